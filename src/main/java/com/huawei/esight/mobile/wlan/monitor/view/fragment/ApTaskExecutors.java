/*
 * Holds the AP list callbacks (pull-to-refresh, load-more, item click, search) and the four
 * background tasks that query AP data. Each task is a static nested `BaseAsyncTask` that keeps the
 * fragment. Its `onExecute` runs a `logic` call on the shared `mDto` and returns that same object.
 * `onFinished` then hands the result to `doRefresh`, `doLoadMore` or the group popup. Because
 * every task reads and writes the one `mDto`, tasks started close together work on the same query
 * state. Helpers here also reset the order title to exception-first mode and build the AP group
 * labels.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.TimeUtil;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApGroupBean;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApGroupResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;
import com.huawei.esight.mobile.widget.refreshlistview.IXListViewListener;
import com.huawei.esight.mobile.widget.refreshlistview.OnSearchBarInitListener;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListViewMyList.OnListItemClickListener;
import com.huawei.esight.mobile.widget.search.SearchBarWidget.OnSearchListener;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApDataDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApQueryDto;
import com.huawei.esight.mobile.wlan.monitor.view.activity.ApDetailActivity;

import java.util.ArrayList;
import java.util.List;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.common.util.CollectionUtils;

/**
 * Describe: ap列表视图
 */
