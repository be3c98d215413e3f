/*
 * Checks that the main grid shows a cell for an installed child app and drops it when that package
 * is removed. A fake package is installed in Robolectric's package manager. The app list is then
 * loaded from resources and its first entry is registered with ChildApkManager before
 * BaseMainActivity is built, so the grid is filled with the child app already known. Removal only
 * shows once the PACKAGE_REMOVED broadcast has reached its receiver on the main looper.
 */
package com.huawei.esight.mobile.base.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.GridView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.common.mall.AppInfoManager;
import com.huawei.esight.mobile.base.view.activity.BaseActivity;
import com.huawei.esight.mobile.base.view.activity.BaseMainActivity;
import com.huawei.esight.mobile.common.util.ActivityStack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** On the main screen: an installed child app of the mall has a cell that opens it; removing the package drops the cell. */
@RunWith(RobolectricTestRunner.class)
public class MainGridChildAppTest {
    @Test
    public void aChildAppOpensFromTheGridAndGoesWhenRemoved() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo demo = new PackageInfo();
        demo.packageName = "com.example.demo";
        // The package has to be in the shadow package manager before the activity is built,
        // because the cell stands for an installed child app.
        shadowOf(app.getPackageManager()).installPackage(demo);
        AppInfoManager.getInstance().loadAppInfosFromResource();
        ChildApkManager.getInstance().initData(app);
        // Index 0 of the resource list is registered. The class name asserted below expects it to
        // be the com.example.demo entry.
        ChildApkManager.getInstance().addApk(AppInfoManager.getInstance().getAppInfos().get(0));
        BaseActivity.setKilled(true);

        // setup runs create, start and resume, so the grid and its adapter exist when findViewById
        // is called.
        BaseMainActivity main = Robolectric.buildActivity(BaseMainActivity.class).setup().get();
        GridView grid = (GridView) main.findViewById(R.id.gridview);
        // Cells: WLAN monitor, WLAN diagnose, the child app, "more".
        assertEquals(4, grid.getAdapter().getCount());
        // Position 2 and id 2 pick the third cell, which is the child app in the order listed
        // above. Robolectric records the resulting startActivity instead of launching it.
        grid.performItemClick(null, 2, 2);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("com.example.demo.MainActivity", open.getComponent().getClassName());

        shadowOf(app.getPackageManager()).removePackage("com.example.demo");
        // The broadcast is sent by hand after the shadow removal, with a package: data URI that
        // names the removed package.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.demo")));
        // The receiver runs on the main looper, so the count is read only after the looper has
        // been idled.
        ShadowLooper.idleMainLooper();
        assertEquals(3, grid.getAdapter().getCount());
        // Finishing every tracked activity keeps this BaseMainActivity out of any later test.
        ActivityStack.getInstance().finishAll();
    }
}
