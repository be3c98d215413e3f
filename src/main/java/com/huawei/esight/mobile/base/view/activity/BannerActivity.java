/*
 * Shows a paged banner detail view whose pages come either from bundled drawables or from images
 * on the configured server. doInitScreen reads a PageState and builds arrayOfInt through
 * getBitmapUrls. It then either builds local pages at once through setupView, or runs CheckUrls,
 * whose completion sets pageCount and calls setupView with the returned URLs. When the network is
 * connected, setNetworkDialog first picks the mode. The PageState isHasMore flag is the shared
 * switch: true means local drawables, false means remote URLs. A page listener keeps pageposition
 * and the navigation buttons in step with the scroll view.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.model.banner.PageState;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.GlobalInfo;
import com.huawei.esight.mobile.common.callback.ConfirmDialogListener;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.DialogManager;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.ServerConfig;
import com.huawei.esight.mobile.widget.bitmaputils.bitmap.download.BitmapUtils;
import com.huawei.esight.mobile.widget.flingpage.DefinedScrollView;
import com.huawei.esight.mobile.widget.flingpage.PageListener;

import java.util.ArrayList;
import java.util.List;

public class BannerActivity extends BaseActivity
{
    /**
     * Passed as the second argument to snapToScreen by the step button; the top button passes 500
     * instead.
     */
    private static final int SPEED = 1500;

    /**
     * Set from arrayOfInt.length in doInitScreen and overwritten with the result size by
     * CheckUrls.onPostExecute; the last-page checks in doOnClick, setCurPage and the page listener
     * compare against it.
     */
    int pageCount = 0;

    private DefinedScrollView scrollView;

    private ImageButton btButton;

    /**
     * Visible only while the last page is current; a click snaps back to page 0.
     */
    ImageButton bttop;

    private String imageuri;

    private BitmapUtils bitmapUtils;

    /**
     * Shared mode state: isHasMore true selects bundled drawables, false selects remote URLs, and
     * getPageIndex picks which banner set is shown.
     */
    PageState bannerActivityDto;

    private View progressbar;

    /**
     * Holds either ten remote URLs or drawable resource ids written as decimal strings, depending
     * on the mode chosen in getBitmapUrls or the dialog.
     */
    String[] arrayOfInt = null;

    /**
     * Filled only on the local branch of getBitmapUrls, index-aligned with the id strings in
     * arrayOfInt.
     */
    private Drawable[] drawables = null;

    /**
     * Index of the current page, updated by the page listener and read by the step button.
     */
    private int pageposition = 0;

    /**
     * Needs the layout set in doOnCreate, since every findViewById here reads from it.
     */
    @Override
    protected void doInitScreen()
    {
        scrollView = (DefinedScrollView) findViewById(R.id.definedview);
        ImageView btBack = (ImageView) findViewById(R.id.banner_back);
        btBack.setOnClickListener(this);
        bttop = (ImageButton) findViewById(R.id.bt_top);
        bttop.setOnClickListener(this);
        btButton = (ImageButton) findViewById(R.id.bt);
        bannerActivityDto = (PageState) getActivityDto();
        progressbar = findViewById(R.id.progressbar);

        // getBitmapUrls must run before pageCount is read, since it assigns arrayOfInt. Local mode
        // gives 9, 8, 4 or 5 pages; remote mode gives 10 until CheckUrls replaces the count.
        getBitmapUrls();
        pageCount = arrayOfInt.length;
        // Already in local mode: build pages from the drawables without any network check.
        if (bannerActivityDto.isHasMore())
        {
            setupView(new ArrayList<String>());
        }
        else
        {
            // With no network, the mode is switched to local before CheckUrls runs, so setupView
            // uses the drawables when the check finishes.
            if (!AppUtils.isNetworkConnected())
            {
                bannerActivityDto.setHasMore(true);
                CheckUrls checkUrls = new CheckUrls(this);
                checkUrls.execute(arrayOfInt);
            }
            else
            {
                // Connected: setNetworkDialog chooses remote or local according to the mobile-data
                // setting and Wi-Fi.
                setNetworkDialog();
            }
        }
    }

    /**
     * Picks remote URLs only when not in local mode, the network is connected and either mobile
     * data is allowed or Wi-Fi is on. Otherwise it fills the id strings and the drawables for the
     * same pageType, keeping their lengths equal.
     */
    private void getBitmapUrls()
    {
        int pageType = bannerActivityDto.getPageIndex();
        if (!bannerActivityDto.isHasMore() && AppUtils.isNetworkConnected() && (EsightApplication.getInstance().isUserAllowMobileData() || AppUtils.isWifiConnected()))
        {
            arrayOfInt = getRemoteUrls(pageType);
        }
        else
        {
            getArrayById(pageType);
            getDrawableByIds(pageType);
        }
    }

    /**
     * The detail pages of a banner on the server.
     */
    private String[] getRemoteUrls(int pageType)
    {
        // Example: pageType 0 gives urlIndex 1 and the names eSight_detail_1_1 through
        // eSight_detail_1_10 under this base; the array is always ten entries long.
        String baseUrl = "https://" + ServerConfig.getInstance().getServerIp() + ":31943/commonresource/mip/";
        int urlIndex = getUrlId(pageType);
        return new String[] {
                baseUrl + "eSight_detail_" + urlIndex + "_1",
                baseUrl + "eSight_detail_" + urlIndex + "_2",
                baseUrl + "eSight_detail_" + urlIndex + "_3",
                baseUrl + "eSight_detail_" + urlIndex + "_4",
                baseUrl + "eSight_detail_" + urlIndex + "_5",
                baseUrl + "eSight_detail_" + urlIndex + "_6",
                baseUrl + "eSight_detail_" + urlIndex + "_7",
                baseUrl + "eSight_detail_" + urlIndex + "_8",
                baseUrl + "eSight_detail_" + urlIndex + "_9",
                baseUrl + "eSight_detail_" + urlIndex + "_10"
        };
    }

    /**
     * Converts the zero-based pageType to the one-based number used in the remote file names.
     */
    private int getUrlId(int pageType)
    {
        return pageType + 1;
    }

    @Override
    public void doOnClick(View v)
    {
        /***
         * 返回
         */

        switch (v.getId())
        {
            case R.id.banner_back:
                finish();
                break;
            case R.id.bt_top:

                // Jumps to the first page, with 500 as the second argument instead of SPEED.
                scrollView.snapToScreen(0, 500);
                break;
            case R.id.bt:

                // On the last page the step button goes back one page instead of forward. With
                // pageCount 5, page 4 snaps to 3, while page 2 snaps to 3.
                if (pageposition == pageCount - 1)
                {
                    scrollView.snapToScreen(pageposition - 1, SPEED);
                }
                else
                {
                    scrollView.snapToScreen(pageposition + 1, SPEED);
                }
                break;

            default:
                break;
        }

    }

    /**
     * Sets the banner layout after the base setup, so the views looked up in doInitScreen exist.
     */
    @Override
    protected void doOnCreate(Bundle savedInstanceState)
    {
        super.doOnCreate(savedInstanceState);
        setContentView(R.layout.base_banner_activity);
    }

    /**
     * Builds one page per entry. Local mode shows drawables; remote mode loads each URL in result
     * with BitmapUtils and a load-failed image; an empty result in remote mode shows the no-data
     * background.
     */
    final void setupView(List<String> result)
    {
        // Stays 1 outside local mode, so an empty remote result yields a single placeholder page.
        int size = 1;
        progressbar.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        bitmapUtils = new BitmapUtils(getApplicationContext());
        if (bannerActivityDto.isHasMore())
        {
            size = arrayOfInt.length;
        }

        // Example: remote mode with three returned URLs adds three pages; with none it adds one
        // no-data page; local mode with pageType 2 and an empty result adds four drawable pages.
        for (int i = 0; i < (CollectionUtils.isEmpty(result) ? size : result.size()); i++)
        {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
            View view = getLayoutInflater().inflate(
                    R.layout.base_banner_activity_addview, null);
            ImageView img = (ImageView) view.findViewById(R.id.img_banner);
            if (bannerActivityDto.isHasMore())
            {

                // For an empty result, i stays below arrayOfInt.length, which equals
                // drawables.length for the same pageType.
                img.setImageDrawable(drawables[i]);
            }
            else
            {

                if (!CollectionUtils.isEmpty(result))
                {
                    bitmapUtils.configDefaultLoadFailedImage(R.drawable.banner_activity_loadbitmpfailed);
                    bitmapUtils.display(img, result.get(i));
                }
                else
                {
                    img.setBackgroundResource(R.drawable.base_banner_nodata);
                }

            }
            // Each page view is wrapped in its own LinearLayout filling the parent, giving the
            // scroll view one child per page.
            LinearLayout layout = new LinearLayout(this);
            layout.addView(view, params);
            scrollView.addView(layout);
        }

        // Keeps pageposition and the step-button icon current, and shows the top button only on
        // the last page.
        scrollView.setPageListener(new PageListener()
        {
            @Override
            public void page(int page)
            {
                setCurPage(page);
                if (page == pageCount - 1)
                {
                    bttop.setVisibility(View.VISIBLE);
                }
                else
                {
                    bttop.setVisibility(View.GONE);
                }
            }
        });
        // The progress bar shown at the start is hidden and the pages are revealed once every page
        // has been added.
        progressbar.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * The last-page check comes first, so with a single page, index 0 gets the top icon rather
     * than the down icon; the first page gets down and any middle page gets mid.
     */
    final void setCurPage(int pageIndex)
    {
        pageposition = pageIndex;

        if (pageIndex == pageCount - 1)
        {
            btButton.setBackgroundResource(R.drawable.base_banner_top);
        }
        else if (pageIndex == 0)
        {
            btButton.setBackgroundResource(R.drawable.base_banner_down);
        }
        else
        {
            btButton.setBackgroundResource(R.drawable.base_banner_mid);
        }

    }

    /**
     * Supplies a PageState; doInitScreen casts getActivityDto() to PageState.
     */
    @Override
    protected BaseDto makeActivityDtoInstance()
    {
        return new PageState();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        finish();
    }

    /**
     * Called only from doInitScreen while the network is connected. Without mobile-data permission
     * and without Wi-Fi, a tips-shown flag skips the prompt and falls back to local pages;
     * otherwise a confirm dialog lets the user choose. With either one available, remote mode is
     * checked directly.
     */
    private void setNetworkDialog()
    {
        if (!EsightApplication.getInstance().isUserAllowMobileData() && !AppUtils.isWifiConnected())
        {
            if (GlobalInfo.getInstance().isTipsShown())
            {
                bannerActivityDto.setHasMore(true);
                setupView(new ArrayList<String>());
            }
            else
            {

                DialogManager.getInstance().showConfirmDialog(new ConfirmDialogListener()
                {

                    @Override
                    public void positiveButton()
                    {
                        // Confirming switches to remote mode, builds the remote URLs and checks them.
                        bannerActivityDto.setHasMore(false);
                        // arrayOfInt still holds local id strings here, because getBitmapUrls took
                        // its local branch under the same conditions; pageCount is corrected when
                        // CheckUrls finishes.
                        arrayOfInt = getRemoteUrls(bannerActivityDto.getPageIndex());
                        CheckUrls checkUrls = new CheckUrls(BannerActivity.this);
                        checkUrls.execute(arrayOfInt);
                    }

                    @Override
                    public void negativeButton()
                    {
                        bannerActivityDto.setHasMore(true);
                        setupView(new ArrayList<String>());
                    }
                });

            }
        }
        else
        {
            // getBitmapUrls has already built the remote URLs here, since not being in local mode,
            // a connected network and mobile data or Wi-Fi all held.
            bannerActivityDto.setHasMore(false);
            CheckUrls checkUrls = new CheckUrls(BannerActivity.this);
            checkUrls.execute(arrayOfInt);
        }
    }

    /**
     * Stores drawable resource ids as decimal strings, so arrayOfInt keeps one type in both modes.
     * pageType 0 to 2 give 9, 8 and 4 entries, while 3 and any other value share the same five e
     * images.
     */
    private void getArrayById(int pageType)
    {

        if (pageType == 0)
        {
            arrayOfInt = new String[] {
                    String.valueOf(R.drawable.base_banner_a1),
                    String.valueOf(R.drawable.base_banner_a2),
                    String.valueOf(R.drawable.base_banner_a3),
                    String.valueOf(R.drawable.base_banner_a4),
                    String.valueOf(R.drawable.base_banner_a5),
                    String.valueOf(R.drawable.base_banner_a6),
                    String.valueOf(R.drawable.base_banner_a7),
                    String.valueOf(R.drawable.base_banner_a8),
                    String.valueOf(R.drawable.base_banner_a9) };
        }
        else if (pageType == 1)
        {
            arrayOfInt = new String[] {
                    String.valueOf(R.drawable.base_banner_b1),
                    String.valueOf(R.drawable.base_banner_b2),
                    String.valueOf(R.drawable.base_banner_b3),
                    String.valueOf(R.drawable.base_banner_b4),
                    String.valueOf(R.drawable.base_banner_b5),
                    String.valueOf(R.drawable.base_banner_b6),
                    String.valueOf(R.drawable.base_banner_b7),
                    String.valueOf(R.drawable.base_banner_b8) };

        }
        else if (pageType == 2)
        {
            arrayOfInt = new String[] {
                    String.valueOf(R.drawable.base_banner_c1),
                    String.valueOf(R.drawable.base_banner_c2),
                    String.valueOf(R.drawable.base_banner_c3),
                    String.valueOf(R.drawable.base_banner_c4) };
        }
        else if (pageType == 3)
        {
            arrayOfInt = new String[] {
                    String.valueOf(R.drawable.base_banner_e1),
                    String.valueOf(R.drawable.base_banner_e2),
                    String.valueOf(R.drawable.base_banner_e3),
                    String.valueOf(R.drawable.base_banner_e4),
                    String.valueOf(R.drawable.base_banner_e5) };
        }
        else
        {
            arrayOfInt = new String[] {
                    String.valueOf(R.drawable.base_banner_e1),
                    String.valueOf(R.drawable.base_banner_e2),
                    String.valueOf(R.drawable.base_banner_e3),
                    String.valueOf(R.drawable.base_banner_e4),
                    String.valueOf(R.drawable.base_banner_e5) };
        }
    }

    /**
     * Must list the same images in the same order as getArrayById for each pageType, because
     * setupView indexes drawables using a count taken from arrayOfInt.
     */
    public void getDrawableByIds(int pageType)
    {

        if (pageType == 0)
        {
            drawables = new Drawable[] { ResourceUtils.getDrawable(R.drawable.base_banner_a1),
                    ResourceUtils.getDrawable(R.drawable.base_banner_a2),
                    ResourceUtils.getDrawable(R.drawable.base_banner_a3),
                    ResourceUtils.getDrawable(R.drawable.base_banner_a4),
                    ResourceUtils.getDrawable(R.drawable.base_banner_a5),
                    ResourceUtils.getDrawable(R.drawable.base_banner_a6),
                    ResourceUtils.getDrawable(R.drawable.base_banner_a7),
                    ResourceUtils.getDrawable(R.drawable.base_banner_a8),
                    ResourceUtils.getDrawable(R.drawable.base_banner_a9) };
        }
        else if (pageType == 1)
        {
            drawables = new Drawable[] {
                    ResourceUtils.getDrawable(R.drawable.base_banner_b1),
                    ResourceUtils.getDrawable(R.drawable.base_banner_b2),
                    ResourceUtils.getDrawable(R.drawable.base_banner_b3),
                    ResourceUtils.getDrawable(R.drawable.base_banner_b4),
                    ResourceUtils.getDrawable(R.drawable.base_banner_b5),
                    ResourceUtils.getDrawable(R.drawable.base_banner_b6),
                    ResourceUtils.getDrawable(R.drawable.base_banner_b7),
                    ResourceUtils.getDrawable(R.drawable.base_banner_b8) };

        }
        else if (pageType == 2)
        {
            drawables = new Drawable[] {
                    ResourceUtils.getDrawable(R.drawable.base_banner_c1),
                    ResourceUtils.getDrawable(R.drawable.base_banner_c2),
                    ResourceUtils.getDrawable(R.drawable.base_banner_c3),
                    ResourceUtils.getDrawable(R.drawable.base_banner_c4) };
        }
        else if (pageType == 3)
        {
            drawables = new Drawable[] {
                    ResourceUtils.getDrawable(R.drawable.base_banner_e1),
                    ResourceUtils.getDrawable(R.drawable.base_banner_e2),
                    ResourceUtils.getDrawable(R.drawable.base_banner_e3),
                    ResourceUtils.getDrawable(R.drawable.base_banner_e4),
                    ResourceUtils.getDrawable(R.drawable.base_banner_e5) };
        }
        else
        {
            drawables = new Drawable[] {
                    ResourceUtils.getDrawable(R.drawable.base_banner_e1),
                    ResourceUtils.getDrawable(R.drawable.base_banner_e2),
                    ResourceUtils.getDrawable(R.drawable.base_banner_e3),
                    ResourceUtils.getDrawable(R.drawable.base_banner_e4),
                    ResourceUtils.getDrawable(R.drawable.base_banner_e5) };
        }
    }

}
