/*
 * Shows one wireless user's details: a list header with name, masked MAC, AP, AC, IP, radio mode
 * and frequency sits above a pull-to-refresh list of indicator items, and button taps open the AP,
 * AC, history and diagnosis screens. doOnCreate takes the fragment's UserMonitorReport and
 * attaches threshold data, then doOnCreateView has logic insert guide items into that report,
 * builds the adapter on its target list and fills the header. The dto, logic, list view, adapter
 * and progress dialog are shared with the base class. A refresh starts either from a pull
 * (onRefresh) or from the real-time button (doRealTimeUpdata), and both disable the button through
 * changeRealTimeBtnState.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.TimeUtil;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.VersionChecker;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.viewinject.view.annotation.event.OnItemClick;
import com.huawei.esight.mobile.widget.JustifyTextView;
import com.huawei.esight.mobile.widget.refreshlistview.IXListViewListener;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListViewMyList;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.DiagnoseContextDto;
import com.huawei.esight.mobile.wlan.diagnose.view.activity.TroubleShootingActivity;
import com.huawei.esight.mobile.wlan.monitor.model.dto.AcDataDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApDataDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApListQueryDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.TargetTextDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.UserMonitorReport;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.TargetListAdapter;
import com.huawei.esight.mobile.wlan.monitor.view.activity.AcDetailActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.ApDetailActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.HistoryApActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.RateDetailActivity;
import com.huawei.esight.mobile.wlan.monitor.view.widget.LockInterfaceProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 用户详细信息
 */
