/*
 * Holds one checked item of a diagnosis result: its name, its result text and the error items
 * found for it. DiagResultModel holds a list of these.
 */
package com.huawei.esight.mobile.sdk.wlan.diagnose.model;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiagResultItem implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String item;
    
    private String result;
    
    /**
     * Starts as an empty list, so getErrorItems returns a list even before setErrorItems is
     * called. A null passed to setErrorItems is stored as given.
     */
    private List<DiagErrorItem> errorItems = new ArrayList<DiagErrorItem>();
    
    /**
     * 
     * @return List<DiagErrorItem>
     *
     */
    public List<DiagErrorItem> getErrorItems()
    {
        // Returns the list itself, so adding to it changes this item.
        return errorItems;
    }
    /**
     * 
     * @return String
     *
     */
    public String getItem()
    {
        return StringUtil.toString(item);
    }
    /**
     * 
     * @return String
     *
     */
    public String getResult()
    {
        return StringUtil.toString(result);
    }
    /**
     * 
     * @param errors List<DiagErrorItem>
     *
     */
    public void setErrorItems(final List<DiagErrorItem> errors)
    {
        this.errorItems = errors;
    }
    /**
     * 
     * @param item String
     *
     */
    public void setItem(final String item)
    {
        this.item = item;
    }
    /**
     * 
     * @param result String
     *
     */
    public void setResult(final String result)
    {
        this.result = result;
    }
    
    
    
}
