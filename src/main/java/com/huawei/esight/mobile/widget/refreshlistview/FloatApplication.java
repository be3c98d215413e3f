/*
 * Holds one process-wide WindowManager.LayoutParams, created when the class loads; every
 * getWindowParams call returns that same instance, so a change made through it is seen by all
 * callers.
 */
package com.huawei.esight.mobile.widget.refreshlistview;

import android.view.WindowManager;

/**
 * 提供了一个用于保存windowsparams的全局变量
 */
public final class FloatApplication {
    private FloatApplication() {
    };

    private static WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();

    /**
     * 获得全局的窗口布局参数
     * 
     * @return WindowManager.LayoutParams
     */
    public static synchronized WindowManager.LayoutParams getWindowParams() {
        return windowParams;
    }
}
