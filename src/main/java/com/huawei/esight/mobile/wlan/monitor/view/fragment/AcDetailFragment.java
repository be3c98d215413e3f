/*
 * Shows one AC's details in a pull-to-refresh list: a header view holds the AC's name, type, IP,
 * area and image, and the rows come from the DTO's target entities. On creation it builds an
 * AcDataDto carrying the current thresholds, inflates and binds the views, and then runs
 * InitScreenTaskExecutor to fill the screen. A pull-to-refresh, or a return from the AP list, user
 * list or abnormal list screen, reloads the AC through GetAcByNeDnTaskExecutor. The attention icon
 * runs StoreAcTaskExecutor. Taps on the AP count, the user count and the rows open those screens
 * with query DTOs built from the AC's NeDn and name.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.TimeUtil;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcInfo;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.event.OnClick;
import com.huawei.esight.mobile.viewinject.view.annotation.event.OnItemClick;
import com.huawei.esight.mobile.widget.JustifyTextView;
import com.huawei.esight.mobile.widget.refreshlistview.IXListViewListener;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListViewMyList;
import com.huawei.esight.mobile.widget.util.WidgetUtil;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.common.model.AbnormalListActivityDto;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.AcDetailDataProcessor;
import com.huawei.esight.mobile.wlan.monitor.model.dto.AcDataDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApMonitorReport;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApQueryDto;
import com.huawei.esight.mobile.wlan.monitor.view.activity.AbnormalListActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.ApListActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.UserListActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment serves as both the list's refresh listener and its row-click listener;
 * doOnCreateView registers it for each on guideLineViews.
 */
