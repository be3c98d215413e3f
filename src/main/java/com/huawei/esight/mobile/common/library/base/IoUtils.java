package com.huawei.esight.mobile.common.library.base;

import java.io.Closeable;
import java.io.IOException;

/**
 * IO helpers.
 */
public final class IoUtils {

    /**
     * Static helpers only; no instances.
     */
    private IoUtils() {
    }

    /**
     * Closes the given object, ignoring null and any IOException.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // An IOException from close is dropped, so a caller closing in finally keeps its
                // own exception.
                closeable.close();
            } catch (IOException e) {
                // nothing to do
            }
        }
    }
}
