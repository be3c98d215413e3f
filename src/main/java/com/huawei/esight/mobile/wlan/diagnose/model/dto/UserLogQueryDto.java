package com.huawei.esight.mobile.wlan.diagnose.model.dto;

import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.sdk.wlan.common.model.UserLogListResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;

/**
 * 用户日志查询对象
 */
public class UserLogQueryDto extends BaseDto {
    /**
     * seriableId
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * userInfo
     */
    private UserInfo userInfo;
    
    /**
     * userLogListResult
     */
    private UserLogListResult userLogListResult;
    
    /**
     * 查询起始时间
     */
    private String beginTime;
    
    /**
     * 查询结束时间
     */
    private String endTime;
    
    /**
     * 搜索关键字
     */
    private String keyword;
    
    /**
     * 查询结果条目数
     */
    private int pageNum = 0;
    
    /**
     * 是否使能
     */
    private boolean enabled = true;
    
    /**
     * 是否隐藏
     */
    private boolean hidden = false;
    
    /**
     * queryText
     */
    private String queryText;

    /**
     * getUserInfo
     * @return userInfo
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * setBeginTime
     * @param beginTime
     */
    public void setBeginTime(String beginTime) {
        // Time values are kept as plain strings; no format or ordering against endTime is checked
        // here.
        this.beginTime = beginTime;
    }

    /**
     * setUserInfo
     * @param userInfo
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * setUserLogListResult
     * @param userLogListResult
     */
    public void setUserLogListResult(UserLogListResult userLogListResult) {
      this.userLogListResult = userLogListResult;
    }
    
    /**
     * setEnabled
     * @param enabled
     */
    public void setEnabled(boolean enabled) {
      // enabled defaults to true, so a new query object is enabled until this is called with
      // false.
      this.enabled = enabled;
    }

    /**
     * setPageNum
     * @param pageNum
     */
    public void setPageNum(int pageNum) {
      // pageNum starts at 0 and any int is accepted, including negatives.
      this.pageNum = pageNum;
    }
    
    /**
     * getBeginTime
     * @return beginTime
     */
    public String getBeginTime() {
        return beginTime;
    }
    
    /**
     * setEndTime
     * @param endTime
     */
    public void setEndTime(String endTime) {
        // Not compared with beginTime, so an end before the start is stored as given.
        this.endTime = endTime;
    }

    /**
     * setHidden
     * @param hidden
     */
    public void setHidden(boolean hidden) {
        // hidden defaults to false.
        this.hidden = hidden;
    }

    /**
     * getEndTime
     * @return endTime
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * setKeyword
     * @param keyword
     */
    public void setKeyword(String keyword) {
       // Null and empty keywords are stored unchanged.
       this.keyword = keyword;
    }
    
    /**
     * getKeyword
     * @return keyword
     */
    public String getKeyword() {
       return this.keyword;
    }

    /**
     * setQueryText
     * @param queryText
     */
    public void setQueryText(String queryText) {
       // queryText is independent of keyword; setting one does not change the other.
       this.queryText = queryText;
    }

    /**
     * getPageNum
     * @return pageNum
     */
    public int getPageNum() {
        return pageNum;
    }

    /**
     * isEnabled
     * @return enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * isHidden
     * @return hidden
     */
    public boolean isHidden() {
        return hidden;
    }
    
    /**
     * getQueryText
     * @return queryText
     */
    public String getQueryText() {
       return this.queryText;
    }
    
    /**
     * getUserLogListResult
     * @return userLogListResult
     */
    public UserLogListResult getUserLogListResult() {
       // Null until setUserLogListResult is called.
       return this.userLogListResult;
    }

}
