package com.huawei.esight.mobile.common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <b>Description:</b> <br>
 * 表示实例类字段关联到另一个表已经存在的字段<br>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DbJoin {

    /**
     * 另一张表的名字
     */
    String table() default "";

    /**
     * 另一张表中的字段的名字
     */
    String column();
}
