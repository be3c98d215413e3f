package com.huawei.esight.mobile.widget.flingpage;

/**
 * Told the page a DefinedScrollView has come to rest on.
 */
public interface PageListener {
    /**
     * Gets the page index from 0, already clamped to the pages there are.
     */
    void page(int page);
}
