/*
 * Groups three widget references, a TextView, an ImageView and a SlidingButton, so they can be
 * stored together and fetched back. The getters return the same widget instances that were set, so
 * changes made through them act on those widgets, and each is null until set.
 */
package com.huawei.esight.mobile.common.entity;

import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.esight.mobile.widget.SlidingButton;

public class TargetLineItem {
    private TextView guidelineName;
    private ImageView guidelinePic;
    private SlidingButton isSelect;

    public TextView getGuidelineName() {
        return guidelineName;
    }

    public ImageView getGuidelinePic() {
        return guidelinePic;
    }

    public SlidingButton getIsSelect() {
        return isSelect;
    }

    public void setGuidelineName(TextView guidelineName) {
        this.guidelineName = guidelineName;
    }

    public void setGuidelinePic(ImageView guidelinePic) {
        this.guidelinePic = guidelinePic;
    }

    public void setIsSelect(SlidingButton isSelect) {
        this.isSelect = isSelect;
    }
}
