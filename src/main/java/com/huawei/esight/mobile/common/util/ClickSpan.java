/*
 * A clickable text span that forwards taps to an optional View.OnClickListener. Its empty
 * updateDrawState leaves the paint untouched, so styling comes only from other spans.
 */
package com.huawei.esight.mobile.common.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 可以点击的内容对象
 */
class ClickSpan extends ClickableSpan {

    /**
     * 监听
     */
    private final View.OnClickListener listener;

    public ClickSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        // A null listener makes the span inert.
        if (listener != null) {
            listener.onClick(widget);
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // 不使用默认的链接颜色和下划线
    }
}
