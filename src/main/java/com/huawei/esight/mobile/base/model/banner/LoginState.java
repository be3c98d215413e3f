/*
 * Carries a login model together with the result of a login as one BaseDto state object, each set
 * and read through plain accessors.
 */
package com.huawei.esight.mobile.base.model.banner;

import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginModel;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginResult;

public class LoginState extends BaseDto {
    private static final long serialVersionUID = 1L;

    /**
     * Marked transient, so Java serialization skips it. After deserializing, loginResult is null,
     * while loginModel is the field that gets written out.
     */
    private transient LoginResult loginResult;

    private LoginModel loginModel;

    /**
     * getLoginResult
     *
     * @return LoginResult
     */
    public LoginResult getLoginResult() {
        return loginResult;
    }

    /**
     * setLoginModel
     *
     * @param loginModel login model.
     */
    public void setLoginModel(LoginModel loginModel) {
        // Stores the reference as given; null is accepted and clears it.
        this.loginModel = loginModel;
    }

    /**
     * setLoginResult
     *
     * @param loginResult loginResult
     */
    public void setLoginResult(LoginResult loginResult) {
        this.loginResult = loginResult;
    }

    /**
     * getLoginModel
     *
     * @return LoginModel
     */
    public LoginModel getLoginModel() {
        return loginModel;
    }
}
