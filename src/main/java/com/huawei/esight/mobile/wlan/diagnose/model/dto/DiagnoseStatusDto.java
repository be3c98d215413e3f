/*
 * Carries the outcome of a status check on a user's terminal: an integer status, the terminal list
 * result, a message text and an index map from string keys to integer lists. It only stores and
 * returns these values. Nothing here checks them or keeps them consistent with each other. Every
 * field except status stays null until its setter runs.
 */
package com.huawei.esight.mobile.wlan.diagnose.model.dto;

import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserResult;

import java.util.List;
import java.util.Map;

/**
 * 关联用户状态，诊断状态包装类
 */

public class DiagnoseStatusDto extends BaseDto {
    /**
     * seriableId
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 用户终端状态，默认0
     */
    private int status = 0;
    
    /**
     * 终端列表
     */
    private UserResult userResult;
    
    /**
     * 信息
     */
    private String message;
    
    /**
     * Map索引
     */
    private Map<String, List<Integer>> indexMap;
    

    /**
     * getMessage
     * @return message
     */
    public String getMessage() {
       return this.message;
    }
    
    /**
     * setStatus
     * @param status
     */
    public void setStatus(int status) {
        // Overwrites the default of 0 with any int. No range is enforced here.
        this.status = status;
    }

    /**
     * setUserResult
     * @param userResult
     */
    public void setUserResult(UserResult userResult) {
        this.userResult = userResult;
    }

    /**
     * setMessage
     * @param message
     */
    public void setMessage(String message) {
        this.message = message;
    }
    
    /**
     * setIndexMap
     * @param indexMap
     */
    public void setIndexMap(Map<String, List<Integer>> indexMap) {
       // Keeps the map reference itself, so edits the caller makes afterwards are seen through
       // getIndexMap.
       this.indexMap = indexMap;
    }

    /**
     * getStatus
     * @return status
     */
    public int getStatus() {
        return status;
    }
    
    /**
     * getUserResult
     * @return userResult
     */
    public UserResult getUserResult() {
       return this.userResult;
    }
    
    /**
     * getIndexMap
     * @return indexMap
     */
    public Map<String, List<Integer>> getIndexMap() {
       return this.indexMap;
    }

}
