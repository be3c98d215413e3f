/*
 * Builds a query string that starts with "?". It closes the accumulated condition with an empty
 * logic entry and adds it through setItem under the name condition. It supplies no body string.
 */
package com.huawei.esight.mobile.sdk.teminal.entity;

import com.huawei.esight.mobile.sdk.base.RequestEntity;

public class TerminalEntity extends RequestEntity {

    /**
     * 获取请求URL地址
     */
    @Override
    public String getConditionUrl() {
        StringBuilder result = new StringBuilder("?");
        // A condition of one character or fewer counts as empty and yields just "?".
        if (null != mCondition && mCondition.length() > 1) {
            // The suffix is appended to mCondition itself, not to a copy, so the stored condition
            // grows on every call.
            mCondition.append("\"").append("logic").append("\"").append(':').append("\"").append("")
                    .append("\"").append('}');
            setItem(result, "condition", mCondition.toString());
        }
        return result.toString();
    }

    @Override
    public String getStringEntity() {
        return null;
    }

}
