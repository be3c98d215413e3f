/*
 * Handles numeric entity columns: it decides whether a column auto-increments, and returns null
 * for a zero value in such columns, just as for an unsaved row. Auto-increment is worked out once,
 * on the first call, from the field type and the absence of DbPrimaryKey. setValue writes a long
 * back into the field, narrowing it for int fields, through a setter or a direct field write.
 */
package com.huawei.esight.mobile.common.orm;

import com.huawei.esight.mobile.common.annotations.DbPrimaryKey;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.security.AccessController;
import java.util.HashSet;
import java.util.Set;

/**
 * <b>Description:</b> <br>
 * 数字类型列类.
 */
public class NumericColumn extends Column {

    /**
     * Int属性类型集合
     */
    private static final Set<String> INT_TYPES = new HashSet<>(2);

    /**
     * 整型属性类型集合
     */
    private static final Set<String> INTEGRAL_TYPES = new HashSet<>(4);

    static {
        INT_TYPES.add(int.class.getName());
        INT_TYPES.add(Integer.class.getName());

        // INTEGRAL_TYPES copies the two int names and adds the two long names, four entries in
        // all.
        INTEGRAL_TYPES.addAll(INT_TYPES);
        INTEGRAL_TYPES.add(long.class.getName());
        INTEGRAL_TYPES.add(Long.class.getName());
    }

    /**
     * 属性类型名
     */
    private final String typeName;

    /**
     * 自动增长标志
     */
    private boolean autoIncrement = false;

    /**
     * 是否已判断过自动增长.
     */
    private boolean autoIncrementChecked = false;


    NumericColumn(Class<?> entityType, Field field) {
        super(entityType, field);
        this.typeName = field.getType().getName();
    }

    @Override
    public Object getValue(Object entity) throws DbException {
        Object value = super.getValue(entity);
        // Zero is hidden only in auto-increment columns: an auto-increment int 0 returns null, 5
        // returns 5, and a DbPrimaryKey int 0 returns 0.
        if (value != null && (!isAutoIncrement() || !String.valueOf(value).equals("0"))) {
            return value;
        }
        return null;
    }

    /**
     * 设置属性值.
     *
     * @param entity 表的实体类对象
     * @param value 数值.
     */
    public void setValue(Object entity, long value) {
        Object finalValue = value;
        // int and Integer fields get a narrowing cast that keeps only the low 32 bits, so
        // 4294967297 becomes 1; every other type receives a boxed Long.
        if (INT_TYPES.contains(typeName)) {
            finalValue = (int) value;
        }
        // Reflection failures are logged and swallowed, so the field may stay unchanged.
        if (setter != null) {
            try {
                setter.invoke(entity, finalValue);
            } catch (IllegalAccessException e) {
                LogUtils.error("IllegalAccessException");
            } catch (IllegalArgumentException e) {
                LogUtils.error("IllegalArgumentException");
            } catch (InvocationTargetException e) {
                LogUtils.error("InvocationTargetException");
            }
        } else {
            try {
                AccessController.doPrivileged(new SetAccessibleNumericAction(this));
                field.set(entity, finalValue);
            } catch (IllegalAccessException e) {
                LogUtils.error("IllegalAccessException");
            }
        }
    }

    /**
     * 字段自增标志：未带DbPrimaryKey注解的整型字段为自增.
     *
     * @return true with auto-increment
     */
    public boolean isAutoIncrement() {
        // Computed on the first call and then cached; true only for int, Integer, long or Long
        // fields without DbPrimaryKey.
        if (!autoIncrementChecked) {
            autoIncrementChecked = true;
            autoIncrement = field.getAnnotation(DbPrimaryKey.class) == null && INTEGRAL_TYPES.contains(typeName);
        }
        return autoIncrement;
    }
}
