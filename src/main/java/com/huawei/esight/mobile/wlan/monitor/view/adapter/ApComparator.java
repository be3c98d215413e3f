/*
 * Orders AP models from highest to lowest value that adapter.holderFactory.getApValue yields for
 * adapter.searchKey, which is read on each comparison and so must stay fixed during a sort.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;

import java.util.Comparator;

class ApComparator implements Comparator {

    ApComparator(AbnormalListAdapter adapter) {
        this.adapter = adapter;
    }

    public int compare(Object o1, Object o2) {
        int result = 0;
        MobileAPInfoModel lhs = (MobileAPInfoModel) o1;
        MobileAPInfoModel rhs = (MobileAPInfoModel) o2;
        if (lhs != null && rhs != null) {
            Double first = adapter.holderFactory.getApValue(lhs, adapter.searchKey);
            Double last = adapter.holderFactory.getApValue(rhs, adapter.searchKey);
            // Comparing last to first reverses the order: 9.0 against 5.0 is positive, so the 9.0
            // AP sorts first; a null on either side counts as equal.
            result = last.compareTo(first);
        }
        return result;
    }

    final AbnormalListAdapter adapter;
}
