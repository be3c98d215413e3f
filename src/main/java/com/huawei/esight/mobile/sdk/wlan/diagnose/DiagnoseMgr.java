/*
 * Turns station diagnosis and user lookup calls into REST requests. Each method fills a request
 * entity, then passes it to RequestHelp.rest together with a path from DiagnoseRestUrl and the
 * expected result class, and returns whatever that call yields. queryDiagResult takes the Opration
 * that an OprationModel carries, and OprationModel is the result type of doCommand. The class
 * keeps no state apart from its single instance.
 */
package com.huawei.esight.mobile.sdk.wlan.diagnose;

import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.sdk.wlan.common.entity.MonitorEntity;
import com.huawei.esight.mobile.sdk.wlan.common.model.UserLogListResult;
import com.huawei.esight.mobile.sdk.wlan.diagnose.constant.DiagnoseRestUrl;
import com.huawei.esight.mobile.sdk.wlan.diagnose.entity.DiagnoseEntity;
import com.huawei.esight.mobile.sdk.wlan.diagnose.entity.QueryUserEntity;
import com.huawei.esight.mobile.sdk.wlan.diagnose.model.DiagResultModel;
import com.huawei.esight.mobile.sdk.wlan.diagnose.model.DiagTopoModel;
import com.huawei.esight.mobile.sdk.wlan.diagnose.model.Opration;
import com.huawei.esight.mobile.sdk.wlan.diagnose.model.OprationModel;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserResult;

public class DiagnoseMgr
{
    /**
     * Null until the first getInstance call creates it.
     */
    private static DiagnoseMgr instance = null;
    
    /**
     * Synchronized so that two threads calling at once cannot both see null and build two
     * instances.
     */
    public static synchronized  DiagnoseMgr getInstance()
    {
        if (instance == null)
        {
            instance = new DiagnoseMgr();
        }
        return instance;
    }
    
    /**
     * 
     * @param staMac mac
     * @param staName name
     * @return OprationModel
     *
     */
    public OprationModel doCommand(final String staMac, final String staName)
    {
        // The station MAC and name go into the entity's own fields, which getConditionUrl writes
        // as the staMac and staName query parameters.
        DiagnoseEntity entity = new DiagnoseEntity();
        entity.setStaMac(staMac);
        entity.setStaName(staName);
        LogUtils.info("doCommand()");
        
        // The first argument differs between methods in this class: the trouble calls pass 4 and
        // the user lookups pass 0. Its meaning is defined in RequestHelp, not here.
        return RequestHelp.rest(4, DiagnoseRestUrl.TROUBLE_COMMAND,
            entity, OprationModel.class);
        
    }
    /**
     * 
     * @param staMac mac
     * @param opration cmd info
     * @param detailFlg whether show detail
     * @return DiagResultModel
     *
     */
    public DiagResultModel queryDiagResult(final String staMac, final Opration opration,
        final String detailFlg)
    {
        DiagnoseEntity entity = new DiagnoseEntity();
        // Makes getConditionUrl send the built condition under diaObj instead of condition.
        entity.setDiagonse(true);
        entity.addRelation("staMac", staMac);
        // The operation's values are read through Opration getters, so they arrive already
        // converted by StringUtil.toString. A null opration throws NullPointerException on this
        // line.
        entity.addRelation("nedn", opration.getNeDn());
        entity.addRelation("oprationId", opration.getOprationId());
        entity.addRelation("apMac", opration.getApMac());
        entity.addRelation("acMac", opration.getAcMac());
        entity.addRelation("detailFlg", detailFlg);
        
        return RequestHelp.rest(4, DiagnoseRestUrl.TROUBLE_DIAGRESULT,
            entity, DiagResultModel.class);
        
    }
    /**
     * 
     * @param staMac mac
     * @param staName name
     * @return DiagTopoModel
     *
     */
    public DiagTopoModel queryDiagTopo(final String staMac, final String staName)
    {
        // Builds the same entity as doCommand; only the path and the result class differ.
        DiagnoseEntity entity = new DiagnoseEntity();
        entity.setStaMac(staMac);
        entity.setStaName(staName);
        LogUtils.info("queryDiagTopo()");
        return RequestHelp.rest(4, DiagnoseRestUrl.TROUBLE_DIAGTOPO,
            entity, DiagTopoModel.class);
        
    }
    
    /**
     * 
     * @param staMac mac
     * @return UserResult
     *
     */
    public UserResult queryUserDetailInfoByMac(final String staMac)
    {
        // Only staMac is set, and staName is left unset for this lookup.
        DiagnoseEntity entity = new DiagnoseEntity();
        entity.setStaMac(staMac);
        LogUtils.info("queryUserDetailInfoByMac()");
        return RequestHelp.rest(0, DiagnoseRestUrl.DIAGNOSE_USERDETAIL,
            entity, UserResult.class);
    }
    
    /**
     * 
     * @param adv adv info
     * @return UserResult
     *
     */
    public UserResult queryUserListByCondition(final QueryUserEntity adv)
    {
        LogUtils.info("queryUserListByCondition()");
        // The caller's QueryUserEntity is sent as given; its start, searchStr and pageSize become
        // the query parameters.
        return RequestHelp.rest(0, DiagnoseRestUrl.DIAGNOSE_USER_INFO,
            adv, UserResult.class);
    }
    
    /**
     * 
     * @param adv adv info
     * @return UserLogListResult
     *
     */
    public UserLogListResult queryUserLogByCondition(final MonitorEntity adv)
    {
        LogUtils.info("queryUserLogByCondition()");
        // The query string comes from the caller's MonitorEntity, and the response maps to
        // UserLogListResult, which holds a list of UserLogInfo.
        return RequestHelp.rest(0, DiagnoseRestUrl.USERLOG_URL, adv,
            UserLogListResult.class);
    }
}
