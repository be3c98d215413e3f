/*
 * Serializable pair of an int index and a list of indicator entities, with plain accessors and no
 * defaults besides index 0 and a null list.
 */
package com.huawei.esight.mobile.wlan.monitor.model.dto;

import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.entity.TargetEntity;

import java.util.List;

/**
 * 指标列表
 * 
 * 
 */
public class TargetListDto extends BaseDto {

    /**
     * Serial version uid
     */
    private static final long serialVersionUID = 1L;

    /**
     * 当前数据索引
     */
    private int index;
    
    /**
     * 指标项列表
     */
    private List<TargetEntity> targetEntities;

    /**
     * 获取当前数据索引
     * 
     * @return
     *         当前数据索引
     */
    public int getIndex() {
        // Reads 0 until setIndex is called.
        return index;
    }

    /**
     * 设置指标项列表
     * 
     * @param targetEntities
     *            指标项列表
     */
    public void setTargetEntities(List<TargetEntity> targetEntities) {
        // Keeps the given list reference, so later changes by the caller show through
        // getTargetEntities.
        this.targetEntities = targetEntities;
    }

    /**
     * 设置索引
     * 
     * @param index
     *            索引
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * 获取指标项列表
     * 
     * @return
     *         指标项列表
     */
    public List<TargetEntity> getTargetEntities() {
        return targetEntities;
    }
}
