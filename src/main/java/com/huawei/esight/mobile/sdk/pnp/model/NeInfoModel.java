/*
 * Holds one NE of a PnP task. cursorToNeInfoModel fills the values stored in table_pnp, while
 * type, IMSI, cell number, status, end-on devices and the selection flag are set only through
 * setters. legalCheck tests the two fields that form the table's primary key, and most getters
 * pass values through StringUtil.toString.
 */
package com.huawei.esight.mobile.sdk.pnp.model;

import android.database.Cursor;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;
import com.huawei.esight.mobile.sdk.pnp.constant.DbConstant.PnpTableItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Entity of NE infomation.
 */
public class NeInfoModel implements Serializable {
    private static final long serialVersionUID = -1646823887895140715L;

    /**
     * NE DN.
     */
    private String neDn;

    /**
     * NE type.
     */
    private String neType;

    /**
     * NE name.
     */
    private String neName;

    /**
     * Location
     */
    private String location;

    /**
     * Task ID
     */
    private String taskId;

    /**
     * Task Name
     */
    private String taskName;

    /**
     * SN code
     */
    private String sn;

    /**
     * IMSI
     */
    private String imsi;

    /**
     * Cell number
     */
    private String cellNum;

    /**
     * Status
     */
    private String status;

    /**
     * Update status
     */
    private String updataStatus = "false";

    /**
     * Remarks
     */
    private String remarks;

    /**
     * NE end-on device information
     */
    private List<EndOnDeviceModel> endOnDevList = new ArrayList<EndOnDeviceModel>();

    /**
     * Selected status flag.
     */
    private boolean selectedFlag = false;

    /**
     * Fetch information from cursor.
     *
     * @param cursor Cursor
     */
    public void cursorToNeInfoModel(Cursor cursor) {
        // Reads eight of the row's columns. The username column and every field not listed here
        // keep their current values, so reusing an instance can carry over an old IMSI or end-on
        // list.
        this.setNeDn(cursor.getString(cursor.getColumnIndexOrThrow(PnpTableItem.NE_DN)));
        this.setLocation(cursor.getString(cursor.getColumnIndexOrThrow(PnpTableItem.LOCATION)));
        this.setNeName(cursor.getString(cursor.getColumnIndexOrThrow(PnpTableItem.NE_NAME)));
        this.setSn(cursor.getString(cursor.getColumnIndexOrThrow(PnpTableItem.SN)));
        this.setTaskId(cursor.getString(cursor.getColumnIndexOrThrow(PnpTableItem.TASK_ID)));
        this.setTaskName(cursor.getString(cursor.getColumnIndexOrThrow(PnpTableItem.TASK_NAME)));
        // The update status is read as text, so the column value replaces the "false" default, and
        // a null column sets it to null.
        this.setUpdataStatus(cursor.getString(cursor.getColumnIndexOrThrow(PnpTableItem.UPDATA)));
        this.setRemarks(cursor.getString(cursor.getColumnIndexOrThrow(PnpTableItem.REMARKS)));
    }

    public String getCellNum() {
        return StringUtil.toString(cellNum);
    }

    public List<EndOnDeviceModel> getEndOnDevList() {
        // Returns the live list, not a copy, so changes made by the caller show up in this model.
        return endOnDevList;
    }

    public String getImsi() {
        return StringUtil.toString(imsi);
    }

    public String getLocation() {
        return StringUtil.toString(location);
    }

    public String getNeDn() {
        return StringUtil.toString(neDn);
    }

    public String getNeName() {
        return StringUtil.toString(neName);
    }

    public String getNeType() {
        return StringUtil.toString(neType);
    }

    public String getRemarks() {
        // Null is mapped to an empty string here before StringUtil.toString is applied, unlike
        // most of the other getters.
        return remarks == null ? "" : StringUtil.toString(remarks);
    }

    public String getSn() {
        return sn == null ? "" : StringUtil.toString(sn);
    }

    public String getStatus() {
        return StringUtil.toString(status);
    }

    public String getTaskId() {
        return StringUtil.toString(taskId);
    }

    public String getTaskName() {
        return StringUtil.toString(taskName);
    }

    public String getUpdataStatus() {
        return StringUtil.toString(updataStatus);
    }

    public boolean isSelected() {
        return selectedFlag;
    }

    /**
     * Check if the information is legal.
     *
     * @return ture if legal, otherwise false
     */
    public boolean legalCheck() {
        // Only the NE DN and task ID are checked, matching the primary key of table_pnp; the name,
        // SN and location may be empty.
        return StringUtil.isNotEmpty(neDn) && StringUtil.isNotEmpty(taskId);
    }

    public void setCellNum(String cellNum) {
        this.cellNum = cellNum;
    }

    public void setEndOnDevList(List<EndOnDeviceModel> endOnDevList) {
        // Stores the given reference as is; passing null replaces the empty default list with
        // null, which getEndOnDevList then returns.
        this.endOnDevList = endOnDevList;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNeDn(String neDn) {
        this.neDn = neDn;
    }

    public void setNeName(String neName) {
        this.neName = neName;
    }

    public void setNeType(String neType) {
        this.neType = neType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSelected(boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setUpdataStatus(String updataStatus) {
        this.updataStatus = updataStatus;
    }
}
