/*
 * Downloads one file over HTTPS into MallConfig.mallDir and reports progress and a result code to
 * subclass hooks. The BaseAsyncTask hooks forward to onStartDownload, executeDownload, onProgress
 * and handleResult. performDownload does one full GET; if the file is still shorter than
 * Content-Length, a second GET with a Range header appends the rest. Both transfers share
 * resultCode and the byte counters, and handleResult reduces the raw code to 20, 10, 40 or 41.
 */
package com.huawei.esight.mobile.base.session;

import com.huawei.esight.mobile.base.common.config.MallConfig;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.BaseAsyncTask;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.CertificateConnector;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

public abstract class MallDownloadTask extends BaseAsyncTask
{
    private static final String downloadRoot = MallConfig.mallDir;
    private static final int bufferSize = 256 * 1024;

    /**
     * Raw outcome shared by transferToFile and performDownload; it starts at 0 and keeps its last
     * assignment.
     */
    private int resultCode;
    private File targetFile;
    private URL url;
    /**
     * Running byte count sent with each progress update; it is reset to the on-disk length before
     * a resumed transfer.
     */
    private int downloadedBytes = 0;
    private int totalBytes = 0;

    /**
     * The URL is downloadUrl, then an optional category and slash, then the file name; with
     * category apk and name a.apk it ends in apk/a.apk. A malformed URL leaves url and targetFile
     * null.
     */
    public MallDownloadTask(final BaseFragment pFragment, final String pFileName,
                            final String pCategory) {
        super(pFragment);
        final StringBuilder sb = new StringBuilder();
        sb.append(MallConfig.downloadUrl());
        if (null != pCategory) {
            sb.append(pCategory).append("/");
        }
        sb.append(pFileName);

        try {
            url = new URL(sb.toString());
            final String name = new File(url.getFile()).getName();
            targetFile = new File(downloadRoot, name);

            if (null != targetFile.getParentFile()) {
                if (!targetFile.getParentFile().exists()) {
                    if (!targetFile.getParentFile().mkdir()) {
                        LogUtils.error("CreatFile failed Mall");
                    }
                }
            }

            // A non-empty leftover has to be removed because transferToFile appends at the file's
            // current length.
            if (targetFile.exists() && (0 != targetFile.length())) {
                final boolean delete = targetFile.delete();
                LogUtils.error("delete file result:" + delete);
            }
        } catch (MalformedURLException e) {
            LogUtils.error("MalformedURLException Mall");
        }
    }

    /**
     * Appends the stream in chunks of up to bufferSize and publishes the count and total after
     * each write. It stops at end of stream or on cancellation, which is checked after a read, so
     * that chunk is dropped. Sets resultCode to 20 per write and 40 on IOException; an empty
     * stream leaves it unchanged.
     */
    private int transferToFile(InputStream pInputStream, File pDstFile) {
        RandomAccessFile raf = null;

        try {
            final byte[] b = new byte[bufferSize];
            raf = new RandomAccessFile(pDstFile, "rw");

            raf.seek(pDstFile.length());

            while (true) {
                final int read = pInputStream.read(b, 0, bufferSize);

                if (-1 == read) {
                    break;
                } else if (isCancelled()) {
                    LogUtils.debug("task isCancelled MALL");
                    break;
                }

                raf.write(b, 0, read);
                downloadedBytes += read;
                publishProgress(downloadedBytes, totalBytes);
                resultCode = 20;
            }
        } catch (IOException e) {
            LogUtils.error("close instream IOException ");
            resultCode = 40;
        } finally {
            try {
                pInputStream.close();
                if (null != raf) {
                    raf.close();
                }
            } catch (IOException e2) {
                LogUtils.error("IOException");
            }
        }

        return resultCode;
    }

    /**
     * A null connection gives 10, a non-200 status is stored as the code, an unknown length of -1
     * gives 41, and IOException gives 40. A file matching Content-Length gives 20. Otherwise the
     * rest is requested: with 600 of 1000 bytes on disk it sends bytes=600- and needs a 206 reply
     * to append the last 400.
     */
    private int performDownload() {

        try {
            final URLConnection connetion = CertificateConnector.openSslConnection(url);

            if (connetion != null) {
                HttpsURLConnection httpCon = (HttpsURLConnection) connetion;
                final int responseCode = httpCon.getResponseCode();

                if (HttpURLConnection.HTTP_OK != responseCode) {
                    LogUtils.error("fail chech url ");
                    resultCode = responseCode;
                } else {
                    totalBytes = connetion.getContentLength();

                    if (-1 == totalBytes) {
                        resultCode = 41;
                        return resultCode;
                    }

                    InputStream is = connetion.getInputStream();
                    transferToFile(is, targetFile);

                    if (targetFile.exists() && (totalBytes == targetFile.length()))
                        resultCode = 20;
                    else {
                        downloadedBytes = (int) targetFile.length();
                        publishProgress(downloadedBytes, totalBytes);
                        // resume the transfer from the bytes already on disk
                        URLConnection connect = CertificateConnector.openSslConnection(url);

                        // If this second connection is null, resultCode keeps what the first
                        // transfer set.
                        if (connect != null) {
                            connect.setRequestProperty("RANGE", "bytes=" + downloadedBytes + "-");
                            if (HttpURLConnection.HTTP_PARTIAL == ((HttpURLConnection) connect).getResponseCode()) {
                                is = connect.getInputStream();
                                resultCode = transferToFile(is, targetFile);
                            } else {
                                resultCode = 40;
                            }
                        }
                    }
                }
            } else {
                resultCode = 10;
            }
        } catch (IOException e) {
            resultCode = 40;
        }

        return resultCode;
    }

    public abstract void onStartDownload();

    public abstract void onProgress(int pProgress);

    public abstract void onResult(Integer pResultCode);

    public Integer executeDownload() {
        return performDownload();
    }

    /**
     * 20 passes through. 40 becomes 10 when the network is down and otherwise stays 40. 404
     * becomes 41. Every other value, including 41 and 10, becomes 40.
     */
    public void handleResult(Integer pResult) {
        Integer resCode;

        if (20 == pResult) {
            resCode = Integer.valueOf(20);
        } else if (40 == pResult){
            if (!AppUtils.isNetworkConnected()) {
                resCode = Integer.valueOf(10);
            } else {
                resCode = Integer.valueOf(40);
            }
        } else if (404 == pResult) {
            resCode = Integer.valueOf(41);
        } else {
            resCode = Integer.valueOf(40);
        }

        onResult(resCode);
    }

    @Override
    protected void onStart() {
        onStartDownload();
    }

    @Override
    public Object onExecute() {
        return executeDownload();
    }

    @Override
    public void onFinished(Object result) {
        handleResult((Integer) result);
    }

    @Override
    public void onProgressing(Object... data) {
        // Both values are converted to double so the division is not integer division: 300 of 1200
        // rounds to 25. A total of 0 skips the update.
        final double progress = (Integer) data[0];
        final double max = (Integer) data[1];

        if (0 != max) {
            onProgress((int) Math.round(progress / max * 100.0D));
        }
    }
}
