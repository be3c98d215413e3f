/*
 * Dialog button listener that runs the action named by its stored string, then closes the dialog.
 */
package com.huawei.esight.mobile.base.view.fragment;

import android.content.DialogInterface;

import com.huawei.esight.mobile.common.util.AppActionManager;

/**
 * Dialog 监听
 */
class StringDialogClickListener implements DialogInterface.OnClickListener {
	final MallBaseFragment fragment;
	/**
	 * Passed unchanged to AppActionManager on every click.
	 */
	private final String actionArg;
	
	StringDialogClickListener(MallBaseFragment fragment, String actionArg) {
		this.fragment = fragment;
		this.actionArg = actionArg;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppActionManager.getInstance().execute(actionArg);
		dialog.dismiss();
	}
}
