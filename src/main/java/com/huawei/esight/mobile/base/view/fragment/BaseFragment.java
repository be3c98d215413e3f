/*
 * Base fragment that routes each lifecycle and input callback through a logged doOnX hook for
 * subclasses to override, and adds navigation, result passing, toasts and a network banner.
 * onCreate captures the host BaseActivity, builds the connectivity filter and receiver, and
 * restores the fragment's BaseDto from its arguments. onResume registers the receiver with a
 * permission, and onStop unregisters it. Broadcasts, resumes and visibility changes all end in
 * onNetState, which updates the banner only after a subclass has called initNetErrorLayout.
 * Outgoing intents carry the previous activity and fragment names, which initFragmentDto later
 * reads back into the DTO.
 */
package com.huawei.esight.mobile.base.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.broadcast.NetStateReceiver;
import com.huawei.esight.mobile.common.callback.NetStateListener;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.widget.util.WidgetUtil;

import java.io.Serializable;

/**
* 
* 碎片基类
* 
*/
public class BaseFragment extends Fragment implements View.OnClickListener, View.OnLongClickListener,
	AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, NetStateListener
{

    /**
     * 参数ID
     */
    protected static final String ACTIVITY_PARAMS_KEY = "activity_params_key";

    /**
     * 启动Fragment的Activity
     */
    protected static final String ACTIVITY_PREVIOUS_ID_KEY = "activity_previous_id_key";

    /**
     * 启动Activity时startActivityForResult()方法参数
     */
    protected static final int ACTIVITY_REQUEST_CODE = 1;

    /**
     * 返回结果
     */
    protected static final String ACTIVITY_RESPONSE_ID_KEY = "activity_response_id_key";

    /**
     * 启动Activity的Fragment
     */
    protected static final String FRAGMENT_PREVIOUS_ID_KEY = "fragment_previous_id_key";

    /**
     * 返回结果的Fragment
     */
    protected static final String FRAGMENT_RESPONSE_ID_KEY = "fragment_response_id_key";

    /**
     * 按钮宽度
     */
    public static final int BBUTTONWIDTH = 600;

    /**
     * 小按钮的宽度
     */
    public static final int SBUTTONWIDTH = 400;

    /**
     * 宽度
     */
    public static final int WIDTH = 800;

    /**
     * Toast requests are posted here as messages, with what set to 1 for long and 0 for short and
     * the text in obj.
     */
    private final Handler mHandler = new ToastHandler(this);

    /**
     * 展示没网状态
     */
    protected LinearLayout netErrorTripLnly;

    /**
     * 跳转详情的布局
     */
    private LinearLayout toDetailLnly;

    /**
     * 展示没网状态
     */
    private TextView netErrotTripText;

    /**
     * Set in onCreate; startActivity, startActivityForResult, setResult and setResultCode log an
     * error and do nothing while it is null.
     */
    private BaseActivity mActivity;

    private IntentFilter mFilter;

    private NetStateReceiver mNetStateReceiver;

    private BaseDto mFragmentDto;

    /**
     * 是否显示网络错误提示
     */
    private boolean withNetErrorTips = false;

    /**
     * 监听网络状态
     */
    private boolean mNetState;

    private View mRootView;

    /**
     * The last server state returned by doNetState, starting at 0; it is reused when the banner is
     * refreshed on view creation, resume or a visibility change.
     */
    private int mServerState;

    /**
     * 启动activity，可以接受Fragment信息
     */
    protected void execStartActivity(Class<?> desActivityClass, Intent intent)
    {
    	// desActivityClass is used only for this log line; the target is whatever the intent
    	// already names.
    	LogUtils.info(mActivity.getActivityName(false) + "  " + "to" + desActivityClass.getSimpleName());//$NON-NLS-1$ //$NON-NLS-2$
	
		// These extras name the sender, and initFragmentDto reads the same keys on the receiving
		// side.
		intent.putExtra(ACTIVITY_PREVIOUS_ID_KEY, mActivity.getActivityName(false));
		intent.putExtra(FRAGMENT_PREVIOUS_ID_KEY, getFragmentName(false));
	
		startActivity(intent);
    }

    /**
     * 启动activity，返回结果到Fragment
     * 
     * @param desActivityClass 目标activity 类名
     * @param intent 参数
     * 
     * @see #setResultCode(int)
     * 
     * @see #setResult(Serializable)
     */
    protected void execStartActivityForResult(Class<?> desActivityClass, Intent intent)
    {
    	LogUtils.info(mActivity.getActivityName(false) + "  " + "to" + desActivityClass.getSimpleName());//$NON-NLS-1$ //$NON-NLS-2$
	
		intent.putExtra(ACTIVITY_PREVIOUS_ID_KEY, mActivity.getActivityName(false));
		intent.putExtra(FRAGMENT_PREVIOUS_ID_KEY, getFragmentName(false));
		
		// The request code is always 1, and onActivityResult ignores it, so launches are not told
		// apart on return.
		this.startActivityForResult(intent, ACTIVITY_REQUEST_CODE);
    }
    
    /**
     * 子类复写该方法处理返回结果
     * 
     */
    protected void doOnActivityResult(String ActivityId, String FragmentId, Serializable dto)
    {
    	
    }
    
    /**
     * 子类复写该方法实现初始化网络状态的提示
     */
    protected int doNetState(int serverState)
    {
    	// The default passes the state through unchanged; onNetState acts on whatever is returned.
    	return serverState;
    }

    /**
     * 碎片对象依附到activity时
     * 
     * @param activity - 依附的activity对象
     */
    protected void doOnAttach(Activity activity)
    {
    	
    }

    /**
     * 按返回键，处理逻辑
     */
    public void doOnBackPressed()
    {

    }
    
    /**
     * 子类复写该方法实现点击事件处理
     */
    protected void doOnClick(View v)
    {
    	
    }

    /**
     * 碎片对象创建时
     */
    protected void doOnCreate(Bundle savedInstanceState)
    {
    	
    }

    /**
     * 创建碎片视图
     * 
     */
    protected View doOnCreateView(LayoutInflater inflater, ViewGroup container)
    {
    	// The default builds no view, so getRootView stays null unless a subclass returns one.
    	return null;
    }

    /**
     * 销毁时处理逻辑
     */
    protected void doOnDestroy()
    {
    	
    }

    /**
     * 碎片对象脱离activity时
     * 
     */
    protected void doOnDetach()
    {
    	
    }

    /**
     * 子列表项点击事件的处理
     */
    protected void doOnItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
    {
    	
    }

    /**
     * 子项长按处理
     */
    protected boolean doOnItemLongClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
    {
    	return false;
    }

    /**
     * 长按事件的处理
     */
    protected boolean doOnLongClick(View v)
    {
    	return false;
    }

    /**
     * 碎片对象暂停时处理
     */
    protected void doOnPause()
    {
    	
    }

    /**
     * 碎片对象重新加载时
     * 
     */
    protected void doOnResume()
    {
    	
    }

    /**
     * 碎片对象停止时
     * 
     */
    protected void doOnStop()
    {
    	
    }

    /**
     * 退出Fragment，返回结果到Activity
     */
    
    public final void finish()
    {
	
		// Without a host activity, the call only logs.
		if (mActivity != null)
		{
		    mActivity.fragmentFinish(getFragmentName(false));
		}
		LogUtils.info("finish"); //$NON-NLS-1$
    }

    /**
     * 获取application
     *
     * @return EsightApplication
     */
    public final EsightApplication getEsightApplication()
    {
    	if(mActivity != null)
    	{
    		// The application context is cast to EsightApplication; when no activity is attached,
    		// the singleton is used instead.
    		return (EsightApplication) mActivity.getApplicationContext();
    	}
    	else
    	{
    		return EsightApplication.getInstance();
    	}
    }

    public BaseDto getFragmentDto()
    {
    	return mFragmentDto;
    }

    /**
     * 获取Fragment名，fullName为true时返回完整类名
     * 
     */
    public final String getFragmentName(boolean fullName)
    {
    	if (fullName)
    	{
	    // Class.toString prefixes the qualified name with "class ", e.g. "class a.b.MyFragment",
	    // while the short form is just "MyFragment".
	    return this.getClass().toString();
    	}
    	else
    	{
	    return this.getClass().getSimpleName();
    	}
    }

    protected final ImageLoader getImagerLoader()
    {
    	// Caches the library singleton in mImgLoader, which is declared at the end of the class.
    	if (mImgLoader == null)
	    {
			mImgLoader = ImageLoader.getInstance();
	    }
	    return mImgLoader;
    }

    /**
     * 获取root view
     */
    public final View getRootView()
    {
    	return mRootView;
    }

    /**
     * 对Fragmentdto进行操作
     * 
     */
    protected void initFragmentDto()
    {
    	// 用于获取跳转过来携带的参数 param
    	Bundle data = this.getArguments();
    	if (data != null)
    	{
    		// A missing value or a value that is not a BaseDto falls back to
    		// makeFragmentDtoInstance, which returns null by default.
    		Serializable dto = data.getSerializable(ACTIVITY_PARAMS_KEY);
    		if (dto instanceof BaseDto)
    		{
    			this.mFragmentDto = (BaseDto) dto;
    		}
    		else
    		{
    			this.mFragmentDto = makeFragmentDtoInstance();
    		}
    		
    		// The guard is needed because the default factory yields null, in which case the
    		// previous names are not stored.
    		if(this.mFragmentDto != null)
    		{
    			this.mFragmentDto.setPreviousActivityName(data.getString(BaseFragment.ACTIVITY_PREVIOUS_ID_KEY));
    			this.mFragmentDto.setPreviousFragmentName(data.getString(BaseFragment.FRAGMENT_PREVIOUS_ID_KEY));
    		}
    	}
    	else
    	{
    		// With no arguments, the DTO comes only from the factory and carries no previous
    		// names.
    		this.mFragmentDto = makeFragmentDtoInstance();
    	}
    }

    /**
     * 处理网络状态显示
     * 
     */
    protected void initNetErrorLayout(View rootLayout)
    {
    	// Enables banner updates in onNetState and the offline check in onCreateView; calling it
    	// from doOnCreateView sets the flag before that check runs.
    	withNetErrorTips = true;
	
		netErrorTripLnly = (LinearLayout) rootLayout.findViewById(R.id.net_error_trip);
		toDetailLnly = (LinearLayout) rootLayout.findViewById(R.id.lnly_wlan_monitor_todetail);
	
		netErrotTripText = (TextView) rootLayout.findViewById(R.id.net_errot_trip_text);
		// Tapping the banner reaches onClick, which opens system settings when the device is
		// offline.
		netErrorTripLnly.setOnClickListener(this);
    }
    
    protected BaseDto makeFragmentDtoInstance()
    {
    	return null;
    }

    /**
     * 接收其它界面传递的参数，在这里获取该参数
     * 
     *            参数名，resultCode -- 请求码, data-- 数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    	// 结果码为0（取消）时不处理
		if (resultCode != 0)
		{
			String previous = null;
	
			String response = null;
	
			Serializable dto = null;
	
			// With no data, all three values stay null and doOnActivityResult still runs.
			if (data != null)
			{
			    try
			    {
				// Reads the response keys, not the previous-ID keys written at launch; the DTO
				// comes back under ACTIVITY_PARAMS_KEY.
				previous = data.getStringExtra(ACTIVITY_RESPONSE_ID_KEY);
				response = data.getStringExtra(FRAGMENT_RESPONSE_ID_KEY);
	
				dto = data.getSerializableExtra(ACTIVITY_PARAMS_KEY);
			    }
			    catch (NullPointerException e)
			    {
				LogUtils.error("NullPointerException");//$NON-NLS-1$
			    }
			}
			LogUtils.info("onActivityResult");//$NON-NLS-1$
			doOnActivityResult(previous, response, dto);
		}
    }

    @Override
    public void onAttach(Activity activity)
    {
    	super.onAttach(activity);
	
		LogUtils.info("onAttach"); //$NON-NLS-1$
	
		doOnAttach(activity);
    }

    /**
     * 监听页面点击事件
     * 
     */
    @Override
    public void onClick(View v)
    {
    	// Rapid repeat taps are dropped before any handling, including doOnClick.
    	if (WidgetUtil.isFastDoubleClick())
	    {
	    	return;
	    }
	    LogUtils.info("onClick"); //$NON-NLS-1$
	
	    if (R.id.net_error_trip == v.getId())
	    {
		// 判断网络是否已经打开，若没有打开，则弹出网络界面进行设置
		if (!AppUtils.isNetworkConnected())
		{
		    // API levels above 10 open the general settings screen; level 10 and below open
		    // wireless settings.
		    if (Build.VERSION.SDK_INT > 10)
		    {
			this.startActivity(new Intent(Settings.ACTION_SETTINGS));

		    }
		    else
		    {
			this.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
		    }
		}
	    }
	    // Runs for every click that passes the debounce, including banner taps.
	    doOnClick(v);
    }

    /**
     * 碎片对象创建时
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    	LogUtils.info("onCreate");//$NON-NLS-1$
	
		// The cast requires the host to be a BaseActivity; any other host throws
		// ClassCastException here.
		mActivity = (BaseActivity) this.getActivity();
	
		mFilter = new IntentFilter();
		mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		// Besides connectivity changes, the receiver listens for a custom server-state action.
		mFilter.addAction("com.huawei.esightServer");
		
		mNetStateReceiver = new NetStateReceiver();
		// The receiver reports back through onNetState.
		mNetStateReceiver.setListener(this);
		
		// The DTO is ready before doOnCreate runs, so subclasses can read getFragmentDto there.
		initFragmentDto();
	
		doOnCreate(savedInstanceState);
	
    }

    /**
     * 创建碎片视图
     * 
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)

    {
    	LogUtils.info("onCreateView");//$NON-NLS-1$
    	// doOnCreateView runs first so a subclass can call initNetErrorLayout before the offline
    	// check below.
    	mRootView = doOnCreateView(inflater, container);
	
		if(withNetErrorTips && !AppUtils.isNetworkConnected())
		{
			// When offline at creation, the banner is shown now instead of waiting for a broadcast
			// or resume.
			onNetState(false, mServerState);
		}
		
		return mRootView;
    }

    @Override
    public void onDestroy()
    {
    	super.onDestroy();
	
		LogUtils.info("onDestroy"); //$NON-NLS-1$

		// The application's task queue is given this fragment to cancel against before the
		// subclass hook runs.
		EsightApplication.getInstance().getTaskQueue().cancelAll(this);
		
		doOnDestroy();
	
    }

    @Override
    public void onDetach()
    {
    	super.onDetach();
	
		LogUtils.info("onDetach"); //$NON-NLS-1$
		
		doOnDetach();
    }

    /**
     * 在这里处理列表的点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
    {
    	LogUtils.info("onItemClick");//$NON-NLS-1$
    	doOnItemClick(arg0, arg1, arg2, arg3);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
    {
    	LogUtils.info("onItemLongClick");//$NON-NLS-1$
    	return doOnItemLongClick(arg0, arg1, arg2, arg3);
    }

    @Override
    public boolean onLongClick(View v)
    {
    	LogUtils.info("onLongClick"); //$NON-NLS-1$
    	return doOnLongClick(v);
    }

    /**
     * 该方法用于修改网络不通界面的显示方式
     * 
     * 备注：当需要修改网络不通时的显示方式，需要在子类重写doNetState()方法实现。
     */
    @Override
    public void onNetState(Boolean netState, int serverState)
    {
	    // The subclass hook may rewrite the server state before it is stored and acted on.
	    serverState = doNetState(serverState);
	
		if (withNetErrorTips)
		{
		    mNetState = netState;
		    mServerState = serverState;
		    if (null != this.netErrorTripLnly && null != netErrotTripText && null != toDetailLnly)
		    {
				// Offline takes precedence over any server state; e.g. (false, -1) shows the
				// network text along with the detail link.
				if (netState == false)
				{
				    netErrotTripText.setText(R.string.net_error_trip);
				    netErrorTripLnly.setVisibility(View.VISIBLE);
				    toDetailLnly.setVisibility(View.VISIBLE);
				}
				else if (serverState == 0)
				{
				    // Online with state 0 hides the whole banner; states other than 0 and -1 leave
				    // it as it was.
				    netErrorTripLnly.setVisibility(View.GONE);
				}
				else if (-1 == serverState)
				{
				    // Online with state -1 shows the server text and hides the detail link.
				    netErrotTripText.setText(R.string.esight_server_state);
				    netErrorTripLnly.setVisibility(View.VISIBLE);
				    toDetailLnly.setVisibility(View.GONE);
				}
		    }
		}
    }

    /**
     * 
     * 碎片对象暂停时 <br>
     */
    @Override
    public void onPause()
    {
    	super.onPause();
    	LogUtils.info("onPause"); //$NON-NLS-1$
	
    	doOnPause();
    }

    /**
     * 
     * 碎片对象重新加载时 <br>
     */
    @Override
    public void onResume()
    {
    	super.onResume();
	
    	LogUtils.info("onResume"); //$NON-NLS-1$
    	
    	// Only broadcasters holding this permission reach the receiver; the unregister call is in
    	// onStop.
    	getActivity().registerReceiver(mNetStateReceiver, mFilter, "com.huawei.esight.mobile.permission.BROADCASTPERMISSION", null);
    	
    	// Connectivity is re-read on resume, then the banner is refreshed with the last stored
    	// server state.
    	mNetState = AppUtils.isNetworkConnected();
	    
    	onNetState(mNetState, mServerState);
		
	    doOnResume();
    }

    /**
     * 
     * 碎片对象开始后 <br>
     */
    @Override
    public void onStart()
    {
    	super.onStart();
    }

    @Override
    public void onStop()
    {
    	super.onStop();
    	LogUtils.info("onStop");//$NON-NLS-1$
	
		try
	    {
	    	// unregisterReceiver throws IllegalArgumentException when the receiver is not
	    	// registered; that case is logged and skipped.
	    	getActivity().unregisterReceiver(mNetStateReceiver);
	    }
	    catch (IllegalArgumentException e)
	    {
	    	LogUtils.error("IllegalArgumentException");//$NON-NLS-1$
	    }
		
		doOnStop();
    }
    
    protected void setFragmentDto(BaseDto _fragmentDto)
    {
    	this.mFragmentDto = _fragmentDto;
    }

    /**
     * 设置返回结果
     * 
     * @see #setResultCode(int)
     */
    public void setResult(Serializable dto)
    {
    	if (mActivity == null)
	    {
	    	LogUtils.error("mActivity is null"); //$NON-NLS-1$
	    }
	    else
	    {
	    	mActivity.fragmentSetResult(dto, getFragmentName(false));
	    }
    }
    
    /**
     * 设置返回码
     * 
     * @param resultCode 自定义结果码
     * 
     * @see #setResult(Serializable)
     * 
     */
    public void setResultCode(int resultCode)
    {
    	if (mActivity == null)
	    {
	    	LogUtils.error("mActivity is null"); //$NON-NLS-1$
	    }
	    else
	    {
	    	// The result code is set on the host activity, not on the fragment.
	    	mActivity.setResult(resultCode);
	    }
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
    	super.setUserVisibleHint(isVisibleToUser);
	
		mNetState = AppUtils.isNetworkConnected();
		// The banner is refreshed whenever the visibility hint changes, using the last stored
		// server state.
		onNetState(mNetState, mServerState);
    }
    
    protected void showToastLong(CharSequence message)
    {
    	LogUtils.info("showToastLong"); //$NON-NLS-1$
	
		Message ms = mHandler.obtainMessage();
		ms.obj = message;
		ms.what = 1;
		mHandler.sendMessage(ms);
    }
    
    /**
     * 
     * @param message- 展示的信息 <br>
     */
    public void showToastShort(CharSequence message)
    {
    	LogUtils.info("showToastShort");//$NON-NLS-1$

    	Message ms = mHandler.obtainMessage();
		ms.obj = message;
		ms.what = 0;
		mHandler.sendMessage(ms);
    }
    
    /**
     * 启动activity
     * 
     */
    public void startActivity(Class<?> clazz)
    {
    	// Passes a null DTO, so the target gets a null params extra.
    	startActivity(clazz, null);
    }

    /**
     * 启动activity，可以接受Fragment信息
     */
    public void startActivity(Class<?> desActivityClass, Serializable dto)
    {
    	if (mActivity == null)
	    {
	    	LogUtils.error("mActivity is null"); //$NON-NLS-1$
	    }
	    else
	    {
			Intent intent = new Intent(mActivity, desActivityClass);
		
			// The DTO travels under ACTIVITY_PARAMS_KEY, the key initFragmentDto reads in the
			// launched screen.
			intent.putExtra(ACTIVITY_PARAMS_KEY, dto);
		
			this.execStartActivity(desActivityClass, intent);
	    }
    }

    /**
     * 启动activity，返回结果到Fragment
     * 
     * @param desActivityClass 目标activity 类名
     * @param dto 参数
     * 
     * @see #setResultCode(int)
     * 
     * @see #setResult(Serializable)
     */
    public void startActivityForResult(Class<?> desActivityClass, Serializable dto)
    {
    	if (mActivity == null)
	    {
	    	LogUtils.error("mActivity is null"); //$NON-NLS-1$
	    }
	    else
	    {
			Intent intent = new Intent(mActivity, desActivityClass);
			
			intent.putExtra(ACTIVITY_PARAMS_KEY, dto);
	
			// The result comes back to this fragment's onActivityResult.
			this.execStartActivityForResult(desActivityClass, intent);
	    }
    }

	private ImageLoader mImgLoader;
}
