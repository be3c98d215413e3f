/*
 * Carries the identifiers of one diagnosis operation as strings: oprationId, mac, neDn, acMac and
 * apMac. It reaches callers inside OprationModel, and DiagnoseMgr.queryDiagResult reads neDn,
 * oprationId, apMac and acMac from it to build its request. The getters pass each field through
 * StringUtil.toString, and the setters store values unchanged.
 */
package com.huawei.esight.mobile.sdk.wlan.diagnose.model;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

/**
 * Does not implement Serializable; OprationModel holds it in a transient field, so it is dropped
 * when that model is serialized.
 */
public class Opration
{
    //oprationId
    private String oprationId;
    
    //mac
    private String mac;
    
    //neDn
    private String neDn;
    
    //acMac
    private String acMac;
    
    //apMac
    private String apMac;
    
    /**
     * 
     * @return String
     *
     */
    public String getAcMac() {
        return StringUtil.toString(acMac);
    }

    /**
     * 
     * @return String
     *
     */
    public String getApMac() {
        return StringUtil.toString(apMac);
    }

    /**
     * 
     * @return String
     *
     */
    public String getMac() {
        // Not read by queryDiagResult, which sends its own staMac argument instead.
        return StringUtil.toString(mac);
    }

    /**
     * 
     * @return String
     *
     */
    public String getNeDn() {
        return StringUtil.toString(neDn);
    }

    /**
     * 
     * @return String
     *
     */
    public String getOprationId() {
        return StringUtil.toString(oprationId);
    }

    /**
     * 
     * @param acMac String
     *
     */
    public void setAcMac(final String acMac) {
        this.acMac = acMac;
    }

    /**
     * 
     * @param apMac String
     *
     */
    public void setApMac(final String apMac) {
        this.apMac = apMac;
    }

    /**
     * 
     * @param mac String
     *
     */
    public void setMac(final String mac) {
        this.mac = mac;
    }

    /**
     * 
     * @param neDn String
     *
     */
    public void setNeDn(final String neDn) {
        this.neDn = neDn;
    }

    /**
     * 
     * @param oprationId String
     *
     */
    public void setOprationId(final String oprationId) {
        this.oprationId = oprationId;
    }

}
