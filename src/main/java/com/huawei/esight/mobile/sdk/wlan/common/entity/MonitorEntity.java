package com.huawei.esight.mobile.sdk.wlan.common.entity;

import com.huawei.esight.mobile.sdk.base.RequestEntity;

/**
 * 监管实体
 */
public abstract class MonitorEntity extends RequestEntity {
    /** 异常置顶 */
    protected Boolean mExceptionFirst;

    /** 起始位置 */
    protected Integer mStart;

    /** 单页大小 */
    protected Integer mPageSize;

    /** 排序字段 */
    protected String mOrderby;

    /** 升序或者降序 true为降序 false为升序 */
    protected Boolean mDesc;

    /** 筛选条件 */
    protected Integer mScreeningby;

    /**
     * 设置 是否逆序标识
     *
     * @param desc 值
     * @return MonitorEntity
     */
    public MonitorEntity setDesc(Boolean desc) {
        // Accepts null, which leaves the sort direction unset.
        this.mDesc = desc;
        return this;
    }

    /**
     * 设置 是否逆序标识
     *
     * @param desc 值
     * @param defaultValue 默认值
     * @return MonitorEntity
     */
    public MonitorEntity setDesc(Boolean desc, boolean defaultValue) {
        // A null desc falls back to defaultValue, so after this call mDesc is never null.
        if (desc == null) {
            this.mDesc = defaultValue;
        }
        else {
            this.mDesc = desc;
        }
        return this;
    }

    /**
     * 设置异常置顶标识
     *
     * @param exceptionFirst 异常置顶标识
     * @return MonitorEntity
     */
    public MonitorEntity setExceptionFirst(boolean exceptionFirst) {
        this.mExceptionFirst = exceptionFirst;
        return this;
    }

    /**
     * 设置 排序依据
     *
     * @param orderby 排序依据
     * @return MonitorEntity
     */
    public MonitorEntity setOrderby(String orderby) {
        this.mOrderby = orderby;
        return this;
    }

    /**
     * 设置 排序依据
     *
     * @param orderby 排序依据
     * @param defaultOrderby 默认排序依据
     * @return MonitorEntity
     */
    public MonitorEntity setOrderby(String orderby, String defaultOrderby) {
        // Only a null orderby takes the default; an empty string is kept as given.
        if (orderby != null) {
            this.mOrderby = orderby;
        }
        else {
            // This may still be null if defaultOrderby is null.
            this.mOrderby = defaultOrderby;
        }
        return this;
    }

    /**
     * 设置 页尺寸
     *
     * @param size 页尺寸
     * @return MonitorEntity
     */
    public MonitorEntity setPageSize(int size) {
        // Stores the value without checking it, so zero or negative sizes pass through unchanged.
        this.mPageSize = size;
        return this;
    }

    /**
     * 设置筛选条件
     *
     * @param screeningby 筛选条件
     * @return MonitorEntity
     */
    public MonitorEntity setScreeningby(int screeningby) {
        // Stored as a boxed Integer, so fields that were never set stay null, unlike the primitive
        // argument given here.
        this.mScreeningby = screeningby;
        return this;
    }

    /**
     * 设置 分页起始位置
     *
     * @param start 分页起始位置
     * @return MonitorEntity
     */
    public MonitorEntity setStart(int start) {
        // Stores the value without any range check.
        this.mStart = start;
        return this;
    }
}
