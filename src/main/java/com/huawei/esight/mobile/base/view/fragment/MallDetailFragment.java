/*
 * Shows one mall app's details and drives its single download-and-install button. initExtra takes
 * the passed AppInfoState and the shared managers. doOnCreateView fills the text fields, the
 * screenshot strip and the icon from that app. onResumeTask registers DetailRefreshHandler with
 * DownloadInfoManager, so each refresh message calls updateDownloadProgress until doOnStop
 * unregisters it. updateDownloadProgress maps the tracked download's status to the visible layout,
 * the progress bar, the speed text and the button label. A throttled button click then opens,
 * installs, pauses, resumes or starts a download, depending on install state, a saved apk file and
 * that status.
 */
package com.huawei.esight.mobile.base.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.model.entity.MallAppInfo;
import com.huawei.esight.mobile.base.model.banner.AppInfoState;
import com.huawei.esight.mobile.base.session.AdapterCallback;
import com.huawei.esight.mobile.base.common.config.MallConfig;
import com.huawei.esight.mobile.base.view.adapter.MallDetailImgAdapter;
import com.huawei.esight.mobile.base.view.imageload.ImageLoadListener;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.TimeUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.DialogManager;
import com.huawei.esight.mobile.common.downloads.entity.DownloadItem;
import com.huawei.esight.mobile.common.downloads.manager.DownloadInfoManager;
import com.huawei.esight.mobile.common.downloads.manager.DownloadManager;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.ViewInject;
import com.huawei.esight.mobile.widget.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情界面
 */
@SuppressLint({"NewApi", "ResourceAsColor"})
public class MallDetailFragment extends MallBaseFragment {
	
	// Same value that DetailRefreshHandler compares msg.what against before refreshing progress.
	private static final int REFRESH_MESSAGE = 10;
	
	@ViewInject(R.id.base_mall_detail_size)
	private TextView sizeText;
	
	@ViewInject(R.id.base_mall_detail_version)
	private TextView versionText;
	
	@ViewInject(R.id.base_mall_detail_date)
	private TextView dateText;
	
	@ViewInject(R.id.base_mall_detail_developers)
	private TextView developersText;
	
	@ViewInject(R.id.base_mall_detail_detail)
	private TextView detailText;
	
	@ViewInject(R.id.base_mall_detail_language)
	private TextView languageText;
	
	@ViewInject(R.id.base_mall_detail_img)
	private HorizontalListView imageList;
	
	private MallDetailImgAdapter imageAdapter;
	
	@ViewInject(R.id.base_mall_detail_back)
	private ImageView backImage;
	
	@ViewInject(R.id.base_mall_detail_button)
	private Button downloadButton;
	
	@ViewInject(R.id.base_mall_detail_net_error)
	private LinearLayout netErrorContainer;
	
	@ViewInject(R.id.base_mall_detail_progress)
	private ProgressBar progressBar;
	
	@ViewInject(R.id.base_mall_detail_speed)
	private TextView speedText;
	
	@ViewInject(R.id.base_mall_detail_lin1)
	private LinearLayout downloadingLayout;
	@ViewInject(R.id.base_mall_detail_lin2)
	private LinearLayout installLayout;
	
	@ViewInject(R.id.base_mall_detail_apk_name)
	private TextView apkNameText;
	
	@ViewInject(R.id.base_mall_detail_apk_size)
	private TextView apkSizeText;
	
	@ViewInject(R.id.base_mall_detail_apk_size2)
	private TextView apkSizeSummaryText;
	
	@ViewInject(R.id.base_mall_detail_apk_version)
	private TextView apkVersionText;
	
	@ViewInject(R.id.base_mall_detail_apk_description)
	private TextView apkDescriptionText;
	
	@ViewInject(R.id.base_mall_detail_apk_icon)
	private ImageView apkIconView;
	
	// Four screenshot names built from the icon name in doOnCreateView and handed to imageAdapter.
	private final List<String> imageNames = new ArrayList<String>();
	
	private final DisplayImageOptions imageOptions;
	
	{
		// Icon load options: the image is cached in memory, and the default mall icon shows while
		// loading and on failure.
		imageOptions = new DisplayImageOptions.Builder().
				cacheInMemory(true).
				showImageOnFail(R.drawable.base_mall_icon).
				showImageOnLoading(R.drawable.base_mall_icon).
				build();
	}
	
	/** 接收ui刷新 */
	private final Handler handler = new DetailRefreshHandler(this);
	
