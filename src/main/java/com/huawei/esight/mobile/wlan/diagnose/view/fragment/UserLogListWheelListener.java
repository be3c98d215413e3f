/*
 * Change listener shared by the filter screen's wheels. Based on the changed wheel's view id, it
 * copies the leading characters of the new item into the matching start or end field of
 * UserLogListScreenFragment. It then rebuilds both time texts from all ten fields. Month changes
 * go through setStartMonth or setEndMonth, and monthAbbrToNumber turns English abbreviations back
 * into digits for display.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.fragment;

import android.widget.LinearLayout;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.wlan.monitor.view.listener.WheelItemChangeListener;
import com.huawei.esight.mobile.wlan.monitor.view.widget.wheelview.WheelView;

class UserLogListWheelListener implements WheelItemChangeListener
{

    final UserLogListScreenFragment screenFragment;

    UserLogListWheelListener(UserLogListScreenFragment screenFragment)
    {
        this.screenFragment = screenFragment;
    }

    @Override
    public void onItemChanged(WheelView wheel, int oldValue, int newValue,
            LinearLayout currentWheelLayout)
    {
        // 开始时间
        switch (wheel.getId())
        {
                case R.id.fast_year:
                // Keeps only the leading characters of the item: four for the year and two for the
                // day, hour and minute. An item shorter than that throws
                // StringIndexOutOfBoundsException.
                screenFragment.startYear = (wheel.getCurrentItem(newValue)).substring(0, 4);
                break;
            case R.id.fast_month:
                screenFragment.setStartMonth(wheel, newValue);
                break;
            case R.id.fast_day:
                screenFragment.startDay = (wheel.getCurrentItem(newValue)).substring(0, 2);
                break;
            case R.id.fast_hours:
                screenFragment.startHours = (wheel.getCurrentItem(newValue)).substring(0, 2);
                break;
            case R.id.fast_min:
                screenFragment.startMin = (wheel.getCurrentItem(newValue)).substring(0, 2);
                break;
                
                
            // 结束时间
            case R.id.fast_year_endTime:
                screenFragment.endYear = (wheel.getCurrentItem(newValue)).substring(0, 4);
                break;
            case R.id.fast_month_endTime:
                screenFragment.setEndMonth(wheel, newValue);
                break;
            case R.id.fast_day_endTime:
                screenFragment.endDay = (wheel.getCurrentItem(newValue)).substring(0, 2);
                break;
            case R.id.fast_hours_endTime:
                screenFragment.endHours = (wheel.getCurrentItem(newValue)).substring(0, 2);
                break;
            case R.id.fast_min_endTime:
                screenFragment.endMin = (wheel.getCurrentItem(newValue)).substring(0, 2);
                break;
            // Any other wheel id changes no field, but both texts are still rewritten below.
            default:
                break;
        }
        // Both texts are rebuilt on every change, in the layout doOnCreateView splits by fixed
        // offsets. A month held as an abbreviation is shown as two digits, and digits pass through
        // unchanged.
        screenFragment.startTimeText.setText(screenFragment.startYear + "." + screenFragment.monthAbbrToNumber(screenFragment.startMonth) + "." + screenFragment.startDay+ " "+screenFragment.startHours+":"+screenFragment.startMin);
        screenFragment.endTimeText.setText(screenFragment.endYear + "." + screenFragment.monthAbbrToNumber(screenFragment.endMonth) + "." + screenFragment.endDay+ " "+screenFragment.endHours+":"+screenFragment.endMin);
    }
    
    

}
