/*
 * Turns a map of SSID user group names to user counts into list items for the SSID list, and loads
 * the AP controller's SSID info into an AcDeviceDto. getData puts a plain placeholder item first.
 * Each map entry then becomes a type-1 item, in the map's iteration order.
 */
package com.huawei.esight.mobile.wlan.monitor.dataprocessor;

import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.sdk.wlan.monitor.MonitorAcMgr;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcInfo;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcResult;
import com.huawei.esight.mobile.wlan.monitor.model.dto.AcDeviceDto;
import com.huawei.esight.mobile.wlan.monitor.model.entity.SsidGroupItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * ssid列表数据处理
 *
 */
public class SsidListDataProcessor {
    private static final int PAGE = 1;
    private static final int STARTE = 0;

    /**
     * 获取数据
     *
     * @param ssidAndGroup ssid列表及组名
     * @return ssid分组项列表
     */
    public List<SsidGroupItem> getData(Map<String, String> ssidAndGroup) {
        List<SsidGroupItem> list = new ArrayList<>();
        SsidGroupItem userNum = new SsidGroupItem();
        userNum.setType(0);
        // The first list entry is a new, empty SsidGroupItem. The userNum item, set to type 0, is
        // not the one added here.
        list.add(new SsidGroupItem());
        Iterator iter = ssidAndGroup.entrySet().iterator();
        int total = 0;
        while (iter.hasNext()) {
            SsidGroupItem ssidGroupItem = new SsidGroupItem();
            Map.Entry entry = (Map.Entry) iter.next();
            String value = (String) entry.getValue();
            // 值为-1的项不计入总数
            if (!"-1".equals(value)) {
                // For example, {g1: "5", g2: "-1"} gives a total of 5 and a list of three items.
                total += Integer.valueOf(value);
            }
            ssidGroupItem.setUserGroup((String) entry.getKey());
            ssidGroupItem.setUserNum(value);
            ssidGroupItem.setType(1);
            list.add(ssidGroupItem);
        }
        return list;
    }

    /**
     * 初始化页面数据
     *
     * @param acDeviceDto 查询控制类
     */
    public void initScreen(AcDeviceDto acDeviceDto) {
        String dn = acDeviceDto.getAcAddress();
        // Asks for page 1 starting at 0 and keeps only the first AcInfo. An empty result leaves
        // the DTO unchanged.
        AcResult acResult = MonitorAcMgr.getInstance().querySsidByAc(dn, PAGE, STARTE);
        if (!CollectionUtils.isEmpty(acResult.getData())) {
            acDeviceDto.setAcInfo((AcInfo) acResult.getData().get(0));
        }
    }
}
