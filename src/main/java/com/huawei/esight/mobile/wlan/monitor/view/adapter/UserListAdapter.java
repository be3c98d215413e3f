/*
 * Shows users in a list whose items alternate a header marker and a user, so even positions are
 * header or column rows and odd positions are user rows. setUsers appends pairs,
 * setUsersWithCurrent rebuilds the list from two sources, and updateUserAt replaces one user in
 * place. getView picks a no-data, header, user or column view from totalCount and position parity.
 * User rows are bound through UserItemHolder, which calls back into compareValue, isSelectedAttr,
 * getDrawable and the shared activity and inflater.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.wlan.common.WlanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 
 *  自定义的用户列表适配器类
 * 
 */
public class UserListAdapter extends BaseAdapter {
    private static final int TYPE_HEADER = 0;

    private static final int TYPE_USER = 1;

    private static final int TYPE_COLUMN = 2;

    private static final int TYPE_EMPTY = 3;

    private static final String CURRENT_FLAG = "1";

    /**
     * Even indices hold headerMarker and odd indices hold UserInfo, which the view-type logic
     * depends on. For example, [M, A, M, B] gives header, A, column, B.
     */
    private final List<Object> items = new ArrayList<Object>();

    final LayoutInflater inflater;

    /**
     * Placeholder with no views, added before each user.
     */
    private final ColumnHolder headerMarker = new ColumnHolder(this);

    /**
     * 当前选中的指标
     */
    String selectedAttr;

    /**
     * Total shown in the header. When it is zero, every row becomes the no-data view.
     */
    int totalCount;

    final Activity activity;

    // 缓存图片到Map
    private Map<Integer, Drawable> drawableCache;

    public UserListAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * A new row's UserItemHolder binds the user in its constructor. A recycled row with a numone
     * tag is bound again through bindUser.
     */
    private View getUserView(int position, View convertView) {
        if (convertView == null || convertView.getTag(R.id.numone) == null) {
            convertView = inflater.inflate(R.layout.wlan_monitor_user_list_item, null);
            convertView.setTag(R.id.numone, new UserItemHolder(this, convertView, (UserInfo) items.get(position)));
        } else {
            UserItemHolder holder = (UserItemHolder) convertView.getTag(R.id.numone);
            UserInfo info = (UserInfo) items.get(position);
            holder.bindUser(convertView, info);
        }
        return convertView;
    }

    /**
     * Tags the view with itself under nodata, so a recycled no-data view is returned unchanged. A
     * new one gets a height of 380.
     */
    private View getNoDataView(View convertView) {
        View view = null;
        if (convertView == null || convertView.getTag(R.id.nodata) == null) {
            view = inflater.inflate(R.layout.nodata_background_layout, null);
            LinearLayout base_nodata_background_ly = (LinearLayout) view
                    .findViewById(R.id.base_nodata_background_ly);
            WlanUtils.setViewHeight(base_nodata_background_ly, 380, activity);
            view.setTag(R.id.nodata, view);
        } else {
            view = (View) convertView.getTag(R.id.nodata);
        }
        return view;
    }

    /**
     * Tells whether a value counts as normal. With built true it must be strictly above the
     * threshold; with built false it must be at or below it. For value 20 and threshold 20, the
     * result is false when built is true and true when built is false.
     */
    final Boolean compareValue(Boolean built, Double value, Double thresholdValue) {
        Boolean t = true;
        if (built) {
            if (value > thresholdValue)
                t = true;
            else
                t = false;
        } else {
            if (value <= thresholdValue)
                t = true;
            else
                t = false;
        }
        return t;
    }

    /**
     * True only when str is not null, is not two spaces, and equals selectedAttr2. UserItemHolder
     * passes the selected attribute first, so a selection of null or two spaces highlights
     * nothing.
     */
    Boolean isSelectedAttr(String str, String selectedAttr2) {
        Boolean t = false;
        if (!"  ".equals(str) && null != str && str.equals(selectedAttr2)) {
            t = true;
        }
        return t;
    }

    /**
     * A new header binds in the ColumnHolder constructor. A recycled one is bound again so that it
     * shows the current totalCount.
     */
    private View getHeaderView(View convertView) {
        View view = null;
        if (convertView == null || convertView.getTag(R.id.numzero) == null) {
            view = inflater.inflate(R.layout.wlan_monitor_list_column, null);
            View column = view.findViewById(R.id.wlan_monitor_list_column_fl);
            WlanUtils.setViewHeight(column, 24, activity);
            view.setTag(R.id.numzero, new ColumnHolder(this, view));
        } else {
            view = convertView;
            ((ColumnHolder) view.getTag(R.id.numzero)).bindHeader();
        }
        return view;
    }

