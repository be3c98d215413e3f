/*
 * Builds AC query and store requests for the WLAN monitor endpoints and sends each through
 * RequestHelp.rest, along with the result class the reply is read into. Every method fills a fresh
 * AcEntity, so calls share no request state; the only shared field is the lazily created
 * singleton.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor;

import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.sdk.wlan.common.model.StoreResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.constant.MonitorRestUrl;
import com.huawei.esight.mobile.sdk.wlan.monitor.entity.AcEntity;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcResult;

public class MonitorAcMgr {
    private static MonitorAcMgr instance = null;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized MonitorAcMgr getInstance() {
        if (instance == null) {
            instance = new MonitorAcMgr();
        }
        return instance;
    }

    public AcResult queryAcInfoByCondition(AcEntity acInfoEntity) {
        return RequestHelp.rest(
                0,
                MonitorRestUrl.ACINFO,
                acInfoEntity,
                AcResult.class);
    }

    /**
     * Asks for one AC: equality on nedn, sorted descending by nedn with exceptions first, page
     * size 1 from start 0, so at most the first match is requested.
     */
    public AcResult queryAcInfoByNeDn(String neDn) {
        AcEntity acEntity = new AcEntity();
        acEntity.setExceptionFirst(true);
        acEntity.setDesc(true);
        acEntity.setOrderby("nedn");
        acEntity.setPageSize(1);
        acEntity.setStart(0);
        acEntity.addEquRelation("nedn", neDn);
        acEntity.setLogic("nedn");

        return RequestHelp.rest(
                0,
                MonitorRestUrl.ACINFO,
                acEntity,
                AcResult.class);
    }

    /**
     * Same filter and sort as queryAcInfoByNeDn, plus userId admin and caller paging; pageNo is
     * passed unchanged as start.
     */
    public AcResult querySsidByAc(String neDn, int pageSize, int pageNo) {
        AcEntity apEntity = new AcEntity();
        apEntity.addEquRelation("nedn", neDn);
        apEntity.setLogic("nedn");
        apEntity.setUserId("admin");
        apEntity.setExceptionFirst(true);
        apEntity.setOrderby("nedn");
        apEntity.setDesc(true);
        apEntity.setPageSize(pageSize);
        apEntity.setStart(pageNo);

        return RequestHelp.rest(
                0,
                MonitorRestUrl.ACINFO,
                apEntity,
                AcResult.class);
    }

    /**
     * Sends neDn and the interested value to the AC store endpoint and reads the reply as a
     * StoreResult.
     */
    public StoreResult storeAc(String neDn, int interested) {
        AcEntity acEntity = new AcEntity();
        acEntity.setNeDn(neDn).setInterested(interested);

        return RequestHelp.rest(
                0,
                MonitorRestUrl.AC_STORE_URL,
                acEntity,
                StoreResult.class);
    }
}
