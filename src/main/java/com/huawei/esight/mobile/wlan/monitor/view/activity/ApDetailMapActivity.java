/*
 * Shows one access point on a floor map. doOnCreate builds a MapAreaDto from the AP info, using
 * the MAC as marker key, the area code from the location id and the centre from the position
 * string. It then wires the buttons and starts a MapInitTaskExecutor, which loads the map bitmap
 * off the UI thread. On success the task calls initMap to place the marker and centre on the AP;
 * on failure the refresh button lets the user start another load. Several fields are
 * package-visible because the task reads and writes them directly.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.sdk.base.util.StringUtil;
import com.huawei.esight.mobile.widget.map.MapImageView;
import com.huawei.esight.mobile.widget.map.MapLocation;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.MapDataProcessor;
import com.huawei.esight.mobile.wlan.monitor.model.dto.ApDataDto;
import com.huawei.esight.mobile.wlan.monitor.model.dto.MapAreaDto;

public class ApDetailMapActivity extends BaseActivity
{
    MapDataProcessor mMapDataProcessor;

    MapAreaDto mMapDto;

    MapImageView mapImageView;

    private ImageView locationImageView;

    private ImageButton locationButtom;

    ProgressBar loadingProgressBar;

    LinearLayout mapRefreshBtn;

    Bitmap bitmap;

    private RelativeLayout groupLayout;

    private ImageView backBt;

    private TextView mapTitle;

    private TextView tvRegionLocation;
    
    /**
     * MAC of the shown AP, used as the marker key for MapLocation and showLocation.
     */
    String thisMac;

    /**
     * The location button re-centres on the AP, refresh reloads the map in a new task, and back
     * closes the screen.
     */
    @Override
    public void doOnClick(View view)
    {
        switch (view.getId())
        {
            case R.id.location_b:
                mapImageView.showLocation(thisMac);
                break;

            case R.id.refresh_map_bt:
                new MapInitTaskExecutor(this).execute();
                break;

            case R.id.back_bt:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ap_detaill_map);

        initNetErrorLayout(findViewById(R.id.net_error_trip));
        
        ApDataDto dto = (ApDataDto) getActivityDto();
        mMapDto = new MapAreaDto();
        
        // getApInfo() must be non-null. Its MAC becomes the map DTO's extra value.
        thisMac = dto.getApInfo().getMac();
        mMapDto.setExtra(thisMac);
        String areaId = dto.getApInfo().getLocationId();
        if (!StringUtil.isEmpty(areaId)){
            // The area code is the text after the last "="; for example "a=b=c" gives "c", and an
            // id without "=" is used whole.
            String[] areaIds = areaId.split("=");
            if(areaIds.length>0){
                mMapDto.setCode(areaIds[areaIds.length - 1]);
            }
        }
        // The position must read "x;y" with two parseable floats; for example "12.5;30" gives x
        // 12.5 and y 30. A missing part or a non-number throws here.
        float x = Float.parseFloat(dto.getApInfo().getPosition().split(";")[0]);
        float y = Float.parseFloat(dto.getApInfo().getPosition().split(";")[1]);

        mMapDataProcessor = new MapDataProcessor();

        loadingProgressBar = (ProgressBar) findViewById(R.id.map_progressBar);

        locationButtom = (ImageButton) findViewById(R.id.location_b);
        mapImageView = (MapImageView) findViewById(R.id.map);
        // MapLocation needs the map view, so mapImageView is looked up before the centre is set.
        mMapDto.setCenter(new MapLocation(mapImageView, x, y, thisMac));
        locationImageView = (ImageView) findViewById(R.id.location);

        locationButtom.setOnClickListener(this);
        groupLayout = (RelativeLayout) findViewById(R.id.map_container);

        mapRefreshBtn = (LinearLayout) findViewById(R.id.refresh_map_bt);
        mapRefreshBtn.setOnClickListener(this);

        mapTitle = (TextView) findViewById(R.id.map_title);

        tvRegionLocation = (TextView) findViewById(R.id.tv_region_location);

        backBt = (ImageView) findViewById(R.id.back_bt);
        backBt.setOnClickListener(this);

        // The task starts only after mapRefreshBtn and loadingProgressBar are assigned. execute
        // runs onPreExecute on this thread before returning, and onPreExecute touches both.
        new MapInitTaskExecutor(this).execute();
        mapTitle.setText(dto.getApInfo().getApName());
        tvRegionLocation.setPadding(0, 10, 10, 10);
        tvRegionLocation.setText(dto.getApInfo().getLocation());
    }

    @Override
    protected void doOnDestroy()
    {
        // Frees the bitmap from the last map load. The check skips a bitmap that is absent or
        // already recycled.
        if (bitmap != null && !bitmap.isRecycled())
        {
            bitmap.recycle();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back finishes the activity. The method returns true for every key, so no key press
        // reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            finish();
        }
        return true;
    }

    /**
     * Clears the map overlays and child views, copies the centre and points from newDto into
     * mMapDto, then redraws through initMap.
     */
    protected void updateLoc(MapAreaDto newDto)
    {
        mapImageView.clear();
        groupLayout.removeAllViews();

        mMapDto.setCenter(newDto.getCenter());
        mMapDto.setPoints(newDto.getPoints());
        initMap();
    }

    /**
     * Shows the marker and the location button and adds the marker at the current centre. The
     * invalidate callback clears itself after centring on the AP, so the view centres once after
     * this redraw and not on later ones.
     */
    final void initMap()
    {
        locationImageView.setVisibility(View.VISIBLE);
        locationButtom.setVisibility(View.VISIBLE);
        mapImageView.addPeople(locationImageView, mMapDto.getCenter());
        mapImageView.setInvalidateCallBack(new Runnable()
        {
            @Override
            public void run()
            {
                mapImageView.showLocation(thisMac);
                mapImageView.setInvalidateCallBack(null);
            }
        });
        mapImageView.invalidate();

    };
}
