/*
 * Shows a four-page swipeable guide with a row of indicator images, one per page. doOnCreate reads
 * a TextState DTO. If its text is non-empty, the text is kept in fromconxt and the rl_guide
 * container is shown. setvpdata then builds the pages, so it must run after fromconxt is set: the
 * last page's button visibility and every button's behaviour depend on that value. circleImgList
 * is shared with GuidePagerListener, which repaints the indicators on each page change. The back
 * control and the container both close the screen.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.model.banner.TextState;
import com.huawei.esight.mobile.base.view.adapter.GuideAdapter;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.util.ImageOptions;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.ContentView;
import com.huawei.esight.mobile.viewinject.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.base_guide_activity)
public class GuideActivity extends BaseActivity {

    @ViewInject(R.id.viewPager)
    private ViewPager viewPager;
    /**
     * Obtained once, when the instance is constructed, and shared by page setup and the page
     * listener.
     */
    final ImageLoader imgLoader = this.getImagerLoader();
    /**
     * Stays null unless the DTO text is non-empty; the value "aboutActivity" makes the page
     * buttons just close this screen instead of opening BaseMainActivity.
     */
    String fromconxt;
    /**
     * Holds the indicators in page order, so index i matches the ViewPager position passed to
     * onPageSelected.
     */
    final List<ImageView> circleImgList = new ArrayList<>();

    
    @Override
    protected void doOnCreate(Bundle paramBundle) {
        ViewUtils.inject(this);
        viewPager.setOnPageChangeListener(new GuidePagerListener());
        TextView goBack = (TextView) findViewById(R.id.ibt_back);

        goBack.setOnClickListener(this);
        RelativeLayout container = (RelativeLayout) findViewById(R.id.rl_guide);
        container.setOnClickListener(this);
        TextState dto = (TextState) getActivityDto();
        if (StringUtils.isNotEmpty(dto.getText())) {
            fromconxt = dto.getText();
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
        // Must follow the fromconxt assignment above, because the page buttons read that field.
        setvpdata();
    }

    @Override
    protected BaseDto makeActivityDtoInstance() {
        return new TextState();
    }

    
    @Override
    public void doOnClick(View paramView) {
        // Both the back control and the container end this screen the same way.
        switch (paramView.getId()) {
        case R.id.ibt_back:
        case R.id.rl_guide:
            finish();
            break;
        
        default:
            break;
        }
    }

    private void setvpdata() {
        LinearLayout bgImgLayout = (LinearLayout) findViewById(R.id.welcome_bg_imgLayout);
        List<View> bgImageViewList = new ArrayList<View>();
        // This one 25x25 LayoutParams instance is set on all four indicators, so the margins
        // applied in the loop (left 5, bottom 10) hold for each of them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(25, 25);
        // Builds exactly four pages. Each pass inflates a page, wires its button, loads a page
        // image and an indicator image, then appends the indicator to the row and the page to the
        // adapter list.
        for (int i = 0; i < 4; i++) {
            View bgAll = getLayoutInflater().inflate(R.layout.base_guide_activity_bg_button, null);
            Button btn = (Button) bgAll.findViewById(R.id.base_guid_activity_experience);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When opened with "aboutActivity", the button only finishes and returns to
                    // the caller; otherwise it opens BaseMainActivity first and then finishes.
                    if (fromconxt != null && "aboutActivity".equals(fromconxt)) {
                        finish();
                    } else {
                        startActivity(BaseMainActivity.class);
                        finish();
                    }
                }
            };
            btn.setOnClickListener(listener);
            ImageView bgImage = (ImageView) bgAll.findViewById(R.id.iv_guid_activity_bg);
            ImageView img = new ImageView(this);
            // Page 0's indicator gets the same URI that onPageSelected uses for the current page,
            // and pages 1 to 3 get the other one, so the first display matches page 0 being
            // selected.
            if (i == 0) {
                imgLoader.displayImage("drawable://2130837719", img, ImageOptions.getDefaultOptions());
                imgLoader.displayImage("drawable://2130837559", bgImage, ImageOptions.getDefaultOptions());
                btn.setVisibility(View.INVISIBLE);
            } else if (1 == i) {
                imgLoader.displayImage("drawable://2130837720", img, ImageOptions.getDefaultOptions());
                imgLoader.displayImage("drawable://2130837560", bgImage, ImageOptions.getDefaultOptions());
                btn.setVisibility(View.INVISIBLE);
            } else if (2 == i) {
                imgLoader.displayImage("drawable://2130837720", img, ImageOptions.getDefaultOptions());
                imgLoader.displayImage("drawable://2130837561", bgImage, ImageOptions.getDefaultOptions());
                btn.setVisibility(View.INVISIBLE);
            } else if (3 == i) {
                imgLoader.displayImage("drawable://2130837720", img, ImageOptions.getDefaultOptions());
                imgLoader.displayImage("drawable://2130837562", bgImage, ImageOptions.getDefaultOptions());
                btn.setVisibility(View.INVISIBLE);
                if (fromconxt != null && fromconxt.equals("aboutActivity")) {
                    btn.setVisibility(View.GONE);
                } else {
                    btn.setVisibility(View.VISIBLE);
                }
            }
            params.setMargins(5, 0, 0, 10);
            img.setLayoutParams(params);
            bgImgLayout.addView(img);
            bgImageViewList.add(bgAll);
            circleImgList.add(img);
        }
        // The adapter receives the page views in the same order as circleImgList, keeping
        // positions aligned.
        viewPager.setAdapter(new GuideAdapter(bgImageViewList));
    }

    /**
     * Guide page onPageChangeListener
     */
    class GuidePagerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {

            // Repaints every indicator: the index equal to the new position gets the selected URI
            // and all others get the unselected one. For example, position 2 marks index 2 and
            // resets 0, 1 and 3.
            for (int i = 0; i < circleImgList.size(); i++) {
                if (i != arg0) {
                    imgLoader.displayImage("drawable://2130837720", circleImgList.get(i), ImageOptions.getDefaultOptions());
                } else {
                    imgLoader.displayImage("drawable://2130837719", circleImgList.get(i),
                            ImageOptions.getDefaultOptions());
                }
            }
        }
    }

}
