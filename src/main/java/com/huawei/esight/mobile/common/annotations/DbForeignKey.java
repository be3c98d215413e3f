package com.huawei.esight.mobile.common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <b>Description:</b> <br>
 * 表示实例类的一个字段是另一个表的外键<br>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DbForeignKey {

    /**
     * 此字段对应的列名
     */
    String column() default "";

    /**
     * 这个字段引用的其他表中的字段名字
     */
    String referencedColumn() default "";
}
