/*
 * Main WLAN screen, with user, AP and AC list pages in a ViewPager that a radio group switches.
 * The three list fragments are held as fields, and the pager adapter returns them by position. The
 * radio listener stores the chosen page in guideTarget and moves the pager; the page listener
 * clicks the matching tab. The settings button opens GuideLineMainActivity on the current page,
 * and its return refreshes all three lists. The adapter state is saved and restored so that a
 * recreated activity reuses its fragments.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.event.OnClick;
import com.huawei.esight.mobile.widget.util.WidgetUtil;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.common.guideline.GuidelineManager;
import com.huawei.esight.mobile.wlan.monitor.model.dto.TargetListDto;
import com.huawei.esight.mobile.wlan.monitor.view.fragment.AcListFragment;
import com.huawei.esight.mobile.wlan.monitor.view.fragment.ApListFragment;
import com.huawei.esight.mobile.wlan.monitor.view.fragment.UserListFragment;

import java.io.Serializable;

/**
 * WLAN 应用主页面
 */
public class MainActivity extends BaseActivity {

    public static final int REQUEST_DETAIL = 0;

    // 主界面序号，固定为1
    private static final Integer MAIN_HOMEVALUE = 1;
    AcListFragment acListFragment;
    ApListFragment apListFragment;
    UserListFragment userListFragment;
    // AC、AP、用户三个标签
    RadioButton acTab;
    RadioButton apTab;
    RadioButton userTab;
    ViewPager vpPager;

    private RadioGroup tabMenu;
    /**
     * The page last chosen through the radio group: 0 user, 1 AP, 2 AC. It starts at 0 and is sent
     * to the threshold screen as its starting tab.
     */
    int guideTarget;
    /**
     * Its state is saved under the key inner and read back in doOnCreate when the activity is
     * recreated.
     */
    private MainStatePagerAdapter inner;

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        // 设置当前主页序号
        WlanUtils.setHomeValue(MAIN_HOMEVALUE);
        GuidelineManager.loadGuidelines();
        AppUtils.showGuide(this, R.style.Dialog_Fullscreen, "main_is_first_trip",
                R.drawable.wlan_monitor_imgv_help_trip1_bg, R.drawable.wlan_monitor_imgv_help_trip2_bg,
                R.drawable.wlan_monitor_imgv_help_trip3_bg);
        setContentView(R.layout.wlan_monitor_main_activity);
        // Runs after setContentView, because findViewById needs the inflated layout.
        ViewUtils.inject(this, findViewById(R.id.wlan_monitor_ac_list_fragment_maintitle));

        initRadioButton();
        vpPager = (ViewPager) findViewById(R.id.vpPager);

        // Three pages with a limit of 2 keep all list fragments alive while switching.
        vpPager.setOffscreenPageLimit(2);
        // On first creation the fragments are new objects, which the adapter returns from getItem
        // when the pager asks for them.
        if (savedInstanceState == null) {
            inner = new MainStatePagerAdapter(this, getSupportFragmentManager());
            acListFragment = new AcListFragment();
            apListFragment = new ApListFragment();
            userListFragment = new UserListFragment();
        } else {
            inner = new MainStatePagerAdapter(this, getSupportFragmentManager());
            // After recreation, the saved state is restored first. instantiateItem then fills each
            // field with the fragment the adapter holds for that position. The order must match
            // getItem: 0 user, 1 AP, 2 AC.
            inner.restoreState(savedInstanceState.getParcelable("inner"), getClassLoader());

            userListFragment = (UserListFragment) inner.instantiateItem(null, 0);
            apListFragment = (ApListFragment) inner.instantiateItem(null, 1);
            acListFragment = (AcListFragment) inner.instantiateItem(null, 2);
        }
        vpPager.setAdapter(inner);

        // A page selection clicks a tab, and a tab change sets the page. These do not loop,
        // because clicking a tab that is already checked fires no further change.
        vpPager.setOnPageChangeListener(new MainPageChangeListener(this));

        tabMenu = (RadioGroup) findViewById(R.id.tab_rg_menu);
        tabMenu.setOnCheckedChangeListener(new MainCheckedChangeListener(this));

    }

    @Override
    protected void doOnPause() {
    }

    /**
     * 获取主界面AC、AP、用户三个标签按钮
     */
    private void initRadioButton() {
        acTab = (RadioButton) this.findViewById(R.id.tab_rb_ac);
        apTab = (RadioButton) this.findViewById(R.id.tab_rb_ap);
        userTab = (RadioButton) this.findViewById(R.id.tab_rb_user);
    }

    /**
     * 进入阀值设置界面
     */
    @OnClick(R.id.wlan_monitor_ac_list_fragment_detail)
    public void toSetting(View v) {
        // A tap that isFastDoubleClick flags is ignored, so a quick double tap opens the screen
        // only once.
        if (WidgetUtil.isFastDoubleClick()) {
            return;
        }
        TargetListDto dto = new TargetListDto();
        dto.setIndex(guideTarget);
        // doOnActivityResult recognises the return by the request tag string
        // GuideLineMainActivity.
        this.startActivityForResult(GuideLineMainActivity.class, dto);
    }

    /**
     * 阀值设置界面返回后刷新各列表
     */
    @Override
    protected void doOnActivityResult(String requestTag, String responseTag, Serializable p) {
        // Any other request tag is ignored. Each list is null-checked before it is refreshed.
        if ("GuideLineMainActivity".equals(requestTag)) {
            if (acListFragment != null) {
                acListFragment.refreshByGuideLineResult();
            }
            if (apListFragment != null) {
                apListFragment.refreshByGuideLineResult();
            }
            if (userListFragment != null) {
                userListFragment.refreshByGuideLineResult();
            }
        }
    }

    /**
     * 返回按钮<br/>
     * 屏蔽快速双击
     */
    @OnClick(R.id.imgv_wlan_monitor_main_back)
    public void back(View v) {
        // Ignores rapid repeat taps in the same way as toSetting.
        if (WidgetUtil.isFastDoubleClick()) {
            return;
        }
        finish();
    }

    public void catchfocusable(View view) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Skipped when the adapter was never built. The key must match the one read in doOnCreate.
        if (inner != null) {
            outState.putParcelable("inner", inner.saveState());
        }
        super.onSaveInstanceState(outState);
    }
}
