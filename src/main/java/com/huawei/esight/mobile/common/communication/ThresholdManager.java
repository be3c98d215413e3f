/*
 * Keeps the latest threshold map in a static field shared by three entry points and mirrors it
 * into ThresholdDbMgr. getThreshold obtains a result through ThresholdMgr, and setThresholdData
 * takes one from the caller. Both replace the cache and write it to the database only when the
 * result carries a non-empty map. getThresholdData fills the cache from the database on first use
 * and rebuilds each list as [indicator, ratio].
 */
package com.huawei.esight.mobile.common.communication;

import com.huawei.esight.mobile.common.entity.ThresholdInfo;
import com.huawei.esight.mobile.sdk.wlan.threshold.ThresholdMgr;
import com.huawei.esight.mobile.sdk.wlan.threshold.model.ThresholdResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 阈值相关接口信息管理
 */
public final class ThresholdManager {
    /**
     * 阈值相关接口的数据
     */
    private static Map<String, List<Integer>> data;

    private ThresholdManager() {

    }

    /**
     * 获取阈值信息
     */
    public static Map<String, List<Integer>> getThreshold() {
        ThresholdResult result = ThresholdMgr.getInstance().queryThreshold();
        if (result != null) {
            Map<String, List<Integer>> map = result.getData();
            if (map != null && !map.isEmpty()) {
                data = map;

                // 将阈值信息存入数据库
                ThresholdDbMgr.getInstance().insertAll(data);
            }
        }
        // When the result has no usable map, the previous cache is returned, which may be null.
        return data;
    }

    /**
     * 获取阈值信息
     */
    public static synchronized Map<String, List<Integer>> getThresholdData() {
        // Loads only while the cache is null. An empty table leaves an empty but non-null map, so
        // later calls skip the database until one of the other two methods replaces the cache.
        if (data == null) {
            data = new HashMap<>();
            List<ThresholdInfo> dbdata = ThresholdDbMgr.getInstance().selectAll();

            if (dbdata != null) {
                for (ThresholdInfo item : dbdata) {
                    List<Integer> value = new ArrayList<>();
                    // Integer.valueOf throws NumberFormatException if a stored value is not a
                    // decimal integer.
                    value.add(Integer.valueOf(item.getIndicatorValue()));
                    value.add(Integer.valueOf(item.getRatioValue()));
                    data.put(item.getKey(), value);
                }
            }
        }
        return data;
    }

    /**
     * 设置阈值信息
     */
    public static void setThresholdData(ThresholdResult result) {
        if (result != null) {
            Map<String, List<Integer>> map = result.getData();
            if (map != null && !map.isEmpty()) {
                data = map;

                // 将阈值信息存入数据库
                ThresholdDbMgr.getInstance().insertAll(data);
            }
        }
    }
}
