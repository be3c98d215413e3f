package com.huawei.esight.mobile.widget.refreshlistview;

import android.view.View;
import android.widget.AdapterView;

/**
 * 列表项的点击监听器</br>
 *
 */
public interface PullToRefreshMListViewMyList$OnListItemClickListener {

    /**
     * 处理列表项的点击</br>
     *
     */
    public void onListItemClick(AdapterView<?> parent, View view, int position, long id);
}
