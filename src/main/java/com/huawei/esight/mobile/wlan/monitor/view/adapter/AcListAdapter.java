/*
 * Feeds a ListView of ACs from one flat list in which every AC is preceded by a shared marker
 * object, so position 0 is the column header, later even positions are spacer rows and odd
 * positions are AC rows. getView first checks totalCount, which callers set apart from the items,
 * and shows the no-data view at every position while it is 0. Each row kind is recycled by
 * checking its own view tag key, and header and AC rows delegate to AcColumnHolder and
 * AcItemHolder, which read activity, inflater, selectedAttr, totalCount and the helpers defined
 * here.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcInfo;
import com.huawei.esight.mobile.wlan.common.WlanUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AcListAdapter extends BaseAdapter {

    public AcListAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * A view without the numone tag, including one made for another row kind, is replaced by a
     * freshly inflated AC row; position must be odd, since even positions hold the marker and the
     * cast would fail.
     */
    private View getAcItemView(int position, View view) {
        View convertView;
        if (view == null || null == view.getTag(R.id.numone)) {
            convertView = inflater.inflate(R.layout.wlan_monitor_ac_list_item, null);
            AcItemHolder holder = new AcItemHolder(this, convertView, (AcInfo) items.get(position));
            convertView.setTag(R.id.numone, holder);
        } else {
            convertView = view;
            AcItemHolder holder = (AcItemHolder) convertView.getTag(R.id.numone);
            holder.bind(convertView, (AcInfo) items.get(position));
        }
        return convertView;
    }

    /**
     * The no-data view is stored as its own tag, so a recycled view carrying it is handed back as
     * is.
     */
    private View getNoDataView(View convertView) {
        View noDataView;
        if (convertView == null || null == convertView.getTag(R.id.nodata)) {
            noDataView = inflater.inflate(R.layout.nodata_background_layout, null);
            WlanUtils.setViewHeight((LinearLayout) noDataView.findViewById(R.id.base_nodata_background_ly),
                    380, activity);
            noDataView.setTag(R.id.nodata, noDataView);
        } else {
            noDataView = (View) convertView.getTag(R.id.nodata);
        }
        return noDataView;
    }

    /**
     * Returns true when the value counts as abnormal: with flag true when value <= threshold (15
     * against 20 is true), with flag false when value > threshold (85 against 80 is true).
     */
    final Boolean compareValue(Boolean flag, Double value, Double thresholdValue) {
        if (flag.booleanValue()) {
            if (value <= thresholdValue) {
                return true;
            }
        } else if (value > thresholdValue) {
            return true;
        }
        return false;
    }

    /**
     * True only for a non-empty name equal to type; a null or empty selection never matches, so no
     * indicator is highlighted.
     */
    Boolean matchesAttr(String name, String type) {
        if (!"".equals(name) && null != name && name.equals(type)) {
            return true;
        }
        return false;
    }

    /**
     * Checks each step of the map, threshold name and index lookup so colorValue can read the
     * value without meeting a null.
     */
    boolean hasThresholdValue(TargetEntity target) {
        return ThresholdManager.getThresholdData() != null
                && ThresholdManager.getThresholdData().get(target.getThresholdName()) != null
                && (ThresholdManager.getThresholdData().get(target.getThresholdName())).get(target
                .getThresholdIndex()) != null;
    }

    /**
     * The header holder binds once in its constructor and again here on reuse, so totalCount
     * changes show without reinflating.
     */
    private View getColumnHeaderView(View convertView) {
        if (convertView == null || null == convertView.getTag(R.id.numzero)) {
            convertView = inflater.inflate(R.layout.wlan_monitor_list_column, null);
            WlanUtils.setViewHeight(convertView.findViewById(R.id.wlan_monitor_list_column_fl),
                    24, activity);
            convertView.setTag(R.id.numzero, new AcColumnHolder(this, convertView));
        } else {
            ((AcColumnHolder) convertView.getTag(R.id.numzero)).bind();
        }
        return convertView;
    }
 
    /**
     * Spacers reuse the column layout but are never bound, so they keep the layout's own text.
     */
    private View getEmptySpacerView(View view) {
        View convertView;
        if (view == null || null == view.getTag(R.id.numtwo)) {
            convertView = inflater.inflate(R.layout.wlan_monitor_list_column, null);
            convertView.setTag(R.id.numtwo, convertView);
        } else {
            convertView = view;
        }
        return convertView;
    }

    public String getSelectedAttr() {
        return selectedAttr;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int size) {
        totalCount = size;
    }

    // replaces an AC entry while keeping its current-AC flag
    public void updateItem(int position, AcInfo acInfo) {
        // Negative positions are ignored and marker positions skip the update; a position at or
        // past the end throws from List.get. The passed acInfo is changed in place before being
        // stored.
        if (position >= 0) {
            Object item = items.get(position);
            if (item instanceof AcInfo) {
                acInfo.setAcIsCurrent(((AcInfo) item).getAcIsCurrent());
                items.set(position, acInfo);
                notifyDataSetChanged();
            }
        }
    }

    public void setSelectedAttr(String selectAttr) {
        selectedAttr = selectAttr;
    }

    /**
     * Appends to the existing entries without clearing them, one marker before each AC.
     */
    public void setItems(List<AcInfo> itemList) {
        if (!CollectionUtils.isEmpty(itemList)) {
            for (int i = 0; i < itemList.size(); i++) {
                items.add(headerMarker);
                items.add(itemList.get(i));
            }
        }
        notifyDataSetChanged();
    }

    public void setItemLists(List<AcInfo> currentList, List<AcInfo> list) {
        items.clear();
        // The current ACs lead the list, each after its own header marker, and the first one is
        // removed from the other list so it is not shown twice. This removes it from the caller's
        // list itself, which may then be empty.
        if (!CollectionUtils.isEmpty(currentList) && list != null) {
            for (int i = 0; i < currentList.size(); i++) {
                items.add(headerMarker);
                items.add(currentList.get(i));
            }
            Iterator<AcInfo> iterator = list.iterator();
            while (iterator.hasNext()) {
                AcInfo current = iterator.next();
                // currentList.get(0).getNeDn() must not be null, as equals is called on it.
                if (currentList.get(0).getNeDn().equals(current.getNeDn())) {
                    iterator.remove();
                    break;
                }
            }
            for (int i = 0; i < list.size(); i++) {
                items.add(headerMarker);
                items.add(list.get(i));
            }
        } else if (CollectionUtils.isEmpty(currentList) && !CollectionUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                items.add(headerMarker);
                items.add(list.get(i));
            }
        } else if (CollectionUtils.isEmpty(currentList) && CollectionUtils.isEmpty(list)) {
            // With both lists empty one marker remains, so getCount is 1 and position 0 still maps
            // to the header type.
            items.add(headerMarker);
        }
        // When currentList has entries but list is null, no branch runs and the item list stays
        // empty.
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        Object result = null;
        // Out-of-range positions give null instead of throwing.
        if (position >= 0 && items.size() > position) {
            result = items.get(position);
        }
        return result;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 4 map to types 0, 1, 2, 1, 2: header, AC, spacer, AC, spacer.
        if (position == 0) {
            return 0;
        }
        if (position % 2 == 0) {
            return 2;
        }
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        View view = null;
        int type = getItemViewType(position);
        // totalCount is checked before the row type, so while it is 0 every position shows the
        // no-data view even if items holds entries.
        if (getTotalCount() == 0) {
            view = getNoDataView(convertView);
        } else if (1 == type) {
            view = getAcItemView(position, convertView);
        } else if (0 == type) {
            view = getColumnHeaderView(convertView);
        } else if (2 == type) {
            view = getEmptySpacerView(convertView);
        }
        return view;
    }

    /**
     * Three types, matching the 0, 1 and 2 returned by getItemViewType.
     */
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Only AC rows are clickable; header and spacer markers are not.
     */
    public boolean isEnabled(int position) {
        return (items.get(position) instanceof AcInfo);
    }

    final Activity activity;
    final LayoutInflater inflater;
    /**
     * Read by AcItemHolder on every bind to pick the highlighted indicator.
     */
    String selectedAttr;
    /**
     * Shown in the header by AcColumnHolder and tested by getView for the no-data case.
     */
    int totalCount;

    private final List<Object> items = new ArrayList<Object>();
    /**
     * One shared holder without views stands in at every header and spacer position.
     */
    private final AcColumnHolder headerMarker = new AcColumnHolder(this);

    private static final String NO_DATA_VALUE = "-1";

    private static final int VIEW_TYPE_COLUMN = 0;

    private static final int VIEW_TYPE_AC = 1;

    private static final int VIEW_TYPE_SPACER = 2;

    private static final int VIEW_TYPE_COUNT = 3;

    private static final String ENABLED_VALUE = "1";

    private static final int ENABLED_INT = 1;

    private static final String ENABLED_FLAG = "1";
}
