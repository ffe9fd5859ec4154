/*
 * Classifies fitness devices and normalises their version strings. A device's kind comes either
 * from a type code byte or from its advertised name. For names, typeFromName checks specific model
 * prefixes before broad ones and relies on isBandName, which in turn uses isWatchName;
 * describeDevice and isShName build on those same name checks. Every name check upper-cases its
 * input first, so matching ignores case. The version helpers rewrite known firmware strings, pad
 * versions to three parts, pick the model field from an underscore-separated string, and compare
 * numeric versions and dates.
 */
package com.telnotor.ble.util;

import android.text.TextUtils;

import com.telnotor.ble.data.ShDeviceType;
import com.telnotor.ble.fastble.utils.BleHexUtils;
import com.telnotor.ble.logcat.LogUtil;

public class DeviceTypeUtil {

    /**
     * First maps a fixed set of exact firmware strings to replacement strings. Then, for names
     * containing certain model markers, it overrides the result when the firmware text or the hex
     * form of startDate matches a listed value. Any other input is returned unchanged. The blocks
     * run in order, so a later match replaces an earlier one.
     */
    public static String correctFirmwareVersion(String firmwareVersion, String deviceName, byte[] startDate) {
        if ("P0002_P0006_SH-T310Y_V1.4_20231215".equals(firmwareVersion)) {
            firmwareVersion = "P0002_P0006_SH-T310Y_V1.4_20231212";
        }

        if ("P0002_SH-B359_20230327".equals(firmwareVersion)) {
            firmwareVersion = "P0002_SH-B359_V1.2.6_20230327";
        }

        if ("P0002_SH-B369_V1.2_32023062".equals(firmwareVersion)) {
            firmwareVersion = "P0002_SH-B369E_V1.2_20230326";
        }

        if ("P0002_SH-B369_V0.2_32023062".equals(firmwareVersion)) {
            firmwareVersion = "P0002_SH-B369P_V0.2_20230326";
        }

        if ("P0002_SH-B369_V0.1_32023062".equals(firmwareVersion)) {
            firmwareVersion = "P0002_SH-B369P_V0.1_20230326";
        }


        // firmwareVersion must be non-null from here on when a name is given, because contains is
        // called on it before startDate is checked.
        if (!TextUtils.isEmpty(deviceName)) {
            if (deviceName.contains("SH-T310-") && (firmwareVersion.contains("6\\u{01}\\u{01}")
                    || "0250080000015903".equals(BleHexUtils.formatHexString(startDate)))) {
                firmwareVersion = "P0002_P0006_SH-T310_V1.0_20231210";
            }

            if (deviceName.contains("SH-T310-") && (firmwareVersion.contains("6\\u{01}\\u{01}")
                    || firmwareVersion.contains("6\\u{06}\\u{01}")
                    || "0250085803".equals(BleHexUtils.formatHexString(startDate))
                    || "0250080000015903".equals(BleHexUtils.formatHexString(startDate)))) {
                firmwareVersion = "P0002_P0006_SH-T310_V1.0_20230326";
            }

            if (deviceName.contains("SH-E369E-") && "\\u{1B}P0002_SH-E369_V0.0_20230324\\0\\0\"".equals(BleHexUtils.formatHexString(startDate))) {
                firmwareVersion = "P0002_SH-E369E_V1.0_20230324";
            }
        }
        return firmwareVersion;
    }


    //将版本号补齐为 Vx.y.z 格式
    public static String normalizeVersion(String version) {
        // Null or empty input is returned as is. For example, "v2" becomes "V2.0.0" and "V1.3"
        // becomes "V1.3.0". "V1.2.3", or any other shape, is only upper-cased.
        if (TextUtils.isEmpty(version)) return version;
        version = version.toUpperCase();

        // 情况 1：Vx 格式（如 V1, V3）
        if (version.matches("V\\d+")) {
            return version + ".0.0";
        }

        // 情况 2：Vx.y 格式（如 V1.1, V2.3）
        if (version.matches("V\\d+\\.\\d+")) {
            return version + ".0";
        }

        // 其他格式（如 Vx.y.z）直接返回
        return version;
    }