	// Shared AdapterCallback singleton that answers install and update questions and performs
	// install, download and selectApp.
	private AdapterCallback installManager;
	
	private EsightApplication application;
	
	// Time of the previous download-button press, used by the 500 ms repeat guard.
	private long lastClickTime;
	
	// Package-private so DetailRefreshHandler can test it; it stays null until doOnCreateView sets
	// it.
	MallAppInfo appInfo;
	
	private DownloadManager downloadManager;
	
	private AppInfoState params;
	
	// The "en" locale gets the English fields and every other locale gets the Chinese ones; back
	// and download clicks are routed to this fragment.
	private void bindAppInfo(MallAppInfo appInfo) {
		
		sizeText.setText(appInfo.getApkSize());
		versionText.setText(appInfo.getVersionName());
		dateText.setText(appInfo.getDate());
		apkVersionText.setText(appInfo.getVersionName());
		apkSizeText.setText(appInfo.getApkSize());
		apkSizeSummaryText.setText(appInfo.getApkSize());
		
		if ("en".equals(EsightApplication.getInstance().getResoucesLocale())) {
			developersText.setText(appInfo.getProductEn());
			detailText.setText(appInfo.getDescriptionEn());
			languageText.setText(appInfo.getLanguageEn());
			apkNameText.setText(appInfo.getApkNameEn());
			apkDescriptionText.setText(appInfo.getDescriptionEn());
		} else {
			developersText.setText(appInfo.getProduct());
			detailText.setText(appInfo.getDescription());
			languageText.setText(appInfo.getLanguage());
			apkNameText.setText(appInfo.getApkNameCh());
			apkDescriptionText.setText(appInfo.getDescription());
		}
		backImage.setOnClickListener(this);
		downloadButton.setOnClickListener(this);
	}
	
	/**
	 * 下载软件
	 */
	private void toggleDownload(MallAppInfo info) {
		// An existing download found by apk name is toggled or installed; with none found, a new
		// download is started.
		DownloadItem item = DownloadInfoManager.getInt().getDownloadItem(info.getApkName());
		if (null != item) {
			int status = item.getStatus();
			switch (status) {
				// Status 4 is the state that updateDownloadProgress labels "continue", so a click
				// resumes it and the button switches to pause.
				case 4:
					downloadManager.resumeDownload(item.getDownloadId());
					downloadButton.setText(R.string.pause);
					break;
				// Status 8 is the state labelled "install", so the downloaded apk is installed
				// instead.
				case 8:
					installManager.installApk(appInfo.getApkName());
					break;
				// Any other status is paused, and the shown speed is reset to 0.
				default:
					downloadManager.pauseDownload(item.getDownloadId());
					downloadButton.setText(R.string.device3d_goon);
					speedText.setText("0");
					break;
			}
		} else {
			int downloadSize = DownloadInfoManager.getInt().getDownloadSize();
			// New downloads are refused once DownloadInfoManager reports 3 or more; with 2 the
			// download starts, with 3 only the toast appears.
			if (downloadSize < 3) {
				long downloadId = installManager.downloadApk(downloadManager, info);
				// A returned id of -1 is treated as no download having been queued.
				if (-1 != downloadId) {
					DownloadItem downloadItem = new DownloadItem();
					downloadItem.setDownloadId(downloadId);
					downloadItem.setId(info.getPackageName());
				}
			} else {
				Toast.makeText(getActivity(), ResourceUtils.getString(R.string.device_3d_downloadtips), Toast.LENGTH_LONG)
						.show();
			}
		}
	}
	
