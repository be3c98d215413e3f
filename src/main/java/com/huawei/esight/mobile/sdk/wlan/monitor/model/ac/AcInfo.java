/*
 * Holds one AC entry from a list result: identity and location strings, a map keyed by string, two
 * int flags, and a long run of metric values all kept as strings. AcResult carries a list of
 * these. An instance is a mutable holder filled through setters. Most String getters pass the
 * stored field through StringUtil.toString. getAcRadioErrorPackage, getQtimestamp, getAcSsidUser
 * and the two int getters return the field exactly as stored. No getter combines fields, so each
 * setter changes only the value its own getter reads.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor.model.ac;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.io.Serializable;
import java.util.Map;

/**
 * AC Info model for AC List.
 */
public class AcInfo implements Serializable {
    /**
     * Fixed at 1L, so serialized instances stay readable while this number is unchanged; changing
     * it makes earlier serialized AcInfo data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String regionID;

    private String regionName;

    private String neDn;

    private String name;

    private String ipAddress;

    private String type;

    /**
     * Being an int, interested reads 0 until setInterested is called, and no range is enforced on
     * it.
     */
    private int interested;

    private String forwardMode;

    private String countryCode;

    private String state;

    /**
     * From here through acUserTxRate, counts, rates and usage figures are all Strings, so any
     * arithmetic or sorting by value needs the caller to parse them first, and a bad parse
     * surfaces there, not in this class.
     */
    private String acAccessUserNum;

    private String acApAccessUser;

    private String acApUser5G;

    private String acUserFail;

    private String acAccessSucRate;

    private String acCpuUse;

    /**
     * Stays null until setAcSsidUser runs; afterwards it is the very map the caller passed in, not
     * a copy.
     */
    private Map<String, String> acSsidUser;

    private String acAccessTimeUser;

    private String apAuthMode;

    private String acIsCurrent;

    private String acUser11b;

    private String acUserConnectrate;

    private String acUserRssi;

    private String acUserLosePackage;

    private String acUserRetransfer;

    private String acUserSnr;

    private String acUserTxRate;

    /**
     * Kept as an unparsed String; nothing here checks its format or converts it to a time type.
     */
    private String qtimestamp;

    private String acRadioChannelRate;

    private String acRadioNoise;

    private String acRadioLosePackage;

    private String acRadioRetransfer;

    private String acRadioErrorPackage;

    /**
     * Like interested, abnormal defaults to 0 and accepts any int through its setter.
     */
    private int abnormal;

    private String acApMemUseRadio;

    private String acApCpuUseRadio;

    /**
     * The suffixed fields are separate slots from their unsuffixed names: setting
     * acRadioLosePackage1 leaves acRadioLosePackage as it was, and the ErrorPackage0 and
     * ErrorPackage1 fields do not feed getAcRadioErrorPackage.
     */
    private String acRadioLosePackage1;

    private String acRadioRetransfer1;

    private String acRadioErrorPackage0;

    private String acRadioErrorPackage1;

    public int getAbnormal() {
        return abnormal;
    }

    public String getAcAccessSucRate() {
        // The result is whatever StringUtil.toString gives for the stored field, so it need not be
        // the same object the setter received.
        return StringUtil.toString(acAccessSucRate);
    }

    public String getAcAccessTimeUser() {
        return StringUtil.toString(acAccessTimeUser);
    }

    public String getAcAccessUserNum() {
        return StringUtil.toString(acAccessUserNum);
    }

    public String getAcApAccessUser() {
        return StringUtil.toString(acApAccessUser);
    }

    public String getAcApCpuUseRadio() {
        return StringUtil.toString(acApCpuUseRadio);
    }

    public String getAcApMemUseRadio() {
        return StringUtil.toString(acApMemUseRadio);
    }

    public String getAcApUser5G() {
        return StringUtil.toString(acApUser5G);
    }

    public String getAcCpuUse() {
        return StringUtil.toString(acCpuUse);
    }

    public String getAcIsCurrent() {
        return StringUtil.toString(acIsCurrent);
    }

    public String getAcRadioChannelRate() {
        return StringUtil.toString(acRadioChannelRate);
    }

    public String getAcRadioErrorPackage() {
        // Unlike the radio getters around it, this returns the raw field without
        // StringUtil.toString, so an unset value comes back as null.
        return acRadioErrorPackage;
    }

    public String getAcRadioErrorPackage0() {
        // Reads only acRadioErrorPackage0; it shares nothing with getAcRadioErrorPackage or
        // getAcRadioErrorPackage1.
        return StringUtil.toString(acRadioErrorPackage0);
    }

    public String getAcRadioErrorPackage1() {
        return StringUtil.toString(acRadioErrorPackage1);
    }

    public String getAcRadioLosePackage() {
        return StringUtil.toString(acRadioLosePackage);
    }

    public String getAcRadioLosePackage1() {
        return StringUtil.toString(acRadioLosePackage1);
    }

    public String getAcRadioNoise() {
        return StringUtil.toString(acRadioNoise);
    }

    public String getAcRadioRetransfer() {
        return StringUtil.toString(acRadioRetransfer);
    }

    public String getAcRadioRetransfer1() {
        return StringUtil.toString(acRadioRetransfer1);
    }

    public Map<String, String> getAcSsidUser() {
        // Hands back the stored map reference itself, so changes made through it alter this
        // instance; null if setAcSsidUser was never called.
        return acSsidUser;
    }

    public String getAcUser11b() {
        return StringUtil.toString(acUser11b);
    }

    public String getAcUserConnectrate() {
        return StringUtil.toString(acUserConnectrate);
    }

    public String getAcUserFail() {
        return StringUtil.toString(acUserFail);
    }

