package com.huawei.esight.mobile.widget.popwindowmenu;

/**
 * A row of the popup menu: its text and its icon resource.
 */
public class LiuxuPopWindowItem {
    private final String text;
    private final int imageResId;

    /**
     * Both values are fixed at construction, and the getters return them unchanged.
     */
    public LiuxuPopWindowItem(String text, int imageResId) {
        this.text = text;
        this.imageResId = imageResId;
    }

    public String getText() {
        return text;
    }

    public int getImageResId() {
        return imageResId;
    }
}
