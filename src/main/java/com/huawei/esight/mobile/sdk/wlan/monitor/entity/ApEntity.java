/*
 * Carries AP query and store parameters and renders them as a URL query string. Integer fields
 * stay null until set, so an unset field is distinct from zero.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor.entity;

import com.huawei.esight.mobile.sdk.wlan.common.entity.MonitorEntity;

public class ApEntity extends MonitorEntity {
    private Integer mInterested;

    private String mNeDn;

    private String mNodeDn;

    @Override
    public String getStringEntity() {
        return null;
    }

    /**
     * Same order as AcEntity, but with nodeDn after neDn and no userId. Each unset value goes to
     * setItem as null, and convertCondition returns the final string.
     */
    @Override
    public String getConditionUrl() {
        StringBuilder conditionUrl = new StringBuilder("?");
        setItem(conditionUrl, "desc", mDesc == null ? null : String.valueOf(mDesc));
        setItem(conditionUrl, "start", mStart == null ? null : String.valueOf(mStart));
        setItem(conditionUrl, "orderby", mOrderby);
        setItem(conditionUrl, "neDn", mNeDn);
        setItem(conditionUrl, "nodeDn", mNodeDn);
        setItem(conditionUrl, "interested", mInterested == null ? null : String.valueOf(mInterested));
        setItem(conditionUrl, "pageSize", mPageSize == null ? null : String.valueOf(mPageSize));
        setItem(conditionUrl, "screeningby", mScreeningby == null ? null : String.valueOf(mScreeningby));
        setItem(conditionUrl, "exceptionFirst", mExceptionFirst == null ? null : String.valueOf(mExceptionFirst));
        return convertCondition(conditionUrl);
    }

    public ApEntity setInterested(Integer interested) {
        mInterested = interested;
        return this;
    }

    public ApEntity setNeDn(String neDn) {
        mNeDn = neDn;
        return this;
    }

    /**
     * Returns this so calls chain, as storeAp does with setInterested.
     */
    public ApEntity setNodeDn(String nodeDn) {
        mNodeDn = nodeDn;
        return this;
    }
}
