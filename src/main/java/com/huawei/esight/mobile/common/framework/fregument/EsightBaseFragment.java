/*
 * Adds a network-status banner to the base fragment. initNetViews binds a status layout, an empty
 * layout and an error text and marks the fragment initialized, and onNetState sets their
 * visibility and text from a connected flag and a numeric state. A NetStateReceiver created in
 * onCreate is registered in onResume, unregistered in onStop, and reports changes through
 * onNetState. onResume, setUserVisibleHint and onCreateView also push the current connectivity
 * themselves. Clicks are debounced, and a click on the status layout while offline opens the
 * system settings.
 */
package com.huawei.esight.mobile.common.framework.fregument;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.common.Strings;
import com.huawei.esight.mobile.common.ViewIds;
import com.huawei.esight.mobile.common.broadcast.NetStateReceiver;
import com.huawei.esight.mobile.common.callback.NetStateListener;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.framework.activity.EsightBaseActivity;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.widget.util.WidgetUtil;

/**
 * Fragment基类
 */
public class EsightBaseFragment extends BaseFragment implements NetStateListener {

    /**
     * Fragment回传ID的key
     */
    protected static final String FRAGMENT_RESPONSE_ID_KEY = "fragment_response_id_key";

    /**
     * 属性含义：网络状态提示所在的布局
     */
    protected LinearLayout contentLayout;

    /**
     * 无数据时的布局
     */
    private LinearLayout emptyLayout;

    /**
     * 属性含义：网络状态错误提示文本
     */
    private TextView errorText;

    /**
     * 属性含义：网络连接情况
     */
    private boolean connected;

    /**
     * 属性含义：网络状态
     */
    private int netState;

    /**
     * 监听网络状态收广播类
     */
    private NetStateReceiver stateReceiver;

    /**
     * 网络状态监听过滤器
     */
    private IntentFilter intentFilter;

    /**
     * 必要参数初始化是否完成
     */
    private boolean initialized = false;

    /** 网络状态发生改变接口函数 */
    protected void onNetStateChanged(final Boolean connected, final int netState) {
    }

    /**
     * 显示消息提示
     * @param message
     *            消息内容
     */
    public void showMessage(final CharSequence message) {
        // Long toast for general messages; showErrorMessage uses a short one. Nothing is shown
        // while detached.
        EsightBaseActivity activity = getEsightActivity();
        if (activity != null) {
            activity.showLongToast(message);
        }
    }

    /**
     * 显示错误消息提示
     * @param message
     *            错误消息内容
     */
    public void showErrorMessage(final CharSequence message) {
        EsightBaseActivity activity = getEsightActivity();
        if (activity != null) {
            activity.showShortToast(message);
        }
    }

    /**
     * 初始化网络状态相关控件
     */
    protected void initNetViews(final View view) {
        // 标记初始化已完成
        initialized = true;
        // initialized is set before these lookups, and contentLayout is dereferenced, so the given
        // view must contain the status layout ID. The other two may be absent, which makes
        // onNetState return early.
        contentLayout = (LinearLayout)view.findViewById(ViewIds.netStateLayout);
        emptyLayout = (LinearLayout)view.findViewById(ViewIds.emptyLayout);
        errorText = (TextView)view.findViewById(ViewIds.netStateText);
        contentLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        // A rapid second click returns here, so neither the settings jump nor onViewClick runs.
        if (WidgetUtil.isFastDoubleClick()) {
            return;
        }
        LogUtils.info("onClick");
        
        if (ViewIds.netStateLayout == view.getId() && !AppUtils.isNetworkConnected()) {
            // SDK levels above 10 open the general settings screen; older levels open the wireless
            // settings screen.
            if (Build.VERSION.SDK_INT > 10) {
                startActivity(new Intent(Settings.ACTION_SETTINGS));
            } else {
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            }
           
        }
        onViewClick(view);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.info("onCreate");
        intentFilter = new IntentFilter();
        // The filter matches system connectivity changes plus one additional app-specific action.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction("com.huawei.esightServer");

        stateReceiver = new NetStateReceiver();
        // Registering this fragment as listener lets the receiver's reports reach onNetState.
        stateReceiver.setListener(this);

        initDtoFromArguments();
        onFragmentCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        LogUtils.info("onCreateView");
        super.onCreateView(inflater, container, savedInstanceState);
        // 当初始化完必要控件后,主动获取网络状态取反,调用接口函数,刷新状态
        if (initialized && !AppUtils.isNetworkConnected()) {
            onNetState(false, netState);
        }
        return getRootView();
    }

    @Override
    public void onNetState(final Boolean connected, final int netState) {
        // 在界面有必要的控件初始化完成后,才可以设置控件的可视状态
        if (!initialized) {
            // Before initNetViews runs, the state is not even stored, so early calls, such as from
            // setUserVisibleHint, are dropped.
            return;
        }
        this.connected = connected;
        this.netState = netState;

        // 保证网络连接按钮已经有效初始化
        if (null == contentLayout || null == errorText || null == emptyLayout) {
            return;
        }

        // connected false shows the disconnected text and both layouts. True with 0 hides the
        // status layout and leaves the empty layout alone. True with -1 shows the service error
        // text, shows the status layout and hides the empty layout. Any other state changes no
        // view but still reaches onNetStateChanged.
        if (!connected) {
            errorText.setText(Strings.networkDisconnected);
            contentLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
            // 网络正常连接且返回无业务错时隐藏重新加载
        } else if (0 == netState) {
            contentLayout.setVisibility(View.GONE);
            // 业务查询返回错误且服务不可用时显示重新加载,且文字为查询出现错误
        } else if (-1 == netState) {
            errorText.setText(Strings.serviceError);
            contentLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }

        // 调用接口函数,完成网络状态改变时可重写事件的处理
        onNetStateChanged(connected, netState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered with a broadcast permission, so only senders holding it are
        // delivered. It is unregistered in onStop.
        LogUtils.info("onResume");

        // 注册广播接收器
        getActivity().registerReceiver(stateReceiver, intentFilter,
                "com.huawei.esight.mobile.permission.BROADCASTPERMISSION", null);

        // 获取网络连接状态
        connected = AppUtils.isNetworkConnected();

        // 网络状态连接状态刷新
        onNetState(connected, netState);
        onPageResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.info("onStop");
        // 取消注册广播接收器
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that case is logged and ignored.
            getActivity().unregisterReceiver(stateReceiver);
        } catch (IllegalArgumentException e) {
            LogUtils.error("IllegalArgumentException");
        }
        onPageStop();
    }

    /*
     * 获取当前界面的Activity对象
     */
    public EsightBaseActivity getEsightActivity() {
        FragmentActivity tmpActivity = getActivity();
        if (null == tmpActivity) {
            // Logs and returns null when detached; showMessage and showErrorMessage check for that
            // null.
            LogUtils.error("BaseActivty is null");
        }
        return (EsightBaseActivity) tmpActivity;
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 初始化网络连接状态
        connected = AppUtils.isNetworkConnected();
        // Each visibility-hint change re-reads connectivity and reapplies the banner with the last
        // stored netState.
        onNetState(connected, netState);
    }
}
