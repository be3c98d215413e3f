/*
 * Callbacks an implementer supplies for refresh, load-more, and a two-float operation returning a
 * boolean.
 */
package com.huawei.esight.mobile.widget;

public interface OldListViewListener {


    boolean extraOp(float arg0, float arg1);

    void onLoadMore();

    void onRefresh();
}
