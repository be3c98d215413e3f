/*
 * Extends BaseActivity with fragment swapping, toast posting through a Handler, and custom back
 * and click handling. replaceFragment records every committed fragment; on back, the visible
 * BaseFragments among them are refreshed before the activity finishes. Fragment arguments carry
 * the payload plus the previous activity and fragment names. The net-setting bar opens system
 * settings when the device is offline.
 */
package com.huawei.esight.mobile.common.framework.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.huawei.esight.mobile.common.StringRes;
import com.huawei.esight.mobile.common.framework.fregument.BaseFragment;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.widget.util.WidgetUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EsightBaseActivity extends BaseActivity {
    /**
     * Same value as BaseActivity's EXTRA_PREVIOUS_ID_KEY.
     */
    private static final String PREVIOUS_ACTIVITY_KEY = "activity_previous_id_key";
    private static final String PREVIOUS_FRAGMENT_KEY = "fragment_previous_id_key";
    /**
     * The handler is created with the activity, so it runs on the main thread and toasts can be
     * requested from any thread.
     */
    @SuppressLint("HandlerLeak")
	private final Handler toastHandler = new ToastHandler(this);
    /**
     * Fragments this activity put in place; support-v4 r7's FragmentManager cannot list them.
     */
    private final List<Fragment> fragments = new ArrayList<Fragment>();

    protected void replaceFragment(Fragment fragment, int id) {
        // commit is asynchronous, so the fragment is recorded before it is attached. The list is
        // never pruned, so onBackPressed checks visibility.
        FragmentTransaction t = getSupportFragmentManager().beginTransaction().replace(id, fragment);
        if (t != null) {
            t.commit();
            fragments.add(fragment);
        }
    }

    /**
     * Unlike setFragmentArguments, this also passes the previous fragment name.
     */
    protected void setFragmentParams(Fragment fragment, Serializable params) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(EXTRA_PARAMS_KEY, params);
        if (getActivityParams() != null) {
            arguments.putString(PREVIOUS_ACTIVITY_KEY, getActivityParams().getPreviousActivityName());
            arguments.putString(PREVIOUS_FRAGMENT_KEY, getActivityParams().getPreviousFragmentName());
        }

        fragment.setArguments(arguments);
    }

    protected void replaceFragment(Fragment fragment, int id, Serializable params) {
        setFragmentParams(fragment, params);
        replaceFragment(fragment, id);
    }

    public void showLongToast(final CharSequence text) {
        // Message what 1 asks ToastHandler for a long toast; showShortToast uses 0.
        Message msg = toastHandler.obtainMessage();
        msg.obj = text;
        msg.what = 1;
        toastHandler.sendMessage(msg);
    }

    public void showShortToast(final CharSequence text) {
        Message msg = toastHandler.obtainMessage();
        msg.obj = text;
        msg.what = 0;
        toastHandler.sendMessage(msg);
    }

    @Override
    public void onBackPressed() {
        LogUtils.info("onBackPressed");
        // 遍历当前可见的BaseFragment并刷新
        {
            // Only fragments that are visible and marked visible to the user are refreshed.
            if (fragments != null && !fragments.isEmpty()) {
                for (Fragment fragment : fragments) {
                    if (fragment != null && fragment.getUserVisibleHint() && fragment.isVisible()
                            && fragment instanceof BaseFragment) {
                        BaseFragment baseFragment = (BaseFragment)fragment;
                        baseFragment.onRefresh();
                    }
                }
            }
        }
        // Finishes through the overridden hook, then runs the base back handling.
        onBackPressedWork();
        super.onBackPressed();
    }

    /**
     * Calls BaseActivity.finish, so the usual result is set before the activity closes.
     */
    @Override
    protected void onBackPressedWork() {
        // 后退时也结束当前Activity
        super.finish();
    }

    /**
     * 点击事件处理
     *
     * @param v 控件对象
     */
    @Override
    public void onClick(View v) {
        // Uses WidgetUtil's filter instead of BaseActivity's, and does not hide the soft input.
        if (!WidgetUtil.isFastDoubleClick()) {
            if (StringRes.layout_net_setting == v.getId()) {
                if (!AppUtils.isNetworkConnected()) {
                    // SDK levels above 10 open the general settings screen; older ones open
                    // wireless settings.
                    if (Build.VERSION.SDK_INT > 10) {
                        startActivity(new Intent(Settings.ACTION_SETTINGS));
                    }
                    else {
                        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                }
            }
            // Subclasses still receive the net-setting bar's click.
            onViewClicked(v);
        }
    }
}
