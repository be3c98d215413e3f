/*
 * Builds the query string for station diagnosis requests from a station MAC, a station name and,
 * when present, the inherited condition text. It closes that condition with a logic entry, and a
 * flag picks the parameter name the condition is sent under. The entity sends no body.
 */
package com.huawei.esight.mobile.sdk.wlan.diagnose.entity;

import com.huawei.esight.mobile.sdk.base.RequestEntity;

public class DiagnoseEntity extends RequestEntity
{
    private String mStaMac;
    
    private String mStaName;
    
    private boolean isDiagonse;
    
    @Override
    public String getConditionUrl()
    {
        StringBuilder restUrl = new StringBuilder("?");
        
        setItem(restUrl, "staMac", mStaMac);
        
        setItem(restUrl, "staName", mStaName);
        
        // The condition is closed and sent only when it holds more than one character. The
        // appended text is "logic":"<mLogic>" followed by a closing brace, so a null mLogic
        // produces "logic":"".
        if (mCondition != null && mCondition.length() > 1)
        {
            if (mLogic == null)
            {
                mLogic = "";
            }
            // close the condition object with the logic operator
            mCondition.append("\"").append("logic").append("\"").append(':').append("\"").append(
                mLogic)
                .append("\"").append('}');
            // diaObj is used when setDiagonse(true) was called, as queryDiagResult does; otherwise
            // the parameter is named condition.
            if (isDiagonse)
            {
                setItem(restUrl, "diaObj", mCondition.toString());
            }
            else 
            {
                setItem(restUrl, "condition", mCondition.toString());
            }
        }
        
        return restUrl.toString();
    }

    public String getStringEntity()
    {
        return null;
    }
    
    public DiagnoseEntity setDiagonse(boolean diagonse)
    {
        isDiagonse = diagonse;
        return this;
    }
    
    public DiagnoseEntity setStaMac(String staMac)
    {
        mStaMac = staMac;
        return this;
    }
    
    public DiagnoseEntity setStaName(String staName)
    {
        mStaName = staName;
        return this;
    }
    
}
