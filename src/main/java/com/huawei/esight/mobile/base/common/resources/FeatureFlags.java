package com.huawei.esight.mobile.base.common.resources;

/**
 * 版本特性类
 * 
 */
public final class FeatureFlags {
	/**
	 * 特性开关
	 */
	public static final boolean enabled = true;
}
