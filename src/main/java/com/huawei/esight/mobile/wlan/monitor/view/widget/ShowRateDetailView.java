/*
 * Draws a square ring gauge with a centered percent label, and animates it from zero up to a
 * requested percent. startAnimation turns the percent into degrees and builds an ObjectAnimator on
 * the "percent" property. Each frame, the animator writes the angle through setPercent into
 * endAngle. onAnimationUpdate then reformats the label from the same angle and invalidates the
 * view, so onDraw repaints the text, a fixed-color track circle and the colored arc.
 * setPecentColor must be called before drawing; both the text and the arc use that color.
 */
package com.huawei.esight.mobile.wlan.monitor.view.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.huawei.esight.mobile.R;

import java.text.DecimalFormat;

@SuppressLint("NewApi")
public class ShowRateDetailView extends View implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Gives two decimals and at least one integer digit, so an angle of 90 degrees (25 percent)
     * prints as "25.00".
     */
    private static final String DATA_FORMAT = "#0.00";

    /**
     * dip2px adds this before the int cast so the result rounds to the nearest pixel instead of
     * truncating.
     */
    private static final float OFFSET = 0.5F;

    /**
     * Sweep of the arc in degrees, from 0 to 360 for 0 to 100 percent. The animator writes it
     * through setPercent.
     */
    private float endAngle;

    /**
     * Starts as 15 dp and is replaced in init by its pixel value. After that it is both the ring's
     * stroke width and the inset of the ring from the view edges.
     */
    private float greDp = 15.0F;

    private Paint percentPaint;

    /**
     * Stays 0 until setPecentColor is called.
     */
    private int pecentColor;

    private Paint textPaint;

    private String value = "0.00%";

    /**
     * Degrees per percent point: 100 percent times 3.6 gives a full 360-degree circle.
     */
    private static final float AG_OFFSET = 3.6F;

    private ObjectAnimator animator; // 播放动画

    private Context mContext;

    private float mTextSize = 100; // 默认的字体的大小

    /**
     * Android measures arc angles clockwise from the 3 o'clock direction, so 90 starts the arc at
     * the bottom of the ring.
     */
    private static final float START = 90.0F;

    public ShowRateDetailView(Context context) {
        super(context);
        mContext = context;
        init(null, 0);
    }

    public ShowRateDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    public ShowRateDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs, defStyle);
    }

    /**
     * The "percent" name makes ObjectAnimator call setPercent on every frame. f is in degrees, so
     * f / AG_OFFSET is back in percent: below 10 percent the run lasts 0.5 s, otherwise 1.5 s. For
     * example, 25 percent arrives as 90, and 90 / 3.6 = 25 selects 1.5 s.
     */
    private void createAnimation(float f) {
        animator = ObjectAnimator.ofFloat(this, "percent", 0.0F, f); // 起始位与目标位
        if (f / AG_OFFSET < 10) {
            animator.setDuration(500L); // 持续0.5s
        } else {
            animator.setDuration(1500L); // 持续1.5s
        }
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(this);
    }

    /**
     * Multiplies dp by the screen density and rounds. For example, 15 dp at density 2.0 gives 30.5
     * and casts to 30; at density 1.5 it gives 23.0, which casts to 23.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + OFFSET);
    }

    private void init(AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.ShowRateDetailView, defStyle, 0);

            // The rate_text_size attribute supplies the text size in pixels. Without
            // attributes it stays at 100.
            mTextSize = typedArray.getDimension(R.styleable.ShowRateDetailView_rate_text_size, 100.0F);

            typedArray.recycle();
        }
        // Converts greDp to pixels before it is used as the stroke width below.
        greDp = dip2px(mContext, greDp);
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
        percentPaint = new Paint(1);

        textPaint = new Paint(1);
        textPaint.setTextSize(mTextSize);

        textPaint.setTypeface(Typeface.MONOSPACE);
        percentPaint.setStrokeWidth(greDp);
        percentPaint.setAntiAlias(true);
        percentPaint.setFilterBitmap(true);
        percentPaint.setStrokeCap(Paint.Cap.ROUND);
        percentPaint.setStyle(Paint.Style.STROKE);
        percentPaint.setDither(true);
    }

    public int getPecentColor() {
        return pecentColor;
    }

    public float getPercent() {
        return endAngle;
    }

    /**
     * Turns the current animated angle back into a percent label, for example 180 / 3.6 = 50 gives
     * "50.00%". invalidate schedules onDraw, which picks up both the new label and endAngle.
     */
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        DecimalFormat decimalFormat = new DecimalFormat(DATA_FORMAT);
	float f = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        value = decimalFormat.format(f / AG_OFFSET) + "%";
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setColor(pecentColor);
	float width = getMeasuredWidth();
	float height = getMeasuredHeight();
	float measureText = textPaint.measureText(value);
         // Centers the text horizontally by subtracting half its measured width. The baseline sits
         // half the text size below the center, which roughly centers the glyphs vertically.
         canvas.drawText(value, (float)(width / 2.0F - measureText / 2.0F), (float)(height / 2.0F +  textPaint.getTextSize() / 2.0F), textPaint);
        // The track circle is drawn before the arc so the colored arc paints over it.
        percentPaint.setColor(-1998791460);
        // Radius width / 2 - greDp gives the same circle as the arc's rectangle, which is inset by
        // greDp on every side; this relies on the square size set in onMeasure.
        canvas.drawCircle(width / 2.0F, height / 2.0F, (float)(width / 2.0F - greDp),
                percentPaint);
        percentPaint.setColor(pecentColor);
        // useCenter false draws only the stroke along the circle, with no wedge lines to the
        // center.
        canvas.drawArc(new RectF(greDp, greDp, (float)(width - greDp), (float)(height - greDp)), START, endAngle, false,
                percentPaint);
    }

    /**
     * Makes the view square using the smaller of the two offered sizes, ignoring the spec modes.
     * For example, 400 x 300 becomes 300 x 300.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
	if (widthSize < heightSize) {
	    heightSize = widthSize;
	}
        setMeasuredDimension(heightSize, heightSize);
    }

    public void setPecentColor(int paramInt) {
        pecentColor = paramInt;
    }

    public void setPercent(float paramFloat) {
        endAngle = paramFloat;
    }

    /**
     * Takes a percent from 0 to 100, so 50 becomes 180 degrees, half the ring. Each call builds a
     * new animator that starts from 0.
     */
    public void startAnimation(float paramFloat) {
        createAnimation(paramFloat * AG_OFFSET);
        animator.start();
    }

}
