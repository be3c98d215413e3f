/*
 * Sends login and logout requests to one session path on the server. login points RequestHelp at
 * the model's host and port, then fills a LoginEntity with the encoded user name and value and
 * sends it with request code 2. loginOut sends an empty LoginEntity to the same path with code 3
 * and makes no createConnection call of its own.
 */
package com.huawei.esight.mobile.sdk.communication.loginmgr;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.sdk.communication.loginmgr.entity.LoginEntity;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginModel;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LoginMgrImpl {
    
    private static LoginMgrImpl instance;
    
    private static final String LOGIN_URL = "/iemp/integrated/session";
    
    /**
     * Synchronized so that two threads making the first call cannot each create an instance.
     */
    public synchronized static LoginMgrImpl getInstance(){
        if (instance == null) {
            instance = new LoginMgrImpl();
        }
        return instance;
    }
    
    public LoginResult login(LoginModel model) {
        // A null model returns null before any connection is made, so callers must check for null.
        if (model == null) {
            return null;
        }
        
        RequestHelp.createConnection(model.getServerIp(), model.getServerPort());
        LoginEntity loginEntity = new LoginEntity();
        try {
            // UTF-8 is a charset every JVM must support, so this catch should not run. If it did,
            // the user name would stay unset and LoginEntity would leave it out.
            loginEntity.setUsername(URLEncoder.encode(model.getUsrName(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            LogUtils.error("UnsupportedEncodingException");
        }
        // Backslashes are replaced before quotes so the backslashes added for quotes are not
        // doubled again. For example, a\b becomes a\\\\b and a"b becomes a\\\"b before
        // URL-encoding turns each backslash into %5C.
        try {
            // escape backslashes and quotes before URL-encoding
            loginEntity.setValue(URLEncoder.encode(
                    model.getValue().replace("\\", "\\\\\\\\")
                            .replace("\"", "\\\\\\\"")
                    , "utf-8"));
        } catch (UnsupportedEncodingException e) {
            LogUtils.error("UnsupportedEncodingException");
        }
        return RequestHelp.rest(2, LOGIN_URL, loginEntity,
                LoginResult.class);
    }
    
    public LoginResult loginOut() {
        // Uses the same path as login; only the request code 3 tells the two calls apart.
        return RequestHelp.rest(3, LOGIN_URL, new LoginEntity(),
                LoginResult.class);
    }
}
