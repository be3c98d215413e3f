package com.huawei.esight.mobile.common;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks running BaseAsyncTasks so every task of an owner can be cancelled together. All access
 * goes through the set's lock.
 */
public class TaskQueue {
    private final Set<BaseAsyncTask<?>> tasks = new HashSet<BaseAsyncTask<?>>();

    /**
     * Adds a task to the dispatch queue and returns the Task passed in.
     */
    public BaseAsyncTask<?> addTask(BaseAsyncTask<?> task) {
        synchronized (tasks) {
            tasks.add(task);
            return task;
        }
    }

    /**
     * Cancels all tasks in this queue with tasks matching the filter.
     */
    public void cancelMatching(TaskFilter filter) {
        synchronized (tasks) {
            for (BaseAsyncTask<?> task : tasks) {
                if (filter.matches(task)) {
                    // Assumes every queued task has a tag; execute only queues tasks after setting
                    // one.
                    LogUtils.debug("CancelAll " + task.getTag().getClass().getSimpleName());
                    // cancelTask leads to removeTask only later, through a callback, so the set is
                    // not changed during this loop.
                    task.cancelTask();
                }
            }
        }
    }

    /**
     * Cancels all tasks in this queue with a given tag.
     */
    public void cancelAll(final Object tag) {
        // A null tag would match every untagged task, so it is rejected.
        if (tag == null) {
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        cancelMatching(new TagTaskFilter(this, tag));
    }

    /**
     * Called from {@link BaseAsyncTask#finish()} to remove task.
     */
    public void removeTask(BaseAsyncTask<?> task) {
        synchronized (tasks) {
            tasks.remove(task);
        }
    }
}
