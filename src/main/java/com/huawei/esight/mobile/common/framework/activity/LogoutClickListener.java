/*
 * Dialog button listener that dismisses the dialog and runs the activity's login-failure shutdown,
 * which closes the app's screens.
 */
package com.huawei.esight.mobile.common.framework.activity;

import android.content.DialogInterface;

class LogoutClickListener implements DialogInterface.OnClickListener {
  final BaseActivity activity;

  LogoutClickListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface arg0, int arg1) {
    arg0.dismiss();
    BaseActivity.onLoginFailed(activity);
  }
}
