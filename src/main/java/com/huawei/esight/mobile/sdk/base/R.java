package com.huawei.esight.mobile.sdk.base;

public final class R {

    public static final class string {
        public static int app_name = 2130837504;
    }

    public static final class style {
        public static int AppBaseTheme = 2130903040;
        public static int AppTheme = 2130903041;
    }

    public static final class attr {
    }

}
