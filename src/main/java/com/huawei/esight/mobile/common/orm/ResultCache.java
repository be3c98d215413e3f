package com.huawei.esight.mobile.common.orm;

/**
 * Place for cached query results; nothing is cached, every find reads the database.
 */
public class ResultCache {
}
