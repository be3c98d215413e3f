/*
 * Dismisses the owning popup when a click arrives from any view except the list panel.
 */
package com.huawei.esight.mobile.common.widget;

import android.view.View;

class OutsideClickListener implements View.OnClickListener {

    final DropDownListPopup owner;

    OutsideClickListener(DropDownListPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The comparison uses view ids only.
        if(view.getId() != owner.contentLayout.getId()) {
            owner.dismiss();
        }
    }
}
