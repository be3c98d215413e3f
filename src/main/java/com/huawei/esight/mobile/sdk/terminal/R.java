package com.huawei.esight.mobile.sdk.terminal;

public final class R {

}
