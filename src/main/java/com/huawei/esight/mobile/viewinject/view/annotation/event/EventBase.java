package com.huawei.esight.mobile.viewinject.view.annotation.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an event annotation: the listener type, the view method that sets it and the listener
 * method the annotated handler stands for.
 */
@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface EventBase {
    // Interface of the listener that ViewUtils builds as a proxy.
    Class<?> listenerType();

    // Public view method taking exactly one listenerType argument.
    String listenerSetter();

    // Only this listener method calls the handler. The listener's other methods do nothing.
    String methodName();
}
