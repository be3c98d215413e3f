/*
 * Exercises the app's screens with no server: launch routing, agreement, guide, main grid and
 * slideshow, banner detail, user menu, language choice and static pages. setUp clears the session,
 * fixes English resources and sets BaseActivity's killed flag before each test. LoginFlowTest
 * shares the static helpers. start builds and resumes an activity, settle drains posted work,
 * pause spaces clicks past the app's 500 ms merge window, and next names the activity a screen
 * started.
 */
package com.huawei.esight.mobile.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.model.banner.PageState;
import com.huawei.esight.mobile.base.view.activity.AgreementActivity;
import com.huawei.esight.mobile.base.view.activity.BannerActivity;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.base.view.activity.BaseMainActivity;
import com.huawei.esight.mobile.base.view.activity.BaseUserActivity;
import com.huawei.esight.mobile.base.view.activity.CopyRightActivity;
import com.huawei.esight.mobile.base.view.activity.FeedbackMainActivity;
import com.huawei.esight.mobile.base.view.activity.GuideActivity;
import com.huawei.esight.mobile.base.view.activity.LanguageSetActivity;
import com.huawei.esight.mobile.base.view.activity.LoginActivity;
import com.huawei.esight.mobile.base.view.activity.PrivacyPolicyActivity;
import com.huawei.esight.mobile.base.view.activity.WelcomeActivity;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.widget.SlidingButton;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The shell's screens without the server: start, agreement, guide, main grid, banners, menu, language, pages. */
@RunWith(RobolectricTestRunner.class)
public class ShellScreensTest {
    private EsightApplication app;

    @Before
    public void setUp() {
        app = EsightApplication.getInstance();
        app.setIntegratedId("");
        app.setResoucesLocale(Locale.ENGLISH);
        BaseActivity.setKilled(true);
    }

    /**
     * Builds the activity through create, start, post-create, resume and visible, using the given
     * intent.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Twenty rounds of a 25 ms sleep and a looper drain, about half a second, so background
     * threads can post results before views are read.
     */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            try { Thread.sleep(25); } catch (InterruptedException e) { throw new IllegalStateException(e); }
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * 600 ms is longer than the 500 ms within which the app counts taps as one, so the click that
     * follows is not swallowed.
     */
    static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Takes the next started-activity intent off the queue and returns its class name, or null if
     * the screen started nothing.
     */
    static String next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void startGoesThroughAgreementOnFirstRunAndToMainLater() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        WelcomeActivity first = start(WelcomeActivity.class, launcher);
        // The welcome screen moves on after a delay; advancing the looper two seconds runs it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(AgreementActivity.class.getName(), next(first));

