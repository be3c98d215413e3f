package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApQueryDto;

/**
 * Describe: 加载更多任务
 */
class LoadMoreTaskExecutor extends BaseAsyncTask<ApQueryDto> {

    final ApTaskExecutors executors;

    public LoadMoreTaskExecutor(ApTaskExecutors executors, BaseFragment fragment) {
        super(fragment);
        this.executors = executors;
    }

    @Override
    public ApQueryDto onExecute() {
        // The query uses the mDto start offset as it stands; unlike a refresh, it is not reset to
        // 0.
        executors.logic.refreshData(executors.mDto);
        return executors.mDto;
    }

    @Override
    public void onFinished(ApQueryDto t) {
        // Appends the returned page to the list instead of replacing it.
        executors.doLoadMore(t.getApResult());
    }
}
