/*
 * Shows one wireless user's details as a header over a pull-to-refresh list of guide targets built
 * by UserDataProcessor. On creation the dto receives threshold data, and cached user info is shown
 * at once. When the network is up and the user has a MAC, DiagnoseUserDetailTask is started;
 * refreshing starts it too, and its result comes back through handleUserResult. That method
 * updates the dto, rebuilds targets and redraws the header. Tapping a target with data opens
 * RateDetailActivity, and the diagnose button opens TroubleShootingActivity.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.TimeUtil;
import com.huawei.esight.mobile.common.util.TipUtil;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserResult;
import com.huawei.esight.mobile.widget.JustifyTextView;
import com.huawei.esight.mobile.widget.refreshlistview.IXListViewListener;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListViewMyList;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.diagnose.dataprocessor.UserDataProcessor;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.DiagnoseContextDto;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.UserDiagnoseDto;
import com.huawei.esight.mobile.wlan.diagnose.view.activity.TroubleShootingActivity;
import com.huawei.esight.mobile.wlan.monitor.model.dto.TargetTextDto;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.TargetListAdapter;
import com.huawei.esight.mobile.wlan.monitor.view.activity.RateDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户诊断详情
 *
 */

public class DiagnoseUserDetailFragment extends BaseFragment implements IXListViewListener,
        PullToRefreshMListViewMyList.OnListItemClickListener {
    private JustifyTextView userNameView;

    private TextView macView;

    private JustifyTextView apNameView;

    private JustifyTextView acNameView;

    private TextView ipView;

    private JustifyTextView rfModeView;

    private JustifyTextView radioFrequencyView;

    /**
     * The title bar, used as the anchor view for tip pop-ups.
     */
    private View headerView;

    private TargetListAdapter adapter;

    /**
     * targets列表
     */
    private List<TargetEntity> targets = new ArrayList<TargetEntity>();

    /**
     * Builds the guide target list from the dto; it is also used to filter the detail rows for a
     * tapped target.
     */
    UserDataProcessor loader;

    /**
     * This fragment's dto, holding the current UserInfo and the threshold map.
     */
    UserDiagnoseDto dto;

    private PullToRefreshMListView listView;

    private ImageView headImage;

    /**
     * 刷新失败
     */
    private void showRefreshFailed(int i) {
        // i is a string resource id for the tip. After the tip, the list header shows the
        // refresh-failed text with the current time, and the refresh spinner stops.
        TipUtil.showTip(getActivity(), ResourceUtils.getString(i), headerView);
        listView.setHeadinfo(ResourceUtils.getString(R.string.freshfail));
        listView.setRefreshTime(TimeUtil.getCurrentTime());
        listView.stopRefresh();
    }

    /**
     * Called with cached info from doOnCreateView and with fresh info from handleUserResult. The
     * MAC is masked before display. A status of 1 shows the offline head image; any other value
     * shows the online one.
     */
    private void showUserInfo(UserInfo userInfo) {
        userNameView.setMText(userInfo.getUserName());
        macView.setText(StringUtils.maskSerialNumber(userInfo.getMac()));
        apNameView.setMText(userInfo.getApName());
        acNameView.setMText(userInfo.getAcName());
        ipView.setText(userInfo.getUserIp());
        rfModeView.setMText(userInfo.getRfMode());
        radioFrequencyView.setMText(userInfo.getRadioFrequency());
        if (1 == userInfo.getStatus()) {
            headImage.setBackgroundResource(R.drawable.imgv_user_head_offline);
        } else {
            headImage.setBackgroundResource(R.drawable.imgv_user_head_online);
        }
    }

    /**
     * Checks run in order: a missing remote-server stat shows server_no_request, an empty list
     * shows nouser, and only then is the data used. Only the first user in the list is kept.
     */
    void handleUserResult(UserResult result) {
        List<UserInfo> userList = result.getData();
        if (!result.isRemoteServerStats()) {
            showRefreshFailed(R.string.server_no_request);
        } else if (CollectionUtils.isEmpty(userList)) {
            showRefreshFailed(R.string.nouser);
        } else {
            UserInfo userInfo = userList.get(0);
            dto.setUserInfo(userInfo);
            // targets is rebuilt from the updated dto, so onListItemClick indexes the new list.
            targets = loader.getUserGuideItems(dto);
            adapter.notifyDataSetChanged();
            showUserInfo(userInfo);
            listView.setRefreshTime(TimeUtil.getCurrentTime());
            listView.setHeadinfo(ResourceUtils.getString(R.string.fresh_success));
            listView.stopRefresh();
        }

    }

    /**
     * The local dto hides the field, so this.dto is the fragment's dto. Only the user info is
     * carried into the new diagnosis context.
     */
    private void startDiagnose() {
        DiagnoseContextDto dto = new DiagnoseContextDto();
        dto.setUserInfo(this.dto.getUserInfo());
        startActivityForResult(TroubleShootingActivity.class, dto);
    }

    public void close() {
        finish();
    }

    @Override
    public void doOnClick(View v) {
        switch (v.getId()) {
            case R.id.lnly_wlan_monitor_userdetail_back:
                close();
                break;
            case R.id.imge_wlan_monitor_userdetail_home:
                WlanUtils.navigateToMainActivity(getActivity());
                break;
            case R.id.tv_wlan_monitor_userdetail_frament_diagnose_button:
                startDiagnose();
                break;
            default:
                break;
        }
    }

    @Override
    protected BaseDto makeFragmentDtoInstance() {
        return new UserDiagnoseDto();
    }

    @Override
    public void doOnCreate(Bundle param) {
        loader = new UserDataProcessor();
        // The cast throws ClassCastException unless the fragment dto is a UserDiagnoseDto;
        // makeFragmentDtoInstance supplies that type.
        dto = (UserDiagnoseDto) getFragmentDto();
        // The threshold map is placed on the dto before doOnCreateView builds targets from the
        // dto.
        dto.setIndexMap(ThresholdManager.getThresholdData());
    }

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container) {
        View waMobileView =
                inflater.inflate(R.layout.wlan_monitor_diagnose_userdetail_fragment, container, false);
        // The header is inflated with no parent and then added to the list. List positions
        // therefore include header rows before the first target, which is why onListItemClick
        // subtracts an offset.
        View headView = LayoutInflater.from(getActivity())
                .inflate(R.layout.wlan_monitor_diagnose_usedetail_base_info, null);

        initNetErrorLayout(inflater.inflate(R.layout.wlan_net_error_tip, container, false));
        listView =
                waMobileView.findViewById(R.id.user_listview_userguideline);
        listView.setXListViewListener(this);
        listView.getListView().setOnListItemClickListener(this);
        listView.getListView().addHeaderView(headView);
        // The first target list is built from the dto as it stands, before any server refresh, and
        // the adapter is created around it.
        targets = loader.getUserGuideItems(dto);
        adapter = new TargetListAdapter(targets);
        listView.getListView().setAdapter(adapter);
        listView.setNetErrorLayout(netErrorTripLnly);

        headerView = waMobileView.findViewById(
                R.id.rely_wlan_monitor_userdetail_title);

        userNameView = headView.findViewById(
                R.id.tv_wlan_monitor_userdetail_fragment_user_name);
        macView = headView
                .findViewById(R.id.tv_wlan_monitor_userdetail_fragment_user_mac);
        apNameView = headView.findViewById(
                R.id.tv_wlan_monitor_userdetail_fragment_user_apname);
        acNameView = headView.findViewById(
                R.id.tv_wlan_monitor_userdetail_fragment_user_acname);
        ipView = headView
                .findViewById(R.id.tv_wlan_monitor_userdetail_fragment_user_ip);
        rfModeView = headView.findViewById(
                R.id.tv_wlan_monitor_userdetail_fragment_user_rfmode);
        radioFrequencyView = headView.findViewById(
                R.id.tv_wlan_monitor_userdetail_fragment_user_radiofrequency);
        headImage = headView
                .findViewById(R.id.imgv_wlan_monitor_userdetail_user_head);

        waMobileView.findViewById(R.id.imge_wlan_monitor_userdetail_home)
                .setOnClickListener(this);
        waMobileView.findViewById(
                R.id.lnly_wlan_monitor_userdetail_back)
                .setOnClickListener(this);
        waMobileView.findViewById(R.id.tv_wlan_monitor_userdetail_frament_diagnose_button).setOnClickListener(this);
        UserInfo userInfo = dto.getUserInfo();
        // A query runs only when the network is up and a user with a non-empty MAC is known.
        // Cached info below is shown either way, so the header is filled even offline.
        if (AppUtils.isNetworkConnected() && userInfo != null && StringUtils.isNotEmpty(
                userInfo.getMac())) {
            new DiagnoseUserDetailTask(this, this).execute();
        }
        if (userInfo != null) {
            showUserInfo(userInfo);
        }
        return waMobileView;
    }

    @Override
    public void onRefresh() {
        // When offline, the pull-to-refresh ends at once with the fail text and a time stamp; no
        // tip is shown.
        if (AppUtils.isNetworkConnected()) {
            new DiagnoseUserDetailTask(this, this).execute();
        } else {
            listView.setHeadinfo(ResourceUtils.getString(R.string.freshfail));
            listView.stopRefresh();
            listView.setRefreshTime(TimeUtil.getCurrentTime());
        }
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 and 1 are not target rows, so targets start at position 2. Example: with 4
        // targets, positions 2 to 5 map to targets 0 to 3, and position 6 or above is ignored.
        if (position < 2 || position >= (targets.size() + 2) || targets.isEmpty()) {
            return;
        }
        TargetEntity target = targets.get(position - 2);
        // 类型不为"0"时跳转详情页
        if (!"0".equals(target.getType())) {
            // Only the rows that filterTargetsWithData returns for the tapped target are passed
            // on. An empty result opens nothing.
            List<TargetEntity> detailList = loader.filterTargetsWithData(targets, target);
            if (!CollectionUtils.isEmpty(detailList)) {
                TargetTextDto targetDto = new TargetTextDto();
                targetDto.setTargetEntities(detailList);
                // The tapped target's attrId becomes the detail page label.
                targetDto.setLabel(target.getAttrId());
                startActivity(RateDetailActivity.class, targetDto);
            }
        }
    }
}
