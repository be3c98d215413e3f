/*
 * Builds a paged PnP request body. The page setters store each value and also add it to the
 * inherited condition, and getStringEntity closes that condition text and sends it as one JSON
 * string under the key "condition".
 */
package com.huawei.esight.mobile.sdk.pnp.entity;

import com.huawei.esight.mobile.sdk.base.RequestEntity;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.sdk.pnp.constant.Constant;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entity of PnP.
 */
public class PnpEntity extends RequestEntity {
    /**
     * These defaults are only what the getters return; they enter the condition only when the
     * matching setter is called.
     */
    private String pageBegin = "0";

    private String pageLength = "20";

    @Override
    public String getConditionUrl() {
        StringBuilder sb = new StringBuilder("?");
        return convertCondition(sb);
    }

    public String getPageBegin() {
        return pageBegin;
    }

    public String getPageLength() {
        return pageLength;
    }

    @Override
    public String getStringEntity() {
        JSONObject entity = new JSONObject();
        // Replaces the buffer's last character with a closing brace, changing the inherited buffer
        // in place. writeValueAsString then quotes the whole text, so "condition" holds a string,
        // not a nested object.
        mCondition.deleteCharAt(mCondition.length() - 1).append("}");
        try {
            entity.put("condition", new ObjectMapper().writeValueAsString(mCondition.toString()));
        } catch (JSONException e) {
            LogUtils.error("JSONException");
        } catch (IOException e) {
            LogUtils.error("IOException");
        }
        return entity.toString();
    }

    public void setPageBegin(String pageBegin) {
        this.pageBegin = pageBegin;
        addRelation(Constant.PAGE_BEGIN, pageBegin);
    }

    public void setPageLength(String pageLength) {
        this.pageLength = pageLength;
        addRelation(Constant.PAGE_LENGTH, pageLength);
    }
    
}
