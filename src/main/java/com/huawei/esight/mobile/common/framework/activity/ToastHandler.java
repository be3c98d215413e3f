package com.huawei.esight.mobile.common.framework.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ToastHandler extends Handler {
  final EsightBaseActivity activity;

  ToastHandler(EsightBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    // what 0 gives a short toast and 1 a long one, matching the Toast length constants. Other
    // values are ignored. msg.obj must be a CharSequence or null.
    switch (msg.what) {
      case 0:
        Toast.makeText(this.activity, (CharSequence) msg.obj, Toast.LENGTH_SHORT).show();
        break;
      case 1:
        Toast.makeText(this.activity, (CharSequence) msg.obj, Toast.LENGTH_LONG).show();
        break;
      default:
        break;
    }
    super.handleMessage(msg);
  }
}
