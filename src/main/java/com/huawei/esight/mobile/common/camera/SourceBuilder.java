/*
 * Setters collect the frame bytes, the frame size and the crop's left, top, width and height, and
 * YuvFrameSource reads the package-private fields directly. Any field left unset stays null or 0.
 */
package com.huawei.esight.mobile.common.camera;

/**
 * The frame and the crop rectangle a YuvFrameSource is made of.
 */
public final class SourceBuilder {
    byte[] data;
    int dataWidth;
    int dataHeight;
    int left;
    int top;
    int cropWidth;
    int cropHeight;

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setDataWidth(int dataWidth) {
        this.dataWidth = dataWidth;
    }

    public void setDataHeight(int dataHeight) {
        this.dataHeight = dataHeight;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }
}
