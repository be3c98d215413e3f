/*
 * Runs the logout request in the background and then restores the logged-out state on the user
 * screen. It clears the integrated id, stops TimeQueryService, starts a thread running
 * BaseActivity.InnerRunnable, dismisses the loading dialog and switches the views back to the
 * login entry. onFinished never reads the result, so this local reset happens whatever result
 * object comes back.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.content.Intent;
import android.view.View;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.session.LoginRequest;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.service.TimeQueryService;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginResult;

class LoginOutTaskExecutor extends BaseAsyncTask<LoginResult> {
    /**
     * Held apart from the base-class activity so that onFinished can reach BaseUserActivity's
     * package-visible views.
     */
    final BaseUserActivity userActivity;

    public LoginOutTaskExecutor(BaseUserActivity activity, BaseActivity baseActivity){
    	 super(baseActivity);
    	 userActivity = activity;
    }

    @Override
    public LoginResult onExecute() {
        return new LoginRequest().logout();
    }

    @Override
    public void onFinished(LoginResult result) {

        EsightApplication.getInstance().setIntegratedId("");

        userActivity.stopService(new Intent(userActivity, TimeQueryService.class));

        Thread thread = new Thread(new BaseActivity.InnerRunnable());
        thread.start();


        if (userActivity.loadingDialog != null) {
            userActivity.loadingDialog.dismiss();
        }


        userActivity.onlineUserName.setText(R.string.logout_headimage);
        userActivity.tvLogin.setVisibility(View.VISIBLE);
        userActivity.tvLogout.setVisibility(View.GONE);

    }

    @Override
    protected void onPreExecute() {
        // Without a network connection the base pre-execute step is skipped.
        if (AppUtils.isNetworkConnected()) { // 有网络连接时才执行父类方法
            super.onPreExecute();
        }
    }


}
