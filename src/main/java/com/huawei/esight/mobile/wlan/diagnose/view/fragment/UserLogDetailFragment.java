/*
 * Shows a single user log entry in read-only detail, with back and home buttons. doOnCreate takes
 * the UserLogDto. doOnCreateView injects the annotated views and then fills them from the dto's
 * UserLogInfo. Both buttons ignore fast repeated taps.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.sdk.wlan.common.model.UserLogInfo;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.ViewInject;
import com.huawei.esight.mobile.viewinject.view.annotation.event.OnClick;
import com.huawei.esight.mobile.widget.util.WidgetUtil;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.UserLogDto;

/**
 * 用户日志详情
 *
 */

public class UserLogDetailFragment extends BaseFragment {
    @ViewInject(R.id.tv_wlan_monitor_userdetail_userName)
    private TextView userNameView;

    @ViewInject(R.id.tv_wlan_monitor_userlogdetail_mac)
    private TextView macView;

    @ViewInject(R.id.tv_wlan_monitor_userlogdetail_time)
    private TextView timeView;

    @ViewInject(R.id.tv_wlan_monitor_userlogdetail_fragment_acname)
    private TextView acNameView;

    @ViewInject(R.id.tv_wlan_monitor_userlogdetail_fragment_apname)
    private TextView apNameView;

    @ViewInject(R.id.tv_wlan_monitor_userlogdetail_ssid)
    private TextView ssidView;

    @ViewInject(R.id.tv_wlan_monitor_userlogdetail_radioId)
    private TextView radioIdView;

    @ViewInject(R.id.tv_wlan_monitor_userlogdetail_result)
    private TextView resultView;

    @ViewInject(R.id.tv_wlan_monitor_userlogdetail_detail)
    private TextView detailView;

    /**
     * Set in doOnCreate from getFragmentDto(); the cast needs the UserLogDto from
     * makeFragmentDtoInstance.
     */
    private UserLogDto dto;

    private void bindLogInfo() {
        UserLogInfo userLog = dto.getUserLogInfo();
        // With no log info, every view keeps its layout text.
        if (userLog == null) {
            return;
        }
        userNameView.setText(userLog.getUserName());
        // The MAC is masked before display, as on the user detail screen.
        macView.setText(StringUtils.maskSerialNumber(userLog.getMac()));
        timeView.setText(userLog.getTime());
        acNameView.setText(userLog.getAcName());
        apNameView.setText(userLog.getApName());
        radioIdView.setText(userLog.getRadioId());
        ssidView.setText(userLog.getSsid());
        resultView.setText(userLog.getResult());
        detailView.setText(userLog.getDescription());
    }

    @Override
    protected void doOnCreate(Bundle param) {
        dto = (UserLogDto) getFragmentDto();
    }

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout view = (LinearLayout) inflater
                .inflate(R.layout.wlan_diagnose_user_log_detail_fragment, container, false);
        // Injection must come before bindLogInfo; otherwise the annotated TextView fields would
        // still be null.
        ViewUtils.inject(this, view);
        // The net-error layout is found inside this fragment's own layout instead of being
        // inflated separately.
        initNetErrorLayout(view.findViewById(R.id.net_error_trip));
        bindLogInfo();
        return view;
    }

    @OnClick(R.id.lnly_wlan_monitor_userdetail_back)
    public void onBackClick(View view) {
        // Fast double taps are ignored, so a quick second tap does not run finish again.
        if (!WidgetUtil.isFastDoubleClick()) {
            getActivity().finish();
        }
    }

    /**
     * 返回主页
     *
     */
    @OnClick(R.id.imge_wlan_monitor_userdetail_home)
    public void onHomeClick(View view) {
        // The same double-tap guard keeps the main screen from being opened twice.
        if (!WidgetUtil.isFastDoubleClick()) {
            WlanUtils.navigateToMainActivity(getActivity());
        }
    }

    @Override
    protected BaseDto makeFragmentDtoInstance() {
        return new UserLogDto();
    }
}
