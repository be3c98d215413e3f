package com.huawei.esight.mobile.wlan.monitor.model.dto;

import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.entity.OrderItem;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcInfo;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcResult;

import java.util.List;
import java.util.Map;

/**
 * Ac查询
 * 
 * 
 */
public class AcQueryDto extends BaseDto {
    
    /**
     * Serial version uid
     */
    private static final long serialVersionUID = 1L;
    /**
     * 阈值
     */
    private Map<String, List<Integer>> thresholds;
    
    /**
     * 摘要
     */
    private String summary;
    
    /**
     * 排序列表
     */
    private List<OrderItem> orderItems;
    
    /**
     * 是否按降序
     */
    private boolean desc;
    
    /**
     * 每页条目数
     */
    private int screening;
    
    /**
     * 起始条目索引
     */
    private int start = 0;
       
    /**
     * 指定的字段名
     */
    private String orderBy;

    /**
     * 过滤字段
     * 栏目类型名称：filter
     */
    private String filter;
    
    /**
     * 查询结果
     * 栏目类型名称：acResult
     */
    private AcResult acResult;

    /**
     * 设备信息
     * 栏目类型名称：acInfo
     */
    private AcInfo acInfo;
    
    /**
     * 获取阈值
     * 
     * @return
     *         阈值
     */
    public Map<String, List<Integer>> getThresholds() {
        // May be null until thresholds are set.
        return thresholds;
    }

    /**
     * 设置起始条目索引
     * 
     * @param start
     *            起始索引
     */
    public void setStart(int start) {
        // Start index of the first item; it is 0 unless set.
        this.start = start;
    }

    /**
     * 设置设备信息
     * 
     * @param acInfo
     *            设备信息
     */
    public void setAcInfo(AcInfo acInfo) {
        this.acInfo = acInfo;
    }

    /**
     * 设置查询结果
     * 
     * @param acResult
     *            查询结果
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
     * 设置排序项
     * 
     * @param orderItems
     *            排序项
     */
    public void setOrderItems(List<OrderItem> orderItems) {
        // The list is kept by reference.
        this.orderItems = orderItems;
    }

    /**
     * 设置阈值
     * 
     * @param thresholds
     *            阈值
     */
    public void setThresholds(Map<String, List<Integer>> thresholds) {
        // Map from threshold name to a list of limits, read by index.
        this.thresholds = thresholds;
    }

    /**
     * 设置是否降序
     * 
     * @param desc
     *            是否降序
     */
    public void setDesc(boolean desc) {
        this.desc = desc;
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
     * 设置每页数量
     * 
     * @param screening
     *            每页数量
     */
    public void setScreening(int screening) {
        // Items per page; it is 0 unless set.
        this.screening = screening;
    }

    /**
     * 设置指标项
     * 
     * @param orderBy
     *            指标项
     */
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * 获取排序列表
     * 
     * @return
     *         排序列表
     */
    public List<OrderItem> getOrderItems() {
        // May be null; the caller must fill it before looping over it.
        return orderItems;
    }

    /**
     * 设置过滤条件
     * 
     * @param filter
     *            过滤条件
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * 获取起始记录数
     * 
     * @return
     *         起始记录数
     */
    public int getStart() {
        // Defaults to 0.
        return start;
    } 

    /**
     * 获取指标项
     * 
     * @return
     *         指标项
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * 获取过滤条件
     * 
     * @return
     *         过滤条件
     */
    public String getFilter() {
        return filter;
    }

    /**
     * 获取是否降序
     * 
     * @return
     *         是否降序
     */
    public boolean getDesc() {
        // False unless set.
        return desc;
    }

    /**
     * 获取每页数量
     * 
     * @return
     *         每页数量
     */
    public int getScreening() {
        return screening;
    }

    /**
     * 获取查询结果
     * 
     * @return
     *         查询结果
     */
    public AcResult getAcResult() {
        // Null until a query result is stored.
        return acResult;
    }

    /**
     * 获取设备信息
     * 
     * @return
     *         设备信息
     */
 
    public AcInfo getAcInfo() {
        return acInfo;
    }      
}
