/*
 * Models one scanned Bluetooth LE fitness device: its advertised identity, chosen GATT UUIDs,
 * limits decoded from replies, run status and listeners. The BleDevice constructor classifies the
 * device by name, and selectUuids then picks service and characteristic UUIDs from the discovered
 * services. The command methods build frames, mostly with CommandUtil, and hand them to the
 * BleManager2 singleton. Replies come back through the parse methods, which update limit fields
 * and call notifyChanged, and through the dispatch methods, which forward parsed data only once
 * dataReady is true.
 */
package com.telnotor.ble.data;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.text.TextUtils;

import com.telnotor.ble.BleManager2;
import com.telnotor.ble.constant.ShDeviceStatus;
import com.telnotor.ble.fastble.data.BleDevice;
import com.telnotor.ble.fastble.utils.BleHexUtils;
import com.telnotor.ble.logcat.BleLogger;
import com.telnotor.ble.util.CommandUtil;
import com.telnotor.ble.util.DeviceTypeUtil;
import com.telnotor.ble.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import com.telnotor.ble.listener.DeviceChangeListener;
import com.telnotor.ble.listener.DeviceDataListener;
import com.telnotor.ble.listener.DeviceStatusListener;
import com.telnotor.ble.listener.ExtraCallback;

public class ShDevice {
    public BleDevice bleDevice;
    public String rawName;
    public String address;
    /**
     * The BleDevice constructor sets these as opposites from DeviceTypeUtil.isBandName; the no-arg
     * constructor leaves both false, which selectUuids treats like a non-band device.
     */
    public boolean isBle4;
    public boolean isOther;
    /**
     * Null when the advertised name is empty or null, and after the no-arg constructor; initDevice
     * then takes the non-treadmill path.
     */
    public ShDeviceType type;
    public List<BleStep> items = new ArrayList<>();
    public ShPacket lastPacket;
    /**
     * Chooses one-byte or two-byte fields in parseSpeedLimits, and the frame builder in
     * setSpeedInt and setSpeedAndIncline.
     */
    public boolean useNewProtocol = true;
    public String serialNumber;
    public boolean hasExtraInfo;
    public ShDeviceStatus status;
    /**
     * These four stay empty until selectUuids runs, and serviceUuid also stays empty when no
     * discovered service matches.
     */
    public String serviceUuid = "";
    public String writeUuid = "";
    public String notifyUuid = "";
    public String readUuid = "";
    public byte pendingCmd = -1;
    public boolean waitingVersion = false;
    /**
     * Gates all four dispatch methods; no method of this class sets it, so while it is false
     * parsed data is dropped.
     */
    public boolean dataReady = false;
    public String versionText;
    public String deviceId;
    public String displayName;
    public String tagText;
    public String modeText;
    public String dateText;
    public String productCode;
    public long totalTime;

    public int rawSlope;
    public boolean hasSpeedControl;

    public boolean hasSlopeControl;
    public String bootloaderVersion;
    public String hardwareVersion;
    public String softwareVersion;
    public String modelName;
    public String manufacturer;
    /**
     * Both are zero until parseSpeedLimits stores a positive value; setSpeedInt and
     * setSpeedAndIncline clamp to them.
     */
    public int maxSpeed;
    public int minSpeed;
    public int lowerLimit;
    public int upperLimit;
    /**
     * parseSlope writes these together: minIncline is the negated offset and slopeStep the same
     * offset kept positive, which setSpeedFloat and setSpeedAndIncline add back before sending.
     */
    public int absSlope;
    public int minIncline;
    public int maxIncline;
    public int slopeStep;
    public int slopeTarget;
    public String treadmillCode;
    /**
     * The default 10 is not 0.1F, so isTenthMode stays false until this is set to exactly 0.1F; no
     * method of this class changes it.
     */
    public float speedStep = 10;
    public ShDeviceStatus previousStatus;
    public String buildDate;
    public String firmwareVersion;
    public String hardwareModel;

