/*
 * Holds the shared state and result handling for a paged list of abnormal access points or
 * abnormal users, chosen by the dto's param type: 0 means access points and anything else means
 * users. Subclasses send a request through the data processor, then pass the filled dto to
 * refreshByResult or doLoadMore, which rebuild or extend the list, move the dto's start offset on
 * by one page and settle the pull-to-refresh widget. initData must run before initHeaderViewData.
 * It builds the threshold strings from a map of threshold name to values, and the header step
 * splices them into the saved header templates.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.TimeUtil;
import com.huawei.esight.mobile.sdk.base.BaseResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.ApResult;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserResult;
import com.huawei.esight.mobile.widget.JustifyTextView;
import com.huawei.esight.mobile.widget.refreshlistview.PullToRefreshMListView;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.common.model.AbnormalListFragmentDto;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.AbnormalListDataProcessor;
import com.huawei.esight.mobile.wlan.monitor.view.adapter.AbnormalListAdapter;

import java.util.List;
import java.util.Map;

public class AbnormalBaseFragment extends BaseFragment {

    /**
     * Multiplier applied to the first threshold value when the search key is rxrate; the scaled
     * value goes only into the dto's bound, not into the shown text.
     */
    protected static final int CHANGEUNIT1 = 1024;

    /**
     * Multiplier used the same way for the snr search key; any other key keeps the factor 1 set in
     * initData.
     */
    protected static final int CHANGEUNIT2 = 100;

    /**
     * Number of list positions ahead of the first data row; a click at position p reads list index
     * p - 2.
     */
    protected static final int OFFSET = 2;

    /**
     * Message code a subclass sends to handler to stamp the refresh time; the handler reacts the
     * same way to any message.
     */
    protected static final int SET_TIME = 3;

    /**
     * Rows per page; each successful page adds this to the dto's start offset, so after a refresh
     * start is 10 and the next load asks from 10.
     */
    protected static final int PAGESIZE = 10;

    protected final Handler handler = new RefreshTimeHandler(this);

    protected AbnormalListDataProcessor logic;

    protected AbnormalListFragmentDto abnFragDto;

    protected List<UserInfo> abnormalUsers;

    protected List<MobileAPInfoModel> abnormalAps;

    protected AbnormalListAdapter adapter;

    protected int changeUnit;

    /**
     * Threshold text shown to the user, such as ">5"; empty when no threshold was found, which
     * also keeps the header templates unfilled.
     */
    protected String bound;

    /**
     * Scale threshold text, such as ">30", shown with a trailing percent sign.
     */
    protected String scaleBound;

    /**
     * bound followed by the guide item's unit; this replaces the asterisk in the header templates.
     */
    protected String boundAddChar;

    protected TextView headerTitleText;

    protected TextView abnormalLableText;

    protected JustifyTextView abnormalIntroduceText;

    protected JustifyTextView abnormalSuggest;

    protected JustifyTextView scaleIntro;

    protected TextView abnormalCurrentThresholdText;

    protected TextView sacaleThreshold;

    protected JustifyTextView abnormalBelongToAcText;

    protected LinearLayout belongToAcLinear;

    protected ImageView belongToAcBottomLine;

    /**
     * Unfilled header template kept from creation, so each fill starts from the asterisk
     * placeholder and not from text filled on an earlier pass.
     */
    protected String tempHead;

    protected String tempScaleIntro;

    protected View headerView;

    protected View countView;

    protected PullToRefreshMListView detaileListView;

    /**
     * Replaces the access point list with a fresh first page. Index 0 always holds null, so data
     * rows start at index 1. On failure only that null row remains, the list mode is set to 0 and
     * the adapter is set on the list view again. On success the start offset moves on one page and
     * the list mode takes the server's total size.
     */
    private void doRefresh(ApResult result) {
        // Shows the failure texts first when the server reports a bad status; the branch below
        // still runs afterwards.
        getDataFaile(result);
        if (result == null || result.getData() == null) {
            abnormalAps.clear();
            abnormalAps.add(0, null);
            adapter.setData(abnormalAps);
            adapter.setListMode(0);
            detaileListView.getListView().setAdapter(adapter);
            detaileListView.setHeadinfo(ResourceUtils.getString(R.string.freshfail));
            detaileListView.stopRefresh();
        } else {
            List<MobileAPInfoModel> apInfoList = result.getData().getApInfoModels();
            abnFragDto.setStart(abnFragDto.getStart() + PAGESIZE);
            abnormalAps.clear();
            abnormalAps.add(0, null);
            abnormalAps.addAll(apInfoList);
            adapter.setData(abnormalAps);
            adapter.setListMode(result.getTotalSize());
            adapter.notifyDataSetInvalidated();
            detaileListView.setHeadinfo(ResourceUtils.getString(R.string.fresh_success));
            detaileListView.stopRefresh();
        }
    }

    /**
     * Builds the threshold texts. The sign is ">" when the guide item compares by name, else "<=".
     * With rxrate, the sign ">" and a first value of 5, bound becomes ">5" and the dto bound
     * ">5120" (5 * 1024). The value list is also read at index 1, so it must hold at least two
     * values. If the map lacks the name or the list is empty, bound stays empty and scaleBound
     * keeps its earlier value.
     */
    private void setBoundAndScale(Map<String, List<Integer>> thresholdMap) {

        if ("rxrate".equals(abnFragDto.getParamSearchKey())) {
            changeUnit = CHANGEUNIT1;
        } else if ("snr".equals(abnFragDto.getParamSearchKey())) {
            changeUnit = CHANGEUNIT2;
        }

        String thresholdName =
                StringUtils.toStringOrEmpty(abnFragDto.getGuideItem().getThresholdName());

        /**
         * 异常AP、终端通过比较名称判断
         */
        String bands;
        if (abnFragDto.getGuideItem().isItemNameCompare()) {
            bands = ">";
        } else {
            bands = "<=";
        }

        // Reset before the lookup so that a missing threshold leaves no value behind from an
        // earlier call.
        bound = "";
        abnFragDto.setBound("");
        if (thresholdMap != null && thresholdMap.containsKey(thresholdName)) {
            List<Integer> thresHoldValues = thresholdMap.get(thresholdName);
            if (!CollectionUtils.isEmpty(thresHoldValues)) {
                bound = bands + thresHoldValues.get(0);
                abnFragDto.setBound(bands
                        + (thresHoldValues.get(0) * changeUnit));
                scaleBound = ">"
                        + thresHoldValues.get(1);
            }

        }
        boundAddChar = bound + abnFragDto.getGuideItem()
                .getItemNameUnit();
        abnormalCurrentThresholdText.setText(boundAddChar);
        sacaleThreshold.setText(scaleBound + "%");
    }

    /**
     * Appends the next access point page. An empty page shows the no-more-data footer and leaves
     * the offset unchanged, so the next load asks for the same start again. A null result shows
     * the load-failure footer instead.
     */
    protected void doLoadMore(ApResult result) {
        getDataFaile(result);

        if (result == null || result.getData() == null) {
            detaileListView.setFootinfo(ResourceUtils.getString(R.string.loadmorefail));
            detaileListView.stopLoadMore();
        } else {
            List<MobileAPInfoModel> apInfoList = result.getData().getApInfoModels();
            if (CollectionUtils.isEmpty(apInfoList)) {
                detaileListView.setFootinfo(ResourceUtils.getString(R.string.nodatalaod));
            } else {
                abnFragDto.setStart(abnFragDto.getStart() + PAGESIZE);
                detaileListView.setFootinfo("");
                abnormalAps.addAll(apInfoList);
                adapter.setData(abnormalAps);
                adapter.notifyDataSetChanged();
            }
            detaileListView.stopLoadMore();
        }
    }

    /**
     * Same paging as the access point version, but for users; here the footer is not cleared after
     * a successful page.
     */
    protected void doLoadMore(UserResult result) {
        getDataFaile(result);
        if (result == null || result.getData() == null) {
            detaileListView.setFootinfo(ResourceUtils.getString(R.string.loadmorefail));
            detaileListView.stopLoadMore();

        } else {
            List<UserInfo> userList = result.getData();
            if (CollectionUtils.isEmpty(result.getData())) {
                detaileListView.setFootinfo(ResourceUtils.getString(R.string.nodatalaod));
            } else {
                abnFragDto.setStart(abnFragDto.getStart() + PAGESIZE);
                abnormalUsers.addAll(userList);
                adapter.setData(abnormalUsers);
                adapter.notifyDataSetChanged();
            }
            detaileListView.stopLoadMore();
        }
    }

    @Override
    public void doOnClick(View view) {
        if (R.id.imgv_wlan_monitor_abnormal_list_fragment_back == view.getId()) {
            finish();
        } else if (R.id.imgv_wlan_monitor_abnormal_list_home == view.getId()) {
            WlanUtils.navigateToMainActivity(getActivity());
        }
    }

    /**
     * User counterpart of the access point refresh, with the same null row at index 0 and the same
     * failure handling.
     */
    protected void doRefresh(UserResult result) {
        this.getDataFaile(result);
        if (result == null
                || result.getData() == null) {
            abnormalUsers.clear();
            abnormalUsers.add(0, null);
            adapter.setData(abnormalUsers);
            adapter.setListMode(0);
            detaileListView.getListView().setAdapter(adapter);
            detaileListView.setHeadinfo(ResourceUtils.getString(R.string.freshfail));
            detaileListView.stopRefresh();
        } else {
            List<UserInfo> userList = result.getData();
            abnFragDto.setStart(abnFragDto.getStart() + PAGESIZE);
            abnormalUsers.clear();
            abnormalUsers.add(0, null);
            abnormalUsers.addAll(userList);
            adapter.setData(abnormalUsers);
            adapter.setListMode(result.getTotalSize());
            adapter.notifyDataSetInvalidated();
            detaileListView.setHeadinfo(ResourceUtils.getString(R.string.fresh_success));
            detaileListView.stopRefresh();
        }
    }

    /**
     * Acts only while the fragment is attached and the result is non-null with a bad remote server
     * status. It then shows both failure texts, stamps the refresh time and stops both indicators.
     * A null result is left to the caller.
     */
    protected void getDataFaile(BaseResult result) {
        if (!isDetached()) {
            if (result != null && !result.isRemoteServerStats()) {
                detaileListView.setHeadinfo(ResourceUtils.getString(R.string.freshfail));
                detaileListView.setFootinfo(ResourceUtils.getString(R.string.loadmorefail));
                detaileListView.setRefreshTime(TimeUtil.getCurrentTime());
                detaileListView.stopRefresh();
                detaileListView.stopLoadMore();
            }
        }
    }

    /**
     * 根据分页信息获取数据，一次取10个
     */
    protected void getInfosByCondition() {
        // Offline, no request is made and both indicators are stopped, so the widget does not keep
        // showing a load in progress.
        if (AppUtils.isNetworkConnected()) {
            // Type 0 asks for access points; any other type asks for users.
            if (abnFragDto.getParamType() == 0) {
                logic.getApByCondition(abnFragDto);
            } else {
                logic.getUserInfoByCondition(abnFragDto);
            }
        } else {
            detaileListView.stopLoadMore();
            detaileListView.stopRefresh();
        }
    }

    /**
     * Sets the threshold texts from the map, which must be non-null. For every key except rfmode,
     * or when rfmode has no values, setBoundAndScale does the work. For rfmode with a second value
     * of 30, the dto bound becomes "=1", scaleBound ">30", boundAddChar ">1%" and the scale text
     * ">30%", while bound stays empty. If that second value is null, nothing is changed.
     */
    @SuppressLint("NewApi")
    protected void initData(Map<String, List<Integer>> result) {
        // Reset so that keys other than rxrate and snr use an unscaled value.
        changeUnit = 1;
        List<Integer> thresHoldValues = result.get(abnFragDto.getGuideItem().getThresholdName());

        // 根据searchKey显示不同的数据
        if (!("rfmode".equals(abnFragDto.getParamSearchKey()))
                || CollectionUtils.isEmpty(thresHoldValues)) {
            this.setBoundAndScale(result);
        } else {
            if (thresHoldValues.get(1) != null) {
                String str = ">";
                int no = thresHoldValues.get(1);
                bound = "";
                abnFragDto.setBound("=1");
                scaleBound = ">"
                        + no;
                boundAddChar = StringUtils.concat(">",
                        "1",
                        "%");
                abnormalCurrentThresholdText
                        .setText("-");
                sacaleThreshold.setText(str + no + "%");
            }
        }

        // Clears the threshold text whenever no bound was built, which includes every rfmode pass,
        // so the dash set in that branch is replaced.
        if (StringUtils.isEmpty(bound)) {
            abnormalCurrentThresholdText.setText(bound);
        }

    }

    /**
     * Fills the header views from the dto. The templates are filled only when bound is non-empty;
     * otherwise the dto's header texts are shown as they stand. The AC row and its bottom line are
     * hidden when the dto has no AC name.
     */
    @SuppressLint("NewApi")
    protected void initHeaderViewData() {
        if (!StringUtils.isEmpty(bound)) {
            abnFragDto.setParamHeader(tempHead.replace("*", boundAddChar));
            abnFragDto.setParamScaleIntro(tempScaleIntro.replace("*",
                    boundAddChar));
        }

        headerTitleText.setText(abnFragDto.getParamHeader());
        scaleIntro.setMText(abnFragDto.getParamScaleIntro());
        abnormalLableText.setText(abnFragDto.getParamLable());
        abnormalIntroduceText.setMText(abnFragDto.getParamIntroduce());
        abnormalSuggest.setMText(abnFragDto.getParamSuggest());

        if (StringUtils.isEmpty(abnFragDto.getParamAcName())) {
            belongToAcLinear.setVisibility(View.GONE);
            belongToAcBottomLine.setVisibility(View.GONE);
        } else {
            abnormalBelongToAcText.setMText(abnFragDto.getParamAcName());
        }
    }

    @Override
    protected BaseDto makeFragmentDtoInstance() {
        return new AbnormalListFragmentDto();
    }

    /**
     * Routes a finished first load or refresh to the access point or user handler, based on the
     * param type.
     */
    protected void refreshByResult(AbnormalListFragmentDto afdto) {
        if (abnFragDto.getParamType() == 0) {
            doRefresh(afdto.getApResult());
        } else {
            doRefresh(afdto.getUserResult());
        }
    }

    /**
     * The list view is null until the view is created, hence the check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (detaileListView != null) {
            detaileListView.updateViewVisible(isVisibleToUser);
        }
    }

}
