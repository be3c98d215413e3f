/*
 * Runs the AC detail screen's first load: onExecute fills the fragment's shared mDto through its
 * data processor, and onFinished passes the result back to the fragment.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.wlan.monitor.model.dto.AcDataDto;

final class InitScreenTaskExecutor extends BaseAsyncTask<AcDataDto> {

    private final AcDetailFragment detailFragment;

    public InitScreenTaskExecutor(AcDetailFragment fragment, BaseFragment baseFragment) {
        super(baseFragment);
        this.detailFragment = fragment;
    }

    @Override
    public AcDataDto onExecute() {
        detailFragment.acDetailDataProcessor.initScreen(detailFragment.mDto);
        return detailFragment.mDto;
    }

    @Override
    public void onFinished(AcDataDto param) {
        // param is the fragment's own mDto. If it holds an AcResult, that result is shown with its
        // target entities; otherwise the fragment's initScreen runs.
        if (param.getAcResult() != null) {
            detailFragment.responseByRusult(param.getAcResult(), param.getTargetEntities());
        } else {
            detailFragment.initScreen();
        }
    }
}
