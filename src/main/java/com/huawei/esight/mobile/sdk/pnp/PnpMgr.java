/*
 * Sends plug-and-play task queries and uploads through one shared instance. queryTaskInfo passes
 * the caller's PnpEntity to the query path with request code 0. upload builds a fresh PnpEntity
 * holding the result text and total size and sends it to the upload path with code 1.
 */
package com.huawei.esight.mobile.sdk.pnp;

import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.sdk.pnp.entity.PnpEntity;
import com.huawei.esight.mobile.sdk.pnp.model.PnpRestResult;

import org.json.JSONStringer;

public class PnpMgr {

    private static PnpMgr instance;

    public synchronized static PnpMgr getInstance() {
        if (instance == null) {
            instance = new PnpMgr();
        }
        return instance;
    }

    public PnpRestResult queryTaskInfo(PnpEntity pnpEntity) {
        String queryUrl = "/iemp/integrated/pnpmgr/mobile/querytaskne";
        return RequestHelp.rest(0, queryUrl, pnpEntity,
                PnpRestResult.class);
    }

    public PnpRestResult upload(JSONStringer result,int totalSize,PnpEntity pnpEntity) {
        String uploadUrl = "/iemp/integrated/pnpmgr/mobile/uploadtaskne";
        PnpEntity entity = new PnpEntity();
        // The JSONStringer is turned into text here, so result must be non-null and finished
        // before upload is called.
        entity.addUpLoadRelation("data", result.toString());
        // The count is sent as decimal text, so 25 becomes "25".
        entity.addRelation("totalSize", String.valueOf(totalSize));
        return RequestHelp.rest(1, uploadUrl, entity,
                PnpRestResult.class);
    }

}
