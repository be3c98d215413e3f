/*
 * Runs a fault diagnosis for one wireless user and displays the outcome as failed items, each with
 * numbered causes and solutions, plus a collapsible list of passed items. doOnCreate takes the
 * DiagnoseContextDto and, when the activity is opened for inspection, fills in the user's MAC from
 * the intent extras. doInitScreen binds the views and starts a run if the network is up and a MAC
 * is known. startDiagnosis launches the loader and check tasks; handleOperation schedules
 * pollRunnable, which calls pollDiagnosis to start a DiagnoseProgressTask; showDiagResult rebuilds
 * the item lists. The state field gates new runs: -1 before any run, -2 while one is in progress,
 * and 0 once results are shown or loading is hidden.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.TipUtil;
import com.huawei.esight.mobile.sdk.wlan.diagnose.model.DiagErrorItem;
import com.huawei.esight.mobile.sdk.wlan.diagnose.model.DiagResultItem;
import com.huawei.esight.mobile.sdk.wlan.diagnose.model.DiagResultModel;
import com.huawei.esight.mobile.sdk.wlan.diagnose.model.OprationModel;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.diagnose.dataprocessor.DiagnoseTopoPresenter;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.DiagnoseContextDto;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.UserLogQueryDto;
import com.huawei.esight.mobile.wlan.diagnose.model.entity.EnumErrorCode;
import com.huawei.esight.mobile.wlan.diagnose.model.entity.EnumRestParas;

import java.util.ArrayList;
import java.util.List;

/**
 * 故障诊断界面.
 */
public class TroubleShootingActivity extends BaseActivity {
    // 数字 0
    private static final String ZERO_VALUE = "0";
    // 数字 1
    private static final String ONE_VALUE = "1";
    // 冒号
    private static final String COLON_SEPARATOR = ":";
    // 标题栏
    private View titleView;
    // 检验详情内容
    LinearLayout showLayout;
    // 诊断加载布局
    LinearLayout loadingLayout;
    // 诊断加载进度
    ProgressBar loadingBar;
    /**
     * Status text under the progress bar; doInitScreen clears it and startDiagnosis sets it to the
     * start message.
     */
    TextView loadingText;
    // 诊断错误提示布局
    private LinearLayout errorLayout;
    // 诊断错误提示文本
    private TextView errorText;
    // 诊断拓扑布局
    LinearLayout devLayout;
    // 诊断错误信息布局
    private LinearLayout groupLayout;
    // 项目校验成功的布局
    LinearLayout successLayout;
    // 所有检验项目信息布局
    private RelativeLayout allItemLayout;

    /**
     * Arrow beside the passed-items header; SuccessToggleListener swaps its drawable when the list
     * is shown or hidden.
     */
    ImageView expandIcon;
    // 诊断上下文对象
    DiagnoseContextDto dto;
    // 诊断拓扑presenter
    DiagnoseTopoPresenter presenter;

    // 当前诊断状态
    private int state = -1;

    // 动态生成的控件名称id
    private int itemIndex;
    // 每项名称控件
    private final List<TextView> categoryNames = new ArrayList<TextView>();

    // 每项错误信息布局
    final List<LinearLayout> childLayouts = new ArrayList<LinearLayout>();
    // 每项操作按钮
    final List<ImageButton> toggleButtons = new ArrayList<ImageButton>();
    // 隐藏的布局
    final List<LinearLayout> hiddenLayouts = new ArrayList<LinearLayout>();

    /**
     * Created while the activity is constructed, so pollRunnable runs on that thread's looper;
     * doOnDestroy removes any pending post.
     */
    final Handler handler = new Handler();
    // 定时处理
    final Runnable pollRunnable = new PollRunnable(this);

    // 轮询开始时间
    long startTime;

    // 操作按钮监听器
    private final View.OnClickListener itemIconClickListener = new ItemIconClickListener(this);

    // 错误信息监听器
    private final View.OnClickListener itemClickListener = new ItemClickListener(this);

    // 所有检验项目信息切换监听器
    private final View.OnClickListener successToggleListener = new SuccessToggleListener(this);

    /**
     * Opens the user log list with a query built from the context's user info. The user's name is
     * replaced by the topology presenter's name unless that name is the literal "userName".
     * UserLogListActivity uses this name in its title, or a generic title when the name is empty.
     */
    private void openUserLog() {
        UserLogQueryDto userLogQueryDto = new UserLogQueryDto();
        userLogQueryDto.setUserInfo(dto.getUserInfo());
        String name = presenter.getUserName();
        if (!"userName".equals(name)) {
            dto.getUserInfo().setUserName(name);
        }
        startActivityForResult(UserLogListActivity.class, userLogQueryDto);
    }

