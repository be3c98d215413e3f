/*
 * Serializable pair of one experience Indicator and a list of detail Indicators, stored in
 * RegDetailData's indicator list.
 */
package com.huawei.esight.mobile.sdk.wlan.regionmonitor.model;

import java.io.Serializable;
import java.util.List;

public class UserIndicator implements Serializable {
    private static final long serialVersionUID = -8314965206376052338L;

    private Indicator experience;

    private List<Indicator> details;

    /**
     * Leaves both fields null until the setters run.
     */
    public UserIndicator() {
    }

    /**
     * Stores both references as given, without copying the list.
     */
    public UserIndicator(Indicator experience, List<Indicator> details) {
        this.experience = experience;
        this.details = details;
    }

    public List<Indicator> getDetails() {
        return details;
    }

    public Indicator getExperience() {
        return experience;
    }

    public void setDetails(List<Indicator> details) {
        this.details = details;
    }

    public void setExperience(Indicator experience) {
        this.experience = experience;
    }
}
