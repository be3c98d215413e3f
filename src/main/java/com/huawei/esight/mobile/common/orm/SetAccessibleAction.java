/*
 * Privileged action that makes a FieldColumn's field accessible, so the field can be written
 * directly when no setter exists; run returns null.
 */
package com.huawei.esight.mobile.common.orm;

import java.security.PrivilegedAction;

/**
 * <b>Description:</b> <br>
 * 为column.field设置可以获取的权限<br>
 */
class SetAccessibleAction implements PrivilegedAction {
    final FieldColumn column;

    SetAccessibleAction(FieldColumn column) {
        this.column = column;
    }

    @Override
    public Object run() {
        column.field.setAccessible(true);
        return null;
    }
}
