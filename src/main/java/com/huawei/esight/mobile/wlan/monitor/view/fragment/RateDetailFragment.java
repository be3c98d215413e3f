/*
 * Shows the detail page for one monitored rate held in a ConditionDto: keyword is the value and
 * extra its unit. A value with unit "%" is parsed, clamped and drawn in ShowRateDetailView, which
 * animates to it only when startAnimation is called. Any other value is shown as text with the
 * unit in a separate size. The DTO's other fields supply resource keys for the texts, the
 * threshold lookup and the colour choice.
 */
package com.huawei.esight.mobile.wlan.monitor.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.widget.JustifyTextView;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ConditionDto;
import com.huawei.esight.mobile.wlan.monitor.view.widget.ShowRateDetailView;

import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class RateDetailFragment extends BaseFragment {

    private ShowRateDetailView rateView;

    private TextView precentTextView;
    private JustifyTextView detailText;
    private JustifyTextView suggestTextView;
    private TextView titleText;
    private TextView threshlodTextView;

    private ConditionDto mDto;
    /**
     * Parsed percent, limited to 0 to 100. It stays 0 when the unit is not "%" or there is no
     * data, so startAnimation then animates to 0.
     */
    private double precent;

    private View countView;

    @Override
    public void doOnClick(View v) {
        int viewId = v.getId();
        if (R.id.imgv_wlan_monitor_rate_detail_fragment_back == viewId) {
            finish();
        } else if (R.id.imgv_wlan_monitor_rate_detail_home == viewId) {
            WlanUtils.navigateToMainActivity(getActivity());
        }
    }

    @Override
    public void doOnCreate(Bundle savedInstanceState) {
        mDto = (ConditionDto) getFragmentDto();
    }

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container) {
        countView = inflater.inflate(R.layout.wlan_monitor_rate_detail_fragment, container, false);
        rateView = (ShowRateDetailView) countView.findViewById(R.id.wlan_monitor_rate_detail_percent);
        precentTextView = (TextView) countView.findViewById(R.id.wlan_monitor_rate_detail_percent_text);
        titleText = (TextView) countView.findViewById(R.id.wlan_monitor_rate_detail_title);
        detailText = (JustifyTextView) countView.findViewById(R.id.wlan_monitor_rate_detail_text);
        suggestTextView = (JustifyTextView) countView.findViewById(R.id.wlan_monitor_rate_detail_textsuggest);
        threshlodTextView = (TextView) countView.findViewById(R.id.wlan_monitor_rate_detail_textlimit);
        countView.findViewById(R.id.imgv_wlan_monitor_rate_detail_home).setOnClickListener(this);
        countView.findViewById(R.id.imgv_wlan_monitor_rate_detail_fragment_back).setOnClickListener(this);
        // initeView runs before the no-data check, so the title, texts and threshold are filled
        // even when no value is drawn.
        initeView();
        // 没有数据情况下，不画图
        if (mDto.getKeyword().equals(ResourceUtils.getString(R.string.nodata))) {
            showNoDate();
            return countView;
        }
        if (isPrecent()) {

            try {
                precent = Double.parseDouble(mDto.getKeyword());
                // For example, "120" or "-5" become 0, while a keyword that cannot be parsed falls
                // into the no-data view.
                if (precent > 100 || precent < 0) {
                    precent = 0;
                }
            } catch (NumberFormatException e) {

                showNoDate();
                return countView;
            }
            precentTextView.setVisibility(View.GONE);
            rateView.setVisibility(View.VISIBLE);
        } else {
            String precent = mDto.getKeyword();
            String percentAndUnit = precent + mDto.getExtra();
            SpannableString precentSpan = new SpannableString(percentAndUnit);
            // For example, keyword "35" with extra "ms" gives "35ms", and the 60-pixel size
            // applies only to characters 2 to 4, the unit.
            precentSpan.setSpan(new AbsoluteSizeSpan(60), precent.length(), percentAndUnit.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            precentTextView.setText(precentSpan);
            precentTextView.setVisibility(View.VISIBLE);
            rateView.setVisibility(View.GONE);
        }
        // 设置颜色
        if (mDto.getSortDesc()) {
            int color = getResources().getColor(R.color.ratedetail_abnormal);
            rateView.setPecentColor(color);
            precentTextView.setTextColor(color);
        } else {
            int color = getResources().getColor(R.color.ratedetail_normal);
            rateView.setPecentColor(color);
            precentTextView.setTextColor(color);
        }

        return countView;
    }

    private void initeView() {
        // Uses the DTO fields as resource keys: startTime for the title, endTime for the detail
        // and sortField for the suggestion. exactMatch picks "<=" over ">" as the threshold
        // prefix.
        titleText.setText(getResourceString(mDto.getStartTime()));
        detailText.setMText(getResourceString(mDto.getEndTime()));
        suggestTextView.setMText(getResourceString(mDto.getSortField()));
        String minThreshold = getThresholdText(ThresholdManager.getThresholdData(), mDto.getSearchValue(),
                mDto.getExactMatch() ? "<=" : ">", mDto.getExtra());

        threshlodTextView.setText(minThreshold);
    }

    private boolean isPrecent() {
        // True only when extra is exactly "%".
        boolean isPrecent = !StringUtils.isEmpty(mDto.getExtra()) && "%".equals(mDto.getExtra()) ? true
                : false;

        return isPrecent;
    }

    private void showNoDate() {
        // Replaces the value area with a fixed-size, fixed-colour no-data text and hides the
        // gauge.
        precentTextView.setTextSize(30);
        precentTextView.setText(ResourceUtils.getString(R.string.nodata));
        precentTextView.setTextColor(0x88858788);
        precentTextView.setVisibility(View.VISIBLE);
        rateView.setVisibility(View.GONE);
    }

    @Override
    protected BaseDto makeFragmentDtoInstance() {
        return new ConditionDto();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Resetting the gauge to 0 when hidden lets it animate again from zero when startAnimation
        // next runs.
        if (!isVisibleToUser && rateView != null) {
            rateView.startAnimation(0);
        }
    }

    public void startAnimation() {

        // Does nothing until doOnCreateView has found the gauge.
        if (rateView != null) {
            rateView.startAnimation((float) precent);
        }
    }

    private String getThresholdText(Map<String, List<Integer>> thresholdDatas, String seartchValue, String joint,
            String extra) {
        String result = "";

        // Looks up searchValue in the map and uses only the first integer; for example, [80, 90]
        // with "<=" and "%" gives "<=80%". A null map, a missing key or an empty list gives an
        // empty string.
        if (thresholdDatas != null && thresholdDatas.containsKey(seartchValue)) {
            List<Integer> thresholdData = thresholdDatas.get(seartchValue);
            if (!CollectionUtils.isEmpty(thresholdData)) {
                Integer minThreshold = thresholdData.get(0);
                result = StringUtils.concat(new String[] {joint, String.valueOf(minThreshold), extra});
            }
        }

        return result;
    }

    private String getResourceString(String resKey) {
        // WlanUtils maps the key to a string resource id, which getString then resolves to the
        // displayed text.
        int nameResId = WlanUtils.getStringId(resKey);
        String tips = getString(nameResId);
        return tips;

    }
}
