/*
 * Base for mall fragments that listens for app install and removal broadcasts and throttles a
 * logout confirmation dialog. doOnCreate builds a BootReceiver for package-added and
 * package-removed actions. doOnResume registers it with the mall permission and then runs
 * onResumeTask, and doOnDestroy unregisters it before releaseResources. doNetState always reports
 * server state 0, so the inherited banner only ever shows the offline message.
 */
package com.huawei.esight.mobile.base.view.fragment;

import android.content.IntentFilter;
import android.os.Bundle;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.common.mall.AppInfoManager;
import com.huawei.esight.mobile.base.model.entity.MallAppInfo;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.broadcast.BootReceiver;
import com.huawei.esight.mobile.common.callback.ApkChangeListener;
import com.huawei.esight.mobile.common.util.TimeUtils;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.widget.MessageDialog;

import java.util.List;

public class MallBaseFragment extends BaseFragment implements ApkChangeListener
{

    /**
     * Static, so the 2000 dialog throttle is shared by every instance of this class and its
     * subclasses.
     */
    private static long lastDialogTime;

    long lastResumeTime;

    protected List<MallAppInfo> appList;
    
    private IntentFilter filter;
    
    private BootReceiver bootReceiver;
    
    private BaseActivity activity;
    
    protected void onResumeTask() {
	
    }
    
    @Override
    protected int doNetState(int serverState)
    {
        return 0;
    }
    
    @Override
    protected void doOnCreate(Bundle savedInstanceState)
    {
        activity = (BaseActivity)this.getActivity();

        filter = new IntentFilter();

        bootReceiver = new BootReceiver();

        bootReceiver.setListener(this);

        // 监听应用安装与卸载
        filter.addAction("android.intent.action.PACKAGE_ADDED");

        filter.addAction("android.intent.action.PACKAGE_REMOVED");

        // Package broadcasts carry a package: URI, so without this scheme the filter would match
        // none of them.
        filter.addDataScheme("package");
        
        initExtra(savedInstanceState);
        LogUtils.info("doOnCreate");
    }

    protected void initExtra(Bundle savedInstanceState)
    {
        
    }
    
    @Override
    protected void doOnDestroy()
    {
        try
        {
            // Unregistering a receiver that is not registered throws; the failure is logged, and
            // releaseResources still runs in finally.
            activity.unregisterReceiver(bootReceiver);
        }
        catch (RuntimeException e)
        {
            LogUtils.error("The receiver is unregister by other fragment for RuntimeException");
        }
        finally
        {
            releaseResources();
        }
    }
    
    @Override
    protected void doOnResume()
    {
        // Records the current time as the last resume before the receiver is registered.
        lastResumeTime = TimeUtils.getCurrentTime();
        
        activity.registerReceiver(bootReceiver, filter, "com.huawei.esight.mobile.permission.BROADCASTPERMISSION", null);
        
        onResumeTask();
    }
    
    @Override
    public void onApkInstalled(String pkgName)
    {
    }
    
    @Override
    public void onApkUninstalled(String pkgName)
    {
    }
    
    protected void onDataRefresh()
    {
    }
    
    protected void releaseResources()
    {
    	
    }
    
    protected void showLogoutDialog(String activityName)
    {
    	long currentTimeStamp = TimeUtils.getCurrentTime();
    	
    	// A dialog requested within 2000 of the last one shown is skipped; e.g. 5000 then 6500
    	// gives 1500, so no second dialog.
    	boolean fastDoubleClick = currentTimeStamp - lastDialogTime < 2000;
    	
    	if (!fastDoubleClick)
    	{
            // Updated only when a dialog is shown, so skipped requests do not push the window
            // forward.
            lastDialogTime = currentTimeStamp;
            
    		MessageDialog messageDialog = new MessageDialog(this.getActivity());
    		
    		messageDialog.setMessage(this.getString(R.string.device3d_message_tips));
    		
    		messageDialog.setTitle(this.getString(R.string.loginout_tips));
    		
    		// Both listeners receive this fragment, and the confirm listener also gets
    		// activityName.
    		messageDialog.setPositiveButton(this.getString(R.string.loginout_tips_commitquitbutton), new StringDialogClickListener(this, activityName));
    		
    		messageDialog.setNegativeButton(this.getString(R.string.loginout_tips_cancelbutton), new DismissClickListener(this));
    		
    		messageDialog.show();
    	}
    	
    }
    
    public void exitFragment()
    {
        finish();
    }
    
    protected void clearAppState()
    {
        // Reloads the app information from resources through the AppInfoManager singleton.
        AppInfoManager.getInstance().loadAppInfosFromResource();
    }
    
}