    /**
     * 0xF2 and 0xF4 both mean bike. Any unlisted code falls back to treadmill rather than failing.
     */
    public static ShDeviceType typeFromCode(byte code) {
        switch (code) {
            case (byte) 0xF1:
                return  ShDeviceType.treadmill;
            case (byte) 0xF3:
                return  ShDeviceType.elliptical;
            case (byte) 0xF6:
                return  ShDeviceType.rowing;
            case (byte) 0xF2:
            case (byte) 0xF4:
                return  ShDeviceType.bike;
            default:
                return  ShDeviceType.treadmill;
        }
    }

    /**
     * Returns null for an empty name or one with no known prefix. Prefix order matters: the model
     * lists above the generic rules win, so "SH-B5100E-..." is elliptical even though it starts
     * with "SH-B".
     */
    public static ShDeviceType typeFromName(String name) {
        if (TextUtils.isEmpty(name)) return null;

        name = name.toUpperCase();
        if (name.startsWith("SH-B5100E-") || name.startsWith("SH-B5101E-") || name.startsWith("SH-B6500U-") || name.startsWith("SH-B6500R-")) {
            return ShDeviceType.elliptical;
        }

        if (name.startsWith("SH-B5001E-") || name.startsWith("SH-B6500E-")) {
            return ShDeviceType.elliptical;
        }

        if (name.startsWith("SHUA-520456") || name.startsWith("SHUA-516261") || name.startsWith("INSP-TM3-")) {
            return ShDeviceType.treadmill;
        }

        if (name.startsWith("SH-T") || name.startsWith("SHT") || name.startsWith("SHUA") || name.startsWith("BC-T")) {
            return ShDeviceType.treadmill;
        } else if (name.startsWith("SH-B") || name.startsWith("SHB") || name.startsWith("BC-B")) {
            return ShDeviceType.bike;
        } else if (name.startsWith("SH-E") || name.startsWith("SHE")) {
            return ShDeviceType.elliptical;
        } else if (name.startsWith("SH-R") || name.startsWith("SHR") || name.startsWith("BC-R")) {
            return ShDeviceType.rowing;
        } else if (isBandName(name)) {
            return ShDeviceType.band;
        } else if (name.startsWith("SH-") || name.startsWith("BC") || name.startsWith("SH")) {
            return ShDeviceType.unKnow;
        }
        return null;
    }

    /**
     * Unlisted codes are logged and get a placeholder label.
     */
    public static String nameFromCode(byte code) {
        switch (code) {
            case (byte) 0xF1:
                return "跑步机";
            case (byte) 0xF3:
                return "椭圆机";
            case (byte) 0xF6:
                return "划船器";
            case (byte) 0xF2:
            case (byte) 0xF4:
                return "动感单车";
            default:
                LogUtil.error("其他？？" + code);
                return "其他？？";
        }
    }

    //从36位uuid中取第5到8位作为短uuid
    public static String getShortUuid(String uuid) {
        String shortUuid = "";
        // Returns an empty string unless the input is exactly 36 characters long.
        if (TextUtils.isEmpty(uuid) || uuid.length() != 36) {
            return shortUuid;
        }
        // Takes the characters at index 4 to 7; for example,
        // "0000fff0-0000-1000-8000-00805f9b34fb" gives "fff0".
        shortUuid = uuid.substring(4, 8);
        return shortUuid;
    }

    /**
     * 根据设备名返回 "类型--设备名" 形式的描述，无法识别时返回null
     */
    public static String describeDevice(String deviceName) {
        // Upper-cases the name first, so the description carries the upper-case name; for example,
        // "sh-t100" gives "跑步机--SH-T100". Names that typeFromName cannot place yield null.
        if (TextUtils.isEmpty(deviceName)) return null;
        deviceName = deviceName.toUpperCase();
        if (DeviceTypeUtil.typeFromName(deviceName) == null) return null;

        String description;
        switch (DeviceTypeUtil.typeFromName(deviceName)) {
            case treadmill:
                description = "跑步机--" + deviceName;
                break;
            case bike:
                description = "单车--" + deviceName;
                break;
            case elliptical:
                description = "椭圆机--" + deviceName;
                break;
            case rowing:
                description = "划船器--" + deviceName;
                break;
            case band:
                description = "臂带--" + deviceName;
                break;
            case unKnow:
                description = "？？--" + deviceName;
                break;
            default:
                description = null;
                break;
        }
        return description;
    }

