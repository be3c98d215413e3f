/*
 * Builds the JSON body for a login request from a user name and a value set through chainable
 * setters. Each non-empty field is passed through MAPPER.writeValueAsString, and that text is
 * stored as the JSON property. Empty fields are left out, so an entity with nothing set produces
 * "{}".
 */
package com.huawei.esight.mobile.sdk.communication.loginmgr.entity;

import com.huawei.esight.mobile.sdk.base.RequestEntity;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginEntity extends RequestEntity{


    private String mUsername;
    private String mValue;
    
    
    @Override
    public String getConditionUrl() {
        // No condition part is added to the URL for this request.
        return null;
    }

    @Override
    public String getStringEntity() {
        JSONObject object = null;
        try {
            // The object is created before any put can throw, so toString below still has an
            // object even after a caught exception.
            object = new JSONObject();
            if (!StringUtil.isEmpty(mUsername)) {
                // The stored property is MAPPER's serialized form of the string, not the raw
                // string.
                object.put("username", MAPPER.writeValueAsString(mUsername));
            }
            if (!StringUtil.isEmpty(mValue)) {
                object.put("value", MAPPER.writeValueAsString(mValue));
            }
        } catch (JSONException e) {
            LogUtils.error("JSONException");
        }catch (JsonGenerationException e) {
            LogUtils.error("JsonGenerationException");
        } catch (JsonMappingException e) {
            LogUtils.error("JsonMappingException");
        } catch (IOException e) {
            LogUtils.error("IOException");
        }
        return object.toString();
    }

    /**
     * Returns this so calls can be chained, as in new LoginEntity().setUsername(u).setValue(v).
     */
    public LoginEntity setUsername(String username) {
        this.mUsername = username;
        return this;
    }

    public LoginEntity setValue(String value) {
        this.mValue = value;
        return this;
    }
}
