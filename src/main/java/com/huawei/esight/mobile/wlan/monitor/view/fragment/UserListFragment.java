/*
 * User list screen with a search bar, exception-first and order controls, and a filter popup,
 * built on UserListBaseFragment's mDto, logic, adapter and saved conditions. Every query runs in a
 * task that sets mDto's page number, lets the processor query, and hands back the UserResult. The
 * init and refresh tasks reset the page to 0 and end in doRefresh; the load-more task keeps the
 * page and ends in doLoadMore. Both handlers check the result through checkResult, add 10 to
 * pageNum when data arrives, and update the adapter. The search, order and filter controls only
 * change fields on mDto and then call exeRefreshTask, so those fields must be set before that
 * call.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.common.entity.OrderItem;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.TimeUtil;
import com.huawei.esight.mobile.common.util.TipUtil;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserResult;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.event.OnClick;
import com.huawei.esight.mobile.widget.SlidingButton;
import com.huawei.esight.mobile.widget.refreshlistview.IXListViewListener;
import com.huawei.esight.mobile.widget.refreshlistview.OnSearchBarInitListener;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListViewMyList.OnListItemClickListener;
import com.huawei.esight.mobile.widget.search.SearchBarWidget;
import com.huawei.esight.mobile.widget.search.SearchBarWidget.OnSearchListener;
import com.huawei.esight.mobile.widget.util.WidgetUtil;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.common.guideline.GuidelineManager;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApMonitorReport;
import com.huawei.esight.mobile.wlan.monitor.model.dto.UserMonitorReport;
import com.huawei.esight.mobile.wlan.monitor.view.activity.UserDetailActivity;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.UserListAdapter;
import com.huawei.esight.mobile.wlan.monitor.view.listener.QueryConditionListener;
import com.huawei.esight.mobile.wlan.monitor.view.widget.custompopupwindow.OrderByPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Describe: 用户列表视图
 */
