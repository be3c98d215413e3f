package com.huawei.esight.mobile.base.view.activity;

import android.content.DialogInterface;

import com.huawei.esight.mobile.common.EsightApplication;

/**
 * Dialog button handler that only clears the integrated id. Unlike the login-failure dialog, it
 * closes no activities.
 */
class BaseActivity$InnerClickListener
    implements android.content.DialogInterface.OnClickListener
{

    /**
     * {@inheritDoc} onClick
     * 
     */
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // 调用登录重进
        EsightApplication.getInstance().setIntegratedId("");
    }
}
