/*
 * Opens the banner detail screen when a pager image is tapped, packing the tapped page index, the
 * activity's flag and this setup's URL list into a PageState.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.view.View;

import com.huawei.esight.mobile.base.model.banner.PageState;

class BannerClickListener implements View.OnClickListener {
    private final ViewPagerSetupTask setup;

    BannerClickListener(ViewPagerSetupTask viewPagerSetupTask) {
        setup = viewPagerSetupTask;
    }

    @Override
    public void onClick(View arg0) {
        PageState tmpPageState = new PageState();
        // With flag set (bundled images, or no remote load started), the page position itself is
        // the index; otherwise the index comes from the file name of the matching usable URL, e.g.
        // a URL ending "eSight_login_3" gives 2, and a currut past the list leaves the index
        // unset.
        if (setup.activity.flag) {
            tmpPageState.setPageIndex(setup.activity.currut);
        }
        else {
            if(setup.activity.currut < setup.activity.usefulUrls.size()) {
                tmpPageState.setPageIndex(setup.activity.getBannerIdByUrl(setup.activity.usefulUrls.get(setup.activity.currut)));
            }
        }
        tmpPageState.setHasMore(setup.activity.flag);
        tmpPageState.setItems(setup.urlList);

        setup.activity.startActivity(BannerActivity.class, tmpPageState);
    }
}
