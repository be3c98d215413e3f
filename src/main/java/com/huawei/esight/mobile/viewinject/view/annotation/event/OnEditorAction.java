/*
 * Method annotation whose EventBase names the setter setOnEditorActionListener, the
 * TextView.OnEditorActionListener type and its onEditorAction callback; value lists int ids, and
 * parentId defaults to {0}.
 */
package com.huawei.esight.mobile.viewinject.view.annotation.event;

import android.widget.TextView;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@EventBase(listenerSetter = "setOnEditorActionListener",
        listenerType = TextView.OnEditorActionListener.class, methodName = "onEditorAction")
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface OnEditorAction {
    int[] value();

    int[] parentId() default 0;
}
