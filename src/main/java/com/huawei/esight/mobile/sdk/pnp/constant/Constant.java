package com.huawei.esight.mobile.sdk.pnp.constant;

/**
 * Constants of pnp model.
 */
public class Constant {

    /**
     * Total size.
     */
    public static final String TOTAL_SIZE = "totalSize";

    /**
     * Data.
     */
    public static final String DATA = "data";

    /**
     * Page begin.
     */
    public static final String PAGE_BEGIN = "pageBegin";

    /**
     * Page length.
     */
    public static final String PAGE_LENGTH = "pageLength";

    /**
     * Order.
     */
    public static final String ORDER = "order";

    /**
     * Order by.
     */
    public static final String ORDER_BY = "orderBy";

    /**
     * Location
     */

    public static final String LOCATION = "location";

    /**
     * Task name.
     */
    public static final String TASK_NAME = "taskName";

    /**
     * NE name.
     */
    public static final String NE_NAME = "neName";

    /**
     * Varchar column type.
     */
    public static final String VARCHAR = "varchar";

    /**
     * Long column type.
     */
    public static final String LONG = "long";
}
