/*
 * Shows one AC's details: a header with name, type, IP, region, a state image and a star marking
 * whether the AC is followed, above a pull-to-refresh list of indicator rows. Two tasks work on
 * the shared AcDataDto mDto through acDetailDataProcessor. One queries the AC again and redraws
 * from mDto; the other toggles whether the AC is followed. The views, mDto and the processor are
 * not assigned in this class and must be in place before initScreen or either task runs.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.TimeUtil;
import com.huawei.esight.mobile.common.util.TipUtil;
import com.huawei.esight.mobile.sdk.wlan.common.model.StoreResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcInfo;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcResult;
import com.huawei.esight.mobile.widget.JustifyTextView;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.AcDetailDataProcessor;
import com.huawei.esight.mobile.wlan.monitor.model.dto.AcDataDto;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.AcUserListAdapter;

import java.util.List;

/**
 * AC详情的公共部分：头部信息、指标列表、刷新与关注任务
 */
public class ACDetailBaseFragment extends BaseFragment {

    AcDetailDataProcessor acDetailDataProcessor;

    AcDataDto mDto;

    PullToRefreshMListView guideLineViews;

    JustifyTextView acNameText;

    JustifyTextView acAreaText;

    TextView acTypeText;

    TextView acIpText;

    View titleLayout;

    ImageView attentionImgv;

    ImageView headImage;

    ProgressBar acStoreLodingBar;

    private AcUserListAdapter adapter;

    /**
     * Stops the pull-refresh animation when run.
     */
    final Runnable stopFreshTask = new Runnable() {
        @Override
        public void run() {
            guideLineViews.stopRefresh();
        }
    };

    /**
     * 查询失败时提示，再按dto中的AC刷新界面
     */
    void responseByRusult(AcResult result, List<TargetEntity> targets) {
        // A result fails when the server was not reached or the code is not 0. The tip is then
        // shown, but the screen is still redrawn with the given targets.
        if (!result.isRemoteServerStats() || 0 != result.getCode()) {
            TipUtil.showTip(getActivity(), ResourceUtils.getString(R.string.server_no_request), titleLayout);
        }
        mDto.setTargetEntities(targets);
        initScreen();
    }

    /**
     * 用dto中的AC和指标项填充头部和列表
     */
    void initScreen() {
        AcInfo info = mDto.getAcInfo();
        // The adapter is made once, on the first draw; after that it is only given the new
        // targets.
        if (adapter == null) {
            adapter = new AcUserListAdapter(getActivity(), mDto.getTargetEntities());
            guideLineViews.getListView().setAdapter(adapter);
        } else {
            adapter.setTargets(mDto.getTargetEntities());
        }
        if (info != null) {
            acNameText.setMText(info.getName());
            acTypeText.setText(info.getType());
            acIpText.setText(info.getIpAddress());
            acAreaText.setMText(info.getRegionName());
            // State "1" shows the coloured head image; any other state, null included, shows the
            // grey one.
            headImage.setBackgroundResource("1".equals(info.getState()) ? R.drawable.wlan_monitor_imgv_ac_head_bg
                    : R.drawable.wlan_monitor_imgv_ac_head_bg_grey);
            showAttention(info.getInterested());
            // Per-SSID user counts come only from the AC info, so without info the list shows the
            // targets alone.
            adapter.setCountMap(info.getAcSsidUser());
        }
        adapter.notifyDataSetChanged();
    }

    void showAttention(int interested) {
        // Only 1 lights the star; 0 or any other value leaves it off.
        attentionImgv.setImageResource(1 == interested ? android.R.drawable.btn_star_big_on
                : android.R.drawable.btn_star_big_off);
    }

    /**
     * 下拉刷新：按neDn重新查询AC
     */
    static class GetAcByNeDnTaskExecutor extends BaseAsyncTask<AcDataDto> {
        private final ACDetailBaseFragment fragment;

        GetAcByNeDnTaskExecutor(ACDetailBaseFragment fragment) {
            super(fragment);
            this.fragment = fragment;
        }

        @Override
        public AcDataDto onExecute() {
            // Refreshes mDto in place and returns that same object, so the results are read from
            // the fragment's own dto.
            fragment.acDetailDataProcessor.refreshAc(fragment.mDto);
            return fragment.mDto;
        }

        @Override
        public void onFinished(AcDataDto result) {
            AcResult acResult = result.getAcResult();
            // acResult must have been set by refreshAc, because it is read without a null check.
            // Success means the server was reached and the code is 0, and it picks the header
            // text.
            boolean success = acResult.isRemoteServerStats() && 0 == acResult.getCode();
            fragment.guideLineViews.setHeadinfo(ResourceUtils.getString(success ? R.string.fresh_success
                    : R.string.freshfail));
            fragment.guideLineViews.setRefreshTime(TimeUtil.getCurrentTime());
            fragment.guideLineViews.stopRefresh();
            // On failure, responseByRusult also shows the server tip, after the header text has
            // been set.
            fragment.responseByRusult(acResult, result.getTargetEntities());
        }
    }

    /**
     * 关注/取消关注AC，成功后翻转状态并通知AC列表
     */
    static class StoreAcTaskExecutor extends BaseAsyncTask<AcDataDto> {
        private final ACDetailBaseFragment fragment;

        StoreAcTaskExecutor(ACDetailBaseFragment fragment) {
            super(fragment);
            this.fragment = fragment;
        }

        @Override
        protected void onStart() {
            // The progress bar takes the star's place while the request runs. INVISIBLE keeps the
            // star's space, so the header does not shift.
            fragment.acStoreLodingBar.setVisibility(View.VISIBLE);
            fragment.attentionImgv.setVisibility(View.INVISIBLE);
        }

        @Override
        public AcDataDto onExecute() {
            fragment.acDetailDataProcessor.streAc(fragment.mDto);
            return fragment.mDto;
        }

        @Override
        public void onFinished(AcDataDto result) {
            fragment.acStoreLodingBar.setVisibility(View.GONE);
            fragment.attentionImgv.setVisibility(View.VISIBLE);
            StoreResult store = result.getStoreResult();
            AcInfo info = result.getAcInfo();
            // A null store result counts as a failure. On success the flag is flipped here instead
            // of being read back: 0 becomes 1, and 1 or any other value becomes 0.
            if (store != null && store.isRemoteServerStats() && 0 == store.getCode()) {
                info.setInterested(0 == info.getInterested() ? 1 : 0);
                fragment.showAttention(info.getInterested());
                if (WlanUtils.getIndicatorListener() != null) {
                    // Only the single indicator listener is told, which lets the AC list update
                    // this AC's star.
                    WlanUtils.getIndicatorListener().onInterestedStateChange(info);
                }
            } else {
                TipUtil.showTip(fragment.getActivity(), ResourceUtils.getString(R.string.server_no_request),
                        fragment.titleLayout);
            }
        }
    }
}