public class AcDetailFragment extends ACDetailBaseFragment implements IXListViewListener,
    PullToRefreshMListViewMyList.OnListItemClickListener {
    /**
     * ApList
     */
    private static final String ACTIVITY_APLIST = "ApListActivity";

    /**
     * UserList
     */
    private static final String ACTIVITY_USERLIST = "UserListActivity";

    private static final String ACTIVITY_ABNORMALLLIST = "AbnormalListActivity";

    /**
     * Supplies the AcDataDto that doOnCreate casts getFragmentDto() to, so any other type here
     * would make that cast fail.
     */
    @Override
    protected BaseDto makeFragmentDtoInstance() {
        return new AcDataDto();
    }

    @Override
    public void doOnCreate(Bundle paramBundle) {
        // The processor and the DTO must be set before doOnCreateView starts
        // InitScreenTaskExecutor, which reads both fields through this fragment.
        acDetailDataProcessor = new AcDetailDataProcessor();
        mDto = (AcDataDto) getFragmentDto();

        mDto.setThresholds(ThresholdManager.getThresholdData());
    }

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container) {
        final View fragmentLayout =
            inflater.inflate(R.layout.wlan_monitor_acdetail_fragment, container, false);
        ViewUtils.inject(this, fragmentLayout);

        // This layout is inflated without a parent because it is later added as the list header,
        // so its widgets scroll with the rows.
        final View acdetailFragment =
            LayoutInflater.from(getActivity()).inflate(R.layout.wlan_monitor_acdetail_base_info, null);

        // 由于充值下rootview所以需要重新注解
        ViewUtils.inject(this, acdetailFragment);

        guideLineViews = (PullToRefreshMListView) fragmentLayout.findViewById(R.id.listview_guideline);
        acNameText = (JustifyTextView) acdetailFragment.findViewById(R.id.tv_wlan_monitor_acdetail_fragment_ac_name);
        acTypeText = (TextView) acdetailFragment.findViewById(R.id.tv_wlan_monitor_acdetail_fragment_ac_type);

        titleLayout = fragmentLayout.findViewById(R.id.wlan_monitor_acdetail_title);
        acIpText = (TextView) acdetailFragment.findViewById(R.id.tv_wlan_monitor_acdetail_fragment_ac_ip);
        acAreaText = (JustifyTextView) acdetailFragment.findViewById(R.id.tv_wlan_monitor_acdetail_fragment_ac_eara);
        attentionImgv = (ImageView) fragmentLayout.findViewById(R.id.imgv_wlan_monitor_acdetail_fragment_attention);
        acStoreLodingBar = (ProgressBar) fragmentLayout.findViewById(R.id.acstore_loading_bar);
        headImage = (ImageView) acdetailFragment.findViewById(R.id.imgv_wlan_monitor_acdetail_ac_head);

        guideLineViews.setXListViewListener(this);
        guideLineViews.getListView().setOnListItemClickListener(this);
        // Adding this header shifts every row position, which is why onListItemClick subtracts an
        // offset.
        guideLineViews.getListView().addHeaderView(acdetailFragment);

        final View networkErrorLayout =
            inflater.inflate(R.layout.wlan_net_error_tip, container, false);

        initNetErrorLayout(networkErrorLayout);
        guideLineViews.setNetErrorLayout(netErrorTripLnly);
        // The task is started last, once every view field is assigned, because its onFinished
        // calls back into this fragment.
        new InitScreenTaskExecutor(this, this).execute();
        return fragmentLayout;
    }

    /**
     * 返回MainActivity
     * 
     * @param view View
     */
    @OnClick(R.id.wlan_top_back)
    public void back(View view) {
        // isFastDoubleClick drops rapid repeat taps, here and in the other click handlers.
        if (!WidgetUtil.isFastDoubleClick()) {
            backMainActivity();
        }
    }

    /**
     * 返回MainActivity
     */
    public void backMainActivity() {
        // The DTO is set as the result before finish, so the caller receives this screen's current
        // data.
        setResult(mDto);
        finish();
    }

    @OnClick(R.id.wlan_top_home)
    public void home(View view) {
        if (!WidgetUtil.isFastDoubleClick()) {
            WlanUtils.navigateToMainActivity(getActivity());
        }
    }

    @Override
    @OnItemClick(R.id.wlan_monitor_detail_fragment_guideline_listview)
    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // For example, with three entries, positions 2, 3 and 4 map to indexes 0, 1 and 2. Taps at
        // 0 or 1, at 5 or beyond, or on an entry whose type is "0" do nothing.
        List<TargetEntity> referents = mDto.getTargetEntities();
        // the list has two header rows before the first target entry
        if (referents.isEmpty() || position < 2
            || position >= referents.size() + 2
            || "0".equals(referents.get(position - 2).getType())) {
            return;
        }

        AcInfo info = mDto.getAcInfo();
        String attrId = referents.get(position - 2).getAttrId();
        // A tapped entry with an empty attrId opens nothing.
        if (StringUtils.isNotEmpty(attrId)) {
            // The abnormal list gets every entry that has an attrId, and the tapped entry's attrId
            // becomes its search key.
            List<TargetEntity> parmList = new ArrayList<TargetEntity>();
            for (TargetEntity target : referents) {
                if (StringUtils.isNotEmpty(target.getAttrId())) {
                    parmList.add(target);
                }
            }
            AbnormalListActivityDto ac = new AbnormalListActivityDto();
            ac.setParamAcName(info.getName());
            ac.setParamAcNeDn(info.getNeDn());
            ac.setParamSearchKey(attrId);
            ac.setParamQtimestamp(mDto.getAcInfo().getQtimestamp());
            ac.setParamList(parmList);
            startActivityForResult(AbnormalListActivity.class, ac);
        }

    }

    @Override
    protected void doOnActivityResult(String requestCode, String resultCode, Serializable data) {
        // A return from any of the three screens this fragment opens reloads the AC by NeDn. Other
        // request codes are ignored, and nothing reloads while offline or while the processor or
        // DTO is null.
        if (ACTIVITY_APLIST.equals(requestCode) || ACTIVITY_USERLIST.equals(requestCode)
            || ACTIVITY_ABNORMALLLIST.equals(requestCode)) {
            if (AppUtils.isNetworkConnected() && acDetailDataProcessor != null && mDto != null) {
                new GetAcByNeDnTaskExecutor(this).execute();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Without AcInfo there is nothing to query, so the refresh ends at once and is marked as
        // failed.
        if (mDto.getAcInfo() == null) {
            guideLineViews.setRefreshTime(TimeUtil.getCurrentTime());
            guideLineViews.setHeadinfo(getResources().getString(R.string.freshfail));
            guideLineViews.stopRefresh();
        } else if (AppUtils.isNetworkConnected()) {
            new GetAcByNeDnTaskExecutor(this).execute();
        } else {
            // 断网
            guideLineViews.setHeadinfo(ResourceUtils.getString(R.string.freshfail));
            // When offline, the refresh is stopped by stopFreshTask after 500 ms rather than
            // immediately.
            new Handler().postDelayed(stopFreshTask, 500);
            guideLineViews.setRefreshTime(TimeUtil.getCurrentTime());
        }
    }

    @Override
    public void onLoadMore() {
        // no op
    }

    @OnClick(R.id.imgv_wlan_monitor_acdetail_fragment_attention)
    public void storeAc(View view) {
        // This requires loaded AcInfo; while offline the tap is ignored and gives no feedback.
        if (WidgetUtil.isFastDoubleClick() || mDto.getAcInfo() == null) {
            return;
        }
        if (AppUtils.isNetworkConnected()) {
            new StoreAcTaskExecutor(this).execute();
        }
    }

    @OnClick(R.id.tv_wlan_monitor_detail_fragment_ac_ap)
    public void toApList(View view) {
        // Taps are ignored once the fragment is detached from its activity.
        if (this.isDetached() || WidgetUtil.isFastDoubleClick()) {
            return;
        }
        AcInfo info = mDto.getAcInfo();
        // Both list screens need the AC's NeDn, and without it the tap does nothing.
        if (info != null && info.getNeDn() != null) {
            ApQueryDto apQueryDto = new ApQueryDto();
            apQueryDto.setNeDn(info.getNeDn());
            apQueryDto.setApId(info.getName());
            startActivityForResult(ApListActivity.class, apQueryDto);
        }
    }

    /**
     * 跳转到用户列表界面
     * 
     */
    @OnClick(R.id.tv_wlan_monitor_detail_fragment_ac_user)
    public void toUserList(View view) {
        if (WidgetUtil.isFastDoubleClick()) {
            return;
        }
        AcInfo info = mDto.getAcInfo();
        if (info != null && info.getNeDn() != null) {

            // The AC's NeDn and name are carried in the ipAddress and sortOrder fields of an
            // ApMonitorReport.
            ApMonitorReport zoneAc = new ApMonitorReport();
            zoneAc.setIpAddress(info.getNeDn());
            zoneAc.setSortOrder(info.getName());
            startActivityForResult(UserListActivity.class, zoneAc);
        }

    }
}