    public String getAcUserLosePackage() {
        return StringUtil.toString(acUserLosePackage);
    }

    public String getAcUserRetransfer() {
        return StringUtil.toString(acUserRetransfer);
    }

    public String getAcUserRssi() {
        return StringUtil.toString(acUserRssi);
    }

    public String getAcUserSnr() {
        return StringUtil.toString(acUserSnr);
    }

    public String getAcUserTxRate() {
        return StringUtil.toString(acUserTxRate);
    }

    public String getApAuthMode() {
        return StringUtil.toString(apAuthMode);
    }

    public String getCountryCode() {
        return StringUtil.toString(countryCode);
    }

    public String getForwardMode() {
        return StringUtil.toString(forwardMode);
    }

    public int getInterested() {
        return interested;
    }

    public String getIpAddress() {
        return StringUtil.toString(ipAddress);
    }

    public String getName() {
        return StringUtil.toString(name);
    }

    public String getNeDn() {
        return StringUtil.toString(neDn);
    }

    public String getQtimestamp() {
        // Returned unwrapped, unlike most String getters here, so an unset timestamp yields null.
        return qtimestamp;
    }

    public String getRegionID() {
        return StringUtil.toString(regionID);
    }

    public String getRegionName() {
        return StringUtil.toString(regionName);
    }

    public String getState() {
        return StringUtil.toString(state);
    }

    public String getType() {
        return StringUtil.toString(type);
    }

    /**
     * Stores any int, negative included; no check ties it to other fields.
     */
    public void setAbnormal(int abnormal) {
        this.abnormal = abnormal;
    }

    public void setAcAccessSucRate(String acAccessSucRate) {
        this.acAccessSucRate = acAccessSucRate;
    }

    public void setAcAccessTimeUser(String acAccessTimeUser) {
        this.acAccessTimeUser = acAccessTimeUser;
    }

    public void setAcAccessUserNum(String acAccessUserNum) {
        this.acAccessUserNum = acAccessUserNum;
    }

    public void setAcApAccessUser(String acApAccessUser) {
        this.acApAccessUser = acApAccessUser;
    }

    public void setAcApCpuUseRadio(String acApCpuUseRadio) {
        this.acApCpuUseRadio = acApCpuUseRadio;
    }

    public void setAcApMemUseRadio(String acApMemUseRadio) {
        this.acApMemUseRadio = acApMemUseRadio;
    }

    public void setAcApUser5G(String acApUser5G) {
        this.acApUser5G = acApUser5G;
    }

    public void setAcCpuUse(String acCpuUse) {
        this.acCpuUse = acCpuUse;
    }

    public void setAcIsCurrent(String acIsCurrent) {
        this.acIsCurrent = acIsCurrent;
    }

    public void setAcRadioChannelRate(String acRadioChannelRate) {
        this.acRadioChannelRate = acRadioChannelRate;
    }

    public void setAcRadioErrorPackage(String acRadioErrorPackage) {
        this.acRadioErrorPackage = acRadioErrorPackage;
    }

    public void setAcRadioErrorPackage0(String acRadioErrorPackage0) {
        this.acRadioErrorPackage0 = acRadioErrorPackage0;
    }

    public void setAcRadioErrorPackage1(String acRadioErrorPackage1) {
        this.acRadioErrorPackage1 = acRadioErrorPackage1;
    }

    public void setAcRadioLosePackage(String acRadioLosePackage) {
        this.acRadioLosePackage = acRadioLosePackage;
    }

    public void setAcRadioLosePackage1(String acRadioLosePackage1) {
        this.acRadioLosePackage1 = acRadioLosePackage1;
    }

    public void setAcRadioNoise(String acRadioNoise) {
        this.acRadioNoise = acRadioNoise;
    }

    public void setAcRadioRetransfer(String acRadioRetransfer) {
        this.acRadioRetransfer = acRadioRetransfer;
    }

    public void setAcRadioRetransfer1(String acRadioRetransfer1) {
        this.acRadioRetransfer1 = acRadioRetransfer1;
    }

    /**
     * Keeps the caller's map reference, so later changes the caller makes to that map show through
     * getAcSsidUser.
     */
    public void setAcSsidUser(Map<String, String> acSsidUser) {
        this.acSsidUser = acSsidUser;
    }

    public void setAcUser11b(String acUser11b) {
        this.acUser11b = acUser11b;
    }

    public void setAcUserConnectrate(String acUserConnectrate) {
        this.acUserConnectrate = acUserConnectrate;
    }

    public void setAcUserFail(String acUserFail) {
        this.acUserFail = acUserFail;
    }

    public void setAcUserLosePackage(String acUserLosePackage) {
        this.acUserLosePackage = acUserLosePackage;
    }

    public void setAcUserRetransfer(String acUserRetransfer) {
        this.acUserRetransfer = acUserRetransfer;
    }

    public void setAcUserRssi(String acUserRssi) {
        this.acUserRssi = acUserRssi;
    }

    public void setAcUserSnr(String acUserSnr) {
        this.acUserSnr = acUserSnr;
    }

    public void setAcUserTxRate(String acUserTxRate) {
        this.acUserTxRate = acUserTxRate;
    }

    public void setApAuthMode(String apAuthMode) {
        this.apAuthMode = apAuthMode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setForwardMode(String forwardMode) {
        this.forwardMode = forwardMode;
    }

    public void setInterested(int interested) {
        this.interested = interested;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeDn(String neDn) {
        this.neDn = neDn;
    }

    /**
     * Stored as given; no format check happens on the way in or out.
     */
    public void setQtimestamp(String qtimestamp) {
        this.qtimestamp = qtimestamp;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

}
