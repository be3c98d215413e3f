/*
 * Privileged action that makes a NumericColumn's field accessible, so setValue can write it
 * directly without a setter; run returns null.
 */
package com.huawei.esight.mobile.common.orm;

import java.security.PrivilegedAction;

/**
 * <b>Description:</b> <br>
 * 为数字列的field设置可以获取的权限<br>
 */
class SetAccessibleNumericAction implements PrivilegedAction {
    final NumericColumn column;

    SetAccessibleNumericAction(NumericColumn column) {
        this.column = column;
    }

    @Override
    public Object run() {
        column.field.setAccessible(true);
        return null;
    }
}
