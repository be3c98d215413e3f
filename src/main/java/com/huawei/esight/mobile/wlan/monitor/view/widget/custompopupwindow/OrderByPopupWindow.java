/*
 * A dropdown popup for picking a sort field and toggling its direction, reporting the choice to a
 * QueryConditionListener. init builds the rows by matching caller-supplied OrderItems against the
 * TargetEntity list, sizes the window to the full screen width, and attaches a new
 * OrderConditionAdapter. Tapping a row updates the checked and descending flags of every row, then
 * sends the attribute, the direction and a short label of up to 5 characters, and closes the
 * popup. pos keeps the last tapped row between init calls, so the list can scroll back to it.
 */
package com.huawei.esight.mobile.wlan.monitor.view.widget.custompopupwindow;

import com.huawei.esight.mobile.wlan.monitor.view.adapter.StringListAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.entity.OrderItem;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.AcListDataProcessor;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.OrderConditionAdapter;
import com.huawei.esight.mobile.wlan.monitor.view.listener.QueryConditionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("ViewConstructor")
public class OrderByPopupWindow extends PopupWindow {
    /**
     * The application context is used for inflation and string lookups; the activity supplies the
     * window whose alpha is changed.
     */
    private final Context mContext = EsightApplication.getInstance().getApplicationContext();

    private final ListView lv;

    private final List<OrderItem> items = new ArrayList<OrderItem>();

    private OrderConditionAdapter adapter;

    /**
     * The last tapped row. init scrolls to it unless its isChecked argument resets it to 0.
     */
    private int pos = 0;

    private int xpos;

    private int ypos;

    private final Activity activity;

    public OrderByPopupWindow(Activity activity) {
        super();
        this.activity = activity;
        LayoutInflater mLayoutInflater =
                (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.base_popupwindow, null);
        lv = (ListView)view.findViewById(R.id.lv);

        // 设置布局控件的背景颜色
        view.setBackgroundColor(Color.WHITE);
        items.clear();
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);

        setOutsideTouchable(true);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }

    /**
     * 排序列表的数据源
     */
    private void bulidTargetList(List<OrderItem> sourceList, List<TargetEntity> targetList) {
        // Rows follow the order of targetList. Every source item whose attr equals a target's attr
        // is appended, so a source item that matches two targets appears twice. The caller's
        // OrderItem objects are added and changed in place.
        for (TargetEntity target : targetList) {
            String attr = target.getAttr();
            String attribute = target.getAttribute();
            for (OrderItem orderItem : sourceList) {
                if (attr.equals(orderItem.getAttr())) {
                    // When the target has an attribute, the row gets a label built from the target
                    // and is flagged so doItemClick uses that text directly instead of a string
                    // resource.
                    if (attribute != null) {
                        orderItem.setShortconditionName(
                                AcListDataProcessor.buildIndicatorName(target));
                        orderItem.setBuildIndicatorName(true);
                    }
                    items.add(orderItem);
                }
            }
        }
    }

    /**
     * Tapping the row that is already checked flips its isDesc between "true" and "false". Tapping
     * another row checks it with its current isDesc, and every other row is unchecked and reset to
     * "true". For example, tapping checked row 2 with "true" makes it "false"; tapping row 0
     * afterwards checks row 0 and resets row 2 to "true".
     */
    final void doItemClick(int itemPosition, QueryConditionListener listener) {
        OrderItem item = items.get(itemPosition);
        int size = items.size();
        for (int j = 0; j < size; j++) {
            if (j == itemPosition) {
                if (items.get(j).isChecked()) {
                    // An isDesc that is neither "true" nor "false" is left unchanged.
                    if (StringUtils.isEqual(items.get(j).getIsDesc(), "true")) {
                        items.get(j).setIsDesc("false");
                    } else if (StringUtils.isEqual(items.get(j).getIsDesc(), "false")) {
                        items.get(j).setIsDesc("true");
                    }
                }
                items.get(j).setChecked(true);
            } else {
                items.get(j).setIsDesc("true");
                items.get(j).setChecked(false);

            }
        }
        // A static call, so the selected position is shared by every OrderConditionAdapter.
        OrderConditionAdapter.setSelectedPosition(itemPosition);
        adapter.notifyDataSetChanged();

        String orderby = item.getAttr();
        String shortConditionName = null;
        // Indicator-built labels are already text. Other labels are keys that WlanUtils maps to a
        // string resource ID, which is then resolved through the resources.
        if (item.isBuildIndicatorName()) {
            shortConditionName = StringUtils.truncate(item.getShortconditionName(), 5);
        } else {
            String showCondition =
                    mContext.getResources()
                            .getString(WlanUtils.getStringId(item.getShortconditionName()));
            shortConditionName = StringUtils.truncate(showCondition, 5);
        }
        String desc = item.getIsDesc();
        HashMap<String, String> sdata = new HashMap<String, String>();
        sdata.put("orderby", orderby);
        sdata.put("desc", desc);
        sdata.put("shortconditionName", shortConditionName);
        // The map carries "orderby" (the attribute), "desc" ("true" or "false") and
        // "shortconditionName".
        listener.queryCondition(sdata);
        dismiss();
        pos = itemPosition;

    }

    /**
     * Returns a height in dp: 40 per row below 6 rows, and a fixed 240 from 6 rows on. For
     * example, 5 rows give 200, and 6 rows give 240 on either branch.
     */
    private int popwinHeight(List<OrderItem> params) {
        int height = 0;
        if (6 <= params.size()) {
            height = 240;
        } else {
            height = 40 * params.size();
        }
        return height;
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

    }

    /**
     * 初始化窗口，加载数据
     */
    public void init(final QueryConditionListener listener, final List<OrderItem> sourceList,
            final List<TargetEntity> targetList, Boolean isChecked) {
        // The listener is captured here, and rows are rebuilt from scratch on every call.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                doItemClick(position, listener);
            }
        });
        items.clear();
        bulidTargetList(sourceList, targetList);
        // The width is the full screen width in pixels; showPopupWindow also uses it as the
        // horizontal offset.
        xpos = mContext.getResources().getDisplayMetrics().widthPixels;
        ypos = (int)StringListAdapter.dpToPx(mContext, popwinHeight(items));
        // A new adapter is created on each init, because items has just been rebuilt.
        adapter = new OrderConditionAdapter(items);
        lv.setAdapter(adapter);
        // A true argument clears every checkmark and forgets the remembered row, so the list opens
        // at the top.
        if (isChecked) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                items.get(i).setChecked(false);
            }
            pos = 0;
        }
        // Scrolls to the remembered row, or to row 0 after a reset.
        lv.setSelection(pos);
    }

    /**
     * Each call toggles: it shows the popup with no vertical gap below the anchor and dims the
     * activity, or dismisses the popup if it is already visible.
     */
    public void showPopupWindow(View view) {
        if (!isShowing()) {
            setWidth(xpos);
            setHeight(ypos);
            showAsDropDown(view, xpos, 0);
            backgroundAlpha(0.8f);
        } else {
            dismiss();
        }
    }

}
