/*
 * Keeps the logged-in user's baseline items in a static cache. They are loaded from the
 * "appconfig" database, or, when none are stored for that user and server, built from three XML
 * resources and saved there. Items built from resources are stamped with the user, server, group
 * type and a new id, and later attention toggles are written both to the cached entity and to the
 * database. Subclasses read the cache through getGuidelineCache, so loadGuidelines must run before
 * updateAttention has any effect. sortGuidelines turns a flat list into two titled sections.
 */
package com.huawei.esight.mobile.wlan.common.guideline;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.orm.DbSelector;
import com.huawei.esight.mobile.common.orm.DbException;
import com.huawei.esight.mobile.common.orm.DbManager;
import com.huawei.esight.mobile.common.util.XmlBeanParser;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.entity.OrderItem;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.sdk.communication.loginmgr.model.LoginModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 抽象类描述 基线配置基类
 * 
 */
public abstract class BaseGuidelineManager
{
    /**
     * Set only by loadGuidelines and only to a non-empty list; shared by reference with callers of
     * getGuidelineCache.
     */
    private static List<TargetEntity> guidelineCache = null;
    
    /**
     * A random start between 0 and 99999 for each process, raised by one for each created item.
     */
    private static int itemIdSeed = new Random().nextInt(100000);
    
    /**
     * 重载方法，加载基线建议
     * @param groupType 指标所属对象分组类型
     * @param xmlResId 资源文件标识
     * @return List 指标列表
     */
    protected static List<TargetEntity> loadGuidelineItems(String groupType, int xmlResId)
    {
        List<TargetEntity> guideLineList = XmlBeanParser.parseXmlResource(xmlResId, TargetEntity.class);
        if (!CollectionUtils.isEmpty(guideLineList))
        {
            for (TargetEntity item : guideLineList)
            {
                LoginModel loginModel = EsightApplication.getInstance().getLoginModel();
                item.setUserName(loginModel.getUsrName());
                item.setIpAdress(loginModel.getServerIp());
                item.setGroupType(groupType);
                // The seed grows by one per item and the clock never moves back, so ids rise
                // within a run even when several items are stamped in the same millisecond, e.g.
                // at 5000 ms with seed 40 the next items get 5040 and 5041.
                item.setItemId(System.currentTimeMillis() + itemIdSeed);
                itemIdSeed++;
            }
        }
        return guideLineList;
    }

    /**
     * 为基线建议排序，重要基线和指定的关键基线排在前面，其他的基线排在后面
     * @param items 所有的基线建议
     * @return 排序之后的基线建议
     */
    protected static List<TargetEntity> sortGuidelines(List<TargetEntity> items)
    {
        // Title rows are marked with type "0", and the loop skips any input of that type, so
        // titles from an earlier sort are not copied in again.
        TargetEntity title = new TargetEntity();
        title.setItemName("guideline_type_important_guideline");
        title.setDisplay(true);
        title.setType("0");
        List<TargetEntity> importantGuidelines = new ArrayList<TargetEntity>();
        importantGuidelines.add(title);
        TargetEntity keyTitle = new TargetEntity();
        keyTitle.setItemName("guideline_type_key_guideline");
        keyTitle.setDisplay(true);
        keyTitle.setType("0");
        
        List<TargetEntity> keyGuidelines = new ArrayList<TargetEntity>();
        keyGuidelines.add(keyTitle);
        for (TargetEntity item : items)
        {
            if ("0".equals(item.getType()))
            {
                continue;
            }
            
            // Attention items fill the key section; everything else goes to the important section.
            if (item.isAttention())
            {
                keyGuidelines.add(item);
            }
            else
            {
                importantGuidelines.add(item);
            }
        }
        // The caller's list is cleared and refilled in place, so the returned list is the argument
        // itself. The key section is always present, even as a bare title, but the important
        // section appears only if it has at least one item, e.g. two attention items and no others
        // give [key title, a1, a2].
        items.clear();
        items.addAll(keyGuidelines);
        if (importantGuidelines.size() > 1)
        {
            items.addAll(importantGuidelines);
        }
        return items;
    }
    
