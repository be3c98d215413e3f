/*
 * Field annotation carrying one required String, retained at runtime so reflection can read it
 * from the field.
 */
package com.huawei.esight.mobile.viewinject.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInject {

    String value();
    
}
