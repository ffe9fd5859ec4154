/*
 * Builds the raw byte payloads for device commands and checks incoming reply frames. Every builder
 * is static and stateless and returns a fresh array. The first byte selects a command group (0x50,
 * 0x51, 0x52, 0x53 or 0x54) and the second byte usually selects the action. Arguments are
 * truncated to single bytes or copied from BleHexUtils conversions. The payloads built here carry
 * no start byte, end byte or checksum. isValidFrame is the one method that deals with the 0x02 ...
 * 0x03 framing and its XOR checksum.
 */
package com.telnotor.ble.util;

import android.util.Log;

import com.telnotor.ble.data.BleStep;
import com.telnotor.ble.fastble.utils.BleHexUtils;
import com.telnotor.ble.fastble.utils.BleLogger;

import java.util.Calendar;
import java.util.List;

/**
 * 指令构建工具
 */
public class CommandUtil {

    /**
     * Ten bytes: 0x53 0x01 followed by eight zero bytes. getSyncCommand builds the same bytes
     * minus the last zero.
     */
    public static byte[] getStatusCommand() {
        byte[] cmd = new byte[10];
        cmd[0] = 0x53;
        cmd[1] = 0x01;
        cmd[2] = 0x00;
        cmd[3] = 0x00;
        cmd[4] = 0x00;
        cmd[5] = 0x00;
        cmd[6] = 0x00;
        cmd[7] = 0x00;
        cmd[8] = 0x00;
        cmd[9] = 0;
        return cmd;
    }

    public static byte[] getVersionCommand() {
        byte[] cmd = new byte[2];
        cmd[0] = 0x53;
        cmd[1] = 0x03;
        return cmd;
    }

    /**
     * A valid frame is 0x02, a command byte from the list below, the payload, an XOR checksum,
     * then 0x03. Null input or fewer than four bytes fails at once, since the shortest frame is
     * start, command, checksum and end.
     */
    public static boolean isValidFrame(byte[] data) {
        if (data == null || data.length < 4) {
            return false;
        }

        int len = data.length;
        byte frontCode = data[0];
        byte endCode = data[len - 1];

        if (frontCode != 0x02 || endCode != 0x03) {
            return false;
        }

        // Any command byte not listed rejects the frame before the checksum is computed.
        byte command = data[1];
        switch (command) {
            case (byte) 0x50:
            case (byte) 0x51:
            case (byte) 0x52:
            case (byte) 0x53:
            case (byte) 0x54:
            case (byte) 0x55:
            case (byte) 0x56:
            case (byte) 0xF1:
            case (byte) 0xF2:
            case (byte) 0xF3:
            case (byte) 0xF8:
            case (byte) 0xA5:
            case (byte) 0xA8:
            case (byte) 0xA9:
                break;
            default:
                return false;
        }


        // 异或校验位于倒数第二字节
        int sum = 0;
        // The XOR runs from the command byte through the byte before the checksum. Example: 02 51
        // 51 03 gives sum 0x51, which equals data[2], so it passes. Bytes are sign-extended before
        // the XOR, and data[len - 2] is sign-extended for the compare, so checksums of 0x80 or
        // more still match.
        for (int i = 1; i < len - 2; i++) {
            sum ^= (int) (data[i]);
        }
        if (sum != data[len - 2]) {
            return false;
        }

        return true;
    }

    /**
     * Run-control builders share 0x50 and differ only in the second byte: 0x00 time, 0x01 start,
     * 0x02 countdown, 0x03 resume, 0x04 pause, 0x07 stop, 0x08 end, 0x0A lock.
     */
    public static byte[] getStartCommand() {
        byte[] cmd = new byte[2];
        cmd[0] = 0x50;
        cmd[1] = 0x01;
        return cmd;
    }


    public static byte[] getPauseCommand() {
        byte[] cmd = new byte[2];
        cmd[0] = 0x50;
        cmd[1] = 0x04;
        return cmd;
    }

    public static byte[] getStopCommand() {
        byte[] cmd = new byte[2];
        cmd[0] = 0x50;
        cmd[1] = 0x07;
        return cmd;
    }

    /**
     * The payload is 0x50 0x00, then year, month, day, hour, minute and second from the current
     * local time, one byte each.
     */
    public static byte[] getTimeCommand() {
        byte[] cmd = new byte[8];
        cmd[0] = 0x50;
        cmd[1] = 0x00;
        Calendar calendar = Calendar.getInstance();
        // Only the years past 2000 are sent, and the & 0xFF keeps just the low byte, so a year of
        // 2256 or later wraps around.
        int year = calendar.get(Calendar.YEAR) - 2000;
        // Calendar.MONTH is zero-based, so January is sent as 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        cmd[2] = (byte) (year & 0xFF);
        cmd[3] = (byte) (month & 0xFF);
        cmd[4] = (byte) (day & 0xFF);
        cmd[5] = (byte) (hour & 0xFF);
        cmd[6] = (byte) (minute & 0xFF);
        cmd[7] = (byte) (second & 0xFF);
        return cmd;
    }

