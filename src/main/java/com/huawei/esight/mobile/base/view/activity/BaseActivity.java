/*
 * Base activity for subclasses: it routes lifecycle callbacks and the implemented listener
 * interfaces to overridable doOn... hooks, and passes a Serializable parameter object and the
 * caller's name between activities and fragments through intent extras, result intents and
 * fragment arguments. onCreate refuses to build any activity but the welcome screen until the
 * static killed flag is set, then pushes the activity onto ActivityStack and builds the network
 * receiver, which onResume registers and onStop unregisters. Network and server states from that
 * receiver drive an optional error banner. Some server error codes end the session: onLoginFailed
 * stops the polling service, closes connections on a worker thread and returns to login. onResume
 * restarts that polling service when it is not running and an integrated id is held.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.mall.LoginErrorHelper;
import com.huawei.esight.mobile.base.model.banner.TitleState;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.broadcast.NetStateReceiver;
import com.huawei.esight.mobile.common.callback.NetStateListener;
import com.huawei.esight.mobile.common.util.ActivityStack;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.service.TimeQueryService;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.widget.MessageDialog;
import com.huawei.esight.mobile.widget.util.WidgetUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import android.content.DialogInterface;
import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;

/**
 * activity基类。
 * 
 */
@SuppressLint("NewApi")
public class BaseActivity extends FragmentActivity implements
        OnPageChangeListener, OnClickListener, OnLongClickListener,
        OnItemClickListener, OnItemLongClickListener, OnCheckedChangeListener,
        NetStateListener
{
    /**
     * 默认实现类版本
     */
    protected static final String BASEVERSION = "V300R003C10";

    protected String appVersion;

    protected String isComponents;

    /**
     * Extra and bundle key for the Serializable parameter object: startActivity puts it in the
     * launch intent, setResult and fragmentSetResult in the result intent, setFragmentArguments in
     * fragment arguments.
     */
    protected final static String ACTIVITY_PARAMS_KEY = "activity_params_key";

    private ImageLoader mImgLoader;
    
    /**
     * Request code used by execStartActivityForResult; onActivityResult never compares it, so any
     * result with a non-cancel code reaches doOnActivityResult.
     */
    protected static final int ACTIVITY_REQUEST_CODE = 1;
    
    /**
     * Simple class name of the launching activity, written by execStartActivity and
     * execStartActivityForResult and read back into the DTO by initActivityDto.
     */
    protected static final String ACTIVITY_PREVIOUS_ID_KEY = "activity_previous_id_key";
    
    protected static final String FRAGMENT_PREVIOUS_ID_KEY = "fragment_previous_id_key";

    /**
     * Simple class name of the finishing activity, put in the result intent so the caller's
     * doOnActivityResult knows which screen answered.
     */
    protected static final String ACTIVITY_RESPONSE_ID_KEY = "activity_response_id_key";
    
    protected static final String FRAGMENT_RESPONSE_ID_KEY = "fragment_response_id_key";
    
    protected Class<?> clazzNext;
    
    /**
     * Receives the server error code as its level when LoginErrorHelper has no message for that
     * code.
     */
    private TitleState loginActivityDto;

    /**
     * Static, so it is false in every new process and shared by all instances; onCreate throws
     * unless it is true or the activity is the welcome screen.
     */
    private static boolean killed = false;

    private NetStateReceiver mNetStateReceiver;
    private IntentFilter mFilter;
    protected LinearLayout netErrorTripLnly;
    private LinearLayout toDetailLnly;
    private TextView netErrotTripText;
    /**
     * Last known connectivity and server state. onResume reads connectivity afresh but reuses the
     * last server state received, which stays 0 until a broadcast reports something else while the
     * banner is set up.
     */
    private boolean mNetState;
    private int mServerState;
    /**
     * True only during the synchronous onNetState call in onResume, so replaying the stored state
     * does not show server error dialogs again or rerun the logout path.
     */
    private boolean mRefreshingOnResume = false;
    /**
     * Result code used by finish; with the default RESULT_FIRST_USER a plain finish still returns
     * a result intent unless setResultCode(RESULT_CANCELED) was called.
     */
    private int mResultCode = RESULT_FIRST_USER;
    
    /**
     * Set by initNetErrorLayout; while it is false, onNetState only handles server errors and
     * leaves the banner views alone.
     */
    private boolean withNetErrorTips = false;
    
    /**
     * Reused intent for starting the polling service; onResume sets its component each time it
     * starts the service.
     */
    private final Intent intentService = new Intent();
    
    /**
     * Created on the thread that constructs the activity, normally the main thread, so toasts
     * posted through showToastShort and showToastLong show on that looper even when asked for from
     * a worker thread.
     */
    private final Handler mHandler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            // what 0 shows a short toast and 1 a long one; other values are ignored. msg.obj must
            // be a CharSequence or the cast throws.
            switch (msg.what)
            {
                case 0:
                    Toast.makeText(BaseActivity.this, (CharSequence)msg.obj,
                            Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    Toast.makeText(BaseActivity.this, (CharSequence)msg.obj,
                            Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        };
    };
    
    /**
     * Parameter object of this screen: either the incoming BaseDto extra or the subclass default,
     * plus the names of the previous activity and fragment.
     */
    private BaseDto mActivityDto = null;

    /**
     * Fragments committed by this activity, kept here because support-v4 r7's FragmentManager
     * does not list its fragments.
     */
    private final List<Fragment> mFragments = new ArrayList<Fragment>();
    
    /**
     * Result intent prepared by setResult or fragmentSetResult. finish and fragmentFinish send it,
     * or build an intent holding only the name when it is null.
     */
    private Intent mResultIntent = null;

    /**
     * Reads the shared static flag that onCreate checks.
     */
    public static boolean isKilled()
    {
        return killed;
    }

    public static void setKilled(boolean killed)
    {
        BaseActivity.killed = killed;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LogUtils.info(this.getActivityName(false) + " onCreate");

        // 未设置killed标志时，除WelcomeActivity外都抛出异常
        if (!killed && !"WelcomeActivity".equals(this.getActivityName(false)))
        {
            // Because the flag is static, it is false in each new process until setKilled(true)
            // runs. The throw therefore comes before this activity is pushed onto ActivityStack or
            // given a receiver.
            LogUtils.info(this.getActivityName(false) + " isKilled:");
            throw new AndroidRuntimeException();
        }

        // Pushed before the hooks run, so onDestroy's finishActivity and serverErrorTips'
        // finishAllExceptMain can reach it.
        ActivityStack.getInstance().push(this);
        // requestWindowFeature must come before content is added, so it stays ahead of anything
        // the doOnCreate hook sets up.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loginActivityDto = new TitleState();
        // 创建过滤器
        mFilter = new IntentFilter();
        // The receiver listens both for connectivity changes and for the app's own server-state
        // broadcast. It is registered only from onResume to onStop.
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mFilter.addAction("com.huawei.esightServer");
        // 创建广播接收器
        mNetStateReceiver = new NetStateReceiver();
        mNetStateReceiver.setListener(this);

        // The DTO is built before doOnCreate, so subclasses can already read getActivityDto there.
        this.initActivityDto();

        this.doOnCreate(savedInstanceState);
        this.doInitScreen();
    }
    
    /**
     * {@inheritDoc}
     * 
     */
    @Override
    protected void onDestroy()
    {
        LogUtils.info(this.getActivityName(false) + " onDestroy");

        // 取消执行Request
        EsightApplication.getInstance().cancelAll(this);
        // 更新activity栈
        ActivityStack.getInstance().finishActivity(this);

        // Subclass cleanup runs after pending requests tagged with this activity are cancelled and
        // it has left the stack, and before the framework's onDestroy.
        this.doOnDestroy();
        super.onDestroy();
    }

    
    /**
     * Builds mActivityDto from the launch intent. A BaseDto extra under ACTIVITY_PARAMS_KEY is
     * used as is; any other value, or no value, falls back to makeActivityDtoInstance, which
     * returns null by default. When a DTO exists, it also receives the caller names that the
     * launching execStartActivity stored. With a null intent the field stays null, and a
     * NullPointerException is only logged.
     */
    protected void initActivityDto()
    {
        Intent requestIntent = this.getIntent();
        try
        {
            if (requestIntent != null)
            {
                Serializable params = requestIntent
                        .getSerializableExtra(BaseActivity.ACTIVITY_PARAMS_KEY);
                if (params instanceof BaseDto)
                {
                    mActivityDto = (BaseDto)params;
                }
                else
                {
                    mActivityDto = this.makeActivityDtoInstance();
                }
                if (mActivityDto != null)
                {
                    mActivityDto.setPreviousActivityName(requestIntent.getStringExtra(ACTIVITY_PREVIOUS_ID_KEY));
                    mActivityDto.setPreviousFragmentName(requestIntent.getStringExtra(FRAGMENT_PREVIOUS_ID_KEY));
                }
            }
        }
        catch (NullPointerException e)
        {
            LogUtils.error("NullPointerException");
        }

    }
    

    public BaseDto getActivityDto()
    {
        return this.mActivityDto;
    }


    /**
     * @return 获取应用实例
     */
    public final EsightApplication getEsightApplication()
    {
        return (EsightApplication)getApplication();
    }

    /**
     * @return 获取图片加载器
     */
    protected final ImageLoader getImagerLoader()
    {
        // Caches a reference to the shared ImageLoader singleton on first use.
        if (mImgLoader == null)
        {
            mImgLoader = ImageLoader.getInstance();
        }

        return mImgLoader;
    }

    /**
     * Dereferences mActivityDto without a check, so it needs a DTO from the intent or from
     * makeActivityDtoInstance.
     */
    public String getPreviousActivityId()
    {
        return mActivityDto.getPreviousActivityName();
    }
    
    /**
     * @param fullName
     *        true:全路径 false:简名
     * @return 获取子类名称
     */
    public final String getActivityName(boolean fullName)
    {
        // Example: for a subclass named LoginActivity, false gives "LoginActivity" and true gives
        // Class.toString(), which is "class " followed by the fully qualified name.
        return fullName ? getClass().toString() : getClass().getSimpleName();
    }

    /**
     * Hook for subclass setup, called from onCreate after the DTO is built and before
     * doInitScreen.
     */
    protected void doOnCreate(final Bundle savedInstanceState)
    {

    }
    
    /**
     * Second onCreate hook, called right after doOnCreate.
     */
    protected void doInitScreen()
    {

    }
    
    /**
     * Attaches params and the caller names as arguments, then puts the fragment in place of the
     * container's content.
     */
    protected void addFragment(Fragment fragment, int resourcesId, Serializable params)
    {
    	setFragmentArguments(fragment, params);
    	this.commitFragment(fragment, resourcesId);
    }
    
    /**
     * Replaces whatever is in container resourcesId and commits. The fragment is recorded in
     * mFragments so that onBackPressed can pass the back key on to it.
     */
    protected void commitFragment(Fragment fragment, int resourcesId)
    {
        FragmentManager manager   = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransation = manager.beginTransaction();
        fragmentTransation = fragmentTransation.replace(resourcesId, fragment);
        if (fragmentTransation != null)
        {
            fragmentTransation.commit();
            mFragments.add(fragment);
        }
    }

    /**
     * Hook called from onDestroy before the framework's onDestroy.
     */
    protected void doOnDestroy()
    {

    }

    /**
     * Called by NetStateReceiver and replayed by onResume. Once the banner views exist: no network
     * shows the network text with its detail link; network up with server state 0 hides the
     * banner; -1 shows the server text without the detail link; any other server code leaves the
     * banner as it was.
     */
    @Override
    public void onNetState(Boolean netState, int serverState)
    {
        // Server error codes from broadcasts are handled only while the network is up.
        if (netState && !mRefreshingOnResume)
        {
            // Skipped during the onResume replay, so a stored code does not raise the dialog a
            // second time.
            serverErrorTips(serverState);
        }

        // 如果当前视图存在网络状态的监视视图，监视器被初始化
        if (withNetErrorTips)
        {
            mNetState = netState;
            mServerState = serverState;
            if (netErrorTripLnly != null && netErrotTripText != null && toDetailLnly != null)
            {
                if (!netState)
                {
                    netErrotTripText.setText(R.string.net_error_trip);
                    netErrorTripLnly.setVisibility(View.VISIBLE);
                    toDetailLnly.setVisibility(View.VISIBLE);
                }
                else
                {
                    // 服务器状态为正常的时候，才隐藏
                    if (0 == mServerState)
                    {
                        netErrorTripLnly.setVisibility(View.GONE);
                    }
                    else if (-1 == mServerState)
                    {
                        netErrotTripText.setText(R.string.esight_server_state);
                        netErrorTripLnly.setVisibility(View.VISIBLE);
                        toDetailLnly.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 服务器返回错误后，处理逻辑
     * @param errorCode
     */
    protected void serverErrorTips(int errorCode)
    {
        // A code that has a message from LoginErrorHelper opens loginSysTips; a code without one
        // is only stored as the title-state level. Code 1204 also ends every activity but the main
        // one and runs onLoginFailed before that check, so when it has a message both happen.
        String message = LoginErrorHelper.getCodeMessage(errorCode);

        if (1204 == errorCode)
        {
			//清空缓存
			ActivityStack.getInstance().finishAllExceptMain();
			
            onLoginFailed();
        }

        if (message == null)
        {
            loginActivityDto.setLevel(errorCode);
        }
        else
        {
            // 提示用户不是当前用户登录企业中心
            loginSysTips(message);
        }
    }

    /**
     * 用户登录失效后的事件处理
     */
    protected void onLoginFailed()
    {
        //停止定时查询服务
        stopService(new Intent(this, TimeQueryService.class));
        
        // Connections are closed on a newly created single-thread executor, so the calling thread
        // does not block on them.
        InnerRunnable innerRunnable = new InnerRunnable();
        Executors.newSingleThreadExecutor().submit(innerRunnable);

        // Only a session with a non-empty integrated id is cleared and sent to LoginActivity. An
        // empty id makes the method just stop the service and close connections, so a repeated
        // call does not open login twice.
        if (StringUtils.isNotEmpty(EsightApplication.getInstance()
                .getIntegratedId()))
        {
            EsightApplication.getInstance().setIntegratedId("");
            startActivity(LoginActivity.class);
        }
    }

    /**
     * dp转换为px
     * 
     * @return px值
     */
    private int dp2px(Context context, float dpValue)
    {
        // Adds 0.5 before truncating, which rounds: 76 dp at density 2.0 gives 152.5, cast to 152;
        // at density 1.5 it gives 114.5, cast to 114.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5f);
    }

    /**
     * Two-pass decode. The first pass only reads the image size into options; the second decodes
     * with the sample size from calculateInSampleSize. Full-size pixels are therefore loaded only
     * when the image already fits the requested size.
     */
    public Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
            int reqWidth, int reqHeight)
    {
        final Options options = new Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);// 获取options的值
        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);

        options.inJustDecodeBounds = false;
        options.inPurgeable = true; // 同时设置才会有效
        options.inInputShareable = true; // 当系统内存不够时候图片自动被回收，underlying buffer
                                         // may get moved by the VM
        Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);
        return bitmap;
    }

    /**
     * Returns 1 when the image fits both bounds; otherwise it returns the smaller of the rounded
     * height and width ratios. Example: a 2000-high, 1000-wide image requested at 500x500 gives
     * ratios 4 and 2, so the sample size is 2.
     */
    private int calculateInSampleSize(Options options, int reqWidth,
            int reqHeight)
    {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth)
        {
            final int heightRatio = Math.round((float)height
                    / (float)reqHeight);
            final int widthRatio = Math.round((float)width / (float)reqWidth);

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

    /**
     * 登录失效提示框，确认后转入登录失效处理
     * 
     * @param content 信息内容
     */
    public void loginSysTips(String content)
    {
        // The dialog spans the full display width and is 76 dp high, converted with dp2px.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = this.dp2px(this, 76.0f);
        String title = this.getString(R.string.loginout_tips);
        MessageDialog dialog = new MessageDialog(this, title, content, width,
                height);
        // Confirming dismisses the dialog, ends all but the main activity and runs onLoginFailed
        // through InnerDialogInterface.
        dialog.setPositiveButton(this
                .getString(R.string.loginout_tips_commitbutton),
                new InnerDialogInterface(this));
        dialog.show();
    }

    /**
     * popup window.
     * 
     * @param content 信息内容
     */
    protected void sysTips(String content)
    {
        // Same dialog as loginSysTips, but confirming only clears the integrated id through
        // InnerClickListener; it does not finish activities or stop the service.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = this.dp2px(this, 76.0f);
        String title = this.getString(R.string.loginout_tips);
        MessageDialog dialog = new MessageDialog(this, title, content, width,
                height);
        dialog.setPositiveButton(this
                .getString(R.string.loginout_tips_commitbutton),
                new InnerClickListener());
        dialog.show();
    }

    /**
     * 设置返回结果码
     */
    public void setResultCode(int code)
    {
        // With RESULT_CANCELED, finish sends no intent; any other value is sent together with the
        // result intent.
        mResultCode = code;
    }

    /**
     * Only prepares the intent and does not call the framework's setResult. The code chosen by
     * setResultCode is applied when finish runs.
     */
    public void setResult(Serializable serializable)
    {
        mResultIntent = new Intent();
        mResultIntent.putExtra(ACTIVITY_PARAMS_KEY, serializable);
        mResultIntent.putExtra(ACTIVITY_RESPONSE_ID_KEY, this.getActivityName(false));
    }
    
    /**
     * 返回此Activity的名字到Previous Activity.
     */
    @Override
    public void finish()
    {
        // Example: after setResultCode(RESULT_CANCELED) the caller sees a cancel, and its
        // onActivityResult skips doOnActivityResult. With the default RESULT_FIRST_USER and no
        // setResult call, the caller gets an intent holding only this activity's simple name.
        if (mResultCode == RESULT_CANCELED)
        {
            super.setResult(mResultCode);
        }
        else
        {
            if (mResultIntent == null)
            {
                mResultIntent = new Intent();
                mResultIntent.putExtra(ACTIVITY_RESPONSE_ID_KEY, this.getActivityName(false));
            }
            super.setResult(mResultCode, mResultIntent);
        }
        LogUtils.info(this.getActivityName(false) + " finish");
        super.finish();
    }
    
    /**
     * 返回此Fragment 和 它绑定的Activity 的名字到Previous Activity.
     */
    public void fragmentFinish(String fragmentId)
    {
        // Like finish, but an intent built here also carries fragmentId; an intent already
        // prepared by setResult or fragmentSetResult is sent unchanged. It calls the framework's
        // finish directly, so the overridden finish does not run again.
        if (mResultCode == RESULT_CANCELED)
        {
            super.setResult(mResultCode);
        }
        else
        {
            if (mResultIntent == null)
            {
                mResultIntent = new Intent();
                mResultIntent.putExtra(ACTIVITY_RESPONSE_ID_KEY, this.getActivityName(false));
                mResultIntent.putExtra(FRAGMENT_RESPONSE_ID_KEY, fragmentId);
            }
            super.setResult(mResultCode, mResultIntent);
        }
        LogUtils.info(this.getActivityName(false) + " finish");
        super.finish();
    }
    
    /**
     * Result intent for an answer from a fragment: parameters, this activity's name and the
     * fragment id. It is sent on the next finish or fragmentFinish.
     */
    public void fragmentSetResult(Serializable serializable, String fragmentId)
    {
        mResultIntent = new Intent();
        mResultIntent.putExtra(ACTIVITY_PARAMS_KEY, serializable);
        mResultIntent.putExtra(ACTIVITY_RESPONSE_ID_KEY, this.getActivityName(false));
        mResultIntent.putExtra(FRAGMENT_RESPONSE_ID_KEY, fragmentId);
    }

    /**
     * Toast short
     * 
     * @param pMsg
     *        显示内容
     * 
     */
    protected void showToastShort(CharSequence pMsg)
    {
        // obtainMessage takes a pooled Message; what 0 selects the short toast in mHandler.
        Message msg = mHandler.obtainMessage();
        msg.obj = pMsg;
        msg.what = 0;
        mHandler.sendMessage(msg);
    }
    
    /**
     * Toast long
     * 
     * @param pMsg
     *        显示内容
     * 
     */
    protected void showToastLong(CharSequence pMsg)
    {
    	// what 1 selects the long toast in mHandler.
    	Message msg = mHandler.obtainMessage();
        msg.obj = pMsg;
        msg.what = 1;
        mHandler.sendMessage(msg);
    }

    protected void setActivityDto(BaseDto activityDto)
    {
        this.mActivityDto = activityDto;
    }

    /**
     * Fallback DTO when the launch intent carries no BaseDto. It is null by default, which leaves
     * mActivityDto null and skips storing the caller names.
     */
    protected BaseDto makeActivityDtoInstance()
    {
        return null;
    }

    /**
     * {@inheritDoc} onActivityResult
     * 
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only non-cancel results are passed on, whatever the request code. A null data intent
        // reaches doOnActivityResult with three nulls.
        if (resultCode != RESULT_CANCELED)
        {
            String responseActivityId = null;
            String responseFragmentId = null;
            Serializable params = null;
            if (data != null)
            {
            	try
            	{
            		responseActivityId = data.getStringExtra(ACTIVITY_RESPONSE_ID_KEY);
            		responseFragmentId = data.getStringExtra(FRAGMENT_RESPONSE_ID_KEY);
            		params = data.getSerializableExtra(ACTIVITY_PARAMS_KEY);
            	}
            	catch (NullPointerException e)
            	{
            		LogUtils.error("NullPointerException");
            	}

            }
            LogUtils.info(this.getActivityName(false) + " onActivityResult");
            this.doOnActivityResult(responseActivityId, responseFragmentId, params);
        }
    }
    
    /**
     * Hook that receives the answering activity's name, the optional fragment id and the
     * parameters from the result intent.
     */
    protected void doOnActivityResult(String responseActivityId, String responseFragmentId, Serializable params)
    {

    }

    /**
     * {@inheritDoc} onStart
     * 
     */
    @Override
    protected void onStart()
    {
        super.onStart();

        LogUtils.info(this.getActivityName(false) + " onStart");

        this.doOnStart();
    }

    /**
     * {@inheritDoc} onStop
     * 
     */
    @Override
    protected void onStop()
    {
        super.onStop();
        LogUtils.info(this.getActivityName(false) + " onStop");
        try
        {
            // The receiver is registered in onResume. If unregisterReceiver finds it not
            // registered, the IllegalArgumentException is only logged and doOnStop still runs.
            unregisterReceiver(mNetStateReceiver);
        }
        catch (IllegalArgumentException e)
        {
            LogUtils.error("IllegalArgumentException");
        }
        this.doOnStop();
    }

    /**
     * {@inheritDoc} onPause
     * 
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        LogUtils.info(this.getActivityName(false) + " onPause");

        this.doOnPause();
    }

    /**
     * 访问
     * 
     */
    public void startActivity(Class<?> clazz)
    {
        // Starts clazz with a null parameter extra, so the target falls back to its
        // makeActivityDtoInstance.
        startActivity(clazz, null);
    }
    
    /**
     * startActivity
     * 
     */
    public void startActivity(Class<?> clazz, Serializable params)
    {
        // The target reads params in its initActivityDto under ACTIVITY_PARAMS_KEY.
        Intent intent = new Intent(this, clazz);
        intent.putExtra(BaseActivity.ACTIVITY_PARAMS_KEY, params);
        this.execStartActivity(clazz, intent);
    }
    
    /**
     * startActivityForResult
     * 
     */
    public void startActivityForResult(Class<?> clazz, Serializable params)
    {
        Intent intent = new Intent(this, clazz);
        intent.putExtra(BaseActivity.ACTIVITY_PARAMS_KEY, params);
        this.execStartActivityForResult(clazz, intent);
    }
    
    /**
     * Stamps this activity's simple name as the previous id before handing the intent to the
     * framework; a null intent is only logged.
     */
    protected void execStartActivity(Class<?> clazz, Intent intent)
    {
        LogUtils.info(this.getActivityName(false) + " goto "
                + clazz.getSimpleName());
        if (intent != null)
        {
            intent.putExtra(ACTIVITY_PREVIOUS_ID_KEY, this.getActivityName(false));
            super.startActivity(intent);
        }

    }
    
    protected void execStartActivityForResult(Class<?> clazz, Intent intent)
    {
        LogUtils.info(this.getActivityName(false) + " goto"
                + clazz.getSimpleName());
        if (intent != null)
        {
            intent.putExtra(ACTIVITY_PREVIOUS_ID_KEY, this.getActivityName(false));
            // The answer comes back through onActivityResult, which unpacks the extras and calls
            // doOnActivityResult.
            this.startActivityForResult(intent, ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * 用户按返回键
     * 
     */
    @Override
    public void onBackPressed()
    {
        LogUtils.info(this.getActivityName(false) + " onBackPressed");

        {
            // Every recorded fragment that is a BaseFragment, user-visible and visible gets
            // doOnBackPressed. Other fragments are skipped, and each matching fragment is
            // notified, not only the first.
            List<Fragment> fragList = mFragments;
            if(fragList != null && !fragList.isEmpty())
            {
                for (Fragment fragment : fragList)
                {
                    if(fragment != null 
                            && fragment.getUserVisibleHint()
                            && fragment.isVisible())
                    {
                        if (fragment instanceof BaseFragment)
                        {
                            ((BaseFragment)fragment).doOnBackPressed();
                            continue;
                        }        
                    }
                }
            }
        }
        
        // The activity hook runs after the fragment hooks, and the framework's back handling runs
        // after it.
        this.doOnBackPressed();

        super.onBackPressed();
    }

    /**
     * {@inheritDoc} onClick
     * 
     */
    @Override
    public void onClick(final View view)
    {
        // Taps that WidgetUtil judges to follow the previous one too closely are dropped before
        // any handling, doOnClick included.
        if (!WidgetUtil.isFastDoubleClick())
        {
            if (R.id.net_error_trip == view.getId())
            {
                // 没有网络设置网络
                if ((AppUtils.isNetworkConnected()) != true)
                {
                    // API levels above 10 open the general settings screen; older ones open the
                    // wireless settings.
                    if (android.os.Build.VERSION.SDK_INT > 10)
                    {
                        startActivity(new Intent(Settings.ACTION_SETTINGS));
                    }
                    else
                    {
                        startActivity(new Intent(
                                Settings.ACTION_WIRELESS_SETTINGS));
                    }
                }
            }
            // Subclass handling runs for every accepted click, the banner tap included.
            this.doOnClick(view);
        }
    }

    /**
     * {@inheritDoc} onCheckedChanged
     * 
     */
    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId)
    {

    }

    /**
     * {@inheritDoc} onLongClick
     * 
     */
    @Override
    public boolean onLongClick(final View view)
    {
        LogUtils.info(this.getActivityName(false) + " onLongClick");

        // The hook's return value tells the framework whether the long click was consumed; the
        // default is false.
        return this.doOnLongClick(view);
    }

    /**
     * {@inheritDoc} onItemClick
     * 
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view,
            final int position, final long id)
    {
        LogUtils.info(this.getActivityName(false) + " onItemClick");

        this.doOnItemClick(parent, view, position, id);
    }

    /**
     * {@inheritDoc} onItemLongClick
     * 
     */
    @Override
    public boolean onItemLongClick(final AdapterView<?> parent,
            final View view, final int position, final long id)
    {
        LogUtils.info(this.getActivityName(false) + " onItemLongClick");

        return this.doOnItemLongClick(parent, view, position, id);
    }
    
    /**
     * {@inheritDoc} onPageScrolled
     * 
     */
    @Override
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels)
    {
        this.doOnPageScrolled(position, positionOffset, positionOffsetPixels);
        
    }

 
    /**
     * {@inheritDoc} onPageSelected
     * 
     */
    @Override
    public void onPageSelected(int position)
    {
        this.doOnPageSelected(position);
    }

    /**
     * {@inheritDoc} onPageScrollStateChanged
     * 
     */
    @Override
    public void onPageScrollStateChanged(int state)
    {
        this.doOnPageScrollStateChanged(state);
        
    }
    
    /**
     * onPause时调用，供子类重写
     * 
     */
    protected void doOnPause()
    {

    }

    /**
     * onResume时调用，供子类重写
     * 
     */
    protected void doOnResume()
    {

    }

    /**
     * {@inheritDoc} onResume
     * 
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        LogUtils.info(this.getActivityName(false) + " onResume");
        // 注册广播
        registerReceiver(mNetStateReceiver, mFilter,
                "com.huawei.esight.mobile.permission.BROADCASTPERMISSION",
                null);
        // Connectivity is read directly and replayed through onNetState with the replay flag set,
        // so the banner matches the current state without repeating server error handling.
        mNetState = AppUtils.isNetworkConnected();
        mRefreshingOnResume = true;
        this.onNetState(mNetState, mServerState);
        mRefreshingOnResume = false;
        
        this.doOnResume();
        
        // The polling service is started only when an integrated id is held and isServiceRunning
        // finds no running service with that class name.
        if (!this.isServiceRunning(this,
                "com.huawei.esight.mobile.common.service.TimeQueryService")
                && StringUtils.isNotEmpty(EsightApplication.getInstance()
                        .getIntegratedId()))
        {
            // 启动定时查询服务
            intentService
                    .setComponent(new ComponentName(
                            "com.huawei.esight.mobile",
                            "com.huawei.esight.mobile.common.service.TimeQueryService"));
            startService(intentService);
        }
    }

    /**
     * 判断服务是否开启
     * 
     * @return 服务是否正在运行
     */
    public boolean isServiceRunning(Context context, String serviceName)
    {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager)context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at no more than 30 running services and compares each service class name exactly
        // with serviceName; an empty list gives false.
        List<RunningServiceInfo> serviceList = activityManager
                .getRunningServices(30);
        if (CollectionUtils.isEmpty(serviceList))
        {
            return isRunning;
        }
        for (int i = 0; i < serviceList.size(); i++)
        {
            if (serviceList.get(i).service.getClassName().equals(serviceName))
            {
                isRunning = true;
                break;
            }
        }

        return isRunning;
    }

    /**
     * onStart时调用，供子类重写
     * 
     */
    protected void doOnStart()
    {

    }

    /**
     * onStop时调用，供子类重写
     * 
     */
    protected void doOnStop()
    {

    }
    
    /**
     * Fragment arguments carry the parameters plus the caller names taken from this activity's
     * DTO; without a DTO only the parameters are set.
     */
    protected void setFragmentArguments(Fragment fragment, Serializable serializable)
    {
        Bundle data = new Bundle();
        data.putSerializable(ACTIVITY_PARAMS_KEY, serializable);
        if (mActivityDto != null)
        {
            data.putString(ACTIVITY_PREVIOUS_ID_KEY, mActivityDto.getPreviousActivityName());
            data.putString(FRAGMENT_PREVIOUS_ID_KEY, mActivityDto.getPreviousFragmentName());
        }
        fragment.setArguments(data);        
    }

    /**
     * 按返回键时调用，默认结束当前Activity
     * 
     */
    protected void doOnBackPressed()
    {
        // super skips this class's finish, so neither the result intent nor the code from
        // setResultCode is set on a back press.
        super.finish();
    }

    /**
     * onClick时调用，供子类重写
     * 
     */
    protected void doOnClick(final View view)
    {

    }

    /**
     * onLongClick时调用，供子类重写
     * 
     */
    protected boolean doOnLongClick(final View view)
    {
        // Default of not consuming the long click.
        return false;
    }

    /**
     * onItemClick时调用，供子类重写
     * 
     */
    protected void doOnItemClick(final AdapterView<?> parent,
            final View view, final int position, final long id)
    {

    }

    /**
     * onItemLongClick时调用，供子类重写
     * 
     */
    protected boolean doOnItemLongClick(final AdapterView<?> parent,
            final View view, final int position, final long id)
    {
        // Default of not consuming the item long click.
        return false;
    }
    
    /**
     * onPageScrolled时调用，供子类重写
     * 
     */
    protected void doOnPageScrolled(int position, float positionOffset,
            int positionOffsetPixels)
    {
        
    }
  
 
    /**
     * onPageSelected时调用，供子类重写
     * 
     */
    protected void doOnPageSelected(int position)
    {
    }

    /**
     * onPageScrollStateChanged时调用，供子类重写
     * 
     */
    protected void doOnPageScrollStateChanged(int state)
    {
        
    }
    
    /**
     * Must be called with a view that contains the three banner ids before network states can
     * toggle the banner. It sets withNetErrorTips and makes this activity the banner's click
     * listener, which onClick uses to open the settings.
     */
    protected void initNetErrorLayout(View parentView)
    {
        withNetErrorTips = true;
        this.netErrorTripLnly = (LinearLayout)parentView
                .findViewById(R.id.net_error_trip);
        this.toDetailLnly = (LinearLayout)parentView
                .findViewById(R.id.lnly_wlan_monitor_todetail);
        this.netErrotTripText = (TextView)parentView
                .findViewById(R.id.net_errot_trip_text);

        netErrorTripLnly.setOnClickListener(this);
    }
    

    /**
     * Dialog button listener for sysTips. It only clears the integrated id, so later onLoginFailed
     * and onResume calls see no session.
     */
    static class InnerClickListener
        implements android.content.DialogInterface.OnClickListener
    {

        /**
         * {@inheritDoc} onClick
         * 
         */
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            // 调用登录重进
            EsightApplication.getInstance().setIntegratedId("");
        }
    }

    /**
     * Dialog button listener for loginSysTips. It keeps the activity so that it can call
     * onLoginFailed after the stack is cleared.
     */
    static class InnerDialogInterface
            implements android.content.DialogInterface.OnClickListener
        {
            final BaseActivity activity;

            InnerDialogInterface(BaseActivity activity)
            {
                this.activity = activity;
            }

            @Override
            public void onClick(DialogInterface dialog, int which)
            {    
            	 dialog.dismiss();// 点确定后返回登陆页面
    	        //清空缓存
    	        ActivityStack.getInstance().finishAllExceptMain();

    	        // Runs after the stack is cleared, so the login screen is started from this
    	        // activity if an integrated id was still held.
    	        activity.onLoginFailed();

            }
        }

    /**
     * 关闭后台网络连接
     * 
     */
    public static class InnerRunnable
        implements Runnable
    {

        /**
         * InnerRunnable
         * 
         */
        protected InnerRunnable()
        {

        }

        /**
         * {@inheritDoc} run
         * 
         */
        @Override
        public void run()
        {
            // Runs on the executor thread created by onLoginFailed, so closing connections does
            // not block the UI thread.
            RequestHelp.closeConnection();
        }
    }
}
