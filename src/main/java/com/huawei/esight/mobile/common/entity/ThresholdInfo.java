/*
 * Mutable record of one threshold entry: an int id and three Strings, key, indicatorValue and
 * ratioValue.
 */
package com.huawei.esight.mobile.common.entity;

public class ThresholdInfo {

    public ThresholdInfo() {
        super();
    }

    /**
     * Fills key, indicatorValue and ratioValue only; id stays 0 until setId is called. The
     * no-argument form leaves every String null.
     */
    public ThresholdInfo(String key, String indicatorValue, String ratioValue) {
        super();
        this.key = key;
        this.indicatorValue = indicatorValue;
        this.ratioValue = ratioValue;
    }

    private int id;
    private String key;
    private String indicatorValue;
    /**
     * The values are kept as text, so no numeric parsing or range check happens here.
     */
    private String ratioValue;

    public int getId() {
        return id;
    }

    public String getIndicatorValue() {
        return indicatorValue;
    }

    public String getKey() {
        return key;
    }

    public String getRatioValue() {
        return ratioValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndicatorValue(String indicatorValue) {
        this.indicatorValue = indicatorValue;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRatioValue(String ratioValue) {
        this.ratioValue = ratioValue;
    }

}
