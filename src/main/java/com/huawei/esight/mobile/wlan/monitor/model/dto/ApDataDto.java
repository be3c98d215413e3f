/*
 * Serializable holder for one AP view: AP info, AP result and detail, store result, summary,
 * thresholds, a start index and the indicator entries. Every accessor is a plain field read or
 * write. Only the entity list has a default, which is an empty ArrayList.
 */
package com.huawei.esight.mobile.wlan.monitor.model.dto;

import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.sdk.wlan.common.model.StoreResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApDetailResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * AP DTO
 * 
 * 
 */
public class ApDataDto extends BaseDto {

    /**
     * Serial version uid
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 开始索引
     */
    private int start;
   
    /**
     * 摘要
     */
    private String summary;
    
    /**
     * 阈值
     */
    private Map<String, List<Integer>> thresholds;
    
    /**
     * 指标列表
     */
    private List<TargetEntity> targetEntities = new ArrayList<TargetEntity>();
    
    /**
     * ap信息
     */
    private MobileAPInfoModel apInfo;

    /**
     * AP执法结果
     */
    private ApResult apResult;

    /**
     * AP详情
     */
    private ApDetailResult apDetail;
    
    /**
     * 收藏结果
     */
    private StoreResult storeResult;

    /**
     * 获取收藏结果
     * 
     * @return
     *         收藏结果
     */
    public StoreResult getStoreResult() {
        // Null until setStoreResult is called.
        return storeResult;
    }

    /**
     * 设置开始索引
     * 
     * @param start
     *            起始索引
     */
    public void setStart(int start) {
        // Stored as given, with no range check, so negative values are kept; it defaults to 0.
        this.start = start;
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
     * 设置AP详情
     * 
     * @param apDetail
     *            AP详情
     */
    public void setApDetail(ApDetailResult apDetail) {
        this.apDetail = apDetail;
    }

    /**
     * 设置AP执法
     * 
     * @param apResult
     *            AP执法
     */
    public void setApResult(ApResult apResult) {
        this.apResult = apResult;
    }

    /**
     * 设置AP信息
     * 
     * @param apInfo
     *            AP信息
     */
    public void setApInfo(MobileAPInfoModel apInfo) {
        this.apInfo = apInfo;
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
        // Replaces the list reference; passing null makes getTargetEntities return null instead of
        // the default empty list.
        this.targetEntities = targetEntities;
    }

    /**
     * 设置阈值
     * 
     * @param thresholds
     *            阈值
     */
    public void setThresholds(Map<String, List<Integer>> thresholds) {
        // Uses the name-to-list layout read by WlanBaseDataProcessor.getGuideIsException, where
        // each entity's threshold index picks one value from the list.
        this.thresholds = thresholds;
    }
    
    /**
     * 获取AP信息
     * 
     * @return
     *         AP信息
     */
    public MobileAPInfoModel getApInfo() {
        // Returns null until setApInfo is called.
        return apInfo;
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
     * 获取AP执法
     * 
     * @return
     *         AP执法
     */
    public ApResult getApResult() {
        return apResult;
    }

    /**
     * 获取指标项列表
     * 
     * @return
     *         指标项列表
     */
    public List<TargetEntity> getTargetEntities() {
        // Hands out the live list, not a copy, so additions by callers change this DTO's contents.
        return targetEntities;
    }

    /**
     * 获取AP详情
     * 
     * @return
     *         AP详情
     */
    public ApDetailResult getApDetail() {
        // Kept separate from apResult; both are null until set.
        return apDetail;
    }

    /**
     * 获取开始索引
     * 
     * @return
     *         开始索引
     */
    public int getStart() {
        // Returns 0 when setStart was never called.
        return start;
    }
}
