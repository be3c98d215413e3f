/*
 * Callback for an APK installed or uninstalled at a given path.
 */
package com.huawei.esight.mobile.common.callback;

public interface ApkChangeListener {
    public void onApkInstalled(String path);

    public void onApkUninstalled(String path);
}
