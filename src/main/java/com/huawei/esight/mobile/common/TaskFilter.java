/*
 * Predicate that TaskQueue.cancelMatching uses to choose which queued tasks to cancel.
 */
package com.huawei.esight.mobile.common;

public interface TaskFilter {
    public boolean matches(BaseAsyncTask<?> task);
}
