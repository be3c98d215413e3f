/*
 * Adapter for a list of guideline entities mixing header rows and item rows, chosen by parsing
 * each entity's type string: 0 is a header, any other value an item. getView creates a row once
 * per type and then binds through the holder object in the view's tag, GuidelineHead or
 * GuidelineItem. Item rows show name, picture and value with unit, color the value red for
 * exception entities, and, in mode 1, draw a background behind the value for a fixed set of
 * indicators. The separator line is hidden on an item that directly follows a header.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.wlan.monitor.model.entity.GuidelineHead;
import com.huawei.esight.mobile.wlan.monitor.model.entity.GuidelineItem;

import java.util.List;

/**
 * 指标项列表adapter<br>
 */
public class GuidelineAdapter extends BaseAdapter {
    /**
     * 显示模式（1、便于异常项突出显示，2、正常显示）
     */
    private int mode = 0;
    
    /**
     * list布局解析器
     */
    private final LayoutInflater inflater;
    
    /**
     * 指标项列表
     */
    private List<TargetEntity> entities;
    /**
     * 
     * <br>
     * 
     * @param entitys entitys
     */
    public GuidelineAdapter(List<TargetEntity> entitys) {
        // Inflates with the application context rather than an activity.
        inflater = LayoutInflater.from(EsightApplication.getInstance()
                .getApplicationContext());
        
        // The list is kept by reference; setEntities swaps it and refreshes.
        entities = entitys;
    }
    
