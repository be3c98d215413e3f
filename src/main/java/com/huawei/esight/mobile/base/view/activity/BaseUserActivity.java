/*
 * Drives the user settings menu. It shows either a login or a logout entry depending on whether an
 * integrated id is set, routes each menu click to another screen, and mirrors the mobile-data
 * preference in an inverted sliding switch. Logging out goes through a confirmation dialog, then a
 * loading dialog and a LoginOutTaskExecutor, which resets the login views when it is done. Any
 * activity result rebuilds the whole screen by calling doOnCreate again. onNetState sets the title
 * text from the network state and the server error code.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.widget.CircleImageView;
import com.huawei.esight.mobile.widget.LoadingDialog;
import com.huawei.esight.mobile.widget.MessageDialog;
import com.huawei.esight.mobile.widget.SlidingButton;

import java.io.Serializable;

@SuppressLint("NewApi")
public class BaseUserActivity extends BaseActivity{
	private CircleImageView headimg;
	private Button ibtMall;
	private Button ibtPrivacy;
	private Button ibtFeedBack;
	private Button ibtCopyRight;
        private RelativeLayout imgbtSetLanguage;
        private SlidingButton btnNoWifiConnect;
        private ImageView backImg;
    

	/**
	 * These three views and loadingDialog are package-visible because LoginOutTaskExecutor updates
	 * them after logout finishes.
	 */
	TextView onlineUserName;
	TextView tvLogin;
	TextView tvLogout;

	private void initview() {


		headimg = (CircleImageView) findViewById(R.id.headimg);
		headimg.setOnClickListener(this);
	

		onlineUserName = (TextView) findViewById(R.id.online_username);

		tvLogin = (TextView) findViewById(R.id.tv_login);
		tvLogin.setOnClickListener(this);

		tvLogout = (TextView) findViewById(R.id.tv_logout);
		tvLogout.setOnClickListener(this);

                
		// An empty integrated id means logged out: show the placeholder name and the login entry;
		// otherwise show the user name and the logout entry.
		if (StringUtils
				.isEmpty(EsightApplication.getInstance().getIntegratedId())) {
			onlineUserName.setText(R.string.logout_headimage);
			tvLogin.setVisibility(View.VISIBLE);
			tvLogout.setVisibility(View.GONE);
		} else {
			onlineUserName.setText(getEsightApplication().getLoginModel()
					.getUsrName());
			tvLogin.setVisibility(View.GONE);
			tvLogout.setVisibility(View.VISIBLE);
		}

                backImg = (ImageView)findViewById(R.id.imgv_wlan_monitor_apdetail_back);
                backImg.setOnClickListener(this);
                imgbtSetLanguage = (RelativeLayout)findViewById(R.id.imgbt_set_language_rely);
                imgbtSetLanguage.setOnClickListener(this);
                
                btnNoWifiConnect = (SlidingButton)findViewById(R.id.btn_no_wifi_connect_right);
                // 数据连接的标志，和开关状态是反着来的
                btnNoWifiConnect.setChecked(!EsightApplication.getInstance().isUserAllowMobileData());

                // Checked means Wi-Fi only, so the stored mobile-data flag is the negation, while
                // RequestHelp receives the checked state unchanged.
                btnNoWifiConnect.setOnCheckChangeListener(new SlidingButton.OnCheckChangeListener() {
                    @Override
                    public void onCheckChanged(View v, boolean checkState) {
                        // 数据连接的标志，和开关状态是反着来的
                        EsightApplication.getInstance().setUserAllowMobileData(!checkState);

                        // 设置全局的基本请求变量
                        RequestHelp.setOnlyWifiNet(checkState);
                    }
                });

		ibtMall = (Button) findViewById(R.id.ibt_mall);
		ibtMall.setOnClickListener(this);

		ibtPrivacy = (Button) findViewById(R.id.ibt_privacy);
		ibtPrivacy.setOnClickListener(this);


                
		ibtFeedBack = (Button) findViewById(R.id.ibt_feed_back);
		ibtFeedBack.setOnClickListener(this);

		ibtCopyRight = (Button) findViewById(R.id.ibt_copy_right);
		ibtCopyRight.setOnClickListener(this);
	}

      
       

	LoadingDialog loadingDialog;

	/**
	 * Opens login only while logged out; if an id is already set, the click does nothing.
	 */
	private void loginClick() {
		if (StringUtils.isEmpty(EsightApplication.getInstance().getIntegratedId())) {
			startActivityForResult(LoginActivity.class, null);
		}
	}

	/**
	 * Logout asks for confirmation first and does nothing when no one is logged in.
	 */
	private void logoutClick() {
		String integrated = EsightApplication.getInstance().getIntegratedId();
		if (StringUtils.isNotEmpty(integrated)) {
			showdiag();
		}
	}

	private void showdiag() {
		MessageDialog dialog = new MessageDialog(this);
		dialog.setMessage(getString(R.string.loginout_tips_message));
		dialog.setTitle(getString(R.string.loginout_tips));
		dialog.setPositiveButton(
				getString(R.string.loginout_tips_commitquitbutton),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int paramInt) {
						// Closes the confirmation before the loading dialog appears; the executor
						// dismisses loadingDialog when it finishes.
						dialog.dismiss();
						loadingDialog = new LoadingDialog(BaseUserActivity.this);
						loadingDialog.setLoadText(getString(R.string.loginouting));
						loadingDialog.show();
						new LoginOutTaskExecutor(BaseUserActivity.this,
								BaseUserActivity.this).execute(); // 提交退出
					}
				});
		dialog.setNegativeButton(
				getString(R.string.loginout_tips_cancelbutton),
				new InnerClickListener());
		dialog.show();
	}

	@Override
	protected void doOnActivityResult(String className, String tag,
			Serializable dto) {
		// Passing null re-inflates the layout and runs initview again, so the login entries and
		// the switch reflect the current state after any returning screen, such as login.
		doOnCreate(null);
	}

	@Override
	public void doOnClick(View view) {
		switch (view.getId()) {
		case R.id.imgv_wlan_monitor_apdetail_back:
			onBackPressed();
			break;
                case R.id.imgbt_set_language_rely:
			
			startActivityForResult(LanguageSetActivity.class, null);
			break;
		case R.id.tv_login:
		// Tapping the avatar behaves the same as the login entry.
		case R.id.headimg:
			loginClick();
			break;
		case R.id.tv_logout:
			logoutClick();
			break;
		case R.id.ibt_mall:
			startActivityForResult(BaseMallActivity.class, null);
			break;

		case R.id.ibt_privacy:
			startActivityForResult(PrivacyPolicyActivity.class, null);
			break;
		case R.id.ibt_feed_back:
			startActivity(FeedbackMainActivity.class, null);
			break;

		case R.id.ibt_copy_right:
			startActivity(CopyRightActivity.class, null);
			break;
		default:
			break;
		}
	}

	@Override
	protected void doOnCreate(Bundle savedInstanceState) {
		super.doOnCreate(savedInstanceState);
		setContentView(R.layout.base_sliding_left_menu);
		initview();
	}
	
        /**
         * Resyncs the switch on every resume so that it matches the stored mobile-data flag after
         * returning from other screens.
         */
        @Override
    protected void doOnResume() {
        // 处理数据连接显示的标志
        // 数据连接的标志，和开关状态是反着来的
        btnNoWifiConnect.setChecked(!EsightApplication.getInstance().isUserAllowMobileData());
    }
        
        
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onNetState(Boolean netState, int errorCode) {
		TextView titleView = (TextView) findViewById(R.id.set_title);

		// Offline and error code -1 both show the offline title, and code 0 shows the normal
		// title. Any other code leaves the title unchanged and goes to serverErrorTips; for
		// example, connected with code 401 calls serverErrorTips(401).
		if (!netState) { // 网络未连接
			titleView.setText(getString(R.string.offlinesetting));
		} else {
			if (errorCode == 0) { // 服务器连接正常
				titleView.setText(getString(R.string.setting));
			}

			else if (-1 == errorCode) {
				titleView.setText(getString(R.string.offlinesetting));
			} else {
				serverErrorTips(errorCode);
			}
		}
	}
}