    public DeviceDataListener dataListener;
    public DeviceStatusListener statusListener;
    public DeviceChangeListener changeListener;
    public ExtraCallback extraCallback;

    public ShDevice() {
    }

    public ShDevice(BluetoothDevice bluetoothDevice) {
        this(new BleDevice(bluetoothDevice));
    }

    /**
     * A null BleDevice leaves every field at its default. type is derived only when the advertised
     * name is non-empty, and isBandName reads the name again from bleDevice.
     */
    public ShDevice(BleDevice bleDevice) {
        if (bleDevice != null) {
            this.bleDevice = bleDevice;
            this.rawName = bleDevice.getName();
            this.address = bleDevice.getMac();
            if (!TextUtils.isEmpty(this.rawName)) {
                this.type = DeviceTypeUtil.typeFromName(this.rawName);
            }

            if (DeviceTypeUtil.isBandName(this.bleDevice.getName())) {
                isBle4 = true;
                isOther = false;
            } else {
                isBle4 = false;
                isOther = true;
            }
        }
    }

    /**
     * Call this before getName, getAddress or getBluetoothDevice, which dereference bleDevice and
     * throw NullPointerException on an instance from the no-arg constructor.
     */
    public static boolean isInvalid(ShDevice device) {
        return device == null || device.bleDevice == null;
    }

    public void clearState() {

    }

    public String getName() {
        return bleDevice.getName();
    }

    public BluetoothDevice getBluetoothDevice() {
        return bleDevice.getDevice();
    }

    public String getAddress() {
        return bleDevice.getMac();
    }

    public List<BleStep> getItems() {
        return items;
    }

    /**
     * Each service UUID is lowercased before the comparison, so uuid must be lowercase and
     * non-null. The first match stores its string and stops the loop; with no match serviceUuid
     * keeps its earlier value.
     */
    public void findServiceUuid(List<BluetoothGattService> services, String uuid) {
        for (BluetoothGattService s : services) {
            if (uuid.equals(s.getUuid().toString().toLowerCase())) {
                this.serviceUuid = s.getUuid().toString();
                break;
            }
        }
    }

    /**
     * Characteristic UUIDs are assigned whether or not the service was found; only the non-band
     * layout notifies and reads on one characteristic.
     */
    public void selectUuids(BluetoothGatt gatt) {
        List<BluetoothGattService> services = gatt.getServices();
        if (this.isBle4) {
            this.findServiceUuid(services, "0000180d-0000-1000-8000-00805f9b34fb");
            this.writeUuid = "00002a39-0000-1000-8000-00805f9b34fb";
            this.notifyUuid = "00002a38-0000-1000-8000-00805f9b34fb";
            this.readUuid = "00002a37-0000-1000-8000-00805f9b34fb";
        } else {
            this.findServiceUuid(services, "0000fff0-0000-1000-8000-00805f9b34fb");
            this.writeUuid = "0000fff2-0000-1000-8000-00805f9b34fb";
            this.notifyUuid = "0000fff1-0000-1000-8000-00805f9b34fb";
            this.readUuid = "0000fff1-0000-1000-8000-00805f9b34fb";
        }

    }

    /**
     * versionText is normalized by DeviceTypeUtil, then compared with V1.3.3; sendDragLevel uses
     * the result to pick its frame.
     */
    public boolean isVersionSupported() {
        return DeviceTypeUtil.isVersionAtLeast(DeviceTypeUtil.normalizeVersion(this.versionText), "V1.3.3");
    }

    /**
     * Exact float comparison. When true, parseSlope divides the incline values by 10, and the
     * incline senders multiply by 10.
     */
    public boolean isTenthMode() {
        return this.speedStep == 0.1F;
    }

