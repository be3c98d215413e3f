/*
 * Response wrapper extending BaseResult whose data holds the MapInfo list filled by
 * queryMapInfoById.
 */
package com.huawei.esight.mobile.sdk.teminal.model;

import com.huawei.esight.mobile.sdk.base.BaseResult;

import java.util.List;

public class MapInfoResult extends BaseResult {

    private List<MapInfo> data;

    public List<MapInfo> getData() {
        return data;
    }

    public void setData(List<MapInfo> data) {
        this.data = data;
    }

}
