package com.huawei.esight.mobile.sdk.teminal.model;

import java.io.Serializable;

/**
 * Position of a terminal on its map.
 */
public class LocationData implements Serializable {

    private static final long serialVersionUID = 1L;
}
