package com.huawei.esight.mobile.sdk.teminal.model;

import com.huawei.esight.mobile.sdk.base.BaseResult;

import java.util.List;

/**
 * MAC addresses of the users on one map.
 */
public class UserMacResult extends BaseResult {

    private List<String> data;

    /**
     * Null when the answer carried no data.
     */
    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
