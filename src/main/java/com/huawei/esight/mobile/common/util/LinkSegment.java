/*
 * Holds one piece of styled text for LinkTextBuilder: its text, a font size, a color and an
 * optional click listener. The builder creates each segment, passing itself in as owner, and reads
 * the segments back in order when it assembles the final text.
 */
package com.huawei.esight.mobile.common.util;

import android.view.View;

/**
 * 链接分段信息
 */

class LinkSegment {
    /**
     * 链接内容
     */
    private String text;

    /**
     * 字体大小
     */
    private int size;

    /**
     * 字体颜色
     */
    private int color;

    /**
     * 点击监听，为空时不可点击
     */
    private View.OnClickListener listener;

    /**
     * Set once in the constructor and never changed. None of this class's methods read it.
     */
    final LinkTextBuilder owner;

    LinkSegment(LinkTextBuilder owner) {
        this.owner = owner;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置文本
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * 获取文本
     */
    public String getText() {
        return text;
    }

    /**
     * 设置尺寸
     */
    public void setSize(int size) {
        // Passed unchanged to AbsoluteSizeSpan, which treats an int size as pixels.
        this.size = size;
    }

    /**
     * 获取尺寸
     */
    public int getSize() {
        return size;
    }

    /**
     * 设置颜色
     */
    public void setColor(int color) {
        // An ARGB int, passed as is to ForegroundColorSpan.
        this.color = color;
    }

    /**
     * 获取颜色
     */
    public int getColor() {
        return color;
    }

}
