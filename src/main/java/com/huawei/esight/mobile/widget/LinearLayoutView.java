/*
 * Reports the soft keyboard by watching this layout's height: a shrink is taken as KEYBORD_SHOW
 * and a growth as KEYBORD_HIDE, passed to every added listener in the order added.
 */
package com.huawei.esight.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A LinearLayout that tells its listeners when the soft keyboard opens or closes, judged by a
 * large change of its height.
 */
public class LinearLayoutView extends LinearLayout {
    public static final int KEYBORD_HIDE = 0;
    public static final int KEYBORD_SHOW = 1;

    private final List<KeyBordStateListener> listeners = new ArrayList<KeyBordStateListener>();

    public interface KeyBordStateListener {
        void stateChange(int state);
    }

    public LinearLayoutView(Context context) {
        super(context);
    }

    public LinearLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addKeyBordStateListener(KeyBordStateListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skips the first sizing (old height 0) and changes under a quarter of the root view's
        // height: with a 1920 px root, only a change of 480 px or more counts.
        if (oldh == 0 || Math.abs(h - oldh) < getRootView().getHeight() / 4) {
            return;
        }
        int state = h < oldh ? KEYBORD_SHOW : KEYBORD_HIDE;
        for (KeyBordStateListener listener : listeners) {
            listener.stateChange(state);
        }
    }
}
