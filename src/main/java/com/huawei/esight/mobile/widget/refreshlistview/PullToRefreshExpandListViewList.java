/*
 * Extends ExpandableListView so that taps on groups, children and plain rows all reach one
 * onItemClick. That method passes a tap to an OnListItemClickListener only when item clicks are
 * enabled and WidgetUtil.isFastDoubleClick reports no rapid repeat. Each instance adds a blank
 * header view while it is being constructed, and a blank footer view on its first setAdapter call.
 * Item clicks stay off until setItemClickable(true) is called, because itemClickable starts as
 * false.
 */
package com.huawei.esight.mobile.widget.refreshlistview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.huawei.esight.mobile.widget.util.WidgetUtil;

public class PullToRefreshExpandListViewList extends ExpandableListView implements AdapterView.OnItemClickListener {
    /**
     * Kept so the blank header and footer views can be built.
     */
    private final Context mContext;

    /**
     * While this is null, accepted taps are dropped.
     */
    private PullToRefreshMListViewMyList.OnListItemClickListener expandListener;

    /**
     * Starts as false, so no click is forwarded until the owner enables it.
     */
    private boolean itemClickable;

    private boolean firstScreen = true;

    /**
     * Makes repeated setAdapter calls add the footer only once.
     */
    private boolean firstSetAdapter = true;

    public PullToRefreshExpandListViewList(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public PullToRefreshExpandListViewList(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public PullToRefreshExpandListViewList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    private void initView() {
        setOnItemClickListener(this);
        // ExpandableListView hands group and child row taps to these listeners instead of the item
        // click listener, so they pass them on at the row's flat position; a group still expands.
        setOnGroupClickListener(new OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // The group's packed position is turned into a flat list index, so the listener
                // gets the same kind of position as it does for a plain item click.
                onItemClick(parent, v, getFlatListPosition(getPackedPositionForGroup(groupPosition)), id);
                return false;
            }
        });
        setOnChildClickListener(new OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                    long id) {
                onItemClick(parent, v, getFlatListPosition(getPackedPositionForChild(groupPosition, childPosition)), id);
                return false;
            }
        });

        // 只添加一次空的头部视图
        if (firstScreen) {
            firstScreen = false;
            addHeaderView(new View(mContext));
        }
    }

    /**
     * 实现列表项点击事件的处理</br>
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 列表项可点击且不是快速重复点击时，才调用实际的点击事件处理
        if (itemClickable && !WidgetUtil.isFastDoubleClick()) {
            if (expandListener != null) {
                expandListener.onListItemClick(parent, view, position, id);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * 首次设置适配器时添加一个空的底部视图
     * 
     * @param adapter ExpandableListAdapter
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        if (firstSetAdapter) {
            addFooterView(new View(mContext));
            firstSetAdapter = false;
        }
        // The footer is added before super.setAdapter, so it is already in the list when the
        // adapter is attached for the first time.
        super.setAdapter(adapter);
    }

    /**
     * 设置列表项是否可点击</br>
     * 
     * @param itemClickable 项是否可点击
     */
    public void setItemClickable(boolean itemClickable) {
        this.itemClickable = itemClickable;
    }

    /**
     * 设置列表项的点击事件
     * 
     * @param expandListener PullToRefreshMListViewMyList.OnListItemClickListener
     */
    public void setOnListItemClickListener(PullToRefreshMListViewMyList.OnListItemClickListener expandListener) {
        this.expandListener = expandListener;
    }

}
