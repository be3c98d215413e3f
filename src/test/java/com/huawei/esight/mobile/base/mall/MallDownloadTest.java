package com.huawei.esight.mobile.base.mall;

import static com.huawei.esight.mobile.base.mall.MallTesting.findText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import com.huawei.esight.mobile.base.common.config.MallConfig;
import com.huawei.esight.mobile.base.model.entity.MallAppInfo;
import com.huawei.esight.mobile.base.view.activity.BaseMallActivity;
import com.huawei.esight.mobile.common.downloads.entity.DownloadItem;
import com.huawei.esight.mobile.common.downloads.manager.DownloadInfoManager;
import com.huawei.esight.mobile.common.downloads.manager.DownloadManager;
import com.huawei.esight.mobile.common.downloads.service.DownloadService;
import com.huawei.esight.mobile.sdk.stub.ManagementStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Download with pause and resume, hand-over to the installer, package added, open the child app. */
@RunWith(RobolectricTestRunner.class)
public class MallDownloadTest {
    /**
     * A relative path, resolved against the working directory of the test run. Both tests compare
     * the downloaded bytes with this file.
     */
    private static final File APK = new File("stubs/data/files/download/baseMall/apk/demo.apk");

    private ManagementStandIn mallHost;

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Built and created once for each test instance, and fed every started intent so that all
     * downloads share one service object.
     */
    private final ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create();

    @Before
    public void setUp() throws Exception {
        mallHost = MallTesting.startMallHost();
    }

    @After
    public void tearDown() {
        DownloadItem item = DownloadInfoManager.getInt().getDownloadItem("demo.apk");
        // A test that failed before creating the record leaves nothing to remove, so the null
        // check keeps tearDown from throwing.
        if (item != null) {
            DownloadInfoManager.getInt().remove("demo.apk", item.getDownloadId());
        }
        service.destroy();
        MallTesting.stop(mallHost);
    }

    /** What Android does with the services the app starts: hands their intents to the one DownloadService. */
    private void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            // Each intent is delivered as a separate start command with start id 1 and no flags.
            service.withIntent(intent).startCommand(0, 1);
        }
    }

    private static void click(View screen, String button) throws InterruptedException {
        // The wait of 510 ms is just over the 500 ms window the row uses to ignore a repeated tap.
        Thread.sleep(510L); // the row ignores a second tap within 500 ms
        findText(screen, button).performClick();
    }

    @Test
    public void downloadPausesResumesInstallsAndOpens() throws Exception {
        final View screen = Robolectric.buildActivity(BaseMallActivity.class).setup().get().getWindow().getDecorView();
        MallTesting.waitFor(() -> findText(screen, "Placeholder app of the stand-in") != null);

        click(screen, "Download");
        // Seeing Pause means the first click has put the row into its downloading state.
        MallTesting.waitFor(() -> findText(screen, "Pause") != null);
        click(screen, "Pause");
        // The start and pause intents queued so far go to the service only here, one after the
        // other, so the pause acts on a download that has already been started.
        runStartedServices();
        MallTesting.waitFor(() -> findText(screen, "Continue") != null);
        assertEquals(4, DownloadInfoManager.getInt().getDownloadItem("demo.apk").getStatus());

        click(screen, "Continue");
        runStartedServices();
        MallTesting.waitFor(() -> findText(screen, "Install") != null);
        // Once the download completes, the app starts the package installer itself, and
        // Robolectric records that activity.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        // The finished file is in mallDir, not in mallTempDir where the second test puts its
        // partial file.
        assertEquals(new File(MallConfig.mallDir, "demo.apk"), apk);
        // The content matches the stub file, so the file the host serves was copied in full.
        assertArrayEquals(Files.readAllBytes(APK.toPath()), Files.readAllBytes(apk.toPath()));

        PackageInfo demo = new PackageInfo();
        demo.packageName = "com.example.demo";
        demo.versionName = "1.0";
        shadowOf(app.getPackageManager()).installPackage(demo);
        // The shadow install sends no broadcast, so PACKAGE_ADDED is sent by hand to move the row
        // from Install to Open.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.demo")));
        MallTesting.waitFor(() -> findText(screen, "Open") != null);
        boolean onGrid = false;
        // OR-ing over every cell records whether any displayed child app has the package name.
        for (MallAppInfo cell : ChildApkManager.getInstance().getDisplayList(app)) {
            onGrid |= "com.example.demo".equals(cell.getPackageName());
        }
        assertTrue(onGrid);

        // Open starts an activity inside the installed package, as the assertion on its package
        // name shows.
        click(screen, "Open");
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("com.example.demo", open.getComponent().getPackageName());
    }

    @Test
    public void aPartialFileIsResumedWhereItStopped() throws Exception {
        byte[] whole = Files.readAllBytes(APK.toPath());
        File partial = new File(MallConfig.mallTempDir, "demo.apk");
        // The bytes on disk stay: only the rest comes from the host.
        byte[] kept = "KEPT!!".getBytes("US-ASCII");
        try (FileOutputStream out = new FileOutputStream(partial)) {
            out.write(kept);
        }
        // The destination is the partial file in mallTempDir, and the URL points at the host's
        // copy of the same APK.
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(MallConfig.downloadUrl() + "apk/demo.apk")).setDestinationUri(Uri.fromFile(partial));
        // enqueue only queues a service start, so runStartedServices below has to deliver it.
        new DownloadManager(app.getContentResolver(), app.getPackageName()).enqueue(request);
        runStartedServices();
        // The record's status is polled until it reads 8, the value this test waits on.
        MallTesting.waitFor(() -> DownloadInfoManager.getInt().getDownloadItem("demo.apk").getStatus() == 8);

        byte[] expected = whole.clone();
        // For example, with kept = "KEPT!!" the expected array equals the APK except for bytes 0
        // to 5. This holds only if the transfer continued at offset 6.
        System.arraycopy(kept, 0, expected, 0, kept.length);
        assertArrayEquals(expected, Files.readAllBytes(partial.toPath()));
        assertEquals(100, DownloadInfoManager.getInt().getDownloadItem("demo.apk").getProgress());
    }
}
