/*
 * Advances a guide dialog one image per click, tracking position in AppUtils.guideIndex.
 */
package com.huawei.esight.mobile.common.util;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

/***
 * Shows the next guide image on each click and closes the guide after the last one.
 */
class GuideClickListener implements View.OnClickListener {
    
    private final int[] images;
    
    private final ImageView imageView;
    
    private final SharedPreferences.Editor editor;
    
    private final String key;
    
    private final Dialog dialog;

    GuideClickListener(int[] images, ImageView imageView, SharedPreferences.Editor editor, String key, Dialog dialog) {
        this.images = images;
        this.imageView = imageView;
        this.editor = editor;
        this.key = key;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With 3 images, clicks one and two show images[1] and images[2]. Click three resets the
        // index to 0, stores false under key so showGuide skips this screen next time, and closes
        // the dialog.
        if (AppUtils.guideIndex < images.length - 1) {
            imageView.setBackgroundResource(images[++AppUtils.guideIndex]);
        }
        else {
            AppUtils.guideIndex = 0;
            editor.putBoolean(key, false);
            // commit writes synchronously, so the flag is saved before the dialog closes.
            editor.commit();
            dialog.dismiss();
        }
    }
    
}
