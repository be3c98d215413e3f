/*
 * Drives the monitoring list screens end to end under Robolectric: each test starts a local
 * ManagementStandIn server, logs in, builds an activity or fragment, then polls the lists until
 * the server-backed loads settle. waitFor is the shared synchronisation point; it sleeps and idles
 * the main looper so results posted to the UI thread are delivered, and the static field last
 * feeds the most recent names or shown list into its timeout message. names and shown turn adapter
 * items or laid-out rows into strings for assertions, while pause, tap and pickOrder drive the
 * guarded title-bar controls. setUp must finish before any screen is built, since the screens read
 * the login model and thresholds it installs.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import com.huawei.esight.mobile.StandInLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginModel;
import com.huawei.esight.mobile.sdk.stub.ManagementStandIn;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcInfo;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.sdk.wlan.threshold.ThresholdMgr;
import com.huawei.esight.mobile.widget.SlidingButton;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.common.guideline.GuidelineManager;
import com.huawei.esight.mobile.wlan.common.model.AbnormalListActivityDto;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.AcListDataProcessor;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.UserListDataProcessor;
import com.huawei.esight.mobile.wlan.monitor.model.dto.AcQueryDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApDataDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApListQueryDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApMonitorReport;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApQueryDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.IndexedTextDto;
import com.huawei.esight.mobile.wlan.monitor.view.activity.AbnormalListActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.ApListActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.FilterActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.HistoryApActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.MainActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.UserDetailActivity;
import com.huawei.esight.mobile.wlan.monitor.view.activity.UserListActivity;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.AcListAdapter;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.UserListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The monitor lists (home, AC/AP/user lists, abnormal pager, SSID groups, filter screen) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MonitorListsTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so each test gets its own server.
     */
    private ManagementStandIn server;

    @Before
    public void setUp() throws Exception {
        // The login model is stored on the application singleton before thresholds are queried and
        // copied into ThresholdManager; later steps and every screen built by the tests read that
        // state.
        server = new ManagementStandIn(0, 0).start();
        LoginModel login = StandInLogin.logIn(server);
        EsightApplication.getInstance().setLoginModel(login);
        EsightApplication.getInstance().setUserAllowMobileData(true);
        ThresholdManager.setThresholdData(ThresholdMgr.getInstance().queryThreshold());
        BaseActivity.setKilled(true);
    }

    @After
    public void tearDown() {
        // Closes the shared HTTP connection before stopping the server, so the next test starts
        // with neither left over.
        RequestHelp.closeConnection();
        server.stop();
    }

    /**
     * Last list built by names or shown; waitFor prints it on timeout so a failed wait shows what
     * the screen last held. Because it is static and shared, it reflects whichever call ran last,
     * often the one inside the waited condition.
     */
    static Object last;

    /**
     * Polls done up to 750 times with 20 ms sleeps, about 15 s in all, idling the main looper
     * after each sleep so callbacks posted by background loads run on the test thread. The final
     * call is asserted, so a condition that turns true on the last round still passes; an
     * exception from done propagates.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 750 && !done.call(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out " + last, done.call());
    }

    /** Names of the rows of a list adapter whose items are of the given type. */
    private static List<String> names(Adapter adapter) {
        List<Object> items = new ArrayList<Object>();
        // A null adapter yields an empty list, because the guard checks it before getCount; this
        // lets a waited condition run before the fragment has created its adapter.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return names(items);
    }

    /**
     * Maps each item to its display name by runtime type, AcInfo, MobileAPInfoModel or UserInfo;
     * items of any other type, including null rows, are dropped, so the result can be shorter than
     * the input.
     */
    private static List<String> names(List<Object> items) {
        List<String> names = new ArrayList<String>();
        // Recorded before filling, so a timeout message shows the list the latest call produced.
        last = names;
        for (Object item : items) {
            if (item instanceof AcInfo) {
                names.add(((AcInfo) item).getName());
            } else if (item instanceof MobileAPInfoModel) {
                names.add(((MobileAPInfoModel) item).getApName());
            } else if (item instanceof UserInfo) {
                names.add(((UserInfo) item).getUserName());
            }
        }
        return names;
    }

    /** The abnormal pager of AC-Lobby for the AC indicators named, opened on searchKey. */
    private static ViewPager abnormalPager(String searchKey, String... attrIds) {
        // Keeps the entries of the "ac" guideline group whose attribute id is among attrIds, in
        // the group's order rather than the argument order; an id missing from the group adds no
        // page.
        List<TargetEntity> params = new ArrayList<TargetEntity>();
        for (TargetEntity t : GuidelineManager.getGuidelinesByGroup("ac")) {
            if (Arrays.asList(attrIds).contains(t.getAttrId())) {
                params.add(t);
            }
        }
        // Scopes the pager to AC-Lobby at NE=1001, opened as though from the AC detail screen.
        AbnormalListActivityDto dto = new AbnormalListActivityDto();
        dto.setParamAcName("AC-Lobby");
        dto.setParamAcNeDn("NE=1001");
        dto.setParamSearchKey(searchKey);
        dto.setParamList(params);
        AbnormalListActivity activity = start(AbnormalListActivity.class, dto, "AcDetailFragment");
        return (ViewPager) activity.findViewById(R.id.wlan_monitor_abnormal_list_viewpager);
    }

    /** Texts of the rows the list has laid out on screen. */
    static List<String> shown(View fragmentView) {
        ListView list = ((com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView) fragmentView
                .findViewById(R.id.wlan_monitor_list_fragment_ListView)).getListView();
        // Walks the rows breadth-first: views grows while it is iterated, each ViewGroup appending
        // its children to the end. Only visible TextViews contribute text, and only rows currently
        // laid out are seen, unlike names, which reads the adapter.
        List<View> views = new ArrayList<View>();
        for (int i = 0; i < list.getChildCount(); i++) {
            views.add(list.getChildAt(i));
        }
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof TextView && views.get(i).isShown()) {
                texts.add(((TextView) views.get(i)).getText().toString());
            } else if (views.get(i) instanceof android.view.ViewGroup) {
                for (int c = 0; c < ((android.view.ViewGroup) views.get(i)).getChildCount(); c++) {
                    views.add(((android.view.ViewGroup) views.get(i)).getChildAt(c));
                }
            }
        }
        last = texts;
        return texts;
    }

    private static <T extends Activity> T start(Class<T> type, Serializable dto, String fromFragment) {
        // The detail activities read the dto under activity_params_key and the calling fragment's
        // id under fragment_previous_id_key; setup then takes the activity through create, start,
        // resume and visible.
        Intent intent = new Intent().putExtra("activity_params_key", dto).putExtra("fragment_previous_id_key", fromFragment);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Guarded taps within 500 ms of the last one count as double clicks. */
    private static void pause() throws InterruptedException {
        // 520 ms clears the 500 ms double-click window with a 20 ms margin.
        Thread.sleep(520);
    }

    private static void tap(SlidingButton button) {
        // A single ACTION_UP with no preceding DOWN, delivered straight to onTouchEvent; the tests
        // then expect the switch to have toggled.
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Picks row {@code row} of the order popup, which is shown under the title bar. */
    private static void pickOrder(android.widget.PopupWindow pop, int row) {
        ListView list = (ListView) pop.getContentView().findViewById(R.id.lv);
        // Clicks with a null view, passing the row index as both position and id.
        list.performItemClick(null, row, row);
    }

    @Test
    public void homeShowsUserApAndAcTabs() throws Exception {
        // The pager holds three pages in user, AP, AC order; the user tab starts checked, and
        // clicking the AC radio button moves the pager to index 2.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) ((ViewPager) main.findViewById(R.id.vpPager)).getAdapter();
        assertEquals(3, pages.getCount());
        assertTrue(pages.getItem(0) instanceof UserListFragment);
        assertTrue(pages.getItem(1) instanceof ApListFragment);
        assertTrue(pages.getItem(2) instanceof AcListFragment);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_rb_user)).isChecked());
        ((RadioButton) main.findViewById(R.id.tab_rb_ac)).performClick();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vpPager)).getCurrentItem());
        // Waiting for the three ACs lets this fragment's load finish inside this test.
        final AcListFragment ac = (AcListFragment) pages.getItem(2);
        waitFor(() -> names(ac.adapter).size() == 3); // no list load left running into the next test
    }

    @Test
    public void acListSearchesSortsFiltersAndPutsAbnormalFirst() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final AcListFragment ac = (AcListFragment) ((FragmentStatePagerAdapter) ((ViewPager) main.findViewById(R.id.vpPager))
                .getAdapter()).getItem(2);
        waitFor(() -> names(ac.adapter).size() == 3);
        // AC-Office is the abnormal AC, so it sorts first ahead of the other two.
        assertEquals("AC-Office", names(ac.adapter).get(0)); // abnormal first

        // The lowercase key matches AC-Branch only.
        ac.searchText("branch");
        waitFor(() -> names(ac.adapter).equals(Arrays.asList("AC-Branch")));
        ac.searchText("no-such-ac"); // the no-data row, then rows again for a good key
        // The no-data state is read from the laid-out rows, since the no-data row's text is
        // checked through shown rather than through the AC names.
        waitFor(() -> shown(ac.getView()).contains(main.getString(R.string.nodata)));
        ac.searchText("branch");
        waitFor(() -> shown(ac.getView()).contains("AC-Branch"));
        // An empty key brings back all three ACs.
        ac.searchText("");
        waitFor(() -> names(ac.adapter).size() == 3);

        View title = ac.getSearchBar();
        // Each guarded control is preceded by pause, since a tap within 500 ms of the previous one
        // counts as a double click and would be ignored.
        pause();
        ac.showSequence(title.findViewById(R.id.base_mlistview_title_ordercondition_text));
        pickOrder(ac.orderPop, 0); // users, descending
        // Row 0 orders by users descending: AC-Office first and AC-Branch third.
        waitFor(() -> "AC-Office".equals(names(ac.adapter).get(0)) && "AC-Branch".equals(names(ac.adapter).get(2)));
        pause();
        ac.showSequence(title.findViewById(R.id.base_mlistview_title_ordercondition_text));
        pickOrder(ac.orderPop, 0); // same key again: ascending
        waitFor(() -> "AC-Branch".equals(names(ac.adapter).get(0)));

        pause();
        ac.toFilter(title.findViewById(R.id.base_mlistview_title_filter));
        // Toggling the wlan_monitor_ac_fouces switch and confirming narrows the list to AC-Office.
        tap((SlidingButton) ac.popWindow.getContentView().findViewById(R.id.wlan_monitor_ac_fouces));
        ac.popWindow.getContentView().findViewById(R.id.wlan_monitor_ac_achieve).performClick();
        waitFor(() -> names(ac.adapter).equals(Arrays.asList("AC-Office")));
    }

    @Test
    public void apListUnderAnAcShowsOnlyItsApsAndSearches() throws Exception {
        ApQueryDto dto = new ApQueryDto();
        // Scopes the AP list to NE=1001; the activity label then reads "APs of AC-Lobby".
        dto.setNeDn("NE=1001");
        dto.setApId("AC-Lobby");
        ApListActivity activity = start(ApListActivity.class, dto, "AcDetailFragment");
        final ApListFragment ap = (ApListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.id_detail_container);
        assertEquals("APs of AC-Lobby", ((TextView) activity.findViewById(R.id.wlan_monitor_detail_main_activity_label)).getText());
        // apDatas stays null until the first response arrives, hence the null check before names.
        waitFor(() -> ap.apDatas != null && names(ap.apDatas).size() == 2);
        assertEquals("AP-1F-02", names(ap.apDatas).get(0)); // abnormal first
        // "east" matches only AP-1F-02.
        ap.searchText("east");
        waitFor(() -> names(ap.apDatas).equals(Arrays.asList("AP-1F-02")));
    }

    @Test
    public void userListPagesFiltersAndOpensDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final UserListFragment users = (UserListFragment) ((FragmentStatePagerAdapter) ((ViewPager) main.findViewById(R.id.vpPager))
                .getAdapter()).getItem(0);
        // The first page holds 10 users with bob, the abnormal one, first; onLoadMore appends an
        // eleventh.
        waitFor(() -> names(users.adapter).size() == 10);
        assertEquals("bob", names(users.adapter).get(0)); // abnormal first
        users.onLoadMore();
        waitFor(() -> names(users.adapter).size() == 11);

        users.searchText("carol");
        waitFor(() -> names(users.adapter).equals(Arrays.asList("carol")));
        users.onListItemClick(null, null, 2, 0); // row 1 after the column header
        // The started UserDetailActivity is read from the shadow's queue of started activities.
        assertEquals(UserDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Clearing the search restores the full list before the filter, whose
        // wlan_monitor_ac_exception switch then leaves only bob.
        users.searchText("");

        pause();
        users.toFilter(users.getSearchBar().findViewById(R.id.base_mlistview_title_filter));
        tap((SlidingButton) users.filterPopu.getContentView().findViewById(R.id.wlan_monitor_ac_exception));
        users.filterPopu.getContentView().findViewById(R.id.wlan_monitor_ac_achieve).performClick();
        waitFor(() -> names(users.adapter).equals(Arrays.asList("bob")));
    }

    @Test
    public void usersUnderAnApShowOnlyTheirs() throws Exception {
        ApMonitorReport dto = new ApMonitorReport();
        dto.setStartTime("1");
        dto.setEndTime("NE=1001");
        dto.setFilter("AP-1F-01");
        // Opened as though from the AP detail screen and scoped to AP-1F-01, whose only user is
        // alice.
        UserListActivity activity = start(UserListActivity.class, dto, "ApDetailFragment");
        final UserListFragment users = (UserListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.id_detail_container);
        assertEquals("Users of AP-1F-01", ((TextView) activity.findViewById(R.id.wlan_monitor_detail_main_activity_label)).getText());
        waitFor(() -> names(users.adapter).equals(Arrays.asList("alice")));
        users.searchText("bob"); // bob is on another AP: the search stays inside the scope
        waitFor(() -> names(users.adapter).isEmpty());
    }

    @Test
    public void storedFiltersApplyWhenTheListsOpen() throws Exception {
        // Preferences under the user and AP keys are written before MainActivity is built, so both
        // fragments read exception=true while setting up their query dtos.
        WlanUtils.getPreferences(WlanUtils.buildUserKey("user")).edit().putBoolean("exception", true).commit();
        WlanUtils.getPreferences(WlanUtils.buildUserKey("ap")).edit().putBoolean("exception", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) ((ViewPager) main.findViewById(R.id.vpPager)).getAdapter();
        final UserListFragment users = (UserListFragment) pages.getItem(0);
        final ApListFragment aps = (ApListFragment) pages.getItem(1);
        assertEquals(2, users.mDto.getUserCount()); // users send 2 for "abnormal only"
        // The AP query encodes the same switch as screening 1, while the user query sends 2.
        assertEquals(1, aps.mDto.getScreening());
        waitFor(() -> names(users.adapter).equals(Arrays.asList("bob")));
        waitFor(() -> aps.apDatas != null && names(aps.apDatas).equals(Arrays.asList("AP-1F-02")));
    }

    @Test
    public void abnormalPagerListsApsAndUsersPastThresholdAndSsidGroups() throws Exception {
        // Three indicators give three pages, opened on rxpower.
        ViewPager pager = abnormalPager("rxpower", "apCpuUse", "rxpower", "ssid");
        assertEquals(3, pager.getAdapter().getCount());
        final AbnormalListFragment aps = (AbnormalListFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        // Waits for more than one entry yet expects one name: names keeps only MobileAPInfoModel
        // items, so the other entries drop out.
        waitFor(() -> aps.abnormalAps.size() > 1);
        assertEquals(Arrays.asList("AP-1F-02"), names(new ArrayList<Object>(aps.abnormalAps))); // CPU past 80 %

        final AbnormalListFragment abnormal = (AbnormalListFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1);
        // The user list can hold null entries, so they are skipped before collecting names.
        waitFor(() -> abnormal.abnormalUsers.size() > 1);
        List<String> found = new ArrayList<String>();
        for (UserInfo user : abnormal.abnormalUsers) {
            if (user != null) {
                found.add(user.getUserName());
            }
        }
        assertEquals(Arrays.asList("bob"), found);

        // Selecting page 2 ensures the SSID fragment's view exists before its list adapter is
        // read.
        pager.setCurrentItem(2);
        final SsidListFragment ssid = (SsidListFragment) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(2);
        final android.widget.ListAdapter groups = ((com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView) ssid
                .getView().findViewById(R.id.wlan_monitor_abnormal_list_fragment_ListView)).getListView().getAdapter();
        waitFor(() -> groups.getCount() == 2 + 3); // empty header and footer views, total row, staff, guest
        // Position 1 is the total row just after the empty header; its count reads (12).
        View total = groups.getView(1, null, null);
        assertEquals("(12)", ((TextView) total.findViewById(R.id.wlan_monitor_list_colum_count)).getText().toString());
    }

    @Test
    public void rateAndSnrPagesListOnlyUsersPastTheirThresholds() throws Exception {
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) abnormalPager("rxrate", "rxrate", "snr").getAdapter();
        // Both the rxrate and the snr page are checked against the same expectation.
        for (int i = 0; i < 2; i++) {
            final AbnormalListFragment page = (AbnormalListFragment) pages.getItem(i);
            waitFor(() -> page.abnormalUsers.size() > 1);
            // Rate at most 10 Mbps, SNR at most 15 dB: of alice (144, 35) and bob (6, 10) only bob.
            assertEquals(Arrays.asList("bob"), names(new ArrayList<Object>(page.abnormalUsers)));
        }
    }

    @Test
    public void filterScreenStoresItsSwitches() {
        // Opens FilterActivity on the preferences named test_user_filter; toggling the
        // exceptionOnly switch and pressing search finishes the screen and stores exception state
        // 2.
        IndexedTextDto dto = new IndexedTextDto();
        dto.setIndex(3);
        dto.setText("test_user_filter");
        FilterActivity activity = start(FilterActivity.class, dto, null);
        tap((SlidingButton) activity.findViewById(R.id.wlan_monitor_user_exceptionOnly));
        activity.findViewById(R.id.base_filter_search).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(2, WlanUtils.getExceptionState(WlanUtils.getPreferences("test_user_filter")));
    }

    /** The AC and the user the phone is on stay listed when a search is set and when alone on the page. */
    @Test
    public void currentAcAndUserStayListedWhenSearchedOrAlone() {
        // A bare Activity only supplies a context for the two adapters.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AcQueryDto search = new AcQueryDto();
        search.setOrderBy("lobby");
        List<AcInfo> acs = new ArrayList<AcInfo>(Arrays.asList(ac("AC-Lobby", "1"), ac("AC-Office", "0")));
        // With setOrderBy set, getCurrent returns an empty list and acs keeps both entries in
        // their order.
        assertTrue(new AcListDataProcessor().getCurrent(acs, search).isEmpty());
        assertEquals(Arrays.asList("AC-Lobby", "AC-Office"), names(new ArrayList<Object>(acs)));
        acs = new ArrayList<AcInfo>(Arrays.asList(ac("AC-Lobby", "1")));
        AcListAdapter acRows = new AcListAdapter(activity);
        // With an empty query and AC-Lobby alone and marked current, the adapter lists it exactly
        // once.
        acRows.setItemLists(new AcListDataProcessor().getCurrent(acs, new AcQueryDto()), acs);
        assertEquals(Arrays.asList("AC-Lobby"), names(acRows));

        ApMonitorReport ssid = new ApMonitorReport();
        ssid.setSsidName("staff");
        List<UserInfo> users = new ArrayList<UserInfo>(Arrays.asList(user("alice", "1"), user("bob", "0")));
        // With an SSID name set, getCurrent returns nothing and both users stay in order.
        assertTrue(new UserListDataProcessor().getCurrent(users, ssid).isEmpty());
        assertEquals(Arrays.asList("alice", "bob"), names(new ArrayList<Object>(users)));
        users = new ArrayList<UserInfo>(Arrays.asList(user("alice", "1")));
        UserListAdapter userRows = new UserListAdapter(activity);
        // With an empty report, alice alone and marked current is listed exactly once.
        userRows.setUsersWithCurrent(new UserListDataProcessor().getCurrent(users, new ApMonitorReport()), users);
        assertEquals(Arrays.asList("alice"), names(userRows));
    }

    /**
     * Builds an AC whose name doubles as its neDn; in these tests "1" marks the current AC and "0"
     * any other.
     */
    private static AcInfo ac(String name, String current) {
        AcInfo ac = new AcInfo();
        ac.setName(name);
        ac.setNeDn(name);
        ac.setAcIsCurrent(current);
        return ac;
    }

    /**
     * Builds a user whose name doubles as its MAC; "1" marks the current user and "0" any other.
     */
    private static UserInfo user(String name, String current) {
        UserInfo user = new UserInfo();
        user.setUserName(name);
        user.setMac(name);
        user.setUserIsCurrent(current);
        return user;
    }

    /** A history row opens its own AP, on a page loaded later too; with no page loaded a tap does nothing. */
    @Test
    public void historyRowsOpenTheirOwnAp() throws Exception {
        ApListQueryDto dto = new ApListQueryDto();
        dto.setApGroup("ff:ff:ff:ff:ff:ff"); // no access records
        HistoryApActivity empty = start(HistoryApActivity.class, dto, null);
        final HistoryApFragment none = (HistoryApFragment) empty.getSupportFragmentManager().findFragmentById(R.id.id_history_ap_container);
        // With no access records the adapter holds a single row, and tapping position 1 starts no
        // activity.
        waitFor(() -> none.adapter.getCount() == 1);
        none.onListItemClick(null, null, 1, 0);
        assertNull(shadowOf(empty).getNextStartedActivity());

        dto.setApGroup("a4:5e:60:00:00:01");
        HistoryApActivity activity = start(HistoryApActivity.class, dto, null);
        final HistoryApFragment history = (HistoryApFragment) activity.getSupportFragmentManager().findFragmentById(R.id.id_history_ap_container);
        // Two rows for this MAC; doLoadMore then appends AP-3F-01 as a page of size 1, and tapping
        // position 3 opens that AP, read back from the ApDataDto in the started intent.
        waitFor(() -> history.adapter.getCount() == 2);
        MobileAPInfoModel later = new MobileAPInfoModel();
        later.setApName("AP-3F-01");
        ApListQueryDto page = new ApListQueryDto();
        page.setPageSize(1);
        page.setApInfos(new ArrayList<MobileAPInfoModel>(Arrays.asList(later)));
        history.doLoadMore(page);
        history.onListItemClick(null, null, 3, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("AP-3F-01", ((ApDataDto) opened.getSerializableExtra("activity_params_key")).getApInfo().getApName());
    }
}