public class UserListFragment extends UserListBaseFragment implements IXListViewListener,
        OnSearchBarInitListener, OnListItemClickListener, OnSearchListener {

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.wlan_monitor_list_fragment, container, false);
        ViewUtils.inject(this, view);
        // Injecting into the search bar as well binds the @OnClick methods below, whose ids live
        // in the title bar; getSearchBar also inflates searchBarView here, and the lookups that
        // follow depend on it.
        ViewUtils.inject(this, getSearchBar());
        userListView = (PullToRefreshMListView) view.findViewById(R.id.wlan_monitor_list_fragment_ListView);
        orderConditionText = (TextView) searchBarView.findViewById(R.id.base_mlistview_title_ordercondition_text);
        priorText = (TextView) searchBarView.findViewById(R.id.base_mlistview_title_exceptionfirst_text);
        visibleTitle = searchBarView.findViewById(R.id.base_mlistview_title_visibleTitle);
        underLine = searchBarView.findViewById(R.id.base_mlistview_title_line);
        orderConditionImg = (ImageView) searchBarView.findViewById(R.id.base_mlistview_title_ordercondition_img);
        filterText = (TextView) searchBarView.findViewById(R.id.base_mlistview_title_filter_text);
        filterImg = (ImageView) searchBarView.findViewById(R.id.base_mlistview_title_filter_img);
        // The filter indicator shows the saved conditions before the first query runs.
        WlanUtils.applyScreenSelectState(conditionData, filterText, filterImg);
        searchBarWidget = (SearchBarWidget) searchBarView.findViewById(R.id.base_mlistview_title_search_bar);
        searchBarWidget.setSearchBarHint(ResourceUtils.getString(R.string.user_search));
        searchBarWidget.setOnSearchListener(this);
        userListView.setXListViewListener(this);
        userListView.setOnSearchBarInitListener(this);
        userListView.getListView().setAdapter(adapter);
        userListView.getListView().setOnListItemClickListener(this);
        initNetErrorLayout(inflater.inflate(R.layout.wlan_net_error_tip, container, false));
        userListView.setNetErrorLayout(netErrorTripLnly);
        // There is no offline branch, so without network the list stays empty until the user pulls
        // down.
        if (AppUtils.isNetworkConnected()) {
            new InitTaskExecutor(this, this).execute();
        }
        return view;
    }

    @Override
    public View getSearchBar() {
        if (searchBarView == null) {
            // Inflated once and cached, so every caller and the injection get the same view; the
            // null root leaves attaching it to the list.
            searchBarView = LayoutInflater.from(getActivity()).inflate(R.layout.base_mlistview_titlebar, null);
        }
        return searchBarView;
    }

    /**
     * 列表刷新
     */
    public void exeRefreshTask() {
        // Offline calls do nothing and show no message, unlike onRefresh.
        if (AppUtils.isNetworkConnected()) {
            new RefreshTaskExecutor(this, this).execute();
        }
    }

    /**
     * 本地数据更新后 重新展示brief信息
     */
    public void refreshByGuideLineResult() {
        // A fresh adapter drops the old rows and selection before the refresh fills it again.
        adapter = new UserListAdapter(getActivity());
        userListView.getListView().setAdapter(adapter);
        // When the processor's hasOrderby accepts the current order attribute, the sort falls back
        // to the same exception-first state that toPrior sets, and the label shows the processor's
        // first guideline string.
        if (logic.hasOrderby(mDto.getRegionName())) {
            mDto.setRegionName(null);
            mDto.setOnline(false);
            firstExceptionFlag = true;
            mDto.setApName(logic.getFirstGuideLineStr(mDto));
            orderConditionText.setText(mDto.getApName());
            orderConditionImg.setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_esc);
        }
        exeRefreshTask();
    }

    /**
     * Returns true only when the result carries data; no-authority and server failures are shown.
     */
    private boolean checkResult(UserResult result) {
        // A null result returns false without touching the header, and doRefresh still stops both
        // indicators.
        if (result == null) {
            return false;
        }
        // Code 9 switches on setShow and shows the toast only while the fragment is visible to the
        // user; every other code switches it off.
        if (9 == result.getCode()) {
            setShow(true);
            if (getUserVisibleHint()) {
                toast();
            }
            return false;
        }
        setShow(false);
        // The tip appears only while visible, but the header and footer both get failure text,
        // because the caller may be either a refresh or a load-more.
        if (!result.isRemoteServerStats()) {
            if (getUserVisibleHint()) {
                TipUtil.showTip(getActivity(), ResourceUtils.getString(R.string.server_no_request), visibleTitle);
            }
            userListView.setHeadinfo(ResourceUtils.getString(R.string.freshfail));
            userListView.setFootinfo(ResourceUtils.getString(R.string.loadmorefail));
            return false;
        }
        // Non-null data counts as success even when the list is empty; doRefresh clears the list
        // in that case.
        return result.getData() != null;
    }

    final void doRefresh(UserResult result) {
        // The selected attribute follows the current order attribute even when the query fails.
        adapter.setSelectedAttr(mDto.getRegionName());
        if (checkResult(result)) {
            if (!CollectionUtils.isEmpty(result.getData())) {
                // 下一页从10开始
                mDto.setPageNum(mDto.getPageNum() + 10);
                // Example: pageNum 0 becomes 10 after the first page, so the next load-more starts
                // there.
                adapter.setTotalCount(result.getTotalSize());
                List<UserInfo> users = result.getData();
                // The current users picked by the processor from this first page are kept so that
                // doLoadMore can drop them from later pages.
                userCurrentInfos = logic.getCurrent(users, mDto);
                adapter.setUsersWithCurrent(userCurrentInfos, users);
            } else {
                // An empty but successful answer clears the list and sets the total to 0.
                adapter.setTotalCount(0);
                adapter.setUsersWithCurrent(null, null);
            }
            userListView.setHeadinfo(ResourceUtils.getString(R.string.fresh_success));
        }
        // Both stop calls run on every outcome, so no indicator stays open after a failure.
        userListView.stopRefresh();
        userListView.stopLoadMore();
    }

    final void doLoadMore(UserResult result) {
        // A true checkResult means the data is non-null, so isEmpty cannot throw; a failed check
        // or an empty page shows the no-more-data footer.
        if (checkResult(result) && !result.getData().isEmpty()) {
            // Example: 10 after the refresh becomes 20 here, and the next load-more asks from 20.
            mDto.setPageNum(mDto.getPageNum() + 10);
            adapter.setTotalCount(result.getTotalSize());
            List<UserInfo> users = result.getData();
            // 当前用户已在首页展示
            if (!CollectionUtils.isEmpty(userCurrentInfos)) {
                // Walking backwards keeps the indices still to be visited valid after a removal;
                // only the first current user's MAC is compared.
                for (int i = users.size() - 1; i >= 0; i--) {
                    if (userCurrentInfos.get(0).getMac().equals(users.get(i).getMac())) {
                        users.remove(i);
                    }
                }
            }
            adapter.setUsers(users);
        } else {
            userListView.setFootinfo(ResourceUtils.getString(R.string.nodatalaod));
        }
        userListView.stopLoadMore();
    }

    @Override
    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the list header, so the adapter index is the position minus one.
        if (position > 0 && adapter != null) {
            Object item = adapter.getItem(position - 1);
            if (item instanceof UserInfo) {
                // This stores the list position, header included, not the adapter index.
                mCurrentPos = position;
                UserMonitorReport dto = new UserMonitorReport();
                dto.setUserInfo((UserInfo) item);
                // The detail screen gets its own UserMonitorReport holding the tapped user; the
                // list's mDto is left as it is.
                startActivityForResult(UserDetailActivity.class, dto);
            }
        }
    }

    @Override
    public void onLoadMore() {
        if (!AppUtils.isNetworkConnected()) {
            // Offline, load-more ends at once with the failure footer.
            userListView.setFootinfo(ResourceUtils.getString(R.string.loadmorefail));
            userListView.stopLoadMore();
        } else {
            new LoadMoreTaskExecutor(this, this).execute();
        }
    }

    @Override
    public void onRefresh() {
        if (!AppUtils.isNetworkConnected()) {
            userListView.setHeadinfo(ResourceUtils.getString(R.string.freshfail));
            userListView.stopRefresh();
        } else {
            new RefreshTaskExecutor(this, this).execute();
        }
        // The time is stamped on both branches, including a failed offline attempt.
        userListView.setRefreshTime(TimeUtil.getCurrentTime());
    }

    @Override
    public void onSearchChange(String text) {
    }

    @Override
    public void searchText(String text) {
        // 搜索内容匹配用户名、MAC、IP
        mDto.setSsidName(text);
        // The refresh task resets the page to 0, so the search result starts from the first page.
        exeRefreshTask();
    }

    @OnClick(R.id.base_mlistview_title_exceptionfirst)
    public void toPrior(View v) {
        // A fast second tap is ignored, so one tap starts only one query.
        if (WidgetUtil.isFastDoubleClick()) {
            return;
        }
        WlanUtils.hideSoftInput(v, getActivity());
        // 异常优先：清空排序条件
        mDto.setRegionName(null);
        // The desc flag is cleared as well, so the next query uses no explicit sort.
        mDto.setOnline(false);
        // With the flag true, showSequence rebuilds the order items next time and passes the flag
        // to the popup.
        firstExceptionFlag = true;
        // The colours are swapped: exception-first is highlighted and the order label is normal;
        // the popup callback in showSequence does the opposite.
        priorText.setTextColor(ResourceUtils.getColor(R.color.wlan_monitor_fragment_order_select_color));
        orderConditionText.setTextColor(ResourceUtils.getColor(R.color.wlan_monitor_fragment_order_normal_color));
        orderConditionText.setText(logic.getFirstGuideLineStr(mDto));
        orderConditionImg.setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_esc);
        exeRefreshTask();
    }

    @OnClick(R.id.base_mlistview_title_ordercondition)
    public void showSequence(View v) {
        if (WidgetUtil.isFastDoubleClick()) {
            return;
        }
        // Items are rebuilt from GuidelineManager while exception-first is active or when none
        // exist yet; otherwise the earlier list is reused.
        if (firstExceptionFlag || mDto.getOrderItems() == null) {
            List<OrderItem> items = new ArrayList<OrderItem>();
            items.addAll(GuidelineManager.getUserOrderItems());
            mDto.setOrderItems(items);
        }
        // Only the item whose attr equals the current order attribute is checked; when regionName
        // is null, equals returns false, so none is checked.
        for (OrderItem orderItem : mDto.getOrderItems()) {
            orderItem.setChecked(orderItem.getAttr().equals(mDto.getRegionName()));
        }
        WlanUtils.hideSoftInput(v, v.getContext());
        // The popup is created once and reused; init binds the listener and the items again on
        // each opening.
        if (pop == null) {
            pop = new OrderByPopupWindow(getActivity());
        }
        pop.init(new QueryConditionListener() {

            @Override
            public void queryCondition(Map<String, String> map) {
                // 排序字段与方向
                mDto.setRegionName(map.get("orderby"));
                // Boolean.valueOf is true only for the text "true", ignoring case, and a missing
                // key gives false.
                mDto.setOnline(Boolean.valueOf(map.get("desc")));
                firstExceptionFlag = false;
                orderConditionText.setText(map.get("shortconditionName"));
                orderConditionText.setTextColor(
                        ResourceUtils.getColor(R.color.wlan_monitor_fragment_order_select_color));
                // The icon is chosen from the desc flag that was just stored.
                if (mDto.isOnline()) {
                    orderConditionImg.setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_esc_select);
                } else {
                    orderConditionImg.setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_desc_select);
                }
                priorText.setTextColor(ResourceUtils.getColor(R.color.wlan_monitor_fragment_order_normal_color));
                exeRefreshTask();
            }
        }, mDto.getOrderItems(), GuidelineManager.getAttentionGuidelines("user"), firstExceptionFlag);
        pop.showPopupWindow(underLine);
    }

    @OnClick(R.id.base_mlistview_title_filter)
    public void toFilter(View v) {
        if (WidgetUtil.isFastDoubleClick()) {
            return;
        }
        // The popup content is inflated anew on each opening.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.wlan_monitor_ac_and_ap_filter_popu, null);
        SlidingButton exception = (SlidingButton) contentView.findViewById(R.id.wlan_monitor_ac_exception);
        // 用户只能过滤告警
        ((View) contentView.findViewById(R.id.wlan_monitor_ac_fouces).getParent()).setVisibility(View.GONE);
        TextView achieve = (TextView) contentView.findViewById(R.id.wlan_monitor_ac_achieve);
        // The switch starts from the saved "exception" state and is off when nothing is saved.
        exception.setChecked(stateData.getBoolean("exception", false));
        // Focusable and touchable outside; PopupWindow on older Android versions detects outside
        // touches only when a background is set, as it is below.
        filterPopu = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        filterPopu.setOutsideTouchable(true);
        filterPopu.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Full alpha comes back on every kind of dismissal, which undoes the 0.7 dim set
                // after showing.
                setAlpha(1f);
            }
        });
        filterPopu.setBackgroundDrawable(getResources().getDrawable(R.drawable.ads_ico_search));
        filterPopu.showAsDropDown(visibleTitle);
        setAlpha(0.7f);
        // Switch changes go through setSlidingButtonListener under the same "exception" key read
        // above.
        setSlidingButtonListener("exception", exception);
        achieve.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The editor is committed only here; then the indicator, the exception condition
                // on mDto and a refresh follow in that order.
                editor.commit();
                WlanUtils.applyScreenSelectState(conditionData, filterText, filterImg);
                mDto.setUserCount(WlanUtils.getExceptionState(conditionData));
                exeRefreshTask();
                closePopup(filterPopu);
            }
        });
    }

    /**
     * Describe: 初始化查询任务
     */
    static class InitTaskExecutor extends BaseAsyncTask<ApMonitorReport> {

        final UserListFragment fragment;

        public InitTaskExecutor(UserListFragment fragment, BaseFragment baseFragment) {
            super(baseFragment);
            this.fragment = fragment;
        }

        @Override
        public ApMonitorReport onExecute() {
            // The page is reset before initScreen, so the first screen starts at page 0.
            fragment.mDto.setPageNum(0);
            fragment.logic.initScreen(fragment.mDto);
            return fragment.mDto;
        }

        @Override
        public void onFinished(ApMonitorReport t) {
            // The label takes the apName that initScreen filled, before doRefresh rebuilds the
            // list.
            fragment.orderConditionText.setText(t.getApName());
            fragment.doRefresh(t.getUserResult());
        }
    }

    /**
     * Describe: 刷新任务
     */
    static class RefreshTaskExecutor extends BaseAsyncTask<ApMonitorReport> {

        final UserListFragment fragment;

        public RefreshTaskExecutor(UserListFragment fragment, BaseFragment baseFragment) {
            super(baseFragment);
            this.fragment = fragment;
        }

        @Override
        public ApMonitorReport onExecute() {
            fragment.mDto.setPageNum(0);
            fragment.logic.refreshData(fragment.mDto);
            return fragment.mDto;
        }

        @Override
        public void onFinished(ApMonitorReport t) {
            fragment.doRefresh(t.getUserResult());
        }
    }

    /**
     * Describe: 加载更多任务
     */
    static class LoadMoreTaskExecutor extends BaseAsyncTask<ApMonitorReport> {

        final UserListFragment fragment;

        public LoadMoreTaskExecutor(UserListFragment fragment, BaseFragment baseFragment) {
            super(baseFragment);
            this.fragment = fragment;
        }

        @Override
        public ApMonitorReport onExecute() {
            // No page reset: the query continues from the pageNum that doRefresh or doLoadMore
            // last advanced.
            fragment.logic.refreshData(fragment.mDto);
            return fragment.mDto;
        }

        @Override
        public void onFinished(ApMonitorReport t) {
            fragment.doLoadMore(t.getUserResult());
        }
    }
}
