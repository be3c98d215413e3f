/*
 * Image-loading callbacks that drive the ImageView given at construction. Each forwards to the
 * superclass first, then shows the base_mall_icon placeholder when loading starts or fails, and
 * the loaded bitmap when it completes.
 */
package com.huawei.esight.mobile.base.view.imageload;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.huawei.esight.mobile.R;

public class ImageLoadListener extends SimpleImageLoadingListener {

    /**
     * Updates go to this view, not to the view argument the callbacks receive, so one listener
     * serves one ImageView.
     */
    private final ImageView imageView;

    public ImageLoadListener(ImageView imageView) {
        this.imageView = imageView;
    }

    // Shows the default icon.
    @Override
    public void onLoadingStarted(String imageUri, View view) {
        super.onLoadingStarted(imageUri, view);
        imageView.setImageResource(R.drawable.base_mall_icon);
    }

    // Shows the loaded bitmap.
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        imageView.setImageBitmap(loadedImage);
    }

    // Falls back to the default icon.
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        super.onLoadingFailed(imageUri, view, failReason);
        imageView.setImageResource(R.drawable.base_mall_icon);
    }
}
