/*
 * Checks where the main screen's slideshow and the BannerActivity detail pages get their pictures,
 * against a ManagementStandIn server on the local host. When logged in they come from the server;
 * when mobile data is declined they come from bundled pictures; and the banner count follows the
 * server's data folder. Each test starts its own server and sets picture.host. In finally it
 * closes the HTTP connection, stops the server and clears the properties, so the next test starts
 * clean. loggedInMain sets up the application's login state before building the main activity, and
 * firstPictureWidth polls until a downloaded picture shows.
 */
package com.huawei.esight.mobile.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.StandInLogin;
import com.huawei.esight.mobile.base.model.banner.PageState;
import com.huawei.esight.mobile.base.view.activity.BannerActivity;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.base.view.activity.BaseMainActivity;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.GlobalInfo;
import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.sdk.communication.loginmgr.LoginMgrImpl;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginModel;
import com.huawei.esight.mobile.sdk.stub.ManagementStandIn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Logged in: the slideshow and a detail page show the stand-in's pictures from the port the code names. */
@RunWith(RobolectricTestRunner.class)
public class BannerPicturesTest {
    /**
     * A fresh folder per test, removed by JUnit afterwards; only the data-folder test uses it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Width of the picture shown in the first page of a pager or scroll view; the stand-in's are 160 px wide. */
    private static int firstPictureWidth(ViewGroup pages, int imageId) {
        // Polls up to 750 times, with a 20 ms sleep and a looper drain each, about 15 seconds,
        // until the first child's image is a 160 px bitmap. It then reads the width again, so on
        // timeout the assertion reports the width actually shown, or -1 for a drawable that is not
        // a bitmap.
        for (int i = 0; i < 750; i++) {
            if (pages.getChildCount() > 0) {
                Drawable shown = ((ImageView) pages.getChildAt(0).findViewById(imageId)).getDrawable();
                if (shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() == 160) {
                    break;
                }
            }
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new IllegalStateException(e); }
            ShadowLooper.idleMainLooper();
        }
        Drawable shown = ((ImageView) pages.getChildAt(0).findViewById(imageId)).getDrawable();
        return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap().getWidth() : -1;
    }

    /** Logs in to the stand-in and opens the logged-in main screen. */
    private static BaseMainActivity loggedInMain(ManagementStandIn server) throws Exception {
        return loggedInMain(server, true);
    }

    private static BaseMainActivity loggedInMain(ManagementStandIn server, boolean mobileData) throws Exception {
        EsightApplication app = EsightApplication.getInstance();
        BaseActivity.setKilled(true);
        LoginModel login = StandInLogin.logIn(server);
        app.saveLoginModel(login);
        // Logs in a second time to take the session id that the server returns and store it as the
        // integrated id, so the main screen is built logged in.
        app.setIntegratedId(LoginMgrImpl.getInstance().login(login).getData());
        // Passing false is what the declining test uses: it then dismisses the dialogs each slide
        // shows.
        app.setUserAllowMobileData(mobileData);
        return Robolectric.buildActivity(BaseMainActivity.class).setup().get();
    }

    @Test
    public void loggedInBannersShowTheStandInsPictures() throws Exception {
        ManagementStandIn server = new ManagementStandIn(0, 31943).start();
        System.setProperty("picture.host", "127.0.0.1");
        try {
            BaseMainActivity main = loggedInMain(server);
            ViewPager pager = (ViewPager) main.findViewById(R.id.base_main_vp);
            assertEquals(160, firstPictureWidth(pager, R.id.vp_img));
            // Five login pictures from the stand-in, not the four bundled ones.
            assertEquals(5, pager.getAdapter().getCount());

            // Clicking the first slide queues a start intent on main; the detail screen is built
            // as BannerActivity from that same intent, so it gets the banner's parameters.
            pager.getChildAt(0).findViewById(R.id.vp_img).performClick();
            BannerActivity banner = Robolectric.buildActivity(BannerActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            ViewGroup pages = (ViewGroup) banner.findViewById(R.id.definedview);
            assertEquals(160, firstPictureWidth(pages, R.id.img_banner));
            // Ten detail pages of the first banner.
            assertEquals(10, pages.getChildCount());
        } finally {
            RequestHelp.closeConnection();
            server.stop();
            System.clearProperty("picture.host");
        }
    }

    @Test
    public void confirmingMobileDataOnAServerBannerShowsItsDetailPages() throws Exception {
        ManagementStandIn server = new ManagementStandIn(0, 31943).start();
        System.setProperty("picture.host", "127.0.0.1");
        try {
            // Logged in, with no main screen whose own banner dialogs could come after this one.
            BaseActivity.setKilled(true);
            EsightApplication.getInstance().saveLoginModel(StandInLogin.logIn(server));
            EsightApplication.getInstance().setUserAllowMobileData(false);
            GlobalInfo.getInstance().setTipsShown(false);
            PageState first = new PageState(); // a server banner's page: not the bundled pictures
            first.setPageIndex(0);
            BannerActivity banner = Robolectric.buildActivity(BannerActivity.class,
                    new Intent().putExtra("activity_params_key", first)).setup().get();
            // Pressing the latest alert dialog's positive button accepts mobile data. If no dialog
            // was shown, getLatestAlertDialog gives null and the test fails here. After accepting,
            // the pages must show the server's 160 px pictures.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ViewGroup pages = (ViewGroup) banner.findViewById(R.id.definedview);
            assertEquals(160, firstPictureWidth(pages, R.id.img_banner));
            assertEquals(10, pages.getChildCount());
        } finally {
            RequestHelp.closeConnection();
            server.stop();
            System.clearProperty("picture.host");
        }
    }

    @Test
    public void decliningMobileDataShowsBundledPicturesForAllFiveServerBanners() throws Exception {
        ManagementStandIn server = new ManagementStandIn(0, 31943).start();
        System.setProperty("picture.host", "127.0.0.1");
        try {
            ViewPager pager = (ViewPager) loggedInMain(server, false).findViewById(R.id.base_main_vp);
            // Waits about 15 seconds at most until the adapter exists and holds the server's five
            // banners; it is set later, so it may be null at first.
            for (int i = 0; i < 750 && (pager.getAdapter() == null || pager.getAdapter().getCount() != 5); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(5, pager.getAdapter().getCount());
            // For each page: jump to it, let its dialog appear, dismiss every shown dialog as a
            // refusal, and drain again. Then each kept pager child must hold a drawable, filled
            // from the bundled pictures.
            for (int page = 0; page < 5; page++) {
                pager.setCurrentItem(page, false);
                ShadowLooper.idleMainLooper();
                for (Dialog asked : ShadowDialog.getShownDialogs()) {
                    asked.dismiss(); // "no" to mobile data
                }
                ShadowLooper.idleMainLooper();
                for (int i = 0; i < pager.getChildCount(); i++) {
                    assertTrue(((ImageView) pager.getChildAt(i).findViewById(R.id.vp_img)).getDrawable() != null);
                }
            }
        } finally {
            RequestHelp.closeConnection();
            server.stop();
            System.clearProperty("picture.host");
        }
    }

    @Test
    public void aBannerRemovedFromTheDataFolderLeavesTheMainScreen() throws Exception {
        // Copies the shipped stubs/data tree into the temporary folder, so a file can be deleted
        // without touching the checked-in data. Files.walk visits a directory before its contents,
        // so each directory exists before its files are copied into it.
        Path shipped = Paths.get("stubs/data");
        Path data = folder.newFolder("data").toPath();
        try (Stream<Path> files = Files.walk(shipped)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.resolve(shipped.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Deletes the first mip file whose name contains _login_2.; if none matches, the index
        // throws ArrayIndexOutOfBoundsException.
        Files.delete(data.resolve("files/commonresource/mip").toFile().listFiles((d, n) -> n.contains("_login_2."))[0].toPath());
        // Set before the server starts, and cleared in finally together with picture.host.
        System.setProperty("stub.data", data.toString());
        ManagementStandIn server = new ManagementStandIn(0, 31943).start();
        System.setProperty("picture.host", "127.0.0.1");
        try {
            ViewPager pager = (ViewPager) loggedInMain(server).findViewById(R.id.base_main_vp);
            assertEquals(160, firstPictureWidth(pager, R.id.vp_img));
            // With one login picture gone, the slideshow holds four banners instead of five.
            assertEquals(4, pager.getAdapter().getCount());
        } finally {
            RequestHelp.closeConnection();
            server.stop();
            System.clearProperty("picture.host");
            System.clearProperty("stub.data");
        }
    }
}