    /**
     * Separator rows at even positions above 0 use the column layout with no data bound. The view
     * is tagged with itself under numtwo.
     */
    private View getColumnView(View convertView) {
        View view;
        if (convertView == null || convertView.getTag(R.id.numtwo) == null) {
            view = inflater.inflate(R.layout.wlan_monitor_list_column, null);

            view.setTag(R.id.numtwo, view);
        } else {
            view = (View) convertView.getTag(R.id.numtwo);
        }
        return view;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Builds the cache on first use and loads each resource id through ResourceUtils only once.
     * Because containsKey is checked rather than the stored value, even a null result is cached.
     */
    public Drawable getDrawable(int picId) {
        Drawable drawable;
        if (drawableCache == null) {
            drawableCache = new HashMap<Integer, Drawable>(10, 1.0f);
        }
        if (drawableCache.containsKey(picId)) {
            drawable = drawableCache.get(picId);
        } else {
            drawable = ResourceUtils.getDrawable(picId);
            drawableCache.put(picId, drawable);
        }
        return drawable;
    }

    /**
     * Replaces only an entry that is already a UserInfo, and copies its current-user flag onto the
     * new object so the current icon survives the update. A negative position is ignored.
     */
    public void updateUserAt(int position, UserInfo user) {
        if (position >= 0) {
            Object oldUser = items.get(position);
            if (oldUser instanceof UserInfo) {
                user.setUserIsCurrent(((UserInfo) oldUser).getUserIsCurrent());
                items.set(position, user);
                notifyDataSetChanged();
            }
        }
    }

    public void setSelectedAttr(String attr) {
        this.selectedAttr = attr;
    }

    /**
     * Appends one marker-and-user pair per user without clearing items. An empty input still
     * triggers a refresh.
     */
    public void setUsers(List<UserInfo> users) {
        if (!CollectionUtils.isEmpty(users)) {
            int num = users.size();
            for (int i = 0; i < num; i++) {
                items.add(headerMarker);
                items.add(users.get(i));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * With the first list present each of its users and then each remaining user of the second
     * list (which may be empty) gets its own marker, so the even/odd view types line up for every
     * user.
     */
    public void setUsersWithCurrent(List<UserInfo> users, List<UserInfo> currentusers) {
        // 先清除掉之前的
        items.clear();
        // Non-empty first list: its users come first, then the second-list users whose MAC differs
        // from the first user's. For example, users [A] and current [A2, B], where A2 shares A's
        // MAC, gives [M, A, M, B].
        if (!CollectionUtils.isEmpty(users) && currentusers != null) {
            int userNum = users.size();
            for (int i = 0; i < userNum; i++) {
                items.add(headerMarker);
                items.add(users.get(i));
            }
            // 排除与用户列表第一个用户MAC相同的连接用户
            Iterator<UserInfo> it = currentusers.iterator();
            // it.remove deletes from the currentusers list the caller passed in.
            while (it.hasNext()) {
                UserInfo user = it.next();
                if (users.get(0).getMac().equals(user.getMac())) {
                    it.remove();
                }
            }

            int num = currentusers.size();
            for (int i = 0; i < num; i++) {
                items.add(headerMarker);
                items.add(currentusers.get(i));
            }
        } else if (CollectionUtils.isEmpty(users) && !CollectionUtils.isEmpty(currentusers)) {
            int num = currentusers.size();
            for (int i = 0; i < num; i++) {
                items.add(headerMarker);
                items.add(currentusers.get(i));
            }
        } else {
            // With no users at all a single marker remains. The list then has one row: the header,
            // or the no-data view when totalCount is zero.
            items.add(headerMarker);
        }
        notifyDataSetInvalidated();
    }

    public String getSelectedAttr() {
        return selectedAttr;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return (position >= 0 && items.size() > position) ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, 0 gives header, 1 gives user, 2 gives column and 3 gives user, matching the
        // marker and user pairs in items.
        return position == 0 ? TYPE_HEADER : (position % 2 == 0 ? TYPE_COLUMN : TYPE_USER);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);
        View view = null;
        // totalCount is checked first, so a zero count shows the no-data view at every position
        // even when items hold users.
        if (getTotalCount() == 0) {
            view = getNoDataView(convertView);
        } else if (TYPE_HEADER == type) {
            view = getHeaderView(convertView);
        } else if (TYPE_USER == type) {
            view = getUserView(position, convertView);
        } else if (TYPE_COLUMN == type) {
            view = getColumnView(convertView);
        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        // Matches the three values getItemViewType can return.
        return 3;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only user rows respond to clicks; marker positions are disabled.
        return items.get(position) instanceof UserInfo;
    }

}
