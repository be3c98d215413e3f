package com.huawei.esight.mobile.sdk.pnp.constant;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Constants of database.
 */
public final class DbConstant {
    /**
     * PNP database version.
     */
    public static final int PNP_DB_VERSION = 1;

    /**
     * PNP database name.
     */
    public static final String PNP_DB_NAME = "db_pnp";

    /**
     * PNP task NE table name.
     */
    public static final String PNP_TABLE_NAME = "table_pnp";

    /**
     * End-on device table name.
     */
    public static final String PNP_TABLE_ENDON = "table_endon";

    /**
     * Last user table name.
     */
    public static final String PNP_TABLE_LASTUSER = "table_lastuser";

    /**
     * Varchar column type.
     */
    public static final String VARCHAR = "varchar";

    /**
     * Long column type.
     */
    public static final String LONG = "long";

    private DbConstant() {

    }

    /**
     * Build the PNP create table SQL statement.
     * 
     * @return SQL create table statement
     */
    public static String buildCreateSql() {
        // The three builders share one pattern: each column from the item map is appended as "name
        // type," so the trailing comma before the primary key clause is always valid SQL. With an
        // empty map the statement would still end in a valid primary key clause but reference
        // undefined columns.
        StringBuilder createTableSql = new StringBuilder();
        Map<String, String> columnMap = PnpTableItem.getItemMap();

        // IF NOT EXISTS makes this statement safe to run on every open; it never alters an
        // existing table, so column changes need a version bump and migration instead.
        createTableSql.append("CREATE TABLE IF NOT EXISTS " + PNP_TABLE_NAME + " (");
        for (Map.Entry<String, String> entry : columnMap.entrySet()) {
            createTableSql.append(entry.getKey() + " " + entry.getValue() + ',');
        }
        // The key is (nedn, taskid): the same NE may appear once per task, and a second insert
        // with the same pair conflicts.
        createTableSql.append(" primary key (" + PnpTableItem.NE_DN + ',' + PnpTableItem.TASK_ID + "))");
        return createTableSql.toString();
    }

    /**
     * Build the end-on device create table SQL statement.
     * 
     * @return SQL create table statement
     */
    public static String buildCreateIfSql() {
        StringBuilder createTableSql = new StringBuilder();
        Map<String, String> itemMap = EndonDevTableItem.getItemMap();

        createTableSql.append("CREATE TABLE IF NOT EXISTS " + PNP_TABLE_ENDON + " (");
        for (Map.Entry<String, String> entry : itemMap.entrySet()) {
            createTableSql.append(entry.getKey() + " " + entry.getValue() + ',');
        }
        // Rows are keyed by timestamp plus both ends of the link, so the same link recorded at two
        // different timestamps is kept twice. The name columns are not in the key.
        createTableSql
                .append(" primary key (" + EndonDevTableItem.TIME_STAMP + ',' + EndonDevTableItem.LOCAL_NEDN + ','
                        + EndonDevTableItem.LOCAL_INTERFACE + ',' + EndonDevTableItem.ENDON_NEDN + ','
                        + EndonDevTableItem.ENDON_INTERFACE + "))");
        return createTableSql.toString();
    }

    /**
     * Build the last user create table SQL statement.
     * 
     * @return SQL create table statement
     */
    public static String buildCreateLastUserSql() {
        final StringBuilder createTableSql = new StringBuilder();
        final Map<String, String> columnMap = PnpLastUserTableItem.getItemMap();

        createTableSql.append("CREATE TABLE IF NOT EXISTS " + PNP_TABLE_LASTUSER + " (");
        for (Map.Entry<String, String> entry : columnMap.entrySet()) {
            createTableSql.append(entry.getKey() + " " + entry.getValue() + ',');
        }
        // The column names come from PnpTableItem and EndonDevTableItem, not from this table's own
        // item class; they only work because both spell "username" and "timestamp" exactly as
        // PnpLastUserTableItem does.
        createTableSql.append(" primary key (" + PnpTableItem.USER_NAME + ',' + EndonDevTableItem.TIME_STAMP + "))");
        return createTableSql.toString();
    }

    /**
     * End on device table items.
     */
    public static class EndonDevTableItem {

        /**
         * Local NE DN.
         */
        public static final String LOCAL_NEDN = "localnedn";

        /**
         * Local NE name.
         */
        public static final String LOCAL_NENAME = "localnename";

        /**
         * Local interface.
         */
        public static final String LOCAL_INTERFACE = "localif";

        /**
         * End on device DN.
         */
        public static final String ENDON_NEDN = "endonnedn";

        /**
         * End on device name.
         */
        public static final String ENDON_NENAME = "endonnename";

        /**
         * End on interface.
         */
        public static final String ENDON_INTERFACE = "endonif";

