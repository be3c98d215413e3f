package com.huawei.esight.mobile.wlan.monitor.view.listener;

import java.util.Map;

/**
 * Receives the conditions a filter or order popup was closed with.
 */
public interface QueryConditionListener {
    /**
     * Each entry of the map is one condition, key and value both strings.
     */
    void queryCondition(Map<String, String> conditions);
}
