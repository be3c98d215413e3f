/*
 * Feeds a ListView of users in which each user follows a separator entry, so the item list
 * alternates between placeholder ColumnHolder objects and UserInfo records. The row type comes
 * from position alone. Position 0 is the header with the all-users count, other even positions are
 * plain separator rows, and odd positions are user rows bound through UserItemHolder. The header
 * count is set separately through setUserCount and is not derived from the list. Views are
 * recycled by keeping holders, or the view itself, in tags keyed by numzero, numone and numtwo.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.adapter;

import com.huawei.esight.mobile.wlan.common.WlanUtils;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述：用户列表adapter
 *
 */
public class UserListAdapter extends BaseAdapter {
    
    /**
     * VIEW_TYPE_HEADER
     */
    private static final int VIEW_TYPE_HEADER = 0;
    
    /**
     * VIEW_TYPE_USER
     */
    private static final int VIEW_TYPE_USER = 1;
    
    /**
     * VIEW_TYPE_COLUMN
     */
    private static final int VIEW_TYPE_COLUMN = 2;
    
    /**
     * VIEW_TYPE_EMPTY
     */
    private static final int VIEW_TYPE_EMPTY = 3;
    
    /**
     * items
     */
    private final List items = new ArrayList();
    
    /**
     * 上下文对象
     */
    final Activity myActivity;

    /**
     * 用户个数
     */
    int users;
    
    /**
     * inflater
     */
    private LayoutInflater inflater;

    /**
     * 标题
     */
    private String title;


    /**
     * UserListAdapter
     * @param activity
     */
    public UserListAdapter(Activity activity) {
        this.myActivity = activity;
    }
    
    /**
     * dpToPx
     * @param context
     * @param dp
     * @return
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 11dp at density
        // 1.5 is 16.5, plus 0.5 gives 17.0, so the result is 17.
        return (int) (dp * scale + 0.5F);
    }
    
    /**
     * bindUserView
     * @param position
     * @param view
     * @return
     */
    private View bindUserView(int position, View view) {
        // Reuses the row only when it already carries a UserItemHolder under numone. A recycled
        // view of any other kind lacks that tag, so a fresh row is inflated.
        if ((view != null) && (view.getTag(R.id.numone) != null)) {
            final UserItemHolder holder = (UserItemHolder) view.getTag(R.id.numone);
            // setUserList and addUserList always put UserInfo at odd positions, so the cast holds
            // for rows typed as user rows.
            holder.bind(view, (UserInfo) items.get(position));
        } else {
            view = inflater.inflate(R.layout.wlan_monitor_diagnose_user_list_item, null);
            final UserItemHolder holder = new UserItemHolder(view, (UserInfo) items.get(position));
            view.setTag(R.id.numone, holder);
        }
        return view;
    }
   
    
    /**
     * obtainView
     * @param position
     * @param view
     * @param currentViewType
     * @return
     */
    private View obtainView(int position, View view, int currentViewType) {
        // With a user count of 0, position 0 shows the no-data layout instead of the header. That
        // layout is inflated anew each time and gets no tag, so it is never picked up for reuse.
        if ((currentViewType == VIEW_TYPE_HEADER) && (getUserCount() == 0)) {
            view = inflater.inflate(R.layout.nodata_background_layout, null);
            LinearLayout linearLayout =  (LinearLayout) view.findViewById(R.id.base_nodata_background_ly);
            WlanUtils.setViewHeight(linearLayout, 380, myActivity);
        } else if (currentViewType == VIEW_TYPE_HEADER) {
            view = obtainHeaderView(view);
        } else if (currentViewType == VIEW_TYPE_USER) {
            view = bindUserView(position, view);
        } else {
            // Every even position above 0 reaches this branch and gets a plain separator row.
            view = obtainPlainColumnView(view);
        }

        return view;
    }

  
    /**
     * obtainPlainColumnView
     * @param view
     * @return
     */
    private View obtainPlainColumnView(View view) {
        if ((view != null) && (view.getTag(R.id.numtwo) != null)) {
            // The view is tagged with itself under numtwo, so a recycled separator comes back
            // unchanged with no rebinding.
            view = (View) view.getTag(R.id.numtwo);
        } else {
            view = inflater.inflate(R.layout.wlan_monitor_list_column, null);
            view.setTag(R.id.numtwo, view);
        }
        return view;
    }
    
