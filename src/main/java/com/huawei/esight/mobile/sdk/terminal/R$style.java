package com.huawei.esight.mobile.sdk.terminal;

public final class R$style {

  /**
   * Resource ids; their values have to match the packaged resources.
   */
  public final static int AppBaseTheme = 0x7f080000;

  public final static int AppTheme = 0x7f080001;
}
