/*
 * Serializable record of one certificate's details as text: validity start and end, issuer,
 * subject DN, serial number, signature algorithm name, public key and version. Every field is a
 * String, so dates and numbers are held as whatever text was set, with no parsing or checks. Each
 * getter returns null until its setter runs.
 */
package com.huawei.esight.mobile.common.entity;

import java.io.Serializable;

public class ProviderCertificateModel implements Serializable {

    private static final long serialVersionUID = 1L;
    private String endTime;
    private String issuer;
    private String publicKey;
    private String serialNumber;
    private String sigAlgName;
    /**
     * Named starttime in lower case, so its accessors are getStarttime and setStarttime, while the
     * end field uses getEndTime and setEndTime.
     */
    private String starttime;
    private String subjectDN;
    private String version;

    public String getEndTime() {
        return endTime;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSigAlgName() {
        return sigAlgName;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getSubjectDN() {
        return subjectDN;
    }

    public String getVersion() {
        return version;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSigAlgName(String sigAlgName) {
        this.sigAlgName = sigAlgName;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setSubjectDN(String subjectDN) {
        this.subjectDN = subjectDN;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
