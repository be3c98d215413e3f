package com.huawei.esight.mobile.base.model.banner;

import com.huawei.esight.mobile.common.entity.BaseDto;

/**
 * Title state; a new instance is enabled and visible with level 0 and a null title.
 */
public class TitleState extends BaseDto {
    private static final long serialVersionUID = 1L;

    private String title;
    /**
     * Defaults to true, unlike a plain boolean field.
     */
    private boolean enabled = true;
    private boolean visible = true;
    /**
     * Accepts any int; no range is enforced here.
     */
    private int level;
    /**
     * State of the last login: a new instance means no error (network and server ok, no message,
     * code 0).
     */
    private boolean networkOk = true;
    private boolean serverOk = true;
    private String message;
    private int errorCode;

    /**
     * getTitle
     *
     * @return String
     */
    public String getTitle() {
        return title;
    }

    /**
     * setTitle
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * setEnabled
     *
     * @param enabled enabled
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * setLevel
     *
     * @param level level
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * isEnabled
     *
     * @return boolean
     */
    public boolean isEnabled() {
        return enabled;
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
     * isVisible
     *
     * @return boolean
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * getLevel
     *
     * @return int
     */
    public int getLevel() {
        return level;
    }

    public boolean isNetworkOk() {
        return networkOk;
    }

    public void setNetworkOk(boolean networkOk) {
        this.networkOk = networkOk;
    }

    public boolean isServerOk() {
        return serverOk;
    }

    public void setServerOk(boolean serverOk) {
        this.serverOk = serverOk;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
