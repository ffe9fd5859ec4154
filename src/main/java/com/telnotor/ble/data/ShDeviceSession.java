/*
 * Holds per-connection state for one device session: the GATT handle, notify and session
 * callbacks, a worker thread, a receive buffer, retry and error counters, four payload parsers and
 * the last frames seen. It declares fields only, with no methods. Protected fields are reachable
 * only from subclasses and from this package.
 */
package com.telnotor.ble.data;

import android.app.Application;
import android.bluetooth.BluetoothGatt;

import com.telnotor.ble.constant.ShDeviceStatus;

import com.telnotor.ble.fastble.callback.NotifyCallback;
import com.telnotor.ble.listener.SessionCallback;

public class ShDeviceSession {
    protected String deviceName;
    protected String deviceAddress;
    public BluetoothGatt gatt;
    public NotifyCallback notifyCallback;
    protected int mtuSize;
    protected String serviceName;
    protected SessionCallback writeCallback;
    protected SessionCallback remoteCallback;
    protected Thread workerThread;
    protected String sendLabel = "==>发送指令";
    public int retryCount = 0;
    protected String receiveLabel = "<==接收指令";
    /**
     * volatile, so a change made on one thread, such as workerThread, is visible to the others
     * without locking; the other flags lack that guarantee.
     */
    protected volatile boolean running;
    protected boolean hasInit = false;

    protected boolean isPaused = false;
    protected boolean hasPending = false;
    protected boolean hasQueued = false;
    protected int sendCount = 0;
    protected boolean timeoutFlag = false;
    protected int maxRetry = 0;
    protected int slotIndex = 0;
    protected int readTimeout = -1;
    /**
     * Starts as an empty array rather than null, so length checks and copies work before any bytes
     * arrive.
     */
    protected byte[] recvBuffer = new byte[0];
    protected String pendingText = "";

    /**
     * Each session creates its parsers once and reuses them. ShParamParser overwrites only the
     * fields its payload reaches, so older values can persist across frames.
     */
    protected ShRecordParser packetParser = new ShRecordParser();
    protected ShParamParser paramParser = new ShParamParser();
    protected ShInfoParser infoParser = new ShInfoParser();
    protected ShStateParser stateParser = new ShStateParser();
    public ShPacket lastFrame;
    public boolean ackPending = false;
    public ShPacket lastAck;
    public ShPacket lastCommand;
    public boolean logEnabled = false;
    public boolean verbose = false;
    public boolean isConnected;
    public boolean autoReconnect = true;
    public boolean started = false;
    public boolean closed = false;
    public ShDevice device;
    public ShDevice peerDevice;
    public ShDeviceStatus previousStatus;
    public ShDeviceStatus currentStatus;
    public int mtuLimit = 190;
    public int errorCount = 0;
    public String sessionId;
    public boolean hasRecord;
    protected Application application;
    public ShDeviceType deviceType;
}
