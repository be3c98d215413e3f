/*
 * Shows a list of strings in a screen-sized, shaded popup and reports the tapped row to a
 * SelectCallback. loadItems measures the widest string to size the inner list and stores the popup
 * size that toggle later applies. Call setItems or loadItems before toggle; otherwise the stored
 * width and height are still zero. A row click goes through ItemClickListener into selectItem,
 * which sends a map of "index" and "string" and then dismisses. A click on the shaded root goes
 * through OutsideClickListener and also dismisses.
 */
package com.huawei.esight.mobile.common.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.huawei.esight.mobile.common.Drawable2;
import com.huawei.esight.mobile.common.Id;
import com.huawei.esight.mobile.common.Layout;
import com.huawei.esight.mobile.common.StringRes;
import com.huawei.esight.mobile.common.util.DensityUtil;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ViewConstructor")
public class DropDownListPopup extends PopupWindow {

    /**
     * Package-visible so OutsideClickListener can compare a clicked view's id against this panel's
     * id.
     */
    final LinearLayout contentLayout;

    /**
     * Past this many rows the list height stops growing, and the remaining rows scroll.
     */
    private static final int MAX_VISIBLE_ITEMS = 6;
    private static final int PADDING_DP = 30;
    private static final int MARGIN_DP = 30;
    /**
     * Added as raw pixels, not dp, so it is the same on every screen density.
     */
    private static final int EXTRA_HEIGHT_PX = 15;
    private static final float TEXT_SIZE_SP = 15f;
    private static final int BOTTOM_MARGIN_DP = 5;
    private final ListView listView;
    private final List<String> items = new ArrayList<>();
    private SimpleStringAdapter adapter;
    private final Activity activity;
    /**
     * Both sizes are set by loadItems to the full screen size and are applied in toggle.
     */
    private int popupWidth;
    private int popupHeight;

    @SuppressLint("InflateParams")
    public DropDownListPopup(Activity activity, Runnable dismiss) {
        this.activity = activity;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(Layout.popup_list_window, null);
        contentLayout = view.findViewById(StringRes.popup_content_layout);
        listView = view.findViewById(StringRes.popup_list_view);
        contentLayout.setBackgroundResource(Drawable2.popup_list_background);

        setContentView(view);
        // The popup covers the whole screen, so this color forms the shade around the list panel.
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColor(Id.popup_shade_color)));
        setFocusable(true);
        setOutsideTouchable(true);
        // For PopupWindow, -1 selects the platform default animation; 0 would mean no animation.
        setAnimationStyle(-1);

        setOnDismissListener(new DismissCallbackListener(this, dismiss));
        view.setOnClickListener(new OutsideClickListener(this));
    }

    /**
     * 测量text显示宽度
     */
    private float measureTextWidth(String text) {

        TextPaint paint = new TextPaint();
        // Scales sp by scaledDensity so the measured width follows the user's font-size setting.
        paint.setTextSize(TEXT_SIZE_SP * activity.getResources().getDisplayMetrics().scaledDensity);
        return paint.measureText(text);
    }

    /**
     * Needs the adapter that loadItems creates. The index is sent as decimal text, for example
     * position 2 gives "2". The callback runs before dismiss, so the popup is still showing while
     * the caller handles the result.
     */
    void selectItem(int position, SelectCallback selectCallback) {
        String item = (String) adapter.getItem(position);
        Map<String, String> result = new HashMap<>();
        result.put("index", String.valueOf(position));
        result.put("string", item);
        selectCallback.onResult(result);

        dismiss();
    }

    /**
     * Example at density 2 with 60px rows: 3 items give 180 + 10 = 190px, and 8 items give 60*6 +
     * 15 = 375px. Exactly 6 items still take the second branch, giving 360 + 10 = 370px.
     */
    private int calculateHeight(List<String> items) {

        int itemHeight = (int) (DensityUtil.dip2px(activity, PADDING_DP));

        if (MAX_VISIBLE_ITEMS < items.size()) {
            return itemHeight * MAX_VISIBLE_ITEMS + EXTRA_HEIGHT_PX;
        }
        return (int) (itemHeight * items.size() + DensityUtil.dip2px(activity, BOTTOM_MARGIN_DP));
    }

    /**
     * Sizes are applied on each show, so changes made by loadItems while the popup is hidden take
     * effect here.
     */
    public void toggle(View titleBar) {
        if (!isShowing()) {
            setWidth(popupWidth);
            setHeight(popupHeight);
            showAsDropDown(titleBar, 0, 0);

            LogUtils.info("showPopupWindow");
        } else {
            dismiss();
        }
    }

    /**
     * Replaces any earlier click listener, so only the newest callback receives selections.
     */
    public void setItems(SelectCallback selectCallback, List<String> items) {

        listView.setOnItemClickListener(new ItemClickListener(this, selectCallback));

        loadItems(items);
    }

    /**
     * data must be non-null. An empty list still gives a list 30dp wide and 5dp tall.
     */
    public void loadItems(List<String> data) {

        items.clear();
        float textWidth = 0f;

        for (int i = 0; i < data.size(); i++) {
            String key = data.get(i);
            items.add(key);

            // 计算行宽
            textWidth = Math.max(textWidth, measureTextWidth(key));
        }
        // 测量后设置宽高
        popupWidth = (int) (textWidth + DensityUtil.dip2px(activity, MARGIN_DP));
        // The measured width, which is the widest text plus a 30dp margin, goes only to the list.
        // For example, 200px of text at density 2 gives 260px.
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.width = popupWidth;
        // the list keeps the measured size, the popup itself fills the screen
        popupWidth = DensityUtil.getScreenWidth(activity);

        popupHeight = calculateHeight(items);
        layoutParams.height = popupHeight;
        listView.setLayoutParams(layoutParams);
        listView.addFooterView(new View(activity), null, true);
        listView.setFooterDividersEnabled(false);
        popupHeight = DensityUtil.getScreenHeight(activity);

        // On the first call this creates the adapter over items; on later calls the existing
        // adapter is only notified.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new SimpleStringAdapter(items, activity);
            listView.setAdapter(adapter);
        }

        // update popupwindow display
        if (isShowing()) {
            // Resizes a popup that is already open.
            update(popupWidth, popupHeight);
        }
    }
}