public class ApTaskExecutors extends ApListBaseFragment implements IXListViewListener, OnSearchBarInitListener,
        OnListItemClickListener, OnSearchListener {

    /**
     * Exception-first mode clears the order filter and sets the flag that `showSequence` checks.
     * The title then shows the first guideline brief taken from `mDto`.
     */
    protected void abnormalPrioritized() {
        mDto.setFilter("");
        firstExceptionFlag = true;
        priorText.setTextColor(ResourceUtils.getColor(R.color.wlan_monitor_fragment_order_select_color));
        orderConditionText.setTextColor(ResourceUtils.getColor(R.color.wlan_monitor_fragment_order_normal_color));
        orderConditionText.setText(logic.getFirstGuideLineStr(mDto));
        apOrderConditionImg.setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_esc);
        exeRefreshTask();
    }

    @Override
    public void exeInitAPGroupTask() {
        // When offline, nothing runs and no message is shown; the group popup keeps its current
        // items.
        if (AppUtils.isNetworkConnected()) {
            new InitAPGroupTaskExecutor(this, this).execute();
        }
    }

    public void exeRefreshTask() {
        if (AppUtils.isNetworkConnected()) {
            new RefreshTaskExecutor(this, this).execute();
        }
    }

    /**
     * The "show all" label always comes first, so index 0 means no group. For example, a result
     * with two groups yields three entries, and an absent or empty result yields only the label.
     */
    public List<String> getApGroupResultList() {
        List<String> strings = new ArrayList<>();
        strings.add(getResources().getString(R.string.ap_detail_group_show_all));
        ApGroupResult apGroupResult = mDto.getApGroupResult();
        if (apGroupResult == null || apGroupResult.getData() == null || apGroupResult.getData().isEmpty()) {
            return strings;
        } else {
            for (ApGroupBean lb : apGroupResult.getData()) {
                strings.add(lb.getName());
            }
            return strings;
        }
    }

    @Override
    public View getSearchBar() {
        // Inflated at most once with no parent, so `doOnCreateView` can inject into it and look up
        // its children.
        if (searchBarView == null) {
            searchBarView = LayoutInflater.from(getActivity()).inflate(R.layout.base_mlistview_titlebar, null);
        }
        return searchBarView;
    }

    @Override
    protected BaseDto makeFragmentDtoInstance() {
        // The fragment DTO is created as an `ApQueryDto`, the type every task here reads and
        // returns.
        return new ApQueryDto();
    }

    @Override
    public void onListItemClick(AdapterView<?> parent, View view, int mCurrentPos, long id) {
        // Position 0 is not a data row, so positions 1 to `apDatas.size()` map to index
        // position−1. With 5 entries, positions 1–5 open a detail and 0 or 6 are ignored.
        if (mCurrentPos >= 1 && mCurrentPos < apDatas.size() + 1) {

            Object data = apDatas.get(mCurrentPos - 1);
            MobileAPInfoModel apInfo = null;
            // Entries that are not `MobileAPInfoModel` are ignored, and no detail screen opens.
            if (data instanceof MobileAPInfoModel) {
                apInfo = (MobileAPInfoModel) data;
            }

            if (apInfo != null) {
                // The clicked position is kept in the field of the same name, which the parameter
                // shadows, hence the `this.` prefix.
                this.mCurrentPos = mCurrentPos;
                ApDataDto dto = new ApDataDto();
                dto.setApInfo(apInfo);
                startActivityForResult(ApDetailActivity.class, dto);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // When offline, the footer shows the load-more failure and loading stops, so the footer
        // does not stay spinning.
        if (!AppUtils.isNetworkConnected()) {
            apListView.setFootinfo(ResourceUtils.getString(R.string.loadmorefail));
            apListView.stopLoadMore();
        } else {
            new LoadMoreTaskExecutor(this, this).execute();
        }
    }

    @Override
    public void onRefresh() {
        if (!AppUtils.isNetworkConnected()) {
            apListView.setHeadinfo(ResourceUtils.getString(R.string.freshfail));
            apListView.stopRefresh();
        } else {
            new RefreshTaskExecutor(this, this).execute();
        }
        // The refresh time is stamped in both branches, including when the refresh failed.
        apListView.setRefreshTime(TimeUtil.getCurrentTime());
    }

    @Override
    public void onSearchChange(String text) {
        // 不实现任何处理逻辑
    }

    @Override
    public void searchText(String text) {
        // The search text goes into `mDto` through `setOrderBy`. The exception-first title is
        // highlighted only while no order filter is set.
        mDto.setOrderBy(text);
        exeRefreshTask();
        if (StringUtils.isEmpty(mDto.getFilter())) {
            priorText.setTextColor(ResourceUtils.getColor(R.color.wlan_monitor_fragment_order_select_color));
        } else {
            priorText.setTextColor(ResourceUtils.getColor(R.color.wlan_monitor_fragment_order_normal_color));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // `setUserVisibleHint` can be called before `doOnCreateView`, when `apListView` is still
        // null.
        if (apListView != null) {
            apListView.updateViewVisible(isVisibleToUser);
        }
        if (filter != null && !isVisibleToUser) {
            // An open filter popup is closed when the page stops being visible.
            filter.dismiss();
        }
        if (isShow() && isVisibleToUser) {
            toast();
            responeNoData();
        }
    }

    protected void updataMyOrderConditionView() {
        // Only when the current filter is a known order attr does the title reset to
        // exception-first defaults (ascending, filter null). Otherwise the title and `mDto` are
        // left unchanged.
        if (logic.hasOrderby(mDto.getFilter())) {
            priorText.setTextColor(ResourceUtils.getColor(R.color.wlan_monitor_fragment_order_select_color));
            // 更新标题条件
            String guideLineBrief = logic.getFirstGuideLineStr(mDto);
            orderConditionText.setText(guideLineBrief);
            mDto.setSummary(guideLineBrief);
            // 默认是异常优先重置标记位
            firstExceptionFlag = true;
            mDto.setDesc(false);
            orderConditionText.setTextColor(ResourceUtils.getColor(R.color.wlan_monitor_fragment_order_normal_color));
            mDto.setFilter(null);
            apOrderConditionImg.setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_esc);
        }

    }

    /**
     * Describe: 初始化查询任务
     */
    static class InitTaskExecutor extends BaseAsyncTask<ApQueryDto> {

        /**
         * At every call site shown, `executors` and the fragment given to `super` are the same
         * object.
         */
        final ApTaskExecutors executors;

        public InitTaskExecutor(ApTaskExecutors executors, BaseFragment fragment) {
            super(fragment);
            this.executors = executors;
        }

        @Override
        public ApQueryDto onExecute() {
            // `onFinished` reads both the summary and the AP result from this same `mDto`.
            executors.logic.initScreen(executors.mDto);
            return executors.mDto;
        }

        @Override
        public void onFinished(ApQueryDto t) {
            executors.orderConditionText.setText(t.getSummary());
            executors.doRefresh(t.getApResult());
        }
    }

    /**
     * Describe: 加载更多任务
     */
    static class LoadMoreTaskExecutor extends BaseAsyncTask<ApQueryDto> {

        final ApTaskExecutors executors;

        public LoadMoreTaskExecutor(ApTaskExecutors executors, BaseFragment fragment) {
            super(fragment);
            this.executors = executors;
        }

        @Override
        public ApQueryDto onExecute() {
            // Unlike `RefreshTaskExecutor`, this keeps `mDto`'s start value, and the result is
            // passed to `doLoadMore` rather than `doRefresh`.
            executors.logic.refreshData(executors.mDto);
            return executors.mDto;
        }

        @Override
        public void onFinished(ApQueryDto t) {
            executors.doLoadMore(t.getApResult());
        }
    }

    /**
     * Describe: 刷新任务
     */
    static class RefreshTaskExecutor extends BaseAsyncTask<ApQueryDto> {

        final ApTaskExecutors executors;

        public RefreshTaskExecutor(ApTaskExecutors executors, BaseFragment fragment) {
            super(fragment);
            this.executors = executors;
        }

        @Override
        public ApQueryDto onExecute() {
            // Start is reset to 0 so the query begins from the first record. Screening is
            // recomputed from `conditionData` so slider changes take effect.
            executors.mDto.setStart(0);
            executors.mDto.setScreening(WlanUtils.getScreenState(executors.conditionData));
            executors.logic.refreshData(executors.mDto);
            return executors.mDto;
        }

        @Override
        public void onFinished(ApQueryDto t) {
            executors.doRefresh(t.getApResult());
        }
    }

    /**
     * Describe: AP分组查询任务
     */
    static class InitAPGroupTaskExecutor extends BaseAsyncTask<ApQueryDto> {

        final ApTaskExecutors executors;

        public InitAPGroupTaskExecutor(ApTaskExecutors executors, BaseFragment fragment) {
            super(fragment);
            this.executors = executors;
        }

        @Override
        public ApQueryDto onExecute() {
            executors.logic.getApGroupData(executors.mDto);
            return executors.mDto;
        }

        @Override
        public void onFinished(ApQueryDto t) {
            // The list always holds at least the "show all" entry. The popup is updated only if it
            // has been created, and otherwise `showGroup` builds it later from `mDto`.
            List<String> strings = executors.getApGroupResultList();
            if (executors.groupApPop != null && !CollectionUtils.isEmpty(strings)) {
                executors.groupApPop.initItems(strings);
            }
        }
    }
}
