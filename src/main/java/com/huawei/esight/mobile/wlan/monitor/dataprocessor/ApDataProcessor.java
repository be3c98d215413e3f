/*
 * Queries a page of APs and assembles the list shown on the AP screen, combining server results
 * with the nearby APs the device scans. getApInfosByCondition builds an ApEntity from the
 * ApQueryDto and the device's BSSID and neighbor BSSIDs, then stores the result on the dto. From
 * the dto it uses the search text, single-AP neDn, group, sort and paging. getApDatasNotSearch
 * then reads that result and marks each nearby AP's access state. It sets the inherited isOrder
 * and isScreen flags and runs the four merge steps from ApBaseProcessor to produce the final list.
 */
package com.huawei.esight.mobile.wlan.monitor.dataprocessor;

import android.content.SharedPreferences;

import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.util.DeviceInfoUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.sdk.wlan.monitor.MonitorApMgr;
import com.huawei.esight.mobile.sdk.wlan.monitor.entity.ApEntity;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApInfoBean;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.common.guideline.GuidelineManager;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApQueryDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <Description> ap数据处理模块<br> 
 */
public class ApDataProcessor extends ApBaseProcessor {

    /**
     * check
     * @param entity
     * @return
     */
    protected static boolean check(TargetEntity entity) {
        // True only when the threshold table has a list under the entity's threshold name and that
        // list's element at the entity's threshold index is non-null.
        return entity != null  
                && ThresholdManager.getThresholdData() != null
                && ThresholdManager.getThresholdData().get(
                        entity.getThresholdName()) != null
                && ((List<?>) ThresholdManager.getThresholdData().get(
                        entity.getThresholdName())).get(
                        entity.getThresholdIndex()) != null;
    }

    /**
     * Returns the device's neighbor BSSIDs minus the first one equal to bssid, so the connected AP
     * is not also sent as a neighbor. The list from DeviceInfoUtils is changed in place, and a
     * null or empty list is returned as is.
     */
    private List<String> getSignalLevelAddres(String bssid) {
        List<String> signalLevelAddressesList = DeviceInfoUtils
                .getNeighborBssids();
        if (null != signalLevelAddressesList
                && !signalLevelAddressesList.isEmpty()) {
            for (Iterator<String> it = signalLevelAddressesList.iterator(); it
                    .hasNext();) {
                String address = it.next();
                if (address.equals(bssid)) {
                    it.remove();
                    break;
                }
            }
        }
        return signalLevelAddressesList;
    }

    protected List<Object> getApDatasNotSearch(ApQueryDto dto) {
        List<Object> allApInfoList = new ArrayList<Object>();
        // Requires getApInfosByCondition to have stored a result with data on the dto.
        ApInfoBean apInfoBean = dto.getApResult().getData();
        List<MobileAPInfoModel> apInfoList = apInfoBean.getApInfoModels();
        List<MobileAPInfoModel> nearAp = getNearAp(apInfoBean
                .getNearybyApInfos());

        SharedPreferences preferences = WlanUtils.getPreferences(dto
                .getApSearch());
        // The flags must be set before the merge steps, which read them. A non-empty filter means
        // sorted. A focus or exception preference, or a chosen AP group, means screened.
        this.isOrder = StringUtils.isNotEmpty(dto.getFilter());
        String apGroup = dto.getApGroup();
        this.isScreen = WlanUtils.hasFocusOrException(preferences)
                || StringUtils.isNotEmpty(apGroup);

        // Each merge step checks its own flag combination, so only one of the four adds items. All
        // four must run after the flags are set.
        Boolean isApContantsInAll = isApContantsInAll(apInfoList,
                nearAp);

        // 包含一键接入的所有数据
        whenIsScreen(allApInfoList, isApContantsInAll,
                apInfoList, nearAp);
        // 没筛选但排序
        whenNotScreenAndOrder(allApInfoList, isApContantsInAll,
                apInfoList, nearAp);
        // 没筛选和 没排序
        whenNotScreenAndNotOrder(allApInfoList, isApContantsInAll,
                apInfoList, nearAp);
        // 一键接入数据一个也不存在
        whenNotAllScreen(allApInfoList, isApContantsInAll,
                apInfoList, nearAp);
        return allApInfoList;
    }

