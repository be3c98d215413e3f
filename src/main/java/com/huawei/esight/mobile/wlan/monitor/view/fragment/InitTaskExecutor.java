package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.wlan.common.model.AbnormalListFragmentDto;

/**
 * First load: resets start to 0 and fetches the initial page off the UI thread.
 */
class InitTaskExecutor extends BaseAsyncTask<AbnormalListFragmentDto> {
    final AbnormalListFragment fragment;

    public InitTaskExecutor(AbnormalListFragment fragment,
            BaseFragment abnormalListFragment) {
        super(abnormalListFragment);
        this.fragment = fragment;
    }

    @Override
    public AbnormalListFragmentDto onExecute() {
        // Must run before initScreen so the first page starts at item 0.
        fragment.abnFragDto.setStart(0);
        fragment.logic.initScreen(fragment.abnFragDto);
        return fragment.abnFragDto;
    }

    @Override
    public void onFinished(AbnormalListFragmentDto afdto) {
        fragment.refreshByResult(afdto);
    }

}
