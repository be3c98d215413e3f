package com.huawei.esight.mobile.wlan.common.constants;

/**
 * WLAN领域过滤条件运算符常量类
 */
public class FilterOperators {
    /**
     * 范围分隔符 low-high
     */
    public static final String RANGE_SEPARATOR = "-";

    /**
     * 通配符 *
     */
    public static final String WILDCARD = "*";

    /**
     * 百分比符号 %
     */
    public static final String PERCENT = "%";

    /**
     * 符合组合过滤符 |=
     */
    public static final String PIPE_EQUAL = "|=";

    /**
     * 大于运算符 >
     */
    public static final String GREATER_THAN = ">";

    /**
     * 小于等于运算符 <=
     */
    public static final String LESS_EQUAL = "<=";
}
