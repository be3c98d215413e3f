/*
 * Builds the paging and search query for the user list request: start, searchStr and pageSize, in
 * that order, after which the string is passed to convertCondition. With no setter called, start
 * is 0 and pageSize is 20.
 */
package com.huawei.esight.mobile.sdk.wlan.diagnose.entity;

import com.huawei.esight.mobile.sdk.base.RequestEntity;

public class QueryUserEntity extends RequestEntity
{
    private Integer mStart = 0;
    
    private String mSearchStr;
    
    private Integer mPageSize = 20;
    
    @Override
    public String getConditionUrl()
    {
        StringBuilder restUrl = new StringBuilder("?");
        
        // The integers are turned into text here; for example, after setStart(40) with the other
        // values left at their defaults, this yields start "40" and pageSize "20".
        setItem(restUrl, "start", mStart == null ? null : String.valueOf(mStart));
        
        setItem(restUrl, "searchStr", mSearchStr);
        
        setItem(restUrl, "pageSize", mPageSize == null ? null : String.valueOf(mPageSize));
        
        return convertCondition(restUrl);
    }
    
    public QueryUserEntity setPageSize(int pageSize)
    {
        mPageSize = pageSize;
        return this;
    }
    
    public QueryUserEntity setSearchStr(String searchStr)
    {
        mSearchStr = searchStr;
        return this;
    }
    
    public QueryUserEntity setStart(int start)
    {
        mStart = start;
        return this;
    }

    @Override
    public String getStringEntity()
    {
        return null;
    }
}
