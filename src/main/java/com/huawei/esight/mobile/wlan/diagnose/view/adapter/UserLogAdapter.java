/*
 * Feeds a ListView of user log records: a header row at position 0, then one row per log, where
 * position p shows logs.get(p - 1). The mode field is the log count shown in the header. When mode
 * is 0, the header becomes a no-data view instead. Logs arrive through setLogs as a shared list
 * reference, and getCount treats a null or empty list as no rows at all. Row views are reused
 * through tags keyed by numzero, numone and nodata.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.adapter;

import com.huawei.esight.mobile.wlan.common.WlanUtils;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.sdk.wlan.common.model.UserLogInfo;

import java.util.List;

/**
 * 用户日志adapter
 */
public class UserLogAdapter extends BaseAdapter {
    /**
     * VIEW_TYPE_HEADER
     */
    private static final int VIEW_TYPE_HEADER = 0;
    
    /**
     * VIEW_TYPE_ITEM
     */
    private static final int VIEW_TYPE_ITEM = 1;
    
    /**
     * VIEW_TYPE_FOOTER
     */
    private static final int VIEW_TYPE_FOOTER = 2;
    
    /**
     * Activity上下文
     */
    private final Activity activity;
    
    /**
     * 用户日志列表
     */
    private List<UserLogInfo> logs;
    
    /**
     * inflater
     */
    private final LayoutInflater inflater;
    
    /**
     * mode
     */
    int mode;
    
    /**
     * 
     * UserLogAdapter
     * @param myActivity
     */
    public UserLogAdapter(Activity myActivity) {
        activity = myActivity;
        // The inflater is built from the application context, not from the activity passed in.
        inflater = LayoutInflater.from(EsightApplication.getInstance().getApplicationContext());
    }

    /**
     * bindLogView
     * @param position
     * @param view
     * @return viewItem
     */
    private View bindLogView(int position, View view) {
        
        LogItemHolder holder = null;
        View viewItem = view;
        
        // Reuses only a view that carries a LogItemHolder under numone. The hidden view made by
        // createCountView never has that tag, so a fresh row replaces it.
        if ((viewItem != null) && (viewItem.getTag(R.id.numone) != null)) {
            holder = (LogItemHolder) viewItem.getTag(R.id.numone);
        } else {
            holder = new LogItemHolder();
            viewItem = inflater.inflate(R.layout.wlan_monitor_user_daily_item, null);
            holder.statusView =   (TextView) viewItem.findViewById(R.id.wlan_monitor_user_daily_item_userstatus);//状态信息
            holder.nameView = (TextView) viewItem.findViewById(R.id.wlan_monitor_user_daily_item_username);
            holder.apAreaView = (TextView) viewItem.findViewById(R.id.wlan_monitor_user_daily_item_aparea);
            holder.apNameView = (TextView) viewItem.findViewById(R.id.wlan_monitor_user_daily_item_apname);  
            holder.timeView = (TextView) viewItem.findViewById(R.id.wlan_monitor_user_daily_item_time);
            viewItem.setTag(R.id.numone, holder);           
        }
        
        // A row counts as successful only when its result text exactly equals the success-tip
        // string resource. Any other text, including null, is coloured red.
        boolean successTips = EsightApplication.getInstance().getApplicationContext()
                .getResources().getString(R.string.wlan_log_detail__success_tips)
                .equals(logs.get(position - 1).getResult()); 
      
        holder.statusView.setText(logs.get(position - 1).getResult());
        if (successTips) {
            holder.statusView.setTextColor(viewItem.getResources().getColor(R.color.select));
        } else {
            holder.statusView.setTextColor(viewItem.getResources().getColor(R.color.red));
        }
        
        holder.nameView.setText(logs.get(position - 1).getUserName());
        
        holder.apAreaView.setText(StringUtils.maskSerialNumber(
                logs.get(position - 1).getMac()));
        // AP names longer than 8 characters are cut to their first 8 plus "...", so
        // "Floor3-AP-North" shows as "Floor3-A...". A null name is set as it is.
        if ((logs.get(position - 1).getApName() != null)
                && (logs.get(position - 1).getApName().length() > 8)) {
            holder.apNameView.setText(logs.get(position - 1).
                              getApName().substring(0, 8) + "...");
        } else {
            holder.apNameView.setText(logs.get(position - 1).getApName());
        }          
        holder.timeView.setText(logs.get(position - 1).getTime());
        
        return viewItem;
    }
    
