/*
 * Request entity for region queries that puts everything in the URL query string: start, pageSize
 * and, when present, the inherited condition; getStringEntity returns null.
 */
package com.huawei.esight.mobile.sdk.wlan.regionmonitor.entity;

import com.huawei.esight.mobile.sdk.base.RequestEntity;

public class RegionEntity extends RequestEntity {
    private Integer start;
    private Integer pageSize;

    @Override
    public String getConditionUrl() {

        StringBuilder s = new StringBuilder();
        s.append("?");

        setItem(s, "start", start == null ? null : String.valueOf(start));
        setItem(s, "pageSize", pageSize == null ? null : String.valueOf(pageSize));
        // Only a condition holding more than one character is closed off with an empty "logic"
        // entry and a brace. The buffer itself is changed, so each call appends again.
        if (mCondition != null && mCondition.length() > 1) {
            mCondition.append("\"").append("logic")
                    .append("\"").append(':')
                    .append("\"").append("").append("\"")
                    .append('}');
            setItem(s, "condition", mCondition.toString());
        }
        return s.toString();
    }

    /**
     * Unboxes the Integer, so it throws NullPointerException if setPageSize was never called;
     * getStart behaves the same.
     */
    public int getPageSize() {
        return pageSize;
    }

    public int getStart() {
        return start;
    }

    @Override
    public String getStringEntity() {
        return null;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
