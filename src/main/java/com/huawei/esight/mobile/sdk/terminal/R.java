package com.huawei.esight.mobile.sdk.terminal;

public final class R {
  public static final class string {

    /**
     * Resource id; its value has to match the packaged resources.
     */
    public final static int app_name = 0x7f070000;
  }

  public static final class style {

    /**
     * Resource ids; their values have to match the packaged resources.
     */
    public final static int AppBaseTheme = 0x7f080000;

    public final static int AppTheme = 0x7f080001;
  }
}
