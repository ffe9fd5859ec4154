/*
 * Classifies the current fitness device and translates between a type code parsed from a device
 * name, small integer codes and ShDeviceType values. The name checks parse the name with
 * DeviceNameParser and compare its type code against -15, -13, -12 or -10. setCurrentDevice writes
 * SHUAApplication.treadmillModel and sportAddress. isCurrentTreadmill, getCurrentDeviceType and
 * getCurrentDeviceCode read treadmillModel, so they pick up the device it stored.
 */
package com.telvaro.paobu.bluetooth;

import android.text.TextUtils;

import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.data.ShDeviceType;
import com.telvaro.paobu.application.SHUAApplication;

public class DeviceTypeUtil {
    /**
     * Reads the global treadmillModel, which setCurrentDevice fills in.
     */
    public static boolean isCurrentTreadmill() {
        return isTreadmillDevice(SHUAApplication.treadmillModel);
    }

    public static boolean isTreadmillDevice(String deviceName) {
        // Only this check guards against a null or empty name; the other name checks pass the name
        // straight to DeviceNameParser.
        if (TextUtils.isEmpty(deviceName)) {
            return false;
        }
        return DeviceNameParser.getTypeCode(new DeviceNameParser(deviceName).deviceType) == -15;
    }

    public static boolean isEllipticalDevice(String deviceName) {
        return DeviceNameParser.getTypeCode(new DeviceNameParser(deviceName).deviceType) == -13;
    }

    public static boolean isBikeDevice(String deviceName) {
        return DeviceNameParser.getTypeCode(new DeviceNameParser(deviceName).deviceType) == -12;
    }

    public static boolean isRowingDevice(String deviceName) {
        return DeviceNameParser.getTypeCode(new DeviceNameParser(deviceName).deviceType) == -10;
    }

    /**
     * Tests bike, elliptical, treadmill and rowing in that order and returns 1 to 4, or 0 when
     * none matches. Each test parses the name again.
     */
    public static int getCurrentDeviceType() {
        if (isBikeDevice(SHUAApplication.treadmillModel)) {
            return 1;
        }
        if (isEllipticalDevice(SHUAApplication.treadmillModel)) {
            return 2;
        }
        if (isTreadmillDevice(SHUAApplication.treadmillModel)) {
            return 3;
        }
        if (isRowingDevice(SHUAApplication.treadmillModel)) {
            return 4;
        }
        return 0;
    }

    /**
     * Maps the four device-type names to the same 1 to 4 codes getCurrentDeviceType returns, and
     * any other name to 0. A null argument throws, because a switch on a String dereferences it.
     */
    public static int parseDeviceType(String deviceType) {
        switch (deviceType) {
            case "划船机":
                return 4;
            case "椭圆机":
                return 2;
            case "跑步机":
                return 3;
            case "动感单车":
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Null or an unlisted type falls back to -15, the treadmill code, so the boxed Byte result is
     * never null.
     */
    public static Byte toDeviceCode(ShDeviceType deviceType) {
        if (deviceType != null) {
            switch (deviceType) {
                case bike:
                    return -12;
                case treadmill:
                    return -15;
                case elliptical:
                    return -13;
                case rowing:
                    return -10;
            }
        }
        return -15;
    }

    public static String getDeviceLabel(ShDeviceType type) {
        if (type != null) {
            switch (type) {
                case treadmill:
                    return "";
                case elliptical:
                    return "";
                case bike:
                    return "";
                case rowing:
                    return "";
            }
        }
        return "";
    }

    /**
     * A null device leaves both globals unchanged. Every branch sets both to deviceId + "00001",
     * except that elliptical prefixes sportAddress with "SHE", so deviceId X gives SHEX00001
     * there. A null type takes the same path as the default.
     */
    public static void setCurrentDevice(ShDevice device) {
        if (device == null) {
            return;
        }
        if (device.type == null) {
            SHUAApplication.treadmillModel = device.deviceId + "00001";
            SHUAApplication.sportAddress = device.deviceId + "00001";
            return;
        }
        switch (device.type) {
            case bike:
                SHUAApplication.treadmillModel = device.deviceId + "00001";
                SHUAApplication.sportAddress = device.deviceId + "00001";
                return;
            case elliptical:
                SHUAApplication.treadmillModel = device.deviceId + "00001";
                SHUAApplication.sportAddress = "SHE" + device.deviceId + "00001";
                return;
            case rowing:
                SHUAApplication.treadmillModel = device.deviceId + "00001";
                SHUAApplication.sportAddress = device.deviceId + "00001";
                return;
            case treadmill:
                SHUAApplication.treadmillModel = device.deviceId + "00001";
                SHUAApplication.sportAddress = device.deviceId + "00001";
                return;
            default:
                SHUAApplication.treadmillModel = device.deviceId + "00001";
                SHUAApplication.sportAddress = device.deviceId + "00001";
                return;
        }
    }

    /**
     * Uses a different numbering from getCurrentDeviceType: elliptical 13, bike 12, rowing 14,
     * treadmill 4, anything else 0. Treadmill is 3 in getCurrentDeviceType but 4 here.
     */
    public static int getCurrentDeviceCode() {
        byte typeCode = DeviceNameParser.getTypeCode(new DeviceNameParser(SHUAApplication.treadmillModel).deviceType);
        if (typeCode == -13) {
            return 13;
        }
        if (typeCode == -12) {
            return 12;
        }
        if (typeCode == -10) {
            return 14;
        }
        if (typeCode != -15) {
            return 0;
        }
        return 4;
    }
}
