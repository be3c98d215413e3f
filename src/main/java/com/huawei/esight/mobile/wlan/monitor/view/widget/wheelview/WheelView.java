/*
 * Custom view that draws five rows of text from an ArrayWheelAdapter, centred on currentItem, and
 * turns them by vertical drag. onTouchEvent adds up the drag distance and turns each full row
 * height into a step for setCurrentItem, which wraps or clamps, tells the change listeners and
 * redraws. Scroll listeners are called when a gesture starts and when it ends or is cancelled. A
 * row is twice the text size high, and onMeasure asks for five rows.
 */
package com.huawei.esight.mobile.wlan.monitor.view.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.esight.mobile.wlan.monitor.view.listener.WheelItemChangeListener;
import com.huawei.esight.mobile.wlan.monitor.view.listener.WheelScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts: the current item in the middle, its neighbours above and below. Dragging turns
 * it one item per row height; a cyclic wheel runs from the last item on to the first.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<WheelItemChangeListener> changingListeners = new ArrayList<WheelItemChangeListener>();
    private final List<WheelScrollListener> scrollingListeners = new ArrayList<WheelScrollListener>();
    private ArrayWheelAdapter<String> adapter;
    private int currentItem;
    private boolean cyclic;
    private float lastY;
    /**
     * Drag not yet turned into whole steps; it is positive when the finger moves up.
     */
    private float dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 16 scaled pixels, so the text follows the user's font-size setting.
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(ArrayWheelAdapter<String> adapter) {
        this.adapter = adapter;
        // A new adapter starts at the first item without telling the change listeners.
        currentItem = 0;
        invalidate();
    }

    public ArrayWheelAdapter<String> getAdapter() {
        return adapter;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * Makes the item current (out-of-range values wrap on a cyclic wheel and are clamped
     * otherwise) and tells the changing listeners.
     */
    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) {
            return;
        }
        // Java's % keeps the sign of the dividend, hence the added count. Example with count 5:
        // index -1 gives 4 on a cyclic wheel and 0 otherwise; index 7 gives 2 on a cyclic wheel
        // and 4 otherwise.
        int item = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        // Listeners are not called when nothing changes, for example when dragging past the end of
        // a non-cyclic wheel.
        if (item == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = item;
        for (WheelItemChangeListener listener : changingListeners) {
            // The layout argument is always null here.
            listener.onItemChanged(this, old, item, (LinearLayout) null);
        }
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * The text of the item at the index.
     */
    public String getCurrentItem(int index) {
        return adapter == null ? null : adapter.getItem(index);
    }

    /**
     * Index of the item with this text; 0 when there is none.
     */
    public int getCurrentVal(String label) {
        for (int i = 0; i < count(); i++) {
            // Inside the range, getItem never returns null, so equals cannot throw; a null label
            // never matches.
            if (adapter.getItem(i).equals(label)) {
                return i;
            }
        }
        // 0 is also a valid index, so a caller cannot tell a missing label from the first item.
        return 0;
    }

    public void addChangingListener(WheelItemChangeListener listener) {
        changingListeners.add(listener);
    }

    /**
     * The layout argument is not used: the wheel draws its own items.
     */
    public void addScrollingListener(WheelScrollListener listener, LinearLayout layout) {
        scrollingListeners.add(listener);
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 16sp at a scaledDensity of 2 gives 32px text, 64px rows and a wanted height of
        // 320px; resolveSize lets the parent's spec limit that.
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) {
            return;
        }
        float middle = getHeight() / 2f;
        // 5 / 2 is 2 in integer division, so the offsets run from -2 to 2.
        for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
            int index = currentItem + offset;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                // A non-cyclic wheel leaves rows blank near its ends.
                continue;
            }
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            // The baseline is moved down by a third of the text size so the text sits roughly
            // centred on its row.
            canvas.drawText(adapter.getItem(index), getWidth() / 2f,
                    middle + offset * itemHeight() + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                // Stops a parent, such as a scrolling container, from taking over the vertical
                // drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                for (WheelScrollListener listener : scrollingListeners) {
                    listener.onScrollStarted(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes the drag positive and moves to later items.
                dragged += lastY - event.getY();
                lastY = event.getY();
                // The int cast truncates toward zero, so part of a row stays in dragged. With 64px
                // rows, 150 gives 2 steps with 22 left over, and -70 gives -1 with -6 left over.
                int steps = (int) (dragged / itemHeight());
                if (steps != 0) {
                    dragged -= steps * itemHeight();
                    setCurrentItem(currentItem + steps);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (WheelScrollListener listener : scrollingListeners) {
                    listener.onScrollFinished(this);
                }
                break;
            default:
                break;
        }
        // Returning true for every event keeps the rest of the gesture coming to the wheel after
        // the down event.
        return true;
    }
}