    /**
     * obtainHeaderView
     * @param view
     * @return
     */
    private View obtainHeaderView(View view) {
        if ((view != null) && (view.getTag(R.id.numzero) != null)) {
            final ColumnHolder holder = (ColumnHolder) view.getTag(R.id.numzero);
            holder.bind();
        } else {
            view = inflater.inflate(R.layout.wlan_monitor_list_column, null);
            View layout = view.findViewById(R.id.wlan_monitor_list_column_fl);
            // Only a newly inflated header has its container resized to 24dp. Reused headers keep
            // that height and are only rebound.
            setColumnHeight(layout);
            final ColumnHolder holder = new ColumnHolder(UserListAdapter.this, view);
            view.setTag(R.id.numzero, holder);
        }
        return view;
    }
    

    /**
     * getTitle
     * @return String
     */
    public String getTitle() {
        return title;
    }

    /**
     * setUserCount
     * @param userCount
     */
    public void setUserCount(int userCount) {
        users = userCount;
    }

    /**
     * updateItem
     * @param pos
     * @param user
     */
    public void updateItem(int pos, UserInfo user) {
        // pos is an adapter position, not a user index. User i sits at 2*i+1, so user 0 is updated
        // with pos 1.
        items.set(pos, user);
        notifyDataSetChanged();
    }

    /**
     * setColumnHeight
     * @param view
     */
    public void setColumnHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = dpToPx(myActivity, 24.0F);
        view.setLayoutParams(params);
    }
    
    /**
     * setTitle
     * @param title
     */
    public void setTitle(String title) {
        this.title = title;
    }
    
    /**
     * setUserList
     * @param userList
     */
    public void setUserList(List<UserInfo> userList) {
    
        items.clear();

        // A null or empty list leaves a single placeholder, so getCount returns 1 and only the
        // header or the no-data row shows.
        if ((userList == null) || (userList.isEmpty())) {
            final ColumnHolder holder = new ColumnHolder(UserListAdapter.this);
            items.add(holder);
        } else {
            for (int i = 0; i < userList.size(); i++) {
                final ColumnHolder holder = new ColumnHolder(UserListAdapter.this);
                items.add(holder);
                // Each user is preceded by a placeholder. Two users give [holder, user, holder,
                // user], which puts the users at positions 1 and 3.
                items.add(userList.get(i));
            }
        } 
        this.notifyDataSetInvalidated();
        
    }
    
    /**
     * refreshInflater
     * @param indexMap
     */
    public void refreshInflater(Map<String, List<Integer>> indexMap) {
        // indexMap is not read. The call only recreates the inflater from the activity.
        inflater = LayoutInflater.from(myActivity);
    }

    /**
     * getUserCount
     * @return int
     */
    public int getUserCount() {
        return users;
    }

    /**
     * addUserList
     * @param userList
     */
    public void addUserList(List<UserInfo> userList) {
         // Appends in the same holder-then-user pairs as setUserList, which keeps the parity rule.
         // A null or empty list adds nothing but still sends the change notification.
         if ((userList != null) && (!userList.isEmpty())) {
            for (int i = 0; i < userList.size(); i++) {
               final ColumnHolder holder = new ColumnHolder(UserListAdapter.this);
               items.add(holder);
               items.add(userList.get(i));
            }
            
        } 
        this.notifyDataSetChanged();   
    }
    
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 1L;
    }
    
    @Override
    public int getItemViewType(int position) {

        int result;

        // The type depends on parity, not on the item's class. With 3 users the list has 6
        // entries: positions 1, 3 and 5 are user rows, and 2 and 4 are separators.
        if (position == 0) {
            result = VIEW_TYPE_HEADER;
        } else if (position % 2 == 0) {
            result = VIEW_TYPE_COLUMN;
        } else {
            result = VIEW_TYPE_USER;
        }
        return result;
    }
    
    /**
     * getView
     * @param position
     * @param convertView
     * @param parent
     * @return View
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(myActivity);
        }
        View result = obtainView(position, convertView, getItemViewType(position));
        return result;
    }
    
    /**
     * 获取类型数量
     * return int
     */
    @Override
    public int getViewTypeCount() {
        // getItemViewType produces three types, 0 to 2, and the constant whose value is 3 supplies
        // that count.
        return  VIEW_TYPE_EMPTY;
    }
    
    /**
     * 是否可点击
     * return boolean
     */
    @Override
    public boolean isEnabled(int position) {
        // Only UserInfo entries are clickable. Header and separator placeholders are disabled.
        return items.get(position) instanceof UserInfo;
    }

    
}
