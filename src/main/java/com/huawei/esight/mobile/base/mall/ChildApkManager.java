/*
 * Keeps the in-memory list of mall apps, mirrored in a local database, with install, launch and
 * installed-check helpers. initData must run before any save, because it opens the database that
 * saveApk writes to. initData fills the list from the database only while the list is empty.
 * addApk goes through saveApk, which replaces any entry with the same package name in both the
 * list and the database. A current-package string is held and exposed under the single key
 * pkgNext.
 */
package com.huawei.esight.mobile.base.mall;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.model.entity.MallAppInfo;
import com.huawei.esight.mobile.common.orm.DbException;
import com.huawei.esight.mobile.common.orm.DbManager;
import com.huawei.esight.mobile.common.orm.DbSelector;
import com.huawei.esight.mobile.common.util.ActivityStack;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.VersionChecker;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ChildApkManager {
  private static final String DB_NAME = "childapk.db";

  private static ChildApkManager instance = new ChildApkManager();

  public static ChildApkManager getInstance() {
    return instance;
  }

  /**
   * Starts as an empty string, so isCurrentPackage works before any setter call; it changes only
   * through updateSetting with key pkgNext or through setCurrentPackage.
   */
  private String currentPackage = "";

  /**
   * getAppList returns this same instance, so callers see, and can change, the list that saveApk
   * and initData modify.
   */
  private final List<MallAppInfo> apkList = new ArrayList<MallAppInfo>();

  /**
   * Null until initData calls initDb; saveApk needs it set.
   */
  private DbManager db;

  /**
   * Copies an asset to savePath in 1024-byte chunks. Returns true only when the whole stream was
   * copied without an IOException. Both streams are closed in finally whatever the outcome.
   */
  private boolean copyApkFromAssets(Context context,String apkName, String savePath){
    boolean copyIsFinish = false;
    InputStream is = null;
    FileOutputStream fos = null;
    try {
      is = context.getAssets().open(apkName);
      File file = new File(savePath);
      // createNewFile returns false when the file already exists; the copy still proceeds and
      // FileOutputStream truncates the old content.
      if(!file.createNewFile()){
        LogUtils.info("copyApkFromAssets create file failed, maybe package already exist");
      }
      fos = new FileOutputStream(file);
      byte[] temp = new byte[1024];
      int i = 0;
      // read returns -1 at end of stream; a zero-byte read also ends the loop.
      while((i = is.read(temp)) > 0){
        fos.write(temp, 0, i);
      }
      copyIsFinish = true;
    } catch (IOException e) {
      LogUtils.info("copyApkFromAssets io failed");
    } finally {
      if (fos != null)
        try {
          fos.close();
        } catch (IOException e) {
          LogUtils.info("copyApkFromAssets close fos failed");
        }
      if (is != null)
        try {
          is.close();
        } catch (IOException e) {
          LogUtils.info("copyApkFromAssets close is failed");
        }
    }
    
    return copyIsFinish;
  }
  
  private void initDb(Context context) {
    // Creates the database manager once; later calls reuse it.
    if (db == null) {
      db = DbManager.create(context, DB_NAME);
    }
  }
  
  /** 保存 或者更新apk **/
  private boolean saveApk(MallAppInfo newInfo) {
    if (null != newInfo && !StringUtils.isEmpty(newInfo.getPackageName())) {
      // Matching is by package name only, through a linear scan of apkList.
      int index = indexOfApk(newInfo);
      // 如果在list中没找到包名相同的apkInfo的话，就将该apkInfo添加到list集合中
      if (index == -1) {
        // A new package is appended to the list, then saved; true is returned only when the save
        // succeeds.
        apkList.add(newInfo);
        try {
          db.save(newInfo);
        } catch (DbException e) {
          LogUtils.error("addApk DbException " + e.getMessage());
          return false;
        }
        return true;
      } else {
        // 如果出现了包名相同的apkInfo的话，先将原有的数据删除掉，然后将新的apkInfo存入
        apkList.remove(index);
        apkList.add(newInfo);
        // The old row is found by the same package name, deleted, and the new info saved in its
        // place.
        DbSelector selector = DbSelector.from(MallAppInfo.class);
        selector = selector.where("packageName", "=", newInfo.getPackageName());
        try {
          MallAppInfo old = (MallAppInfo) db.findFirst(selector);
          db.delete(old);
          db.save(newInfo);
        } catch (DbException e) {
          LogUtils.error("findApk DbException " + e.getMessage());
          return false;
        }
      }
    }
    return false;
  }
  
  /** 如果在apkList里查出有该Package的appInfo就返回list中的下标，没有返回-1 **/
  private int indexOfApk(MallAppInfo newInfo) {
    // Returns the first index whose package name equals newInfo's; entries with a null package
    // name never match.
    int n = apkList.size();
    for (int i = 0; i < n; i++) {
      if (newInfo.getPackageName()
          .equals(apkList.get(i).getPackageName())) {
        return i;
      }
    }
    return -1;
  }
  
  public List<MallAppInfo> getDisplayList(Context context) {
    // The result starts with two entries that carry only a name from string resources, followed by
    // the listed apps installed on this device in list order; e.g. three listed apps with one
    // installed give three entries.
    final List<MallAppInfo> r = new ArrayList<MallAppInfo>();
    MallAppInfo tmp = new MallAppInfo();
    tmp.setApkName(ResourceUtils.getString(R.string.welcome1_tips_3));
    r.add(tmp);
    tmp = new MallAppInfo();
    tmp.setApkName(ResourceUtils.getString(R.string.welcome3_tips_3));
    r.add(tmp);
    List<MallAppInfo> list = getAppList();
    for (int i = 0; i < list.size(); i++) {
      if(isPackageInstalled(context,list.get(i).getPackageName())){
        r.add(list.get(i));
      }
    }
    return r;
  }
  
  public void addApk(MallAppInfo apk) {
    // Every added app gets id 1 before saving; whether it is stored as new or as a replacement
    // depends only on its package name.
    apk.setId(1);
    saveApk(apk);
  }

  public void updateSetting(String key, String value) {
    // Only key pkgNext is recognised; other keys are ignored.
    if ("pkgNext".equals(key)) {
      currentPackage = value;
    }
  }

  /**
   * 检测包是否已经安装某个三方应用
   */
  public boolean isPackageInstalled(Context context,String packageName) {
    // Get packager manager.
    PackageManager pm = context.getPackageManager();
    // A name getPackageInfo cannot resolve throws NameNotFoundException, which maps to false;
    // GET_UNINSTALLED_PACKAGES also counts packages that were uninstalled but still keep their
    // data.
    boolean installed = false;

    try {
      // Try to get package info.
      pm.getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
      installed = true;
    } catch (PackageManager.NameNotFoundException exception) {
      installed = false;
    }

    return installed;
  }
  
  /**
   * 检测所给的包名是否在已有的应用市场列表
   */
  public boolean isNewPackage(String newPackage) {
    // Null list entries are skipped; true means no entry has this package name.
    int n = apkList.size();
    for (int i = 0; i < n; i++) {
      if (null != apkList.get(i) && apkList.get(i).getPackageName().equals(newPackage)) {
        return false;
      }
    }
    return true;
  }

  public List<MallAppInfo> getAppList() {
    return apkList;
  }

  public void initData(Context context) {
    initDb(context);
    // 如果apkList为空，就从数据库里读取作为初始数据，否则直接用内存里已有的
    if (CollectionUtils.isEmpty(apkList)) {
      List<MallAppInfo> list = null;
      try {
        list = db.findAll(DbSelector.from(MallAppInfo.class));
      } catch (Exception e) {
        LogUtils.error("initData DbException " + e.getMessage());
      }
      if (!CollectionUtils.isEmpty(list)) {
        apkList.clear();
        apkList.addAll(list);
      }
    }
  }
  
  /** 安装apk */
  public void installApk(Context context,String apkName){
    // The asset is copied under the same name into the app's files directory. It is made readable
    // by everyone so the package installer can open it, then it is viewed as an apk from the top
    // activity.
    File apkFile = new File(context.getFilesDir(), apkName);
    boolean isCopyFinish = copyApkFromAssets(context,apkName, apkFile.getAbsolutePath());
    if(isCopyFinish){
      if (!apkFile.setReadable(true, false)) {
        LogUtils.info("installApk set package readable failed");
      }
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
      // Reached only after a successful copy; a failed copy launches nothing.
      Activity topActivity = ActivityStack.getInstance().getTopActivity();
      topActivity.startActivity(intent);
    }
  }

  public void setCurrentPackage(String currentPackage) {
    this.currentPackage = currentPackage;
  }

  public boolean isVersionCompatible(MallAppInfo appInfo) {
    // Compatible only when checkVersion returns exactly 0 for the app's minimum version.
    return VersionChecker.checkVersion(appInfo.getMinimumVersion()) == 0;
  }

  public String getCurrentPackage() {
    return currentPackage;
  }

  public String getPackageForKey(String key) {
    // Mirrors updateSetting: only pkgNext maps to the current package, and any other key gives
    // null.
    return "pkgNext".equals(key) ? currentPackage : null;
  }

  public boolean hasComponent(MallAppInfo appInfo) {
    // An app with no component always passes; otherwise checkComponent decides.
    return StringUtils.isEmpty(appInfo.getComponent()) || VersionChecker.checkComponent(appInfo.getComponent());
  }

  public Intent buildLaunchIntent(MallAppInfo appInfo) {
    // Targets the app's main activity by explicit component with ACTION_MAIN; no category or flags
    // are set.
    Intent intent = new Intent();
    intent.setComponent(new ComponentName(appInfo.getPackageName(),
      appInfo.getMainActivity()));
    intent.setAction(Intent.ACTION_MAIN);
    return intent;
  }

  public boolean isCurrentPackage(String packageName) {
    return currentPackage.equals(packageName);
  }
}
