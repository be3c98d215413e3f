package com.huawei.esight.mobile;

/**
 * Empty holder class.
 */
public final class PlaceholderTwo {
}
