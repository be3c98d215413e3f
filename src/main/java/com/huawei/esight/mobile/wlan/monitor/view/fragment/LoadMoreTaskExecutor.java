package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.wlan.common.model.AbnormalListFragmentDto;

/**
 * Fetches the next page from the current start and appends it.
 */
class LoadMoreTaskExecutor extends BaseAsyncTask<AbnormalListFragmentDto> {
    final AbnormalListFragment fragment;

    public LoadMoreTaskExecutor(AbnormalListFragment fragment,
            BaseFragment abnormalListFragment) {
        super(abnormalListFragment);
        this.fragment = fragment;
    }

    @Override
    public AbnormalListFragmentDto onExecute() {
        fragment.getInfosByCondition();
        return fragment.abnFragDto;
    }

    @Override
    public void onFinished(AbnormalListFragmentDto afdto) {
        // Relies on getInfosByCondition having filled the result that matches paramType.
        if (fragment.abnFragDto.getParamType() == 0) {
            fragment.doLoadMore(afdto.getApResult());
        } else {
            fragment.doLoadMore(afdto.getUserResult());
        }
    }

}
