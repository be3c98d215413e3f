/*
 * Holds the RegDetailData list that queryRegionsDetails returns, on top of BaseResult.
 */
package com.huawei.esight.mobile.sdk.wlan.regionmonitor.model;

import com.huawei.esight.mobile.sdk.base.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegDetailResult extends BaseResult implements Serializable {
    private static final long serialVersionUID = 6961347662720513555L;

    private List<RegDetailData> data = new ArrayList<>();

    public List<RegDetailData> getData() {
        return data;
    }

    /**
     * True for a null list, possible after setData(null), and for an empty one, so callers can
     * test it before reading getData.
     */
    public boolean isDataIsNull() {
        return data == null || data.isEmpty();
    }

    public void setData(List<RegDetailData> data) {
        this.data = data;
    }
}
