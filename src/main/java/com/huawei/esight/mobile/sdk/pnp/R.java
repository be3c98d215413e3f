package com.huawei.esight.mobile.sdk.pnp;

public final class R {
  /**
   * Generated Android resource id for the app name string.
   */
  public static final class string {
      public final static int app_name = 0x7f070000;
  }

  /**
   * Generated Android resource ids for the module's themes.
   */
  public static final class style {
      public final static int AppBaseTheme = 0x7f080000;

      public final static int AppTheme = 0x7f080001;
  }
}
