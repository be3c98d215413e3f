/*
 * enqueue gives each request the next id from an AtomicLong, registers a DownloadItem in
 * DownloadInfoManager and starts DownloadService with that id. Pause and remove only change the
 * item's status, and the running worker notices at its next read and stops. Resume sets the item
 * back to pending and starts the service again, whose worker continues the partial file.
 */
package com.huawei.esight.mobile.common.downloads.manager;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.downloads.entity.DownloadItem;
import com.huawei.esight.mobile.common.downloads.service.DownloadService;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Queues downloads for DownloadService, which can pause and resume them (the platform
 * DownloadManager can't).
 */
public class DownloadManager {
    private static final AtomicLong NEXT_ID = new AtomicLong(1L);

    private final String packageName;

    public DownloadManager(ContentResolver resolver, String packageName) {
        this.packageName = packageName;
    }

    /** What to download and where to. */
    public static class Request {
        private final Uri uri;
        private File destination;
        private String description;

        public Request(Uri uri) {
            this.uri = uri;
        }

        public Request setDestinationUri(Uri destinationUri) {
            destination = new File(destinationUri.getPath());
            return this;
        }

        public Request setDescription(String description) {
            this.description = description;
            return this;
        }
    }

    /** @return the new download's id */
    public long enqueue(Request request) {
        DownloadItem item = new DownloadItem();
        // getAndIncrement gives 1, 2, 3 and so on, distinct even when several threads enqueue at
        // once.
        item.setDownloadId(NEXT_ID.getAndIncrement());
        item.setUrl(request.uri.toString());
        item.setDestination(request.destination);
        item.setDescription(request.description);
        DownloadInfoManager.getInt().add(item);
        start(item.getDownloadId());
        return item.getDownloadId();
    }

    public void pauseDownload(long downloadId) {
        DownloadItem item = DownloadInfoManager.getInt().getDownloadItem(downloadId);
        // Only pending or running items can pause. The worker's read loop ends before its next
        // read, since the status is no longer 2.
        if (item != null && (item.getStatus() == 1 || item.getStatus() == 2)) {
            item.setStatus(4);
            DownloadInfoManager.getInt().notifyChanged();
        }
    }

    public void resumeDownload(long downloadId) {
        DownloadItem item = DownloadInfoManager.getInt().getDownloadItem(downloadId);
        // Only a paused item resumes. It goes back to pending because the service's worker
        // downloads only pending items.
        if (item != null && item.getStatus() == 4) {
            item.setStatus(1);
            start(downloadId);
        }
    }

    /** Stops the download and deletes its file. */
    public void remove(long downloadId) {
        DownloadItem item = DownloadInfoManager.getInt().getDownloadItem(downloadId);
        if (item != null) {
            // The failed status ends a running worker's loop; the item stays in
            // DownloadInfoManager with that status.
            item.setStatus(16);
            item.getDestination().delete();
        }
    }

    private void start(long downloadId) {
        Intent intent = new Intent(EsightApplication.getInstance(), DownloadService.class);
        // The intent names both this package and the service class, so it reaches only this app's
        // DownloadService.
        intent.setPackage(packageName);
        intent.putExtra(DownloadService.EXTRA_DOWNLOAD_ID, downloadId);
        EsightApplication.getInstance().startService(intent);
    }
}
