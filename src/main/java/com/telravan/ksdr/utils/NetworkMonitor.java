/*
 * Reads the network state through the static application context, and reads local interface
 * addresses through java.net. checkNetworkConnect uses ProjectApplication.mContext, which must be
 * non-null at call time. The two address helpers return "" when they find nothing, instead of
 * throwing.
 */
package com.telravan.ksdr.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telravan.ksdr.common.ProjectApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 网络状态与本机网络信息
 */
public class NetworkMonitor {

    /**
     * 当前是否有已连接的网络
     */
    public static boolean checkNetworkConnect() {
        ConnectivityManager manager = (ConnectivityManager) ProjectApplication.mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no active network, and that counts as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 无线网卡wlan0的MAC地址，形如"AA:BB:CC:DD:EE:FF"，取不到时为""
     */
    public static String getMacAddress() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            // An absent interface, for example when the device names it differently, or a missing
            // hardware address both give "".
            if (wlan == null || wlan.getHardwareAddress() == null) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : wlan.getHardwareAddress()) {
                if (builder.length() > 0) {
                    builder.append(':');
                }
                // %02X prints each byte unsigned and in upper case, so 0x0a prints as 0A.
                builder.append(String.format("%02X", b));
            }
            return builder.toString();
        } catch (SocketException e) {
            return "";
        }
    }

    /**
     * 本机第一个非回环的IPv4地址，取不到时为""
     */
    public static String getLocalIpAddress() {
        try {
            // Returns the first match in the order the system lists interfaces and their
            // addresses. With several active networks, that order decides which address is
            // returned.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
