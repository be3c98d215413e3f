/*
 * Queries and post-processes the AC list shown on a paged list screen. An AcQueryDto carries the
 * request parameters in and the result out. initScreen loads thresholds, fills the summary with
 * the first attention indicator's label and runs the query, while refreshData repeats the query
 * with the current threshold data. Static helpers turn a TargetEntity and its threshold into a
 * display label. getCurrent and removeCurrentAc separate the AC flagged as current from the rest
 * of a result list, changing the passed list in place.
 */
package com.huawei.esight.mobile.wlan.monitor.dataprocessor;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.esight.mobile.base.session.BaseDataProcessor;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.DeviceInfoUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.entity.OrderItem;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.sdk.wlan.monitor.MonitorAcMgr;
import com.huawei.esight.mobile.sdk.wlan.monitor.entity.AcEntity;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcInfo;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.common.guideline.GuidelineManager;
import com.huawei.esight.mobile.wlan.monitor.model.dto.AcQueryDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ac列表数据获取单元
 */
public class AcListDataProcessor extends BaseDataProcessor {

    /**
     * Value of AcInfo.getAcIsCurrent() that marks the AC flagged as current.
     */
    private static final String CURRENTFLAG = "1";

    /**
     * 构建 指标项
     * @param entity 指标项
     * @return
     */
    public static String buildIndicatorName(TargetEntity entity) {
        // Loads the string resource for the item name and replaces its "*" placeholder with the
        // operator, threshold and unit. For example, with unit "%", isItemNameCompare true and
        // threshold 80, the placeholder becomes ">80%". A missing threshold is shown as "0".
        Context context = EsightApplication.getInstance().getApplicationContext();
		String moreORLitteOperator = null;
		String thresHoldStrId = null;
		String showUnit = null;
		
		if(entity.getItemNameUnit() != null){
			if(entity.isItemNameCompare()){
				moreORLitteOperator = ">";
			}else{
				moreORLitteOperator = "<=";
			}
			thresHoldStrId=getThresholdValue(entity);
			showUnit = entity.getItemNameUnit();
		}
        if(StringUtils.isEmpty(thresHoldStrId)){
            thresHoldStrId="0";
        }
        
        int id = WlanUtils.getStringId(entity.getItemName());
        return context.getResources()
                .getString(id)
                .replace("*", moreORLitteOperator + thresHoldStrId + showUnit);
    }

    /**
     * check
     * @param entity
     * @return
     */
    private static boolean check(TargetEntity entity) {
        // True only when the threshold table is loaded and has an entry under the entity's
        // threshold name. This lets getThresholdValue read that entry without another null check.
        return entity != null 
        		&& ThresholdManager.getThresholdData() != null
        		&& ThresholdManager.getThresholdData().get(entity.getThresholdName()) != null;
    }

    /**
     * getAcInfosByCondition
     * @param dto
     */
    private void getAcInfosByCondition(AcQueryDto dto) {
        AcEntity entity = new AcEntity();
        
        String mac = DeviceInfoUtils.getMacAddress();
        List<String> names = GuidelineManager.getAttentionQuotaNames("ac");
        // The device MAC is sent only for the first page (start 0). Later pages send an empty
        // value.
        if (0 == dto.getStart()) {
            entity.addRelation("macAddress", mac);
        }else{
            entity.addRelation("macAddress", "");
        }

        //搜索 单个信息
        if (!StringUtils.isEmpty(dto.getOrderBy())) {
			// Here the dto's orderBy holds the search text, which is matched against either the AC
			// name or the region name.
			entity.addEquContain("name", dto.getOrderBy()).addEquContain("regionName", dto.getOrderBy());
			entity.setLogic("name|regionName");
		}
        
        //展示项
        entity.addRelation("displayItems", names);
        //排序项
        if (!StringUtils.isEmpty(dto.getFilter())) {
			// The dto's filter holds the sort attribute. Without it the list is sorted by name
			// with abnormal entries first.
			entity.setOrderby(dto.getFilter()).setExceptionFirst(false);
		}else{
            entity.setOrderby("name").setExceptionFirst(true);
        }
        
        ((AcEntity) entity.setDesc(dto.getDesc(), true)
                .setStart(dto.getStart())
                .setScreeningby(dto.getScreening())
                .setPageSize(10))
                .setUserId("admin");
        
        dto.setAcResult(MonitorAcMgr.getInstance().queryAcInfoByCondition(entity));
    }

