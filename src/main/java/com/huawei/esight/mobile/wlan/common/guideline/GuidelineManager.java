/*
 * Serves baseline and order-condition data to the WLAN screens on top of the inherited cache.
 * Group queries load the cache when it is empty and filter it by group type, display and
 * attention. The AC, AP and user order-condition lists are parsed from XML once and handed out
 * only as clones. A separate AC list, parsed straight from XML, backs a map from region-detail
 * quota id to item, built on the first id lookup. None of these static fields is guarded by a
 * lock.
 */
package com.huawei.esight.mobile.wlan.common.guideline;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.XmlBeanParser;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.entity.OrderItem;
import com.huawei.esight.mobile.common.entity.TargetEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 类描述 基线建议管理类
 * 
 */
public final class GuidelineManager extends BaseGuidelineManager
{
    /**
     * Parsed once and kept as the template; it is parsed again only while it is empty.
     */
    private static List<OrderItem> acOrderItems = null;
    
    private static List<OrderItem> apOrderItems = null;
    
    private static List<OrderItem> userOrderItems = null;
    
    /**
     * Parsed directly from the AC resource, so these items lack the user, group and id values that
     * the cached items get.
     */
    private static List<TargetEntity> acGuidelines = null;

    /**
     * Null until the first id lookup or an explicit buildQuotaMap call, both of which store their
     * result here.
     */
    private static Map<String, TargetEntity> quotaMap = null;
    
    private GuidelineManager()
    {
    }
    
    /**
     * 通过指标ID获取指标
     * @param quotaId 指标ID
     * @return 查找到的指标，没找到则返回null
     */
    public static TargetEntity getGuidelineByQuotaId(String quotaId)
    {
        if (null == quotaMap)
        {
            quotaMap = buildQuotaMap();
        }
        
        // Null keys are never stored, so a null quotaId returns null.
        if (quotaMap.containsKey(quotaId))
        {
            return quotaMap.get(quotaId);
        }
        return null;
    }

    /**
     * 根据指标所属对象获取基线建议，结果列表按照关键基线和重要基线分别排序
     * @param groupType 指标对象分组类型
     * @return 查询到的指标
     */
    public static List<TargetEntity> getGuidelinesByGroup(String groupType)
    {
        List<TargetEntity> guidelineResult = new ArrayList<TargetEntity>();
        if (CollectionUtils.isEmpty(getGuidelineCache()))
        { // 加载基线建议列表
            // Loading runs whenever the cache is empty, not just on the first call.
            loadGuidelines();
        }
        for (TargetEntity item : getGuidelineCache())
        {
            if (StringUtils.isEqual(groupType, item.getGroupType()) && item.isDisplay())
            {
                guidelineResult.add(item);
            }
        }
        // sortGuidelines gets a new list, so its in-place clear cannot touch the cache.
        return sortGuidelines(guidelineResult);
    }
    
    /**
     * 获取AC的指标配置
     * @return AC的指标配置
     */
    public static List<OrderItem> getAcOrderItems()
    {
        if (CollectionUtils.isEmpty(acOrderItems))
        {
            acOrderItems = XmlBeanParser.parseXmlResource(R.xml.ac_ordercondition_items, OrderItem.class);
        }
        // Callers get clones, so editing them leaves the parsed template unchanged.
        return copyOrderItems(acOrderItems);
    }
    
    /**
     * 根据指标所属对象获取关注的基线建议
     * @param groupType 指标对象分组类型
     * @return 查询到的指标
     */
    public static List<TargetEntity> getAttentionGuidelines(String groupType)
    {
        List<TargetEntity> guidelineResult = new ArrayList<TargetEntity>();
        if (CollectionUtils.isEmpty(getGuidelineCache()))
        { // 加载基线建议列表
            loadGuidelines();
        }
        for (TargetEntity item : getGuidelineCache())
        {
            if (StringUtils.isEqual(groupType, item.getGroupType()) && item.isAttention() && item.isDisplay())
            {
                guidelineResult.add(item);
            }
        }
        // Unlike getGuidelinesByGroup, this result is neither sorted nor given title rows.
        return guidelineResult;
    }
    
