package com.huawei.esight.mobile.sdk.pnp.constant;

/**
 * Constants of REST Url.
 */
public class PnpRestUrl {

    /**
     * REST URL for download NE infomation.
     */
    public static final String URL_DOWNLOAD = "/iemp/integrated/pnpmgr/mobile/querytaskne";

    /**
     * REST URL for upload NE.
     */
    public static final String URL_UPLOAD = "/iemp/integrated/pnpmgr/mobile/uploadtaskne";
}
