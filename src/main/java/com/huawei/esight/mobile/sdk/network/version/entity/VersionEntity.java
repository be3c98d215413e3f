/*
 * Describes a version request that has no URL condition and no body.
 */
package com.huawei.esight.mobile.sdk.network.version.entity;

import com.huawei.esight.mobile.sdk.base.RequestEntity;

public class VersionEntity extends RequestEntity {

    /* (non-Javadoc)
     * @see com.huawei.esight.mobile.sdk.base.RequestEntity#getConditionUrl()
     */
    @Override
    public String getConditionUrl() {
        // An empty string, not null, for the condition part of the URL.
        return "";
    }

    /* (non-Javadoc)
     * @see com.huawei.esight.mobile.sdk.base.RequestEntity#getStringEntity()
     */
    @Override
    public String getStringEntity() {
        // No body is sent with this request.
        return null;
    }

}
