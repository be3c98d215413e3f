package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApQueryDto;

/**
 * Describe: 刷新任务
 */
class RefreshTaskExecutor extends BaseAsyncTask<ApQueryDto> {

    final ApTaskExecutors executors;

    public RefreshTaskExecutor(ApTaskExecutors executors, BaseFragment fragment) {
        super(fragment);
        this.executors = executors;
    }

    @Override
    public ApQueryDto onExecute() {
        // Restarting at offset 0 makes the result replace the list; the screening state is copied
        // from the saved conditions at execute time.
        executors.mDto.setStart(0);
        executors.mDto.setScreening(WlanUtils.getScreenState(executors.conditionData));
        executors.logic.refreshData(executors.mDto);
        return executors.mDto;
    }

    @Override
    public void onFinished(ApQueryDto t) {
        // Replaces the list contents with the first page of results.
        executors.doRefresh(t.getApResult());
    }
}
