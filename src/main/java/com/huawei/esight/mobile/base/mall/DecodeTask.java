/*
 * A Runnable, run on the loader's executor, that decodes one file. It sends the resulting bitmap
 * to the handler as a message and then stores it in the loader's cache.
 */
package com.huawei.esight.mobile.base.mall;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;

class DecodeTask implements Runnable {
  private final String file_name;
  private final Point size;
  final BitmapLoader bitmap_loader;
  private final Handler handler;

  DecodeTask(final BitmapLoader bitmap_loader, final String file_name,
      final Point size, final Handler handler) {
    this.bitmap_loader = bitmap_loader;
    this.file_name = file_name;
    this.size = size;
    this.handler = handler;
  }

  @Override
  public void run() {
    // A null size means edge 0, and cropBitmap turns a non-positive edge into a null bitmap.
    final Bitmap bitmap = bitmap_loader.decodeBitmap(file_name, null == size ? 0
        : size.x);
    final Message msg = handler.obtainMessage();
    msg.obj = bitmap;
    handler.sendMessage(msg);
    // Caching comes after the send, so the callback may run before the bitmap is cached;
    // cacheBitmap skips null results.
    bitmap_loader.cacheBitmap(file_name, bitmap);
  }
}
