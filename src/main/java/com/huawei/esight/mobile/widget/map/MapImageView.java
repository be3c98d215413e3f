/*
 * Keeps one Matrix from map image points to view pixels: drags post a translation, pinches post a
 * scale about the fingers' focus, and showLocation posts a translation. After each change apply
 * sets the matrix on the image, moves every marker to its mapped point and redraws; markers are
 * kept by view in insertion order, so adding the same view again replaces its location.
 */
package com.huawei.esight.mobile.widget.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A floor map that can be dragged and pinched; marker views placed with addPeople follow their
 * map points.
 */
public class MapImageView extends ImageView {
    private final Matrix matrix = new Matrix();
    private final Map<View, MapLocation> people = new LinkedHashMap<View, MapLocation>();
    private final ScaleGestureDetector scaleDetector;
    private Runnable invalidateCallBack;
    private float lastX;
    private float lastY;

    public MapImageView(Context context) {
        this(context, null);
    }

    public MapImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(),
                        detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    public void addPeople(View marker, MapLocation location) {
        people.put(marker, location);
        placePeople();
    }

    public void clear() {
        // Only forgets the markers; their views stay where they were last placed.
        people.clear();
    }

    /**
     * Moves the map so that the point of the given MAC is in the middle of the view.
     */
    public void showLocation(String mac) {
        for (MapLocation location : people.values()) {
            if (location != null && mac != null && mac.equals(location.getMac())) {
                float[] point = {location.getX(), location.getY()};
                matrix.mapPoints(point);
                // Shifts by the gap between the mapped point and the view centre: a point mapped
                // to (100, 50) in a 400 by 300 view moves by (100, 100).
                matrix.postTranslate(getWidth() / 2f - point[0], getHeight() / 2f - point[1]);
                apply();
                return;
            }
        }
    }

    /**
     * Run after each redraw (null for none).
     */
    public void setInvalidateCallBack(Runnable callBack) {
        this.invalidateCallBack = callBack;
    }

    private void apply() {
        setImageMatrix(matrix);
        placePeople();
        invalidate();
    }

    private void placePeople() {
        for (Map.Entry<View, MapLocation> entry : people.entrySet()) {
            MapLocation location = entry.getValue();
            if (location == null) {
                continue;
            }
            View marker = entry.getKey();
            float[] point = {location.getX(), location.getY()};
            matrix.mapPoints(point);
            // Markers are placed in this view's parent's coordinates, centred on the point
            // horizontally with their bottom edge on it: a point mapped to (200, 150) at left 0
            // and top 0 puts a 40 by 60 marker at (180, 90).
            marker.setX(getLeft() + point[0] - marker.getWidth() / 2f);
            marker.setY(getTop() + point[1] - marker.getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (invalidateCallBack != null) {
            // Posted rather than run, so the callback comes after this draw has finished.
            post(invalidateCallBack);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The scale detector sees every event first; a drag moves the map only with one
                // finger and no pinch under way, while the last point is still updated on every
                // move, so single-finger moves after a pinch step from the latest position.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    apply();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }
}