    /**
     * Needs at least 6 bytes: year, month and day come from bytes 3, 4 and 5, and the year gets a
     * leading 20. Shorter frames store -- instead, and listeners are notified either way.
     */
    public void parseDate(byte[] data) {
        String date;
        if (data.length > 5) {
            int year = BleHexUtils.getUInt8(data, 3);
            int month = BleHexUtils.getUInt8(data, 4);
            int day = BleHexUtils.getUInt8(data, 5);
            date = "20" + NumberUtil.padTwoDigits(year) + NumberUtil.padTwoDigits(month) + NumberUtil.padTwoDigits(day);
        } else {
            date = "--";
        }

        this.buildDate = date;
        this.notifyChanged();
    }

    /**
     * Needs at least 7 bytes so the 32-bit read at offset 3 fits; shorter frames store -1.
     * Listeners are notified in both cases.
     */
    public void parseDuration(byte[] data) {
        if (data.length > 6) {
            this.totalTime = BleHexUtils.getUInt32(data, 3);
        } else {
            this.totalTime = -1L;
        }

        this.notifyChanged();
    }

    /**
     * A 10-byte frame is read with BleHexUtils.getUInt16 and an 8- or 9-byte frame with BleHexUtils.getUInt8, both at offsets 3
     * and 5. Frames of 4 to 7 bytes change nothing but still notify. Frames under 4 bytes do
     * neither.
     */
    public void parseLimits(byte[] data) {
        if (data.length >= 4) {
            if (data.length == 10) {
                this.lowerLimit = BleHexUtils.getUInt16(data, 3);
                this.upperLimit = BleHexUtils.getUInt16(data, 5);
            } else if (data.length >= 8) {
                this.lowerLimit = BleHexUtils.getUInt8(data, 3);
                this.upperLimit = BleHexUtils.getUInt8(data, 5);
            }

            this.notifyChanged();
        }
    }

    /**
     * Byte 3 is the span and byte 4 the offset below zero. Example: bytes 30 and 10 give
     * maxIncline 20, minIncline -10, slopeStep 10, slopeTarget 30 and absSlope 10. In tenth mode,
     * integer division then makes rawSlope, maxIncline, minIncline and slopeStep 3, 2, -1 and 1,
     * while slopeTarget and absSlope keep 30 and 10. A zero byte 3 changes nothing but still
     * notifies.
     */
    public void parseSlope(byte[] data) {
        if (data.length >= 4) {
            if (BleHexUtils.getUInt8(data, 3) > 0) {
                this.rawSlope = BleHexUtils.getUInt8(data, 3);
                this.minIncline = BleHexUtils.getUInt8(data, 4);
                this.maxIncline = this.rawSlope - this.minIncline;
                this.slopeStep = Math.abs(this.minIncline);
                this.minIncline = -this.minIncline;
                this.slopeTarget = this.rawSlope;
                this.absSlope = this.slopeStep;
                if (this.isTenthMode()) {
                    this.rawSlope /= 10;
                    this.maxIncline /= 10;
                    this.minIncline /= 10;
                    this.slopeStep /= 10;
                }

                com.telnotor.ble.fastble.utils.BleLogger.log("max--" + this.maxIncline);
                com.telnotor.ble.fastble.utils.BleLogger.log("min--" + this.minIncline);
                com.telnotor.ble.fastble.utils.BleLogger.log("slope--" + this.slopeStep);
            }

            this.notifyChanged();
        }
    }

