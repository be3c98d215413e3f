/*
 * Lists wireless users for diagnosis, found through a search bar, with paged load-more. A search
 * stores the text in the dto and runs DiagnoseUserListRefreshTask. Load-more clears the refreshing
 * flag and runs DiagnoseUserListLoadTask. Each result reaches onResult, which filters errors and
 * then either replaces the adapter's list (refreshing) or appends to it (load-more). The flag is
 * set back to true when a load-more ends. Tapping a user opens DiagnoseDetailActivity with that
 * user.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.TipUtil;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserResult;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.ViewInject;
import com.huawei.esight.mobile.widget.refreshlistview.IXListViewListener;
import com.huawei.esight.mobile.widget.refreshlistview.OnSearchBarInitListener;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListViewMyList;
import com.huawei.esight.mobile.widget.search.SearchBarWidget;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.DiagnoseStatusDto;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.UserDiagnoseDto;
import com.huawei.esight.mobile.wlan.diagnose.view.activity.DiagnoseDetailActivity;
import com.huawei.esight.mobile.wlan.diagnose.view.adapter.UserListAdapter;
import com.huawei.esight.mobile.wlan.diagnose.dataprocessor.UserListPresenter;

import java.util.List;

/**
 * 执行诊断用户列表fragment
 *
 */

