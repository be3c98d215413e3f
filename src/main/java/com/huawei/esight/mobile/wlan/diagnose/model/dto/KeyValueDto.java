package com.huawei.esight.mobile.wlan.diagnose.model.dto;

import com.huawei.esight.mobile.common.entity.BaseDto;

/**
 * key-value对象
 */
public class KeyValueDto extends BaseDto {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    /**
     * key
     */
    private String key;
    
    /**
     * value
     */
    private String value;

    /**
     * getKey
     * @return string
     */
    public String getKey() {
        return key;
    }

    /**
     * setKey
     * @param key
     */
    public void setKey(String key) {
        // Null and duplicate keys are accepted; this object does no validation.
        this.key = key;
    }

    /**
     * getValue
     * @return string
     */
    public String getValue() {
        return value;
    }

    /**
     * setValue
     * @param value
     */
    public void setValue(String value) {
        // The value may be null.
        this.value = value;
    }
    
    

}
