/*
 * Carries AC query and store parameters and renders them as a URL query string. Boxed fields stay
 * null when unset, so an unset field can be told apart from zero or false.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor.entity;

import com.huawei.esight.mobile.sdk.wlan.common.entity.MonitorEntity;

public class AcEntity extends MonitorEntity {
    private String mNeDn;

    private String mUserId;

    private Integer mInterested;

    @Override
    public String getStringEntity() {
        return null;
    }

    /**
     * Starts from "?" and adds the sort, paging and AC fields in a fixed order. Each boxed value
     * becomes text, and each unset value is passed to setItem as null. convertCondition produces
     * the final string.
     */
    @Override
    public String getConditionUrl() {
        StringBuilder conditionUrl = new StringBuilder("?");
        setItem(conditionUrl, "desc", mDesc == null ? null : String.valueOf(mDesc));
        setItem(conditionUrl, "start", mStart == null ? null : String.valueOf(mStart));
        setItem(conditionUrl, "userId", mUserId);
        setItem(conditionUrl, "orderby", mOrderby);
        setItem(conditionUrl, "neDn", mNeDn);
        setItem(conditionUrl, "interested", mInterested == null ? null : String.valueOf(mInterested));
        setItem(conditionUrl, "pageSize", mPageSize == null ? null : String.valueOf(mPageSize));
        setItem(conditionUrl, "screeningby", mScreeningby == null ? null : String.valueOf(mScreeningby));
        setItem(conditionUrl, "exceptionFirst", mExceptionFirst == null ? null : String.valueOf(mExceptionFirst));
        return convertCondition(conditionUrl);
    }

    /**
     * Returns this so calls chain, as storeAc does with setNeDn.
     */
    public AcEntity setInterested(Integer interested) {
        mInterested = interested;
        return this;
    }

    public AcEntity setNeDn(String neDn) {
        mNeDn = neDn;
        return this;
    }

    public AcEntity setUserId(String userId) {
        mUserId = userId;
        return this;
    }
}
