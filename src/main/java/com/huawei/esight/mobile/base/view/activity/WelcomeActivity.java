/*
 * Splash screen that decides where the app goes first. doOnCreate finishes at once on a duplicate
 * launcher start. On a rooted device it deletes the config file and shows a localized warning. It
 * then schedules a step that runs 2 seconds later. That step kills the process on a rooted device;
 * otherwise the "isUsed" flag in the "flag" preferences sends the user to BaseMainActivity or, on
 * first use, to AgreementActivity.
 */
package com.huawei.esight.mobile.base.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.util.RootDetector;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.viewinject.ViewUtils;
import com.huawei.esight.mobile.viewinject.view.annotation.ContentView;

import java.io.File;

@ContentView(R.layout.base_welcome_activity)
public class WelcomeActivity extends BaseActivity {

    private static final String APP_CONFIG = "config";

    private void deleteConfig() {
        // getDir returns the app-private directory for "config". The file of the same name inside
        // it is deleted, and the logged result is false when nothing was removed.
        File f1 = getDir(APP_CONFIG, 0);
        File file = new File(f1.getPath() + File.separator + APP_CONFIG);
        boolean result = file.delete();
        LogUtils.info(String.valueOf(result));
    }

    /**
     * 
     * doExtract handler:(handler to handle extract)
     */
    private void doExtract(Handler handler) {

        // Runs 2000 ms later on the Handler created in doOnCreate; this splash stays shown until
        // then.
        handler.postDelayed(new Runnable() {
            public void run() {
                // Checked again after the delay: on a rooted device the process ends here, so
                // neither branch below runs.
                killedIfRoot();
                SharedPreferences sp = getSharedPreferences("flag", MODE_PRIVATE);
                // Defaults to false, so a first run with no stored flag goes to AgreementActivity.
                boolean isUsed = sp.getBoolean("isUsed", false);
                if (isUsed) {
                    handlerExtract();
                } else {

                    startActivity(AgreementActivity.class);
                    finish();
                }
            }
        }, 2000);
    }

    /**
     * 
     * handlerExtract void:(skip to the main activity)
     */
    final void handlerExtract() {
        // The integrated id is cleared to an empty string before the main screen opens.
        EsightApplication.getInstance().setIntegratedId("");

        startActivity(BaseMainActivity.class);
        finish();
    }

    final void killedIfRoot() {
        if (RootDetector.isRooted()) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setKilled(true);
        // If this activity is not the task root and was started as a launcher MAIN intent without
        // an "isKilled" extra set to true, it finishes at once. The existing task then stays in
        // front instead of a second splash starting.
        if (!this.isTaskRoot()) {
            Intent mainIntent = getIntent();
            if (mainIntent != null) {
                String action = mainIntent.getAction();
                try {
                    if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null
                            && action.equals(Intent.ACTION_MAIN)
                            && !mainIntent.getBooleanExtra("isKilled", false)) {
                        finish();
                        return;
                    }
                } catch (NullPointerException e) {
                    LogUtils.error("NullPointerException");
                }
            }
        }

        ViewUtils.inject(this);

        // On a rooted device the config file is deleted and a warning is shown in Chinese or
        // English. doExtract is still scheduled, and its delayed step ends the process.
        if (RootDetector.isRooted()) {
            deleteConfig();
            if (EsightApplication.getInstance().getResoucesLocale().equals("zh")) {
                Toast.makeText(this, R.string.no_root_zh, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, R.string.no_root_en, Toast.LENGTH_LONG).show();
            }
        }
        doExtract(new Handler());
    }
}