    public static byte[] getSettingsCommand() {
        byte[] cmd = new byte[2];
        cmd[0] = 0x52;
        cmd[1] = 0x05;
        return cmd;
    }

    public static byte[] getResumeCommand() {
        byte[] cmd = new byte[2];
        cmd[0] = 0x50;
        cmd[1] = 0x03;
        return cmd;
    }

    public static byte[] getEndCommand() {
        byte[] cmd = new byte[2];
        cmd[0] = 0x50;
        cmd[1] = 0x08;
        return cmd;
    }

    public static byte[] getCountdownCommand() {
        byte[] cmd = new byte[2];
        cmd[0] = 0x50;
        cmd[1] = 0x02;
        return cmd;
    }

    /**
     * Display off and display on share 0x53 0x06 and differ only in the third byte, 0x00 versus
     * 0x01.
     */
    public static byte[] getDisplayOffCommand() {
        byte[] cmd = new byte[3];
        cmd[0] = 0x53;
        cmd[1] = 0x06;
        cmd[2] = 0x00;
        return cmd;
    }

    public static byte[] getInfoCommand() {
        byte[] cmd = new byte[2];
        cmd[0] = 0x52;
        cmd[1] = 0x04;
        return cmd;
    }

    public static byte[] getLockCommand() {
        byte[] cmd = new byte[2];
        cmd[0] = 0x50;
        cmd[1] = 0x0A;
        return cmd;
    }

    public static byte[] getTargetCommand() {
        byte[] cmd = new byte[2];
        cmd[0] = 0x53;
        cmd[1] = 0x0A;
        return cmd;
    }

    public static byte[] getDisplayOnCommand() {
        byte[] cmd = new byte[3];
        cmd[0] = 0x53;
        cmd[1] = 0x06;
        cmd[2] = 0x01;
        return cmd;
    }

    /**
     * Encodes a list of program steps. The header is 0x53 0x0C plus a count byte taken from the
     * list size. Each step then adds its seconds, one speed byte and its slope, all converted
     * through BleHexUtils. The pieces are joined as hex text and parsed back into bytes at the
     * end.
     */
    public static byte[] buildDataCommand(boolean open, List<BleStep> beanList) {
        // A null or empty list yields an empty array with no header, not a zero-count command.
        if (beanList == null || beanList.size() == 0) {
            return new byte[0];
        }
        int length = beanList.size();
        StringBuilder byteStr = new StringBuilder("");
        byteStr.append(BleHexUtils.bytesToHexString(new byte[]{0x53, 12, BleHexUtils.intToByte(length)}));
        Log.e("fitlog", "byteStr = " + byteStr);
        for (int i = 0; i < beanList.size(); i++) {
            BleStep bean = beanList.get(i);
            Log.e("steplog", "bean = " + bean);
            // A null step still takes five zero bytes, so the count byte, which includes null
            // entries, keeps one record per entry.
            if (bean == null) {
                byteStr.append(BleHexUtils.bytesToHexString(new byte[]{0, 0, 0, 0, 0}));
            } else {
                byteStr.append(BleHexUtils.bytesToHexString(
                        BleHexUtils.intToBytes(bean.seconds)));
                // With open set, the speed is multiplied by ten before it becomes one byte; for
                // example, speed 8 is sent as 80. Otherwise the speed goes as is.
                if (open) {
                    byteStr.append(BleHexUtils.bytesToHexString(new byte[]{
                            BleHexUtils.intToByte(bean.speed * 10)
                    }));
                } else {
                    byteStr.append(BleHexUtils.bytesToHexString(new byte[]{
                            BleHexUtils.intToByte(bean.speed)
                    }));
                }
                byteStr.append(BleHexUtils.bytesToHexString(BleHexUtils.intToBytes(bean.slope)));
            }
        }
        BleLogger.log("byteStr = " + byteStr);
        return BleHexUtils.hexStringToBytes(byteStr.toString());
    }

    /**
     * 复位指令
     */
    public static byte[] buildResetCommand(int speed, int incline) {
        // Layout: 0x53 0x00, a four-byte little-endian distance, then speed and incline as one
        // byte each.
        byte[] cmd = new byte[8];
        cmd[0] = 0x53;
        cmd[1] = 0x00;
        // Distance is always zero here, so bytes 2 to 5 are zero.
        int distance = Integer.valueOf(0);
        cmd[2] = (byte) (distance & 0xFF);
        cmd[3] = (byte) ((distance & 0xFF00) >> 8);
        cmd[4] = (byte) ((distance & 0xFF0000) >> 16);
        cmd[5] = (byte) ((distance & 0xFF000000) >> 24);
        // Only the low byte of speed and incline is kept; for example, an incline of 300 is sent
        // as 0x2C.
        cmd[6] = (byte) (speed & 0xFF);
        cmd[7] = (byte) (incline & 0xFF);
        return cmd;
    }

