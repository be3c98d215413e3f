/*
 * Shows the AP list screen and its title bar, where each control edits the shared query DTO `mDto`
 * and then starts a background refresh. `doOnCreateView` inflates the list and the lazily built
 * search bar, binds the views, registers the fragment with `WlanUtils` and, when online, starts
 * the initial load. The title-bar handlers open popups for ordering, slider filters and AP groups,
 * or switch to exception-first ordering. Each popup reports the choice through a
 * `QueryConditionListener` that updates `mDto` and the title views before refreshing.
 * `doOnDestroy` takes the fragment out of the `WlanUtils` listener list, so
 * `onInterestedStateChange` refreshes stop once it is gone.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.entity.OrderItem;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.event.OnClick;
import com.huawei.esight.mobile.widget.SlidingButton;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.widget.search.SearchBarWidget;
import com.huawei.esight.mobile.widget.util.WidgetUtil;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.common.guideline.GuidelineManager;
import com.huawei.esight.mobile.wlan.monitor.view.listener.InterestedStateListener;
import com.huawei.esight.mobile.wlan.monitor.view.listener.QueryConditionListener;
import com.huawei.esight.mobile.wlan.monitor.view.widget.custompopupwindow.GroupApPopupWindow;
import com.huawei.esight.mobile.wlan.monitor.view.widget.custompopupwindow.OrderByPopupWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Describe: ap列表视图
 */
public class ApListFragment extends ApTaskExecutors implements InterestedStateListener {

