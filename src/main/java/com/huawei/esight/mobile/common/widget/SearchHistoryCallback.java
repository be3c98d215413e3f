/*
 * Lets the search dialog report a search with its type, and its own dismissal.
 */
package com.huawei.esight.mobile.common.widget;

public interface SearchHistoryCallback {
    void onSearch(String searchInfo, String selectedType);

    void onDismissed();

}
