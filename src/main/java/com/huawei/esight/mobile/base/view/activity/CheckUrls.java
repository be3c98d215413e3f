/*
 * Runs the URL check for a BannerActivity, and on completion sets its pageCount to the number of
 * returned entries before building pages from them.
 */
package com.huawei.esight.mobile.base.view.activity;

import com.huawei.esight.mobile.common.util.CheckUrlTask;

import java.util.List;

class CheckUrls extends CheckUrlTask {

    final BannerActivity bannerActivity;

    CheckUrls(BannerActivity activity) {
        bannerActivity = activity;
    }

    @Override
    protected void onPostExecute(List<String> result) {
        bannerActivity.pageCount = result.size();
        bannerActivity.setupView(result);
    }

}
