package com.huawei.esight.mobile.wlan.monitor.model.dto;

import com.huawei.esight.mobile.widget.map.MapLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图区域
 * 
 * 
 */
public class MapAreaDto {

	/**
	 * 缩放比例，当前区域占大区域的比例
	 */
	private float ratio;

	/**
     * 区域坐标
     */
    private List<MapLocation> points = new ArrayList<MapLocation>();

    /**
     * 区域中心坐标
     */
    private MapLocation center = new MapLocation();

    /**
     * 区域标号
     */
    private String label;
    
    /**
     * 标签列表
     */
    private List<String> tags;
    
    /**
     * 区域虚拟名称
     */
    private String region;
    
    /**
     * 区域名称代码
     */
    private String code;
    
    /**
     * 附加数据
     */
    private String extra;

	/**
     * 获取区域标号
     * 
     * @return
     *      区域标号
     */
    public String getLabel() {
        // Null until set.
        return label;
    }

    /**
     * 获取标签列表
     * @return
     *      标签列表
     */
    public List<String> getTags() {
        // May be null; no default list is created.
        return tags;
    }

    /**
     * 获取缩放比例
     * 
     * @return
     *      缩放比例
     */
	public float getRatio() {
		// 0 unless set.
		return ratio;
	}
	
	/**
	 * 设置中心坐标
	 * 
	 * @param center
	 *            中心坐标
	 */
	public void setCenter(MapLocation center) {
		// Replaces the default location object; null is stored as is.
		this.center = center;
	}
	
	/**
	 * 设置当前区域占大区域的比例
	 * @param ratio
	 *      比例
	 */
	public void setRatio(float ratio) {
		// Stored as given; the range is not checked.
		this.ratio = ratio;
	}
	
	/**
     * 设置区域标号
     * 
     * @param label
     *            区域标号
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * 设置标签列表
     * @param tags
     *      标签列表
     */
    public void setTags(List<String> tags) {
        // The list is kept by reference.
        this.tags = tags;
    }

    /**
     * 获取区域虚拟名称
     * 
     * @return
     *      区域虚拟名称
     */
    public String getRegion() {
        return region;
    }

    /**
     * 设置区域虚拟名称
     * 
     * @param region
     *            区域虚拟名称
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * 获取附加数据
     * 
     * @return
     *      附加数据
     */
    public String getExtra() {
        return extra;
    }

    /**
     * 设置附加数据
     * 
     * @param extra
     *            附加数据
     */
    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * 获取区域名称代码
     * 
     * @return
     *      区域名称代码
     */
    public String getCode() {
        return code;
    }

    /**
     * 设置区域名称代码
     * @param code
     *      区域名称代码
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
	 * 获取中心坐标
	 * 
	 * @return 中心坐标
	 */
	public MapLocation getCenter() {
		// Not null unless null was set, because a default location is created.
		return center;
	}

    /**
	 * 设置区域坐标列表
	 * 
	 * @param points
	 *            区域坐标列表
	 */
	public void setPoints(List<MapLocation> points) {
		// Replaces the default empty list; null is stored as is.
		this.points = points;
	}

	/**
	 * 获取区域坐标列表
	 * 
	 * @return 区域坐标列表
	 */
	public List<MapLocation> getPoints() {
		// Returns the stored list itself, so changes made by callers show up here.
		return points;
	}
}
