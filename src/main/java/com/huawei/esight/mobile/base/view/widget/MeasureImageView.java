/*
 * An ImageView that reports its size after each measure pass. Once a listener is set, every
 * onMeasure call first lets ImageView work out the size, then passes the measured width and height
 * to the listener.
 */
package com.huawei.esight.mobile.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MeasureImageView extends ImageView {
    private MeasureListener listener;

    public MeasureImageView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public MeasureImageView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    public void setMeasureListener(MeasureListener listener){
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measure must run first, because getMeasuredWidth and getMeasuredHeight only
        // hold the new values after it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(listener != null){
            listener.onMeasured(getMeasuredWidth(), getMeasuredHeight());
        }
    }
}
