/*
 * Shows a short text tip in a popup directly below an anchor view, then posts a delayed task that
 * receives the popup and its activity. isActivityDestroyed is also the destroyed-activity check
 * that other helpers use before they show UI.
 */
package com.huawei.esight.mobile.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short tip shown in a popup just below an anchor view, closed again after a moment.
 */
public final class TipUtil {
    /** How long a tip stays, in ms. */
    private static final long TIP_DURATION = 2000L;

    private TipUtil() {
    }

    public static void showTip(Activity activity, String text, View anchor) {
        // A finishing or destroyed activity can no longer host a window, so no tip is shown, and a
        // null anchor gives no position.
        if (activity == null || anchor == null || activity.isFinishing() || isActivityDestroyed(activity)) {
            return;
        }
        TextView tipView = new TextView(activity);
        tipView.setText(text);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0xCC333333);
        tipView.setGravity(Gravity.CENTER);
        // Padding of 8 dp, cast down from dip2px; at density 2.0 this gives 16 px.
        int padding = (int) DensityUtil.dip2px(activity, 8);
        tipView.setPadding(padding, padding, padding, padding);
        // The popup spans the full width and wraps the height of the text.
        PopupWindow popupWindow = new PopupWindow(tipView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAsDropDown(anchor);
        // The task is posted on the main looper after TIP_DURATION, and it gets the activity too,
        // not only the popup.
        new Handler(Looper.getMainLooper()).postDelayed(new DismissPopupTask(popupWindow, activity), TIP_DURATION);
    }

    /**
     * Relies on Activity.isDestroyed.
     */
    public static boolean isActivityDestroyed(Activity activity) {
        return activity.isDestroyed();
    }
}
