package com.huawei.esight.mobile.wlan.common.constants;

/**
 * 类描述 通用常量类
 * 
 */
public class WlanConstants {
    /**
     * 漫游信息
     */
    public static final String ROAM_INFO_KEY = "[IWAP_CLIENT_INFO_ROAM_INFO]";

    /**
     * 漫游信息_离线流量
     */
    public static final String WLAN_ROAM_OFFLINE_KEY = "IWAP_CLIENT_INFO_ROAM_INFO]|=[IWAP_CLIENT_INFO_OFFLINE_FLOW_INFO";

    /**
     * 时间格式
     */
    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 状态正常
     */
    public static final int STATE_NORMAL = 0;

    /**
     * 状态告警
     */
    public static final int STATE_WARNING = 1;

    /**
     * 状态错误
     */
    public static final int STATE_ERROR = 2;

    /**
     * 状态致命
     */
    public static final int STATE_CRITICAL = 3;

    /**
     * 用于标识超时
     */
    public static final int ERROR_CODE_TIMEOUT = 1204;

    /**
     * 最大拆分子列表标识
     */
    public static final int MAX_SPLIT_COUNT = 9;

    
    /**
     * 默认页号
     */
    public static final int DEFAULT_PAGE = 1;
    

    /**
     * 最大指标历史记录
     */
    public static final int MAX_ITEM_COUNT = 10;

    /**
     * 关闭
     */
    public static final int SWITCH_OFF = 0;

    /**
     * 打开
     */
    public static final int SWITCH_ON = 1;

    /**
     * 2h毫秒值
     */
    public static final long TWO_HOURS_MILLIS = 2 * 60 * 60 * 1000;

    /**
     * 6h毫秒值
     */
    public static final long SIX_HOURS_MILLIS = 6 * 60 * 60 * 1000;

    /**
     * 1天毫秒值
     */
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * 1周毫秒值
     */
    public static final long ONE_WEEK_MILLIS = 24 * 60 * 60 * 1000 * 7;

    /**
     * 过滤全部
     */
    public static final int FILTER_ALL = 0;

    /**
     * 过滤良好
     */
    public static final int FILTER_GOOD = 1;

    /**
     * 过滤一般
     */
    public static final int FILTER_FAIR = 2;

    /**
     * 过滤较差
     */
    public static final int FILTER_POOR = 3;

    /**
     * 筛选高阀值
     */
    public static final float RATIO_THRESHOLD_HIGH = 1.5f;

    /**
     * 筛选低阀值
     */
    public static final float RATIO_THRESHOLD_LOW = 0.7f;
}
