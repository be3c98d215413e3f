/*
 * Hosts the mall screen. Creation inflates the shared detail container layout, adds a MallFragment
 * to it, and registers a DownloadCompleteReceiver for download-complete broadcasts with this
 * activity as its listener. When a download finishes, the file named by the callback is copied
 * from the mall temporary directory to the mall directory and, on success, handed to
 * AdapterCallback for installation. The receiver registered in doOnCreate is unregistered in
 * doOnDestroy, so the two must stay paired. Returning from the login screen with a non-empty
 * integrated id re-selects the current app.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.os.Bundle;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.common.config.MallConfig;
import com.huawei.esight.mobile.base.session.AdapterCallback;
import com.huawei.esight.mobile.base.view.fragment.MallFragment;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.downloads.boradcast.DownloadCompleteListener;
import com.huawei.esight.mobile.common.downloads.boradcast.DownloadCompleteReceiver;
import com.huawei.esight.mobile.common.util.AppActionManager;
import com.huawei.esight.mobile.common.util.StringUtils;

import java.io.Serializable;

/**
 * MallActivity
 */
public class BaseMallActivity extends BaseActivity implements DownloadCompleteListener {


    /**
     * Kept so onBackPressed can forward back presses to it; null until doOnCreate runs.
     */
    private MallFragment fragment;
    private IntentFilter filter;
    private DownloadCompleteReceiver receiver;

    private void initFavotiteDB() {
    }
   
    @Override
    protected void doOnActivityResult(String className, String tag, Serializable dto) {
        // Only a result from LoginActivity, with an integrated id now set, triggers re-selection;
        // any other returning class is ignored.
        if (LoginActivity.class.getSimpleName().equals(className) && StringUtils.isNotEmpty(EsightApplication.getInstance().getIntegratedId())) {
            AdapterCallback adapter = AdapterCallback.getInstance();
            adapter.selectApp(adapter.getCurrentApp());
        }
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.wlan_monitor_detail_main_activity);
        initFavotiteDB();
        filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        receiver = new DownloadCompleteReceiver();
        receiver.setListener(BaseMallActivity.this);
        // The permission argument limits delivery to broadcasters that hold that permission.
        registerReceiver(receiver, filter, "com.huawei.esight.mobile.permission.BROADCASTPERMISSION", null);
        fragment = new MallFragment();
        addFragment(fragment, R.id.id_detail_container, null);
     

    }

    @Override
    protected void doOnDestroy() {
        unregisterReceiver(receiver);
    }

    @Override
    public void onBackPressed() {
        // Back is delegated to the fragment's exitFragment instead of calling super, so the
        // activity itself does not finish here.
        if (fragment != null) {
            fragment.exitFragment();
        }
    }

    @Override
    public void onDownloadComplete(Object obj) {
    	AdapterCallback adapter = AdapterCallback.getInstance();
        // obj.toString() is used as the file name; a name "a.apk" gives the source path
        // mallTempDir + "/a.apk".
        String testApkPath = MallConfig.mallTempDir + "/" + obj.toString();
        String targeApkPath = MallConfig.mallDir;
        // Installation is attempted only when copyFile reports success; a failed copy leads to no
        // install call.
        if (AppActionManager.getInstance().copyFile(testApkPath, targeApkPath)) {
            adapter.installApk(obj.toString());
        }

    }
}
