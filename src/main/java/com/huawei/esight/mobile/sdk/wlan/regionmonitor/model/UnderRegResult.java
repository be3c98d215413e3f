/*
 * Carries RegDetailData entries from queryUnderRegInfo on top of BaseResult; unlike
 * RegDetailResult, the list starts null, not empty.
 */
package com.huawei.esight.mobile.sdk.wlan.regionmonitor.model;

import com.huawei.esight.mobile.sdk.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class UnderRegResult extends BaseResult implements Serializable {
    private static final long serialVersionUID = -1371666635957236191L;

    private List<RegDetailData> data;

    public List<RegDetailData> getData() {
        return data;
    }

    public void setData(List<RegDetailData> data) {
        this.data = data;
    }
}
