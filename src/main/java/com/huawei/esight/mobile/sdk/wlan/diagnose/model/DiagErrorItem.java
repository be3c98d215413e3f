/*
 * Holds one error cause and its suggested solution inside a diagnosis result item. The getters
 * pass values through StringUtil.toString, and the setters store them unchanged.
 */
package com.huawei.esight.mobile.sdk.wlan.diagnose.model;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.io.Serializable;

/**
 * DiagResultItem keeps a list of these in its errorItems field.
 */
public class DiagErrorItem implements Serializable
{
    private static final long serialVersionUID = 1L;

    //errorReason
    private String errorReason;
    
    //solution
    private String solution;
    
    public String getErrorReason()
    {
        return StringUtil.toString(errorReason);
    }
    public String getSolution()
    {
        return StringUtil.toString(solution);
    }
    
    public void setErrorReason(final String errorReason)
    {
        this.errorReason = errorReason;
    }
    
    public void setSolution(final String solution)
    {
        this.solution = solution;
    }

    
}
