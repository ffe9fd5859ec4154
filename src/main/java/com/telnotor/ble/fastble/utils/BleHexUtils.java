package com.telnotor.ble.fastble.utils;

import java.nio.charset.StandardCharsets;

/**
 * Hex text and little-endian number conversions for frames.
 */
public class BleHexUtils {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    /** Lower-case hex with no separators; null gives "". */
    public static String formatHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(DIGITS[(b >> 4) & 0x0F]).append(DIGITS[b & 0x0F]);
        }
        return sb.toString();
    }

    public static String bytesToHexString(byte[] data) {
        return formatHexString(data);
    }

    /** Pairs of hex digits to bytes; spaces are skipped, null or empty text gives an empty array. */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        hex = hex.replace(" ", "");
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    /** Keeps the low 8 bits. */
    public static byte intToByte(int value) {
        return (byte) (value & 0xFF);
    }

    /** Two bytes, low byte first. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value & 0xFF), (byte) ((value >> 8) & 0xFF)};
    }

    /** Four bytes, low byte first. */
    public static byte[] intToByteArray(int value) {
        return new byte[]{(byte) (value & 0xFF), (byte) ((value >> 8) & 0xFF),
                (byte) ((value >> 16) & 0xFF), (byte) ((value >> 24) & 0xFF)};
    }

    /** The byte at offset, 0-255. */
    public static int getUInt8(byte[] data, int offset) {
        return data[offset] & 0xFF;
    }

    /** Two bytes at offset, low byte first. */
    public static int getUInt16(byte[] data, int offset) {
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
    }

    /** Four bytes at offset, low byte first, as an unsigned value. */
    public static long getUInt32(byte[] data, int offset) {
        return ((long) getUInt16(data, offset)) | (((long) getUInt16(data, offset + 2)) << 16);
    }

    /** The text's UTF-8 bytes. */
    public static byte[] stringToBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** Upper-case hex; with addSpace a space follows every byte. */
    public static String toHexString(byte[] data, boolean addSpace) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(Character.toUpperCase(DIGITS[(b >> 4) & 0x0F])).append(Character.toUpperCase(DIGITS[b & 0x0F]));
            if (addSpace) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public static String toHexString(byte[] data) {
        return toHexString(data, false);
    }

    /** Lower-case hex, as formatHexString. */
    public static String encodeHex(byte[] data) {
        return formatHexString(data);
    }
}
