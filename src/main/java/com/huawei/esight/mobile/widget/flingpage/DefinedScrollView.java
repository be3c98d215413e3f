/*
 * Measures every child to the view's own size and lays them out in a row, one view width apart,
 * keeping the scroll on currentPage. Drags past 10 px are taken from children and scroll the
 * content directly; on release the tracked speed or the nearest page picks the target, and
 * snapToScreen animates there through the Scroller, which computeScroll steps on each redraw.
 */
package com.huawei.esight.mobile.widget.flingpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Pages side by side, one screen wide each; a swipe or snapToScreen moves to a page and the
 * PageListener is told which page is shown.
 */
public class DefinedScrollView extends ViewGroup {
    /**
     * Release speed in px per second above which a swipe turns the page regardless of how far it
     * was dragged.
     */
    private static final int SNAP_VELOCITY = 600;

    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private PageListener pageListener;
    private int currentPage;
    private float lastX;

    public DefinedScrollView(Context context) {
        this(context, null);
    }

    public DefinedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(i * width, 0, (i + 1) * width, child.getMeasuredHeight());
        }
        // Putting the scroll back on currentPage keeps the shown page after any re-layout, such as
        // a size change.
        scrollTo(currentPage * width, 0);
    }

    /**
     * Scrolls to the page (clamped to the pages there are) in about duration ms.
     */
    public void snapToScreen(int page, int duration) {
        // Clamps into the page range; with no children the upper bound is -1 and max makes it 0.
        int target = Math.max(0, Math.min(page, getChildCount() - 1));
        currentPage = target;
        int dx = target * getWidth() - getScrollX();
        scroller.startScroll(getScrollX(), 0, dx, 0, Math.max(0, duration));
        invalidate();
        // The listener hears of the target as the animation starts, not when it ends.
        if (pageListener != null) {
            pageListener.page(target);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // Asking for another draw keeps computeScroll being called until the Scroller
            // finishes.
            postInvalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            return false;
        }
        // Returns false on down so children still receive taps; only a horizontal move over 10 px
        // from the down point takes the gesture.
        return event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - lastX) > 10;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollBy((int) (lastX - event.getX()), 0);
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                int width = Math.max(1, getWidth());
                // Positive velocity is a finger moving right, which shows the page before; a slow
                // release goes to the nearest page: width 400 and scroll 650 give (650 + 200) /
                // 400 = 2.
                if (velocity > SNAP_VELOCITY) {
                    snapToScreen(currentPage - 1, 500);
                } else if (velocity < -SNAP_VELOCITY) {
                    snapToScreen(currentPage + 1, 500);
                } else {
                    snapToScreen((getScrollX() + width / 2) / width, 500);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }
}
