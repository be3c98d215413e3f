package com.huawei.esight.mobile.base.mall;

import static com.huawei.esight.mobile.base.mall.MallTesting.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseMallActivity;
import com.huawei.esight.mobile.base.view.activity.BaseMallDetailActivity;
import com.huawei.esight.mobile.sdk.stub.ManagementStandIn;
import com.huawei.esight.mobile.widget.HorizontalListView;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A row of the mall opens its detail, whose icon and screenshots come from the mall host. */
@RunWith(RobolectricTestRunner.class)
public class MallDetailTest {
    private ManagementStandIn mallHost;

    @Before
    public void setUp() throws Exception {
        mallHost = MallTesting.startMallHost();
    }

    @After
    public void tearDown() {
        MallTesting.stop(mallHost);
    }

    /** A picture from the host, not the placeholder art the layout starts with. */
    private static boolean loaded(ImageView view) {
        Drawable drawable = view.getDrawable();
        // In Robolectric's shadow, a drawable inflated from a resource has a positive created-from
        // res id, and a bitmap decoded from fetched bytes has none. The check "<= 0" therefore
        // separates host pictures from layout art.
        return drawable instanceof BitmapDrawable && shadowOf(drawable).getCreatedFromResId() <= 0;
    }

    @Test
    public void aRowOpensItsDetailWithIconAndScreenshots() throws Exception {
        BaseMallActivity mall = Robolectric.buildActivity(BaseMallActivity.class).setup().get();
        final View list = mall.getWindow().getDecorView();
        // The catalogue row comes from the host asynchronously, so its text is polled for before
        // any row is touched.
        MallTesting.waitFor(() -> findText(list, "Placeholder app of the stand-in") != null);
        // A tap on the first row (child 0 is the list's header).
        ListView rows = ((PullToRefreshMListView) mall.findViewById(R.id.base_mall_lw)).getListView();
        // getChildAt counts visible children, so index 1 is the first catalogue row below the
        // header.
        View row = rows.getChildAt(1);
        float x = row.getWidth() / 4f;
        // getTop is relative to the list, so the point is in the list's own coordinates: a quarter
        // of the way across and halfway down the row.
        float y = row.getTop() + row.getHeight() / 2f;
        // A DOWN and an UP 50 ms apart at the same point make a tap, so the list's own touch
        // handling decides which item is clicked.
        rows.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(0L, 50L, MotionEvent.ACTION_UP, x, y, 0));
        // The list posts its click after the UP, so a second of main-looper time is idled to let
        // the delayed runnables run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseMallDetailActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the started intent, so the detail activity is built from that
        // intent to receive the same extras.
        BaseMallDetailActivity detail = Robolectric.buildActivity(BaseMallDetailActivity.class, next).setup().get();
        final View screen = detail.getWindow().getDecorView();
        // The date is shown as text, so findText can find it once setup has returned.
        assertNotNull(findText(screen, "2024-05-02"));
        final ImageView icon = (ImageView) detail.findViewById(R.id.base_mall_detail_apk_icon);
        final HorizontalListView shots = (HorizontalListView) detail.findViewById(R.id.base_mall_detail_img);
        // The icon and screenshots arrive at different times, so one poll waits for all three
        // conditions together.
        MallTesting.waitFor(() -> loaded(icon) && shots.getChildCount() > 0
                && loaded((ImageView) shots.getChildAt(0).findViewById(R.id.base_mall_detail_list_img)));
    }
}
