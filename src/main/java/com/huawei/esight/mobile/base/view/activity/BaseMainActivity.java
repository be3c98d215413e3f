/*
 * Runs the home screen: an auto-advancing banner pager on top and a grid of built-in screens and
 * child apps below. Banner URLs are built only once a login id exists, checked by UrlCheckTask,
 * and turned into pages by ViewPagerSetupTask, which falls back to bundled images when logged out
 * or without URLs. A ViewPagerThread posts PageAdvanceTask after every ten 500 ms waits, and
 * doOnPageSelected restarts that count after any page change. Grid taps record the pending target
 * in clazzNext or nextApk and open LoginActivity when no login id exists; resultHandler resumes
 * that target after login. A package receiver registered with this activity as listener lets
 * onApkUninstalled drop removed apps from the grid.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.mall.ChildApkManager;
import com.huawei.esight.mobile.base.mall.LoginErrorHelper;
import com.huawei.esight.mobile.base.model.banner.TitleState;
import com.huawei.esight.mobile.base.model.entity.MallAppInfo;
import com.huawei.esight.mobile.base.view.adapter.MallAppGridAdapter;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.GlobalInfo;
import com.huawei.esight.mobile.common.broadcast.BootReceiver;
import com.huawei.esight.mobile.common.callback.ApkChangeListener;
import com.huawei.esight.mobile.common.util.ActivityStack;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.DensityUtil;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.ServerConfig;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.VersionChecker;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.viewinject.view.annotation.event.OnKeyBordStateChange;
import com.huawei.esight.mobile.widget.MessageDialog;
import com.huawei.esight.mobile.widget.bitmaputils.bitmap.download.BitmapUtils;
import com.huawei.esight.mobile.widget.popwindow.ActionItem;
import com.huawei.esight.mobile.widget.util.WidgetUtil;
import com.huawei.esight.mobile.wlan.diagnose.view.activity.DiagnoseUserListActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.MainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseMainActivity extends BaseActivity implements ApkChangeListener {
    // 待显示的多个应用图标
    private MallAppGridAdapter baseApkAdapter;

    private GridView gView;

    /**
     * Login result codes mapped to tip strings; filled in initview and passed to LoginErrorHelper
     * together with the TitleState.
     */
    private final SparseArray<String> loginTipsMessage = new SparseArray<String>();

    private long mExitTime; // 用于记录用户按返回键的时间

    ViewPager viewPager;

    /**
     * Four bundled banner images, used when there is no login id or no usable URL;
     * ImageLoadCallback indexes it modulo its length.
     */
    final int[] imgid = { R.drawable.base_banner_d1, R.drawable.base_banner_d2, R.drawable.base_banner_d3,
        R.drawable.base_banner_d4 };

    /**
     * One inflated view per banner page; its size fixes the last page index that doOnPageSelected
     * wraps from.
     */
    final List<View> vpImgList = new ArrayList<View>();

    /**
     * Backing list of the grid adapter, shared with UninstallClickListener, which reads it by grid
     * position; doOnItemClick treats positions 0 and 1 as the built-in screens whatever the list
     * holds there.
     */
    final List<MallAppInfo> appInfos = new ArrayList<MallAppInfo>();

    /**
     * Created in doOnResume only when null and cleared only in doOnDestroy, so repeated resumes
     * never start a second thread.
     */
    private ViewPagerThread viewPagerThread;

    private final BootReceiver bootReceiver = new BootReceiver();

    /**
     * Pending child app to open after login; startApplication sets it and clears clazzNext, while
     * startActivityOrNot does the reverse, so only one target is pending at a time.
     */
    private MallAppInfo nextApk;

    /**
     * Index of the page currently shown; BannerClickListener reads it and UrlCheckTask resets it
     * to 0.
     */
    int currut = 0;

    /**
     * Base for the next auto-advance: PageAdvanceTask moves to pos + 1, and doOnPageSelected
     * stores -1 on the last page so that becomes 0.
     */
    int pos = 0;

    /**
     * Posted to the main thread by ViewPagerThread once per cycle.
     */
    final Runnable task = new PageAdvanceTask(this);

    /**
     * Bundled bitmaps decoded for the pages, kept so doOnDestroy can recycle them; every access is
     * guarded by lockObject, and it is set to null after recycling.
     */
    List<Bitmap> bitmapList = new ArrayList<Bitmap>(3);

    /**
     * Zero-length array used only as a monitor for bitmapList.
     */
    final byte[] lockObject = new byte[0];

    // 真实存在的url列表
    final List<String> usefulUrls = new ArrayList<String>();

    /**
     * Replaced on each ViewPagerSetupTask run and used for the remote banner loads of that run.
     */
    BitmapUtils bitmapUtils;

    /**
     * True while pages show bundled images or no remote load has begun, false once a banner URL
     * load starts; loadImage, setNetworkDialog and ImageLoadCallback set it per page, so the
     * latest setter wins, and BannerClickListener uses it to choose the page index.
     */
    boolean flag;

    /**
     * Banner URLs to check; empty until updataBitmapURLS runs with a login id, after which it
     * keeps the last set built.
     */
    private String[] urls = {};

    /**
     * 根据url字符串得到图片位置id
     * 
     * @param url url字符串
     * @return 结果
     */
    final int getBannerIdByUrl(String url) {
        // Takes the fourth dot-separated piece and turns its last character into a zero-based
        // index; with a dotted IPv4 host from updataBitmapURLS that piece ends with the file name,
        // so "...eSight_login_3" yields 3 - 1 = 2. Fewer than four pieces throws
        // ArrayIndexOutOfBoundsException and a non-digit last character throws
        // NumberFormatException.
        String[] splitResult = url.split("\\.");
        String tmpString = splitResult[3];
        int length = tmpString.length();
        return Integer.parseInt(tmpString.substring(length - 1, length)) - 1;
    }

    @Override
    protected BaseDto makeActivityDtoInstance() {
        // The activity's DTO is a TitleState, which initview casts and hands to LoginErrorHelper.
        return new TitleState();
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        ActivityStack.getInstance().finishAllExceptMain();
        Intent intent = getIntent();
        // A LOGINFAILED intent is handled through onLoginFailed before any layout is set.
        if (intent != null && "com.huawei.esight.mobile.LOGINFAILED".equals(intent.getAction())) {
            onLoginFailed();
        }

        setContentView(R.layout.base_main_activity);

        initview();
        // The grid hears packages added and removed.
        IntentFilter packageFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageFilter.addDataScheme("package");
        bootReceiver.setListener(this);
        // Registered here and unregistered first thing in doOnDestroy; the receiver is given this
        // activity as its ApkChangeListener.
        registerReceiver(bootReceiver, packageFilter);

    }

    private void initview() {
        // Keys are login result codes; LoginErrorHelper resolves the TitleState against this map,
        // and a null message means no tip is shown.
        loginTipsMessage.put(6007, getString(R.string.login_tips_onlyoneuser));
        loginTipsMessage.put(6009, getString(R.string.login_tips_iprestricted));
        loginTipsMessage.put(6010, getString(R.string.login_tips_timerestricted));
        loginTipsMessage.put(6011, getString(R.string.login_tips_userinfoerror));
        loginTipsMessage.put(6012, getString(R.string.login_tips_userlocked));
        loginTipsMessage.put(6013, getString(R.string.login_tips_userforbid));
        loginTipsMessage.put(6014, getString(R.string.login_tips_maximum));
        loginTipsMessage.put(6016, getString(R.string.login_tips_modifypassword));
        String resultMessage = LoginErrorHelper.getResultMessage((TitleState) getActivityDto(), loginTipsMessage);

        if (resultMessage != null) {
            sysTips(resultMessage);
        }
        viewPager = (ViewPager) findViewById(R.id.base_main_vp);
        viewPager.setOnPageChangeListener(this);
        RelativeLayout rlvp = (RelativeLayout) findViewById(R.id.rl_vp);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlvp.getLayoutParams();
        // The pager container is stretched to the full screen width.
        layoutParams.width = DensityUtil.getScreenWidth(this);
        rlvp.setLayoutParams(layoutParams);
        final TextView tv = (TextView) findViewById(R.id.base_sliding_tv);
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.base_main_viewpage_item, null);
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl);
        // The container and the sliding text both open BaseUserActivity for result through
        // doOnClick.
        rl.setOnClickListener(this);
        tv.setOnClickListener(this);
        updataBitmapURLS();
        // UrlCheckTask.onPostExecute receives the checked list and builds the pages from it; on a
        // first start without a login id urls is still empty here.
        new UrlCheckTask(this).execute(urls);

        gView = (GridView) findViewById(R.id.gridview);
        gView.setOnItemClickListener(this);
        gView.setOnItemLongClickListener(this);
        gView.setSelector(R.drawable.gridview_selector);
        // setGrideData runs again on every doOnResume.
        setGrideData();
        ActionItem actionItem = new ActionItem(0, getString(R.string.uninstall), null);
        ChildApkManager.getInstance().initData(this);

    }

    /**
     * <h6>Description:登陆成功处理</h6>
     */
    private void resultHandler() {
        // Runs after LoginActivity returns; with a login id it rebuilds and rechecks the banner
        // URLs, then opens MainActivity or DiagnoseUserListActivity through the component check,
        // or otherwise the pending child app. Without a login id nothing happens.
        if (StringUtils.isNotEmpty(EsightApplication.getInstance().getIntegratedId())) {
            updataBitmapURLS();
            new UrlCheckTask(this).execute(urls);
            if (MainActivity.class.equals(clazzNext) || DiagnoseUserListActivity.class.equals(clazzNext)) {
                startActivityByComponents(clazzNext);
            }
            else {
                startApplication(nextApk);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 如果被已经存在的Main界面切到后台,恢复后会重连da
        if (StringUtils.isNotEmpty(EsightApplication.getInstance().getIntegratedId())) {
            // The configured port must parse as an int, otherwise Integer.parseInt throws
            // NumberFormatException here.
            RequestHelp.createConnection(ServerConfig.getServerIp(),
                    Integer.parseInt(ServerConfig.getInstance().getServerPort()));
        }
    }

    /**
     * <h6>Description:获取应用名称和应用图标数组</h6>
     */
    private void setGrideData() {
        // Reloads the display list and swaps in a new adapter on each call, so the grid reflects
        // installs and removals made while this screen was in the background.
        appInfos.clear();
        appInfos.addAll(ChildApkManager.getInstance().getDisplayList(this));
        baseApkAdapter = new MallAppGridAdapter(appInfos, this);
        gView.setAdapter(baseApkAdapter);
    }

    final void setvpdata(List<String> urlList) {
        View view = getWindow().getDecorView();
        // loadImage reads the pager's measured size, which is zero before layout; posting to the
        // decor view defers the setup to a later turn of the main thread.
        view.post(new ViewPagerSetupTask(this, urlList));
    }

    private void startActivityByComponents(Class<?> clazz) {
        // MainActivity and DiagnoseUserListActivity open only if VersionChecker accepts the
        // component file named in isComponents; any other class opens directly.
        if (MainActivity.class.equals(clazz) || DiagnoseUserListActivity.class.equals(clazz)) {
            // 版本校验
            boolean verifyValidity = VersionChecker.checkComponent(isComponents);
            if (verifyValidity) {
                startActivity(clazz);
            }
        }
        else {
            startActivity(clazz);
        }
    }

    private void startActivityOrNot(Class<?> clazz) {
        // Records the pending screen so resultHandler can reopen it after login.
        clazzNext = clazz;
        nextApk = null;
        String id = EsightApplication.getInstance().getIntegratedId();
        // Without a login id the login screen opens for result, and doOnActivityResult then calls
        // resultHandler.
        if (!StringUtils.isNotEmpty(id)) {
            // 没有登录
            startActivityForResult(LoginActivity.class, null);
        }
        else if (MainActivity.class.equals(clazz) || DiagnoseUserListActivity.class.equals(clazz)) {
            startActivityByComponents(clazz);
        }
        else {
            // Other classes open only when checkVersion returns 0 for appVersion; any other value
            // leaves the user on this screen.
            int apkFlag = VersionChecker.checkVersion(appVersion);
            if (apkFlag == 0) {
                startActivityByComponents(clazz);
            }
        }
    }

    /**
     * <h6>Description:卸载指定包名的应用</h6>
     * 
     * @param pkgName 要卸载应用的包名
     */
    final void uninstallApplication(String pkgName) {
        // Hands the removal to the system uninstall prompt; the grid changes only when
        // onApkUninstalled is called for the package.
        Intent intent = new Intent(Intent.ACTION_DELETE);
        intent.setData(Uri.parse("package:" + pkgName));
        startActivity(intent);
    }

    @Override
    protected void doOnActivityResult(String className, String action, Serializable serializableResult) {
        // Results are dispatched on the simple name of the activity that returned.
        if (LoginActivity.class.getSimpleName().equals(className)) {
            resultHandler();
        }
        else if (BaseUserActivity.class.getSimpleName().equals(className)) {
            // Back from the user screen, a login id means fresh URLs are built; without one the
            // current urls array is checked again unchanged.
            String intetratedId = EsightApplication.getInstance().getIntegratedId();
            if (StringUtils.isNotEmpty(intetratedId)) {
                updataBitmapURLS();
                new UrlCheckTask(this).execute(urls);
            }
            else {
                new UrlCheckTask(this).execute(urls);
            }
        }
    }

    @Override
    protected void doOnBackPressed() {
        ActivityStack.getInstance().exitApp((Context) this);
    }

    @Override
    protected void doOnDestroy() {
        // Pairs with the registration in doOnCreate.
        unregisterReceiver(bootReceiver);
        if (viewPagerThread != null) {
            // stopThread only sets the flag; the thread leaves its loop after its current
            // five-second wait ends.
            viewPagerThread.stopThread(true);
            viewPagerThread = null;
        }
        // Recycles under lockObject so no bitmap is added while the list is walked, then drops the
        // list.
        synchronized (lockObject) {
            if (!CollectionUtils.isEmpty(bitmapList)) {
                for (Bitmap bitmap : bitmapList) {
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                bitmapList = null;
            }
        }
    }

    @Override
    protected void doOnResume() {
        setGrideData();

        // Starts the auto-advance thread only once across repeated resumes.
        if (viewPagerThread == null) {
            viewPagerThread = new ViewPagerThread(this, false);
            viewPagerThread.start();
        }
        // 清空用户区域
        SharedPreferences sharedPreferences = getSharedPreferences("eSight",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Clears the stored region each time this screen resumes; commit writes synchronously.
        edit.putString("region", "");
        edit.commit();
    }

    @Override
    public void onApkInstalled(String pkgName) {
    }

    @Override
    public void onApkUninstalled(String pkgName) {
        // Decrementing i after a removal re-checks the entry that shifted into slot i, so
        // consecutive entries with the same package are all removed, with the adapter notified
        // after each removal.
        for (int i = 0; i < appInfos.size(); i++) {
            MallAppInfo tmp = appInfos.get(i);
            if (pkgName.equals(tmp.getPackageName())) {
                appInfos.remove(tmp);
                baseApkAdapter.notifyDataSetChanged();
                i--;
            }
        }
    }

    @Override
    public void doOnClick(View v) {
        switch (v.getId()) {
            case R.id.base_sliding_tv:
            case R.id.rl:
                startActivityForResult(BaseUserActivity.class, null);
                break;
            default:
                break;
        }

    }

    @Override
    public void doOnPageSelected(int position) {
        currut = position;
        pos = position;
        // With four pages, selecting page 3 sets pos to -1 so the next advance goes to page 0;
        // resetting timeCount gives a manual swipe a full ten 500 ms steps before the next
        // advance.
        if (currut == vpImgList.size() - 1) {
            pos = -1;
        }
        if (viewPagerThread != null) {
            viewPagerThread.setTimeCount(0);
        }
    }

    @Override
    public void doOnItemClick(AdapterView<?> adapterView, View arg1, int position, long arg3) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        boolean isInTop = equals(topActivity);
        // Taps are ignored unless this activity is on top of ActivityStack and the tap is not a
        // fast double click.
        if (!WidgetUtil.isFastDoubleClick() && isInTop) {
            // Position equal to appInfos.size() is the cell after the last app, which opens the
            // mall.
            if (position == appInfos.size()) {
                // 进入mall
                startActivity(BaseMallActivity.class);
            }
            else if (position == 0) {
                // Both built-in screens are checked against the same component file and version
                // before opening.
                isComponents = "NSM-wlan_server-app.xml";
                appVersion = "V300R003C10";
                startActivityOrNot(MainActivity.class);
            }
            else if (position == 1) {
                isComponents = "NSM-wlan_server-app.xml";
                appVersion = "V300R003C10";
                startActivityOrNot(DiagnoseUserListActivity.class);
            }
            else {
                // Any other position is a child app taken from appInfos.
                MallAppInfo mallAppInfo = appInfos.get(position);
                startApplication(mallAppInfo);
            }
        }
    }

    @Override
    public boolean doOnItemLongClick(AdapterView<?> adapterView, View arg1, int position, long arg3) {
        // Only child apps, positions 2 to size - 1, offer uninstall; the built-in screens and the
        // mall cell return false so the long press is not consumed.
        if (position > 1 && position < appInfos.size()) {
            MessageDialog messageDialog = new MessageDialog(BaseMainActivity.this);
            messageDialog.setMessage(getString(R.string.uninstallapktip));
            messageDialog.setTitle(getString(R.string.loginout_tips));
            messageDialog.setPositiveButton(getString(R.string.loginout_tips_commitquitbutton),
                    new UninstallClickListener(this, position));
            messageDialog.setNegativeButton(getString(R.string.loginout_tips_cancelbutton),
                    new CancelClickListener(this));
            messageDialog.show();
            return true;
        }
        return false;
    }

    public void startApplication(MallAppInfo app) {
        this.nextApk = app;
        clazzNext = null;
        // Apps needing login pass login (then resultHandler), version compatibility and component
        // presence in that order, and a failed check stops the launch; apps without that need
        // launch directly.
        if (app.isNeedLogin()) {
            String id = EsightApplication.getInstance().getIntegratedId();
            if (!StringUtils.isNotEmpty(id)) {
                // 没有登录
                startActivityForResult(LoginActivity.class, null);
            }
            else {
                boolean verifyVersion = ChildApkManager.getInstance().isVersionCompatible(app);
                if (!verifyVersion) {
                    return;
                }
                startApplicationByComponents(app);
            }
        }
        else {
            startApplicationNoIcon(app);
        }
    }

    /**
     * <h6>Description:通过组件名称打开子应用</h6>
     * 
     * @param app 要打开的子应用
     */
    public void startApplicationByComponents(MallAppInfo app) {
        // Launches only when ChildApkManager reports the app's component present.
        boolean b = ChildApkManager.getInstance().hasComponent(app);
        if (b) {
            startApplicationNoIcon(app);
        }
    }

    /**
     * <h6>Description:没有图标应用跳转</h6>
     * 
     * @param app 要跳转的子应用
     */
    public void startApplicationNoIcon(MallAppInfo app) {
        startActivityForResult(ChildApkManager.getInstance().buildLaunchIntent(app), -1);
    }

    /**
     * <h6>Description: ViewPager图片下载处理</h6>
     */
    private void updataBitmapURLS() {
        // Without a login id urls keeps its previous contents.
        boolean empty = StringUtils.isEmpty(EsightApplication.getInstance().getIntegratedId());
        if (!empty) {
            StringBuilder sb = new StringBuilder();
            // Five candidates, eSight_login_1 to eSight_login_5, on the server's port 31943;
            // UrlCheckTask later keeps only the ones the checker returns.
            sb.append("https://").append(ServerConfig.getServerIp()).append(":31943/commonresource/mip/");
            String loginPage = sb.toString();
            urls = new String[] { loginPage + "eSight_login_1", loginPage + "eSight_login_2",
                loginPage + "eSight_login_3", loginPage + "eSight_login_4", loginPage + "eSight_login_5" };
        }
    }

    /**
     * 键盘状态消息响应函数
     * 
     * @param state : 键盘状态
     */
    @OnKeyBordStateChange({ R.id.base_main_activity })
    public void stateChange(int state) {

    }

    /**
     * 监听返回键点击事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first Back press shows a tip. A second press within 2 seconds finishes the
            // screen. The Back key event is consumed.
            if ((System.currentTimeMillis() - mExitTime) > 2000L) {
                mExitTime = System.currentTimeMillis();
                Toast.makeText(BaseMainActivity.this, ResourceUtils.getString(R.string.esight_exit_trip),
                        Toast.LENGTH_LONG).show();
            }
            else {
                GlobalInfo.getInstance().setTipsShown(false);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNetState(Boolean netState, int serverState) {
        TextView textView = (TextView) findViewById(R.id.title);
        // 网络断开
        if (!netState) {
            textView.setText(getString(R.string.base_main_title) + "(" + getString(R.string.esight_server_state_error)
                    + ")");
        }
        else if (serverState == 0) {
            textView.setText(getString(R.string.base_main_title));
        }
        else if (-1 == serverState) {
            textView.setText(getString(R.string.base_main_title) + "(" + getString(R.string.esight_server_state_error)
                    + ")");
        }
        else {
            serverErrorTips(serverState);
        }
    }

}
