/*
 * Relative REST paths that RegionMonitorMgr passes to RequestHelp.rest for the region list, region
 * detail and child-region queries.
 */
package com.huawei.esight.mobile.sdk.wlan.regionmonitor.constant;

public final class RegMonitorRestUrl {
    /**
     * 查询regionList详情
     */
    public static final String REGION_MONITOR_LIST = "/iemp/integrated/wlan/mobile/region";

    /**
     * 查询regionList下具体区域面板AP用户体验详情
     */
    public static final String REGION_MONITOR_DETAIL = "/iemp/integrated/wlan/mobile/regiondetail";

    /**
     * 获取指定区域下的下层区域列表
     */
    public static final String REGION_UNDER_LIST = "/iemp/integrated/wlan/mobile/regionchild";
}
