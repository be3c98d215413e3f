/*
 * Shows a drop-down list menu in a PopupWindow just below an anchor view. Its background's
 * indicator triangle sits on the left or right, depending on which half of the screen the anchor
 * is in. init or initItems must run before showPopupWindow: they copy the items into an internal
 * list that the adapter shares, then size the popup from measured rows. Tapping a row sends its
 * index to the supplied callback and then dismisses the popup. showPopupWindow toggles, so calling
 * it while the popup is visible only closes it.
 */
package com.huawei.esight.mobile.widget.popwindowmenu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.huawei.esight.mobile.R;

import java.util.ArrayList;
import java.util.List;

public class LiuxuPopupWindow extends PopupWindow
{
    public static final int POPWINDOW_ITEM_ONLY_TEXT = 0;

    public static final int POPWINDOW_ITEM_ONLY_IMG = 1;

    public static final int POPWINDOW_ITEM_MODE_TEXTANDIMG = 2;

    private LiuxuPopupWindowListAdapter adapter;

    private final Activity activity;

    /** 弹出窗口的高度(px) */
    private int ypos;

    /**
     * Screen width in pixels, read once at construction; showPopupWindow compares the anchor
     * against half of it.
     */
    private final int mScreenWidth;

    private final ListView lv;

    /** 左侧弹出的位置指示三角 */
    private final Drawable popBackgroundLeft;

    /** 右侧弹出的位置指示三角 */
    private final Drawable popBackgroundRight;

    /**
     * Reused buffer that getLocationOnScreen fills with the anchor's on-screen x and y in
     * showPopupWindow.
     */
    private final int[] mLocation = new int[2];

    /**
     * Row layout mode handed to the adapter: 0 is text only, 1 image only, 2 text and image,
     * matching the constants above.
     */
    private final int mode;

    /**
     * Internal copy of the menu items. The adapter keeps a reference to this same list, so
     * initItems refills it in place rather than replacing it.
     */
    private final List<LiuxuPopWindowItem> items = new ArrayList<LiuxuPopWindowItem>();

    /** 默认构造方法, 文案类型弹出菜单 */
    public LiuxuPopupWindow(Activity activity)
    {
        // Mode 0 is POPWINDOW_ITEM_ONLY_TEXT.
        this(activity, 0);
    }

    @SuppressLint({"InflateParams", "NewApi"})
    public LiuxuPopupWindow(Activity activity, int mode)
    {
        this.activity = activity;
        this.mode = mode;
        Resources resources = activity.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        mScreenWidth = dm.widthPixels;

        LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.liuxu_popupwindow, null);

        lv = (ListView)view.findViewById(R.id.liuxu_popupwindow_lv);
        items.clear();
        setContentView(view);
        popBackgroundLeft = activity.getResources().getDrawable(R.drawable.pop_bgleft);
        popBackgroundRight = activity.getResources().getDrawable(R.drawable.pop_bgright);
        // Focusable plus outside-touchable lets a touch outside the popup dismiss it and keeps key
        // events in the popup.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * The callback runs before dismiss, so the popup is still showing while the callback executes.
     */
    final void doItemClick(int position, LiuxuPopupWindowCallback callback)
    {
        callback.onListItemClick(position);
        dismiss();
    }

    private int dp2px(Context context, float dipValue)
    {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 5dp at density 1.5 gives 7.5 +
        // 0.5 = 8.
        return (int)(dipValue * scale + 0.5F);
    }

    /** 计算弹出窗口的横坐标，使指示三角对准锚点中心 */
    private int getArrowX(View anchor, boolean flag)
    {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Starts from the anchor's horizontal centre in screen coordinates.
        int x = location[0] + anchor.getWidth() / 2;
        if (flag)
        {
            // Right-side placement shifts the popup left so that a point 18dp in from its right
            // edge sits over the anchor centre. It uses the width set by initItems.
            x -= getWidth() - dp2px(activity, 18);
        }
        else
        {
            // Left-side placement puts a point 18dp in from the popup's left edge over the anchor
            // centre.
            x -= dp2px(activity, 18);
        }
        return x;
    }

    /** 获取view的高 */
    private static int getHeight(View view)
    {
        // Measures with UNSPECIFIED specs, so the result is the view's natural size with no parent
        // limit; the width helper below does the same.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        int height = view.getMeasuredHeight();
        return height;
    }

    /**
     * 获取view的宽
     */
    public static int getWidth(View view)
    {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        int height = view.getMeasuredWidth();
        return height;
    }