    /**
     * obtainCountView
     * @param view
     * @return
     */
    private View obtainCountView(View view) {
        View viewParent = view;
        // The header type covers both the count view and the no-data view. A recycled header is
        // reused only if it carries a LogCountHolder under numzero; otherwise a new one is
        // inflated.
        if ((viewParent != null) && (viewParent.getTag(R.id.numzero) != null)) {
            LogCountHolder logCountHolder = (LogCountHolder) viewParent.getTag(R.id.numzero);
            logCountHolder.bind();
        } else {
            viewParent = inflater.inflate(R.layout.wlan_diagnose_userloglist_column, null);
            View countRely =
                    viewParent.findViewById(R.id.wlan_monitor_userloglist_count_rely);
            // The holder receives the count sub-layout, not the whole inflated row, and binds
            // right away.
            LogCountHolder logCountHolder = new LogCountHolder(UserLogAdapter.this, countRely);
            viewParent.setTag(R.id.numzero, logCountHolder);
        }
        return viewParent;
    }
    

    /**
     * obtainNoDataView
     * @param view
     * @return
     */
    private View obtainNoDataView(View view) {
        View viewNo = view;
        if ((viewNo != null) && (viewNo.getTag(R.id.nodata) != null)) {
            // The view is tagged with itself under nodata, so a reused no-data view is returned
            // without changes.
            viewNo = (View) viewNo.getTag(R.id.nodata);
        } else {
            viewNo = inflater.inflate(R.layout.nodata_background_layout, null);
            LinearLayout  linearLayout = (LinearLayout) viewNo.findViewById(R.id.base_nodata_background_ly);
            WlanUtils.setViewHeight(linearLayout, 380, activity);
            viewNo.setTag(R.id.nodata, viewNo);
        }
        return viewNo;
    }
    
    /**
     * 生成CountView
     * @return
     */
    private View createCountView() {
        View contViewStatic = inflater.inflate(R.layout.wlan_diagnose_userloglist_column, null);
        LogCountHolder logCountHolder = new LogCountHolder(UserLogAdapter.this, contViewStatic);
        // The holder is stored with the untagged setTag, so neither obtainCountView nor
        // bindLogView recognises this view for reuse.
        contViewStatic.setTag(logCountHolder);
        return contViewStatic;
    }
    
    /**
     * 清空日志
     */
    public void clearLogs() {
        // logs must have been set. Because setLogs stores the reference, this empties the caller's
        // own list, and it sends no change notification.
        logs.clear();
    }
    
    /**
     * 设置日志个数
     * @param mode
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
    
    /**
     * setLogs
     * @param logs
     */
    public void setLogs(List<UserLogInfo> logs) {
        this.logs = logs;
    }
    
    /**
     * getLogs
     * @return logs
     */
    public List<UserLogInfo> getLogs() {
        return logs;
    }
    
    /**
     * 获取日志个数
     * @return int mode
     */
    public int getMode() {
         return mode;
    }

    /**
     * @return getCount
     */
    @Override
    public int getCount() {
        int cuntLog = 0;
        // Null or empty logs give 0 rows. Mode 0 gives 1 row, the no-data header. Otherwise there
        // are logs.size() + 1 rows, so 4 logs give 5.
        if ((logs != null) && (!logs.isEmpty())) {
            if (mode == 0) {
                cuntLog = 1;
            } else {
                cuntLog = logs.size() + 1;
            }
        }
        return cuntLog;
    }

    @Override
    public Object getItem(int position) { 
        return null;
    }

    /**
     * @return long
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }
    /**
     * 获取条目类型
     * @param position
     * @return int
     * VIEW_TYPE_ITEM
     * VIEW_TYPE_HEADER
     */
    @Override
    public int getItemViewType(int position) {
        int itemView = VIEW_TYPE_HEADER;
        
        // Both clauses reduce to position != 0. At position 0, the first clause needs a non-empty
        // list and the second an empty one, which cannot both hold. So position 0 is always the
        // header and every other position is an item. logs must not be null here.
        if ((!logs.isEmpty() || position != 0)
          &&  (logs.size() <= 0 || position != 0)) {
            itemView = VIEW_TYPE_ITEM;
        }
       
        return itemView;
    }

    /**
     * @param position
     * @param convertView
     * @param parent
     * @return convertView
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {       
        if (getItemViewType(position) == VIEW_TYPE_HEADER) {
            if (mode == 0) {
                // Mode 0 turns the header into the no-data view even when logs exist.
                convertView = obtainNoDataView(convertView);
            } else {
                convertView = obtainCountView(convertView);
            }
        } else if ((logs.size() > 0) && (position != 0)) {
            // If the first log has no MAC, every item row becomes a freshly created, hidden count
            // view instead of showing log details.
            if (logs.get(0).getMac() == null) {
                convertView = createCountView();
                convertView.setVisibility(View.GONE);
            } else {
              convertView = bindLogView(position, convertView);
            }
        }
        return convertView;
    }
    /**
     * getViewTypeCount
     * @return int
     */
    @Override
    public int getViewTypeCount() {
        // Two types are used, header 0 and item 1, and the constant whose value is 2 supplies that
        // count.
        return VIEW_TYPE_FOOTER;
    }
}
