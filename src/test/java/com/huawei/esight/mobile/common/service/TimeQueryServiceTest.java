package com.huawei.esight.mobile.common.service;

import com.huawei.esight.mobile.StandInLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.base.view.activity.LoginActivity;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.communication.ThresholdDbMgr;
import com.huawei.esight.mobile.common.entity.ThresholdInfo;
import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.sdk.communication.loginmgr.LoginMgrImpl;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginModel;
import com.huawei.esight.mobile.sdk.stub.ManagementStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The 15 s poll against the stand-in server: thresholds reach SQLite, the state broadcast drives
 * the server banner of the screen in front, and a server that lost the session leads to login.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeQueryServiceTest {
    /** A screen in front with the shared server banner (the app's layout). */
    public static class Screen extends BaseActivity {
        /**
         * Holds the banner from the shared wlan_net_error_tip layout, which the assertions read
         * directly.
         */
        LinearLayout banner;
        TextView bannerText;

        @Override
        protected void doOnCreate(Bundle savedInstanceState) {
            LinearLayout root = new LinearLayout(this);
            // The layout is inflated into the root so that the banner views exist inside the
            // content view.
            getLayoutInflater().inflate(R.layout.wlan_net_error_tip, root);
            banner = (LinearLayout) root.findViewById(R.id.net_error_trip);
            bannerText = (TextView) root.findViewById(R.id.net_errot_trip_text);
            setContentView(root);
            // Called after setContentView, so BaseActivity wires its banner handling to views that
            // are already attached.
            initNetErrorLayout(root);
        }
    }

    private final EsightApplication app = EsightApplication.getInstance();
    private ManagementStandIn server;

    @After
    public void tearDown() {
        RequestHelp.closeConnection();
        server.stop();
    }

    /**
     * A failed login, with a code other than 0, stops the test here instead of during a later
     * poll.
     */
    private void login(int port) {
        LoginModel model = new LoginModel();
        model.setServerIp("127.0.0.1");
        model.setServerPort(port);
        model.setUsrName("admin");
        model.setValue("Admin@123");
        assertEquals(0, LoginMgrImpl.getInstance().login(model).getCode());
        app.setLoginModel(model);
        // The poll uses the model and integrated id stored on the application, not the login
        // manager's result.
        app.setIntegratedId("admin");
    }

    /** Lets 15 s pass and returns the status the poll then broadcast. */
    private int poll() throws Exception {
        // Only broadcasts after this count are new, so an earlier status is never taken for this
        // poll's result.
        int sent = statusBroadcasts().size();
        // The first 15 s of main-looper time pass at once, which sets off the poll timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // The request runs off the main thread, so the loop waits up to 15 s for one more
        // broadcast.
        for (int i = 0; i < 750 && statusBroadcasts().size() == sent; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle delivers the broadcast to the screen's receiver before the banner is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> all = statusBroadcasts();
        // The newest broadcast is read. Integer.MIN_VALUE is returned if the extra is missing, so
        // no real status can be faked.
        return all.get(all.size() - 1).getIntExtra("serverStatus", Integer.MIN_VALUE);
    }

    private List<Intent> statusBroadcasts() {
        List<Intent> out = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            // Every broadcast the app ever sent is filtered down to the server-status action
            // alone.
            if ("com.huawei.esightServer".equals(intent.getAction())) {
                out.add(intent);
            }
        }
        return out;
    }

    @Test
    public void pollStoresThresholdsAndDrivesBannerAndLogin() throws Exception {
        // Ports of 0 let the server choose. The REST port is kept so that the later restarts reuse
        // it.
        server = new ManagementStandIn(0, 0).start();
        int port = server.getRestPort();
        StandInLogin.trustShippedCa();
        login(port);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, Screen.class);
        // The service checks which activity is in front, so the shadow task list is set to show
        // Screen there.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        BaseActivity.setKilled(true);
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // Creating the service starts its timer. No poll runs until main-looper time passes.
        Robolectric.buildService(TimeQueryService.class).create();

        assertEquals(0, poll());
        assertEquals(View.GONE, screen.banner.getVisibility());
        Map<String, String> stored = new HashMap<>();
        for (ThresholdInfo info : ThresholdDbMgr.getInstance().selectAll()) {
            stored.put(info.getKey(), info.getIndicatorValue() + "/" + info.getRatioValue());
        }
        // Each value is indicator/ratio, read back from SQLite. This shows the poll stored what
        // the server sent.
        assertEquals("-85/20", stored.get("NOISE"));
        assertEquals("15/20", stored.get("snr"));

        server.stop();
        // With the server down, the poll reports -1 and the banner becomes visible with the
        // server-state text.
        assertEquals(-1, poll());
        assertEquals(View.VISIBLE, screen.banner.getVisibility());
        assertEquals(app.getString(R.string.esight_server_state), screen.bannerText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A height above zero shows that layout has run and the banner text takes up space.
        assertTrue(screen.bannerText.getHeight() > 0); // the text is on screen, not in a hidden part

        // The restart uses the same port, so the stored login model still points at this server.
        server = new ManagementStandIn(port, 0).start();
        // The new server starts without sessions, so the app logs in again before the next poll.
        login(port);
        assertEquals(0, poll());
        assertEquals(View.GONE, screen.banner.getVisibility());

        // Restarted, the stand-in has forgotten the session.
        server.stop();
        server = new ManagementStandIn(port, 0).start();
        // This restart has no new login, so the server rejects the old session and the poll
        // reports 1204.
        assertEquals(1204, poll());
        // That status makes the app start LoginActivity from the screen in front.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
