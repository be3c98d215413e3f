/*
 * Confirm-dialog callback for one grid cell whose icon was held back on mobile data.
 * MallAppGridAdapter.bindItem creates it with the adapter, the cell position and the cell's
 * holder, then hands it to DialogManager.showConfirmDialog. Confirming loads the icon with the
 * adapter's shared display options, and declining keeps the default mall icon.
 */
package com.huawei.esight.mobile.base.view.adapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.huawei.esight.mobile.base.common.config.MallConfig;
import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.model.entity.MallAppInfo;
import com.huawei.esight.mobile.base.view.imageload.ImageLoadListener;
import com.huawei.esight.mobile.common.callback.ConfirmDialogListener;

/**
 * Class Function: ApkIcon加载的回调函数
 */

class ApkIconCallback implements ConfirmDialogListener
{

    private final int position;

    private final GridItemHolder holder;
    final MallAppGridAdapter owner;

    ApkIconCallback(MallAppGridAdapter owner,int position, GridItemHolder holder)
    {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void positiveButton()
    {
        // The URL joins the configured icon base, the app's icon name and ".png". The app is read
        // from the adapter's list at the position captured when the callback was built.
        String itemUrl = MallConfig.iconUrl()
                + ((MallAppInfo) owner.apps.get(position)).getApkIcon()
                + ".png";
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.loadImage(itemUrl,
                owner.displayOptions,
                new ImageLoadListener(holder.getIcon()));

    }

    @Override
    public void negativeButton()
    {
        holder.getIcon().setBackgroundResource(R.drawable.base_mall_icon);

    }

}
