/*
 * Shows one abnormal access point or user list, with a header that describes the threshold.
 * Creation reads the fragment dto, keeps the header templates and builds the adapter. View
 * creation wires the list and header views, sets the threshold texts and, when online, starts the
 * first load. Pull-to-refresh and load-more each run an async task whose onExecute fills results
 * on the shared dto and whose onFinished passes them to the base class handlers. Item clicks open
 * a detail screen for the tapped access point or user.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.widget.JustifyTextView;
import com.huawei.esight.mobile.widget.refreshlistview.IXListViewListener;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListViewMyList.OnListItemClickListener;
import com.huawei.esight.mobile.wlan.common.model.AbnormalListFragmentDto;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.AbnormalListDataProcessor;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApDataDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.UserMonitorReport;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.AbnormalListAdapter;
import com.huawei.esight.mobile.wlan.monitor.view.activity.ApDetailActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.UserDetailActivity;

import java.util.ArrayList;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;

public class AbnormalListFragment extends AbnormalBaseFragment implements
        IXListViewListener, OnListItemClickListener {

    /**
     * Only the list that matches the param type is created; the other stays null. The adapter is
     * created only when the trimmed label is non-empty, so it can stay null. The label itself must
     * be non-null, because its length is read.
     */
    @Override
    public void doOnCreate(Bundle arg0) {
        abnFragDto = (AbnormalListFragmentDto) getFragmentDto();
        // Saved before any fill so that later refreshes substitute into the unfilled template.
        tempHead = abnFragDto.getParamHeader();
        tempScaleIntro = abnFragDto.getParamScaleIntro();

        logic = new AbnormalListDataProcessor();

        int paramType = abnFragDto.getParamType();

        // Drops the label's last character; the code checks only whether the rest is empty.
        String abnormallable = StringUtils.substring(abnFragDto.getParamLable(), 0,
                abnFragDto.getParamLable().length() - 1);

        if (paramType == 0) {
            abnormalAps = new ArrayList<MobileAPInfoModel>();
            if (!StringUtils.isEmpty(abnormallable)) {
                adapter = new AbnormalListAdapter(getActivity(), abnFragDto);
            }
        } else {
            abnormalUsers = new ArrayList<UserInfo>();
            if (!StringUtils.isEmpty(abnormallable)) {
                adapter = new AbnormalListAdapter(getActivity(), abnFragDto);
            }
        }
    }

    /**
     * Wires the views in this order: list and header, click handlers, header fields, error layout,
     * threshold texts, first load, header fill. The header fill runs right after the load starts
     * and does not wait for it to finish.
     */
    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container) {

        countView = inflater.inflate(R.layout.wlan_monitor_abnormal_list_fragment, container,
                false);

        detaileListView = (PullToRefreshMListView) countView
                .findViewById(R.id.wlan_monitor_abnormal_list_fragment_ListView);

        headerView = LayoutInflater.from(getActivity()).inflate(
                R.layout.wlan_monitor_abnormal_list_header, null);
        detaileListView.getListView().addHeaderView(headerView);
        detaileListView.setXListViewListener(this);
        detaileListView.getListView().setOnListItemClickListener(this);
        detaileListView.getListView().setAdapter(adapter);

        headerTitleText = (TextView) countView
                .findViewById(R.id.wlan_monitor_abnormal_list_title);

        countView.findViewById(R.id.imgv_wlan_monitor_abnormal_list_fragment_back)
                .setOnClickListener(this);
        ImageView abnormalHome = (ImageView) countView
                .findViewById(R.id.imgv_wlan_monitor_abnormal_list_home);
        abnormalHome.setOnClickListener(this);

        abnormalLableText = (TextView) headerView
                .findViewById(R.id.wlan_monitor_bnormal_title_name);
        abnormalIntroduceText = (JustifyTextView) headerView
                .findViewById(R.id.wlan_monitor_bnormal_title_introduce);
        abnormalCurrentThresholdText = (TextView) headerView
                .findViewById(R.id.wlan_monitor_bnormal_title_current_threshold);
        scaleIntro = (JustifyTextView) headerView
                .findViewById(R.id.wlan_monitor_bnormal_title_scale_intro);
        sacaleThreshold = (TextView) headerView
                .findViewById(R.id.wlan_monitor_bnormal_title_scale_threshold);

        abnormalBelongToAcText = (JustifyTextView) headerView
                .findViewById(R.id.wlan_monitor_bnormal_title_belong_to_ac);
        belongToAcLinear = (LinearLayout) headerView
                .findViewById(R.id.wlan_monitor_bnormal_title_belong_to_ac_linear);
        belongToAcBottomLine = (ImageView) headerView
                .findViewById(R.id.wlan_monitor_bnormal_title_belong_to_ac_bottom);

        abnormalSuggest = (JustifyTextView) headerView
                .findViewById(R.id.wlan_monitor_bnormal_title_suggest);

        initNetErrorLayout(inflater.inflate(R.layout.wlan_net_error_tip, container, false));

        detaileListView.setNetErrorLayout(netErrorTripLnly);

        // Must run before initHeaderViewData so that bound and boundAddChar are ready for the
        // templates.
        initData(ThresholdManager.getThresholdData());

        // Offline, no first load is started, but the header is still filled.
        if (AppUtils.isNetworkConnected()) {
            new InitTaskExecutor(this, this).execute();
        }
        initHeaderViewData();
        return countView;

    }

    /**
     * Positions 0 and 1 are ignored. Type 0 opens an access point and type 2 opens a user. Any
     * other type does nothing, including non-zero types that still load users.
     */
    @Override
    public void onListItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        if (position <= OFFSET - 1) {
            return;
        }

        switch (abnFragDto.getParamType()) {
            case 0:
                onClickApItem(position);
                break;

            case 2:
                onClickUserItem(position);
                break;
            default:
                break;

        }
    }

    /**
     * Offline, shows the load-failure footer and stops at once; otherwise the task asks for data
     * from the current start offset.
     */
    @Override
    public void onLoadMore() {
        if (!AppUtils.isNetworkConnected()) {
            detaileListView.setFootinfo(ResourceUtils.getString(R.string.loadmorefail));
            detaileListView.stopLoadMore();
            return;
        }
        new LoadMoreTaskExecutor(this, this).execute();
    }

    /**
     * Reloads the thresholds and the header before fetching, so changed thresholds are shown. The
     * refresh time is stamped whether or not the device is online.
     */
    @Override
    public void onRefresh() {
        if (!AppUtils.isNetworkConnected()) {
            detaileListView.setHeadinfo(ResourceUtils.getString(R.string.freshfail));
            detaileListView.stopRefresh();
        } else {
            initData(ThresholdManager.getThresholdData());
            initHeaderViewData();
            new RefreshTaskExecutor(this, this).execute();
        }
        handler.sendEmptyMessage(SET_TIME);
    }

    /**
     * Position p maps to index p - 2, and the check p <= size + 1 keeps that index below size.
     * With a list of 4 (the null row plus 3 items), position 5 reads index 3 and position 6 is
     * ignored. Position 2 reads the null row at index 0, which opens nothing.
     */
    private void onClickApItem(int position) {
        if (position <= abnormalAps.size() + 1) {
            MobileAPInfoModel model = abnormalAps.get(position - OFFSET);
            if (model != null) {
                ApDataDto apDataDto = new ApDataDto();
                apDataDto.setApInfo(model);
                startActivity(ApDetailActivity.class, apDataDto);
            }

        }
    }

    /**
     * Same mapping as for access points; the dto's query timestamp is passed along as the detail
     * screen's query key.
     */
    private void onClickUserItem(int position) {
        if (position <= abnormalUsers.size() + 1) {
            UserInfo user = abnormalUsers.get(position - OFFSET);
            if (user != null) {
                UserMonitorReport userMonitorReport = new UserMonitorReport();
                userMonitorReport.setUserInfo(user);
                userMonitorReport.setQueryKey(abnFragDto.getParamQtimestamp());
                startActivity(UserDetailActivity.class, userMonitorReport);
            }

        }
    }

    /**
     * First load: resets the offset to 0 and asks the processor to set up the screen, which leaves
     * the results on the dto that onFinished reads.
     */
    static class InitTaskExecutor extends BaseAsyncTask<AbnormalListFragmentDto> {
        final AbnormalListFragment fragment;

        public InitTaskExecutor(AbnormalListFragment fragment,
                BaseFragment abnormalListFragment) {
            super(abnormalListFragment);
            this.fragment = fragment;
        }

        @Override
        public AbnormalListFragmentDto onExecute() {
            fragment.abnFragDto.setStart(0);
            fragment.logic.initScreen(fragment.abnFragDto);
            return fragment.abnFragDto;
        }

        @Override
        public void onFinished(AbnormalListFragmentDto afdto) {
            fragment.refreshByResult(afdto);
        }

    }

    /**
     * Next page: uses the current start offset and hands the result to the load-more handler for
     * the param type.
     */
    static class LoadMoreTaskExecutor extends BaseAsyncTask<AbnormalListFragmentDto> {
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
            if (fragment.abnFragDto.getParamType() == 0) {
                fragment.doLoadMore(afdto.getApResult());
            } else {
                fragment.doLoadMore(afdto.getUserResult());
            }
        }

    }

    /**
     * Refresh: like the first load, but it goes through getInfosByCondition, so when offline it
     * only stops the indicators.
     */
    static class RefreshTaskExecutor extends BaseAsyncTask<AbnormalListFragmentDto> {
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
}
