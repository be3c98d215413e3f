package com.huawei.esight.mobile.widget.popwindow;

import android.graphics.drawable.Drawable;

/**
 * An entry of a popup menu: id, title and icon.
 */
public class ActionItem {
    private final int actionId;
    private final String title;
    private final Drawable icon;

    /**
     * All three values are fixed here and cannot change afterwards.
     */
    public ActionItem(int actionId, String title, Drawable icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
    }
}
