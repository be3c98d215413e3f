/*
 * Fetches one page of diagnosis users matching a search string. It first stores the current
 * threshold map in the DTO. It then builds a query from the DTO's message and status, with a fixed
 * page size of 10. The result from DiagnoseMgr is written back to the same DTO.
 */
package com.huawei.esight.mobile.wlan.diagnose.dataprocessor;

import com.huawei.esight.mobile.base.session.BaseDataProcessor;
import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.sdk.wlan.diagnose.DiagnoseMgr;
import com.huawei.esight.mobile.sdk.wlan.diagnose.entity.QueryUserEntity;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.DiagnoseStatusDto;

/**
 * 诊断用户列表类
 *
 */
public class UserListPresenter extends BaseDataProcessor {

    /**
     * 分页数量
     */
    private static final int PAGE_SIZE = 10;

    /**
     * 查询指定用户列表
     *
     * @param diagnoseStatusDtoDto diagnoseDto
     */
    public void queryUserList(final DiagnoseStatusDto diagnoseStatusDtoDto) {
        // 添加阈值参数
        diagnoseStatusDtoDto.setIndexMap(ThresholdManager.getThreshold());
        // The DTO's message is used as the search text, and its status value is used as the start
        // offset of the page.
        QueryUserEntity queryUserEntity = new QueryUserEntity();
        queryUserEntity.setSearchStr(diagnoseStatusDtoDto.getMessage());
        queryUserEntity.setStart(diagnoseStatusDtoDto.getStatus());
        queryUserEntity.setPageSize(PAGE_SIZE);
        diagnoseStatusDtoDto.setUserResult(DiagnoseMgr.getInstance().queryUserListByCondition(queryUserEntity));
    }

}