        /**
         * Time stamp.
         */
        public static final String TIME_STAMP = "timestamp";

        /**
         * List of all table item names.
         */
        public static final List<String> ALL_ITEM_LIST = Collections.unmodifiableList(Arrays.asList(LOCAL_NEDN,
                LOCAL_NENAME, LOCAL_INTERFACE, ENDON_NEDN, ENDON_NENAME, ENDON_INTERFACE));

        private EndonDevTableItem() {

        }

        /**
         * Get table item map.
         * 
         * @return get table item map
         */
        public static Map<String, String> getItemMap() {
            // LinkedHashMap keeps insertion order, which fixes the column order of the created
            // table.
            Map<String, String> itemMap = new LinkedHashMap<String, String>();
            itemMap.put(LOCAL_NEDN, Constant.VARCHAR);
            itemMap.put(LOCAL_NENAME, Constant.VARCHAR);
            itemMap.put(LOCAL_INTERFACE, Constant.VARCHAR);
            itemMap.put(ENDON_NEDN, Constant.VARCHAR);
            itemMap.put(ENDON_NENAME, Constant.VARCHAR);
            itemMap.put(ENDON_INTERFACE, Constant.VARCHAR);
            // TIME_STAMP is in the map, so it becomes a column, but it is absent from
            // ALL_ITEM_LIST.
            itemMap.put(TIME_STAMP, Constant.LONG);
            return itemMap;
        }
    }

    /**
     * The last user info table item.
     */
    public static class PnpLastUserTableItem {
        /**
         * User name.
         */
        public static final String USER_NAME = "username";
        /**
         * Timestamp.
         */
        public static final String TIME_STAMP = "timestamp";

        /**
         * List of all table item names.
         */
        public static final List<String> ALL_ITEM_LIST = Collections.unmodifiableList(Arrays.asList(USER_NAME, TIME_STAMP));

        private PnpLastUserTableItem() {

        }

        /**
         * Get table item map.
         * 
         * @return get table item map
         */
        public static Map<String, String> getItemMap() {
            final Map<String, String> itemMap = new LinkedHashMap<String, String>();
            itemMap.put(USER_NAME, Constant.VARCHAR);
            itemMap.put(TIME_STAMP, Constant.LONG);
            return itemMap;
        }

    }

    /**
     * PnP task NE table items.
     */
    public static class PnpTableItem {
        /**
         * User name.
         */
        public static final String USER_NAME = "username";

        /**
         * NE DN.
         */
        public static final String NE_DN = "nedn";

        /**
         * Task ID.
         */
        public static final String TASK_ID = "taskid";

        /**
         * Task name.
         */
        public static final String TASK_NAME = "taskname";

        /**
         * Location.
         */
        public static final String LOCATION = "location";

        /**
         * SN code.
         */
        public static final String SN = "sn";

        /**
         * Remarks.
         */
        public static final String REMARKS = "remarks";

        /**
         * Update data.
         */
        public static final String UPDATA = "isupdata";

        /**
         * NE number.
         */
        public static final String NE_NUMBER = "nenum";

        /**
         * Matched number.
         */
        public static final String MATCH_NUMBER = "matchnum";

        /**
         * Uploaded number.
         */
        public static final String UPDATA_NUMBER = "updatanum";

        /**
         * NE name.
         */
        public static final String NE_NAME = "nename";

        /**
         * List of all item names.
         */
        public static final List<String> ALL_ITEM_LIST = Collections.unmodifiableList(Arrays.asList(NE_DN, NE_NAME,
                TASK_ID, TASK_NAME, LOCATION, SN, REMARKS, UPDATA));

        private PnpTableItem() {

        }

        /**
         * Get table item map.
         * 
         * @return get table item map
         */
        public static Map<String, String> getItemMap() {
            // NE_NUMBER, MATCH_NUMBER and UPDATA_NUMBER are not columns here, so a cursor over
            // this table alone cannot feed TaskModel.dbRst2TaskModel. USER_NAME is a column but is
            // absent from ALL_ITEM_LIST.
            Map<String, String> itemMap = new LinkedHashMap<String, String>();
            itemMap.put(NE_DN, Constant.VARCHAR);
            itemMap.put(NE_NAME, Constant.VARCHAR);
            itemMap.put(TASK_ID, Constant.VARCHAR);
            itemMap.put(TASK_NAME, Constant.VARCHAR);
            itemMap.put(LOCATION, Constant.VARCHAR);
            itemMap.put(SN, Constant.VARCHAR);
            itemMap.put(REMARKS, Constant.VARCHAR);
            itemMap.put(UPDATA, Constant.VARCHAR);
            itemMap.put(USER_NAME, Constant.VARCHAR);
            return itemMap;
        }
    }
}
