/*
 * Turns guideline definitions into displayable indicator entries and flags each live value against
 * configured thresholds. getGuideItems fills every TargetEntity of a guideline group with its name
 * resource and, for live items, its icon and value, calling getGuideIsException for each parsable
 * value.
 */
package com.huawei.esight.mobile.wlan.monitor.dataprocessor;

import com.huawei.esight.mobile.base.session.BaseDataProcessor;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.common.guideline.GuidelineManager;

import java.util.List;
import java.util.Map;

/**
 * wlan模块数据处理基类
 * 
 */
public class WlanBaseDataProcessor extends BaseDataProcessor {
    /**
     * 判断是否异常
     * 
     * @param value
     *            指标值
     * @param thresholds
     *            异常阈值
     * @param item
     *            指标
     * @return 指示是否异常
     */
    protected boolean getGuideIsException(double value, Map<String, List<Integer>> thresholds, TargetEntity item) {
        String key = item.getThresholdName();
        // The index picks one threshold from the list stored under the entity's threshold name, so
        // it must lie inside that list.
        int index = item.getThresholdIndex();
        if (!CollectionUtils.isEmpty(thresholds)) {
            List<Integer> values = thresholds.get(key);
            if (!CollectionUtils.isEmpty(values)) {
                Integer val = values.get(index);
                if (val != null) {
                    // Example with threshold 80 and value 85: a comparing item is not an
                    // exception, while a non-comparing one is; a value of 80 is an exception only
                    // for a comparing item.
                    if (item.isCompare()) {
                        return value <= val ? true : false;
                    } else {
                        return value > val;
                    }
                }
            }
        }
        // A missing thresholds map, no list for the key, or a null entry all count as normal.
        return false;
    }

    /**
     * 获取单品指标项数据
     * 
     * @param key
     *            指标项key
     * @param thresholds
     *            异常阈值
     * @param obj
     *            对象
     * @return 指标项列表
     */
    protected List<TargetEntity> getGuideItems(String key, Map<String, List<Integer>> thresholds, Object obj) {
        List<TargetEntity> targets = GuidelineManager.getGuidelinesByGroup(key);
        // Entities returned by getGuidelinesByGroup are updated in place, and the same list is
        // returned.
        for (TargetEntity target : targets) {
            target.setItemNameRes(WlanUtils.getStringId(target.getItemName()));
            if ("1".equals(target.getType())) {// 实时数据
                target.setPicIdRes(WlanUtils.getDrawableId(target.getPicId()));
                if (obj == null) {
                    target.setAttrValue("");
                    target.setException(true);
                } else {
                    String value = WlanUtils.getAttrValue(obj, target);
                    // A missing value or "-1" is shown blank and flagged as an exception; any
                    // other value must parse as a double.
                    if (StringUtils.isEmpty(value) || "-1".equals(value)) {
                        target.setAttrValue("");
                        target.setException(true);
                    } else {
                        target.setAttrValue(value);
                        target.setException(getGuideIsException(Double.parseDouble(value), thresholds, target));
                    }
                }
            } else if ("2".equals(target.getType())) {// 固定值
                target.setPicIdRes(WlanUtils.getDrawableId(target.getPicId()));
            }
        }
        return targets;
    }
}
