/*
 * Serializable holder for one AC view, grouping AC info and query result, summary text, store
 * result, thresholds and the indicator entries built for it. It only stores and returns references
 * and makes no checks.
 */
package com.huawei.esight.mobile.wlan.monitor.model.dto;

import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.sdk.wlan.common.model.StoreResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcInfo;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * AC数据
 * 
 * 
 */
public class AcDataDto extends BaseDto {
    
    /**
     * Serial version uid
     */
    private static final long serialVersionUID = 1L;

    /**
     * AC信息
     */
    private AcInfo acInfo;
    
    /**
     * 摘要
     */
    private String summary;
    
    /**
     * 阈值
     */
    private Map<String, List<Integer>> thresholds;
    
    /**
     * AC数据
     */
    private AcResult acResult;
    
    /**
     * 收藏结果
     */
    private StoreResult storeResult;
    
    /**
     * 指标项列表
     */
    private List<TargetEntity> targetEntities = new ArrayList<TargetEntity>();
    
    /**
     * 获取收藏结果
     * 
     * @return
     *         收藏结果
     */
    public StoreResult getStoreResult() {
        // Store result, AC info, AC result, summary and thresholds have no initial value and read
        // as null until they are set.
        return storeResult;
    }

    /**
     * 设置收藏结果
     * 
     * @param storeResult
     *            收藏结果
     */
    public void setStoreResult(StoreResult storeResult) {
        this.storeResult = storeResult;
    }

    /**
     * 设置AC信息
     * 
     * @param acInfo
     *            AC信息
     */
    public void setAcInfo(AcInfo acInfo) {
        this.acInfo = acInfo;
    }

    /**
     * 设置AC数据
     * 
     * @param acResult
     *            AC数据
     */
    public void setAcResult(AcResult acResult) {
        this.acResult = acResult;
    }

    /**
     * 设置摘要
     * 
     * @param summary
     *            摘要
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * 设置指标项列表
     * 
     * @param targetEntities
     *            指标项列表
     */
    public void setTargetEntities(List<TargetEntity> targetEntities) {
        // Replaces the list reference; the field starts as an empty ArrayList, so
        // getTargetEntities returns a non-null list unless null is passed here.
        this.targetEntities = targetEntities;
    }

    /**
     * 设置阈值
     * 
     * @param thresholds
     *            阈值
     */
    public void setThresholds(Map<String, List<Integer>> thresholds) {
        // Maps a threshold name to a list of values indexed by an entity's threshold index, the
        // shape that WlanBaseDataProcessor.getGuideIsException reads.
        this.thresholds = thresholds;
    }
    
    /**
     * 获取AC信息
     * 
     * @return
     *         AC信息
     */
    public AcInfo getAcInfo() {
        return acInfo;
    }

    /**
     * 获取摘要
     * 
     * @return
     *         摘要
     */
    public String getSummary() {
        return summary;
    }

    /**
     * 获取阈值
     * 
     * @return
     *         阈值
     */
    public Map<String, List<Integer>> getThresholds() {
        return thresholds;
    }

    /**
     * 获取AC数据
     * 
     * @return
     *         AC数据
     */
    public AcResult getAcResult() {
        return acResult;
    }

    /**
     * 获取指标项列表
     * 
     * @return
     *         指标项列表
     */
    public List<TargetEntity> getTargetEntities() {
        // Returns the stored list itself, so changes made by a caller are visible through this
        // DTO.
        return targetEntities;
    }
}
