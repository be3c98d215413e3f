/*
 * Plain mutable record of the logged-in user's details: server IP and port, integratedId, user
 * name, language, current version, cerModelStr, and whether mobile data is allowed. Every getter
 * returns its field as stored, so each String is null and the mobile-data flag is false until set.
 * Unlike most entities in this package, it is not Serializable.
 */
package com.huawei.esight.mobile.common.entity;

/**
 * 登录用户信息.
 * 
 */
public class LoginUserInfo {

    private String serverIp;
    /**
     * The port is kept as a String, so any text is accepted here, including empty or non-numeric
     * text; no range check happens.
     */
    private String serverPort;
    private String integratedId;
    private String userName;
    private String language;
    private String currentVersion;
    private String cerModelStr;
    private boolean userAllowMobileData;

    public String getCerModelStr() {
        return cerModelStr;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getIntegratedId() {
        return integratedId;
    }

    public String getLanguage() {
        return language;
    }

    public String getServerIp() {
        return serverIp;
    }

    public String getServerPort() {
        return serverPort;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isUserAllowMobileData() {
        return userAllowMobileData;
    }
    public void setCerModelStr(String cerModelStr) {
        this.cerModelStr = cerModelStr;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setIntegratedId(String integratedId) {
        this.integratedId = integratedId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setServerPort(String serverPort) {
        this.serverPort = serverPort;
    }

    public void setUserAllowMobileData(boolean userAllowMobileData) {
        this.userAllowMobileData = userAllowMobileData;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
