/*
 * Loads the diagnosis user list as a BaseAsyncTask. The owning list fragment's loader fills that
 * fragment's shared status dto in place. The dto's user result is then handed back to the
 * fragment's onResult.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.fragment;

import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.DiagnoseStatusDto;

class DiagnoseUserListLoadTask extends BaseAsyncTask
{

    final DiagnoseUserListFragment listFragment;

    public DiagnoseUserListLoadTask(DiagnoseUserListFragment listFragment, BaseFragment fragment)
    {
        super(fragment);
        this.listFragment = listFragment;
    }

    @Override
    public Object onExecute()
    {
        return loadList();
    }

    public DiagnoseStatusDto loadList()
    {
        // Unlike the refresh task, the dto's status is left as it is, so the query runs with
        // whatever status the dto already holds.
        listFragment.loader.queryUserList(listFragment.dto);
        return listFragment.dto;
    }

    @Override
    public void onFinished(Object obj)
    {
        showList((DiagnoseStatusDto)obj);
    }

    public void showList(DiagnoseStatusDto listDto)
    {
        // 加载子项信息
        listFragment.onResult(listDto.getUserResult());
    }
}
