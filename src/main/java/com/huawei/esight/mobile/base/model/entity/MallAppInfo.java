package com.huawei.esight.mobile.base.model.entity;

import java.io.Serializable;

/**
 * Serializable app record; every field is independent and set only through its setter.
 */
public class MallAppInfo implements Serializable {
    /**
     * Change this if the field set changes incompatibly, or stored copies stop deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Defaults to 0 until setId is called.
     */
    private int id;

    private String appName;

    private String versionName;

    private String packageName;

    private String mainActivity;

    private String description;

    /**
     * English counterpart of description; the two are set separately and never derived from each
     * other.
     */
    private String descriptionEn;

    private String apkIcon;

    private String apkName;

    /**
     * apkNameCh and apkNameEn are separate from apkName; no getter falls back between them.
     */
    private String apkNameCh;

    private String apkNameEn;

    /**
     * Held as a string, so no unit or numeric format is enforced here.
     */
    private String apkSize;

    private String language;

    /**
     * English counterpart of language, kept separately.
     */
    private String languageEn;

    private String product;

    /**
     * English counterpart of product, kept separately.
     */
    private String productEn;

    /**
     * Held as a plain string; no date format is checked.
     */
    private String date;

    /**
     * A string, so comparisons against it are textual unless callers parse it.
     */
    private String minimumVersion;

    private String component;

    private String activityName;

    /**
     * Defaults to false until setInstallStatus is called.
     */
    private boolean installStatus;

    /**
     * Defaults to false, so an app needs no login unless set.
     */
    private boolean needLogin;

    /**
     * getActivityName
     *
     * @return String
     */
    public String getActivityName() {
        return activityName;
    }

    /**
     * getApkIcon
     *
     * @return String
     */
    public String getApkIcon() {
        return apkIcon;
    }

    /**
     * getApkName
     *
     * @return String
     */
    public String getApkName() {
        return apkName;
    }

    /**
     * getApkNameCh
     *
     * @return String
     */
    public String getApkNameCh() {
        return apkNameCh;
    }

    /**
     * getApkNameEn
     *
     * @return String
     */
    public String getApkNameEn() {
        return apkNameEn;
    }

    /**
     * getApkSize
     *
     * @return String
     */
    public String getApkSize() {
        return apkSize;
    }

    /**
     * getAppName
     *
     * @return String
     */
    public String getAppName() {
        return appName;
    }

    /**
     * getComponent
     *
     * @return String
     */
    public String getComponent() {
        return component;
    }

    /**
     * getDate
     *
     * @return String
     */
    public String getDate() {
        return date;
    }

    /**
     * getDescription
     *
     * @return String
     */
    public String getDescription() {
        return description;
    }

    /**
     * getDescriptionEn
     *
     * @return String
     */
    public String getDescriptionEn() {
        return descriptionEn;
    }

    /**
     * getId
     *
     * @return int
     */
    public int getId() {
        return id;
    }

    /**
     * getLanguage
     *
     * @return String
     */
    public String getLanguage() {
        return language;
    }

    /**
     * getLanguageEn
     *
     * @return String
     */
    public String getLanguageEn() {
        return languageEn;
    }

    /**
     * getMainActivity
     *
     * @return String
     */
    public String getMainActivity() {
        return mainActivity;
    }

    /**
     * getMinimumVersion
     *
     * @return String
     */
    public String getMinimumVersion() {
        return minimumVersion;
    }

    /**
     * getPackageName
     *
     * @return String
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * getProduct
     *
     * @return String
     */
    public String getProduct() {
        return product;
    }

    /**
     * getProductEn
     *
     * @return String
     */
    public String getProductEn() {
        return productEn;
    }

    /**
     * getVersionName
     *
     * @return String
     */
    public String getVersionName() {
        return versionName;
    }

    /**
     * isInstallStatus
     *
     * @return boolean
     */
    public boolean isInstallStatus() {
        return installStatus;
    }

    /**
     * isNeedLogin
     *
     * @return boolean
     */
    public boolean isNeedLogin() {
        return needLogin;
    }

    /**
     * setActivityName
     *
     * @param activityName activityName
     */
    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * setApkIcon
     *
     * @param apkIcon apkIcon
     */
    public void setApkIcon(String apkIcon) {
        this.apkIcon = apkIcon;
    }

    /**
     * setApkName
     *
     * @param apkName apkName
     */
    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    /**
     * setApkNameCh
     *
     * @param apkNameCh apkNameCh
     */
    public void setApkNameCh(String apkNameCh) {
        this.apkNameCh = apkNameCh;
    }

    /**
     * setApkNameEn
     *
     * @param apkNameEn apkNameEn
     */
    public void setApkNameEn(String apkNameEn) {
        this.apkNameEn = apkNameEn;
    }

    /**
     * setApkSize
     *
     * @param apkSize apkSize
     */
    public void setApkSize(String apkSize) {
        this.apkSize = apkSize;
    }

    /**
     * setAppName
     *
     * @param appName appName
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * setComponent
     *
     * @param component component
     */
    public void setComponent(String component) {
        this.component = component;
    }

    /**
     * setDate
     *
     * @param date date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * setDescription
     *
     * @param description description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * setDescriptionEn
     *
     * @param descriptionEn descriptionEn
     */
    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    /**
     * setId
     *
     * @param id id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * setInstallStatus
     *
     * @param installStatus installStatus
     */
    public void setInstallStatus(boolean installStatus) {
        this.installStatus = installStatus;
    }

    /**
     * setLanguage
     *
     * @param language language
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * setLanguageEn
     *
     * @param languageEn languageEn
     */
    public void setLanguageEn(String languageEn) {
        this.languageEn = languageEn;
    }

    /**
     * setMainActivity
     *
     * @param mainActivity mainActivity
     */
    public void setMainActivity(String mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * setMinimumVersion
     *
     * @param minimumVersion minimumVersion
     */
    public void setMinimumVersion(String minimumVersion) {
        this.minimumVersion = minimumVersion;
    }

    /**
     * setNeedLogin
     *
     * @param needLogin needLogin
     */
    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    /**
     * setPackageName
     *
     * @param packageName packageName
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * setProduct
     *
     * @param product product
     */
    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * setProductEn
     *
     * @param productEn productEn
     */
    public void setProductEn(String productEn) {
        this.productEn = productEn;
    }

    /**
     * setVersionName
     *
     * @param versionName versionName
     */
    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

}
