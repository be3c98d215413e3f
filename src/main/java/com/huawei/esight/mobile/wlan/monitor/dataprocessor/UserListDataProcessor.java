/*
 * Builds user-list queries for the monitor screen from the fields of an ApMonitorReport, runs them
 * through MonitorUserMgr and writes the result back onto that same report. initScreen and
 * refreshData both load thresholds into the report and then run the filtered user query, and
 * initScreen first fills apName with the short label of the first "user" attention guideline.
 * getCurrentyUserInfoByCondition runs a variant restricted to users whose IP contains this
 * device's local address. getCurrent pulls the user flagged as current out of a returned list, and
 * hasOrderby checks a sort condition against the guideline attributes.
 */
package com.huawei.esight.mobile.wlan.monitor.dataprocessor;

import android.text.TextUtils;

import com.huawei.esight.mobile.base.session.BaseDataProcessor;
import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.DeviceInfoUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.entity.OrderItem;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.sdk.wlan.monitor.MonitorUserMgr;
import com.huawei.esight.mobile.sdk.wlan.monitor.entity.UserEntity;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.common.guideline.GuidelineManager;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApMonitorReport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * 用户模块处理类
 * 
 */
public class UserListDataProcessor extends BaseDataProcessor {
    
    /**
     * Value of getUserIsCurrent() that marks the current user; the comparison is
     * CURRENTFLAG.equals(...), so a null flag simply does not match.
     */
    private static final String CURRENTFLAG = "1";
    
    /**
     * The report's ssidName acts as free search text, ipAddress as the nedn filter, regionName as
     * the sort field, and startTime/endTime as the apid/nedn equality pair.
     */
    private void getUserInfosByCondition(ApMonitorReport apMonitorReport) {
        UserEntity userEntity = new UserEntity();
        String ipAddr = DeviceInfoUtils.getLocalIpAddress();
        List<String> displayItems = GuidelineManager.getAttentionQuotaNames("user");
        
        // Only page 0 sends the device's local IP under "ipAddress"; later pages send an empty
        // string for that relation.
        if (apMonitorReport.getPageNum() == 0) {
            userEntity.addRelation("ipAddress", ipAddr);
        }else {
            userEntity.addRelation("ipAddress", "");
        }
        
        // Search text is matched against user name, MAC and user IP; for example, text "ab" adds
        // three contains filters with logic "userName|mac|userip".
        if (!StringUtils.isEmpty(apMonitorReport.getSsidName())) {
            userEntity.addEquContain("userName", apMonitorReport.getSsidName()).addEquContain("mac", apMonitorReport.getSsidName()).addEquContain("userip", apMonitorReport.getSsidName());
            userEntity.setLogic("userName|mac|userip");
        }
        // With an NE address the logic string becomes "nedn", or "userName|mac|userip&nedn" when
        // search text is also set.
        if (!StringUtils.isEmpty(apMonitorReport.getIpAddress())) {
            userEntity.addEquContain("nedn", apMonitorReport.getIpAddress());
            userEntity.setLogic("nedn");
            if (!StringUtils.isEmpty(apMonitorReport.getSsidName())) {
                userEntity.setLogic("userName|mac|userip&nedn");
            }
        }
        userEntity.addRelation("displayItems", displayItems);
        if (!StringUtils.isEmpty(apMonitorReport.getRegionName())) {
            userEntity.setOrderby(apMonitorReport.getRegionName()).setExceptionFirst(false);
        }else{
            userEntity.setOrderby("").setExceptionFirst(true);
        }

        // Start time is sent as the apid equality value and end time as a second nedn value; the
        // last logic string passed is then "apid&nedn", or "userName|mac|userip&apid&nedn" with
        // search text.
        if (!StringUtils.isEmpty(apMonitorReport.getStartTime())) {
            userEntity.addEquRelation("apid", apMonitorReport.getStartTime()).addEquRelation("nedn", apMonitorReport.getEndTime());
            userEntity.setLogic("apid&nedn");
            if (!StringUtils.isEmpty(apMonitorReport.getSsidName())) {
                userEntity.setLogic("userName|mac|userip&apid&nedn");
            }
        }
        ((UserEntity) userEntity.setDesc(apMonitorReport.isOnline(), true).setStart(apMonitorReport.getPageNum()).
                setScreeningby(apMonitorReport.getUserCount()).setPageSize(10)).
                setUserId("admin");
        // Paging uses the report's page number as start and a fixed page size of 10, with the
        // report's user count as screening value; the query result overwrites the report's user
        // result.
        apMonitorReport.setUserResult(MonitorUserMgr.getInstance().queryUserInfosByCondition(userEntity));
    }
    
