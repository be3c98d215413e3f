/*
 * Holds the server's reply to a login or logout: a numeric code, a data string and a description.
 * It overrides the code and description accessors of BaseResult.
 */
package com.huawei.esight.mobile.sdk.communication.loginmgr.model;

import com.huawei.esight.mobile.sdk.base.BaseResult;
import com.huawei.esight.mobile.sdk.base.util.StringUtil;

public class LoginResult extends BaseResult {
    private int code;
    
    private String data;
    
    private String description;


    @Override
    public int getCode() {
        return code;
    }

    /**
     * Returns data through StringUtil.toString rather than the raw field.
     */
    public String getData() {
        return StringUtil.toString(data);
    }

    @Override
    public String getDescription() {
        return StringUtil.toString( this.description);
    }
    
    @Override
    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public void setDescription(String des) {
        this.description = des;
    }

}
