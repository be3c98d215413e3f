/*
 * Base for background jobs owned by an activity, fragment or service. execute() registers the task
 * in the application-wide TaskQueue, tagged with its owner, and then runs it on a shared thread
 * pool. Before work starts, onPreExecute may show a mobile-data warning dialog and set
 * waitPreExecute, which makes doInBackground poll until the dialog's listener clears it. The
 * subclass hooks onStart, onExecute, onProgressing and onFinished run only while the task is not
 * cancelled and its owner still counts as alive. The task leaves the queue when it finishes, when
 * it is cancelled, or when the background check skips the work.
 */
package com.huawei.esight.mobile.common;

import android.app.Service;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.huawei.esight.mobile.common.callback.ConfirmDialogListener;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.DialogManager;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BaseAsyncTask<T> extends AsyncTask<Object, Object, T> {
    private static final int CORE_POOL_SIZE = 5;
    private static final int MAXIMUM_POOL_SIZE = 128;
    /**
     * Threads beyond the five core threads are retired after being idle this long; the unit is set
     * to seconds where the pool is built.
     */
    private static final int KEEP_ALIVE = 1;

    /**
     * The queue holds at most 10 waiting jobs. While the 5 core threads are busy, new jobs queue
     * first, and the pool grows toward 128 threads only once 10 jobs are waiting. Past 128 busy
     * threads plus 10 queued jobs, ThreadPoolExecutor's default policy rejects a new job with
     * RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> SPOOLWORKQUEUE = new LinkedBlockingQueue<Runnable>(10);
    private static final ThreadFactory STHREADFACTORY = new NamedThreadFactory();

    private static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
            KEEP_ALIVE, TimeUnit.SECONDS, SPOOLWORKQUEUE, STHREADFACTORY);
    private Object mTag;
    private FragmentActivity mActivity;
    private Fragment mFragment;
    private Service mService;

    /**
     * Package-private so DialogTaskListener can clear it. It is set on the main thread in
     * onPreExecute and read by the worker thread, which sleeps in 33 ms steps while it is true.
     */
    boolean waitPreExecute = false;
    /**
     * Own cancel flag set by cancelTask; hasCancelled reads it together with
     * AsyncTask.isCancelled().
     */
    private boolean isCancelled;
    private boolean needDiaglog = true;
    /**
     * Shared registry taken from the application singleton in each constructor; execute adds this
     * task to it and finish removes it.
     */
    private final TaskQueue mRequestQueue;
    /**
     * Bound to this task, so a dialog button releases only this task's wait.
     */
    private final ConfirmDialogListener listener = new DialogTaskListener(this);

    public BaseAsyncTask(FragmentActivity activity) {
        this.mActivity = activity;
        this.mRequestQueue = EsightApplication.getInstance().getTaskQueue();
    }

    public BaseAsyncTask(Fragment fragment) {
        this.mFragment = fragment;
        this.mRequestQueue = EsightApplication.getInstance().getTaskQueue();
    }

    public BaseAsyncTask(Service service) {
        this.mService = service;
        this.mRequestQueue = EsightApplication.getInstance().getTaskQueue();
    }

    private void finish() {
        if (mRequestQueue != null) {
            mRequestQueue.removeTask(this);
        }
    }

    private boolean hasCancelled() {
        return isCancelled() || isCancelled;
    }

    /**
     * An activity or service owner counts as alive without any further check. Only a fragment-only
     * task is examined: it counts as gone when the fragment is null, not added, or detached. A
     * task with no owner at all also counts as gone.
     */
    private boolean hasParentDestroyed() {

        boolean destroy = false;

        if (mActivity == null && mService == null) {
            if (mFragment == null || !mFragment.isAdded() || mFragment.isDetached()) {
                destroy = true;
                LogUtils.error("Class Is Detached Or Is Null !");
            }
        }
        return destroy;
    }

    /**
     * cancel(true) may interrupt the worker thread. An interrupt during the wait loop in
     * doInBackground is only logged, so the loop keeps polling until waitPreExecute is cleared.
     */
    public void cancelTask() {
        isCancelled = true;
        this.cancel(true);
    }

    @Override
    protected T doInBackground(Object... params) {
        // Skipped at once when no dialog was shown, because the flag is then false.
        while (waitPreExecute) {
            try {
                Thread.sleep(33);
            } catch (InterruptedException e) {
                LogUtils.error("InterruptedException");
            }
        }

        T result = null;
        // The check is repeated on the worker thread. A task cancelled or orphaned while it was
        // queued skips onExecute, returns null and removes itself from the queue; a later second
        // removeTask on the set changes nothing.
        if (!hasCancelled() && !hasParentDestroyed()) {
            result = onExecute();
        } else {
            LogUtils.debug("Class IsCanceled");
            finish();
        }

        return result;
    }

    /**
     * Without an owner, the task is neither registered nor run. With a null queue, the owner check
     * is skipped and the task runs unregistered. The tag is taken from the activity first, then
     * the fragment, then the service, and it replaces any tag set earlier through setTag.
     */
    public void execute() {
        if (mRequestQueue != null) {
            if (mActivity != null) {
                mTag = mActivity;
            } else if (mFragment != null) {
                mTag = mFragment;
            } else if (mService != null) {
                mTag = mService;
            } else {
                LogUtils.error("Class Tag Is Null! Not Execute!");
                return;
            }
            mRequestQueue.addTask(this);
        }
        this.executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    public Object getTag() {
        return mTag;
    }

    public boolean isNeedDiaglog() {
        return needDiaglog;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        LogUtils.debug("Class IsCanceled");
        finish();
    }

    public abstract T onExecute();

    public abstract void onFinished(T result);

    @Override
    protected void onPostExecute(T result) {
        super.onPostExecute(result);
        // onFinished is skipped once the owner is gone or the task is cancelled, but finish still
        // runs so the queue entry is always dropped.
        if (!hasCancelled() && !hasParentDestroyed()) {
            onFinished(result);
        }
        finish();
    }

    @Override
    protected void onPreExecute() {
        if (!hasCancelled() && !hasParentDestroyed()) {
            onStart();
        }

        // The dialog is shown only when all of these hold: the user has not allowed mobile data,
        // GlobalInfo says the tips were not shown, Wi-Fi is not connected, and this task wants
        // dialogs. Because the flag is set here, on the main thread before doInBackground starts,
        // the worker is certain to wait for a button press.
        if (!EsightApplication.getInstance().isUserAllowMobileData() && !GlobalInfo.getInstance().isTipsShown()) {
            if (!AppUtils.isWifiConnected()) {
                if (needDiaglog) {
                    waitPreExecute = true;
                    DialogManager.getInstance().showDialog(listener);
                }
            }

        }
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
        if (!hasCancelled() && !hasParentDestroyed()) {
            onProgressing(values);
        }
    }

    /**
     * Empty by default; receives the values given to publishProgress, and is not called after
     * cancellation or loss of the owner.
     */
    protected void onProgressing(Object... result) {
    }

    /**
     * Empty hook run on the main thread before background work, only while the task is live.
     */
    protected void onStart() {
    }

    public void setNeedDiaglog(boolean needDiaglog) {
        this.needDiaglog = needDiaglog;
    }

    /**
     * Returns this so calls can be chained. execute overwrites the tag whenever a queue exists.
     */
    public BaseAsyncTask<T> setTag(Object tag) {
        mTag = tag;
        return this;
    }
}
