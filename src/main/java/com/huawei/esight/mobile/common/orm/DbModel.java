package com.huawei.esight.mobile.common.orm;

import java.util.HashMap;

/**
 * One row read without an entity type: column name to text value.
 */
public class DbModel extends HashMap<String, String> {
    /**
     * HashMap is Serializable; a fixed UID keeps the serialized form of a row stable between
     * builds.
     */
    private static final long serialVersionUID = 1L;
}
