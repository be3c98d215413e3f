package com.huawei.esight.mobile.sdk.device;

public final class R {
    
}
