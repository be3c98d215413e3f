/*
 * Lists sort conditions, each as a label with an arrow icon whose look depends on whether the item
 * is checked and on its isDesc string. getView reuses rows through OrderConditionHolder, draws
 * each item with bindOrderItem and then highlights the row at selectedPosition. selectedPosition
 * is static, so every instance shares it. Building a new adapter resets it to -1, which matches no
 * row.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.entity.OrderItem;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.wlan.common.WlanUtils;

import java.util.List;

/**
 * 指标排序条件Adapter
 */
@SuppressLint("NewApi")
public class OrderConditionAdapter extends BaseAdapter {

    /** LayoutInflater */
    private final LayoutInflater inflater;

    /** 数据源 */
    private final List<OrderItem> mItems;

    /** 上下文 */
    private final Context mContext;
    /** 记录点击位置 */
    private static int selectedPosition;

    public OrderConditionAdapter(List<OrderItem> desc) {
        this.mItems = desc;
        mContext = EsightApplication.getInstance().getApplicationContext();
        inflater = LayoutInflater.from(mContext);
        // Because the field is shared, constructing a later adapter clears any highlight set
        // through an earlier one.
        selectedPosition = -1;
    }

    public static int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * This setter does not refresh the list; the new highlight appears on the next getView call.
     */
    public static void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * 绑定指标信息
     */
    private void bindOrderItem(OrderConditionHolder holder, OrderItem item) {
        // When isBuildIndicatorName is set, the short name is already display text; otherwise it
        // is a key resolved through WlanUtils.getStringId into a string resource.
        if (item.isBuildIndicatorName()) {
            holder.textView.setText(item.getShortconditionName());
        } else {
            holder.textView.setText(mContext.getResources().getString(WlanUtils.getStringId(item.getShortconditionName())));
        }

        // isDesc "true" picks the esc icons and "false" the desc icons, each in a select or normal
        // variant chosen by the checked state. Any other isDesc value sets neither color nor icon,
        // so a recycled row keeps the previous row's look.
        if (item.isChecked() && "true".equals(item.getIsDesc())) {
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.select));
            holder.iconView.setBackground(mContext.getResources().getDrawable(R.drawable.wlan_monitor_imgv_ico_esc_select));
        } else if (item.isChecked() && "false".equals(item.getIsDesc())) {
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.select));
            holder.iconView.setBackground(mContext.getResources().getDrawable(R.drawable.wlan_monitor_imgv_ico_desc_select));
        } else if (!item.isChecked() && "true".equals(item.getIsDesc())) {
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.normal));
            holder.iconView.setBackground(mContext.getResources().getDrawable(R.drawable.wlan_monitor_imgv_ico_esc));
        } else if (!item.isChecked() && "false".equals(item.getIsDesc())) {
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.normal));
            holder.iconView.setBackground(mContext.getResources().getDrawable(R.drawable.wlan_monitor_imgv_ico_desc));
        }
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderItem item = mItems.get(position);

        OrderConditionHolder holder;
        // Only a newly inflated row gets a holder; a recycled row is expected to carry the holder
        // stored here as its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.wlan_monitor_ordercondotion_item, null);
            holder = new OrderConditionHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.wlan_monitor_oedercondotion_item_text);
            holder.iconView = (ImageView) convertView.findViewById(R.id.wlan_monitor_oedercondotion_item_orderimg);

            convertView.setTag(holder);
        } else {
            holder = (OrderConditionHolder) convertView.getTag();
        }

        bindOrderItem(holder, item);

        // This runs after bindOrderItem, so the selected row gets the select color and icon even
        // when its item is unchecked. For example, selectedPosition 2 with isDesc "false" shows
        // the selected desc icon on row 2.
        if (selectedPosition == position && StringUtils.isEqual(item.getIsDesc(), "true")) {// 更改降序时高亮显示
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.select));
            holder.iconView.setBackground(mContext.getResources().getDrawable(R.drawable.wlan_monitor_imgv_ico_esc_select));
        } else if (selectedPosition == position && StringUtils.isEqual(item.getIsDesc(), "false")) {// 更改升序时高亮显示
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.select));
            holder.iconView.setBackground(mContext.getResources().getDrawable(R.drawable.wlan_monitor_imgv_ico_desc_select));
        }

        return convertView;
    }
}
