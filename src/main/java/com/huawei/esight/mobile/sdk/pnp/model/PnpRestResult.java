package com.huawei.esight.mobile.sdk.pnp.model;

import com.huawei.esight.mobile.sdk.base.BaseResult;

import java.util.List;

/**
 * PnP task query/upload answer: the task NEs of one page.
 */
public class PnpRestResult extends BaseResult {

    private List<NeInfoModel> data;

    /**
     * Null when the answer carried no data.
     */
    public List<NeInfoModel> getData() {
        return data;
    }

    public void setData(List<NeInfoModel> data) {
        this.data = data;
    }
}
