/*
 * Asks the server for its version information through one shared instance. queryNetworkVesion
 * sends an empty VersionEntity to the version path with request code 0 and returns the reply
 * parsed as a VersionResult.
 */
package com.huawei.esight.mobile.sdk.network.version;

import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.sdk.network.version.entity.VersionEntity;
import com.huawei.esight.mobile.sdk.network.version.model.VersionResult;

public class VersionMgr {

    private static final String VERSION = "/iemp/integrated/mobile/version";

    private static VersionMgr instance;

    public synchronized static VersionMgr getInstance() {
        if (instance == null) {
            instance = new VersionMgr();
        }
        return instance;
    }

    public VersionResult queryNetworkVesion() {
        VersionEntity versionEntity = new VersionEntity();
        // A new entity is built on every call, so calls share no request state.
        return RequestHelp.rest(0, VERSION, versionEntity,
                VersionResult.class);
    }
}
