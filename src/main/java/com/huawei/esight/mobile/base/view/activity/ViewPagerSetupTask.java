/*
 * Builds the banner pages on the main thread: one page per usable URL when logged in, otherwise
 * four pages with bundled images. Each page's image comes from loadImage, which decodes a bundled
 * drawable, loads the remote URL, or first asks through ImageLoadCallback whether mobile data may
 * be used. The task instance is shared with every page's BannerClickListener and any
 * ImageLoadCallback, which reach the activity and URL list through it.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.adapter.VPpAdpter;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.DialogManager;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.widget.bitmaputils.bitmap.download.BitmapUtils;

import java.util.List;

class ViewPagerSetupTask implements Runnable {
    final List<String> urlList;
    
    final BaseMainActivity activity;
    
    public ViewPagerSetupTask(BaseMainActivity baseMainActivity, List list) {
        activity = baseMainActivity;
        urlList = list;
    }

    /**
     * <h6>Description:加载图片</h6>
     * 
     * @param loadUrlList 待加载的url列表
     * @param position 图片位置下标
     * @param imgBtn 要显示的imgBtn
     */
    private void loadImage(final List<String> loadUrlList, final int position, final ImageView imgBtn) {
        // Logged out or with no URLs, run makes exactly four pages, so position stays below 4 and
        // imgid[position] is in range; the decoded bitmap goes into bitmapList for later
        // recycling.
        boolean empty = StringUtils.isEmpty(EsightApplication.getInstance().getIntegratedId());
        if (empty || CollectionUtils.isEmpty(loadUrlList)) {
            int height = activity.viewPager.getMeasuredHeight();
            int width = activity.viewPager.getMeasuredWidth();
            Bitmap decodeSampledBitmapFromResource = activity.decodeSampledBitmapFromResource(activity.getResources(),
                    activity.imgid[position], width, height);
            synchronized(activity.lockObject) {
                activity.bitmapList.add(decodeSampledBitmapFromResource);
            }
            imgBtn.setImageBitmap(decodeSampledBitmapFromResource);
            activity.flag = true;
        }
        else if (!CollectionUtils.isEmpty(loadUrlList)) {
            // With URLs and a network the load goes through setNetworkDialog; without a network
            // the page gets no image and flag stays true.
            activity.flag = true;
            if (AppUtils.isNetworkConnected()) {
                setNetworkDialog(loadUrlList, position, imgBtn);
            }
            else {
                activity.flag = true;
            }
        }
    }

    /**
     * <h6>Description:setNetworkDialog</h6>
     * 
     * @param loadUrlList 待加载的url列表
     * @param position 图片位置下标
     * @param imgBtn 要显示的imgBtn
     */
    private void setNetworkDialog(List<String> loadUrlList, int position, ImageView imgBtn) {
        // On mobile data without the user's permission the choice is deferred to a confirmation
        // dialog; on Wi-Fi, or with mobile data allowed, the URL loads at once with a failure
        // image configured.
        if ( !EsightApplication.getInstance().isUserAllowMobileData() && !AppUtils.isWifiConnected()) {
            ImageLoadCallback loadCallback = new ImageLoadCallback(this, position, imgBtn,
                    loadUrlList);
            DialogManager.getInstance().showConfirmDialog(loadCallback);
        }
        else {
            String url = loadUrlList.get(position);
            activity.bitmapUtils.configDefaultLoadFailedImage(R.drawable.base_main_activity_loadbitmapfailed);
            activity.bitmapUtils.display(imgBtn, url);
            activity.flag = false;
        }
    }

    @Override
    public void run() {
        synchronized(activity.lockObject) {
            // The list is emptied under lockObject before the new pages add their bitmaps.
            activity.bitmapList.clear();
        }
        activity.vpImgList.clear();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(25, 25);
        activity.bitmapUtils = new BitmapUtils(activity.getApplicationContext());
        int count;
        // Logged in with three checked URLs this gives three pages; logged out, or logged in with
        // none, it gives four bundled pages.
        if (StringUtils.isEmpty(EsightApplication.getInstance().getIntegratedId()) || CollectionUtils.isEmpty(urlList)) {
            count = 4;
        }
        else {
            count = urlList.size();
        }

        for (int i = 0; i < count; i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.base_vp_item, null);
            ImageView imgBtn = (ImageView) view.findViewById(R.id.vp_img);
            loadImage(urlList, i, imgBtn);
            // All pages share this task, so a tap sees this run's urlList.
            imgBtn.setOnClickListener(new BannerClickListener(this));
            activity.vpImgList.add(view);
        }

        activity.viewPager.setAdapter(new VPpAdpter(activity.vpImgList));
    }
}
