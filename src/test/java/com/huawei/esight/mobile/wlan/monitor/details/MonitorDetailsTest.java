/*
 * Drives the WLAN monitoring detail screens under Robolectric against an in-process
 * ManagementStandIn server: AC, AP and user details, AP history, the AP map, the indicator pager
 * and the indicator settings. setUp starts the server, logs in, stores the login model on
 * EsightApplication and sets the version and flags the screens read; tearDown closes the shared
 * RequestHelp connection and stops the server. Each test builds its screen with start, which
 * passes a Serializable DTO under "activity_params_key". It then waits for loading by sleeping and
 * draining the main looper (idle, waitFor), acts through click or clickRows, and takes started
 * screens from next. Results are checked both on the views and on the server's state, read back
 * through the SDK managers.
 */
package com.huawei.esight.mobile.wlan.monitor.details;

import com.huawei.esight.mobile.StandInLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.common.orm.DbManager;
import com.huawei.esight.mobile.common.orm.DbSelector;
import com.huawei.esight.mobile.common.util.VersionChecker;
import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginModel;
import com.huawei.esight.mobile.sdk.stub.ManagementStandIn;
import com.huawei.esight.mobile.sdk.wlan.monitor.MonitorAcMgr;
import com.huawei.esight.mobile.sdk.wlan.monitor.MonitorApMgr;
import com.huawei.esight.mobile.sdk.wlan.monitor.MonitorUserMgr;
import com.huawei.esight.mobile.widget.SlidingButton;
import com.huawei.esight.mobile.widget.map.MapImageView;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListViewMyList;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.common.guideline.GuidelineManager;
import com.huawei.esight.mobile.wlan.monitor.model.dto.AcDataDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApDataDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApListQueryDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.TargetListDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.UserMonitorReport;
import com.huawei.esight.mobile.wlan.monitor.view.activity.AbnormalListActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.AcDetailActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.ApDetailActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.ApDetailMapActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.ApListActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.GuideLineMainActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.HistoryApActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.RateDetailActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.UserDetailActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.UserListActivity;
import com.huawei.esight.mobile.wlan.monitor.view.fragment.AcDetailFragment;
import com.huawei.esight.mobile.wlan.diagnose.view.activity.TroubleShootingActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The detail screens of WLAN monitoring against the stand-in server, in-process. */
@RunWith(RobolectricTestRunner.class)
public class MonitorDetailsTest {
    private ManagementStandIn server;

    @Before
    public void setUp() throws Exception {
        server = new ManagementStandIn(0, 0).start();
        // StandInLogin.logIn returns the model for the server just started; it is stored on the
        // application before any activity of the test is built.
        LoginModel model = StandInLogin.logIn(server);
        EsightApplication.getInstance().setLoginModel(model);
        EsightApplication.getInstance().setUserAllowMobileData(true);
        // Uses the same version string that the server reports to VersionMgr in SdkServerTest.
        VersionChecker.setCurrentVersion("V300R007C00");
        BaseActivity.setKilled(true);
    }

    @After
    public void tearDown() {
        RequestHelp.closeConnection();
        server.stop();
    }

