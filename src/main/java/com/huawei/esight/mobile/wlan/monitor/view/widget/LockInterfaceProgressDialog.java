/*
 * The whole dialog is built in the constructor; callers only show and dismiss it.
 */
package com.huawei.esight.mobile.wlan.monitor.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 锁定界面的等待框：模态、不可取消，只显示一个转圈，直到 dismiss。
 */
public class LockInterfaceProgressDialog extends Dialog {

    public LockInterfaceProgressDialog(Context context) {
        super(context);
        // Has to come before setContentView, because Android rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
