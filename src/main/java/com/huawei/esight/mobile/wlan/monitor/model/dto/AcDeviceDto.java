package com.huawei.esight.mobile.wlan.monitor.model.dto;

import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcInfo;

/**
 * Ac设备信息
 * 
 * 
 */
public class AcDeviceDto extends BaseDto {
    
    /**
     * Serial version uid
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * AC名称
     */
    private String acName;
    
    /**
     * 型号
     */
    private String acType;
    
    /**
     * 网管地址
     */
    private String acAddress;
    
    /**
     * 索引位置
     */
    private int index;

    /**
     * 设备信息
     */
    private AcInfo acInfo;
    
    /**
     * 获取AC名称
     * 
     * @return
     *         AC名称
     */
    public String getAcName() {
        // Null until set.
        return acName;
    }

    /**
     * 设置索引位置
     * 
     * @param index
     *            索引位置
     */
    public void setIndex(int index) {
        // 0 unless set.
        this.index = index;
    }

    /**
     * 设置AC信息
     * 
     * @param acInfo
     *            AC信息
     */
    public void setAcInfo(AcInfo acInfo) {
        // Kept by reference.
        this.acInfo = acInfo;
    }

    /**
     * 设置AC名称
     * 
     * @param acName
     *            AC名称
     */
    public void setAcName(String acName) {
        this.acName = acName;
    }

    /**
     * 获取网管地址
     * 
     * @return
     *         网管地址
     */
    public String getAcAddress() {
        return acAddress;
    }   

    /**
     * 设置网管地址
     * 
     * @param acAddress
     *            网管地址
     */
    public void setAcAddress(String acAddress) {
        // Kept as given; the address format is not checked.
        this.acAddress = acAddress;
    }
   
    /**
     * 获取AC型号
     *
     * @return
     *         AC型号
     */
    public String getAcType() {
        return acType;
    }

    /**
     * 设置AC型号
     *
     * @param acType
     *      AC型号
     */
    public void setAcType(String acType) {
        this.acType = acType;
    }

    /**
     * 获取索引位置
     * 
     * @return
     *         索引位置
     */
    public int getIndex() {
        // 0 unless set.
        return index;
    }

    /**
     * 获取AC配置
     * 
     * @return
     *         AC配置
     */
    public AcInfo getAcInfo() {
        // Null until set.
        return acInfo;
    }    
}
