package com.huawei.esight.mobile.base.model.banner;

import com.huawei.esight.mobile.common.entity.BaseDto;

import java.util.List;

/**
 * Describes one page of a paged list: the page's string items, its index, and whether more pages
 * follow.
 */
public class PageState extends BaseDto {
    private static final long serialVersionUID = 1L;

    private List<String> items;

    /**
     * Defaults to false, so a new instance reports no further pages until setHasMore(true) is
     * called.
     */
    private boolean hasMore;

    /**
     * Starts at 0. No check limits its range, so negative values are stored as given.
     */
    private int pageIndex;

    /**
     * getPageIndex
     *
     * @return int
     */
    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * setPageIndex
     *
     * @param pageIndex pageIndex
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * setItems
     *
     * @param items items
     */
    public void setItems(List<String> items) {
        // Keeps the caller's list itself, so later changes to that list show through getItems.
        this.items = items;
    }

    /**
     * setHasMore
     *
     * @param hasMore hasMore
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * isHasMore
     *
     * @return boolean
     */
    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * getItems
     *
     * @return List
     */
    public List<String> getItems() {
        return items;
    }
}