    /**
     * 判断是否为突出显示项
     * 
     * @param itemNameRes 指标项名称
     * @return 是否突出显示
     */
    private boolean isHighlighted(int itemNameRes) {
        // 仅在突出显示下需要高亮处理
        if (mode == 1) {
            // Outside mode 1 no item is highlighted, whatever its name.
            if (isWarningItem(itemNameRes)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * 是否为重点项
     * 
     * @param itemNameRes 指标项名称
     * @return 是否为重点项
     */
    private boolean isWarningItem(int itemNameRes) {
        // 判断是否为危险状态的项
        if (isDangerItem(itemNameRes)) {
            // Danger items form a subset of warning items, so in mode 1 they are highlighted as
            // well.
            return true;
        }
        
        // 5G信号强度通道利用率、24G环境噪声、5G环境噪声默认全部标为警告高亮显示
        if (itemNameRes == R.string.ap_guideline_channelrate_5g
                || itemNameRes == R.string.ap_guideline_24gnoise
                || itemNameRes == R.string.ap_guideline_5gnoise) {
            // These three count as warnings by name alone, without looking at their values.
            return true;
        }
        
        return false;
    }
    
    /**
     * 是否为危险项
     * 
     * @param itemNameRes 指标项名称
     * @return 是否为危险项
     */
    private boolean isDangerItem(int itemNameRes) {
        // Matching is by string resource id, so entities must carry these exact ids to be
        // recognized.
        if (itemNameRes == R.string.ap_guideline_accessusernum
                || itemNameRes == R.string.ap_guideline_memuse
                || itemNameRes == R.string.ap_guideline_cpuuse
                || itemNameRes == R.string.ap_guideline_channelrate_24g) {
            return true;
        }
        return false;
    }
    
    /**
     * 创建item视图
     * 
     * @param viewType item类型
     * @return 视图对象
     */
    private View createItemView(int viewType) {
        
        View convertView;
        
        // 第一个是标题
        if (viewType == 0) {
            
            // Type 0 gets the column header layout with name and count fields.
            convertView = inflater.inflate(R.layout.wlan_monitor_column, null);
            GuidelineHead guideTag = new GuidelineHead();
            
            guideTag.setGuidelineHeadName((TextView) convertView
                    .findViewById(R.id.site_item));
            
            guideTag.setGuidelineHeadNum((TextView) convertView
                    .findViewById(R.id.count_item));
            
            convertView.setTag(guideTag);
        } // item
        else {
            
            // Any other type gets the item layout with name, value and picture.
            convertView = inflater.inflate(R.layout.wlan_monitor_guideline_item,
                    null);
            
            GuidelineItem guideTag = new GuidelineItem();
            // 名字
            guideTag.setGuidelineName(
                    (TextView) convertView.findViewById(R.id.tv_wan_monitor_guideline_item_name));
            
            // 数量
            guideTag.setGuidelineNum(
                    (TextView) convertView.findViewById(R.id.tv_wan_monitor_guideline_item_num));
            
            // 图片
            guideTag.setGuidelinePic((ImageView) convertView
                    .findViewById(R.id.imgv_wan_monitor_guideline_item_pic));
            
            convertView.setTag(guideTag);
            
        }
        return convertView;
    }
    
    /**
     * 获取显示模式
     * 
     * @return 显示模式
     */
    public int getMode() {
        return mode;
    }
    
    /**
     * 设置显示模式
     * 
     * @param mode 显示模式
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
    
    /**
     * 设置实体类
     * 
     * @param entitys entitys
     */
    public void setEntities(List<TargetEntity> entitys) {
        entities = entitys;
        // Redraws the list against the new entities.
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        // The entity list must be non-null before the list view asks for a count.
        return entities.size();
    }
    
    @Override
    public Object getItem(int arg0) {
        return null;
    }
    
    @Override
    public long getItemId(int arg0) {
        return 0;
    }
    
    @Override
    public int getItemViewType(int position) {
        
        TargetEntity entity = entities.get(position);
        
        // The type string is parsed on each call, so a non-numeric type throws
        // NumberFormatException; with getViewTypeCount returning 2 the parsed value must be 0 or 1
        // for recycling to work.
        return Integer.parseInt(entity.getType());
    }
    
    @Override
    public int getViewTypeCount() {
        return 2;
    }
    
    @Override
    @SuppressLint("NewApi")
    public View getView(int position, View convertView, ViewGroup parent) {
        
        TargetEntity entity = entities.get(position);
        
        if (convertView == null) {
            // The list view recycles views by type, so a reused view's tag already matches this
            // entity's type.
            convertView = createItemView(Integer.parseInt(entity.getType()));
        }
        
        // Binding dispatches on the tag's class, not on the type string.
        Object entityTag = convertView.getTag();
        
        // 指标项指标详情
        // 如果是item
        if (entityTag instanceof GuidelineItem) {
            
            GuidelineItem entityItem = (GuidelineItem) entityTag;
            
            // 指标突出显示判断操作,显示参数为指标项名称
            if (isHighlighted(entity.getItemNameRes())) {
                // 这里设置背景颜色（targetNum有背景就是）
                entityItem.getGuidelineNum()
                        .setBackground(ResourceUtils
                                .getDrawable(R.drawable.realtime_item_text_bg));
            } else {
                // Non-highlighted values get the transparent background, clearing any highlight
                // left on a recycled row.
                entityItem.getGuidelineNum()
                        .setBackground(ResourceUtils
                                .getDrawable(R.drawable.realtime_item_text_bg_transparent));
                
            }
            
            // setText with a resource id looks the name string up in the resources.
            entityItem.getGuidelineName().setText(entity.getItemNameRes());
            
            entityItem.getGuidelinePic()
                    .setBackgroundResource(entity.getPicIdRes());
            
            String s = entity.getAttrValue();
            ImageView staImg = (ImageView) convertView
                    .findViewById(R.id.lnly_wan_monitor_guideline_item_line);
            // Made visible on every bind so a recycled row that had the line hidden starts over.
            staImg.setVisibility(View.VISIBLE);
            // Example: value "35" with unit "%" shows "35%", red when isException() is true and
            // dark gray otherwise; an empty value shows the no-data hint in dark gray.
            if (!StringUtils.isEmpty(s)) {
                entityItem.getGuidelineNum().setText(s + entity.getUnit());
                
                // 异常值显示红色，否则显示灰色
                if (entity.isException()) {
                    entityItem.getGuidelineNum()
                            .setTextColor(ResourceUtils.getColor(R.color.red));
                } else {
                    entityItem.getGuidelineNum()
                            .setTextColor(ResourceUtils.getColor(R.color.dark_gray));
                }
                
            } else {
                entityItem.getGuidelineNum().setText(R.string.hint_no_data);
                entityItem.getGuidelineNum()
                        .setTextColor(ResourceUtils.getColor(R.color.dark_gray));
            }
            
            // Position 0 has no previous entity, so the check starts at 1.
            if (position > 0) {
                int prevItemType = Integer
                        .parseInt(entities.get(position - 1).getType());
                // An item right after a header (type 0) gets no separator line above it.
                if (prevItemType == 0) {
                    staImg.setVisibility(View.GONE);
                }
            }
        }
        // 第一个字段属性的特别处理
        else if (entityTag instanceof GuidelineHead) {
            GuidelineHead guideHead = (GuidelineHead) entityTag;
            guideHead.getGuidelineHeadName().setText(entity.getItemNameRes());
            // The header count is cleared so a recycled header shows no number.
            guideHead.getGuidelineHeadNum().setText("");
        }
        return convertView;
    }
}
