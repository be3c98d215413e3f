/*
 * Gathers static helpers for the WLAN screens: a home-tab number and filter flags kept in private
 * SharedPreferences, reading String values through no-argument getters by reflection, clearing the
 * activity stack when returning to a main screen, dp-based view sizing, keyboard hiding and
 * resource lookup by name. The filter helpers all read the booleans "fouces" and "exception" from
 * whatever SharedPreferences the caller passes in. Every caller shares two pieces of static state:
 * a listener list created on first use and a single indicator listener. Only addListener is
 * synchronized.
 */
package com.huawei.esight.mobile.wlan.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseMainActivity;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.util.ActivityStack;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.ServerConfig;
import com.huawei.esight.mobile.common.entity.LoginUserInfo;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.wlan.diagnose.view.activity.DiagnoseUserListActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.MainActivity;
import com.huawei.esight.mobile.wlan.monitor.view.listener.InterestedStateListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述 通用工具类
 * 
 */
@SuppressLint({
        "NewApi", "SimpleDateFormat"
})
public abstract class WlanUtils {
    // Null until addListener or setListeners runs; getListeners hands out this same list object,
    // and only addListener holds the class lock while touching it.
    private static List<InterestedStateListener> listeners;

    // A single slot: each setIndicatorListener call replaces the previous listener, and it reads
    // null until one is set.
    private static InterestedStateListener indicatorListener;

    /**
     * 个人中心，首页切换
     * 
     * @return 标签
     */
    public static int getHomeValue() {
         // Mode 0 is Context.MODE_PRIVATE; a value that setHomeValue never wrote reads back as 0.
         return EsightApplication.getInstance().getApplicationContext().getSharedPreferences("homeName", 0)
                .getInt("homevalue", 0);
    }

