/*
 * Lists access points page by page in a pull-to-refresh list, for a time window the user picks
 * from a popup. A single ApListQueryDto, mDto, holds the query state for all of it: doOnCreate
 * seeds it, the popup changes its window, and both background tasks pass it to
 * HistoryApDataProcessor.initScreen and return that same object. doRefresh or doLoadMore then read
 * its AP list and result into the adapter. A refresh resets the start offset to 0 and each
 * non-empty page advances it by 10, so load-more continues from the last refresh. Tapping a row
 * opens ApDetailActivity for that AP.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.TimeUtil;
import com.huawei.esight.mobile.common.util.TipUtil;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.ViewInject;
import com.huawei.esight.mobile.widget.refreshlistview.IXListViewListener;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListViewMyList.OnListItemClickListener;
import com.huawei.esight.mobile.widget.util.WidgetUtil;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.HistoryApDataProcessor;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApDataDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApListQueryDto;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.ApHistoryAdapter;
import com.huawei.esight.mobile.wlan.monitor.view.activity.ApDetailActivity;
import com.huawei.esight.mobile.wlan.monitor.view.listener.QueryConditionListener;
import com.huawei.esight.mobile.wlan.monitor.view.widget.custompopupwindow.SelectRomHistoryPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.huawei.esight.mobile.common.BaseAsyncTask;

/**
 * Acts as its own listener for pull-to-refresh, load-more and item clicks; doOnCreateView
 * registers it on the list.
 */
