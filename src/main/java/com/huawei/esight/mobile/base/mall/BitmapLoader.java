/*
 * Loads image files as centred square bitmaps and keeps them in an LRU memory cache keyed by file
 * name. Decoding runs on one background thread. loadBitmap returns a cached bitmap at once. On a
 * miss it returns null and queues a DecodeTask, which decodes and crops the file, posts the result
 * through a CallbackHandler to the caller's callback, then caches it. One shared instance is
 * created eagerly when the class loads.
 */
package com.huawei.esight.mobile.base.mall;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.support.v4.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapLoader {
  private static BitmapLoader instance = new BitmapLoader();

  public static BitmapLoader getInstance() {
    return instance;
  }

  private LruCache<String, Bitmap> memoryCache;

  private final ExecutorService executor;

  private BitmapLoader() {
    // A single thread, so queued decodes run one at a time in submission order.
    executor = Executors.newFixedThreadPool(1);
    // Capacity is one eighth of the maximum heap expressed in kilobytes, e.g. 32768 for a 256 MB
    // heap; how entries are weighed against it is decided by MemoryCache.
    int maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
    memoryCache = new MemoryCache(this, maxSize);
  }

  /**
   * Returns null for a null input or a non-positive edge; otherwise scales the image so its
   * shorter side equals sizeEdge and cuts out the centre square.
   */
  private Bitmap cropBitmap(final Bitmap input, final int sizeEdge) {
    Bitmap dest = null;
    if (null == input || sizeEdge <= 0) {
      return null;
    }
    final int w = input.getWidth(), h = input.getHeight();
    // 不大于目标边长时原样返回
    if (w <= sizeEdge || h <= sizeEdge) {
      return input;
    }
    // Worked case: a 400x200 image with edge 100 gives neww 200, a 200x100 scaled bitmap, then a
    // crop at x 50, y 0 to a 100x100 square.
    final int neww = sizeEdge * Math.max(w, h) / Math.min(w, h);
    int wi1 = sizeEdge, hi1 = sizeEdge;
    if (w > h) {
      wi1 = neww;
    } else {
      hi1 = neww;
    }
    final Bitmap bitmap1;
    try {
      bitmap1 = Bitmap.createScaledBitmap(input, wi1, hi1, true);
    } catch (final Exception e) {
      return null;
    }
    Bitmap bitmap2 = null;
    final int x = (wi1 - sizeEdge) / 2, y = (hi1 - sizeEdge) / 2;
    try {
      bitmap2 = Bitmap.createBitmap(bitmap1, x, y, sizeEdge, sizeEdge);
      bitmap1.recycle();
    } catch (final Exception e) {
      bitmap2 = null;
    }
    dest = bitmap2;
    return dest;
  }

  Bitmap decodeBitmap(final String file_name, final int sizeEdge) {
    final BitmapFactory.Options options = new BitmapFactory.Options();
    // Decodes at full resolution with no sampling, so the whole image is held in memory before
    // cropping.
    options.inJustDecodeBounds = false;
    final Bitmap bitmap = BitmapFactory.decodeFile(file_name, options);
    return cropBitmap(bitmap, sizeEdge);
  }

  private Bitmap getCachedBitmap(final String file_name) {
    return memoryCache.get(file_name);
  }

  /**
   * Keeps the first bitmap cached for a name and never stores null.
   */
  void cacheBitmap(final String file_name, final Bitmap bitmap) {
    if (null == getCachedBitmap(file_name) && null != bitmap) {
      memoryCache.put(file_name, bitmap);
    }
  }
  
  /**
   * On a hit the cached bitmap is returned and the callback is not called. Each miss queues its
   * own decode. The handler binds to the calling thread's Looper, so the caller needs a Looper
   * thread such as the main thread.
   */
  public Bitmap loadBitmap(final String file_name, final Point size,
      final BitmapCallback callback) {
    Bitmap cachedBitmap = getCachedBitmap(file_name);
    final CallbackHandler handler = new CallbackHandler(this, callback, file_name);
    if (cachedBitmap == null) {
      executor.execute(new DecodeTask(this, file_name, size, handler));
    }
    return cachedBitmap;
  }
  
  public Bitmap loadBitmap(final String file_name, final BitmapCallback callback) {
    return loadBitmap(file_name, null, callback);
  }
}
