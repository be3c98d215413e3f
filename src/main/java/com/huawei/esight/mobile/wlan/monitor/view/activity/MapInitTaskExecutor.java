/*
 * Loads the map image for ApDetailMapActivity in the background and updates its views around the
 * load. onPreExecute hides the refresh button and shows the progress bar, and doInBackground
 * stores the fetched bitmap in the activity's bitmap field. onPostExecute shows the map via
 * initMap, or on a null bitmap shows the refresh button and a failure toast.
 */
package com.huawei.esight.mobile.wlan.monitor.view.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.util.ResourceUtils;

import java.io.File;

class MapInitTaskExecutor extends AsyncTask<String, Integer, Boolean>
{
    final ApDetailMapActivity activity;

    MapInitTaskExecutor(ApDetailMapActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(String... params)
    {
        // getMapUrlById runs first with the same DTO that initMap then uses, together with the
        // external cache directory.
        activity.mMapDataProcessor.getMapUrlById(activity.mMapDto);
        File cacheDir = activity.getExternalCacheDir();
        activity.bitmap = activity.mMapDataProcessor.initMap(activity.mMapDto, cacheDir);
        // A null bitmap is the only failure signal and gives false.
        if (activity.bitmap == null)
        {
            return false;

        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result)
    {
        // The progress bar is hidden in both outcomes.
        activity.loadingProgressBar.setVisibility(View.INVISIBLE);
        if (result)
        {
            activity.mapRefreshBtn.setVisibility(View.GONE);
            activity.mapImageView.setImageBitmap(activity.bitmap);
            activity.initMap();
        }
        else
        {
            activity.mapRefreshBtn.setVisibility(View.VISIBLE);
            Toast.makeText(activity, ResourceUtils.getString(R.string.map_loading_failed), Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute()
    {
        activity.mapRefreshBtn.setVisibility(View.GONE);
        activity.loadingProgressBar.setVisibility(View.VISIBLE);
        super.onPreExecute();
    }

}
