package com.huawei.esight.mobile.common.entity;

/**
 * Holds one function key and whether it is licensed. Since available defaults to false, an object
 * that was never set reads as not licensed.
 */
public class FunctionLicense {
    /**
     *是否授权.
     */
    private boolean available;

    /**
     *当前key.
     */
    private String functionKey;

    /**
     * 是否授权.
     * 
     * @return boolean
     */
    public boolean isAvailable() {
        return available;
    }

    /** 
     * 获取当前key. 
     * @return String
     */
    public String getFunctionKey() {
        return functionKey;
    }

    /**
     * 设置是否授权.
     * @param available boolean
     */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    /** 
     * 设置当前key. 
     * @param functionKey key
     */
    public void setFunctionKey(String functionKey) {
        this.functionKey = functionKey;
    }

}
