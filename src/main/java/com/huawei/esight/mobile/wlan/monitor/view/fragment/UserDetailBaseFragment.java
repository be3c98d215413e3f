/*
 * Shared part of the user-detail screens. It holds the report DTO, the processor, the list adapter
 * and views that subclasses assign, plus two tasks that query one user again by MAC. Both tasks
 * pass the answer to showUserResult, which takes the first user, has the processor rebuild the
 * guideline targets, and refreshes the adapter and the subclass's base-info header. The pull-down
 * task uses view mode 0 and updates the pull header; the real-time task uses mode 1 and closes the
 * progress dialog. Each task ends by calling changeRealTimeBtnState.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.view.View;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.TimeUtil;
import com.huawei.esight.mobile.common.util.TipUtil;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserResult;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.UserDetailDataProcessor;
import com.huawei.esight.mobile.wlan.monitor.model.dto.UserMonitorReport;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.TargetListAdapter;
import com.huawei.esight.mobile.wlan.monitor.view.widget.LockInterfaceProgressDialog;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;

/**
 * 用户详情的公共部分：刷新与实时刷新任务
 */
public abstract class UserDetailBaseFragment extends BaseFragment {

    /**
     * Shared by both tasks and filled in place by the processor; a subclass must set it, along
     * with the views and the adapter, before either task runs.
     */
    UserMonitorReport dto;

    final UserDetailDataProcessor logic = new UserDetailDataProcessor();

    PullToRefreshMListView guideLineViews;

    View titleLayout;

    TargetListAdapter userDetailAdapter;

    /**
     * The real-time task dismisses this, so it must be assigned before that task finishes.
     */
    LockInterfaceProgressDialog progressDialog;

    /**
     * Both tasks pass false for isRefresh; isPullRefresh is true from the pull-down task and false
     * from the real-time task.
     */
    protected abstract void changeRealTimeBtnState(boolean isRefresh, boolean isPullRefresh);

    protected abstract void initUserBaseInfo(UserInfo userinfo);

    /**
     * 取查询结果的第一个用户，重算指标并刷新界面；失败时提示
     */
    boolean showUserResult(UserResult result) {
        // A null result, an unreached remote server, a nonzero code or empty data all count as
        // failure; the false return lets the pull-down task show the failure header.
        if (result == null || !result.isRemoteServerStats() || 0 != result.getCode()
                || CollectionUtils.isEmpty(result.getData())) {
            TipUtil.showTip(getActivity(), ResourceUtils.getString(R.string.server_no_request), titleLayout);
            return false;
        }
        // Only the first user in the data is used; any others are ignored.
        dto.setUserInfo(result.getData().get(0));
        // Targets are recomputed from the new user info before the adapter reads getTargets.
        logic.insertGuideItemByUser(dto);
        userDetailAdapter.setTargets(dto.getTargets());
        userDetailAdapter.notifyDataSetChanged();
        initUserBaseInfo(dto.getUserInfo());
        return true;
    }

    /**
     * 下拉刷新：按MAC重新查询用户
     */
    static class RefreshTaskExecutor extends BaseAsyncTask<UserMonitorReport> {
        private final UserDetailBaseFragment fragment;

        RefreshTaskExecutor(UserDetailBaseFragment fragment, BaseFragment baseFragment) {
            super(baseFragment);
            this.fragment = fragment;
        }

        @Override
        public UserMonitorReport onExecute() {
            fragment.logic.getUserInfoByMac(fragment.dto);
            return fragment.dto;
        }

        @Override
        public void onFinished(UserMonitorReport result) {
            // The mode is set before showUserResult, whose notifyDataSetChanged then redraws in
            // this mode.
            fragment.userDetailAdapter.setViewMode(0);
            boolean success = fragment.showUserResult(result.getUserResult());
            fragment.guideLineViews.setHeadinfo(ResourceUtils.getString(success ? R.string.fresh_success
                    : R.string.freshfail));
            fragment.guideLineViews.setRefreshTime(TimeUtil.getCurrentTime());
            fragment.guideLineViews.stopRefresh();
            fragment.changeRealTimeBtnState(false, true);
        }
    }

    /**
     * 实时刷新：查询用户实时数据并突出关键指标
     */
    static class RealTimeUpdataTaskExecutor extends BaseAsyncTask<UserMonitorReport> {
        private final UserDetailBaseFragment fragment;

        RealTimeUpdataTaskExecutor(UserDetailBaseFragment fragment, BaseFragment baseFragment) {
            super(baseFragment);
            this.fragment = fragment;
        }

        @Override
        public UserMonitorReport onExecute() {
            fragment.logic.getUserRealTimeInfoByMac(fragment.dto);
            return fragment.dto;
        }

        @Override
        public void onFinished(UserMonitorReport result) {
            fragment.userDetailAdapter.setViewMode(1);
            // The return value is not needed here: a failure already shows as a tip, and the
            // dialog is dismissed either way.
            fragment.showUserResult(result.getUserResult());
            fragment.progressDialog.dismiss();
            fragment.changeRealTimeBtnState(false, false);
        }
    }
}
