/*
 * Shows how many users each SSID of one AC has, in a pull-to-refresh list. doOnCreate takes the AC
 * DTO handed to the fragment and creates the processor and an empty adapter, so all three exist
 * before doOnCreateView. doOnCreateView wires the list and then calls onRefresh at once. When the
 * network is up, onRefresh runs InitTaskExecutor, which has the processor fill the shared DTO and
 * then turns its SSID-user map into adapter items. Load-more has nothing to fetch and only shows
 * the no-more-data footer.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.TimeUtil;
import com.huawei.esight.mobile.widget.refreshlistview.IXListViewListener;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.SsidListDataProcessor;
import com.huawei.esight.mobile.wlan.monitor.model.dto.AcDeviceDto;
import com.huawei.esight.mobile.wlan.monitor.model.entity.SsidGroupItem;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.SsidGroupAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Describe: AC下各SSID的用户数
 */
public class SsidListFragment extends BaseFragment implements IXListViewListener {

    private AcDeviceDto mDto;

    private SsidListDataProcessor logic;

    private SsidGroupAdapter adapter;

    private PullToRefreshMListView ssidListView;

    @Override
    public void doOnCreate(Bundle savedInstanceState) {
        // Cast to AcDeviceDto, the same type makeFragmentDtoInstance builds; InitTaskExecutor
        // later reads and writes this object.
        mDto = (AcDeviceDto) getFragmentDto();
        logic = new SsidListDataProcessor();
        // Starts empty so the list can be bound in doOnCreateView before any data arrives.
        adapter = new SsidGroupAdapter(getActivity(), new ArrayList<SsidGroupItem>());
    }

    @Override
    protected BaseDto makeFragmentDtoInstance() {
        return new AcDeviceDto();
    }

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container) {
        // Reuses the abnormal-list layout; only the title text is changed to the SSID-user
        // caption.
        View view = inflater.inflate(R.layout.wlan_monitor_abnormal_list_fragment, container, false);
        ((TextView) view.findViewById(R.id.wlan_monitor_abnormal_list_title))
                .setText(ResourceUtils.getString(R.string.ac_guideline_ssid_user));
        // The fragment listens to both buttons itself; doOnClick tells them apart by view id.
        view.findViewById(R.id.imgv_wlan_monitor_abnormal_list_fragment_back).setOnClickListener(this);
        view.findViewById(R.id.imgv_wlan_monitor_abnormal_list_home).setOnClickListener(this);
        ssidListView = (PullToRefreshMListView) view.findViewById(R.id.wlan_monitor_abnormal_list_fragment_ListView);
        ssidListView.setXListViewListener(this);
        ssidListView.getListView().setAdapter(adapter);
        // initNetErrorLayout has to run first, because the next line hands the inherited field
        // netErrorTripLnly to the list.
        initNetErrorLayout(inflater.inflate(R.layout.wlan_net_error_tip, container, false));
        ssidListView.setNetErrorLayout(netErrorTripLnly);
        // Data loads as soon as the view exists, through the same path a pull-down takes.
        onRefresh();
        return view;
    }

    @Override
    public void doOnClick(View v) {
        if (R.id.imgv_wlan_monitor_abnormal_list_fragment_back == v.getId()) {
            finish();
        } else if (R.id.imgv_wlan_monitor_abnormal_list_home == v.getId()) {
            WlanUtils.navigateToMainActivity(getActivity());
        }
    }

    @Override
    public void onRefresh() {
        if (AppUtils.isNetworkConnected()) {
            new InitTaskExecutor(this).execute();
        } else {
            // Offline, the refresh ends at once with the failure header, so the pull indicator
            // does not stay open.
            ssidListView.setHeadinfo(ResourceUtils.getString(R.string.freshfail));
            ssidListView.stopRefresh();
        }
        // The time is stamped on both branches, including a failed offline attempt.
        ssidListView.setRefreshTime(TimeUtil.getCurrentTime());
    }

    @Override
    public void onLoadMore() {
        // Every SSID comes back in one query, so load-more only reports that there is nothing
        // more.
        ssidListView.setFootinfo(ResourceUtils.getString(R.string.nodatalaod));
        ssidListView.stopLoadMore();
    }

    /**
     * Describe: 查询AC的SSID用户数
     */
    static class InitTaskExecutor extends BaseAsyncTask<AcDeviceDto> {

        final SsidListFragment fragment;

        InitTaskExecutor(SsidListFragment fragment) {
            super(fragment);
            this.fragment = fragment;
        }

        @Override
        public AcDeviceDto onExecute() {
            // The processor fills mDto in place, and that same object is returned for onFinished.
            fragment.logic.initScreen(fragment.mDto);
            return fragment.mDto;
        }

        @Override
        public void onFinished(AcDeviceDto t) {
            // When the AC info or its map is missing, an empty map is used instead, so the list is
            // cleared rather than left showing old rows.
            if (t.getAcInfo() != null && t.getAcInfo().getAcSsidUser() != null) {
                fragment.adapter.setItems(fragment.logic.getData(t.getAcInfo().getAcSsidUser()));
            } else {
                fragment.adapter.setItems(fragment.logic.getData(new HashMap<String, String>()));
            }
            fragment.adapter.notifyDataSetChanged();
            // The success header is shown whenever the task finishes, including the empty-map
            // case.
            fragment.ssidListView.setHeadinfo(ResourceUtils.getString(R.string.fresh_success));
            fragment.ssidListView.stopRefresh();
        }
    }
}
