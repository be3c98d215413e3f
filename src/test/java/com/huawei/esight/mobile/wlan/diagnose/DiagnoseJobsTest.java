/*
 * Drives the diagnosis screens under Robolectric against a local ManagementStandIn server that
 * serves JSON files from a per-test folder. setUp copies the stubs/data files there, appends 24
 * user-NN users to users.json and writes 12 log records for ALICE to userlogs.json, points the
 * stub.data property at the folder, starts the server and logs in; tearDown closes the client
 * connection and stops the server. Each test builds an activity from an intent carrying its DTO,
 * then uses waitFor, which pumps the main looper, until the background requests have filled the
 * views. Clicks are spaced more than 500 ms apart.
 */
package com.huawei.esight.mobile.wlan.diagnose;

import com.huawei.esight.mobile.StandInLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.GlobalInfo;
import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginModel;
import com.huawei.esight.mobile.sdk.stub.ManagementStandIn;
import com.huawei.esight.mobile.sdk.wlan.common.model.UserLogInfo;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.DiagnoseContextDto;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.KeyValueDto;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.UserDiagnoseDto;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.UserLogQueryDto;
import com.huawei.esight.mobile.wlan.diagnose.view.activity.DiagnoseDetailActivity;
import com.huawei.esight.mobile.wlan.diagnose.view.activity.DiagnoseUserListActivity;
import com.huawei.esight.mobile.wlan.diagnose.view.activity.TroubleShootingActivity;
import com.huawei.esight.mobile.wlan.diagnose.view.activity.UserLogListActivity;
import com.huawei.esight.mobile.wlan.diagnose.view.activity.UserLogScreenActivity;
import com.huawei.esight.mobile.wlan.diagnose.view.adapter.UserListAdapter;
import com.huawei.esight.mobile.wlan.diagnose.view.adapter.UserLogAdapter;
import com.huawei.esight.mobile.wlan.diagnose.view.fragment.DiagnoseUserListFragment;
import com.huawei.esight.mobile.wlan.diagnose.view.fragment.UserLogListFragment;
import com.huawei.esight.mobile.wlan.monitor.view.widget.wheelview.WheelView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The diagnosis jobs through the app's screens against the stand-in server (stubs/), with this test's own rows. */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseJobsTest {
    /**
     * MAC address of the user whose log records setUp writes and whose diagnosis the tests open.
     */
    private static final String ALICE = "a4:5e:60:00:00:01";
    /**
     * Time format of the log records; its zero-padded fields make text order match time order,
     * which sorted relies on.
     */
    private static final SimpleDateFormat ROW_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /**
     * A fresh folder for each test, so rewriting users.json and userlogs.json leaves stubs/data
     * untouched.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ManagementStandIn server;

    @Before
    public void setUp() throws Exception {
        File data = folder.newFolder("data");
        // Only .json files are copied.
        for (File f : new File("stubs/data").listFiles((d, n) -> n.endsWith(".json"))) {
            Files.copy(f.toPath(), new File(data, f.getName()).toPath());
        }
        // 24 extra users named user-NN (paging), and 12 access records of alice within the last hours.
        StringBuilder users = new StringBuilder(new String(Files.readAllBytes(new File(data, "users.json").toPath())).trim());
        // users.json must hold a non-empty JSON array: its closing bracket is cut off, each new
        // object is appended with a leading comma, and the bracket is added back when writing.
        users.setLength(users.length() - 1);
        for (int i = 1; i <= 24; i++) {
            // Users user-01 to user-24, with MACs and IPs built from the same number, e.g. user-07
            // with MAC ending :07 and IP 10.9.0.7.
            users.append(String.format(",{\"userName\":\"user-%02d\",\"mac\":\"b0:00:00:00:00:%02d\",\"userIp\":\"10.9.0.%d\","
                    + "\"ssid\":\"lab\",\"status\":0}", i, i, i));
        }
        Files.write(new File(data, "users.json").toPath(), users.append(']').toString().getBytes("UTF-8"));
        StringBuilder logs = new StringBuilder("[");
        long now = System.currentTimeMillis();
        // Record i is (i*30+1) minutes old: 31 minutes for i=1 up to 361 for i=12. Records 3 and 7
        // failed, even i use AP-A and odd i AP-B, so each AP has 6 records.
        for (int i = 1; i <= 12; i++) {
            boolean failed = i == 3 || i == 7;
            logs.append(i > 1 ? "," : "").append(String.format("{\"mac\":\"%s\",\"userName\":\"alice\",\"time\":\"%s\",\"ssid\":\"staff\","
                    + "\"acName\":\"AC-Lobby\",\"apName\":\"%s\",\"radioId\":\"1\",\"result\":\"%s\",\"abnormal\":%d,\"description\":\"record %d\"}",
                    ALICE, ROW_TIME.format(now - (i * 30 + 1) * 60000L), i % 2 == 0 ? "AP-A" : "AP-B", failed ? "0" : "1", failed ? 1 : 0, i));
        }
        Files.write(new File(data, "userlogs.json").toPath(), logs.append(']').toString().getBytes("UTF-8"));
        // The server reads its data folder from this property, so it must be set before start().
        System.setProperty("stub.data", data.getPath());
        // Started with ports 0 and 0; the ports actually used are read back later with getRestPort
        // and getPicturePort.
        server = new ManagementStandIn(0, 0).start();

        LoginModel login = StandInLogin.logIn(server);
        BaseActivity.setKilled(true);
        GlobalInfo.getInstance().setTipsShown(true);
    }

    @After
    public void tearDown() {
        // The client connection is closed before the server stops, and the property is cleared so
        // the next test sets its own folder.
        RequestHelp.closeConnection();
        server.stop();
        System.clearProperty("stub.data");
    }

    @Test
    public void searchListsMatchingUsersWithPaging() throws Exception {
        DiagnoseUserListActivity activity = Robolectric.buildActivity(DiagnoseUserListActivity.class).setup().get();
        DiagnoseUserListFragment fragment = (DiagnoseUserListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.id_detail_container);
        PullToRefreshMListView list = fragment.getView().findViewById(R.id.wlan_monitor_user_list_fragment_ListView);
        // This list has pull-to-refresh off and load-more on; the private flags are read by
        // reflection.
        assertFalse(flag(list, "enableRefresh"));
        assertTrue(flag(list, "enableLoad"));
        UserListAdapter adapter = (UserListAdapter) unwrap(list.getListView().getAdapter());

        // 24 users match "user-"; the first page holds 10 of them, which the 20 rows checked next
        // account for.
        fragment.searchText("user-");
        // Each user row is preceded by its column row: positions 1, 3, 5... hold the users.
        waitFor(() -> adapter.getUserCount() == 24);
        assertEquals(20, adapter.getCount());
        // 40 rows is 20 users after page 2, 48 rows is all 24 after page 3.
        for (int rows : new int[] {40, 48}) { // pages 2 and 3, each pulled up from the list's end
            // pullUp always returns true, so every poll drags the list again until the row count
            // is reached.
            waitFor(() -> pullUp(list) && adapter.getCount() == rows);
        }
        for (int i = 0; i < 24; i++) {
            // Users sit at odd positions: user i is at 2*i+1.
            assertTrue(((UserInfo) adapter.getItem(2 * i + 1)).getUserName().startsWith("user-"));
        }

        // A load-more that fails while the server is away: the next search replaces the list.
        int rest = server.getRestPort();
        int pictures = server.getPicturePort();
        server.stop();
        // This load-more hits a stopped server and fails.
        fragment.onLoadMore();
        Field refreshing = DiagnoseUserListFragment.class.getDeclaredField("refreshing");
        refreshing.setAccessible(true);
        waitFor(() -> {
            try {
                return refreshing.getBoolean(fragment); // back in refresh mode once the failure is handled
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // The new server needs a fresh login before the next search.
        server = new ManagementStandIn(rest, pictures).start();
        StandInLogin.logIn(server);
        fragment.searchText("user-07");
        // Only user-07 matches, giving one column row and one user row.
        waitFor(() -> adapter.getCount() == 2 && "user-07".equals(((UserInfo) adapter.getItem(1)).getUserName()));
    }

    @Test
    public void detailShowsUserAndIndicators() throws Exception {
        // The DTO travels in the intent extra that withDto sets.
        DiagnoseDetailActivity activity = Robolectric.buildActivity(DiagnoseDetailActivity.class,
                withDto(DiagnoseDetailActivity.class, userDto(ALICE))).setup().get();
        TextView name = activity.findViewById(R.id.tv_wlan_monitor_userdetail_fragment_user_name);
        waitFor(() -> "alice".equals(name.getText().toString()));
        assertEquals("AP-1F-01", text(activity, R.id.tv_wlan_monitor_userdetail_fragment_user_apname));
        assertEquals("AC-Lobby", text(activity, R.id.tv_wlan_monitor_userdetail_fragment_user_acname));
        PullToRefreshMListView list = activity.findViewById(R.id.user_listview_userguideline);
        // The indicator list allows pull-to-refresh but not load-more, the opposite of the user
        // search list.
        assertTrue(flag(list, "enableRefresh"));
        assertFalse(flag(list, "enableLoad"));
        assertTrue(unwrap(list.getListView().getAdapter()).getCount() > 0);
    }

    @Test
    public void diagnosisDrawsTopologyPollsAndShowsFaults() throws Exception {
        DiagnoseContextDto dto = new DiagnoseContextDto();
        dto.setUserInfo(user(ALICE));
        TroubleShootingActivity activity = Robolectric.buildActivity(TroubleShootingActivity.class,
                withDto(TroubleShootingActivity.class, dto)).setup().get();
        TextView loading = activity.findViewById(R.id.loading_text);
        // First the in-progress text, then the fault list filling up.
        waitFor(() -> activity.getString(R.string.Diagnosising).equals(loading.getText().toString()));
        ViewGroup faults = activity.findViewById(R.id.ly_group);
        waitFor(() -> faults.getChildCount() > 0);

        ViewGroup topo = activity.findViewById(R.id.ly_dev);
        // Five topology views, the first named after the user; the progress bar ends at 100 and
        // the result area is visible.
        assertEquals(5, topo.getChildCount());
        assertEquals("alice", ((TextView) topo.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.loading_bar)).getProgress());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyshow).getVisibility());
        // One fault and two passed checks for this user.
        assertEquals(1, faults.getChildCount());
        View fault = faults.getChildAt(0);
        assertEquals("authentication", ((TextView) fault.findViewById(R.id.category_name)).getText().toString());
        assertEquals("Wrong password entered 3 times", ((TextView) fault.findViewById(R.id.causeTextView)).getText().toString());
        assertEquals("Check the user's password", ((TextView) fault.findViewById(R.id.solutionteTextView)).getText().toString());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.ly_success)).getChildCount());

        // The diagnosis the screen holds, with its fault items, serializes as its Serializable models say.
        Field held = TroubleShootingActivity.class.getDeclaredField("dto");
        held.setAccessible(true);
        // Serializing the held DTO with its fault items must not throw.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(held.get(activity));
    }

    @Test
    public void cleanUserDiagnosesWithoutFaultsOnItsOwnTopology() throws Exception {
        DiagnoseContextDto dto = new DiagnoseContextDto();
        // A different MAC whose diagnosis finds no fault.
        dto.setUserInfo(user("a4:5e:60:00:00:03"));
        TroubleShootingActivity activity = Robolectric.buildActivity(TroubleShootingActivity.class,
                withDto(TroubleShootingActivity.class, dto)).setup().get();
        TextView loading = activity.findViewById(R.id.loading_text);
        ViewGroup topo = activity.findViewById(R.id.ly_dev);
        // The end text and the user's name in the first topology view both have to appear before
        // the checks run.
        waitFor(() -> activity.getString(R.string.diagnosisend).equals(loading.getText().toString())
                && "carol".equals(((TextView) topo.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ly_group)).getChildCount());
        // No faults and three passed checks; topology views 2 and 4 name this user's AP and AC.
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.ly_success)).getChildCount());
        assertEquals("AP-2F-01", ((TextView) topo.getChildAt(2).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("AC-Office", ((TextView) topo.getChildAt(4).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void unknownUserShowsTheServersRefusal() throws Exception {
        DiagnoseContextDto dto = new DiagnoseContextDto();
        // A MAC the server does not know; the screen shows the server's refusal text and hides the
        // loading area.
        dto.setUserInfo(user("ff:ff:ff:ff:ff:ff"));
        TroubleShootingActivity activity = Robolectric.buildActivity(TroubleShootingActivity.class,
                withDto(TroubleShootingActivity.class, dto)).setup().get();
        TextView error = activity.findViewById(R.id.ly_errorwarning_text);
        waitFor(() -> activity.getString(R.string.diagnouser).equals(error.getText().toString()));
        assertEquals(View.GONE, activity.findViewById(R.id.ly_loding).getVisibility());
    }

    @Test
    public void d4d5d6LogListSearchSortFailuresFirstPagingRangeAndDetail() throws Exception {
        UserLogQueryDto query = new UserLogQueryDto();
        query.setUserInfo(user(ALICE));
        UserLogListActivity activity = Robolectric.buildActivity(UserLogListActivity.class,
                withDto(UserLogListActivity.class, query)).setup().get();
        UserLogListFragment fragment = (UserLogListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.wlan_monitor_scond_activity);
        PullToRefreshMListView list = fragment.getView().findViewById(R.id.wlan_monitor_user_daily_fragment_ListView);
        UserLogAdapter adapter = (UserLogAdapter) unwrap(list.getListView().getAdapter());
        // getMode reaches 12, the number of records written in setUp, while the first page shows
        // only 10.
        waitFor(() -> adapter.getMode() == 12);
        assertEquals(10, adapter.getLogs().size());
        fragment.onLoadMore();
        // Load-more brings the remaining 2.
        waitFor(() -> adapter.getLogs().size() == 12);
        for (UserLogInfo log : adapter.getLogs()) {
            assertEquals("alice", log.getUserName());
        }
        // The default order is accepted in either direction and remembered, so the toggle below
        // can be checked against it.
        boolean descending = sorted(adapter.getLogs(), true);
        assertTrue(descending || sorted(adapter.getLogs(), false));

        click(fragment, R.id.base_mlistview_title_ordercondition);
        // The order toggle reloads the first page of 10 in the other direction.
        waitFor(() -> adapter.getLogs().size() == 10);
        assertTrue(sorted(adapter.getLogs(), !descending));

        click(fragment, R.id.base_mlistview_title_navigate_exceptionfirst);
        waitFor(() -> adapter.getLogs().size() == 10);
        // The two failed records, 3 and 7, come first, with their result shown as the
        // user_daily_fail text.
        String failed = activity.getString(R.string.user_daily_fail);
        assertEquals(failed, adapter.getLogs().get(0).getResult());
        assertEquals(failed, adapter.getLogs().get(1).getResult());
        assertFalse(failed.equals(adapter.getLogs().get(2).getResult()));

        fragment.searchText("AP-B");
        // Records on AP-B are the 6 with odd i.
        waitFor(() -> adapter.getMode() == 6);
        for (UserLogInfo log : adapter.getLogs()) {
            assertEquals("AP-B", log.getApName());
        }

        // The filter opens the time-range picker; a start 200 minutes back narrows the list.
        fragment.searchText("");
        // An empty search brings back all 12 before the filter is opened.
        waitFor(() -> adapter.getMode() == 12);
        click(fragment, R.id.base_mlistview_title_filter);
        // The filter click starts the time-range screen; the test builds that screen from the
        // captured intent.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        UserLogScreenActivity screen = Robolectric.buildActivity(UserLogScreenActivity.class, pick).setup().get();
        Thread.sleep(600); // the filter click just before would swallow this one
        screen.findViewById(R.id.wlan_monitor_start_time).performClick();
        // Records 31, 61, 91, 121, 151 and 181 minutes old fall after this start and 211 does not,
        // so 6 remain. Cutting the seconds from the label moves the start back by less than a
        // minute, which leaves the count unchanged.
        String start = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.US).format(System.currentTimeMillis() - 200 * 60000L);
        setWheels(screen, start, R.id.fast_year, R.id.fast_month, R.id.fast_day, R.id.fast_hours, R.id.fast_min);
        assertEquals(start, text(screen, R.id.datepicker_et_starttime));
        Thread.sleep(600);
        screen.findViewById(R.id.base_filter_search).performClick();
        assertTrue(screen.isFinishing());
        // The picker's result is handed back to the list activity as if it had returned from the
        // screen.
        shadowOf(activity).receiveResult(pick, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        waitFor(() -> adapter.getMode() == 6 && adapter.getLogs().size() == 6);

        // A record opens its detail.
        UserLogInfo first = adapter.getLogs().get(0);
        // Position 2 is expected to open the first record in getLogs(), which the detail checks
        // compare against.
        fragment.onListItemClick(null, null, 2, 0);
        Activity detail = Robolectric.buildActivity(
                com.huawei.esight.mobile.wlan.diagnose.view.activity.UserLogDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("alice", text(detail, R.id.tv_wlan_monitor_userdetail_userName));
        assertEquals(first.getTime(), text(detail, R.id.tv_wlan_monitor_userlogdetail_time));
        assertEquals(first.getApName(), text(detail, R.id.tv_wlan_monitor_userlogdetail_fragment_apname));
        assertEquals(first.getDescription(), text(detail, R.id.tv_wlan_monitor_userlogdetail_detail));
    }

    @Test
    public void pickerRefusesAnEndBeforeTheStart() throws Exception {
        KeyValueDto range = new KeyValueDto();
        long now = System.currentTimeMillis();
        // The range holds start and end as millisecond strings: start one hour back, end now.
        range.setKey(String.valueOf(now - 3600000L));
        range.setValue(String.valueOf(now));
        UserLogScreenActivity screen = Robolectric.buildActivity(UserLogScreenActivity.class,
                withDto(UserLogScreenActivity.class, range)).setup().get();
        screen.findViewById(R.id.wlan_monitor_end_time).performClick();
        // An end two hours back, before the start.
        String end = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.US).format(now - 7200000L);
        setWheels(screen, end, R.id.fast_year_endTime, R.id.fast_month_endTime, R.id.fast_day_endTime,
                R.id.fast_hours_endTime, R.id.fast_min_endTime);
        assertEquals(end, text(screen, R.id.datepicker_et_endtime));
        Thread.sleep(600);
        screen.findViewById(R.id.base_filter_search).performClick();
        // The screen stays open and shows its start-after-end tip in a popup.
        assertFalse(screen.isFinishing());
        TextView tip = (TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(screen.getString(R.string.user_loglist_screen_startthanend), tip.getText().toString());
    }

    /** Turns the five wheels to the label's values ("yyyy.MM.dd HH:mm"), as the user would. */
    private static void setWheels(Activity screen, String label, int... ids) {
        // Month wheels show English abbreviations; a label month of "03" picks months[2], "Mar".
        String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        // The label is cut at fixed positions (year 0-4, month 5-7, day 8-10, hour 11-13, minute
        // 14-16); every wheel value except the month is the number followed by its localized unit
        // string.
        String[] values = {label.substring(0, 4) + " " + screen.getString(R.string.user_daily_year),
            months[Integer.parseInt(label.substring(5, 7)) - 1],
            label.substring(8, 10) + " " + screen.getString(R.string.user_daily_day),
            label.substring(11, 13) + " " + screen.getString(R.string.user_daily_hours),
            label.substring(14, 16) + " " + screen.getString(R.string.user_daily_min)};
        // ids must come in year, month, day, hour, minute order to match values; getCurrentVal
        // turns each text into the wheel's index.
        for (int i = 0; i < ids.length; i++) {
            WheelView wheel = screen.findViewById(ids[i]);
            wheel.setCurrentItem(wheel.getCurrentVal(values[i]));
        }
    }

    private static boolean sorted(List<UserLogInfo> logs, boolean descending) {
        for (int i = 1; i < logs.size(); i++) {
            // Compares the time strings as text, which follows time order for the zero-padded
            // format. Equal neighbours pass, and lists of zero or one element count as sorted.
            int cmp = logs.get(i - 1).getTime().compareTo(logs.get(i).getTime());
            if (descending ? cmp < 0 : cmp > 0) {
                return false;
            }
        }
        return true;
    }

    private static void click(UserLogListFragment fragment, int id) throws InterruptedException {
        Thread.sleep(600); // the app ignores a second click within 500 ms
        // The button is looked up in the fragment's search bar.
        fragment.getSearchBar().findViewById(id).performClick();
    }

    private static UserInfo user(String mac) {
        UserInfo user = new UserInfo();
        user.setMac(mac);
        return user;
    }

    private static UserDiagnoseDto userDto(String mac) {
        UserDiagnoseDto dto = new UserDiagnoseDto();
        dto.setUserInfo(user(mac));
        return dto;
    }

    private static Intent withDto(Class<?> activity, Serializable dto) {
        // Every screen here reads its DTO from this extra key.
        return new Intent(RuntimeEnvironment.getApplication(), activity).putExtra("activity_params_key", dto);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ListAdapter unwrap(ListAdapter adapter) {
        // The list wraps its adapter when it has header or footer views; the tests need the inner
        // adapter.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    private static boolean flag(PullToRefreshMListView list, String name) throws Exception {
        // Reads a private boolean by name; a renamed field makes this throw.
        Field field = PullToRefreshMListView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getBoolean(list);
    }

    /** Runs the main looper (and its clock) while the app's background tasks talk to the stand-in. */
    /** Drags the list up from its last row as a user does to load more; a pull during a load is ignored. */
    private static boolean pullUp(PullToRefreshMListView list) {
        android.widget.ListView rows = list.getListView();
        // Scrolls to the last row so the drag starts at the list's end, then lets the layout
        // settle for 100 ms of looper time.
        rows.setSelection(rows.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long now = android.os.SystemClock.uptimeMillis();
        // One DOWN at y=400, then MOVE events every 20 px up to y=0, all with the same timestamps:
        // a 400 px upward drag.
        for (int y = 400, action = MotionEvent.ACTION_DOWN; y >= 0; y -= 20, action = MotionEvent.ACTION_MOVE) {
            rows.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 0, 0));
        // Always true, so the call can sit inside a waitFor condition and be repeated on each
        // poll.
        return true;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after 20 seconds of real time with a "timed out" failure.
        long end = System.currentTimeMillis() + 20000L;
        // The condition is checked before the first idle, so one that already holds returns at
        // once.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Advances the main looper by 100 ms of its clock so posted callbacks and delayed
            // tasks run, then sleeps briefly in real time so background threads can finish their
            // requests.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
