/*
 * Holds one int constant, style7f0b0000, whose name repeats its own value in hex.
 */
package com.huawei.esight.mobile.base.common.resources;

/**
 * style定义
 * 
 */
public final class style
{
    public static final int style7f0b0000 = 0x7f0b0000;
}
