package com.huawei.esight.mobile.sdk.wlan;

public final class R {

}
