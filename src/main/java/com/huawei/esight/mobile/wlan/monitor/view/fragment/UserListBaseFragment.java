/*
 * Base for user list fragments: it holds the list, adapter, sort and filter popups and preference
 * handles that subclasses fill in. doOnCreate picks a preferences file name from where the list
 * was opened and loads the saved exception-only state into the ApMonitorReport dto. doOnResume
 * sets a default sort label, and setUserVisibleHint keeps the list, filter popup and permission
 * tip in step with page visibility.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.TipUtil;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.widget.SlidingButton;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.widget.search.SearchBarWidget;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.UserListDataProcessor;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApMonitorReport;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.UserListAdapter;
import com.huawei.esight.mobile.wlan.monitor.view.widget.custompopupwindow.OrderByPopupWindow;

import java.util.List;

public class UserListBaseFragment extends BaseFragment {
    protected UserListAdapter adapter;

    protected UserListDataProcessor logic;

    protected String apNodeDn;

    protected PullToRefreshMListView userListView;

    protected String acNeDn;

    protected List<UserInfo> userCurrentInfos;

    protected boolean firstExceptionFlag = true;

    protected boolean isInit = false;

    protected SharedPreferences conditionData;

    protected SharedPreferences.Editor editor;

    protected String spFileName;

    protected ImageView filterImg;

    protected PopupWindow filterPopu;

    protected TextView orderConditionText;

    protected TextView filterText;

    protected TextView priorText;

    protected ApMonitorReport mDto;

    protected View searchBarView;

    protected View underLine;

    protected View visibleTitle;

    protected OrderByPopupWindow pop;

    protected ImageView orderConditionImg;

    protected SearchBarWidget searchBarWidget;

    protected SharedPreferences stateData;

    protected int mCurrentPos;

    /**
     * When true, the permission tip is shown each time the page becomes visible.
     */
    protected boolean show;

    @Override
    public void doOnCreate(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        String userKey = WlanUtils.buildUserKey("user");
        adapter = new UserListAdapter(getActivity());
        mDto = (ApMonitorReport) getFragmentDto();
        if (null != mDto) {
            acNeDn = mDto.getIpAddress();
            apNodeDn = mDto.getStartTime();
            if (!StringUtils.isEmpty(acNeDn)) {
                spFileName = sb.append("from_ac_")
                    .append(userKey)
                    .toString();
            }
            else if (!StringUtils.isEmpty(apNodeDn)) {
                spFileName = sb.append("from_ap_")
                    .append(userKey)
                    .toString();
            }
            else {
                spFileName = userKey.replace(".", "");
            }
            conditionData = WlanUtils.getPreferences(spFileName);
            logic = new UserListDataProcessor();
            mDto.setIpAddress(acNeDn);
            // The saved exception-only state is passed on through the dto's user count field.
            mDto.setUserCount(WlanUtils.getExceptionState(conditionData));
        }
        // stateData and editor open the same file name chosen above, so sliding button states are
        // saved next to the filter conditions.
        stateData = getActivity().getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        editor = stateData.edit();
    }

    @Override
    protected void doOnResume() {
        if (null == mDto.getApName()) {
            String mGuideTxt = logic.getFirstGuideLineStr(mDto);
            orderConditionText.setText(mGuideTxt);
            mDto.setApName(mGuideTxt);
        }
    }

    public boolean isShow() {
        return show;
    }

    @Override
    protected BaseDto makeFragmentDtoInstance() {
        return new ApMonitorReport();
    }

    /**
     * Adds the dim-behind flag and sets the window alpha; 1.0 is fully opaque, and lower values
     * fade the window.
     */
    protected void setAlpha(float alpha) {
        WindowManager.LayoutParams l = getActivity().getWindow().getAttributes();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        l.alpha = alpha;
        getActivity().getWindow().setAttributes(l);
    }

    /**
     * @param type 保存按钮状态所用的键
     * @param button 滑动按钮
     */
    protected void setSlidingButtonListener(final String type, final SlidingButton button) {
        button.setOnCheckChangeListener(new SlidingButton.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(View view, boolean isChecked) {
                editor.putBoolean(type, button.isChecked());
            }
        });
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (null != userListView) {
            userListView.updateViewVisible(isVisibleToUser);
        }
        if (null != filterPopu && !isVisibleToUser) {
            filterPopu.dismiss();
        }
        if (isShow() && isVisibleToUser) {
            toast();
        }
    }

    /**
     * The tip is anchored to visibleTitle, which must be set by a subclass before this runs.
     */
    protected void toast() {
        TipUtil.showTip(getActivity(), ResourceUtils.getString(R.string.authority), visibleTitle);
    }

    protected void closePopup(PopupWindow pop) {
        pop.dismiss();
    }
}
