/*
 * Checks that TimeUtils.parseTimeRange turns millisecond-precision labels into start and end
 * times, and how unparseable input shows up.
 */
package com.huawei.esight.mobile.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Map;

import org.junit.Test;

public class TimeUtilsTest {

    @Test
    public void rangeCoversTheChosenMinutesToTheMillisecond() {
        Map<String, Long> range = TimeUtils.parseTimeRange("2024.03.05 10:20:00:000", "2024.03.05 10:21:59:999");
        // From 10:20:00.000 to 10:21:59.999 is two minutes less one millisecond, so the entries
        // must differ by 119999 ms.
        assertEquals(2 * 60 * 1000 - 1, range.get("endSysTime") - range.get("startSysTime"));
        assertEquals(TimeUtils.parseTime("2024.03.05 10:20"), (long) range.get("startSysTime"));
    }

    @Test
    public void labelThatDoesNotParseIsLeftOut() {
        // A start label without seconds and milliseconds does not parse here, so its key is left
        // out of the map rather than set to 0. parseTime, by contrast, returns 0 for text it
        // cannot read.
        Map<String, Long> range = TimeUtils.parseTimeRange("2024.03.05 10:20", "2024.03.05 10:21:59:999");
        assertFalse(range.containsKey("startSysTime"));
        assertEquals(0L, TimeUtils.parseTime("not a time"));
    }
}
