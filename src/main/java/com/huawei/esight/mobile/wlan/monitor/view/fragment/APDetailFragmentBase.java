/*
 * Shows one AP's details: a header with name, AC, port, group, IP, location, MAC, state image and
 * follow star, a pull-to-refresh list of indicators, and a real-time update button. Four tasks
 * share apDetailDto and apDetailDataProcessor: a first load, a pull refresh, a real-time update
 * that merges live figures into the current AP, and a follow toggle. Each task checks its result
 * with isFailed, which shows the server tip on failure, then redraws with initScreen or restores
 * the views it changed. The views, dto and processor are assigned outside this class and must
 * exist before any task runs.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.TimeUtil;
import com.huawei.esight.mobile.common.util.TipUtil;
import com.huawei.esight.mobile.sdk.base.BaseResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApDetailResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;
import com.huawei.esight.mobile.widget.JustifyTextView;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.ApDetailDataProcessor;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApDataDto;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.GuidelineAdapter;
import com.huawei.esight.mobile.wlan.monitor.view.listener.InterestedStateListener;
import com.huawei.esight.mobile.wlan.monitor.view.widget.LockInterfaceProgressDialog;

/**
 * AP详情的公共部分：头部信息、指标列表、实时刷新按钮状态及各个任务
 */
@SuppressLint("ValidFragment")
public class APDetailFragmentBase extends BaseFragment {

    ApDetailDataProcessor apDetailDataProcessor;

    ApDataDto apDetailDto;

    View titleLayout;

    ImageView apStateBack;

    ImageView attentionImgv;

    ImageView apShowLocationInMap;

    JustifyTextView apNameText;

    JustifyTextView apAcNameText;

    JustifyTextView apAreaText;

    TextView apAcPortText;

    TextView apDetailGroup;

    TextView apIpText;

    TextView macTextView;

    TextView realUpdataTextView;

    ProgressBar apStoreLodingBar;

    PullToRefreshMListView guideLineViews;

    View toAcDetail;

    /**
     * Dismissed when the real-time update finishes, whatever the result.
     */
    LockInterfaceProgressDialog progressDialog;

    private GuidelineAdapter adapter;

    /**
     * 实时刷新按钮：刷新中置灰不可点，结束后恢复
     */
    @SuppressLint("NewApi")
    protected void changeRealTimeBtnState(boolean isRefresh, boolean isPullRefresh) {
        // While a refresh runs, the button is grey, has the disabled background and is made not
        // clickable until the refresh ends.
        if (isRefresh) {
            // A pull refresh keeps the button's text; only a real-time update shows the updating
            // text.
            if (!isPullRefresh) {
                realUpdataTextView.setText(ResourceUtils.getString(R.string.realtime_updataing));
            }
            realUpdataTextView.setTextColor(ResourceUtils.getColor(R.color.gray));
            realUpdataTextView.setBackground(ResourceUtils.getDrawable(R.drawable.check_textview_style_disable));
            realUpdataTextView.setClickable(false);
        } else {
            // isPullRefresh has no effect on this branch: ending either kind of refresh restores
            // the same text and look.
            realUpdataTextView.setText(ResourceUtils.getString(R.string.realtime_updata));
            // The normal text colour is a colour state list, so it can change with the button's
            // state.
            ColorStateList colorStateList = getResources().getColorStateList(R.drawable.wlan_monitor_check_button_text_style);
            realUpdataTextView.setTextColor(colorStateList);
            realUpdataTextView.setBackground(ResourceUtils.getDrawable(R.drawable.check_textview_style));
            realUpdataTextView.setClickable(true);
        }
    }

    /**
     * 用dto中的AP和指标项填充头部和列表，mode 1 突出实时项
     */
    void initScreen(int mode) {
        // The adapter is created once; later calls only update its mode and entities.
        if (adapter == null) {
            adapter = new GuidelineAdapter(apDetailDto.getTargetEntities());
            guideLineViews.getListView().setAdapter(adapter);
        }
        // The first load and the pull refresh pass mode 0, and the real-time update passes 1.
        adapter.setMode(mode);
        adapter.setEntities(apDetailDto.getTargetEntities());
        MobileAPInfoModel info = apDetailDto.getApInfo();
        if (info != null) {
            apNameText.setMText(info.getApName());
            apAcNameText.setMText(info.getAcName());
            apAcPortText.setText(info.getPortName());
            apDetailGroup.setText(info.getGroupName());
            apIpText.setText(info.getIpAddress());
            apAreaText.setMText(info.getLocation());
            macTextView.setText(info.getMac());
            // State 1 shows the normal head image; any other value shows the grey one.
            apStateBack.setBackgroundResource(1 == info.getState() ? R.drawable.wlan_monitor_imgv_ap_head_bg
                    : R.drawable.wlan_monitor_imgv_ap_head_bg_grey);
            showAttention(info.getInterested());
        }
    }

    void showAttention(int interested) {
        attentionImgv.setImageResource(1 == interested ? android.R.drawable.btn_star_big_on
                : android.R.drawable.btn_star_big_off);
    }

    boolean isFailed(BaseResult result) {
        // A null result counts as failed. Each failing call shows the tip, so checking the same
        // result twice shows the tip twice.
        boolean failed = result == null || !result.isRemoteServerStats() || 0 != result.getCode();
        if (failed) {
            TipUtil.showTip(getActivity(), ResourceUtils.getString(R.string.server_no_request), titleLayout);
        }
        return failed;
    }

    /**
     * 首次加载：没有AP时按nodeDn查询
     */
    static class InitApDeailScreenTask extends BaseAsyncTask<ApDataDto> {
        private final APDetailFragmentBase fragment;

