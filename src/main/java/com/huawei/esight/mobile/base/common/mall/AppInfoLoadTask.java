/*
 * Finishes a mall download by loading the app list from the source that the result status names,
 * then hands the list to a subclass for display. The start and progress callbacks are left empty,
 * so subclasses only supply showAppInfos.
 */
package com.huawei.esight.mobile.base.common.mall;

import com.huawei.esight.mobile.base.common.config.MallStatus;
import com.huawei.esight.mobile.base.model.entity.MallAppInfo;
import com.huawei.esight.mobile.base.session.MallDownloadTask;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;

import java.util.List;

/**
 * 应用商场加载数据异步任务基类
 * 
 */
public abstract class AppInfoLoadTask extends MallDownloadTask {

    /**
     * 构造函数
     * 
     * @param fragment
     *            所属界面
     * @param fileName
     *            文件名
     * @param downloadUrl
     *            文件的下载地址
     */
    public AppInfoLoadTask(BaseFragment fragment, String fileName, String downloadUrl) {
        super(fragment, fileName, downloadUrl);
    }

    @Override
    public void onStartDownload() {
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onResult(Integer status) {
        // Only sourceFile reads the downloaded file. Every other status, for example sourceNetwork
        // (40) or sourceCache (41), loads the bundled XML resource. The list passed on can be
        // null, or the earlier list if the file was missing.
        if (MallStatus.sourceFile == status) {
            AppInfoManager.getInstance().loadAppInfosFromFile();
        }
        else {
            AppInfoManager.getInstance().loadAppInfosFromResource();
        }
        showAppInfos(AppInfoManager.getInstance().getAppInfos());
    }

    /**
     * 在UI中展现应用信息列表
     * 
     * @param appInfos
     *            待展示的应用信息列表
     */
    public abstract void showAppInfos(List<MallAppInfo> appInfos);
}
