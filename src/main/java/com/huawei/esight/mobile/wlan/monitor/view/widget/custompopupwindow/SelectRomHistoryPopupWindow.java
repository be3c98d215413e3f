/*
 * A dropdown popup that lists strings and reports only the tapped row's index to a
 * QueryConditionListener. init installs the click handler and loads the rows through initItems,
 * which also sizes the window. showPopupWindow toggles the popup at one of two vertical offsets
 * and dims the activity window. upPopupWindow moves a popup that is already visible to those same
 * offsets. Dismissal runs the optional callback and restores full alpha. init must precede showing
 * or tapping, since it sets the size and creates the adapter.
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
public class SelectRomHistoryPopupWindow extends PopupWindow {
    /**
     * The application context is used for inflation and resources; the activity supplies the
     * dimmed window and the adapter's context.
     */
    private final Context mContext = EsightApplication.getInstance().getApplicationContext();

    private final ListView lv;

    private final List<String> items = new ArrayList<String>();

    private StringListAdapter adapter;

    /**
     * The width in pixels, 60 percent of the screen. It is also passed as the width to both update
     * calls.
     */
    private int xpos;

    /**
     * The height in pixels, derived from the row count in initItems.
     */
    private int ypos;

    private final Activity activity;

    @SuppressLint("InflateParams")
    public SelectRomHistoryPopupWindow(Activity activity, final Runnable dismissCallBack) {
        super();
        this.activity = activity;
        LayoutInflater mLayoutInflater =
                (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.base_popupwindow, null);
        lv = (ListView)view.findViewById(R.id.lv);

        view.setBackgroundResource(R.drawable.layout_search_bd);

        items.clear();
        setContentView(view);
        // The transparent background, together with focus and outside touches, lets a tap outside
        // the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);

        setOutsideTouchable(true);
        // The caller's callback runs before the dim is undone.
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
     * Sends only the row index, as a string under "index", then closes the popup.
     */
    final void doItemClick(int itemPosition, QueryConditionListener listener) {
        adapter.getItem(itemPosition);
        Map<String, String> sdata = new HashMap<String, String>();
        sdata.put("index", String.valueOf(itemPosition));
        listener.queryCondition(sdata);
        dismiss();

    }

    /**
     * Returns a height in dp: 40 per row up to 6 rows, and a fixed 260 above that. For example, 6
     * rows give 240 and 8 rows give 260.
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
     * The listener is captured once here; initItems alone can refresh the rows later.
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
        // 60 percent of the screen width, for example 648 px on a 1080 px screen.
        xpos = (int)(mContext.getResources().getDisplayMetrics().widthPixels * 0.6F);
        ypos = (int)StringListAdapter.dpToPx(mContext, popwinHeight(items));
        // The adapter is built on items the first time. Later refreshes only notify it.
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
     * Each call toggles: it shows the popup aligned with the anchor's left edge and dims the
     * activity, or dismisses the popup if it is visible. showDownBorder chooses a 54 dp gap below
     * the anchor instead of 24 dp.
     */
    public void showPopupWindow(View view, boolean showDownBorder) {
        if (!isShowing()) {
            setWidth(xpos);
            setHeight(ypos);
            int densityYpos = (int)StringListAdapter.dpToPx(mContext, 24);
            int densityYposPlus = (int)StringListAdapter.dpToPx(mContext, 54);
            if (showDownBorder) {
                showAsDropDown(view, 0, densityYposPlus);
            } else {
                showAsDropDown(view, 0, densityYpos);
            }

            backgroundAlpha(0.8f);
        } else {
            dismiss();
        }
    }

    /**
     * Repositions the popup against the anchor using the same 54 dp or 24 dp choice as
     * showPopupWindow, keeping the current xpos and ypos size. This only has an effect while the
     * popup is showing.
     */
    public void upPopupWindow(View view, boolean showUpBorder) {
        int densityYpos = (int)StringListAdapter.dpToPx(mContext, 24);
        int densityYposPlus = (int)StringListAdapter.dpToPx(mContext, 54);
        if (showUpBorder) {
            update(view, 0, densityYposPlus, xpos, ypos);
        } else {
            update(view, 0, densityYpos, xpos, ypos);
        }
    }

}
