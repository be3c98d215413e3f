/*
 * Declares one callback, getSearchBar, through which an implementer supplies a View.
 */
package com.huawei.esight.mobile.widget.refreshlistview;

import android.view.View;

public interface OnSearchBarInitListener {
    public View getSearchBar();
}
