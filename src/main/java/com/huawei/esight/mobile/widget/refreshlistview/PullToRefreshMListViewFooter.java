/*
 * Builds a list footer from the base_mlistview_footer layout, which holds a rotatable arrow image
 * and a hint text, and drives both through setState. setHeight only records a height; the next
 * setState to NORMAL or READY turns that height into an arrow angle, so callers set the height
 * first. LOADING starts a long linear spin. FINISHED stops the spin, resets the angle and shows
 * either the one-shot message from setinfo or the default finished text.
 */
package com.huawei.esight.mobile.widget.refreshlistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.widget.CircleImageView;
import com.huawei.esight.mobile.widget.R;

public class PullToRefreshMListViewFooter extends LinearLayout {
    public final static int STATE_NORMAL = 0;

    public final static int STATE_READY = 1;

    public final static int STATE_LOADING = 2;

    public final static int STATE_FINISHED = 3;

    public final static int STATE_INVISIBLE = 4;

    private Context mContext;

    private CircleImageView mArrowImageView;

    private TextView mHintView;

    private int mState = STATE_INVISIBLE;

    private Animation mRotateAnim;

    /**
     * Together with the 150000-degree sweep below, this gives 150000 / 200000 = 0.75 degrees per
     * millisecond, about two turns a second.
     */
    private static final int ROTATE_ANIM_DURATION = 200000;

    private int mCurVisHeight = 0;

    public PullToRefreshMListViewFooter(Context context) {
        super(context);
        initView(context);
    }

    private String info;

    private void initView(Context context) {
        mContext = context;
        LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.base_mlistview_footer,
                null);
        addView(moreView);
        moreView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

        mHintView = (TextView) moreView.findViewById(R.id.mlistview_footer_hint_textview);
        mArrowImageView = (CircleImageView) moreView.findViewById(R.id.mlistview_footer_arrow);

        // A pivot of 0.5 and 0.5 of the view's own size spins the arrow about its centre;
        // fillAfter keeps the last angle if the animation ends.
        mRotateAnim = new RotateAnimation(0, 150000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        mRotateAnim.setDuration(ROTATE_ANIM_DURATION);
        mRotateAnim.setInterpolator(new LinearInterpolator());
        mRotateAnim.setFillAfter(true);
    }

    public int getState() {
        return mState;
    }

    public void setHeight(int height) {
        mCurVisHeight = height;
    }

    /**
     * 状态改变</br>
     * 
     * @param state int
     */
    public void setState(int state) {
        switch (state) {
        // For NORMAL and READY the angle is five degrees per unit of recorded height; for example,
        // a height of 30 gives 150 degrees.
        case STATE_NORMAL:
            // 恢复正常状态，图标随拉动高度旋转
            mArrowImageView.setDegree(mCurVisHeight * 5);

            mHintView.setText(R.string.mlistview_footer_hint_normal);
            break;
        case STATE_READY:
            // 准备加载，图标随拉动高度旋转
            mArrowImageView.setDegree(mCurVisHeight * 5);

            mHintView.setText(R.string.mlistview_footer_hint_ready);
            break;
        case STATE_LOADING:
            // 加载中，开始旋转动画
            mArrowImageView.startAnimation(mRotateAnim);

            mHintView.setText(R.string.mlistview_footer_hint_loading);
            break;
        case STATE_FINISHED:
            // 加载完成
            // 将动画清除
            mArrowImageView.clearAnimation();

            // The angle is reset to 0 so the next pull rotates from zero again.
            mArrowImageView.setDegree(0);

            // 如果有信息显示，就显示相应信息
            if (info != null && !"".endsWith(info)) {
                // "".endsWith(info) is true only for an empty info, so this branch needs a
                // non-empty message; the message is cleared so it shows only once.
                mHintView.setText(info);
                info = null;
            }
            else {
                mHintView.setText(R.string.mlistview_footer_hint_finished);
            }
            break;
        // 其它状态均不处理
        default:
        }

        // The state is stored after the switch, so even unhandled values become the current state.
        mState = state;
    }

    public void setinfo(String info) {
        this.info = info;
    }

}
