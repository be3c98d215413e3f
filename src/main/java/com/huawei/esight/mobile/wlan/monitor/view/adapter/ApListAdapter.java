/*
 * Adapter for the AP list whose rows ApItemHolder fills by reading this adapter's package-visible
 * fields. items is the row source: position 0 also carries the count header, and reset() stores a
 * single null there to mean no APs. getView returns a no-data view while state is 0 and otherwise
 * inflates or recycles an AP row, caching its holder in the view tag R.id.numone. Expansion is
 * shared state: a row's click listener sets expanded and runs the Runnable handed in by the
 * caller.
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
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;
import com.huawei.esight.mobile.wlan.common.WlanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 装配AP列表的Adapter<br>
 */
@SuppressLint("NewApi")
public class ApListAdapter extends BaseAdapter {

    /**
     * 默认列表状态，用状态1表示。<br>
     */
    private final static int STATE_DEFAULT = 1;

    /**
     * ap列表的类型数。<br>
     */
    private static final int VIEW_TYPE_COUNT = 4;
    /**
     * 状态1，表示“列表中无数据”的默认状态1。<br>
     */
    private static final int STATE_EMPTY = 1;
    /**
     * 状态1，表示“列表中加载AP项”的状态。<br>
     */
    private static final int STATE_ALL = 1;
    private static final int STATE_FILTERED = 2;


    /**
     * String marker for a missing indicator value; ApItemHolder shows the no-data hint and the
     * normal color for it.
     */
    static final String NO_DATA_VALUE = "-1";

    // 状态
    int state;

    // adapter 父引用
    final Activity activity;

    // 选种的指标
    String selectedAttr;

    // 是否展开
    boolean expanded;

    // 是否可展开
    boolean expandable;

    // 展开第一个显示的值
    String allApLabel;

    // 展开时的回调，由外面实现Runnable
    Runnable expandListener;

    // adapter包含的对象有AP，也允许包含Object和null
    List<Object> items = new ArrayList<Object>();

    private List<MobileAPInfoModel> apModels;

    private List<MobileAPInfoModel> allApModels;

    /**
     * Shared with ApItemHolder, which inflates one indicator sub-row per configured guideline with
     * it.
     */
    final LayoutInflater inflater;

    /**
     * 
     * 如果不能折叠，可以调用下面
     * 
     * <br>
     * 
     * @param context context
     */
    public ApListAdapter(Activity context) {
        // Non-expandable form: expandable stays false and expandListener null, so rows hide their
        // expand controls.
        this.activity = context;
        // 初始化布局解析器
        this.inflater = LayoutInflater.from(this.activity);
        this.allApLabel = this.activity.getResources().getString(R.string.ap_list_all_ap);
    }

    /**
     * 如果可以折叠，需要用下面的方法实列化Adapter
     * 
     * <br>
     * 
     * @param context context
     * @param expandable expandable
     * @param runnable expandListener
     */
    public ApListAdapter(Activity context, boolean expandable, Runnable runnable) {
        this.activity = context;
        this.inflater = LayoutInflater.from(this.activity);
        this.expandable = expandable;
        this.expandListener = runnable;
        this.allApLabel = this.activity.getResources().getString(R.string.ap_list_all_ap);
    }

    /**
     * Reuses a recycled row only while it still carries a holder under R.id.numone; otherwise
     * inflates a fresh row whose holder constructor binds the position.
     */
    private View getApItemView(int position, View view) {
        ApItemHolder holder;
        if ((view == null) || (view.getTag(R.id.numone) == null)) {
            view = this.inflater.inflate(R.layout.wlan_monitor_ap_list_item, null);
            holder = new ApItemHolder(this, view, position);
            // The holder is cached only when binding produced an AP row; a no-data header row
            // stays untagged so it is rebuilt on reuse.
            if (holder.bindItem(position)) {
                view.setTag(R.id.numone, holder);
            }
        } else {
            holder = (ApItemHolder) view.getTag(R.id.numone);
            // If a recycled row turns into the no-data header its layout has been rewired, so the
            // tag is cleared to force a fresh inflate next time.
            if (!holder.bindItem(position)) {
                view.setTag(R.id.numone, null);
            }
        }
        return view;
    }