public class HistoryApFragment extends BaseFragment implements IXListViewListener,
        OnListItemClickListener {

    @ViewInject(R.id.wlan_monitor_list_fragment_ListView)
    private PullToRefreshMListView apListView;

    @ViewInject(R.id.base_mlistview_title_visibleTitle)
    private View visibleTitle;
    ApHistoryAdapter adapter;
    /**
     * Holds the list doRefresh last gave the adapter. onListItemClick indexes into it, so it stays
     * null until a non-empty first page arrives.
     */
    private List<MobileAPInfoModel> apDatas;
    ApListQueryDto mDto;
    HistoryApDataProcessor logic;
    /**
     * Created on first use in showSelectView and reused after that; onNetState only updates it
     * once it exists.
     */
    private SelectRomHistoryPopupWindow groupApPop;
    ImageView homeImageView;

    private String acNeDn;
    private String spFileName;

    /**
     * Set to false when onNetState reports a network with a type other than -1, and true
     * otherwise; passed to the popup each time it is shown or updated.
     */
    private boolean hasNetOrConnectServer = false;

    /**
     * Passes the current query object back as the result before closing.
     */
    public void backMainActivity() {
        setResult(mDto);
        finish();
    }

    /**
     * One instance is attached to the back area and another to the home icon; the view id tells
     * them apart.
     */
    class MonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            if (R.id.lnly_wlan_monitor_history_back == v.getId()) {
                finish();
            } else if (R.id.imge_wlan_monitor_history_home == v.getId()) {
                WlanUtils.navigateToMainActivity(getActivity());
            }

        }

    }

    @Override
    public void doOnCreate(Bundle savedInstanceState) {
        StringBuilder buffer = new StringBuilder();
        String ap = "ap";

        // 缓存key
        ap = WlanUtils.buildUserKey(ap);
        logic = new HistoryApDataProcessor();
        // The key and window setup below is skipped when this is null.
        mDto = (ApListQueryDto) getFragmentDto();

        // The adapter exists before any view, and its Runnable opens the time-window popup
        // anchored to the home icon once that icon has been found in doOnCreateView.
        adapter = new ApHistoryAdapter(getActivity(), new Runnable() {

            @Override
            public void run() {
                showSelectView(homeImageView);
            }
        });

        if (mDto != null) {
            acNeDn = mDto.getApSearch();

            // With an AC search value the cache key gets the "from_ac_" prefix, so a user key K
            // becomes "from_ac_K" and AC-scoped lists use a separate key from the plain one.
            if (!StringUtils.isEmpty(acNeDn)) {
                spFileName = buffer.append("from_ac_").append(ap).toString();
            } else {
                spFileName = ap;
            }
            // The computed key is stored as the AP id. The window starts at 7200000, the same
            // value the popup's first option sets.
            mDto.setApId(spFileName);
            mDto.setApSearch(acNeDn);
            mDto.setTimestamp(7200000L);
        }
    }

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container) {
        View twoPageFragmentLayoutView = inflater.inflate(R.layout.wlan_monitor_history_ap_list_fragment, container,
                false);
        // Injection must run first, because apListView and visibleTitle are only set by it and are
        // used just below.
        ViewUtils.inject(this, twoPageFragmentLayoutView);
        twoPageFragmentLayoutView.findViewById(R.id.lnly_wlan_monitor_history_back).setOnClickListener(
                new MonClickListener());
        homeImageView = (ImageView) twoPageFragmentLayoutView.findViewById(R.id.imge_wlan_monitor_history_home);
        homeImageView.setOnClickListener(new MonClickListener());

        // 注册
        apListView.setXListViewListener(this);
        apListView.getListView().setAdapter(adapter);
        apListView.getListView().setOnListItemClickListener(this);

        // 无网络的时候提示
        View netErrorView = inflater.inflate(R.layout.wlan_net_error_tip, container, false);
        initNetErrorLayout(netErrorView);
        apListView.setNetErrorLayout(netErrorTripLnly);
        if (AppUtils.isNetworkConnected()) {
            new InitTaskExecutor(this, this).execute();
        }
        return twoPageFragmentLayoutView;
    }

    /**
     * 加载首页数据
     */
    final void doRefresh(ApListQueryDto result) {
        // Runs when InitTaskExecutor finishes. A failed result or an empty page clears the adapter
        // to its placeholder. Otherwise the page replaces the list and the header shows success. A
        // null ApResult counts as normal. In every case the refresh spinner stops and the time is
        // stamped.
        List<MobileAPInfoModel> data = result.getApInfos();
        ApResult logicResult = result.getApResult();

        if (adapter != null) {
            if (!isResultAbnormal(logicResult)) {
                if (!data.isEmpty()) {
                    // The offset grows by a fixed 10, whatever page size the result reports. For
                    // example, after the first page start is 10, and the next load-more asks from
                    // there.
                    mDto.setStart(mDto.getStart() + 10);
                    adapter.setMode(result.getPageSize());
                    apDatas = data;
                    adapter.setApList(apDatas);
                } else {
                    adapter.clearWithPlaceholder();
                }
                // 显示刷新成功
                apListView.setHeadinfo(ResourceUtils.getString(R.string.fresh_success));
            } else {
                adapter.clearWithPlaceholder();
            }

            apListView.stopRefresh();
            apListView.setRefreshTime(TimeUtil.getCurrentTime());
        }
    }

    /**
     * 加载更多数据
     */
    final void doLoadMore(ApListQueryDto result) {
        // Uses the same checks as doRefresh, but a non-empty page is appended instead of replacing
        // the list. An empty page shows the no-more-data footer. An abnormal result leaves the
        // list as it is and shows only the failure texts set by isResultAbnormal.
        List<MobileAPInfoModel> data = result.getApInfos();
        ApResult logicResult = result.getApResult();

        if (adapter != null) {
            if (!isResultAbnormal(logicResult)) {
                if (!data.isEmpty()) {
                    mDto.setStart(mDto.getStart() + 10);
                    adapter.setMode(result.getPageSize());
                    // Since the refresh, apDatas is the adapter's own list, so the page appended
                    // there is also in the list that item clicks index into.
                    adapter.appendApList(data);
                } else {
                    apListView.setFootinfo(ResourceUtils.getString(R.string.nodatalaod));
                }
            }
            apListView.stopLoadMore();
        }
    }

    // 检查数据是否有异常
    private boolean isResultAbnormal(ApResult logicResult) {
        // Abnormal only when a result exists and reports the remote server state as false. It sets
        // both the header and footer failure texts, so the error shows for whichever gesture is
        // running.
        boolean abnormal = (logicResult != null && !logicResult.isRemoteServerStats());
        if (abnormal) { // 请求异常，提示下拉刷新或上拉加载请求数据失败
            apListView.setHeadinfo(getString(R.string.freshfail));
            apListView.setFootinfo(getString(R.string.loadmorefail));
        }
        return abnormal;
    }

    @Override
    public void doOnClick(View v) {
    }

    @Override
    protected BaseDto makeFragmentDtoInstance() {
        return new ApListQueryDto();
    }

    @Override
    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Rows are numbered from 1 here: position 1 maps to index 0 and position size maps to the
        // last AP. Position 0 and anything past the end are ignored.
        if (apDatas != null && position >= 1 && position < apDatas.size() + 1) {
            Object obj = apDatas.get(position - 1);
            MobileAPInfoModel ap = (obj instanceof MobileAPInfoModel ? ((MobileAPInfoModel) obj) : null);
            if (ap != null) {
                ApDataDto bean = new ApDataDto();
                bean.setApInfo(ap);
                startActivity(ApDetailActivity.class, bean);
            }
        }
    }

    @Override
    public void onLoadMore() {// 加载更多
        // Without a network the footer shows the failure text and the spinner stops at once, so
        // the list does not stay in its loading state.
        if (!AppUtils.isNetworkConnected()) {
            apListView.setFootinfo(ResourceUtils.getString(R.string.loadmorefail));
            apListView.stopLoadMore();
        } else {
            new LoadMoreTaskExecutor(this, this).execute();
        }
    }

    @Override
    public void onNetState(Boolean isNet, int type) {
        super.onNetState(isNet, type);
        if (null != groupApPop) {
            // Both branches push the new flag to the popup if it exists, so an open popup reflects
            // the current network state.
            if (isNet && -1 != type) {
                hasNetOrConnectServer = false;
                groupApPop.upPopupWindow(homeImageView, hasNetOrConnectServer);
            } else {
                hasNetOrConnectServer = true;
                groupApPop.upPopupWindow(homeImageView, hasNetOrConnectServer);
            }
        }
    }

    @Override
    public void onRefresh() {// 刷新数据
        // Offline refresh fails immediately with the header failure text instead of starting a
        // task.
        if (!AppUtils.isNetworkConnected()) {
            apListView.setHeadinfo(ResourceUtils.getString(R.string.freshfail));
            apListView.stopRefresh();
        } else {
            new InitTaskExecutor(this, this).execute();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The list field is only injected in doOnCreateView, and this hint can arrive before that,
        // so the null check is needed.
        if (apListView != null) {
            apListView.updateViewVisible(isVisibleToUser);
        }
    }

    protected void showSelectView(View v) {
        // Ignores rapid repeat taps. The four labels are rebuilt on each call, and their order
        // must match the index cases in the listener below.
        if (!WidgetUtil.isFastDoubleClick()) {
            final List<String> list = new ArrayList<String>();
            list.add(ResourceUtils.getString(R.string.lately_two_hour));
            list.add(ResourceUtils.getString(R.string.lately_six_hour));
            list.add(ResourceUtils.getString(R.string.lately_one_day));
            list.add(ResourceUtils.getString(R.string.lately_seven_day));
            if (groupApPop == null) {
                // The dismiss callback collapses the adapter's expanded state and redraws it.
                groupApPop = new SelectRomHistoryPopupWindow(getActivity(), new Runnable() {

                    @Override
                    public void run() {
                        adapter.setExpanded(false);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
            // init runs on every show with a new listener and label list, so the listener always
            // uses this call's labels.
            groupApPop.init(new QueryConditionListener() {

                @Override
                public void queryCondition(Map<String, String> map) {
                    // A selection is ignored while offline. The map's "index" entry picks the
                    // window in label order; for example, index 2 sets 86400000 and makes the
                    // third label the title. onRefresh then reloads from offset 0.
                    if (AppUtils.isNetworkConnected()) {
                        int index = Integer.parseInt(map.get("index"));
                        switch (index) {
                        case 0:
                            mDto.setTimestamp(7200000L);
                            break;
                        case 1:
                            mDto.setTimestamp(21600000L);
                            break;
                        case 2:
                            mDto.setTimestamp(86400000L);
                            break;
                        case 3:
                            mDto.setTimestamp(604800000L);
                            break;
                        default:
                            break;
                        }
                        adapter.setTitle(list.get(index));
                        adapter.notifyDataSetChanged();
                        onRefresh();
                    }
                }
            }, list);
            groupApPop.showPopupWindow(v, hasNetOrConnectServer);
        }
    }

    /**
     * 提醒授权
     */
    public void toast() {
        // Shows the authority tip anchored to the list's title view.
        TipUtil.showTip(getActivity(), ResourceUtils.getString(R.string.authority), visibleTitle);
    }

    /**
     * Static task that holds the fragment in a field. onExecute reads and writes the fragment's
     * mDto and logic, and onFinished passes the same object back to it.
     */
    static class InitTaskExecutor extends BaseAsyncTask<ApListQueryDto> {
        final HistoryApFragment fragment;

        public InitTaskExecutor(HistoryApFragment fragment, BaseFragment baseFragment) {
            super(baseFragment);
            this.fragment = fragment;
        }

        @Override
        public ApListQueryDto onExecute() {
            // Resetting the offset to 0 makes this a first-page load, which is why doRefresh
            // replaces the list instead of appending.
            fragment.mDto.setStart(0);
            fragment.logic.initScreen(fragment.mDto);
            return fragment.mDto;
        }

        @Override
        public void onFinished(ApListQueryDto result) {
            fragment.doRefresh(result);
        }

    }

    static class LoadMoreTaskExecutor extends BaseAsyncTask<ApListQueryDto> {

        final HistoryApFragment fragment;

        public LoadMoreTaskExecutor(HistoryApFragment fragment, BaseFragment baseFragment) {
            super(baseFragment);
            this.fragment = fragment;
        }

        @Override
        public ApListQueryDto onExecute() {
            // Keeps the offset left by the previous page, unlike InitTaskExecutor, so the next
            // page follows the ones already shown.
            fragment.logic.initScreen(fragment.mDto);
            return fragment.mDto;
        }

        @Override
        public void onFinished(ApListQueryDto result) {
            fragment.doLoadMore(result);
        }

    }
}
