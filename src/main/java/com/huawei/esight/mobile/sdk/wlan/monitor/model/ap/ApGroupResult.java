/*
 * Carries a list of ApGroupBean entries as the data of a BaseResult; getData returns the stored
 * reference, null until setData is called.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor.model.ap;

import com.huawei.esight.mobile.sdk.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * AP Groups(CATEGORY) model.
 */
public class ApGroupResult extends BaseResult implements Serializable {

    private static final long serialVersionUID = -7669022857062981738L;

    /**
     * dataList
     */
    private List<ApGroupBean> data;

    public List<ApGroupBean> getData() {
        return data;
    }

    public void setData(List<ApGroupBean> data) {
        this.data = data;
    }
}
