package com.huawei.esight.mobile.common.camera;

import java.util.concurrent.ThreadFactory;

/**
 * Daemon threads for the inactivity timer, so a pending timeout never keeps the process alive.
 */
final class TimerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "InactivityTimer");
        // The thread name shows as InactivityTimer in thread dumps.
        thread.setDaemon(true);
        return thread;
    }
}
