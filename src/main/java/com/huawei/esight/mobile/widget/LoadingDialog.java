package com.huawei.esight.mobile.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.huawei.esight.mobile.R;

/**
 * A spinner with a line of text (layout loadingdialog) that the user cannot dismiss.
 */
public class LoadingDialog extends Dialog {
    private final TextView loadText;

    public LoadingDialog(Context context) {
        super(context);
        // The no-title feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loadingdialog);
        // Back and outside touches do not close it, so the owner must call dismiss.
        setCancelable(false);
        loadText = (TextView) findViewById(R.id.loading_text);
    }

    public void setLoadText(String text) {
        loadText.setText(text);
    }
}
