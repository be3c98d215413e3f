/*
 * Drives the login screen, the certificate screen and the user menu against a ManagementStandIn
 * server. The server is started before each test; afterwards it is stopped and the HTTP connection
 * is closed. setUp clears the session, fixes English and mobile data, and stores a certificate
 * unlike the server's, so the first login attempt has to open CertificateActivity. Flows advance
 * by clicks: waitFor drains the main looper until background requests post their results, and
 * ShellScreensTest.pause keeps clicks over 500 ms apart.
 */
package com.huawei.esight.mobile.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.base.view.activity.BaseUserActivity;
import com.huawei.esight.mobile.base.view.activity.CertificateActivity;
import com.huawei.esight.mobile.base.view.activity.LoginActivity;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.GlobalInfo;
import com.huawei.esight.mobile.common.service.TimeQueryService;
import com.huawei.esight.mobile.sdk.communication.CertificateModel;
import com.huawei.esight.mobile.sdk.communication.SdkUtil;
import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.sdk.stub.ManagementStandIn;
import com.huawei.esight.mobile.widget.MessageDialog;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Login, certificate confirmation, refusal and logout against the stand-in server (stubs/), in-process. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private ManagementStandIn server;
    private EsightApplication app;

    @Before
    public void setUp() throws Exception {
        server = new ManagementStandIn(0, 0).start();
        app = EsightApplication.getInstance();
        app.setIntegratedId("");
        app.setUserAllowMobileData(true);
        app.setResoucesLocale(Locale.ENGLISH);
        // A certificate that is not the stand-in's, so the login has to ask.
        CertificateModel other = new CertificateModel();
        other.setVersion("3");
        other.setSerialNumber("1");
        other.setSigAlgName("x");
        other.setIssuer("CN=other");
        other.setPublicKey("x");
        other.setSubjectDN("CN=other");
        other.setStarttime("2000-01-01");
        other.setEndTime("2000-01-02");
        app.saveCertificateModel(other);
        BaseActivity.setKilled(true);
    }

    @After
    public void tearDown() {
        RequestHelp.closeConnection();
        server.stop();
    }

    /**
     * Checks the condition, then runs up to 750 rounds of a 20 ms sleep and a looper drain, about
     * 15 seconds. It returns quietly on timeout, so each caller checks the outcome itself
     * afterwards.
     */
    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 750 && !done.call(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private LoginActivity fill(String user, String password) {
        // A fresh login screen with the server's address, REST port, user and password typed in;
        // nothing is sent until the caller clicks the login button.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_server_ip)).setText("127.0.0.1");
        ((EditText) login.findViewById(R.id.login_server_port)).setText(String.valueOf(server.getRestPort()));
        ((EditText) login.findViewById(R.id.login_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        ShellScreensTest.pause(); // the last test's click may be less than 500 ms ago
        return login;
    }

    private static String tips(Activity login) {
        return ((TextView) login.findViewById(R.id.login_tips)).getText().toString();
    }

    @Test
    public void loginConfirmsTheCertificateThenStoresTheSession() throws Exception {
        final LoginActivity login = fill("admin", "Admin@123");
        login.findViewById(R.id.login_button).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        // The wait only peeked at the queued intent; this call takes it off the queue.
        Intent certificateIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(CertificateActivity.class.getName(), certificateIntent.getComponent().getClassName());

        CertificateActivity certificate = Robolectric.buildActivity(CertificateActivity.class, certificateIntent).setup().get();
        assertEquals("127.0.0.1", ((TextView) certificate.findViewById(R.id.certificate_receive_name)).getText().toString());
        ShellScreensTest.pause();
        certificate.findViewById(R.id.certificate_confirm).performClick();
        // Robolectric does not pass results between activities by itself, so the certificate
        // screen's result code and data are delivered to the login screen by hand.
        shadowOf(login).receiveResult(certificateIntent, shadowOf(certificate).getResultCode(),
                shadowOf(certificate).getResultIntent());

        // With the certificate confirmed, the login goes on in the background and ends by
        // finishing the login screen.
        waitFor(() -> login.isFinishing());
        assertTrue(login.isFinishing());
        String session = app.getIntegratedId();
        assertFalse(session.isEmpty());
        // The session id must agree between the application and the SDK singleton.
        assertEquals(session, SdkUtil.getInstance().getIntegratedID());
        assertEquals("admin", app.getAppConfig().loadProperties().getProperty("userName"));
        assertTrue(app.getComponents().contains("NSM-wlan_server-app.xml"));
        Intent service = shadowOf(app).getNextStartedService();
        // Started services come off the queue in order; the loop skips others until
        // TimeQueryService, ending at null if it was never started, which the assertion reports.
        while (service != null && !TimeQueryService.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(app).getNextStartedService();
        }
        assertNotNull(service);

        // The user menu logs out (DELETE session) and shows the logged-out state.
        BaseUserActivity menu = Robolectric.buildActivity(BaseUserActivity.class).setup().get();
        assertEquals("admin", ((TextView) menu.findViewById(R.id.online_username)).getText().toString());
        ShellScreensTest.pause();
        // Logout opens a MessageDialog; pressing its button1 goes ahead, and the login entry
        // reappears once the request ends.
        menu.findViewById(R.id.tv_logout).performClick();
        ((MessageDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.button1).performClick();
        waitFor(() -> menu.findViewById(R.id.tv_login).getVisibility() == View.VISIBLE);
        assertEquals("", app.getIntegratedId());
        assertEquals("Not logged in", ((TextView) menu.findViewById(R.id.online_username)).getText().toString());
    }

    @Test
    public void refusalShowsItsMessageAndEmptyFieldsAreTold() throws Exception {
        final LoginActivity login = fill("admin", "wrong");
        login.findViewById(R.id.login_button).performClick();
        // The wrong password still meets the certificate step first; the test then trusts the
        // certificate GlobalInfo received instead of going through CertificateActivity.
        waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        // Trust the certificate as its confirmation does, then log in again.
        app.saveCertificateModel(GlobalInfo.getInstance().getCertificateModel());
        ShellScreensTest.pause();
        login.findViewById(R.id.login_button).performClick();
        // The second attempt passes the certificate check and reaches the server, whose refusal
        // appears in the tips text; no session is stored.
        waitFor(() -> tips(login).equals("Wrong user name or password."));
        assertEquals("Wrong user name or password.", tips(login));
        assertEquals("", app.getIntegratedId());

        ((EditText) login.findViewById(R.id.login_password)).setText("");
        ShellScreensTest.pause();
        login.findViewById(R.id.login_button).performClick();
        assertEquals("Please enter the Password.", tips(login));
    }

    @Test
    public void certificateScreenOpensWithNoCertificateHeld() {
        GlobalInfo.getInstance().setCertificateModel(null); // as after the process was restarted
        CertificateActivity certificate = Robolectric.buildActivity(CertificateActivity.class).setup().get();
        // With no certificate held, the screen still opens, with an empty name and an enabled
        // cancel button.
        assertEquals("", ((TextView) certificate.findViewById(R.id.certificate_receive_name)).getText().toString());
        assertTrue(certificate.findViewById(R.id.certificate_cancel).isEnabled());
    }

    @Test
    public void sessionLossGoesBackToLogin() {
        app.setIntegratedId("lost");
        BaseUserActivity menu = Robolectric.buildActivity(BaseUserActivity.class).setup().get();
        // This network-state callback must clear the session and send the user to LoginActivity.
        menu.onNetState(true, 1204);
        assertEquals("", app.getIntegratedId());
        assertEquals(LoginActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
