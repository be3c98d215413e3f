package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApQueryDto;

/**
 * Describe: 初始化查询任务
 */
class InitTaskExecutor extends BaseAsyncTask<ApQueryDto> {

    final ApTaskExecutors executors;

    public InitTaskExecutor(ApTaskExecutors executors, BaseFragment fragment) {
        super(fragment);
        this.executors = executors;
    }

    @Override
    public ApQueryDto onExecute() {
        // Runs the first screen query, which also provides the summary shown as the order title.
        executors.logic.initScreen(executors.mDto);
        return executors.mDto;
    }

    @Override
    public void onFinished(ApQueryDto t) {
        executors.orderConditionText.setText(t.getSummary());
        executors.doRefresh(t.getApResult());
    }
}