        InitApDeailScreenTask(APDetailFragmentBase fragment, BaseFragment baseFragment) {
            // baseFragment is handed to BaseAsyncTask, while fragment is the one whose dto,
            // processor and views the task uses.
            super(baseFragment);
            this.fragment = fragment;
        }

        @Override
        public ApDataDto onExecute() {
            // Fills apDetailDto in place and returns it.
            fragment.apDetailDataProcessor.initScreen(fragment.apDetailDto);
            return fragment.apDetailDto;
        }

        @Override
        public void onFinished(ApDataDto result) {
            // A null ApResult is not treated as a failure here, unlike in isFailed, and the screen
            // is drawn in either case.
            if (result.getApResult() != null) {
                fragment.isFailed(result.getApResult());
            }
            fragment.initScreen(0);
        }
    }

    /**
     * 下拉刷新
     */
    static class RefreshApDetailTask extends BaseAsyncTask<ApDataDto> {
        private final APDetailFragmentBase fragment;

        RefreshApDetailTask(APDetailFragmentBase fragment, BaseFragment baseFragment) {
            super(baseFragment);
            this.fragment = fragment;
        }

        @Override
        public ApDataDto onExecute() {
            fragment.apDetailDataProcessor.refreshAp(fragment.apDetailDto);
            return fragment.apDetailDto;
        }

        @Override
        public void onFinished(ApDataDto result) {
            // Unlike the first load, a null ApResult here counts as a failure and gives the fail
            // header text.
            boolean failed = fragment.isFailed(result.getApResult());
            fragment.guideLineViews.setHeadinfo(ResourceUtils.getString(failed ? R.string.freshfail
                    : R.string.fresh_success));
            fragment.guideLineViews.setRefreshTime(TimeUtil.getCurrentTime());
            fragment.guideLineViews.stopRefresh();
            fragment.initScreen(0);
            // Returns the real-time button to its normal state once the refresh is done.
            fragment.changeRealTimeBtnState(false, true);
        }
    }

    /**
     * 实时刷新：取实时数据的性能与射频部分并入当前AP，重算指标并突出实时项
     */
    static class RealTimeUpdataTask extends BaseAsyncTask<ApDataDto> {
        private final APDetailFragmentBase fragment;

        RealTimeUpdataTask(APDetailFragmentBase fragment, BaseFragment baseFragment) {
            super(baseFragment);
            this.fragment = fragment;
        }

        @Override
        public ApDataDto onExecute() {
            ApDataDto dto = fragment.apDetailDto;
            fragment.apDetailDataProcessor.getApRealData(dto);
            ApDetailResult detail = dto.getApDetail();
            // Live data is merged only on success with at least one AP; otherwise the current info
            // and indicators stay as they were.
            if (detail != null && detail.isRemoteServerStats() && 0 == detail.getCode()
                    && !CollectionUtils.isEmpty(detail.getData())) {
                // Only the first AP in the reply is used. Only its performance model and its 2.4G
                // and 5G radio parts replace the current ones, and name, state and the rest are
                // kept. The indicator items are then rebuilt from the merged info.
                MobileAPInfoModel real = detail.getData().get(0);
                dto.getApInfo().setApPmModel(real.getApPmModel());
                dto.getApInfo().setTwofourG(real.getTwofourG());
                dto.getApInfo().setFiveG(real.getFiveG());
                fragment.apDetailDataProcessor.getGuideItems(dto);
            }
            return dto;
        }

        @Override
        public void onFinished(ApDataDto result) {
            ApDetailResult detail = result.getApDetail();
            // isFailed runs first and returns true on null, so getData is read only from a
            // non-null detail. This is the same success test as in onExecute, and it decides
            // whether to redraw in mode 1.
            if (!fragment.isFailed(detail) && !CollectionUtils.isEmpty(detail.getData())) {
                fragment.initScreen(1);
            }
            // The dialog and the button are restored on success and failure alike.
            fragment.progressDialog.dismiss();
            fragment.changeRealTimeBtnState(false, false);
        }
    }

    /**
     * 关注/取消关注AP，成功后翻转状态并通知AP列表
     */
    static class StoreApTask extends BaseAsyncTask<ApDataDto> {
        private final APDetailFragmentBase fragment;

        StoreApTask(APDetailFragmentBase fragment, BaseFragment baseFragment) {
            super(baseFragment);
            this.fragment = fragment;
        }

        @Override
        protected void onStart() {
            // The progress bar takes the star's place while the request runs.
            fragment.apStoreLodingBar.setVisibility(View.VISIBLE);
            fragment.attentionImgv.setVisibility(View.INVISIBLE);
        }

        @Override
        public ApDataDto onExecute() {
            fragment.apDetailDataProcessor.storeAp(fragment.apDetailDto);
            return fragment.apDetailDto;
        }

        @Override
        public void onFinished(ApDataDto result) {
            fragment.apStoreLodingBar.setVisibility(View.GONE);
            fragment.attentionImgv.setVisibility(View.VISIBLE);
            if (!fragment.isFailed(result.getStoreResult())) {
                MobileAPInfoModel info = result.getApInfo();
                // The flag is flipped here instead of being read back: 0 becomes 1, and any other
                // value becomes 0.
                info.setInterested(0 == info.getInterested() ? 1 : 0);
                fragment.showAttention(info.getInterested());
                // Every registered listener receives the changed info; a null list means no one is
                // told.
                if (WlanUtils.getListeners() != null) {
                    for (InterestedStateListener listener : WlanUtils.getListeners()) {
                        listener.onInterestedStateChange(info);
                    }
                }
            }
        }
    }
}
