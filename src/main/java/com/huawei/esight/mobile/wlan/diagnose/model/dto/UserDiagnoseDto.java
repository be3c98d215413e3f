/*
 * Bundles one user with the terminal list result and a map from string keys to integer lists, for
 * user diagnosis. It is a plain holder. Setters store references, getters hand the same objects
 * back, and each field is null until its setter runs.
 */
package com.huawei.esight.mobile.wlan.diagnose.model.dto;

import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserResult;

import java.util.List;
import java.util.Map;

/**
 * 用户诊断包装类
 */

public class UserDiagnoseDto extends BaseDto {
    /**
     * seriableId
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * UserInfo
     */
    private UserInfo userInfo;
    
    /**
     * 终端列表
     */
    private UserResult userResult;
    
    /**
     * Map索引
     */
    private Map<String, List<Integer>> indexMap;
    

    
    /**
     * getUserResult
     * @return userResult
     */
    public UserResult getUserResult() {
       return this.userResult;
    }
    
    /**
     * setUserInfo
     * @param userInfo
     */
    public void setUserInfo(UserInfo userInfo) {
        // Stores the reference unchanged, so the object stays shared with the caller.
        this.userInfo = userInfo;
    }

    /**
     * setUserResult
     * @param userResult
     */
    public void setUserResult(UserResult userResult) {
        this.userResult = userResult;
    }


    /**
     * setIndexMap
     * @param indexMap
     */
    public void setIndexMap(Map<String, List<Integer>> indexMap) {
       // No copy is made. A null map is stored as null.
       this.indexMap = indexMap;
    }

    /**
     * getUserInfo
     * @return userInfo
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }
    
    /**
     * getIndexMap
     * @return indexMap
     */
    public Map<String, List<Integer>> getIndexMap() {
       return this.indexMap;
    }

}
