/*
 * Feeds a list of AP history rows, where the first row also carries a header with a count, the
 * time-range title and an expand arrow. Callers fill apList through setApList, appendApList or
 * clearWithPlaceholder. getView then uses mode to choose between a shared no-data view and an AP
 * row bound by ApHistoryItemHolder. The holder reads apList, mode, title and expanded directly
 * from this adapter, and its ExpandClickListener sets expanded and runs onExpand.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;
import com.huawei.esight.mobile.wlan.common.WlanUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ApHistoryAdapter extends BaseAdapter {
	private static final int VALUE_ONE = 1;

	/**
	 * AP状态4，显示灰色logo
	 */
	private static final int STATE_OFFLINE = 4;

	/**
	 * AP状态1，显示灰色logo
	 */
	private static final int STATE_GREY = 1;
	final LayoutInflater inflater;
	final Activity activity;
	List<MobileAPInfoModel> apList = new ArrayList<MobileAPInfoModel>();
	// 时间范围标题，默认最近两小时
	String title = ResourceUtils.getString(R.string.lately_two_hour);
	/**
	 * Has two roles: 0 makes getView show the no-data view on every row, and any other value is
	 * printed as the header count, e.g. mode 12 shows "(12)".
	 */
	int mode;
	boolean expanded;
	/**
	 * Overwritten on every bindApItem call, so it only refers to the holder of the most recently
	 * bound row.
	 */
	private ApHistoryItemHolder holder;
	private List<MobileAPInfoModel> selectedList;

	/**
	 * Run by ExpandClickListener after the header's time text is tapped; it stays null with the
	 * one-argument constructor.
	 */
	Runnable onExpand;

	public ApHistoryAdapter(Activity activity) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
	}
	
	public ApHistoryAdapter(Activity activity, Runnable onExpand) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.onExpand = onExpand;
	}
	
	/**
	 * 清空并添加一个空值
	 */
	public void clearWithPlaceholder() {
		// The null entry at index 0 makes bindHeader draw the header with "(0)" and a no-data
		// panel. Setting mode to 1 keeps getView on the AP-row path so that this header is drawn.
		this.apList.clear();
		// 占位
		this.apList.add(null);
		mode = VALUE_ONE;
		this.notifyDataSetChanged();
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setApList(List<MobileAPInfoModel> apList) {
		if (apList != null) {
			// The caller's list is kept by reference, so later appendApList calls add to that same
			// list.
			this.apList = apList;
		} else {
			// A null argument leaves one empty model rather than the null placeholder, so the row
			// is bound as an ordinary AP and not as the no-data header.
			this.apList.clear();
			this.apList.add(new MobileAPInfoModel());
		}
		this.notifyDataSetChanged();
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public List<MobileAPInfoModel> getSelectedList() {
		return selectedList;
	}

	public void appendApList(List<MobileAPInfoModel> list) {
		if (!CollectionUtils.isEmpty(list)) {
			int listSize = list.size();
			for (int i = 0; i < listSize; i++) {
				apList.add(list.get(i));
			}
		}
		this.notifyDataSetChanged();
	}

	public int getMode() {
		return mode;
	}
	
	public void setSelectedList(List<MobileAPInfoModel> selectedList) {
		this.selectedList = selectedList;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * 填充AP项目视图
	 */
	private View bindApItem(int position, View convertView) {
		if (convertView != null && convertView.getTag(R.id.numone) != null) {
			holder = (ApHistoryItemHolder) convertView.getTag(R.id.numone);
			// False means the placeholder header replaced upLayout, so the tag is cleared and the
			// next call inflates a fresh view instead of reusing this one.
			if (!holder.bindItem(position)) {
				convertView.setTag(R.id.numone, null);
			}
		} else {
			convertView = inflater.inflate(R.layout.wlan_monitor_history_ap_list_item, null);
			// The constructor already binds once; the bindItem result below only decides whether
			// the view is tagged for reuse.
			holder = new ApHistoryItemHolder(this, convertView, position);
			if (holder.bindItem(position)) {
				convertView.setTag(R.id.numone, holder);
			}
		}
		return convertView;
	}

	/**
	 * 填充无数据视图
	 */
	View bindNoDataView(View convertView) {
		// The no-data view stores itself under the nodata tag, so a view that carries that tag is
		// returned unchanged.
		if (convertView != null && convertView.getTag(R.id.nodata) != null) {
			convertView = (View) convertView.getTag(R.id.nodata);
		} else {
			convertView = inflater.inflate(R.layout.nodata_background_layout, null);
			WlanUtils.setViewHeight((LinearLayout) convertView.findViewById(R.id.base_nodata_background_ly), 380, activity);
			convertView.setTag(R.id.nodata, convertView);
		}

		return convertView;
	}

	@Override
	public int getCount() {
		return apList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View resultView;
		// 0-无数据；否则有数据
		if (0 == this.getMode()) {
			resultView = bindNoDataView(convertView);
		} else {
			resultView = bindApItem(position, convertView);
		}

		return resultView;
	}
}
