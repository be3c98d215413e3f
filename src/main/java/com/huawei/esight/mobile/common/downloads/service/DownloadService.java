/*
 * onStartCommand finds the item by its id extra and runs it on one of three pool threads. download
 * moves the item from pending to running and writes the response into the destination after the
 * bytes already there. While reading it updates progress and speed, and it ends as successful and
 * announced, as failed, or as a pause or remove left it. DownloadInfoManager's handlers are told
 * at the start, about every half second while reading, and at the end.
 */
package com.huawei.esight.mobile.common.downloads.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.huawei.esight.mobile.common.constants.MiscConstants;
import com.huawei.esight.mobile.common.downloads.entity.DownloadItem;
import com.huawei.esight.mobile.common.downloads.manager.DownloadInfoManager;
import com.huawei.esight.mobile.common.util.CertificateConnector;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the queued downloads over HTTP(S) (HTTPS through the app's pinned CA). A download continues
 * a partial destination file with a Range request; a finished one is announced with
 * android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE, the file name in EXTRA_FILE_NAME, to
 * receivers holding the app's broadcast permission.
 */
public class DownloadService extends Service {
    public static final String EXTRA_DOWNLOAD_ID = "downloadId";

    public static final String EXTRA_FILE_NAME = "fileName";

    private static final int BUFFER_SIZE = 16 * 1024;

    private static final long NOTIFY_INTERVAL_MS = 500L;

    /**
     * At most three downloads transfer at once, and further ones wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final DownloadItem item = intent == null ? null
                : DownloadInfoManager.getInt().getDownloadItem(intent.getLongExtra(EXTRA_DOWNLOAD_ID, -1L));
        if (item != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // One worker per item at a time: a resumed download waits for its paused run to stop.
                    synchronized (item) {
                        // A paused or removed item is skipped, so a start queued before a pause
                        // does nothing.
                        if (item.getStatus() == 1) {
                            download(item);
                        }
                    }
                }
            });
        }
        // Not restarted after the process dies; the items are kept only in memory.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    private void download(DownloadItem item) {
        item.setStatus(2);
        DownloadInfoManager.getInt().notifyChanged();
        File destination = item.getDestination();
        File parent = destination.getParentFile();
        // A failure here is only logged. Opening the file below then throws, and the download ends
        // as failed.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            LogUtils.error("cannot create " + parent);
        }
        // The bytes already in the file set where the Range starts: 40000 bytes present sends
        // bytes=40000-.
        long done = destination.isFile() ? destination.length() : 0L;
        HttpURLConnection connection = null;
        RandomAccessFile out = null;
        try {
            URL url = new URL(item.getUrl());
            connection = (HttpURLConnection) ("https".equals(url.getProtocol())
                    ? CertificateConnector.openSslConnection(url) : url.openConnection());
            if (connection == null) {
                throw new IOException("no connection to " + url);
            }
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                // The server sends the whole file: start over.
                done = 0L;
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                // Only 200 and 206 go on. A 206 keeps the offset, and any other code fails the
                // download.
                throw new IOException("HTTP " + code + " for " + url);
            }
            long length = connection.getContentLength();
            // The content length counts only the remaining bytes, so done is added: 40000 present
            // plus 60000 sent gives 100000. An unknown length of -1 leaves the total unknown.
            item.setTotalBytes(length < 0 ? -1L : done + length);
            item.setCurrentBytes(done);
            out = new RandomAccessFile(destination, "rw");
            // Truncates to done, so after a 200 restart from 0 no old bytes remain past the new
            // data.
            out.setLength(done);
            out.seek(done);
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            long since = SystemClock.elapsedRealtime();
            long sinceBytes = done;
            int read;
            // The status is checked before each read, so a pause or remove stops the loop without
            // reading another buffer.
            while (item.getStatus() == 2 && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                item.setCurrentBytes(done);
                long now = SystemClock.elapsedRealtime();
                if (now - since >= NOTIFY_INTERVAL_MS) {
                    // Bytes since the last update, per second, in KB: 600000 bytes in 500 ms gives
                    // 600000×1000/500/1024 = 1171KB/s.
                    item.setSpeed((done - sinceBytes) * 1000L / (now - since) / 1024L + "KB/s");
                    since = now;
                    sinceBytes = done;
                    DownloadInfoManager.getInt().notifyChanged();
                }
            }
            // Only a download still running at the end can succeed. A paused one keeps its partial
            // file for the Range request on resume.
            if (item.getStatus() == 2) {
                // A stream that ends short of a known length is treated as a failure and caught
                // below.
                if (item.getTotalBytes() >= 0 && done != item.getTotalBytes()) {
                    throw new IOException("download ended early: " + done + " of " + item.getTotalBytes());
                }
                item.setTotalBytes(done);
                item.setStatus(8);
                announce(item);
            }
        } catch (IOException e) {
            LogUtils.error("download failed: " + e.getMessage());
            // A pause or remove made during the run keeps its status instead of turning into
            // failed.
            if (item.getStatus() == 2) {
                item.setStatus(16);
            }
        } finally {
            // Cleared on every exit, so speed is shown only while bytes are moving.
            item.setSpeed(null);
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    LogUtils.error("IOException");
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // The last notice comes after the status has settled and the file has been closed.
        DownloadInfoManager.getInt().notifyChanged();
    }

    private void announce(DownloadItem item) {
        Intent intent = new Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Limited to this package and to receivers holding the broadcast permission.
        intent.setPackage(getPackageName());
        intent.putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, item.getDownloadId());
        intent.putExtra(EXTRA_FILE_NAME, item.getDestination().getName());
        sendBroadcast(intent, MiscConstants.BROADCAST_PERMISSION);
    }
}
