/*
 * Shows the details of one AP: a header view with its base info sits on top of a pull-to-refresh
 * list of monitoring entries, and taps on the header or the list open related screens. The
 * ApDataDto set up in doOnCreate is the state that every handler reads. doOnCreateView builds the
 * views and starts InitApDeailScreenTask. The refresh, real-time update and store tasks are
 * started later from user actions, and this fragment is passed to each of them. Actions are
 * guarded by checks for loaded AP info, fast double taps, a network connection or the server
 * version, and a failed check drops the action.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.TimeUtil;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.VersionChecker;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.event.OnClick;
import com.huawei.esight.mobile.viewinject.view.annotation.event.OnItemClick;
import com.huawei.esight.mobile.widget.JustifyTextView;
import com.huawei.esight.mobile.widget.refreshlistview.IXListViewListener;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListViewMyList.OnListItemClickListener;
import com.huawei.esight.mobile.widget.util.WidgetUtil;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.ApDetailDataProcessor;
import com.huawei.esight.mobile.wlan.monitor.model.dto.AcDataDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApDataDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.TargetTextDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApMonitorReport;
import com.huawei.esight.mobile.wlan.monitor.view.activity.AcDetailActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.ApDetailMapActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.RateDetailActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.UserListActivity;
import com.huawei.esight.mobile.wlan.monitor.view.widget.LockInterfaceProgressDialog;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ApDetailFragment extends APDetailFragmentBase implements
        IXListViewListener, OnListItemClickListener {

    /**
     * Application context taken once when the class loads, so the static version lookup below
     * works without an attached fragment.
     */
    private static final Context CONTEXT = EsightApplication.getInstance()
            .getApplicationContext();

    /**
     * Returns the server version string saved under the key currentVersion. Callers compare it as
     * plain text against fixed version strings.
     */
    private static String getVersionShare() {
        return CONTEXT.getSharedPreferences("currentVersion", Context.MODE_PRIVATE).getString(
                "currentVersion", "");
    }

    /**
     * Closes the host through finish. The back button handler also uses it.
     */
    public void backMainActivity() {
        finish();
    }

    private View baseInfo;

    /**
     * Bound by view injection. The fast double click guard keeps a second tap from closing the
     * screen again.
     */
    @OnClick(R.id.btn_wlan_monitor_apdetail_fragment_back)
    public void backMainActivityClick(View v) {
        if (!WidgetUtil.isFastDoubleClick()) {
            backMainActivity();
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void doOnClick(View v) {

        // Real-time update needs an exact version match from VersionChecker and a network
        // connection. The lock dialog blocks input, paging restarts at 0, and the button state is
        // switched before the task is started.
        if (v.getId() == realUpdataTextView.getId()
                && VersionChecker.checkVersion("V300R005C00") == 0 && (AppUtils.isNetworkConnected())) {
            progressDialog.show();
            apDetailDto.setStart(0);
            RealTimeUpdataTask realTimeUpdata = new RealTimeUpdataTask(this, this);
            realTimeUpdata.execute();
            changeRealTimeBtnState(true, false);
        }
        // The version check is a lexicographic String compareTo. A stored version such as
        // V300R008C00 passes, while V300R006C10 fails and shows the version tip.
        if (v.getId() == apShowLocationInMap.getId()) {
            boolean versionFlag =
                "V300R007C00".compareTo(getVersionShare()) <= 0;
            if (!versionFlag) {
                showToastShort(String.format(
                    ResourceUtils.getString(R.string.versiontips), "V300R007C00"));
            } else {
                // Offline taps do nothing. Online, the map opens only when a location id is set
                // and the position text contains a semicolon; otherwise one of two toasts says
                // why.
                if (AppUtils.isNetworkConnected()) {
                    if (StringUtils.isEmpty(apDetailDto.getApInfo().getLocationId())) {
                        showToastShort(getResources().getString(R.string.location_not_set));
                    } else if (!StringUtils.isEmpty(apDetailDto.getApInfo().getPosition())
                            && apDetailDto.getApInfo().getPosition().contains(";")) {
                        startActivity(ApDetailMapActivity.class, apDetailDto);
                    } else {
                        showToastShort(getResources().getString(R.string.location_not_map));
                    }
                }

            }
        }
    }

    @Override
    public void doOnCreate(Bundle savedInstanceState) {
        // Prepares the processor and the DTO that the view code and tasks share. Thresholds from
        // ThresholdManager are stored on the DTO before any view exists.
        apDetailDataProcessor = new ApDetailDataProcessor();
        apDetailDto = (ApDataDto) getFragmentDto();
        apDetailDto.setThresholds(ThresholdManager.getThresholdData());
    }

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.wlan_monitor_apdetail_fragment, container, false);

        ViewUtils.inject(ApDetailFragment.this, view);
        // The base info layout is inflated without a parent because it is added to the list as a
        // header view below. It is injected on its own so that annotated handlers for views inside
        // it are bound too.
        baseInfo =
                LayoutInflater.from(getActivity()).inflate(R.layout.wlan_monitor_apdtail_apbaseinfo,
                        null);
        ViewUtils.inject(ApDetailFragment.this, baseInfo);
        titleLayout = view.findViewById(R.id.rely_wlan_monitor_apdetail_title);
        apStateBack = (ImageView) baseInfo.findViewById(R.id.imgv_wlan_monitor_apdetail_fragment_ap_state);
        apNameText = (JustifyTextView) baseInfo.findViewById(R.id.tv_wlan_monitor_apdetail_fragment_ap_name);
        apAcNameText = (JustifyTextView) baseInfo.findViewById(R.id.tv_wlan_monitor_apdetail_fragment_acinfo_acname);
        apAcPortText = (TextView) baseInfo.findViewById(R.id.tv_wlan_monitor_apdetail_fragment_acinfo_acport);
        apDetailGroup = (TextView) baseInfo.findViewById(R.id.tv_wlan_monitor_apdetail_fragment_acinfo_group);
        apIpText = (TextView) baseInfo.findViewById(R.id.tv_wlan_monitor_apdetail_fragment_ap_ip);
        apAreaText = (JustifyTextView) baseInfo.findViewById(R.id.tv_wlan_monitor_apdetail_fragment_ap_eara);
        macTextView = (TextView) baseInfo.findViewById(R.id.tv_wlan_monitor_apdetail_fragment_ap_mac);
        realUpdataTextView = (TextView) baseInfo.findViewById(R.id.tv_wlan_monitor_apdetail_fragment_realupdata);
        // Both the update text and the map icon use this fragment as their click listener, and
        // doOnClick tells them apart by id.
        realUpdataTextView.setOnClickListener(this);
        attentionImgv = (ImageView) view.findViewById(R.id.btn_wlan_monitor_apdetail_fragment_attention);
        apStoreLodingBar = (ProgressBar) view.findViewById(R.id.apstore_loading_bar);
        guideLineViews = (PullToRefreshMListView) view.findViewById(R.id.listview_guideline);
        toAcDetail = view.findViewById(R.id.tv_wlan_monitor_apdetail_frament_ac);
        apShowLocationInMap = (ImageView) baseInfo.findViewById(R.id.iv_wlan_monitor_apdetail_fragment_ap_eara);
        apShowLocationInMap.setOnClickListener(this);
        guideLineViews.setXListViewListener(this);
        guideLineViews.getListView().setOnListItemClickListener(this);
        // Adding this header shifts list positions, which is why onListItemClick offsets its
        // index.
        guideLineViews.getListView().addHeaderView(baseInfo);
        initNetErrorLayout(inflater.inflate(R.layout.wlan_net_error_tip, container, false));
        guideLineViews.setNetErrorLayout(netErrorTripLnly);
        // The dialog has to exist before the first tap on the update text, because doOnClick shows
        // it.
        progressDialog = new LockInterfaceProgressDialog(getActivity());
        // The initial load starts only after all views and listeners are wired.
        new InitApDeailScreenTask(this, this).execute();
        return view;
    }

    @OnClick(R.id.btn_wlan_monitor_apdetail_fragment_home)
    public void home(View v) {
        if (!WidgetUtil.isFastDoubleClick()) {
            WlanUtils.navigateToMainActivity(getActivity());
        }
    }

    @Override
    protected BaseDto makeFragmentDtoInstance() {

        // Returns an ApDataDto, the type that doOnCreate casts the fragment DTO to.
        return new ApDataDto();
    }

    @Override
    @OnItemClick(R.id.listview_guideline)
    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Example: a tap at position 3 reads entity index 1. If that entity's type is "1", every
        // entity with a non-null value goes to RateDetailActivity, not only the tapped one, under
        // the tapped entity's attribute id. Any other type collects nothing, so version stays 0
        // and no screen opens.
        List<TargetEntity> list = apDetailDto.getTargetEntities();
        // Positions below 2 are the header rows, so position - 2 is used as the index into the
        // entity list. Entries of type "0" or with value "-" have no detail screen.
        if (position >= 2 && position < (list.size() + 2) && !list.isEmpty()
                && !"0".equals(list.get(position - 2).getType())
                && !"-".equals(list.get(position - 2).getAttrValue())) {
            ArrayList<TargetEntity> versions = new ArrayList<TargetEntity>();
            int version = 0;
            if ("1".equals(list.get(position - 2).getType())) {
                for (TargetEntity item : list) {
                    if (item.getAttrValue() != null) {
                        versions.add(item);
                        version += 1;
                    }
                }
            }
            if (version != 0) {
                TargetTextDto topicDto = new TargetTextDto();
                topicDto.setTargetEntities(versions);
                topicDto.setLabel(list.get(position - 2).getAttrId());
                startActivity(RateDetailActivity.class, topicDto);
            }
        }

    }

    /**
     * Left empty, so the detail list never loads further pages.
     */
    @Override
    public void onLoadMore() {

    }
    
    /**
     * Stops the pull-to-refresh animation. onRefresh posts it with a delay when the refresh cannot
     * run.
     */
    private final Runnable stopRefreshTask = new Runnable() {
        
        @Override
        public void run() {
            
            guideLineViews.stopRefresh();
        }
    };

    @Override
    public void onRefresh() {
        // Without loaded AP info the pull is ignored. Offline, the header shows the failure text
        // and the current time, and stopRefreshTask runs 500 ms later so that text stays visible.
        // The new Handler posts to the looper of the calling thread.
        if (apDetailDto.getApInfo() != null) {
            if (AppUtils.isNetworkConnected()) {
                changeRealTimeBtnState(true, true);
                new RefreshApDetailTask(this, this).execute();
            } else {
                guideLineViews.setHeadinfo(ResourceUtils.getString(R.string.freshfail));
                guideLineViews.setRefreshTime(TimeUtil.getCurrentTime());
                Handler stopRefresh = new Handler();
                stopRefresh.postDelayed(stopRefreshTask, 500L);
            }
        }
    }

    @OnClick(R.id.btn_wlan_monitor_apdetail_fragment_attention)
    public void storeAp(View v) {

        // Ignored on fast double taps, before the AP info loads, or when offline.
        if (WidgetUtil.isFastDoubleClick()) {
            return;
        }
        if (apDetailDto.getApInfo() != null) {
            if (AppUtils.isNetworkConnected()) {
                new StoreApTask(this, this).execute();
            }
        }
    }

    @OnClick(R.id.tv_wlan_monitor_apdetail_frament_ac)
    public void toAcDetailClick(View v) {
        if (!WidgetUtil.isFastDoubleClick()) {
            // Like the other handlers, the tap is ignored until the AP info has loaded.
            MobileAPInfoModel infoModel = apDetailDto.getApInfo();
            if (infoModel == null) {
                return;
            }
            // The AC detail screen receives the AC DN in the summary field of AcDataDto.
            AcDataDto acDataDto = new AcDataDto();
            acDataDto.setSummary(infoModel.getAcDn());
            startActivity(AcDetailActivity.class, acDataDto);
        }
    }

    @OnClick(R.id.bt_wlan_monitor_apdetail_fragment_onlineuser)
    public void toUserListClick(View v) {
        if (!WidgetUtil.isFastDoubleClick()) {
            MobileAPInfoModel apinfo = apDetailDto.getApInfo();
            if (apinfo != null) {
                // The report fields serve only as carriers: start time holds the AP id, end time
                // the AC DN and filter the AP name. The user list screen gets them from those
                // fields.
                ApMonitorReport thirdDto = new ApMonitorReport();
                thirdDto.setStartTime(apinfo.getApId());
                thirdDto.setEndTime(apinfo.getAcDn());
                thirdDto.setFilter(apinfo.getApName());
                startActivity(UserListActivity.class, thirdDto);
            }
        }
    }
}