    /** Header and indicators, interest flips on the server and reaches the AC list, refresh, APs, users, abnormal list. */
    @Test
    public void acDetail() throws Exception {
        AcDataDto dto = new AcDataDto();
        dto.setSummary("NE=1002");
        // start only drains the looper for about 300 ms, so the name check below is what waits for
        // the AC details to arrive.
        final FragmentActivity activity = start(AcDetailActivity.class, dto);
        final PullToRefreshMListView list = (PullToRefreshMListView) activity.findViewById(R.id.listview_guideline);
        waitFor(() -> "AC-Office".equals(text(activity, R.id.tv_wlan_monitor_acdetail_fragment_ac_name)));
        assertEquals("AC6605", text(activity, R.id.tv_wlan_monitor_acdetail_fragment_ac_type));
        // Expects one data row per guideline of group "ac"; rows leaves header and footer views
        // out of the count.
        assertEquals(GuidelineManager.getGuidelinesByGroup("ac").size(), rows(list));

        final List<Object> changes = new ArrayList<Object>();
        // Every indicator change the screen reports is appended here, so a non-empty list marks
        // the end of the star toggle.
        WlanUtils.setIndicatorListener(changes::add);
        click(activity.findViewById(R.id.imgv_wlan_monitor_acdetail_fragment_attention));
        waitFor(() -> !changes.isEmpty());
        // After the click the server must report interested 0 for NE=1002, and the star must show
        // the off drawable.
        assertEquals(0, MonitorAcMgr.getInstance().queryAcInfoByNeDn("NE=1002").getData().get(0).getInterested());
        assertEquals(android.R.drawable.btn_star_big_off, star(activity));

        // Sets interest back to 1 on the server directly, behind the screen's back, so only
        // onRefresh re-reading the AC can turn the star on again.
        MonitorAcMgr.getInstance().storeAc("NE=1002", 1);
        ((AcDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.id_detail_container)).onRefresh();
        waitFor(() -> star(activity) == android.R.drawable.btn_star_big_on);

        // next consumes each started intent, so the check after the user click sees only the newer
        // UserListActivity intent.
        click(activity.findViewById(R.id.tv_wlan_monitor_detail_fragment_ac_ap));
        assertEquals(ApListActivity.class.getName(), next(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.tv_wlan_monitor_detail_fragment_ac_user));
        assertEquals(UserListActivity.class.getName(), next(activity).getComponent().getClassName());
        // For an AC, the first indicator row that starts anything must open AbnormalListActivity.
        assertEquals(AbnormalListActivity.class.getName(), clickRows(activity, list).getComponent().getClassName());
    }

    /** Indicators, real-time values, interest, AC link, online users, map. */
    @Test
    public void apDetail() throws Exception {
        ApDataDto dto = new ApDataDto();
        dto.setSummary("NE=1001.AP=2");
        final FragmentActivity activity = start(ApDetailActivity.class, dto);
        final PullToRefreshMListView list = (PullToRefreshMListView) activity.findViewById(R.id.listview_guideline);
        waitFor(() -> "AP-1F-02".equals(text(activity, R.id.tv_wlan_monitor_apdetail_fragment_ap_name)));
        assertEquals(GuidelineManager.getGuidelinesByGroup("ap").size(), rows(list));

        final TextView realtime = (TextView) activity.findViewById(R.id.tv_wlan_monitor_apdetail_fragment_realupdata);
        // Before the real-time request, no row carries the highlight background and the stored CPU
        // value shows as 85%.
        assertEquals(0, highlighted(list));
        assertTrue(values(list).contains("85%"));
        // Once the label is clickable again, at least one row must be highlighted and show the
        // real-time value that replaced the stored one.
        click(realtime);
        waitFor(realtime::isClickable);
        assertTrue(highlighted(list) > 0);
        assertTrue(values(list).contains("92%")); // the stand-in's real-time CPU use

        final List<Object> changes = new ArrayList<Object>();
        WlanUtils.setListeners(null);
        WlanUtils.addListener(changes::add);
        click(activity.findViewById(R.id.btn_wlan_monitor_apdetail_fragment_attention));
        waitFor(() -> !changes.isEmpty());
        // Interest is read back from the server with getApByNodeDn and 1 as the second argument,
        // the same call apOnMap uses to fetch the AP.
        assertEquals(1, MonitorApMgr.getInstance().getApByNodeDn("NE=1001.AP=2", 1).getData().getApInfoModels()
                .get(0).getInterested());

        click(activity.findViewById(R.id.tv_wlan_monitor_apdetail_frament_ac));
        Intent ac = next(activity);
        assertEquals(AcDetailActivity.class.getName(), ac.getComponent().getClassName());
        // The AC link must carry the AP's parent dn: "NE=1001.AP=2" leads to "NE=1001".
        assertEquals("NE=1001", ((AcDataDto) ac.getSerializableExtra("activity_params_key")).getSummary());
        click(activity.findViewById(R.id.bt_wlan_monitor_apdetail_fragment_onlineuser));
        assertEquals(UserListActivity.class.getName(), next(activity).getComponent().getClassName());
        // The first indicator row opens the pager on its own page, with its name and texts.
        FragmentActivity pager = Robolectric.buildActivity(RateDetailActivity.class, clickRows(activity, list)).setup().get();
        idle();
        // The pager counter starts with "1/", and the AP user-count label from the tapped row must
        // appear somewhere in the pager's views.
        assertTrue(text(pager, R.id.wlan_monitor_rate_detail_guide_tv).startsWith("1/"));
        assertTrue(texts(pager.getWindow().getDecorView()).contains(pager.getString(R.string.ac_apaccessusernum_lable)));
    }

