/*
 * Orders users from highest to lowest value given by adapter.holderFactory.getUserValue for
 * adapter.searchKey; a pair with a null side compares as equal, and calling compareTo on last
 * rather than first is what makes the order descending.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;

import java.util.Comparator;

class UserComparator implements Comparator{

    UserComparator(AbnormalListAdapter adapter) {
        this.adapter = adapter;
    }
 
    public int compare(Object o1, Object o2) {
        int result = 0;
        UserInfo lhs = (UserInfo)o1;
        UserInfo rhs = (UserInfo)o2;
        if (null != lhs && null != rhs) {
            Double first = adapter.holderFactory.getUserValue(lhs, adapter.searchKey);
            Double last = adapter.holderFactory.getUserValue(rhs, adapter.searchKey);
            result = last.compareTo(first);
        }
        return result;
    }

    final AbnormalListAdapter adapter;
 
}
