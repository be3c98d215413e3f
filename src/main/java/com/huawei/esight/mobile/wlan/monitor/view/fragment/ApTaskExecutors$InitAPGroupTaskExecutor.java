package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApQueryDto;

import java.util.List;

/**
 * Describe: AP分组查询任务
 */
class InitAPGroupTaskExecutor extends BaseAsyncTask<ApQueryDto> {

    /**
     * Fragment whose mDto and logic are read and filled by this task.
     */
    final ApTaskExecutors executors;

    public InitAPGroupTaskExecutor(ApTaskExecutors executors, BaseFragment fragment) {
        super(fragment);
        this.executors = executors;
    }

    @Override
    public ApQueryDto onExecute() {
        // Fills mDto.apGroupResult in the background; getApGroupResultList reads it on the UI
        // thread in onFinished.
        executors.logic.getApGroupData(executors.mDto);
        return executors.mDto;
    }

    @Override
    public void onFinished(ApQueryDto t) {
        List<String> strings = executors.getApGroupResultList();
        // The popup is updated only if showGroup has already created it; otherwise the next
        // showGroup uses the fresh list.
        if (executors.groupApPop != null && !CollectionUtils.isEmpty(strings)) {
            executors.groupApPop.initItems(strings);
        }
    }
}
