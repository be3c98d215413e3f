package com.huawei.esight.mobile.wlan.monitor.model.dto;

import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.entity.OrderItem;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApGroupResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;

import java.util.List;
import java.util.Map;

/**
 * AP查询
 * 
 * 
 */
public class ApQueryDto extends BaseDto {

    /**
     * Serial version uid
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 起始点
     */
    private int start = 0;
       
    /**
     * 过滤字段
     * 栏目类型：filter
     */
    private String filter;
 
    /**
     * 摘要
     * 栏目类型名称：summary
     */
    private String summary;
       
    /**
     * 阈值
     * 栏目类型名称：thresholds
     */
    private Map<String, List<Integer>> thresholds;

    /**
     * neDn
     * 栏目类型名称：neDn
     */
    private String neDn;

    /**
     * AP Group
     * 栏目类型名称：apGroup
     */
    private String apGroup;
    
    /**
     * apId
     * 栏目类型名称：apId
     */
    private String apId;
       
    /**
     * 是否按降序
     * 栏目类型名称：desc
     */
    private boolean desc;
    
    /**
     * 排序列表
     * 栏目类型名称：orderItems
     */
    private List<OrderItem> orderItems;
    
    /**
     * 指定的字段名
     * 栏目类型名称：orderBy
     */
    private String orderBy;

    /**
     * 每页条目数
     * 栏目类型：screening
     */
    private int screening;

    /**
     * 总数
     * 栏目类型名称：count
     */
    private int count;
    
    /**
     * AP查询数据
     * 栏目类型名称：apResult
     */
    private ApResult apResult;

    /**
     * AP分组数据
     * 栏目类型名称：apGroupResult
     */
    private ApGroupResult apGroupResult;

    /**
     * 设备信息
     * 栏目类型名称：apInfo
     */
    private MobileAPInfoModel apInfo;

    /**
     * 查询字段
     * 栏目类型名称：apSearch
     */
    private String apSearch;

    /**
     * 获取阈值
     * 
     * @return
     *         阈值
     */
    public Map<String, List<Integer>> getThresholds() {
        // May be null until set.
        return thresholds;
    }

    /**
     * 设置AP分组信息
     * 
     * @param apGroupResult
     *            AP分组信息
     */
    public void setApGroupResult(ApGroupResult apGroupResult) {
        this.apGroupResult = apGroupResult;
    }

    /**
     * 设置查询结果
     * 
     * @param apResult
     *            查询结果
     */
    public void setApResult(ApResult apResult) {
        this.apResult = apResult;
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
     * 设置是否降序
     * 
     * @param desc
     *            是否降序
     */
    public void setDesc(boolean desc) {
        this.desc = desc;
    }

    /**
     * 设置起始索引
     * 
     * @param start
     *            起始索引
     */
    public void setStart(int start) {
        // Start index of the page; it is 0 unless set.
        this.start = start;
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
     * 设置排序项
     * 
     * @param orderBy
     *            排序项
     */
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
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
     * 获取排序项列表
     * 
     * @return
     *         排序项列表
     */
    public List<OrderItem> getOrderItems() {
        // May be null; check before looping over it.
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
     * 设置查询结果数量
     * 
     * @param count
     *            查询结果数量
     */
    public void setCount(int count) {
        // Total number of results; it is 0 unless set.
        this.count = count;
    }

    /**
     * 获取起始索引
     * 
     * @return
     *         起始索引
     */
    public int getStart() {
        return start;
    }

    /**
     * 设置网元DN
     * 
     * @param neDn
     *            网元DN
     */
    public void setNeDn(String neDn) {
        // Null until set.
        this.neDn = neDn;
    }

    /**
     * 获取排序项
     * 
     * @return
     *         排序项
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * 设置APID
     * 
     * @param apId
     *            AP ID
     */
    public void setApId(String apId) {
        // Null until set.
        this.apId = apId;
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
     * 设置搜索AP
     * 
     * @param apSearch
     *            查询AP
     */
    public void setApSearch(String apSearch) {
        // Search text for APs; null until set.
        this.apSearch = apSearch;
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
     * 设置AP Group
     * 
     * @param apGroup
     *            AP Group
     */
    public void setApGroup(String apGroup) {
        this.apGroup = apGroup;
    }

    /**
     * 获取每页条目数
     * 
     * @return
     *         每页条目数
     */
    public int getScreening() {
        // 0 unless set.
        return screening;
    }

    /**
     * 获取AP查询结果
     * 
     * @return
     *         AP查询结果
     */
    public ApResult getApResult() {
        // Null until a query result is stored.
        return apResult;
    }

    /**
     * 获取AP信息
     * 
     * @return
     *         AP信息
     */
    public MobileAPInfoModel getApInfo() {
        return apInfo;
    }

    /**
     * 获取网元DN
     * 
     * @return
     *         网元DN
     */
    public String getNeDn() {
        return neDn;
    }

    /**
     * 获取ApId
     * 
     * @return
     *         ApId
     */
    public String getApId() {
        return apId;
    }

    /**
     * 获取查询字段
     * 
     * @return
     *         查询字段
     */
    public String getApSearch() {
        return apSearch;
    }

    /**
     * 获取查询结果数量
     * 
     * @return
     *         查询结果数量
     */
    public int getCount() {
        // 0 unless set.
        return count;
    }

    /**
     * 获取AP分组结果
     * 
     * @return
     *         AP分组结果
     */
    public ApGroupResult getApGroupResult() {
        // Null until a group result is stored.
        return apGroupResult;
    }

    /**
     * 获取AP分组
     * 
     * @return
     *         AP分组
     */
    public String getApGroup() {
        // Null until set.
        return apGroup;
    }
    
}
