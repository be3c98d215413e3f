package com.huawei.esight.mobile.wlan.monitor.model.dto;

import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.entity.OrderItem;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;

import java.util.List;
import java.util.Map;

/**
 * AP列表查询
 * 
 */
public class ApListQueryDto extends BaseDto {

    /**
     * Serial version uid
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * AP查询数据
     * 栏目类型名称：apResult
     */
    private ApResult apResult;
    
    /**
     * AP信息列表
     */
    private List<MobileAPInfoModel> apInfos;

    /**
     * 设备信息
     * 栏目类型名称：apInfo
     */
    private MobileAPInfoModel apInfo;
    
    /**
     * 当前查询时间
     */
    private long timestamp;
    
    /*** 摘要 *** 栏目类型名称：summary*/
    private String summary;
    
    /**
     * 每页条目数 *** 栏目类型：screening
     */
    private int screening;
    
    /**
     * 起始点
     */
    private int start;
    /**
     * 排序字段
     */
    private String orderBy;

    /**
     * 是否要降序排列
     */
    private boolean desc;
    
    /**
     * 总数
     */
    private int total;
    
    /**
     * 排序列表
     */
    private List<OrderItem> orderItems;

    /**
     * 阈值
     * 栏目类型名称：thresholds
     */
    private Map<String, List<Integer>> thresholds;
    
    /**
     * 过滤字段 *** 栏目类型：filter
     */
    private String filter;
    
    /**
     * 每页数量
     */
    private int pageSize;
    
    /**
     * 查询字段 *** 栏目类型名称：apSearch
     */
    private String apSearch;
    
    /**
     * 网元DN *** 栏目类型名称：neDn
     */
    private String neDn;
    
    /**
     * AP ID *** 栏目类型名称：apId
     */
    private String apId;
    
    /**
     * AP 组
     */
    private String apGroup;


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
     * 设置起始索引
     * 
     * @param start
     *            起始索引
     */
    public void setStart(int start) {
        // 0 unless set.
        this.start = start;
    }

    /**
     * 设置时间戳
     * 
     * @param timestamp
     *            时间戳
     */
    public void setTimestamp(long timestamp) {
        // Stored as given; nothing checks it against other values.
        this.timestamp = timestamp;
    }

    /**
     * 设置AP查询结果
     * 
     * @param apResult
     *            AP查询结果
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
        // Kept in a field separate from pageSize; the two are not kept in sync.
        this.screening = screening;
    }

    /**
     * 设置排序字段
     * 
     * @param orderBy
     *            排序字段
     */
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * 设置AP列表
     * 
     * @param apInfos
     *            AP列表
     */
    public void setApInfos(List<MobileAPInfoModel> apInfos) {
        // The list is kept by reference; null is stored as is.
        this.apInfos = apInfos;
    }

    /**
     * 设置过滤字段
     * 
     * @param filter
     *            过滤字段
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * 设置总数
     * 
     * @param total
     *            总数
     */
    public void setTotal(int total) {
        // 0 unless set.
        this.total = total;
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
     * 设置每页数量
     * 
     * @param pageSize
     *            每页数量
     */
    public void setPageSize(int pageSize) {
        // Stored apart from screening; setting one does not change the other.
        this.pageSize = pageSize;
    }

    /**
     * 设置查询字段
     * 
     * @param apSearch
     *            查询字段
     */
    public void setApSearch(String apSearch) {
        this.apSearch = apSearch;
    }

    /**
     * 获取排序字段
     * 
     * @return
     *         排序字段
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * 设置网元DN
     * 
     * @param neDn
     *            网元DN
     */
    public void setNeDn(String neDn) {
        this.neDn = neDn;
    }

    /**
     * 获取排序项
     * 
     * @return
     *         排序项
     */
    public List<OrderItem> getOrderItems() {
        // May be null; check before looping over it.
        return orderItems;
    }

    /**
     * 设置AP ID
     * 
     * @param apId
     *            AP ID
     */
    public void setApId(String apId) {
        this.apId = apId;
    }

    /**
     * 获取过滤字段
     * 
     * @return
     *         过滤字段
     */
    public String getFilter() {
        return filter;
    }

    /**
     * 设置AP Group
     * 
     * @param apGroup
     *            ap Group
     */
    public void setApGroup(String apGroup) {
        this.apGroup = apGroup;
    }

    /**
     * 获取是否降序
     * 
     * @return
     *         是否降序
     */
    public boolean getDesc() {
        return desc;
    }

    /**
     * 获取每页数量
     * 
     * @return
     *         每页数量
     */
    public int getScreening() {
        // Returns screening, not pageSize.
        return screening;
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
     * 获取AP信息
     * 
     * @return
     *         AP信息
     */
    public MobileAPInfoModel getApInfo() {
        return apInfo;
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
     * 获取网元DN
     * 
     * @return
     *         网元DN
     */
    public String getNeDn() {
        return neDn;
    }

    /**
     * 获取apId
     * 
     * @return
     *         apId
     */
    public String getApId() {
        return apId;
    }

    /**
     * 获取总数
     * 
     * @return
     *         总数
     */
    public int getTotal() {
        // 0 unless set.
        return total;
    }

    /**
     * 获取AP列表
     * 
     * @return
     *         AP列表
     */
    public List<MobileAPInfoModel> getApInfos() {
        // May be null; no default list is created.
        return apInfos;
    }

    /**
     * 获取AP组
     * 
     * @return
     *         AP组
     */
    public String getApGroup() {
        return apGroup;
    }

    /**
     * 获取时间戳
     * 
     * @return
     *         时间戳
     */
    public long getTimestamp() {
        // 0 unless set.
        return timestamp;
    }
    
    /**
     * 获取每页数量
     * 
     * @return
     *         每页数量
     */
    public int getPageSize() {
        // 0 unless set.
        return pageSize;
    }
}
