/*
 * Event annotation for item-click handlers: each id in value gets an item-click listener, and
 * ViewUtils falls back to the pull-to-refresh list's own setter when the view lacks
 * setOnItemClickListener. parentId pairs with value by index.
 */
package com.huawei.esight.mobile.viewinject.view.annotation.event;

import android.widget.AdapterView;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Attached by calling setOnItemClickListener; onItemClick is the event hook.
 */
@EventBase(listenerSetter = "setOnItemClickListener",
        listenerType = AdapterView.OnItemClickListener.class, methodName = "onItemClick")
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface OnItemClick {
    int[] value();

    int[] parentId() default 0;
}
