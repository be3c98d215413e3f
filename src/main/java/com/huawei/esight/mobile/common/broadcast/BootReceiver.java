/*
 * Holds one listener, and each setListener call replaces it. While no listener is set, or when a
 * broadcast has no data URI, the broadcast is dropped.
 */
package com.huawei.esight.mobile.common.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.esight.mobile.common.callback.ApkChangeListener;

/**
 * Tells its listener of a package installed (PACKAGE_ADDED) or removed (PACKAGE_REMOVED), by package name.
 */
public class BootReceiver extends BroadcastReceiver {
    private ApkChangeListener listener;

    public void setListener(ApkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || intent.getData() == null) {
            return;
        }
        // For a package: URI the scheme-specific part is the bare name, so package:com.example.app
        // gives com.example.app.
        String packageName = intent.getData().getSchemeSpecificPart();
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            listener.onApkInstalled(packageName);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            listener.onApkUninstalled(packageName);
        }
    }
}
