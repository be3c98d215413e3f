/*
 * Response wrapper extending BaseResult carrying the UserLocatoinInfo list filled by
 * queryUserLocation and queryUserLocationByMapId.
 */
package com.huawei.esight.mobile.sdk.teminal.model;

import com.huawei.esight.mobile.sdk.base.BaseResult;

import java.util.List;

public class UserLocationResult extends BaseResult {

    private List<UserLocatoinInfo> data;

    public List<UserLocatoinInfo> getData() {
        return data;
    }

    public void setData(List<UserLocatoinInfo> data) {
        this.data = data;
    }

}
