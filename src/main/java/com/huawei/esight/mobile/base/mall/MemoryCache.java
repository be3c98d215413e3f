/*
 * Keeps bitmaps by string key for the BitmapLoader it holds, counting each entry in kilobytes, so
 * maxSize is a kilobyte budget.
 */
package com.huawei.esight.mobile.base.mall;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * BitmapLoader's memory cache; sizes in kilobytes.
 */
class MemoryCache extends LruCache<String, Bitmap> {
  final BitmapLoader loader;

  MemoryCache(BitmapLoader loader, int maxSize) {
    super(maxSize);
    this.loader = loader;
  }

  @Override
  protected int sizeOf(String key, Bitmap bitmap) {
    // A bitmap's weight is its row bytes times its rows, divided by 1024. For example, 4000 × 300
    // / 1024 = 1171.
    return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
  }
}
