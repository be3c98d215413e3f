/*
 * Callback that receives a decoded bitmap with its file name.
 */
package com.huawei.esight.mobile.base.mall;

import android.graphics.Bitmap;

public interface BitmapCallback {
	public void onBitmapLoaded(final Bitmap bitmap, final String file_name);
}
