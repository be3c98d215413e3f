package com.huawei.esight.mobile.sdk.pnp;

public final class R {
    
}