    /**
     * The old protocol reads BleHexUtils.getUInt16 at offsets 3 and 5 and needs 7 bytes. The new protocol reads
     * BleHexUtils.getUInt8 at offsets 3 and 4 and needs 5 bytes. Values of zero or less keep the previous limit.
     * Short frames return without notifying.
     */
    public void parseSpeedLimits(byte[] data) {
        if (!this.useNewProtocol) {
            if (data.length < 7) {
                return;
            }

            if (BleHexUtils.getUInt16(data, 3) > 0) {
                this.maxSpeed = BleHexUtils.getUInt16(data, 3);
            }

            if (BleHexUtils.getUInt16(data, 5) > 0) {
                this.minSpeed = BleHexUtils.getUInt16(data, 5);
            }
        } else {
            if (data.length < 5) {
                return;
            }

            if (BleHexUtils.getUInt8(data, 3) > 0) {
                this.maxSpeed = BleHexUtils.getUInt8(data, 3);
            }

            if (BleHexUtils.getUInt8(data, 4) > 0) {
                this.minSpeed = BleHexUtils.getUInt8(data, 4);
            }
        }

        this.notifyChanged();
    }

    public void setExtraCallback(ExtraCallback listener) {
        this.extraCallback = listener;
    }

    /**
     * Parsed data reaches the listener only when one is set and dataReady is true, otherwise it is
     * dropped; dispatchInfo, dispatchState and dispatchRecord follow the same rule.
     */
    public void dispatchParams(ShParamParser params) {
        if (this.dataListener != null && this.dataReady) {
            this.dataListener.onParamParsed(params);
            if (BleLogger.getInstance().isPaused()) {
                BleLogger.error("数据已经解析");
            }
        }

    }

    public void setDataListener(DeviceDataListener listener) {
        this.dataListener = listener;
    }

    /**
     * Called from the parse methods. The listener runs synchronously on the caller's thread and
     * receives this device.
     */
    public void notifyChanged() {
        if (this.changeListener != null) {
            this.changeListener.onDeviceChanged(this);
        }

    }

    public void dispatchInfo(ShInfoParser info) {
        if (this.dataListener != null && this.dataReady) {
            this.dataListener.onInfoParsed(info);
            if (BleLogger.getInstance().isPaused()) {
                BleLogger.error("数据已经解析");
            }
        }

    }

    public void setChangeListener(DeviceChangeListener listener) {
        this.changeListener = listener;
    }

    public void setItems(List<BleStep> items) {
        this.items = items;
    }

    public void dispatchState(ShStateParser state) {
        if (this.dataListener != null && this.dataReady) {
            this.dataListener.onStateParsed(state);
            if (BleLogger.getInstance().isPaused()) {
                BleLogger.error("数据已经解析");
            }
        }

    }

    /**
     * The listener may get two calls. PAUSE from any state but WILL_PAUSE is preceded by
     * WILL_PAUSE, STOP likewise by WILL_STOP, and STANDBY after WILL_STOP by STOP; for example,
     * RUNNING then PAUSE yields WILL_PAUSE, PAUSE. These added states are never stored, and a
     * repeated status is reported again.
     */
    public void updateStatus(ShDeviceStatus newStatus) {
        // status is read before it is overwritten, so these checks compare against the status
        // just before newStatus.
        if (newStatus == ShDeviceStatus.PAUSE && this.status != ShDeviceStatus.WILL_PAUSE) {
            if (this.statusListener != null) {
                this.statusListener.onStatusChange(ShDeviceStatus.WILL_PAUSE);
            }
        } else if (newStatus == ShDeviceStatus.STOP && this.status != ShDeviceStatus.WILL_STOP) {
            if (this.statusListener != null) {
                this.statusListener.onStatusChange(ShDeviceStatus.WILL_STOP);
            }
        } else if (newStatus == ShDeviceStatus.STANDBY && this.status == ShDeviceStatus.WILL_STOP) {
            if (this.statusListener != null) {
                this.statusListener.onStatusChange(ShDeviceStatus.STOP);
            }
        }

        this.previousStatus = this.status;
        this.status = newStatus;
        if (this.statusListener != null) {
            this.statusListener.onStatusChange(this.status);
        }

    }

    public void setStatusListener(DeviceStatusListener listener) {
        this.statusListener = listener;
    }

    public void dispatchRecord(ShRecordParser record) {
        if (this.dataListener != null && this.dataReady) {
            this.dataListener.onRecordParsed(record);
            if (BleLogger.getInstance().isPaused()) {
                BleLogger.error("数据已经解析");
            }
        }

    }

