/*
 * Holds one certificate model in memory. It is loaded from a ConfigStore on first read and
 * replaced on save. Reads return a new model filled field by field from the cached one. Saves
 * write certificate and login data through ConfigStore.saveProperties.
 */
package com.huawei.esight.mobile.common.util;

import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.ConfigStore;
import com.huawei.esight.mobile.sdk.communication.CertificateModel;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginModel;

public final class CertificateManager {
    private static CertificateManager instance = new CertificateManager();

    private CertificateModel certificate;

    private CertificateManager() {

    }

    public static CertificateManager getInstance() {
        return instance;
    }

    /**
     * 读取证书文件
     */
    public CertificateModel getCertificate(ConfigStore configStore) {
        // Loaded only once. Later calls ignore the configStore argument and use the cached model.
        if (certificate == null) {
            certificate = new CertificateModel(configStore.loadProperties());
        }

        // Six fields are copied into a new model, so setters called on the returned object do not
        // change the cache. Fields not listed here are not carried over.
        CertificateModel newModel = new CertificateModel();
        newModel.setIssuer(certificate.getIssuer());
        newModel.setPublicKey(certificate.getPublicKey());
        newModel.setSerialNumber(certificate.getSerialNumber());
        newModel.setSigAlgName(certificate.getSigAlgName());
        newModel.setSubjectDN(certificate.getSubjectDN());
        newModel.setVersion(certificate.getVersion());

        return newModel;
    }

    /**
     * 保存证书至配置文件
     */
    public void saveCertificate(ConfigStore configStore, CertificateModel certificatemodel) {
        if (certificatemodel != null) {
            // The passed object itself becomes the cache, so later changes the caller makes to it
            // show up in getCertificate. A null model is ignored and nothing is written.
            certificate = certificatemodel;
            configStore.saveProperties(certificatemodel.saveCertificatePro());
        }
    }

    /**
     * 保存登录信息至配置文件
     */
    public void saveLoginModel(ConfigStore configStore, LoginModel loginModel) {
        if (loginModel != null) {
            // Updates the application's in-memory login model before persisting it.
            EsightApplication.getInstance().setLoginModel(loginModel);
            configStore.saveProperties(loginModel.asProperties());
        }

    }
}
