/*
 * Serializable pairing of a text label with a list of indicator entities; both fields start null
 * and are stored and returned as given.
 */
package com.huawei.esight.mobile.wlan.monitor.model.dto;

import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.entity.TargetEntity;

import java.util.List;

/**
 * 指标文本列表
 * 
 * 
 */
public class TargetTextDto extends BaseDto {

    /**
     * Serial version uid
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 标签
     */
    private String label;
    
    /**
     * 指标项列表
     *
     */
    private List<TargetEntity> targetEntities;

    /**
     * 获取标签
     * @return
     *      标签
     */
    public String getLabel() {
        return label;
    }

    /**
     * 设置指标列表
     * @param targetEntities
     *      指标列表
     */

    public void setTargetEntities(List<TargetEntity> targetEntities) {
        // Stores the list reference itself, not a copy, so the caller and this DTO share one list.
        this.targetEntities = targetEntities;
    }

    /**
     * 设置标签
     * @param label
     *      标签
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * 获取指标列表
     * @return
     *      指标列表
     */
    public List<TargetEntity> getTargetEntities() {
        // Returns null until setTargetEntities is called.
        return targetEntities;
    }
}
