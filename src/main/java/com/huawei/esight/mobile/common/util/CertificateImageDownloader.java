/*
 * Image downloader for Universal Image Loader that fetches network images over connections from
 * CertificateConnector, so images come only from servers its single certificate trusts.
 */
package com.huawei.esight.mobile.common.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class CertificateImageDownloader extends BaseImageDownloader {

    public CertificateImageDownloader(Context context) {
        super(context);
    }

    public CertificateImageDownloader(Context context, int connectTimeout, int readTimeout) {
        super(context, connectTimeout, readTimeout);
    }

    @Override
    protected InputStream getStreamFromNetwork(String imageUri, Object extra) {
        try {
            URL url = new URL(imageUri);
            URLConnection conn = CertificateConnector.openSslConnection(url);

            // openSslConnection returns null on failure; this turns that into an IOException for
            // the caller.
            if (conn == null) {
                throw new IOException("CertificateHttpConUtil.getURLConnection return null.");
            }

            return new BufferedInputStream(conn.getInputStream(), 32 * 1024);
        } catch (Throwable t) {
            // sneakyThrow rethrows the original exception, checked ones like IOException included,
            // unwrapped, even though this override declares none.
            throw sneakyThrow(t);
        }
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
