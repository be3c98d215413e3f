/*
 * A serializable bean describing one node or link of the diagnose topology, with type, status,
 * display type name and name, all kept as plain strings with matching getters and setters.
 */
package com.huawei.esight.mobile.sdk.wlan.diagnose.model;

import java.io.Serializable;

/**
 * One node or link of the diagnose topology (client, line, ssid, ap, centralap, ac).
 */
public class DiagTopoItem implements Serializable
{
    /**
     * A fixed version, so serialized instances stay readable while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The kind of item as a string, for example "ap" or "line"; nothing here checks the value.
     */
    private String itemType;
    
    private String itemStatus;
    
    private String itemTypeName;
    
    private String itemName;
    
    public String getItemType()
    {
        return itemType;
    }
    
    public void setItemType(String itemType)
    {
        this.itemType = itemType;
    }
    
    public String getItemStatus()
    {
        return itemStatus;
    }
    
    public void setItemStatus(String itemStatus)
    {
        this.itemStatus = itemStatus;
    }
    
    public String getItemTypeName()
    {
        return itemTypeName;
    }
    
    public void setItemTypeName(String itemTypeName)
    {
        this.itemTypeName = itemTypeName;
    }
    
    public String getItemName()
    {
        return itemName;
    }
    
    public void setItemName(String itemName)
    {
        this.itemName = itemName;
    }
}
