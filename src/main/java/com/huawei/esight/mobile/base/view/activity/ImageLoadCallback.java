/*
 * Answers the mobile-data confirmation dialog for one banner page: accepting loads that page's
 * remote URL into its image view, declining shows a bundled image instead. Both paths set the
 * activity's flag to match what the page now shows, and a bundled bitmap is recorded under
 * lockObject so doOnDestroy can recycle it.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.callback.ConfirmDialogListener;

import java.util.List;

class ImageLoadCallback implements ConfirmDialogListener {
    private final int position;

    private final ImageView imageView;

    private final List loadUrlList;
    
    final ViewPagerSetupTask setup;

    ImageLoadCallback(ViewPagerSetupTask viewPagerSetupTask, int i, ImageView imgBtn, List urlList) {
        setup = viewPagerSetupTask;
        position = i;
        imageView = imgBtn;
        loadUrlList = urlList;
    }

    @Override
    public void positiveButton() {
        // position indexes the URL list the dialog was built for; it stays in range because
        // ViewPagerSetupTask makes one page per URL.
        String url = (String) loadUrlList.get(position);
        setup.activity.bitmapUtils.configDefaultLoadFailedImage(R.drawable.base_main_activity_loadbitmapfailed);
        setup.activity.bitmapUtils.display(imageView, url);
        setup.activity.flag = false;
    }

    @Override
    public void negativeButton() {
        // On decline a bundled image is shown; positions past the four entries of imgid wrap
        // around.
        int height = setup.activity.viewPager.getMeasuredHeight();
        int width = setup.activity.viewPager.getMeasuredWidth();
        Bitmap decodeSampledBitmapFromResource = setup.activity.decodeSampledBitmapFromResource(setup.activity.getResources(),
                setup.activity.imgid[position % setup.activity.imgid.length], width, height);
        synchronized(setup.activity.lockObject) {
            setup.activity.bitmapList.add(decodeSampledBitmapFromResource);
        }
        imageView.setImageBitmap(decodeSampledBitmapFromResource);
        setup.activity.flag = true;
    }

}
