/*
 * Serializable set of login inputs: server IP, usrName, key, tailKey, value, a components list,
 * and three flags for auto-login, saving and mobile data. Setters store their arguments as given,
 * and the components list is kept by reference, so later changes to the caller's list show up
 * here.
 */
package com.huawei.esight.mobile.common.entity;

import java.io.Serializable;
import java.util.List;

public class ProviderLoginInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> components;

    private String serverIp;

    private String usrName;

    private String key;

    private String tailKey;

    private String value;

    /**
     * autoLogin and save are set to false explicitly; userAllowMobileData gets the same false
     * default from the language.
     */
    private boolean autoLogin = false;

    private boolean save = false;

    private boolean userAllowMobileData;

    public List<String> getComponents() {
        return components;
    }

    public String getKey() {
        return key;
    }

    public String getServerIp() {
        return serverIp;
    }

    public String getTailKey() {
        return tailKey;
    }

    /**
     * This boolean getter uses a get prefix where the other flags use is, so code that looks it up
     * by name must use getUserAllowMobileData.
     */
    public boolean getUserAllowMobileData() {
        return userAllowMobileData;
    }

    public String getUsrName() {
        return usrName;
    }

    public String getValue() {
        return value;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public boolean isSave() {
        return save;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setComponents(List<String> components) {
        this.components = components;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setTailKey(String tailKey) {
        this.tailKey = tailKey;
    }

    public void setUserAllowMobileData(boolean userAllowMobileData) {
        this.userAllowMobileData = userAllowMobileData;
    }

    public void setUsrName(String usrName) {
        this.usrName = usrName;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
