package com.huawei.esight.mobile.common.camera;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Notifies the capture activity after a period of inactivity.
 */
public final class InactivityTimer {
    /**
     * A timeout fires 60 seconds after the last startTimer.
     */
    private static final int INACTIVITY_DELAY_SECONDS = 60;
    private final ScheduledExecutorService executor = Executors
        .newSingleThreadScheduledExecutor(new TimerThreadFactory());
    private final Activity activity;
    private ScheduledFuture<?> scheduledFuture = null;

    /**
     * Constructs a new timer for the specified Activity and starts it.
     */
    public InactivityTimer(Activity activity) {
        this.activity = activity;
        // The countdown starts as soon as the timer is constructed.
        startTimer();
    }

    private void cancelTask() {
        if (scheduledFuture != null) {
            // Passing true interrupts the task if it is already running.
            scheduledFuture.cancel(true);
            scheduledFuture = null;
        }
    }

    /**
     * Restarts the timer.
     */
    public void startTimer() {
        // Cancelling first leaves at most one pending timeout.
        cancelTask();
        scheduledFuture = executor.schedule(new ActivityTimeoutTask(activity),
                INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Stops the timer.
     */
    public void stopTimer() {
        cancelTask();
        // After shutdown, startTimer throws RejectedExecutionException.
        executor.shutdown();
    }

}
