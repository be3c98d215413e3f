package com.huawei.esight.mobile.common.camera;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.io.IOException;

/**
 * This object wraps the Camera service object and expects to be the only one
 * talking to it. The implementation encapsulates the steps needed to take
 * preview-sized images, which are used for both preview and decoding.
 */
public final class CameraManager {

    static final int SDK_INT;
    static {
        int sdkInt;
        try {
            sdkInt = Build.VERSION.SDK_INT;
        } catch (NumberFormatException nfe) {
            // Falls back to 10000 if reading the SDK level throws NumberFormatException.
            sdkInt = 10000;
        }
        SDK_INT = sdkInt;
    }
    private final Context context;
    private final CameraConfig configManager;
    private Camera.Parameters cameraParameters;
    private Rect framingRect;
    private Rect previewRect;
    private final AutoFocusListener autoFocusCallback;
    private final PreviewCallbackHandler previewCallback;
    private static CameraManager instance = null;
    private Camera camera;
    private boolean initialized;
    private boolean previewing;
    /**
     * Whether preview frames are requested with the one-shot callback.
     */
    private final boolean useOneShotPreview;

    /**
     * Initializes this object with the given context.
     *
     * @param context The context used to configure the camera.
     */
    private CameraManager(Context context) {
        this.context = context;
        this.configManager = new CameraConfig(context);

        // The one-shot preview callback is used above Cupcake.
        useOneShotPreview = Build.VERSION.SDK_INT > Build.VERSION_CODES.CUPCAKE;
        previewCallback = new PreviewCallbackHandler(configManager, useOneShotPreview);
        autoFocusCallback = new AutoFocusListener();
    }

    /**
     * Gets the CameraManager singleton instance.
     *
     * @return A reference to the CameraManager singleton.
     */
    public static synchronized CameraManager getInstance(Context context) {
        // The first context passed is kept. Later calls ignore their argument.
        if (instance == null) {
            instance = new CameraManager(context);
        }
        return instance;
    }

