/*
 * Queries user logs as a BaseAsyncTask. The log fragment's data manager fills the fragment's
 * shared query dto in place. showLogList then runs the dto's log list result through
 * processLogResult and gives the processed value to the fragment's handleResult.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.fragment;

import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.UserLogQueryDto;

public class UserLogListLoadTask extends BaseAsyncTask
{

    final UserLogListBaseFragment logFragment;

    public UserLogListLoadTask(UserLogListBaseFragment logFragment, BaseFragment fragment)
    {
        super(fragment);
        this.logFragment = logFragment;
    }

    @Override
    public Object onExecute()
    {
        return loadLogList();
    }

    public UserLogQueryDto loadLogList()
    {
        // The dto is filled in place and the same object is returned, so the fragment's queryDto
        // holds the result afterwards too.
        logFragment.dataManager.queryUserLog(logFragment.queryDto);
        return logFragment.queryDto;
    }

    @Override
    public void onFinished(Object obj)
    {
        showLogList((UserLogQueryDto)obj);
    }

    public void showLogList(UserLogQueryDto logListDto)
    {
        logFragment.handleResult(logFragment.dataManager.processLogResult(logListDto.getUserLogListResult()));
    }
}
