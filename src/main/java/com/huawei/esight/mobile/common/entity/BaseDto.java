/*
 * Abstract serializable base for data objects that carry the names of the previous Activity and
 * Fragment, each null until set; RegionDetailDto extends it with its own field.
 */
package com.huawei.esight.mobile.common.entity;

import java.io.Serializable;

public abstract class BaseDto implements Serializable {
    /**
     * Subclasses declare their own serialVersionUID as well.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 前一个Activity名称
     */
    private String previousActivityName;

    /**
     * 前一个Fragment名称
     */
    private String previousFragmentName;

    public String getPreviousActivityName() {
        return previousActivityName;
    }

    public String getPreviousFragmentName() {
        return previousFragmentName;
    }

    public void setPreviousActivityName(String previousActivityName) {
        this.previousActivityName = previousActivityName;
    }

    public void setPreviousFragmentName(String previousFragmentName) {
        this.previousFragmentName = previousFragmentName;
    }
}
