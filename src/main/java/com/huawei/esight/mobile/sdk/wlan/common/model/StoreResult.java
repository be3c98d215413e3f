/*
 * Holds the string payload of a result that extends BaseResult. The setter stores the value
 * unchanged, and the getter hands it back through StringUtil.toString.
 */
package com.huawei.esight.mobile.sdk.wlan.common.model;

import com.huawei.esight.mobile.sdk.base.BaseResult;
import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.io.Serializable;

public class StoreResult extends BaseResult implements Serializable
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    // data
    private String data;
    
    /**
     * 
     * @return String
     *
     */
    public String getData()
    {
        // Returns the converted form rather than the raw field, so any null handling comes from
        // StringUtil.toString and not from this class.
        return StringUtil.toString(data);
    }

    /**
     * 
     * @param data String
     *
     */
    public void setData(final String data)
    {
        this.data = data;
    }
    
}
