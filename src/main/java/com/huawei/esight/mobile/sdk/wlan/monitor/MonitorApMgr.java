/*
 * Builds AP requests: listings by node, real-time detail, AP groups, a MAC's history log and
 * marking an AP as interested. Each request goes through RequestHelp.rest with its MonitorRestUrl
 * path and a result class. Each method builds its own ApEntity with chained setters, so requests
 * share nothing. Methods that take an entity pass the caller's one through unchanged.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;
import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.sdk.wlan.common.model.StoreResult;
import com.huawei.esight.mobile.sdk.wlan.common.model.UserLogListResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.constant.MonitorRestUrl;
import com.huawei.esight.mobile.sdk.wlan.monitor.entity.ApEntity;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApDetailResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApGroupResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApResult;

public class MonitorApMgr {
    private static MonitorApMgr instance = null;

    public static synchronized MonitorApMgr getInstance() {
        if (instance == null) {
            instance = new MonitorApMgr();
        }
        return instance;
    }

    /**
     * Filters on equality of nodeDn, which is also the logic expression; start is left unset here.
     */
    public ApResult getApByNodeDn(String nodeDn, int pageSize) {
        ApEntity apEntity = new ApEntity();
        apEntity.setPageSize(pageSize).addEquRelation("nodeDn",
                nodeDn).setLogic("nodeDn");

        return RequestHelp.rest(
                0,
                MonitorRestUrl.APINFO,
                apEntity,
                ApResult.class);
    }

    /**
     * neDn is added only when non-empty, while apMac is always added. Priority 1 adds snmpPriority
     * URGENTLY and passes 5 as rest's first argument. Any other value passes 0 and adds no
     * priority relation.
     */
    public ApDetailResult getApRealTimeData(String neDn, String apMac, int priority) {
        ApEntity apEntity = new ApEntity();
        if (!StringUtil.isEmpty(neDn)) {
            apEntity.addRelation("neDn", neDn);
        }
        apEntity.addRelation("apMac", apMac);
        if (priority == 1) {
            apEntity.addRelation("snmpPriority", "URGENTLY");

            return RequestHelp.rest(
                    5,
                    MonitorRestUrl.APREALTIMEINFO,
                    apEntity,
                    ApDetailResult.class);
        } else {
            return RequestHelp.rest(
                    0,
                    MonitorRestUrl.APREALTIMEINFO,
                    apEntity,
                    ApDetailResult.class);
        }
    }

    public ApGroupResult queryApGroupInfo(ApEntity apEntity) {
        return RequestHelp.rest(
                0,
                MonitorRestUrl.AP_GROUP_URL,
                apEntity,
                ApGroupResult.class);
    }

    public ApResult queryApInfoByCondition(ApEntity apInfoEntity) {
        return RequestHelp.rest(
                0,
                MonitorRestUrl.APINFO,
                apInfoEntity,
                ApResult.class);
    }

    /**
     * Asks for log entries for this MAC whose errorId matches the literal given to addEquContain,
     * joined by the logic mac&errorId and sorted newest first by time. No start is set.
     */
    public UserLogListResult queryHistoryApInfo(String mac, int pageSize) {
        ApEntity apEntity = new ApEntity();
        apEntity.addEquRelation("mac", mac)
                .addEquContain("errorId", "IWAP_CLIENT_INFO_ROAM_INFO]|=[IWAP_CLIENT_INFO_OFFLINE_FLOW_INFO")
                .setLogic("mac&errorId");
        apEntity.setOrderby("time").setDesc(true).setPageSize(pageSize);

        return RequestHelp.rest(
                0,
                MonitorRestUrl.HISTORYAP,
                apEntity,
                UserLogListResult.class);
    }

    /**
     * Same filter and sort as queryHistoryApInfo, plus a duration relation holding the long as
     * decimal text (3600 becomes "3600") and pageNo set as start.
     */
    public UserLogListResult queryHistoryApInfoByDuration(String mac, long duration, int pageSize, int pageNo) {
        ApEntity apEntity = new ApEntity();
        apEntity.addEquRelation("mac", mac)
                .addEquContain("errorId", "IWAP_CLIENT_INFO_ROAM_INFO]|=[IWAP_CLIENT_INFO_OFFLINE_FLOW_INFO")
                .setLogic("mac&errorId");
        apEntity.setOrderby("time").setDesc(true).setPageSize(pageSize);
        apEntity.addRelation("duration", String.valueOf(duration));
        apEntity.setStart(pageNo);
        return RequestHelp.rest(
                0,
                MonitorRestUrl.HISTORYAP,
                apEntity,
                UserLogListResult.class);
    }

    /**
     * Sends nodeDn and the interested value to the AP store endpoint; the reply is read as a
     * StoreResult.
     */
    public StoreResult storeAp(String nodeDn, int interested) {
        ApEntity apEntity = new ApEntity();
        apEntity.setNodeDn(nodeDn).setInterested(interested);

        return RequestHelp.rest(
                0,
                MonitorRestUrl.AP_STORE_URL,
                apEntity,
                StoreResult.class);
    }
}
