/*
 * Hides the soft keyboard whenever the fragment's root view is touched while an activity is
 * attached.
 */
package com.huawei.esight.mobile.common.framework.fregument;

import android.view.MotionEvent;
import android.view.View;

/**
 * Fragment根视图触摸监听器
 */
class  FragmentTouchListener implements View.OnTouchListener {

    /**
     * 触摸事件关联Fragment对象
     */
    final BaseFragment fragment;

    FragmentTouchListener(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent evt) {
        // 如果软键盘已打开,则隐藏,其他交给子类处理
        if (null != fragment.getBaseActivity()) {
            fragment.getBaseActivity().hideSoftInput();
        }
        // Returning false leaves the touch unconsumed for the view's normal handling.
        return false;
    }
}
