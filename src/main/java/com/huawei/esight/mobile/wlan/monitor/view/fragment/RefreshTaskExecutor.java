package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.wlan.common.model.AbnormalListFragmentDto;

/**
 * Pull-to-refresh: resets start to 0, then reloads the first page, which replaces the list.
 */
class RefreshTaskExecutor extends BaseAsyncTask<AbnormalListFragmentDto> {
    final AbnormalListFragment fragment;

    public RefreshTaskExecutor(AbnormalListFragment fragment,
            BaseFragment abnormalListFragment) {
        super(abnormalListFragment);
        this.fragment = fragment;
    }

    @Override
    public AbnormalListFragmentDto onExecute() {
        fragment.abnFragDto.setStart(0);
        fragment.getInfosByCondition();
        return fragment.abnFragDto;
    }

    @Override
    public void onFinished(AbnormalListFragmentDto afdto) {
        fragment.refreshByResult(afdto);
    }

}
