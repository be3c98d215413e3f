/*
 * Declares two no-argument callbacks, onRefresh and onLoadMore, for a list's owner to implement.
 */
package com.huawei.esight.mobile.widget.refreshlistview;

public interface IXListViewListener {

    public void onRefresh();

    public void onLoadMore();
}
