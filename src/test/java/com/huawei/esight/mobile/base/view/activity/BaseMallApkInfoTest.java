/*
 * Checks that BaseMallApkInfo shows the name and version of the ApkInfoEntity passed in its
 * "apkinfo" extra, and one child view in info_img_list for each point of the entity's score.
 */
package com.huawei.esight.mobile.base.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.entity.ApkInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app info screen shows the entity handed over in the "apkinfo" extra. */
@RunWith(RobolectricTestRunner.class)
public class BaseMallApkInfoTest {
    @Test
    public void showsTheEntityFacts() {
        ApkInfoEntity entity = new ApkInfoEntity();
        entity.setApkName("Network Monitor");
        entity.setApkVisition("V1.2.0");
        entity.setScore(3);
        // The entity goes in as a Serializable or Parcelable extra under the key the screen reads.
        Intent intent = new Intent(EsightApplication.getInstance(), BaseMallApkInfo.class).putExtra("apkinfo", entity);
        BaseActivity.setKilled(true);

        BaseMallApkInfo screen = Robolectric.buildActivity(BaseMallApkInfo.class, intent).setup().get();

        assertEquals("Network Monitor", ((TextView) screen.findViewById(R.id.info_apk_name)).getText().toString());
        assertEquals("V1.2.0", ((TextView) screen.findViewById(R.id.info_apk_version)).getText().toString());
        // Score 3 is expected to give three children in info_img_list, one per point.
        assertEquals(3, ((LinearLayout) screen.findViewById(R.id.info_img_list)).getChildCount());
    }
}
