package com.huawei.esight.mobile.sdk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.huawei.esight.mobile.sdk.wlan.monitor.entity.AcEntity;

import java.net.URLDecoder;

import org.junit.Test;

/**
 * How a list query travels: the paging and sort items, then the condition object with its logic, URL-encoded.
 */
public class RequestEntityTest {

    @Test
    public void queryCarriesPagingSortAndConditionLast() throws Exception {
        AcEntity entity = new AcEntity();
        // The setters are called in the order start, pageSize, orderby, desc, yet the output reads
        // desc, start, orderby, pageSize, so the parameter order does not follow the call order.
        entity.setStart(20).setPageSize(10).setOrderby("userCount").setDesc(true);
        // addRelation writes the value as given, while addEquContain wraps it as "=[...]": "1"
        // becomes "=[1]". The logic entry is written after the conditions.
        entity.addRelation("acName", "AC-1").addEquContain("status", "1").setLogic("acName&status");

        String query = URLDecoder.decode(entity.conditionUrl(), "UTF-8");

        assertEquals("?desc=\"true\"&start=\"20\"&orderby=\"userCount\"&pageSize=\"10\"&condition="
                + "\"{\\\"acName\\\":\\\"AC-1\\\",\\\"status\\\":\\\"=[1]\\\",\\\"logic\\\":\\\"acName&status\\\"}\"",
                query);
    }

    @Test
    public void emptyValuesAddNothing() throws Exception {
        AcEntity entity = new AcEntity();
        // An empty relation value and a null array both add nothing. With no paging set either,
        // the result is just "?" with no condition parameter.
        entity.addRelation("acName", "").addContain("ids", (String[]) null);

        String query = entity.conditionUrl();

        assertEquals("?", query);
        assertFalse(query.contains("condition"));
    }

    @Test
    public void containWritesCommasOnlyBetweenWrittenValues() throws Exception {
        AcEntity entity = new AcEntity();
        // Empty strings among the values are skipped, so "", "b", "c", "" becomes "[b, c]" with no
        // stray comma. Without setLogic, logic is written as an empty string.
        entity.addContain("ids", "a").addContain("names", "", "b", "c", "");

        String query = URLDecoder.decode(entity.conditionUrl(), "UTF-8");

        assertEquals("?condition=\"{\\\"ids\\\":\\\"[a]\\\",\\\"names\\\":\\\"[b, c]\\\",\\\"logic\\\":\\\"\\\"}\"", query);
    }
}
