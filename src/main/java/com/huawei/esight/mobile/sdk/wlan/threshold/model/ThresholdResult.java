package com.huawei.esight.mobile.sdk.wlan.threshold.model;

import com.huawei.esight.mobile.sdk.base.BaseResult;

import java.util.List;
import java.util.Map;

/**
 * Threshold answer: each threshold name maps to its values (indicator first, then ratio).
 */
public class ThresholdResult extends BaseResult {

    private Map<String, List<Integer>> data;

    /**
     * Null when the answer carried no data. Each list gives the indicator value first and the
     * ratio second.
     */
    public Map<String, List<Integer>> getData() {
        return data;
    }

    public void setData(Map<String, List<Integer>> data) {
        this.data = data;
    }
}
