package com.huawei.esight.mobile.wlan.diagnose.constant;

/**
 * 控制常量.
 *
 */
public class QueryKeys {
    
    /**
     * 查询Log用异常逻辑mac&time&result
     */
    public static final String LOGIC_MAC_TIME_RESULT = "mac&time&result";
    
    /**
     * 查询Log用异常逻辑mac&time&ssid|acName|apName|result
     */
    public static final String LOGIC_MAC_TIME_SSID_AC_AP_RESULT = "mac&time&ssid|acName|apName|result";
    
    /**
     * 关系逻辑
     */
    public static final String LOGIC_MAC_TIME = "mac&time";
    
    /**
     * 错误Id
     */
    public static final String LOGIC_MAC_ERROR_ID = "mac&errorId";

    /**
     * 详情标识.
     */
    public static final String DETAIL_FLG = "detailFlg";

    /**
     * AC名称
     */
    public static final String AC_NAME = "acName";

    /**
     * 失败ID
     */
    public static final String ERROR_ID = "errorId";

    /**
     * Ac mac
     */
    public static final String AC_MAC = "acMac";
    
    /**
     * 开始时间
     */
    public static final String START_TIME = "starttime";
    
    /**
     * 结束时间
     */
    public static final String END_TIME = "endtime";
    
    /**
     * ssid
     */
    public static final String SSID = "ssid";
    
    /**
     * AP 名称
     */
    public static final String AP_NAME = "apName";
    
    /**
     * Time
     */
    public static final String TIME = "time";
    
    /**
     * 结果
     */
    public static final String RESULT = "result";
    
    /**
     * ap MAC
     */
    public static final String AP_MAC = "apMac";

    /**
     * staMAC
     */
    public static final String STA_MAC = "staMac";
    
    /**
     * node Dn
     */
    public static final String NODE_DN = "nodeDn";
    
    /**
     * 每页记录数
     */
    public static final int PAGE_SIZE = 10;
    
    /**
     * Mac
     */
    public static final String MAC = "mac";
    
    /**
     * NeDn
     */
    public static final String NE_DN = "nedn";

    /**
     * operation id.
     */
    public static final String OPERATION_ID = "oprationId";
}
