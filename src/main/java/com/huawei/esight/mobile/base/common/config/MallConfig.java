/*
 * Builds the app mall's local storage paths and its download URLs. The two directory strings are
 * fixed once, when the class is first loaded, from the application's external files directory. The
 * URLs are rebuilt from host() on every call, so a changed system property takes effect at once.
 */
package com.huawei.esight.mobile.base.common.config;

import com.huawei.esight.mobile.common.EsightApplication;

/**
 * 应用商场相关配置
 *
 */
public class MallConfig {

    public static final String eSightName = "eSight";

    public static final String baseMallName = "baseMall";

    public static final String baseMallTempName = "baseMallTemp";

    /**
     * Needs EsightApplication ready before this class is first touched. If getExternalFilesDir
     * returns null, string concatenation makes the path start with "null/".
     */
    public static final String mallDir = EsightApplication.getInstance().getApplicationContext().getExternalFilesDir(eSightName)
            + "/" + baseMallName;

    public static final String mallTempDir = EsightApplication.getInstance().getApplicationContext().getExternalFilesDir(eSightName)
            + "/" + baseMallTempName;

    /**
     * The mall host (host[:port]): system property "mall.host", by default the mall's own host.
     */
    public static String host() {
        return System.getProperty("mall.host", "mall.vendor.example");
    }

    public static String iconUrl() {
        return downloadUrl() + "apkIcon/";
    }

    public static String downloadUrl() {
        return "https://" + host() + "/download/baseMall/";
    }

    /**
     * 获取网元分类信息接口
     */
    public static final String categoryPath = "/iemp/integrated/nebaseinfo/mobile/network/nedevice/category";

}
