/*
 * Copies certificate and login data field by field between the provider's models and the SDK's
 * models. Each method builds a new target object, or returns null when its source is null. The two
 * certificate methods copy the same eight fields in opposite directions, so a field added to one
 * of them must be added to the other to keep round trips whole.
 */
package com.huawei.esight.mobile.common.util;

import com.huawei.esight.mobile.common.entity.ProviderCertificateModel;
import com.huawei.esight.mobile.common.entity.ProviderLoginInfo;
import com.huawei.esight.mobile.sdk.communication.CertificateModel;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginModel;

/**
 * Plain copies between the models the content provider exchanges and the app's own models.
 */
public final class ModelConverter {
    private static final ModelConverter INSTANCE = new ModelConverter();

    private ModelConverter() {
    }

    public static ModelConverter getInstance() {
        return INSTANCE;
    }

    /**
     * Sets version, serial number, signature algorithm, issuer, public key, subject DN, start time
     * and end time on a new CertificateModel.
     */
    public CertificateModel toCertificateModel(ProviderCertificateModel source) {
        if (source == null) {
            return null;
        }
        CertificateModel model = new CertificateModel();
        model.setVersion(source.getVersion());
        model.setSerialNumber(source.getSerialNumber());
        model.setSigAlgName(source.getSigAlgName());
        model.setIssuer(source.getIssuer());
        model.setPublicKey(source.getPublicKey());
        model.setSubjectDN(source.getSubjectDN());
        model.setStarttime(source.getStarttime());
        model.setEndTime(source.getEndTime());
        return model;
    }

    /**
     * The exact mirror of toCertificateModel, filling a new ProviderCertificateModel from the same
     * eight fields.
     */
    public ProviderCertificateModel toProviderCertificate(CertificateModel source) {
        if (source == null) {
            return null;
        }
        ProviderCertificateModel model = new ProviderCertificateModel();
        model.setVersion(source.getVersion());
        model.setSerialNumber(source.getSerialNumber());
        model.setSigAlgName(source.getSigAlgName());
        model.setIssuer(source.getIssuer());
        model.setPublicKey(source.getPublicKey());
        model.setSubjectDN(source.getSubjectDN());
        model.setStarttime(source.getStarttime());
        model.setEndTime(source.getEndTime());
        return model;
    }

    /**
     * The provider's login has no port: the model keeps its default one.
     */
    public LoginModel toLoginModel(ProviderLoginInfo source) {
        if (source == null) {
            return null;
        }
        // Only the server IP, user name, value and the mobile-data permission come from the
        // source; every other LoginModel field keeps whatever the new object starts with.
        LoginModel model = new LoginModel();
        model.setServerIp(source.getServerIp());
        model.setUsrName(source.getUsrName());
        model.setValue(source.getValue());
        model.setUserAllowMobileData(source.getUserAllowMobileData());
        return model;
    }
}
