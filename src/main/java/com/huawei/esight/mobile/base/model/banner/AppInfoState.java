/*
 * Wraps a single MallAppInfo in a BaseDto so it can be passed around as one state object.
 */
package com.huawei.esight.mobile.base.model.banner;

import com.huawei.esight.mobile.base.model.entity.MallAppInfo;
import com.huawei.esight.mobile.common.entity.BaseDto;

public class AppInfoState extends BaseDto {
    private static final long serialVersionUID = 1L;

    /**
     * Null until setAppInfo is called; the setter stores the given reference without copying it.
     */
    private MallAppInfo appInfo;

    /**
     * getAppInfo
     *
     * @return MallAppInfo
     */
    public MallAppInfo getAppInfo() {
        return appInfo;
    }

    /**
     * setAppInfo
     *
     * @param appInfo appInfo
     */
    public void setAppInfo(MallAppInfo appInfo) {
        this.appInfo = appInfo;
    }
}
