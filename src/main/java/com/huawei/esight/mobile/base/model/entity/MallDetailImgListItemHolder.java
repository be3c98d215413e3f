/*
 * Holds one image row's ImageView, its loading ProgressBar and the row position, each set and read
 * through plain accessors with no checks.
 */
package com.huawei.esight.mobile.base.model.entity;

import android.widget.ImageView;
import android.widget.ProgressBar;

public class MallDetailImgListItemHolder {
    private ImageView mallDetailListImg;

    /**
     * Kept separate from the image view; the holder never switches between the two.
     */
    private ProgressBar mallDetailListImgDownload;

    /**
     * Defaults to 0, the same as the first row, so an unset position looks like row 0.
     */
    private int position;

    /**
     * getMallDetailListImg
     *
     * @return ImageView
     */
    public ImageView getMallDetailListImg() {
        return mallDetailListImg;
    }

    /**
     * getMallDetailListImgDownload
     *
     * @return ProgressBar
     */
    public ProgressBar getMallDetailListImgDownload() {
        return mallDetailListImgDownload;
    }

    /**
     * getPosition
     *
     * @return int
     */
    public int getPosition() {
        return position;
    }

    /**
     * setMallDetailListImg
     *
     * @param mallDetailListImg mallDetailListImg
     */
    public void setMallDetailListImg(ImageView mallDetailListImg) {
        // Stores the given reference as is; passing null clears it.
        this.mallDetailListImg = mallDetailListImg;
    }

    /**
     * setMallDetailListImgDownload
     *
     * @param mallDetailListImgDownload mallDetailListImgDownload
     */
    public void setMallDetailListImgDownload(ProgressBar mallDetailListImgDownload) {
        this.mallDetailListImgDownload = mallDetailListImgDownload;
    }

    /**
     * setPosition
     *
     * @param position position
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
