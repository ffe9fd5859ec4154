/*
 * Runs a bound Android service that manages Bluetooth LE GATT connections to fitness devices and
 * turns their notifications into app broadcasts and EventBus events. A connect call opens a GATT
 * link with gattCallback; once connected it requests a larger MTU and discovers services.
 * setupGattServices then picks a service, records notify, write and selected characteristics per
 * device address in static tables, and enables notifications. Incoming notifications are either
 * parsed as heart-rate readings or reassembled into device frames, filtered and rebroadcast, while
 * writeToDevice sends bytes through the recorded write characteristic. Connections are tracked per
 * address in gattMap and in the application-wide GATT cache, and disconnects clear both.
 */
package com.telvaro.paobu.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.collection.ArrayMap;

import com.dorroria.sdk.aidevice.manager.ADAiDeviceManager;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ThreadManager;
import com.telnotor.ble.fastble.bluetooth.BleBluetooth;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.event.BluetoothGattStatusEvent;
import com.telvaro.paobu.event.DeviceConnectEvent;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.unity3d.player.utils.BikeBleAppManager;
import com.unity3d.player.utils.BikeBleGameManager;

import java.util.Arrays;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands itself to in-process clients through LocalBinder. Every connection it opens uses the
 * single gattCallback instance, so all devices share that callback's modelReceived flag and the
 * service's packetBuffer, sequenceCounter and mBluetoothGatt state.
 */
@SuppressLint("MissingPermission")
public class BluetoothConnectService extends Service {
    /**
     * Intent actions sent with sendBroadcast: ACTION_CONNECT carries JSON connect info, and
     * ACTION_UNCONNECT carries the lost device's address.
     */
    public static final String ACTION_CONNECT = "CONNECT";
    public static final String ACTION_UNCONNECT = "UNCONNECT";
    //广播Action
    public static final String ACTION_READ_DATA = "READ_DATA";
    /**
     * Action of the ordered broadcast that broadcastDeviceConnect sends once a device's identity
     * frame has been parsed.
     */
    public static final String ACTION_CONNECT_DEVICE = "CONNECT_DEVICE";
    /**
     * Set to null in onDestroy, so callers reading it must expect null once the service is gone.
     */
    public static BluetoothConnectService sInstance;

    /**
     * Obtained in onCreate, and again in connectDevice if it is still null. isBluetoothEnabled and
     * the retry path in onConnectionStateChange dereference it directly.
     */
    private BluetoothAdapter bluetoothAdapter;

    /**
     * The GATT from the most recent connection-state change. setNotification and onMtuChanged act
     * on it, so with several devices it points at whichever one reported last.
     */
    private BluetoothGatt mBluetoothGatt;

    private final String logTag = this.getClass().getName();

    /**
     * Set by connectDevice. When true, setupGattServices skips its first service search and goes
     * straight to the second.
     */
    private boolean heartConnect;

    /**
     * 键为Address
     */
    private static Dictionary<String, BluetoothGattCharacteristic> notifyCharacteristics = new Hashtable<>();

    /**
     * 键为Address
     */
    private static Dictionary<String, BluetoothGattCharacteristic> writeCharacteristics = new Hashtable<>();

    /**
     * Per-address characteristic chosen through getUuidForDeviceName. onCharacteristicChanged
     * ignores notifications from any other characteristic. Like the two tables above it is static,
     * so its entries outlive a service instance.
     */
    private static Dictionary<String, BluetoothGattCharacteristic> selectedCharacteristics = new Hashtable<>();

    /**
     * Set by setupGattServices from the service it picked. Because it is static, it reflects the
     * last device that was set up.
     */
    public static UUID serviceUuid = null;

    public static UUID fallbackUuid = null;

    /**
     * Taken from the second characteristic of the chosen service in setupGattServices.
     */
    public static UUID writeCharacteristicUuid = null;

    /**
     * Taken from the first characteristic of the chosen service. setNotification compares against
     * it, so it must be set before that method runs.
     */
    public static UUID notifyCharacteristicUuid = null;

    BluetoothGattService gattService;

    // 设备名称关键字，与下面的特征值UUID一一对应
    private String[] deviceNameKeywords = {
            "", "", "", "",
            "", "", "", ""};
    /**
     * Parallel to deviceNameKeywords: entry i is the characteristic UUID used when a device name
     * contains keyword i, so both arrays must keep the same length and order.
     */
    private String[] deviceCharUuids = {
            "", "",
            "", "",
            "", "",
            "", ""};
    /**
     * Filled by setupGattServices with the first two characteristics of the chosen service.
     * writeToDevice and notification filtering read the per-address tables instead.
     */
    BluetoothGattCharacteristic writeCharacteristic = null;
    BluetoothGattCharacteristic notifyCharacteristic = null;


    /**
     * Matched against the upper-cased device name in onCharacteristicChanged to route a device to
     * heart-rate parsing.
     */
    private String deviceNameFilter = "";   //蓝牙名称过滤

    private final IBinder binder = new LocalBinder();

    /**
     * Returned from onBind so in-process clients can call the service's public methods directly.
     */
    public class LocalBinder extends Binder {
        public BluetoothConnectService getService() {
            return BluetoothConnectService.this;
        }
    }

