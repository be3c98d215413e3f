/*
 * Gives each pool thread a numbered name, counting up atomically from 1, for example
 * AsyncTaskExecutor #1, then #2.
 */
package com.huawei.esight.mobile.common;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "AsyncTaskExecutor #" + threadNumber.getAndIncrement());
    }
}
