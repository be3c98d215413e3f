/*
 * Checks a version string against the version last stored in private preferences, and checks that
 * a named server component is in the application's component list, toasting a message when a check
 * fails. setCurrentVersion stores the version that checkVersion compares against, so checkVersion
 * returns STATUS_INVALID until a non-empty version is stored. appContext is read when the class
 * loads, so EsightApplication.getInstance() must be available by first use.
 */
package com.huawei.esight.mobile.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.huawei.esight.mobile.common.Dimen;
import com.huawei.esight.mobile.common.EsightApplication;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public final class VersionChecker {
    
    public static final int STATUS_OK = 0;

    public static final int STATUS_INVALID = -1;

    public static final int STATUS_TOO_NEW = -2;
    
    private static final Context appContext = EsightApplication.getInstance().getApplicationContext();

    private static final Map<String, String> componentNames = new HashMap<String, String>();

    private VersionChecker() {
    }

    /**
     * Returns STATUS_TOO_NEW when curVersion is greater than the stored one, STATUS_INVALID when
     * either is empty, else STATUS_OK; equal or older versions pass.
     */
    public static int checkVersion(String curVersion) {
        // Check version
        int resultValue = STATUS_OK;
        if (!StringUtils.isEmpty(curVersion) && !StringUtils.isEmpty(getCurrentVersion())) {
            // Dot-separated numeric parts are compared as numbers: "1.10" sorts after "1.9".
            if (compareVersions(curVersion, getCurrentVersion()) > 0) {
                Toast.makeText(
                        appContext,
                        String.format(ResourceUtils.getString(Dimen.VERSION_MESSAGE),
                                curVersion), Toast.LENGTH_SHORT).show();
                resultValue = STATUS_TOO_NEW;
            }
        }
        else {
            Toast.makeText(
                    appContext,
                    String.format(ResourceUtils.getString(Dimen.VERSION_MESSAGE),
                            curVersion), Toast.LENGTH_SHORT).show();
            resultValue = STATUS_INVALID;
        }
        return resultValue;
    }

    /**
     * Compares dot-separated versions part by part, numeric parts as numbers; null counts as empty.
     */
    public static int compareVersions(String a, String b) {
        String[] pa = (a == null ? "" : a).split("\\.");
        String[] pb = (b == null ? "" : b).split("\\.");
        // The shorter version is padded with 0 parts, so 1.0 and 1 compare equal.
        int n = Math.max(pa.length, pb.length);
        for (int i = 0; i < n; i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c;
            // BigInteger keeps very long numeric parts from overflowing. Parts with non-digits, an
            // empty part included, fall back to String order, so 1.a sorts after 1.10 because a
            // follows 1.
            if (x.matches("\\d+") && y.matches("\\d+")) {
                c = new BigInteger(x).compareTo(new BigInteger(y));
            }
            else {
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static String getCurrentVersion() {
        return appContext.getSharedPreferences("currentVersion", Context.MODE_PRIVATE)
                .getString("currentVersion", "");
    }

    /**
     * The two display names are put on every call, replacing the same entries. Returns false with
     * a toast when the application has no components or componentName is not among them. An empty
     * or null componentName passes when the list is not empty. A name outside the two mapped files
     * shows as null in the message.
     */
    public static boolean checkComponent(String componentName) {
        componentNames.put("NSM-wlan_server-app.xml", "WLAN");
        componentNames.put("NSM-ipca_server-app.xml", "iPCA");

        boolean resultValue = false;
        if (CollectionUtils.isEmpty(EsightApplication.getInstance().getComponents())) {
            Toast.makeText(
                    appContext,
                    String.format(ResourceUtils.getString(Dimen.COMPONENT_MESSAGE),
                            componentNames.get(componentName)), Toast.LENGTH_SHORT).show();
        }
        else if (!StringUtils.isEmpty(componentName) && !hasComponent(componentName)) {
            Toast.makeText(
                    appContext,
                    String.format(ResourceUtils.getString(Dimen.COMPONENT_MESSAGE),
                            componentNames.get(componentName)), Toast.LENGTH_SHORT).show();
        }
        else {
            resultValue = true;
        }

        return resultValue;
    }

    public static void setCurrentVersion(String currentVersion) {
        SharedPreferences preferences =  appContext.getSharedPreferences("currentVersion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("currentVersion", currentVersion);
        editor.commit();
    }

    private static boolean hasComponent(String fileName) {
        return EsightApplication.getInstance().getComponents().contains(fileName);
    }
}
