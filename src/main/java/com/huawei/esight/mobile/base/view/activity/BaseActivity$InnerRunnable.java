package com.huawei.esight.mobile.base.view.activity;

import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;

/**
 * 关闭后台网络连接
 * 
 */
public class BaseActivity$InnerRunnable
    implements Runnable
{

    /**
     * InnerRunnable
     * 
     */
    protected BaseActivity$InnerRunnable()
    {
        
    }

    /**
     * {@inheritDoc} run
     * 
     */
    @Override
    public void run()
    {
        // Runs on a background executor, started from onLoginFailed.
        RequestHelp.closeConnection();
    }
}
