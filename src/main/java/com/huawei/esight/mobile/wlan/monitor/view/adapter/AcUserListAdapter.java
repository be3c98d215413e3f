/*
 * Shows a guideline list in which each TargetEntity's type string picks the row: 0 a section head,
 * 1 a guideline value, 2 a total whose figure sums the count map. getView inflates a row only when
 * no view is recycled, keeps the widgets in a GuidelineHead or GuidelineItem tag, and binds by
 * that tag and the target type. Guideline rows fill their names from resource text with the
 * threshold from ThresholdManager put in and colour their values by the target's exception flag;
 * until setCountMap supplies a map, total rows show the no-data hint.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.wlan.monitor.model.entity.GuidelineHead;
import com.huawei.esight.mobile.wlan.monitor.model.entity.GuidelineItem;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class AcUserListAdapter extends BaseAdapter {

    public AcUserListAdapter(Context context, List<TargetEntity> targetList) {
        this.context = context;
        // Views are inflated with the application context, while the hint text for totals comes
        // from the context passed in.
        inflater = LayoutInflater.from(EsightApplication.getInstance()
                .getApplicationContext());
        this.targets = targetList;
    }

    /**
     * Types 1 and 2 share the guideline item layout; any other type gets the column head layout.
     */
    private View createItemView(int itemType) {
        View view = null;
        if (1 == itemType || 2 == itemType) {
            view = inflater.inflate(R.layout.wlan_monitor_guideline_item, null);
            GuidelineItem item = new GuidelineItem();
            item.setGuidelineName((TextView) view
                    .findViewById(R.id.tv_wan_monitor_guideline_item_name));
            item.setGuidelineNum((TextView) view
                    .findViewById(R.id.tv_wan_monitor_guideline_item_num));
            item.setGuidelinePic((ImageView) view
                    .findViewById(R.id.imgv_wan_monitor_guideline_item_pic));
            view.setTag(item);
        } else {
            view = inflater.inflate(R.layout.wlan_monitor_column, null);
            GuidelineHead head = new GuidelineHead();
            head.setGuidelineHeadName((TextView) view.findViewById(R.id.site_item));
            head.setGuidelineHeadNum((TextView) view.findViewById(R.id.count_item));
            view.setTag(head);
        }
        return view;
    }
    
    /**
     * Puts the first threshold in the target's list in place of the "*" in its name: with
     * isItemNameCompare true, threshold 80 and unit "%" it becomes ">80%", with it false "<=80%".
     * Without thresholds the name is returned unchanged.
     */
    private String getItemName(TargetEntity target, Map<String, List<Integer>> thresholdData) {
        String thresholdName = target.getThresholdName();
        boolean isCompare = target.isItemNameCompare();
        String itemName = ResourceUtils.getString(target.getItemNameRes());
        if (null != thresholdData && null != thresholdName && null != thresholdData.get(thresholdName) 
                && !thresholdData.get(thresholdName).isEmpty()) {
            String thresholdValue = isCompare ? ">" + String.valueOf(thresholdData.get(thresholdName).get(0)) + target.getItemNameUnit()
                                              : "<=" + String.valueOf(thresholdData.get(thresholdName).get(0)) + target.getItemNameUnit();
            return itemName.replace("*", thresholdValue);
        }
        return itemName;
    }

    private void bindItem(TargetEntity target, Object tag) {
        
        GuidelineItem item = (GuidelineItem) tag;
     
        item.getGuidelineName().setText(getItemName(target, ThresholdManager.getThresholdData()));
        item.getGuidelinePic().setBackgroundResource(target.getPicIdRes());
        String attrValue = target.getAttrValue();
        // An empty value shows the no-data hint in dark grey; otherwise value and unit appear, in
        // red when the target is flagged as an exception.
        if (!StringUtils.isEmpty(attrValue)) {
            item.getGuidelineNum().setText(attrValue + target.getUnit());
            if (target.isException()) {
                item.getGuidelineNum().setTextColor(ResourceUtils.getColor(R.color.red));
            } else {
                item.getGuidelineNum().setTextColor(ResourceUtils.getColor(R.color.dark_gray));
            }
        } else {
            item.getGuidelineNum().setText(R.string.hint_no_data);
            item.getGuidelineNum().setTextColor(ResourceUtils.getColor(R.color.dark_gray));
        }
    }

    /**
     * Total rows use the raw name resource without threshold text and are always dark grey on
     * white.
     */
    private void bindTotalItem(Object tag, TargetEntity target) {

        GuidelineItem item = (GuidelineItem) tag;

        item.getGuidelineName().setText(target.getItemNameRes());
        item.getGuidelinePic().setBackgroundResource(target.getPicIdRes());
        String total = this.getTotal();
        item.getGuidelineNum().setBackgroundResource(R.color.white);
        item.getGuidelineNum().setTextColor(ResourceUtils.getColor(R.color.dark_gray));
        item.getGuidelineNum().setText(total);
    }
    
    /**
     * Adds every non-negative count, so values "3", "-1" and "4" give "7". Null, empty or
     * all-negative maps give the no-data hint, and a non-numeric value makes parseInt throw
     * NumberFormatException.
     */
    public String getTotal() {
        int total = 0;
        if (null != countMap && !countMap.isEmpty()) {
            boolean isNoData = true;
            Iterator<Entry<String, String>> iter = countMap.entrySet().iterator();
            while (iter.hasNext()) {
                Entry<String, String> entry = iter.next();
                String value = entry.getValue();
                int temp = Integer.parseInt(value);
                // negative counts mean no data
                if (temp > -1) {
                    total+=Integer.valueOf(value);
                    isNoData = false;
                }
            }
            return isNoData ? context.getString(R.string.hint_no_data) : String.valueOf(total);
        }
        return context.getString(R.string.hint_no_data);
    }

    public void setTargets(List<TargetEntity> targetList) {
        this.targets = targetList;
    }

    public void setCountMap(Map<String, String> countMap) {
        this.countMap = countMap;
    }

    @Override
    public int getCount() {
        return targets.size();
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
        TargetEntity target = targets.get(position);
        View view = convertView;
        // A recycled view is taken to match this position's type, which holds while
        // getItemViewType reports the same type string.
        if (convertView == null) {
            view = createItemView(Integer.parseInt(target.getType()));
        }
        Object tag = view.getTag();
        if (tag instanceof GuidelineItem) {
            ImageView imgv = (ImageView) view
                    .findViewById(R.id.lnly_wan_monitor_guideline_item_line);
            // The divider is reset to visible first because the recycled view may have had it
            // hidden.
            imgv.setVisibility(ImageView.VISIBLE);
            // Only types 1 and 2 carry a GuidelineItem tag, so anything but "1" here is a total
            // row.
            if ("1".equals(target.getType())) {
                bindItem(target, tag);
            } else {
                bindTotalItem(tag, target);
            }
            // hide head item line
            if (position > 0
                    && Integer.parseInt(targets.get(position - 1).getType()) == 0) {
                imgv.setVisibility(ImageView.GONE);
            }
        } else if (tag instanceof GuidelineHead) {
            GuidelineHead head = (GuidelineHead) tag;
            head.getGuidelineHeadName().setText(target.getItemNameRes());
            // Head rows clear the count text.
            head.getGuidelineHeadNum().setText("");
        }
        return view;
    }
    
    @Override
    public boolean isEmpty() {
        // Always false, so a ListView never swaps in its empty view for this adapter, even with no
        // targets.
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // Each type string must parse to 0, 1 or 2 to stay below getViewTypeCount, as the ListView
        // recycler requires.
        return Integer.parseInt(targets.get(position).getType());
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }
    
    @Override
    public boolean hasStableIds() {
        return false;
    }
    
    public Map<String, String> getCountMap() {
        return countMap;
    }

    private final Context context;
    private final LayoutInflater inflater;
    private List<TargetEntity> targets;
    private Map<String, String> countMap;
}
