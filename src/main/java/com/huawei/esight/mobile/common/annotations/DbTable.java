package com.huawei.esight.mobile.common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <b>Description:</b> <br>
 * DB table name and schema of an entity class.
 * <p>
 */

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DbTable {

    /**
     * Name of table in database.
     */
    String name() default "";

    /**
     * Unique schema segment string of this table.
     */
    String schema() default "";
}
