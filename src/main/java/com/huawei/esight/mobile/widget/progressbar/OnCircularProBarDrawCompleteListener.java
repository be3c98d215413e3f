/*
 * Called from the progress bar's onDraw while the drawn ring is a full 360 degrees.
 */
package com.huawei.esight.mobile.widget.progressbar;

public interface OnCircularProBarDrawCompleteListener
{
    /**
     * 功能说明：进度条绘制完成后的监听回调.
     */
    public abstract void onCircularProBarDrawComplete();
}