    //SH-E712E_v6.1.3_20231705
    public static String getModelName(String versionName) {
        // Takes the second-to-last underscore field and normalises it, so
        // "SH-E712E_v6.1.3_20231705" gives "V6.1.3". A string without underscores has one field
        // and gives "". A null input throws.
        String[] split = versionName.split("_");
        if (split != null && split.length - 2 >= 0) {
            return normalizeVersion(split[split.length - 2]);
        } else {
            return "";
        }
    }

    /**
     * True for SH-Q2 names and for any name isWatchName accepts.
     */
    public static boolean isBandName(String name) {
        if (TextUtils.isEmpty(name)) return false;
        name = name.toUpperCase();
        if (name.startsWith("SH-Q2") || isWatchName(name)) {
            return true;
        }
        return false;
    }

    /**
     * Strips V, v and dots, then compares the remaining digit strings as integers. When the
     * lengths differ, the shorter one is scaled by powers of ten first. Example: "1.2.3" against
     * "V1.2" gives 123 and 12; 12 becomes 120, so the result is true. With "1.2" against "1.2.3",
     * 12 becomes 120, which is below 123, so the result is false. Null, non-numeric or overflowing
     * input is caught and returns false.
     */
    public static boolean isVersionAtLeast(String currentVersion, String minVersion) {
        try {
            currentVersion = currentVersion.replace("V", "")
                    .replace("v", "")
                    .replace(".", "");
            minVersion = minVersion.replace("V", "")
                    .replace("v", "")
                    .replace(".", "");
            int currentValue = currentVersion.length();
            int minValue = minVersion.length();
            int defaultLength = Math.max(currentValue, minValue);
            if (currentValue == minValue) {
                return (Integer.parseInt(currentVersion) - Integer.parseInt(minVersion)) >= 0 ? true : false;
            }
            // 长度不同时，将较短的版本号按位数补齐后再比较
            if (currentValue == defaultLength) {
                minValue = (int) (Math.pow(10, currentValue - minValue) * (Integer.parseInt(minVersion)));
                currentValue = Integer.parseInt(currentVersion);
            }
            if (minValue == defaultLength) {
                currentValue = (int) (Math.pow(10, minValue - currentValue) * (Integer.parseInt(currentVersion)));
                minValue = Integer.parseInt(minVersion);
            }
            return (currentValue - minValue) >= 0 ? true : false;
        } catch (Exception e) {
        }
        return false;
    }

    //判断设备的更新时间 20231203
    public static boolean isDateAfter2023(String dateString) {
        // The whole string is parsed first, so non-digit text returns false through the catch. The
        // year comes from the first four characters only when the string is longer than four. For
        // example, "20231215" passes, while "20231203" and "2024" fail.
        try {
            int version = Integer.parseInt(dateString);
            int year = 0;
            if (dateString.length() > 4) {
                String yearStr = dateString.substring(0, 4);
                year = Integer.parseInt(yearStr);
            }
            if (year >= 2023 && year <= 3000 && (version >= 20231214))
                return true;
            else
                return false;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Input is upper-cased before matching, so "polar ..." and "Polar ..." both count.
     */
    public static boolean isWatchName(String name) {
        if (TextUtils.isEmpty(name)) return false;
        name = name.toUpperCase();
        if (name.startsWith("HW") || name.startsWith("HUAWEI WATCH") || name.startsWith("HUAWEI BAND HR") || name.startsWith("POLAR") || name.startsWith("FENIX")) {
            return true;
        }
        return false;
    }

    /**
     * Accepts SH and BC prefixes plus band and watch names.
     */
    public static boolean isShName(String name) {
        if (TextUtils.isEmpty(name)) return false;
        name = name.toUpperCase();
        if (name.startsWith("SH") || name.startsWith("BC") || isBandName(name)) {
            return true;
        }
        return false;
    }

    /**
     * Codes other than 0xF1, 0xF3, 0xF4 and 0xF6 give an empty prefix.
     */
    public static String prefixForCode(byte code) {
        switch (code) {
            case (byte) 0xF1:
                return "SH-T";
            case (byte) 0xF4:
                return "SH-B";//动感单车
            case (byte) 0xF3:
                return "SH-E";//椭圆机
            case (byte) 0xF6:
                return "SH-R";//划船器
        }
        return "";
    }
}
