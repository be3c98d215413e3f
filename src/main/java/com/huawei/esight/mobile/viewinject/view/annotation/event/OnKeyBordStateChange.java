/*
 * Method annotation whose EventBase names the setter addKeyBordStateListener, the
 * LinearLayoutView.KeyBordStateListener type and its stateChange callback; value lists int ids,
 * and parentId defaults to {0}.
 */
package com.huawei.esight.mobile.viewinject.view.annotation.event;

import com.huawei.esight.mobile.widget.LinearLayoutView.KeyBordStateListener;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@EventBase(listenerSetter = "addKeyBordStateListener",
        listenerType = KeyBordStateListener.class, methodName = "stateChange")
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface OnKeyBordStateChange {
    int[] value();

    int[] parentId() default 0;
}
