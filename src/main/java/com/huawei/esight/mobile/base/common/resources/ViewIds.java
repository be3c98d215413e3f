/*
 * Holds compile-time int constants for view ids. Java inlines such constants into the code that
 * uses them, so a changed value reaches callers only once they are recompiled.
 */
package com.huawei.esight.mobile.base.common.resources;

/**
 * View resource ids, each named after its value.
 */
public final class ViewIds {
    public static final int id7f080004 = 2131230724;
    public static final int id7f080005 = 2131230725;
    public static final int id7f080006 = 2131230726;
    public static final int id7f080007 = 2131230727;
    public static final int id7f080009 = 2131230729;
    /**
     * Declaration order does not matter here; a lookup uses the value, not the position.
     */
    public static final int id7f080008 = 2131230728;
    public static final int id7f08000a = 2131230730;
    public static final int id7f08000b = 2131230731;
    public static final int id7f08000c = 2131230732;
    public static final int id7f08000e = 2131230734;
    public static final int id7f08000d = 2131230733;
    public static final int id7f080000 = 2131230720;
    public static final int id7f080001 = 2131230721;
    public static final int id7f080003 = 2131230723;
}
