/*
 * Builds the history access list for an AP group: one page of user log entries is read, then the
 * APs those entries name are fetched. Each AP is paired with a login and logout time worked out
 * from the log. getHistoryApDatas collects the node DNs and queries the APs. setTimeIntoAps then
 * pairs each log entry with its AP, using roam or loginout for the times. The results, total size
 * and AP result are written back to the ApListQueryDto.
 */
package com.huawei.esight.mobile.wlan.monitor.dataprocessor;

import com.huawei.esight.mobile.base.session.BaseDataProcessor;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.sdk.wlan.common.model.UserLogInfo;
import com.huawei.esight.mobile.sdk.wlan.common.model.UserLogListResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.MonitorApMgr;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApListQueryDto;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 历史接入页面
 *
 */
public class HistoryApDataProcessor extends BaseDataProcessor {

    /**
     * Each log entry gets a fresh copy of the AP. This way, an AP that appears in several log
     * entries carries separate login and logout times instead of sharing one object.
     */
    private MobileAPInfoModel cloneData(MobileAPInfoModel data) {
        MobileAPInfoModel model = new MobileAPInfoModel();
        model.setAbnormal(data.getAbnormal());
        model.setAccessStata(data.getAccessStata());
        model.setAcDn(data.getAcDn());
        model.setAcName(data.getAcName());
        model.setApAlias(data.getApAlias());
        model.setApId(data.getApId());
        model.setApName(data.getApName());
        model.setApPmModel(data.getApPmModel());
        model.setApVersion(data.getApVersion());
        model.setCategory(data.getCategory());
        model.setCurrentAccess(data.isCurrentAccess());
        model.setFiveG(data.getFiveG());
        model.setInterested(data.getInterested());
        model.setIpAddress(data.getIpAddress());
        model.setItemType(data.getItemType());
        model.setLocation(data.getLocation());
        model.setLocationId(data.getLocationId());
        model.setLoginoutTime(data.getLoginoutTime());
        model.setLoginTime(data.getLoginTime());
        model.setMac(data.getMac());
        model.setNodeDn(data.getNodeDn());
        model.setPortName(data.getPortName());
        model.setRegionName(data.getRegionName());
        model.setSn(data.getSn());
        model.setState(data.getState());
        model.setTwofourG(data.getTwofourG());
        model.setType(data.getType());
        model.setGroupName(data.getGroupName());
        model.setPosition(data.getPosition());
        return model;
    }

