/*
 * Exercises the SDK managers over HTTP against ManagementStandIn, a server created anew in each
 * setUp and stopped in tearDown. Either logging in through LoginMgrImpl or calling
 * RequestHelp.createConnection directly sets the target server for the singleton managers, so each
 * test logs in or connects before it queries. tearDown closes that RequestHelp connection before
 * stopping the server. Results are checked by code, total size and the fields of the decoded
 * entities.
 */
package com.huawei.esight.mobile.sdk;

import com.huawei.esight.mobile.StandInLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.esight.mobile.sdk.base.BaseResult;
import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.sdk.communication.loginmgr.LoginMgrImpl;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginModel;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginResult;
import com.huawei.esight.mobile.sdk.network.version.VersionMgr;
import com.huawei.esight.mobile.sdk.network.version.model.VersionResult;
import com.huawei.esight.mobile.sdk.pnp.PnpMgr;
import com.huawei.esight.mobile.sdk.pnp.entity.PnpEntity;
import com.huawei.esight.mobile.sdk.pnp.model.PnpRestResult;
import com.huawei.esight.mobile.sdk.stub.ManagementStandIn;
import com.huawei.esight.mobile.sdk.teminal.TerminalMgr;
import com.huawei.esight.mobile.sdk.teminal.model.MapInfoResult;
import com.huawei.esight.mobile.sdk.teminal.model.UserLocationResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.MonitorAcMgr;
import com.huawei.esight.mobile.sdk.wlan.monitor.entity.AcEntity;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcResult;
import com.huawei.esight.mobile.sdk.wlan.regionmonitor.RegionMonitorMgr;
import com.huawei.esight.mobile.sdk.wlan.regionmonitor.model.Indicator;
import com.huawei.esight.mobile.sdk.wlan.regionmonitor.model.UnderRegResult;
import com.huawei.esight.mobile.sdk.wlan.threshold.ThresholdMgr;

import java.net.ServerSocket;
import java.util.Arrays;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sdk managers against the stand-in management server (stubs/), started in-process. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SdkServerTest {
    private ManagementStandIn server;

    @Before
    public void setUp() throws Exception {
        // Both ports are passed as 0, and the real ones are read back through getRestPort and
        // getPicturePort, so no test hard-codes a port number.
        server = new ManagementStandIn(0, 0).start();
        StandInLogin.trustShippedCa();
    }

    @After
    public void tearDown() {
        RequestHelp.closeConnection();
        server.stop();
    }

    /**
     * Builds a LoginModel for user admin on the loopback REST port; only the password changes
     * between the success and failure cases.
     */
    private LoginResult login(String password) {
        LoginModel model = new LoginModel();
        model.setServerIp("127.0.0.1");
        model.setServerPort(server.getRestPort());
        model.setUsrName("admin");
        model.setValue(password);
        return LoginMgrImpl.getInstance().login(model);
    }

    @Test
    public void loginThenFilteredPagedAcQuery() {
        LoginResult login = login("Admin@123");
        assertEquals(0, login.getCode());
        assertFalse(login.getData().isEmpty());

        AcEntity entity = new AcEntity();
        // Both conditions match "ac-" on different keys, and the logic string names both keys; the
        // server is expected to report 3 matching ACs.
        entity.addEquContain("name", "ac-").addEquContain("regionName", "ac-").setLogic("name|regionName");
        // Sorted by acCpuUse descending with a page of 2 from offset 0: totalSize still reports
        // all 3 matches while data holds only 2, with AC-Office first.
        entity.setOrderby("acCpuUse").setDesc(true).setPageSize(2).setStart(0);
        entity.setScreeningby(0);
        AcResult acs = MonitorAcMgr.getInstance().queryAcInfoByCondition(entity);
        assertEquals(0, acs.getCode());
        assertEquals(3, acs.getTotalSize());
        assertEquals(2, acs.getData().size());
        assertEquals("AC-Office", acs.getData().get(0).getName());
        // A lookup by a single NE dn comes back as a list, and its first element is read.
        assertEquals("AC-Branch", MonitorAcMgr.getInstance().queryAcInfoByNeDn("NE=1003").getData().get(0).getName());
    }

    @Test
    public void errorPaths() throws Exception {
        // A wrong password yields a non-zero code in the result rather than an exception.
        assertEquals(6011, login("wrong").getCode());
        // Connects without logging in, and the threshold query then returns code 1204 instead of
        // 0.
        RequestHelp.createConnection("127.0.0.1", server.getRestPort());
        assertEquals(1204, ThresholdMgr.getInstance().queryThreshold().getCode());

        // Binding a ServerSocket to port 0 and then closing it yields a local port with nothing
        // listening. A request there fails in transport, so isRemoteServerStats is false and the
        // code is -1, unlike the server-side code above.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        RequestHelp.createConnection("127.0.0.1", closedPort);
        BaseResult unreachable = ThresholdMgr.getInstance().queryThreshold();
        assertFalse(unreachable.isRemoteServerStats());
        assertEquals(-1, unreachable.getCode());
    }

    @Test
    public void versionPnpTerminalAndRegionCalls() {
        assertEquals(0, login("Admin@123").getCode());
        VersionResult version = VersionMgr.getInstance().queryNetworkVesion();
        assertEquals("V300R007C00", version.getData().getVersion());
        assertTrue(version.getData().getComponents().contains("NSM-wlan_server-app.xml"));

        // Paging is passed as strings: begin "1" and length "1" return one item, NE=2002, while
        // totalSize still counts all 3 tasks.
        PnpEntity page = new PnpEntity();
        page.setPageBegin("1");
        page.setPageLength("1");
        PnpRestResult tasks = PnpMgr.getInstance().queryTaskInfo(page);
        assertEquals(3, tasks.getTotalSize());
        assertEquals("NE=2002", tasks.getData().get(0).getNeDn());

        MapInfoResult map = TerminalMgr.getInstance().queryMapInfoById("NEGROUP=100");
        assertEquals(600, map.getData().get(0).getHeight());
        // Map picture URLs must point at the server's picture port over https on loopback, not at
        // the REST port.
        assertTrue(map.getData().get(0).getUrl().startsWith("https://127.0.0.1:" + server.getPicturePort() + "/"));
        // Locates one MAC; exactly one result is expected, at x 300 and y 210.
        UserLocationResult located = TerminalMgr.getInstance().queryUserLocation(Arrays.asList("a4:5e:60:00:00:02"));
        assertEquals(1, located.getData().size());
        assertEquals(300.0, located.getData().get(0).getLocation().getX(), 0);
        assertEquals(210.0, located.getData().get(0).getLocation().getY(), 0);
        assertEquals(2, TerminalMgr.getInstance().queryUserMacById("NEGROUP=100").getData().size());

        assertEquals("R0", RegionMonitorMgr.getInstance().queryRegions().getData().get(0).getRegId());
        // Lists the children of region R0, page 1 with size 10: 2 children, the first named
        // Branch, whose first user indicator is "experience" with value "97".
        UnderRegResult children = RegionMonitorMgr.getInstance().queryUnderRegInfo("R0", 1, 10);
        assertEquals(2, children.getTotalSize());
        assertEquals("Branch", children.getData().get(0).getName());
        Indicator experience = children.getData().get(0).getUserIndicators().get(0).getExperience();
        assertEquals("experience", experience.getName());
        assertEquals("97", experience.getValue());
    }
}
