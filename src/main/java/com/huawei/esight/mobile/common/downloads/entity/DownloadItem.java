/*
 * The fields fixed at enqueue (ids, url, destination, description) are plain fields. Status, sizes
 * and speed are volatile because the download worker thread writes them while DownloadManager and
 * screens read them from other threads.
 */
package com.huawei.esight.mobile.common.downloads.entity;

import java.io.File;

/**
 * One download: where it comes from, where it goes, and how far it is. Status numbers are those
 * of android.app.DownloadManager: 1 pending, 2 running, 4 paused, 8 successful, 16 failed.
 */
public class DownloadItem {
    private long downloadId;
    private String id;
    private String url;
    private File destination;
    private String description;
    /**
     * A new item starts as pending.
     */
    private volatile int status = 1;
    /**
     * -1 until the server reports a length, and getProgress shows 0 meanwhile.
     */
    private volatile long totalBytes = -1L;
    private volatile long currentBytes;
    /**
     * Text such as 120KB/s set by the worker; null whenever no transfer is running.
     */
    private volatile String speed;

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public File getDestination() {
        return destination;
    }

    public void setDestination(File destination) {
        this.destination = destination;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    /** Percent done, 0 while the size is unknown. */
    public int getProgress() {
        // Multiplied in long before dividing. For 3145728 of 12582912 bytes, 100×3145728/12582912
        // = 25.
        return totalBytes > 0 ? (int) (100L * currentBytes / totalBytes) : 0;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }
}
