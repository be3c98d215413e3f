package com.huawei.esight.mobile.widget;

public interface DrawableEditText$OnEditClickListener {
    /**
     * Return true to consume the touch and skip the default EditText handling.
     */
    boolean onEditClick();
}
