/*
 * Carries the state for one abnormal-list fragment: region id, AP and user query results, checkbox
 * text, sort field and direction, paging offset, list type, a threshold map and the same page-text
 * fields as the activity DTO. It extends the base DTO directly and not the activity DTO, so its
 * text fields are separate copies. Unlike its parent, every getter here returns the raw field,
 * which may be null. The only derived value is the scale introduction, whose AC wording is swapped
 * for region wording whenever a region id is present.
 */
package com.huawei.esight.mobile.wlan.common.model;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserResult;

import java.util.List;
import java.util.Map;

/**
 * 异常模块Fragment数据对象
 *
 */
public class AbnormalListFragmentDto extends AbnormalBaseDto {
    /**
     * 序列化标识
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 当前指标所在域List的标志
     */
    private String abnormalRegionId;
    
    /**
     * 上传AC接口参数
     */
    private ApResult apResult;
    
    /**
     * 复选框内容
     */
    private String bound;
    
    /**
     * 是否降序排列 true降序，false升序
     */
    private boolean desc;
    
    /**
     * 指标卡图片高级筛选参数
     */
    private TargetEntity guideItem;
    
    /**
     * 排名排序方式
     */
    private String orderby;
    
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
     * 参数：指标说明
     */
    private String paramScaleIntro;
    
    /**
     * 参数：建议
     */
    private String paramSuggest;
    
    /**
     * 列表类型
     */
    private int paramType;
    
    /**
     * 从第几条开始分页
     */
    private int start = 0;
    
    /**
     * 阈值
     */
    private Map<String, List<Integer>> thresholdData;
    
    /**
     * 上传User接口参数
     */
    private UserResult userResult;
    
    /**
     * This getter and the ones after it return fields unchanged, without the StringUtil.toString
     * step the parent uses, so callers must handle null themselves.
     */
    public String getAbnormalRegionId() {
        return abnormalRegionId;
    }
    
    public ApResult getApResult() {
        return apResult;
    }
    
    public String getBound() {
        return bound;
    }
    
    public TargetEntity getGuideItem() {
        return guideItem;
    }
    
    /**
     * The accessor pair is spelled getOrderBy/setOrderBy, while the backing field is orderby.
     */
    public String getOrderBy() {
        return orderby;
    }
    
    /**
     * These page-text fields are independent of the same-named fields in AbnormalListActivityDto,
     * because this class is not its subclass, so values must be copied across explicitly.
     */
    public String getParamHeader() {
        return paramHeader;
    }
    
    public String getParamIntroduce() {
        return paramIntroduce;
    }
    
    public String getParamLable() {
        return paramLable;
    }
    
    /**
     * When a region id is set, every occurrence of the AC name key text is replaced by the region
     * name key text. The replaced result is returned and the field keeps its stored text. With no
     * intro set, null is returned.
     */
    public String getParamScaleIntro() {
        // The null check comes first so replace is never called on a null intro. For example, with
        // a region id "r1" and an intro containing the AC name resource text twice, both
        // occurrences come back as the region name resource text.
        if (paramScaleIntro != null && StringUtils.isNotEmpty(abnormalRegionId)) {
            String regionName = ResourceUtils.getString(R.string.wlan_region_name_key);
            String acName = ResourceUtils.getString(R.string.wlan_ac_name_key);
            return paramScaleIntro.replace(acName, regionName);
        }
        return paramScaleIntro;
    }
    
    public String getParamSuggest() {
        return paramSuggest;
    }
    
    public int getParamType() {
        return paramType;
    }
    
    /**
     * Starts at 0 unless set, meaning paging begins at the first record.
     */
    public int getStart() {
        return start;
    }
    
    /**
     * Returns the stored map reference; entries are keyed by String and hold lists of Integer
     * values.
     */
    public Map<String, List<Integer>> getThresholdData() {
        return thresholdData;
    }
    
    public UserResult getUserResult() {
        return userResult;
    }
    
    /**
     * Defaults to false, which the field comment defines as ascending order.
     */
    public boolean isDesc() {
        return desc;
    }
    
    public void setAbnormalRegionId(String abnormalRegionId) {
        this.abnormalRegionId = abnormalRegionId;
    }
    
    public void setApResult(ApResult apResult) {
        this.apResult = apResult;
    }
    
    public void setBound(String bound) {
        this.bound = bound;
    }
    
    public void setDesc(boolean desc) {
        this.desc = desc;
    }
    
    public void setGuideItem(TargetEntity guideItem) {
        this.guideItem = guideItem;
    }
    
    public void setOrderBy(String orderby) {
        this.orderby = orderby;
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
    
    public void setParamScaleIntro(String paramScaleIntro) {
        this.paramScaleIntro = paramScaleIntro;
    }
    
    public void setParamSuggest(String paramSuggest) {
        this.paramSuggest = paramSuggest;
    }
    
    public void setParamType(int paramType) {
        this.paramType = paramType;
    }
    
    public void setStart(int start) {
        this.start = start;
    }
    
    public void setThresholdData(Map<String, List<Integer>> thresholdData) {
        this.thresholdData = thresholdData;
    }
    
    public void setUserResult(UserResult userResult) {
        this.userResult = userResult;
    }
    
}