    /**
     * Most command methods end here, handing the frame and this device to the BleManager2
     * singleton.
     */
    public void send(byte[] data) {
        BleManager2.getInstance().writeData(this, data);
    }

    public void sendRange(int start, int end) {
        this.send(CommandUtil.buildResetCommand(start, end));
    }

    public void sendWithResponse(byte[] data) {
        BleManager2.getInstance().writeNoResponse(this, data);
    }

    public void sendQuery() {
        byte[] startCommand = CommandUtil.getStartCommand();
        this.send(startCommand);
    }

    /**
     * Requests the writes in a fixed order: the start, pause and settings frames, then countdown
     * and resume for a treadmill or the stop frame for any other type, including null, and finally
     * the end frame.
     */
    public void initDevice() {
        this.sendQuery();
        this.sendVersionQuery();
        this.sendDeviceInfoQuery();
        if (this.type == ShDeviceType.treadmill) {
            this.sendSummaryQuery();
            this.sendTrainingQuery();
        }

        if (this.type != ShDeviceType.treadmill) {
            this.sendStartMode();
        }

        this.sendHistoryQuery();
    }

    public void sendVersionQuery() {
        byte[] pauseCommand = CommandUtil.getPauseCommand();
        this.send(pauseCommand);
    }

    public void sendStartMode() {
        byte[] cmd = CommandUtil.getStopCommand();
        this.send(cmd);
    }

    public void sendHeartbeat() {
        byte[] timeCommand = CommandUtil.getTimeCommand();
        this.send(timeCommand);
    }

    public void sendResetQuery() {
        byte[] displayOffCommand = CommandUtil.getDisplayOffCommand();
        this.send(displayOffCommand);
    }

    public void sendSpeedQuery() {
        byte[] lockCommand = CommandUtil.getLockCommand();
        this.send(lockCommand);
    }

    /**
     * waitingVersion is set before the write, so it is already true by the time a reply can
     * arrive.
     */
    public void requestSecurityCode() {
        String text = "AT+DINF?\r\n";
        byte[] data = BleHexUtils.stringToBytes(text);
        // CR and LF are escaped so the logged command stays on one line.
        BleLogger.error("==>发送指令[读取防篡码]" + text.replace("\r", "\\r").replace("\n", "\\n"));
        this.waitingVersion = true;
        BleManager2.getInstance().writeDataWithResponse(this, data, false);
    }

    public void sendPowerOn() {
        byte[] cmd = CommandUtil.getTargetCommand();
        this.send(cmd);
    }

    /**
     * Names containing T399P take the sendDragLevel path; a null or empty rawName gets the
     * display-on frame.
     */
    public void sendModelQuery() {
        if (!TextUtils.isEmpty(this.rawName) && this.rawName.contains("T399P")) {
            this.sendDragLevel();
        } else {
            byte[] displayOnCommand = CommandUtil.getDisplayOnCommand();
            this.send(displayOnCommand);
        }

    }

    public void sendDeviceInfoQuery() {
        byte[] settingsCommand = CommandUtil.getSettingsCommand();
        this.send(settingsCommand);
    }

    public void sendSetting(int index, int value) {
        byte[] packetCommand = CommandUtil.buildPacketCommand(index, value);
        this.send(packetCommand);
    }

    public void sendMode(int mode) {
        byte[] calibrateCommand = CommandUtil.buildCalibrateCommand(mode);
        this.send(calibrateCommand);
    }