    // Rounds dp times screen density to the nearest pixel by adding 0.5 and truncating with
    // intValue, e.g. 45 dp at density 1.5 gives 67.5 + 0.5 = 68 px.
    private static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        BigDecimal d2 = new BigDecimal(dp);
        BigDecimal d1 = new BigDecimal(scale);
        BigDecimal d3 = new BigDecimal(0.5);
        return d2.multiply(d1).add(d3).intValue();
    }

    /**
     * 获取不同界面的配置
     * 
     * @param name
     *            配置的key
     * @return 配置
     */
    public static SharedPreferences getPreferences(String name) {
        return EsightApplication.getInstance().getApplicationContext().getSharedPreferences(name, 0);
    }

    /**
     * 获取属性的值
     * 
     * @param obj
     *            对象
     * @param fieldObj
     *            指标对象
     * @return 属性的值
     */
    public static String getAttrValue(Object obj, TargetEntity fieldObj) {
        if (obj != null && fieldObj != null) {
            // The attribute name is used as is for the method lookup, so it must be the exact name
            // of a public no-argument method, not a field name.
            return invokeGetter(obj, fieldObj.getAttrName());
        }
        return null;
    }

    /**
     * 获取属性的值
     * 
     * @param obj
     *            对象
     * @param attrName
     *            指标名
     * @return 返回属性值
     */
    public static String getAttrValue(Object obj, String attrName) {
        if (obj != null && attrName != null) {
            return invokeGetter(obj, attrName);
        }
        return null;
    }

    /**
     * 个人中心，首页切换
     * 
     * @param i
     *            标签
     */
    public static void setHomeValue(int i) {
        SharedPreferences sharedPreferences = EsightApplication.getInstance().getApplicationContext()
                .getSharedPreferences("homeName", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("homevalue", i);
        // commit writes synchronously on the calling thread; its boolean result is ignored.
        editor.commit();
    }

    /**
     * 跳转到主页面判断，退出eSight登录需清除数据
     * 
     * @param context
     *            上下文
     */
    public static void navigateToMainActivity(Context context) {
        // Branches are tried in order, so a stored region flag wins over open screens, and
        // MainActivity wins over DiagnoseUserListActivity when both are open.
        SharedPreferences settings = context.getSharedPreferences("eSight", 0);
        String region = settings.getString("region", null);
        // When the stored value is the literal "region", the whole preferences file is wiped
        // before every activity except the main one is closed.
        if (region != null && region.equals("region")) {
            settings.edit().clear().commit();
            ActivityStack.getInstance().finishAllExceptMain();
        } else if (ActivityStack.isActivityOpen(MainActivity.class)) {
            List<String> names = new ArrayList<String>();
            names.add(MainActivity.class.getSimpleName());
            names.add(BaseMainActivity.class.getSimpleName());
            ActivityStack.getInstance().finishAllExcept(names);
        } else if (ActivityStack.isActivityOpen(DiagnoseUserListActivity.class)) {
            List<String> names = new ArrayList<String>();
            names.add(BaseMainActivity.class.getSimpleName());
            names.add(DiagnoseUserListActivity.class.getSimpleName());
            ActivityStack.getInstance().finishAllExcept(names);
        } else {
            List<String> activityName = new ArrayList<String>();
            // No diagnosis list is open, so one is launched first, and then every activity except
            // it and BaseMainActivity is finished.
            Intent intent = new Intent(context, DiagnoseUserListActivity.class);
            context.startActivity(intent);
            activityName.add(BaseMainActivity.class.getSimpleName());
            activityName.add(DiagnoseUserListActivity.class.getSimpleName());
            ActivityStack.getInstance().finishAllExcept(activityName);
        }
    }

    /**
     * 修改筛选图版选中状态
     * 
     * @param sp
     *            get值
     * @param textView
     *            筛选文字
     * @param imageView
     *            图片显示
     */
    public static void applyScreenSelectState(SharedPreferences sp, TextView textView, ImageView imageView) {
        // sp is read without a null check, so unlike getScreenState this path needs a non-null
        // preferences object.
        if (hasFocusOrException(sp)) {
            // 筛选状态标签选中颜色
            textView.setTextColor(ResourceUtils.getColor(R.color.select));
            // 图片选中状态
            imageView.setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_screen_select);
        } else {
            // 筛选状态标签普通颜色
            textView.setTextColor(ResourceUtils.getColor(R.color.normal));
            // 图片未选中状态
            imageView.setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_screen);
        }
    }

    /**
     * 设置View控件的高度
     * 
     * @param view
     *            View控件
     * @param height
     *            高度(dp)
     * @param context
     *            上下文
     */
    public static void setViewHeight(View view, int height, Context context) {
        ViewGroup.LayoutParams re2 = view.getLayoutParams();
        // The height is given in dp and converted through dpToPx; getLayoutParams must already be
        // non-null, and setting the params again makes the view request a new layout.
        re2.height = dpToPx(context, height);
        view.setLayoutParams(re2);
    }

    /**
     * 隐藏软键盘
     * 
     * @param view
     *            View控件
     * @param context
     *            上下文
     */
    public static void hideSoftInput(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        /* 隐藏软键盘 */
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 筛选状态
     * 
     * @param sp
     *            配置
     * @return 无筛选 ：0、仅过滤告警 ：1、仅过滤关注 ：2、两者都过滤 ：3
     */
    public static int getScreenState(SharedPreferences sp) {
        // Combines two flags into one code, e.g. fouces true and exception false gives 2; a null
        // preferences object, or one with neither key set, yields 0.
        int state = 0;
        if (sp != null) {
            boolean focusActivityFilter = sp.getBoolean("fouces", false);
            // 过滤告警
            boolean exceptionActivityFilter = sp.getBoolean("exception", false);
            if (!focusActivityFilter && exceptionActivityFilter) {
                state = 1;
            } else if (focusActivityFilter && !exceptionActivityFilter) {
                state = 2;
            } else if (focusActivityFilter && exceptionActivityFilter) {
                state = 3;
            }

        }
        return state;
    }

    /**
     * 设置指标监听器
     * 
     * @param l
     *            监听器
     */
    public static void setIndicatorListener(InterestedStateListener l) {
        indicatorListener = l;
    }

    /**
     * 获取指标监听器
     * 
     * @return 监听器
     */
    public static InterestedStateListener getIndicatorListener() {
        return indicatorListener;
    }

    // Looks up a public no-argument method by exact name, inherited ones included, and casts its
    // result to String. A non-String result throws ClassCastException, which is not caught here.
    // Each of the four caught exceptions is logged and yields null.
    private static String invokeGetter(Object obj, String fieldName) {
        String rtnValue = null;
        try {
            Method m = obj.getClass().getMethod(fieldName);
            rtnValue = (String) m.invoke(obj);
        } catch (IllegalArgumentException e) {
            LogUtils.error("getIndicatorValue IllegalArgumentException");
        } catch (IllegalAccessException e) {
            LogUtils.error("getIndicatorValue IllegalAccessException");
        } catch (InvocationTargetException e) {
            LogUtils.error("getIndicatorValue InvocationTargetException");
        } catch (NoSuchMethodException e) {
            LogUtils.error("getIndicatorValue InvocationTargetException");
        }
        return rtnValue;
    }

    /**
     * 注册方法
     * 
     * @param il
     *            监听器
     */
    public static synchronized void addListener(InterestedStateListener il) {
        // Created on first registration; duplicates are not checked, so registering the same
        // listener twice stores it twice.
        if (listeners == null) {
            listeners = new ArrayList<InterestedStateListener>();
        }
        listeners.add(il);
    }

    /**
     * 获取告警状态
     * 
     * @param sp
     *            配置
     * @return 无状态 ：0、 有状态 ：2
     */
    public static int getExceptionState(SharedPreferences sp) {
        int state = 0;
        if (sp != null) {
            // 过滤告警
            boolean exceptionActivityFilter = sp.getBoolean("exception", false);
            // Yields only 0 or 2 and ignores the fouces flag entirely.
            if (exceptionActivityFilter) {
                state = 2;
            }
        }
        return state;
    }

    /**
     * 拼接key
     * 
     * @param position
     *            筛选的类型
     * @return 筛选key
     */
    public static String buildUserKey(String position) {
    	// The user info is dereferenced without a null check, so a user must be logged in.
    	LoginUserInfo loginUserInfo = ServerConfig.getLoginUserInfo();
        StringBuilder sb = new StringBuilder();
        sb.append(loginUserInfo.getUserName());
        sb.append("_");
        sb.append(loginUserInfo.getServerIp());
        sb.append("_");
        sb.append(loginUserInfo.getServerPort());
        sb.append("_");
        sb.append(position);
        // Every dot in the whole key is dropped, not just those of the server address, e.g. user
        // "op", server "a.b", port 8080 and position "ap" give "op_a.b_8080_ap" and then
        // "op_ab_8080_ap".
        String usercollect = sb.toString().replace(".", "");
        return usercollect;
    }

    /**
     * 获取监听器列表
     * 
     * @return 监听器列表
     */
    public static List<InterestedStateListener> getListeners() {
        // Returns the live list, or null if nothing has been registered.
        return listeners;
    }

    /**
     * 设置监听
     * 
     * @param l
     *            监听器
     */
    public static void setListeners(List<InterestedStateListener> l) {
        // Replaces the whole list and drops earlier registrations; after null, the next
        // addListener starts a new list.
        listeners = l;
    }

    /**
     * 是否开启了关注或告警过滤
     * 
     * @return 均未开启 ：false
     */
    public static boolean hasFocusOrException(SharedPreferences sp) {
        boolean boo1 = false;
        // 过滤关注
        boolean focusActivityFilter = sp.getBoolean("fouces", false);
        // 过滤告警
        boolean exceptionActivityFilter = sp.getBoolean("exception", false);
        if (focusActivityFilter || exceptionActivityFilter) {
            boo1 = true;
        }
        return boo1;
    }


    /**
     * 获取图片ID
     * 
     * @param name
     *            图片名称
     * @return 图片ID
     */
    public static int getDrawableId(String name) {
        // getIdentifier returns 0 when no drawable has that name.
        return EsightApplication.getInstance().getResources()
                .getIdentifier(name, "drawable", EsightApplication.getInstance().getPackageName());
    }

    /**
     * 获取字符串ID
     * 
     * @param name
     *            字符串名称
     * @return 字符串ID
     */
    public static int getStringId(String name) {
        // A null name falls back to the string resource named "not"; any other unknown name yields
        // 0.
        return name!=null?EsightApplication.getInstance().getResources()
                .getIdentifier(name, "string", EsightApplication.getInstance().getPackageName()):EsightApplication.getInstance().getResources()
                .getIdentifier("not", "string", EsightApplication.getInstance().getPackageName());
    }
}
