/*
 * Caches the container, name, value and icon views of one guideline row. TargetListAdapter builds
 * it when it inflates the row, stores it as the view tag, and reads it back to rebind the row for
 * each target.
 */
package com.huawei.esight.mobile.wlan.monitor.model.entity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GuidelineItem {
    private LinearLayout itemContainer;
    private TextView guidelineName;
    private TextView guidelineNum;
    /**
     * TargetListAdapter sets the target's picture resource as this view's background, not as its
     * image source.
     */
    private ImageView guidelinePic;

    public TextView getGuidelineName() {
        return this.guidelineName;
    }

    public TextView getGuidelineNum() {
        return this.guidelineNum;
    }

    public ImageView getGuidelinePic() {
        return this.guidelinePic;
    }

    public LinearLayout getItemContainer() {
        return this.itemContainer;
    }

    public void setGuidelineName(TextView guidelineName) {
        this.guidelineName = guidelineName;
    }

    public void setGuidelineNum(TextView guidelineNum) {
        this.guidelineNum = guidelineNum;
    }

    public void setGuidelinePic(ImageView guidelinePic) {
        this.guidelinePic = guidelinePic;
    }

    public void setItemContainer(LinearLayout itemContainer) {
        this.itemContainer = itemContainer;
    }
}
