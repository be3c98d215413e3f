/*
 * Wraps a list of UserLogInfo records as the data of a BaseResult;
 * DiagnoseMgr.queryUserLogByCondition returns this type.
 */
package com.huawei.esight.mobile.sdk.wlan.common.model;

import com.huawei.esight.mobile.sdk.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class UserLogListResult extends BaseResult implements Serializable
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    // data
    private List<UserLogInfo> data;
    
    /**
     * 
     * @return List<UserLogInfo>
     *
     */
    public List<UserLogInfo> getData()
    {
        // Returns the list itself rather than a copy, so a caller's changes show up in this
        // result. The field is null until setData is called or a deserializer fills it.
        return data;
    }

    /**
     * 
     * @param data List<UserLogInfo>
     *
     */
    public void setData(final List<UserLogInfo> data)
    {
        this.data = data;
    }
    
    
}
