/*
 * Extends the base abnormal parameters with the page text for an abnormal list screen: header tip,
 * introduction, label, scale description and suggestion. It also carries the AC detail bean and a
 * list of target entities used as the indicator-card filter parameters. String fields are read
 * through StringUtil.toString like the parent's. The bean and the list are stored and returned as
 * the same references.
 */
package com.huawei.esight.mobile.wlan.common.model;

import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.util.List;

/**
 * 异常模块Activity数据对象
 *
 */
public class AbnormalListActivityDto extends AbnormalBaseDto {
    /**
     * 序列化标识
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 传送AC接口的数据
     */
    private AcDetailBean acInfo;
    
    /**
     * 参数：页头说明提示
     */
    private String paramHeader;
    
    /**
     * 参数：简介
     */
    private String paramIntroduce;
    
    /**
     * 参数：标签
     */
    private String paramLable;
    
    /**
     * 指标卡图片高级筛选参数
     */
    private List<TargetEntity> paramList;
    
    /**
     * 参数：指标说明
     */
    private String paramScaleIntro;
    
    /**
     * 参数：建议
     */
    private String paramSuggest;
    
    /**
     * AC详情信息
     * @return AcDetailBean
     */
    public AcDetailBean getAcInfo() {
        // Returned as stored, with no conversion, so this may be null if setAcInfo was never
        // called.
        return acInfo;
    }
    
    /**
     * The five text getters all pass through StringUtil.toString, matching the parent's getters.
     */
    public String getParamHeader() {
        return StringUtil.toString(paramHeader);
    }
    
    public String getParamIntroduce() {
        return StringUtil.toString(paramIntroduce);
    }
    
    public String getParamLable() {
        return StringUtil.toString(paramLable);
    }
    
    /**
     * Returns the held list itself, not a copy, so a caller adding or removing entries changes
     * this DTO's state.
     */
    public List<TargetEntity> getParamList() {
        return paramList;
    }
    
    public String getParamScaleIntro() {
        return StringUtil.toString(paramScaleIntro);
    }
    
    public String getParamSuggest() {
        return StringUtil.toString(paramSuggest);
    }
    
    public void setAcInfo(AcDetailBean acInfo) {
        this.acInfo = acInfo;
    }
    
    public void setParamHeader(String paramHeader) {
        this.paramHeader = paramHeader;
    }
    
    public void setParamIntroduce(String paramIntroduce) {
        this.paramIntroduce = paramIntroduce;
    }
    
    public void setParamLable(String paramLable) {
        this.paramLable = paramLable;
    }
    
    /**
     * Keeps the caller's list reference, so later changes to that list show through getParamList.
     */
    public void setParamList(List<TargetEntity> paramList) {
        this.paramList = paramList;
    }
    
    public void setParamScaleIntro(String paramScaleIntro) {
        this.paramScaleIntro = paramScaleIntro;
    }
    
    public void setParamSuggest(String paramSuggest) {
        this.paramSuggest = paramSuggest;
    }
    
}
