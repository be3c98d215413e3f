/*
 * Query tasks for an AC list fragment built on AcListBaseFragment; each one drives the shared mDto
 * through the processor and hands its AcResult to doRefresh or doLoadMore. The init task uses
 * initScreen and also writes the returned summary into the order label. The refresh task resets
 * start to 0 and recomputes screening from conditionData before querying. The load-more task
 * queries with the start value mDto already holds.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.monitor.model.dto.AcQueryDto;

/**
 * Describe: ac列表查询任务
 */
public class TaskExecutor extends AcListBaseFragment {

    /**
     * Describe: 初始化查询任务
     */
    static class InitTaskExecutor extends BaseAsyncTask<AcQueryDto> {

        /**
         * Kept apart from the fragment given to BaseAsyncTask: this object supplies mDto, the
         * processor and the views.
         */
        final TaskExecutor executors;

        public InitTaskExecutor(TaskExecutor executors, BaseFragment fragment) {
            super(fragment);
            this.executors = executors;
        }

        @Override
        public AcQueryDto onExecute() {
            executors.logic.initScreen(executors.mDto);
            return executors.mDto;
        }

        @Override
        public void onFinished(AcQueryDto t) {
            // The summary filled by initScreen is written into the order label before the list is
            // rebuilt.
            executors.orderConditionText.setText(t.getSummary());
            executors.doRefresh(t.getAcResult());
        }
    }

    /**
     * Describe: 加载更多任务
     */
    static class LoadMoreTaskExecutor extends BaseAsyncTask<AcQueryDto> {

        final TaskExecutor executors;

        public LoadMoreTaskExecutor(TaskExecutor executors, BaseFragment fragment) {
            super(fragment);
            this.executors = executors;
        }

        @Override
        public AcQueryDto onExecute() {
            // start is not reset, so the query continues from the offset already stored in mDto.
            executors.logic.refreshData(executors.mDto);
            return executors.mDto;
        }

        @Override
        public void onFinished(AcQueryDto t) {
            executors.doLoadMore(t.getAcResult());
        }
    }

    /**
     * Describe: 刷新任务
     */
    static class RefreshTaskExecutor extends BaseAsyncTask<AcQueryDto> {

        final TaskExecutor executors;

        public RefreshTaskExecutor(TaskExecutor executors, BaseFragment fragment) {
            super(fragment);
            this.executors = executors;
        }

        @Override
        public AcQueryDto onExecute() {
            // Going back to 0 makes a refresh ask for the first page rather than the one after the
            // pages already loaded.
            executors.mDto.setStart(0);
            // Screening is rebuilt from the current filter conditions, so a changed filter takes
            // effect on this query.
            executors.mDto.setScreening(WlanUtils.getScreenState(executors.conditionData));
            executors.logic.refreshData(executors.mDto);
            return executors.mDto;
        }

        @Override
        public void onFinished(AcQueryDto t) {
            executors.doRefresh(t.getAcResult());
        }
    }
}
