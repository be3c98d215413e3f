/*
 * Serializable, cloneable entry for one condition: its id, attr, full and short names, a checked
 * flag, a buildIndicatorName flag, and the descending marker isDesc held as a String rather than a
 * boolean. clone() gives an independent item, so later setter calls on the copy leave the source
 * unchanged.
 */
package com.huawei.esight.mobile.common.entity;

import java.io.Serializable;

public class OrderItem implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    /**
     * 属性id
     */
    private String attr;

    private boolean buildIndicatorName;

    /**
     * 是否被勾选
     */
    private boolean checked;

    private String conditionName;

    /**
     * 条件id
     */
    private String id;

    /**
     * 是否降序
     */
    private String isDesc;

    private String shortconditionName;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone() already copies every field shallowly, and the setter calls below reassign
        // the same values, so the result matches a plain field copy. All fields are Strings or
        // booleans, and Strings are immutable, so the shared references cannot let one copy change
        // the other. A field added later is still copied by super.clone() even without a matching
        // setter line.
        OrderItem item = (OrderItem) super.clone();
        item.setAttr(attr);
        item.setBuildIndicatorName(buildIndicatorName);
        item.setChecked(checked);
        item.setConditionName(conditionName);
        item.setId(id);
        item.setIsDesc(isDesc);
        item.setShortconditionName(shortconditionName);
        return item;
    }

    public String getAttr() {
        return attr;
    }

    public String getConditionName() {
        return conditionName;
    }

    public String getId() {
        return id;
    }

    public String getIsDesc() {
        return isDesc;
    }

    public String getShortconditionName() {
        return shortconditionName;
    }

    public boolean isBuildIndicatorName() {
        return buildIndicatorName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setBuildIndicatorName(boolean buildIndicatorName) {
        this.buildIndicatorName = buildIndicatorName;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setConditionName(String conditionName) {
        this.conditionName = conditionName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDesc(String isDesc) {
        this.isDesc = isDesc;
    }

    public void setShortconditionName(String shortconditionName) {
        this.shortconditionName = shortconditionName;
    }

}
