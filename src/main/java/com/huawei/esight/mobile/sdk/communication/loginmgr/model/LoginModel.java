/*
 * Holds one server's connection settings and login identity, and maps them to and from
 * java.util.Properties. The Properties constructor reads the user name, host, port and mobile-data
 * flag. asProperties writes the same four keys back, so value and current are never stored that
 * way. isSame matches two models on host and user name only.
 */
package com.huawei.esight.mobile.sdk.communication.loginmgr.model;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.io.Serializable;
import java.util.Properties;

public class LoginModel implements Serializable{
    
    private static final long serialVersionUID = 1L;
    
    private String value;
    
    private String usrName;
    
    private String serverIp;
    
    /**
     * The default port, kept whenever the properties give no port or an empty one.
     */
    private int serverPort = 32103;
    
    private boolean current;
    private boolean userAllowMobileData;
    /**
     * Key names shared by the Properties constructor and asProperties; both must use the same keys
     * for a round trip to work.
     */
    private static String serverIpStr = "serverIp";
    private static String serverPortStr = "serverPort";
    private static String userNameStr = "userName";
    private static String userAllowMobileDataStr = "userAllowMobileData";

    /**
     * The properties argument must be non-null. Missing keys leave serverIp or usrName null and
     * keep the default port and a false flag.
     */
    public LoginModel(Properties properties) {
        serverIp = properties.getProperty(serverIpStr);
        String portStr = properties.getProperty(serverPortStr);
        if(!isEmpty(portStr)){
            // A non-numeric port such as "abc" throws NumberFormatException out of the
            // constructor.
            serverPort = Integer.parseInt(portStr);
        }
        usrName = properties.getProperty(userNameStr);
        String userAllowMobileDataStrValue = properties.getProperty(userAllowMobileDataStr);
        if(!isEmpty(userAllowMobileDataStrValue)){
        	// Only "true", in any case, gives true; "yes" or "1" gives false.
        	userAllowMobileData = Boolean.parseBoolean(userAllowMobileDataStrValue);
        }
    }

    private boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Properties rejects null values, so usrName and serverIp must be set before calling, or
     * setProperty throws NullPointerException.
     */
    public Properties asProperties() {
        Properties properties = new Properties();
        properties.setProperty(userNameStr, usrName);
        properties.setProperty(serverIpStr, serverIp);
        properties.setProperty(serverPortStr, Integer.toString(serverPort));
        properties.setProperty(userAllowMobileDataStr, String.valueOf(userAllowMobileData));
        return properties;
    }
    
    public LoginModel() {
        
    }
    public String getServerIp() {
        return StringUtil.toString(serverIp);
    }
    public int getServerPort() {
        return serverPort;
    }
    public String getUsrName() {
        return StringUtil.toString(usrName);
    }
    public String getValue() {
        return StringUtil.toString(value);
    }
    
    public boolean isCurrent() {
        return current;
    }

    /**
     * Both fields must be non-empty on this model, and target must be non-null. The port is
     * ignored, so the same host and user on ports 32103 and 8080 count as the same.
     */
    public boolean isSame(LoginModel target) {
        return StringUtil.isNotEmpty(serverIp) && serverIp.equals(target.serverIp) &&
               StringUtil.isNotEmpty(usrName) && usrName.equals(target.usrName);
    }
    
    public boolean isUserAllowMobileData() {
    	return userAllowMobileData;
    }
    public void setCurrent(boolean current) {
        this.current = current;
    }

    
    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }
    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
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
