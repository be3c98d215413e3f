/*
 * Shows the guideline settings list, which mixes header rows with rows that have a name, an icon
 * and an attention switch. Each entity's type string chooses the row kind: "0" builds a header
 * tagged with GuidelineHead, and "1" a switch row tagged with TargetLineItem. getView binds each
 * row according to its tag's class. Switch rows get an AttentionListener that calls back into
 * countAttention so at least one guideline stays attended. For "ac" guidelines, the "*" in the
 * name is replaced by a threshold taken from ThresholdManager.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.database.DataSetObserver;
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
import com.huawei.esight.mobile.common.entity.TargetLineItem;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.widget.SlidingButton;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.monitor.model.entity.GuidelineHead;

import java.util.List;
import java.util.Map;

/**
 * 指标设置页面
 */
public class TargetSettingListAdapter extends BaseAdapter {

    /** LayoutInflater */
    private final LayoutInflater mInflater = LayoutInflater.from(EsightApplication.getInstance().getApplicationContext());

    /** 设备指标数据 */
    private final List<TargetEntity> mTargets;

    /**
     * Only stored and returned here; bindItem takes its thresholds from ThresholdManager, not from
     * this field.
     */
    private Map<String, List<Integer>> thresholdMap;

    public TargetSettingListAdapter(List<TargetEntity> targets) {
        // The list is kept by reference, so clear() empties the caller's list as well.
        mTargets = targets;
    }

    /**
     * 按照类型创建view item
     * @param itemViewType item view type
     * @return item view
     */
    private View createItemView(int itemViewType) {
        View itemView = null;
        // Any type other than 0 or 1 leaves itemView null, and getView then returns null for that
        // row.
        if (1 == itemViewType) {
            itemView = mInflater.inflate(R.layout.wlan_monitor_target_item, null);
            TargetLineItem targetLineItem = new TargetLineItem();
            targetLineItem.setGuidelineName((TextView) itemView.findViewById(R.id.wlan_monitor_guideline_item_name));
            targetLineItem.setGuidelinePic((ImageView) itemView.findViewById(R.id.wlan_monitor_guideline_item_pic));
            targetLineItem.setIsSelect((SlidingButton) itemView.findViewById(R.id.wlan_monitor_guideline_item_button));
            itemView.setTag(targetLineItem);
        } else if (itemViewType == 0) {
            itemView = mInflater.inflate(R.layout.wlan_monitor_column, null);
            GuidelineHead head = new GuidelineHead();
            head.setGuidelineHeadName((TextView) itemView.findViewById(R.id.site_item));
            head.setGuidelineHeadNum((TextView) itemView.findViewById(R.id.count_item));
            itemView.setTag(head);
        }
        return itemView;
    }

    /**
     * 格式化阈值信息，如>7GB
     * @param target 指标信息
     * @return 格式化后的阈值信息
     */
    private String formatThreshold(TargetEntity target, Map<String, List<Integer>> thresholdData) {
        String thresholdName = target.getThresholdName();
        boolean isCompare = target.isItemNameCompare();

        // Uses only the first number in the list. For example, [7] with unit "GB" gives ">7GB"
        // when isItemNameCompare is set and "<=7GB" otherwise. A null map, a missing name or
        // entry, or an empty list gives "".
        if (thresholdData != null && thresholdName != null && thresholdData.get(thresholdName) != null) {
            if (thresholdData.get(thresholdName).isEmpty()) {
                return "";
            } else {
                if (isCompare) {
                    return ">" + String.valueOf(thresholdData.get(thresholdName).get(0)) + target.getItemNameUnit();
                } else {
                    return "<=" + String.valueOf(thresholdData.get(thresholdName).get(0)) + target.getItemNameUnit();
                }
            }
        }

        return "";
    }

