/*
 * Lists OrderItem entries as text rows, using the application context for inflation and resources.
 * Each row shows its attr resolved through WlanUtils.getStringId, in the select colour when
 * checked and the normal colour otherwise. The row at selectedPosition is also shown in the select
 * colour. Rows are recycled through a ViewHolder stored as the view tag.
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
import com.huawei.esight.mobile.common.entity.OrderItem;
import com.huawei.esight.mobile.wlan.common.WlanUtils;

import java.util.List;

public class OrderItemAdapter extends BaseAdapter
{
    /**
     * Static, so every instance shares it. Each constructor resets it to -1, which matches no row.
     */
    private static int selectedPosition;

    private final Context context;

    private final LayoutInflater inflater;

    private final List<OrderItem> orderItems;

    public OrderItemAdapter(List<OrderItem> orderItems)
    {
        this.orderItems = orderItems;
        this.context = EsightApplication.getInstance().getApplicationContext();
        this.inflater = LayoutInflater.from(context);
        selectedPosition = -1;
    }

    /**
     * The colour is set in both branches, so a recycled row never keeps the previous item's
     * colour.
     */
    private void bindItem(ViewHolder holder, OrderItem item)
    {
        holder.textView.setText(context.getResources().getString(WlanUtils.getStringId(item.getAttr())));
        if (item.isChecked())
        {
            holder.textView.setTextColor(context.getResources().getColor(R.color.select));
        }
        else if (!item.isChecked())
        {
            holder.textView.setTextColor(context.getResources().getColor(R.color.normal));
        }
    }

    @Override
    public int getCount()
    {
        return orderItems.size();
    }

    @Override
    public Object getItem(int position)
    {
        return orderItems.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        OrderItem item = orderItems.get(position);
        ViewHolder holder = null;

        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.wlan_monitor_ordercondotion_item, null);
            holder = new ViewHolder();

            holder.textView = (TextView) convertView.findViewById(R.id.wlan_monitor_oedercondotion_item_text);

            holder.imageView = (ImageView) convertView.findViewById(R.id.wlan_monitor_oedercondotion_item_orderimg);

            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        bindItem(holder, item);

        // Applied after bindItem, so the selected colour overrides the colour set for the checked
        // state.
        if (selectedPosition == position)
        {
            holder.textView.setTextColor(context.getResources().getColor(R.color.select));
        }

        return convertView;
    }
}