    /** Indicators, real-time values, AP, AC, diagnosis and AP history. */
    @Test
    public void userDetail() throws Exception {
        // user fetches the record from the server first, so the DTO already carries the user's
        // details when the screen starts.
        final FragmentActivity activity = start(UserDetailActivity.class, user("a4:5e:60:00:00:02"));
        PullToRefreshMListView list = (PullToRefreshMListView) activity.findViewById(R.id.user_listview_userguideline);
        // No waitFor is needed here, because the name comes from the DTO and is shown once start
        // returns.
        assertEquals("bob", text(activity, R.id.tv_wlan_monitor_userdetail_fragment_user_name));
        assertEquals(GuidelineManager.getGuidelinesByGroup("user").size(), rows(list));
        assertTrue(values(list).contains("-80dBm"));

        final TextView realtime = (TextView) activity.findViewById(R.id.tv_wlan_monitor_userdetail_fragment_realupdata);
        assertEquals(0, highlighted(list));
        click(realtime);
        waitFor(realtime::isClickable);
        assertTrue(highlighted(list) > 0);
        assertTrue(values(list).contains("12dB")); // the stand-in's real-time SNR (10 dB before)

        click(activity.findViewById(R.id.tv_wlan_monitor_userdetail_frament_ap));
        Intent ap = next(activity);
        assertEquals(ApDetailActivity.class.getName(), ap.getComponent().getClassName());
        // The AP link must carry the user's AP dn, NE=1001.AP=2.
        assertEquals("NE=1001.AP=2", ((ApDataDto) ap.getSerializableExtra("activity_params_key")).getSummary());
        // The journal link also opens AcDetailActivity.
        click(activity.findViewById(R.id.tv_wlan_monitor_userdetail_frament_journal));
        assertEquals(AcDetailActivity.class.getName(), next(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.tv_wlan_monitor_userdetail_frament_diagnosis));
        assertEquals(TroubleShootingActivity.class.getName(), next(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.tv_wlan_monitor_history_frament_ap));
        Intent history = next(activity);
        assertEquals(HistoryApActivity.class.getName(), history.getComponent().getClassName());
        // The MAC travels in ApListQueryDto's apGroup field, the same field apHistory fills by
        // hand.
        assertEquals("a4:5e:60:00:00:02", ((ApListQueryDto) history.getSerializableExtra("activity_params_key")).getApGroup());
    }

    /** A user's APs from the access logs, over 2 h, then over 7 days. */
    @Test
    public void apHistory() throws Exception {
        ApListQueryDto dto = new ApListQueryDto();
        dto.setApGroup("a4:5e:60:00:00:01");
        FragmentActivity activity = start(HistoryApActivity.class, dto);
        final PullToRefreshMListView list = (PullToRefreshMListView) activity.findViewById(R.id.wlan_monitor_list_fragment_ListView);
        // In the default 2 h window, AP-1F-02 and AP-1F-01 are listed but AP-2F-01 is not; it
        // appears only once the 7-day window is chosen.
        waitFor(() -> values(list).contains("AP-1F-02"));
        assertTrue(values(list).contains("AP-1F-01"));
        assertTrue(!values(list).contains("AP-2F-01"));

        // Adapter position 1 is the row holding the window chooser. Every ancestor up to that row
        // must be VISIBLE, because a hidden parent would hide the chooser even though the chooser
        // itself is visible.
        View header = list.getListView().getAdapter().getView(1, null, list.getListView());
        for (View shown = header.findViewById(R.id.time_choose_text); shown != header; shown = (View) shown.getParent()) {
            assertEquals(View.VISIBLE, shown.getVisibility()); // the window chooser is on screen
        }
        click(header.findViewById(R.id.time_choose_text));
        android.widget.ListView windows = (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.lv);
        // Picking an item from the popup must trigger a fresh query, which waitFor then waits on
        // until AP-2F-01 shows up.
        windows.performItemClick(null, 3, 3); // 7 days
        waitFor(() -> values(list).contains("AP-2F-01"));
        assertTrue(values(list).contains("AP-1F-02"));
    }