    /**
     * 历史接入获取数据
     *
     * @param historyApDto 查询控制类
     * @return 返回查询的数据
     */
    public List<MobileAPInfoModel> getHistoryApDatas(ApListQueryDto historyApDto) {
        // Reads 10 log entries at a time, starting at the DTO's start offset, for the DTO's AP
        // group and timestamp.
        UserLogListResult userLogListResult = MonitorApMgr.getInstance()
                .queryHistoryApInfoByDuration(historyApDto.getApGroup(), historyApDto.getTimestamp(),
                        10, historyApDto.getStart());
        List<UserLogInfo> userLogInfos = userLogListResult.getData();
        List<MobileAPInfoModel> apList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(userLogInfos)) {
            // Node DNs are joined with "|=" into one query string. For example, three entries with
            // DNs a, b and c give "a|=b|=c".
            String nodeDns = "";
            for (int index = 0; index < userLogInfos.size(); index++) {
                if (StringUtils.isEmpty(nodeDns)) {
                    nodeDns = userLogInfos.get(index).getNodeDn();
                } else {
                    nodeDns = StringUtils.concat(new String[]{nodeDns, "|=", userLogInfos.get(index).getNodeDn()});
                }
            }
            ApResult apResult = getApByNodeDn(nodeDns);
            // Even when the AP query returns no data, the DTO still gets the empty list, the total
            // size and the AP result.
            if (apResult.getData() != null) {
                setTimeIntoAps(userLogInfos, apList, apResult.getData().getApInfoModels());
            }
            historyApDto.setApInfos(apList);
            historyApDto.setPageSize(userLogListResult.getTotalSize());
            historyApDto.setApResult(apResult);
            return apList;
        } else {
            // With no log entries, only the AP list is set, to empty; page size and AP result keep
            // their earlier values.
            historyApDto.setApInfos(new ArrayList<MobileAPInfoModel>());
            return apList;
        }
    }

    /**
     * 通过AP的node_dn去 查询AP的信息
     *
     * @param param 查询语句
     * @return 返回AP信息
     */
    public final ApResult getApByNodeDn(String param) {
        return MonitorApMgr.getInstance().getApByNodeDn(param, 10);
    }

    /**
     * For a roaming entry, the log time is the login, so the logout is the login plus the
     * station's online seconds. The default is 3600 when the value is empty. For example, an
     * online time of "120" adds 120000 ms. With no log time, the logout is "-".
     */
    private void roam(MobileAPInfoModel temp, UserLogInfo userLogInfo, String time, SimpleDateFormat stf)
        throws ParseException {
        if (time != null) {
            String staOnlineTime =
                StringUtils.isEmpty(userLogInfo.getStaOnlineTime()) ? "3600" : userLogInfo.getStaOnlineTime();
            Long lon = stf.parse(time).getTime() + Long.valueOf(staOnlineTime) * 1000L;
            temp.setLoginoutTime(stf.format(new Date(lon)));
        } else {
            temp.setLoginoutTime("-");
        }
    }

    private void loginout(List<UserLogInfo> userLogInfos, MobileAPInfoModel temp, int index,
        UserLogInfo userLogInfo) {
        // If the next log entry is a roaming record, the session is taken to run from that next
        // entry's time to this entry's time.
        if ((index + 1) < userLogInfos.size() && "[IWAP_CLIENT_INFO_ROAM_INFO]".equals(
            userLogInfos.get(index + 1).getErrorId())) {
            temp.setLoginTime(
                userLogInfos.get(index + 1).getTime() == null ? "-" : userLogInfos.get(index + 1).getTime());
            temp.setLoginoutTime(userLogInfo.getTime() == null ? "-" : userLogInfo.getTime());
        } else {
            String time = userLogInfo.getTime();
            SimpleDateFormat stf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                if (time != null) {
                    // Otherwise this entry's time is the logout, and the login is found by
                    // subtracting the online seconds, 3600 by default. For example, the default
                    // puts the login one hour before the logout.
                    String staOnlineTime =
                        StringUtils.isEmpty(userLogInfo.getStaOnlineTime()) ? "3600" : userLogInfo.getStaOnlineTime();
                    Long lon = stf.parse(time).getTime() - Long.valueOf(staOnlineTime) * 1000L;
                    temp.setLoginTime(stf.format(new Date(lon)));
                } else {
                    temp.setLoginTime("-");
                }
                temp.setLoginoutTime(time == null ? "-" : time);
            } catch (ParseException e) {
                LogUtils.error("setTimeIntoAps ParseException");
            }
        }
    }

    private void setTimeIntoAps(List<UserLogInfo> userLogInfos, List<MobileAPInfoModel> temps,
        List<MobileAPInfoModel> temp1) {
        // Output order follows the log order. A log entry whose node DN matches no returned AP
        // adds nothing, and only the first matching AP is used, because of the break.
        for (int index = 0; index < userLogInfos.size(); index++) {
            UserLogInfo userLogInfo = userLogInfos.get(index);
            for (int index1 = 0; index1 < temp1.size(); index1++) {
                MobileAPInfoModel temp1Object = temp1.get(index1);
                MobileAPInfoModel temp = cloneData(temp1Object);
                if (userLogInfo.getNodeDn().equals(temp.getNodeDn())) {
                    // In the roaming case, the login time is set before parsing, so a parse
                    // failure still leaves it in place.
                    if ("[IWAP_CLIENT_INFO_ROAM_INFO]".equals(userLogInfo.getErrorId())) {
                        String time = userLogInfo.getTime();
                        temp.setLoginTime(time == null ? "-" : time);
                        SimpleDateFormat stf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            roam(temp, userLogInfo, time, stf);
                        } catch (ParseException e) {
                            LogUtils.error("setTimeIntoAps ParseException");
                        }
                    } else {
                        loginout(userLogInfos, temp, index, userLogInfo);
                    }
                    temps.add(temp);
                    break;
                }
            }
        }
    }

    /**
     * 初始化历史接入页面
     *
     * @param historyApDto 查询控制类
     */
    public void initScreen(ApListQueryDto historyApDto) {
        getHistoryApDatas(historyApDto);
    }
}
