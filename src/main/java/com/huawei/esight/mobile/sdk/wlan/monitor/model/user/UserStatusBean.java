package com.huawei.esight.mobile.sdk.wlan.monitor.model.user;

/**
 * Per-user status flags. Every flag is false until its setter is called.
 */
public class UserStatusBean {
    /**
     * A user id
     */
    private String userId;

    /**
     * whether the user was kick off
     */
    private boolean kickOffFlag;

    /**
     * whether the user was permission change
     */
    private boolean permissionChangeFlag;

    /**
     * whether the user was removed
     */
    private boolean removedFlag;

    public String getUserId() {
        return userId;
    }

    public boolean isKickOff() {
        return kickOffFlag;
    }

    public boolean isPermissionChange() {
        return permissionChangeFlag;
    }

    public boolean isRemoved() {
        return removedFlag;
    }

    /**
     * The parameter name differs from the field, but the value is stored directly into
     * kickOffFlag.
     */
    public void setKickOff(boolean distrControl) {
        this.kickOffFlag = distrControl;
    }

    public void setPermissionChange(boolean permissionChange) {
        this.permissionChangeFlag = permissionChange;
    }

    public void setRemoved(boolean removed) {
        this.removedFlag = removed;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
