package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApListQueryDto;

/**
 * Loads the next page from the offset doRefresh or doLoadMore last advanced.
 */
class LoadMoreTaskExecutor extends BaseAsyncTask<ApListQueryDto> {

    final HistoryApFragment fragment;

    public LoadMoreTaskExecutor(HistoryApFragment fragment, BaseFragment baseFragment) {
        super(baseFragment);
        this.fragment = fragment;
    }

    @Override
    public ApListQueryDto onExecute() {
        // The start offset is not touched here; it is advanced only after a non-empty page in the
        // fragment.
        fragment.logic.initScreen(fragment.mDto);
        return fragment.mDto;
    }

    @Override
    public void onFinished(ApListQueryDto result) {
        fragment.doLoadMore(result);
    }

}
