/*
 * Holds a single public boolean constant, set to true, and nothing else.
 */
package com.huawei.esight.mobile.common;

public final class DebugFlags {
    public static final boolean ENABLED = true;
}
