/*
 * Shows the mall's app list and keeps it in step with downloads and installs. initExtra builds the
 * list adapter around ListRefreshHandler and the shared install and download managers.
 * doOnCreateView fills the list from AppInfoManager's cached apps or, on an allowed network,
 * through MallAppInfoLoadTask; on mobile data the user has not allowed, it asks first.
 * onResumeTask binds the handler to DownloadInfoManager and doOnStop unbinds it. Item clicks open
 * the detail screen with an AppInfoState, and install callbacks update the matching app and redraw
 * the list.
 */
package com.huawei.esight.mobile.base.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.model.entity.MallAppInfo;
import com.huawei.esight.mobile.base.model.banner.AppInfoState;
import com.huawei.esight.mobile.base.session.AdapterCallback;
import com.huawei.esight.mobile.base.common.config.MallConfig;
import com.huawei.esight.mobile.base.common.mall.AppInfoManager;
import com.huawei.esight.mobile.base.mall.ChildApkManager;
import com.huawei.esight.mobile.base.view.activity.BaseMallDetailActivity;
import com.huawei.esight.mobile.base.view.adapter.MallAppListAdapter;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.DialogManager;
import com.huawei.esight.mobile.common.downloads.manager.DownloadInfoManager;
import com.huawei.esight.mobile.common.downloads.manager.DownloadManager;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.ViewInject;
import com.huawei.esight.mobile.viewinject.view.annotation.event.OnClick;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListViewMyList.OnListItemClickListener;
import com.huawei.esight.mobile.widget.util.WidgetUtil;

import java.io.Serializable;
import java.util.List;

/**  
* <p>Apk应用商城</p>
*/
public class MallFragment extends MallBaseFragment implements OnListItemClickListener  {
	/**
	 * 商城LISTVIEW
	 */
	@ViewInject(R.id.base_mall_lw)
	PullToRefreshMListView mallListView;
	
	/**
	 * 对应的AppInfo adapter
	 */
	MallAppListAdapter mallAdapter;
	
	private AdapterCallback installManager;
	
	/** 接收ui刷新 */
	private final Handler refreshHandler = new ListRefreshHandler(this);

	private DownloadManager downloadManager;
	
	/**
	 * 刷新数据
	 */
	public void refreshList(){
		mallAdapter.notifyDataSetChanged();
	}
	
	/**
	 * 注册消息并刷新列表
	 */
	@Override
	protected void onResumeTask() {
		// Bound under the class's simple name, the key doOnStop uses to unbind; refreshList then
		// redraws the rows.
		DownloadInfoManager.getInt().bindHandler(refreshHandler,getClass().getSimpleName());
		refreshList();
	}

	/**
	 * 初始化数据
	 */
	@Override
	protected void initExtra(Bundle savedInstanceState) {
		// clearAppState runs first; ChildApkManager is then initialised with the activity, and
		// onApkInstalled later adds to it.
		clearAppState();
		ChildApkManager.getInstance().initData(getActivity());
		// The adapter gets refreshHandler, the handler bound to DownloadInfoManager, plus the
		// download and install managers set just below.
		mallAdapter = new MallAppListAdapter(this,refreshHandler);
		installManager=AdapterCallback.getInstance();
		downloadManager = new DownloadManager(getActivity().getContentResolver(), getActivity().getPackageName());
		mallAdapter.setDownloadManager(downloadManager);
		mallAdapter.setListener(installManager);
		

	}
	
	//R.id.base_mall_backImg 关联onBackClick方法
	@OnClick({R.id.base_mall_backImg})
	public void onBackClick(View view){
		// Rapid repeated taps are ignored through WidgetUtil.isFastDoubleClick.
		if(!WidgetUtil.isFastDoubleClick()){
			finish();
		}
	}

	/**
	 * onActivityResult方法调用
	 */
	@Override
	protected void doOnActivityResult(String label, String flag, Serializable dto) {
		// A result from the detail activity carrying an AppInfoState redraws appList, picking up
		// install-status changes made there.
		if(StringUtils.isEqual(label, "BaseMallDetailActivity") && dto instanceof AppInfoState) {
			mallAdapter.setApps(appList);
			mallAdapter.notifyDataSetChanged();
		}

	}

