/*
 * Holds one user log record as plain strings: controller and access point identity, client MAC,
 * SSID, time, result and error details, traffic counters and online time. Setters store values
 * unchanged, and every getter passes its field through StringUtil.toString, so callers read the
 * converted form rather than the raw field. Nothing is parsed or checked here, so numbers and
 * times stay as text. UserLogListResult carries a list of these records, and
 * DiagnoseMgr.queryUserLogByCondition returns that list.
 */
package com.huawei.esight.mobile.sdk.wlan.common.model;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.io.Serializable;

/**
 * Uses a fixed serialVersionUID, so retyping or removing a field breaks deserialization of
 * instances written before the change, while the UID itself stays the same.
 */
public class UserLogInfo implements Serializable
{

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 11212L;

    //acName
    private String acName;
    
    //apId
    private String apId;
    
    //mac
    private String mac;
    
    //time
    private String time;
    
    //ssid
    private String ssid;
    
    //result
    private String result;
    
    //errorCode
    private String errorCode;
    
    //neDn
    private String neDn;
    
    //description
    private String description;
    
    //radioId
    private String radioId;
    
    //nodeDn
    private String nodeDn;
    
    //apName
    private String apName;
    
    //staTraffic
    private String staTraffic;
    
    //staTrafficUp
    private String staTrafficUp;
    
    //staTrafficDown
    private String staTrafficDown;
    
    //staOnlineTime
    private String staOnlineTime;

    //userName
    private String userName;
    
    //errorID
    private String errorId;
    
    /**
     * 
     * @return String
     *
     */
    public String getAcName() {
        // Like every getter in this class, this reads through StringUtil.toString instead of
        // returning the field directly, so what a caller sees for an unset field depends on that
        // utility.
        return StringUtil.toString(acName);
    }

    /**
     * 
     * @return String
     *
     */
    public String getApId() {
        return StringUtil.toString(apId);
    }

    /**
     * 
     * @return String
     *
     */
    public String getApName() {
        return StringUtil.toString(apName);
    }

    /**
     * 
     * @return String
     *
     */
    public String getDescription() {
        return StringUtil.toString(description);
    }

    /**
     * 
     * @return String
     *
     */
    public String getErrorCode() {
        // errorCode and errorId are separate fields with separate accessors, and nothing here ties
        // one to the other or checks that they agree.
        return StringUtil.toString(errorCode);
    }

    public String getErrorId() {
        // Reads the field stored by setErrorId through the same conversion as the other getters;
        // the accessor names use Id where the field comment says errorID.
        return StringUtil.toString(errorId);
    }

    /**
     * 
     * @return String
     *
     */
    public String getMac() {
        return StringUtil.toString(mac);
    }

    /**
     * 
     * @return String
     *
     */
    public String getNeDn() {
        return StringUtil.toString(neDn);
    }

    /**
     * 
     * @return String
     *
     */
    public String getNodeDn() {
        return StringUtil.toString(nodeDn);
    }

    /**
     * 
     * @return String
     *
     */
    public String getRadioId() {
        return StringUtil.toString(radioId);
    }

    /**
     * 
     * @return String
     *
     */
    public String getResult() {
        return StringUtil.toString(result);
    }

    /**
     * 
     * @return String
     *
     */
    public String getSsid() {
        return StringUtil.toString(ssid);
    }

    /**
     * 
     * @return String
     *
     */
    public String getStaOnlineTime() {
        // Online time is kept as text in whatever form the sender used; no unit or format is
        // applied or checked here.
        return StringUtil.toString(staOnlineTime);
    }

    /**
     * 
     * @return String
     *
     */
    public String getStaTraffic() {
        // Total traffic is stored separately from the up and down figures. This class never sums
        // staTrafficUp and staTrafficDown, so the three values can disagree if they are set that
        // way.
        return StringUtil.toString(staTraffic);
    }

    /**
     * 
     * @return String
     *
     */
    public String getStaTrafficDown() {
        return StringUtil.toString(staTrafficDown);
    }

    /**
     * 
     * @return String
     *
     */
    public String getStaTrafficUp() {
        return StringUtil.toString(staTrafficUp);
    }

    /**
     * 
     * @return String
     *
     */
    public String getTime() {
        // The time comes back as a string, so any parsing or time zone handling is left to the
        // caller.
        return StringUtil.toString(time);
    }

    /**
     * 
     * @return String
     *
     */
    public String getUserName() {
        return StringUtil.toString(userName);
    }

    /**
     * 
     * @param acName String
     *
     */
    public void setAcName(final String acName) {
        // Setters keep the argument exactly as given, including null; conversion happens only when
        // a getter reads the value.
        this.acName = acName;
    }

    /**
     * 
     * @param apId String
     *
     */
    public void setApId(final String apId) {
        this.apId = apId;
    }

    /**
     * 
     * @param apName String
     *
     */
    public void setApName(final String apName) {
        this.apName = apName;
    }

    /**
     * 
     * @param description String
     *
     */
    public void setDescription(final String description) {
        this.description = description;
    }

    /**
     * 
     * @param errorCode String
     *
     */
    public void setErrorCode(final String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * 
     * @param errorId String
     *
     */
    public void setErrorId(final String errorId) {
        this.errorId = errorId;
    }

    /**
     * 
     * @param mac String
     *
     */
    public void setMac(final String mac) {
        this.mac = mac;
    }

    /**
     * 
     * @param neDn String
     *
     */
    public void setNeDn(final String neDn) {
        this.neDn = neDn;
    }

    /**
     * 
     * @param nodeDn String
     *
     */
    public void setNodeDn(final String nodeDn) {
        this.nodeDn = nodeDn;
    }

    /**
     * 
     * @param radioId String
     *
     */
    public void setRadioId(final String radioId) {
        this.radioId = radioId;
    }

    /**
     * 
     * @param result String
     *
     */
    public void setResult(final String result) {
        this.result = result;
    }

    /**
     * 
     * @param ssid String
     *
     */
    public void setSsid(final String ssid) {
        this.ssid = ssid;
    }

    /**
     * 
     * @param staOnlineTime String
     *
     */
    public void setStaOnlineTime(final String staOnlineTime) {
        this.staOnlineTime = staOnlineTime;
    }

    /**
     * 
     * @param staTraffic String
     *
     */
    public void setStaTraffic(final String staTraffic) {
        // Setting total traffic does not update the up or down fields, and setting those does not
        // update this one.
        this.staTraffic = staTraffic;
    }

    /**
     * 
     * @param staTrafficDown String
     *
     */
    public void setStaTrafficDown(final String staTrafficDown) {
        this.staTrafficDown = staTrafficDown;
    }

    /**
     * 
     * @param staTrafficUp String
     *
     */
    public void setStaTrafficUp(final String staTrafficUp) {
        this.staTrafficUp = staTrafficUp;
    }

    /**
     * 
     * @param time String
     *
     */
    public void setTime(final String time) {
        this.time = time;
    }

    /**
     * 
     * @param userName String
     *
     */
    public void setUserName(final String userName) {
        this.userName = userName;
    }

}
