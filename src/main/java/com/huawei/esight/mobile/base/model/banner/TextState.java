/*
 * Holds one text string as a BaseDto state object.
 */
package com.huawei.esight.mobile.base.model.banner;

import com.huawei.esight.mobile.common.entity.BaseDto;

public class TextState extends BaseDto {
    private static final long serialVersionUID = 1L;

    /**
     * Null until setText is called; getText returns exactly what was last set.
     */
    private String text;

    /**
     * getText
     *
     * @return String
     */
    public String getText() {
        return text;
    }

    /**
     * setText
     *
     * @param text text
     */
    public void setText(String text) {
        this.text = text;
    }

}
