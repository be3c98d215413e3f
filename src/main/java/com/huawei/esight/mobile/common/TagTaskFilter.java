/*
 * Matches tasks whose tag is the very same object as the given one, comparing references rather
 * than using equals.
 */
package com.huawei.esight.mobile.common;

class TagTaskFilter implements TaskFilter {
    final TaskQueue queue;
    private final Object tag;

    TagTaskFilter(TaskQueue queue, Object tag) {
        this.queue = queue;
        this.tag = tag;
    }

    @Override
    public boolean matches(BaseAsyncTask<?> task) {
        return task.getTag() == tag;
    }
}
