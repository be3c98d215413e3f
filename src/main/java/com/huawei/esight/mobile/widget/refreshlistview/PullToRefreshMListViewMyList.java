/*
 * Extends ListView so that row taps reach an OnListItemClickListener only when item clicks are
 * enabled and WidgetUtil.isFastDoubleClick reports no rapid repeat. A blank header view is added
 * during construction, and a blank footer view on the first setAdapter call. The position passed
 * on is ListView's own, which counts that header. OnListItemClickListener is also the callback
 * type that the expandable list uses.
 */
package com.huawei.esight.mobile.widget.refreshlistview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.huawei.esight.mobile.widget.util.WidgetUtil;

/**
 * M列表 </br>
 */
public class PullToRefreshMListViewMyList extends ListView implements AdapterView.OnItemClickListener {
    private final Context mContext;

    /**
     * While this is null, accepted taps are dropped.
     */
    private OnListItemClickListener listener;

    /**
     * False by default, so setItemClickable(true) must be called before any tap is forwarded.
     */
    private boolean itemClickable;

    private boolean firstScreen = true;

    /**
     * Makes repeated setAdapter calls reuse one footer instead of adding another each time.
     */
    private boolean firstSetAdapter = true;

    public PullToRefreshMListViewMyList(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public PullToRefreshMListViewMyList(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public PullToRefreshMListViewMyList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    private void initView() {
        setOnItemClickListener(this);
        // 只添加一次空的头部视图
        if (firstScreen) {
            firstScreen = false;
            addHeaderView(new View(mContext));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // isFastDoubleClick is consulted only when itemClickable is true, because &&
        // short-circuits.
        if (itemClickable && !WidgetUtil.isFastDoubleClick()) {
            if (listener != null) {
                listener.onListItemClick(parent, view, position, id);
            }
        }
    }

    /**
     * 首次设置适配器时添加一个空的底部视图
     * 
     * @param adapter ListAdapter
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void setAdapter(ListAdapter adapter) {
        if (firstSetAdapter) {
            addFooterView(new View(mContext));
            firstSetAdapter = false;
        }
        super.setAdapter(adapter);
    }

    public void setItemClickable(boolean itemClickable) {
        this.itemClickable = itemClickable;
    }

    public void setOnListItemClickListener(OnListItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 列表项的点击监听器</br>
     *
     */
    public interface OnListItemClickListener {

        /**
         * 处理列表项的点击</br>
         *
         */
        public void onListItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
