package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.TipUtil;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcInfo;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ac.AcResult;
import com.huawei.esight.mobile.viewinject.view.annotation.ViewInject;
import com.huawei.esight.mobile.widget.SlidingButton;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.widget.search.SearchBarWidget;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.AcListDataProcessor;
import com.huawei.esight.mobile.wlan.monitor.model.dto.AcQueryDto;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.AcListAdapter;
import com.huawei.esight.mobile.wlan.monitor.view.widget.custompopupwindow.OrderByPopupWindow;

import java.util.List;

/**
 * 
 * ClassName: AcListBaseFragment <br/>
 */
public class AcListBaseFragment extends BaseFragment {
    /**
     * AC List drop down frresh List view
     */
    @ViewInject(R.id.wlan_monitor_list_fragment_ListView)
    protected PullToRefreshMListView acListView;
    /**
     * popupwindow view after click the middle button
     */
    protected PopupWindow popWindow;

    /**
     * popwindow's preferredWidth of position x
     */
    protected int mCurrentPos = 0;
    /**
     * the ac ListView adapter
     */
    protected AcListAdapter adapter;
    /**
     * whether the no-authority tip is to be shown
     */
    protected boolean show;
    /**
     * is exception text show
     */
    protected boolean firstExceptionFlag = true;
    /**
     * click middle button show popwindow
     */
    protected OrderByPopupWindow orderPop;
    /**
     * the exception text bottom white line
     */
    protected View underLine;

    protected String spFileName;

    /**
     * reference top layout
     */
    protected View visibleTitle;
    /**
     * middle state button text
     */
    protected TextView priorText;
    /**
     * weak net work refresh or more flag
     */
    protected SharedPreferences stateData;

    protected SharedPreferences conditionData;
    /**
     * current Data Commit
     */
    protected SharedPreferences.Editor editor;
    /**
     * middle button text condition text
     */
    protected TextView orderConditionText;
    /**
     * query condition 
     */
    protected AcQueryDto mDto;
    /**
     * middle button text condition bg image
     */
    protected ImageView orderConditionImg;
    /**
     * filterText left top button text
     */
    protected TextView filterText;
    /**
     * filterImg right top button bg image
     */
    protected ImageView filterImg;
    /**
     * top layout search widget,search textview
     */
    protected SearchBarWidget searchBarWidget;
    /**
     * top layout search view
     */
    protected View searchBarView;
    /**
     * middle button middle  logic,AcList logic ,give query String to network 
     */
    protected AcListDataProcessor logic;

    /**
     * NE DN of the AC taken from the first refresh, used to drop that AC from pages fetched later
     * by load-more.
     */
    private String acCurrentNedn; 
    
    /**
     * response the result when can't load data
     */
    private void responeNoData() {
        // Clears the list and shows the no-data footer; used when the result is empty or access is
        // not authorized.
        adapter.setTotalCount(0);
        adapter.setItemLists(null, null);
        acListView.setHeadinfo(ResourceUtils.getString(R.string.fresh_success));
        acListView.setFootinfo(ResourceUtils.getString(R.string.nodatalaod));
    }

    /**
     * check result error
     * 
     * @param result AcResult
     * @return boolean if check ok,return true ;else return false;
     */
    protected boolean checkResult(AcResult result) {
        // The order text is shown highlighted while a filter is set; without a filter it falls
        // back to the first guideline label.
        if (!StringUtils.isEmpty(mDto.getFilter())) {
            orderConditionText.setTextColor(ResourceUtils
                .getColor(R.color.wlan_monitor_fragment_order_select_color));
        } else {
            orderConditionText.setTextColor(ResourceUtils
                .getColor(R.color.wlan_monitor_fragment_order_normal_color));
            orderConditionText.setText(logic.getFirstGuideLineStr(mDto));
        }
        if (result == null) {
            return false;
        }
        // Code 9 marks the no-authority case. The flag is kept so that setUserVisibleHint can show
        // the tip later when the page becomes visible.
        if (9 == result.getCode()) {
            setShow(true);
            if (getUserVisibleHint()) {
                toast();
                responeNoData();
            }
            return false;
        }
        setShow(false);
        // An unreachable server is reported as a failure in both the header and the footer, but
        // the tip appears only when the page is visible.
        if (!result.isRemoteServerStats()) {
            if (getUserVisibleHint()) {
                TipUtil.showTip(getActivity(), ResourceUtils.getString(R.string.server_no_request),
                    visibleTitle);
            }
            acListView.setHeadinfo(ResourceUtils.getString(R.string.freshfail));
            acListView.setFootinfo(ResourceUtils.getString(R.string.loadmorefail));
            return false;
        }
        // query result,quest to not content data
        if (1204 == result.getCode() && result.getData() == null) {
            responeNoData();
            return false;
        }
        if (result.getData() == null) {
            return false;
        }
        return true;
    }

    /**
     * close the popupwindow
     * 
     * @param pop PopupWindow
     */
    protected void closePopup(PopupWindow pop) {
        pop.dismiss();
    }

