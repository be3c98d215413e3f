/*
 * Closes the uninstall confirmation dialog when its cancel button is pressed, and does nothing
 * else.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.content.DialogInterface;

class CancelClickListener implements android.content.DialogInterface.OnClickListener {
    private final BaseMainActivity activity;

    CancelClickListener(BaseMainActivity baseMainActivity) {
        activity = baseMainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
