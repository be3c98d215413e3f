/*
 * Grid adapter over a list of mall apps that adds one extra cell past the end of the list. Cells
 * are recycled through GridItemHolder tags. Positions 0 and 1 get bundled icons, the position
 * equal to apps.size() becomes the "more" entry, and every other position goes to bindItem.
 * bindItem picks the name by resource locale and fetches the icon remotely only when the network
 * is up and Wi-Fi is connected or mobile data is allowed. Otherwise it raises a confirm dialog
 * whose ApkIconCallback decides between loading the icon and keeping the default.
 */
package com.huawei.esight.mobile.base.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.huawei.esight.mobile.base.common.config.MallConfig;
import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.model.entity.MallAppInfo;
import com.huawei.esight.mobile.base.view.imageload.ImageLoadListener;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.DialogManager;

import java.util.List;

/**
 * 应用网格的adapter，最后一项为“更多”入口
 */
public class MallAppGridAdapter extends BaseAdapter
{
    private final LayoutInflater inflater;
    /**
     * Package-visible so that ApkIconCallback can read the app and the display options for its
     * position after the dialog is answered.
     */
    final List<MallAppInfo> apps;
    final DisplayImageOptions displayOptions;
    private final Context context;

    public MallAppGridAdapter(List<MallAppInfo> apps, Context context)
    {
        this.apps = apps;
        inflater = LayoutInflater.from(context);
        this.context = context;
        // Icons are cached in memory, and the mall icon shows both while loading and on failure.
        displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).showImageOnLoading(R.drawable.base_mall_icon)
                .showImageOnFail(R.drawable.base_mall_icon)
                .build();
    }

    @Override
    public int getCount()
    {
        // One more than the list size. For example, 5 apps give 6 cells, and the cell at position
        // 5 is the "more" entry.
        return apps.size() + 1;
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        GridItemHolder holder;
        if (view == null)
        {
            view = inflater.inflate(R.layout.base_apk_gride_item, null);
            holder = new GridItemHolder();
            holder.setIcon((ImageView) view.findViewById(R.id.gridimg));
            holder.setNameView((TextView) view.findViewById(R.id.gridtext));
            view.setTag(holder);
        }
        else
        {
            holder = (GridItemHolder) view.getTag();
        }
        // Positions 0 and 1 use bundled drawables and the raw apkName rather than the localized
        // names and remote icon that bindItem uses.
        if (position == 0)
        {
            holder.getIcon().setBackgroundResource(R.drawable.apk_360monitor);
            holder.getNameView().setText(apps.get(position).getApkName());
        }
        else if (position == 1)
        {
            holder.getIcon().setBackgroundResource(R.drawable.apk_diagnose);
            holder.getNameView().setText(apps.get(position).getApkName());
        }
        else if (position == apps.size())
        {
            // Top and bottom padding come from the vertical margin dimension, and the right
            // padding is set to 0.
            int padding = (int) context.getResources()
                    .getDimension(R.dimen.activity_vertical_margin);
            view.setPadding(view.getPaddingLeft(), padding, 0, padding);
            holder.getIcon().setBackgroundResource(R.drawable.apk_add);
            holder.getNameView().setText(context.getString(R.string.more));
        }
        else
        {
            bindItem(position, holder);
        }
        return view;
    }

    private void bindItem(int position, GridItemHolder holder)
    {
        // Any resource locale other than "zh" falls back to the English name.
        if (EsightApplication.getInstance()
                .getResoucesLocale()
                .equals("zh"))
        {
            holder.getNameView().setText(apps.get(position).getApkNameCh());
        }
        else
        {
            holder.getNameView().setText(apps.get(position).getApkNameEn());
        }
        if (AppUtils.isNetworkConnected())
        {

            if (EsightApplication.getInstance()
                    .isUserAllowMobileData()
                    || AppUtils.isWifiConnected())
            {
                String itemUrl = MallConfig.iconUrl()
                        + apps.get(position)
                        .getApkIcon() + ".png";
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.loadImage(itemUrl,
                        displayOptions,
                        new ImageLoadListener(holder.getIcon()));
            }
            else
            {

                // The default icon is set first so the cell is not blank while the dialog waits. A
                // dialog is requested for each cell bound through this branch.
                holder.getIcon()
                        .setBackgroundResource(R.drawable.base_mall_icon);
                ApkIconCallback apkIconLoadCallback = new ApkIconCallback(this,
                        position,
                        holder);
                DialogManager.getInstance()
                        .showConfirmDialog(apkIconLoadCallback);
            }
        }
        else
        {
            // With no network, the cell keeps the default mall icon and no dialog is shown.
            holder.getIcon().setBackgroundResource(R.drawable.base_mall_icon);
        }
    }

}
