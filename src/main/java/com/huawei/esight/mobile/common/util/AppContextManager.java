package com.huawei.esight.mobile.common.util;

import android.content.Context;

/**
 * Holds the application context for helpers that have no context of their own.
 */
public final class AppContextManager {
    private static final AppContextManager INSTANCE = new AppContextManager();

    private Context context;

    private AppContextManager() {
    }

    public static AppContextManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context so no activity is held; falls back to the given context if
        // there is none.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /**
     * Null until init has been called.
     */
    public Context getContext() {
        return context;
    }
}