    /**
     * Open GATT per device address for this service's own connections. Changes happen under a lock
     * on the service, the same lock the synchronized connect methods hold.
     */
    private ArrayMap<String, BluetoothGatt> gattMap = new ArrayMap<>();
    private BluetoothManager bluetoothManager = null;

    private String deviceModel = "";

    /**
     * Counts retries for the current connection attempt after a failure status. It is reset by
     * connectDevice, when the retries run out, and when the device lookup fails.
     */
    private int reconnectCount = 0;

    /**
     * Upper bound on those retries. The sixth failing status in a row (the first one plus five
     * retries) goes to handleDisconnect.
     */
    private int maxReconnectCount = 5;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The adapter must exist before connectDevice or isBluetoothEnabled runs.
        initBluetoothAdapter();

    }

    @SuppressLint("NewApi")
    private void initBluetoothAdapter() {
        bluetoothAdapter = ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }


    @Override
    public void onDestroy() {
        // Only forgets the map entries; the application GATT cache is not touched here.
        gattMap.clear();
        sInstance = null;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system does not recreate the service on its own after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * 不同设备其收发读取的Characteristic不一样，根据具体设备取出其对应的特征值UUID
     *
     * @param strName 设备名称
     * @return 特征值UUID
     */
    public String getUuidForDeviceName(String strName) {
        // Returns the UUID at the index of the first keyword the name contains, or an empty string
        // when none match. A null name throws.
        int len = deviceNameKeywords.length;
        for (int i = 0; i < len; ++i) {
            if (strName.contains(deviceNameKeywords[i])) {
                return deviceCharUuids[i];
            }
        }
        return "";
    }


    /**
     * Treats null, empty or short (under 6 characters) hex as repeated. Otherwise it splits off
     * the first five characters and reports a repeat when the rest is longer and contains them.
     * Example: "ABCDEABCDE12" gives "ABCDE" and "ABCDE12", so it returns true.
     */
    private boolean isRepeated(String receiveInfo) {
        if (CommonUtils2.isNullOrEmpty(receiveInfo) || receiveInfo.length() < 6)
            return true;
        String tail = receiveInfo.substring(0, 5);
        String head = receiveInfo.substring(5, receiveInfo.length());
        if (head.length() > tail.length() && head.contains(tail))
            return true;
        else {
            return false;
        }
    }


    /**
     * Holds a partial frame between notifications. It is empty when nothing is pending and
     * otherwise starts with 0x02.
     */
    private byte[] packetBuffer = new byte[0];
    /**
     * -1 means idle. It becomes 0 after a qualifying 0x55 status packet, then runs 1 to 4 while
     * the 0x51 packets that follow are skipped.
     */
    private int sequenceCounter = -1;

    /**
     * 设备通知数据
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        // True once the model string came from a characteristic read; it is reset on each service
        // discovery. It decides which byte layout the 0x50 0x00 identity frame is parsed with.
        private boolean modelReceived = false;

        /**
         * byte数组转换成大写十六进制字符串
         */
        public String toHexString(byte[] src) {
            // Each byte is masked to 0-255 and written as two hex digits, so {0x0A, 0xFF} gives
            // "0AFF". Null or empty input returns null, so callers that call methods on the result
            // need non-empty data.
            StringBuilder stringBuilder = new StringBuilder("");
            if (src == null || src.length <= 0) {
                return null;
            }
            for (int i = 0; i < src.length; i++) {
                int v = src[i] & 0xFF;
                String hv = Integer.toHexString(v);
                if (hv.length() < 2) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(hv);
            }
            return stringBuilder.toString().toUpperCase();
        }


        // 数据写入成功 对应发送数据
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            String receiveInfo = toHexString(characteristic.getValue());
            receiveInfo.contains("");
        }

        // Needs notifyCharacteristicUuid to be set already. For the notify characteristic it also
        // writes the enable value into its first descriptor, treating that descriptor as the
        // client configuration one.
        @SuppressLint("NewApi")
        public void setNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
            if (bluetoothAdapter == null || mBluetoothGatt == null) {
                Log.w(logTag, "BluetoothAdapter not initialized");
                return;
            }
            mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
            if (notifyCharacteristicUuid.equals(characteristic.getUuid())) {
                BluetoothGattDescriptor descriptor = characteristic.getDescriptors().get(0);
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                mBluetoothGatt.writeDescriptor(descriptor);
            }
        }

        @SuppressLint("NewApi")
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            // getStringValue(0) decodes the whole value, starting at offset 0, as text.
            String receiveInfo = characteristic.getStringValue(0);
            if (receiveInfo.toLowerCase().contains("")) {
                modelReceived = true;
                // Keeps characters 4 to 7, so "ABCD1234XY" yields "1234". The string needs at
                // least 8 characters.
                deviceModel = receiveInfo.substring(4, 8);
                Log.e(logTag, "MODEL" + receiveInfo + "model" + deviceModel);

                Log.e("", "MODEL" + receiveInfo + "model" + deviceModel);
            } else if (receiveInfo.toLowerCase().contains("")) {
                modelReceived = true;
                // Here the model is everything after the first four characters of the trimmed
                // string.
                deviceModel = receiveInfo.trim().substring(4);
                Log.e("", "MODEL" + receiveInfo + "model" + deviceModel);

            }
            LogUtils.debug(logTag, "enableNotification来源------>111: ");

            // Re-runs setupGattServices for this GATT, which refreshes the per-address tables and
            // enables notifications again.
            setupGattServices(gatt);
            return;

        }


        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            // Hex form of the raw value; it is replaced below when a frame is reassembled.
            String receiveInfo = toHexString(characteristic.getValue());

            if (receiveInfo.startsWith("")) {

            }
            // Only notifications from the characteristic recorded for this address in
            // selectedCharacteristics go on. Anything else, including a device not yet set up, is
            // dropped.
            if (characteristic.getUuid() == null || !characteristic.equals(selectedCharacteristics.get(gatt.getDevice().getAddress()))) {
                return;
            }
            byte[] mmm = characteristic.getValue();

            // Devices whose upper-cased name contains any of these keywords are handled as
            // heart-rate straps; every other device is parsed as a frame-based device.
            if (gatt.getDevice().getName().toUpperCase().contains(deviceNameFilter)
                    || gatt.getDevice().getName().toUpperCase().contains("")
                    || gatt.getDevice().getName().toUpperCase().contains("")
                    || gatt.getDevice().getName().toUpperCase().contains("FIZZO")
                    || gatt.getDevice().getName().toUpperCase().contains("HEART")) {

                // 标志位最低位决定心率值的格式，心率值固定从偏移1处读取
                int format = (mmm[0] & 0x01) != 1 ? BluetoothGattCharacteristic.FORMAT_UINT8 : BluetoothGattCharacteristic.FORMAT_UINT16;
                // Example: value {0x00, 0x48} has flag bit 0 clear, so UINT8 at offset 1 gives 72.
                // Value {0x01, 0x2C, 0x01} reads UINT16 little-endian as 0x012C, which is 300.
                Integer heartRate = characteristic.getIntValue(format, 1);
                String heartRateText = heartRate.toString();
                Log.e("heartRate", heartRateText);

                // The section is passed along with the bpm to sendHeartRate.
                int section = MathUtils.getSectionOfHeartRate(heartRate);

                // Forwards the reading to a connected treadmill or elliptical; sendHeartRate
                // returns early otherwise.
                sendHeartRate(heartRate, section);  //发送心率数据


                // The UI receives the bpm as text under BLUE_READ_HEART_DATA.
                Intent intent = new Intent(ACTION_READ_DATA);
                intent.putExtra("BLUE_READ_HEART_DATA", heartRateText);
                sendBroadcast(intent);
                return;
            } else {
                // A chunk that is a whole valid frame is used as is; otherwise it is treated as
                // part of a split frame.
                if (CommandUtil.isValidFrame(mmm)) {
                    receiveInfo = toHexString(mmm);
                } else {
                    if (packetBuffer.length == 0) {
                        // Buffering starts only on a chunk of at least 20 bytes (0x14) that begins
                        // with 0x02. Any other stray chunk is dropped.
                        if (mmm[0] == 0x02 && mmm.length >= 0x14) {
                            packetBuffer = Arrays.copyOf(mmm, mmm.length);
                        }
                        return;
                    } else if (packetBuffer[0] == 0x02) {
                        // Appends the new chunk to the buffered head and tests the joined bytes as
                        // one frame.
                        byte[] newMmm = new byte[packetBuffer.length + mmm.length];
                        System.arraycopy(packetBuffer, 0, newMmm, 0, packetBuffer.length);
                        System.arraycopy(mmm, 0, newMmm, packetBuffer.length, mmm.length);
                        if (CommandUtil.isValidFrame(newMmm)) {
                            mmm = Arrays.copyOf(newMmm, newMmm.length);
                            receiveInfo = toHexString(mmm);
                            packetBuffer = new byte[0];
                        } else {
                            // If the joined bytes are still invalid and this chunk is under 20
                            // bytes, the buffer is cleared. A chunk of 20 bytes or more is
                            // discarded and the old head is kept for the next chunk.
                            if (mmm.length < 0x14) {
                                packetBuffer = new byte[0];
                            }
                            return;
                        }
                    } else {
                        // A buffer not led by 0x02 is discarded along with this chunk.
                        packetBuffer = new byte[0];
                        return;
                    }
                }


                if (!receiveInfo.startsWith("") && !receiveInfo.startsWith("")) {
                    LogUtils.debug(logTag, "----->拼包处理后数据<-----：" + receiveInfo);
                }


                // A frame with type 0x50 and sub-byte 0x00 carries device identity (model, serial
                // number and a count). It triggers the connect broadcast instead of being
                // forwarded.
                if (mmm[1] == 0x50 && mmm[2] == 0x00) {
                    if (!modelReceived && mmm.length > 5) {
                        // The model is bytes 4-5 little-endian: mmm[4]=0x34 and mmm[5]=0x12 give
                        // 0x1234, stored as "4660".
                        deviceModel = String.valueOf(((mmm[5] & 0xff) << 8) + (mmm[4] & 0xff));
                        Log.e("", "！isHWTreadmill strDeviceModel" + deviceModel);
                    }
                    String strSid = "";
                    int currs = 0;
                    // With a model from the read, frames over 11 bytes take the serial from bytes
                    // 6-9. Frames of 9-11 bytes take it from bytes 3-6, plus a count from bytes
                    // 7-8. Shorter frames clear the stored serial.
                    if (modelReceived) {
                        if (mmm.length > 11) {
                            deviceModel = String.valueOf(((mmm[5] & 0xff) << 8) + (mmm[4] & 0xff));
                            Log.e("", "isHWTreadmill strDeviceModel" + deviceModel);
                            // The serial is bytes 9 down to 6 as uppercase hex, so bytes 6-9 of 01
                            // 02 03 04 give "04030201".
                            strSid = toHexString(new byte[]{mmm[9], mmm[8], mmm[7], mmm[6]}); // 设备序列号
                            if (!CommonUtils2.isNullOrEmpty(strSid)) {
                                PreferenceUtils.putString(BluetoothConnectService.this, "DEVICE_UNIQUE_SERIAL", strSid);
                            }
                        } else if (mmm.length > 8) {
                            strSid = toHexString(new byte[]{mmm[6], mmm[5], mmm[4], mmm[3]}); // 设备序列号
                            if (!CommonUtils2.isNullOrEmpty(strSid)) {
                                PreferenceUtils.putString(BluetoothConnectService.this, "DEVICE_UNIQUE_SERIAL", strSid);
                            }
                            // Little-endian count: mmm[7]=0x10 and mmm[8]=0x00 give 16. It becomes
                            // SHUAApplication.sportName.
                            currs = ((mmm[8] & 0xff) << 8) + (mmm[7] & 0xff);
                        } else {
                            PreferenceUtils.putString(BluetoothConnectService.this, "DEVICE_UNIQUE_SERIAL", "");
                        }
                    } else {
                        // Without a model from the read, frames over 9 bytes give the serial from
                        // bytes 6-9; otherwise the stored serial is cleared. The count stays 0.
                        if (mmm.length > 9) {
                            strSid = toHexString(new byte[]{mmm[9], mmm[8], mmm[7], mmm[6]}); // 设备序列号
                            if (!CommonUtils2.isNullOrEmpty(strSid)) {
                                PreferenceUtils.putString(BluetoothConnectService.this, "DEVICE_UNIQUE_SERIAL", strSid);
                            }

                        } else {
                            PreferenceUtils.putString(BluetoothConnectService.this, "DEVICE_UNIQUE_SERIAL", "");
                        }
                    }

                    bytesToUpperHex(mmm);

                    // Byte 3 picks the prefixes for treadmillModel and sportAddress. For 0xF3,
                    // sportAddress is prefixed with "SHE". Every case appends the model and
                    // "00001".
                    switch (mmm[3]) {
                        case (byte) 0xF0:
                            SHUAApplication.treadmillModel = "" + deviceModel + "00001";
                            SHUAApplication.sportAddress = "" + deviceModel + "00001";
                            break;
                        case (byte) 0xF2:
                        case (byte) 0xF4:
                            SHUAApplication.treadmillModel = "" + deviceModel + "00001";
                            SHUAApplication.sportAddress = "" + deviceModel + "00001";
                            break;
                        case (byte) 0xF3:
                            SHUAApplication.treadmillModel = "" + deviceModel + "00001";
                            SHUAApplication.sportAddress = "SHE" + deviceModel + "00001";
                            break;
                        case (byte) 0xF6:
                            SHUAApplication.treadmillModel = "" + deviceModel + "00001";

                            SHUAApplication.sportAddress = "" + deviceModel + "00001";
                            break;
                        default:
                            SHUAApplication.treadmillModel = "" + deviceModel + "00001";
                            SHUAApplication.sportAddress = "" + deviceModel + "00001";
                            break;

                    }
                    SHUAApplication.sportName = String.valueOf(currs);
                    // The device is announced as connected only at this point, after its identity
                    // frame, through EventBus and an ordered broadcast.
                    broadcastDeviceConnect(gatt.getDevice().getName(), gatt.getDevice().getAddress());
                    return;
                }
                // Hex that isRepeated rejects, including anything under 6 characters, is not
                // forwarded.
                if (isRepeated(receiveInfo))
                    return;
                // For device names that match, the counter below decides whether this packet is
                // skipped.
                if (gatt.getDevice().getName().contains("")) {
                    // 0x55状态包（第三位为3）之后连续的0x51状态包不转发，最多跳过四个
                    if (mmm[1] == 0x55) {
                        if (mmm.length >= 4) {
                            if (mmm[2] == 0x03) {
                                sequenceCounter = 0;
                            } else {
                                sequenceCounter = -1;
                            }
                        }
                    } else if (mmm[1] == 0x51) {
                        if (mmm.length >= 4) {
                            if (mmm[2] == 0x03) {
                                if (sequenceCounter >= 0) {
                                    sequenceCounter++;
                                } else {
                                    sequenceCounter = -1;
                                }
                            } else {
                                sequenceCounter = -1;
                            }
                        }
                    } else {
                        sequenceCounter = -1;
                    }
                    // Trace: a 0x55/03 packet sets the counter to 0 and is forwarded. The next
                    // four 0x51/03 packets raise it to 1-4 and are dropped, and the fourth also
                    // resets it to -1. A fifth 0x51/03 finds -1 and goes through. Packets under 4
                    // bytes leave the counter unchanged.
                    if (sequenceCounter > 0) {
                        if (sequenceCounter == 4) {
                            sequenceCounter = -1;
                        }
                        return;
                    }
                }
                // Every frame that survives the checks is broadcast as raw bytes under
                // BLUE_READ_TELVARO_DATA.
                Intent intent = new Intent(ACTION_READ_DATA);
                intent.putExtra("BLUE_READ_TELVARO_DATA", mmm);
                sendBroadcast(intent);
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
        }

        /**
         * 蓝牙连接和断开发送的广播
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt,
                                            final int status, int newState) {
            final String deviceAddress = gatt.getDevice().getAddress();

            LogUtils.debug("BlueToothGattStatus", status + "" + "<------");
            // Each status, success or not, is published on EventBus before anything else happens.
            EventBus.getDefault().post(new BluetoothGattStatusEvent(status));

            // Records this GATT as the current one and requests a 251-byte MTU on every state
            // change, failures included. A successful MTU change starts a second service discovery
            // in onMtuChanged.
            mBluetoothGatt = gatt;
            mBluetoothGatt.requestMtu(251);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    // Discovery results arrive in onServicesDiscovered. The GATT is registered
                    // under its address in both gattMap and the application cache.
                    gatt.discoverServices();
                    synchronized (BluetoothConnectService.this) {
                        gattMap.put(deviceAddress, gatt);
                    }
                    SHUAApplication.getGattCache().put(deviceAddress, gatt);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    handleDisconnect(gatt, deviceAddress);
                    LogUtils.debug(logTag, "走了自己的断开连接方法");
                }
            } else {
                // For these failure statuses, the GATT is closed and a fresh connection is opened
                // with the same callback, up to maxReconnectCount times. After that, or for any
                // other failure status, the link is torn down through handleDisconnect.
                if (status == 133 || status == 62 || status == 255) {
                    if (reconnectCount < maxReconnectCount) {
                        reconnectCount++;
                        gatt.disconnect();
                        gatt.close();
                        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(deviceAddress);
                        if (device == null) {
                            // An unknown device resets the retry count and ends the attempt.
                            reconnectCount = 0;
                            handleDisconnect(gatt, deviceAddress);
                            return;
                        }
                        device.connectGatt(BluetoothConnectService.this, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
                        LogUtils.debug(logTag, "" + device.getName()
                                + "" + reconnectCount + "");
                        return;
                    }
                    reconnectCount = 0;
                }
                handleDisconnect(gatt, deviceAddress);

            }
        }

        /**
         * MTU changed
         *
         * @param gatt   GATT client
         * @param mtu    Result MTU value
         * @param status Status of the MTU request
         */
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            // Service discovery may already have been started by onConnectionStateChange; this
            // call runs it again after the MTU has been negotiated.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // 扫描服务
                mBluetoothGatt.discoverServices();
            }

        }

        @SuppressLint("NewApi")
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A new discovery resets modelReceived, so the identity frame is parsed with the
            // no-read layout until a model read succeeds. A failed discovery is ignored.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                modelReceived = false;
                List<BluetoothGattService> services = gatt.getServices();
                for (BluetoothGattService service : services) {
                    service.getUuid().toString().toLowerCase();
                }
                setupGattServices(gatt);
                return;
            }
        }
    };

    /**
     * Builds the heart-rate command in sendHeartRate.
     */
    private CommandUtil packetBuilder = new CommandUtil();


    /**
     * Sends ACTION_CONNECT with a JSON string of name, address and serverID. A JSONException is
     * only printed, and whatever keys were already added still go out.
     */
    public void broadcastConnectInfo(String deviceName, String address, String t_serverID) {
        JSONObject result = new JSONObject();

        try {
            result.put("name", deviceName);
            result.put("address", address);
            result.put("serverID", t_serverID);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        final Intent intent = new Intent(ACTION_CONNECT);
        intent.putExtra("BLUE_CONNECT_INFO", result.toString());
        sendBroadcast(intent);
    }

    /**
     * Chooses the device's GATT service, records its characteristics per address and enables
     * notifications on the selected one. The first search, skipped for heart-rate connections,
     * looks for a service whose UUID contains one marker; if that misses, a second search looks
     * for another. The chosen service's first characteristic becomes the notify one and its second
     * the write one. With all three characteristics present, the CCCD is written and
     * ACTION_CONNECT sent; otherwise the GATT is closed and ACTION_UNCONNECT sent.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void setupGattServices(BluetoothGatt mBluetoothGatt) {
        // 找出要使用的蓝牙服务，找不到时为-1
        int retry = -1;
        List<BluetoothGattService> gattServices = mBluetoothGatt
                .getServices();

        // 不同设备其收发读取的Characteristic不一样，根据具体设备取出其对应的特征值UUID
        if (!heartConnect) {
            // Linear search. An index that reaches the end of the list means not found and becomes
            // -1.
            retry = 0;
            while (retry < gattServices.size() && !gattServices.get(retry).getUuid().toString().toLowerCase().contains("")) {
                retry++;
            }
            if (retry >= gattServices.size()) {
                retry = -1;
            }
        }

        if (retry == -1 || heartConnect) {
            // 心率带连接或上面未找到时，查找另一个服务
            retry = 0;
            while (retry < gattServices.size() && !gattServices.get(retry).getUuid().toString().toLowerCase().contains("")) {
                retry++;
            }
            if (retry >= gattServices.size()) {
                retry = -1;
            }
        }

        List<BluetoothGattCharacteristic> gattCharacteristics = gattServices
                .get(retry).getCharacteristics();

        // The notify and write characteristics are chosen by position in the service (index 0 and
        // index 1), not by UUID.
        notifyCharacteristic = gattCharacteristics.get(0);
        if (gattCharacteristics.get(1) != null) {
            writeCharacteristic = gattCharacteristics.get(1);
        }

        serviceUuid = gattServices.get(retry).getUuid();
        LogUtils.debug(logTag, "SERVIE_UUID------>: " + serviceUuid);
        notifyCharacteristicUuid = notifyCharacteristic.getUuid();
        if (gattCharacteristics.get(1) != null) {
            writeCharacteristicUuid = gattCharacteristics.get(1).getUuid();
        }

        // 同上面步骤，找出读写的Characteristic
        String Sid = serviceUuid.toString();
        String strWriteCharacteristicUuid = gattCharacteristics.get(1) != null ? gattCharacteristics.get(1).getUuid().toString() : null;
        String strNotifyCharacteristicUuid = gattCharacteristics.get(0).getUuid().toString();
        Log.e("devicename", mBluetoothGatt.getDevice().getName());
        // The selected characteristic comes from the device name through the keyword tables, not
        // from the service order.
        String strSelectedCharacteristicUuid = getUuidForDeviceName(mBluetoothGatt.getDevice().getName());

        BluetoothGattService gattService = mBluetoothGatt.getService(UUID.fromString(Sid));
        if (gattService != null) {
            Log.d("blueTag", "");

            String Address = "";
            BluetoothGattCharacteristic WriteCharacteristic_Notti = null;
            BluetoothGattCharacteristic NotifyCharacteristic_Notti = null;
            BluetoothGattCharacteristic SelectedCharacteristic_Notti = null;
            // Only an address already registered in gattMap gets table entries. Otherwise all
            // three locals stay null and the else branch disconnects.
            for (Iterator<String> iterator = gattMap.keySet().iterator(); iterator.hasNext(); ) {
                String key = iterator.next();
                if (mBluetoothGatt.getDevice().getAddress().equals(key)) {
                    Address = key;
                    if (!TextUtils.isEmpty(strWriteCharacteristicUuid)) {
                        writeCharacteristics.put(Address, gattService.getCharacteristic(UUID.fromString(strWriteCharacteristicUuid)));
                    }
                    notifyCharacteristics.put(Address, gattService.getCharacteristic(UUID.fromString(strNotifyCharacteristicUuid)));
                    selectedCharacteristics.put(Address, gattService.getCharacteristic(UUID.fromString(strSelectedCharacteristicUuid)));

                    if (!TextUtils.isEmpty(strWriteCharacteristicUuid)) {
                        WriteCharacteristic_Notti = writeCharacteristics.get(Address);
                    }
                    NotifyCharacteristic_Notti = notifyCharacteristics.get(Address);
                    SelectedCharacteristic_Notti = selectedCharacteristics.get(Address);

                    Log.d("blueTag", "Notti Address: = " + Address);
                    break;
                }
            }


            if (WriteCharacteristic_Notti != null && NotifyCharacteristic_Notti != null && SelectedCharacteristic_Notti != null) {
                Log.d("blueTag", "设置可发射广播");
                if (mBluetoothGatt.setCharacteristicNotification(SelectedCharacteristic_Notti, true)) {
                    Log.d("blueTag", "设置可发射广播成功");
                }
                List<BluetoothGattDescriptor> bluetoothGattDescriptor = SelectedCharacteristic_Notti
                        .getDescriptors();
                // Only the client configuration descriptor matching BleBluetooth.CCCD is written
                // to turn notifications on.
                for (BluetoothGattDescriptor d : bluetoothGattDescriptor) {
                    if (!BleBluetooth.CCCD.equals(d.getUuid())) continue;
                    d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    boolean isSucess = mBluetoothGatt.writeDescriptor(d);

                    LogUtils.debug(logTag, "getDescriptors------>: " + d.getUuid().toString());
                    LogUtils.debug(logTag, "isSuccess------>: " + isSucess);

                }

                LogUtils.debug(logTag, "onConnectSuccess:"+mBluetoothGatt.getDevice().getName());


                if (TextUtils.equals(Sid, "")) {
                    EventBus.getDefault().post(new DeviceConnectEvent(mBluetoothGatt.getDevice().getAddress(), true,true,mBluetoothGatt.getDevice().getName()));
                }

                // ACTION_CONNECT carries the service UUID as its serverID.
                broadcastConnectInfo(mBluetoothGatt.getDevice().getName(), mBluetoothGatt.getDevice().getAddress(), Sid);
            } else {
                Log.d("blueTag", "");
                // A missing characteristic ends the link and reports the address as unconnected.
                mBluetoothGatt.disconnect();
                mBluetoothGatt.close();

                LogUtils.debug(logTag, "onDisConnected:sendUnconnected:有服务都是空的");
                broadcastUnconnected(Address);
            }
        } else {
            Log.d("blueTag", "");
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
            broadcastUnconnected("");
        }
    }

    /**
     * Lowercase form of bytesToUpperHex: {0x0A, 0xFF} gives "0aff". Null or empty input returns
     * null.
     */
    public static String bytesToHex(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * 处理断开连接的各种情况
     */
    @SuppressLint("NewApi")
    public void handleDisconnect(BluetoothGatt gatt, String deviceAddress) {
        // Entries are removed only when they still hold this very GATT. That way a newer
        // connection stored under the same address is not dropped by a late callback from an old
        // one.
        synchronized (this) {
            if (gattMap.get(deviceAddress) == gatt) gattMap.remove(deviceAddress);
        }
        if (SHUAApplication.getGattCache().get(deviceAddress) == gatt) SHUAApplication.getGattCache().remove(deviceAddress);

        // An empty address gets no unconnected broadcast.
        if (!CommonUtils2.isNullOrEmpty(deviceAddress))
            broadcastUnconnected(deviceAddress);


        // When the lost device's address equals SHUAApplication.treadmillName, sendHeartRate(0, 0)
        // is called. It sends a zero reading only if its own checks pass.
        if (TextUtils.equals(deviceAddress, SHUAApplication.treadmillName)) {
            sendHeartRate(0, 0);
        }

        LogUtils.debug(logTag, "onDisConnected------>: 断开连接");
        // Ends every call by disconnecting and closing the given GATT, so that object cannot be
        // used again.
        gatt.disconnect();
        gatt.close();
    }

    //断开连接后再次连接
    public void reconnectGatt(BluetoothDevice device) {

        // Opens a new GATT with the shared callback and autoConnect off. Unlike connectDevice, it
        // leaves reconnectCount and any existing gattMap entry as they are.
        LogUtils.debug(logTag, "再次获取设备的BluetoothGatt");
        device.connectGatt(BluetoothConnectService.this,
                false, gattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    /**
     * Looks only in gattMap. True means the request was accepted, and the value then arrives in
     * onReadRemoteRssi; unknown addresses return false.
     */
    @SuppressLint("NewApi")
    public boolean readRssi(String address) {
        BluetoothGatt gatt = gattMap.get(address);
        if (gatt != null) {
            return gatt.readRemoteRssi();
        }
        return false;
    }

    /**
     * Uses the application cache rather than gattMap, and removes the entry after closing it.
     */
    @SuppressLint("NewApi")
    public void closeGatt(String address) {

        BluetoothGatt gatt = SHUAApplication.getGattCache().get(address);

        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            SHUAApplication.getGattCache().remove(address);
        }
    }

    /**
     * 广播设备连接成功
     *
     * @param devName 设备名称
     * @param devAddr 设备地址
     */
    public void broadcastDeviceConnect(String devName, String devAddr) {
        // Posts a connected DeviceConnectEvent first, then sends an ordered broadcast with the
        // adapter's own name, the device name and the address. Ordered delivery reaches receivers
        // one at a time by priority.
        EventBus.getDefault().post(new DeviceConnectEvent(devAddr, true, false, devName));


        final Intent intent = new Intent(ACTION_CONNECT_DEVICE);
        intent.putExtra("", bluetoothAdapter.getName());
        intent.putExtra("deviceName", devName);
        intent.putExtra("deviceAddress", devAddr);
        sendOrderedBroadcast(intent, null);
    }

    /**
     * 发送数据到硬件
     *
     * @param data   数据
     * @param strSid 蓝牙address
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void writeToDevice(byte[] data, final String strSid) {
        // Sends only when the address is a key of the application GATT cache and has an entry in
        // writeCharacteristics, which setupGattServices fills. Otherwise it returns or logs
        // without sending. Writes use no-response mode, and a false return from
        // writeCharacteristic is only logged.
        String hexData = bytesToUpperHex(data);
        // When the hex equals the compared literal, the send is not logged.
        boolean isHeart = TextUtils.equals("", hexData);

        if (SHUAApplication.getGattCache() == null || CommonUtils2.isNullOrEmpty(strSid)) {
            return;

        }


        BluetoothGattCharacteristic writeCharacteristic = null;
        boolean addressFound = false;
        // The address must be a key of the application cache; the write characteristic itself
        // comes from the static per-address table.
        for (Iterator<String> iterator = SHUAApplication.getGattCache().keySet().iterator(); iterator.hasNext(); ) {
            String Address = iterator.next();
            if (Address.equals(strSid)) {
                writeCharacteristic = writeCharacteristics.get(Address);
                addressFound = true;
                break;
            }
        }
        if (!addressFound) {
            return;
        }
        if (writeCharacteristic != null) {
            writeCharacteristic.setValue(data);
            writeCharacteristic
                    .setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

            BluetoothGatt mBluetoothGatt = SHUAApplication.getGattCache().get(strSid);
            if (mBluetoothGatt == null) {
                return;
            }

            if (!isHeart) {
                LogUtils.debug(logTag, "发送数据：指令---->" + hexData + "<----");
            }

            boolean isSuccess = mBluetoothGatt.writeCharacteristic(writeCharacteristic);

            if (!isSuccess) {
                LogUtils.debug(logTag, hexData + "");
            }
        } else {
            LogUtils.debug(logTag, "数据发送异常,发送失败! ");
        }

    }

    /**
     * 通知界面设备已断开
     */
    public void broadcastUnconnected(String strSid) {
        // Posts a disconnected DeviceConnectEvent, then broadcasts ACTION_UNCONNECT with the
        // address, which may be empty.
        EventBus.getDefault().post(new DeviceConnectEvent(strSid, false));


        final Intent intent = new Intent(ACTION_UNCONNECT);
        intent.putExtra("BLUE_UNCONNECTED_ADDRESS", strSid);
        sendBroadcast(intent);
    }


    public boolean isBluetoothEnabled() {
        // Needs the adapter obtained in onCreate.
        return bluetoothAdapter.isEnabled();
    }


    /**
     * 开始连接
     */
    @SuppressLint({"NewApi", "MissingPermission"})
    public synchronized void connect(final String strAddress) {
        // Same as connectDevice with heartConnect set to false.
        boolean isHeartConnect = false;
        connectDevice(strAddress, isHeartConnect);
    }

    /**
     * Synchronized on the service, like connect, so two connect requests cannot interleave their
     * teardown and connectGatt. Any GATT already in gattMap for the address is disconnected,
     * closed and removed first. Then a fresh LE connection with autoConnect off is opened and
     * reconnectCount is reset; results come back through gattCallback.
     */
    public synchronized void connectDevice(final String strAddress, boolean isHeartConnect) {

        // Stored before connecting, so the later setupGattServices call uses the matching service
        // search.
        heartConnect = isHeartConnect;
        if (bluetoothAdapter == null) {
            bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
        }

        //首先判断是否存在，已经连接的MAC
        if (gattMap != null) {
            BluetoothGatt mBluetoothGatt = gattMap.get(strAddress);
            if (mBluetoothGatt != null) {
                List<BluetoothDevice> d_list = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE))
                        .getConnectedDevices(7);
                if (d_list != null) {
                    for (BluetoothDevice d : d_list) {
                        if (d.getAddress().equals(strAddress)) {
                            LogUtils.debug(logTag, "未彻底断开的设备再次断开连接：" + strAddress);
                            mBluetoothGatt.disconnect();
                        }
                    }
                }
                mBluetoothGatt.disconnect();
                mBluetoothGatt.close();
                gattMap.remove(strAddress);
            }

        }
        // getRemoteDevice throws on a malformed address rather than returning null.
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(strAddress);
        if (device == null) {
            return;
        }
        reconnectCount = 0;
        device.connectGatt(this, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        LogUtils.debug(logTag, "" + this.hashCode()
                + "" + bluetoothAdapter.hashCode());

    }


    /**
     * 断开连接
     */
    @SuppressLint("NewApi")
    public void disconnect(String strAddress) {
        // Empty addresses are ignored. The cached GATT is disconnected but not closed here;
        // handleDisconnect closes it when the disconnected state arrives. The other device
        // managers are told to disconnect for any non-empty address.
        if (CommonUtils2.isNullOrEmpty(strAddress)) {
            return;
        }
        BluetoothGatt gatt = SHUAApplication.getGattCache().get(strAddress);
        if (gatt != null) {
            gatt.disconnect();

            SHUAApplication.getGattCache().remove(strAddress);
        }
        BikeBleAppManager.INSTANCE.disconnectAll();

        BikeBleGameManager.INSTANCE.disconnectDevice();
        //爱东设备断开连接
        ADAiDeviceManager.INSTANCE.disConnect();
    }


    /**
     * Same as bytesToHex but uppercase, so {0x0A, 0xFF} gives "0AFF". writeToDevice uses it for
     * logging.
     */
    public String bytesToUpperHex(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString().toUpperCase();
    }

    /**
     * 生成并发送心率指令
     *
     * @param bestBpm   心率值
     * @param bestLevel 心率区间
     */
    private void sendHeartRate(Integer bestBpm, int bestLevel) {
        // Does nothing unless an address is connected and the current treadmillModel is a
        // treadmill or elliptical type. Otherwise it builds the command on the caller's thread and
        // sends it on a worker thread.
        if (TextUtils.isEmpty(SHUAApplication.connectedAddress)
                || !(DeviceTypeUtil.isTreadmillDevice(SHUAApplication.treadmillModel) || DeviceTypeUtil.isEllipticalDevice(SHUAApplication.treadmillModel))
        ) {
            return;
        }
        final byte[] command = packetBuilder.getHeartRateCommand(bestBpm, bestLevel);
        ThreadManager.getInstance().runOnWorkThread(() -> {
            sendPacket(command);
        });


    }

    /**
     * Send command through bluetooth
     *
     * @param command 指令数据
     */
    private void sendPacket(byte[] command) {
        // Sends to SHUAApplication.connectedAddress as read at send time, which may differ from
        // the value checked when the command was built.
        CommandUtil.sendCommand(this, command, SHUAApplication.connectedAddress);
    }

}
