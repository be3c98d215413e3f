package com.huawei.esight.mobile.widget;

public final class R
{
}