    /** 计算弹出窗口的高度(dp)，最多显示6项 */
    private int popwinHeight(List<LiuxuPopWindowItem> items)
    {
        int height;
        // Measures only row 0 and assumes every row is that tall; an empty items list gives a
        // height of zero.
        if (items.isEmpty())
            return 0;
        // Measures only row 0, inflated fresh with a null convertView, and assumes every row has
        // that height.
        View view = adapter.getView(0, null, lv);
        height = px2dp(activity, getHeight(view));
        // With more than six rows the height caps at six rows plus 20dp; otherwise each row gets
        // one extra dp. For example, 40dp rows give 123dp for 3 items and 260dp for 8.
        if (6 < items.size())
            return height * 6 + 20;
        return (height + 1) * items.size();
    }

    /** 取所有项中最大的宽度 */
    private int popwinWidth()
    {
        int width = 0;
        // Inflates and measures every row, so the cost grows with the item count.
        for (int i = 0; i < adapter.getCount(); i++)
        {
            View view = adapter.getView(i, null, lv);
            width = Math.max(width, getWidth(view));
        }
        return width;
    }

    private static int px2dp(Context context, float paramFloat)
    {
        float f = context.getResources().getDisplayMetrics().density;
        // Inverse of dp2px, with the same round-to-nearest step.
        return (int)(paramFloat / f + 0.5F);
    }

    /**
     * 更改页面的背景透明度，默认有灰色背景蒙版
     * 
     * @param bgAlpha float 透明度数值，取值范围0.0f~1.0f 数值越小，背景越透明
     */
    public void backgroundAlpha(float bgAlpha)
    {
        // Changes the alpha of the whole activity window, not the popup, and adds the dim flag;
        // nothing in this class restores either.
        LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 功能说明 - 数据填充及列表的点击事件
     * 
     * @param callback 列表的点击事件
     * @param items 文案类集合
     */
    public void init(final LiuxuPopupWindowCallback callback,
        List<LiuxuPopWindowItem> items)
    {
        // 点击监听函数
        lv.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent,
                View view, int position,
                long id)
            {
                // The position is the adapter index, which matches the index in the list passed to
                // init.
                doItemClick(position, callback);
            }
        });

        initItems(items);
    }

    /** 功能说明 - 使用带参后需要手动调用来设置items内容 */
    public void initItems(List<LiuxuPopWindowItem> items)
    {
        // 将items 拷贝给内部集合
        this.items.clear();
        // Copying element by element keeps the caller's list apart from the adapter's, so later
        // edits to the caller's list are not seen until initItems runs again.
        for (int i = 0; i < items.size(); i++)
        {
            this.items.add(items.get(i));
        }

        // The first call creates the adapter over this.items and attaches it; later calls only
        // notify it, since it already holds the refilled list.
        if (null != adapter)
        {
            adapter.notifyDataSetChanged();
        }
        else
        {
            // 适配器
            adapter = new LiuxuPopupWindowListAdapter(
                this.items, activity, mode);
            lv.setAdapter(adapter);
        }

        // popwinHeight returns dp, converted here to px; the same value becomes the popup height.
        ypos = dp2px(activity, popwinHeight(this.items));
        // 为宽度留出一点空间
        setWidth(popwinWidth() + dp2px(activity, 13F));
        setHeight(ypos);
    }

    @SuppressLint("NewApi")
    public void showPopupWindow(View anchor)
    {
        // When the popup is already showing, the call only dismisses it.
        if (!isShowing())
        {
            anchor.getLocationOnScreen(mLocation);
            // The left layout is chosen only when the anchor's right edge is left of the screen
            // middle. An anchor that straddles the middle or lies right of it uses the right
            // layout.
            if (mScreenWidth / 2 > mLocation[0] + anchor.getWidth())
            {
                // 位置出现在左侧
                setBackgroundDrawable(popBackgroundLeft);
                // Placed 5dp below the anchor's bottom edge; the right-side branch uses 10dp
                // instead.
                showAtLocation(anchor, Gravity.NO_GRAVITY,
                    getArrowX(anchor, false),
                    mLocation[1] + anchor.getHeight() + dp2px(activity, 5F));
            }
            else
            {
                // 位置出现在右侧
                setBackgroundDrawable(popBackgroundRight);
                showAtLocation(anchor, Gravity.NO_GRAVITY,
                    getArrowX(anchor, true),
                    mLocation[1] + anchor.getHeight() + dp2px(activity, 10F));
            }
        }
        else
        {
            this.dismiss();
        }
    }
}
