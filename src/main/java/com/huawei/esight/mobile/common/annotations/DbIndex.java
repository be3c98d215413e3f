package com.huawei.esight.mobile.common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <b>Description:</b> <br>
 * 表示实例类的一个字段应该在数据库中创建一个索引<br>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DbIndex {

    /**
     * 此索引的名字
     */
    String name();

    /**
     * 索引包含的列
     */
    String columns();
}
