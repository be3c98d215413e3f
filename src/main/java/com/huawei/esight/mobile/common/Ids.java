package com.huawei.esight.mobile.common;

/**
 * Named id values of the app's R that the shared code reads.
 */
public final class Ids {
    /**
     * Each constant is the R.id value of the same name. Add further ids here the same way.
     */
    public static final int viewfinder_view = com.huawei.esight.mobile.R.id.viewfinder_view;
    public static final int back = com.huawei.esight.mobile.R.id.back;
    public static final int title = com.huawei.esight.mobile.R.id.title;
    public static final int torch = com.huawei.esight.mobile.R.id.torch;
    public static final int preview_view = com.huawei.esight.mobile.R.id.preview_view;

    private Ids() {
    }
}
