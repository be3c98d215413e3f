package com.huawei.esight.mobile.wlan.monitor.model.dto;

import com.huawei.esight.mobile.common.entity.BaseDto;

/**
 * 查询条件
 * 
 * 
 */
public class ConditionDto extends BaseDto {

    /**
     * Serial version uid
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 开始时间
     * 栏目类型名称：startTime
     */
    private String startTime;
    
    /**
     * 结束时间
     * 栏目类型名称：endTime
     */
    private String endTime;
    
    /**
     * 查询关键字
     * 栏目类型名称：keyword
     */
    private String keyword;

    /**
     * 查询字段前缀
     * 栏目类型名称：searchValue
     */
    private String searchValue;
    
    /**
     * 排序字段
     * 栏目类型名称：sortField
     */
    private String sortField;
    
    /**
     * 是否降序排列
     * 栏目类型名称：sortDesc
     */
    private boolean sortDesc;
    
    /**
     * 是否精确查询
     * 栏目类型名称：exactMatch
     */
    private boolean exactMatch;
    
    /**
     * 扩展字段
     * 栏目类型: extra
     */
    private String extra;

    /**
     * 获取查询字段前缀
     * 
     * @return
     *         查询字段前缀
     */
    public String getSearchValue() {
        // Null until set.
        return searchValue;
    }

    /**
     * 设置查询字段前缀
     * 
     * @param searchValue
     *            查询字段前缀
     */
    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    /**
     * 设置是否精确查询
     * 
     * @param exactMatch
     *            是否精确查询
     */
    public void setExactMatch(boolean exactMatch) {
        // False unless set.
        this.exactMatch = exactMatch;
    }

    /**
     * 设置扩展字段
     * 
     * @param extra
     *            扩展字段
     */
    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * 设置是否降序排列
     * 
     * @param sortDesc
     *            是否降序排列
     */
    public void setSortDesc(boolean sortDesc) {
        // False unless set.
        this.sortDesc = sortDesc;
    }

    /**
     * 获取是否精确查询
     * 
     * @return
     *         是否精确查询
     */
    public boolean getExactMatch() {
        // False unless set.
        return exactMatch;
    }

    /**
     * 获取扩展字段
     * 
     * @return
     *         扩展字段
     */
    public String getExtra() {
        return extra;
    }

    /**
     * 设置开始时间
     * 
     * @param startTime
     *            开始时间
     */
    public void setStartTime(String startTime) {
        // Kept as a string; its format is not checked.
        this.startTime = startTime;
    }

    /**
     * 获取开始时间
     * 
     * @return
     *         开始时间
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * 设置结束时间
     * 
     * @param endTime
     *            结束时间
     */
    public void setEndTime(String endTime) {
        // Kept as a string; it is not compared with the start time.
        this.endTime = endTime;
    }

    /**
     * 获取结束时间
     * 
     * @return
     *         结束时间
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * 获取查询关键字
     * 
     * @return
     *         查询关键字
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * 设置查询关键字
     * 
     * @param keyword
     *            查询关键字
     */
    public void setKeyword(String keyword) {
        // Null until set.
        this.keyword = keyword;
    }

    /**
     * 获取排序字段
     * 
     * @return
     *         排序字段
     */
    public String getSortField() {
        return sortField;
    }

    /**
     * 设置排序字段
     * 
     * @param sortField
     *            排序字段
     */
    public void setSortField(String sortField) {
        // Null until set.
        this.sortField = sortField;
    }

    /**
     * 获取是否降序排列
     * 
     * @return
     *         是否降序排列
     */
    public boolean getSortDesc() {
        // False unless set.
        return sortDesc;
    }
}
