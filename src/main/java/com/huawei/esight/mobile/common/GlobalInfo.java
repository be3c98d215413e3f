/*
 * Process-wide holder, created eagerly as a static instance, for values shared across components.
 * It holds the config store, the server certificate model published by CertificateTrustManager,
 * the endpoint and token strings, and whether the mobile-data tips were shown. Setters replace the
 * values directly, with no validation.
 */
package com.huawei.esight.mobile.common;

import com.huawei.esight.mobile.sdk.communication.CertificateModel;

public class GlobalInfo {

    private static final GlobalInfo INSTANCE = new GlobalInfo();

    private ConfigStore appConfig;
    private CertificateModel certificateModel;
    /**
     * Read by BaseAsyncTask.onPreExecute: while this is false, a task running off Wi-Fi without
     * mobile-data permission shows the warning dialog.
     */
    private boolean tipsShown;

    public static GlobalInfo getInstance() {
        return INSTANCE;
    }

    public void setAppConfig(ConfigStore appConfig) {
        this.appConfig = appConfig;
    }

    public void setCertificateModel(CertificateModel certificateModel) {
        this.certificateModel = certificateModel;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setEndpointAndAppConfig(String endpoint, ConfigStore appConfig) {
        this.appConfig = appConfig;
        this.endpoint = endpoint;
    }

    public void setTipsShown(boolean tipsShown) {
        this.tipsShown = tipsShown;
    }

    public ConfigStore getAppConfig() {
        return appConfig;
    }

    private String endpoint;
    
    private String token;

    public void setToken(String token) {
        this.token = token;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public CertificateModel getCertificateModel() {
        return certificateModel;
    }

    public boolean isTipsShown() {
        return tipsShown;
    }

    public String getToken() {
        return token;
    }
}
