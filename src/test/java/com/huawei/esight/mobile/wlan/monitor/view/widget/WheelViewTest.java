/*
 * Checks WheelView's label-to-index lookup and its wrapping when cyclic, using a three-label
 * adapter and a listener that records the old and new indexes of each change.
 */
package com.huawei.esight.mobile.wlan.monitor.view.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import com.huawei.esight.mobile.wlan.monitor.view.listener.WheelItemChangeListener;
import com.huawei.esight.mobile.wlan.monitor.view.widget.wheelview.ArrayWheelAdapter;
import com.huawei.esight.mobile.wlan.monitor.view.widget.wheelview.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A plain Application runs instead of the app's own application class, since only the widget is
 * under test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WheelViewTest {

    @Test
    public void currentValueFollowsTheLabelAndWrapsOnACyclicWheel() {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        wheel.setAdapter(new ArrayWheelAdapter<String>(new String[] {"01 h", "02 h", "03 h"}));
        wheel.setCyclic(true);
        final int[] changed = new int[2];
        wheel.addChangingListener(new WheelItemChangeListener() {
            @Override
            public void onItemChanged(WheelView w, int oldValue, int newValue, LinearLayout layout) {
                changed[0] = oldValue;
                changed[1] = newValue;
            }
        });

        // getCurrentVal maps "03 h" to index 2, so setting it fires the listener with new value 2.
        wheel.setCurrentItem(wheel.getCurrentVal("03 h"));
        assertEquals(2, changed[1]);
        assertEquals("03 h", wheel.getCurrentItem(wheel.getCurrentItem()));

        // On the cyclic wheel index 3 wraps to 0, and the listener's old value is the previous 2.
        wheel.setCurrentItem(3);
        assertEquals(0, wheel.getCurrentItem());
        assertEquals(2, changed[0]);
    }
}
