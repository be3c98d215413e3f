/*
 * Search dialog with a history list kept in a local database and an optional type selector. show
 * picks the first label as the type and starts a HistoryLoadTask, whose result goes through
 * setHistory to refreshList; the search listener and text watcher filter typed text and submit it,
 * with the chosen type, to the callback. The list height is kept within the space between the top
 * and bottom layouts: a large layout change starts an AdapterReadyWaiter thread, which posts back
 * to adjustListHeight. historyTexts and historyModels are kept in the same order.
 */
package com.huawei.esight.mobile.common.widget;

import com.huawei.esight.mobile.wlan.monitor.view.adapter.StringListAdapter;
import android.app.FragmentManager;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.common.Drawable2;
import com.huawei.esight.mobile.common.Layout;
import com.huawei.esight.mobile.common.StringRes;
import com.huawei.esight.mobile.common.entity.SearchHistoryDbModel;
import com.huawei.esight.mobile.common.framework.activity.EsightBaseActivity;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.DensityUtil;
import com.huawei.esight.mobile.common.util.TimeUtils;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.widget.search.SearchBarDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryDialogFragment extends SearchBarDialogFragment
        implements View.OnLayoutChangeListener {
    private static final String HISTORY_DB_NAME = "common_search_history";
    private final EsightBaseActivity activity;
    SearchHistoryCallback callback;
    final SearchHistoryStore store;
    /**
     * Characters SearchTextWatcher strips from typed text; empty means nothing is stripped.
     */
    String filterChars;
    /**
     * Texts of the saved searches, index-aligned with historyModels after a history load.
     */
    final List<String> historyTexts;
    final List<SearchHistoryDbModel> historyModels;
    TextView hintText;
    private List<String> labels;
    LinearLayout expandButton;
    /**
     * Dialog height recorded at the last large layout change, reused by refreshList.
     */
    private int lastHeight;
    private LinearLayout bottomLayout;
    LinearLayout topLayout;
    private LinearLayout popupAnchor;
    private Button clearAllButton;
    /**
     * Type sent with new searches: null until show finds labels or the popup picks one.
     */
    String currentType;
    private DropDownListPopup popup;
    /**
     * Set by an editor search action and cleared after each searchText; while set, a repeated
     * search replaces the saved type.
     */
    boolean searchSubmitted;
    private LinearLayout historyFooter;
    private LinearLayout historyContainer;

    /**
     * The store opens the database and creates the history table during construction, before any
     * view exists.
     */
    public SearchHistoryDialogFragment(EsightBaseActivity activity) {
        this.store = new SearchHistoryStore(this);
        this.filterChars = "";
        this.historyTexts = new ArrayList<String>();
        this.historyModels = new ArrayList<SearchHistoryDbModel>();
        this.labels = new ArrayList<String>();
        this.store.initHistory();
        this.activity = activity;
    }

    /**
     * Same as the other constructor, then keeps the given labels for the type popup and hint.
     */
    public SearchHistoryDialogFragment(EsightBaseActivity activity, List<String> labels) {
        this.store = new SearchHistoryStore(this);
        this.filterChars = "";
        this.historyTexts = new ArrayList<String>();
        this.historyModels = new ArrayList<SearchHistoryDbModel>();
        this.labels = new ArrayList<String>();
        this.store.initHistory();
        this.activity = activity;
        this.labels = labels;
    }

    /**
     * Polling happens on a new thread so the UI thread is not blocked; the measured height travels
     * as AdapterReadyWaiter's position.
     */
    private void waitForAdapter(final int measuredHeight) {
        new Thread(new AdapterReadyWaiter(this, measuredHeight)).start();
    }

    // Limits the list height to the space left between the top and bottom layouts.
    final void adjustListHeight(int paramInt1, int paramInt2) {
        // A value of zero or less leaves the list height alone.
        if (paramInt2 > 0) {
            // Mode 0 is UNSPECIFIED, so each layout reports its natural height.
            bottomLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0),
                    View.MeasureSpec.makeMeasureSpec(0, 0));
            int i = bottomLayout.getMeasuredHeight();
            int i1 = paramInt1 - i;
            topLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0),
                    View.MeasureSpec.makeMeasureSpec(0, 0));
            int i2 = topLayout.getMeasuredHeight();
            // Example: a height of 1200 px with a 200 px bottom and 150 px top leaves 850; with 4
            // items and a value of 100 the cap is min(850, 400) = 400, so the list gets 399 px
            // converted to dp.
            TimeUtils.setListHeight(searchList, DensityUtil.pxToDp(getActivity(), Math.min(i1 - i2, searchAdpter
                    .getCount() * paramInt2) - 1), getActivity());

        }

    }

    private void bindSearchListener() {
        setSearchListener(new SearchChangeListener(this));
    }

    /**
     * Returns the adapter's largest measured row width, which is zero until getView has measured a
     * row.
     */
    final int adapterCount() {
        return ((SearchHistoryAdapter) searchAdpter).getMaxItemWidth();
    }

    /**
     * Creates the popup once and reuses it; each call reloads the labels and toggles it under the
     * anchor.
     */
    private void showPopup() {
        if (popup == null) {
            popup = new DropDownListPopup(getActivity(), null);
        }
        popup.setItems(new StringResultCallback(this), labels);
        popup.toggle(popupAnchor);
    }

    public SearchHistoryCallback getCallback() {
        return callback;
    }

    public void setCallback(SearchHistoryCallback callback) {
        this.callback = callback;
    }

    public void setFilterChars(String paramString) {
        filterChars = paramString;
    }

    /**
     * Replaces the stored texts and refreshes the list, which hides the history views when the
     * list is empty.
     */
    public void setHistory(List<String> paramList) {
        historyTexts.clear();
        historyTexts.addAll(paramList);
        refreshList(paramList);
    }

    public String getFilterChars() {
        return filterChars;
    }

    /**
     * Updates listitem, the adapter items and the visible history views, then recomputes the
     * height from lastHeight. It uses views found in onCreateView, so it works only after that has
     * run.
     */
    public void refreshList(List<String> paramList) {
        listitem.clear();
        listitem.addAll(paramList);
        ((SearchHistoryAdapter) searchAdpter).setItems(paramList);
        searchAdpter.notifyDataSetChanged();
        if (paramList.isEmpty()) {
            historyContainer.setVisibility(View.GONE);
            historyFooter.setVisibility(View.GONE);
            clearAllButton.setVisibility(View.GONE);
        } else {
            historyContainer.setVisibility(View.VISIBLE);
            historyFooter.setVisibility(View.VISIBLE);
            clearAllButton.setVisibility(View.VISIBLE);
        }
        adjustListHeight(lastHeight, adapterCount());
        LogUtils.info("refreshShow");
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> paramList) {
        labels = paramList;
    }

    /**
     * Runs the base dismissal before telling the callback; with no callback set it only dismisses.
     */
    public void dismiss() {
        super.dismiss();
        if (callback != null) {
            callback.onDismissed();
        }
    }

    /**
     * Wires the action-key listener for submits and a text watcher that strips filtered characters
     * and updates the clear icon.
     */
    protected void initEditText() {
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        SearchTextWatcher searchTextWatcher = new SearchTextWatcher(this);
        searchEditText.addTextChangedListener(searchTextWatcher);
    }

    /**
     * The clear button empties the shown history before deleting every saved row; the expand
     * layout opens the type popup.
     */
    public void onClick(View paramView) {
        super.onClick(paramView);
        LogUtils.info("onClick");
        if (paramView.getId() == StringRes.clear_history_button) {
            TimeUtils.setListHeight(searchList, -2, getActivity());
            setHistory(new ArrayList<String>());
            store.deleteAllHistory();

        } else if (paramView.getId() == StringRes.expand_layout) {
            showPopup();

        }

    }

    /**
     * refreshList casts searchAdpter to SearchHistoryAdapter, so it works only once this method
     * has set it. With labels, the hint shows the first label, the text is padded to start past
     * the expand button and the search icon is removed; without labels the search icon is shown
     * and the expand button hidden.
     */
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup,
                             Bundle paramBundle) {
        View view = paramLayoutInflater.inflate(Layout.search_history_dialog, paramViewGroup);
        initView(view);
        bindSearchListener();
        searchAdpter = new SearchHistoryAdapter(listitem, getActivity());
        searchList.setAdapter(searchAdpter);
        searchList.setOnItemClickListener(itemclick);
        popupAnchor = view.findViewById(StringRes.popup_anchor_layout);
        bottomLayout = view.findViewById(StringRes.bottom_layout);
        topLayout = view.findViewById(StringRes.top_layout);
        clearAllButton = view.findViewById(StringRes.clear_history_button);
        clearAllButton.setOnClickListener(this);
        historyFooter = view.findViewById(StringRes.divider_layout);
        historyContainer = view.findViewById(StringRes.history_container);
        expandButton = view.findViewById(StringRes.expand_layout);
        hintText = view.findViewById(StringRes.hint_text);
        // Both icons are sized in dp: 14 dp for the clear icon, 13 dp for the search icon.
        mClearDrawable = getResources().getDrawable(Drawable2.ic_clear);
        mClearDrawable.setBounds(0, 0, (int) StringListAdapter.dpToPx(getActivity(), 14.0F),
                (int) StringListAdapter.dpToPx(getActivity(), 14.0F));
        Drawable drawable = getResources().getDrawable(Drawable2.ic_search);
        drawable.setBounds(0, 0, (int) StringListAdapter.dpToPx(getActivity(), 13.0F),
                (int) StringListAdapter.dpToPx(getActivity(), 13.0F));
        if (!CollectionUtils.isEmpty(this.labels)) {
            hintText.setText(this.labels.get(0));
            int width = TimeUtils.getViewWidth(expandButton);
            searchEditText.setPadding(width, 0, (int) StringListAdapter.dpToPx(getActivity(), 9.0F), 0);
            expandButton.setOnClickListener(this);
            searchEditText.setCompoundDrawables(null, null, null, null);
        } else {
            searchEditText.setCompoundDrawables(drawable, null, null, null);
            expandButton.setVisibility(View.GONE);
        }

        view.addOnLayoutChangeListener(this);
        return view;
    }

    public void onLayoutChange(View paramView, int paramInt1, int paramInt2, int paramInt3,
                               int paramInt4, int paramInt5, int paramInt6, int paramInt7,
                               int paramInt8) {
        Point screenSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Example: on a screen 1920 px tall the threshold is 640, so the bottom must move by more
        // than 640 px in either direction.
        int i = screenSize.y / 3;
        // A bottom shift of more than a third of the screen means the soft keyboard was shown or hidden.
        if (paramInt8 - paramInt4 > i || paramInt4 - paramInt8 > i) {
            // The new height is bottom minus top, taken after the shift.
            lastHeight = (paramInt4 - paramInt2);
            waitForAdapter(lastHeight);
        }

    }

    /**
     * Clears the search field each time the dialog resumes.
     */
    public void onResume() {
        super.onResume();
        searchEditText.setText("");
    }

    /**
     * History loading starts after the base show; with no labels currentType keeps its value.
     */
    public void show(FragmentManager paramFragmentManager, String paramString) {
        super.show(paramFragmentManager, paramString);
        if (!CollectionUtils.isEmpty(labels)) {
            currentType = labels.get(0);
        }
        new HistoryLoadTask(this, activity).execute();
    }

}
