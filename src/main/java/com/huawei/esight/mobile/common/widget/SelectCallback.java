/*
 * Receives a selected row as a map with "index" and "string" keys.
 */
package com.huawei.esight.mobile.common.widget;

import java.util.Map;

public interface SelectCallback {

    void onResult(Map<String,String> result);
}
