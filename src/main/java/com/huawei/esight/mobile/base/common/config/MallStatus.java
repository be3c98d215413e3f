package com.huawei.esight.mobile.base.common.config;

/**
 * 应用商场状态定义
 * 
 */
public class MallStatus {
    /**
     * 数据来源为xml文件
     */
    public static final int sourceXml = 10;

    /**
     * 数据来源为sd卡文件
     */
    public static final int sourceFile = 20;

    /**
     * 数据来源为网络下载成功
     */
    public static final int sourceNetwork = 40;

    /**
     * 数据来源为网络下载缓存失败
     */
    public static final int sourceCache = 41;
}