    /**
     * Takes out the first user whose flag equals CURRENTFLAG, removing it from userData, and
     * returns it in a one-element list. With a search text set, the entry stays in userData with
     * its flag, and an empty list is returned. Returns an empty list for null or empty input.
     */
    public List<UserInfo> getCurrent(List<UserInfo> userData, ApMonitorReport report) {
        List<UserInfo> newUserInfos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(userData)) {
            for (Iterator<UserInfo> iterator = userData.iterator(); iterator.hasNext();) {
                UserInfo user = iterator.next();
                if (CURRENTFLAG.equals(user.getUserIsCurrent())) {
                    newUserInfos.add(user);
                    // Without search text the current user is removed from userData, so it is only
                    // in the returned list.
                    if (TextUtils.isEmpty(report.getSsidName())) {
                        iterator.remove();
                    }
                    break;
                }
            }
            // With search text the list is cleared and the flag is set again on the first userData
            // entry with the same MAC, which is the found entry itself unless an earlier entry
            // shares that MAC.
            if (!TextUtils.isEmpty(report.getSsidName())) {
                if (!CollectionUtils.isEmpty(newUserInfos)) {
                    for (Iterator<UserInfo> iterator = userData.iterator(); iterator.hasNext();) {
                        UserInfo user = iterator.next();
                        if (user.getMac().equals(newUserInfos.get(0).getMac())) {
                            user.setUserIsCurrent(CURRENTFLAG);
                            break;
                        }
                    }
                }
                newUserInfos.clear();
            }
        }
        return newUserInfos;
    }
    
    /**
     * Same query shape as getUserInfosByCondition, but the user IP contains-filter is always the
     * local IP, so logic starts as "userip", becomes "userip&nedn" with an NE address, and ends as
     * "userip&apid&nedn" whenever a start time is set.
     */
    public void getCurrentyUserInfoByCondition(ApMonitorReport apMonitorReport){
        apMonitorReport.setThresholds(ThresholdManager.getThresholdData());
        UserEntity userEntity = new UserEntity();
        String ipAddr = DeviceInfoUtils.getLocalIpAddress();
        List<String> displayItems = GuidelineManager.getAttentionQuotaNames("user");
        
        if (apMonitorReport.getPageNum() == 0) {
            userEntity.addRelation("ipAddress", ipAddr);
        }else {
            userEntity.addRelation("ipAddress", "");
        }
        userEntity.addEquContain("userip", ipAddr);
        userEntity.setLogic("userip");
        if (!StringUtils.isEmpty(apMonitorReport.getIpAddress())) {
            userEntity.addEquContain("nedn", apMonitorReport.getIpAddress());
            userEntity.setLogic("nedn");
            userEntity.setLogic( "userip&nedn");
        }
        userEntity.addRelation("displayItems", displayItems);
        if (!StringUtils.isEmpty(apMonitorReport.getRegionName())) {
            userEntity.setOrderby(apMonitorReport.getRegionName()).setExceptionFirst(false);
        }else{
            userEntity.setOrderby("").setExceptionFirst(true);
        }
        if (!StringUtils.isEmpty(apMonitorReport.getStartTime())) {
            userEntity.addEquRelation("apid", apMonitorReport.getStartTime()).addEquRelation("nedn", apMonitorReport.getEndTime());
            userEntity.setLogic("apid&nedn");
            userEntity.setLogic("userip&apid&nedn");
        }
        ((UserEntity) userEntity.setDesc(apMonitorReport.isOnline(), true).setStart(apMonitorReport.getPageNum()).
                setScreeningby(apMonitorReport.getUserCount()).setPageSize(10)).
                setUserId("admin");
        apMonitorReport.setUserResult(MonitorUserMgr.getInstance().queryUserInfosByCondition(userEntity));
    }
    
    /**
     * Looks up the first "user" attention guideline's attr among the report's order items, which
     * are filled from getUserOrderItems when still null. The matching item's short name resource
     * is cut by StringUtils.truncate to 5. Returns null when there are no guidelines or no item
     * matches.
     */
    public String getFirstGuideLineStr(ApMonitorReport apMonitorReport) {
        List<TargetEntity> targetItems = GuidelineManager.getAttentionGuidelines("user");
        if (!targetItems.isEmpty()) {
            String attr = targetItems.get(0).getAttr();
            if (apMonitorReport.getOrderItems() == null) {
                apMonitorReport.setOrderItems(GuidelineManager.getUserOrderItems());
            }
            for (OrderItem orderItem : apMonitorReport.getOrderItems()) {
                if (attr.equals(orderItem.getAttr())) {
                    return StringUtils.truncate(ResourceUtils.getString(WlanUtils.getStringId(orderItem.getShortconditionName())), 5);
                }
            }
        }
        return null;
    }
    
    /**
     * Returns false only when condition is non-empty and equals one guideline's attr; an empty or
     * unmatched condition returns true.
     */
    public boolean hasOrderby(String condition){
        List<TargetEntity> targetItems = GuidelineManager.getAttentionGuidelines("user");
        if (!StringUtils.isEmpty(condition)) {
            for (TargetEntity entity : targetItems) {
                if (entity.getAttr().equals(condition)) {
                    return false;
                }
            }
            return true;
        }else{
            return true;
        }
    }

    /**
     * The label is computed before the query, so the report's order items are already filled when
     * the user list loads.
     */
    public void initScreen(ApMonitorReport apMonitorReport) {
        apMonitorReport.setThresholds(ThresholdManager.getThreshold());
        String apName = getFirstGuideLineStr(apMonitorReport);
        apMonitorReport.setApName(apName);
        getUserInfosByCondition(apMonitorReport);
    }
    /**
     * Refreshes thresholds through getThresholdData and repeats the query, leaving apName and
     * order items unchanged.
     */
    public void refreshData(ApMonitorReport apMonitorReport) {
        apMonitorReport.setThresholds(ThresholdManager.getThresholdData());
        getUserInfosByCondition(apMonitorReport); 
    }
}
