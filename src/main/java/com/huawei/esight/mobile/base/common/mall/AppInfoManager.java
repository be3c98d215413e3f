/*
 * Keeps the mall's list of app entries and a list of package names in one shared instance. The app
 * list is filled either from the bundled XML resource or from base_mall_appinfos.xml under
 * MallConfig.mallDir. After each load, every entry's install state is set from
 * AdapterCallback.isInstalled. The downloaded file is deleted after a non-empty parse, so it is
 * read once, while the package-name list is only stored and returned.
 */
package com.huawei.esight.mobile.base.common.mall;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.common.config.MallConfig;
import com.huawei.esight.mobile.base.model.entity.MallAppInfo;
import com.huawei.esight.mobile.base.session.AdapterCallback;
import com.huawei.esight.mobile.common.util.XmlBeanParser;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * 用于管理和应用商城中应用相关的信息
 * 
 */
public class AppInfoManager {

    /**
     * 管理器单例实例
     */
    private static AppInfoManager instance = new AppInfoManager();

    /**
     * 应用信息列表
     */
    private List<MallAppInfo> appInfos;

    /**
     * 应用包名列表
     */
    private List<String> packageNames;

    /**
     * 获取管理器单例实例
     * 
     * @return 管理器单例实例
     */
    public static AppInfoManager getInstance() {
        // Created eagerly when the class loads, so every caller shares this one instance.
        return instance;
    }

    /**
     * 设置应用信息列表
     * 
     * @param appInfos 应用信息列表
     */
    public void setAppInfos(List<MallAppInfo> appInfos) {
        // Stores the caller's list itself, so later changes to that list show through getAppInfos.
        this.appInfos = appInfos;
    }

    /**
     * 从资源文件中读取应用商场appInfos数据
     */
    public void loadAppInfosFromResource() {
        // A null result replaces any earlier list and skips the install-status loop.
        appInfos = XmlBeanParser.parseXmlResource(R.xml.base_mall_appinfos, MallAppInfo.class);
        if (null != appInfos) {
            for (MallAppInfo appInfo : appInfos) {
                appInfo.setInstallStatus(AdapterCallback.isInstalled(appInfo));
            }
        }
    }

    /**
     * 设置包名列表
     * 
     * @param packageNames 包名列表
     */
    public void setPackageNames(List<String> packageNames) {
        this.packageNames = packageNames;
    }

    /**
     * 获取应用信息列表
     * 
     * @return 应用信息列表
     */
    public List<MallAppInfo> getAppInfos() {
        return appInfos;
    }

    /**
     * 从本地文件中读取应用商场appInfos数据
     */
    public void loadAppInfosFromFile() {
        File file = new File(MallConfig.mallDir + "/base_mall_appinfos.xml");
        try {
            // The parse result replaces appInfos even when it is null or empty. If the file is
            // missing, the exception leaves the earlier list untouched.
            appInfos = XmlBeanParser.parseXmlStream(new FileInputStream(file), MallAppInfo.class);
            // A null or empty result returns before refreshing install status and before deleting,
            // so the file stays on disk.
            if (null == appInfos || appInfos.isEmpty()) {
                return;
            }
            refreshInstallStatus();
            // A failed delete is only logged, so a later file load would parse the same file
            // again.
            if (!file.delete()) {
                LogUtils.error("delete file failed");
            }
        } catch (FileNotFoundException e) {
            LogUtils.error("FileNotFoundException");
        }

    }

    /**
     * 刷新应用安装状态
     */
    public void refreshInstallStatus() {
        // Iterates without a null check, so appInfos must already be loaded or set before this is
        // called.
        for (MallAppInfo appInfo : appInfos) {
            appInfo.setInstallStatus(AdapterCallback.isInstalled(appInfo));
        }
    }

    /**
     * 获取包名列表
     * 
     * @return 包名列表
     */
    public List<String> getPackageNames() {
        return packageNames;
    }
}
