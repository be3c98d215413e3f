/*
 * Holds the relative REST paths that DiagnoseMgr passes with each request, one constant per
 * endpoint.
 */
package com.huawei.esight.mobile.sdk.wlan.diagnose.constant;

/**
 * TROUBLE_COMMAND extends the TROUBLE_DIAGRESULT path with /setcommand, so changing that shared
 * segment affects both constants. The two stasearch paths likewise differ only in their last
 * segment.
 */
public final class DiagnoseRestUrl
{
    //trouble command
    public static final String TROUBLE_COMMAND = "/iemp/integrated/wlan/mobile/stadiagnose/setcommand";
    
    //trouble diagnose result
    public static final String TROUBLE_DIAGRESULT = "/iemp/integrated/wlan/mobile/stadiagnose";
    
    //trouble topo
    public static final String TROUBLE_DIAGTOPO = "/iemp/integrated/wlan/mobile/stalinkrelation";
    
    //user detail info
    public static final String DIAGNOSE_USERDETAIL = "/iemp/integrated/wlan/mobile/stasearch/stadetail";
    
    //user list
    public static final String DIAGNOSE_USER_INFO = "/iemp/integrated/wlan/mobile/stasearch/stalist";
    
    //userLog
    public static final String USERLOG_URL = "/iemp/integrated/wlan/mobile/stalog";
}
