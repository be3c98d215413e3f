package com.huawei.esight.mobile.wlan.diagnose.constant;

/**
 * 控制路径常量.
 *
 */
public class ApiPaths {
    
    /**
     * 获取诊断链路拓扑路径
     */
    public static final String STA_LINK_RELATION_URL = "/iemp/integrated/wlan/mobile/stalinkrelation";
    
    /**
     * 获取诊断日志路径
     */
    public static final String STA_LOG_URL = "/iemp/integrated/wlan/mobile/stalog";

    /**
     * 获取日志操作id
     */
    public static final String STA_DIAGNOSE_URL = "/iemp/integrated/wlan/mobile/stadiagnose";

    /**
     * 下发故障收集操作
     */
    public static final String SET_COMMAND_URL = "/iemp/integrated/wlan/mobile/stadiagnose/setcommand";

    /**
     * 获取用户详情
     */
    public static final String STA_DETAIL_URL = "/iemp/integrated/wlan/mobile/stasearch/stadetail";

    /**
     * 获取用户列表
     */
    public static final String STA_LIST_URL = "/iemp/integrated/wlan/mobile/stasearch/stalist";

}
