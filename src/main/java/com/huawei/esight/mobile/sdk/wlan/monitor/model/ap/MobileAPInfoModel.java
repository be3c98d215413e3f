/*
 * Extends the AP base fields with times, int and boolean status flags, and three nested models.
 * These are apPmModel and two radio models, twofourG and fiveG. Most String getters reach into a
 * nested model and wrap the result in StringUtil.toString. Those ending in 0 read twofourG and
 * those ending in 1 read fiveG. The matching nested model must be set before such a getter is
 * called.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor.model.ap;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

/**
 * AP Info Model for AP Data.
 */
public class MobileAPInfoModel extends MobileAPBaseInfo {

    private static final long serialVersionUID = 1L;

    private String time;

    /**
     * Defaults to false until setCurrentAccess is called.
     */
    private boolean currentAccess;

    private String loginTime;

    private String loginoutTime;

    /**
     * accessStata, itemType, state, interested and abnormal are ints, each 0 until set, and accept
     * any value without checks.
     */
    private int accessStata;

    /**
     * Must be set before getAccessSucRate, getAccessUserNum, getCpuUse, getMemUse, getUser5G or
     * getUserFail is called.
     */
    private APPmModel apPmModel;

    /**
     * twofourG backs every getter ending in 0 and fiveG every getter ending in 1; each must be set
     * before its getters run.
     */
    private APRadioModel twofourG;

    private APRadioModel fiveG;

    private int itemType;

    private int state;

    private int interested;

    private int abnormal;

    public int getAbnormal() {
        return abnormal;
    }

    public int getAccessStata() {
        return accessStata;
    }

    public String getAccessSucRate() {
        // Calls apPmModel directly with no null check, so if setApPmModel was never called this
        // throws NullPointerException.
        return StringUtil.toString(apPmModel.getAccessSucRate());
    }

    public String getAccessUserNum() {
        return StringUtil.toString(apPmModel.getAccessUserNum());
    }

    public APPmModel getApPmModel() {
        return apPmModel;
    }

    public String getChannelRate0() {
        // For example, with twofourG holding channelRate "20", this returns StringUtil.toString of
        // "20" after APRadioModel has already applied that helper once.
        return StringUtil.toString(twofourG.getChannelRate());
    }

    public String getChannelRate1() {
        // Reads fiveG, not twofourG, and throws NullPointerException if setFiveG has not been
        // called.
        return StringUtil.toString(fiveG.getChannelRate());
    }

    public String getCpuUse() {
        return StringUtil.toString(apPmModel.getCpuUse());
    }

    public String getErrorPackage0() {
        return StringUtil.toString(twofourG.getErrorPackage());
    }

    public String getErrorPackage1() {
        return StringUtil.toString(fiveG.getErrorPackage());
    }

    public APRadioModel getFiveG() {
        return fiveG;
    }

    public int getInterested() {
        return interested;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLoginTime() {
        // Returns loginTime raw, unlike getLoginoutTime below, which wraps its field in
        // StringUtil.toString.
        return loginTime;
    }

    public String getLoginoutTime() {
        return StringUtil.toString(loginoutTime);
    }

    public String getLosePackage0() {
        return StringUtil.toString(twofourG.getLosePackage());
    }

    public String getLosePackage1() {
        return StringUtil.toString(fiveG.getLosePackage());
    }

    public String getMemUse() {
        return StringUtil.toString(apPmModel.getMemUse());
    }

    public String getNoise0() {
        return StringUtil.toString(twofourG.getNoise());
    }

    public String getNoise1() {
        return StringUtil.toString(fiveG.getNoise());
    }

    /**
     * Reads the protected portName inherited from MobileAPBaseInfo, which has no accessor of its
     * own.
     */
    public String getPortName() {
        return StringUtil.toString(portName);
    }

    public String getReceiveRate0() {
        return StringUtil.toString(twofourG.getReceiveRate());
    }

    public String getReceiveRate1() {
        return StringUtil.toString(fiveG.getReceiveRate());
    }

    public String getRetransfer0() {
        return StringUtil.toString(twofourG.getRetransfer());
    }

    public String getRetransfer1() {
        return StringUtil.toString(fiveG.getRetransfer());
    }

    public String getSendRate0() {
        return StringUtil.toString(twofourG.getSendRate());
    }

    public String getSendRate1() {
        return StringUtil.toString(fiveG.getSendRate());
    }

    public int getState() {
        return state;
    }

    public String getTime() {
        return StringUtil.toString(time);
    }

    public APRadioModel getTwofourG() {
        return twofourG;
    }

    public String getUser5G() {
        return StringUtil.toString(apPmModel.getUser5G());
    }

    public String getUserFail() {
        return StringUtil.toString(apPmModel.getUserFail());
    }

    public boolean isCurrentAccess() {
        return currentAccess;
    }

    public void setAbnormal(int abnormal) {
        this.abnormal = abnormal;
    }

    public void setAccessStata(int accessStata) {
        this.accessStata = accessStata;
    }

    /**
     * Replaces the whole nested object, so the forwarding getters immediately read from the new
     * model.
     */
    public void setApPmModel(APPmModel apPmModel) {
        this.apPmModel = apPmModel;
    }

    public void setCurrentAccess(boolean currentAccess) {
        this.currentAccess = currentAccess;
    }

    public void setFiveG(APRadioModel fiveG) {
        this.fiveG = fiveG;
    }

    public void setInterested(int interested) {
        this.interested = interested;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setLoginoutTime(String loginoutTime) {
        this.loginoutTime = loginoutTime;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Replaces the 2.4 GHz-side model read by the getters ending in 0; passing null makes those
     * getters throw NullPointerException.
     */
    public void setTwofourG(APRadioModel twofourG) {
        this.twofourG = twofourG;
    }
}
