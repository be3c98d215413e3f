package com.huawei.esight.mobile.base.view.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 显示Toast提示
 */
class ToastHandler extends Handler {
	final BaseFragment fragment;
	ToastHandler(BaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		// what 0 shows a short toast and 1 a long one; msg.obj must be a CharSequence.
		switch (msg.what) {
		case 0:
			Toast.makeText(fragment.getEsightApplication(), (CharSequence) msg.obj,Toast.LENGTH_SHORT).show();
			break;
		case 1:
			Toast.makeText(fragment.getEsightApplication(), (CharSequence) msg.obj,Toast.LENGTH_LONG).show();
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
