/*
 * Receives the zero-based index of the tapped menu row, before the popup dismisses.
 */
package com.huawei.esight.mobile.widget.popwindowmenu;

public interface LiuxuPopupWindowCallback
{
    /**
     * 功能说明：点击项的监听
     * 
     * @param position 项下标
     */
    public abstract void onListItemClick(int position);
}
