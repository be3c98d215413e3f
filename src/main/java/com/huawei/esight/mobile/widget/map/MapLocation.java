package com.huawei.esight.mobile.widget.map;

/**
 * A point on a floor map in image pixels, with the MAC of what stands there.
 */
public class MapLocation {
    private MapImageView mapView;
    private float x;
    private float y;
    private String mac;

    /**
     * x and y stay 0 and the MAC null, which showLocation never matches.
     */
    public MapLocation() {
    }

    public MapLocation(MapImageView mapView, float x, float y, String mac) {
        this.mapView = mapView;
        this.x = x;
        this.y = y;
        this.mac = mac;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getMac() {
        return mac;
    }
}
