/*
 * Drives the user log list for one user: it builds the title bar with sort, exception-first,
 * filter and search controls, and turns each control into a change of queryDto followed by a new
 * UserLogListLoadTask. Pull-down and scroll-up gestures arrive through onRefresh and onLoadMore,
 * which check the network first. The filter screen returns a time range through
 * doOnActivityResult, and tapping a row opens the detail screen for that entry. doOnCreate must
 * run before doOnCreateView, since the view setup uses the adapter, queryDto and list it creates.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.TimeUtil;
import com.huawei.esight.mobile.common.util.TimeUtils;
import com.huawei.esight.mobile.sdk.wlan.common.model.UserLogInfo;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.widget.refreshlistview.IXListViewListener;
import com.huawei.esight.mobile.widget.refreshlistview.OnSearchBarInitListener;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListViewMyList.OnListItemClickListener;
import com.huawei.esight.mobile.widget.search.SearchBarWidget;
import com.huawei.esight.mobile.widget.search.SearchBarWidget.OnSearchListener;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.KeyValueDto;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.UserLogDto;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.UserLogQueryDto;
import com.huawei.esight.mobile.wlan.diagnose.view.activity.UserLogDetailActivity;
import com.huawei.esight.mobile.wlan.diagnose.view.activity.UserLogScreenActivity;
import com.huawei.esight.mobile.wlan.diagnose.dataprocessor.UserLogPresenter;
import com.huawei.esight.mobile.wlan.diagnose.view.adapter.UserLogAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * 用户日志Fragment
 */
