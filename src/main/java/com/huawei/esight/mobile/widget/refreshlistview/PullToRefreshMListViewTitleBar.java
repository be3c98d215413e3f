/*
 * Wraps a search bar view supplied through setSearchBarView and fixes its height to its measured
 * natural height, which getTitleBarHeight then reports; until that call the height is 0.
 */
package com.huawei.esight.mobile.widget.refreshlistview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 下拉刷新搜索栏设置类</br>
 * 设置各搜索栏状态</br>
 */
public class PullToRefreshMListViewTitleBar extends LinearLayout {

    private int mTitleBarHeight;

    private View searchBar;

    public PullToRefreshMListViewTitleBar(Context context) {
        super(context);
    }

    private void initView() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        addView(searchBar, lp);
        setGravity(Gravity.BOTTOM);

        // 测量搜索栏的实际高度
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Both specs are UNSPECIFIED, so the bar measures to the size its content wants, with no
        // limit from the parent.
        searchBar.measure(w, h);

        mTitleBarHeight = searchBar.getMeasuredHeight();
        lp.height = mTitleBarHeight;
        searchBar.setLayoutParams(lp);
    }

    public int getTitleBarHeight() {
        return mTitleBarHeight;
    }

    public void setSearchBarView(View view) {
        this.searchBar = view;
        // Each call adds the given view as another child of this layout.
        initView();
    }
}
