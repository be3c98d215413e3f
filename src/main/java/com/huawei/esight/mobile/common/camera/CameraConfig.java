/*
 * initialize must run first. It reads the preview format and the screen size, then picks
 * cameraResolution, which configure applies and PreviewCallbackHandler reads for the size of each
 * frame. Before initialize, the resolution getters return null and the format returns 0.
 */
package com.huawei.esight.mobile.common.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.util.List;

/**
 * Reads the screen and camera sizes once and sets the camera's preview size. The screen is used
 * upright (portrait), so the preview is shown turned by 90 degrees.
 */
final class CameraConfig {
    private final Context context;
    private Point screenResolution;
    private Point cameraResolution;
    private int previewFormat;
    private String previewFormatString;

    CameraConfig(Context context) {
        this.context = context;
    }

    /**
     * Picks the supported preview size closest to the screen turned sideways.
     */
    void initialize(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        previewFormat = parameters.getPreviewFormat();
        previewFormatString = parameters.get("preview-format");
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
        // Preview sizes are landscape, so the screen's long side is matched to the width. This
        // landscape point is also kept when the camera lists no sizes.
        int longSide = Math.max(screenResolution.x, screenResolution.y);
        int shortSide = Math.min(screenResolution.x, screenResolution.y);
        cameraResolution = new Point(longSide, shortSide);
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            int best = Integer.MAX_VALUE;
            for (Camera.Size size : sizes) {
                // The score is the sum of the width and height gaps. For a 1920×1080 screen,
                // 1280×720 scores 640+360 = 1000 and 1920×1088 scores 8, so the second wins. On a
                // tie the earlier size stays, because only a smaller score replaces it.
                int diff = Math.abs(size.width - longSide) + Math.abs(size.height - shortSide);
                if (diff < best) {
                    best = diff;
                    cameraResolution = new Point(size.width, size.height);
                }
            }
        }
        LogUtils.debug("Screen " + screenResolution + ", camera " + cameraResolution);
    }

    void configure(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        // Depends on initialize, without which cameraResolution is null.
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        camera.setParameters(parameters);
        // Turns only the displayed preview to portrait. The frame bytes given to preview callbacks
        // are not rotated, which is why DecodeHandler turns them itself.
        camera.setDisplayOrientation(90);
    }

    Point getScreenResolution() {
        return screenResolution;
    }

    Point getCameraResolution() {
        return cameraResolution;
    }

    int getPreviewFormat() {
        return previewFormat;
    }

    String getPreviewFormatString() {
        return previewFormatString;
    }
}
