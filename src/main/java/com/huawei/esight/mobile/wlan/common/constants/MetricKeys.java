package com.huawei.esight.mobile.wlan.common.constants;

/**
 * WLAN领域指标Key常量类
 */
public class MetricKeys {
    // SSID相关指标

    /**
     * 信道利用率
     */
    public static final String CHANNEL_RATE = "CHANNELRATE";

    /**
     * 信噪比
     */
    public static final String SNR = "SNR";

    /**
     * 信号强度
     */
    public static final String RSSI = "RSSI";

    /**
     * 噪声
     */
    public static final String NOISE = "NOISE";

    /**
     * 关联用户数
     */
    public static final String ACCESS_USER = "ACCESSUSER";

    // 用户相关指标
    /**
     * 接入速率
     */
    public static final String RX_RATE = "RXRATE";

    /**
     * 用户重传率
     */
    public static final String USER_RETRANSFER = "USERRETRANSFER";

    /**
     * 用户丢包率
     */
    public static final String USER_LOSE_PACKAGE = "USERLOSEPACKAGE";

    /**
     * 接入成功率
     */
    public static final String CONNECT_SUCCESS = "CONNECTSUCCESS";

    /**
     * 接入关联率
     */
    public static final String CONNECT_RATE = "CONNECTRATE";

    /**
     * 用户关联失败
     */
    public static final String USER_FAIL = "USERFAIL";

    // AC和AP相关指标
    /**
     * 11b用户占比
     */
    public static final String BAND_11B_USER_RATIO = "11BUSERRATIO";

    /**
     * 5G用户占比
     */
    public static final String BAND_5G_USER_RATIO = "5GUSERRATIO";

    /**
     * AP CPU使用率
     */
    public static final String AP_CPU_USE_RATE = "HWAPCPUUSERATE";

    /**
     * AP 内存使用率
     */
    public static final String AP_MEMORY_USE_RATE = "HWAPMEMORYUSERATE";
}
