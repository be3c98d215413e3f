/*
 * Splits every guideline from GuidelineManager into user, AP and AC lists and hands one of them to
 * the TargetListDto. Which list it gets depends on the DTO's index: 0 gives user, 1 gives AP and 2
 * gives AC. Only guidelines marked for display are kept, and AC guidelines of type "2" are left
 * out. If there are no guidelines, or the index is something else, the DTO's targets are not
 * changed.
 */
package com.huawei.esight.mobile.wlan.monitor.dataprocessor;

import com.huawei.esight.mobile.base.session.BaseDataProcessor;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.wlan.common.guideline.GuidelineManager;
import com.huawei.esight.mobile.wlan.monitor.model.dto.TargetListDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 指标配置功能
 *
 */
public class GuideLineDataProcessor extends BaseDataProcessor {
    /**
     * 获取指标列表
     *
     * @param targetListDto 指标列表对象
     */
    public void getGuildLine(TargetListDto targetListDto) {
        List<TargetEntity> allTargetList = GuidelineManager.getAllGuidelines();
        List<TargetEntity> acGuideLine = new ArrayList<>();
        List<TargetEntity> apGuideLine = new ArrayList<>();
        List<TargetEntity> userGuideLine = new ArrayList<>();
        if (allTargetList != null) {
            for (int position = 0; position < allTargetList.size(); position++) {
                // The entry at position 0 is never placed in any group.
                if (position == 0) {
                    continue;
                }
                boolean isAc =
                    allTargetList.get(position).getGroupType().equals("ac") && (allTargetList.get(position)
                        .isDisplay()) && !"2".equals(allTargetList.get(position).getType());
                boolean isAp =
                    allTargetList.get(position).getGroupType().equals("ap") && (allTargetList.get(position)
                        .isDisplay());
                boolean isUser =
                    allTargetList.get(position).getGroupType().equals("user") && (allTargetList.get(position)
                        .isDisplay());
                // A guideline lands in at most one list, and one whose group type is none of ac,
                // ap or user is ignored.
                if (isAc) {
                    acGuideLine.add(allTargetList.get(position));
                } else if (isAp) {
                    apGuideLine.add(allTargetList.get(position));
                } else if (isUser) {
                    userGuideLine.add(allTargetList.get(position));
                }
            }
            switch (targetListDto.getIndex()) {
                case 0:
                    targetListDto.setTargetEntities(userGuideLine);
                    break;
                case 1:
                    targetListDto.setTargetEntities(apGuideLine);
                    break;
                case 2:
                    targetListDto.setTargetEntities(acGuideLine);
                    break;
                default:
                    break;
            }
        }
    }
}
