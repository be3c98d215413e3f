package com.huawei.esight.mobile.base.mall;

import static org.junit.Assert.fail;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.esight.mobile.base.common.config.MallConfig;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.util.ActivityStack;
import com.huawei.esight.mobile.sdk.stub.ManagementStandIn;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Steps the mall tests share: the stand-in as the mall host, a device that allows the download, waiting on the UI. */
final class MallTesting {
    private MallTesting() {
    }

    static ManagementStandIn startMallHost() throws Exception {
        // Port 0 lets the server pick free ports, so getRestPort reports the real REST port to
        // use.
        ManagementStandIn server = new ManagementStandIn(0, 0).start();
        System.setProperty("mall.host", "127.0.0.1:" + server.getRestPort());
        System.setProperty("picture.host", "127.0.0.1");
        // The download otherwise depends on the user's mobile-data choice, which is set to allowed
        // here.
        EsightApplication.getInstance().setUserAllowMobileData(true);
        BaseActivity.setKilled(true);
        // The mall writes to external storage, so the shadow state is set to mounted before any
        // folder is used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        for (String dir : new String[] {MallConfig.mallDir, MallConfig.mallTempDir}) {
            File folder = new File(dir);
            folder.mkdirs();
            // Files left by an earlier test are deleted, so a resume never starts from stale
            // bytes. Subfolders are not emptied.
            for (File file : folder.listFiles()) {
                file.delete();
            }
        }
        return server;
    }

    static void stop(ManagementStandIn server) {
        // Activities are finished before the server stops and the properties are cleared, so no
        // screen still running sees the host disappear.
        ActivityStack.getInstance().finishAll();
        server.stop();
        System.clearProperty("mall.host");
        System.clearProperty("picture.host");
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each wait gets a ten-second deadline from the moment of the call.
        long end = System.currentTimeMillis() + 10000L;
        while (true) {
            // Idling before each check delivers the results that background threads have posted to
            // the main thread.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is tested before the deadline, so a condition met on the last pass
            // still succeeds.
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20L);
        }
    }

    /** The shown TextView (or Button) with this text under root, or null. */
    static TextView findText(View root, String text) {
        // contentEquals compares the shown CharSequence, including a span-styled one, with the
        // text, and views that are not shown are skipped.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // The search is depth-first in child order, so the first match is returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
