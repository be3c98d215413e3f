/*
 * Shows an optional drawable in the right compound slot of an EditText, swaps its pressed and
 * normal images on touch, and reports taps on it to OnDrawableClickListener. mDrawable is shared:
 * changeDrawable loads it, and setDrawableVisible puts it into the slot or takes it out. Down
 * events elsewhere go to OnEditClickListener only when more than 500 ms apart. With
 * dismissDrawableWithOutFocus set, losing focus hides the drawable, and gaining focus shows it
 * only when there is text.
 */
package com.huawei.esight.mobile.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class DrawableEditText extends EditText implements View.OnFocusChangeListener {

    private Drawable mDrawable;
    private int drawbleNormalResId = -1;
    private int drawblePressedResId = -1;
    private OnDrawableClickListener onDrawableClickListener;
    private boolean dismissDrawableWithOutFocus;

    public DrawableEditText(Context context) {
        this(context, null);
    }

    public DrawableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void changeDrawable(int resId) {
        // Index 2 is the right slot (left, top, right, bottom); capturing it first keeps an
        // XML-set drawable when resId is -1.
        if (getCompoundDrawables()[2] != null) {
            mDrawable = getCompoundDrawables()[2];
        }

        if (resId != -1) {
            mDrawable = getResources().getDrawable(resId);
            // setCompoundDrawables needs bounds already set, so they are sized to the drawable's
            // intrinsic width and height.
            mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
        }
    }

    private void init() {
        // With the normal id still -1 this only captures an XML drawable; hiding it afterwards
        // keeps that capture.
        changeDrawable(drawbleNormalResId);
        setDrawableVisible(false);
        // A later setOnFocusChangeListener call replaces this and turns off the focus-based
        // hiding.
        setOnFocusChangeListener(this);
    }

    private boolean isClick(MotionEvent event) {
        // Hit only between width minus total right padding and width minus plain right padding,
        // e.g. width 400, paddingRight 10, drawable 40 with no drawable padding: 350 < x < 390; a
        // hidden drawable never hits.
        return getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()
                && (event.getX() < getWidth() - getPaddingRight());
    }

    public int getDrawbleNormalResId() {
        return drawbleNormalResId;
    }

    public int getDrawblePressedResId() {
        return drawblePressedResId;
    }

    public OnDrawableClickListener getOnDrawableClickListener() {
        return onDrawableClickListener;
    }

    public boolean isDismissDrawableWithOutFocus() {
        return dismissDrawableWithOutFocus;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (dismissDrawableWithOutFocus) {
            if (hasFocus) {
                setDrawableVisible(getText().toString().length() > 0);
            } else {
                setDrawableVisible(false);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onDrawableClickListener != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (isClick(event)) {
                    changeDrawable(drawblePressedResId);
                    setDrawableVisible(true);
                    return true;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // Any up event, on the drawable or not, restores the normal drawable and shows it.
                changeDrawable(drawbleNormalResId);
                setDrawableVisible(true);

                if (isClick(event)) {
                    onDrawableClickListener.onDrawableClick();
                    return true;
                }
            } else {
                // Other actions inside the area are consumed so the text field does not react to
                // them.
                if (isClick(event)) {
                    return true;
                }
            }
        }

        boolean ret = false;
        if (onEditClickListener != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only down events count; clickTime starts at 0, so the first tap fires, one 300 ms
            // after a fired tap is ignored, and one 600 ms after fires.
            long timestamp = System.currentTimeMillis();
            // ignore repeated clicks arriving within the minimum delay
            if (timestamp - clickTime > MIN_CLICK_DELAY_TIME) {
                ret = onEditClickListener.onEditClick();
                clickTime = timestamp;
            }

            // A true result consumes the event; otherwise the default EditText handling still
            // runs.
            if (ret) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setDismissDrawableWithOutFocus(boolean dismissDrawableWithOutFocus) {
        this.dismissDrawableWithOutFocus = dismissDrawableWithOutFocus;
    }

    public void setDrawableVisible(boolean visible) {
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                visible ? mDrawable : null, getCompoundDrawables()[3]);
    }

    public void setDrawbleNormalResId(int drawbleNormalResId) {
        this.drawbleNormalResId = drawbleNormalResId;
        changeDrawable(drawbleNormalResId);
    }

    public void setDrawblePressedResId(int drawblePressedResId) {
        this.drawblePressedResId = drawblePressedResId;
    }

    public void setOnDrawableClickListener(OnDrawableClickListener onDrawableClickListener) {
        this.onDrawableClickListener = onDrawableClickListener;
    }

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private long clickTime;
    private OnEditClickListener onEditClickListener;

    public OnEditClickListener getOnEditClickListener() {
        return onEditClickListener;
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {

        this.onEditClickListener = onEditClickListener;
    }

    public interface OnDrawableClickListener {
        void onDrawableClick();
    }

    public interface OnEditClickListener {
        boolean onEditClick();
    }
}