public class DiagnoseUserListFragment extends BaseFragment implements IXListViewListener, OnSearchBarInitListener,
        PullToRefreshMListViewMyList.OnListItemClickListener, SearchBarWidget.OnSearchListener {
    /**
     * PullToRefreshMListView
     */
    @ViewInject(R.id.wlan_monitor_user_list_fragment_ListView)
    private PullToRefreshMListView listView;

    /**
     * 列表标题
     */
    @ViewInject(R.id.base_diagnose_mlistview_title_visibleTitle)
    private View titleView;

    /**
     * 搜索框下面显示文字的布局
     */
    @ViewInject(R.id.lyln_wlan_monitor_diagnose_user_list_fragment_text)
    private LinearLayout emptyTextLayout;

    /**
     * Holds the user list and total count that the results write into.
     */
    private UserListAdapter adapter;

    private View searchBarView;

    UserListPresenter loader;

    /**
     * Carries the search text (message) and the status counter that is advanced per non-empty
     * page.
     */
    DiagnoseStatusDto dto;

    /**
     * True for a fresh search and false only while a load-more is running. It decides between
     * replacing and appending, and whether the footer must be reset.
     */
    private boolean refreshing = true;

    /**
     * On a fresh search, an empty result clears the adapter to zero users. During load-more, the
     * current list stays, the footer shows no-more-data, and the flag is reset.
     */
    private void showEmpty() {
        if (refreshing) {
            adapter.setUserCount(0);
            adapter.setUserList(null);
        } else {
            listView.setFootinfo(ResourceUtils.getString(R.string.nodatalaod));
            listView.stopLoadMore();
            refreshing = true;
        }
    }

    private void showTip(int i) {
        TipUtil.showTip(getActivity(), ResourceUtils.getString(i), titleView);
    }

    private void handleUserResult(UserResult result) {
        // Code 1204 with null data and an empty or null list both end in showEmpty. The status
        // counter is advanced only on a non-empty page.
        if (1204 == result.getCode() && result.getData() == null) {
            showEmpty();
        } else if (CollectionUtils.isEmpty(result.getData())) {
            showEmpty();
        } else {
            // 增加10个请求序列
            dto.setStatus(dto.getStatus() + 10);
            appendResult(result);
        }
    }

    private void setData(List<UserInfo> userInfos) {
        adapter.setUserList(userInfos);
    }

    private void appendResult(UserResult result) {
        // The total from each response overwrites the adapter's count, on both paths.
        adapter.setUserCount(result.getTotalSize());
        List<UserInfo> userInfos = result.getData();
        if (refreshing) {
            setData(userInfos);
        } else {
            appendData(userInfos);
        }
    }

    /**
     * An empty page sets the no-more-data footer but is still passed to addUserList. The flag
     * reset and stopLoadMore then end the load-more either way.
     */
    private void appendData(List<UserInfo> userInfos) {
        if (CollectionUtils.isEmpty(userInfos)) {
            listView.setFootinfo(ResourceUtils.getString(R.string.nodatalaod));
        }
        adapter.addUserList(userInfos);
        refreshing = true;
        listView.stopLoadMore();
    }

    /**
     * Package-private entry point for a query result; error results go no further than checkError.
     */
    final void onResult(UserResult result) {
        if (checkError(result)) {
            return;
        }
        handleUserResult(result);
    }

    /**
     * Checks run in order: null result, code 9 (authority tip), then missing remote-server stats.
     * The first match picks the tip.
     */
    private boolean checkError(UserResult result) {
        boolean isError = true;

        if (result == null) {
            showTip(R.string.server_no_request);
        } else if (9 == result.getCode()) {
            showTip(R.string.authority);
        } else if (!result.isRemoteServerStats()) {
            showTip(R.string.server_no_request);
        } else {
            isError = false;
        }

        // During load-more, a failed result also resets the footer and the flag. Without this, the
        // list would stay in its loading state.
        if (isError && !refreshing) {
            listView.setFootinfo(ResourceUtils.getString(R.string.loadmorefail));
            listView.stopLoadMore();
            refreshing = true;
        }

        return isError;
    }

    @Override
    public void doOnCreate(Bundle param) {
        adapter = new UserListAdapter(getActivity());
        loader = new UserListPresenter();
        dto = (DiagnoseStatusDto) getFragmentDto();
    }

    @Override
    protected BaseDto makeFragmentDtoInstance() {
        return new DiagnoseStatusDto();
    }

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container) {
        View waMobileView = inflater
                .inflate(R.layout.wlan_monitor_diagnose_user_list_fragment, container, false);
        ViewUtils.inject(this, waMobileView);
        // getSearchBar() inflates searchBarView on first call. Injecting it here before
        // findViewById on the next line keeps searchBarView from being null.
        ViewUtils.inject(this, getSearchBar());

        SearchBarWidget searchBarWidget =
                searchBarView.findViewById(R.id.wlan_monitor_diagnose_user_list_fragment_search_bar);
        searchBarWidget.setOnSearchListener(this);

        initNetErrorLayout(inflater.inflate(R.layout.wlan_net_error_tip, container, false));
        listView.setXListViewListener(this);
        listView.setOnSearchBarInitListener(this);
        listView.setNetErrorLayout(netErrorTripLnly);
        listView.getListView().setAdapter(adapter);
        listView.getListView().setOnListItemClickListener(this);
        // The touch listener on the hint layout is given this fragment.
        emptyTextLayout.setOnTouchListener(new DiagnoseUserListTouchListener(this));
        return waMobileView;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public View getSearchBar() {
        // Inflated once and cached, so the injected views and the search listener stay on the same
        // instance.
        if (searchBarView == null) {
            View searchView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.wlan_diagnose_mlistview_titlebar, null);
            this.searchBarView = searchView;
        }
        return searchBarView;
    }

    @Override
    public void onSearchChange(String text) {
    }

    @Override
    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is not a user row, so the adapter index is position - 1. Example: position 3
        // opens adapter item 2.
        if (position > 0) {
            UserInfo userInfo = (UserInfo) adapter.getItem(position - 1);
            UserDiagnoseDto dto = new UserDiagnoseDto();
            dto.setUserInfo(userInfo);
            startActivityForResult(DiagnoseDetailActivity.class, dto);
        }
    }

    @Override
    public void searchText(String text) {

        // Empty text only shows the hint layout, and no query is run. Other text is stored in the
        // dto before the refresh task starts.
        if (StringUtils.isEmpty(text)) {
            emptyTextLayout.setVisibility(View.VISIBLE);
        } else {
            emptyTextLayout.setVisibility(View.GONE);
            dto.setMessage(text);
            new DiagnoseUserListRefreshTask(this, this).execute();
        }
    }

    @Override
    public void onLoadMore() {
        // When offline, the footer fails without changing the flag, so no result is expected.
        if (!AppUtils.isNetworkConnected()) {
            listView.setFootinfo(ResourceUtils.getString(R.string.loadmorefail));
            listView.stopLoadMore();
        } else {
            // The flag is cleared before the task runs, so its result is appended rather than
            // replacing the list.
            refreshing = false;
            new DiagnoseUserListLoadTask(this, this).execute();
        }
    }

}
