package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApListQueryDto;

/**
 * Loads the first page; runs the query in onExecute and hands the same mutated dto to doRefresh.
 */
class InitTaskExecutor extends BaseAsyncTask<ApListQueryDto> {
    final HistoryApFragment fragment;

    public InitTaskExecutor(HistoryApFragment fragment, BaseFragment baseFragment) {
        super(baseFragment);
        this.fragment = fragment;
    }

    @Override
    public ApListQueryDto onExecute() {
        // Resetting the offset is what makes this a refresh instead of a next page.
        fragment.mDto.setStart(0);
        fragment.logic.initScreen(fragment.mDto);
        return fragment.mDto;
    }

    @Override
    public void onFinished(ApListQueryDto result) {
        fragment.doRefresh(result);
    }

}
