/*
 * Loads and refreshes a single AP for its detail screen, polls its live data and flips its watched
 * state, storing each result on an ApDataDto. initScreen queries by the node DN held in the
 * summary, but only when no AP model is cached and the network is connected. refreshAp queries
 * again using the cached model's node DN. A successful (code 0), non-empty result replaces the
 * cached model, and the target entities are then rebuilt from the thresholds and the model.
 */
package com.huawei.esight.mobile.wlan.monitor.dataprocessor;

import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.sdk.wlan.monitor.MonitorApMgr;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApDataDto;

/**
 * ap详情数据获取单元
 */
public class ApDetailDataProcessor extends WlanBaseDataProcessor {

    /**
     * @Description deal Ap Detail Result
     * @param dto
     * @param result
     */
    private void dealApDetailResult(ApDataDto dto, ApResult result) {
        // The result is stored even when it failed, so callers can read its code. In that case the
        // earlier AP model is kept.
        dto.setApResult(result);
        if (null != result && 0 == result.getCode() && null != result.getData()
                && !result.getData().getApInfoModels().isEmpty()) {
            dto.setApInfo((MobileAPInfoModel) result.getData().getApInfoModels().get(0));
        }
        dto.setTargetEntities(getGuideItems("ap", dto.getThresholds(), dto.getApInfo()));
    }

    /**
     * @Description 转换状态
     * @param fromState
     * @return
     */
    private int turnState(int fromState) {
        // 0 becomes 1 and any other value becomes 0, flipping the interested flag that storeAp
        // sends.
        return 0 == fromState ? 1 : 0;
    }

    public ApResult getApByNodeDn(String apNeDn) {
        return MonitorApMgr.getInstance().getApByNodeDn(apNeDn,1);
    }

    public void getApRealData(ApDataDto dto) {
        // Requires a cached AP model. Requests its real-time data by AC DN and MAC, starting from
        // dto.getStart().
        dto.setApDetail(MonitorApMgr.getInstance().getApRealTimeData(
                dto.getApInfo().getAcDn(), dto.getApInfo().getMac(), dto.getStart()));
    }

    public void getGuideItems(ApDataDto dto) {
        dto.setTargetEntities(getGuideItems("ap", dto.getThresholds(), dto.getApInfo()));
    }

    public void initScreen(ApDataDto dto) {
        if (null == dto.getApInfo()) {
            if (AppUtils.isNetworkConnected()) {
                ApResult result = getApByNodeDn(dto.getSummary());
                dto.setApResult(result);
                if (null != result && 0 == result.getCode() && null != result.getData()
                        && !result.getData().getApInfoModels().isEmpty()) {
                    dto.setApInfo((MobileAPInfoModel) result.getData().getApInfoModels().get(0));
                }

            }
        }
        dto.setTargetEntities(getGuideItems("ap", dto.getThresholds(), dto.getApInfo()));
    }
    
    public void refreshAp(ApDataDto dto) {
        // Requires an AP model already on the dto, normally set by initScreen.
        ApResult result = getApByNodeDn(dto.getApInfo().getNodeDn());

        dealApDetailResult(dto, result);
    }
    
    public void storeAp(ApDataDto dto){
        // Sends the AP's node DN with its flipped interested flag and stores the reply on the dto.
        dto.setStoreResult(MonitorApMgr.getInstance().storeAp(dto.getApInfo().getNodeDn(), turnState(dto.getApInfo().getInterested())));
    }

}
