/*
 * Draws a circle-cropped image inside a ring that fills clockwise from the top as progress grows,
 * with optional percentage text below. setProgress and incrementProgressBy turn progress into a
 * target angle. onDraw then moves the drawn angle two degrees per frame and invalidates itself
 * until it reaches that target. Whenever the drawn angle is a full 360, onDraw notifies the
 * completion listener. The scaled image is built in the constructor, recycled on detach and
 * rebuilt on reattach. The view's size comes only from the image height, stroke width, text size
 * and padding.
 */
package com.huawei.esight.mobile.widget.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.esight.mobile.R;

/**
 * 二次封装圆圈加载progressbar
 */
public class CircularImgProcessorBar extends View {

    /**
     * 默认进度条宽度，单位是DP
     */
    private static final float DEFAULT_PROGRESS_BAR_WIDTH_INDP = 1.5F;

    /**
     * 默认角度为270度
     */
    private static final float FLOAT_270 = 270F;

    /**
     * 默认角度为360度
     */
    private static final float FLOAT_360 = 360F;

    /**
     * dp 转 px 的舍入参数
     */
    private static final float DP_TO_PX_PARAM = 0.5F;

    /**
     * 未到达部分的颜色
     */
    private final int progressUnreachedColor;

    /**
     * 默认进度条灰色
     */
    private final int defaultUnreachedColor = Color.rgb(0xcc, 0xcc, 0xcc);

    /**
     * 默认蓝色
     */
    private final int defaultReachedColor = Color.rgb(0x42, 0x91, 0xF1);

    /**
     * 默认文本颜色
     */
    private final int defaultTextColor = Color.rgb(0x42, 0x91, 0xF1);

    /**
     * Colour of the arc swept so far.
     */
    private final int progressReachedColor;

    /**
     * 是否显示文本
     */
    private final boolean progressTextVisibility;

    /**
     * 默认进度条的宽度
     */
    private final float defaultProgressBarWidth = dp2px(DEFAULT_PROGRESS_BAR_WIDTH_INDP);

    /**
     * Ring stroke width in px, taken from the attribute or about 1.5dp by default. It also sets
     * the margin around the image and the view size.
     */
    private final float progressBarWidth;

    /**
     * 文字颜色
     */
    private final int progressTextColor;

    /**
     * 文字尺寸
     */
    private float progressTextSize;

    /**
     * 默认文字尺寸
     */
    private final float defaultTextSize = sp2px(30f);

    /**
     * 抗锯齿的值，为进度条宽度的一半
     */
    private final int antiAliasSize;

    /**
     * 最大进度值，默认为100
     */
    private int progressMax = 100;

    /**
     * 当前的进度值
     */
    private float progressCurrent;

    /**
     * 目标角度
     */
    private int nextTangle;

    /**
     * 当前绘制到的角度
     */
    private int lastTangle;

    /**
     * 控制绘制的源图片资源
     */
    private final int progressDrawable;

    /**
     * 缩放后的圆形图片
     */
    private Bitmap zoomBitmap;

    /**
     * 用来控制绘制图片的高度
     */
    private final float progressBarBitmapHeight;

    /**
     * 圆弧的矩形区域
     */
    private RectF circleRectF;

    /**
     * 1.绘制圈的画笔 2.绘制图片的画笔共享此画笔
     */
    private Paint circlePaint;

    /**
     * 文字画笔
     */
    private Paint textPaint;

    /**
     * 绘制完成的监听事件
     */
    private OnCircularProBarDrawCompleteListener drawCompleteListener;

    public CircularImgProcessorBar(Context context) {
        this(context, null);
    }

