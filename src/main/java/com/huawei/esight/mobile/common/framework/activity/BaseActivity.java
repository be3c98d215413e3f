/*
 * Base activity that turns the listener callbacks it implements into empty protected hooks, and
 * wraps each lifecycle method with logging and a matching *Work hook. Activities pass a
 * Serializable payload to each other under EXTRA_PARAMS_KEY, along with the sender's simple class
 * name, and initParams reads both back into params during onCreate. Results go back through
 * finish, using rc and data. Both onActivityResult and onNewIntent deliver them to
 * onResultReceived. NetStateReceiver reports network changes to onNetState, which sends error
 * codes to handleErrorCode (login-failure shutdown or an error dialog) and updates the status
 * views bound by initNetViews.
 */
package com.huawei.esight.mobile.common.framework.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.esight.mobile.common.Dimen;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.StringRes;
import com.huawei.esight.mobile.common.broadcast.NetStateReceiver;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.callback.NetStateListener;
import com.huawei.esight.mobile.common.util.ActivityStack;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.DensityUtil;
import com.huawei.esight.mobile.common.util.ErrorMessages;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.widget.MessageDialog;

import java.io.Serializable;

import javax.security.auth.callback.Callback;

/**
 * 项目的Activity基类
 * 
 */
@SuppressLint("NewApi")
public class BaseActivity
        extends FragmentActivity
        implements OnPageChangeListener, OnClickListener, OnLongClickListener, OnTouchListener, OnScrollListener,
                   OnItemClickListener, OnItemLongClickListener, OnItemSelectedListener, NetStateListener {
    /**
     * Request code for every navigateForResult call; onNewIntent also reports it when it feeds
     * onActivityResult.
     */
    protected static final int REQUEST_CODE = 1;

    /**
     * Key for the Serializable payload, written by the navigation methods, setResultData and the
     * fragment arguments, and read by initParams and onActivityResult.
     */
    public static final String EXTRA_PARAMS_KEY = "activity_params_key";

    /**
     * Key for the sending activity's simple class name; initParams copies it into params.
     */
    protected static final String EXTRA_PREVIOUS_ID_KEY = "activity_previous_id_key";

    /**
     * Key for the responding activity's simple class name, which onActivityResult passes on as
     * fromName.
     */
    protected static final String EXTRA_RESPONSE_ID_KEY = "activity_response_id_key";

    /**
     * Starts at RESULT_FIRST_USER, so finish returns a result with data unless
     * setResultCode(RESULT_CANCELED) was called.
     */
    private int rc = RESULT_FIRST_USER;

    /**
     * Stays null until setResultData; finish builds a minimal intent if it is still null.
     */
    private Intent data = null;

    private NetStateReceiver netStateReceiver;

    private IntentFilter intentFilter;

    /**
     * Last reported state; onNetState stores it only after initNetViews has run.
     */
    private boolean isNetConnected;

    /**
     * Starts at 0 and is replayed to onNetState on every onResume.
     */
    private int netState;

    /**
     * Bound by initNetViews; stays null otherwise, and onNetState then leaves the views alone.
     */
    private LinearLayout llSetting;

    private LinearLayout llView;

    private TextView tvMessage;

    /**
     * Set in onCreate; the soft-input methods check for null because they may run before that.
     */
    private InputMethodManager imm = null;

    /**
     * Static, so the double-click window is shared by every activity instance, not kept per
     * screen.
     */
    private static long lastClickTime;

    private BaseDto params = null;

    /**
     * When true, onDestroy leaves this activity in ActivityStack.
     */
    private boolean keepLive = false;

    /**
     * Reused for each service start in onResume; its component is set again each time.
     */
    private final Intent intent = new Intent();

    /**
     * Gates onNetState's storing of state and view updates until initNetViews has run.
     */
    private boolean bFindView = false;

    /**
     * Ids that do not resolve to a view in the current layout are skipped.
     */
    private void setViewsVisibility(int visibility, final int... arr_id) {
        View v;
        for (int id : arr_id) {
            v = findViewById(id);
            if (v != null) {
                v.setVisibility(visibility);
            }
        }
    }

    private void setViewsVisibility(final int visibility, final View... views) {
        for (final View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * 重复点击事件的过滤
     */
    private static boolean isDoubleClick() {
        // A rejected click leaves lastClickTime alone, so the window is measured from the last
        // accepted click. Example: accepted at 1000 ms, then 1300 (delta 300, rejected), then 1600
        // (delta 600, accepted).
        boolean bRet = false;
        long curTime = System.currentTimeMillis();
        long timeDelta = curTime - lastClickTime;

        // A delta of zero or less is treated as a new click and resets the timestamp.
        if (0L < timeDelta && timeDelta < 500L) {
            bRet = true;
        }
        else {
            lastClickTime = curTime;
        }
        return bRet;
    }

    /**
     * 登陆失败的处理
     */
    private void shutdown() {
        // Sends an action-only intent limited to this app's package, then closes this screen and
        // every other one in ActivityStack except the main one.
        Intent intent = new Intent();
        intent.setAction("com.huawei.esight.mobile.LOGINFAILED");
        intent.setPackage(getPackageName());
        startActivity(intent);
        finish();
        ActivityStack.getInstance().finishAllExceptMain();
    }

    /**
     * 供对话框回调执行登陆失败的处理
     */
    static void onLoginFailed(BaseActivity activity) {
        // Package-level entry point so LogoutClickListener can trigger the private shutdown.
        activity.shutdown();
    }

    /**
     * 页面回调事件处理
     */
    public boolean handleCallback(int msgCode, String infoId, String bundle) {
        // The default reports the callback as unhandled; subclasses override it to claim message
        // codes.
        return false;
    }

    /**
     * 点击事件处理
     * 
     * @param view, 控件对象
     *
     */
    @Override
    public void onClick(View view) {
        // Only Button clicks add their text to the log line; other views log a bare "onClick".
        String clickContext = "";
        if (view instanceof Button) {
            hideSoftInput();
            Button button = (Button)view;
            clickContext = StringUtils.toStringOrEmpty(button.getText());
        }
        LogUtils.info(clickContext + "onClick");

        // Runs for every click, even ones the double-click filter drops; Button clicks pass
        // through it twice.
        hideSoftInput();
        if (!isDoubleClick()) {
            // Reached only when the click is not within 500 ms of the last accepted one.
            onViewClicked(view);
        }
    }

    /**
     * 控件点击事件处理
     * 
     * @param view, 控件
     *
     */
    protected void onViewClicked(View view) {

    }

    /**
     * 设置返回码
     * 
     * @param code
     */
    public void setResultCode(int code) {
        this.rc = code;
    }

    /**
     * 设置传递数据
     * 
     * @param params
     */
    protected void setParams(BaseDto params) {
        this.params = params;
    }

    /**
     * 获取参数实例
     */
    public BaseDto getActivityParams() {
        return this.params;
    }

    /**
     * 设置返回栈页面数据
     * 
     * @param data
     */
    public void setResultData(Serializable data) {
        // Each call replaces any earlier result intent, so only the last payload is returned.
        this.data = new Intent();
        this.data.putExtra(EXTRA_PARAMS_KEY, data);
        this.data.putExtra(EXTRA_RESPONSE_ID_KEY, getActivityName(false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: push onto the stack, set up the receiver, read params, then call the
        // onInitialize and onAfterCreate hooks. That way subclasses see getActivityParams() filled in. The
        // receiver is only registered in onResume.
        super.onCreate(savedInstanceState);
        // Pushed before anything else, so ActivityStack tracks the activity even if a later step
        // fails.
        ActivityStack.getInstance().push(this);
        // 删除title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LogUtils.info(getActivityName(false) + " onCreate");
        // Fetched once here; the soft-input helpers depend on it.
        imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        intentFilter = new IntentFilter();
        // Listens for system connectivity changes and the app's own server broadcast; the filter
        // is used when the receiver is registered.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction("com.huawei.esightServer");
        netStateReceiver = new NetStateReceiver();
        netStateReceiver.setListener(this);
        initParams();
        onInitialize(savedInstanceState);
        onAfterCreate();
    }

    protected void onAfterCreate() {

    }

    /**
     * Supplies params when the intent carries no BaseDto payload; the default leaves params null.
     */
    protected BaseDto createDefaultParams() {
        return null;
    }

    @SuppressWarnings("unchecked")
    protected void initParams() {
        Intent intent = getIntent();
        try {
            // With no intent, params keeps its current value.
            if (intent != null) {
                Serializable params = intent.getSerializableExtra(EXTRA_PARAMS_KEY);
                // A missing payload, or one that is not a BaseDto, falls back to
                // createDefaultParams.
                if ((params != null) && (params instanceof BaseDto)) {
                    this.params = (BaseDto)params;
                }
                else {
                    this.params = createDefaultParams();
                }

                if (this.params != null) {
                    // Set only when params ended up non-null, so a null default skips recording
                    // the previous name.
                    this.params.setPreviousActivityName(intent.getStringExtra(EXTRA_PREVIOUS_ID_KEY));
                }
            }
        } catch (NullPointerException nullPointerException) {
            // A NullPointerException is only logged; params keeps whatever was assigned before it.
            LogUtils.error("NullPointerException");
        }
    }

    protected void onInitialize(Bundle savedInstanceState) {

    }

    /**
     * The fragment receives this activity's own previous name, not this activity's name.
     */
    protected void setFragmentArguments(Fragment fragment, Serializable params) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(EXTRA_PARAMS_KEY, params);
        if (this.params != null) {
            arguments.putString(EXTRA_PREVIOUS_ID_KEY, this.params.getPreviousActivityName());
        }
        fragment.setArguments(arguments);
    }

    public void navigateTo(Class<?> cls) {
        navigateTo(cls, (Serializable)null);
    }

    /**
     * A null payload is still written as a null extra, so the target's initParams falls back to
     * its defaults.
     */
    public void navigateTo(Class<?> cls, Serializable params) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(EXTRA_PARAMS_KEY, params);
        navigateTo(cls, intent);
    }

    protected void navigateTo(Class<?> cls, Intent intent) {
        LogUtils.info(getActivityName(false) + " goto" + cls.getSimpleName());
        // Adding the sender name here covers both public navigateTo overloads. Calling
        // super.startActivity skips the log in the overridden startActivity.
        intent.putExtra(EXTRA_PREVIOUS_ID_KEY, getActivityName(false));
        super.startActivity(intent);
    }

    // 按类名启动Activity
    public void navigateToClassName(Class<?> cls, Serializable params) {
        startActivityByName(cls.getName(), params);
    }

    protected void startActivityByName(String className, Serializable params) {
        // Targets the class by name. CLEAR_TOP together with SINGLE_TOP reuses an existing
        // instance of the target in the task and clears the screens above it. That instance gets
        // onNewIntent, which this class turns into a result carrying params.
        ComponentName componentName = new ComponentName(this, className);
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.putExtra(EXTRA_RESPONSE_ID_KEY, getActivityName(false));
        intent.putExtra(EXTRA_PREVIOUS_ID_KEY, getActivityName(false));
        intent.putExtra(EXTRA_PARAMS_KEY, params);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        super.startActivity(intent);
    }

    protected void navigateForResult(Class<?> cls, Intent intent) {
        LogUtils.info(getActivityName(false) + " 跳转到" + cls.getSimpleName());
        intent.putExtra(EXTRA_PREVIOUS_ID_KEY, getActivityName(false));
        // The result comes back through onActivityResult, which passes it to onResultReceived.
        startActivityForResult(intent, REQUEST_CODE);
    }

    public void navigateForResult(Class<?> cls) {
        navigateForResult(cls, (Serializable)null);
    }

    public void navigateForResult(Class<?> cls, Serializable params) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(EXTRA_PARAMS_KEY, params);
        navigateForResult(cls, intent);
    }

    /**
     * 获取activity名
     * 
     * @param fullAddress, 全地址名
     * @return String, Activity名
     *
     */
    public final String getActivityName(boolean fullAddress) {
        // Example for a class named MainActivity: false gives "MainActivity", and true gives
        // "class " plus the fully qualified name, because Class.toString adds that prefix.
        return fullAddress ? getClass().toString() : getClass().getSimpleName();
    }

    /**
     * 显示软键盘
     *
     */
    public void showSoftInput() {
        // Does nothing when no view has focus, because the input method needs a target view.
        View view = getCurrentFocus();
        if (view != null && imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 隐藏软键盘
     *
     */
    public void hideSoftInput() {
        View view = getCurrentFocus();
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 结束当前Activity
     *
     */
    public void finishActivity() {
        // Skips the overridden finish, so no result is set and no finish log is written.
        super.finish();
    }

    @Override
    public void finish() {
        // A cancelled result is sent without data. Any other code always carries an intent with
        // EXTRA_RESPONSE_ID_KEY. Example: with the default rc and no setResultData, the caller
        // gets this activity's name and a null payload.
        if (RESULT_CANCELED == this.rc) {
            super.setResult(this.rc);
        }
        else {
            if (data == null) {
                data = new Intent();
                data.putExtra(EXTRA_RESPONSE_ID_KEY, getActivityName(false));

            }
            super.setResult(this.rc, this.data);
        }
        LogUtils.info(getActivityName(false) + " finish");
        super.finish();
    }

    /**
     * 显示错误信息
     * 
     * @param errorMsg, 错误信息描述
     *
     */
    public void showErrorDialog(String errorMsg) {
        Display display = getWindowManager().getDefaultDisplay();
        // The dialog takes the full display width and a 76 dp height converted to pixels.
        int nDialogWidth = display.getWidth();
        int nDialogHeight = (int)DensityUtil.dip2px(this, 76.0F);
        String title = getString(Dimen.dialog_title);
        String okText = getString(Dimen.dialog_ok);

        MessageDialog dialog = new MessageDialog(this, title, errorMsg, nDialogWidth, nDialogHeight);
        // Pressing OK always runs the login-failure shutdown, whatever message is shown.
        DialogInterface.OnClickListener listener = new LogoutClickListener(this);
        dialog.setPositiveButton(okText, listener);
        dialog.show();
    }

    protected void showToast(int id) {
        Toast.makeText(this, id, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.info(getActivityName(false) + " onResume");
        // Only senders that hold this permission can deliver to the receiver.
        registerReceiver(this.netStateReceiver, this.intentFilter,
                "com.huawei.esight.mobile.permission.BROADCASTPERMISSION", null);
        isNetConnected = AppUtils.isNetworkConnected();
        // Reports the current connectivity at once, together with the last stored error code.
        onNetState(isNetConnected, this.netState);
        onResumeWork();
        // APP在前台运行并在已登录状态下运行TimeQueryService
        if (!EsightApplication.isServiceRunning(this, "com.huawei.esight.mobile.common.service.TimeQueryService")
                && StringUtils.isNotEmpty(EsightApplication.getInstance().getIntegratedId())
                && ActivityStack.getInstance().isAppForeground(this)) {
            // The service is started only when it is not already running, an integrated id exists,
            // and the app is in the foreground.
            intent.setComponent(new ComponentName(getPackageName(), "com.huawei.esight.mobile.common.service.TimeQueryService"));
            startService(intent);
        }
    }

    protected void onResumeWork() {

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        LogUtils.info(getActivityName(false) + " onRestoreInstanceState");
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.info(getActivityName(false) + " onStart");
        onStartWork();
    }

    protected void onStartWork() {

    }

    @Override
    protected void onDestroy() {
        LogUtils.info(getActivityName(false) + " onDestroy");
        // Cancels queued tasks tied to this activity before teardown.
        EsightApplication.getInstance().getTaskQueue().cancelAll(this);
        if (!this.keepLive) {
            ActivityStack.getInstance().finishActivity(this);
        }
        // The subclass hook runs before super.onDestroy, while the activity's state is still
        // present.
        onDestroyWork();
        super.onDestroy();
    }

    protected void onDestroyWork() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.info(getActivityName(false) + " onSaveInstanceState");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.info(getActivityName(false) + " onStop");
        // Unregisters the receiver while the activity is stopped; onResume registers it again.
        unregisterReceiver(netStateReceiver);
        onStopWork();
    }

    protected void onStopWork() {

    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then the hook.
        super.onBackPressed();
        onBackPressedWork();
    }

    protected void onBackPressedWork() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.info(getActivityName(false) + " onPause");
        onPauseWork();
    }

    protected void onPauseWork() {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return onViewTouch(view, motionEvent);
    }

    protected boolean onViewTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    protected boolean onViewLongClick(View v) {
        return false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        onListScrollStateChange(view, scrollState);
    }

    protected void onListScrollStateChange(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        onListScrolled(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    protected void onListScrolled(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtils.info(getActivityName(false) + " onItemClick");
        hideSoftInput();
        onItemClicked(parent, view, position, id);
    }

    protected void onItemClicked(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        onItemChosen(arg0, arg1, arg2, arg3);
    }

    protected void onItemChosen(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
        onNothingItemSelected(arg0);
    }

    protected void onNothingItemSelected(AdapterView<?> arg0) {

    }

    @Override
    public void onNetState(Boolean isNetConnected, int errorCode) {
        // Error codes are acted on only when connected; a disconnected report skips the error
        // dialog and shutdown.
        if (isNetConnected) {
            handleErrorCode(errorCode);
        }
        if (bFindView) {
            this.isNetConnected = isNetConnected;
            this.netState = errorCode;
            // All three views must be bound. Codes other than 0 and -1 leave the views as they
            // were.
            if (llSetting != null && tvMessage != null && llView != null) {
                if (!isNetConnected) {// 网络已断开
                    tvMessage.setText(Dimen.net_disconnected);
                    llSetting.setVisibility(View.VISIBLE);
                    llView.setVisibility(View.VISIBLE);// 显示整个内容
                }
                else if (errorCode == 0) {// 网络已连接且无故障时，隐藏网络设置部分
                    llSetting.setVisibility(View.GONE);
                }
                else if (-1 == errorCode) {// 隐藏数据显示部分，显示网络设置部分
                    tvMessage.setText(Dimen.net_error);
                    llSetting.setVisibility(View.VISIBLE);// 显示网络设置部分
                    llView.setVisibility(View.GONE);// 隐藏数据显示部分
                }
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        LogUtils.info(getActivityName(false) + " onLongClick");
        return onViewLongClick(v);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        LogUtils.info(getActivityName(false) + " onItemLongClick");
        return onItemLongClicked(arg0, arg1, arg2, arg3);
    }

    protected boolean onItemLongClicked(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        return false;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
        onPageStateChange(position);
    }

    protected void onPageStateChange(int position) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        onPageScrollProgress(arg0, arg1, arg2);
    }

    protected void onPageScrollProgress(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        onPageChosen(arg0);
    }

    protected void onPageChosen(int arg0) {

    }

    public void setKeepAlive(boolean enable) {
        this.keepLive = enable;
    }

    public int dispatchRequest(int type, String cmd, String[] perm) {
        return dispatchRequest(type, cmd, perm, null);
    }

    public int dispatchRequest(int reqType, String cmd, String[] args, Callback doneCB) {
        // The default ignores its arguments and returns 0.
        return 0;
    }

    protected void handleErrorCode(int errCode) {
        // 1204 shuts the session down even if a message exists; any other code shows a dialog only
        // when ErrorMessages returns non-empty text.
        String msg = ErrorMessages.getErrorMessage(errCode);
        // 错误码1204按登陆失败处理
        if (errCode == 1204) {
            shutdown();
        }
        else if (StringUtils.isNotEmpty(msg)) {
            showErrorDialog(msg);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Treats the new intent as a non-cancelled result, so the payload from startActivityByName
        // reaches onResultReceived.
        onActivityResult(REQUEST_CODE, RESULT_FIRST_USER, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped; a null intent yields a null name and a null payload.
        if (resultCode != RESULT_CANCELED) {
            String responseName = null;
            Serializable resultData = null;
            try {
                if (data != null) {
                    responseName = data.getStringExtra(EXTRA_RESPONSE_ID_KEY);
                    resultData = data.getSerializableExtra(EXTRA_PARAMS_KEY);
                }
            } catch (NullPointerException nullPointerException) {
                LogUtils.error("NullPointerException");
            }

            LogUtils.info(getActivityName(false) + " onActivityResult");
            onResultReceived(responseName, resultData);
        }
    }

    protected void onResultReceived(String fromName, Serializable result) {

    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Logs after the launch call returns.
        LogUtils.info(getActivityName(false) + " startActivity");
    }

    protected FragmentTransaction beginFragmentTransaction() {
        FragmentManager fm = getSupportFragmentManager();
        return fm.beginTransaction();
    }

    protected final void setClickListeners(final int... ids) {
        View v;
        // Every found view shares this activity as its listener, so onClick must tell them apart
        // by view.
        for (final int id : ids) {
            v = findViewById(id);
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
    }

    protected final void setClickListeners(final View... views) {
        for (final View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    public final void makeVisible(final int... ids) {
        setViewsVisibility(View.VISIBLE, ids);
    }

    public final void makeInvisible(final int... ids) {
        setViewsVisibility(View.INVISIBLE, ids);
    }

    public final void makeGone(final int... ids) {
        setViewsVisibility(View.GONE, ids);
    }

    public final void makeVisible(final View... views) {
        setViewsVisibility(View.VISIBLE, views);
    }

    public final void makeInvisible(final View... views) {
        setViewsVisibility(View.INVISIBLE, views);
    }

    public final void makeGone(final View... views) {
        setViewsVisibility(View.GONE, views);
    }

    @SuppressWarnings("unchecked")
    public final <T> T findView(final int id) {
        // Unchecked cast; a wrong T fails with ClassCastException where the caller assigns the
        // result.
        return (T)findViewById(id);
    }

    public final <T> T findClickableView(final int id) {
        // Expects the id to resolve to a view in the current layout.
        final T t = findView(id);
        ((View)t).setOnClickListener(this);
        return t;
    }

    protected Fragment findFragment(final int id) {
        return getSupportFragmentManager().findFragmentById(id);
    }

    public String getPreviousActivityName2() {
        // Depends on params having been set by initParams, setParams or createDefaultParams.
        return params.getPreviousActivityName();
    }

    /**
     * 初始化网络状态提示控件
     *
     */
    protected void initNetViews(View v) {
        // The flag is set first, so onNetState starts storing state from here on. The bar's click
        // goes to onClick, where EsightBaseActivity opens system settings.
        bFindView = true;
        llSetting = (LinearLayout)v.findViewById(StringRes.layout_net_setting);
        llView = (LinearLayout)v.findViewById(StringRes.layout_content);
        tvMessage = (TextView)v.findViewById(StringRes.tv_net_message);
        llSetting.setOnClickListener(this);
    }

}