    /**
     * 绑定开关状态
     *
     * @param target 指标数据
     * @param item item view
     */
    private void bindSwitch(final TargetEntity target, TargetLineItem item) {
        // A new AttentionListener is set on every bind so that a recycled switch refers to the
        // target it now shows.
        item.getIsSelect().setChecked(target.isAttention());
        item.getIsSelect().setOnCheckChangeListener(new AttentionListener(this, target));
    }

    /**
     * 填充单个item
     * @param value 阈值
     * @param target 指标项
     * @param holderObj view holder
     */
    private void bindItem(String value, final TargetEntity target, Object holderObj) {
        TargetLineItem holder = (TargetLineItem) holderObj;
        //如果为AC则用阈值填充*
        if ("ac".equalsIgnoreCase(target.getGroupType())) {
            // For the "ac" group (case-insensitive) the passed value is replaced by the formatted
            // threshold. For other groups the "" passed from getView simply removes the "*".
            value = formatThreshold(target, ThresholdManager.getThresholdData());
        }

        //显示指标名称
        String name = ResourceUtils.getString(WlanUtils.getStringId(target.getItemName()));
        // For example, a name "Usage *" with value ">7GB" becomes "Usage >7GB".
        name = name.replace("*", value);
        holder.getGuidelineName().setText(name);

        //显示指标图标
        if (target.getPicId() != null) {
            holder.getGuidelinePic().setBackgroundResource(WlanUtils.getDrawableId(target.getPicId()));
        }

        //显示开关
        if (holder.getIsSelect() != null) {
            bindSwitch(target, holder);
        }
    }

    /**
     * 统计已开启关注的指标数量
     *
     * @return 已关注的指标数量
     */
    final int countAttention() {
        int number = 0;
        // Counts every entity in the list, headers included, so a header entity with attention set
        // also adds to the count.
        for (TargetEntity target : mTargets) {
            if (target.isAttention()) {
                number++;
            }
        }

        return number;
    }

    public void clear() {
        // No refresh is triggered, and since observers are never registered, no list is told of
        // the change.
        mTargets.clear();
    }

    public void setThresholdMap(Map<String, List<Integer>> thresholdMap) {
        this.thresholdMap = thresholdMap;
    }

    public Map<String, List<Integer>> getThresholdMap() {
        return thresholdMap;
    }

    @Override
    public int getCount() {
        return mTargets.size();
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
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Nothing is registered here, so notifyDataSetChanged on this adapter reaches no list view.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    /**
     * Always false, so a list never shows its empty view, even for zero rows.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * getViewTypeCount's 2 only covers type strings "0" and "1". A non-numeric type makes
     * Integer.parseInt throw NumberFormatException.
     */
    @Override
    public int getItemViewType(int position) {
        return Integer.parseInt(mTargets.get(position).getType());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TargetEntity target = mTargets.get(position);

        // A null entity returns convertView unchanged, which may be null or a view still showing
        // an earlier row.
        if (target == null) {
            return convertView;
        }

        if (convertView == null) {
            convertView = createItemView(Integer.parseInt(target.getType()));
        }

        if (convertView == null) {
            return convertView;
        }

        Object holder = convertView.getTag();
        if (holder instanceof TargetLineItem) {
            ImageView line = (ImageView) convertView.findViewById(R.id.wan_monitor_guideline_item_line);
            line.setVisibility(View.VISIBLE);
            bindItem("", target, holder);

            // The divider is shown first and then hidden when the previous entity is a header, so
            // a switch row directly after a header has no divider.
            if (position > 0 && Integer.parseInt(mTargets.get(position - 1).getType()) == 0) {
                line.setVisibility(View.GONE);
            }
        } else if (holder instanceof GuidelineHead) {
            GuidelineHead head = (GuidelineHead) holder;
            head.getGuidelineHeadName().setText(EsightApplication.getInstance().getApplicationContext().getResources().getString(WlanUtils.getStringId(target.getItemName())));
            // The header count text is blanked on every bind.
            head.getGuidelineHeadNum().setText("");
        }

        return convertView;
    }
}
