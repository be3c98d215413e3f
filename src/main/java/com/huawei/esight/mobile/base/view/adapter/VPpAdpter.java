/*
 * Pager adapter over a fixed list of prebuilt page views. instantiateItem adds the page at the
 * given position to the container and returns the view itself as the key, which isViewFromObject
 * matches by identity.
 */
package com.huawei.esight.mobile.base.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager适配器
 */
public class VPpAdpter extends PagerAdapter
{
    private final List<View> pageViews;

    public VPpAdpter(List<View> pages)
    {
        pageViews = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // The bound check lets a page be destroyed after the list has shrunk without an index
        // error. Such a page is then not removed from the container.
        if (position < pageViews.size())
        {
            container.removeView(pageViews.get(position));
        }
    }

    @Override
    public int getCount()
    {
        return pageViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        container.addView(pageViews.get(position), 0);
        return pageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }

}