    /** The map of the AP's floor is loaded and the AP's marker placed on it. */
    @Test
    public void apOnMap() throws Exception {
        ApDataDto dto = new ApDataDto();
        // This DTO carries the AP info model fetched from the server instead of a dn summary.
        dto.setApInfo(MonitorApMgr.getInstance().getApByNodeDn("NE=1001.AP=1", 1).getData().getApInfoModels().get(0));
        final FragmentActivity activity = start(ApDetailMapActivity.class, dto);
        // The location view becoming visible marks the marker as placed; by then the map drawable
        // must also be loaded.
        waitFor(() -> activity.findViewById(R.id.location).getVisibility() == View.VISIBLE);
        assertNotNull(((MapImageView) activity.findViewById(R.id.map)).getDrawable());
        assertEquals("AP-1F-01", text(activity, R.id.map_title));
    }

    /** A server error told on the map screen is shown once, not again each time the user comes back. */
    @Test
    public void serverErrorIsNotToldAgainOnReturn() throws Exception {
        ApDataDto dto = new ApDataDto();
        dto.setApInfo(MonitorApMgr.getInstance().getApByNodeDn("NE=1001.AP=1", 1).getData().getApInfoModels().get(0));
        // The ActivityController is kept, not just the activity, so the same activity can later be
        // paused and resumed.
        org.robolectric.android.controller.ActivityController<ApDetailMapActivity> map = Robolectric.buildActivity(
                ApDetailMapActivity.class, new Intent(RuntimeEnvironment.getApplication(), ApDetailMapActivity.class)
                        .putExtra("activity_params_key", dto)).setup();
        // Reports the failure by calling onNetState directly with code 6007, so the server keeps
        // running.
        map.get().onNetState(true, 6007);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // ShadowDialog.getShownDialogs counts every dialog shown so far, so a pause and resume
        // must leave the count at 1.
        map.pause().resume();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /** A tapped indicator opens the pager at its own page. */
    @Test
    public void indicatorPager() throws Exception {
        FragmentActivity user = start(UserDetailActivity.class, user("a4:5e:60:00:00:01"));
        Intent intent = clickRows(user, (PullToRefreshMListView) user.findViewById(R.id.user_listview_userguideline));
        final FragmentActivity pager = Robolectric.buildActivity(RateDetailActivity.class, intent).setup().get();
        idle();
        int pages = ((ViewPager) pager.findViewById(R.id.wlan_monitor_rate_detail_viewpager)).getAdapter().getCount();
        // Only guidelines of type "1" are counted, and that count must equal the number of pages
        // in the pager adapter.
        int indicators = 0;
        for (TargetEntity target : GuidelineManager.getGuidelinesByGroup("user")) {
            indicators += "1".equals(target.getType()) ? 1 : 0;
        }
        assertEquals(indicators, pages);
        // "1/" plus the total page count confirms the first indicator row opens the first page.
        assertEquals("1/" + pages, text(pager, R.id.wlan_monitor_rate_detail_guide_tv));
        // The pager must show -55dBm, this user's value on the tapped indicator.
        assertTrue(texts(pager.getWindow().getDecorView()).contains("-55dBm"));
    }

    /** Turning an AP indicator on in the settings stores it, and the lists' indicator set follows. */
    @Test
    public void indicatorSettings() throws Exception {
        // The count before the toggle; both the manager's attention list and the stored rows must
        // grow by exactly one.
        int before = GuidelineManager.getAttentionGuidelines("ap").size();
        TargetListDto dto = new TargetListDto();
        // Index 1 must select the second settings page, which the pager's current item confirms.
        dto.setIndex(1);
        FragmentActivity activity = start(GuideLineMainActivity.class, dto);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.setting_vpPager)).getCurrentItem());
        SlidingButton off = null;
        // Picks the first button, in breadth-first order from the decor view, that has a visible
        // rect on screen and is unchecked; buttons on pages not shown fail getGlobalVisibleRect.
        for (View view : all(activity.getWindow().getDecorView())) {
            if (view instanceof SlidingButton && view.getGlobalVisibleRect(new android.graphics.Rect())
                    && !((SlidingButton) view).isChecked() && off == null) {
                off = (SlidingButton) view;
            }
        }
        assertNotNull(off);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same instant and point (1, 1) make up the tap delivered to the
        // button.
        off.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        off.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(before + 1, GuidelineManager.getAttentionGuidelines("ap").size());
        int stored = 0;
        // Reads the appconfig database directly, filtered to user admin, to prove the change was
        // stored and not just held in memory.
        List<TargetEntity> rows = DbManager.getInstance(RuntimeEnvironment.getApplication(), "appconfig")
                .findAll(DbSelector.select(TargetEntity.class).where("userName", "=", "admin"));
        for (TargetEntity row : rows) {
            stored += "ap".equals(row.getGroupType()) && row.isAttention() ? 1 : 0;
        }
        assertEquals(before + 1, stored);
    }

    /** AP rows: the first indicator row opens the pager, the footer row after the last does nothing. */
    @Test
    public void apRowsFirstToLast() throws Exception {
        ApDataDto dto = new ApDataDto();
        dto.setSummary("NE=1001.AP=1");
        FragmentActivity activity = start(ApDetailActivity.class, dto);
        PullToRefreshMListViewMyList rows = ((PullToRefreshMListView) activity.findViewById(R.id.listview_guideline)).getListView();
        // Like clickRows it starts at position 2, then moves forward to the first row whose view
        // type is 1.
        int first = 2;
        while (rows.getAdapter().getItemViewType(first) != 1) {
            first++;
        }
        // Taps the last row first and then the first indicator row. Before each tap it sleeps past
        // the double-click window and re-enables item clicks; only the second tap must start a
        // screen.
        for (int position : new int[] {rows.getCount() - 1, first}) {
            Thread.sleep(520);
            rows.setItemClickable(true);
            rows.performItemClick(null, position, 0);
        }
        Intent pager = next(activity);
        assertEquals(RateDetailActivity.class.getName(), pager.getComponent().getClassName());
        // After next has taken the pager intent nothing else is queued, which proves the tap on
        // the last row started nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** While an AP the server doesn't know has no details, its AC link does nothing. */
    @Test
    public void acLinkOfAnUnknownApDoesNothing() throws Exception {
        ApDataDto dto = new ApDataDto();
        dto.setSummary("NE=1001.AP=99");
        FragmentActivity activity = start(ApDetailActivity.class, dto);
        // NE=1001.AP=99 is unknown to the server; the click must still be handled (click asserts
        // performClick returned true) but start no screen.
        click(activity.findViewById(R.id.tv_wlan_monitor_apdetail_frament_ac));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** A failed store keeps the mark and tells no list. */
    @Test
    public void acInterestNotFlippedWhenServerFails() throws Exception {
        AcDataDto dto = new AcDataDto();
        dto.setSummary("NE=1001");
        final FragmentActivity activity = start(AcDetailActivity.class, dto);
        waitFor(() -> "AC-Lobby".equals(text(activity, R.id.tv_wlan_monitor_acdetail_fragment_ac_name)));
        final List<Object> changes = new ArrayList<Object>();
        WlanUtils.setIndicatorListener(changes::add);
        // The server is stopped only after the AC name has loaded, so the page is shown and only
        // the store request fails.
        server.stop();
        click(activity.findViewById(R.id.imgv_wlan_monitor_acdetail_fragment_attention));
        // Waits for the store loading bar to reach GONE, which marks the failed request as
        // finished before the list and star are checked.
        waitFor(() -> activity.findViewById(R.id.acstore_loading_bar).getVisibility() == View.GONE);
        assertTrue(changes.isEmpty());
        assertEquals(android.R.drawable.btn_star_big_off, star(activity));
    }

    /**
     * Returns the resource id the star's drawable was created from, read through its Robolectric
     * shadow, for comparison with btn_star_big_on or btn_star_big_off.
     */
    private static int star(Activity activity) {
        android.widget.ImageView star = (android.widget.ImageView) activity.findViewById(
                R.id.imgv_wlan_monitor_acdetail_fragment_attention);
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    /**
     * Takes the first user record the server returns for the MAC (null as the second argument) and
     * wraps it in a UserMonitorReport.
     */
    private UserMonitorReport user(String mac) {
        UserMonitorReport report = new UserMonitorReport();
        report.setUserInfo(MonitorUserMgr.getInstance().queryUserDetailByMac(mac, null).getData().get(0));
        return report;
    }

    /**
     * Puts the DTO under "activity_params_key", the same key the tests read from the intents
     * screens start. It then builds the activity through setup and idles about 300 ms before
     * returning it.
     */
    private FragmentActivity start(Class<? extends FragmentActivity> type, Serializable dto) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("activity_params_key", dto);
        FragmentActivity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Ten rounds of a 30 ms sleep followed by draining the main looper, about 300 ms in all, give
     * background work time to post results that the looper then runs.
     */
    private static void idle() throws Exception {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Polls up to 500 times, 30 ms apart (about 15 s), draining the looper each round. The final
     * assert evaluates the condition once more, so a timeout fails with "condition not reached".
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("condition not reached", condition.call());
    }

    /** Clicks the way a user does: not within the app's double-click window of the last one. */
    private static void click(View view) throws Exception {
        Thread.sleep(520);
        assertTrue(view.performClick());
        idle();
    }

    /**
     * Pops the next started intent from the activity's shadow and fails if nothing was started
     * since the last pop.
     */
    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Taps the indicator rows one after the other until one opens a screen. */
    private static Intent clickRows(Activity activity, PullToRefreshMListView list) throws Exception {
        PullToRefreshMListViewMyList rows = list.getListView();
        // Starts at position 2 and taps forward. Each tap comes after a sleep past the
        // double-click window and a fresh setItemClickable(true), and the loop stops at the first
        // tap that starts a screen.
        for (int position = 2; position < rows.getCount(); position++) {
            Thread.sleep(520);
            rows.setItemClickable(true);
            rows.performItemClick(null, position, 0);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
        }
        throw new AssertionError("no row opened a screen");
    }

    /**
     * Counts data rows only: for example, 12 adapter positions with 1 header and 1 footer give 10.
     */
    private static int rows(PullToRefreshMListView list) {
        ListAdapter adapter = list.getListView().getAdapter();
        return adapter.getCount() - list.getListView().getHeaderViewsCount() - list.getListView().getFooterViewsCount();
    }

    /**
     * Inflates a fresh view for every adapter position, headers and footers included, and gathers
     * all the texts in it.
     */
    private static List<String> values(PullToRefreshMListView list) {
        List<String> texts = new ArrayList<String>();
        ListAdapter adapter = list.getListView().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            texts.addAll(texts(adapter.getView(i, null, list.getListView())));
        }
        return texts;
    }

    /** Rows whose value carries the real-time highlight. */
    private static int highlighted(PullToRefreshMListView list) {
        int count = 0;
        ListAdapter adapter = list.getListView().getAdapter();
        // Only a row whose num view exists and has a background created from realtime_item_text_bg
        // is counted; rows without either are skipped.
        for (int i = 0; i < adapter.getCount(); i++) {
            View num = adapter.getView(i, null, list.getListView()).findViewById(R.id.tv_wan_monitor_guideline_item_num);
            if (num != null && num.getBackground() != null
                    && shadowOf(num.getBackground()).getCreatedFromResId() == R.drawable.realtime_item_text_bg) {
                count++;
            }
        }
        return count;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Text of every TextView under root, including root itself, in breadth-first order.
     */
    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<String>();
        for (View view : all(root)) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /**
     * Breadth-first walk: the list grows while it is being indexed, so appended children are
     * visited later in the same loop, and root comes first.
     */
    private static List<View> all(View root) {
        List<View> views = new ArrayList<View>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) views.get(i);
                for (int c = 0; c < group.getChildCount(); c++) {
                    views.add(group.getChildAt(c));
                }
            }
        }
        return views;
    }
}
