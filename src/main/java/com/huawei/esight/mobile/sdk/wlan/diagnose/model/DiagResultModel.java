/*
 * Result of the diagnosis result query: a list of DiagResultItem, returned by
 * DiagnoseMgr.queryDiagResult.
 */
package com.huawei.esight.mobile.sdk.wlan.diagnose.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiagResultModel extends DiagBaseModel implements Serializable
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    //DATA
    private List<DiagResultItem> data = new ArrayList<DiagResultItem>();
    
    /**
     * 
     * @return List<DiagResultItem>
     *
     */
    public List<DiagResultItem> getData()
    {
        return data;
    }

    /**
     * 
     * @param data List<DiagResultItem>
     *
     */
    public void setData(List<DiagResultItem> data)
    {
        this.data = data;
    }
   
}
