/*
 * Serializable holder of one user record's attributes: Strings for names, addresses, radio
 * readings and traffic figures, and ints for vlanId, bandWidth, abnormal, radioId, linkAuthType
 * and status. Each setter stores its argument unchanged, with no validation or conversion. Each
 * String getter returns its field through StringUtil.toString rather than the raw reference, while
 * the int getters return the field as is. No field depends on another, so setters can be called in
 * any order and any subset may be left unset.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor.model.user;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * Kept fixed so instances serialized by one build can be read by another as long as the fields
     * stay compatible; changing it makes previously serialized objects fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1778458L;

    private String userName;

    private String userIp;

    private String mac;

    private String authType;

    /**
     * Held as text rather than a number, so any comparison or arithmetic needs the caller to parse
     * it and handle text that is not numeric.
     */
    private String snr;

    private String apId;

    private String apName;

    private String acName;

    private String nodeDn;

    private String neDn;

    private String ssid;

    private String accessIf;

    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from a real 0; the same
     * holds for the other int fields.
     */
    private int vlanId;

    private int bandWidth;

    private String rssi;

    private int abnormal;

    private String radioFrequency;

    private String starttime;

    private String apAccessRegion;

    private String accessOnlineTime;

    private String authenMethod;

    /**
     * Kept as a String, not a boolean, so whatever text was stored comes back; no true or false
     * mapping happens in this class.
     */
    private String userIsCurrent;

    private String rfMode;

    private int radioId;

    private int linkAuthType;

    private int status;

    private String userIpv6Address;

    private String rxPower;

    /**
     * Byte counters are kept as text, so no int or long range limit applies here; parsing, and
     * choosing a type wide enough, is left to the caller.
     */
    private String txBytes;

    private String rxBytes;

    private String losePackage;

    private String retranserPackage;

    private String rxRate;

    private String txRate;

    private String rxConnectRate;

    public int getAbnormal() {
        // Returns the raw int with no mapping; 0 is both the default and a possible stored value.
        return abnormal;
    }

    public String getAcName() {
        // Goes through StringUtil.toString instead of returning the reference itself, the pattern
        // every String getter in this class follows.
        return StringUtil.toString(acName);
    }

    public String getAccessIf() {
        return StringUtil.toString(accessIf);
    }

    public String getAccessOnlineTime() {
        return StringUtil.toString(accessOnlineTime);
    }

    public String getApAccessRegion() {
        return StringUtil.toString(apAccessRegion);
    }

    public String getApId() {
        return StringUtil.toString(apId);
    }

    public String getApName() {
        return StringUtil.toString(apName);
    }

    public String getAuthType() {
        return StringUtil.toString(authType);
    }

    public String getAuthenMethod() {
        return StringUtil.toString(authenMethod);
    }

    public int getBandWidth() {
        return bandWidth;
    }

    public int getLinkAuthType() {
        return linkAuthType;
    }

    public String getLosePackage() {
        return StringUtil.toString(losePackage);
    }

    public String getMac() {
        return StringUtil.toString(mac);
    }

    public String getNeDn() {
        return StringUtil.toString(neDn);
    }

    public String getNodeDn() {
        return StringUtil.toString(nodeDn);
    }

    public String getRadioFrequency() {
        return StringUtil.toString(radioFrequency);
    }

    public int getRadioId() {
        return radioId;
    }

    public String getRetranserPackage() {
        return StringUtil.toString(retranserPackage);
    }

    public String getRfMode() {
        return StringUtil.toString(rfMode);
    }

    public String getRssi() {
        return StringUtil.toString(rssi);
    }

    public String getRxBytes() {
        return StringUtil.toString(rxBytes);
    }

    public String getRxConnectRate() {
        return StringUtil.toString(rxConnectRate);
    }

    public String getRxPower() {
        return StringUtil.toString(rxPower);
    }

    public String getRxRate() {
        return StringUtil.toString(rxRate);
    }

    public String getSnr() {
        return StringUtil.toString(snr);
    }

    public String getSsid() {
        return StringUtil.toString(ssid);
    }

    public String getStarttime() {
        return StringUtil.toString(starttime);
    }

    public int getStatus() {
        return status;
    }

    public String getTxBytes() {
        return StringUtil.toString(txBytes);
    }

    public String getTxRate() {
        return StringUtil.toString(txRate);
    }

    public String getUserIp() {
        return StringUtil.toString(userIp);
    }

    public String getUserIpv6Address() {
        return StringUtil.toString(userIpv6Address);
    }

    public String getUserIsCurrent() {
        return StringUtil.toString(userIsCurrent);
    }

    public String getUserName() {
        return StringUtil.toString(userName);
    }

    public int getVlanId() {
        return vlanId;
    }

    /**
     * Any int is accepted; no range or set of allowed codes is checked.
     */
    public void setAbnormal(int abnormal) {
        this.abnormal = abnormal;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setAccessIf(String accessIf) {
        this.accessIf = accessIf;
    }

    public void setAccessOnlineTime(String accessOnlineTime) {
        this.accessOnlineTime = accessOnlineTime;
    }

    public void setApAccessRegion(String apAccessRegion) {
        this.apAccessRegion = apAccessRegion;
    }

    public void setApId(String apId) {
        this.apId = apId;
    }

    public void setApName(String apName) {
        this.apName = apName;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setAuthenMethod(String authenMethod) {
        this.authenMethod = authenMethod;
    }

    public void setBandWidth(int bandWidth) {
        this.bandWidth = bandWidth;
    }

    public void setLinkAuthType(int linkAuthType) {
        this.linkAuthType = linkAuthType;
    }

    public void setLosePackage(String losePackage) {
        this.losePackage = losePackage;
    }

    /**
     * Stored as given, with no check on the address format or letter case.
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setNeDn(String neDn) {
        this.neDn = neDn;
    }

    public void setNodeDn(String nodeDn) {
        this.nodeDn = nodeDn;
    }

    public void setRadioFrequency(String radioFrequency) {
        this.radioFrequency = radioFrequency;
    }

    public void setRadioId(int radioId) {
        this.radioId = radioId;
    }

    public void setRetranserPackage(String retranserPackage) {
        this.retranserPackage = retranserPackage;
    }

    public void setRfMode(String rfMode) {
        this.rfMode = rfMode;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public void setRxBytes(String rxBytes) {
        this.rxBytes = rxBytes;
    }

    public void setRxConnectRate(String rxConnectRate) {
        this.rxConnectRate = rxConnectRate;
    }

    public void setRxPower(String rxPower) {
        this.rxPower = rxPower;
    }

    public void setRxRate(String rxRate) {
        this.rxRate = rxRate;
    }

    public void setSnr(String snr) {
        this.snr = snr;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    /**
     * Like the other int setters, overwrites the previous value and accepts negatives.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTxBytes(String txBytes) {
        this.txBytes = txBytes;
    }

    public void setTxRate(String txRate) {
        this.txRate = txRate;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    public void setUserIpv6Address(String userIpv6Address) {
        this.userIpv6Address = userIpv6Address;
    }

    public void setUserIsCurrent(String userIsCurrent) {
        this.userIsCurrent = userIsCurrent;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVlanId(int vlanId) {
        this.vlanId = vlanId;
    }
}
