/*
 * Takes the checker's list of usable banner URLs, resets the pager position to the first page,
 * schedules the pages' rebuild and stores the list for banner clicks.
 */
package com.huawei.esight.mobile.base.view.activity;

import com.huawei.esight.mobile.common.util.CheckUrlTask;

import java.util.List;

class UrlCheckTask extends CheckUrlTask {
    private final BaseMainActivity activity;

    UrlCheckTask(BaseMainActivity baseMainActivity) {
        activity = baseMainActivity;
    }

    @Override
    protected void onPostExecute(List<String> result) {
        activity.currut = 0;
        activity.pos = 0;
        activity.setvpdata(result);
        activity.usefulUrls.clear();
        activity.usefulUrls.addAll(result);
    }

}
