/*
 * Abstract common parent of the diagnosis result models; it adds nothing to BaseResult.
 */
package com.huawei.esight.mobile.sdk.wlan.diagnose.model;

import com.huawei.esight.mobile.sdk.base.BaseResult;

public abstract class DiagBaseModel extends BaseResult
{
    
}
