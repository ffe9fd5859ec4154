/*
 * Builds the byte payloads sent to a connected fitness device and wraps them in frames: start byte
 * 2, the payload, an XOR checksum of the payload, then end byte 3. Most getters return bare
 * payloads, which sendCommand frames and writes through BluetoothConnectService. getFlushCommand,
 * getClearCommand, getInitCommand and getPollCommand instead return frames already built from the
 * queue by buildQueuedFrame. isValidFrame checks incoming frames against the same layout.
 * sendNamedCommand maps a name to a payload and hands it to a worker thread, and every incline
 * byte adds the application's slope offset for the connected address.
 */
package com.telvaro.paobu.bluetooth;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.hpplay.sdk.source.utils.ByteUtils;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.utils.AesUtils;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class CommandUtil {
    /**
     * Cleared by buildQueuedFrame each time it builds a frame.
     */
    boolean sending = false;
    /**
     * Last value passed to setMode; only 4 makes setMode touch the queue.
     */
    int mode;
    /**
     * Pending payloads. The queue getters clear it and add their payload before framing, and
     * buildQueuedFrame frames only the entry at index 0 without removing it.
     */
    private List<byte[]> queue;

    public CommandUtil() {
        this.queue = new ArrayList<>();
    }

    /**
     * Frames data as 2, payload, XOR of the payload bytes, 3, then writes it. The stop payload
     * {83, 3} gives checksum 83^3 = 80 and frame {2, 83, 3, 80, 3}, and an empty payload gives {2,
     * 0, 3}. Because the method is static synchronized, concurrent callers wait on the class lock.
     */
    @SuppressLint({"NewApi"})
    public static synchronized void sendCommand(BluetoothConnectService service, byte[] data, String macAd) {
        byte[] command = data;
        byte[] TR = new byte[(command.length + 3)];
        TR[0] = 2;
        int i = 0;
        byte len = 0;
        while (true) {
            int i2 = i;
            if (i2 < command.length) {
                TR[i2 + 1] = command[i2];
                // Rewritten on each pass with the running XOR, so after the last byte it holds the
                // XOR of the whole payload.
                TR[command.length + 1] = (byte) (((byte) (len ^ command[i2])) & 255);
                i = i2 + 1;
                len = (byte) (len ^ command[i2]);
            } else {
                TR[command.length + 2] = 3;
                // The frame is built even when nothing is written; a null service or an empty
                // address ends the call without writing or sleeping.
                if (service == null || CommonUtils2.isNullOrEmpty(macAd)) {
                    return;
                }
                if (!AesUtils.bytesToHex(TR).startsWith("0251")) {
                    AesUtils.bytesToHex(TR).startsWith("");
                }
                service.writeToDevice(TR, macAd);
                try {
                    // The sleep runs while the class lock is held, so no other sendCommand call
                    // can write within 150 ms of this one.
                    Thread.sleep(150);
                    return;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * Accepts a frame only if it is non-null, at least 4 bytes long, starts with 2, ends with 3 or
     * 80, and has one of the listed second bytes. For {2, 83, 3, 80, 3}, the XOR of bytes 1 to 2
     * is 83^3 = 80, which matches the byte before the end, so the frame passes.
     */
    public static boolean isValidFrame(byte[] data) {
        byte b;
        if (data == null || data.length < 4 || data[0] != 2 || ((b = data[data.length - 1]) != 3 && b != 80)) {
            return false;
        }
        byte b2 = data[1];
        if (b2 != 80 && b2 != 81 && b2 != 82 && b2 != 83 && b2 != 84 && b2 != 85 && b2 != 86 && b2 != -15 && b2 != -14 && b2 != -13 && b2 != -8 && b2 != -91 && b2 != -88 && b2 != -87) {
            return false;
        }
        // Among the listed values only -91, -88 and -87 are below -15, so frames with those second
        // bytes skip the checksum.
        if (b2 < -15) {
            return true;
        }
        byte sum = 0;
        // XORs every byte from index 1 up to, but not including, the checksum byte, which matches
        // sendCommand's checksum over the payload.
        for (int i = 1; i < data.length - 2; i++) {
            sum = (byte) (data[i] ^ sum);
        }
        if (sum == data[data.length - 2]) {
            return true;
        }
        return false;
    }

    /**
     * Also the fallback payload sendNamedCommand uses for any unrecognised name.
     */
    public static byte[] getStopCommand() {
        return new byte[]{83, 3};
    }

    /**
     * Builds {83, 2, speed low byte, speed high byte, incline}; rpm 300 (0x012C) gives 44 and 1.
     * The incline byte is slope plus the connected device's offset slope, cast to a byte, so
     * values past 127 wrap and 130 becomes -126.
     */
    public static byte[] getSpeedSlopeCommand(int rpm, int slope) {
        byte[] array = toLittleEndian(rpm);
        byte speed = array[0];
        byte sp2 = array[1];
        byte incline = (byte) (slope + SHUAApplication.getInstance().getOffsetSlope(SHUAApplication.connectedAddress));
        if (array.length < 2) {
            return new byte[0];
        }
        byte[] data = {83, 2, speed, sp2, incline};
        Log.i("CommandUtil", "data" + data);
        return data;
    }

    /**
     * Uses the same little-endian speed bytes as getSpeedSlopeCommand after the prefix 83, 7, with
     * no incline byte.
     */
    public static byte[] getSpeedCommand(int rpm) {
        byte[] array = toLittleEndian(rpm);
        byte speed = array[0];
        byte sp2 = array[1];
        if (array.length < 2) {
            return new byte[0];
        }
        byte[] data = {83, 7, speed, sp2};
        return data;
    }

    /**
     * Unlike getSpeedSlopeCommand, keeps only the low byte of rpm, so rpm 300 sends 44 and the 256
     * part is dropped; the offset slope is still added to incline.
     */
    public byte[] getSpeedInclineCommand(int rpm, int incline) {
        byte[] CR = {83, 2, (byte) (rpm & 255), (byte) (SHUAApplication.getInstance().getOffsetSlope(SHUAApplication.connectedAddress) + incline)};
        Log.i("CommandUtil", "data" + CR);
        return CR;
    }

    /**
     * Bare payload; setMode(4) queues these same two bytes ahead of {80, 3}.
     */
    public byte[] getPrepareCommand() {
        return new byte[]{80, 2};
    }

    /**
     * Zero-length payload, which sendCommand turns into the three-byte frame {2, 0, 3}.
     */
    public byte[] getEmptyCommand() {
        return new byte[0];
    }

    /**
     * Logs the payload as hex before returning it unframed.
     */
    public byte[] getRefreshCommand() {
        byte[] CR = {83, 10};
        Log.i("CommandUtil", "data" + ByteUtils.bytesToHex(CR));
        return CR;
    }

    public byte[] getResistanceCommand(int resistance) {
        byte[] CR = {};
        Log.i("CommandUtil", "data" + CR);
        LogUtils.error("CommandUtil", "sendData------>: " + ByteUtils.bytesToHex(CR));
        return CR;
    }

    public byte[] getVersionCommand() {
        return new byte[]{80, 8};
    }

    /**
     * Returns a ready-made frame rather than a payload: the queue is reset to one empty payload,
     * which gives {2, 0, 3}. getClearCommand and getPollCommand do the same.
     */
    public byte[] getFlushCommand() {
        this.queue.clear();
        this.queue.add(new byte[0]);
        return buildQueuedFrame();
    }

    public byte[] getClearCommand() {
        this.queue.clear();
        this.queue.add(new byte[0]);
        return buildQueuedFrame();
    }

    /**
     * Frames only queue.get(0), with the same layout and XOR checksum as sendCommand, and leaves
     * the queue unchanged. Every caller adds a payload to the queue before calling.
     */
    private byte[] buildQueuedFrame() {
        byte[] frame = null;
        int len = 0;
        if (this.queue.size() > 0) {
            byte[] command = this.queue.get(0);
            len = command.length;
            frame = new byte[(len + 3)];
            frame[0] = 2;
            int i = 0;
            byte sum = 0;
            while (i < len) {
                frame[i + 1] = command[i];
                frame[len + 1] = (byte) (sum ^ command[i]);
                sum = (byte) (sum ^ command[i]);
                i++;
            }
        }
        // For an empty payload len is 0, so this writes index 2, and the checksum slot at index 1
        // keeps its default 0.
        frame[len + 2] = 3;
        this.sending = false;
        return frame;
    }

    /**
     * Frames the single byte 81; the checksum is 0^81 = 81, so the result is {2, 81, 81, 3}.
     */
    public byte[] getInitCommand() {
        this.queue.clear();
        byte[] ready = {81};
        this.queue.add(ready);
        return buildQueuedFrame();
    }

    /**
     * Payload {83, 8, incline + offset slope}, with the sum cast to a byte.
     */
    public byte[] getInclineCommand(int incline) {
        byte[] CR = {83, 8, (byte) (SHUAApplication.getInstance().getOffsetSlope(SHUAApplication.connectedAddress) + incline)};
        Log.i("CommandUtil", "data" + CR);
        return CR;
    }

    /**
     * Payload of 80, 0, then the local clock: year minus 2000, month made 1-based from Calendar's
     * 0-based MONTH, day of month, 24-hour hour, minute and second (Calendar fields 1, 2, 5, 11,
     * 12, 13).
     */
    public static byte[] getTimeSyncCommand() {
        Calendar now = Calendar.getInstance();
        byte[] CR = {80, 0, (byte) (now.get(1) - 2000), (byte) (now.get(2) + 1), (byte) now.get(5), (byte) now.get(11), (byte) now.get(12), (byte) now.get(13)};
        LogUtils.error("", Arrays.toString(CR));
        return CR;
    }

    /**
     * Like the other zero-length getters below, it becomes the frame {2, 0, 3} once sent.
     */
    public static byte[] getBlankCommand() {
        return new byte[]{};
    }

    public static byte[] getEmptyPayload() {
        return new byte[]{};
    }

    public static byte[] getEmptyData() {
        return new byte[]{};
    }

    public static byte[] getZeroLengthCommand() {
        return new byte[]{};
    }

    public byte[] getNoopCommand() {
        return new byte[0];
    }

    public byte[] getHeartbeatCommand() {
        if (!TextUtils.isEmpty(SHUAApplication.bleName) && SHUAApplication.bleName.contains("")) {
            return new byte[0];
        }
        return new byte[0];
    }

    /**
     * Each value is masked to its low 8 bits, so beat 300 sends 44. A positive remainder selects
     * the four-byte form with second byte 17, and zero or a negative remainder selects the
     * three-byte form with second byte 1.
     */
    public byte[] getHeartRateCommand(int beat, int remainder) {
        byte[] CR;
        byte b = (byte) (beat & 255);
        byte b2 = (byte) (remainder & 255);
        if (remainder > 0) {
            CR = new byte[]{84, 17, b, b2};
        } else {
            CR = new byte[]{84, 1, b};
        }
        Log.i("CommandUtil", "data" + CR);
        return CR;
    }

    /**
     * Records the mode. For 4 it refills the queue with {80, 2} then {80, 3} and builds a frame
     * from the first, which this method does not return. Any exception is swallowed, and mode
     * stays set.
     */
    public void setMode(int mode2) {
        try {
            this.mode = mode2;
            if (mode2 == 4) {
                this.queue.clear();
                byte[] PR = {80, 2};
                this.queue.add(PR);
                byte[] p2 = {80, 3};
                this.queue.add(p2);
                buildQueuedFrame();
            }
        } catch (Exception e) {
        }
    }

    public byte[] getPollCommand() {
        this.queue.clear();
        this.queue.add(new byte[0]);
        return buildQueuedFrame();
    }

    /**
     * Same bytes as the second payload setMode(4) queues.
     */
    public byte[] getEndSessionCommand() {
        return new byte[]{80, 3};
    }

    public byte[] getNullCommand(int speed) {
        byte[] CR = {};
        Log.i("CommandUtil", "data" + CR);
        return CR;
    }

    /**
     * Fills only indexes 0 and 1 with the low 16 bits, low byte first, and indexes 2 and 3 stay 0.
     * For 70000 (0x11170) it gives 112, 17, 0, 0, so the 0x10000 part is lost.
     */
    public static byte[] toLittleEndian(int x) {
        byte[] b = new byte[4];
        b[1] = (byte) ((x >> 8) & 255);
        b[0] = (byte) ((x >> 0) & 255);
        return b;
    }

    /**
     * Payload sendNamedCommand sends for "status" and "query"; it is the same byte getInitCommand
     * frames.
     */
    public byte[] getReadyCommand() {
        return new byte[]{81};
    }

    /** Sends the command on ThreadManager's worker thread (sendCommand sends on the caller's). */
    public static void sendCommandAsync(final BluetoothConnectService service, final byte[] data, final String macAd) {
        // sendCommand is still synchronized, so worker tasks write one at a time, and its 150 ms
        // sleep runs off the caller's thread.
        com.share.common.utils.ThreadManager.getInstance().runOnWorkThread(() -> sendCommand(service, data, macAd));
    }

    /**
     * Sends the treadmill command of that name ("start", "result", "status", "model", "continue",
     * "pause", "query"; "id" sends nothing, any other name the stop command) on the worker
     * thread. Sending needs a service and a non-empty address.
     */
    public static void sendNamedCommand(final String name, final BluetoothConnectService service, final String macAd) {
        // The instance is needed only for the non-static getters, and none of those used here
        // touch the queue.
        final CommandUtil command = new CommandUtil();
        byte[] bytes;
        // name must be non-null, since each branch calls name.equals. "start", "result",
        // "continue" and "pause" all end up as a zero-length payload, which sendCommand frames as
        // {2, 0, 3}.
        if (name.equals("start")) {
            bytes = command.getEmptyCommand();
        } else if (name.equals("result")) {
            // the payloads of getFlushCommand and getInitCommand, whose frames sendCommand would frame again
            bytes = command.getEmptyCommand();
        } else if (name.equals("status")) {
            bytes = command.getReadyCommand();
        } else if (name.equals("id")) {
            return;
        } else if (name.equals("model")) {
            bytes = getTimeSyncCommand();
        } else if (name.equals("continue")) {
            bytes = command.getHeartbeatCommand();
        } else if (name.equals("pause")) {
            bytes = command.getNoopCommand();
        } else if (name.equals("query")) {
            bytes = command.getReadyCommand();
        } else {
            bytes = getStopCommand();
        }
        // Checked here as well as in sendCommand, so no worker task is queued when nothing can be
        // written.
        if (service != null && !CommonUtils2.isNullOrEmpty(macAd)) {
            sendCommandAsync(service, bytes, macAd);
        }
    }
}
