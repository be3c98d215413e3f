/*
 * Holds six string values for one AP, each read back through StringUtil.toString.
 * MobileAPInfoModel keeps one instance as apPmModel and forwards its access, user, CPU and memory
 * getters here.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor.model.ap;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.io.Serializable;

/**
 * AP Model for Pm data info.
 */
public class APPmModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All six values are Strings, so callers must parse them before any numeric use.
     */
    private String accessUserNum;

    private String  accessSucRate;

    private String user5G;

    private String userFail;

    private String memUse;

    private String cpuUse;

    /**
     * Each getter returns StringUtil.toString of its field, so MobileAPInfoModel's forwarding
     * getters apply that helper a second time.
     */
    public String getAccessSucRate() {
        return StringUtil.toString(accessSucRate);
    }

    public String getAccessUserNum() {
        return StringUtil.toString(accessUserNum);
    }

    public String getCpuUse() {
        return StringUtil.toString(cpuUse);
    }

    public String getMemUse() {
        return StringUtil.toString(memUse);
    }

    public String getUser5G() {
        return StringUtil.toString(user5G);
    }

    public String getUserFail() {
        return StringUtil.toString(userFail);
    }

    public void setAccessSucRate(String accessSucRate) {
        this.accessSucRate = accessSucRate;
    }

    public void setAccessUserNum(String accessUserNum) {
        this.accessUserNum = accessUserNum;
    }

    public void setCpuUse(String cpuUse) {
        this.cpuUse = cpuUse;
    }

    public void setMemUse(String memUse) {
        this.memUse = memUse;
    }

    /**
     * The lower-case parameter user5g is stored into user5G, which getUser5G reads.
     */
    public void setUser5G(String user5g) {
        this.user5G = user5g;
    }

    public void setUserFail(String userFail) {
        this.userFail = userFail;
    }
}