	/**
	 * 更新下载进度
	 */
	final void updateDownloadProgress() {
		// The tracked item is read fresh on every call; with no item, the labels come from install
		// state through updateButtonState.
		DownloadItem item = DownloadInfoManager.getInt().getDownloadItem(appInfo.getApkName());
		if (null != item) {
			int status = item.getStatus();
			int percent = item.getProgress();
			String downloadSpeed = item.getSpeed();
			// An empty or missing speed is shown as 0.
			if (StringUtils.isEmpty(downloadSpeed)) {
				downloadSpeed = "0";
			}
			switch (status) {
				// Statuses 1 and 2 are treated as in progress: lin2 is shown with the live percent
				// and speed, and the button offers pause.
				case 1:
				case 2:
					showInstallLayout();
					progressBar.setProgress(percent);
					speedText.setText(downloadSpeed);
					downloadButton.setText(R.string.pause);
					break;
				// Status 4 keeps the percent already reached but shows zero speed and a continue
				// label.
				case 4:
					showInstallLayout();
					progressBar.setProgress(percent);
					speedText.setText("0");
					downloadButton.setText(R.string.device3d_goon);
					break;
				case 8:
					// 显示下载完毕
					showDownloadLayout();
					downloadButton.setText(R.string.device3d_installapp);
					progressBar.setProgress(0);
					speedText.setText("0");
					break;
				// Status 16 resets the view to the download label, shows a failure toast naming
				// the apk, and removes the item from both download managers.
				case 16:
					showDownloadLayout();
					progressBar.setProgress(0);
					speedText.setText("0");
					downloadButton.setText(R.string.device3d_downloadapp);
					showDownloadFailed();
					downloadManager.remove(item.getDownloadId());
					DownloadInfoManager.getInt().remove(appInfo.getApkName(), item.getDownloadId());
					break;
				default:
					break;
			}
		} else {
			updateButtonState();
		}
	}
	
	private void showDownloadFailed() {
		// Only the "zh" locale gets the Chinese apk name; every other locale, English included,
		// uses the English name.
		if (application.getResoucesLocale().equals("zh")) {
			Toast.makeText(application, appInfo.getApkNameCh() + ".apk  "
					+ ResourceUtils.getString(R.string.device3d_download_failed),
					Toast.LENGTH_LONG).show();
		}else{
			Toast.makeText(application, appInfo.getApkNameEn() + ".apk  "
					+ ResourceUtils.getString(R.string.device3d_download_failed),
					Toast.LENGTH_LONG).show();
		}
		
	}
	
	// Installed apps show update or open, depending on hasUpdate; otherwise an apk already in
	// MallConfig.mallDir shows install, and anything else shows download.
	private void updateButtonState() {
		showDownloadLayout();
		if (appInfo.isInstallStatus()) {
			if (installManager.hasUpdate(appInfo)) {
				downloadButton.setText(R.string.update);
			} else {
				downloadButton.setText(R.string.device3d_openapp);
			}
		} else {
			if (installManager.fileExists(MallConfig.mallDir + "/" + appInfo.getApkName())) {
				downloadButton.setText(R.string.device3d_installapp);
			} else {
				downloadButton.setText(R.string.device3d_downloadapp);
			}
		}
		progressBar.setProgress(0);
		speedText.setText("0");
	}
	
	private void showDownloadLayout() {
		// Switches lin1 in and lin2 out only when lin1 is not already visible, so repeated
		// refreshes make no visibility changes.
		if (downloadingLayout.getVisibility() != View.VISIBLE) {
			downloadingLayout.setVisibility(View.VISIBLE);
			installLayout.setVisibility(View.GONE);
		}
	}
	
	private void showInstallLayout() {
		// Mirror of showDownloadLayout, used for statuses 1, 2 and 4.
		if (downloadingLayout.getVisibility() != View.GONE) {
			downloadingLayout.setVisibility(View.GONE);
			installLayout.setVisibility(View.VISIBLE);
		}
	}
	
	private void onDownloadButtonClick() {
		long currentTime = TimeUtils.currentTime();
		// Clicks less than 500 ms after the previous one are ignored; presses at 1000 and 1300 ms
		// run only the first. lastClickTime updates even on ignored clicks.
		boolean isFastClick = (currentTime - lastClickTime < 500);
		lastClickTime = currentTime;
		if (!isFastClick) {
			MallAppInfo selAppInfo = params.getAppInfo();
			// Order of checks: an installed, up-to-date app goes to selectApp; otherwise a saved
			// apk is installed; only then does the click reach toggleDownload.
			if (selAppInfo.isInstallStatus() && !installManager.hasUpdate(selAppInfo)) {
				installManager.selectApp(selAppInfo);
			} else if(installManager.fileExists(MallConfig.mallDir + "/" + selAppInfo.getApkName())){
				installManager.installApk(selAppInfo.getApkName());
			} else {
				toggleDownload(selAppInfo);
			}
		}
	}
	
	private void loadApkIcon() {
		if (AppUtils.isNetworkConnected()) {
			// On mobile data that the user has not allowed, only a network tip is shown and the
			// icon is not requested.
			if (!EsightApplication.getInstance().isUserAllowMobileData() && !AppUtils.isWifiConnected()) {
				DialogManager.getInstance().showNetworkTip();
			} else {
				// For example, apk icon "abc" loads iconUrl() + "abc.png".
				String strUrl = MallConfig.iconUrl() + appInfo.getApkIcon() + ".png";
				ImageLoader.getInstance().loadImage(strUrl, imageOptions, new ImageLoadListener(apkIconView));
			}
		}
	}
	

