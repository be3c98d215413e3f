/*
 * Shows a one-time full-screen image guide per screen, shows a single reused toast, and reports
 * whether the device has an active network or Wi‑Fi. showGuide opens a dialog and gives its image
 * view a GuideClickListener. That listener steps through the images with the shared static
 * guideIndex, then stores false under the screen's key so the guide is not shown again.
 */
package com.huawei.esight.mobile.common.util;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.huawei.esight.mobile.common.EsightApplication;

public abstract class AppUtils {

    public static final String USER_DETAIL_FIRST_TRIP = "user_detail_is_first_trip";

    public static final String MAIN_FIRST_TRIP = "main_is_first_trip";

    private static final String FIRST_TRIP_SUFFIX = "_is_first_trip";

    /**
     * Index of the guide image on screen, shared with GuideClickListener; it starts at 0 to match
     * images[0] and is reset to 0 when a guide finishes.
     */
    static int guideIndex = 0;

    private static Toast toast;

    public static void showGuide(Context context, int themeStyle, String activityName, int... guideImages) {
        SharedPreferences preferences = TimeUtils.getSharedPreferences(FIRST_TRIP_SUFFIX);
        SharedPreferences.Editor editor = preferences.edit();

        // The activityName key defaults to true, so a screen with no stored flag sees the guide;
        // an empty image array shows nothing.
        if (guideImages.length != 0 && preferences.getBoolean(activityName, true)) {
            final Dialog dialog = new Dialog(context, themeStyle);
            // Not cancelable, so back and outside taps cannot close it; it closes only when the
            // listener passes the last image.
            dialog.setCancelable(false);
            RelativeLayout layout = new RelativeLayout(context);
            layout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            dialog.setContentView(layout);
            final ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageView.setBackgroundResource(guideImages[0]);
            layout.addView(imageView);
            imageView.setOnClickListener(new GuideClickListener(guideImages, imageView, editor, activityName, dialog));
            dialog.show();
        }
    }

    public synchronized static void showToast(Context context, String text, int duration) {
        // The first call creates the toast; later calls only change its text and duration, so a
        // new message replaces the one on screen instead of queueing, and their context arguments
        // go unused.
        if (toast == null) {
            toast = Toast.makeText(context, text, duration);
        }
        else {
            toast.setText(text);
            toast.setDuration(duration);
        }
        toast.show();
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) EsightApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
        return false;
    }

    public static boolean isWifiConnected() {
        ConnectivityManager manager = (ConnectivityManager) EsightApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            // Only the active network's type is checked, not whether it is connected.
            return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
        }
        return false;
    }
}
