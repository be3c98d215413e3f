/*
 * Runs the QR scanner against Robolectric's fake camera. The Scan subclass captures the decoded
 * text through onDecodeResult. The test fires the preview surface's callbacks itself, which gets
 * CameraManager to open the camera and start the preview. It then passes a synthetic NV21 frame
 * with a QR code to the preview callback. Decoding happens off the main thread, so the test polls
 * the main looper until the text arrives. It then checks that the activity finishes, plays its
 * sound and vibrates.
 */
package com.huawei.esight.mobile.common.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.esight.mobile.common.Ids;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The scanner decodes a QR code from a preview frame of Robolectric's stand-in camera. */
@RunWith(RobolectricTestRunner.class)
public class MipcaActivityCaptureTest {
    /** The hook a scanning screen overrides. */
    public static class Scan extends MipcaActivityCapture {
        /**
         * Stays null until a decode succeeds, and the poll loop below ends on that change.
         */
        String text;

        @Override
        protected void onDecodeResult(Result rawResult) {
            text = rawResult.getText();
        }
    }

    /** An NV21 frame: white, with the code drawn dark in the middle of the Y plane. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // QRCodeWriter makes a 100 by 100 matrix, with the quiet zone included, for the text.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 100, 100);
        // NV21 is a full-size Y plane followed by interleaved chroma at half the size. For
        // example, 640 by 480 gives 307200 plus 153600, which is 460800 bytes.
        byte[] yuv = new byte[width * height * 3 / 2];
        // Only the Y plane is set to white. The decoder reads luminance, so the chroma bytes are
        // left as zero.
        Arrays.fill(yuv, 0, width * height, (byte) 0xFF);
        // The code is centred. With a width of 640 and a code 100 wide, left is 270.
        int left = (width - code.getWidth()) / 2;
        int top = (height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    // Y is row-major, so pixel (left+x, top+y) is at that row times width plus the
                    // column.
                    yuv[(top + y) * width + left + x] = 0;
                }
            }
        }
        return yuv;
    }

    @Test
    public void qrFrameGivesItsText() throws Exception {
        // Robolectric's player plays any sound for 150 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(150, 0));
        // Robolectric's subclass of the scanner is built instead of the base class, so
        // onDecodeResult is the one above.
        Scan scan = Robolectric.buildActivity(Scan.class).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) scan.findViewById(Ids.preview_view)).getFakeSurfaceHolder();
        // The fake holder never creates a surface by itself, so every registered callback is told
        // the surface exists.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // The camera field is read by reflection to reach the Camera object that CameraManager
        // opened.
        Camera camera = ReflectionHelpers.getField(CameraManager.getInstance(scan), "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        // The frame is sized to the preview size the camera was set to, so its Y plane has the
        // layout the decoder expects.
        Camera.Size size = camera.getParameters().getPreviewSize();

        shadowOf(camera).invokePreviewCallback(frame("AP-SN 2102351", size.width, size.height));
        // The loop waits up to 750 times 20 ms, that is 15 s, idling the main looper each time so
        // that the posted result can arrive.
        for (int i = 0; i < 750 && scan.text == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("AP-SN 2102351", scan.text);
        assertTrue(scan.isFinishing());
        // The sound is 150 ms long, so it is still playing when checked straight after the decode.
        assertTrue(ReflectionHelpers.<MediaPlayer>getField(scan, "mediaPlayer").isPlaying());
        assertEquals(200L, shadowOf((Vibrator) scan.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }
}
