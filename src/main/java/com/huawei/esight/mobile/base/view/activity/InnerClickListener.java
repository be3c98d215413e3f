/*
 * Dialog button listener that only dismisses its dialog; it serves as the cancel action of the
 * logout confirmation.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.content.DialogInterface;

class InnerClickListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

	}
}
