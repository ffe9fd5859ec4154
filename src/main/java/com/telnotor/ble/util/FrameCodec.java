/*
 * Packs and unpacks a byte-stuffed frame made of head 0xF6, a command byte, data, a two-byte
 * CRC-16 over the command and data, and tail 0xF4. packFrame assembles the frame, computes crc16
 * and writes it high byte first via shortToBytes. escapeFrame then hides the inner bytes 0xF0 to
 * 0xF7. unpackFrame reverses the escaping with unescapeFrame, rebuilds the CRC with bytesToLong
 * and returns only the data. toHexString is used for log output.
 */
package com.telnotor.ble.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FrameCodec {
    public static int FRAME_HEAD_A = 0xF6;
    public static int FRAME_HEAD_B = 0xF1;
    public static int FRAME_HEAD_C = 0xF2;
    public static int FRAME_HEAD_D = 0xF3;
    public static int FRAME_HEAD_E = 0xF4;

    // 将字节数组转换为十六进制字符串
    public static String toHexString(byte[] bytes) {
        // Each byte becomes two lowercase hex digits preceded by a space, so non-empty output
        // starts with a space; an empty array gives "".
        StringBuilder hexString = new StringBuilder();
        for (byte b : bytes) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            hexString.append(" ").append(hex);
        }
        return hexString.toString();
    }
    //crc校验
    public static int crc16(byte[] bytes) {
        // Reflected CRC-16 (the Modbus variant): initial value 0xFFFF, polynomial 0xA001, no final
        // XOR. The result always fits in 16 bits.
        int crc = 0xFFFF;
        int polynomial = 0xA001;

        for (int i = 0; i < bytes.length; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                if ((crc & 1) != 0) {
                    crc = (crc >> 1) ^ polynomial;
                } else {
                    crc = crc >> 1;
                }
            }
        }

        return crc;
    }

    /**
     * 取数据，转码--》crc校验解析数据
     * @param data 原始数据
     * @return 去头尾校验码的数据，校验失败返回null
     */
    public static byte[] unpackFrame(byte[] data) {
        byte[] afterData = unescapeFrame(data);
        // After unescaping, the layout is head, command, data, CRC high, CRC low, tail. The two
        // CRC bytes are taken low byte first so that bytesToLong rebuilds high << 8 | low. Input
        // shorter than four bytes after unescaping throws.
        byte[] crc = {afterData[afterData.length - 2], afterData[afterData.length - 3]};

        // Copies the command and data, which is the same span packFrame fed to crc16.
        byte[] getData = new byte[afterData.length - 4];
        System.arraycopy(afterData, 1, getData, 0, afterData.length - 4);

        Log.e("getData校验", crc16(getData) + "-" + bytesToLong(crc));

        if (crc16(getData) != bytesToLong(crc)) {
            Log.e("CrcUtil", "The received packet CRC mismatch.\n");
            return null;
        }

        // The returned slice drops the command byte of getData.
        return Arrays.copyOfRange(getData, 1, getData.length);
    }

    //小端字节序转为int
    public static int bytesToLong(byte[] bytes) {
        // Little-endian: {0x34, 0x12} gives 0x1234.
        int addr = 0;
        int shift = 0;
        for (byte b : bytes) {
            addr += (b & 0xFF) << shift;
            shift += 8;
        }
        return addr;
    }

    /**
     * 组包数据，转码--》发送包
     * @param command 指令
     * @param sendData 封装参数数据
     * @return 数据
     */
    public static byte[] packFrame(byte command, byte[] sendData) {
        // Five bytes are fixed (head, command, two CRC bytes and tail); a null sendData adds no
        // data bytes.
        int addLen = 5;
        if (sendData == null) {
            addLen = 5 + 0;
        } else {
            addLen = 5 + sendData.length;
        }
        byte[] array = new byte[addLen];

        int m = 0;
        array[m] = (byte) (0xF6);
        m += 1;
        // 指令
        array[m] = command;
        m += 1;

        // 封装参数
        if (sendData != null) {
            for (byte b : sendData) {
                array[m++] = b;
            }
        }
        // The CRC covers array[1] up to m - 1, which is the command and data but not the head.
        byte[] crcData = new byte[m - 1];
        System.arraycopy(array, 1, crcData, 0, m - 1);
        int crc = crc16(crcData);
        byte[] crcArray = shortToBytes(crc);
        array[m++] = crcArray[0];
        array[m++] = crcArray[1];
        array[m] = (byte) (0xF4);

        // 转码
        byte[] sendDataFinal = escapeFrame(array);

        Log.e("处理发送指令", toHexString(array) + " ----拆分码->" + toHexString(sendDataFinal));
        return sendDataFinal;
    }


    /**
     * 根据拆分码（1）-->原始数据
     *
     * @param frame 接收的ble数据包
     */
    public static byte[] unescapeFrame(byte[] frame) {

        List<Byte> byteList = new ArrayList<>();
        boolean slashFlag = false;

        for (byte value : frame) {
            int tmp = (value) & 0xFF;

            // The 0xF7 marker is dropped and the next byte has 0xF0 added back, so F7 03 becomes
            // F3.
            if (tmp == 0xF7) {
                slashFlag = true;
                continue;
            }

            if (slashFlag) {
                tmp = 0xF0 + tmp;
                byteList.add((byte) tmp);
                slashFlag = false;
            } else {
                byteList.add((byte) tmp);
            }

        }
        byte[] array = new byte[byteList.size()];

        for (int i = 0; i < byteList.size(); i++) {
            array[i] = byteList.get(i);
        }
        return array;
    }

    /**
     * 转码
     *
     * @param frame 原始数据
     * @return 返回拆分转码后的
     */
    public static byte[] escapeFrame(byte[] frame) {
        List<Byte> byteList = new ArrayList<>();

        for (int i = 0; i < frame.length; i++) {
            // The head and tail bytes pass through unchanged; only inner bytes are escaped.
            if (i == 0 || i == frame.length - 1) {
                byteList.add(frame[i]);//头尾数据不变

            } else {
                byte high = frame[i];
                high = (byte) ((high & 0xF0) >> 4);
                if (high == 0x0F) {
                    byte low = frame[i];
                    low = (byte) (low & 0x0F);
                    // Inner bytes 0xF0 to 0xF7 become 0xF7 followed by their low nibble; for
                    // example, 0xF6 becomes F7 06. This keeps the head, tail and marker values
                    // from appearing inside the frame. Bytes 0xF8 to 0xFF are sent as is.
                    if (low < 0x08) {
                        byteList.add((byte) (0xF7));
                        byteList.add(low);
                    } else {
                        //无需修改

                        byteList.add(frame[i]);
                    }
                } else {
                    byteList.add(frame[i]);
                }
            }
        }

        byte[] array = new byte[byteList.size()];

        for (int i = 0; i < byteList.size(); i++) {
            array[i] = byteList.get(i);
        }
        return array;
    }


    /**
     * short转byte数组，高位在前
     */
    public static byte[] shortToBytes(int s) {
        byte[] bytes = new byte[2];
        // Keeps the low 16 bits, high byte first: 0x1234 gives {0x12, 0x34}.
        for (int i = 1; i >= 0; i--) {
            bytes[1 - i] = (byte) (s >> (i * 8));
        }
        return bytes;
    }


}