    /**
     * * 获取AP数据
     * @param dto 分页数据
     */
    protected void getApInfosByCondition(ApQueryDto dto) {
        ApEntity entity = new ApEntity();

        List<String> names = GuidelineManager.getAttentionQuotaNames("ap");
        String bssid = DeviceInfoUtils.getMacAddress() ;
        List<String> signalLevelAddresses = getSignalLevelAddres(bssid);

        //搜索 单条信息
        if (!StringUtils.isEmpty(dto.getOrderBy())) {
            // Search text is matched against either the AP name or its location.
            entity.addEquContain("apName", dto.getOrderBy()).addEquContain("location", dto.getOrderBy());    
            entity.setLogic("apName|location");
        }

        //一键接入 单条信息
        if (!StringUtils.isEmpty(dto.getNeDn())) {
        	// When a single AP neDn is set, the logic is rebuilt and replaces the search-only
        	// logic set above. With both a group and search text it becomes
        	// "nedn&groupName&apName|location".
        	entity.addEquContain("nedn", dto.getNeDn());
        	StringBuilder builder = new StringBuilder();
        	builder.append("nedn");
        	if(!StringUtils.isEmpty(dto.getApGroup())){
        		entity.addEquRelation("groupName", dto.getApGroup());
        		builder.append("&groupName");
        	}
        	if (!StringUtils.isEmpty(dto.getOrderBy())) {
        		builder.append("&apName|location");

			}
        	entity.setLogic(builder.toString());
        }
        
        // 排序
        if (!StringUtils.isEmpty(dto.getFilter())) {
            // Without a filter the sort attribute is empty and abnormal APs come first.
            entity.setOrderby(dto.getFilter()).setExceptionFirst(false);
        }else{
            entity.setOrderby("").setExceptionFirst(true);
        }
        
        entity.addRelation("bssid", bssid);
        entity.addRelation("neighborbssids", signalLevelAddresses);
        entity.addRelation("displayItems", names);
        entity.setDesc(dto.getDesc(), true);
        entity.setStart(dto.getStart());
        entity.setScreeningby(dto.getScreening());
        entity.setPageSize(10); // 每一页的Size为10

        dto.setApResult(MonitorApMgr.getInstance().queryApInfoByCondition(
                entity));
    }

    /**
     * Sets the access state on each nearby model in place: 1 for the current access, 2 for the
     * others. Returns the same list.
     */
    protected List<MobileAPInfoModel> getNearAp(List<MobileAPInfoModel> nears) {
        for (MobileAPInfoModel nearMobileApInfoModel : nears) {
            if (nearMobileApInfoModel.isCurrentAccess()) {
                nearMobileApInfoModel
                        .setAccessStata(AP_ACCESS_STATA_CURRENTACCESS);
            } else {
                nearMobileApInfoModel.setAccessStata(AP_ACCESS_STATA_NEARAP);
            }
        }
        return nears;
    }

    //判断数据是否包含
    protected boolean isApContantsInAll(List<MobileAPInfoModel> allApInfoList,
                                      List<MobileAPInfoModel> nearAp) {

        // True as soon as any nearby AP shares a node DN with an entry of the page. Returns false
        // when either list is empty.
        for (MobileAPInfoModel nearMobileApInfoModel : nearAp) {
            for (MobileAPInfoModel mobileApInfoModel : allApInfoList) {
                if (nearMobileApInfoModel.getNodeDn().equals(
                        mobileApInfoModel.getNodeDn())) {
                    return true;
                }
            }
        }
        return false;
    }
}
