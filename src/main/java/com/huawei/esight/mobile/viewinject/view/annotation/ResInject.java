/*
 * Field annotation pairing a required ResType with a required int id, both retained at runtime for
 * reflective reading.
 */
package com.huawei.esight.mobile.viewinject.view.annotation;

import com.huawei.esight.mobile.viewinject.view.ResType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ResInject {

    ResType type();

    int id();

}
