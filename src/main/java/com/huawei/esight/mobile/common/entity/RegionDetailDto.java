/*
 * Previous-screen data from BaseDto plus one fromMip flag, which stays false until
 * setFromMip(true) is called.
 */
package com.huawei.esight.mobile.common.entity;

public class RegionDetailDto extends BaseDto {
    
    private static final long serialVersionUID = 1L;
    /**
     * 是否从MIP获取数据
     */
    private boolean fromMip;

    public boolean isFromMip() {
        return fromMip;
    }

    public void setFromMip(boolean fromMip) {
        this.fromMip = fromMip;
    }
    
}
