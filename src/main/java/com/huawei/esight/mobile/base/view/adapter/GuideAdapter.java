/*
 * Pager adapter over a fixed list of prebuilt guide pages. Each page is added to the container
 * when instantiated and removed when destroyed. The page view is itself the key object, so
 * isViewFromObject compares by identity.
 */
package com.huawei.esight.mobile.base.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 新手引导adapter
 */
public class GuideAdapter extends PagerAdapter
{
    private final List<View> pageViews;

    public GuideAdapter(List<View> pages)
    {
        // The list is not copied, so later changes to it by the caller change getCount and the
        // pages.
        pageViews = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView(pageViews.get(position));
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