    /**
     * Opens the camera driver and initializes the hardware parameters.
     *
     * @param holder The surface object which the camera will draw preview frames into.
     */
    public void openDriver(SurfaceHolder holder) {
        // Does nothing while a camera is already open. Camera.open returns null when there is no
        // back-facing camera.
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                LogUtils.error(" camera.setPreviewDisplay error.");
            }
            // initialize runs once per manager lifetime. configure runs on every open.
            if (!initialized) {
                initialized = true;
                configManager.initialize(camera);
            }
            configManager.configure(camera);
            CameraLifecycle.onOpened();
        }
    }

    /**
     * Releases the camera and frees any resources associated with it.
     */
    public void closeDriver() {
        if (camera != null) {
            CameraLifecycle.onClosing();
            camera.release();
            camera = null;
        }
    }

    /**
     * Asks the camera hardware to begin drawing preview frames to the screen.
     */
    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    /**
     * Tells the camera to stop drawing preview frames.
     */
    public void stopPreview() {
        if (camera != null && previewing) {
            if (!useOneShotPreview) {
                camera.setPreviewCallback(null);
            }
            camera.stopPreview();
            // The handlers are cleared so that callbacks arriving after the stop are dropped.
            // AutoFocusListener logs those instead of sending.
            previewCallback.setHandlerAndWhat(null, 0);
            autoFocusCallback.setHandlerAndWhat(null, 0);
            previewing = false;
        }
    }

    /**
     * Requests preview frames to be delivered to the handler supplied.
     *
     * @param handler The handler to send the message to.
     * @param message The what field of the message to be sent.
     */
    public void requestPreviewFrame(Handler handler, int message) {
        // Ignored unless preview is running. With one-shot delivery, the caller must request again
        // for each frame.
        if (camera != null && previewing) {
            previewCallback.setHandlerAndWhat(handler, message);
            if (useOneShotPreview) {
                camera.setOneShotPreviewCallback(previewCallback);
            } else {
                camera.setPreviewCallback(previewCallback);
            }
        }
    }

    /**
     * Asks the camera hardware to perform an autofocus.
     *
     * @param handler The Handler to notify when the autofocus completes.
     * @param message The message to deliver.
     */
    public void requestAutoFocus(Handler handler, int message) {
        if (camera != null && previewing) {
            autoFocusCallback.setHandlerAndWhat(handler, message);
            camera.autoFocus(autoFocusCallback);
        }
    }

    /**
     * Calculates the framing rect which the UI should draw to show the user where to place the
     * barcode.
     *
     * @return The rectangle to draw on screen in window coordinates, or null if the camera is not open.
     */
    public Rect getFramingRect() {
        Point screenResolution = configManager.getScreenResolution();
        // The result is cached after the first call, so it is returned even after the camera
        // closes. null is returned only if the camera was never open here.
        if (framingRect == null) {
            if (camera == null) {
                return null;
            }
            // The frame is centred at 80% of screen width and 40% of height. For example,
            // 1080x1920 gives width 864, height 768, left 108, top 576.
            int width = screenResolution.x * 4 / 5;
            int height = screenResolution.y * 2 / 5;
            int leftOffset = (screenResolution.x - width) / 2;
            int topOffset = (screenResolution.y - height) / 2;
            framingRect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + height);
            LogUtils.debug("Calculated framing rect: " + framingRect);

        }
        return framingRect;
    }

    /**
     * Like {@link #getFramingRect} but coordinates are in terms of the preview frame, not UI.
     *
     * @return The framing rect in preview coordinates, or null if there is none.
     */
    public Rect getFramingRectInPreview() {
        Rect rect = getFramingRect();
        if (previewRect == null && rect != null) {
            Rect framingRectInPreview = new Rect(rect);

            Point cameraResolution = configManager.getCameraResolution();
            Point screenResolution = configManager.getScreenResolution();
            // Horizontal screen coordinates scale by the camera's y and vertical ones by its x.
            // For example, with camera 1920x1080 on screen 1080x1920, left 108 stays 108 and top
            // 576 stays 576.
            framingRectInPreview.left = framingRectInPreview.left * cameraResolution.y
                    / screenResolution.x;
            framingRectInPreview.right = framingRectInPreview.right * cameraResolution.y
                    / screenResolution.x;
            framingRectInPreview.top = framingRectInPreview.top * cameraResolution.x
                    / screenResolution.y;
            framingRectInPreview.bottom = framingRectInPreview.bottom * cameraResolution.x
                    / screenResolution.y;
            previewRect = framingRectInPreview;
        }
        return previewRect;
    }

    /**
     * A factory method to build the frame source object based on the format
     * of the preview buffers.
     *
     * @param data A preview frame.
     * @param width The width of the image.
     * @param height The height of the image.
     * @return The frame source cropped to the framing rect.
     */
    public YuvFrameSource buildLuminanceSource(byte[] data, int width, int height) {
        // Needs a non-null framing rect, so call this only after the camera has been opened.
        Rect rect = getFramingRectInPreview();
        int previewFormat = configManager.getPreviewFormat();
        String previewFormatString = configManager.getPreviewFormatString();
        SourceBuilder sourceBuilder = new SourceBuilder();
        sourceBuilder.setData(data);
        sourceBuilder.setDataWidth(width);
        sourceBuilder.setDataHeight(height);
        sourceBuilder.setLeft(rect.left);
        sourceBuilder.setTop(rect.top);
        sourceBuilder.setCropWidth(rect.width());
        sourceBuilder.setCropHeight(rect.height());
        // Semi-planar 422/420 is recognised by constant and planar yuv420p by format string. Any
        // other format throws IllegalArgumentException.
        switch (previewFormat) {
            case PixelFormat.YCbCr_422_SP:
            case PixelFormat.YCbCr_420_SP:
                return new YuvFrameSource(sourceBuilder);
            default:
                if ("yuv420p".equals(previewFormatString)) {
                    return new YuvFrameSource(sourceBuilder);
                }
        }
        throw new IllegalArgumentException("Unsupported picture format: " + previewFormat + '/' +
                previewFormatString);
    }

    public void setTorchOn() {
        if (camera != null) {
            cameraParameters = this.camera.getParameters();
            cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(cameraParameters);
        }
    }

    public void setTorchOff() {
        if (camera != null) {
            cameraParameters = this.camera.getParameters();
            cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(cameraParameters);
        }
    }

    public Context getContext() {
        return context;
    }
}