public class UserDetailFragment extends UserDetailBaseFragment implements IXListViewListener,
    PullToRefreshMListViewMyList.OnListItemClickListener {
    private ImageView homeImage;

    private LinearLayout backLnly;

    // 跳转到ap的按钮
    private TextView apButtonLnly;

    private TextView diagnosisButtonLnly;
    
    private TextView historyButtonLnly;

    private TextView journalButton;

    // 用户名称
    private JustifyTextView userNameText;

    private TextView userMacText;

    // 当前接入的ap名称
    private JustifyTextView userApNameText;

    // 当前接入的ac名称
    private JustifyTextView userAcNameText;

    private TextView userIpText;

    private TextView userRfmode;

    private TextView userRadioFrequency;

    /**
     * Real-time update button, found in the list header rather than the base layout; its label,
     * colour, background and clickability are switched by changeRealTimeBtnState.
     */
    protected TextView realUpdataTextView;

    /**
     * When isRefresh is true the button is greyed out and made unclickable, and the label becomes
     * "updating" only when the refresh did not come from a pull; a pull leaves the label as it is.
     * When isRefresh is false the normal label, state-based text colours, enabled background and
     * clickability are all restored.
     */
    @Override
    @SuppressLint("NewApi")
    protected void changeRealTimeBtnState(boolean isRefresh, boolean isPullRefresh) {
        if (isRefresh) {
            if (!isPullRefresh) {
                realUpdataTextView.setText(ResourceUtils.getString(R.string.realtime_updataing));
            }
            realUpdataTextView.setTextColor(ResourceUtils.getColor(R.color.gray));
            realUpdataTextView.setBackground(ResourceUtils.getDrawable(R.drawable.check_textview_style_disable));
            realUpdataTextView.setClickable(false);
        }
        else {
            realUpdataTextView.setText(ResourceUtils.getString(R.string.realtime_updata));
            // The colour state list is loaded from a selector resource, so the text colour follows
            // the button's pressed and enabled states.
            ColorStateList colorStateList = getActivity().getResources().getColorStateList(R.drawable.wlan_monitor_check_button_text_style);
            realUpdataTextView.setTextColor(colorStateList);
            realUpdataTextView.setBackground(ResourceUtils.getDrawable(R.drawable.check_textview_style));
            realUpdataTextView.setClickable(true);
        }
    }

    /**
     * Every click listener set in doOnCreateView routes here, and the view id picks the action;
     * ids not listed are ignored.
     */
    @Override
    @SuppressLint("NewApi")
    public void doOnClick(View view) {
        switch (view.getId()) {
            case R.id.lnly_wlan_monitor_userdetail_back:
                backMainActivity();
                break;
            case R.id.imge_wlan_monitor_userdetail_home:
                WlanUtils.navigateToMainActivity(getActivity());
                break;
            case R.id.tv_wlan_monitor_userdetail_frament_ap:
                apIntent();
                break;
            case R.id.tv_wlan_monitor_userdetail_frament_journal:
                journalIntent();
                break;
            case R.id.tv_wlan_monitor_userdetail_frament_diagnosis:
                diagnoseIntent();
                break;
            case R.id.tv_wlan_monitor_userdetail_fragment_realupdata:
                doRealTimeUpdata();
                break;
            case R.id.tv_wlan_monitor_history_frament_ap:
                historyIntent();
                break;
            default:
                break;
        }
    }

    /**
     * Must run before doOnCreateView, which reads the user info and targets from this dto;
     * thresholds are stored on the dto before any view is built.
     */
    @Override
    public void doOnCreate(Bundle bundle) {
        dto = (UserMonitorReport) getFragmentDto();
        dto.setThresholds(ThresholdManager.getThresholdData());
    }

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container) {
        UserInfo userInfo = dto.getUserInfo();
        View base = inflater.inflate(R.layout.wlan_monitor_userdetail_fragment, container, false);
        View head = LayoutInflater.from(getActivity()).inflate(R.layout.wlan_monitor_usedetail_base_info, null);
        titleLayout = base.findViewById(R.id.rely_wlan_monitor_userdetail_title);
        guideLineViews = (PullToRefreshMListView) base.findViewById(R.id.user_listview_userguideline);
        guideLineViews.setXListViewListener(this);
        guideLineViews.getListView().setOnListItemClickListener(this);
        // The inflated head view becomes a list header, so list positions no longer match indexes
        // in the target list (see onListItemClick).
        guideLineViews.getListView().addHeaderView(head);
        // Guide items are inserted into the dto first, because the adapter is built on the list
        // returned by getTargets.
        logic.insertGuideItemByUser(dto);
        userDetailAdapter = new TargetListAdapter(dto.getTargets());
        guideLineViews.getListView().setAdapter(userDetailAdapter);
        userDetailAdapter.notifyDataSetChanged();
        homeImage = (ImageView) base.findViewById(R.id.imge_wlan_monitor_userdetail_home);
        backLnly = (LinearLayout) base.findViewById(R.id.lnly_wlan_monitor_userdetail_back);
        apButtonLnly = (TextView) base.findViewById(R.id.tv_wlan_monitor_userdetail_frament_ap);
        journalButton = (TextView) base.findViewById(R.id.tv_wlan_monitor_userdetail_frament_journal);
        diagnosisButtonLnly = (TextView) base.findViewById(R.id.tv_wlan_monitor_userdetail_frament_diagnosis);
        historyButtonLnly = (TextView) base.findViewById(R.id.tv_wlan_monitor_history_frament_ap);
        diagnosisButtonLnly.setOnClickListener(this);
        backLnly.setOnClickListener(this);
        apButtonLnly.setOnClickListener(this);
        journalButton.setOnClickListener(this);
        homeImage.setOnClickListener(this);
        historyButtonLnly.setOnClickListener(this);
        // The network error tip is inflated here and handed to the list, which shows it when
        // needed.
        initNetErrorLayout(inflater.inflate(R.layout.wlan_net_error_tip, container, false));
        guideLineViews.setNetErrorLayout(netErrorTripLnly);
        userNameText = (JustifyTextView) head.findViewById(R.id.tv_wlan_monitor_userdetail_fragment_user_name);
        userMacText = (TextView) head.findViewById(R.id.tv_wlan_monitor_userdetail_fragment_user_mac);
        userApNameText = (JustifyTextView) head.findViewById(R.id.tv_wlan_monitor_userdetail_fragment_user_apname);
        userAcNameText = (JustifyTextView) head.findViewById(R.id.tv_wlan_monitor_userdetail_fragment_user_acname);
        userIpText = (TextView) head.findViewById(R.id.tv_wlan_monitor_userdetail_fragment_user_ip);
        userRfmode = (TextView) head.findViewById(R.id.tv_wlan_monitor_userdetail_fragment_user_rfmode);
        userRadioFrequency = (TextView) head.findViewById(R.id.tv_wlan_monitor_userdetail_fragment_user_radiofrequency);
        realUpdataTextView = (TextView) head.findViewById(R.id.tv_wlan_monitor_userdetail_fragment_realupdata);
        realUpdataTextView.setOnClickListener(this);
        progressDialog = new LockInterfaceProgressDialog(getActivity());
        // The header is filled last, once all its text views are found; a null user info leaves
        // them empty.
        initUserBaseInfo(userInfo);
        return base;
    }

    @Override
    protected void initUserBaseInfo(UserInfo userinfo) {
        if (userinfo != null) {
            String userName = userinfo.getUserName();
            userNameText.setMText(userName);
            String userMac = userinfo.getMac();
            userMacText.setText(StringUtils.maskSerialNumber(userMac));
            String apName = userinfo.getApName();
            userApNameText.setMText(apName);
            String acNeName = userinfo.getAcName();
            userAcNameText.setMText(acNeName);
            String userIp = userinfo.getUserIp();
            userIpText.setText(userIp);
            String rfMode = userinfo.getRfMode();
            userRfmode.setText(rfMode);
            String radioFrequncy = userinfo.getRadioFrequency();
            userRadioFrequency.setText(radioFrequncy);
        }
    }

    @Override
    protected BaseDto makeFragmentDtoInstance() {
        return new UserMonitorReport();
    }

    /**
     * 跳转到ap详情
     */
    private void apIntent() {
        if (dto.getUserInfo() == null) {
            return;
        }
        ApDataDto apDetailDto = new ApDataDto();
        apDetailDto.setSummary(dto.getUserInfo().getNodeDn());
        startActivity(ApDetailActivity.class, apDetailDto);
    }

    /**
     * Passes the user info, even when null, to TroubleShootingActivity, which is started for a
     * result.
     */
    private void diagnoseIntent() {
        DiagnoseContextDto diagnoseDto = new DiagnoseContextDto();
        diagnoseDto.setUserInfo(dto.getUserInfo());
        startActivityForResult(TroubleShootingActivity.class, diagnoseDto);
    }

    private void historyIntent() {
        // Runs only when checkVersion returns 0 for this version string and user info is present;
        // otherwise the button does nothing.
        if (VersionChecker.checkVersion("V300R005C00") == 0 && dto.getUserInfo() != null) {
            ApListQueryDto query = new ApListQueryDto();
            // The user's MAC is put in the query's apGroup field, and that query is what
            // HistoryApActivity receives.
            query.setApGroup(dto.getUserInfo().getMac());
            startActivity(HistoryApActivity.class, query);
        }
    }

    /**
     * 跳转到ac详情
     */
    private void journalIntent() {
        if (dto.getUserInfo() == null) {
            return;
        }
        AcDataDto acDto = new AcDataDto();
        acDto.setSummary(dto.getUserInfo()
            .getNeDn());
        startActivity(AcDetailActivity.class, acDto);
    }

    @Override
    @OnItemClick(2131362279)
    public void onListItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        List<TargetEntity> guideLines = dto.getTargets();
        if (guideLines.isEmpty()) {
            return;
        }
        // 列表前两项不是指标项
        if (position >= 2 && position < guideLines.size() + 2) {
            TargetEntity targetEntity = guideLines.get(position - 2);
            if (!"0".equals(targetEntity.getType())) {
                ArrayList<TargetEntity> noGroupGuideLines = new ArrayList<TargetEntity>();
                // Only type "1" items run the loop. i counts targets with a non-null value,
                // including "no data" ones, while the list keeps only those whose value is not the
                // no-data string. For values "5", no-data and null, i is 2 and one entity is kept.
                // Any other type leaves i at 0, so nothing opens.
                int i = 0;
                if ("1".equals(targetEntity.getType())) {
                    for (TargetEntity entity : guideLines) {
                        String value = entity.getAttrValue();
                        if (null != value) {
                            if (!(ResourceUtils.getString(R.string.nodata)).equals(value)) {
                                noGroupGuideLines.add(entity);
                            }
                            i++;
                        }

                    }
                }
                if (i != 0) {
                    TargetTextDto textDto = new TargetTextDto();
                    textDto.setTargetEntities(noGroupGuideLines);
                    // The detail screen is labelled with the attribute id of the tapped item, not
                    // of the entries it lists.
                    textDto.setLabel(targetEntity.getAttrId());
                    startActivity(RateDetailActivity.class, textDto);
                }
            }
        }
    }

    /**
     * Returns the current dto as the result before closing, so the caller receives the latest
     * report.
     */
    public void backMainActivity() {
        setResult(dto);
        finish();
    }

    @Override
    public void onRefresh() {
        boolean connect = AppUtils.isNetworkConnected();
        if (connect) {
            // 执行刷新Task
            new RefreshTaskExecutor(this, this).execute();
            changeRealTimeBtnState(true, true);
        }
        else {
            if (isAdded()) {
                guideLineViews.setHeadinfo(ResourceUtils.getString(R.string.freshfail));
            }
            // The Handler binds to the calling thread's looper, so stopRefresh runs on that thread
            // after the delay.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    guideLineViews.stopRefresh();
                }
            }, 500L);
            guideLineViews.setRefreshTime(TimeUtil.getCurrentTime());
        }
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * 
    * 实时刷新按钮的动作
     */
    private void doRealTimeUpdata() {
        int version = VersionChecker.checkVersion("V300R005C00");
        if (version == 0 && AppUtils.isNetworkConnected()) {
            progressDialog.show();
            dto.setCount(0);
            new RealTimeUpdataTaskExecutor(this, this).execute();
            changeRealTimeBtnState(true, false);
        }

    }
}
