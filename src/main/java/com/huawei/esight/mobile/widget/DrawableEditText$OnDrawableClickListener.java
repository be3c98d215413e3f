package com.huawei.esight.mobile.widget;

/**
 * Called on ACTION_UP when the touch ends inside the right drawable.
 */
public interface DrawableEditText$OnDrawableClickListener {
    void onDrawableClick();
}
