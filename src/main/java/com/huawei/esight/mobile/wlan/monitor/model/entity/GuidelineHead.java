/*
 * Holds the name and count text views of a header row, so TargetListAdapter can keep them as the
 * view's tag and refill them on reuse instead of looking them up again.
 */
package com.huawei.esight.mobile.wlan.monitor.model.entity;

import android.widget.TextView;

public class GuidelineHead {
    private TextView guidelineHeadName;
    private TextView guidelineHeadNum;

    public TextView getGuidelineHeadName() {
        return this.guidelineHeadName;
    }

    public TextView getGuidelineHeadNum() {
        return this.guidelineHeadNum;
    }

    public void setGuidelineHeadName(TextView guidelineHeadName) {
        this.guidelineHeadName = guidelineHeadName;
    }

    public void setGuidelineHeadNum(TextView guidelineHeadNum) {
        this.guidelineHeadNum = guidelineHeadNum;
    }


}
