/*
 * Holds the shared state and result handling for AP list screens: a query DTO, an adapter, a
 * pull-to-refresh list, and popups for ordering and grouping. Each ApResult goes to doRefresh or
 * doLoadMore, and both first call checkResult to update the order label and decide whether the
 * result holds data. Paging moves the DTO start by 10 per page. Filter switches are kept in a
 * preferences file whose name depends on whether the list was opened for an AC. exeInitAPGroupTask
 * and showGroup do nothing here.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.TipUtil;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;
import com.huawei.esight.mobile.widget.SlidingButton;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.widget.search.SearchBarWidget;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.ApListDataProcessor;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApQueryDto;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.ApListAdapter;
import com.huawei.esight.mobile.wlan.monitor.view.widget.custompopupwindow.GroupApPopupWindow;
import com.huawei.esight.mobile.wlan.monitor.view.widget.custompopupwindow.OrderByPopupWindow;

import java.util.Iterator;
import java.util.List;

public class ApListBaseFragment extends BaseFragment {

    /**
     * Application context fixed at class load for the static version lookup.
     */
    private static final Context CONTEXT = EsightApplication.getInstance()
            .getApplicationContext();
    
    private static String getVersionShare() {
        return CONTEXT.getSharedPreferences("currentVersion", Context.MODE_PRIVATE).getString(
                "currentVersion", "");
    }

    protected PopupWindow filter;

    protected ApListDataProcessor logic;

    protected ApQueryDto mDto;

    protected ApListAdapter adapter;

    protected TextView filterText;

    protected ImageView filterImg;

    protected List<Object> apDatas;

    protected ImageView apOrderConditionImg;

    protected int mCurrentPos;

    protected View visibleTitle;

    protected SharedPreferences conditionData;

    protected String spFileName;
    
    protected SharedPreferences stateData;

    protected SharedPreferences.Editor editor;

    protected String acNeDn;

    protected View underLine;

    protected PullToRefreshMListView apListView;

    protected TextView priorText;

    protected TextView orderConditionText;

    protected OrderByPopupWindow orderPop;

    protected GroupApPopupWindow groupApPop;

    public boolean isShow() {
        return show;
    }

    /**
     * Set true only when a result carries code 9, and false for any other non-null result. It is
     * read through isShow.
     */
    protected boolean show;

    protected boolean firstExceptionFlag = true;

    /**
     * The AP with access state 1 on the current page, found during refresh. Load-more drops any
     * new item with the same node DN so that AP is not listed twice.
     */
    protected MobileAPInfoModel apCurrentInfos;

    protected View searchBarView;

    protected SearchBarWidget searchBarWidget;

    /**
     * Recolors the order label on every call, and when no filter is set it resets the label to the
     * first guideline string. A null result returns false and leaves the list alone. Code 9 marks
     * show and, if the fragment is visible, shows the authority tip and clears the list. Otherwise
     * a false remote server state shows the server tip and failure texts, code 1204 with no data
     * clears the list, and only non-null data returns true.
     */
    protected boolean checkResult(ApResult result) {

        boolean isChecked = false;

        if (!StringUtils.isEmpty(mDto.getFilter())) {
            orderConditionText.setTextColor(ResourceUtils
                    .getColor(R.color.wlan_monitor_fragment_order_select_color));
        } else {
            orderConditionText.setTextColor(ResourceUtils
                    .getColor(R.color.wlan_monitor_fragment_order_normal_color));
            orderConditionText.setText(logic.getFirstGuideLineStr(mDto));
        }

        if (null != result) {
            if (9 == result.getCode()) {
                isChecked = false;
                setShow(true);
                if (getUserVisibleHint()) {
                    toast();
                    responeNoData();
                }
            } else {
                setShow(false);
                if (!result.isRemoteServerStats()) {
                    isChecked = false;
                    if (getUserVisibleHint()) {
                        TipUtil.showTip(getActivity(), ResourceUtils.getString(R.string.server_no_request),
                                visibleTitle);
                    }
                    apListView.setHeadinfo(ResourceUtils
                            .getString(R.string.freshfail));
                    apListView.setFootinfo(ResourceUtils
                            .getString(R.string.loadmorefail));
                } else if (1204 == result
                        .getCode() && result.getData() == null) {
                    responeNoData();
                    isChecked = false;
                } else if (result.getData() != null) {
                    isChecked = true;
                } else {
                    isChecked = false;
                }
            }
        }
        return isChecked;
    }

    protected void closePopup(PopupWindow windows) {

        windows.dismiss();
    }

    /**
     * Data is used only after checkResult passes, so getData is non-null here. Example: with start
     * 10, a page of ten items where one matches apCurrentInfos appends nine items and moves start
     * to 20. An empty page leaves start unchanged and shows the no-more-data footer.
     */
    protected void doLoadMore(ApResult result) {
        
        if (checkResult(result)) {
            if (!result.getData().getApInfoModels().isEmpty()) {
                if (apCurrentInfos != null) {
                    for (Iterator<MobileAPInfoModel> iter = result.getData().getApInfoModels()
                            .iterator(); iter.hasNext();) {
                        MobileAPInfoModel e = iter.next();
                        if (e.getNodeDn().equals(apCurrentInfos.getNodeDn())) {
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException during the loop.
                            iter.remove();
                        }
                    }
                }
                // Start moves by a fixed 10, however many items arrived or were removed.
                mDto.setStart(mDto.getStart() + 10);
                adapter.setState(result.getTotalSize());
                List<MobileAPInfoModel> apInfos =
                        result.getData().getApInfoModels();
                apDatas.addAll(apInfos);
                adapter.setItems(apDatas);
                apListView.stopLoadMore();
            } else {
                apListView.setFootinfo(ResourceUtils
                        .getString(R.string.nodatalaod));
                apListView.stopLoadMore();
            }
        } else {
            apListView.stopLoadMore();
            apListView.stopRefresh();
        }
    }

    @Override
    public void doOnCreate(Bundle savedInstanceState) {
         StringBuilder stringBuilder = new StringBuilder();
        // userKey names the current user's AP list settings. The builder above is used once, to
        // form the AC-scoped file name.
        String userKey = WlanUtils.buildUserKey("ap");

        logic = new ApListDataProcessor();
        mDto = (ApQueryDto) getFragmentDto();
        adapter = new ApListAdapter(getActivity());
        if (null != mDto) {
            boolean versionFlag = "V300R007C00".compareTo(getVersionShare()) <= 0;
            // When opened from the AC detail screen, the adapter is built in its expandable mode
            // with a callback. If the stored version is at or above V300R007C00, the callback
            // opens the group popup at the search bar, and the group is reset and the group task
            // run. Below that version, the callback collapses the adapter again and shows the
            // version tip.
            if ("AcDetailFragment".equals(mDto
                    .getPreviousFragmentName())) {
                if(versionFlag){
                    adapter = new ApListAdapter(getActivity(), true, new Runnable() {
                        
                        @Override
                        public void run() {
                            showGroup(searchBarView);
                            
                        }
                    });
                    // An empty rather than null group makes responeNoData reset the adapter
                    // instead of clearing its items.
                    mDto.setApGroup("");
                    exeInitAPGroupTask();
                }else{
                    adapter = new ApListAdapter(getActivity(), true, new Runnable() {
                        
                        @Override
                        public void run() {
                            adapter.setExpanded(false);
                            adapter.notifyDataSetChanged();
                            showToastShort(String.format(
                                ResourceUtils.getString(R.string.versiontips), "V300R007C00"));
                        }
                    });
                }

            }
            acNeDn = mDto.getNeDn();
            // A non-empty AC DN selects a separate file, from_ac_ followed by the user key. This
            // keeps the filters of lists opened for an AC apart from those of the global AP list.
            if (!StringUtils.isEmpty(acNeDn)) {
                spFileName = stringBuilder.append("from_ac_").append(userKey).toString();
            } else {
                spFileName = userKey;
            }
            // The file name is stored in the DTO as its search key, and the screening state is
            // read into the DTO before any request.
            conditionData = WlanUtils.getPreferences(spFileName);
            mDto.setApSearch(spFileName);
            mDto.setScreening(WlanUtils.getScreenState(conditionData));
            mDto.setNeDn(acNeDn);
        }
        // stateData opens the same file name, and its editor collects switch changes from
        // setSlidingButtonListener.
        stateData = getActivity().getSharedPreferences(spFileName,
                Context.MODE_PRIVATE);
        editor = stateData.edit();
    }

    @Override
    protected void doOnResume() {

        // Only the first resume fills the summary. Later resumes keep whatever summary the DTO
        // already holds.
        if (null == mDto.getSummary()) {
            String summary = logic.getFirstGuideLineStr(mDto);
            orderConditionText.setText(summary);
            mDto.setSummary(summary);

        }
    }

    protected void doRefresh(ApResult result) {

        // A refresh replaces the list, so the remembered current AP is cleared first. The adapter
        // is recreated and attached only if it is null.
        apCurrentInfos = null;
        if (adapter == null) {
            adapter = new ApListAdapter(getActivity());
            apListView.getListView().setAdapter(adapter);
        }
        adapter.setSelectedAttr(mDto.getFilter());
        if (checkResult(result)) {
            // The all-AP label shows the group name, or the generic text when no group is chosen.
            if (StringUtils.isEmpty(mDto.getApGroup())) {
                adapter.setAllApLabel(getResources().getString(R.string.ap_list_all_ap));
            } else {
                adapter.setAllApLabel(mDto.getApGroup());
            }

            if (!CollectionUtils.isEmpty(result.getData().getApInfoModels())) {
                mDto.setStart(mDto.getStart() + 10);
                adapter.setState(result.getTotalSize());
                // The shown items come from the processor's getApDatas for the DTO, not straight
                // from the result. Each item has to be a MobileAPInfoModel, and the last one with
                // access state 1 becomes apCurrentInfos.
                apDatas = logic.getApDatas(mDto);
                for(Object item : apDatas){
                    MobileAPInfoModel ap = (MobileAPInfoModel) item;
                    if(ap.getAccessStata()==1)
                        apCurrentInfos = ap;
                }
                adapter.setItems(apDatas);
                apListView.setHeadinfo(ResourceUtils
                        .getString(R.string.fresh_success));
                apListView.stopRefresh();
                apListView.stopLoadMore();
            } else {
                // An empty first page sets the count to 0 and clears the list, yet still reports
                // the refresh as successful.
                adapter.setState(0);
                responeNoData();
                apListView.setHeadinfo(ResourceUtils
                        .getString(R.string.fresh_success));
                apListView.stopRefresh();
            }
        } else {
            apListView.stopLoadMore();
            apListView.stopRefresh();
        }
    }

    /**
     * Empty here. doOnCreate calls it when an AC list starts with the group reset.
     */
    public void exeInitAPGroupTask() {
    }

    /**
     * Clears the adapter: a null group empties its items, while any other group, even an empty
     * one, calls reset. The list texts are updated only when the list view exists.
     */
    protected void responeNoData() {

        adapter.setState(0);
        if (mDto.getApGroup() == null)
        {
            adapter.setItems((List<Object>) null);
        } 
        else {
            adapter.reset();
        }
        if (null != apListView) {
            apListView.setHeadinfo(ResourceUtils
                    .getString(R.string.fresh_success));
            apListView.setFootinfo(ResourceUtils
                    .getString(R.string.nodatalaod));
        }
    }

    /**
     * Dims the activity window by setting its alpha and adding FLAG_DIM_BEHIND. For example, 0.5f
     * halves the window opacity and 1f restores it, but the flag stays set.
     */
    protected void setAlpha(float alpha) {

        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    public void setShow(boolean show) {

        this.show = show;
    }

    /**
     * Each toggle is only staged in the shared editor under the given key. It reaches the file
     * when that editor is committed or applied.
     */
    protected void setSlidingButtonListener(final String type,
            final SlidingButton button) {

        button.setOnCheckChangeListener(new SlidingButton.OnCheckChangeListener() {

            @Override
            public void onCheckChanged(View view, boolean isChecked) {

                editor.putBoolean(type, button.isChecked());
            }
        });
    }

    /**
     * Empty here. The adapter callback set up in doOnCreate calls it with the search bar view.
     */
    public void showGroup(View v){
        
    }
    
    /**
     * Shows the authority tip under the visible title. checkResult uses it for code 9 results.
     */
    protected void toast() {

        TipUtil.showTip(getActivity(), ResourceUtils.getString(R.string.authority),
                visibleTitle);
    }
}
