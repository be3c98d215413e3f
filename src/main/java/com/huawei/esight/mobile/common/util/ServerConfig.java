/*
 * Reads the server and user of the current login from the LoginModel that EsightApplication holds.
 * It also builds a LoginUserInfo snapshot that combines that login with application-level data.
 */
package com.huawei.esight.mobile.common.util;

import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.entity.LoginUserInfo;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginModel;

/**
 * The server and user of the stored login.
 */
public final class ServerConfig {
    private static final ServerConfig INSTANCE = new ServerConfig();

    private ServerConfig() {
    }

    public static ServerConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Every accessor goes through here, so each call reads the model the application holds at that
     * moment, and nothing is cached.
     */
    private static LoginModel getLoginModel() {
        return EsightApplication.getInstance().getLoginModel();
    }

    public static String getServerIp() {
        return getLoginModel().getServerIp();
    }

    /**
     * Turns the numeric port into text; for example, a port of 443 becomes "443".
     */
    public static String getServerPort() {
        return String.valueOf(getLoginModel().getServerPort());
    }

    /**
     * Builds a new LoginUserInfo on each call, taking server, port, user and mobile-data consent
     * from the login model, and the integrated id, the "language" property of the app config and
     * the package versionName from the application.
     */
    public static LoginUserInfo getLoginUserInfo() {
        EsightApplication application = EsightApplication.getInstance();
        LoginModel loginModel = getLoginModel();
        LoginUserInfo info = new LoginUserInfo();
        info.setServerIp(loginModel.getServerIp());
        info.setServerPort(String.valueOf(loginModel.getServerPort()));
        info.setUserName(loginModel.getUsrName());
        info.setUserAllowMobileData(loginModel.isUserAllowMobileData());
        info.setIntegratedId(application.getIntegratedId());
        info.setLanguage(application.getAppConfig().getProperty("language"));
        info.setCurrentVersion(application.getPackageInfo().versionName);
        return info;
    }
}