    /**
     * Returns the no-data view stored under a passed view's R.id.nodata tag, or inflates one
     * tagged with itself so a later call given that view gets it back.
     */
    View getNoDataView(View view) {
        if ((view != null) && (view.getTag(R.id.nodata) != null)) {
            return (View) view.getTag(R.id.nodata);
        }
        View nodatView = this.inflater.inflate(R.layout.nodata_background_layout, null);
        WlanUtils.setViewHeight((LinearLayout) nodatView.findViewById(R.id.base_nodata_background_ly), 380,
                activity);
        nodatView.setTag(R.id.nodata, nodatView);
        return nodatView;
    }

    /**
     * 判断给定的值非空且与选中的指标一致
     * 
     * @param value selectedAttr
     * @param selectAttr selectAttr
     * @return 是否一致
     */
    Boolean matchesAttr(String value, String selectAttr) {
        // null and empty values give false; otherwise plain string equality with selectAttr.
        return !"".equals(value) && (value != null) && value.equals(selectAttr) ? Boolean.valueOf(true)
                : Boolean.valueOf(false);
    }

    /**
     * 重置列表为初始状态<br>
     */
    public void reset() {
        // Leaves exactly one null entry, which ApItemHolder reads at position 0 as the empty
        // marker, so getCount becomes 1.
        this.items.clear();
        this.items.add(null);
        this.state = STATE_DEFAULT;
        this.notifyDataSetChanged();
    }

    /**
     * 设置列表的状态，要包括无数据的状态，加载中状态，类照项显示的的状态
     * 
     * <br>
     * 
     * @param state 状态状态
     */
    public void setState(int state) {
        // Only stores the value without refreshing; 0 makes getView return the no-data view for
        // every position.
        this.state = state;
    }


    /**
     * 单条刷新的方法<br>
     * 
     * @param index index
     * @param model model
     */
    public void replaceItem(int index, MobileAPInfoModel model) {
        // Negative indexes are ignored and an index past the end throws from List.get; only slots
        // already holding an AP are replaced.
        if (index >= 0) {
            Object objects = items.get(index);
            if (objects instanceof MobileAPInfoModel) {
                // The new model inherits the old access state so the current or near icon survives
                // a single-item refresh.
                model.setAccessStata(((MobileAPInfoModel) objects).getAccessStata());
                items.set(index, model);
                this.notifyDataSetChanged();
            }
        }
    }

    public void setSelectedAttr(String selectedAttr) {
        this.selectedAttr = selectedAttr;
    }

    /**
     * 设置项目代码如果items为null则表示显示NO DATE<br>
     * 
     * @param items items
     */
    public void setItems(List<Object> items) {
        // A non-null list is adopted by reference, so later changes by the caller show up on the
        // next refresh.
        if (items != null) {
            this.items = items;
        } else {
            // null leaves a single placeholder Object as the only entry.
            this.items.clear();
            this.items.add(new Object());
        }
        this.notifyDataSetChanged();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<MobileAPInfoModel> getApModels() {
        return apModels;
    }

    public void setAllApLabel(String allApLabel) {
        this.allApLabel = allApLabel;
    }

    public void setApModels(List<MobileAPInfoModel> apModels) {
        this.apModels = apModels;
    }

    public List<MobileAPInfoModel> getAllApModels() {
        return allApModels;
    }

    public void setAllApModels(List<MobileAPInfoModel> allApModels) {
        this.allApModels = allApModels;
    }

    public String getSelectedAttr() {
        return selectedAttr;
    }

    public int getState() {
        return state;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public String getAllApLabel() {
        return allApLabel;
    }

    @Override
    public int getCount() {
        // Counts every entry, the null and placeholder entries included.
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are bound from items by ApItemHolder, not through getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (this.getState() == 0) {
            return this.getNoDataView(convertView);
        }
        return this.getApItemView(position, convertView);
    }
}
