/*
 * Builds a dialog without a window title from the messagedialog layout, with its own title and
 * message views and two buttons that start hidden. Each button setter sets the text, shows the
 * button and installs a click handler that passes this dialog and the matching BUTTON_ constant to
 * the given listener, or dismisses the dialog when the listener is null.
 */
package com.huawei.esight.mobile.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.esight.mobile.R;

/**
 * A dialog with a title, a message and up to two buttons (layout messagedialog); a button without
 * a listener is hidden.
 */
public class MessageDialog extends Dialog {
    private final TextView titleView;
    private final TextView messageView;
    private final Button positiveButton;
    private final Button negativeButton;

    public MessageDialog(Context context) {
        super(context);
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.messagedialog);
        titleView = (TextView) findViewById(R.id.alertTitle);
        messageView = (TextView) findViewById(R.id.message);
        positiveButton = (Button) findViewById(R.id.button1);
        negativeButton = (Button) findViewById(R.id.button2);
        positiveButton.setVisibility(View.GONE);
        negativeButton.setVisibility(View.GONE);
    }

    /**
     * A dialog of the given size in pixels.
     */
    public MessageDialog(Context context, String title, String message, int width, int height) {
        this(context);
        setTitle(title);
        setMessage(message);
        // Width is fixed but height wraps the content; the height argument becomes only the
        // message view's minimum height.
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.message).setMinimumHeight(height);
    }

    /**
     * Overridden so the title goes to the layout's own title view, since the window title bar is
     * turned off.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        bind(positiveButton, text, listener, DialogInterface.BUTTON_POSITIVE);
    }

    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        bind(negativeButton, text, listener, DialogInterface.BUTTON_NEGATIVE);
    }

    private void bind(Button button, String text, final DialogInterface.OnClickListener listener, final int which) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener that is given stays responsible for closing the dialog; only the
                // no-listener case dismisses it.
                if (listener != null) {
                    listener.onClick(MessageDialog.this, which);
                } else {
                    dismiss();
                }
            }
        });
    }
}
