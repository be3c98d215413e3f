package com.huawei.esight.mobile.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/**
 * <pre>
 * A sliding on/off switch: a white circle on a rounded track.
 * <ul>
 * <li>unchecked: the circle sits on the left and the track is light gray</li>
 * <li>checked: the circle sits on the right and the track is green</li>
 * <li>while dragging, the track fades towards green as the touch moves right</li>
 * </ul>
 * </pre>
 */
public class SlidingButton extends View {

    private boolean isChoise=false;// checked state; unchecked (left) by default

    private boolean enable=true;    // whether touch is enabled

    private float nowX;      //the x position of the current touch

    private float downX;     //the x position where the touch went down

    private int fColor;   // track color when unchecked (light gray)

    private OnCheckChangeListener checkChange;   // check change listener

    private float circelRadius;// circle radius

    private int cColor;   // circle color (white)

    private RectF mRect;// bounds of the track

    private float rightCneter;

    /**
     * left circle center x
     */
    private float leftCenter;

    private float lrCenterY;
    private STATE state;

    private Paint cPaint;  // circle paint (white)

    private Paint tPaint;   // checked track paint (green)

    private Paint fPaint; // unchecked track paint (gray)

    private int tColor; // checked track color (green)

    private static final int SPACE = 2;   // inset between track and circle

    private int width;   /** width,height */

    private int height;


