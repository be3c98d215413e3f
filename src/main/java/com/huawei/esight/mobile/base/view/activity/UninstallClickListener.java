/*
 * Confirms an uninstall from the grid's long-press dialog: the app at the pressed grid position is
 * looked up in appInfos, its package goes to the system uninstall prompt, then the dialog closes.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.content.DialogInterface;

import com.huawei.esight.mobile.base.model.entity.MallAppInfo;

class UninstallClickListener implements android.content.DialogInterface.OnClickListener {
    private final int position;

    private final BaseMainActivity activity;

    UninstallClickListener(BaseMainActivity baseMainActivity, int i) {
        activity = baseMainActivity;
        position = i;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MallAppInfo item = activity.appInfos.get(position);
        activity.uninstallApplication(item.getPackageName());

        dialog.dismiss();
    }
}
