/*
 * Holds the shared state of the user log list screen and turns each loaded page result into list
 * and pull-to-refresh updates. handleResult first checks the result for errors, showing a tip and
 * ending the pending refresh or load-more, and only when there is no error merges the page into
 * userLogList through updateList. The isRefreshing flag chooses between replacing the list and
 * appending to it, and queryDto's page number is advanced as non-empty pages arrive.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.TimeUtils;
import com.huawei.esight.mobile.common.util.TipUtil;
import com.huawei.esight.mobile.sdk.wlan.common.model.UserLogInfo;
import com.huawei.esight.mobile.sdk.wlan.common.model.UserLogListResult;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.wlan.diagnose.dataprocessor.UserLogPresenter;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.UserLogQueryDto;
import com.huawei.esight.mobile.wlan.diagnose.view.adapter.UserLogAdapter;

import java.util.List;

@SuppressLint("NewApi")
public class UserLogListBaseFragment extends BaseFragment {
	protected View titleBarView;

	protected TextView orderConditionText;
	protected TextView exceptionFirstText;
	protected TextView filterText;

	protected View orderConditionView;
	protected View exceptionFirstView;
	protected View filterView;

	protected ImageView orderConditionImage;
	protected ImageView filterImage;

	protected PullToRefreshMListView listView;

	protected List<UserLogInfo> userLogList;

	protected UserLogAdapter adapter;

	protected UserLogQueryDto queryDto;

	protected UserLogPresenter dataManager;

	/**
	 * True while the next result should replace the list (pull-down refresh or a new query); it is
	 * set false only for a load-more and put back to true once a result is handled.
	 */
	protected boolean isRefreshing = true;

	protected int orderClickCount = 0;

	protected int sortType = 0;

	protected View visibleTitleView;

	/**
	 * 显示提示信息
	 */
	private void showTip(int id) {
		TipUtil.showTip(this.getActivity(), ResourceUtils.getString(id), visibleTitleView);
	}

	/**
	 * 查询用户日志请求结果处理
	 */
	void handleResult(UserLogListResult result) {
		// 执行获取结果
		if (!handleError(result)) {
			updateList(result);
		}
	}

	/**
	 * 异常处理
	 */
	private boolean handleError(UserLogListResult result) {
		boolean isError = false;
		if (result != null) {
			// A result code of 9 shows the authority tip; otherwise a false remote server status
			// counts as a failure. A null result is not treated as an error here and falls through
			// to updateList.
			if (9 == result.getCode()) {
				showTip(R.string.authority);
				isError = true;
			} else {
				if (!result.isRemoteServerStats()) {// 请求服务器失败
					showTip(R.string.server_no_request);
					isError = true;
				}
			}
		}
		if (isError) {
			if (isRefreshing) {
				listView.setHeadinfo(getString(R.string.freshfail));
				listView.stopRefresh();
			} else {
				listView.setFootinfo(getString(R.string.loadmorefail));
				listView.stopLoadMore();
				isRefreshing = true;
			}
		}
		return isError;
	}

	/**
	 * 刷新UI列表
	 */
	private void updateList(UserLogListResult result) {
		if (result != null && result.getData() != null) {
			List<UserLogInfo> data = result.getData();
			if (isRefreshing) {
				userLogList.clear();
				if (data.isEmpty()) {
					// An empty refresh still puts one blank UserLogInfo into the list, so the
					// adapter has a row to show.
					data.add(new UserLogInfo());
				}
				userLogList.addAll(data);
				adapter.setLogs(userLogList);
				adapter.setMode(result.getTotalSize());
				adapter.notifyDataSetChanged();

				listView.setHeadinfo(getString(R.string.fresh_success));
				listView.stopRefresh();
			} else {
				if (data.isEmpty()) {
					listView.setFootinfo(getString(R.string.nodatalaod));
				} else {
					userLogList.addAll(data);
					adapter.setLogs(userLogList);
					adapter.notifyDataSetChanged();
				}
				listView.stopLoadMore();
			}
			isRefreshing = true;
			if(!data.isEmpty()){
				// The page number works as an offset moved by 10 per non-empty page: after data at
				// 0 and at 10, the next request uses 20; an empty page leaves it unchanged.
				queryDto.setPageNum(queryDto.getPageNum() + 10);
			}
		}else{
			// With no result or no data, both the refresh and load-more indicators are stopped,
			// since this branch does not check which one was pending.
			listView.stopRefresh();
			listView.stopLoadMore();
			isRefreshing = true;
		}
	}

	/**
	 * 请求数据
	 */
	protected void requestData() {
		// Starts from page 0 with the default range: getStartTime goes into the end-time field and
		// getEndTime into the keyword field, the same pairing doOnActivityResult uses when the
		// filter screen replies.
		queryDto.setPageNum(0);
		queryDto.setEndTime(String.valueOf(TimeUtils.getStartTime()));
		queryDto.setKeyword(String.valueOf(TimeUtils.getEndTime()));
		new UserLogListLoadTask(this, this).execute();
	}
}
