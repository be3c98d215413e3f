/*
 * Background runnable that polls every 5 ms until the dialog's adapterCount is nonzero, then posts
 * a ListSizeRunnable through the top layout with the requested position and that value, so the
 * resize runs on the UI thread.
 */
package com.huawei.esight.mobile.common.widget;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;

class AdapterReadyWaiter implements Runnable {
    final SearchHistoryDialogFragment owner;
    private final int requestedPosition;

    AdapterReadyWaiter(SearchHistoryDialogFragment paramSearchHistoryDialogFragment, int paramInt) {
        owner = paramSearchHistoryDialogFragment;
        requestedPosition = paramInt;
    }

    public void run() {
        // Wait until the adapter has measured at least one item.
        while (owner.adapterCount() == 0) {
            try {
                Thread.sleep(5L);
            } catch (InterruptedException e) {
                // An interrupt is only logged; the loop keeps waiting.
                LogUtils.error("InterruptedException");
            }

        }
        int i = owner.adapterCount();
        owner.topLayout.post(new ListSizeRunnable(this, requestedPosition, i));
    }

}
