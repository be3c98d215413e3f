/*
 * A search bar view that opens a SearchBarDialogFragment when its text field is tapped, placing
 * the dialog just below the bar and passing it the current text, hint and optional background
 * colour. The fragment reports back through a callback that copies the chosen string into the
 * field and shows or hides the clear icon. A touch listener on the field clears the text when the
 * clear icon's area is tapped. The icon's visibility is the presence of the right compound
 * drawable, which the touch check also reads, and the fragment is created during construction, so
 * public methods rely on init having run.
 */
package com.huawei.esight.mobile.widget.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.widget.util.WidgetUtil;

import java.util.List;

public class SearchBarWidget extends LinearLayout {
    TextView searchTextview;

    private Drawable mClearDrawable;

    OnSearchListener onSearchListener;

    private String mhint;

    SearchBarDialogFragment searchFragment;

    private LinearLayout searchContainer;

    private int bgColor;

    public interface OnSearchListener {
        void searchText(String text);

        void onSearchChange(String text);
    }

    @SuppressLint("NewApi")
    public SearchBarWidget(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs, 0);
    }

    @SuppressLint("NewApi")
    public SearchBarWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Returns the container's screen Y minus the content view's top, so the value is relative to
     * the content area. For example, a container at screen y 300 and a content top of 75 give 225,
     * which becomes the dialog's top margin. The context must be an Activity or the cast throws.
     */
    final int getHeight(Context context) {
        Rect rect = new Rect();
        Window window = ((Activity) context).getWindow();
        searchTextview.getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = 0;
        View topView = window.findViewById(android.R.id.content);
        if (null != topView) {
            statusBarHeight = topView.getTop();
        }
        // Y position of the search container relative to the top of the content view
        int[] location = new int[2];
        searchContainer.getLocationOnScreen(location);
        int y = location[1] - statusBarHeight;
        return y;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SearchBarWidget,
                defStyleAttr,
                0);
        // Indexes 0 and 1 follow the attribute order in the styleable. The colour defaults to -1,
        // and the check below treats -1 as "not set", so an explicit opaque white (also -1) is
        // ignored too.
        mhint = attributes.getString(0);
        bgColor = attributes.getColor(1, -1);
        initView(context);
        attributes.recycle();
    }

    private void initView(final Context context) {
        inflate(context, R.layout.mysearch_bar_textview, this);
        searchTextview = (TextView) findViewById(R.id.search_textview);
        // the right compound drawable serves as the clear icon
        mClearDrawable = searchTextview.getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.btn_login_delete);
        }

        // Bounds are needed because setClearIconVisible uses setCompoundDrawables, which draws
        // with the drawable's existing bounds rather than its intrinsic size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                mClearDrawable.getIntrinsicHeight());

        searchContainer = (LinearLayout) findViewById(R.id.search_textview_container);
        searchFragment = new SearchBarDialogFragment();

        if (-1 != bgColor) {
            searchContainer.setBackgroundColor(bgColor);
            searchFragment.setBgColor(bgColor);
        }

        searchFragment.setOnFragmentCallBackListener(new SearchBarDialogFragment.OnFragmentCallBackListener() {
            @Override
            public void onCancel() {
                setClearIconVisible(false);
            }

            @Override
            public void onSearch(String searchString) {
                searchTextview.setText(searchString);
                // A null or empty result hides the icon, so it only appears when there is text to
                // clear.
                if (null != searchString && !searchString.equals("")) {
                    setClearIconVisible(true);
                } else {
                    setClearIconVisible(false);
                }
            }
        });

        searchTextview.setOnClickListener(new OnClickListener() {
            @Override
            @SuppressLint("NewApi")
            public void onClick(View v) {
                // Rapid repeat taps are ignored so the dialog is not shown twice.
                if (WidgetUtil.isFastDoubleClick()) {
                    return;
                }

                // The margin is measured at click time, so it follows the bar's current position
                // on screen.
                searchFragment.setMarginTop(getHeight(context));
                searchFragment.setSearchStringTxt(searchTextview.getText().toString());
                searchFragment.show(((Activity) context).getFragmentManager(), "searchFragment");
            }
        });

        //Set touch listener for icon clear text
        searchTextview.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The hit area runs from the start of the right padding-plus-drawable zone to
                    // the inner edge of the plain padding. With width 400, total right padding 60
                    // and right padding 10, x must lie between 340 and 390.
                    boolean isInnerWidth =
                            (event.getX() > (searchTextview.getWidth() - searchTextview.getTotalPaddingRight()))
                                    && (event.getX() < ((searchTextview.getWidth()
                                    - searchTextview.getPaddingRight())));

                    // The clear only fires while the icon is shown, since a hidden icon leaves the
                    // right drawable null.
                    if (searchTextview.getCompoundDrawables()[2] != null && isInnerWidth) {
                        searchTextview.setText("");
                        if (null != onSearchListener) {
                            onSearchListener.searchText("");
                        }
                        setClearIconVisible(false);
                        searchFragment.setClearFlag(true);
                        // Returning true consumes the event, so the view's own click handling
                        // never runs and the dialog does not open.
                        return true;
                    }
                }
                // Returning false lets normal touch handling run, which triggers the click
                // listener.
                return false;
            }
        });

        setSearchBarHint(mhint);
    }

    public TextView getSearchTextview() {
        return searchTextview;
    }

    public void setSearchTextview(TextView searchTextview) {
        this.searchTextview = searchTextview;
    }

    public void initSearchHistory(List<String> list) {
        searchFragment.setListitem(list);
    }

    /**
     * set whether the clear icon is shown
     */
    protected void setClearIconVisible(boolean isVisible) {
        Drawable right = isVisible ? mClearDrawable : null;
        // The other three compound drawables are read back and passed through unchanged.
        searchTextview.setCompoundDrawables(
                searchTextview.getCompoundDrawables()[0],
                searchTextview.getCompoundDrawables()[1],
                right,
                searchTextview.getCompoundDrawables()[3]);
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        // A null listener is ignored, so an existing listener cannot be cleared this way.
        if (null != onSearchListener) {
            this.onSearchListener = onSearchListener;
            searchFragment.setSearchListener(onSearchListener);
        }
    }

    public void setSearchBarHint(String str) {
        mhint = str;
        // Null checks guard calls made before initView has created the view or fragment.
        if (null != searchTextview) {
            searchTextview.setHint(mhint);
        }
        if (null != searchFragment) {
            searchFragment.setEditTextHint(mhint);
        }
    }
}
