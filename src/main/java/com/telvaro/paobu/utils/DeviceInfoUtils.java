package com.telvaro.paobu.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DeviceInfoUtils {

    /**
     * 把字节数格式化为 B / KB / MB
     */
    public static String formatSize(long size) {
        String unit;
        // Integer division truncates at each step: 1536 gives "1 KB" and 3,000,000 gives "2 MB".
        // There is no unit above MB, so 5 GiB reads "5120 MB", and zero or negative sizes stay in
        // B.
        if (size >= 1024) {
            size /= 1024;
            if (size >= 1024) {
                size /= 1024;
                unit = "MB";
            } else {
                unit = "KB";
            }
        } else {
            unit = "B";
        }
        return String.format("%d %s", size, unit);
    }

    public static String getLanguage2() {
        // Only the language code is returned, e.g. "en", without country or variant.
        String language = Locale.getDefault()
                .getLanguage();
        return language;
    }

    /**
     * 获取可用的区域?
     *
     * @return
     */
    public static Locale[] getAvailableLocales() {
        return Locale.getAvailableLocales();
    }

    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    public static String getModel() {
        return android.os.Build.MODEL;
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取IP地址
     */
    public static String getIpAddress2(Context context) {
        try {
            // getNetworkType is called again for the second test, so connectivity is read twice.
            // Any result other than "wifi" or "gprs", including "none", falls through to the
            // loopback string.
            if ("wifi".equals(getNetworkType(context))) {
                return getWifiIp(context);
            } else if ("gprs".equals(getNetworkType(context))) {
                return getMobileIp();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "127.0.0.1";
    }

    /**
     * 获取MobileIP
     */
    public static String getMobileIp() {
        try {
            // Interfaces are scanned in enumeration order, and the first non-loopback IPv4 address
            // on any interface wins, whether or not that interface is the mobile one.
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Log.e("", e.toString());

        }
        return "127.0.0.1";
    }

    /**
     * 获取WifiIp
     */
    public static String getWifiIp(Context context) {
        // This message is kept as a prefix for the exception text if the Wi-Fi lookup throws.
        String ip = " 获取IP出错鸟!!!!请保证是WIFI,或者请重新打开网络!\n";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            ip = intToIp(ipAddress);
            return ip;
        } catch (Exception e) {
            return ip + e.getMessage();
        }
    }

    public static String intToIp(int i) {
        // The lowest byte is printed first, so 0x0100A8C0 becomes 192.168.0.1.
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF)
                + "." + (i >> 24 & 0xFF);
    }

    public static int getVersionCode(Context context) {
        // Stays 0 when the package lookup fails.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 得到网络类型
     */
    private static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // "none" covers both no active network and an active one that is not connected.
        if (null == cm.getActiveNetworkInfo()
                || !cm.getActiveNetworkInfo().isConnected()) {
            return "none";
        }
        NetworkInfo.State wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo.State mobile = mobileInfo != null ? mobileInfo.getState() : null;
        // Wi-Fi is checked first, so when both links are connected or connecting the result is
        // "wifi".
        if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
            return "wifi";
        } else if (mobile == NetworkInfo.State.CONNECTED || mobile == NetworkInfo.State.CONNECTING) {
            return "gprs";
        } else {
            return "none";
        }
    }

    /**
     * android 8.0以上
     *
     * @param context
     * @return
     */
    @TargetApi(android.os.Build.VERSION_CODES.O)
    public static Map getImeiMap(Context context) {
        Map imeiMap = new HashMap();
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Slots 0 and 1 are read separately. Only when both are null or empty does the MEID
        // replace them, stored under imei1 with no imei2 entry.
        String imei1 = telephonyManager.getImei(0);
        String imei2 = telephonyManager.getImei(1);
        if (CommonUtils2.isNullOrEmpty(imei1) && CommonUtils2.isNullOrEmpty(imei2)) {
            String meid = telephonyManager.getMeid();
            imeiMap.put("imei1", meid);
        } else {
            imeiMap.put("imei1", imei1);
            imeiMap.put("imei2", imei2);
        }
        return imeiMap;
    }

    /**
     * android6.0 以上
     *
     * @param ctx
     * @return
     */
    @TargetApi(android.os.Build.VERSION_CODES.M)
    public static Map getImeiMapLegacy(Context ctx) {
        Map imeiMap = new HashMap();
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Values come from the system properties through reflection, and the property's
            // default is an empty string. Any reflection failure leaves the map with whatever was
            // put so far, possibly just meid.
            Class cm = Class.forName("android.os.SystemProperties");
            Method getprop = cm.getMethod("get", String.class, String.class);
            String imeiStr = (String) getprop.invoke(null, "ril.gsm.imei", "");
            String meid = (String) getprop.invoke(null, "ril.cdma.meid", "");
            imeiMap.put("meid", meid);
            if (!CommonUtils2.isNullOrEmpty(imeiStr)) {
                // The property may hold several identifiers separated by commas. With a single
                // entry, imei2 comes from the device ID of slot 1 instead.
                String[] imeiArray = imeiStr.split(",");
                if (imeiArray != null && imeiArray.length > 0) {
                    imeiMap.put("imei1", imeiArray[0]);
                    if (imeiArray.length > 1) {
                        imeiMap.put("imei2", imeiArray[1]);
                    } else {
                        imeiMap.put("imei2", telephonyManager.getDeviceId(1));
                    }
                } else {
                    imeiMap.put("imei1", telephonyManager.getDeviceId(0));
                    imeiMap.put("imei2", telephonyManager.getDeviceId(1));
                }
            } else {
                imeiMap.put("imei1", telephonyManager.getDeviceId(0));
                imeiMap.put("imei2", telephonyManager.getDeviceId(1));
            }
            return imeiMap;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return imeiMap;
    }

    public static String getImeiString(Context ctx) {
        // Below Android 8.0 the property-based lookup is used. From 8.0 on,
        // TelephonyManager.getImei is used.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            Map imeiMap = getImeiMapLegacy(ctx);
            return joinImei(imeiMap);
        } else {
            Map imeiMap = getImeiMap(ctx);
            return joinImei(imeiMap);
        }
    }

    /**
     * 把一个设备的imei1，imei2整理成imei1，或者按数值从小到大用";"连接一起返回
     *
     * @param imeiMaps
     * @return
     */
    private static String joinImei(Map imeiMaps) {
        // Returns "" for a null map or an empty imei1. If both values are 15 characters long, they
        // are joined with ";" in ascending numeric order: imei1 "222222222222222" and imei2
        // "111111111111111" give "111111111111111;222222222222222". parseLong throws
        // NumberFormatException if either holds a non-digit. Returned values are not trimmed.
        String str = "";
        if (imeiMaps != null) {
            String imei1 = (String) imeiMaps.get("imei1");
            if (CommonUtils2.isNullOrEmpty(imei1)) {
                return "";
            }
            String imei2 = (String) imeiMaps.get("imei2");
            if (imei2 != null) {
                if (imei1.trim().length() == 15 && imei2.trim().length() == 15) {
                    if (Long.parseLong(imei1.trim()) > Long.parseLong(imei2.trim())) {
                        return imei2 + ";" + imei1;
                    }
                    return imei1 + ";" + imei2;
                } else if (imei1.trim().length() == 15 || imei2.trim().length() != 15) {
                    return imei1;
                } else {
                    return imei2;
                }
            } else {
                return imei1;
            }
        }
        return str;
    }

    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * 获取内存总大小（GB）
     */
    public static int getTotalMemory() {
        int mTotal;
        // 从文件中读取 /proc/meminfo信息的第一行，系统内存大小（字符串）
        String content = null;
        try {
            // The first line of /proc/meminfo is the MemTotal line in kB, and the second
            // whitespace token is its number.
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fr, 4096);
            content = br.readLine();
            // 截取字符串信息
            content = content.split("\\s+")[1];
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 转换为int类型
        mTotal = content != null ? (int) Math.ceil(Float.valueOf(Float.parseFloat(content) / (1024 * 1024))) : 0;
        return mTotal;
    }

    /**
     * 获取内存总大小（2GB）
     */
    public static String getTotalMemoryText() {
        int mTotal;
        // 从文件中读取 /proc/meminfo信息的第一行，系统内存大小（字符串）
        String content = null;
        try {
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fr, 4096);
            content = br.readLine();
            // 截取字符串信息
            content = content.split("\\s+")[1];
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 转换为int类型
        mTotal = content != null ? (int) Math.ceil(Float.valueOf(Float.parseFloat(content) / (1024 * 1024))) : 0;
        // Same reading and rounding as getTotalMemory, with "GB" appended, e.g. "6GB".
        return mTotal + "GB";
    }

    /**
     * 取得当前可用内存
     */
    public static long getAvailMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(outInfo);
        // availMem is in bytes.
        return outInfo.availMem;
    }

    /**
     * 取得设备id，出错时返回null
     *
     * @param ctx
     * @return
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceIdSafely(Context ctx) {
        TelephonyManager telephonyManager = (TelephonyManager) ctx
                .getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Any exception, for example a SecurityException when the phone-state permission is
            // not held, yields null.
            return telephonyManager.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 取得设备id
     *
     * @param ctx
     * @return
     */
    public static String getDeviceId(Context ctx) {
        String deviceId = null;
        TelephonyManager telephonyManager = (TelephonyManager) ctx
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // Unlike getDeviceIdSafely, exceptions from getDeviceId reach the caller. Null is
            // returned only when no TelephonyManager is available.
            return deviceId = telephonyManager.getDeviceId();
        } else {
            return deviceId;
        }
    }

    /**
     * 获取设备的串号长度，正常为15
     *
     * @param ctx
     * @return
     */
    public static int getDeviceIdLength(Context ctx) {

        String deviceId = getDeviceId(ctx);
        // A null ID counts as length 0, and surrounding spaces are not counted.
        return deviceId == null ? 0 : deviceId.trim().length();
    }


    /**
     * 获取手机串号，通过反射获取
     *
     * @return
     */
    public static String getSerialNumber(Context ctx) {

        String serial = null;
        try {
            Class c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // The one-argument get is static, so the receiver passed to invoke is ignored. Any
            // reflection failure is swallowed and null is returned.
            serial = (String) get.invoke(c, "ro.serialno");

        } catch (Exception e) {
        }
        return serial;
    }


}
