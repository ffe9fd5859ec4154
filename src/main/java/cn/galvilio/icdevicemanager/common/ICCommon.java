package cn.galvilio.icdevicemanager.common;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

import java.util.List;

/**
 * Stands in for the device SDK's helper functions (not in the first commit), as the workers call
 * them.
 */
public class ICCommon {

    public static String byte2hex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** Rounds up to a whole number. */
    public static double ceil(double value) {
        return Math.ceil(value);
    }

    public static String convertArrayToString(List list) {
        return String.valueOf(list);
    }

    /** Maps an algorithm code from the scale to the SDK's body-fat algorithm type. */
    public static ICConstant.ICBFAType getBFAType(int code) {
        return ICConstant.ICBFAType.valueOf(code);
    }

    /** Unix time in seconds. */
    public static long getTimestamp() {
        return System.currentTimeMillis() / 1000;
    }
}
