/*
 * Dialog button listener whose only action is to close the dialog that delivered the click.
 */
package com.huawei.esight.mobile.base.view.fragment;

import android.content.DialogInterface;

/**
 * 关闭对话框
 */
class DismissClickListener implements DialogInterface.OnClickListener {
	final MallBaseFragment fragment;
	DismissClickListener(MallBaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
		
}
