/*
 * Manages mall apps: checks through PackageManager whether a package is installed or outdated, and
 * reads icons and labels from a cached list of launcher activities. It also queues APK downloads
 * and fires launch, install and uninstall intents from the top activity in ActivityStack. The
 * launcher list is read in the constructor and again only in refreshInstallStatus, so the icon and
 * label lookups reflect the latest of those reads. selectApp records the current app, then openApp
 * applies its login and version gates before launching.
 */
package com.huawei.esight.mobile.base.session;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.common.config.MallConfig;
import com.huawei.esight.mobile.base.model.entity.MallAppInfo;
import com.huawei.esight.mobile.base.view.activity.LoginActivity;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.downloads.manager.DownloadManager;
import com.huawei.esight.mobile.common.util.ActivityStack;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.DialogManager;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.VersionChecker;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class AdapterCallback {
  private static AdapterCallback instance = null;
  /**
   * Both statics are set when the class is first loaded, so EsightApplication.getInstance() must
   * already return the application by then.
   */
  private static Context appContext = EsightApplication.getInstance();
  private static PackageManager packageManager = appContext.getPackageManager();
  /**
   * Holds the activities that answer MAIN with the LAUNCHER category; the icon, label and
   * install-status lookups scan it.
   */
  private List<ResolveInfo> launcherActivities;
  private MallAppInfo currentApp;

  public AdapterCallback() {
    loadLauncherActivities();
  }

  public static AdapterCallback getInstance() {
    if (instance == null) {
      instance = new AdapterCallback();
    }

    return instance;
  }

  /**
   * Any package the manager can resolve counts as installed, and the GET_UNINSTALLED_PACKAGES flag
   * also matches packages removed with their data kept.
   */
  public static boolean isInstalled(final MallAppInfo pAppInfo) {
    try {
      packageManager.getPackageInfo(pAppInfo.getPackageName(), PackageManager.GET_UNINSTALLED_PACKAGES);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      LogUtils.error("PackageManager.NameNotFoundException:" + pAppInfo.getPackageName() + " is not installed");
      return false;
    }
  }

  /**
   * Builds an explicit MAIN intent for the given package and class and starts it from the activity
   * on top of ActivityStack, so such an activity must exist.
   */
  private void launchActivity(final String pPkgStr, final String pClsStr) {
    final Intent intent = new Intent();

    intent.setComponent(new ComponentName(pPkgStr, pClsStr));
    intent.setAction("android.intent.action.MAIN");
    ActivityStack.getInstance().getTopActivity().startActivity(intent);
  }

  private void loadLauncherActivities() {
    final Intent mainIntent = new Intent("android.intent.action.MAIN", null);
    mainIntent.addCategory("android.intent.category.LAUNCHER");
    launcherActivities = appContext.getPackageManager().queryIntentActivities(mainIntent, 0);
  }

  private boolean isSdCardMounted() {
    return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
  }

  /**
   * Apps without isNeedLogin launch directly. An app that needs login starts LoginActivity for a
   * result with request code 0 when no integrated id is stored. Otherwise it launches only if
   * checkVersion on its minimum version returns 0 and launchIfCompatible agrees.
   */
  private void openApp(final MallAppInfo pApp) {
    if (pApp.isNeedLogin()) {
      if (StringUtils.isNotEmpty(EsightApplication.getInstance().getIntegratedId())) {
        if (0 != VersionChecker.checkVersion(pApp.getMinimumVersion())) {
          return;
        } else {
          launchIfCompatible(pApp);
        }
      } else {
        final Intent intent = new Intent(appContext, LoginActivity.class);

        if (intent != null) {
          ActivityStack.getInstance().getTopActivity().startActivityForResult(intent, 0);
        }
      }
    } else {
      launchActivity(pApp.getPackageName(), pApp.getMainActivity());
    }
  }

  /**
   * Launches when the app names a component that checkComponent accepts, or when the component is
   * empty; a non-empty component that fails the check launches nothing.
   */
  private void launchIfCompatible(final MallAppInfo pApp) {
    if ((null != pApp.getComponent()) && VersionChecker.checkComponent(pApp.getComponent())) {
      launchActivity(pApp.getPackageName(), pApp.getMainActivity());
    } else if (StringUtils.isEmpty(pApp.getComponent())) {
      launchActivity(pApp.getPackageName(), pApp.getMainActivity());
    }
  }

  /**
   * A total of -1 means the size is unknown and yields 0. Multiplying by 100 in long arithmetic
   * before dividing keeps precision, and the division truncates, so 333 of 1000 bytes gives 33.
   */
  public int calcProgressPercent(final long pTotal, final long pDownloaded) {
    if (-1 == pTotal) {
      return 0;
    }

    return (int) (100L * pDownloaded / pTotal);
  }

  /**
   * Returns the enqueue id, or -1 in four cases: no network; mobile data not allowed while Wi-Fi
   * is down, which shows a dialog; external storage not mounted, which shows a toast; or building
   * or queueing the request throws.
   */
  public long downloadApk(final DownloadManager pDownloadManager, final MallAppInfo pAppInfo) {
    long lastDownload = -1L;

    if (AppUtils.isNetworkConnected()) {
      if (!(EsightApplication.getInstance().isUserAllowMobileData() || AppUtils.isWifiConnected())) {
        DialogManager.getInstance().showMobileDataDialog();
      } else if (!isSdCardMounted()) {
        Toast.makeText(appContext, R.string.device_3d_checkSDCard, Toast.LENGTH_LONG).show();
      } else {
        try {
          // The source is downloadUrl plus apk/ plus the APK name, and the file is saved under
          // mallTempDir with the same name.
          final Uri resource =
              Uri.parse(MallConfig.downloadUrl() + "apk/" + pAppInfo.getApkName());
          final DownloadManager.Request request = new DownloadManager.Request(resource);

          request.setDestinationUri(Uri.fromFile(new File(MallConfig.mallTempDir, pAppInfo.getApkName())));
          request.setDescription(ResourceUtils.getString(R.string.device_3d_Description));
          lastDownload = pDownloadManager.enqueue(request);
        } catch (final Exception ex) {
          LogUtils.error("downloas fail");
        }
      }
    }

    return lastDownload;
  }

  /**
   * Returns silently if the source is missing, and errors are only logged, so callers cannot tell
   * a failed copy from a good one. Each stream closes in its own try, so a failure closing the
   * output still lets the input close.
   */
  public void copyFile(final String pSrcPath, final String pDstPath) {
    // Copies specified file
    FileInputStream input = null;
    FileOutputStream output = null;

    try {
      final File inputFile = new File(pSrcPath);
      if (!inputFile.exists()) {
        return;
      }

      input = new FileInputStream(pSrcPath);
      output = new FileOutputStream(pDstPath);
      final byte[] buffer = new byte[256 * 1024];
      int byteRead = 0;

      while ((byteRead = input.read(buffer)) != -1) {
        output.write(buffer, 0, byteRead);
      }
    } catch (final Exception e) {
      LogUtils.error("Exception");
    } finally {
      if (output != null) {
        try {
          output.close();
        } catch (final IOException io3) {
          LogUtils.error("IOException");
        }
      }

      if (input != null) {
        try {
          input.close();
        } catch (final IOException io4) {
          LogUtils.error("IOException");
        }
      }
    }
  }

  public boolean fileExists(final String pFilePath) {
    return (new File(pFilePath)).exists();
  }

  /**
   * Matches with contains rather than equals, so the first entry whose package includes pPkgName
   * as a substring wins; returns null if none does.
   */
  public Drawable getIconByPackage(final String pPkgName) {
    final int size = launcherActivities.size();

    for (int i = 0; i < size; i++) {
      final ActivityInfo activityInfo = launcherActivities.get(i).activityInfo;
      final String packageName = activityInfo.packageName;

      if (packageName.contains(pPkgName)) {
        return activityInfo.loadIcon(packageManager);
      }
    }

    return null;
  }

  public MallAppInfo getCurrentApp() {
    return currentApp;
  }

  /**
   * Returns true only when the installed versionName compares lower than the mall's versionName; a
   * package that is not installed gives false.
   */
  public boolean hasUpdate(final MallAppInfo pApkInfo) {
    try {
      final String versionCode = packageManager.getPackageInfo(pApkInfo.getPackageName(), 0).versionName;

      return (VersionChecker.compareVersions(versionCode, pApkInfo.getVersionName()) < 0);
    } catch (final PackageManager.NameNotFoundException e) {
      LogUtils.error(pApkInfo.getPackageName() + " is not installed");
    }

    return false;
  }

  public String getLabelByPackage(final String pPkgName) {
    final int size = launcherActivities.size();

    for (int i = 0; i < size; i++) {
      final ActivityInfo activityInfo = launcherActivities.get(i).activityInfo;
      final String packageName = activityInfo.packageName;

      if (packageName.contains(pPkgName)) {
        return activityInfo.loadLabel(packageManager).toString();
      }
    }

    return null;
  }

  /**
   * currentApp is stored before openApp runs, so it reflects this app even when opening stops at
   * login or the version check.
   */
  public void selectApp(final MallAppInfo pAppInfo) {
    currentApp = pAppInfo;
    openApp(pAppInfo);
  }

  /**
   * Reloads the list, then looks for an exact package match and, on a match, copies the label into
   * the app name and marks the app installed. The status is reset to false on every pass, so no
   * match leaves it false, but an empty list leaves it untouched.
   */
  public void refreshInstallStatus(final MallAppInfo pAppInfo) {
    loadLauncherActivities();
    final int size = launcherActivities.size();

    for (int i = 0; i < size; i++) {
      final ActivityInfo activityInfo = launcherActivities.get(i).activityInfo;
      final String packageName = activityInfo.packageName;

      pAppInfo.setInstallStatus(false);
      if (packageName.equals(pAppInfo.getPackageName())) {
        pAppInfo.setPackageName(packageName);
        pAppInfo.setAppName(activityInfo.loadLabel(packageManager).toString());
        pAppInfo.setInstallStatus(true);

        return;
      }
    }
  }

  /**
   * Expects the APK to be in MallConfig.mallDir already, and passes a file URI with the APK MIME
   * type to the system VIEW handler.
   */
  public void installApk(final String pApkName) {
    final String fullPath = MallConfig.mallDir + "/" + pApkName;
    final Uri packageUri = Uri.fromFile(new File(fullPath));
    final Intent installIntent = new Intent(Intent.ACTION_VIEW);

    installIntent.setAction(Intent.ACTION_VIEW);
    installIntent.setDataAndType(packageUri, "application/vnd.android.package-archive");
    ActivityStack.getInstance().getTopActivity().startActivity(installIntent);
  }

  public void uninstallPackage(final String pPackageName) {
    final Uri packageUri = Uri.parse("package:" + pPackageName);
    final Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);

    ActivityStack.getInstance().getTopActivity().startActivity(uninstallIntent);
  }
}
