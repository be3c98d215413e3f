/*
 * Shows a pull-to-refresh list of AC devices with search, sorting, filter and "abnormal first"
 * controls held in a title bar that is inflated separately. doOnCreate builds the query DTO,
 * adapter and preference handles keyed by a per-user "ac" name, and doOnCreateView wires views and
 * starts the first load. Every control changes fields of the shared query DTO (filter, order,
 * desc, screening) and then runs a refresh task that reads it. The flag firstExceptionFlag records
 * whether "abnormal first" sorting is active, and it decides whether the sort popup's items are
 * rebuilt.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.entity.OrderItem;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.TimeUtil;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcInfo;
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
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.AcListDataProcessor;
import com.huawei.esight.mobile.wlan.monitor.model.dto.AcDataDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.AcQueryDto;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.AcListAdapter;
import com.huawei.esight.mobile.wlan.monitor.view.activity.AcDetailActivity;
import com.huawei.esight.mobile.wlan.monitor.view.listener.InterestedStateListener;
import com.huawei.esight.mobile.wlan.monitor.view.listener.QueryConditionListener;
import com.huawei.esight.mobile.wlan.monitor.view.widget.custompopupwindow.OrderByPopupWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AcListFragment extends TaskExecutor implements IXListViewListener,
    OnSearchBarInitListener, OnListItemClickListener, OnSearchListener, InterestedStateListener {

    @Override
    protected void doOnActivityResult(String arg0, String arg1, Serializable arg2) {

        // Reacts only to a result from the AC filter screen. It re-reads the saved screening state
        // to recolour the filter text and icon, then reloads the list so the new filter takes
        // effect.
        if ("FilterActivity".equals(arg0) && "AcFilterFragment".equals(arg1)) {
            WlanUtils.applyScreenSelectState(conditionData, filterText, filterImg);
            exeRefreshTask();
        }
    }

    @Override
    public void doOnCreate(Bundle arg0) {
        // The same per-user "ac" key names both the condition preferences read through WlanUtils
        // and the SharedPreferences that the filter popup reads and edits.
        spFileName = WlanUtils.buildUserKey("ac");
        conditionData = WlanUtils.getPreferences(spFileName);
        logic = new AcListDataProcessor();
        mDto = (AcQueryDto) getFragmentDto();
        // The query starts with the screening state already saved, so the first load is filtered
        // the same way as the last session.
        mDto.setScreening(WlanUtils.getScreenState(conditionData));
        adapter = new AcListAdapter(getActivity());
        stateData = getActivity().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        editor = stateData.edit();
        // Registers this fragment for interest-state changes; doOnDestroy clears it again so the
        // destroyed fragment is not called back.
        WlanUtils.setIndicatorListener(this);
    }

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.wlan_monitor_list_fragment, container, false);
        ViewUtils.inject(this, view);
        // The click handlers for back, sort, filter and abnormal-first live in the title bar. That
        // bar is a separate view from the fragment layout, so it must be injected too;
        // getSearchBar inflates it on first use.
        ViewUtils.inject(this, getSearchBar());
        acListView = (PullToRefreshMListView)view
            .findViewById(R.id.wlan_monitor_list_fragment_ListView);
        orderConditionText =
            (TextView)searchBarView.findViewById(R.id.base_mlistview_title_ordercondition_text);
        priorText =
            (TextView)searchBarView.findViewById(R.id.base_mlistview_title_exceptionfirst_text);
        visibleTitle = searchBarView.findViewById(R.id.base_mlistview_title_visibleTitle);
        underLine = searchBarView.findViewById(R.id.base_mlistview_title_line);
        orderConditionImg =
            (ImageView)searchBarView.findViewById(R.id.base_mlistview_title_ordercondition_img);
        filterText = (TextView)searchBarView.findViewById(R.id.base_mlistview_title_filter_text);
        filterImg = (ImageView)searchBarView.findViewById(R.id.base_mlistview_title_filter_img);
        acListView = (PullToRefreshMListView)view
            .findViewById(R.id.wlan_monitor_list_fragment_ListView);
        orderConditionText =
            (TextView)searchBarView.findViewById(R.id.base_mlistview_title_ordercondition_text);
        priorText =
            (TextView)searchBarView.findViewById(R.id.base_mlistview_title_exceptionfirst_text);
        visibleTitle = searchBarView.findViewById(R.id.base_mlistview_title_visibleTitle);
        underLine = searchBarView.findViewById(R.id.base_mlistview_title_line);
        orderConditionImg =
            (ImageView)searchBarView.findViewById(R.id.base_mlistview_title_ordercondition_img);
        filterText = (TextView)searchBarView.findViewById(R.id.base_mlistview_title_filter_text);
        filterImg = (ImageView)searchBarView.findViewById(R.id.base_mlistview_title_filter_img);
        // Colours the filter text and icon from the saved screening state before any list data
        // arrives.
        WlanUtils.applyScreenSelectState(conditionData, filterText, filterImg);
        searchBarWidget =
            (SearchBarWidget)searchBarView.findViewById(R.id.base_mlistview_title_search_bar);
        searchBarWidget.setSearchBarHint(ResourceUtils.getString(R.string.ac_search));
        searchBarWidget.setOnSearchListener(this);
        acListView.setXListViewListener(this);
        acListView.setOnSearchBarInitListener(this);
        acListView.getListView().setAdapter(adapter);
        acListView.getListView().setOnListItemClickListener(this);
        View netErrorTripView = inflater.inflate(R.layout.wlan_net_error_tip, container, false);
        initNetErrorLayout(netErrorTripView);
        acListView.setNetErrorLayout(netErrorTripLnly);
        // The first load starts only when a network is present. If there is none, the list stays
        // empty until the user pulls to refresh.
        if (AppUtils.isNetworkConnected()) {
            new InitTaskExecutor(this, this).execute();
        }
        return view;
    }

    @Override
    protected void doOnDestroy() {
        WlanUtils.setIndicatorListener(null);
    }

    /**
     * 异常优先：重置排序条件并刷新列表
     */
    private void abnormalPrioritized() {
        // Clearing the filter and setting firstExceptionFlag makes the next showSequence call
        // rebuild its order items from the guideline defaults.
        mDto.setFilter("");
        firstExceptionFlag = true;
        priorText.setTextColor(ResourceUtils.getColor(R.color.wlan_monitor_fragment_order_select_color));
        orderConditionText.setTextColor(ResourceUtils.getColor(R.color.wlan_monitor_fragment_order_normal_color));
        orderConditionText.setText(logic.getFirstGuideLineStr(mDto));
        orderConditionImg.setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_esc);
        exeRefreshTask();
    }

    /**
     * 列表刷新
     */
    public void exeRefreshTask() {
        // With no network the call does nothing and shows no message. onRefresh is the path that
        // reports failure to the user.
        if (AppUtils.isNetworkConnected()) {
            new RefreshTaskExecutor(this, this).execute();
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public View getSearchBar() {
        // Inflates the bar once and caches it. doOnCreateView depends on this, because it calls
        // getSearchBar before the bar's child views are looked up.
        if (searchBarView == null) {
            searchBarView = LayoutInflater.from(getActivity()).inflate(R.layout.base_mlistview_titlebar,
                null);
        }
        return searchBarView;
    }

    @Override
    public void onInterestedStateChange(Object snap) {
        exeRefreshTask();
    }

    @Override
    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Row positions are offset by one from adapter indices, and position 0 is ignored. For
        // example, tapping position 3 opens adapter item 2.
        if (position > 0 && adapter != null) {
            AcInfo info = (AcInfo)adapter.getItem(position - 1);

            if (info == null) {
                return;
            }

            // Remembers the tapped row so it is available after the detail screen returns.
            mCurrentPos = position;
            AcDataDto dto = new AcDataDto();
            dto.setAcInfo(info);
            startActivityForResult(AcDetailActivity.class, dto);
        }

    }

    @Override
    public void onLoadMore() {
        // Offline, the footer shows a failure text and load-more stops at once, so the spinner
        // does not hang.
        if (!AppUtils.isNetworkConnected()) {
            acListView.setFootinfo(ResourceUtils.getString(R.string.loadmorefail));
            acListView.stopLoadMore();
        } else {
            new LoadMoreTaskExecutor(this, this).execute();
        }
    }

    @Override
    public void onRefresh() {

        if (!AppUtils.isNetworkConnected()) {
            acListView.setHeadinfo(ResourceUtils.getString(R.string.freshfail));
            acListView.stopRefresh();
        } else {
            new RefreshTaskExecutor(this, this).execute();
        }

        // The refresh time is stamped whether or not the refresh could start.
        acListView.setRefreshTime(TimeUtil.getCurrentTime());
    }

    @Override
    public void onSearchChange(String arg0) {
    }

    /**
     * 刷新UI
     */
    public void refreshByGuideLineResult() {
        // Redraws the sort-condition heading through updataOrderConditionView before reloading the
        // list with the current DTO.
        updataOrderConditionView();
        exeRefreshTask();
    }

    @Override
    public void searchText(String arg0) {
        // The search text is stored with setOrderBy, and the list reloads with it straight away.
        mDto.setOrderBy(arg0);
        exeRefreshTask();

        // The abnormal-first label is highlighted only while no sort filter is set, because an
        // empty filter is the state abnormalPrioritized leaves.
        if (StringUtils.isEmpty(mDto.getFilter())) {
            priorText.setTextColor(ResourceUtils.getColor(R.color.wlan_monitor_fragment_order_select_color));
        } else {
            priorText.setTextColor(ResourceUtils.getColor(R.color.wlan_monitor_fragment_order_normal_color));
        }
    }

    @OnClick(value = {R.id.base_mlistview_title_back})
    public void back(View view) {
        // Fast repeat taps are ignored so the screen is not closed twice.
        if (!WidgetUtil.isFastDoubleClick()) {
            finish();
        }
    }

    @OnClick(value = {R.id.base_mlistview_title_ordercondition_text})
    public void showSequence(final View view) {
        if (!WidgetUtil.isFastDoubleClick()) {
            // The order items are rebuilt from the guideline list when abnormal-first is active or
            // none exist yet. Otherwise the items from the last popup are reused.
            if (firstExceptionFlag || mDto.getOrderItems() == null) {
                List<OrderItem> olist = new ArrayList<OrderItem>();
                olist.addAll(GuidelineManager.getAcOrderItems());
                mDto.setOrderItems(olist);
            }

            // Exactly the items whose attr equals the current filter are marked checked. With an
            // empty filter, none match unless an item's attr is empty.
            for (OrderItem orderItem : mDto.getOrderItems()) {
                if (orderItem.getAttr().equals(mDto.getFilter())) {
                    orderItem.setChecked(true);
                } else {
                    orderItem.setChecked(false);
                }
            }
            List<TargetEntity> targetEntitys = GuidelineManager
                .getAttentionGuidelines("ac");
            WlanUtils.hideSoftInput(view, view.getContext());

            // The popup is created once and re-initialised with a new listener and items on each
            // open.
            if (orderPop == null) {
                orderPop = new OrderByPopupWindow(getActivity());
            }

            orderPop.init(new QueryConditionListener() {

                @Override
                public void queryCondition(Map<String, String> keyAndValues) {
                    // The popup returns its choice as string keys. A missing "desc" parses as
                    // false through Boolean.valueOf.
                    mDto.setFilter(keyAndValues.get("orderby"));
                    mDto
                        .setDesc(Boolean.valueOf(keyAndValues.get("desc")).booleanValue());
                    String shortConditionName = keyAndValues
                        .get("shortconditionName");
                    List<TargetEntity> targetEntitys = GuidelineManager
                        .getAttentionGuidelines("ac");
                    WlanUtils.hideSoftInput(view, view.getContext());

                    if (orderPop == null) {
                        orderPop = new OrderByPopupWindow(getActivity());
                    }
                    // Clearing the flag keeps this custom order list on later opens instead of
                    // resetting to the guideline defaults.
                    firstExceptionFlag = false;

                    orderConditionText.setText(shortConditionName);
                    orderConditionText
                        .setTextColor(ResourceUtils
                            .getColor(R.color.wlan_monitor_fragment_order_select_color));

                    // When desc is true the "esc" select icon is shown, and when it is false the
                    // "desc" select icon is shown.
                    if (mDto.getDesc()) {
                        orderConditionImg
                            .setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_esc_select);
                    } else {
                        orderConditionImg
                            .setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_desc_select);
                    }
                    priorText
                        .setTextColor(ResourceUtils
                            .getColor(R.color.wlan_monitor_fragment_order_normal_color));
                    exeRefreshTask();
                }
            }, mDto.getOrderItems(), targetEntitys, firstExceptionFlag);
            // The popup is anchored under the title bar's underline view.
            orderPop.showPopupWindow(underLine);
        }
    }

    @OnClick(value = {R.id.base_mlistview_title_filter})
    public void toFilter(View ll_filter) {
        if (!WidgetUtil.isFastDoubleClick()) {
            @SuppressLint("InflateParams")
            View filterView = LayoutInflater.from(getActivity()).inflate(
                R.layout.wlan_monitor_ac_and_ap_filter_popu, null);
            SlidingButton exceptionCheckBox = (SlidingButton)filterView
                .findViewById(R.id.wlan_monitor_ac_exception);
            SlidingButton foucesCheckBox = (SlidingButton)filterView
                .findViewById(R.id.wlan_monitor_ac_fouces);
            TextView achieve = (TextView)filterView.findViewById(R.id.wlan_monitor_ac_achieve);

            if (stateData != null) {
                // The switches start from the stored "fouces" and "exception" booleans, which
                // default to false when they are not yet saved.
                foucesCheckBox.setChecked(stateData.getBoolean("fouces", false));
                exceptionCheckBox.setChecked(stateData.getBoolean("exception", false));
            }
            // The popup is focusable and closes on an outside touch. A background drawable is set
            // along with setOutsideTouchable.
            popWindow = new PopupWindow(filterView, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, true);
            popWindow.setFocusable(true);
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                // 在dismiss中恢复透明度
                @Override
                public void onDismiss() {
                    setAlpha(1f);
                }
            });
            popWindow.setOutsideTouchable(true);
            popWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.ads_ico_search));
            popWindow.showAsDropDown(visibleTitle);
            // 设置半透明背景
            setAlpha(0.7f);
            setSlidingButtonListener("fouces", foucesCheckBox);
            setSlidingButtonListener("exception", exceptionCheckBox);
            achieve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Pending switch edits are saved only when the done button is pressed. The
                    // indicator is then recoloured from the saved state and the list reloads if a
                    // network is present.
                    editor.commit();
                    WlanUtils.applyScreenSelectState(conditionData, filterText, filterImg);
                    if (AppUtils.isNetworkConnected()) {
                        new RefreshTaskExecutor(AcListFragment.this, AcListFragment.this).execute();
                    }
                    closePopup(popWindow);
                }
            });
        }
    }

    @OnClick(value = {R.id.base_mlistview_title_exceptionfirst_text})
    public void toPrior(View view) {
        if (!WidgetUtil.isFastDoubleClick()) {
            // The fast-click guard stops two resets and two refresh tasks from running back to
            // back.
            abnormalPrioritized();
        }
    }

}
