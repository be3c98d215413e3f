/*
 * Debounces taps against one static timestamp that every caller shares.
 */
package com.huawei.esight.mobile.widget.util;

public final class WidgetUtil
{
    private static long lastClickTime;
    
    private WidgetUtil()
    {
        
    }
    
    /**
     * 是否快速点击
     * @return 是：true、否：false
     */
    public static boolean isFastDoubleClick()
    {
        long time = System.currentTimeMillis();
        long timeDiff = time - lastClickTime;
        // A rejected tap keeps the old timestamp, so taps at 1000, 1300 and 1600 ms give false,
        // true, false.
        if (0 < timeDiff && timeDiff < 500)
        {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
