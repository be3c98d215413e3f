/*
 * Releases a BaseAsyncTask that is waiting on the mobile-data dialog. Either button clears
 * waitPreExecute, which lets the polling loop in doInBackground move on to the real work.
 */
package com.huawei.esight.mobile.common;

import com.huawei.esight.mobile.common.callback.ConfirmDialogListener;

class DialogTaskListener implements ConfirmDialogListener {
    final BaseAsyncTask task;

    DialogTaskListener(BaseAsyncTask task) {
        this.task = task;
    }

    @Override
    public void negativeButton() {
        task.waitPreExecute = false;
    }

    @Override
    public void positiveButton() {
        task.waitPreExecute = false;
    }
}
