/*
 * Carries a single ApInfoBean as the data of a BaseResult, not a list; getData is null until
 * setData is called.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor.model.ap;

import com.huawei.esight.mobile.sdk.base.BaseResult;

import java.io.Serializable;

/**
 * AP Info model.
 */
public class ApResult extends BaseResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private ApInfoBean data;

    public ApInfoBean getData() {
        return data;
    }

    public void setData(ApInfoBean data) {
        this.data = data;
    }

}
