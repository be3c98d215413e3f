package com.huawei.esight.mobile.base.common.config;

import com.huawei.esight.mobile.common.EsightApplication;

/**
 * 应用商场相关配置
 *
 */
public class MallConfig {

    public static final String eSightName = "eSight";

    public static final String baseMallName = "baseMall";

    public static final String baseMallTempName = "baseMallTemp";

    public static final String mallDir = EsightApplication.getInstance().getApplicationContext().getExternalFilesDir(eSightName)
            + "/" + baseMallName;

    public static final String mallTempDir = EsightApplication.getInstance().getApplicationContext().getExternalFilesDir(eSightName)
            + "/" + baseMallTempName;

    public static final String iconUrl = "https://mall.vendor.example/download/baseMall/apkIcon/";

    public static final String downloadUrl = "https://mall.vendor.example/download/baseMall/";

    /**
     * 获取网元分类信息接口
     */
    public static final String categoryPath = "/iemp/integrated/nebaseinfo/mobile/network/nedevice/category";

}
