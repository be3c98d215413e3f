/*
 * A dropdown popup that lists strings and reports the tapped row and its text to a
 * QueryConditionListener. init installs the click handler and loads the rows through initItems,
 * which also sizes the window. showPopupWindow toggles the popup and dims the hosting activity's
 * window to 0.8 alpha. Dismissal, by a tap outside or after a choice, runs the optional callback
 * and restores full alpha. init must run before showPopupWindow or doItemClick, because it sets
 * the size and creates the adapter.
 */
package com.huawei.esight.mobile.wlan.monitor.view.widget.custompopupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.StringListAdapter;
import com.huawei.esight.mobile.wlan.monitor.view.listener.QueryConditionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ViewConstructor")
public class GroupApPopupWindow extends PopupWindow {
    /**
     * The application context is used only to inflate the layout and read resources; the activity
     * supplies the window that gets dimmed and the adapter's context.
     */
    private final Context mContext = EsightApplication.getInstance().getApplicationContext();

    private final ListView lv;

    private final List<String> items = new ArrayList<String>();

    private StringListAdapter adapter;

    /**
     * The popup width in pixels. showPopupWindow also uses it as the horizontal offset from the
     * anchor.
     */
    private int xpos;

    /**
     * The popup height in pixels, converted from popwinHeight's dp value.
     */
    private int ypos;

    private final Activity activity;

    @SuppressLint("InflateParams")
    public GroupApPopupWindow(Activity activity, final Runnable dismissCallBack) {
        super();
        this.activity = activity;
        LayoutInflater mLayoutInflater =
                (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.base_popupwindow, null);
        lv = (ListView)view.findViewById(R.id.lv);

        view.setBackgroundResource(R.drawable.layout_search_bd);

        items.clear();
        setContentView(view);
        // With a background, focus and outside touches enabled, a tap outside the popup dismisses
        // it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);

        setOutsideTouchable(true);
        // Runs the optional callback first, then undoes the dim applied in showPopupWindow.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                if (dismissCallBack != null) {
                    dismissCallBack.run();
                }
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Needs the adapter created by initItems. It sends the row index as a string under "index" and
     * the row text under "group", then closes the popup, which triggers the dismiss listener.
     */
    final void doItemClick(int itemPosition, QueryConditionListener listener) {
        String strValue = (String)adapter.getItem(itemPosition);
        Map<String, String> sdata = new HashMap<String, String>();
        sdata.put("index", String.valueOf(itemPosition));
        sdata.put("group", strValue);
        listener.queryCondition(sdata);
        dismiss();

    }

    /**
     * Returns a height in dp: 40 per row up to 6 rows, and a fixed 260 above that. For example, 3
     * rows give 120 and 7 rows give 260.
     */
    private int popwinHeight(List<String> params) {
        int height = 0;
        if (6 < params.size()) {
            height = 260;
        } else {
            height = 40 * params.size();
        }
        return height;
    }

    /**
     * Writes the alpha into the activity window's attributes, so 0.8 fades the screen behind the
     * popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * The listener is captured once here. Later calls to initItems only replace the rows.
     */
    public void init(final QueryConditionListener listener, final List<String> params) {
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                doItemClick(position, listener);
            }
        });
        initItems(params);
    }

    // 刷新列表数据并重新计算窗口尺寸
    public void initItems(List<String> params) {
        items.clear();
        for (int i = 0; i < params.size(); i++) {
            items.add(params.get(i));
        }
        // The width is 60 percent of the screen width, for example 648 px on a 1080 px screen.
        xpos = (int)(mContext.getResources().getDisplayMetrics().widthPixels * 0.6F);
        ypos = (int)StringListAdapter.dpToPx(mContext, popwinHeight(items));
        // The adapter is built on items the first time. Later refreshes reuse it and only notify
        // it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new StringListAdapter(items, activity);
            lv.setAdapter(adapter);
        }
        // Resizes an already visible popup to fit the new row count.
        if (isShowing()) {
            this.update(xpos, ypos);
        }
    }

    /**
     * Each call toggles: it shows the popup when hidden and dismisses it when visible.
     */
    public void showPopupWindow(View view) {
        if (!isShowing()) {
            setWidth(xpos);
            setHeight(ypos);
            // 24 dp converted to pixels; this is the vertical gap below the anchor.
            int densityYpos = (int)StringListAdapter.dpToPx(mContext, 24);
            showAsDropDown(view, xpos, densityYpos);
            backgroundAlpha(0.8f);
        } else {
            dismiss();
        }
    }
}