    /**
     * 加载基线建议列表到缓存中，如果在数据库中不存在，则从资源文件中加载
     */
    public static void loadGuidelines()
    {
        DbManager dbManager = DbManager.getInstance(EsightApplication.getInstance(), "appconfig");
        List<TargetEntity> targetList = null;
        LoginModel loginModel = EsightApplication.getInstance().getLoginModel();
        try
        {
            // 查询当前用户的基线建议配置
            targetList =
                dbManager.findAll(DbSelector.select(TargetEntity.class).where("userName", "=", loginModel.getUsrName())
                    .and("ipAdress", "=", loginModel.getServerIp()));
        }
        catch (DbException dbe)
        {
            // A failed query leaves targetList null, so it is handled like an empty result and the
            // resource defaults are built below.
            LogUtils.error("DbException Find occur");
        }
        
        if (CollectionUtils.isEmpty(targetList))
        { // 如果用户的基线建议配置不存在，则从资源文件中加载并保存
            targetList = new ArrayList<TargetEntity>();
            // Groups are appended in the order ac, ap, user, each stamped by loadGuidelineItems.
            targetList.addAll(loadGuidelineItems("ac", R.xml.ac_guideline_items));
            targetList.addAll(loadGuidelineItems("ap", R.xml.ap_guideline_items));
            targetList.addAll(loadGuidelineItems("user", R.xml.user_guideline_items));
            try
            {
                // 将配置信息保存到数据库中
                dbManager.saveAll(targetList);
            }
            catch (DbException dbe)
            {
                // A failed save is only logged; the built list still reaches the cache below.
                LogUtils.error("DbException Save occur");
            }
        }
        
        // An empty result leaves the previous cache, possibly null, in place.
        if (!CollectionUtils.isEmpty(targetList))
        {
            guidelineCache = targetList;
        }
    }
    
    /**
     * 更新指定的基线
     * @param item 基线指标
     */
    public static void updateAttention(TargetEntity item)
    {
        // Without a loaded cache nothing is written, not even to the database.
        if (item == null || guidelineCache == null)
        {
            return;
        }
        
        try
        {
            DbManager dbManager = DbManager.getInstance(EsightApplication.getInstance(), "appconfig");
            for (TargetEntity entity : guidelineCache)
            { // 更新缓存中的基线
                // Ids are compared with compareTo, and the loop does not stop at the first match.
                // The caller's item goes to the database update with the column name "attention",
                // while only the attention flag is copied into the cached entity.
                if (entity.getItemId().compareTo(item.getItemId()) == 0)
                {
                    entity.setAttention(item.isAttention());
                    dbManager.update(item, "attention");
                }
            }
        }
        catch (DbException dbe)
        {
            // A database error ends the loop, so later matching entries keep their old flag.
            LogUtils.error("update guidel error ac for DbException");
        }
    }
    
    /**
     * 获取基线建议的缓存
     * @return 缓存中的基线建议
     */
    protected static List<TargetEntity> getGuidelineCache()
    {
        return guidelineCache;
    }
    
    /**
     * 拷贝指标配置信息列表
     * @param orderItems 源列表
     * @return 目标列表
     */
    protected static List<OrderItem> copyOrderItems(List<OrderItem> orderItems)
    {
        List<OrderItem> distItems = new ArrayList<OrderItem>();
        for (OrderItem item : orderItems)
        {
            OrderItem copy;
            try
            {
                // Each element is cloned so callers can edit the copies; an element whose clone
                // fails is logged and left out, so the result can be shorter than the input.
                copy = (OrderItem)item.clone();
                distItems.add(copy);
            }
            catch (CloneNotSupportedException cnse)
            {
                LogUtils.error("copyList exception");
            }
        }
        return distItems;
    }
}
