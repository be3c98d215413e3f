package com.huawei.esight.mobile;

import static org.junit.Assert.assertEquals;

import com.huawei.esight.mobile.sdk.communication.SdkUtil;
import com.huawei.esight.mobile.sdk.communication.loginmgr.LoginMgrImpl;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginModel;
import com.huawei.esight.mobile.sdk.stub.ManagementStandIn;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.robolectric.RuntimeEnvironment;

/** Test set-up shared by the jobs that talk to the stand-in server. */
public final class StandInLogin {

    private StandInLogin() {
    }

    /** Trusts the stand-in as after the user confirmed its certificate: through the CA the app ships. */
    public static void trustShippedCa() throws Exception {
        KeyStore cas = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null gives an empty key store that is filled by hand.
        cas.load(null, null);
        try (InputStream in = new FileInputStream("src/main/res/raw/certificate.pem")) {
            // The only entry is the CA file from the app's raw resources, so only certificates
            // that chain to it are accepted.
            cas.setCertificateEntry("ca", CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(cas);
        // The first trust manager is cast to X509TrustManager, which is what the default factory
        // gives for a key store.
        SdkUtil.getInstance().initApplicationContext(RuntimeEnvironment.getApplication(), false,
                (X509TrustManager) tmf.getTrustManagers()[0]);
    }

    /** Trusts the stand-in and logs in with its admin account; the login must succeed. */
    public static LoginModel logIn(ManagementStandIn server) throws Exception {
        trustShippedCa();
        LoginModel login = new LoginModel();
        login.setServerIp("127.0.0.1");
        login.setServerPort(server.getRestPort());
        login.setUsrName("admin");
        login.setValue("Admin@123");
        // Any code but 0 fails the test here, before a model is returned.
        assertEquals(0, LoginMgrImpl.getInstance().login(login).getCode());
        return login;
    }
}
