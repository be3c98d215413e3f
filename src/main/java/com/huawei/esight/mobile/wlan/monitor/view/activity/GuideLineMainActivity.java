/*
 * Hosts the three-page threshold screen (user, AP and AC). It is opened with a TargetListDto whose
 * index picks the starting page. doOnCreate builds the pager and its adapter, then adds two
 * listeners that keep the radio group and the pager in step: checking a tab sets the page, and
 * selecting a page clicks the matching tab. The pager and tab fields are package-visible because
 * those listeners read them directly. Each page's fragment gets its own TargetListDto that carries
 * its tab index.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.wlan.monitor.model.dto.TargetListDto;
import com.huawei.esight.mobile.wlan.monitor.view.fragment.GuideLineFragment;

/**
 * 阀值主界面 <br/>
 */

public class GuideLineMainActivity extends BaseActivity {

    /**
     * 用户、AP、AC三个标签页的序号
     */
    private static final int USER_BUNDLE_ID = 0;

    private static final int AP_BUNDLE_ID = 1;

    private static final int AC_BUNDLE_ID = 2;

    /**
     * Assigned in doOnCreate before either listener is created, because both listeners read it.
     */
    ViewPager vpPager;

    RadioButton acTab;

    RadioButton apTab;

    RadioButton userTab;

    /**
     * Activity传过来的Dto
     */
    private TargetListDto dto;

    @Override
    protected BaseDto makeActivityDtoInstance()
    {
        return new TargetListDto();

    }

    @Override
    protected void doOnCreate(Bundle saveInstance)
    {
        setContentView(R.layout.wlan_monitor_setting_activity);
        ViewUtils.inject(this, findViewById(R.id.wlan_monitor_setting_maintitle));
        // Must come after setContentView, because it looks the tabs up in the inflated layout.
        initRadioButton();
        findViewById(R.id.imgv_wlan_monitor_main_back).setOnClickListener(this);
        vpPager = (ViewPager) findViewById(R.id.setting_vpPager);
        dto = (TargetListDto) this.getActivityDto();
        int index = dto.getIndex();
        // A limit of 2 with only three pages keeps every page alive, so switching tabs does not
        // drop a fragment.
        vpPager.setOffscreenPageLimit(2);
        GuideLinePagerAdapter aptPagerAdapter = new GuideLinePagerAdapter(this, getSupportFragmentManager());
        vpPager.setAdapter(aptPagerAdapter);

        GuideLinePageChangeListener guideLinePageChangeListener = new GuideLinePageChangeListener(this);
        // Called by hand before any listener is registered, so the tab for the starting index is
        // clicked. That click cannot move the pager yet, because the radio group has no listener
        // at this point. The pager is therefore moved explicitly below.
        guideLinePageChangeListener.onPageSelected(index);
        vpPager.setOnPageChangeListener(guideLinePageChangeListener);

        RadioGroup lv = (RadioGroup) findViewById(R.id.rg_setting);

        GuideLineCheckedChangeListener guideLineCheckedChangeListener = new GuideLineCheckedChangeListener(this);
        // Moves the pager to the starting page, using the radio id that switchAcApUser derives
        // from the index. For example, index 2 gives rb_setting_ac, which gives page 2. An index
        // outside 0..2 gives id 0, which falls to page 0.
        guideLineCheckedChangeListener.onCheckedChanged(lv, switchAcApUser(index));
        lv.setOnCheckedChangeListener(guideLineCheckedChangeListener);
    }

    private void backListActivity()
    {
        finish();

    }

    /** 创建指定标签页的GuideLineFragment */
    final Fragment createFragment(int tabIndex)
    {
        // The pager adapter calls this for each position. A fresh DTO per fragment means each page
        // carries only its own index.
        GuideLineFragment guideLineMinFragment = new GuideLineFragment();
        TargetListDto dto = new TargetListDto();
        dto.setIndex(tabIndex);
        setFragmentArguments(guideLineMinFragment, dto);
        return guideLineMinFragment;
    }

    private void initRadioButton()
    {
        acTab = (RadioButton) this.findViewById(R.id.rb_setting_ac);
        apTab = (RadioButton) this.findViewById(R.id.rb_setting_ap);
        userTab = (RadioButton) this.findViewById(R.id.rb_setting_user);
    }

    /**
     * 将标签页序号转换为对应RadioButton的id
     */
    private int switchAcApUser(int index)
    {
        // Any index other than 0, 1 or 2 returns 0, which matches no radio button.
        int inidcatorWidthId = 0;
        switch (index)
        {
            case USER_BUNDLE_ID:
                inidcatorWidthId = R.id.rb_setting_user;
                break;
            case AP_BUNDLE_ID:
                inidcatorWidthId = R.id.rb_setting_ap;
                break;
            case AC_BUNDLE_ID:
                inidcatorWidthId = R.id.rb_setting_ac;
                break;

            default:
                break;
        }
        return inidcatorWidthId;
    }

    @Override
    protected void doOnClick(View v)
    {
        switch (v.getId())
        {
            case R.id.imgv_wlan_monitor_main_back:
                backListActivity();
                this.finish();
                break;

            default:
                break;
        }

    }

    @Override
    public void onBackPressed()
    {
        // backListActivity finishes the activity before the default back handling runs.
        backListActivity();
        super.onBackPressed();
    }

}