    public CircularImgProcessorBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read by index into the styleable array. Text size is read, and textPaint
     * created, only when text is visible; otherwise textPaint stays null and text adds no height.
     */
    public CircularImgProcessorBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircularBitmapProgressBar,
                defStyle, 0);

        // 要绘制的图片
        progressDrawable = ta.getResourceId(2,
                R.drawable.circular_img_probar_defaultimg);
        // 未到达的颜色
        progressUnreachedColor = ta.getColor(3,
                defaultUnreachedColor);
        // 到达的颜色
        progressReachedColor = ta.getColor(4,
                defaultReachedColor);
        // 控件的宽度
        progressBarWidth = ta.getDimension(5,
                defaultProgressBarWidth);
        // 图片控件的高度
        progressBarBitmapHeight = ta.getDimension(
                6, 60F);
        // 文本是否可见
        progressTextVisibility = ta.getBoolean(7, true);
        // 文本的颜色
        progressTextColor = ta.getColor(9, defaultTextColor);
        // 文本的尺寸
        if (progressTextVisibility) {
            progressTextSize = ta.getDimension(8,
                    defaultTextSize);
            initTextPaint();
        } else {
            progressTextSize = 0;
        }
        // setMax runs before setProgress, so the initial progress is clamped against the attribute
        // max rather than the default 100.
        setMax(ta.getInteger(1, 100));// 进度条最大值
        setProgress(ta.getInteger(0, 0));// 当前的进度

        // Half the stroke width, truncated. It is computed before createZoomBitmap, which uses it
        // to enlarge the image.
        antiAliasSize = ((int) progressBarWidth) / 2;

        zoomBitmap = createZoomBitmap();
        ta.recycle();

        // The paint and ring rect are built once sizes are final. initCircleRectF reads the
        // padding only here, so later padding changes do not move the ring.
        initCirclePaint();
        initCircleRectF();

    }

    /**
     * dp 转 px
     */
    private float dp2px(float dpVal) {
        // Adds 0.5 without truncating, so the result is a float slightly above density times dp.
        return getResources().getDisplayMetrics().density * dpVal + DP_TO_PX_PARAM;
    }

    /**
     * 此方法获得整个控件的高度
     */
    private int getMeaHeight() {
        // Image height, plus stroke on both sides, plus the text line, truncated, then vertical
        // padding is added. At density 3 with default attributes this is 60 + 2×5 + 90 = 160 px
        // before padding.
        return (int) (progressBarBitmapHeight + 2F * progressBarWidth + progressTextSize) + getPaddingTop()
                + getPaddingBottom();
    }

    /**
     * 此方法获得整个控件的宽度
     */
    private int getMeaWidth() {
        // Same as the height without the text line, so the default view is 70 px wide at density
        // 3.
        return ((int) (progressBarBitmapHeight + 2F * progressBarWidth) + getPaddingLeft() + getPaddingRight());
    }

    /**
     * 初始化圆形画笔
     */
    private void initCirclePaint() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(progressBarWidth);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 初始化刻度区域
     */
    private void initCircleRectF() {
        // Inset by half the stroke so the stroke stays inside the bounds. The square's side is
        // image height plus stroke, and its centre is stroke + height/2 from the padded corner,
        // the same centre onDraw uses for the image.
        circleRectF = new RectF(progressBarWidth / 2F + getPaddingLeft(), progressBarWidth / 2F + getPaddingTop(),
                progressBarBitmapHeight + progressBarWidth * 3F / 2F + getPaddingLeft(),
                progressBarBitmapHeight + progressBarWidth * 3F / 2F + getPaddingTop());
    }

    /**
     * 初始化文本画笔
     */
    private void initTextPaint() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(progressTextColor);
        textPaint.setTextSize(progressTextSize);
        textPaint.setStrokeWidth(1f);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * sp 转 px的方法
     */
    private float sp2px(float spVal) {
        return getResources().getDisplayMetrics().scaledDensity * spVal;
    }

    /**
     * 将图片转化成为圆角图片
     */
    private Bitmap toRoundBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPx;
        float left = 0F;
        float top = 0F;
        float right;
        float bottom;
        float dst_left = 0F;
        float dst_top = 0F;
        float dst_right;
        float dst_bottom;
        // For a portrait or square input, takes the top square with side equal to the width. For a
        // landscape input, takes a centred square with side equal to the height: 200×100 keeps x
        // 50 to 150.
        if (width <= height)
        {
            roundPx = width / 2F;
            top = 0F;
            bottom = width;
            left = 0F;
            right = width;
            height = width;
            dst_left = 0F;
            dst_top = 0F;
            dst_right = width;
            dst_bottom = width;
        }
        else
        {
            left = (width - height) / 2F;
            right = width - left;
            bottom = height;
            dst_left = 0F;
            dst_top = 0F;
            dst_right = height;
            dst_bottom = height;
            roundPx = height / 2F;
            width = height;
        }

        // Width and height are equal here, so the argument order does not matter.
        Bitmap output = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right, (int) dst_bottom);
        final RectF rectF = new RectF(dst);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // A rounded rect with radius half the side is a filled circle. SRC_IN then keeps the
        // bitmap's pixels only where that circle was drawn.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }

    /**
     * 缩放图片
     */
    private Bitmap zoomImage(Bitmap bitmap, double newWidth, double newHeight) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // 计算缩放比例
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // The x and y factors are separate, so a non-square input would be stretched;
        // toRoundBitmap always supplies a square.
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newBmp = Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);
        return newBmp;
    }

    public int getMax() {
        return progressMax;
    }

    public int getProgress() {
        // Truncates the float progress.
        return (int) progressCurrent;
    }

    /**
     * 功能说明 - 外部方法控制增量(调用后会直接回画)
     * 
     * @param incrementBy 增加的进度值
     */
    public void incrementProgressBy(int incrementBy) {
        // Zero or negative increments are ignored; the new value is clamped to max and the target
        // angle recomputed.
        if (incrementBy > 0) {

            progressCurrent += incrementBy;

            progressCurrent = (progressCurrent > getMax()) ? getMax() : progressCurrent;

            nextTangle = (int) ((progressCurrent / progressMax) * FLOAT_360);

            invalidate();

        }
    }

    /**
     * 重新附加到窗口时，重建已回收的图片
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow recycles the bitmap, so a view reattached after removal needs a new
        // one before onDraw uses it.
        if (zoomBitmap.isRecycled()) {
            zoomBitmap = createZoomBitmap();
        }
    }

    /**
     * 重新生成缩放后的圆形图片
     */
    private Bitmap createZoomBitmap() {
        Bitmap src = BitmapFactory.decodeResource(getResources(), progressDrawable);
        Bitmap roundBitmap = toRoundBitmap(src);
        // The target side is image height plus antiAliasSize, e.g. 60 + 2 = 62 px with a 5 px
        // stroke, so the image reaches slightly under the ring's inner edge.
        Bitmap zoomed = zoomImage(roundBitmap, progressBarBitmapHeight + antiAliasSize, progressBarBitmapHeight
                + antiAliasSize);
        // Both sources are freed because the zoomed bitmap holds the drawn pixels.
        src.recycle();
        roundBitmap.recycle();
        return zoomed;
    }

    /**
     * 当界面被销毁时，回收图片
     */
    @Override
    protected void onDetachedFromWindow() {
        // Recycled on detach and rebuilt in onAttachedToWindow on reattach.
        zoomBitmap.recycle();
        super.onDetachedFromWindow();

    }

    /**
     * 绘制图形
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Offset by half of antiAliasSize so the enlarged image keeps the ring's centre.
        canvas.drawBitmap(zoomBitmap, progressBarWidth + getPaddingLeft() - antiAliasSize / 2F, progressBarWidth
                + getPaddingTop() - antiAliasSize / 2F, circlePaint);

        // Advances two degrees per frame toward nextTangle. The clamp also makes a lowered target
        // take effect at once.
        lastTangle += 2;

        if (lastTangle > nextTangle) {
            lastTangle = nextTangle;
        }

        circlePaint.setColor(progressUnreachedColor);
        // Angles run clockwise from 3 o'clock, so 270 is 12 o'clock. The unreached remainder
        // starts where the reached arc ends.
        canvas.drawArc(circleRectF, FLOAT_270 + lastTangle, FLOAT_360 - lastTangle, false, circlePaint);

        circlePaint.setColor(progressReachedColor);
        canvas.drawArc(circleRectF, FLOAT_270, lastTangle * 1F, false, circlePaint);

        if (progressTextVisibility) {
            // The percentage comes from the drawn angle with integer division: progress 33 of 100
            // gives a 118-degree target and shows 32%.
            canvas.drawText((lastTangle * 100) / (int) FLOAT_360 + "%", (float) getMeaWidth() / 2F,
                    getMeaHeight() - (getPaddingBottom()), textPaint);
        }

        // Fires on each draw pass made while the drawn angle is 360, not only the first.
        if (lastTangle == (int) FLOAT_360) {
            if (drawCompleteListener != null) {
                drawCompleteListener.onCircularProBarDrawComplete();
            }
        }

        // Keeps invalidating until the drawn angle reaches the target, which produces the sweep
        // animation.
        if (lastTangle < nextTangle) {
            invalidate();
        }
    }

    /**
     * 测量控件的宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored; the size always comes from the attributes and
        // padding.
        setMeasuredDimension(getMeaWidth(), getMeaHeight());
    }

    public void setMax(int max) {
        // Values of zero or below are ignored, keeping the divisor in the angle calculation
        // positive. Current progress and target angle are not recomputed here.
        if (max > 0) {
            this.progressMax = max;
            invalidate();
        }
    }

    public void setOnCircularProBarDrawCompleteListener(OnCircularProBarDrawCompleteListener drawCompleteListener) {
        this.drawCompleteListener = drawCompleteListener;
    }

    public void setProgress(int progress) {
        progressCurrent = (progress < 0) ? 0 : progress;
        progressCurrent = (progressCurrent > getMax()) ? getMax() : progressCurrent;
        // The angle is truncated: 33 of 100 gives 118.8, stored as 118. Progress 25 gives 90,
        // which the two-degree steps reach after 45 frames.
        nextTangle = (int) ((progressCurrent / progressMax) * FLOAT_360);
        invalidate();
    }
}
