/*
 * Works like the list load task, but first resets the list fragment's dto status to 0, so the
 * query starts from that status rather than the current one. The filled dto's user result then
 * goes to the fragment's onResult.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.fragment;

import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.DiagnoseStatusDto;

class DiagnoseUserListRefreshTask extends BaseAsyncTask
{
    final DiagnoseUserListFragment listFragment;

    public DiagnoseUserListRefreshTask(DiagnoseUserListFragment listFragment, BaseFragment fragment)
    {
        super(fragment);
        this.listFragment = listFragment;
    }

    @Override
    public Object onExecute()
    {
        return refreshList();
    }

    public DiagnoseStatusDto refreshList()
    {
        // This changes the dto the fragment itself holds, so the fragment also sees status 0
        // afterwards.
        listFragment.dto.setStatus(0);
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
        listFragment.onResult(listDto.getUserResult());
    }
}
