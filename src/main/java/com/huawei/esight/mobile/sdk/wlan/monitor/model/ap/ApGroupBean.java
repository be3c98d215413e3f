/*
 * Holds one AP group's DN, name, description and id, each read back through StringUtil.toString.
 * ApGroupResult carries a list of these beans.
 */
package com.huawei.esight.mobile.sdk.wlan.monitor.model.ap;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.io.Serializable;

/**
 * AP Groups(AP) model.
 */
public class ApGroupBean implements Serializable {

    /**
     * This explicit serialVersionUID must stay unchanged for earlier serialized ApGroupBean data
     * to keep deserializing.
     */
    private static final long serialVersionUID = 7214620922785623236L;

    private String neDn;

    private String name;

    private String description;

    private String id;

    public String getDescription() {
        return StringUtil.toString(description);
    }

    public String getId() {
        return StringUtil.toString(id);
    }

    public String getName() {
        return StringUtil.toString(name);
    }

    public String getNeDn() {
        return StringUtil.toString(neDn);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeDn(String neDn) {
        this.neDn = neDn;
    }
}
