/*
 * Maps topology node kinds to drawable resource IDs used when drawing a diagnosis topology. Each
 * constant carries a type string and an image ID. getImageIdByType instead resolves icons from a
 * separate static map, which also holds faded variants under a "_fade" suffix. That map is built
 * once during class initialisation, after the constants. Nothing writes to it afterwards.
 */
package com.huawei.esight.mobile.wlan.diagnose.model.entity;

import com.huawei.esight.mobile.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 拓扑设备类型定义
 */
public enum EnumDeviceType {
    CLIENT("client", R.drawable.wlan_diagnose_ico_terminal_failure),
    
    SSID("ssid", R.drawable.wlan_diagnose_ico_ssid_failure),
    
    AP("ap",  R.drawable.wlan_diagnose_ico_ap_diagnosis),
    
    CENTRALAP("centralap", R.drawable.wlan_diagnose_ico_ap_diagnosis),
    
    SWITCH("switch", R.drawable.wlan_diagnose_ico_switchboard_failure),
    
    CLOUD("cloud", R.drawable.wlan_diagnose_cloud),
    
    AC("ac", R.drawable.wlan_diagnose_ico_ac_failurediagnosis),
    
    SERVER("server", R.drawable.wlan_diagnose_server),
    
    /**
     * LINE carries image ID 0. getImageIdByType reads the map entry under "line" and does not use
     * this field.
     */
    LINE("line", 0);
    
    /**
     * ALL_RESOURCE_MAP
     */
    private static final Map<String, Integer> ALL_RESOURCE_MAP = initCacheMap();
    
    /**
     * imageId
     */
    private int imageId;
    
    /**
     * 设备类型
     */
    private String type;

    /**
     * 构造函数
     * @param type
     * @param imageId
     */
    private EnumDeviceType(String type, int imageId) {
        this.imageId = imageId;
        this.type = type;
    }

    /**
     * getImageIdByType
     * @param type
     * @param status 为"0"时取"_fade"图片
     * @return int
     */
    public static int getImageIdByType(String type, String status) {
        int result = 0;
        String tempType;
        
        // The type must match a map key exactly. "ap" passes, but "AP" or null returns 0, so the
        // lowercasing below leaves matched keys as they are.
        if ((ALL_RESOURCE_MAP != null) && (ALL_RESOURCE_MAP.containsKey(type)) && (type != null)) {
            tempType = type.toLowerCase(Locale.US);
            // status must not be null. Example: type "ap" with status "0" looks up "ap_fade" and
            // yields the offline AP drawable. Type "ap" with status "1" looks up "ap".
            if (status.equals("0")) {
                tempType = tempType + "_fade";
            }
            // 部分类型没有"_fade"图片，此时返回0
            Integer cachedId = ALL_RESOURCE_MAP.get(tempType);
            // "switch", "cloud", "server" and "line" have no "_fade" key, so with status "0" the
            // lookup gives null and the result stays 0.
            if (cachedId != null) {
                result = cachedId;
            }
        }
        return result;
    }

    /**
     * 初始static hashMap
     * @return map
     */
    private static Map<String, Integer> initCacheMap() {
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put("client", R.drawable.wlan_diagnose_ico_terminal_failure);
        map.put("client_fade", R.drawable.wlan_diagnose_terminal_offline);
        map.put("ssid", R.drawable.wlan_diagnose_ico_ssid_failure);
        map.put("ssid_fade", R.drawable.wlan_diagnose_ssid_offline);
        map.put("ap", R.drawable.wlan_diagnose_ico_ap_diagnosis);
        map.put("ap_fade", R.drawable.wlan_dignose_ap_offline);
        map.put("centralap", R.drawable.wlan_diagnose_ico_ap_diagnosis);
        map.put("centralap_fade", R.drawable.wlan_dignose_ap_offline);
        map.put("switch", R.drawable.wlan_diagnose_ico_switchboard_failure);
        map.put("cloud", R.drawable.wlan_diagnose_cloud);
        map.put("ac", R.drawable.wlan_diagnose_ico_ac_failurediagnosis);
        map.put("ac_fade", R.drawable.wlan_dignose_ac_offline);
        map.put("server", R.drawable.wlan_diagnose_server);
        map.put("line", R.drawable.wlan_diagnose_ico_line_ac1_normal);
        return map;
    }
    
    /**
     * getImageId
     * @return imageId
     */
    public int getImageId() {
        return imageId;
    }

    /**
     * getType
     * @return type
     */
    public String getType() {
        return type;
    }

    /**
     * setImageId
     * @param imageId
     */
    public void setImageId(int imageId) {
        // Changes the image ID on the shared enum constant, so every use of that constant sees the
        // new value for the rest of the process. The static map is not touched.
        this.imageId = imageId;
    }

    /**
     * setType
     * @param type
     */
    public void setType(String type) {
        this.type = type;
    }
}
