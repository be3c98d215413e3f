/*
 * Abstract base holding the identity, placement and ownership strings shared by AP entries. It
 * cannot be instantiated directly; MobileAPInfoModel extends it. Every getter here returns its
 * field as stored, with no StringUtil.toString, so unset values read as null. portName has no
 * accessors here; the subclass supplies getPortName and setPortName.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor.model.ap;

import java.io.Serializable;

/**
 * AP base model.
 */
public abstract class MobileAPBaseInfo implements Serializable {

    /**
     * Subclass serialized data also depends on this value, so changing it breaks reading
     * MobileAPInfoModel instances stored earlier.
     */
    private static final long serialVersionUID = -3483438539503822041L;

    /**
     * Fields through apAlias are protected, so subclasses can read and write them directly,
     * bypassing these setters.
     */
    protected String apName;

    protected String acName;

    protected String ipAddress;

    protected String category;

    protected String location;

    protected String apVersion;

    /**
     * No getter or setter here; MobileAPInfoModel's getPortName wraps it with StringUtil.toString
     * and setPortName assigns it.
     */
    protected String portName;

    protected String type;

    protected String sn;

    protected String nodeDn;

    protected String apId;

    protected String regionName;

    protected String mac;

    protected String locationId;

    protected String acDn;

    protected String apAlias;

    /**
     * groupName and position are private, so subclasses reach them only through getGroupName,
     * setGroupName, getPosition and setPosition.
     */
    private String groupName;

    private String position;

    /**
     * Returns acDn raw; the getters here do not normalize null, unlike the wrapped getters in
     * MobileAPInfoModel.
     */
    public String getAcDn() {
        return acDn;
    }

    public String getAcName() {
        return acName;
    }

    public String getApAlias() {
        return apAlias;
    }

    public String getApId() {
        return apId;
    }

    public String getApName() {
        return apName;
    }

    public String getApVersion() {
        return apVersion;
    }

    public String getCategory() {
        return category;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getMac() {
        return mac;
    }

    public String getNodeDn() {
        return nodeDn;
    }

    public String getPosition() {
        return position;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSn() {
        return sn;
    }

    public String getType() {
        return type;
    }

    public void setAcDn(String acDn) {
        this.acDn = acDn;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public void setApAlias(String apAlias) {
        this.apAlias = apAlias;
    }

    public void setApId(String apId) {
        this.apId = apId;
    }

    public void setApName(String apName) {
        this.apName = apName;
    }

    public void setApVersion(String apVersion) {
        this.apVersion = apVersion;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setNodeDn(String nodeDn) {
        this.nodeDn = nodeDn;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(String type) {
        this.type = type;
    }
}
