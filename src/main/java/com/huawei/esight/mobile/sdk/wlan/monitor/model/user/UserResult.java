/*
 * Result of a user-list query: the fields BaseResult carries plus the list of UserInfo records,
 * kept as given and serializable with the fixed version 1.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor.model.user;

import com.huawei.esight.mobile.sdk.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Query user list API JSON result model.
 */
public class UserResult extends BaseResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UserInfo> data;

    public List<UserInfo> getData() {
        return data;
    }

    public void setData(List<UserInfo> data) {
        this.data = data;
    }
}
