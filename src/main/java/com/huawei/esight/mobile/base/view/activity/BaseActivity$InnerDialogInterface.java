package com.huawei.esight.mobile.base.view.activity;

import android.content.DialogInterface;

import com.huawei.esight.mobile.common.util.ActivityStack;

class BaseActivity$InnerDialogInterface
        implements android.content.DialogInterface.OnClickListener
    {
        final BaseActivity activity;

        BaseActivity$InnerDialogInterface(BaseActivity activity)
        {
            this.activity = activity;
        }

        /**
         * Dismisses the dialog, then clears the activity stack, then runs the login-failure
         * handling on the activity that showed the dialog.
         */
        @Override
        public void onClick(DialogInterface dialog, int which)
        {    
        	 dialog.dismiss();// 点确定后返回登陆页面
	        //清空缓存
	        ActivityStack.getInstance().finishAllExceptMain();
	
	        activity.onLoginFailed();
           
        }
    }
