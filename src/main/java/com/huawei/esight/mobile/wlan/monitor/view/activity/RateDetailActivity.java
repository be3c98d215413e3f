/*
 * Shows one swipeable detail page per indicator in the TargetTextDto passed in. It opens on the
 * indicator whose attribute id matches the DTO's label. createFragment fills fragmentList once,
 * and the adapter reads from that list. A counter such as 3/7 shows the current position.
 * Selecting a page, or the first scroll when opening on page 0, posts a delayed runnable that
 * starts that fragment's animation.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ConditionDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.TargetTextDto;
import com.huawei.esight.mobile.wlan.monitor.view.fragment.RateDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 指标详细界面<br/>
 * 包括左右滑动翻页<br/>
 */

public class RateDetailActivity extends BaseActivity {

    /**
     * Shared with the adapter and both runnables. It is filled only in createFragment, which runs
     * before the adapter is set.
     */
    final List<Fragment> fragmentList = new ArrayList<Fragment>();

    private ViewPager mViewPager;

    private TargetTextDto mDto;

    /**
     * Created while the activity is built, so the posted animation runnables run on that same
     * thread.
     */
    private final Handler mHandler = new Handler();

    /**
     * Becomes true once the first scroll callback has posted its animation, so that happens at
     * most once.
     */
    private boolean flag = false;

    /**
     * The page to open on. If several entries match the label, the last one wins; if none matches,
     * it stays 0.
     */
    private int current = 0;

    @Override
    protected BaseDto makeActivityDtoInstance() {

        return new TargetTextDto();
    }

    @Override
    protected void doOnCreate(Bundle arg0) {
        setContentView(R.layout.wlan_monitor_rate_detail_activity);
        mDto = (TargetTextDto) this.getActivityDto();
        mViewPager = (ViewPager) findViewById(R.id.wlan_monitor_rate_detail_viewpager);
        createFragment();

        RateDetailStatePagerAdapter mStatePagerAdapter = new RateDetailStatePagerAdapter(this,
                getSupportFragmentManager());
        mViewPager.setAdapter(mStatePagerAdapter);
        mViewPager.setOnPageChangeListener(this);
        mViewPager.setCurrentItem(current);
        // When current is 0 the pager is already on that page and may report no selection, so the
        // counter is set here directly.
        setvpdata(current);
    }

    /***
     * 创建Fragment
     */
    private void createFragment() {
        List<TargetEntity> list = mDto.getTargetEntities();
        // A null or empty list creates no pages, and the counter then reads 1/0.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TargetEntity t = list.get(i);
            String keyword = t.getAttrValue();
            // An empty attribute value is shown as the no-data string.
            if (StringUtils.isEmpty(keyword)) {
                keyword = getString(R.string.nodata);
            }
            // 记录当前点击的指标所在位置
            if (StringUtils.isEqual(t.getAttrId(), mDto.getLabel())) {
                current = i;
            }
            RateDetailFragment fragment = new RateDetailFragment();
            // ConditionDto carries the indicator's data: threshold name in searchValue, compare
            // flag in exactMatch, unit in extra, label and introduction in the time fields,
            // exception flag in sortDesc and suggestion in sortField.
            ConditionDto conditionDto = new ConditionDto();
            conditionDto.setSearchValue(t.getThresholdName());
            conditionDto.setExactMatch(t.isCompare());
            conditionDto.setExtra(t.getUnit());
            conditionDto.setStartTime(t.getLable());
            conditionDto.setEndTime(t.getIntroduce());
            conditionDto.setSortDesc(t.isException());
            conditionDto.setKeyword(keyword);
            conditionDto.setSortField(t.getSuggest());
            setFragmentArguments(fragment, conditionDto);
            fragmentList.add(fragment);
        }
    }

    @Override
    public void doOnPageSelected(int position) {

        // 设置导航提示内容
        setvpdata(position);

        // 延迟启动当前页面的动画
        mHandler.postDelayed(new RateDetailSelectRunnable(this, position), 150);
    }

    @Override
    public void doOnPageScrolled(int arg0, float arg1, int arg2) {
        // Only while current is 0 and pages exist. flag limits this to the first scroll callback,
        // which animates page arg0 after 100 ms.
        if (!flag && current == 0 && !CollectionUtils.isEmpty(fragmentList)) {
            mHandler.postDelayed(new RateDetailScrollRunnable(this, arg0), 100);
            flag = true;
        }
    }

    private void setvpdata(int position) {

        // For example, position 2 of 5 pages gives 3/5.
        StringBuilder buffer = new StringBuilder();
        TextView tx = (TextView) this.findViewById(R.id.wlan_monitor_rate_detail_guide_tv);

        buffer.append(position + 1);
        buffer.append("/");
        buffer.append(fragmentList.size());
        tx.setText(buffer.toString());
    }
}