    /**
     * Shares 0x53 0x07 with buildCodeCommand. This form sends a single level byte, while
     * buildCodeCommand sends two value bytes.
     */
    public static byte[] buildLevelCommand(int level) {
        byte[] cmd = new byte[3];
        cmd[0] = 0x53;
        cmd[1] = 0x07;
        cmd[2] = BleHexUtils.intToByte(level);
        return cmd;
    }

    /**
     * The wire order is type, then value. buildParamCommandFromValue uses the same 0x53 0x02
     * prefix but puts two value bytes before the type.
     */
    public static byte[] buildParamCommand(int type, int value) {
        byte[] cmd = new byte[4];
        cmd[0] = 0x53;
        cmd[1] = 0x02;
        cmd[2] = (byte) (type & 0xFF);
        cmd[3] = (byte) (value & 0xFF);
        Log.i("CommandUtil", "data" + cmd);
        return cmd;
    }

    public static byte[] buildParamCommandFromValue(int value, int type) {
        byte[] valueBytes = BleHexUtils.intToByteArray(value);
        // If BleHexUtils returns fewer than two bytes, an empty array is returned instead of a
        // command. Only the first two returned bytes are ever sent.
        if (valueBytes.length < 2) {
            return new byte[0];
        }
        byte[] cmd = new byte[5];
        cmd[0] = 0x53;
        cmd[1] = 0x02;
        cmd[2] = valueBytes[0];
        cmd[3] = valueBytes[1];
        cmd[4] = (byte) (type & 0xFF);
        Log.i("CommandUtil", "data" + cmd);
        return cmd;
    }

    // 0x53 0x07
    public static byte[] buildCodeCommand(int value) {
        // Uses the same two-byte guard as buildParamCommandFromValue.
        byte[] valueBytes = BleHexUtils.intToByteArray(value);
        if (valueBytes.length < 2) {
            return new byte[0];
        }
        byte[] cmd = new byte[4];
        cmd[0] = 0x53;
        cmd[1] = 0x07;
        cmd[2] = valueBytes[0];
        cmd[3] = valueBytes[1];
        return cmd;
    }

    public static byte[] getSyncCommand() {
        byte[] cmd = new byte[9];
        cmd[0] = 0x53;
        cmd[1] = 0x01;
        cmd[2] = 0x00;
        cmd[3] = 0x00;
        cmd[4] = 0x00;
        cmd[5] = 0x00;
        cmd[6] = 0x00;
        cmd[7] = 0x00;
        cmd[8] = 0x00;
        return cmd;
    }

    /**
     * The shift works on the sign-extended byte, so the mask keeps the nibble: 0xF5 yields 0x0F,
     * and 0x35 yields 0x03.
     */
    public static byte highNibble(byte b) {
        return (byte) ((b >> 4) & 0x0F);
    }

    /**
     * Keeps only bits 0 to 3; for example, 0xF5 yields 0x05.
     */
    public static byte lowNibble(byte b) {
        return (byte) (b & 0x0F);
    }

    /**
     * A single byte, 0x51, with no sub-code.
     */
    public static byte[] getEchoCommand() {
        byte[] cmd = new byte[1];
        cmd[0] = 0x51;
        return cmd;
    }

    /**
     * The mode is cut to its low byte and followed by a fixed zero.
     */
    public static byte[] buildCalibrateCommand(int mode) {
        byte[] cmd = new byte[4];
        cmd[0] = 0x53;
        cmd[1] = 0x0B;
        cmd[2] = (byte) (mode & 0xFF);
        cmd[3] = 0x00;
        return cmd;
    }

    // 0x54 0x01 size
    // 0x54 0x11 size tag
    public static byte[] buildPacketCommand(int size, int tag) {
        // A positive tag selects the four-byte 0x54 0x11 form. A zero or negative tag gives the
        // three-byte 0x54 0x01 form with no tag. Size is truncated to one byte, so 300 is sent as
        // 0x2C.
        if (tag > 0) {
            byte[] cmd = new byte[4];
            cmd[0] = 0x54;
            cmd[1] = 0x11;
            // 包数
            cmd[2] = (byte) (size & 0xFF);
            // 标记
            cmd[3] = (byte) (tag & 0xFF);
            return cmd;
        } else {
            byte[] cmd = new byte[3];
            cmd[0] = 0x54;
            cmd[1] = 0x01;
            cmd[2] = (byte) (size & 0xFF);
            return cmd;
        }
    }

    // 0x53 0x08 size
    public static byte[] buildRecordCommand(int size) {
        // The record count is cut to one byte; for example, 256 is sent as 0x00.
        byte[] cmd = new byte[3];
        cmd[0] = 0x53;
        cmd[1] = 0x08;
        cmd[2] = (byte) (size & 0xFF);
        return cmd;
    }
}