    /**
     * 通过指标Id列表获取指标配置
     * @param quotaIds 指标Id列表
     * @return 查找到的指标配置
     */
    public static List<TargetEntity> getGuidelinesByQuotaIds(List<String> quotaIds)
    {
        List<TargetEntity> resultGuideline = new ArrayList<TargetEntity>();
        if (null == quotaMap)
        {
            quotaMap = buildQuotaMap();
        }
        
        // 根据指标ID过滤配置项
        for (String quotaId : quotaIds)
        {
            // Output follows the order of the non-null quotaIds; unknown ids are skipped, and a
            // repeated id adds the same item again.
            if (quotaMap.containsKey(quotaId))
            {
                resultGuideline.add(quotaMap.get(quotaId));
            }
        }
        return resultGuideline;
    }
    
    /**
     * 获取AP的指标配置
     * @return AP的指标配置
     */
    public static List<OrderItem> getApOrderItems()
    {
        if (CollectionUtils.isEmpty(apOrderItems))
        {
            apOrderItems = XmlBeanParser.parseXmlResource(R.xml.ap_ordercondition_items, OrderItem.class);
        }
        return copyOrderItems(apOrderItems);
    }

    /**
     * 根据指标所属对象获取关注的基线建议的指标名
     * @param groupType 指标对象分组类型
     * @return 查询到的指标名
     */
    public static List<String> getAttentionQuotaNames(String groupType)
    {
        // The capacity of 6 is only a starting size; the list grows as needed.
        List<String> nameResult = new ArrayList<String>(6);
        if (CollectionUtils.isEmpty(getGuidelineCache()))
        { // 加载基线建议列表
            loadGuidelines();
        }
        for (TargetEntity item : getGuidelineCache())
        {
            if (StringUtils.isEqual(groupType, item.getGroupType()) && item.isAttention() && item.isDisplay())
            {
                // Collects the target names rather than the items.
                nameResult.add(item.getTargetName());
            }
        }
        return nameResult;
    }        
        
    /** 获取用户的指标配置
     * @return 用户的指标配置
     */
    public static List<OrderItem> getUserOrderItems()
    {
        if (CollectionUtils.isEmpty(userOrderItems))
        {
            userOrderItems = XmlBeanParser.parseXmlResource(R.xml.user_ordercondition_items, OrderItem.class);
        }
        return copyOrderItems(userOrderItems);
    }
    
    /**
     * 获取在基线建议中显示的AC指标配置
     * @return AC的指标配置
     */
    public static List<TargetEntity> getDisplayAcGuidelines()
    {
        // Parsed again only while empty, so a resource with no items is parsed on every call.
        if (CollectionUtils.isEmpty(acGuidelines))
        {
            acGuidelines = XmlBeanParser.parseXmlResource(R.xml.ac_guideline_items, TargetEntity.class);
        }
        
        // 根据display标识过滤
        for (Iterator<TargetEntity> iterator = acGuidelines.iterator(); iterator.hasNext();)
        {
            TargetEntity guideLine = iterator.next();
            if (!guideLine.isDisplay())
            {
                iterator.remove();
            }
        }
        return acGuidelines;
    }
    
    /**
     * 构建指标ID和指标配置的对照表
     * @return 表
     */
    public static Map<String, TargetEntity> buildQuotaMap()
    {
        // Starts a new map on each call and stores it in the field; items with a null or empty
        // quota id are skipped, and when two items share an id the later one in resource order
        // wins.
        quotaMap = new HashMap<String, TargetEntity>();
        for (TargetEntity guideline : getDisplayAcGuidelines())
        {
            String key = guideline.getRegionDetailQuotaId();
            if (null != key && !key.isEmpty())
            {
                quotaMap.put(key, guideline);
            }
        }
        return quotaMap;
    }

    /**
     * 查询所有指标
     * 
     * @return 缓存配置项 null 表示查询失败
     */
    public static List<TargetEntity> getAllGuidelines()
    {
        // Returns the cache itself, or null before loadGuidelines has stored a non-empty list;
        // unlike the group queries it never triggers loading.
        return getGuidelineCache() != null ? getGuidelineCache() : null;
    }
}
