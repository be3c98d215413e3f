/*
 * Shows one filter screen chosen by the index in the IndexedTextDto: 1 adds an AcFilterFragment, 2
 * an ApFilterFragment and 3 a UserFilterFragment. Each fragment gets the same DTO. Any other index
 * adds nothing and leaves the container empty.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.wlan.monitor.model.dto.IndexedTextDto;
import com.huawei.esight.mobile.wlan.monitor.view.fragment.AcFilterFragment;
import com.huawei.esight.mobile.wlan.monitor.view.fragment.ApFilterFragment;
import com.huawei.esight.mobile.wlan.monitor.view.fragment.UserFilterFragment;

public class FilterActivity extends BaseActivity{
    
    private Fragment acScreenFragment;
    private Fragment apScreenFragment;
    private Fragment userScreenFragment;
    private IndexedTextDto mDto;

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.wlan_monitor_screen_main_activity);
        
        mDto = (IndexedTextDto) getActivityDto();
        
        // Only one of the three fragment fields is set per launch; the other two stay null.
        switch(mDto.getIndex()){
            case 1:
                acScreenFragment = new AcFilterFragment();
                addFragment(acScreenFragment, R.id.wlan_monitor_screen_container, mDto);
                break;
            case 2:
                apScreenFragment = new ApFilterFragment();
                addFragment(apScreenFragment, R.id.wlan_monitor_screen_container, mDto);
                break;
            case 3:
                userScreenFragment = new UserFilterFragment();
                addFragment(userScreenFragment, R.id.wlan_monitor_screen_container, mDto);
                break;

            default:
                break;
        }
    }
    
}
