/*
 * Groups two separate lists of MobileAPInfoModel, apInfoModels and nearybyApInfos. ApResult
 * carries one of these as its data. Both getters return the stored list references as they are,
 * null until set.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor.model.ap;

import java.io.Serializable;
import java.util.List;

/**
 * AP Info model.
 */
public class ApInfoBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<MobileAPInfoModel> apInfoModels;

    /**
     * Independent of apInfoModels; setting one list never fills or changes the other.
     */
    private List<MobileAPInfoModel> nearybyApInfos;

    public List<MobileAPInfoModel> getApInfoModels() {
        return apInfoModels;
    }

    public List<MobileAPInfoModel> getNearybyApInfos() {
        return nearybyApInfos;
    }

    public void setApInfoModels(List<MobileAPInfoModel> apInfoModels) {
        this.apInfoModels = apInfoModels;
    }

    public void setNearybyApInfos(List<MobileAPInfoModel> nearybyApInfos) {
        this.nearybyApInfos = nearybyApInfos;
    }
}
