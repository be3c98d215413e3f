/*
 * Callback with one method for each button of a confirm dialog.
 */
package com.huawei.esight.mobile.common.callback;

public interface ConfirmDialogListener {
    void positiveButton();

    void negativeButton();
}
