/*
 * A serializable holder for a terminal's x and y position on a map.
 */
package com.huawei.esight.mobile.sdk.teminal.model;

import java.io.Serializable;

/**
 * Position of a terminal on its map.
 */
public class LocationData implements Serializable {

    /**
     * A fixed version, so serialized instances stay readable while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    private double x;

    private double y;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }
}
