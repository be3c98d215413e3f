/*
 * Holds one map's description as delivered inside MapInfoResult: size, ids, region name and
 * location, scale, url and a list of CoverageInfo entries. String getters pass their field through
 * StringUtil.toString. The int getters and getCoverageList return fields directly.
 */
package com.huawei.esight.mobile.sdk.teminal.model;

import com.huawei.esight.mobile.sdk.base.util.StringUtil;

import java.util.List;

public class MapInfo {

    /**
     * Height, mapId and width are ints, so each reads as 0 when never set.
     */
    private int height;

    /**
     * The int mapId and the string rawMapId are stored independently, and nothing here keeps the
     * two in step.
     */
    private int mapId;

    private String rawMapId;

    private String regionLocation;

    private String regionName;

    private String scale;

    private String terRegionId;

    private String url;

    private int width;

    private List<CoverageInfo> coverageList;

    /**
     * Returns the stored list itself, or null if never set. Changes made through the returned list
     * are seen by this object.
     */
    public List<CoverageInfo> getCoverageList() {
        return coverageList;
    }

    public int getHeight() {
        return height;
    }

    public int getMapId() {
        return mapId;
    }

    public String getRawMapId() {
        return StringUtil.toString(rawMapId);
    }

    public String getRegionLocation() {
        return StringUtil.toString(regionLocation);
    }

    public String getRegionName() {
        return StringUtil.toString(regionName);
    }

    public String getScale() {
        return StringUtil.toString(scale);
    }

    public String getTerRegionId() {
        return StringUtil.toString(terRegionId);
    }

    public String getUrl() {
        return StringUtil.toString(url);
    }

    public int getWidth() {
        return width;
    }

    public void setCoverageList(List<CoverageInfo> coverageList) {
        this.coverageList = coverageList;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public void setRawMapId(String rawMapId) {
        this.rawMapId = rawMapId;
    }

    public void setRegionLocation(String regionLocation) {
        this.regionLocation = regionLocation;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public void setTerRegionId(String terRegionId) {
        this.terRegionId = terRegionId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
