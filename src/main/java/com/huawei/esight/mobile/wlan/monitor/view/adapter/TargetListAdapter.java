/*
 * Shows a list of target entities as header rows and value rows, using each entity's type string,
 * "0" or "1", as its view type. New views are inflated with a GuidelineHead or GuidelineItem tag,
 * and getView rebinds the tagged views. Value rows get a name, an icon, a value with its unit, and
 * a red or gray colour. In viewMode 1, the key user metrics also get a highlighted value
 * background.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.wlan.monitor.model.entity.GuidelineHead;
import com.huawei.esight.mobile.wlan.monitor.model.entity.GuidelineItem;

import java.util.List;

public class TargetListAdapter extends BaseAdapter {

    private List<TargetEntity> targets;

    /**
     * Defaults to 0; only the value 1 changes the drawing, through isKeyItem.
     */
    private int viewMode = 0;

    /**
     * Built from the application context when the adapter is created, so the application instance
     * must already exist at that point.
     */
    private final LayoutInflater inflater = LayoutInflater.from(EsightApplication.getInstance()
        .getApplicationContext());

    public TargetListAdapter(List<TargetEntity> targets) {

        this.targets = targets;
    }

    /**
     * ip receives the target's attribute value. A non-empty value is shown with the unit appended,
     * for example "85" with "%" shows "85%", in red when the target is flagged as an exception and
     * dark gray otherwise. An empty value shows the no-data string in dark gray.
     */
    private void bindItemValue(GuidelineItem item, TargetEntity targetEntity, String ip) {
        if (!StringUtils.isEmpty(ip)) {
            item.getGuidelineNum().setText(new StringBuilder(ip).append(targetEntity.getUnit()).toString());
            if (targetEntity.isException()) {
                item.getGuidelineNum().setTextColor(ResourceUtils.getColor(R.color.red));
            } else {
                item.getGuidelineNum().setTextColor(ResourceUtils.getColor(R.color.dark_gray));
            }
        } else {
            item.getGuidelineNum().setText(R.string.nodata);
            item.getGuidelineNum().setTextColor(ResourceUtils.getColor(R.color.dark_gray));
        }
    }

    /**
     * True only in viewMode 1, and only for the SNR, RSSI, rx rate and rx connect rate name
     * resources.
     */
    private boolean isKeyItem(int itemNameRes) {
        return viewMode == 1
            && (itemNameRes == R.string.user_guideline_userSnr || itemNameRes == R.string.user_guideline_rssi
                || itemNameRes == R.string.user_guideline_rxrate || itemNameRes == R.string.user_guideline_rxConnectRate);
    }

    /**
     * Type 1 builds a value row and type 0 builds a header row, each tagged with its holder; any
     * other type returns null.
     */
    private View createView(int type) {
        View view = null;
        if (1 == type) {
            view = this.inflater.inflate(R.layout.wlan_monitor_guideline_item, null);
            GuidelineItem item = new GuidelineItem();
            item.setItemContainer((LinearLayout) view.findViewById(R.id.lnly_wan_monitor_guideline_item_percent));
            item.setGuidelineName((TextView) view.findViewById(R.id.tv_wan_monitor_guideline_item_name));
            item.setGuidelineNum((TextView) view.findViewById(R.id.tv_wan_monitor_guideline_item_num));
            item.setGuidelinePic((ImageView) view.findViewById(R.id.imgv_wan_monitor_guideline_item_pic));
            view.setTag(item);
        } else if (0 == type) {
            view = this.inflater.inflate(R.layout.wlan_monitor_column, null);
            GuidelineHead head = new GuidelineHead();
            head.setGuidelineHeadName((TextView) view.findViewById(R.id.site_item));
            head.setGuidelineHeadNum((TextView) view.findViewById(R.id.count_item));
            view.setTag(head);
        }
        return view;
    }

    public int getViewMode() {
        return this.viewMode;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public void setTargets(List<TargetEntity> targets) {
        this.targets = targets;
    }

    @Override
    public int getCount() {
        return this.targets.size();
    }

    /**
     * Returns null, and getItemId returns 0; rows are read straight from the targets list by
     * position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Because there are two view types, each type string must parse to 0 or 1 for the list to
     * recycle views by type.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {

        return Integer.parseInt(targets.get(position).getType());
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        TargetEntity target = targets.get(pos);

        // A view is created only when none is recycled; since getItemViewType returns the same
        // type, a recycled view already carries the matching tag.
        if (null == convertView) {
            convertView = createView(Integer.parseInt(target.getType()));
        }
        if (null != convertView) {
            Object tag = convertView.getTag();
            if (tag instanceof GuidelineItem) {
                GuidelineItem item = (GuidelineItem) tag;
                // Both branches set the background, so a reused row never keeps the previous
                // target's highlight.
                if (this.isKeyItem(target.getItemNameRes())) {

                    Drawable mNumBackground = ResourceUtils.getDrawable(R.drawable.realtime_item_text_bg);

                    item.getGuidelineNum().setBackground(mNumBackground);
                } else {
                    Drawable mNumBackground = ResourceUtils.getDrawable(R.drawable.realtime_item_text_bg_transparent);

                    item.getGuidelineNum().setBackground(mNumBackground);
                }
                item.getGuidelineName().setText(target.getItemNameRes());
                item.getGuidelinePic().setBackgroundResource(target.getPicIdRes());
                String mAttrValue = target.getAttrValue();
                // The separator is made visible first and then hidden when the row above is a
                // header, which resets reused rows correctly.
                ImageView lineView = (ImageView) convertView.findViewById(R.id.lnly_wan_monitor_guideline_item_line);
                lineView.setVisibility(View.VISIBLE);
                bindItemValue(item, target, mAttrValue);
                if (pos > 0 && (Integer.parseInt(this.targets.get(pos - 1).getType()) == 0)) {
                    lineView.setVisibility(View.GONE);
                }

            } else if (tag instanceof GuidelineHead) {
                GuidelineHead gHead = (GuidelineHead) tag;
                gHead.getGuidelineHeadName().setText(target.getItemNameRes());
                // The header's count text is always cleared.
                gHead.getGuidelineHeadNum().setText("");
            }
        }

        return convertView;
    }

}
