/*
 * Supplies the popup menu's rows from a list of items, inflating one of two row layouts chosen by
 * a mode fixed at construction. Rows reuse recycled views through a ViewHolder stored in the view
 * tag. The divider line is hidden on the last row only.
 */
package com.huawei.esight.mobile.widget.popwindowmenu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.esight.mobile.R;

import java.math.BigDecimal;
import java.util.List;

public class LiuxuPopupWindowListAdapter extends BaseAdapter
{
    /**
     * Held by reference, not copied; the popup refills this list and then calls
     * notifyDataSetChanged.
     */
    private final List<LiuxuPopWindowItem> items;

    private final int mode;

    private final LayoutInflater inflater;

    /**
     * Cached child views of one row, stored as the row's tag so recycled rows skip findViewById.
     */
    private static class ViewHolder
    {
        View lineView;

        TextView itemsText;

        ImageView itemsImg;
    }

    /**
     * 构造方法
     */
    public LiuxuPopupWindowListAdapter(List<LiuxuPopWindowItem> items,
        Activity activity, int mode)
    {
        this.items = items;
        this.mode = mode;
        inflater = LayoutInflater.from(activity);
    }

    /** 根据手机的分辨率从 dip 的单位 转成为 px(像素) */
    public static int dip2px(Context context, float dpValue)
    {
        float scale = context.getResources().getDisplayMetrics().density;
        BigDecimal dpBigDecimal = new BigDecimal(dpValue);
        BigDecimal scaleBigDecimal = new BigDecimal(scale);
        BigDecimal fiveBigDecimal = new BigDecimal(0.5);
        // Computed with BigDecimal; intValue truncates, so adding 0.5 rounds to nearest: 5dp at
        // density 1.5 gives 7.5 + 0.5 = 8.
        return dpBigDecimal.multiply(scaleBigDecimal).add(fiveBigDecimal).intValue();
    }

    /** 只显示文字或只显示图片的项 */
    private View onlyOne(int position, View convertView)
    {
        ViewHolder holder;
        LiuxuPopWindowItem item = items.get(position);
        // Only freshly inflated rows get a new holder. A recycled row is read back through its
        // tag, which works because the mode, and so the layout, never changes for one adapter.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.liuxu_popupwindow_items,
                null);
            holder = new ViewHolder();
            holder.itemsText = (TextView)convertView.findViewById(R.id.liuxu_popwidow_items_text);
            holder.itemsImg = (ImageView)convertView.findViewById(R.id.liuxu_popwidow_items_img);
            holder.lineView = convertView.findViewById(R.id.liuxu_popwidow_line);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }
        // Text mode hides the image; image mode hides the text and sets the image as a background.
        // Any other mode leaves both views as inflated. Visibility is never set back, which holds
        // because each adapter keeps one mode.
        switch (mode)
        {
            case LiuxuPopupWindow.POPWINDOW_ITEM_ONLY_TEXT:
                holder.itemsImg.setVisibility(View.GONE);
                holder.itemsText.setText(items.get(position).getText());
                break;
            case LiuxuPopupWindow.POPWINDOW_ITEM_ONLY_IMG:
                holder.itemsText.setVisibility(View.GONE);
                holder.itemsImg.setBackgroundResource(items.get(position).getImageResId());
                break;
            default:
                break;
        }
        // Hides the divider under the last row and restores it on recycled rows that are no longer
        // last.
        if (position == (this.items.size() - 1))
            holder.lineView.setVisibility(View.GONE);
        else
            holder.lineView.setVisibility(View.VISIBLE);
        return convertView;
    }

    /** 同时显示文字和图片的项 */
    private View textAndImg(int position, View convertView)
    {
        ViewHolder holder;
        LiuxuPopWindowItem item = items.get(position);
        if (null == convertView)
        {
            convertView = inflater.inflate(
                R.layout.liuxu_popupwindow_items_both, null);
            holder = new ViewHolder();
            holder.itemsText = (TextView)convertView.findViewById(R.id.liuxu_popupwindow_items_both_text);
            holder.itemsImg = (ImageView)convertView.findViewById(R.id.liuxu_popupwindow_items_both_img);
            holder.lineView = convertView.findViewById(R.id.liuxu_popwidow_items_line);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }
        // Text and image are both set every time, so a recycled row is fully overwritten.
        holder.itemsText.setText(items.get(position).getText());
        holder.itemsImg.setImageResource(items.get(position).getImageResId());
        // 如果是最后一项，不显示分割线
        if (position == (items.size() - 1))
            holder.lineView.setVisibility(View.GONE);
        else
            holder.lineView.setVisibility(View.VISIBLE);
        return convertView;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Only POPWINDOW_ITEM_MODE_TEXTANDIMG uses the two-part layout; every other mode value
        // goes to onlyOne.
        if (mode == LiuxuPopupWindow.POPWINDOW_ITEM_MODE_TEXTANDIMG)
        {
            return textAndImg(position, convertView);
        }
        else
        {
            return onlyOne(position, convertView);
        }
    }
}
