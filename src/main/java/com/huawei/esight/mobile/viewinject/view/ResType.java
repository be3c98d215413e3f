package com.huawei.esight.mobile.viewinject.view;

/**
 * Kind of resource a ResInject field takes.
 */
public enum ResType {
    /**
     * Each constant names the kind of resource a ResInject field takes.
     */
    Animation, Boolean, Color, ColorStateList, Dimension, DimensionPixelOffset, DimensionPixelSize,
    Drawable, Integer, IntArray, Movie, String, StringArray, Text, TextArray, Xml
}
