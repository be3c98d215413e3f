/*
 * Gives subclasses getString, which resolves a string resource id through the EsightApplication
 * singleton.
 */
package com.huawei.esight.mobile.base.session;

import com.huawei.esight.mobile.common.EsightApplication;

public class BaseDataProcessor {
  protected final String getString(final int pResId) {
    return EsightApplication.getInstance().getString(pResId);
  }
}
