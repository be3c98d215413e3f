/*
 * Builds a swipeable set of abnormal-indicator pages from the TargetEntity list in the activity
 * DTO, and opens on the page that matches the requested search key. doInitScreen first stores an
 * optional region label in preferences. initData then turns each list entry into either an SSID
 * list page or an AbnormalListFragment page, and records the opening position in currentIndex.
 * MyStatePagerAdapter serves fragmentList to the ViewPager, and each page change keeps
 * currentIndex and the "n/total" counter in step. On finish, a RegionDetailDto with fromMip false
 * is set as the result.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.common.entity.RegionDetailDto;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.sdk.base.util.StringUtil;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.common.model.AbnormalListActivityDto;
import com.huawei.esight.mobile.wlan.common.model.AbnormalListFragmentDto;
import com.huawei.esight.mobile.wlan.common.model.RegTargetDetailActivityDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.AcDeviceDto;
import com.huawei.esight.mobile.wlan.monitor.view.fragment.AbnormalListFragment;
import com.huawei.esight.mobile.wlan.monitor.view.fragment.SsidListFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AbnormalListActivity extends BaseActivity{

    /**
     * Separator for the page counter text built in setvpdata.
     */
    private static final String LINE = "/";
    
    /**
     * Search key sent instead of "rxpower", so the rxpower page queries by RSSI.
     */
    private static final String RSSI = "rssi";

    private AbnormalListActivityDto     abnActDto;
    private ViewPager mViewPager;
    /**
     * Package-visible so MyStatePagerAdapter can read it. initData fills it once, and it must be
     * complete before the adapter is attached.
     */
    final List<Fragment> fragmentList = new ArrayList<Fragment>();
    /**
     * Zero-based page position. initData sets it for the opening page, and each page change
     * updates it.
     */
    private int currentIndex = 0;


    /**
     * Picks the page display type from the indicator id. The listed performance ids return 2,
     * which the Chinese comment marks as a chart, and every other id returns 0; for example "snr"
     * gives 2 and "ssid" gives 0.
     */
    private int getFragmentType(String attrId){

        //        性能问题里面有些项跳转到图表
        if( "rxpower".equals(attrId)||"rxrate".equals(attrId)||"snr".equals(attrId)||"losePackage".equals(attrId)||"retranserPackage".equals(attrId) || "rfmode".equals(attrId) || "rxConnectRate".equals( attrId )){
            //图表
            return 2;

        }else{
            return 0;
        }
    }

    /**
     * Walks paramList in order and appends one page per usable entry, so page order follows list
     * order. An entry with attrId "ssid" always gets an SsidListFragment, whose AcDeviceDto
     * carries the AC name, the AC DN as its address and "ssid" as its type. Any other entry is
     * skipped if its header resolves to an empty string. A null paramList leaves fragmentList
     * empty and currentIndex at 0.
     */
    private void initData() {
        String paramAcName = abnActDto.getParamAcName();
        String paramAcNeDn = abnActDto.getParamAcNeDn();
        String paramSearchKey = abnActDto.getParamSearchKey();
        String paramQtimestamp = abnActDto.getParamQtimestamp();

        List<TargetEntity> paramList = abnActDto.getParamList();

        if( paramList != null ){
            int size = paramList.size();
            
            for (int index = 0; index < size; index++) {
                // The header is resolved from a string resource id for every entry, but only
                // non-SSID entries use it to decide whether to skip.
                String paramHeader = ResourceUtils.getString( WlanUtils.getStringId( paramList.get( index ).getHeader() ) );

                // 若是ssid列表,则向fragmentList添加ssid列表fragment
                if ("ssid".equals(paramList.get(index).getAttrId())) {
                    SsidListFragment ssidListFragment = new SsidListFragment();
                    
                    AcDeviceDto acDeviceDto = new AcDeviceDto();
                    acDeviceDto.setAcName(paramAcName);
                    acDeviceDto.setAcAddress(paramAcNeDn);
                    acDeviceDto.setAcType(paramList.get(index).getAttrId());
                    setFragmentArguments(ssidListFragment, acDeviceDto);
                    
                    if (fragmentList != null) {
                        fragmentList.add(ssidListFragment);
                    }
                    
                } else { // 若非SSID，则忽略paramHeader字段为空的项
                    if (!StringUtil.isEmpty(paramHeader)) {
                        AbnormalListFragment abnormalListFragment = new AbnormalListFragment();
                        
                        // 异常信息模型dto
                        AbnormalListFragmentDto dto = new AbnormalListFragmentDto();
                        
                        //域视角,读取域ID
                        if (abnActDto instanceof RegTargetDetailActivityDto) {
                            // In the region view the region's timestamp replaces paramQtimestamp.
                            // The local variable stays replaced, so every later page also uses
                            // that timestamp.
                            RegTargetDetailActivityDto regtargetDetailActivityDto = (RegTargetDetailActivityDto) abnActDto;
                            String commonRegionId = regtargetDetailActivityDto.getCommonRegionId();
                            paramQtimestamp = regtargetDetailActivityDto.getParamQtimestamp(); // 查询时间
                            dto.setAbnormalRegionId(commonRegionId);
                        }
                        
                        TargetEntity guidItem = paramList.get(index);
                        String attrId = guidItem.getAttrId();
                        // The rxpower page searches by RSSI; every other page searches by its own
                        // attrId.
                        if("rxpower".equals(attrId)){
                            dto.setParamSearchKey(RSSI);
                        }else{
                            dto.setParamSearchKey(attrId);
                        }
                        dto.setGuideItem(guidItem); // 把引导信息传过去
                        dto.setParamAcName(paramAcName);
                        dto.setParamAcNeDn(paramAcNeDn);
                        dto.setParamType(getFragmentType(attrId));
                        dto.setParamQtimestamp(paramQtimestamp);
                        dto.setParamHeader(paramHeader);
                        // The label is the resolved label string followed by the
                        // wlan_monitor_abnormal_list_char_ch resource text.
                        dto.setParamLable(ResourceUtils.getString( WlanUtils.getStringId( paramList.get( index ).getLable() ) ) + ResourceUtils.getString(R.string.wlan_monitor_abnormal_list_char_ch));
                        dto.setParamScaleIntro(ResourceUtils.getString( WlanUtils.getStringId( paramList.get( index ).getScaleIntro() ) ) );

                        dto.setParamSuggest(ResourceUtils.getString( WlanUtils.getStringId( paramList.get( index ).getSuggest() ) ) );

                        dto.setParamIntroduce(ResourceUtils.getString( WlanUtils.getStringId( paramList.get( index ).getIntroduce() ) ) );


                        setFragmentArguments(abnormalListFragment, dto);
                        if (fragmentList != null) {
                            fragmentList.add(abnormalListFragment);
                        }
                    }
                }
                
                // currentIndex is the position in fragmentList of the last page made so far, so
                // skipped entries do not shift it. If several ids match, the last one wins.
                if ( paramList.get( index ).getAttrId().equalsIgnoreCase( paramSearchKey ) ) {
                    currentIndex = Math.max( fragmentList.size() - 1, 0 );
                }
            }
        }
    }

    /**
     * Shows the one-based position over the page count; index 0 with five pages gives "1/5".
     */
    private void setvpdata(int index) {
        TextView mTextView = (TextView) findViewById(R.id.wlan_monitor_abnormal_list_guide_tv);
        String guidetext = (index + 1) + LINE + fragmentList.size();
        mTextView.setText(guidetext);
    }
    
    @Override
    protected void doInitScreen() {
        // The activity DTO must be an AbnormalListActivityDto, or this cast fails.
        abnActDto = (AbnormalListActivityDto) getActivityDto();
        
        Intent it = getIntent();
        if ( it != null ) {
            try {
                // When present, the extra is cast to String and saved under "region" in the
                // private "eSight" preferences. commit writes synchronously, before initData runs.
                Serializable obj = it.getSerializableExtra( "activity_params_key_tomonitor" );
                if ( null != obj ) {
                    Serializable serializable = (Serializable) obj;
                    String domainLabel = ( String ) serializable;
                    SharedPreferences preferences = getSharedPreferences( "eSight", Context.MODE_PRIVATE );
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString( "region", domainLabel );
                    editor.commit();
                }
            } catch ( NullPointerException e ) {
                LogUtils.error("NullPointerException");
            }
        }
        
        
        // initData must run before the adapter is set, because the adapter reads fragmentList for
        // its count and its pages. setCurrentItem then needs the adapter in place to move to
        // currentIndex.
        initData();
        mViewPager = (ViewPager) findViewById(R.id.wlan_monitor_abnormal_list_viewpager);
        mViewPager.setOnPageChangeListener(this);
        mViewPager.setAdapter(new MyStatePagerAdapter(this, getSupportFragmentManager()));
        mViewPager.setCurrentItem(currentIndex);
        setvpdata(currentIndex);
    }

    @Override
    public void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.wlan_monitor_abnormal_list_activity);
    }
    

    @Override
    public void doOnPageSelected(int position) {
        // Keeps currentIndex and the counter in step with the page the user has swiped to.
        currentIndex = position;
        setvpdata(currentIndex);
    }
    
    @Override
    public void finish(){
        // The result DTO is set before super.finish, so the calling screen receives fromMip false.
        RegionDetailDto dto = new RegionDetailDto();
        dto.setFromMip(false);
        setResult(dto);
        super.finish();
    }

    @Override
    protected BaseDto makeActivityDtoInstance() {
        return new AbnormalListActivityDto();
    }
}
