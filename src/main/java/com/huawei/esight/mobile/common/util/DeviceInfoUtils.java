package com.huawei.esight.mobile.common.util;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the device knows of its Wi-Fi: the access point it is joined to, the ones it hears and its
 * own address.
 */
public final class DeviceInfoUtils {
    private DeviceInfoUtils() {
    }

    private static WifiManager getWifiManager() {
        // Requires AppContextManager.init to have run; the service is taken from the application
        // context.
        return (WifiManager) AppContextManager.getInstance().getContext().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * BSSID (MAC address) of the access point the device is connected to, or null.
     */
    public static String getMacAddress() {
        WifiManager wifiManager = getWifiManager();
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        // Null when there is no connection info; the BSSID may itself be null when not joined.
        return info == null ? null : info.getBSSID();
    }

    /**
     * BSSIDs of the access points in the last Wi-Fi scan, or null when there is no scan.
     */
    public static List<String> getNeighborBssids() {
        WifiManager wifiManager = getWifiManager();
        // The results of the last scan; this starts no new scan.
        List<ScanResult> results = wifiManager == null ? null : wifiManager.getScanResults();
        if (results == null) {
            return null;
        }
        List<String> bssids = new ArrayList<String>();
        for (ScanResult result : results) {
            bssids.add(result.BSSID);
        }
        return bssids;
    }

    /**
     * The first IPv4 address of an interface that is up and not loopback, or null.
     */
    public static String getLocalIpAddress() {
        try {
            // getNetworkInterfaces may return null, which Collections.list turns into the
            // NullPointerException caught below.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Returns the first match in enumeration order; IPv6 addresses are skipped.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            return null;
        } catch (NullPointerException e) {
            return null;
        }
        return null;
    }
}
