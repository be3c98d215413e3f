package com.huawei.esight.mobile.sdk.wlan;

public final class R$string {

  /**
   * Resource id; its value has to match the packaged resources.
   */
  public final static int app_name = 0x7f070000;
}
