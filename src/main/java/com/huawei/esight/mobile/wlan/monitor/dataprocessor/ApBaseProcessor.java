/*
 * Merges a queried AP page with the nearby APs the device sees into one display list. The merge
 * follows two flags that a subclass sets before it runs: isScreen (a filter is active) and isOrder
 * (a sort is set). Each protected when... method acts only on its own combination of those flags
 * and of whether any nearby AP also appears in the page. Across all combinations exactly one of
 * the four adds items. Nearby AP models replace or precede page entries with the same node DN,
 * bringing their access state with them.
 */
package com.huawei.esight.mobile.wlan.monitor.dataprocessor;

import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <Description> ap数据处理基类<br> 
 */
public class ApBaseProcessor {
    protected boolean isScreen; // 是否筛选

    protected boolean isOrder; // 是否排序

    /**
     * Access state for the AP the device is connected to; the value 2 below marks other nearby
     * APs.
     */
    protected static final int AP_ACCESS_STATA_CURRENTACCESS = 1;

	protected static final int AP_ACCESS_STATA_NEARAP = 2;


    /**
     * Puts page entries that match a nearby AP at the front, using the nearby model in their
     * place. For each nearby AP, every matching page entry is removed from apInfoList and one copy
     * of the nearby model is added per match. The remaining page entries follow in their original
     * order.
     */
    private List<Object> buildList(List<Object> allApInfoList,
                                   List<MobileAPInfoModel> apInfoList,
                                   List<MobileAPInfoModel> nearAp) {
        List<MobileAPInfoModel> t = new ArrayList<MobileAPInfoModel>();
        for (MobileAPInfoModel nearApModel : nearAp) {
            Iterator<MobileAPInfoModel> it = apInfoList.iterator();

            while (it.hasNext()) {
                MobileAPInfoModel apModel = it.next();
                if (apModel.getNodeDn().equals(nearApModel.getNodeDn())) {
                    t.add(nearApModel);
                    it.remove();
                }
            }
        }
        allApInfoList.addAll(t);
        allApInfoList.addAll(apInfoList);
        return allApInfoList;
    }

    /**
     * Replaces in place every entry whose node DN matches a nearby AP, so the sorted order is kept
     * while the nearby models bring their access state. Every entry must be a MobileAPInfoModel,
     * or the cast throws.
     */
    protected List<Object> buildList(List<Object> allApInfoList,
                                   List<MobileAPInfoModel> nearAp) {
        for (MobileAPInfoModel nearApModel : nearAp) {
            int size = allApInfoList.size();
            for(int i = 0; i < size; i++){
                if(((MobileAPInfoModel)allApInfoList.get(i)).getNodeDn().equals(nearApModel.getNodeDn())){
                    allApInfoList.set(i, nearApModel);
                }
            }
        }
        return allApInfoList;
    }

    /**
     * Removes in place every entry that shares a node DN with a nearby AP, and returns the same
     * list.
     */
    protected List<MobileAPInfoModel> removeApfromAllApList(List<MobileAPInfoModel> allApInfoList,
                                                            List<MobileAPInfoModel> nearAp) {
        for (MobileAPInfoModel nearApModel : nearAp) {
            Iterator<MobileAPInfoModel> it = allApInfoList.iterator();

            while (it.hasNext()) {
                MobileAPInfoModel apModel = it.next();
                if (nearApModel.getNodeDn().equals(apModel.getNodeDn())) {
                    it.remove();
                }
            }
        }
        return allApInfoList;
    }

    // 筛选时包含一键接入的数据
    protected void whenIsScreen(List<Object> allApInfoList,
                              Boolean isApContantsInAll,
                              List<MobileAPInfoModel> apInfoList,
                              List<MobileAPInfoModel> nearAp) {
        // Screened results include nearby APs only when they are already in the page. Sorted pages
        // keep their order with the nearby models swapped in, while unsorted pages move the
        // matches to the front.
        boolean whenOrderAndScreen = isOrder && isApContantsInAll && this.isScreen;
        boolean whenNotOrderAndScreen = !isOrder && isApContantsInAll && this.isScreen;
        if (whenOrderAndScreen) {        //如果现在筛选时也包含一键接入的数据          
            allApInfoList.addAll(apInfoList);
            buildList(allApInfoList, nearAp);
        } else if (whenNotOrderAndScreen) {
            buildList(allApInfoList, apInfoList,
                    nearAp);
        }
    }

    // 一键接入数据一个也不存在
    protected void whenNotAllScreen(List<Object> allApInfoList,
                                  Boolean isApContantsInAll,
                                  List<MobileAPInfoModel> apInfoList,
                                  List<MobileAPInfoModel> nearAp) {
        // When screening and no nearby AP is in the page, nearby APs are left out entirely.
        if (!isApContantsInAll && this.isScreen) {
            allApInfoList.addAll(apInfoList);
        }
    }

    // 没筛选和 没排序
    protected void whenNotScreenAndNotOrder(List<Object> allApInfoList,
                                          Boolean isApContantsInAll,
                                          List<MobileAPInfoModel> apInfoList,
                                          List<MobileAPInfoModel> nearAp) {
        boolean whenNotOrderAndHasAll = !isOrder && isApContantsInAll && !isScreen;
        boolean whenNotOrderAndNotAll = !isOrder && !isApContantsInAll && !isScreen;
        // Without screen or sort, nearby APs come first. Their duplicates are removed from the
        // page before the page is appended.
        if (whenNotOrderAndHasAll) {
            allApInfoList.addAll(nearAp);
            removeApfromAllApList(apInfoList, nearAp);
            allApInfoList.addAll(apInfoList);
        } else if (whenNotOrderAndNotAll) {
            allApInfoList.addAll(nearAp);
            allApInfoList.addAll(apInfoList);
        }
    }

    // 没筛选但排序
    protected void whenNotScreenAndOrder(List<Object> allApInfoList,
                                       Boolean isApContantsInAll,
                                       List<MobileAPInfoModel> apInfoList,
                                       List<MobileAPInfoModel> nearAp) {
        boolean whenOrderAndHasAll = isOrder && isApContantsInAll && !isScreen;
        boolean whenOrderAndNotAll = isOrder && !isApContantsInAll && !isScreen;
        // With a sort and no screen, both cases append the page and swap in nearby models. Nearby
        // APs absent from the page are not added.
        if (whenOrderAndHasAll) { // 数据包含并且没筛选
            allApInfoList.addAll(apInfoList);
            buildList(allApInfoList, nearAp);
        } else if (whenOrderAndNotAll) {
            allApInfoList.addAll(apInfoList);
            buildList(allApInfoList, nearAp);
        }
    }
}
