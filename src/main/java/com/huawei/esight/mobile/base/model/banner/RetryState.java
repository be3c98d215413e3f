package com.huawei.esight.mobile.base.model.banner;

import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginModel;

/**
 * Retry state for a login; a new instance starts active and visible with a retry count of 0.
 */
public class RetryState extends BaseDto {
    private static final long serialVersionUID = 1L;

    private LoginModel loginModel;
    /**
     * Not range-checked; callers own incrementing or resetting it.
     */
    private int retryCount;
    /**
     * Defaults to true, so setActive(false) is needed to turn it off.
     */
    private boolean active = true;
    /**
     * Defaults to true, like active.
     */
    private boolean visible = true;

    /**
     * getLoginModel
     *
     * @return LoginModel
     */
    public LoginModel getLoginModel() {
        return loginModel;
    }

    /**
     * setRetryCount
     *
     * @param retryCount retry count.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * setLoginModel
     *
     * @param loginModel login model.
     */
    public void setLoginModel(LoginModel loginModel) {
        this.loginModel = loginModel;
    }

    /**
     * setActive
     *
     * @param active active
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * getRetryCount
     *
     * @return int
     */
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * setVisible
     *
     * @param visible visible
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * isActive
     *
     * @return boolean
     */
    public boolean isActive() {
        return active;
    }

    /**
     * isVisible
     *
     * @return boolean
     */
    public boolean isVisible() {
        return visible;
    }
}
