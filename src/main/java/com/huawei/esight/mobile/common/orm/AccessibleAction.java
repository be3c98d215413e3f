package com.huawei.esight.mobile.common.orm;

import java.security.PrivilegedAction;

/**
 * Makes the entity's field accessible inside a privileged block.
 */
class AccessibleAction implements PrivilegedAction {
    final EntityInfo target;

    /**
     * run always returns null; the only effect is making target.field accessible.
     */
    AccessibleAction(EntityInfo entityInfo) {
        target = entityInfo;
    }

    @Override
    public Object run() {
        target.field.setAccessible(true);
        return null;
    }
}
