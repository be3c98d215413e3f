/*
 * Result of the diagnosis topology query: a list of DiagTopoItem, returned by
 * DiagnoseMgr.queryDiagTopo.
 */
package com.huawei.esight.mobile.sdk.wlan.diagnose.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiagTopoModel extends DiagBaseModel  implements Serializable
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    // data
    private List<DiagTopoItem> data = new ArrayList<DiagTopoItem>();

    /**
     * 
     * @return List<DiagTopoItem>
     *
     */
    public List<DiagTopoItem> getData()
    {
        return data;
    }

    /**
     * 
     * @param data List<DiagTopoItem>
     *
     */
    public void setData(final List<DiagTopoItem> data)
    {
        this.data = data;
    }
    
}
