/*
 * Fills a UserMonitorReport for the user detail page: user detail and real-time data are queried
 * by the user's MAC, and guideline items are built for the "user" group.
 */
package com.huawei.esight.mobile.wlan.monitor.dataprocessor;

import com.huawei.esight.mobile.sdk.wlan.monitor.MonitorUserMgr;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.wlan.monitor.model.dto.UserMonitorReport;

/**
 * 用户详情，后台数据处理
 *
 */
public class UserDetailDataProcessor extends WlanBaseDataProcessor {
    /**
     * 获取用户详情
     *
     * @param report 查询控制类
     */
    public void getUserInfoByMac(UserMonitorReport report) {
        // Reads the MAC from the report's UserInfo and queries with the report's query key. The
        // result replaces userResult.
        report.setUserResult(
            MonitorUserMgr.getInstance().queryUserDetailByMac(report.getUserInfo().getMac(), report.getQueryKey()));
    }

    /**
     * 获取用户实时数据
     *
     * @param report 查询控制类
     */
    public void getUserRealTimeInfoByMac(UserMonitorReport report) {
        UserInfo user = report.getUserInfo();
        // The real-time query also uses the user's NE DN and the report's count. It writes to the
        // same userResult as getUserInfoByMac, so whichever call runs last wins.
        report.setUserResult(
            MonitorUserMgr.getInstance().queryUserDetailRealTimeData(user.getMac(), user.getNeDn(), report.getCount()));
    }

    /**
     * 用户指标信息渲染
     *
     * @param monitorReport 查询控制类
     * @return 自己，主要是给targets赋值
     */
    public UserMonitorReport insertGuideItemByUser(UserMonitorReport monitorReport) {
        // getGuideItems is inherited from WlanBaseDataProcessor. Here it takes the report's
        // thresholds and user info for the "user" group.
        monitorReport.setTargets(
            getGuideItems("user", monitorReport.getThresholds(), monitorReport.getUserInfo()));
        return monitorReport;
    }
}
