/*
 * Fetches map, user-location and user-MAC data through one shared manager. Each query method
 * builds a fresh TerminalEntity, stores its single argument under a fixed key, and hands the
 * entity to RequestHelp.rest with a path and the result class to fill, returning whatever that
 * call returns. Apart from the singleton itself, no state is kept between calls, so the methods
 * can be called in any order.
 */
package com.huawei.esight.mobile.sdk.teminal;

import com.huawei.esight.mobile.sdk.communication.http.RequestHelp;
import com.huawei.esight.mobile.sdk.teminal.entity.TerminalEntity;
import com.huawei.esight.mobile.sdk.teminal.model.MapInfoResult;
import com.huawei.esight.mobile.sdk.teminal.model.UserLocationResult;
import com.huawei.esight.mobile.sdk.teminal.model.UserMacResult;

import java.util.List;

public class TerminalMgr {

    /**
     * 单例
     */
    private static TerminalMgr instance = null;

    private static final String MAPINFO_URL = "/iemp/integrated/wlan/mobile/map";

    private static final String USER_LOCATION_URL = "/iemp/integrated/wlan/mobile/location";

    private static final String USERMAC_URL = "/iemp/integrated/wlan/mobile/map/mac";

    private static final String MAP_ID = "mapId";

    private static final String MACS = "macs";

    /**
     * 单例获取
     */
    public synchronized static TerminalMgr getInstance() {
        // Creation is lazy and happens inside a synchronized static method, so concurrent first
        // calls still produce a single instance.
        if (instance == null) {
            instance = new TerminalMgr();
        }
        return instance;
    }

    /**
     * 通过id获取地图信息
     */
    public MapInfoResult queryMapInfoById(String mapId) {
        TerminalEntity entity = new TerminalEntity();
        entity.addRelation(MAP_ID, mapId);
        return RequestHelp.rest(0, MAPINFO_URL, entity, MapInfoResult.class);
    }

    /**
     * 获取用户位置信息
     */
    public UserLocationResult queryUserLocation(List<String> macs) {
        TerminalEntity entity = new TerminalEntity();
        // The whole MAC list is stored as one value under the macs key.
        entity.addRelation(MACS, macs);
        return RequestHelp.rest(0, USER_LOCATION_URL, entity, UserLocationResult.class);
    }

    /**
     * 通过地图id获取用户的位置信息
     */
    public UserLocationResult queryUserLocationByMapId(String mapId) {
        TerminalEntity entity = new TerminalEntity();
        entity.addRelation(MAP_ID, mapId);
        // This uses the same path as queryUserLocation. Only the key differs (mapId instead of
        // macs), so the entity alone tells the two queries apart.
        return RequestHelp.rest(0, USER_LOCATION_URL, entity, UserLocationResult.class);
    }

    /**
     * 通过地图id获取用户的mac地址
     */
    public UserMacResult queryUserMacById(String mapId) {
        TerminalEntity entity = new TerminalEntity();
        entity.addRelation(MAP_ID, mapId);
        return RequestHelp.rest(0, USERMAC_URL, entity, UserMacResult.class);
    }
}
