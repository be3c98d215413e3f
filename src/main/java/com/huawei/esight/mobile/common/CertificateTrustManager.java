/*
 * Checks a server's first certificate against one stored in the app's config properties. The
 * certificate's version, serial, issuer, public key, signature algorithm, subject and validity
 * dates are copied into a CertificateModel and compared with the stored model through equals. On a
 * mismatch, the new model is published through GlobalInfo, isTips is saved as true, and the check
 * throws. On a match, the model is published and isTips is saved as false. checkClientTrusted has
 * an empty body, and getAcceptedIssuers returns no issuers.
 */
package com.huawei.esight.mobile.common;

import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.sdk.communication.CertificateModel;

import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

public class CertificateTrustManager implements X509TrustManager {
    private final ConfigStore configStore = GlobalInfo.getInstance().getAppConfig();

    /**
     * Parses all saved properties into a model, then copies its eight certificate fields into a
     * fresh instance, which is what checkServerTrusted compares against.
     */
    private CertificateModel loadCertificateModel() {
        final Properties properties = configStore.loadProperties();
        final CertificateModel cacheCertificateModel = new CertificateModel(properties);
        final CertificateModel certificateModel = new CertificateModel();
        certificateModel.setIssuer(cacheCertificateModel.getIssuer());
        certificateModel.setPublicKey(cacheCertificateModel.getPublicKey());
        certificateModel.setSerialNumber(cacheCertificateModel.getSerialNumber());
        certificateModel.setSigAlgName(cacheCertificateModel.getSigAlgName());
        certificateModel.setSubjectDN(cacheCertificateModel.getSubjectDN());
        certificateModel.setVersion(cacheCertificateModel.getVersion());
        certificateModel.setEndTime(cacheCertificateModel.getEndTime());
        certificateModel.setStarttime(cacheCertificateModel.getStarttime());
        return certificateModel;
    }

    /**
     * Writes only the isTips key; saveProperties merges it into the existing file, so other keys
     * are kept.
     */
    private void saveTipsFlag(boolean isShownAgain) {
        final Properties properties = new Properties();
        properties.setProperty("isTips", String.valueOf(isShownAgain));
        final Properties buffer = configStore.loadProperties();
        if (buffer != null) {
            configStore.saveProperties(properties);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] certificates, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        // An empty chain clears the published model and fails at once, before any field is read.
        if (CollectionUtils.isEmpty(certificates)) {
            GlobalInfo.getInstance().setCertificateModel(null);
            throw new CertificateException("checkServerTrusted failed.");
        }
        // Only the first entry of the chain is turned into a model.
        final X509Certificate certificate = certificates[0];
        final CertificateModel certificateModel = new CertificateModel();
        certificateModel.setVersion(String.valueOf(certificate.getVersion()));
        certificateModel.setSerialNumber(String.valueOf(certificate.getSerialNumber()));
        final X500Principal issuerX500Principal = certificate.getIssuerX500Principal();
        if (issuerX500Principal != null) {
            certificateModel.setIssuer(issuerX500Principal.toString());
        }
        final PublicKey publicKey = certificate.getPublicKey();
        if (publicKey != null) {
            certificateModel.setPublicKey(publicKey.toString());
        }
        certificateModel.setSigAlgName(certificate.getSigAlgName());
        final X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
        if (subjectX500Principal != null) {
            certificateModel.setSubjectDN(subjectX500Principal.toString());
        }
        final Date notBefore = certificate.getNotBefore();
        final Date notAfter = certificate.getNotAfter();
        // Dates keep day precision in the device's default time zone. For example, two notAfter
        // times on the same day both format to the same yyyy-MM-dd string, so the time of day
        // never changes the comparison.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (notBefore != null) {
            certificateModel.setStarttime(simpleDateFormat.format(notBefore));
        }
        if (notAfter != null) {
            certificateModel.setEndTime(simpleDateFormat.format(notAfter));
        }

        final CertificateModel cacheCertificateModel = loadCertificateModel();
        // The outcome rests wholly on CertificateModel.equals over two models filled from the same
        // eight fields.
        if (cacheCertificateModel == null || !cacheCertificateModel.equals(certificateModel)) {
            // 验证不通过，显示证书
            saveTipsFlag(true);
            // 保存证书
            GlobalInfo.getInstance().setCertificateModel(certificateModel);
            LogUtils.debug("cerModel in GlobalInfo");
            throw new CertificateException("checkServerTrusted failed.");
        }
        // 验证通过
        GlobalInfo.getInstance().setCertificateModel(certificateModel);
        saveTipsFlag(false);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // An empty array, so no issuer names are offered to the peer.
        return new X509Certificate[0];
    }

}