@SuppressLint("NewApi")
public class UserLogListFragment extends UserLogListBaseFragment implements IXListViewListener, OnSearchBarInitListener,
		OnListItemClickListener, OnSearchListener {

	/**
	 * 切换排序条件
	 */
	private void onOrderConditionClick() {
		orderConditionText.setTextColor(ResourceUtils.getColor(R.color.select));
		exceptionFirstText.setTextColor(ResourceUtils.getColor(R.color.normal));

		// Marks the coming result as a refresh so updateList replaces the emptied list instead of
		// appending to it.
		isRefreshing = true;
		userLogList.clear();

		// The first click after creation or after exception-first picks the direction from
		// sortType: 0 gives enabled false with the descending icon, 1 gives enabled true with the
		// ascending icon. Later clicks flip enabled and the icon each time; from a fresh screen,
		// three clicks give false, true, false.
		if (0 == this.orderClickCount && 0 == this.sortType) {
			queryDto.setEnabled(false);
			orderConditionImage.setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_desc_select);
		} else if (0 == this.orderClickCount && 1 == this.sortType) {
			queryDto.setEnabled(true);
			orderConditionImage.setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_esc_select);
		} else if (queryDto.isEnabled() == false) {
			queryDto.setEnabled(true);
			orderConditionImage.setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_esc_select);
		} else {
			queryDto.setEnabled(false);
			orderConditionImage.setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_desc_select);
		}
		queryDto.setPageNum(0);
		// Hidden false leaves the exception-first mode that onExceptionFirstClick sets with hidden
		// true.
		queryDto.setHidden(false);
		new UserLogListLoadTask(this, this).execute();

		// Counted after the request starts; the branches above only test whether the count is
		// zero.
		orderClickCount++;
	}

	/**
	 * 异常优先排序
	 */
	private void onExceptionFirstClick() {
		orderConditionText.setTextColor(ResourceUtils.getColor(R.color.normal));
		exceptionFirstText.setTextColor(ResourceUtils.getColor(R.color.select));

		// A sortType of 1 and a zeroed click count make the next order-condition click start from
		// the ascending direction.
		this.sortType = 1;
		this.orderClickCount = 0;
		orderConditionImage.setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_esc);

		isRefreshing = true;
		userLogList.clear();

		queryDto.setPageNum(0);
		queryDto.setEnabled(false);
		queryDto.setHidden(true);
		new UserLogListLoadTask(this, this).execute();
	}

	private void onFilterClick() {
		filterText.setTextColor(ResourceUtils.getColor(R.color.select));

		// The current end-time and keyword values go to the filter screen as key and value; its
		// reply comes back in doOnActivityResult.
		KeyValueDto keyValue = new KeyValueDto();
		keyValue.setKey(queryDto.getEndTime());
		keyValue.setValue(queryDto.getKeyword());
		startActivityForResult(UserLogScreenActivity.class, keyValue);
	}

	/**
	 * 重新加载数据
	 */
	private void reload() {
		// Leaves isRefreshing untouched; every handled result resets it to true, so the new page
		// replaces the list.
		queryDto.setPageNum(0);
		userLogList.clear();
		new UserLogListLoadTask(this, this).execute();
	}

	@Override
	protected void doOnActivityResult(String activityName, String fragmentName, Serializable result) {
		if (result == null) {
			return;
		}
		// Only the reply from the filter screen's fragment is handled; the two parsed times are
		// stored in the end-time and keyword fields, and the list reloads only when both are
		// non-empty.
		if (activityName.equals("UserLogScreenActivity") && fragmentName.equals("UserLogListScreenFragment")) {
			KeyValueDto keyValue = (KeyValueDto) result;
			Map<String, Long> timeStamp = TimeUtils.parseTimeRange(keyValue.getKey(), keyValue.getValue());
			this.queryDto.setEndTime(String.valueOf(timeStamp.get("startSysTime")));
			this.queryDto.setKeyword(String.valueOf(timeStamp.get("endSysTime")));
			if (!StringUtils.isEmpty(this.queryDto.getEndTime()) && !StringUtils.isEmpty(this.queryDto.getKeyword())) {
				reload();
			}
		}
	}

	@Override
	protected void doOnClick(View v) {
		switch (v.getId()) {
		case R.id.base_mlistview_title_ordercondition:
			onOrderConditionClick();
			break;
		case R.id.base_mlistview_title_navigate_exceptionfirst:
			onExceptionFirstClick();
			break;
		case R.id.base_mlistview_title_filter:
			onFilterClick();
			break;
		default:
			break;
		}
	}

	@Override
	public void doOnCreate(Bundle savedInstanceState) {
		// 初始化Adapter
		adapter = new UserLogAdapter(this.getActivity());

		// queryDto must be a UserLogQueryDto; the rest of the class reads and changes this one
		// object for every request.
		queryDto = (UserLogQueryDto) getFragmentDto();

		dataManager = new UserLogPresenter();

		userLogList = new ArrayList<UserLogInfo>();

	}

	@Override
	public View doOnCreateView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(R.layout.wlan_monitor_user_daily_fragment, container, false);
		ViewUtils.inject(this, view);
		// Injecting into the title bar goes through getSearchBar, which inflates titleBarView on
		// first use, so titleBarView is set before the findViewById calls below.
		ViewUtils.inject(this, this.getSearchBar());

		orderConditionText = (TextView) titleBarView.findViewById(R.id.base_mlistview_title_ordercondition_text);
		exceptionFirstText = (TextView) titleBarView.findViewById(R.id.base_mlistview_title_exceptionfirst_text);
		filterText = (TextView) titleBarView.findViewById(R.id.base_mlistview_title_filter_text);

		orderConditionView = titleBarView.findViewById(R.id.base_mlistview_title_ordercondition);
		exceptionFirstView = titleBarView.findViewById(R.id.base_mlistview_title_navigate_exceptionfirst);
		filterView = titleBarView.findViewById(R.id.base_mlistview_title_filter);

		orderConditionImage = (ImageView) titleBarView.findViewById(R.id.base_mlistview_title_ordercondition_img);
		filterImage = (ImageView) titleBarView.findViewById(R.id.base_mlistview_title_filter_img);

		listView = (PullToRefreshMListView) view.findViewById(R.id.wlan_monitor_user_daily_fragment_ListView);
		visibleTitleView = titleBarView.findViewById(R.id.base_mlistview_title_visibleTitle);
		// 初始化默认样式
		orderConditionText.setText(this.getResources().getString(R.string.user_daily_sort_onlinetime));
		orderConditionText.setTextColor(this.getResources().getColor(R.color.select));
		exceptionFirstText.setText(this.getResources().getString(R.string.user_daily_sort_fail));
		exceptionFirstText.setTextColor(this.getResources().getColor(R.color.normal));
		filterText.setTextColor(this.getResources().getColor(R.color.select));

		orderConditionImage.setBackground(this.getResources().getDrawable(R.drawable.wlan_monitor_imgv_ico_esc_select));
		filterImage.setBackground(this.getResources().getDrawable(R.drawable.wlan_monitor_imgv_ico_screen_select));

		orderConditionView.setOnClickListener(this);
		exceptionFirstView.setOnClickListener(this);
		filterView.setOnClickListener(this);

		// 设置搜索控件默认显示
		SearchBarWidget searchBar = (SearchBarWidget) titleBarView.findViewById(R.id.base_mlistview_title_search_bar);
		searchBar.setSearchBarHint(ResourceUtils.getString(R.string.user_daily_search));
		searchBar.setOnSearchListener(this);

		View netErrorView = inflater.inflate(R.layout.wlan_net_error_tip, container, false);
		initNetErrorLayout(netErrorView);
		// 设置XListView的参数
		listView.setXListViewListener(this);
		listView.setOnSearchBarInitListener(this);
		// Mode 0 until the first refresh result, when updateList sets it to the total size
		// reported with the data.
		adapter.setMode(0);

		// 绑定Adapter
		listView.getListView().setAdapter(adapter);
		listView.setNetErrorLayout(netErrorTripLnly);

		listView.getListView().setOnListItemClickListener(this);

		// 已进入用户日志就会传递进队对应的MAC地址作为搜索条件
		queryDto.setBeginTime((queryDto.getUserInfo()).getMac());

		// 请求数据
		requestData();

		return view;
	}

	@Override
	public View getSearchBar() {
		// Inflated once and then reused, so every caller of getSearchBar works on the same title
		// bar views.
		if (titleBarView == null) {
			titleBarView = LayoutInflater.from(getActivity()).inflate(R.layout.base_mlistview_titlebar, null);
		}
		return titleBarView;
	}

	@Override
	protected BaseDto makeFragmentDtoInstance() {
		return new UserLogQueryDto();
	}

	@Override
	public void onListItemClick(AdapterView<?> parent, View itemView, int position, long id) {

		// 点击的索引位是0或1,则什么也不做
		if (position < 2) {
			return;
		}
		// 边界判断
		int index = position - 2;
		if (index < userLogList.size()) {
			UserLogInfo userLogInfo = userLogList.get(index);
			if (userLogInfo.getMac() != null) {
				UserLogDto dto = new UserLogDto();
				dto.setUserLogInfo(userLogInfo);
				this.startActivity(UserLogDetailActivity.class, dto);
			}
		}
	}

	@Override
	public void onLoadMore() {
		// Without a network the footer shows the failure text and stops; otherwise isRefreshing
		// false makes the result append at the current page offset.
		boolean isNetWorkOk = AppUtils.isNetworkConnected();
		if (!isNetWorkOk) {
			listView.setFootinfo(ResourceUtils.getString(R.string.freshfail));
			listView.stopLoadMore();
		} else {
			isRefreshing = false;
			new UserLogListLoadTask(this, this).execute();
		}
	}

	@Override
	public void onRefresh() {
		boolean isNetWorkOk = AppUtils.isNetworkConnected();
		// Resets to page 0 without clearing the list; the result still replaces it because
		// isRefreshing is true outside a load-more. The refresh time is stamped when the request
		// starts, not when it returns.
		if (!isNetWorkOk) {
			listView.setHeadinfo(ResourceUtils.getString(R.string.freshfail));
			listView.stopRefresh();
		} else {
			queryDto.setPageNum(0);
			new UserLogListLoadTask(this, this).execute();
			listView.setRefreshTime(TimeUtil.getCurrentTime());
		}
	}

	@Override
	public void onSearchChange(String text) {
	}

	@Override
	public void searchText(String mac) {
		// The search text goes into queryText while time range and sort settings stay as they are;
		// the list is replaced when the page-0 result arrives.
		queryDto.setQueryText(mac);
		queryDto.setPageNum(0);
		new UserLogListLoadTask(this, this).execute();
	}
}
