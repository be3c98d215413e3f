/*
 * Loads and refreshes a single AC for its detail screen, and flips its watched state, keeping all
 * results on an AcDataDto. initScreen queries by the neDn held in the dto's summary, but only when
 * no AcInfo is cached and the network is connected. refreshAc queries again using the cached
 * AcInfo's neDn. Both take the first row of a successful (code 0), non-empty result and then
 * rebuild the target entities from the thresholds and the current AcInfo.
 */
package com.huawei.esight.mobile.wlan.monitor.dataprocessor;

import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.sdk.wlan.monitor.MonitorAcMgr;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcInfo;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcResult;
import com.huawei.esight.mobile.wlan.monitor.model.dto.AcDataDto;

/**
 * ac详情数据获取单元
 */
public class AcDetailDataProcessor extends WlanBaseDataProcessor {

    /**
     * @Description 转换状态
     * @param fromState
     * @return
     */
    private int turnState(int fromState) {
        // Flips the interested flag: 0 becomes 1 and any other value becomes 0, so a stored 1 is
        // sent as 0.
        return 0 == fromState ? 1 : 0;
    }

    public AcResult getAcInfoByNeDn(String neDn) {
        return MonitorAcMgr.getInstance().queryAcInfoByNeDn(neDn);
    }

    /**
     * 初始化
     * @param dto
     */
    public void initScreen(AcDataDto dto) {
        if (null == dto.getAcInfo()) {
            if (AppUtils.isNetworkConnected()) {
                AcResult result = getAcInfoByNeDn(dto.getSummary());
                dto.setAcResult(result);
                if (null != result && 0 == result.getCode() && null != result.getData()
                        && !result.getData().isEmpty()) {
                    dto.setAcInfo((AcInfo) result.getData().get(0));
                }
            }
        }
        dto.setTargetEntities(getGuideItems("ac", dto.getThresholds(), dto.getAcInfo()));
    }

    /**
     * 刷新
     * @param dto
     */
    public void refreshAc(AcDataDto dto) {
        // Requires an AcInfo already on the dto, normally set by initScreen.
        AcResult result = getAcInfoByNeDn(dto.getAcInfo().getNeDn());
        
        if (null != result && 0 == result.getCode() && null != result.getData()
                && !result.getData().isEmpty()) {
            dto.setAcInfo((AcInfo) result.getData().get(0));
        }
        // The raw result is stored even on failure, so callers can read its code. In that case the
        // previous AcInfo is kept.
        dto.setAcResult(result);
        
        dto.setTargetEntities(getGuideItems("ac", dto.getThresholds(), dto.getAcInfo()));
    }
    
    /**
     * Sends the AC's neDn with its flipped interested flag and stores the reply on the dto.
     * Requires a cached AcInfo.
     */
    public void streAc(AcDataDto dto){
        dto.setStoreResult(MonitorAcMgr.getInstance().storeAc(dto.getAcInfo().getNeDn(), turnState(dto.getAcInfo().getInterested())));
    }
}
