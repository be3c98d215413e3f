/*
 * Filter screen for picking the start and end time of a user log query, using two sets of five
 * wheels: year, month, day, hour and minute. The incoming KeyValueDto carries the start as its key
 * and the end as its value; a null falls back to a default. The chosen times are formatted, shown
 * in two text fields and split into per-field strings, which UserLogListWheelListener updates as
 * wheels turn before it rebuilds both texts. Tapping a time row toggles its picker and builds the
 * wheels on the first tap. Search requires the end to be later than the start, then returns the
 * dto with both times set.
 */
package com.huawei.esight.mobile.wlan.diagnose.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.ConfigStore;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.TimeUtils;
import com.huawei.esight.mobile.common.util.TipUtil;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.ViewInject;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.KeyValueDto;
import com.huawei.esight.mobile.wlan.monitor.view.listener.WheelItemChangeListener;
import com.huawei.esight.mobile.wlan.monitor.view.listener.WheelScrollListener;
import com.huawei.esight.mobile.wlan.monitor.view.widget.wheelview.ArrayWheelAdapter;
import com.huawei.esight.mobile.wlan.monitor.view.widget.wheelview.WheelView;

import java.util.HashMap;
import java.util.Map;

public class UserLogListScreenFragment extends BaseFragment
{
    /**
     * Holds the five wheels of whichever picker is being built, keyed by the names initWheels
     * reads back. The map is shared by the start and end pickers, so it is cleared before each
     * build.
     */
    private final Map<String, WheelView> wheelMap = new HashMap<String, WheelView>(5);

    /**
     * Starting labels for each wheel, keyed by the names initWheels reads. getCurrentVal uses them
     * to find each wheel's first selected item.
     */
    private final Map<String, String> valueMap = new HashMap<String, String>(5);

    /**
     * A single scroll listener instance added to every wheel that initWheels sets up.
     */
    private final WheelScrollListener scrollListener = new WheelScrollingListener();

    /**
     * Counts taps on the start time controls. A count of 0 means the start wheels are not built
     * yet. An even count opens the picker and an odd count closes it; for example, the third tap
     * (count 2) opens it again without a rebuild.
     */
    private int startClickCount = 0;
    
    /**
     * Same tap counter as startClickCount, for the end time controls.
     */
    private int endClickCount = 0;

    /**
     * Filter dto taken from getFragmentDto in doOnCreate and returned through setResult; its key
     * is the start time and its value the end time.
     */
    private KeyValueDto screenDto;

    @ViewInject(R.id.fast_year)
    private WheelView startYearWheel;
    @ViewInject(R.id.fast_month)
    private WheelView startMonthWheel;
    @ViewInject(R.id.fast_day)
    private WheelView startDayWheel;
    @ViewInject(R.id.fast_hours)
    private WheelView startHoursWheel;
    @ViewInject(R.id.fast_min)
    private WheelView startMinWheel;
    @ViewInject(R.id.fast_year_endTime)
    private WheelView endYearWheel;
    @ViewInject(R.id.fast_month_endTime)
    private WheelView endMonthWheel;
    @ViewInject(R.id.fast_day_endTime)
    private WheelView endDayWheel;
    @ViewInject(R.id.fast_hours_endTime)
    private WheelView endHoursWheel;
    @ViewInject(R.id.fast_min_endTime)
    private WheelView endMinWheel;
    
    @ViewInject(R.id.base_filter_search)
    private TextView searchButton;
    @ViewInject(R.id.base_filter_back)
    private ImageView backButton;
    /**
     * Package-private so UserLogListWheelListener can rewrite the shown start time; endTimeText
     * below is open for the same reason.
     */
    @ViewInject(R.id.datepicker_et_starttime)
    TextView startTimeText;
    @ViewInject(R.id.datepicker_et_endtime)
    TextView endTimeText;
    
    /**
     * Rows holding the start and end wheels. Opening one picker hides the other row, so at most
     * one of the two is shown after a toggle.
     */
    @ViewInject(R.id.userlog_data)
    private RelativeLayout startTimeRow;
    @ViewInject(R.id.userlog_data_endTime)
    private RelativeLayout endTimeRow;
    
    @ViewInject(R.id.wlan_monitor_start_time)
    private RelativeLayout startTimeContainer;
    @ViewInject(R.id.wlan_monitor_end_time)
    private RelativeLayout endTimeContainer;
    
