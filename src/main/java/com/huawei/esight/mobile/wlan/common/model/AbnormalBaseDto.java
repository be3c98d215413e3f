/*
 * Holds the shared query parameters for the abnormal-list screens: a search key, an AC name, a
 * timestamp string and an AC DN. Setters store each argument exactly as given. Each getter passes
 * its field through StringUtil.toString before returning it, and the subclasses follow the same
 * read-side pattern for their own string fields.
 */
package com.huawei.esight.mobile.wlan.common.model;

import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.sdk.base.util.StringUtil;

/**
 * 异常参数
 *
 */
public class AbnormalBaseDto extends BaseDto {
    /**
     * 序列化标识
     */
    private static final long serialVersionUID = 8926320225394605233L;
    
    /**
     * 搜索关键字
     */
    private String paramSearchKey;
    
    /**
     * AC名称
     */
    private String paramAcName;
    
    /**
     * 时间戳
     */
    private String paramQtimestamp;
    
    /**
     * AC Dn
     */
    private String paramAcNeDn;
    
    /**
     * Conversion happens only on read, through StringUtil.toString, so callers get that helper's
     * result and not necessarily the exact object passed to the setter.
     */
    public String getParamAcName() {
        return StringUtil.toString(paramAcName);
    }
    
    public String getParamAcNeDn() {
        return StringUtil.toString(paramAcNeDn);
    }
    
    public String getParamQtimestamp() {
        return StringUtil.toString(paramQtimestamp);
    }
    
    public String getParamSearchKey() {
        return StringUtil.toString(paramSearchKey);
    }
    
    /**
     * Setters keep the raw argument, null included, and do no validation.
     */
    public void setParamAcName(String paramAcName) {
        this.paramAcName = paramAcName;
    }
    
    public void setParamAcNeDn(String paramAcNeDn) {
        this.paramAcNeDn = paramAcNeDn;
    }
    
    public void setParamQtimestamp(String paramQtimestamp) {
        this.paramQtimestamp = paramQtimestamp;
    }
    
    public void setParamSearchKey(String paramSearchKey) {
        this.paramSearchKey = paramSearchKey;
    }
    
}