	@Override
	protected View doOnCreateView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(R.layout.base_mall_detail_fragment, container, false);
		
		ViewUtils.inject(this, view); // 载入视图注解
		// Needs params from initExtra; setting appInfo here is what lets DetailRefreshHandler
		// start forwarding messages.
		appInfo = params.getAppInfo();
		bindAppInfo(appInfo);

		// This first label depends only on install state; updateDownloadProgress refines it from
		// any tracked download.
		if (appInfo.isInstallStatus()) {
			if(installManager.hasUpdate(appInfo)){
				downloadButton.setText(R.string.update);
			} else {
				downloadButton.setText(R.string.device3d_openapp);
			}
		} else {
			downloadButton.setText(R.string.device3d_downloadapp);
		}
		
		// Names are the icon name plus suffix 1 to 4, with "_en_" for English; for example, "abc"
		// gives "abc_en_1" or "abc_1".
		if ("en".equals(EsightApplication.getInstance().getResoucesLocale())) {
			imageNames.add(appInfo.getApkIcon() + "_en_1");
			imageNames.add(appInfo.getApkIcon() + "_en_2");
			imageNames.add(appInfo.getApkIcon() + "_en_3");
			imageNames.add(appInfo.getApkIcon() + "_en_4");
		} else {
			imageNames.add(appInfo.getApkIcon() + "_1");
			imageNames.add(appInfo.getApkIcon() + "_2");
			imageNames.add(appInfo.getApkIcon() + "_3");
			imageNames.add(appInfo.getApkIcon() + "_4");
		}
		imageAdapter.setImageNames(imageNames);
		
		imageList.setAdapter(imageAdapter);
		View netErroView = inflater.inflate(R.layout.wlan_net_error_tip, container, false);
		super.initNetErrorLayout(netErroView);
		netErrorContainer.addView(netErrorTripLnly);
		
		loadApkIcon();
		
		return view;
	}
	
	/**
	 * 当activity或界面需要停止更新的时候调用.
	 */
	@Override
	protected void doOnStop() {
		// Uses the same simple-name key as onResumeTask, so it removes the handler registered
		// there.
		DownloadInfoManager.getInt().unbindHandler(getClass().getSimpleName());
	}
	
	/**
	 * 注册消息,并更新界面
	 */
	@Override
	protected void onResumeTask() {
		// The handler is bound first so later progress messages arrive; the direct call then syncs
		// the view at once.
		DownloadInfoManager.getInt().bindHandler(handler, getClass().getSimpleName());
		updateDownloadProgress();
	}
	
	/**
	 * 初始化数据
	 */
	@Override
	protected void initExtra(Bundle savedInstanceState) {
		// doOnCreateView, clicks and install callbacks all read the app from this state.
		params = (AppInfoState) getFragmentDto();
		installManager = AdapterCallback.getInstance();
		downloadManager = new DownloadManager(getActivity().getContentResolver(), getActivity().getPackageName());
		application = EsightApplication.getInstance();
		imageAdapter = new MallDetailImgAdapter(this);
	}
	
	/**
	 * 当返回时,返回上一级,调用该方法
	 */
	@Override
	public void doOnBackPressed() {
		// Returns the same state object, carrying any install-status change made by the callbacks
		// below.
		setResult(params);
		finish();
	}

	/**
	 * 界面各点击事件
	 */
	@Override
	protected void doOnClick(View v) {
		if (R.id.base_mall_detail_back == v.getId()) {
			doOnBackPressed();
		} else if (R.id.base_mall_detail_button == v.getId()) {
			onDownloadButtonClick();
		}
	}
	@Override
	public void onApkInstalled(String packageName) {
		// Sets install status on both the passed state and appInfo, then passes the apk path in
		// mallDir to showLogoutDialog.
		params.getAppInfo().setInstallStatus(true);
		appInfo.setInstallStatus(true);
		showLogoutDialog(MallConfig.mallDir + "/" + params.getAppInfo().getApkName());
	}

	@Override
	public void onApkUninstalled(String packageName) {
		// Mirror of onApkInstalled, without the dialog.
		params.getAppInfo().setInstallStatus(false);
		appInfo.setInstallStatus(false);
		
	}

}
