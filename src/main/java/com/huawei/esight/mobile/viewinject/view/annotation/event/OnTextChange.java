/*
 * Method annotation whose EventBase names the setter addTextChangedListener, the TextWatcher type
 * and its onTextChanged callback; value lists int ids, and parentId defaults to {0}.
 */
package com.huawei.esight.mobile.viewinject.view.annotation.event;

import android.text.TextWatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@EventBase(listenerSetter = "addTextChangedListener",listenerType =
        TextWatcher.class,methodName = "onTextChanged")
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface OnTextChange {
    int[] value();

    int[] parentId() default 0;
}
