package com.huawei.esight.mobile.common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <b>Description:</b> <br>
 * 表示实例类的一个字段会在数据库中创建一列，它的名字由本注解指定<br>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DbColumn {

    /**
     * 字段的名字
     */
    String name();
}
