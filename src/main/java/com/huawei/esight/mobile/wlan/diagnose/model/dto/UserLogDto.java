/*
 * Wraps a single UserLogInfo record so it can be passed around as a BaseDto. The value is stored
 * and returned by reference and is null until setUserLogInfo is called.
 */
package com.huawei.esight.mobile.wlan.diagnose.model.dto;

import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.sdk.wlan.common.model.UserLogInfo;

/**
 * 用户日志对象
 */
public class UserLogDto extends BaseDto {
    /**
     * seriableId
     */
    private static final long serialVersionUID = 1L;
       
    /**
     * userLogInfo
     */
    private UserLogInfo userLogInfo;

    /**
     * getUserLogInfo
     * @return userLogInfo
     */
    public UserLogInfo getUserLogInfo() {
        return userLogInfo;
    }

    /**
     * setUserLogInfo
     * @param userLogInfo
     */
    public void setUserLogInfo(UserLogInfo userLogInfo) {
        this.userLogInfo = userLogInfo;
    }



}
