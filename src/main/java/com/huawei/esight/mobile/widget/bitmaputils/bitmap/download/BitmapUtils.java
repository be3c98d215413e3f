/*
 * Shows a URL's picture in an ImageView through the shared ImageLoader, cached in memory and on
 * disk, with the configured resource shown both on failure and for an empty URI.
 */
package com.huawei.esight.mobile.widget.bitmaputils.bitmap.download;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows pictures from URLs through the app's image loader, with a picture for failures.
 */
public class BitmapUtils {
    private int loadFailedImage;

    public BitmapUtils(Context context) {
    }

    public void configDefaultLoadFailedImage(int resId) {
        this.loadFailedImage = resId;
    }

    public void display(ImageView imageView, String url) {
        // Options are rebuilt on every call, so a new failure image takes effect from the next
        // display on.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .showImageOnFail(loadFailedImage).showImageForEmptyUri(loadFailedImage).build();
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }
}
