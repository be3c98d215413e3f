package com.huawei.esight.mobile.sdk.wlan.regionmonitor.model;

import java.io.Serializable;

/**
 * One user-experience indicator of a region.
 */
public class Indicator implements Serializable {

    private static final long serialVersionUID = 1L;
}
