/*
 * Builds a TextView's content from ordered segments, each with its own size and color and
 * optionally a click handler. addSpan and addClickableSpan append segments and return the builder
 * for chaining. applyTo joins all the texts, then lays size, color and click spans over each
 * segment's character range. It also installs LinkMovementMethod so taps reach the click spans.
 */
package com.huawei.esight.mobile.common.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

/**
 * 链接文字创建类
 */
public class LinkTextBuilder {
    /**
     * 片段部分
     */
    private final List<LinkSegment> items = new LinkedList<LinkSegment>();

    /**
     * 添加片段信息
     */
    public LinkTextBuilder addSpan(String text, int size, int color) {
        // Null text is dropped without notice. An empty string is kept and gets zero-length spans.
        if (text != null) {
            LinkSegment segment = new LinkSegment(this);
            segment.setText(text);
            segment.setSize(size);
            segment.setColor(color);
            items.add(segment);
        }
        return this;
    }

    /**
     * 添加包含跳转的片段信息
     */
    public LinkTextBuilder addClickableSpan(String text, int size, int color, View.OnClickListener listener) {
        if (text != null) {
            LinkSegment segment = new LinkSegment(this);
            segment.setText(text);
            segment.setSize(size);
            segment.setColor(color);
            // A null listener here gives the same result as addSpan.
            segment.setListener(listener);
            items.add(segment);
        }
        return this;
    }

    /**
     * 拼装链接
     */
    public void applyTo(TextView tv) {
        StringBuilder sb = new StringBuilder();
        for (LinkSegment segment : items) {
            sb.append(segment.getText());
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(sb);
        // The running offset of the current segment in the joined string. Example: segments "Read
        // " and "terms" cover 0 to 5 and 5 to 10.
        int startPos = 0;
        for (LinkSegment segment : items) {
            // 拼装可点击的文字
            if (segment.getListener() != null) {
                // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at a span's end joins the span,
                // while text inserted at its start does not.
                ssb.setSpan(new ClickSpan(segment.getListener()), startPos, startPos
                                + segment.getText().length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            // 拼装需要调整颜色的文字
            ssb.setSpan(new ForegroundColorSpan(segment.getColor()), startPos,
                    startPos + segment.getText().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // 拼装需要调整字体的文字
            ssb.setSpan(new AbsoluteSizeSpan(segment.getSize()), startPos, startPos
                            + segment.getText().length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Advancing by the same length used for the spans keeps each range aligned with the
            // text appended in the first loop.
            startPos += segment.getText().length();
        }
        // Without LinkMovementMethod the TextView does not send taps to ClickableSpan, so the
        // listeners would never fire.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(ssb);
    }
}
