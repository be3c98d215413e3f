package com.huawei.esight.mobile.wlan.common.constants;

/**
 * WLAN领域Report常量类
 */
public class ReportFieldKeys {
	/**
	 * 接入速率
	 */
    public static final String RX_RATE_KEY = "rxrate";
    
    /**
     * 信号强度
     */
    public static final String RX_POWER_KEY = "rxpower";

    /**
     * 信噪比
     */
    public static final String SNR_KEY = "snr";

    /**
     * 丢包率
     */
    public static final String LOSE_PACKAGE_KEY = "losePackage";

    /**
     * 重传率
     */
    public static final String RETRANSFER_PACKAGE_KEY = "retranserPackage";

    /**
     * 射频方式
     */
    public static final String RF_MODE_KEY = "rfmode";
    
    /**
     * 接入关联率
     */
    public static final String RX_CONNECT_RATE_KEY = "rxConnectRate";

    /**
     * AP在线用户数
     */
    public static final String AP_ACCESS_USER_NUM_KEY = "apAccessUserNum";

    /**
     * AP CPU使用率
     */
    public static final String AP_CPU_USE_KEY = "apCpuUse";

    /**
     * AP 5G用户比例
     */
    public static final String AP_USER_5G_KEY = "apUser5G";
    
    /**
     * AP接入成功率
     */
    public static final String AP_ACCESS_SUC_RATE_KEY = "apAccessSucRate";

    /**
     * AP内存使用率
     */
    public static final String AP_MEM_USE_KEY = "apMemUse";

    /**
     * AP用户认证失败占比
     */
    public static final String AP_USER_FAIL_KEY = "apUserFail";

    /**
     * 设备CPU使用率
     */
    public static final String AC_CPU_USE_KEY = "acCpuUse";
    
    /**
     * 1号信道
     */
    public static final String RADIO_CHANNEL_RATE0_KEY = "RadioChannelRate0";
    
    /**
     * 1号噪声
     */
    public static final String RADIO_NOISE0_KEY = "RadioNoise0";

    /**
     * 2号信道
     */
    public static final String RADIO_CHANNEL_RATE1_KEY = "RadioChannelRate1";
    
    /**
     * 2号噪声
     */
    public static final String RADIO_NOISE1_KEY = "RadioNoise1";

    /**
     * AC信道利用率
     */
    public static final String AP_CHANNEL_RATE0_KEY = "apChannelRate0";

    /**
     * AC噪声
     */
    public static final String AC_RADIO_NOISE_KEY = "acRadioNoise";
    
    /**
     * SSID字段
     */
    public static final String SSID_KEY = "ssid";
}
