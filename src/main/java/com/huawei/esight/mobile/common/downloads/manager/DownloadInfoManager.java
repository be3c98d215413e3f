/*
 * One process-wide instance, obtained through getInt, is shared by DownloadManager,
 * DownloadService and the screens. Items are keyed by destination file name, so a second download
 * to the same file replaces the first entry; a lookup by download id scans every item. Both maps
 * are concurrent, so worker threads and the UI can use them at the same time.
 */
package com.huawei.esight.mobile.common.downloads.manager;

import android.os.Handler;

import com.huawei.esight.mobile.common.downloads.entity.DownloadItem;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The downloads of this process by destination file name (the APK name), and the screens' handlers
 * that hear of their progress (message what 10).
 */
public final class DownloadInfoManager {
    public static final int MSG_REFRESH = 10;

    private static final DownloadInfoManager INSTANCE = new DownloadInfoManager();

    private final Map<String, DownloadItem> items = new ConcurrentHashMap<String, DownloadItem>();

    private final Map<String, Handler> handlers = new ConcurrentHashMap<String, Handler>();

    private DownloadInfoManager() {
    }

    public static DownloadInfoManager getInt() {
        return INSTANCE;
    }

    public DownloadItem getDownloadItem(String apkName) {
        return apkName == null ? null : items.get(apkName);
    }

    /**
     * Returns null for an id that is unknown or whose item was replaced or removed.
     */
    public DownloadItem getDownloadItem(long downloadId) {
        for (DownloadItem item : items.values()) {
            if (item.getDownloadId() == downloadId) {
                return item;
            }
        }
        return null;
    }

    /**
     * Package-private, so items are added from this package, as DownloadManager.enqueue does.
     */
    void add(DownloadItem item) {
        items.put(item.getDestination().getName(), item);
    }

    /** Downloads waiting or running. */
    public int getDownloadSize() {
        int size = 0;
        for (DownloadItem item : items.values()) {
            // Paused (4), successful (8) and failed (16) items are not counted.
            if (item.getStatus() == 1 || item.getStatus() == 2) {
                size++;
            }
        }
        return size;
    }

    public void remove(String apkName, long downloadId) {
        DownloadItem item = items.get(apkName);
        // The id check stops a late remove from dropping a newer download that took the same file
        // name.
        if (item != null && item.getDownloadId() == downloadId) {
            items.remove(apkName);
        }
    }

    /**
     * One handler per key: binding the same key again replaces the earlier handler.
     */
    public void bindHandler(Handler handler, String key) {
        handlers.put(key, handler);
    }

    public void unbindHandler(String key) {
        handlers.remove(key);
    }

    /** Tells every bound screen that a download changed. */
    public void notifyChanged() {
        for (Handler handler : handlers.values()) {
            // The message carries no item, so each receiver re-reads what it shows.
            handler.sendEmptyMessage(MSG_REFRESH);
        }
    }
}