    /**
     * A null model or a null data list only hides loading, which also resets state to 0. Otherwise
     * all old rows and the four per-item lists are cleared, the all-items header is hidden, and
     * each result is added through addDiagItem.
     */
    void showDiagResult(DiagResultModel resultModel) {
        // 解析诊断结果并作展示处理
        if (resultModel == null) {
            hideLoading();
            return;
        }

        List<DiagResultItem> results = resultModel.getData();
        if (results == null) {
            hideLoading();
            return;
        }

        int count = results.size();
        // Failed items get consecutive tags starting at 0 that match their positions in
        // childLayouts, toggleButtons and hiddenLayouts, which the click listeners index by. For
        // example, results pass, fail, fail give the two failed rows tags 0 and 1.
        itemIndex = 0;

        // Clearing the views and the lists together keeps each list aligned with the rows actually
        // on screen.
        groupLayout.removeAllViews();
        successLayout.removeAllViews();
        childLayouts.clear();
        toggleButtons.clear();
        categoryNames.clear();
        hiddenLayouts.clear();
        // 设置隐藏
        allItemLayout.setVisibility(View.GONE);

        for (int index = 0; index < count; index++) {
            addDiagItem(results, index);
        }

        // If no check passed, the all-items header stays hidden from the reset above.
        if (successLayout.getChildCount() > 0) {
            successLayout.setVisibility(View.VISIBLE);
            allItemLayout.setVisibility(View.VISIBLE);
        }
        // 设置状态
        state = 0;
    }

    /**
     * Handles the reply to a diagnosis request. Code 0 with data records the start time and
     * schedules the first poll. Code 0 without data shows the generic diagnosis error. Any other
     * code is mapped through EnumErrorCode to a message from the presenter. Both failure paths
     * call hideLoading, which sets state back to 0.
     */
    void handleOperation(OprationModel operation) {
        // 处理operationModel
        if (operation.getCode() == 0) {
            if (operation.getData() == null) {
                showError(getString(R.string.dialgerr));
                // 隐藏加载页并作必要处理
                hideLoading();
            } else {
                // 设置诊断开始时间
                startTime = System.currentTimeMillis();
                // The first poll runs one second later; PollRunnable then calls pollDiagnosis.
                handler.postDelayed(pollRunnable, 1000L);
            }
        } else {
            String errmsg = presenter.getErrorMessage(EnumErrorCode.getEnumErrorCode(operation.getCode()));
            showError(errmsg);
            hideLoading();
        }
    }

    /**
     * A null or empty message hides the error bar, which is how startDiagnosis clears an earlier
     * error. The text is set in either case.
     */
    void showError(String errmsg) {
        boolean empty = StringUtils.isEmpty(errmsg);
        // 显示错误提示
        LinearLayout error = errorLayout;
        error.setVisibility(empty ? View.GONE : View.VISIBLE);
        errorText.setText(errmsg);
    }

