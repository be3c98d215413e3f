/*
 * Callback through which a progress value is reported as an int.
 */
package com.huawei.esight.mobile.base.view.imageload;

public interface ProgressListener {
    void onProgress(int progress);
}
