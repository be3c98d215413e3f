/*
 * Advances the banner pager to page pos + 1; pos is -1 on the last page, so it wraps to 0.
 */
package com.huawei.esight.mobile.base.view.activity;

class PageAdvanceTask implements Runnable {

    private final BaseMainActivity activity;

    PageAdvanceTask(BaseMainActivity baseMainActivity) {
        activity = baseMainActivity;
    }

    @Override
    public void run() {
        activity.viewPager.setCurrentItem(activity.pos + 1);
    }
}
