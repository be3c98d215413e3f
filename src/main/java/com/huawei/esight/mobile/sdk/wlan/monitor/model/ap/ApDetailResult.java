/*
 * Carries a list of MobileAPInfoModel entries as the data of a BaseResult; getData returns the
 * stored list reference, null until setData runs.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor.model.ap;

import com.huawei.esight.mobile.sdk.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * AP Detail Model for API data list JSON parsing.
 */
public class ApDetailResult extends BaseResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<MobileAPInfoModel> data;

    public List<MobileAPInfoModel> getData() {
        return data;
    }

    public void setData(List<MobileAPInfoModel> data) {
        this.data = data;
    }
}
