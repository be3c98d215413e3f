package com.huawei.esight.mobile.common.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

class EsightHostnameVerifier implements HostnameVerifier {

    /**
     * Only this one exact hostname passes; any other host fails the TLS handshake. The system property
     * "picture.host" names it where the picture server stands elsewhere.
     */
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // 仅接受该主机名
        return System.getProperty("picture.host", "mobile-server.example").equals(hostname);
    }

}
