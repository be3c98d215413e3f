/*
 * Builds HTTPS connections that trust only the single X.509 certificate in the app's raw resource
 * Color2.CERTIFICATE. Both methods read that certificate into an empty in-memory key store and
 * build a TLS context from a trust manager over it. They also install EsightHostnameVerifier as
 * the process-wide default verifier. openSslConnection opens a new connection from a URL;
 * applySslSettings gives an existing connection the same socket factory. Failures are logged by
 * exception name only and never thrown.
 */
package com.huawei.esight.mobile.common.util;

import android.content.res.Resources;

import com.huawei.esight.mobile.common.Color2;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public abstract class CertificateConnector {

    /**
     * One shared instance, installed by both methods as the default for HttpsURLConnection in the
     * whole process.
     */
    private static final HostnameVerifier HOSTNAME_VERIFIER = new EsightHostnameVerifier();

    /**
     * Returns null if reading the certificate, building the context or opening the connection
     * throws one of the caught exceptions; the URL must use https, since the opened connection is
     * cast to HttpsURLConnection.
     */
    public static URLConnection openSslConnection(URL url) {
        Resources appResource = EsightApplication.getInstance().getResources();
        InputStream caStream = appResource.openRawResource(Color2.CERTIFICATE);
        HttpsURLConnection urlConnection = null;
        SSLContext sslContext = null;
        try {
            // Load CAs from an InputStream
            // (could be from a resource or ByteArrayInputStream or ...)
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Certificate ca = cf.generateCertificate(caStream);
            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with a null stream creates an empty store; without this step
            // setCertificateEntry throws KeyStoreException.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            // Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory
                    .getInstance(tmfAlgorithm);
            // With only this store as trust source, a server certificate that chains only to
            // system CAs is rejected.
            tmf.init(keyStore);

            // Create an SSLContext that uses our TrustManager
            sslContext = SSLContext.getInstance("TLS");
            // No key managers, so no client certificate is sent; null randomness uses the default
            // source.
            sslContext.init(null, tmf.getTrustManagers(), null);
            // Set before openConnection because an HttpsURLConnection takes the default verifier
            // when it is created.
            HttpsURLConnection.setDefaultHostnameVerifier(HOSTNAME_VERIFIER);
            urlConnection = (HttpsURLConnection) url.openConnection();
            urlConnection.setSSLSocketFactory(sslContext.getSocketFactory());
        } catch (KeyStoreException e) {
            LogUtils.error("KeyStoreException");
        } catch (NoSuchAlgorithmException e) {
            LogUtils.error("NoSuchAlgorithmException");
        } catch (CertificateException e) {
            LogUtils.error("CertificateException");
        } catch (IOException e) {
            LogUtils.error("IOException");
        } catch (KeyManagementException e) {
            LogUtils.error("KeyManagementException");
        } finally {
            try {
                // Runs on success and on every caught failure, so the resource stream is closed
                // either way.
                caStream.close();
            } catch (IOException e) {
                LogUtils.error("IOException");
            }
        }
        return urlConnection;
    }
    
    /**
     * conn must be an HttpsURLConnection; if any caught step fails, conn comes back without the
     * custom socket factory.
     */
    public static URLConnection applySslSettings(URLConnection conn) {

        Resources appResource = EsightApplication.getInstance().getResources();
        InputStream caStream = appResource.openRawResource(Color2.CERTIFICATE);
        try {
            // Load CAs from an InputStream
            // (could be from a resource or ByteArrayInputStream or ...)
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Certificate ca = cf.generateCertificate(caStream);
            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            // Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory
                    .getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            // Create an SSLContext that uses our TrustManager
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, tmf.getTrustManagers(), null);
            // The verifier becomes the default for connections created after this call.
            HttpsURLConnection.setDefaultHostnameVerifier(HOSTNAME_VERIFIER);
            ((HttpsURLConnection) conn).setSSLSocketFactory(sslContext.getSocketFactory());
        } catch (KeyStoreException e) {
            LogUtils.error("KeyStoreException");
        } catch (NoSuchAlgorithmException e) {
            LogUtils.error("NoSuchAlgorithmException");
        } catch (CertificateException e) {
            LogUtils.error("CertificateException");
        } catch (IOException e) {
            LogUtils.error("IOException");
        } catch (KeyManagementException e) {
            LogUtils.error("KeyManagementException");
        } finally {
            try {
                caStream.close();
            } catch (IOException e) {
                LogUtils.error("IOException");
            }
        }
        return conn;
    }
}
