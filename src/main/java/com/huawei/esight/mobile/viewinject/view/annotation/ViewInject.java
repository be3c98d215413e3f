/*
 * Field annotation with a required int value and an optional int parentId that defaults to 0,
 * readable at runtime.
 */
package com.huawei.esight.mobile.viewinject.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {

    int value();

    int parentId() default 0;

}