    /**
     * deal with loaderMore,
     * 
     * @param result AcResult
     */
    protected void doLoadMore(AcResult result) {
        if (checkResult(result)) {
            if (!result.getData().isEmpty()) {
                // Paging goes forward by 10 per page; the next load-more request starts after the
                // rows already received.
                mDto.setStart(mDto.getStart() + 10);
                adapter.setTotalCount(result.getTotalSize());
                List<AcInfo> acs = result.getData();
                // Pages from load-more are filtered so that the AC already shown as current is not
                // listed twice.
                adapter.setItems(logic.removeCurrentAc(acs, acCurrentNedn));
                acListView.stopLoadMore();
            } else {
                acListView.setFootinfo(ResourceUtils.getString(R.string.nodatalaod));
                acListView.stopLoadMore();
            }
        } else {
            acListView.stopLoadMore();
            acListView.stopRefresh();
        }
    }

    /** 
     * @see com.huawei.esight.mobile.base.view.fragment.BaseFragment#doOnResume()
     */
    @Override
    protected void doOnResume() {
        if (mDto.getSummary() == null) {
            String str = logic.getFirstGuideLineStr(mDto);
            orderConditionText.setText(str);
            mDto.setSummary(str);
        }
    }

    /**
     * deal up pull to refresh
     * 
     * @param result AcResult
     */
    protected void doRefresh(AcResult result) {
        // The adapter is created lazily on the first refresh and reused afterwards.
        if (null == adapter) {
            adapter = new AcListAdapter(getActivity());
            acListView.getListView().setAdapter(adapter);
        }
        adapter.setSelectedAttr(mDto.getFilter());
        if (checkResult(result)) { // 查询成功,刷新
    
            if (!CollectionUtils.isEmpty(result.getData())) {// 刷新列表数据
                // The start index goes forward by 10 after each successful page. A refresh is
                // expected to have reset it before this point, otherwise the next page would be
                // skipped.
                mDto.setStart(mDto.getStart() + 10);// 本次请求结束重置起始下标
                adapter.setTotalCount(result.getTotalSize());
                List<AcInfo> infos = result.getData();
                List<AcInfo> current = logic.getCurrent(infos, mDto);
                if (!CollectionUtils.isEmpty(current)) {
                    // The first current AC is remembered so that later pages can exclude it.
                    acCurrentNedn = current.get(0).getNeDn();
                }
                adapter.setItemLists(current, infos);
                acListView.setHeadinfo(ResourceUtils.getString(R.string.fresh_success));
                acListView.stopRefresh();
                acListView.stopLoadMore();
            } else {// no data
                adapter.setTotalCount(0);
                adapter.setItemLists(null, null);
                acListView.setHeadinfo(ResourceUtils.getString(R.string.fresh_success));
                acListView.stopRefresh();
            }
        } else {// 查询失败
            acListView.stopLoadMore();
            acListView.stopRefresh();
        }
    }

    /**
     * whether the no-authority tip is to be shown
     * 
     * @return boolean
     */
    public boolean isShow() {
        return show;
    }

    /**
     * get the new DTO
     * 
     * @return AcQueryDto new
     */
    @Override
    protected BaseDto makeFragmentDtoInstance() {
        return new AcQueryDto();
    }

    /**
     * set daimming bg when popup window
     * 
     * @param ratio float
     */
    protected void setAlpha(float ratio) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A ratio below 1 dims the window behind the popup; FLAG_DIM_BEHIND is added on every call
        // and is never removed here.
        lp.alpha = ratio;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * store the checked state of the sliding button under the given key
     * 
     * @param type String
     * @param button SlidingButton
     */
    protected void setSlidingButtonListener(final String type, final SlidingButton button) {
        button.setOnCheckChangeListener(new SlidingButton.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(View view, boolean isSlidingButtonCheck) {
                // The value is only put into the editor; nothing is stored until the editor is
                // committed elsewhere.
                editor.putBoolean(type, button.isChecked());
            }
        });
    }

    /**
     * set current show
     * 
     * @param show boolean
     */
    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * whether visieble,set rcv whether up for refresh,set popwindow dismiss .
     * 
     * @param isVisibleToUser boolean
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (acListView != null) {
            acListView.updateViewVisible(isVisibleToUser);
        }
        // The popup is closed when the page leaves view, so it does not stay over another tab.
        if (popWindow != null && !isVisibleToUser) {
            popWindow.dismiss();
        }
        // A no-authority result that arrived while the page was hidden is shown now that it is
        // visible.
        if (isShow() && isVisibleToUser) {
            toast();
            responeNoData();
        }
    }

    /**
     * show unauthorized
     */
    protected void toast() {
        TipUtil.showTip(getActivity(), ResourceUtils.getString(R.string.authority), visibleTitle);
    }

    /**
     * updata order Condition view
     */
    protected void updataOrderConditionView() {
        // When an order-by is part of the filter, the filter, descending flag and label are reset
        // to the first guideline in ascending order.
        if (logic.hasOrderby(mDto.getFilter())) {
            priorText.setTextColor(ResourceUtils
                .getColor(R.color.wlan_monitor_fragment_order_select_color));
            String str = logic.getFirstGuideLineStr(mDto);
            orderConditionText.setText(str);
            mDto.setSummary(str);
            firstExceptionFlag = true;
            mDto.setDesc(false);
            orderConditionText.setTextColor(ResourceUtils
                .getColor(R.color.wlan_monitor_fragment_order_normal_color));
            mDto.setFilter(null);
            orderConditionImg
                .setBackgroundResource(R.drawable.wlan_monitor_imgv_ico_esc);
        }
    }
}