    public SlidingButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        state = STATE.LEFT;
        init();
    }


    public SlidingButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        state = STATE.LEFT;
        init();
    }


    public SlidingButton(Context context)
    {
        super(context);
        state = STATE.LEFT;
        init();
    }


    private void init()
    {
        cColor = Color.rgb(255, 255, 255);
        tColor = Color.rgb(94, 204, 73);
        fColor =Color.rgb(204, 204,204);  // gray

        cPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cPaint.setStyle(Paint.Style.FILL);
        cPaint.setColor(cColor);

        tPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tPaint.setStyle(Paint.Style.FILL);
        tPaint.setColor(tColor);

        fPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fPaint.setStyle(Paint.Style.FILL);
        fPaint.setColor(fColor);
    }

    /**
     * A null listener is ignored and keeps any earlier one.
     */
    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        if (null != listener) {
            this.checkChange = listener;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        this.width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is always half the measured width, so the track keeps a 2:1 shape whatever height
        // the parent offers.
        this.height = width/2;

        mRect = new RectF(0, 0, this.width, this.height);
        // Circle and centers are derived from the track; e.g. width 100 gives height 50, radius
        // 23, left center 27, right center 75, center y 25.
        circelRadius = mRect.height() / 2 - SPACE;
        leftCenter =  mRect.height() / 2 + SPACE;
        rightCneter =  mRect.width() - (circelRadius + SPACE);
        lrCenterY =  mRect.height() / 2;

        // The computed size is reported as measured size, ignoring the height spec and the spec
        // modes.
        setMeasuredDimension(MeasureSpec.getSize((int) mRect.width()),
                MeasureSpec.getSize((int) mRect.height()));
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        switch (state)
        {
            case LEFT:
                fPaint.setColor(Color.rgb(204, 204,204));
                canvas.drawRoundRect(mRect, mRect.height() / 2, mRect.height() / 2,
                        fPaint);
                canvas.drawCircle(leftCenter, lrCenterY, circelRadius, cPaint);
                break;
            case RIGHT:

                tPaint.setColor(Color.rgb(94, 204, 73));   // right background color
                canvas.drawRoundRect(mRect, mRect.height() / 2, mRect.height() / 2,
                        tPaint);
                canvas.drawCircle(rightCneter, lrCenterY, circelRadius, cPaint);
                break;
            case MOVE:


                // Clamp the touch x so the ratio below stays within the circle's travel range.
                if (nowX < leftCenter)
                {
                    nowX = leftCenter;
                } else if (nowX > rightCneter)
                {
                    nowX = rightCneter;
                }
                // Ratio of drag progress; e.g. with width 100, nowX 51 gives (51-25)/(75-27+2) =
                // 0.52, mapped to alpha 132.
                float precent = (nowX - circelRadius - SPACE)
                        / (rightCneter - leftCenter + SPACE);

                canvas.drawRoundRect(mRect, mRect.height() / 2, mRect.height() / 2,
                        fPaint);
                tPaint.setColor(Color.argb((int) (precent * 255), 94, 204, 73));

                // Green overlay drawn with the progress alpha over the gray track.
                canvas.drawRoundRect(new RectF(mRect), mRect.height() / 2,
                        mRect.height() / 2, tPaint);

                RectF rect = new RectF();

                // Past the track midpoint the switch is drawn fully checked, otherwise fully
                // unchecked, painting over the faded layers above.
                if (nowX>this.mRect.width()/2){
                    // Resets the alpha set above so later draws use an opaque green.
                    tPaint.setColor(Color.rgb(94, 204, 73));
                    canvas.drawRoundRect(mRect, mRect.height() / 2, mRect.height() / 2,
                            tPaint);
                    canvas.drawCircle(rightCneter, lrCenterY, circelRadius, cPaint);

                }else{
                    fPaint.setColor(Color.rgb(204, 204,204));
                    canvas.drawRoundRect(mRect, mRect.height() / 2, mRect.height() / 2,
                            fPaint);
                    canvas.drawCircle(leftCenter, lrCenterY, circelRadius, cPaint);
                }
                break;

            default:
                break;
        }
    }

    // draws the circle as a pill stretched horizontally around nowX
    public void circelMehtonB(Canvas canvas){

        RectF rect = new RectF();
        // left edge of the circle
        float firstCeX = nowX - circelRadius - SPACE;

        // right edge of the circle
        float secondCeX =nowX + circelRadius;

        // the closer the circle is to the center of the track, the more it stretches
        float offcenterv= this.mRect.width()/2 - Math.abs(this.mRect.width()/2 - nowX);

        // Stretch by 10% of that distance on each side; e.g. width 100, nowX 50 widens by 5 on
        // both sides.
        firstCeX = firstCeX - offcenterv * 0.1f;
        secondCeX = secondCeX + offcenterv * 0.1f;

        // Near the ends the pill snaps to the track inset instead of following the touch.
        if (firstCeX<=this.mRect.width()/10){
            firstCeX = SPACE;
        }

        if (secondCeX>=this.mRect.width()/10*9){
            secondCeX = this.mRect.width() - SPACE;
        }

        rect.set(firstCeX , SPACE, secondCeX , this.mRect.height() - SPACE);

        canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, cPaint);

    }

    // no-op
    public void circelMethonA(Canvas canvas, float precent){
    }


    /***
     * set if you can touch or not ,not set default is true ,than you can touch
     * default isTrue
     * @param lEnable 是否可用
     */
    public void setEnable(boolean lEnable){
        enable = lEnable;
    }

    public boolean isEnable(){
        return enable;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Touches are still consumed when disabled so they never reach views underneath.
        if(enable == false){
            return true;
        }
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            // A release after a drag keeps the side the drag showed; a tap, even one that moved
            // less than the touch slop, toggles the state.
            case MotionEvent.ACTION_UP:
                if (state == STATE.MOVE
                        && Math.abs(nowX - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop())
                {
                    isChoise = nowX > this.mRect.width()/2;
                    state = isChoise ? STATE.RIGHT : STATE.LEFT;
                }
                else if (isChoise)
                {
                    state = STATE.LEFT;
                    isChoise = false;
                }
                else
                {
                    state = STATE.RIGHT;
                    isChoise = true;
                }
                // The listener runs after the new state is set, so isChecked() already returns the
                // new value inside it.
                if(null != checkChange){
                    checkChange.onCheckChanged(this, isChoise);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                state = STATE.MOVE;
                nowX = event.getX();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        // Stops parents such as scroll or list views from intercepting drags, so horizontal moves
        // reach this view.
        ViewParent p = getParent();
        p.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }


    public boolean isChecked() {
        return isChoise;
    }

    /**
     * Only LEFT and RIGHT are switched; while in MOVE the flag changes but the drawn state stays
     * until the next release.
     */
    public void setChecked(boolean isChoise)
    {
        this.isChoise = isChoise;
        switch (state)
        {
            case LEFT:
                if (isChoise)
                {
                    state = STATE.RIGHT;
                    invalidate();
                }
                break;
            case RIGHT:
                if (!isChoise)
                {
                    state = STATE.LEFT;
                    invalidate();
                }
                break;
            default:
                break;
        }
    }

    /**
     * description: 滑动按钮改变事件
     */
    public interface OnCheckChangeListener {

        void onCheckChanged(View v, boolean isChecked);

    }

    /**
     * description: when touch action state
     * <ul>
     *  <li>LEFT is left effect</li>
     *  <li>RIGHT is right effect</li>
     *  <li>MOVE slide effect</li>
     * </ul>
     */
    enum STATE {

        LEFT, RIGHT, MOVE
    }
}
