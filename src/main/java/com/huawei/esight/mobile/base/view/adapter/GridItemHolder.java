/*
 * View holder for one MallAppGridAdapter cell. getView fills it once from the inflated layout,
 * stores it as the view's tag, and reads it back when a cell view is recycled.
 */
package com.huawei.esight.mobile.base.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Class Function: gridview的item的持有类
 */
class GridItemHolder
{
    private ImageView icon;

    private TextView nameView;

    public ImageView getIcon()
    {
        return icon;
    }

    public void setIcon(ImageView icon)
    {
        this.icon = icon;
    }

    public void setNameView(TextView nameView)
    {
        this.nameView = nameView;
    }

    public TextView getNameView()
    {
        return nameView;
    }

}
