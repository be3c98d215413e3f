/*
 * Holds one listener. A broadcast is dropped when no listener is set or the file-name extra is
 * missing, and the listener receives the name as a String through its Object parameter.
 */
package com.huawei.esight.mobile.common.downloads.boradcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.esight.mobile.common.downloads.service.DownloadService;

/**
 * Passes DownloadService's completion broadcast, with the file name, to its listener.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {
    private DownloadCompleteListener listener;

    public void setListener(DownloadCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String fileName = intent.getStringExtra(DownloadService.EXTRA_FILE_NAME);
        if (listener != null && fileName != null) {
            listener.onDownloadComplete(fileName);
        }
    }
}
