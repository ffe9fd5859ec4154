package com.telvaro.util;

import com.telnotor.ble.util.FrameCodec;

/**
 * Checksums of the treadmill frames.
 */
public class Utils {

    /** CRC-16/MODBUS of the data as two bytes, high byte first (the order FrameCodec writes). */
    public static byte[] genCRC(byte[] data) {
        int crc = FrameCodec.crc16(data);
        return new byte[]{(byte) (crc >> 8), (byte) crc};
    }
}