    // 动态生成检验项目信息
    private void addDiagItem(List<DiagResultItem> results, int index) {
        // Only a result equal to the DIAG_TASK_FAULT value counts as failed; any other value,
        // including null, goes to the passed list.
        DiagResultItem result = results.get(index);
        String resultcode = result.getResult();
        // 若校验不成功
        if (EnumRestParas.DIAG_TASK_FAULT.getValue().equals(resultcode)) {
            // 动态添加布局
            LayoutInflater factory = LayoutInflater.from(this);
            final View diagItem = factory.inflate(R.layout.wlan_diagnose_troubleshooting_category_itemtwo, null);
            // The row, the name and the toggle button all carry the same itemIndex tag, so a click
            // on any of them finds this item's entries in the activity's lists.
            diagItem.setTag(itemIndex);
            diagItem.setOnClickListener(itemClickListener);
            TextView moduleName = (TextView) diagItem.findViewById(R.id.category_name);
            ImageButton toggleButton = (ImageButton) diagItem.findViewById(R.id.tv_more);
            LinearLayout childLayout = (LinearLayout) diagItem.findViewById(R.id.ly_diag);
            LinearLayout hiddenLayout = (LinearLayout) diagItem.findViewById(R.id.ly_yincang);

            List<DiagErrorItem> errorItems = result.getErrorItems();
            // Causes are numbered from 1. The first goes into the always-visible child layout, and
            // each later cause goes into the hidden layout and makes the toggle button visible.
            // For example, three causes show "1:" and keep "2:" and "3:" hidden until the item is
            // expanded.
            for (int errindex = 0; errindex < errorItems.size(); errindex++) {
                LayoutInflater inflater = LayoutInflater.from(this);
                final View childItem = inflater.inflate(R.layout.wlan_diagnose_troubleshooting_category_child, null);
                TextView hiddenName = (TextView) childItem.findViewById(R.id.causeTextView);
                TextView hiddenSolution = (TextView) childItem.findViewById(R.id.solutionteTextView);
                TextView causeName = (TextView) childItem.findViewById(R.id.category_tv_itemthree);
                // 设置名称
                String name = (errindex + 1) + COLON_SEPARATOR + getString(R.string.faultCause);
                causeName.setText(name);

                hiddenName.setText(errorItems.get(errindex).getErrorReason());
                // 设置解决方案
                if (!StringUtils.isEmpty(errorItems.get(errindex).getSolution())) {
                    hiddenSolution.setText(errorItems.get(errindex).getSolution());
                } else {
                    // A null or empty solution is shown as the R.string.not text.
                    hiddenSolution.setText(getString(R.string.not));
                }
                if (errindex > 0) {
                    hiddenLayout.addView(childItem);
                    toggleButton.setVisibility(View.VISIBLE);
                } else {
                    childLayout.addView(childItem);
                }
            }
            // These adds keep the per-item lists in step with each other. itemIndex increases only
            // in this branch, so passed items leave no gaps in the tags.
            childLayouts.add(childLayout);
            toggleButton.setTag(itemIndex);
            toggleButton.setOnClickListener(itemIconClickListener);
            toggleButtons.add(toggleButton);
            moduleName.setTag(itemIndex);
            moduleName.setOnClickListener(itemClickListener);
            categoryNames.add(moduleName);
            moduleName.setText(result.getItem());
            hiddenLayouts.add(hiddenLayout);
            groupLayout.addView(diagItem);
            itemIndex++;
        } else {
            // 动态添加布局
            TextView diagTextView = new TextView(this);
            diagTextView
                    .setText(new StringBuilder(String.valueOf(result.getItem())).append(getResources().getString(R.string.noError))
                            .toString());
            diagTextView.setTextColor(getResources().getColor(R.color.select));
            successLayout.addView(diagTextView);
            // The header listener is attached only when at least one check passed; it is set again
            // for each passed item.
            allItemLayout.setOnClickListener(successToggleListener);
        }

    }

    /**
     * Returns true after showing the timeout message and hiding loading when the context has no
     * result model; false means a result model is present.
     */
    boolean hasNoDiagData(DiagnoseContextDto context) {
        if (context.getResultModel() == null) {
            showError(getString(R.string.longtime));
            hideLoading();
            return true;
        }
        return false;
    }

    private void onDiagnoseClick() {
        // A new run is allowed only in state 0 or -1. During a run (-2) a tip anchored to the
        // title view is shown instead. With no network the click does nothing.
        if (state == 0 || state == -1) {
            if (AppUtils.isNetworkConnected()) {
                // 开始诊断
                startDiagnosis();
            }
        } else {
            // 诊断中提示
            TipUtil.showTip(this, getString(R.string.diaging), titleView);
        }
    }

    /**
     * Returns true after showing an error: the timeout message when the operation model is
     * missing, or the server-no-request message when the server did not register the request.
     * False means the request reached the server. Loading is left unchanged in every case.
     */
    final boolean checkServerRequest(DiagnoseContextDto context) {
        if (context.getOperationModel() == null) {
            // 任务请求失败
            showError(getString(R.string.longtime));
            return true;
        } else {
            if (!context.getOperationModel().isRemoteServerStats()) {
                // Server未收到请求
                showError(getString(R.string.server_no_request));
                return true;
            }
        }
        return false;
    }

    // 轮询
    final void pollDiagnosis() {
        // 从服务器轮询诊断结果
        if (!AppUtils.isNetworkConnected()) {
            // 隐藏加载
            hideLoading();
        } else {
            // Each poll starts a new DiagnoseProgressTask bound to this activity. Without a
            // network it only hides loading, which ends the run with state 0.
            DiagnoseProgressTask task = new DiagnoseProgressTask(this, this);
            task.execute();
        }
    }

    // 开始诊断
    private void startDiagnosis() {
        // State -2 marks a run in progress, so onDiagnoseClick refuses another run until
        // hideLoading or showDiagResult sets state back to 0.
        state = -2;
        // Passing null hides any earlier error bar.
        showError(null);
        DiagnoseResultLoader diagnoseResultLoader = new DiagnoseResultLoader(this, this);
        diagnoseResultLoader.execute();
        // 开始诊断
        new DiagnoseCheckTask(this, this).execute();

        // 进度初始化
        showLayout.setVisibility(View.GONE);
        // While the run starts, the results area is hidden and the progress bar is reset to 0 out
        // of 100.
        loadingLayout.setVisibility(View.VISIBLE);
        loadingText.setText(R.string.startDiagnosis);
        loadingBar.setMax(100);
        loadingBar.setProgress(0);
    }

