/*
 * Carries a list of AcInfo entries as the data of a BaseResult; getData returns the stored list
 * reference, null until setData is called.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor.model.ac;

import com.huawei.esight.mobile.sdk.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Query AC List API JSON Result model.
 */
public class AcResult extends BaseResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<AcInfo> data;

    public List<AcInfo> getData() {
        return data;
    }

    public void setData(List<AcInfo> data) {
        this.data = data;
    }
}
