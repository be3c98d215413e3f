/*
 * Builds the AP list page data from an ApQueryDto. getApDatas picks a path by whether an order-by
 * value is set. The search path merges nearby APs into the full AP list by node DN. The rest fills
 * the DTO with the AP group result, threshold data and a short summary label for the first AP
 * attention guideline. initScreen and refreshData both end in getApInfosByCondition; only
 * initScreen also sets the summary.
 */
package com.huawei.esight.mobile.wlan.monitor.dataprocessor;

import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.entity.OrderItem;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.sdk.wlan.monitor.MonitorApMgr;
import com.huawei.esight.mobile.sdk.wlan.monitor.entity.ApEntity;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApInfoBean;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.common.guideline.GuidelineManager;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApQueryDto;

import java.util.ArrayList;
import java.util.List;

/**
 * ap列表页数据处理
 *
 */
public class ApListDataProcessor extends ApDataProcessor {

    /**
     * 添加需要加的临时数据数据，所有对象的数据并列
     *
     * @param addList 添加的数组
     * @param arrayList 原数组
     * @return 临时数组
     */
    private List<MobileAPInfoModel> addTempFromAplist(List<MobileAPInfoModel> addList,
        List<MobileAPInfoModel> arrayList) {
        // Keeps addList's order and returns the addList objects, not the matching arrayList ones.
        // Each match adds an entry, so if arrayList holds two entries with the same node DN, the
        // addList entry is added twice.
        List<MobileAPInfoModel> tempInfoList = new ArrayList<>();
        for (MobileAPInfoModel info : addList) {
            for (MobileAPInfoModel originalInfo : arrayList) {
                if (info.getNodeDn().equals(originalInfo.getNodeDn())) {
                    tempInfoList.add(info);
                }
            }
        }
        return tempInfoList;
    }

    /**
     * 获取AP数据带条件的查询结果
     *
     * @param apDto 查询控制类
     * @return 所有AP的信息
     */
    private List<Object> getApDatasSearch(ApQueryDto apDto) {
        List<Object> apExList = new ArrayList<>();
        ApInfoBean apInfoBean = apDto.getApResult().getData();

        List<MobileAPInfoModel> apList = apInfoBean.getApInfoModels();
        List<MobileAPInfoModel> nearApList = getNearAp(apInfoBean.getNearybyApInfos());
        // With a filter, the result keeps exactly apList's order and size. A nearby AP only
        // replaces the apList entry with the same node DN; a nearby AP with no match in apList is
        // dropped. For example, apList [A, B, C] and nearby [B'] give [A, B', C].
        if (StringUtils.isNotEmpty(apDto.getFilter())) {
            apExList.addAll(apList);
            for (MobileAPInfoModel removeFromApList : nearApList) {
                // The list only has items replaced in place, never added or removed, so the size
                // is read once per nearby AP.
                int len = apExList.size();
                for (int index = 0; index < len; index++) {
                    if (((MobileAPInfoModel) apExList.get(index)).getNodeDn().equals(removeFromApList.getNodeDn())) {
                        apExList.set(index, removeFromApList);
                    }
                }
            }
            return apExList;
        }

        // Without a filter, nearby APs that match apList go first. apList is appended after
        // removeApfromAllApList has run on it.
        if (isApContantsInAll(apList, nearApList)) {
            apExList.addAll(addTempFromAplist(nearApList, apList));
            removeApfromAllApList(apList, nearApList);

        }
        apExList.addAll(apList);
        return apExList;
    }

    /**
     * 获取阈值
     *
     * @param target 指标对象
     * @return 阈值
     */
    public static String getThresholdValue(TargetEntity target) {
        String value = null;
        if (check(target)) {
            // The threshold map is keyed by the target's threshold name, and the list it returns
            // is read at the target's threshold index.
            List<Integer> dataThresholdList = ThresholdManager.getThresholdData().get(target.getThresholdName());
            value = dataThresholdList.get(target.getThresholdIndex()).toString();
        }
        return value;
    }

    /**
     * 获取查询类型的数据
     *
     * @param apDto 查询控制类
     * @return 所有AP的信息
     */
    public List<Object> getApDatas(ApQueryDto apDto) {
        // An empty order-by value takes the non-search path; any non-empty value takes the search
        // path.
        if (StringUtils.isEmpty(apDto.getOrderBy())) {
            return getApDatasNotSearch(apDto);
        } else {
            return getApDatasSearch(apDto);
        }
    }

    /**
     * 获取AP组的信息
     *
     * @param apDto 查询控制类
     */
    public void getApGroupData(ApQueryDto apDto) {
        ApEntity entity = new ApEntity();
        // With no NE DN, the entity carries no condition, so the AP group query runs without a
        // filter.
        if (!StringUtils.isEmpty(apDto.getNeDn())) {
            ((ApEntity) (entity.addEquContain("nedn", apDto.getNeDn())))
                    .setLogic("nedn");
        }
        apDto.setApGroupResult(MonitorApMgr.getInstance().queryApGroupInfo(entity));
    }

    /**
     * 获取第一个指标
     *
     * @param apDto 查询控制类
     * @return 第一个指标的名字
     */
    public String getFirstGuideLineStr(ApQueryDto apDto) {
        List<TargetEntity> firstTarget = GuidelineManager.getAttentionGuidelines("ap");
        if (firstTarget.isEmpty()) {
            return null;
        }
        String name = firstTarget.get(0).getAttr();
        // Order items are loaded once and stored on the DTO, so later calls reuse them.
        if (apDto.getOrderItems() == null) {
            apDto.setOrderItems(GuidelineManager.getApOrderItems());
        }
        for (OrderItem orderItem : apDto.getOrderItems()) {
            if (name.equals(orderItem.getAttr())) {
                // The matching order item's short condition name is turned into a string resource,
                // and StringUtils.truncate limits it to 5.
                return StringUtils.truncate(
                        ResourceUtils.getString(WlanUtils.getStringId(orderItem.getShortconditionName())), 5);
            }
        }
        return null;
    }

    /**
     * 判断排序指标是否为空或不在AP关注指标中
     *
     * @param orderby 指标
     * @return 为空或不在AP关注指标中时返回true
     */
    public boolean hasOrderby(String orderby) {
        List<TargetEntity> targetEntities = GuidelineManager.getAttentionGuidelines("ap");
        if (StringUtils.isEmpty(orderby)) {
            return true;
        }
        for (TargetEntity targetEntity : targetEntities) {
            if (targetEntity.getAttr().equals(orderby)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 初始化页面信息
     *
     * @param apDto 查询控制类
     */
    public void initScreen(ApQueryDto apDto) {
        // initScreen reads thresholds through getThreshold, while refreshData reads them through
        // getThresholdData.
        apDto.setThresholds(ThresholdManager.getThreshold());
        apDto.setSummary(getFirstGuideLineStr(apDto));
        getApInfosByCondition(apDto);
    }

    /**
     * 刷新数据
     *
     * @param apDto 查询控制类
     */
    public void refreshData(ApQueryDto apDto) {
        apDto.setThresholds(ThresholdManager.getThresholdData());
        getApInfosByCondition(apDto);
    }
}
