/*
 * Holds seven string values for one radio, each read back through StringUtil.toString.
 * MobileAPInfoModel keeps two instances, twofourG and fiveG, and exposes their values through
 * getters ending in 0 and 1 respectively. For example, getSendRate0 returns twofourG's sendRate
 * and getSendRate1 returns fiveG's.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor.model.ap;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.io.Serializable;

/**
 * AP Model for Radio info.
 */
public class APRadioModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every value is a String, so rates, counts and noise need parsing by the caller before
     * comparison or arithmetic.
     */
    private String channelRate;

    private String sendRate;

    private String receiveRate;

    private String errorPackage;

    private String noise;

    private String losePackage;

    private String retransfer;

    /**
     * The result comes from StringUtil.toString, not the raw field, so an unset field is not
     * necessarily returned as null.
     */
    public String getChannelRate() {
        return StringUtil.toString(channelRate);
    }

    public String getErrorPackage() {
        return StringUtil.toString(errorPackage);
    }

    public String getLosePackage() {
        return StringUtil.toString(losePackage);
    }

    public String getNoise() {
        return StringUtil.toString(noise);
    }

    public String getReceiveRate() {
        return StringUtil.toString(receiveRate);
    }

    public String getRetransfer() {
        return StringUtil.toString(retransfer);
    }

    public String getSendRate() {
        return StringUtil.toString(sendRate);
    }

    public void setChannelRate(String channelRate) {
        this.channelRate = channelRate;
    }

    public void setErrorPackage(String errorPackage) {
        this.errorPackage = errorPackage;
    }

    public void setLosePackage(String losePackage) {
        this.losePackage = losePackage;
    }

    public void setNoise(String noise) {
        this.noise = noise;
    }

    public void setReceiveRate(String receiveRate) {
        this.receiveRate = receiveRate;
    }

    public void setRetransfer(String retransfer) {
        this.retransfer = retransfer;
    }

    public void setSendRate(String sendRate) {
        this.sendRate = sendRate;
    }
}
