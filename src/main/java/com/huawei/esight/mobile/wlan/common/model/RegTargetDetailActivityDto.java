/*
 * Adds a common region id and a target id to the activity DTO for target-detail list pages. It
 * inherits all the AC and page-text fields, and reads its own two strings through
 * StringUtil.toString.
 */
package com.huawei.esight.mobile.wlan.common.model;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

/**
 * 指标详情列表页面共用数据对象
 *
 */
public class RegTargetDetailActivityDto extends AbnormalListActivityDto {
    /**
     * 序列化标识
     */
    private static final long serialVersionUID = 5802205350699875673L;
    
    /**
     * 上传入参
     */
    private String commonRegionId;
    
    /**
     * 指标具体Id
     */
    private String targtId;
    
    /**
     * Both getters apply StringUtil.toString on read, and the setters store the raw argument.
     */
    public String getCommonRegionId() {
        return StringUtil.toString(commonRegionId);
    }
    
    public String getTargtId() {
        return StringUtil.toString(targtId);
    }
    
    public void setCommonRegionId(String commonRegionId) {
        this.commonRegionId = commonRegionId;
    }
    
    public void setTargtId(String targtId) {
        this.targtId = targtId;
    }
    
}
