package com.huawei.esight.mobile.sdk.terminal;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public final static boolean DEBUG = true;
}
