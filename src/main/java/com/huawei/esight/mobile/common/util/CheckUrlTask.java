/*
 * For each base URL passed to execute, probes it with .png, then .jpg, then .jpeg appended. It
 * keeps the first candidate that answers HTTP 200 without being redirected, returning those URLs
 * in input order. Probing runs on the background thread through isURLNotNull, which uses
 * CertificateConnector's HTTPS connection. The fields url, urlConnection and imageURL are
 * overwritten on each probe.
 */
package com.huawei.esight.mobile.common.util;

import android.os.AsyncTask;

import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/***
 * A background task that checks which image URL (png, jpg or jpeg) is reachable.
 * 
 */
public class CheckUrlTask extends AsyncTask<String, Object, List<String>> {
    
    private URL url;

    private HttpsURLConnection urlConnection = null;
    
    private StringBuilder imageURL;

    private static final String PNG = ".png";

    private static final String JPEG = ".jpeg";

    private static final String JPG = ".jpg";

    @SuppressWarnings("resource")
    private boolean isURLNotNull(String qrCodeString) {
        // No request is made unless the server state is 0; otherwise every candidate fails and the
        // result is empty.
        if (EsightApplication.getInstance().getServerState() == 0) {
            try {
                url = new URL(qrCodeString);
                urlConnection = (HttpsURLConnection) CertificateConnector.openSslConnection(url);
                if (urlConnection == null) {
                    return false;
                }
                // The 3000 ms limits apply only off Wi‑Fi; on Wi‑Fi the connection keeps its
                // default timeouts.
                if (!AppUtils.isWifiConnected()) {
                    urlConnection.setReadTimeout(TIME_OUT);
                    urlConnection.setConnectTimeout(TIME_OUT);
                }
                LogUtils.debug("CheckUrlAsynTask");
                // getResponseCode sends the request and follows redirects; sameFile rejects a
                // response whose final URL differs from the one asked for.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK && urlConnection.getURL().sameFile(url)) {
                    return true;
                }
            } catch (MalformedURLException e) {
                LogUtils.error("MalformedURLException");
            } catch (IOException e) {
                LogUtils.error("IOException");
            }
        }
        return false;
    }

    @Override
    protected List<String> doInBackground(String... params) {
        List<String> listURL = new ArrayList<String>();
        for (String param : params) {
            imageURL = new StringBuilder();
            imageURL.append(param).append(PNG);
            if (isURLNotNull(imageURL.toString())) {
                listURL.add(imageURL.toString());
            }
            else {
                imageURL.setLength(0);
                imageURL.append(param).append(JPG);
                if (isURLNotNull(imageURL.toString())) {
                    listURL.add(imageURL.toString());
                }
                else {
                    imageURL.setLength(0);
                    imageURL.append(param).append(JPEG);
                    if (isURLNotNull(imageURL.toString())) {
                        listURL.add(imageURL.toString());
                    }
                }
            }
        }
        LogUtils.info("CheckUrlAsynTask-" + listURL.size());
        return listURL;
    }

    /**
     * timeout period
     */
    private static final int TIME_OUT = 3000;
}
