/*
 * Provides a base Fragment that registers itself as the listener for clicks, focus, long clicks,
 * touches, list scrolling and adapter item events, and forwards each event to an overridable hook
 * that does nothing by default. Lifecycle callbacks log and then call the matching onPage hooks.
 * onCreate stores the hosting BaseActivity, and onCreateView reads the launch Dto from the
 * arguments, lets the subclass build its views through initViews, runs onPageInit and attaches a
 * FragmentTouchListener to the root view. Navigation helpers put the payload under PARAMS_KEY and
 * the caller's simple class name under PREVIOUS_ID_KEY, and onActivityResult reads RESPONSE_ID_KEY
 * and PARAMS_KEY back out for onActivityResultData. View lookups use getView() when it is
 * available and otherwise fall back to the root view registered through setRootView.
 */
package com.huawei.esight.mobile.common.framework.fregument;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;

import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.framework.activity.BaseActivity;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.io.Serializable;

/**
 * fragment基类
 */
public class BaseFragment extends Fragment implements View.OnClickListener,
        View.OnFocusChangeListener, View.OnLongClickListener,
        View.OnTouchListener, AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        AdapterView.OnItemSelectedListener {

    /**
     * 跳转界面等待返回值时使用的请求码
     */
    protected static final int REQUEST_CODE = 1;

    /**
     * 跳转界面传参数时的key
     */
    protected static final String PARAMS_KEY = "activity_params_key";

    /**
     * 启动Activity传递的上一个Activity的ID
     */
    protected static final String PREVIOUS_ID_KEY = "activity_previous_id_key";

    /**
     * 启动Activity时回传ID
     */
    protected static final String RESPONSE_ID_KEY = "activity_response_id_key";

    /**
     * 当前界面关联的Activity
     */
    private BaseActivity activity;

    /**
     * 界面传递的数据对象
     */
    private BaseDto dto;

    /**
     * 根视图
     */
    private View rootView;

    /**
     * 根据控件ID,批量设置控件的可见性
     * @param resId 控件ID数组
     * @param visibility 控件可见性
     */
    private void setVisibilityByIds(final int visibility, final int... resId) {
        // Prefers the fragment's attached view. Before onCreateView has returned, getView() is
        // null, so the root view stored by setRootView is searched instead; if neither exists the
        // call does nothing.
        View view = getView();
        if (null != view) {
            View currentView;
            int length = resId.length;
            for (int i = 0; i < length; i++) {
                currentView = view.findViewById(resId[i]);
                // IDs absent from the layout are skipped silently, so one ID list can be applied
                // to layouts that lack some of those views.
                if (null != currentView) {
                    currentView.setVisibility(visibility);
                }
            }
        } else {
            if (null != rootView) {
                View currentView;
                int length = resId.length;
                for (int i = 0; i < length; i++) {
                    currentView = rootView.findViewById(resId[i]);
                    if (null != currentView) {
                        currentView.setVisibility(visibility);
                    }
                }
            }
        }
    }

    /**
     * 根据控件对象,批量设置控件的可见性
     * @param ele 控件对象数组
     * @param visibility 控件可见性
     */
    private void setVisibilityByViews(final int visibility, final View... ele) {
        // Null entries are skipped, so callers may pass fields that were never bound; an empty
        // argument list does nothing.
        for (View item : ele) {
            if (null != item) {
                item.setVisibility(visibility);
            }
        }
    }

    /**
     * 获取当前Fragment的类名
     * @param tp
     *            true 返回类的toString结果 / false 返回去除包路径的类名
     * @return 类名
     */
    public final String getActivityName(final boolean tp) {
        // For a class com.example.FooFragment, true yields "class com.example.FooFragment" and
        // false yields "FooFragment".
        return tp ? getClass().toString() : getClass().getSimpleName();
    }

    /**
     * 从启动传递的参数列表中获取启动参数
     */
    protected void initDtoFromArguments() {
        // Without an arguments bundle the current dto is left unchanged.
        Bundle arguments = this.getArguments();
        if (null != arguments) {
            Object tmpSD = arguments.getSerializable(PARAMS_KEY);
            // instanceof is false for a missing (null) value too, so both a missing argument and
            // one of another type fall back to createDefaultDto, which returns null unless a
            // subclass overrides it.
            if (tmpSD instanceof BaseDto) {
                dto = (BaseDto) tmpSD;
            } else {
                dto = createDefaultDto();
            }
            // The previous page name is recorded only when some dto exists; it is whatever string
            // the launcher put under PREVIOUS_ID_KEY, and may be null.
            if (null != dto) {
                dto.setPreviousActivityName(arguments.getString(PREVIOUS_ID_KEY));
            }
        }
    }

    /**
     * 设置Activity返回结果码
     * @param resultCode
     *            回传给上一个Activity结果码
     */
    public void setActivityResult(final int resultCode) {
        // 如果当前界面Activity不存在,进行告警提示
        if (null == activity) {
            // activity is captured in onCreate, so calls made before onCreate are logged and
            // ignored.
            LogUtils.error("mActivity is null");
            return;
        }
        activity.setResult(resultCode);
    }

    /**
     * Fragment关联到Activity后,根据传递的Activity信息做后续处理
     */
    protected void onActivityAttached(final Activity activity) {
        // 目的是子类重写该函数
    }

    /**
     * Fragment创建时,根据传递过来的参数,初始化各个控件的内容
     * @param savedInstanceState
     *            界面创建参数集合
     */
    protected void onFragmentCreated(final Bundle savedInstanceState) {
        // 目的是子类重写该函数
    }

    /**
     * 基本界面控件设置操作
     */
    protected void initViews(LayoutInflater inflater, ViewGroup container) {
        // 目的是子类重写该函数
    }

    /**
     * 设置根视图
     * @param rootView 根视图
     */
    protected void setRootView(final View rootView) {
        // Must be called from initViews, because onCreateView returns this view and attaches the
        // touch listener to it immediately after initViews.
        this.rootView = rootView;
    }

    /**
     * Fragment焦点改变响应
     * @param view
     *            焦点控件
     * @param hasFocus
     *            是否获得焦点
     */
    protected void onFocusChanged(final View view, final boolean hasFocus) {
        // 目的是子类重写该函数
    }

    /**
     * 列表界面滚动响应
     * @param view
     *            滚动列表控件
     * @param firstVisibleItem
     *            页面滚动的第一行的序号
     * @param visibleItemCount
     *            当前页面可见的行数
     * @param totalItemCount
     *            列表总行数
     */
    protected void onListScroll(final AbsListView view,
            final int firstVisibleItem, final int visibleItemCount,
            final int totalItemCount) {
        // 目的是子类重写该函数
    }

    /**
     * 列表界面滚动状态响应
     * @param view
     *            滚动列表控件
     * @param scrollState
     *            滚动状态 0- 正常停止 / 1 - 正在拖动 / 2 - 惯性滑动
     */
    protected void onListScrollState(final AbsListView view, final int scrollState) {
        // 目的是子类重写该函数
    }

    /**
     * Called from onNothingSelected when an adapter view loses its selection; the default does
     * nothing.
     */
    protected void onNothingSelectedHook(final AdapterView<?> parent) {
        // 目的是由子类重写该函数
    }

    /**
     * Receives every selection from onItemSelected unchanged; the default does nothing.
     */
    protected void onItemSelectedHook(final AdapterView<?> parent, final View view,
            final int position, final long id) {
        // 目的是由子类重写该函数
    }

    /**
     * 设置传递信息的Dto对象
     * @param dto
     *            传递信息的Dto对象
     */
    protected void setDto(final BaseDto dto) {
        this.dto = dto;
    }

    /**
     * 设置Activity返回数据
     * @param object
     *            Activity内部传递的数据对象
     */
    public void setResultData(final Serializable object) {
        // 如果当前界面Activity不存在,进行告警提示
        if (null == activity) {
            LogUtils.error("mActivity is null");
            return;
        }
        // Delegates to the hosting BaseActivity, which decides how the object is returned to its
        // caller.
        activity.setResultData(object);
    }

    /**
     * 跳转到新Activity,不传递参数,不等待处理结果
     * @param cls
     *            目标界面类型
     */
    public void startActivity2(final Class<?> cls) {
        // Passes a null payload, so the target finds no object under PARAMS_KEY.
        startActivityWithParams(cls, null);
    }

    /**
     * 从当前界面跳转到下一界面,不等待处理结果
     * @param cls
     *            目标类型
     * @param intent
     *            传递参数的Intent对象
     */
    protected void startActivityWithIntent(final Class<?> cls, final Intent intent) {
        // activity is dereferenced here without a check, so callers must run after onCreate has
        // stored a non-null activity; the public wrappers check for that first.
        LogUtils.info(activity.getActivityName(false) + "  " + "to" + cls.getSimpleName());
        // 增加启动的Activity名称,用于反向回传数据时识别Activity身份
        intent.putExtra(PREVIOUS_ID_KEY, activity.getActivityName(false));
        startActivity(intent);
    }

    /**
     * 跳转到新Activity,传递参数,不等待处理结果
     * @param cls
     *            目标界面类型
     * @param object
     *            传递的指定序列化对象
     */
    public void startActivityWithParams(final Class<?> cls, final Serializable object) {
        // 如果当前界面Activity不存在,进行告警提示
        if (null == activity) {
            LogUtils.error("mActivity is null");
            return;
        }

        // 构建目标跳转界面的Intent对象,并传递参数
        Intent intent = new Intent(activity, cls);
        intent.putExtra(PARAMS_KEY, object);
        startActivityWithIntent(cls, intent);
    }

    /**
     * 启动新Activity , 带启动唯一标识
     * @param clsName
     *            目标Activity类名
     * @param object
     *            传递的数据参数 ,可以为null
     */
    protected void startActivityByName(final String clsName, final Serializable object) {
        // 如果当前界面Activity不存在,进行告警提示
        if (null == activity) {
            LogUtils.error("mActivity is null");
            return;
        }
        // The target is named by its fully qualified class name within the package of the hosting
        // activity's context.
        final ComponentName cn = new ComponentName(activity, clsName);
        final Intent intent = new Intent();
        intent.setComponent(cn);

        // 回传的结果返回正确的Activity,需要使用
        intent.putExtra(RESPONSE_ID_KEY, activity.getActivityName(false));
        // 增加启动的Activity名称,用于反向回传数据时识别Activity身份
        intent.putExtra(PREVIOUS_ID_KEY, activity.getActivityName(false));
        // Unlike the class-based helpers, this intent also carries RESPONSE_ID_KEY. The two flags
        // below make an existing instance of the target in the task receive the intent after
        // everything above it is finished, instead of a new instance being created.
        intent.putExtra(PARAMS_KEY, object);
        // 如果栈中已有,清除目标上方所有的构建
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // 如果栈中已有实例目标不重启不创建
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // 调用基类的startActivity方法来启动新的Activity
        super.startActivity(intent);
    }

    /**
     * 根据控件ID,批量隐藏控件
     * @param resId 控件ID数组
     */
    public final void hideByIds(final int... resId) {
        // INVISIBLE keeps the views' space in the layout, unlike goneByIds, which uses GONE.
        setVisibilityByIds(View.INVISIBLE, resId);
    }

    /**
     * 根据控件对象,批量隐藏控件
     * @param ele 控件对象数组
     */
    public final void hideViews(final View... ele) {
        // Same as hideByIds but with view objects, so null entries are simply skipped.
        setVisibilityByViews(View.INVISIBLE, ele);
    }

    /**
     * 自定义事件处理,由子类重写实现,默认返回false
     * @param event 事件码
     * @param param1 字符串参数
     * @param param2 字符串参数
     * @return 是否处理成功
     */
    public boolean handleCustomAction(final int event, final String param1, final String param2) {
        // Returning false tells the caller the event was not handled; subclasses return true for
        // events they consume.
        return false;
    }

    /**
     * 触摸事件响应
     * @param v 触摸事件所触发的控件对象
     * @param evt 触摸事件类型
     * @return 如果修改执行默认的单击功能,则返回true ,否则返回false
     */
    protected boolean onViewTouch(final View v, final MotionEvent evt) {
        // 由子类重写实现
        return false;
    }

    /**
     * 获取该Fragment启动参数的默认值对象
     * @return 默认的BaseDto对象
     */
    protected BaseDto createDefaultDto() {
        // The default null leaves dto null when no BaseDto argument was passed, and
        // getPreviousActivityName then reports "".
        return null;
    }

    /**
     * 根据控件ID获取控件对象
     * @param resId
     *            控件ID
     * @return 控件对象
     */
    public final <T> T findView(final int resId) {
        // Uses the same lookup order as setVisibilityByIds. The cast to T is unchecked, so a wrong
        // target type surfaces as a ClassCastException at the caller's assignment; null is
        // returned when there is no view tree or the ID is absent.
        View view = getView();
        if (null != view) {
            return (T) view.findViewById(resId);
        }else {
            if (null != rootView) {
                return (T) rootView.findViewById(resId);
            }
        }
        return null;
    }

    /**
     * 从当前界面跳转到下一界面,等待处理结果
     * @param cls
     *            目标类型
     * @param intent
     *            传递参数的Intent对象
     */
    protected void startActivityForResultWithIntent(final Class<?> cls, final Intent intent) {
        LogUtils.info(activity.getActivityName(false) + "  " + "跳转到" + cls.getSimpleName());
        // 增加启动的Activity名称,用于反向回传数据时识别Activity身份
        intent.putExtra(PREVIOUS_ID_KEY, activity.getActivityName(false));
        // Going through the Fragment's startActivityForResult delivers the result to this
        // fragment's onActivityResult. The request code is 1 for every launch, so results are not
        // distinguished by request code.
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 跳转到新Activity,传递参数,等待处理结果
     * @param cls 目标界面类型
     * @param object 传递的指定序列化对象
     */
    public void startActivityForResultWithParams(final Class<?> cls,
            final Serializable object) {
        // 如果当前界面Activity不存在,进行告警提示
        if (null == activity) {
            LogUtils.error("mActivity is null");
            return;
        }

        // 构建目标跳转界面的Intent对象,并传递参数
        Intent intent = new Intent(activity, cls);
        intent.putExtra(PARAMS_KEY, object);
        startActivityForResultWithIntent(cls, intent);
    }

    /**
     * 接收到Activity回传结果时执行的回调函数
     * @param responseId
     *            回传ID
     * @param result
     *            回传参数
     */
    protected void onActivityResultData(final String responseId, final Serializable result) {
        // 由子类来实现
    }

    /**
     * 根据控件ID,批量显示控件
     * @param resId 控件ID数组
     */
    public final void showByIds(final int... resId) {
        // VISIBLE restores views hidden by either hideByIds or goneByIds.
        setVisibilityByIds(View.VISIBLE, resId);
    }

    /**
     * 根据控件对象,批量显示控件
     * @param ele
     *            控件对象数组
     */
    public final void showViews(final View... ele) {
        setVisibilityByViews(View.VISIBLE, ele);
    }

    /**
     * 长按事件响应
     * @param v 触发长按事件的控件对象
     * @return 如果拦截长按事件,不进行点击事件,返回true , 否则返回false
     */
    protected boolean onViewLongClick(final View v) {
        // 由子类实现该函数,默认不拦截长按事件
        return false;
    }

    /**
     * 长按列表选项事件执行动作
     * @param parent
     *            选项所属父列表控件
     * @param view
     *            触发事件的选项控件
     * @param position
     *            选项位置
     * @param id 选项内容ID(列表数据逻辑ID)
     * @return true拦截事件 / false 不拦截事件
     */
    protected boolean onItemLongClickHook(final AdapterView<?> parent,
            final View view, final int position, final long id) {
        // 由子类实现,默认不拦截事件处理
        return false;
    }

    /**
     * 获取启动参数对象
     * @return 启动参数对象
     */
    public BaseDto getDto() {
        return this.dto;
    }

    /**
     * 点击事件响应
     * @param v 触发点击事件的控件对象
     */
    protected void onViewClick(final View v) {
        // 由子类实现该函数,默认不进行处理
    }

    /**
     * 列表选项点击响应
     * @param parent 选项所属父列表控件
     * @param view 触发事件的选项控件
     * @param position 选项位置
     * @param id 选项内容ID(列表数据逻辑ID)
     */
    protected void onItemClickHook(AdapterView<?> parent, View view,
            int position, long id) {
        // 由子类实现该函数,默认不进行处理
    }

    /**
     * 跳转到一个Activity
     * @param cls
     *            目标界面类型
     * @param object
     *            传递的指定序列化对象
     */
    public void startActivityByClass(final Class<?> cls, final Serializable object) {
        // Routes class launches through the name-based path, so they get the response-id extra and
        // the clear-top and single-top flags as well.
        startActivityByName(cls.getName(), object);
    }

    /**
     * 根据控件ID,批量隐藏控件
     * @param resId 控件ID数组
     */
    public final void goneByIds(final int... resId) {
        // GONE removes the views from layout so neighbouring views reflow, unlike hideByIds.
        setVisibilityByIds(View.GONE, resId);
    }

    /**
     * 根据控件对象,批量隐藏控件
     * @param ele 控件对象数组
     */
    public final void goneViews(final View... ele) {
        setVisibilityByViews(View.GONE, ele);
    }

    /**
     * 获取上一页面名称
     * @return 上一页面名称
     */
    public String getPreviousActivityName() {
        // With no dto, an error is logged and an empty string is returned instead of null.
        if (null != dto) {
            return dto.getPreviousActivityName();
        } else {
            LogUtils.error("mFragmentDto is null");
            return "";
        }
    }

    /**
     * 根据控件ID,批量设置控件点击监听对象
     * @param resId 控件ID数组
     */
    protected final void setClickListenerByIds(final int... resId) {
        // Lookup follows the same getView-then-rootView order. Every view found reports clicks to
        // this fragment's onClick, which forwards them to onViewClick.
        View view = getView();
        if (null != view) {
            View currentView;
            int length = resId.length;
            for (int i = 0; i < length; i++) {
                currentView = view.findViewById(resId[i]);
                if (null != currentView) {
                    currentView.setOnClickListener(this);
                }
            }
        } else {
            if(null != rootView) {
                View currentView;
                int length = resId.length;
                for (int i = 0; i < length; i++) {
                    int id = resId[i];
                    currentView = rootView.findViewById(id);
                    if (null != currentView) {
                        currentView.setOnClickListener(this);
                    }
                }
            }
        }
    }

    /**
     * 根据控件对象,批量设置控件点击监听对象
     * @param ele 控件对象数组
     */
    protected final void setClickListenerByViews(final View... ele) {
        for (View item : ele) {
            if (null != item) {
                item.setOnClickListener(this);
            }
        }
    }

    /**
     * 获取根视图
     * @return 根视图
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * 获取当前界面的Activity对象
     * @return 当前界面的Activity对象
     */
    public BaseActivity getBaseActivity() {
        // When the fragment is detached this logs but still returns null. A host that is not a
        // BaseActivity makes the cast throw ClassCastException.
        FragmentActivity tmpActivity = getActivity();
        if (null == tmpActivity) {
            LogUtils.error("BaseActivty is null");
        }
        return (BaseActivity) tmpActivity;
    }

    /**
     * 获取当前界面的上下文
     * @return 当前界面的上下文
     */
    public Context getPageContext() {
        // Falls back to the application instance when no activity is attached; getBaseActivity is
        // evaluated twice, so a detached call logs the error once.
        return null == getBaseActivity()
                ? EsightApplication.getInstance() : getBaseActivity().getBaseContext();
    }

    /**
     * 关闭当前Activity
     */
    public void finishActivity() {
        // 如果当前界面Activity不存在,进行告警提示
        if (null == activity) {
            LogUtils.error("mActivity is null");
            return;
        }
        LogUtils.info("finish");
        activity.finish();
    }

    /**
     * 界面初始化后逻辑处理
     */
    protected void onPageInit() {
        // 由子类实现
    }

    /**
     * 页面销毁后逻辑处理
     */
    protected void onPageDestroy() {
        // 由子类实现
    }

    /** 页面分离后逻辑处理 */
    protected void onPageDetach() {
        // 由子类实现
    }

    /** 界面停止后逻辑处理 */
    protected void onPageStop() {
        // 由子类实现
    }

    /**
     * 刷新页面
     */
    public void onRefresh() {
        // 由子类实现
    }

    /**
     * 界面暂停后逻辑处理
     */
    protected void onPagePause() {
        // 由子类实现
    }

    /**
     * 界面重启后逻辑处理
     */
    protected void onPageResume() {
        // 由子类实现
    }

    /**
     * RESULT_CANCELED is 0, so a canceled return skips the hook entirely. Any other code calls
     * onActivityResultData even when data is null, and then passes both arguments as null.
     * requestCode is not examined.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 如果返回结果为0,跳过返回数据的提取
        if (Activity.RESULT_CANCELED != resultCode) {
            Serializable result = null;
            String responseId = null;
            // 取出回传的数据内容
            if (null != data) {
                // 捕捉提取数据时的空指针异常
                try {
                    responseId = data.getStringExtra(RESPONSE_ID_KEY);
                    result = data.getSerializableExtra(PARAMS_KEY);
                } catch (NullPointerException e) {
                    // Any value not read before the exception stays null, and the hook is still
                    // invoked.
                    LogUtils.error("NullPointerException");
                }
            }
            LogUtils.info("onActivityResult");
            // 调用接口函数进行业务处理
            onActivityResultData(responseId, result);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        // super runs first, so the fragment is already attached when onActivityAttached runs.
        super.onAttach(activity);
        LogUtils.info("onAttach");
        // 调用接口函数进行业务处理
        onActivityAttached(activity);
    }

    @Override
    public void onClick(final View view) {
        // 提取点击事件所在控件
        String eleStr = "";
        // Only a Button's text is added to the log line; for other views the line is just
        // "onClick".
        if (view instanceof Button) {
            Button button = (Button) view;
            // 空指针处理
            eleStr = StringUtils.toStringOrEmpty(button.getText());
        }
        LogUtils.info(eleStr + "onClick");

        // 如果软键盘已打开,则隐藏
        getBaseActivity().hideSoftInput();

        // Forwarded after the soft keyboard has been hidden through the host activity.
        onViewClick(view);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.info("onCreate");

        // 获取关联的Activity
        activity = getBaseActivity();

        // activity is stored before this hook runs, so the hook and the navigation helpers can
        // already use it.
        onFragmentCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        LogUtils.info("onCreateView");
        // 根据传递参数初始化Dto
        initDtoFromArguments();

        // initViews must build the layout and pass its root to setRootView, since rootView is
        // dereferenced a few lines below.
        initViews(inflater, container);

        // Runs after both the dto and the views exist.
        onPageInit();

        // Touches on the root view hide the soft keyboard. The listener returns false, so the
        // event continues to normal handling.
        rootView.setOnTouchListener(new FragmentTouchListener(this));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.info("onDestroy");
        onPageDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.info("onDetach");
        onPageDetach();
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        onFocusChanged(view, hasFocus);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view,
            final int position, final long id) {
        LogUtils.info("onItemClick");

        // 如果软键盘已打开,则隐藏
        if (null != getBaseActivity()) {
            getBaseActivity().hideSoftInput();
        }
        // The keyboard is hidden only when an activity is attached; the hook then receives the
        // item unchanged.
        onItemClickHook(parent, view, position, id);
    }

    @Override
    public boolean onItemLongClick(final AdapterView<?> parent,
                                   final View view,
                                   final int position,
                                   final long id) {
        LogUtils.info("onItemLongClick");
        // The hook's return value decides whether the long press is consumed; the default false
        // lets it continue.
        return onItemLongClickHook(parent, view, position, id);
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        onItemSelectedHook(parent, view, position, id);
    }

    @Override
    public boolean onLongClick(final View view) {
        LogUtils.info("onLongClick");
        // Same contract as onItemLongClick: true from onViewLongClick consumes the long click.
        return onViewLongClick(view);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
        onNothingSelectedHook(parent);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.info("onPause");
        onPagePause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.info("onResume");
        onPageResume();
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem,
            final int visibleItemCount, final int totalItemCount) {
        onListScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        onListScrollState(view, scrollState);
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // Only views that were given this fragment as touch listener reach here; the root view
        // uses FragmentTouchListener instead.
        return onViewTouch(v, event);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.info("onStop");
        onPageStop();
    }
}
