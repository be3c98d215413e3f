package com.huawei.esight.mobile.base.mall;

import static com.huawei.esight.mobile.base.mall.MallTesting.findText;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.huawei.esight.mobile.base.view.activity.BaseMallActivity;
import com.huawei.esight.mobile.sdk.stub.ManagementStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mall lists the catalogue of the mall host, or the bundled one when the host can't be reached. */
@RunWith(RobolectricTestRunner.class)
public class MallListTest {
    private ManagementStandIn mallHost;

    @Before
    public void setUp() throws Exception {
        mallHost = MallTesting.startMallHost();
    }

    @After
    public void tearDown() {
        MallTesting.stop(mallHost);
    }

    @Test
    public void listsTheCatalogueOfTheMallHost() throws Exception {
        final View screen = Robolectric.buildActivity(BaseMallActivity.class).setup().get().getWindow().getDecorView();
        // The host's entry arrives asynchronously, so its text is polled for instead of read
        // straight after setup.
        MallTesting.waitFor(() -> findText(screen, "Placeholder app of the stand-in") != null);
        // Download is checked only after the row exists, because the button is part of that row.
        assertNotNull(findText(screen, "Download"));
    }

    @Test
    public void withoutTheMallHostListsTheBundledCatalogue() throws Exception {
        // The host is stopped before the activity is built, so the first catalogue request already
        // fails.
        mallHost.stop();
        final View screen = Robolectric.buildActivity(BaseMallActivity.class).setup().get().getWindow().getDecorView();
        // The bundled entry has different text from the host's, which shows which catalogue was
        // used.
        MallTesting.waitFor(() -> findText(screen, "Demo app of the mall") != null);
    }
}
