/*
 * Pager adapter that shows a list of icon URLs three to a page. Each position inflates a fresh
 * page layout and loads up to three images into it with the shared ImageLoader and default
 * options. The page view is both added to the container and returned as the key, so destroyItem
 * removes that object and isViewFromObject compares by identity.
 */
package com.huawei.esight.mobile.base.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.util.ImageOptions;

import java.util.List;

/**
 * Apk应用信息的vpageradapter
 */
public class VpApkAdpter extends PagerAdapter
{
    private final List<String> apkIcons;
    private final LayoutInflater inflater;
    private final ImageLoader imageLoader = ImageLoader.getInstance();

    public VpApkAdpter(Context context, List<String> icons)
    {
        this.apkIcons = icons;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount()
    {
        // 每页三张图，不足三张的余数单独成页
        if (apkIcons.size() % 3 == 0)
        {
            return apkIcons.size() / 3;
        }
        // For example, 7 icons give 7 / 3 + 1 = 3 pages, with one icon on the last page. 6 icons
        // give 2 through the branch above, and 0 icons give 0.
        return apkIcons.size() / 3 + 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View view = inflater.inflate(R.layout.base_apk_info_gv_item, null);
        ImageView iv1 = (ImageView) view.findViewById(R.id.vp_pages_point1);
        ImageView iv2 = (ImageView) view.findViewById(R.id.vp_pages_point2);
        ImageView iv3 = (ImageView) view.findViewById(R.id.vp_pages_point3);
        // Page p uses indexes 3p, 3p+1 and 3p+2. Each slot is filled only if its index is in range
        // and its URL is non-null. For example, page 2 of 7 icons fills only the first slot, with
        // index 6, and leaves the other two as the layout defines them.
        if (position * 3 < apkIcons.size() && apkIcons.get(position * 3) != null)
        {
            imageLoader.displayImage(apkIcons.get(position * 3), iv1, ImageOptions.getDefaultOptions());
        }
        if (position * 3 + 1 < apkIcons.size() && apkIcons.get(position * 3 + 1) != null)
        {
            imageLoader.displayImage(apkIcons.get(position * 3 + 1), iv2, ImageOptions.getDefaultOptions());
        }
        if (position * 3 + 2 < apkIcons.size() && apkIcons.get(position * 3 + 2) != null)
        {
            imageLoader.displayImage(apkIcons.get(position * 3 + 2), iv3, ImageOptions.getDefaultOptions());
        }
        // Index 0 inserts the page as the container's first child.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }

}