    @ViewInject(R.id.user_loglist_screen_starttime_image)
    private ImageButton startTimeImageButton;
    @ViewInject(R.id.user_loglist_screen_endtime_image)
    private ImageButton endTimeImageButton;
    @ViewInject(R.id.base_screen_header_layout)
    private View headerView;
    
    /**
     * Formatted defaults. The substring offsets in doOnCreateView expect the layout
     * UserLogListWheelListener writes: a four-digit year, '.', two-digit month, '.', two-digit
     * day, a space, two-digit hour, ':', then the minute.
     */
    private String defaultStartTime = "";
    private String defaultEndTime = "";

    /**
     * Current picked fields as text, package-private so the wheel listener can update them. The
     * month starts as digits, and in English it becomes a three-letter abbreviation once its wheel
     * changes.
     */
    String startYear = "";
    String startMonth = "";
    String startDay = "";
    String startHours = "";
    String startMin = "";
    String endYear = "";
    String endMonth = "";
    String endDay = "";
    String endHours = "";
    String endMin = "";
    
    /**
     * Writes wheel changes back into the fields above and the two time texts; it is shared by both
     * pickers.
     */
    private final WheelItemChangeListener changeListener = new UserLogListWheelListener(this);
    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container)
    {
        View userLogListScreenView = inflater.inflate(R.layout.wlan_diagnose_userloglist_screen, container, false);
        // Fills the @ViewInject fields from the inflated view; every use of those fields below
        // depends on this call running first.
        ViewUtils.inject(this, userLogListScreenView);
        startTimeContainer.setOnClickListener(this);
        endTimeContainer.setOnClickListener(this);
        startTimeImageButton.setOnClickListener(this);
        endTimeImageButton.setOnClickListener(this);
        // screenDto comes from doOnCreate. A null value means the current time is used; otherwise
        // the value is parsed with Long.parseLong, and a non-numeric string throws
        // NumberFormatException.
        if(screenDto.getValue() == null)
        {
            defaultEndTime = TimeUtils.formatTime(TimeUtils.getCurrentTime());
        }
        else
        {
            defaultEndTime = TimeUtils.formatTime(Long.parseLong(screenDto.getValue()));
        }
        // Same rule for the start: a null key falls back to TimeUtils.getDefaultStartTime,
        // otherwise the key is parsed as a long.
        if(screenDto.getKey() == null)
        {
            defaultStartTime = TimeUtils.formatTime(TimeUtils.getDefaultStartTime());
        }
        else
        {
            defaultStartTime = TimeUtils.formatTime(Long.parseLong(screenDto.getKey()));
        }
        startTimeText.setText(defaultStartTime);
        endTimeText.setText(defaultEndTime);
        searchButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        
        // Splits the formatted text by fixed offsets, with the minute taking everything from index
        // 14. A string shorter than 14 characters throws StringIndexOutOfBoundsException.
        startYear = defaultStartTime.substring(0,4);
        startMonth = defaultStartTime.substring(5,7);
        startDay = defaultStartTime.substring(8,10);
        startHours = defaultStartTime.substring(11,13);
        startMin = defaultStartTime.substring(14);
        
        endYear = defaultEndTime.substring(0,4);
        endMonth = defaultEndTime.substring(5,7);
        endDay = defaultEndTime.substring(8,10);
        endHours = defaultEndTime.substring(11,13);
        endMin = defaultEndTime.substring(14);
        
        
        return userLogListScreenView;
    }
    
    @Override
    protected BaseDto makeFragmentDtoInstance()
    {
        return new KeyValueDto();
    }
    @Override
    protected void doOnClick(View view)
    {
        switch (view.getId())
        {
            case R.id.base_filter_search:
                submitFilter();
                break;
            case R.id.base_filter_back:
                closeScreen();
                break;
            // Tapping the start row container or its image button toggles the same picker.
            case R.id.wlan_monitor_start_time:
            case R.id.user_loglist_screen_starttime_image:
                toggleStartTimePicker();
                break;
            // There is no break here: the end container falls through to the image button case, so
            // both toggle the end picker.
            case R.id.wlan_monitor_end_time:
                
            case R.id.user_loglist_screen_endtime_image:
                toggleEndTimePicker();
                break;
        }
    }


    /**
     * Opens or closes the end time picker by the parity of endClickCount, and builds the wheels
     * only on the first tap. Count 0 builds the wheels, shows the end row and hides the start row;
     * count 1 hides the end row; count 2 shows it again with no rebuild.
     */
    private void toggleEndTimePicker()
    {
        if (endClickCount == 0)
        {
            // Clearing drops any start wheels and labels left from an earlier build, so initWheels
            // gets only the end set.
            wheelMap.clear();
            valueMap.clear();
            wheelMap.put("yearWheel", endYearWheel);
            wheelMap.put("monthWheel", endMonthWheel);
            wheelMap.put("hoursWheel", endHoursWheel);
            wheelMap.put("dayWheel", endDayWheel);
            wheelMap.put("minWheel", endMinWheel);
            valueMap.put("currentYearValueW", endYear + " " + ResourceUtils.getString(R.string.user_daily_year));
            // In English the month's starting label is built as a three-letter abbreviation from
            // the two digits. Other languages use the digits plus the localized month word.
            if ("en".equals(getLanguage()))
            {
                valueMap.put("currentMonthValueW", numberToMonthAbbr(endMonth));
            }
            else
            {
                valueMap.put("currentMonthValueW", endMonth + " " + ResourceUtils.getString(R.string.user_daily_month));
            }
            valueMap.put("currentDayValueW", endDay + " " + ResourceUtils.getString(R.string.user_daily_day));
            valueMap.put("currentHoursValueW", endHours + " " + ResourceUtils.getString(R.string.user_daily_hours));
            valueMap.put("currentMinValueW", endMin + " " + ResourceUtils.getString(R.string.user_daily_min));
            initWheels(wheelMap, valueMap);
        }
        // An even count shows this picker and closes the start picker, resetting its icon; an odd
        // count only hides this picker.
        if (endClickCount % 2 == 0)
        {
            endTimeRow.setVisibility(View.VISIBLE);
            endTimeImageButton.setBackgroundResource(R.drawable.wlan_diagnose_ic_zd);
            startTimeRow.setVisibility(View.GONE);
            startTimeImageButton.setBackgroundResource(R.drawable.wlan_diagnose_ic_zd2);
        }
        else
        {
            endTimeRow.setVisibility(View.GONE);
            endTimeImageButton.setBackgroundResource(R.drawable.wlan_diagnose_ic_zd2);
        }
        endClickCount++;
    }

    /**
     * Mirror of toggleEndTimePicker for the start wheels, counting taps in startClickCount and
     * closing the end picker when it opens.
     */
    private void toggleStartTimePicker()
    {
        if (startClickCount == 0)
        {
            wheelMap.clear();
            valueMap.clear();
            wheelMap.put("yearWheel", startYearWheel);
            wheelMap.put("monthWheel", startMonthWheel);
            wheelMap.put("hoursWheel", startHoursWheel);
            wheelMap.put("dayWheel", startDayWheel);
            wheelMap.put("minWheel", startMinWheel);
            valueMap.put("currentYearValueW", startYear + " " + ResourceUtils.getString(R.string.user_daily_year));
            if ("en".equals(getLanguage()))
            {
                valueMap.put("currentMonthValueW", numberToMonthAbbr(startMonth));
            }
            else
            {
                valueMap.put("currentMonthValueW", startMonth + " " + ResourceUtils.getString(R.string.user_daily_month));
            }
            valueMap.put("currentDayValueW", startDay + " " + ResourceUtils.getString(R.string.user_daily_day));
            valueMap.put("currentHoursValueW", startHours + " " + ResourceUtils.getString(R.string.user_daily_hours));
            valueMap.put("currentMinValueW", startMin + " " + ResourceUtils.getString(R.string.user_daily_min));
            initWheels(wheelMap, valueMap);
        }
        if (startClickCount % 2 == 0)
        {
            startTimeRow.setVisibility(View.VISIBLE);
            startTimeImageButton.setBackgroundResource(R.drawable.wlan_diagnose_ic_zd);
            endTimeRow.setVisibility(View.GONE);
            endTimeImageButton.setBackgroundResource(R.drawable.wlan_diagnose_ic_zd2);
        }
        else
        {
            startTimeRow.setVisibility(View.GONE);
            startTimeImageButton.setBackgroundResource(R.drawable.wlan_diagnose_ic_zd2);
        }
        startClickCount++;
    }

    /**
     * For each of the five wheels it sets a tag, an adapter over a string array resource and the
     * item matching valueList's label through getCurrentVal. It also makes the wheel cyclic and
     * adds the shared change and scroll listeners. A key missing from wheelList throws
     * NullPointerException. Because callers build only on their first tap, listeners are added
     * once per wheel.
     */
    private void initWheels(Map<String, WheelView> wheelList, Map<String, String> valueList)
    {
        WheelView yearWheelView = wheelList.get("yearWheel");
        yearWheelView.setTag("year");
        yearWheelView.setAdapter(new ArrayWheelAdapter<String>(ResourceUtils.getStringArray(R.array.year)));
        yearWheelView.setCurrentItem(wheelList.get("yearWheel").getCurrentVal(valueList.get("currentYearValueW")));
        yearWheelView.setCyclic(true);
        yearWheelView.addChangingListener(changeListener);
        yearWheelView.addScrollingListener(scrollListener, null);
        WheelView monthWheelView = wheelList.get("monthWheel");
        monthWheelView.setTag("month");
        monthWheelView.setAdapter(new ArrayWheelAdapter<String>(ResourceUtils.getStringArray(R.array.month)));
        monthWheelView.setCurrentItem(wheelList.get("monthWheel").getCurrentVal(valueList.get("currentMonthValueW")));
        monthWheelView.setCyclic(true);
        monthWheelView.addChangingListener(changeListener);
        monthWheelView.addScrollingListener(scrollListener, null);
        WheelView dayWheelView = wheelList.get("dayWheel");
        dayWheelView.setTag("day");
        dayWheelView.setAdapter(new ArrayWheelAdapter<String>(ResourceUtils.getStringArray(R.array.day)));
        dayWheelView.setCurrentItem(wheelList.get("dayWheel").getCurrentVal(valueList.get("currentDayValueW")));
        dayWheelView.setCyclic(true);
        dayWheelView.addChangingListener(changeListener);
        dayWheelView.addScrollingListener(scrollListener, null);
        WheelView hoursWheelView = wheelList.get("hoursWheel");
        hoursWheelView.setTag("hours");
        hoursWheelView.setAdapter(new ArrayWheelAdapter<String>(ResourceUtils.getStringArray(R.array.hours)));
        hoursWheelView.setCurrentItem(wheelList.get("hoursWheel").getCurrentVal(valueList.get("currentHoursValueW")));
        hoursWheelView.setCyclic(true);
        hoursWheelView.addChangingListener(changeListener);
        hoursWheelView.addScrollingListener(scrollListener, null);
        WheelView minWeelView = wheelList.get("minWheel");
        minWeelView.setTag("min");
        minWeelView.setAdapter(new ArrayWheelAdapter<String>(ResourceUtils.getStringArray(R.array.min)));
        minWeelView.setCurrentItem(wheelList.get("minWheel").getCurrentVal(valueList.get("currentMinValueW")));
        minWeelView.setCyclic(true);
        minWeelView.addChangingListener(changeListener);
        minWeelView.addScrollingListener(scrollListener, null);
    }
    
    /**
     * A language stored in ConfigStore under "language" wins; otherwise the device locale's
     * language code is used, which is what the "en" checks compare against.
     */
    private String getLanguage()
    {
        String language = ConfigStore.getInstance(getActivity()).getProperty("language") == null ? getActivity()
            .getResources().getConfiguration().locale.getLanguage() : ConfigStore.getInstance(getActivity())
            .getProperty("language");
        return language;
    }
    
    /**
     * Maps a two-digit month to its English abbreviation; for example, "07" becomes "Jul". "06" to
     * "12" are matched here and the rest go to earlyMonthNumberToAbbr. Null returns null.
     */
    private String numberToMonthAbbr(String paramString)
    {
        if (paramString == null)
            return null;
        if ("06".equals(paramString))
            paramString = "Jun";
        else if ("07".equals(paramString))
            paramString = "Jul";
        else if ("08".equals(paramString))
            paramString = "Aug";
        else if ("09".equals(paramString))
            paramString = "Sep";
        else if ("10".equals(paramString))
            paramString = "Oct";
        else if ("11".equals(paramString))
            paramString = "Nov";
        else if ("12".equals(paramString))
            paramString = "Dec";
        else
            paramString = earlyMonthNumberToAbbr(paramString);
        return paramString;
    }
    
    /**
     * 前5个月数字转换成月份缩写.<br>
     * 
     * @param paramString 字符串
     * @return 本地适用的月份
     */
    private String earlyMonthNumberToAbbr(String paramString)
    {
        // Anything other than "01" to "05" comes back unchanged; for example, "7" stays "7".
        if ("01".equals(paramString))
            paramString = "Jan";
        else if ("02".equals(paramString))
            paramString = "Feb";
        else if ("03".equals(paramString))
            paramString = "Mar";
        else if ("04".equals(paramString))
            paramString = "Apr";
        else if ("05".equals(paramString))
            paramString = "May";
        return paramString;
    }
    
    /**
     * In English it keeps the first three characters of the wheel's item, and otherwise the first
     * two. startMonth can therefore hold an abbreviation or digits, and monthAbbrToNumber later
     * turns either into digits. An item shorter than that throws StringIndexOutOfBoundsException.
     */
    void setStartMonth(WheelView wheelView, int newValue)
    {
        if ("en".equals(getLanguage()))
        {
            startMonth = (wheelView.getCurrentItem(newValue)).substring(0, 3);
        }
        else
        {
            startMonth = (wheelView.getCurrentItem(newValue)).substring(0, 2);
        }
    }
    
    /**
     * Same as setStartMonth, but stores the result in endMonth for the end picker.
     */
    final void setEndMonth(WheelView wheelView, int newValue)
    {
        if ("en".equals(getLanguage()))
        {
            endMonth = (wheelView.getCurrentItem(newValue)).substring(0, 3);
        }
        else
        {
            endMonth = (wheelView.getCurrentItem(newValue)).substring(0, 2);
        }
    }
    
    /**
     * 月份缩写转换成两位数字 <br>
     * 
     * @param currentMonth 需要转换的月份字符串
     * @return 转换后的月份字符串
     */
    final String monthAbbrToNumber(String currentMonth)
    {
        // Null returns null. "Jun" to "Dec" are matched here and the rest are delegated, so a
        // digit string such as "03" passes through unchanged and callers can pass either form.
        if (currentMonth == null)
        {
            return null;
        }
        
        if ("Jun".equals(currentMonth))
        {
            currentMonth = "06";
        }
        else if ("Jul".equals(currentMonth))
        {
            currentMonth = "07";
        }
        else if ("Aug".equals(currentMonth))
        {
            currentMonth = "08";
        }
        else if ("Sep".equals(currentMonth))
        {
            currentMonth = "09";
        }
        else if ("Oct".equals(currentMonth))
        {
            currentMonth = "10";
        }
        else if ("Nov".equals(currentMonth))
        {
            currentMonth = "11";
        }
        else if ("Dec".equals(currentMonth))
        {
            currentMonth = "12";
        }
        else
        {
            currentMonth = earlyMonthAbbrToNumber(currentMonth);
        }
        return currentMonth;
    }
    
    /**
     * 前5个月缩写月转换成数字
     * 
     * @param returnS 要转换的字符串
     * @return 装0的数字
     */
    private String earlyMonthAbbrToNumber(String returnS)
    {
        // Only "Jan" to "May" are converted; any other text, digits included, is returned as it
        // is.
        if ("Jan".equals(returnS))
        {
            returnS = "01";
        }
        else if ("Feb".equals(returnS))
        {
            returnS = "02";
        }
        else if ("Mar".equals(returnS))
        {
            returnS = "03";
        }
        else if ("Apr".equals(returnS))
        {
            returnS = "04";
        }
        else if ("May".equals(returnS))
        {
            returnS = "05";
        }
        return returnS;
    }
    @Override
    protected void doOnCreate(Bundle savedInstanceState)
    {
        // The cast expects a KeyValueDto, the type that makeFragmentDtoInstance creates.
        screenDto = (KeyValueDto)getFragmentDto();
    }
    
    /**
     * 以过滤条件的dto的方式返回给上一个界面<br>
     */
    private void submitFilter()
    {
        // 开始时间
        String startTime = startTimeText.getText().toString();
        // 结束时间
        String endTime = endTimeText.getText().toString();
        // 结束时间不晚于开始时间所需要做的事件
        if (TimeUtils.parseTime(endTime) <= TimeUtils.parseTime(startTime))
        {
            // 弹出提示框
            TipUtil.showTip(getActivity(), ResourceUtils.getString(R.string.user_loglist_screen_startthanend), headerView);
        }
        else
        {
            if (TimeUtils.parseTime(endTime) > TimeUtils.parseTime(startTime))
            {
                // Appends ":00:000" to the start text and ":59:999" to the end text, so the range
                // begins at the start of the first minute and runs to the close of the last
                // minute.
                screenDto.setKey(startTimeText.getText().toString() + ":00:000");
                screenDto.setValue(endTimeText.getText().toString() + ":59:999");
                setResult(screenDto);
                finish();
            }
        }
    }

    /**
     * 关闭activity
     */
    private void closeScreen()
    {
        // Unlike submitFilter, this finishes the host activity directly and sets no result.
        getActivity().finish();
    }
}
