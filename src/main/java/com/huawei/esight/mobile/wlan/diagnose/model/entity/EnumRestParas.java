package com.huawei.esight.mobile.wlan.diagnose.model.entity;

/**
 * 服务器返回参数值定义
 *
 */
public enum EnumRestParas {
    /**
     * 诊断检验项结果: 故障
     */
    DIAG_TASK_FAULT("1");

    /**
     * value
     */
    private final String value;

    /**
     * 构造函数
     * @param value
     */
    private EnumRestParas(String value) {
        this.value = value;
    }

    /**
     * getValue
     * @return value
     */
    public String getValue() {
        // The value is a string, so compare it to server values with equals, not ==.
        return value;
    }
}