    /**
     * Hides both the progress layout and the results area and resets state to 0 so that a new
     * diagnosis can be started.
     */
    final void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
        // 隐藏所有检验项
        showLayout.setVisibility(View.GONE);
        state = 0;
    }

    /**
     * Uses presenter and dto, which doOnCreate sets; the topology is drawn into devLayout before
     * any run starts.
     */
    @Override
    protected void doInitScreen() {
        titleView = findViewById(R.id.wlan_monitor_ac_list_fragment_maintitle);
        showLayout = (LinearLayout) findViewById(R.id.lyshow);

        loadingLayout = (LinearLayout) findViewById(R.id.ly_loding);
        loadingBar = (ProgressBar) findViewById(R.id.loading_bar);
        loadingText = (TextView) findViewById(R.id.loading_text);
        loadingText.setText("");

        errorLayout = (LinearLayout) findViewById(R.id.ly_errorwarning);
        errorText = (TextView) findViewById(R.id.ly_errorwarning_text);
        View netView=findViewById(R.id.net_error_trip);
        initNetErrorLayout(netView);

        devLayout = (LinearLayout) findViewById(R.id.ly_dev);
        groupLayout = (LinearLayout) findViewById(R.id.ly_group);
        successLayout = (LinearLayout) findViewById(R.id.ly_success);
        allItemLayout = (RelativeLayout) findViewById(R.id.category_rlyt_allitem);
        // 初始状态为隐藏
        allItemLayout.setVisibility(View.GONE);
        // 折叠按钮
        expandIcon = (ImageView) findViewById(R.id.image_view);
        // 检验按钮
        findViewById(R.id.dv_wlan_monitor_userdetail_frament_diagnosis_check).setOnClickListener(this);
        // 日志按钮
        findViewById(R.id.dv_wlan_monitor_userdetail_frament__btdiagnose).setOnClickListener(this);
        // 设置标题栏home图标的事件
        findViewById(R.id.imge_wlan_monitor_acdetail_home).setOnClickListener(this);
        // 设置标题栏的返回图标的事件
        findViewById(R.id.back_draw).setOnClickListener(this);

        // 拓扑
        presenter.showDefaultTopo(devLayout);

        // With no network the loading layout is hidden and no run starts. Otherwise a run starts
        // at once only when user info with a MAC is present, for example when the activity is
        // opened for inspection with a "userMac" extra.
        if (!AppUtils.isNetworkConnected()) {
            // 诊断加载布局
            loadingLayout.setVisibility(View.GONE);
        } else {
            // 如果用户信息存在并且用户MAC不为空，开始诊断
            if (dto.getUserInfo() != null && dto.getUserInfo().getMac() != null) {
                startDiagnosis();
            }
        }
    }

    @Override
    protected void doOnClick(View view) {
        int vid = view.getId();
        // The check button starts a run, the log button opens the user log, home returns to the
        // main screen, and back finishes with the "inspectionresult" result, the same as the
        // system back key.
        switch (vid) {
            case R.id.dv_wlan_monitor_userdetail_frament_diagnosis_check:
                onDiagnoseClick();
                break;
            case R.id.dv_wlan_monitor_userdetail_frament__btdiagnose:
                openUserLog();
                break;
            case R.id.imge_wlan_monitor_acdetail_home:
                WlanUtils.navigateToMainActivity(this);
                break;
            case R.id.back_draw:
                setResult("inspectionresult");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.wlan_diagnose_troubleshooting);

        dto = (DiagnoseContextDto) getActivityDto();
        // 获取拓扑
        presenter = new DiagnoseTopoPresenter();

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // A missing "inspection" extra reads as false. When it is true, the home type is
                // set to 2 and the user info is replaced by one that carries only the MAC from
                // "userMac".
                boolean inspection = bundle.getBoolean("inspection");
                if (inspection) {
                    WlanUtils.setHomeValue(2);
                    // 设置mac地址
                    UserInfo userInfo = new UserInfo();
                    userInfo.setMac(bundle.getString("userMac"));
                    dto.setUserInfo(userInfo);
                }
            }
        }

    }

    @Override
    protected void doOnDestroy() {
        // Removes a pending poll so that it cannot run after the activity is destroyed.
        handler.removeCallbacks(pollRunnable);
    }



    @Override
    protected BaseDto makeActivityDtoInstance() {
        return new DiagnoseContextDto();
    }

    @Override
    public void onBackPressed() {

        setResult("inspectionresult");
        finish();
    }
}
