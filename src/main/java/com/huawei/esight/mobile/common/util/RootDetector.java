/*
 * Reports a device as rooted when an su binary exists at either of two system paths and its
 * listing shows the owner execute bit set. isRooted checks the bin path first and tries xbin only
 * when that check fails. checkSuBinary runs ls -l on the path and reads the first line of output.
 */
package com.huawei.esight.mobile.common.util;

import com.huawei.esight.mobile.common.library.base.IoUtils;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Root手机检测工具
 */
public abstract class RootDetector {
    /**
     * su的路径
     */
    private static final String SU_XBIN_PATH = "system/xbin/su";

    /**
     * su的路径
     */
    private static final String SU_BIN_PATH = "system/bin/su";

    public static boolean isRooted() {
        return new File(SU_BIN_PATH).exists() && checkSuBinary(SU_BIN_PATH)
                || new File(SU_XBIN_PATH).exists() && checkSuBinary(SU_XBIN_PATH);
    }

    private static boolean checkSuBinary(String path) {
        boolean suExist = false;
        Process process = null;
        BufferedReader in = null;
        try {
            // The process and the reader are released in finally on every path, including when
            // exec fails.
            process = Runtime.getRuntime().exec(new StringBuilder("ls -l ").append(path).toString());
            in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = in.readLine();
            // 检查属主权限位中的执行标志
            if (line != null && line.length() >= 4) {
                // In ls -l output the first character is the file type and characters 1 to 3 are
                // the owner's read, write and execute flags, so index 3 is owner execute. 's'
                // means execute with setuid. Example: "-rwsr-xr-x" gives 's'.
                char flag = line.charAt(3);
                if (flag == 's' || flag == 'x') {
                    suExist = true;
                }
            }
        } catch (IOException ioException) {
            // An I/O failure leaves suExist false, so that path counts as not rooted.
            LogUtils.error("IOException");
        } finally {
            IoUtils.closeQuietly(in);
            if (process != null) {
                process.destroy();
            }
        }
        return suExist;
    }

}