    /**
     * 获取 阈值
     * @param entity 指标项
     * @return
     */
    public static String getThresholdValue(TargetEntity entity) {
        List<Integer> list = null;
        String strValue = null;

        // Returns the first value of the threshold list as text. It returns null when the check
        // fails, the list is empty or its first element is null.
        if (check(entity)) {
            list = (List<Integer>) ThresholdManager.getThresholdData().get(entity.getThresholdName());
        }
        if (!CollectionUtils.isEmpty(list)) {
            Integer value = list.get(0);
            if (null != value) {
                strValue = value.toString();
            }
        }
        return strValue;
    }

    /**
     * @param dto 分页数据
     * @return
     */
    public List<AcInfo> getCurrent(List<AcInfo> list, AcQueryDto dto) {
        // Returns at most one AC: the first one whose current flag equals CURRENTFLAG. Without
        // search text, that AC is also removed from the passed list so it can be shown apart from
        // the others.
        List<AcInfo> currentList = new ArrayList<AcInfo>();
        if(!CollectionUtils.isEmpty(list)){
            Iterator<AcInfo> iterator = list.iterator();
            while(iterator.hasNext()){
                AcInfo acInfo = iterator.next();
                if (CURRENTFLAG.equals(acInfo.getAcIsCurrent())) {
                    currentList.add(acInfo);
                    if(TextUtils.isEmpty(dto.getOrderBy())){
                        iterator.remove();
                    }
                    break;
                }
            }
            
            // With search text set, the current AC stays in the list. The first entry with the
            // same neDn is flagged current again, and an empty list is returned.
            if(!TextUtils.isEmpty(dto.getOrderBy())){
                if(!CollectionUtils.isEmpty(currentList)){
                    // Searches the list again and marks the entry with the same neDn as current.
                    iterator = list.iterator();
                    while(iterator.hasNext()){
                        AcInfo acInfo = iterator.next();
                        if(acInfo.getNeDn().equals(currentList.get(0).getNeDn())){
                                acInfo.setAcIsCurrent(CURRENTFLAG);
                                break;
                        }
                    }
                }
                currentList.clear();
            }
        }
        return currentList;
    }

    /**
     * 首指标项
     * @return
     */
    public String getFirstGuideLineStr(AcQueryDto dto) {
        // Returns the label of the first attention guideline, truncated by StringUtils.truncate
        // with length 5, but only when its attribute is among the order items; otherwise returns
        // null. Order items are loaded from GuidelineManager on first use and then kept on the
        // dto.
        List<TargetEntity> datas = GuidelineManager.getAttentionGuidelines("ac");
        
        if (!datas.isEmpty()) {
            String attr = datas.get(0).getAttr();
            if(dto.getOrderItems()==null){
                dto.setOrderItems(GuidelineManager.getAcOrderItems());
            }
            for (OrderItem orderItem : dto.getOrderItems()){
                if(attr.equals(orderItem.getAttr())){
                    return StringUtils.truncate(buildIndicatorName(datas.get(0)),5);
                }
            }
        }
        return null;
    }

    /**
     * hasOrderby
     * @param orderBy
     * @return
     */
    public boolean hasOrderby(String orderBy) {
        // Returns false only when orderBy is non-empty and equals the attribute of an attention
        // guideline. An empty or unmatched value gives true.
        List<TargetEntity> datas = GuidelineManager.getAttentionGuidelines("ac");
        
        if(!StringUtils.isEmpty(orderBy)){
            for (TargetEntity targetEntity : datas) {
                if(targetEntity.getAttr().equals(orderBy)){
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * 初始化page
     * @param dto
     */
    public void initScreen(AcQueryDto dto) {
        dto.setThresholds(ThresholdManager.getThreshold());
        dto.setSummary(getFirstGuideLineStr(dto));
        getAcInfosByCondition(dto);
    }

    /**
     * 刷新
     * @param dto
     */
    public void refreshData(AcQueryDto dto) {
        dto.setThresholds(ThresholdManager.getThresholdData());
        getAcInfosByCondition(dto);
    }

    /**
     * 移除当前接入ac
     * @param list ac列表
     * @param neDn
     * @return
     */
    public List<AcInfo> removeCurrentAc(List<AcInfo> list, String neDn) {
        // Removes only the first AC whose neDn equals neDn, changing and returning the same list.
        // An empty neDn or an empty list leaves the list unchanged.
        if(!StringUtils.isEmpty(neDn) && !CollectionUtils.isEmpty(list)){
            Iterator<AcInfo> iterator = list.iterator();
            while (iterator.hasNext()) {
                if(neDn.equals(iterator.next().getNeDn())){
                    iterator.remove();
                    break;
                }
            }
        }
        return list;
    }
}
