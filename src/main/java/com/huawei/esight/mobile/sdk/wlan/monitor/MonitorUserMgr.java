/*
 * Builds user queries by MAC, real-time user detail and caller-built conditional queries, sending
 * each through RequestHelp.rest and reading the reply into a UserResult. Each call builds its own
 * UserEntity, and the singleton is the only shared state.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;
import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.sdk.wlan.monitor.constant.MonitorRestUrl;
import com.huawei.esight.mobile.sdk.wlan.monitor.entity.UserEntity;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserResult;

public class MonitorUserMgr {
    private static MonitorUserMgr instance = null;

    public static synchronized MonitorUserMgr getInstance() {
        if (instance == null) {
            instance = new MonitorUserMgr();
        }
        return instance;
    }

    /**
     * A null exceedTime adds no qtimestamp relation, but an empty string is still added, unlike
     * the isEmpty check used for neDn below.
     */
    public UserResult queryUserDetailByMac(String mac, String exceedTime) {
        UserEntity userEntity = new UserEntity();
        if (exceedTime != null) {
            userEntity.addRelation("qtimestamp", exceedTime);
        }
        userEntity.addEquRelation("mac", mac).setLogic("mac");

        return RequestHelp.rest(
                0,
                MonitorRestUrl.USERINFO,
                userEntity,
                UserResult.class);
    }

    /**
     * Same shape as the AP real-time query: neDn only when non-empty, staMac always, and priority
     * 1 adds snmpPriority URGENTLY and sends 5 instead of 0 as rest's first argument.
     */
    public UserResult queryUserDetailRealTimeData(String staMac, String neDn, int priority) {
        UserEntity userEntity = new UserEntity();
        if (!StringUtil.isEmpty(neDn)) {
            userEntity.addRelation("neDn", neDn);
        }
        userEntity.addRelation("staMac", staMac);
        if (priority == 1) {
            userEntity.addRelation("snmpPriority", "URGENTLY");

            return RequestHelp.rest(
                    5,
                    MonitorRestUrl.USERREALTIMEINFO,
                    userEntity,
                    UserResult.class);
        } else {
            return RequestHelp.rest(
                    0,
                    MonitorRestUrl.USERREALTIMEINFO,
                    userEntity,
                    UserResult.class);
        }
    }

    /**
     * Passes the caller's entity unchanged to the same endpoint as queryUserDetailByMac.
     */
    public UserResult queryUserInfosByCondition(UserEntity userEntity) {
        return RequestHelp.rest(
                0,
                MonitorRestUrl.USERINFO,
                userEntity,
                UserResult.class);
    }
}
