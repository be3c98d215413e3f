/*
 * Feeds an SSID group list. With two or more items, each row is either a header showing a title
 * and the total user count, or a row showing a name and a count. With one item or none, the list
 * shows a single no-data view. Header and row views are told apart by their tag, so a recycled
 * view of the other kind is inflated anew.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import com.huawei.esight.mobile.wlan.common.WlanUtils;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.wlan.monitor.model.entity.SsidGroupItem;

import java.util.List;

public class SsidGroupAdapter extends BaseAdapter {

    /**
     * A count with this value means no data: the row shows the no-data string and is left out of
     * the header total.
     */
    private static final String NO_CITY_CODE = "-1";
    private List<SsidGroupItem> items;
    private final Context context;

    public SsidGroupAdapter(Context context, List<SsidGroupItem> items) {
        this.items = items;
        this.context = context;

    }

    public void setItems(List<SsidGroupItem> items) {
        this.items = items;

    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int num) {
        return this.items.get(num);
    }

    /**
     * Every row reports the same id, 1.
     */
    @Override
    public long getItemId(int num) {
        return 1;
    }

    @Override
    public View getView(int num, View view, ViewGroup viewGroup) {
        // A single item still falls to the no-data branch, because only a size above 1 is drawn as
        // a list.
        if (1 < this.items.size()) {

            SsidGroupItem item = this.items.get(num);
            LayoutInflater org = LayoutInflater.from(this.context);

            if (item.getType() == SsidGroupItem.HEADER) {
                // A header view carries no tag and holds the name view; anything else must be inflated anew
                boolean isSame = view != null && view.getTag() == null
                        && view.findViewById(R.id.wlan_monitor_list_colum_name) != null;
                if (!isSame) {
                    view = org.inflate(R.layout.wlan_monitor_ssid_list_column, null);

                }

                TextView groudNameView = (TextView) view.findViewById(R.id.wlan_monitor_list_colum_name);

                TextView groudCountView = (TextView) view.findViewById(R.id.wlan_monitor_list_colum_count);
                groudNameView.setText(ResourceUtils.getString(R.string.ac_guideline_ssid_user));
                int userCount = 0;
                // Sums every item's count, including the header's, and skips null and "-1"; for
                // example, the counts "3", "-1" and "5" give "(8)". Every other count must be
                // integer text, or Integer.valueOf throws.
                for (SsidGroupItem subItem : this.items) {
                    isSame = !NO_CITY_CODE.equals(subItem.getCityCode()) && null != subItem.getCityCode();
                    if (isSame) {
                        userCount += Integer.valueOf(subItem.getCityCode());

                    }
                }
                groudCountView.setText("(" + userCount + ")");

                return view;
            }

            SsidItemHolder holder;
            // Only row views carry an SsidItemHolder tag; a header view has none, so it is never
            // reused as a row.
            if (null != view && null != view.getTag()) {
                holder = ((SsidItemHolder) view.getTag());
            } else {
                view = org.inflate(R.layout.wlan_monitor_detail_ssid_listadapter, null);

                holder = new SsidItemHolder(view);
                view.setTag(holder);
            }

            holder.bind(item.getCityName(), item.getCityCode());
            if (NO_CITY_CODE.equals(item.getCityCode())) {
                holder.numView.setText(ResourceUtils.getString(R.string.nodata));
            }

        } else {
            // The no-data view's layout height is set by passing 450 and the context to
            // WlanUtils.setViewHeight.
            view = LayoutInflater.from(this.context).inflate(R.layout.nodata_background_layout, null);
            LinearLayout nodataBgLayout = (LinearLayout) view.findViewById(R.id.base_nodata_background_ly);
            WlanUtils.setViewHeight(nodataBgLayout, 450, this.context);
        }

        return view;
    }

}
