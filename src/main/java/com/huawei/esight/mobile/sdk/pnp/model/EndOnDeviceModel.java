/*
 * Holds one link between a local NE interface and the interface of the device at its far end,
 * filled either through setters or from a cursor row of the end-on table. isLegal and isNotLegal
 * report whether all six values are present, and the getters pass each value through
 * StringUtil.toString.
 */
package com.huawei.esight.mobile.sdk.pnp.model;

import android.database.Cursor;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;
import com.huawei.esight.mobile.sdk.pnp.constant.DbConstant.EndonDevTableItem;

import java.io.Serializable;

/**
 * End-on device model of PNP.
 */
public class EndOnDeviceModel implements Serializable {
    /**
     * Kept fixed so that instances serialized earlier can still be read while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -4767203003389862872L;

    private String endOnInterface;

    private String endOnNeDn;

    private String endOnNeName;

    private String localInterface;

    private String localNeDn;

    private String localNeName;

    /**
     * Callers see the StringUtil.toString result rather than the stored field, while isLegal
     * checks the raw fields.
     */
    public String getEndOnInterface() {
        return StringUtil.toString(endOnInterface);
    }

    public String getEndOnNeDn() {
        return StringUtil.toString(endOnNeDn);
    }

    public String getEndOnNeName() {
        return StringUtil.toString(endOnNeName);
    }

    public String getLocalInterface() {
        return StringUtil.toString(localInterface);
    }

    public String getLocalNeDn() {
        return StringUtil.toString(localNeDn);
    }

    public String getLocalNeName() {
        return StringUtil.toString(localNeName);
    }

    /**
     * Check if the information is full.
     * 
     * @return true if full, otherwise false
     */
    public boolean isLegal() {
        // Every one of the six fields must be non-empty by StringUtil.isNotEmpty; a single missing
        // value, for example an empty localNeName, makes the whole record not legal.
        return StringUtil.isNotEmpty(endOnInterface) && StringUtil.isNotEmpty(endOnNeDn)
                && StringUtil.isNotEmpty(endOnNeName) && StringUtil.isNotEmpty(localInterface)
                && StringUtil.isNotEmpty(localNeDn) && StringUtil.isNotEmpty(localNeName);
    }

    /**
     * Check if the information is incomplete.
     * 
     * @return true if not full, otherwise false
     */
    public boolean isNotLegal() {
        return !isLegal();
    }

    /**
     * Fetch data from cursor.
     * 
     * @param cursor Cursor
     */
    public void revertCursor(final Cursor cursor) {
        // The cursor must already be positioned on a row. getColumnIndexOrThrow throws
        // IllegalArgumentException if a column is absent, and the timestamp column is not read
        // into this model.
        this.setEndOnInterface(cursor.getString(cursor.getColumnIndexOrThrow(EndonDevTableItem.ENDON_INTERFACE)));
        this.setEndOnNeDn(cursor.getString(cursor.getColumnIndexOrThrow(EndonDevTableItem.ENDON_NEDN)));
        this.setEndOnNeName(cursor.getString(cursor.getColumnIndexOrThrow(EndonDevTableItem.ENDON_NENAME)));
        this.setLocalInterface(cursor.getString(cursor.getColumnIndexOrThrow(EndonDevTableItem.LOCAL_INTERFACE)));
        this.setLocalNeDn(cursor.getString(cursor.getColumnIndexOrThrow(EndonDevTableItem.LOCAL_NEDN)));
        this.setLocalNeName(cursor.getString(cursor.getColumnIndexOrThrow(EndonDevTableItem.LOCAL_NENAME)));
    }

    public void setEndOnInterface(String endOnInterface) {
        this.endOnInterface = endOnInterface;
    }

    public void setEndOnNeDn(String endOnNeDn) {
        this.endOnNeDn = endOnNeDn;
    }

    public void setEndOnNeName(String endOnNeName) {
        this.endOnNeName = endOnNeName;
    }

    public void setLocalInterface(String localInterface) {
        this.localInterface = localInterface;
    }

    public void setLocalNeDn(String localNeDn) {
        this.localNeDn = localNeDn;
    }

    public void setLocalNeName(String localNeName) {
        this.localNeName = localNeName;
    }
}
