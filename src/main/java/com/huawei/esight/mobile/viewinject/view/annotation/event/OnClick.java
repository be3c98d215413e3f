/*
 * Event annotation for handler methods: each id in value is bound to a click listener, and
 * parentId, matched to value by index, names a view to search under, 0 meaning the root.
 */
package com.huawei.esight.mobile.viewinject.view.annotation.event;

import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Attached by calling setOnClickListener; onClick is the event hook.
 */
@EventBase(listenerSetter = "setOnClickListener",
        listenerType = View.OnClickListener.class, methodName = "onClick")
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface OnClick {
    int[] value();

    int[] parentId() default 0;
}
