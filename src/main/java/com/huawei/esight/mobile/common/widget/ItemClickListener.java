/*
 * Forwards a list row tap to the owning popup together with the callback that setItems registered.
 */
package com.huawei.esight.mobile.common.widget;

import android.view.View;
import android.widget.AdapterView;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;

class ItemClickListener implements AdapterView.OnItemClickListener {

    final DropDownListPopup owner;
    private final SelectCallback selectCallback;

    ItemClickListener(DropDownListPopup owner, SelectCallback selectCallback) {
        this.owner = owner;
        this.selectCallback = selectCallback;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView,
            View view, int position, long id) {
        LogUtils.info("onItemClick");
        // The adapter position is passed through unchanged, and selectItem both reports the row
        // and dismisses the popup.
        owner.selectItem(position, selectCallback);
    }
}
