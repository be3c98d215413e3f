/*
 * Wraps zxing's PlanarYUVLuminanceSource built from a SourceBuilder and passes row and matrix
 * reads straight to it. Its size is the crop's width and height, and the false argument leaves the
 * image unmirrored.
 */
package com.huawei.esight.mobile.common.camera;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

/**
 * The luminance (Y plane) of a YUV preview frame, cropped to the framing rectangle.
 */
public final class YuvFrameSource extends LuminanceSource {
    private final PlanarYUVLuminanceSource source;

    public YuvFrameSource(SourceBuilder builder) {
        this(new PlanarYUVLuminanceSource(builder.data, builder.dataWidth, builder.dataHeight,
                builder.left, builder.top, builder.cropWidth, builder.cropHeight, false));
    }

    private YuvFrameSource(PlanarYUVLuminanceSource source) {
        super(source.getWidth(), source.getHeight());
        this.source = source;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }
}