    /**
     * Clamps to minIncline..maxIncline, adds slopeStep, scales by 10 in tenth mode and truncates
     * to int. With limits -10..20 and step 10, an input of 25 clamps to 20 and 30 is sent; in
     * tenth mode with -1..2 and step 1, 1.5 becomes 2.5 and 25 is sent.
     */
    public void setSpeedFloat(float speed) {
        if (speed > (float) this.maxIncline) {
            speed = (float) this.maxIncline;
        }

        if (speed < (float) this.minIncline) {
            speed = (float) this.minIncline;
        }

        speed += (float) this.slopeStep;
        if (this.isTenthMode()) {
            speed *= 10.0F;
        }

        byte[] recordCommand = CommandUtil.buildRecordCommand((int) speed);
        this.send(recordCommand);
    }

    /**
     * The upper bound is applied first, so if minSpeed exceeds maxSpeed the result is minSpeed.
     * Before any limits are parsed both are zero, and every speed becomes 0.
     */
    public void setSpeedInt(int speed) {
        if (speed > this.maxSpeed) {
            speed = this.maxSpeed;
        }

        if (speed < this.minSpeed) {
            speed = this.minSpeed;
        }

        if (this.useNewProtocol) {
            byte[] levelCommand = CommandUtil.buildLevelCommand(speed);
            this.send(levelCommand);
        } else {
            byte[] codeCommand = CommandUtil.buildCodeCommand(speed);
            this.send(codeCommand);
        }

    }

    public void sendTrainingQuery() {
        byte[] resumeCommand = CommandUtil.getResumeCommand();
        this.send(resumeCommand);
    }

    public void sendHistoryQuery() {
        byte[] endCommand = CommandUtil.getEndCommand();
        this.send(endCommand);
    }

    public void sendSummaryQuery() {
        byte[] countdownCommand = CommandUtil.getCountdownCommand();
        this.send(countdownCommand);
    }

    /**
     * Speed is clamped as in setSpeedInt and incline as in setSpeedFloat; the speed is passed
     * unscaled to the builder.
     */
    public void setSpeedAndIncline(int speed, float incline) {
        if (incline > (float) this.maxIncline) {
            incline = (float) this.maxIncline;
        }

        if (incline < (float) this.minIncline) {
            incline = (float) this.minIncline;
        }

        if (speed > this.maxSpeed) {
            speed = this.maxSpeed;
        }

        if (speed < this.minSpeed) {
            speed = this.minSpeed;
        }

        byte[] targetCommand;
        // The offset makes the incline non-negative. With step 3 in tenths mode, 1.5 becomes 4.5,
        // and both protocols send 45, as setSpeedFloat does.
        incline += (float) this.slopeStep;
        int inclineInt = this.isTenthMode() ? (int) (incline * 10.0F) : (int) incline;
        if (this.useNewProtocol) {
            targetCommand = CommandUtil.buildParamCommand(speed, inclineInt);
        } else {
            targetCommand = CommandUtil.buildParamCommandFromValue(speed, inclineInt);
        }

        this.send(targetCommand);
    }

    /**
     * Firmware at V1.3.3 or later gets the sync frame, and anything else the status frame;
     * sendModelQuery reaches this for T399P names.
     */
    public void sendDragLevel() {
        if (this.isVersionSupported()) {
            byte[] syncCommand = CommandUtil.getSyncCommand();
            this.send(syncCommand);
        } else {
            byte[] statusCommand = CommandUtil.getStatusCommand();
            this.send(statusCommand);
        }

    }

    public void sendCountdownQuery() {
        byte[] echoCommand = CommandUtil.getEchoCommand();
        this.send(echoCommand);
    }

    public void sendSlopeQuery() {
        byte[] versionCommand = CommandUtil.getVersionCommand();
        this.send(versionCommand);
    }

    /**
     * The builder is told whether tenth mode is on, so speedStep must be settled before a program
     * is sent.
     */
    public void sendProgram(List<BleStep> data) {
        byte[] dataCommand = CommandUtil.buildDataCommand(this.isTenthMode(), data);
        this.sendWithResponse(dataCommand);
    }

    public void detach() {
        BleManager2.getInstance().disconnectDevice(this);
    }
}
