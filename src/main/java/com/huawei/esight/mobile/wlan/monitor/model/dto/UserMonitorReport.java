/*
 * Holds the state for a user monitoring report: the list of target entities shown, the selected
 * user's info and result, a threshold map, a query key and a count. Its plain getters and setters
 * store and return arguments as given.
 */
package com.huawei.esight.mobile.wlan.monitor.model.dto;

import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserMonitorReport extends BaseDto {
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list, and userResult starts as a fresh object, so both getters return
     * non-null until a setter passes null.
     */
    private List<TargetEntity> targets = new ArrayList<>();

    /**
     * Unlike targets and userResult, userInfo and thresholds start out null.
     */
    private UserInfo userInfo;

    private UserResult userResult = new UserResult();

    private Map<String, List<Integer>> thresholds;

    private String queryKey;
    private int count;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserResult(UserResult userResult) {
        this.userResult = userResult;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public void setTargets(List<TargetEntity> targets) {
        this.targets = targets;
    }

    public void setThresholds(Map<String, List<Integer>> thresholds) {
        this.thresholds = thresholds;
    }

    public List<TargetEntity> getTargets() {
        return this.targets;
    }

    public UserResult getUserResult() {
        return this.userResult;
    }

    public Map<String, List<Integer>> getThresholds() {
        return this.thresholds;
    }

    public String getQueryKey() {
        return this.queryKey;
    }

    public int getCount() {
        return count;
    }
}
