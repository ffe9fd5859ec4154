package com.telnotor.ble;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.telnotor.ble.callback.BleGattCallback;
import com.telnotor.ble.callback.ScanListener;
import com.telnotor.ble.constant.ShDeviceStatus;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.data.ShDeviceSession;
import com.telnotor.ble.data.ShDeviceType;
import com.telnotor.ble.data.ShPacket;
import com.telnotor.ble.data.ShStateParser;
import com.telnotor.ble.fastble.BleClientImpl;
import com.telnotor.ble.fastble.callback.BleScanCallback;
import com.telnotor.ble.fastble.callback.NotifyCallback;
import com.telnotor.ble.fastble.callback.WriteCallback;
import com.telnotor.ble.fastble.data.BleDevice;
import com.telnotor.ble.fastble.exception.BleException;
import com.telnotor.ble.fastble.utils.BleHexUtils;
import com.telnotor.ble.logcat.BleLogger;
import com.telnotor.ble.util.CommandUtil;
import com.telnotor.ble.util.DeviceTypeUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * The session with the connected fitness device. Commands go out as frames
 * (0x02, command bytes, XOR of the command bytes, 0x03) one at a time; notified bytes are
 * collected until whole frames (CommandUtil.isValidFrame) can be cut from them, and each frame
 * is handed to the device's parsers: 0x51 status, 0x50 device limits, 0x52 information,
 * 0x53 0x0C the stored program. While connected the status is asked for every second.
 */
@SuppressLint("MissingPermission")
public class BleClient extends ShDeviceSession {

    public static final byte FRAME_START = 0x02;
    public static final byte FRAME_END = 0x03;
    /** Bytes kept without a whole frame in them before the oldest are dropped. */
    public static final int MAX_BUFFER = 512;
    public static final long STATUS_POLL_MS = 1000;
    public static final long RECONNECT_DELAY_MS = 2000;

    private static volatile BleClient instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Deque<byte[]> sendQueue = new ArrayDeque<>();
    private boolean writing;
    private ShDevice writingDevice;
    private BleGattCallback connectCallback;

    private final Runnable statusPoll = new Runnable() {
        @Override
        public void run() {
            ShDevice current = device;
            // a machine being linked (connectWithCallback) is the device before its services are known
            if (current == null || !isConnected || !current.dataReady) {
                return;
            }
            // ackPending (BleManager2.setIgnoreFlag) holds the poll back.
            if (!ackPending) {
                current.sendCountdownQuery();
            }
            handler.postDelayed(this, STATUS_POLL_MS);
        }
    };

    public static BleClient getInstance() {
        if (instance == null) {
            synchronized (BleClient.class) {
                if (instance == null) {
                    instance = new BleClient();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        if (this.application == null) {
            this.application = application;
        }
        BleClientImpl.getInstance().init(application);
        hasInit = true;
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Whether a heart-rate band is connected (BleManager.isBandConnected). */
    public boolean isOperating() {
        return isConnected(peerDevice);
    }

    public boolean isConnected(ShDevice shDevice) {
        if (ShDevice.isInvalid(shDevice)) {
            return false;
        }
        return BleClientImpl.getInstance().isConnected(shDevice.bleDevice);
    }

    /**
     * Scans and hands each peripheral on as a ShDevice. With verbose (BleManager2.setFilterEnabled)
     * only peripherals whose name gives a known device type are passed.
     */
    public void startScan(final ScanListener listener) {
        BleClientImpl.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                if (listener != null) {
                    listener.onScanStart(success);
                }
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                ShDevice device = new ShDevice(bleDevice);
                if (listener != null && accept(device)) {
                    listener.onLeScan(device);
                }
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                ShDevice device = new ShDevice(bleDevice);
                if (listener != null && accept(device)) {
                    listener.onScanning(device);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                List<ShDevice> devices = new ArrayList<>();
                if (scanResultList != null) {
                    for (BleDevice bleDevice : scanResultList) {
                        ShDevice device = new ShDevice(bleDevice);
                        if (accept(device)) {
                            devices.add(device);
                        }
                    }
                }
                if (listener != null) {
                    listener.onScanFinish(devices);
                }
            }
        });
    }

    private boolean accept(ShDevice device) {
        return !verbose || (device.type != null && device.type != ShDeviceType.unKnow);
    }

    public void stop() {
        BleClientImpl.getInstance().cancelScan();
    }

    public void connect(ShDevice shDevice, BleGattCallback callback) {
        connectWithCallback(shDevice, callback);
    }

    /**
     * Connects the device with this address; given a name instead (a bound device's deviceUnionId,
     * BleManager.connectByName), a scan looks for the device in range that advertises it.
     */
    public void connectByMac(String mac, BleGattCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && mac != null && !BluetoothAdapter.checkBluetoothAddress(mac)) {
            connectByName(mac, callback);
            return;
        }
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            if (callback != null) {
                callback.onConnectFail(null, new BleException(BleException.ERROR_CODE_OTHER, "invalid address " + mac));
            }
            return;
        }
        connectWithCallback(new ShDevice(adapter.getRemoteDevice(mac)), callback);
    }