    @Override
    protected void doOnDestroy() {
        // This is the shared list that `doOnCreateView` added this fragment to. Removing it here
        // keeps later notifications from refreshing a destroyed view.
        List<InterestedStateListener> listeners = WlanUtils.getListeners();
        listeners.remove(this);
        if (CollectionUtils.isEmpty(listeners)) {

        }
    }

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.wlan_monitor_list_fragment, container, false);
        // Injection runs on both the fragment layout and the search bar, because the title-bar
        // click targets live in the search bar. `getSearchBar` builds `searchBarView` on first
        // call, so it must run before the `findViewById` calls below.
        ViewUtils.inject(this, v);
        ViewUtils.inject(this, getSearchBar());
        // findViewById;
        orderConditionText = (TextView) searchBarView
                .findViewById(R.id.base_mlistview_title_ordercondition_text);
        priorText = (TextView) searchBarView.findViewById(R.id.base_mlistview_title_exceptionfirst_text);
        underLine = searchBarView.findViewById(R.id.base_mlistview_title_line);
        apOrderConditionImg = (ImageView) searchBarView
                .findViewById(R.id.base_mlistview_title_ordercondition_img);
        apListView = (PullToRefreshMListView) v.findViewById(R.id.wlan_monitor_list_fragment_ListView);
        filterText = (TextView) searchBarView.findViewById(R.id.base_mlistview_title_filter_text);
        filterImg = (ImageView) searchBarView.findViewById(R.id.base_mlistview_title_filter_img);
        visibleTitle = searchBarView.findViewById(R.id.base_mlistview_title_visibleTitle);
        // Sets the filter text and icon to match the saved screening conditions before any query
        // is made.
        WlanUtils.applyScreenSelectState(conditionData, filterText, filterImg);

        // searchBar
        searchBarWidget = (SearchBarWidget) searchBarView.findViewById(R.id.base_mlistview_title_search_bar);
        searchBarWidget.setSearchBarHint(ResourceUtils.getString(R.string.ap_search)); // 设置查询栏提示
        searchBarWidget.setOnSearchListener(this);

        // apListView
        apListView.setXListViewListener(this);
        apListView.setOnSearchBarInitListener(this);
        apListView.getListView().setAdapter(adapter);
        // List item clicks go to `onListItemClick`, which maps the list position to an index in
        // `apDatas`.
        apListView.getListView().setOnListItemClickListener(this);

        // 设置网络接口非正常情况
        View errorView = inflater.inflate(R.layout.wlan_net_error_tip, container, false);
        // `initNetErrorLayout` runs first with the inflated `errorView`, and the list is then
        // given `netErrorTripLnly`.
        initNetErrorLayout(errorView);
        apListView.setNetErrorLayout(netErrorTripLnly);

        // Registration comes after every view is bound, because `onInterestedStateChange`
        // refreshes and touches those views.
        WlanUtils.addListener(this);

        // When offline, no initial load runs and the list stays empty until the user refreshes.
        if (AppUtils.isNetworkConnected()) {
            new InitTaskExecutor(this, this).execute();
        }
        return v;
    }

    @OnClick(R.id.base_mlistview_title_exceptionfirst)
    public void exceptionFirst(View v) {
        if (WidgetUtil.isFastDoubleClick()) {
            return;
        }
        WlanUtils.hideSoftInput(v, getActivity());
        // `abnormalPrioritized` clears the order filter, marks exception-first mode, resets the
        // title colours and refreshes.
        abnormalPrioritized();
    }

    @OnClick(R.id.base_mlistview_title_exceptionfirst)
    public void toPrior(View v) {
        if (WidgetUtil.isFastDoubleClick()) {
            return;
        }
        abnormalPrioritized();
    }

    @OnClick(R.id.base_mlistview_title_ordercondition)
    public void showSequence(View v) {
        if (WidgetUtil.isFastDoubleClick()) {
            return;
        }
        // 首次使用或者点异常优先点击或者之前曾经点击过智能排序
        if (firstExceptionFlag || mDto.getOrderItems() == null) {
            List<OrderItem> listdata = new ArrayList<OrderItem>();
            listdata.addAll(GuidelineManager.getApOrderItems());
            mDto.setOrderItems(listdata);
        }
        // 没有点击过智能排序默认没有选中
        for (OrderItem orderItem : mDto.getOrderItems()) {
            if (orderItem.getAttr().equals(mDto.getFilter())) {
                orderItem.setChecked(true);
            } else {
                orderItem.setChecked(false);
            }
        }
        // The attention guidelines for AP are given to the popup together with the order items.
        List<TargetEntity> listdata = GuidelineManager.getAttentionGuidelines("ap");

        WlanUtils.hideSoftInput(v, v.getContext());

        // The popup is built once and reused. `init` is called on every open with the current
        // items and mode flag.
        if (orderPop == null) {
            orderPop = new OrderByPopupWindow(getActivity());
        }
        orderPop.init(new QueryConditionListener() {

            @Override
            public void queryCondition(Map<String, String> map) {
                // The popup returns its choice under the keys "orderby", "desc" and
                // "shortconditionName". `Boolean.valueOf` yields false for null or any text other
                // than "true" (ignoring case).
                mDto.setFilter(map.get("orderby"));
                mDto.setDesc(Boolean.valueOf(map.get("desc")));
                String shortName = map.get("shortconditionName");
                apOrderConditionImg.setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_screen_select);
                // Leaving exception-first mode means the next open keeps `mDto`'s existing item
                // list, so the chosen item stays checked.
                firstExceptionFlag = false;
                orderConditionText.setText(shortName);
                orderConditionText.setTextColor(
                        ResourceUtils.getColor(R.color.wlan_monitor_fragment_order_select_color));
                if (mDto.getDesc()) {
                    // 降序
                    apOrderConditionImg.setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_esc_select);
                } else {
                    apOrderConditionImg.setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_desc_select);
                }
                // A custom order replaces exception-first, so that title goes back to the normal
                // colour before the refresh.
                priorText.setTextColor(ResourceUtils.getColor(R.color.wlan_monitor_fragment_order_normal_color));
                exeRefreshTask();
            }
        }, mDto.getOrderItems(), listdata, firstExceptionFlag);
        orderPop.showPopupWindow(underLine);
    }

    /**
     * 本地数据更新后 重新展示brief信息
     */
    public void refreshByGuideLineResult() {
        // Resets the order title and reloads with the updated local guideline data.
        updataMyOrderConditionView();
        // `onRefresh` either starts a refresh task or, when offline, shows the refresh-failed
        // header.
        onRefresh();
    }

    @OnClick(R.id.wlan_monitor_fragment_ap_filter)
    public void toFilter(View v) {
        if (WidgetUtil.isFastDoubleClick()) {
            return;
        }
        // The filter popup content is inflated anew on every open, so the sliders are set from
        // `stateData` each time.
        LayoutInflater inflate = LayoutInflater.from(getActivity());
        View contentView = inflate.inflate(R.layout.wlan_monitor_ac_and_ap_filter_popu, null);
        SlidingButton $exception = (SlidingButton) contentView.findViewById(R.id.wlan_monitor_ac_exception);
        SlidingButton $fouces = (SlidingButton) contentView.findViewById(R.id.wlan_monitor_ac_fouces);
        TextView achieve = (TextView) contentView.findViewById(R.id.wlan_monitor_ac_achieve);
        if (stateData != null) {
            // 取出之前记录的滑动按钮的状态
            $fouces.setChecked(stateData.getBoolean("fouces", false));
            $exception.setChecked(stateData.getBoolean("exception", false));
        }
        // Focusable, outside-touchable and given a background, the popup can be dismissed by a tap
        // outside it.
        filter = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        filter.setFocusable(true);
        filter.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full opacity on dismiss, undoing the dimming applied when the popup is
                // shown.
                setAlpha(1f);
            }
        });
        filter.setOutsideTouchable(true);
        filter.setBackgroundDrawable(getResources().getDrawable(R.drawable.ads_ico_search));
        filter.showAsDropDown(visibleTitle);
        setAlpha(0.7f);
        setSlidingButtonListener("fouces", $fouces);
        setSlidingButtonListener("exception", $exception);
        achieve.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Pending editor changes are committed before the title state and the refresh
                    // are taken from `conditionData`.
                    editor.commit();
                    WlanUtils.applyScreenSelectState(conditionData, filterText, filterImg);
                    if (AppUtils.isNetworkConnected()) {
                        new RefreshTaskExecutor(ApListFragment.this, ApListFragment.this).execute();
                    }
                    closePopup(filter);
                }
            });
    }

    @Override
    public void showGroup(View v) {
        if (WidgetUtil.isFastDoubleClick()) {
            return;
        }
        // The group fetch runs in the background, so `items` below is built from the group result
        // `mDto` already holds. When the task ends, its `onFinished` pushes the fresh list into
        // `groupApPop` through `initItems`.
        exeInitAPGroupTask();

        final List<String> items = getApGroupResultList();

        WlanUtils.hideSoftInput(v, v.getContext());
        if (groupApPop == null) {
            // Created once. The `Runnable` passed to the popup collapses the adapter's expanded
            // rows and redraws the list.
            groupApPop = new GroupApPopupWindow(getActivity(), new Runnable() {
                @Override
                public void run() {
                    adapter.setExpanded(false);
                    adapter.notifyDataSetChanged();
                }
            });
        }

        groupApPop.init(new QueryConditionListener() {

            @Override
            public void queryCondition(Map<String, String> map) {
                // Index 0 is the "show all" entry that `getApGroupResultList` always puts first,
                // so it clears the group. Index 2, for example, selects the second real group
                // name. `Integer.parseInt` throws if "index" is missing or not numeric.
                int index = Integer.parseInt(map.get("index"));
                String apGroup = map.get("group");
                if (index != 0) {
                    mDto.setApGroup(apGroup);
                } else {
                    mDto.setApGroup("");
                }
                if (AppUtils.isNetworkConnected()) {
                    new RefreshTaskExecutor(ApListFragment.this, ApListFragment.this).execute();
                }
            }
        }, items);
        groupApPop.showPopupWindow(v);
    }

    @Override
    public void onInterestedStateChange(Object s) {
        // Every notification triggers a refresh; the argument is not used.
        exeRefreshTask();
    }

    @Override
    public void doOnActivityResult(String resultCode, String className, Serializable resultData) {
        // Only a result from `FilterActivity` for `ApFilterFragment` updates the filter title and
        // refreshes; any other result is ignored.
        if ("FilterActivity".equals(resultCode)
                && "ApFilterFragment".equals(className)) {
            WlanUtils.applyScreenSelectState(conditionData, filterText, filterImg);
            exeRefreshTask();
        }
    }

}
