/*
 * Work alternates between two threads. The constructor starts a decode thread, asks the camera for
 * one frame delivered to that thread, and starts autofocus on the main thread. Each frame is
 * rotated and decoded on the decode thread, and the outcome is posted back to this main-thread
 * handler. On failure it asks for the next frame; on success it stops and calls handleDecode. stop
 * ends the loop by clearing running, stopping the preview, quitting the decode thread and dropping
 * the pending messages.
 */
package com.huawei.esight.mobile.common.camera.decode;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.esight.mobile.common.camera.CameraManager;
import com.huawei.esight.mobile.common.camera.MipcaActivityCapture;
import com.huawei.esight.mobile.common.camera.YuvFrameSource;

/**
 * Runs the scan for the capture activity on its UI thread: starts the preview, asks for frames and
 * autofocus, decodes each frame on its own thread and hands a decoded code to handleDecode.
 */
public final class DecodeHandler extends Handler {
    private static final int AUTO_FOCUS = 1;
    private static final int DECODE = 2;
    private static final int DECODE_SUCCEEDED = 3;
    private static final int DECODE_FAILED = 4;

    private final MipcaActivityCapture activity;
    private final CameraManager cameraManager;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decoder;
    /**
     * Cleared by a success or by stop, after which every message is ignored, so handleDecode runs
     * at most once per handler.
     */
    private boolean running = true;

    public DecodeHandler(MipcaActivityCapture activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = CameraManager.getInstance(activity.getApplicationContext());
        // The thread must be started before getLooper, which returns null for a thread not yet
        // started.
        decodeThread.start();
        decoder = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };
        cameraManager.startPreview();
        // Only one frame is asked for at a time; the next request follows a DECODE_FAILED.
        cameraManager.requestPreviewFrame(decoder, DECODE);
        cameraManager.requestAutoFocus(this, AUTO_FOCUS);
        activity.drawViewfinder();
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        if (message.what == DECODE_SUCCEEDED) {
            running = false;
            activity.handleDecode((Result) message.obj);
        } else if (message.what == AUTO_FOCUS) {
            // Each AUTO_FOCUS message asks for focus again, so focusing goes on while scanning
            // runs.
            cameraManager.requestAutoFocus(this, AUTO_FOCUS);
        } else if (message.what == DECODE_FAILED) {
            cameraManager.requestPreviewFrame(decoder, DECODE);
        }
    }

    /**
     * The frame comes sideways from the camera; its Y plane is turned upright before the crop to
     * the framing rectangle and the decode.
     */
    void decode(byte[] data, int width, int height) {
        // The array has the frame's length, so the chroma part stays zero; only the width×height Y
        // bytes are moved. Pixel (x, y) lands at row x, column height-1-y of an image height wide.
        // With width 4 and height 2, (1, 0) goes to index 1·2+2-0-1 = 3, which is row 1, column 1.
        byte[] rotated = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        Result result = null;
        try {
            // Width and height swap because the image is now upright.
            YuvFrameSource source = cameraManager.buildLuminanceSource(rotated, height, width);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // no code in this frame: ask for the next one
        } finally {
            // Clears the reader's state after every attempt, whether or not a code was found.
            reader.reset();
        }
        // Posted to this handler, so the outcome is handled on the main thread.
        Message.obtain(this, result != null ? DECODE_SUCCEEDED : DECODE_FAILED, result).sendToTarget();
    }

    public void stop() {
        running = false;
        cameraManager.stopPreview();
        // Quitting drops frames still queued for the decode thread. A decode already under way may
        // still post, but with running false its message is ignored.
        decodeThread.quit();
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
        removeMessages(AUTO_FOCUS);
    }
}