	@Override
	protected View doOnCreateView(LayoutInflater inflater, ViewGroup container) {
		View fragmentView = inflater.inflate(R.layout.base_mall_activity,container, false);
		//对应的FragmentView 跟view 绑定
		ViewUtils.inject(this, fragmentView); // 载入视图注解
		//配置listItem
		mallListView.getListView().setOnListItemClickListener(this);
		// Offline shows the cached apps; mobile data that is not allowed, without Wi-Fi, shows the
		// cache and asks through NetworkChoiceCallback; otherwise the list is fetched.
		if (!AppUtils.isNetworkConnected()) {
			mallAdapter.setApps(AppInfoManager.getInstance().getAppInfos());
			mallListView.getListView().setAdapter(mallAdapter);
		} else {	
			if(!EsightApplication.getInstance().isUserAllowMobileData() && !AppUtils.isWifiConnected()){
				mallAdapter.setApps(AppInfoManager.getInstance().getAppInfos());
				mallListView.getListView().setAdapter(mallAdapter);
				NetworkChoiceCallback callback = new NetworkChoiceCallback(this);				
				DialogManager.getInstance().showNetworkChoiceDialog(callback);
			}else{
				// The adapter is attached only when the task delivers its result.
				new MallAppInfoLoadTask(this, this, "base_mall_appinfos.xml",null).execute();
			}
		}
		
		View netErroView = inflater.inflate(R.layout.wlan_net_error_tip,container, false);
		super.initNetErrorLayout(netErroView);
		mallListView.setNetErrorLayout(netErrorTripLnly);
		
		return fragmentView;
	}



	

	/**
	 * 当activity或界面需要停止更新的时候调用.
	 */
	@Override
	protected void doOnStop() {
		DownloadInfoManager.getInt().unbindHandler(getClass().getSimpleName());
	}
	



	/**
	 * 安装完成刷新页面
	 */
	@Override
	public void onApkInstalled(String packageName) {
		// Only the first app with a matching package is marked installed, added to ChildApkManager
		// and given the logout dialog; the list is redrawn even with no match.
		List<MallAppInfo> appInfoList = AppInfoManager.getInstance().getAppInfos();
		for (MallAppInfo appInfo : appInfoList) {
			if(appInfo.getPackageName().equals(packageName)) {
				appInfo.setInstallStatus(true);
				ChildApkManager.getInstance().addApk(appInfo);
				showLogoutDialog(MallConfig.mallDir + "/" + appInfo.getApkName());
				break;
			}
		}
		mallAdapter.setApps(appInfoList);
		mallAdapter.notifyDataSetChanged();
	}
	


	
	@Override
	public void onApkUninstalled(String packageName) {
		List<MallAppInfo> appInfoList = AppInfoManager.getInstance().getAppInfos();
		// A null list leaves the adapter untouched; otherwise the first package match is marked
		// uninstalled.
		if(null != appInfoList) {
			for (MallAppInfo appInfo : appInfoList) {
				if(appInfo.getPackageName().equals(packageName)) {
					appInfo.setInstallStatus(false);
					break;
				}
			}
			mallAdapter.setApps(appInfoList);
			mallAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * listItem点击事件
	 */
	@Override
	public void onListItemClick(AdapterView<?> adapterView, View view, int position, long arg2) {
		// Refreshing appList here lets doOnActivityResult later redraw that same list.
		appList = AppInfoManager.getInstance().getAppInfos();
		// Positions are offset by one: with 5 apps, position 1 opens appList.get(0) and position 5
		// opens appList.get(4); position 0 and positions above 5 do nothing.
		if(position >= 1 && position <= appList.size()) {
			//获取item的数据
			MallAppInfo mallInfo = appList.get(position - 1);
			AppInfoState appState = new AppInfoState();
			appState.setAppInfo(mallInfo);
			//跳转到Detail界面
			startActivityForResult(BaseMallDetailActivity.class,appState);
		}
			
		}
}
