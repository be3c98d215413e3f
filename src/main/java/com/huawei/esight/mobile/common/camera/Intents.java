package com.huawei.esight.mobile.common.camera;

/**
 * Intent action and extra keys for barcode scanning.
 */
public final class Intents {
    /**
     * Holds only string constants and cannot be instantiated.
     */
    private Intents() {
    }

    /**
     * Action to scan a barcode.
     */
    public static final String SCAN_ACTION = "com.google.zxing.client.android.SCAN";

    /** Keys to set certain scan settings. */
    public static final String SCAN_MODE_KEY = "SCAN_MODE";
    /**
     * These are intent extra keys, so the sender and the reader must use exactly these strings.
     */
    public static final String SCAN_FORMATS_KEY = "SCAN_FORMATS";
    public static final String CHARACTER_SET_KEY = "CHARACTER_SET";
    public static final String PRODUCT_MODE_KEY = "PRODUCT_MODE";
    public static final String ONE_D_MODE_KEY = "ONE_D_MODE";
    public static final String QR_CODE_MODE_KEY = "QR_CODE_MODE";
    public static final String DATA_MATRIX_MODE_KEY = "DATA_MATRIX_MODE";

    /** Key of the detected barcode's content. */
    public static final String SCAN_RESULT = "SCAN_RESULT";
    /** Key of the detected barcode's format. */
    public static final String SCAN_RESULT_FORMAT = "SCAN_RESULT_FORMAT";

    public static final String SAVE_HISTORY_KEY = "SAVE_HISTORY";
}
