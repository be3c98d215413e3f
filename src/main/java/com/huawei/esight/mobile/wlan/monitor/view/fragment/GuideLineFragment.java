/*
 * Shows the guideline list for one target type, with a header title chosen by the DTO's index.
 * `doOnCreate` opens the "appconfig" database, takes the fragment DTO and creates the data
 * processor. `doOnCreateView` loads the local guideline entities into the DTO and builds an
 * adapter from them, with the threshold data from `ThresholdManager`.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.orm.DbManager;
import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.ViewInject;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.GuideLineDataProcessor;
import com.huawei.esight.mobile.wlan.monitor.model.dto.TargetListDto;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.TargetSettingListAdapter;

public class GuideLineFragment extends BaseFragment {

    @ViewInject(R.id.guideline_listview)
    private PullToRefreshMListView guideLineViews;

    private TargetListDto dto;

    private GuideLineDataProcessor logic;

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        // The database is opened here so that `getGuildLine` in `doOnCreateView` can read local
        // data.
        DbManager.init(getActivity(), "appconfig");
        // The cast requires a `TargetListDto`, the type `makeFragmentDtoInstance` creates.
        dto = (TargetListDto) getFragmentDto();
        logic = new GuideLineDataProcessor();
    }

    @Override
    protected View doOnCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.wlan_monitor_target_set_fragment, container, false);
        ViewUtils.inject(this, v);
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.wlan_monitor_setting_head, null);

        TextView headTextView = (TextView) headView.findViewById(R.id.guideline_listview_title);

        // 设定列表头标题
        switch (dto.getIndex()) {
            case 0:
                headTextView.setText(ResourceUtils.getString(R.string.target_setting_head_user));
                break;
            case 1:
                headTextView.setText(ResourceUtils.getString(R.string.target_setting_head_ap));
                break;
            case 2:
                headTextView.setText(ResourceUtils.getString(R.string.target_setting_head_ac));
                break;
            default:
                break;
        }
        // The header is added before `setAdapter`, as `ListView` requires on older Android
        // versions.
        guideLineViews.getListView().addHeaderView(headView);
        // 获取数据库本地数据
        logic.getGuildLine(dto);

        TargetSettingListAdapter targetListAdapter = new TargetSettingListAdapter(dto.getTargetEntities());
        // 设置对应的阀值
        targetListAdapter.setThresholdMap(ThresholdManager.getThresholdData());
        guideLineViews.getListView().setAdapter(targetListAdapter);

        return v;

    }

    @Override
    protected BaseDto makeFragmentDtoInstance() {
        return new TargetListDto();
    }

}
