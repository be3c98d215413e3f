/*
 * Carries user query parameters and renders the shared sort and paging fields plus userId as a URL
 * query string.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor.entity;

import com.huawei.esight.mobile.sdk.wlan.common.entity.MonitorEntity;

public class UserEntity extends MonitorEntity {
    private String mUserId;

    @Override
    public String getStringEntity() {
        return null;
    }

    /**
     * Field order matches AcEntity without neDn and interested. Unset boxed values go to setItem
     * as null before convertCondition builds the result.
     */
    @Override
    public String getConditionUrl() {
        StringBuilder conditionUrl = new StringBuilder("?");
        setItem(conditionUrl, "desc", mDesc == null ? null : String.valueOf(mDesc));
        setItem(conditionUrl, "start", mStart == null ? null : String.valueOf(mStart));
        setItem(conditionUrl, "userId", mUserId);
        setItem(conditionUrl, "orderby", mOrderby);
        setItem(conditionUrl, "pageSize", mPageSize == null ? null : String.valueOf(mPageSize));
        setItem(conditionUrl, "screeningby", mScreeningby == null ? null : String.valueOf(mScreeningby));
        setItem(conditionUrl, "exceptionFirst", mExceptionFirst == null ? null : String.valueOf(mExceptionFirst));
        return convertCondition(conditionUrl);
    }

    /**
     * Returns this so it can be chained with the other setters.
     */
    public UserEntity setUserId(String userId) {
        mUserId = userId;
        return this;
    }
}