    private void connectByName(final String name, final BleGattCallback callback) {
        final boolean[] found = {false};
        BleClientImpl.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                if (!success) {
                    onScanFinished(null);
                }
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                if (!found[0] && name.equals(bleDevice.getName())) {
                    found[0] = true;
                    BleClientImpl.getInstance().cancelScan();
                    connectWithCallback(new ShDevice(bleDevice), callback);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                if (!found[0] && callback != null) {
                    found[0] = true;
                    callback.onConnectFail(null, new BleException(BleException.ERROR_CODE_OTHER, "not found " + name));
                }
            }
        });
    }

    /**
     * On success the device picks its UUIDs from the services found, becomes the session's
     * device, subscribes to its notify characteristic, and, once that took, starts its query
     * sequence (ShDevice.initDevice) and the status poll.
     */
    public void connectWithCallback(final ShDevice shDevice, final BleGattCallback callback) {
        if (ShDevice.isInvalid(shDevice)) {
            if (callback != null) {
                callback.onConnectFail(shDevice, new BleException(BleException.ERROR_CODE_OTHER, "no device"));
            }
            return;
        }
        this.connectCallback = callback;
        if (!shDevice.isBle4) {
            this.device = shDevice;
        }
        BleClientImpl.getInstance().connect(shDevice.bleDevice, new com.telnotor.ble.fastble.callback.BleGattCallback() {
            @Override
            public void onStartConnect() {
                BleLogger.info("开始连接 " + shDevice.rawName);
                if (callback != null) {
                    callback.onStartConnect();
                }
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                BleLogger.error("连接失败 " + exception);
                if (!shDevice.isBle4) {
                    isConnected = false;
                }
                errorCount++;
                if (callback != null) {
                    callback.onConnectFail(shDevice, exception);
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt bluetoothGatt, int status) {
                onConnected(shDevice, bluetoothGatt);
                if (callback != null) {
                    callback.onConnectSuccess(shDevice, bluetoothGatt, status);
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt bluetoothGatt, int status) {
                onDisconnected(shDevice, isActiveDisConnected);
                if (callback != null) {
                    callback.onDisConnected(isActiveDisConnected, shDevice, bluetoothGatt, status);
                }
            }
        });
    }

    void onConnected(final ShDevice shDevice, BluetoothGatt bluetoothGatt) {
        if (shDevice.isBle4) {
            onBandConnected(shDevice, bluetoothGatt);
            return;
        }
        this.gatt = bluetoothGatt;
        this.device = shDevice;
        this.isConnected = true;
        this.errorCount = 0;
        this.deviceType = shDevice.type;
        this.sessionId = shDevice.rawName;
        this.recvBuffer = new byte[0];
        this.pendingText = "";
        synchronized (this) {
            sendQueue.clear();
            writing = false;
        }
        shDevice.selectUuids(bluetoothGatt);
        // The model id is the advertised name less its serial: "SH-T310-1234" gives "SH-T310".
        int serialAt = shDevice.rawName == null ? -1 : shDevice.rawName.lastIndexOf('-');
        if (shDevice.deviceId == null && serialAt > 0) {
            shDevice.deviceId = shDevice.rawName.substring(0, serialAt);
        }
        BleClientImpl.getInstance().notify(shDevice.bleDevice, shDevice.serviceUuid, shDevice.notifyUuid, false,
                new NotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        shDevice.dataReady = true;
                        shDevice.initDevice();
                        handler.removeCallbacks(statusPoll);
                        handler.postDelayed(statusPoll, STATUS_POLL_MS);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        BleLogger.error("订阅失败 " + exception);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // a machine linked again is heard on its earlier link too: the session listens on its own
                        if (shDevice == device) {
                            onReceive(shDevice, data);
                        } else if (CommandUtil.isValidFrame(data) && data.length > 4 && data[1] == 0x51) {
                            // the earlier link's device, still held by its callers (MainActivity's idle check), keeps the machine's status
                            ShDeviceStatus status = ShStateParser.statusOf(data[2] & 0xFF);
                            if (status != shDevice.status) {
                                shDevice.updateStatus(status);
                            }
                        }
                    }
                });
    }

    /**
     * A heart-rate band is the session's peerDevice, beside the machine: its heart rate
     * measurements (0x2A37: flags, then the rate as one byte, or two when flag bit 0 is set) go to
     * its extra callback (BleManager.addBandCallback).
     */
    void onBandConnected(final ShDevice shDevice, BluetoothGatt bluetoothGatt) {
        this.peerDevice = shDevice;
        shDevice.selectUuids(bluetoothGatt);
        BleClientImpl.getInstance().notify(shDevice.bleDevice, shDevice.serviceUuid, shDevice.readUuid, false,
                new NotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        shDevice.dataReady = true;
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        BleLogger.error("订阅失败 " + exception);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        if (data == null || data.length < 2 || shDevice.extraCallback == null) {
                            return;
                        }
                        int rate = (data[0] & 1) == 0 || data.length < 3 ? data[1] & 0xFF : BleHexUtils.getUInt16(data, 1);
                        shDevice.extraCallback.heartRateNotify(rate);
                    }
                });
    }

    void onDisconnected(final ShDevice shDevice, boolean active) {
        if (shDevice.isBle4) {
            shDevice.dataReady = false;
            if (peerDevice == shDevice) {
                peerDevice = null;
            }
            return;
        }
        if (device != shDevice) {
            shDevice.dataReady = false;
            return;
        }
        handler.removeCallbacks(statusPoll);
        isConnected = false;
        shDevice.dataReady = false;
        synchronized (this) {
            sendQueue.clear();
            writing = false;
        }
        if (device == shDevice) {
            gatt = null;
        }
        // A link that drops without being asked to is tried again while autoReconnect is on and
        // reconnecting is enabled (closed, set by BleManager2.setReconnectEnabled).
        if (!active && autoReconnect && closed) {
            handler.postDelayed(() -> {
                if (autoReconnect && !isConnected(shDevice)) {
                    connectWithCallback(shDevice, connectCallback);
                }
            }, RECONNECT_DELAY_MS);
        }
    }

    public void disconnect() {
        if (device != null) {
            disconnectDevice(device);
        }
    }

    public void disconnectDevice(ShDevice shDevice) {
        if (ShDevice.isInvalid(shDevice)) {
            return;
        }
        handler.removeCallbacks(statusPoll);
        BleClientImpl.getInstance().disconnect(shDevice.bleDevice);
    }

    public void disconnectAll() {
        handler.removeCallbacks(statusPoll);
        BleClientImpl.getInstance().disconnectAllDevice();
    }

    /** 0x02, the command bytes, their XOR, 0x03. */
    public static byte[] frame(byte[] body) {
        byte[] out = new byte[body.length + 3];
        out[0] = FRAME_START;
        int xor = 0;
        for (int i = 0; i < body.length; i++) {
            out[i + 1] = body[i];
            xor ^= body[i];
        }
        out[body.length + 1] = (byte) xor;
        out[body.length + 2] = FRAME_END;
        return out;
    }

    /** Frames the command and queues it behind the writes not yet confirmed. */
    public void writeData(ShDevice shDevice, byte[] packet) {
        if (packet == null || packet.length == 0) {
            return;
        }
        enqueue(shDevice, frame(packet));
    }

    /**
     * Sends the bytes as they are (a text command such as the AT query), behind the queue when
     * useQueue is set, at once otherwise.
     */
    public void writeDataWithResponse(ShDevice shDevice, byte[] packet, boolean useQueue) {
        if (packet == null || packet.length == 0) {
            return;
        }
        if (useQueue) {
            enqueue(shDevice, packet);
        } else {
            writeNow(shDevice, packet, null);
        }
    }

    /** Frames the command and sends it at once, past the queue. */
    public void writeNoResponse(ShDevice shDevice, byte[] packet) {
        if (packet == null || packet.length == 0) {
            return;
        }
        writeNow(shDevice, frame(packet), null);
    }

    /** Sends the command at once and reports to callback; framed unless raw is set. */
    public void writeWithCallback(ShDevice shDevice, byte[] packet, boolean raw, WriteCallback callback) {
        if (packet == null || packet.length == 0) {
            if (callback != null) {
                callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "the data to be written is empty"));
            }
            return;
        }
        writeNow(shDevice, raw ? packet : frame(packet), callback);
    }

    /** Writes to the given characteristic of the device, unframed. */
    public void write(ShDevice shDevice, String serviceUuid, String writeUuid, byte[] data, WriteCallback callback) {
        if (ShDevice.isInvalid(shDevice)) {
            if (callback != null) {
                callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "no device"));
            }
            return;
        }
        BleClientImpl.getInstance().write(shDevice.bleDevice, serviceUuid, writeUuid, data, callback);
    }

    private void writeNow(ShDevice shDevice, byte[] data, WriteCallback callback) {
        if (ShDevice.isInvalid(shDevice)) {
            return;
        }
        BleLogger.info(sendLabel + BleHexUtils.formatHexString(data));
        lastCommand = new ShPacket(data);
        write(shDevice, shDevice.serviceUuid, shDevice.writeUuid, data, callback);
    }

    private void enqueue(ShDevice shDevice, byte[] data) {
        if (ShDevice.isInvalid(shDevice)) {
            return;
        }
        synchronized (this) {
            if (writing && writingDevice == shDevice) {
                sendQueue.add(data);
                return;
            }
            writing = true;
            writingDevice = shDevice;
        }
        sendQueued(shDevice, data);
    }

    private void sendQueued(final ShDevice shDevice, byte[] data) {
        sendCount++;
        writeNow(shDevice, data, new WriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                if (current >= total) {
                    next(shDevice);
                }
            }

            @Override
            public void onWriteFailure(BleException exception) {
                BleLogger.error("写入失败 " + exception);
                next(shDevice);
            }
        });
    }

    private void next(ShDevice shDevice) {
        byte[] data;
        synchronized (this) {
            data = sendQueue.poll();
            if (data == null) {
                writing = false;
                writingDevice = null;
                return;
            }
        }
        sendQueued(shDevice, data);
    }

    /**
     * Collects notified bytes and handles each whole frame found. Bytes before a frame start are
     * dropped. While the device waits for its AT answer, text ending in CR LF is taken as that
     * answer (the device's anti-tamper code, kept in serialNumber).
     */
    public void onReceive(ShDevice shDevice, byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        BleLogger.info(receiveLabel + BleHexUtils.formatHexString(data));
        if (notifyCallback != null) {
            notifyCallback.onCharacteristicChanged(data);
        }
        if (shDevice.waitingVersion && data[0] != FRAME_START) {
            pendingText += new String(data);
            int end = pendingText.indexOf("\r\n");
            if (end >= 0) {
                shDevice.serialNumber = pendingText.substring(0, end).trim();
                shDevice.waitingVersion = false;
                pendingText = "";
                shDevice.notifyChanged();
            }
            return;
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        buffer.write(recvBuffer, 0, recvBuffer.length);
        buffer.write(data, 0, data.length);
        byte[] buf = buffer.toByteArray();
        int start = 0;
        // The first start byte no whole frame follows yet: kept for the next notification unless
        // a later frame shows it was a broken one.
        int keepFrom = -1;
        while (true) {
            while (start < buf.length && buf[start] != FRAME_START) {
                start++;
            }
            if (start >= buf.length) {
                break;
            }
            int frameEnd = -1;
            for (int i = start + 3; i < buf.length; i++) {
                if (buf[i] == FRAME_END && CommandUtil.isValidFrame(Arrays.copyOfRange(buf, start, i + 1))) {
                    frameEnd = i;
                    break;
                }
            }
            if (frameEnd < 0) {
                if (keepFrom < 0) {
                    keepFrom = start;
                }
                start++;
                continue;
            }
            handlePacket(shDevice, new ShPacket(Arrays.copyOfRange(buf, start, frameEnd + 1)));
            keepFrom = -1;
            start = frameEnd + 1;
        }
        byte[] rest = Arrays.copyOfRange(buf, keepFrom >= 0 ? keepFrom : buf.length, buf.length);
        if (rest.length > MAX_BUFFER) {
            rest = Arrays.copyOfRange(rest, rest.length - MAX_BUFFER, rest.length);
        }
        recvBuffer = rest;
    }

    /** One whole frame from the device. */
    public void handlePacket(ShDevice shDevice, ShPacket pkt) {
        lastFrame = pkt;
        shDevice.lastPacket = pkt;
        switch (pkt.cmd) {
            case 0x51:
                stateParser.parse(pkt);
                ShDeviceStatus status = stateParser.status;
                if (status != null && status != shDevice.status) {
                    previousStatus = shDevice.status;
                    shDevice.updateStatus(status);
                }
                currentStatus = status;
                if (status == ShDeviceStatus.RUNNING && pkt.payload.length > 1) {
                    paramParser.parsePayload(pkt, shDevice.isTenthMode());
                    shDevice.dispatchParams(paramParser);
                }
                shDevice.dispatchState(stateParser);
                break;
            case 0x50:
                switch (pkt.subCmd) {
                    case 0x01:
                        shDevice.parseDate(pkt.data);
                        break;
                    case 0x02:
                        shDevice.parseSpeedLimits(pkt.data);
                        break;
                    case 0x03:
                        shDevice.parseSlope(pkt.data);
                        break;
                    case 0x04:
                        shDevice.parseDuration(pkt.data);
                        break;
                    case 0x08:
                        shDevice.parseLimits(pkt.data);
                        break;
                    default:
                        lastAck = pkt;
                        break;
                }
                break;
            case 0x52:
                infoParser.parse(pkt);
                // The firmware text ("P0002_SH-T310_V1.0.1_20231210") names the version the OTA
                // check and the device screens read.
                if (!infoParser.text.isEmpty()) {
                    shDevice.modeText = infoParser.text;
                    shDevice.dateText = shDevice.deviceId;
                    shDevice.hardwareModel = shDevice.versionText = DeviceTypeUtil.getModelName(infoParser.text);
                    shDevice.notifyChanged();
                }
                shDevice.dispatchInfo(infoParser);
                break;
            case 0x53:
                if (pkt.subCmd == 0x0C) {
                    packetParser.parse(pkt);
                    shDevice.setItems(packetParser.steps);
                    // a machine that took the program sends it back; TreadmillConfigActivity's 提交 reads both flags
                    shDevice.hasSpeedControl = shDevice.hasSlopeControl = !packetParser.steps.isEmpty();
                    hasRecord = true;
                    shDevice.dispatchRecord(packetParser);
                    shDevice.notifyChanged();
                } else {
                    lastAck = pkt;
                }
                break;
            default:
                lastAck = pkt;
                break;
        }
    }
}
