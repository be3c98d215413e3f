/*
 * Maps a fixed set of numeric error codes to localized strings through ResourceUtils and the Dimen
 * resource ids.
 */
package com.huawei.esight.mobile.common.util;

import com.huawei.esight.mobile.common.Dimen;

/**
 * 错误代码对应提示语
 */
public abstract class ErrorMessages {

    public static String getErrorMessage(int errCode) {
        String message = null;
        // Only 6007 and 6009 through 6014 have cases. Any other code, 6008 included, returns null,
        // so callers must handle a missing message.
        switch (errCode) {
            case 6007:
                message = ResourceUtils.getString(Dimen.errorMessage6007);
                break;

            case 6009:
                message = ResourceUtils.getString(Dimen.errorMessage6009);
                break;

            case 6010:
                message = ResourceUtils.getString(Dimen.errorMessage6010);
                break;

            case 6011:
                message = ResourceUtils.getString(Dimen.errorMessage6011);
                break;

            case 6012:
                message = ResourceUtils.getString(Dimen.errorMessage6012);
                break;

            case 6013:
                message = ResourceUtils.getString(Dimen.errorMessage6013);
                break;

            case 6014:
                message = ResourceUtils.getString(Dimen.errorMessage6014);
                break;

            default:
                break;

        }
        return message;
    }
}
