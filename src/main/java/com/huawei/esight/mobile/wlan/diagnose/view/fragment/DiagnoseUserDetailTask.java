/*
 * Runs a user diagnosis detail query as a BaseAsyncTask. onExecute has the owning detail
 * fragment's loader fill that fragment's shared dto. onFinished then passes the dto's user result
 * to the fragment's handleUserResult.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.fragment;

import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.UserDiagnoseDto;

class DiagnoseUserDetailTask extends BaseAsyncTask
{
    
    /**
     * The fragment whose loader, dto and result handler the task uses; it is kept apart from the
     * BaseFragment handed to super.
     */
    final DiagnoseUserDetailFragment detailFragment;

    public DiagnoseUserDetailTask(DiagnoseUserDetailFragment detailFragment, BaseFragment fragment)
    {
        super(fragment);
        this.detailFragment = detailFragment;
    }
    
    @Override
    public Object onExecute()
    {
        return loadDetail();
    }

    public UserDiagnoseDto loadDetail()
    {
        // queryUserDetail fills the shared dto in place, and that same dto is returned for onFinished.
        detailFragment.loader.queryUserDetail(detailFragment.dto);
        return detailFragment.dto;
    }

    @Override
    public void onFinished(Object obj)
    {
        // The cast expects a UserDiagnoseDto, as loadDetail returns; any other object throws
        // ClassCastException.
        showDetail((UserDiagnoseDto)obj);
    }

    public void showDetail(UserDiagnoseDto userDto)
    {
        // 加载子项信息
        detailFragment.handleUserResult(userDto.getUserResult());
    }
}
