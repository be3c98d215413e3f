/*
 * Method annotation whose EventBase names the setter setOnCheckChangeListener, the
 * SlidingButton.OnCheckChangeListener type and its onCheckChanged callback; value lists int ids,
 * and parentId defaults to {0}.
 */
package com.huawei.esight.mobile.viewinject.view.annotation.event;

import com.huawei.esight.mobile.widget.SlidingButton.OnCheckChangeListener;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@EventBase(listenerSetter = "setOnCheckChangeListener",
        listenerType = OnCheckChangeListener.class, methodName = "onCheckChanged")
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface OnSlidingButtonChange {
    int[] value();

    int[] parentId() default 0;
}
