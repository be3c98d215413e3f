package com.huawei.esight.mobile.common;

/**
 * Named id values of the app's R that the shared code reads.
 */
public final class ViewIds {
    /**
     * Each constant equals the R.id value of the same name.
     */
    public static final int netStateLayout = com.huawei.esight.mobile.R.id.netStateLayout;
    public static final int emptyLayout = com.huawei.esight.mobile.R.id.emptyLayout;
    public static final int netStateText = com.huawei.esight.mobile.R.id.netStateText;

    private ViewIds() {
    }
}
