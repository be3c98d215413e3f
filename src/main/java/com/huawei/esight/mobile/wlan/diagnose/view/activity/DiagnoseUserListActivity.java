/*
 * Shows the diagnosis user list inside a single fragment container, after setting the application
 * type to 2 and loading the check-item guidelines. The current fragment is stored in the
 * saved-state Bundle under the key "fragment" and read back from it when the activity is
 * recreated, so a rebuilt activity reuses that fragment instead of creating a new list fragment.
 * The title bar back button and the system back key both behave the same way: rapid repeated taps
 * are ignored, and otherwise every activity except the main one is finished.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.util.ActivityStack;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.event.OnClick;
import com.huawei.esight.mobile.widget.util.WidgetUtil;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.common.guideline.GuidelineManager;
import com.huawei.esight.mobile.wlan.diagnose.view.fragment.DiagnoseUserListFragment;

/**
 * ac详情页用户视图activity.
 */
public class DiagnoseUserListActivity extends BaseActivity {

    /**
     * Passed to WlanUtils.setHomeValue in doOnCreate; TroubleShootingActivity passes the same
     * value 2 when it is opened for inspection.
     */
    private static final Integer WLAN_TYPE = 2; // 应用类型

    /**
     * Fragment shown in the container, written to the saved state and read back from it under the
     * same "fragment" key.
     */
    private Fragment currentFragment;

    /**
     * 页面关闭处理.
     *
     * @param view - 触发事件控件
     */
    @OnClick(R.id.back_view)
    public void onBackClick(View view) {
        if(WidgetUtil.isFastDoubleClick()){
            return;
        }
        // 关闭页面，返回主界面
        ActivityStack.getInstance().finishAllExceptMain();
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        // 设置应用类型
        WlanUtils.setHomeValue(WLAN_TYPE);
        // 加载检验项目列表
        GuidelineManager.loadGuidelines();
        setContentView(R.layout.wlan_monitor_diagnose_mainactivity);
        // 初始化view
        ViewUtils.inject(this, findViewById(R.id.wlan_monitor_diagnose_list_fragment_maintitle));

        if (savedInstanceState == null) {
            currentFragment = new DiagnoseUserListFragment();
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager != null) {
                currentFragment = fragmentManager.getFragment(savedInstanceState, "fragment");
            }
        }
        // This covers a restored bundle that held no fragment under the key, or a null fragment
        // manager, so that commitFragment always receives a fragment.
        if (currentFragment == null) {
            currentFragment = new DiagnoseUserListFragment();
        }
        commitFragment(currentFragment, R.id.id_detail_container);
    }

    @Override
    public void onBackPressed() {
        if(WidgetUtil.isFastDoubleClick()){
            return;
        }
        ActivityStack.getInstance().finishAllExceptMain();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (currentFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.putFragment(outState, "fragment", currentFragment);
            }
        }
        super.onSaveInstanceState(outState);
    }
}
