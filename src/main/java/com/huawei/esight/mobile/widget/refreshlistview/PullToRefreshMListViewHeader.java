/*
 * Builds the pull-down header from the base_mlistview_header layout: an inner container holding a
 * rotatable arrow and a hint text, aligned to the bottom of this LinearLayout. Two heights are
 * kept apart. setVisiableHeight resizes the container that is actually shown, while setHeight only
 * records the value that setState turns into an arrow angle for NORMAL and READY. REFRESHING
 * starts a long linear spin. REFRESHED stops it, resets the angle and shows the message from
 * setHeadView once, or the default finished text.
 */
package com.huawei.esight.mobile.widget.refreshlistview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.widget.CircleImageView;
import com.huawei.esight.mobile.widget.R;

@SuppressLint("NewApi")
public class PullToRefreshMListViewHeader extends LinearLayout {

    // 不刷新
    public final static int STATE_NORMAL = 0;

    // 释放刷新
    public final static int STATE_READY = 1;

    // 正在刷新
    public final static int STATE_REFRESHING = 2;

    // 刷新结束
    public final static int STATE_REFRESHED = 3;

    /**
     * The inflated child whose layout height setVisiableHeight changes; the arrow and the hint are
     * looked up inside it.
     */
    private LinearLayout mContainer;

    private CircleImageView mArrowImageView;

    private TextView mHintTextView;

    private int mState = STATE_NORMAL;

    private Animation mRotateAnim;

    /**
     * With the 150000-degree sweep, this gives 150000 / 200000 = 0.75 degrees per millisecond.
     */
    private static final int ROTATE_ANIM_DURATION = 200000;

    /**
     * The last height passed to setHeight, read only by setState.
     */
    private int mCurVisHeight = 0;

    public PullToRefreshMListViewHeader(Context context) {
        super(context);
        initView(context);
    }

    public PullToRefreshMListViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * A one-shot message for REFRESHED, cleared once it has been shown.
     */
    private String info;

    private void initView(Context context) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);

        mContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.base_mlistview_header, null);
        addView(mContainer, lp);
        // Bottom gravity pins the container to this layout's lower edge.
        setGravity(Gravity.BOTTOM);
        mArrowImageView = (CircleImageView) mContainer.findViewById(R.id.mlistview_header_arrow);

        mHintTextView = (TextView) mContainer.findViewById(R.id.mlistview_header_hint_textview);

        mRotateAnim = new RotateAnimation(0, 150000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        mRotateAnim.setDuration(ROTATE_ANIM_DURATION);
        mRotateAnim.setInterpolator(new LinearInterpolator());
        mRotateAnim.setFillAfter(true);
    }

    public int getState() {
        return mState;
    }

    /**
     * 设置下拉刷新的标题，用于刷新成功后提示具体刷新信息</br>
     * 
     * @param info String
     */
    public void setHeadView(String info) {
        this.info = info;
    }

    public void setHeight(int height) {
        mCurVisHeight = height;
    }

    /**
     * 设置当前状态</br>
     * 
     * @param state int
     */
    @SuppressLint("NewApi")
    public void setState(int state) {
        switch (state) {
        // NORMAL and READY set the angle to five degrees per unit of recorded height; for example,
        // 40 gives 200 degrees.
        case STATE_NORMAL:
            // 恢复正常状态，图标随拉动高度旋转
            mArrowImageView.setDegree(mCurVisHeight * 5);

            mHintTextView.setText(R.string.mlistview_header_hint_normal);
            break;
        case STATE_READY:
            // 准备刷新，图标随拉动高度旋转
            mArrowImageView.setDegree(mCurVisHeight * 5);

            mHintTextView.setText(R.string.mlistview_header_hint_ready);
            break;
        case STATE_REFRESHING:
            // 下拉刷新中
            mArrowImageView.startAnimation(mRotateAnim);

            mHintTextView.setText(R.string.mlistview_header_hint_refreshing);
            break;
        case STATE_REFRESHED:
            // 下拉刷新完成

            // 将动画清除
            mArrowImageView.clearAnimation();

            mArrowImageView.setDegree(0);

            // 如果有信息显示，就显示相应信息
            if (info != null && !"".endsWith(info)) {
                // "".endsWith(info) is true only when info is empty, so only a non-empty message
                // is shown; it is then dropped so later refreshes use the default text.
                mHintTextView.setText(info);
                info = null;
            }
            else {
                mHintTextView.setText(R.string.mlistview_header_hint_finished);
            }
            break;
        // 其它状态均不处理
        default:
        }

        // The state is recorded even for values the switch ignores.
        mState = state;
    }

    public void setVisiableHeight(int height) {
        // Negative heights become 0, so the container collapses instead of taking an invalid
        // height; for example, -12 sets the height to 0.
        if (height < 0) {
            height = 0;
        }

        // The existing params are edited and set back, which triggers a new layout at the new
        // height.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
        lp.height = height;
        mContainer.setLayoutParams(lp);
    }

}
