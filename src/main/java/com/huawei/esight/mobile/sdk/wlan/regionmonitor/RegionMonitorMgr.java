/*
 * Issues the three region-monitoring REST queries: each method builds a fresh RegionEntity, adds a
 * regionID relation, and passes it with a fixed path from RegMonitorRestUrl and a result class to
 * RequestHelp.rest, returning whatever that call yields. One shared instance is handed out lazily
 * by getInstance. No state is kept between calls, so the methods can be used in any order.
 */
package com.huawei.esight.mobile.sdk.wlan.regionmonitor;

import static com.huawei.esight.mobile.sdk.wlan.regionmonitor.constant.RegMonitorRestUrl.REGION_MONITOR_DETAIL;
import static com.huawei.esight.mobile.sdk.wlan.regionmonitor.constant.RegMonitorRestUrl.REGION_MONITOR_LIST;
import static com.huawei.esight.mobile.sdk.wlan.regionmonitor.constant.RegMonitorRestUrl.REGION_UNDER_LIST;

import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.sdk.wlan.regionmonitor.entity.RegionEntity;
import com.huawei.esight.mobile.sdk.wlan.regionmonitor.model.RegDetailResult;
import com.huawei.esight.mobile.sdk.wlan.regionmonitor.model.RegionResult;
import com.huawei.esight.mobile.sdk.wlan.regionmonitor.model.UnderRegResult;

public class RegionMonitorMgr {
    /**
     * Created on the first getInstance call; the synchronized getter keeps two threads from each
     * creating one.
     */
    private static RegionMonitorMgr instance = null;

    public static synchronized RegionMonitorMgr getInstance() {
        if (instance == null) {
            instance = new RegionMonitorMgr();
        }
        return instance;
    }

    /**
     * 查询regionList详情
     *
     * @return detail
     */
    public RegionResult queryRegions() {
        RegionEntity entity = new RegionEntity();

        // The relation is added even for the full list, with an empty value rather than being left
        // out.
        entity.addRelation("regionID", "");
        return RequestHelp.rest(
                0, REGION_MONITOR_LIST, entity, RegionResult.class);
    }

    /**
     * 查询regionList下具体区域面板AP用户体验详情
     *
     * @param regionId 区域ID
     * @return 返回查询详情结果
     */
    public RegDetailResult queryRegionsDetails(String regionId) {
        RegionEntity entity = new RegionEntity();
        entity.addRelation("regionID", regionId);

        return RequestHelp.rest(
                0, REGION_MONITOR_DETAIL, entity, RegDetailResult.class);
    }

    /**
     * 获取指定区域下的下层区域列表
     *
     * @param regionId    区域ID
     * @param currentPage 起始位置
     * @param pageSize    每页条数
     * @return 返回获取指定区域下的下层区域列表结果
     */
    public UnderRegResult queryUnderRegInfo(String regionId, int currentPage, int pageSize) {
        RegionEntity entity = new RegionEntity();
        entity.addRelation("regionID", regionId);
        // currentPage goes into the start field and pageSize into pageSize;
        // RegionEntity.getConditionUrl writes both into the query string.
        entity.setStart(currentPage);
        entity.setPageSize(pageSize);

        return RequestHelp.rest(
                0, REGION_UNDER_LIST, entity, UnderRegResult.class);
    }
}
