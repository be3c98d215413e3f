/*
 * Holds one terminal's location record: a terminal id, the datatype and idtype strings, a
 * LocationData value and a timestamp. String getters pass their field through StringUtil.toString,
 * while getLocation and getTimestamp return fields as stored.
 */
package com.huawei.esight.mobile.sdk.teminal.model;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

public class UserLocatoinInfo {

    private String datatype;

    private String idtype;

    /**
     * getLocation hands back this reference as stored, or null if it was never set.
     */
    private LocationData location;

    private String terminalId;

    /**
     * A primitive long, so it reads as 0 when never set.
     */
    private long timestamp;

    public String getDatatype() {
        return StringUtil.toString(datatype);
    }

    public String getIdtype() {
        return StringUtil.toString(idtype);
    }

    public LocationData getLocation() {
        return location;
    }

    public String getTerminalId() {
        return StringUtil.toString(terminalId);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public void setIdtype(String idtype) {
        this.idtype = idtype;
    }

    public void setLocation(LocationData location) {
        this.location = location;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
