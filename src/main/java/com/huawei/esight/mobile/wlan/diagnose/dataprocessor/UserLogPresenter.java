/*
 * Builds and runs the user-log query for one station, and reshapes the returned log list for
 * display. queryUserLog reads the DTO fields under their own names: getBeginTime supplies the MAC,
 * getEndTime and getKeyword supply the start and end epoch values, isEnabled sets the sort
 * direction and isHidden sets exception-first. It chooses one of three filter logics from the
 * query text, then stores the result on the DTO. processLogResult then sets a code for empty
 * results and, for code 0, turns result flags, radio ids and unknown SSIDs into display text.
 */
package com.huawei.esight.mobile.wlan.diagnose.dataprocessor;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.session.BaseDataProcessor;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.sdk.wlan.common.model.UserLogInfo;
import com.huawei.esight.mobile.sdk.wlan.common.model.UserLogListResult;
import com.huawei.esight.mobile.sdk.wlan.diagnose.DiagnoseMgr;
import com.huawei.esight.mobile.sdk.wlan.monitor.entity.UserEntity;
import com.huawei.esight.mobile.wlan.diagnose.constant.QueryKeys;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.UserLogQueryDto;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 用户日志展示类
 *
 */
public class UserLogPresenter extends BaseDataProcessor {

    /**
     * 失败标志
     */
    private static final String FAIL_FLAG = "0";

    /**
     * 成功标志
     */
    private static final String SUCCESS_FLAG = "1";

    /**
     * 无射频标志
     */
    private static final String NO_RADIO_FLAG = "-1";

    /**
     * SSID未知
     */
    private static final String UNKNOWN_SSID_FLAG = "?";

    /**
     * 查询日志信息
     *
     * @param diagnoseDto
     */
    public void queryUserLog(UserLogQueryDto diagnoseDto) {
        UserEntity userEntity = new UserEntity();
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Both values must be numeric millisecond strings, otherwise Long.parseLong throws. They
        // are formatted in the device's default time zone; for example, in UTC a value of 0 gives
        // "1970-01-01 00:00:00".
        String startTime = sdf.format(Long.parseLong(diagnoseDto.getEndTime()));
        String endTime = sdf.format(Long.parseLong(diagnoseDto.getKeyword()));
        // An empty query text filters by MAC and time only, using the mac&time logic.
        if (!StringUtils.isEmpty(diagnoseDto.getQueryText())) {
            String queryString = diagnoseDto.getQueryText();
            // 异常信息查询时，成功表示为1，失败表示为0
            queryString = normalizeResultFlag(queryString);

            // 只查询状态时，用另外的逻辑
            if (FAIL_FLAG.equals(queryString) || SUCCESS_FLAG.equals(queryString)) {
                ((UserEntity) userEntity.addEquRelation(QueryKeys.MAC, diagnoseDto.getBeginTime())
                    .addEquContain(QueryKeys.RESULT, queryString).addRelation(QueryKeys.START_TIME, startTime)
                    .addRelation(QueryKeys.END_TIME, endTime)).setLogic(QueryKeys.LOGIC_MAC_TIME_RESULT);
            } else {
                ((UserEntity) userEntity.addEquRelation(QueryKeys.MAC, diagnoseDto.getBeginTime())
                    .addEquContain(QueryKeys.SSID, queryString).addEquContain(QueryKeys.AC_NAME, queryString)
                    .addEquContain(QueryKeys.AP_NAME, queryString).addEquRelation(QueryKeys.RESULT, queryString)
                    .addRelation(QueryKeys.START_TIME, startTime).addRelation(QueryKeys.END_TIME, endTime))
                    .setLogic(QueryKeys.LOGIC_MAC_TIME_SSID_AC_AP_RESULT);
            }
        } else {
            ((UserEntity) userEntity.addEquRelation(QueryKeys.MAC, diagnoseDto.getBeginTime())
                .addRelation(QueryKeys.START_TIME, startTime).addRelation(QueryKeys.END_TIME, endTime))
                .setLogic(QueryKeys.LOGIC_MAC_TIME);
        }
        // Logs are always ordered by time, and the paging offset comes from getPageNum with the
        // fixed page size from QueryKeys.
        userEntity.setOrderby(QueryKeys.TIME).setDesc(Boolean.valueOf(diagnoseDto.isEnabled()))
            .setStart(diagnoseDto.getPageNum()).setExceptionFirst(diagnoseDto.isHidden()).setPageSize(QueryKeys.PAGE_SIZE);
        // The result is stored raw; processLogResult is a separate step the caller applies.
        UserLogListResult result = DiagnoseMgr.getInstance().queryUserLogByCondition(userEntity);
        diagnoseDto.setUserLogListResult(result);
    }

    /**
     * 格式化结果
     *
     * @param queryString queryString
     * @return String
     */
    private String normalizeResultFlag(String queryString) {
        // The lowercased query is tested as a substring of the localized success text first, then
        // of the failure text. Any part of either word therefore maps to "1" or "0", and text
        // found in both maps to "1". Text found in neither is returned unchanged, in its original
        // case.
        if (getString(R.string.user_daily_chenggong).contains(queryString.toLowerCase(Locale.US))) {
            queryString = SUCCESS_FLAG;
        } else if (getString(R.string.user_daily_fail).contains(queryString.toLowerCase(Locale.US))) {
            queryString = FAIL_FLAG;
        }
        return queryString;
    }

    /**
     *
     * @param result UserLogListResult
     * @return UserLogListResult
     */
    public UserLogListResult processLogResult(UserLogListResult result) {
        // The result object is changed in place and the same instance is returned.
        List<UserLogInfo> logs = result.getData();
        if (CollectionUtils.isEmpty(logs)) {
            // No log entries, or a null list, always yields code 2, whatever code the server sent.
            result.setCode(2);
        } else {
            // Entries are rewritten only when the code is 0; a non-zero code with data leaves
            // every entry as received.
            if (result.getCode() == 0) {
                for (UserLogInfo item : logs) {
                    // Only "1" shows as success; any other value, null included, shows as the
                    // failure text.
                    item.setResult(
                        SUCCESS_FLAG.equals(item.getResult()) ? getString(R.string.wlan_log_detail__success_tips)
                            : getString(R.string.user_daily_fail));
                    item.setTime(item.getTime());
                    // A real radio id gets the localized label prefixed, so "2" becomes label+"2".
                    // The placeholder "-1" is blanked by the next check instead.
                    if (!StringUtils.isEmpty(item.getRadioId()) && !NO_RADIO_FLAG.equals(item.getRadioId())) {
                        item.setRadioId(getString(R.string.user_daily_radioId) + item.getRadioId());
                    }
                    // After the prefix step, only an unmodified "-1" can still match here.
                    if (NO_RADIO_FLAG.equals(item.getRadioId())) {
                        item.setRadioId("");
                    }
                    // A "?" SSID is shown as empty text.
                    if (UNKNOWN_SSID_FLAG.equals(item.getSsid())) {
                        item.setSsid("");
                    }
                }
            }
        }
        return result;
    }
}
