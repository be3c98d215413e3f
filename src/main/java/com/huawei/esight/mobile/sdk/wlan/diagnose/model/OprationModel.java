package com.huawei.esight.mobile.sdk.wlan.diagnose.model;

import java.io.Serializable;

/**
 * Response for doCommand carrying the started command's identifiers.
 */
public class OprationModel extends DiagBaseModel  implements Serializable
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
 
    /**
     * Transient, so the data is lost when this model is serialized.
     */
    private transient Opration data;

    /**
     * getter method
     * @return the data
     */
    public Opration getData()
    {
        return data;
    }

    /**
     * setter method
     * @param data the data to set
     */
    public void setData(final Opration data)
    {
        this.data = data;
    }

   
   
}
