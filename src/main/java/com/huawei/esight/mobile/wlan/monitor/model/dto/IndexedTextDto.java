package com.huawei.esight.mobile.wlan.monitor.model.dto;

import com.huawei.esight.mobile.common.entity.BaseDto;

/**
 * 带索引值的文本DTO
 * 
 * 
 */
public class IndexedTextDto extends BaseDto {

    /**
     * Serial VersionID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 索引
     */
    private int index;
    
    /**
     * 文本
     */
    private String text;
    
    /**
     * 获取索引
     * 
     * @return
     *         索引
     */
    public int getIndex() {
        // 0 unless set.
        return index;
    }
    
    /**
     * 设置文本
     * 
     * @param text
     *            文本
     */
    public void setText(String text) {
        this.text = text;
    }
      
    /**
     * 设置索引
     * 
     * @param index
     *            索引
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * 获取文本
     * 
     * @return
     *         文本
     */
    public String getText() {
        // Null until set.
        return text;
    }

}
