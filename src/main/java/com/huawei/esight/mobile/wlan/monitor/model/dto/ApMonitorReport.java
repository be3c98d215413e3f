/*
 * Carries the query and result data for an AP monitoring report: paging and sort settings, a start
 * and end time kept as strings, a filter, AP descriptors such as name, IP, region and SSID, a
 * threshold map, and the user info and result objects. Every field is read and written only
 * through a plain getter and setter, and none of them validates or converts. List and map
 * arguments are stored by reference, so later changes the caller makes to them show through the
 * getters.
 */
package com.huawei.esight.mobile.wlan.monitor.model.dto;

import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.entity.OrderItem;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserResult;

import java.util.List;
import java.util.Map;

public class ApMonitorReport extends BaseDto {
    private static final long serialVersionUID = 1L;
    /**
     * Holds the sort criteria and is null until setOrderItems is called, because no default list
     * is created.
     */
    private List<OrderItem> orderItems;
    /**
     * The time bounds are plain strings that are not parsed or checked here, so whatever format
     * the caller stores comes back unchanged.
     */
    private String startTime;
    private String endTime;
    private String sortOrder;
    private String filter;
    /**
     * Starts at 0 unless a caller sets it; pageSize has no initializer, so it also reads 0 until
     * it is set.
     */
    private int pageNum = 0;
    private String ipAddress;
    private int pageSize;
    private int userCount;
    /**
     * Defaults to false until setOnline runs, and userCount likewise reads 0.
     */
    private boolean online;
    private String regionName;
    private String ssidName;
    private String apName;
    /**
     * Threshold lists keyed by name; the map is null until it is set, so callers must handle a
     * null map.
     */
    private Map<String, List<Integer>> thresholds;
    /**
     * userInfo and userResult stay null until their setters run, because no instance is created
     * here.
     */
    private UserInfo userInfo;
    private UserResult userResult;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserResult(UserResult userResult) {
        this.userResult = userResult;
    }

    public void setApName(String apName) {
        this.apName = apName;
    }

    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public void setThresholds(Map<String, List<Integer>> thresholds) {
        this.thresholds = thresholds;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getApName() {
        return this.apName;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public void setSsidName(String ssidName) {
        this.ssidName = ssidName;
    }

    public List<OrderItem> getOrderItems() {
        return this.orderItems;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public Map<String, List<Integer>> getThresholds() {
        return this.thresholds;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getSsidName() {
        return this.ssidName;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getRegionName() {
        return this.regionName;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public boolean isOnline() {
        return this.online;
    }

    public int getUserCount() {
        return this.userCount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public UserResult getUserResult() {
        return this.userResult;
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public String getSortOrder() {
        return this.sortOrder;
    }

    public String getFilter() {
        return this.filter;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }
}
