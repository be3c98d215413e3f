/*
 * Turns on inter-word justification once in the constructor, so lines are stretched to the full
 * width by widening the spaces between words; setMText just passes its text to setText.
 */
package com.huawei.esight.mobile.widget;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose lines are justified.
 */
public class JustifyTextView extends TextView {
    public JustifyTextView(Context context) {
        this(context, null);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
    }

    public void setMText(String text) {
        setText(text);
    }
}
