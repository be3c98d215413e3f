/*
 * Touch listener that consumes every touch event by returning true, so the view it is set on
 * handles none of them itself.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.fragment;

import android.view.MotionEvent;
import android.view.View;

class DiagnoseUserListTouchListener implements View.OnTouchListener
{

    final DiagnoseUserListFragment listFragment;

    DiagnoseUserListTouchListener(DiagnoseUserListFragment currentFragment)
    {
        listFragment = currentFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        return true;
    }
}