        // With the app marked as used and an old session left over, the second launch skips the
        // agreement, goes to the main screen and clears the stale session id.
        app.getSharedPreferences("flag", Context.MODE_PRIVATE).edit().putBoolean("isUsed", true).commit();
        app.setIntegratedId("old-session");
        WelcomeActivity later = start(WelcomeActivity.class, launcher);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(BaseMainActivity.class.getName(), next(later));
        assertEquals("", app.getIntegratedId());
    }

    @Test
    public void agreementOkOnlyAfterTickStoresFirstUseAndOpensGuide() {
        AgreementActivity agreement = start(AgreementActivity.class, null);
        View ok = agreement.findViewById(R.id.base_agreement_ok);
        assertFalse(ok.isEnabled());
        pause(); // the last test's click may be less than 500 ms ago
        agreement.findViewById(R.id.base_agreement_ly).performClick();
        assertTrue(ok.isEnabled());
        pause(); // clicks closer than 500 ms count as one
        ok.performClick();
        assertEquals(GuideActivity.class.getName(), next(agreement));
        // The "flag" preference isUsed is what a later launch reads to skip the agreement.
        assertTrue(app.getSharedPreferences("flag", Context.MODE_PRIVATE).getBoolean("isUsed", false));
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void guideHasFourPagesAndTheLastOpensMain() {
        GuideActivity guide = start(GuideActivity.class, null);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumps to the last page without animation; the loop keeps the last visible start button
        // among the kept children, and if none is found the click throws NullPointerException.
        pager.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        View button = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View candidate = pager.getChildAt(i).findViewById(R.id.base_guid_activity_experience);
            if (candidate.getVisibility() == View.VISIBLE) {
                button = candidate;
            }
        }
        button.performClick();
        assertEquals(BaseMainActivity.class.getName(), next(guide));
    }

    @Test
    public void mainGridAsksForLoginBeforeATileAndBannersShowLocalPictures() {
        BaseMainActivity main = start(BaseMainActivity.class, null);
        settle();
        GridView grid = (GridView) main.findViewById(R.id.gridview);
        // The last tile is read at child position cells - 1, so every cell must be laid out as a
        // child by then.
        int cells = grid.getAdapter().getCount();
        assertEquals("WLAN monitor", ((TextView) grid.getChildAt(0).findViewById(R.id.gridtext)).getText().toString());
        assertEquals("More", ((TextView) grid.getChildAt(cells - 1).findViewById(R.id.gridtext)).getText().toString());
        // With no session, a tile opens LoginActivity instead of its own screen.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(LoginActivity.class.getName(), next(main));
        // Logged out, the slideshow holds the four bundled pictures, once the URL check has set them.
        ViewPager pager = (ViewPager) main.findViewById(R.id.base_main_vp);
        // Up to thirty settle rounds, about fifteen seconds, for the URL check to set the adapter.
        for (int i = 0; i < 30 && pager.getAdapter() == null; i++) {
            settle();
        }
        assertEquals(4, pager.getAdapter().getCount());
    }

    @Test
    public void bannerDetailShowsTheLocalPagesOfItsBanner() {
        PageState state = new PageState();
        // Index 1 with more pages picks a bundled banner whose detail view holds eight local
        // pages.
        state.setPageIndex(1);
        state.setHasMore(true);
        Intent intent = new Intent().putExtra("activity_params_key", state);
        BannerActivity banner = start(BannerActivity.class, intent);
        settle();
        assertEquals(8, ((android.view.ViewGroup) banner.findViewById(R.id.definedview)).getChildCount());
        View next = banner.findViewById(R.id.bt);
        pause();
        next.performClick(); // page 2 of 8: the button shows the middle icon
        // getCreatedFromResId shows which drawable resource the button's background was loaded
        // from.
        assertEquals(R.drawable.base_banner_mid, shadowOf(next.getBackground()).getCreatedFromResId());
    }

    @Test
    public void userMenuShowsLoggedOutStateAndStoresWifiOnly() {
        BaseUserActivity menu = start(BaseUserActivity.class, null);
        assertEquals("Not logged in", ((TextView) menu.findViewById(R.id.online_username)).getText().toString());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.tv_login).getVisibility());
        SlidingButton wifiOnly = (SlidingButton) menu.findViewById(R.id.btn_no_wifi_connect_right);
        boolean before = wifiOnly.isChecked();
        // A single ACTION_UP at (1,1) flips the button. Because it means Wi-Fi only, the stored
        // allow-mobile-data flag then equals the checked state from before the touch, both in
        // memory and in the properties.
        wifiOnly.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(before, app.isUserAllowMobileData());
        assertEquals(String.valueOf(before), app.getAppConfig().getProperty("userAllowMobileData"));
        pause();
        menu.findViewById(R.id.ibt_copy_right).performClick();
        assertEquals(CopyRightActivity.class.getName(), next(menu));
    }

    @Test
    public void languageChoiceIsStoredAndHoldsAfterARestart() {
        LanguageSetActivity languages = start(LanguageSetActivity.class, null);
        ListView list = (ListView) languages.findViewById(R.id.listview_language);
        assertEquals(Arrays.asList("English", "中文"), Arrays.asList(languages.getResources().getStringArray(R.array.language)));
        ShadowLooper.idleMainLooper();
        // The second row is 中文 in the array; it stores "zh", and app.onCreate then reapplies the
        // stored language as a restart would, so strings come back in Chinese.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("zh", app.getAppConfig().getProperty("language"));
        app.onCreate();
        assertEquals("zh", app.getResources().getConfiguration().locale.getLanguage());
        assertEquals("设置", app.getString(R.string.setting));
    }

    @Test
    public void staticPagesShowTheirTexts() {
        PrivacyPolicyActivity privacy = start(PrivacyPolicyActivity.class, null);
        assertTrue(((TextView) privacy.findViewById(R.id.privacy_policy_txt)).getText().toString()
                .contains("management server you enter"));
        CopyRightActivity copyRight = start(CopyRightActivity.class, null);
        assertTrue(((TextView) copyRight.findViewById(R.id.copy_right_txt)).getText().toString().contains("Copyright"));
        FeedbackMainActivity feedback = start(FeedbackMainActivity.class, null);
        // The back image must finish the feedback screen.
        feedback.findViewById(R.id.imgv_main_back).performClick();
        assertTrue(feedback.isFinishing());
    }
}
