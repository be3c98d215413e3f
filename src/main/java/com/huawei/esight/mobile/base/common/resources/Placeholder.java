package com.huawei.esight.mobile.base.common.resources;

/**
 * 占位类
 * 
 */
public final class Placeholder
{
}
