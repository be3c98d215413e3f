package com.huawei.esight.mobile.widget;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
