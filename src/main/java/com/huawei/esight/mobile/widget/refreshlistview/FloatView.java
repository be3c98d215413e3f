package com.huawei.esight.mobile.widget.refreshlistview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.huawei.esight.mobile.R;

/**
 * The scroll-to-top button of a list. It places itself in the bottom right corner of its
 * activity's content the first time it is shown, instead of a window of its own.
 */
public class FloatView extends ImageView {
    public FloatView(Context context) {
        super(context);
        setImageResource(R.drawable.scrolltotop);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Attaches only once. A view that already has a parent stays where it is, and a context
        // that is not an Activity never attaches it.
        if (visibility == VISIBLE && getParent() == null && getContext() instanceof Activity) {
            ViewGroup content = (ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content);
            if (content != null) {
                // 16 dp. With density 2.0 the margin is 32 pixels.
                int margin = (int) (16 * getResources().getDisplayMetrics().density);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM | Gravity.END);
                params.setMargins(margin, margin, margin, margin);
                content.addView(this, params);
            }
        }
    }

    /**
     * Takes the button off the screen.
     */
    public void removeView() {
        // Does nothing when not attached. The next setVisibility(VISIBLE) adds the button again.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
