/*
 * Describes one AC for the abnormal screens: its IP address, name, NE DN, region name, state and
 * type, plus a list of target entities used as guide items. It implements Serializable so it can
 * travel inside the activity DTO that holds it. String fields are stored raw and read through
 * StringUtil.toString. The guide-item list is stored and returned by reference.
 */
package com.huawei.esight.mobile.wlan.common.model;

import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.io.Serializable;
import java.util.List;

/**
 * AC详情信息
 *
 */
public class AcDetailBean implements Serializable {
    /**
     * 序列化标识
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 指标卡图片高级筛选参数
     */
    private List<TargetEntity> guideItem;
    
    /**
     * ip地址
     */
    private String ipAddress;
    
    /**
     * 名称
     */
    private String name;
    
    /**
     * NE Dn
     */
    private String neDn;
    
    /**
     * 区域名称
     */
    private String regionName;
    
    /**
     * 状态
     */
    private String state;
    
    /**
     * 类型
     */
    private String type;
    
    /**
     * Returns the held list itself, not a copy, so it may be null and caller edits are shared with
     * this bean.
     */
    public List<TargetEntity> getGuideItem() {
        return guideItem;
    }
    
    /**
     * Each string getter applies StringUtil.toString on read, so the setters can store nulls or
     * raw values.
     */
    public String getIpAddress() {
        return StringUtil.toString(ipAddress);
    }
    
    public String getName() {
        return StringUtil.toString(name);
    }
    
    public String getNeDn() {
        return StringUtil.toString(neDn);
    }
    
    public String getRegionName() {
        return StringUtil.toString(regionName);
    }
    
    public String getState() {
        return StringUtil.toString(state);
    }
    
    public String getType() {
        return StringUtil.toString(type);
    }
    
    /**
     * Keeps the caller's list reference and does not copy it.
     */
    public void setGuideItem(List<TargetEntity> guideItem) {
        this.guideItem = guideItem;
    }
    
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setNeDn(String neDn) {
        this.neDn = neDn;
    }
    
    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
    
    public void setState(String state) {
        this.state = state;
    }
    
    public void setType(String type) {
        this.type = type;
    }
    
}
