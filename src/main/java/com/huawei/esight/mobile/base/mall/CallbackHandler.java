/*
 * Carries a decoded bitmap from the decode thread back to the thread that created the handler.
 * handleMessage reads the bitmap from the message's obj and passes it, with the stored file name,
 * to the callback.
 */
package com.huawei.esight.mobile.base.mall;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class CallbackHandler extends Handler {
  private final BitmapCallback callback;
  final BitmapLoader bitmap_loader;
  private final String file_name;

  CallbackHandler(final BitmapLoader bitmap_loader,
      final BitmapCallback callback, final String file_name) {
    this.bitmap_loader = bitmap_loader;
    this.callback = callback;
    this.file_name = file_name;
  }

  @Override
  public void handleMessage(final Message msg) {
    super.handleMessage(msg);
    callback.onBitmapLoaded((Bitmap) msg.obj, file_name);
  }
}
