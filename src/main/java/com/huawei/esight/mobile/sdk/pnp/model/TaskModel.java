/*
 * Summarises one PnP task: its ID and name, NE counts read from a cursor row, the NeInfoModel
 * list, and flags for update and selection. dbRst2TaskModel fills this instance from the cursor,
 * while the NE list and both flags change only through setters.
 */
package com.huawei.esight.mobile.sdk.pnp.model;

import android.database.Cursor;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;
import com.huawei.esight.mobile.sdk.pnp.constant.DbConstant.PnpTableItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Entity of task.
 */
public class TaskModel implements Serializable {
    private static final long serialVersionUID = -1107380148315968221L;

    /**
     * Task ID.
     */
    private String taskId;

    /**
     * Task name.
     */
    private String taskName;

    /**
     * Total NE number.
     */
    private int totalNeNum;

    /**
     * Matched NE number.
     */
    private int matchedNeNum;

    /**
     * Uploaded NE number.
     */
    private int uploadedNeNum;

    /**
     * Update status.
     */
    private boolean updataStatus;

    /**
     * NE information list.
     */
    private List<NeInfoModel> neList = new ArrayList<NeInfoModel>();

    /**
     * Selected status flag.
     */
    private boolean selectedFlag = false;

    /**
     * Parse database record to TaskModel.
     *
     * @param cursor Cursor that points to a database record
     * @return TaskModel object
     */
    public TaskModel dbRst2TaskModel(final Cursor cursor) {
        // Writes into this object and returns it rather than a new one. So new
        // TaskModel().dbRst2TaskModel(cursor) yields a filled model, and calling it on an existing
        // task overwrites its five values.
        TaskModel task = this;
        task.setTaskId(cursor.getString(cursor.getColumnIndexOrThrow(PnpTableItem.TASK_ID)));
        task.setTaskName(cursor.getString(cursor.getColumnIndexOrThrow(PnpTableItem.TASK_NAME)));
        // nenum, matchnum and updatanum are not among the columns created for table_pnp, so the
        // cursor's query must produce them under these names, or getColumnIndexOrThrow throws
        // IllegalArgumentException.
        task.setTotalNeNum(cursor.getInt(cursor.getColumnIndexOrThrow(PnpTableItem.NE_NUMBER)));
        task.setMatchedNeNum(cursor.getInt(cursor.getColumnIndexOrThrow(PnpTableItem.MATCH_NUMBER)));
        task.setUploadedNeNum(cursor.getInt(cursor.getColumnIndexOrThrow(PnpTableItem.UPDATA_NUMBER)));
        return task;
    }

    public int getMatchedNeNum() {
        return matchedNeNum;
    }

    public List<NeInfoModel> getNeList() {
        // Returns the live list, so callers that add NEs change this task. The three counts are
        // stored separately and are not derived from the list's size.
        return neList;
    }

    public String getTaskId() {
        return StringUtil.toString(taskId);
    }

    public String getTaskName() {
        return StringUtil.toString(taskName);
    }

    public int getTotalNeNum() {
        return totalNeNum;
    }

    public int getUploadedNeNum() {
        return uploadedNeNum;
    }

    public boolean isSelected() {
        return selectedFlag;
    }

    /**
     * Set only through setUpdataStatus; dbRst2TaskModel leaves it false on a new task.
     */
    public boolean isUpdataStatus() {
        return updataStatus;
    }

    public void setMatchedNeNum(int matchedNeNum) {
        this.matchedNeNum = matchedNeNum;
    }

    public void setNeList(List<NeInfoModel> neList) {
        this.neList = neList;
    }

    public void setSelected(boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTotalNeNum(int totalNeNum) {
        this.totalNeNum = totalNeNum;
    }

    public void setUpdataStatus(boolean updataStatus) {
        this.updataStatus = updataStatus;
    }

    public void setUploadedNeNum(int uploadedNeNum) {
        this.uploadedNeNum = uploadedNeNum;
    }
    
}
