package com.huawei.esight.mobile.common.downloads.boradcast;

/**
 * Hears that a download finished.
 */
public interface DownloadCompleteListener {
    /** @param fileName the downloaded file's name */
    void onDownloadComplete(Object fileName);
}
