package com.telvaro.service;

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
import android.os.IBinder;
import androidx.collection.ArrayMap;
import android.util.Log;

import com.telnotor.ble.fastble.bluetooth.BleBluetooth;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.util.MySharePreferenceUtils;
import com.telvaro.util.StringUtils;

import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bound service that owns BLE GATT connections keyed by device address. It reports through
 * broadcasts: CONNECT with a JSON description, UNCONNECT with the address, READ_DATA with heart
 * rate or raw frames, and CONNECT_DEVICE once a device-info reply is parsed.
 */
public class BluetoothConnectService extends Service {

    public static final String CONNECT = "CONNECT";
    public static final String UNCONNECT = "UNCONNECT";
    public static final String READ_DATA = "READ_DATA";
    public static final String CONNECTD_TREADMILL = "CONNECT_DEVICE";

    private final String TAG = getClass().getName();
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;
    /**
     * These per-address tables are static, so every instance of the service shares them. They are
     * filled in enableNotification, and nothing in this class removes entries from them.
     */
    private static Dictionary<String, BluetoothGattCharacteristic> readCharacteristic = new Hashtable<String, BluetoothGattCharacteristic>();
    private static Dictionary<String, BluetoothGattCharacteristic> writeCharacteristic = new Hashtable<String, BluetoothGattCharacteristic>();
    private static Dictionary<String, BluetoothGattCharacteristic> nottiCharacteristic = new Hashtable<String, BluetoothGattCharacteristic>();
    /**
     * These are set by whichever device last went through enableNotification, so with several
     * devices connected they describe only the most recent one.
     */
    public static UUID SERVIE_UUID = null;
    public static UUID RED_LIGHT_CONTROL_UUID = null;
    public static UUID RED_LIGHT_CONTROL_UUID_TWO = null;
    public static UUID UUID_HEART_RATE_MEASUREMENT = null;
    /**
     * blueName and NottiUUIDList are parallel arrays, so index i of one pairs with index i of the
     * other. Keep them the same length and order when editing.
     */
    private String[] blueName = {"Heart Rate", "FS", "SH", "BC", "FIZZO", "HW"};

    private String[] NottiUUIDList = {"00002a37-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb",
            "0000fff1-0000-1000-8000-00805f9b34fb",
            "0000fff1-0000-1000-8000-00805f9b34fb", "00002a37-0000-1000-8000-00805f9b34fb", "00002a37-0000-1000-8000-00805f9b34fb"};
    BluetoothGattService linkLossService;
    BluetoothGattCharacteristic write_characteristic = null;
    BluetoothGattCharacteristic read_characteristic = null;
    /**
     * Devices whose name contains this, or "FIZZO", are parsed as heart-rate notifications. Every
     * other device is treated as a treadmill frame source.
     */
    private String blueHeartName = "HW";

    public static BluetoothConnectService mInstance;

    private final IBinder binder = new MyBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        initBluetooth();
    }


    public boolean isBluetoothEnabled() {
        return mBluetoothAdapter.isEnabled();
    }

    private void initBluetooth() {
        mBluetoothAdapter = ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();

    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public class MyBinder extends Binder {
        public BluetoothConnectService getService() {
            return BluetoothConnectService.this;
        }
    }

    /**
     * Any earlier handle for this address in gattArrayMap is disconnected and closed first, so a
     * reconnect does not leave two handles for one device. The new handle is stored only when the
     * callback reports a connection.
     */
    public synchronized void connect(String address) {
        if (gattArrayMap != null) {
            BluetoothGatt gatt = gattArrayMap.get(address);
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
                gattArrayMap.remove(address);
            }
        }
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        }
        // An invalid MAC string makes getRemoteDevice throw IllegalArgumentException rather than
        // return null.
        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            return;
        }
        // autoConnect false makes this a direct, one-shot attempt. The outcome arrives in
        // mGattCallback.onConnectionStateChange.
        device.connectGatt(this, false, mGattCallback);
    }

    private void sendUnconnected(String ad) {
        Intent it = new Intent(UNCONNECT);
        it.putExtra("BLUE_UNCONNECTED_ADDRESS", ad);
        sendBroadcast(it);
    }

    /**
     * The broadcast is sent before the handle is closed. An empty address skips the broadcast, but
     * the handle is still closed.
     */
    private void onDisConnected(BluetoothGatt gatt, String ad) {
        synchronized (this) {
            if (gattArrayMap.get(ad) == gatt) gattArrayMap.remove(ad);
        }
        if (ApplicationEx.getGattArrayMap().get(ad) == gatt) ApplicationEx.getGattArrayMap().remove(ad);
        if (!StringUtils.isEmpty(ad))
            sendUnconnected(ad);
        gatt.disconnect();
        gatt.close();
    }

//BluetoothGattCallback 用于连接远程设备的GATT
    private String strDeviceModel = "";
    /**
     * One callback serves every connection, so isHWTreadmill and strDeviceModel are shared across
     * devices. The last device to report overwrites them.
     */
    private final BluetoothGattCallback mGattCallback =
            new BluetoothGattCallback() {

                private boolean isHWTreadmill = false;

                @Override
                public void onConnectionStateChange(BluetoothGatt gatt, int status,
                                                    int newState) {

                    String ad = gatt.getDevice().getAddress();
                    // This field always holds the gatt from the latest state change.
                    mBluetoothGatt = gatt;

                    // Any non-success status is handled as a disconnect, whatever newState says.
                    if (status == BluetoothGatt.GATT_SUCCESS) { // 成功
                        if (newState == BluetoothProfile.STATE_CONNECTED) { // 连接
                            gatt.discoverServices();
                            // The handle is stored in both maps. connect and readRssi use the
                            // local map, while sendCustomData, remove and disConnect use the
                            // application-wide one.
                            synchronized (BluetoothConnectService.this) {
                                gattArrayMap.put(ad, gatt);
                            }
                            ApplicationEx.getGattArrayMap().put(ad, gatt);
                        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) { // 断开连接
                            onDisConnected(gatt, ad);
                        }

                    } else { // 出现异常
                        onDisConnected(gatt, ad);
                    }

                }

             //发现服务
                @Override
                public void onServicesDiscovered(final BluetoothGatt gatt, int status) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        // Reset on each discovery so a flag left by an earlier device does not
                        // carry over. onCharacteristicRead sets it again once the model string is
                        // read.
                        isHWTreadmill = false;
                        boolean readIssued = false;
                            for (BluetoothGattService gattService : gatt.getServices()) {
                                if (gattService.getUuid().toString().toLowerCase().contains("180a")) {
                                    // 设备信息服务，读取型号字符串(2a24)
                                    for (BluetoothGattCharacteristic bgs : gattService.getCharacteristics()) {
                                        if (bgs.getUuid().toString().toLowerCase().contains("2a24")) {
                                            readIssued = gatt.readCharacteristic(bgs) || readIssued;
                                            break;
                                        }
                                    }
                                }
                            }
                            // When the model read was issued, enableNotification runs from
                            // onCharacteristicRead instead.
                            if (!readIssued) enableNotification(gatt);
                    }
                }

                //设备发出通知时调用
                @Override
                public void onCharacteristicChanged(BluetoothGatt gatt,
                                                    final BluetoothGattCharacteristic characteristic) {
                    characteristic.getValue();
                    if (characteristic.getUuid() != null) {
                        BluetoothGattCharacteristic bgc = nottiCharacteristic.get(gatt.getDevice()
                                .getAddress());
                        // Only the notify characteristic registered for this device's address is
                        // handled. Notifications from any other characteristic are dropped.
                        if (characteristic.equals(bgc)) {
                            byte[] value = characteristic.getValue();
                            if (value == null || value.length == 0) {
                                return;
                            }
                            if (gatt.getDevice().getName().contains(blueHeartName) ||
                                    gatt.getDevice().getName().contains("FIZZO")) {
                                int formatType;
                                // Bit 0 of the first byte selects the width. When clear, an
                                // unsigned byte is read at offset 1, e.g. {0x00, 0x48} gives 72.
                                // When set, a 16-bit value is read at offset 1.
                                if ((value[0] & 0x01) == 0x01) {
                                    formatType = BluetoothGattCharacteristic.FORMAT_UINT16;
                                } else {
                                    formatType = BluetoothGattCharacteristic.FORMAT_UINT8;
                                }
                                Integer heartRate = characteristic.getIntValue(formatType, 1);
                                // getIntValue returns null when the read runs past the end of the
                                // value, e.g. a 2-byte frame with bit 0 set.
                                if (heartRate == null) {
                                    return;
                                }
                                String heart = Integer.valueOf(heartRate).toString();
                                Log.e("heartRate", heart + "");
                                Intent brod = new Intent(READ_DATA);
                                brod.putExtra("BLUE_READ_HEART_DATA", heart);
                                sendBroadcast(brod);
                            } else {
                                // A device-info reply is recognised by byte 1 == 0x50 and byte 2
                                // == 0x00. A reply shorter than 6 bytes is dropped without any
                                // broadcast.
                                if (value.length > 2 && value[1] == 0x50 && (value[2] == (byte) 0x00)) { // 设备信息回复
                                    if (value.length < 6) {
                                        return;
                                    }

                                    int version = 0;
                                    if (!isHWTreadmill) {
                                        // The product number is little-endian in bytes 4..5, e.g.
                                        // 0x34, 0x12 gives 0x1234 = 4660. It replaces
                                        // strDeviceModel only for devices not flagged by the model
                                        // string.
                                        int product =
                                                ((value[5] & 0xFF) << 8) + (value[4] & 0xff);
                                        strDeviceModel = String.valueOf(product);
                                    }
                                    // The layout for flagged devices depends on length. Over 11
                                    // bytes, the product and the serial from bytes 6..9 are used.
                                    // With 9 to 11 bytes, the serial comes from bytes 3..6 and the
                                    // version from bytes 7..8, and the model string stays. Shorter
                                    // replies clear the stored serial.
                                    if (isHWTreadmill) {
                                        if (value.length > 11) {
                                            int product =
                                                    ((value[5] & 0xFF) << 8) + (value[4] & 0xff);
                                            strDeviceModel = String.valueOf(product);
                                            // The bytes are reversed before hex encoding, so bytes
                                            // 6..9 = 01 02 03 04 are stored as "04030201".
                                            String device_serial = bytesToHexString(new byte[]{value[9], value[8],
                                                    value[7], value[6]});
                                            if (!StringUtils.isEmpty(device_serial))
                                                MySharePreferenceUtils.putString(BluetoothConnectService.this,
                                                        "DEVICE_UNIQUE_SERIAL",
                                                        device_serial);
                                        } else if (value.length > 8) {
                                            // 设备序列号
                                            String device_serial = bytesToHexString(new byte[]{value[6], value[5],
                                                    value[4], value[3]});
                                            if (!StringUtils.isEmpty(device_serial)) {
                                                MySharePreferenceUtils.putString(BluetoothConnectService.this,
                                                        "DEVICE_UNIQUE_SERIAL",
                                                        device_serial);
                                            }
                                            // The version is read only in this branch, so every
                                            // other layout reports "0".
                                            version =
                                                    ((value[8] & 0xFF) << 8) + (value[7] & 0xff);
                                        } else {
                                            MySharePreferenceUtils.putString(BluetoothConnectService.this,
                                                    "DEVICE_UNIQUE_SERIAL",
                                                    "");
                                        }
                                    } else {
                                        if (value.length > 9) {
                                            // 设备序列号
                                            String device_serial = bytesToHexString(new byte[]{value[9], value[8],
                                                    value[7], value[6]});
                                            if (!StringUtils.isEmpty(device_serial)) {
                                                MySharePreferenceUtils.putString(BluetoothConnectService.this,
                                                        "DEVICE_UNIQUE_SERIAL",
                                                        device_serial);
                                            }
                                        } else {
                                            MySharePreferenceUtils.putString(BluetoothConnectService.this,
                                                    "DEVICE_UNIQUE_SERIAL",
                                                    "");
                                        }
                                    }
                                    // value[3] is a signed byte, which is why the cases are
                                    // negative. Unmatched values get the same prefix as -15. Model
                                    // "4660" with -16 gives "SHO466000001".
                                    switch (value[3]) {
                                        case -16:
                                            ApplicationEx.currentDevice = "SHO" + strDeviceModel + "00001";
                                            break;
                                        case -15:
                                            ApplicationEx.currentDevice = "SHT" + strDeviceModel + "00001";
                                            break;
                                        case -14:
                                            ApplicationEx.currentDevice = "SHU" + strDeviceModel + "00001";
                                            break;
                                        case -13:
                                            ApplicationEx.currentDevice = "SHE" + strDeviceModel + "00001";
                                            break;
                                        case -12:
                                            ApplicationEx.currentDevice = "SHB" + strDeviceModel + "00001";
                                            break;
                                        default:
                                            ApplicationEx.currentDevice = "SHT" + strDeviceModel + "00001";
                                            break;
                                    }
                                    ApplicationEx.currentDeviceVersion = String.valueOf(version);
                                    sendConnectTreadmillBroadcast();
                                    Log.e("BlueConnect_receiver", "收回指令" + bytesToHexString(value) + "===model：" + strDeviceModel + "===serial:" + MySharePreferenceUtils.getString(BluetoothConnectService.this,
                                            "DEVICE_UNIQUE_SERIAL") + "version" + version);
                                    Log.e("BlueConnect_receiver", "收回指令" + bytesToHexString(value) + "===aa[3]：" + value[3]);
                                } else {
                                    Log.e("BlueConnect_receiver", "收回指令" + bytesToHexString(value));
                                    // Frames shorter than 6 hex characters, or whose first 5 hex
                                    // characters reappear later in the frame, are not broadcast.
                                    if (isContains(bytesToHexString(value))) {
                                        return;
                                    }

                                    Intent brod = new Intent(READ_DATA);
                                    brod.putExtra("BLUE_READ_TELVARO_DATA", value);
                                    sendBroadcast(brod);
                                }
                            }
                        }
                    }
                }

                // Precondition: enableNotification has run, because UUID_HEART_RATE_MEASUREMENT
                // starts null and equals is called on it. Only its first descriptor is written.
                public void setCharacteristicNotification(final BluetoothGattCharacteristic characteristic,
                                                          boolean enabled) {
                    if (mBluetoothAdapter == null || mBluetoothGatt == null) {
                        Log.w(TAG, "BluetoothAdapter not initialized");
                        return;
                    }
                    mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
                    if (BluetoothConnectService.UUID_HEART_RATE_MEASUREMENT.equals(characteristic.getUuid())) {
                        BluetoothGattDescriptor descriptor = characteristic.getDescriptors().get(0);
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        mBluetoothGatt.writeDescriptor(descriptor);
                    }
                }

                private void sendConnectTreadmillBroadcast() {
                    Intent it = new Intent(CONNECTD_TREADMILL);
                    // The extra key is an empty string, and the value is the local adapter's name,
                    // not the remote device's.
                    it.putExtra("", mBluetoothAdapter.getName());
                    sendBroadcast(it);
                }

                // Produces two lower-case hex digits per byte, e.g. {0x0A, 0xFF} gives "0aff".
                // Returns null for null or empty input. Inside the callback this copy shadows the
                // static one.
                public String bytesToHexString(byte[] src) {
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

                // 判断数据是否为重复的指令（前缀在后面再次出现），无效数据也视为重复
                private boolean isContains(String src) {
                    if (StringUtils.isEmpty(src) || src.length() < 6) {
                        return true;
                    }
                    // For example, "aa0102aa010" has the prefix "aa010" inside "2aa010", so it
                    // counts as repeated. A 10-character frame never does, because end must be
                    // longer than 5 characters.
                    String start = src.substring(0, 5);
                    String end = src.substring(5, src.length());
                    if (end.length() > start.length() && end.contains(start)) {
                        return true;
                    } else {
                        return false;
                    }
                }

                //在读取远程设备的信号强度的结果
                @Override
                public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
                    super.onReadRemoteRssi(gatt, rssi, status);
                }

                //调用BluetoothGatt.readCharacteristic（）的结果
                @Override
                public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                    super.onCharacteristicRead(gatt, characteristic, status);
                    // The value is read as a string from offset 0. The only read issued in this
                    // class is for the model characteristic.
                    String strModel = characteristic.getStringValue(0);
                    if (strModel == null) {
                        strModel = "";
                    }
                    // The test is a substring match on the lower-cased string, and "sh" is tested
                    // first. Characters 4..7 become the model, e.g. "SHT-1234X" gives "1234".
                    if (strModel.toLowerCase().contains("sh")) { // SHT*****
                        isHWTreadmill = true;
                        if (strModel.length() >= 8) {
                            strDeviceModel = strModel.substring(4, 8); // 截取型号。
                        }
                        Log.e(TAG, "MODEL" + strModel + "model" + strDeviceModel);
                    } else if (strModel.toLowerCase().contains("bc")) { // BC****
                        isHWTreadmill = true;
                        String trimmedModel = strModel.trim();
                        if (trimmedModel.length() >= 4) {
                            // Everything from index 4 onward is kept, e.g. "BC-A9100" gives
                            // "9100". A trimmed string of exactly 4 characters gives "".
                            strDeviceModel = trimmedModel.substring(4);
                        }
                        Log.e("设备型号", strModel + "===" + strDeviceModel);
                    }
                    enableNotification(gatt);// 开通订阅。
                }
            };

    //把链接返回。
    private void onConnectSuccess(String result) {
        Intent it = new Intent(CONNECT);
        it.putExtra("BLUE_CONNECT_INFO", result);
        sendBroadcast(it);
    }


    //启动设备的通知NOTIFICATION
    private void enableNotification(BluetoothGatt gatt) {
        List<BluetoothGattService> ll = gatt.getServices();
        // The first service whose UUID contains "fff0" is used. If none matches, index 3 is used,
        // and ll.get throws when there are fewer than four services.
        int i = 3;
        for (int j = 0; j < ll.size(); j++) {
            if (ll.get(j).getUuid().toString().toLowerCase().contains("fff0")) {
                i = j;
                break;
            }
        }
        List<BluetoothGattCharacteristic> gal = ll.get(i)
                .getCharacteristics();


        // Roles are assigned by position: the first characteristic is read, the second is write. A
        // service with fewer than two characteristics throws here.
        read_characteristic = gal.get(0);
        write_characteristic = gal.get(1);

        SERVIE_UUID = ll.get(i).getUuid();
        UUID_HEART_RATE_MEASUREMENT = read_characteristic.getUuid();// 阅读指令
        RED_LIGHT_CONTROL_UUID_TWO = gal.get(1).getUuid();
        String server = SERVIE_UUID.toString();
        String write = gal.get(1).getUuid().toString();
        String read = gal.get(0).getUuid().toString();

        String devName = gatt.getDevice().getName();
        Log.e("devicename", String.valueOf(devName));

        // A null name, or one matching no entry in blueName, yields "", and the device is then
        // disconnected below.
        String NottiID = devName == null ? "" : GetnottiID(devName);
        String notti = "";

        BluetoothGattService service = gatt.getService(UUID.fromString(server));
        if (service != null) {
            Log.d("blueTag", "找到服务 server");
            BluetoothGattCharacteristic writeGC = null;
            BluetoothGattCharacteristic readGC = null;
            BluetoothGattCharacteristic nottiGC = null;
            // Characteristics are registered only if the address is already in gattArrayMap.
            // onConnectionStateChange adds it before discovery, so an absent address leaves all
            // three null and the device is disconnected below.
            for (String ad : gattArrayMap.keySet()) {
                if (gatt.getDevice().getAddress().equals(ad)) {
                    if (StringUtils.isEmpty(NottiID)) {
                        notti = ad;
                        break;
                    }
                    writeCharacteristic.put(ad, service.getCharacteristic(UUID.fromString(write)));
                    readCharacteristic.put(ad, service.getCharacteristic(UUID.fromString(read)));
                    nottiCharacteristic.put(ad, service.getCharacteristic(UUID.fromString(NottiID)));
                    writeGC = writeCharacteristic.get(ad);
                    readGC = readCharacteristic.get(ad);
                    nottiGC = nottiCharacteristic.get(ad);
                    Log.d("blueTag", "Notti Address: = " + ad);
                    notti = ad;
                    break;
                }
            }

            if (writeGC != null &&
                    readGC != null &&
                    nottiGC != null) {
                Log.d("blueTag", "设置可发射广播");
                boolean success_notti = gatt.setCharacteristicNotification(nottiGC, true);
                if (success_notti) {
                    Log.d("blueTag", "设置可发射广播成功");
                }
                // Only the client configuration descriptor (2902) of the notify characteristic
                // gets the enable value.
                for (BluetoothGattDescriptor dp : nottiGC.getDescriptors()) {
                    if (!BleBluetooth.CCCD.equals(dp.getUuid())) continue;
                    dp.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(dp);
                }

                JSONObject js = new JSONObject();
                try {
                    js.put("name", gatt.getDevice().getName());
                    js.put("address", gatt.getDevice().getAddress());
                    js.put("serverID", server);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // CONNECT is sent once the descriptor writes are issued, without waiting for them
                // to complete.
                onConnectSuccess(js.toString());
            } else {
                Log.d("blueTag", "找不到服务");
                gatt.disconnect();
                if (gatt != null) {
                    gatt.close();
                }

                // notti holds the address only if the loop found it in gattArrayMap. Otherwise the
                // broadcast carries an empty address.
                sendUnconnected(notti);
            }
        } else {
            Log.d("blueTag", "找不到服务 server");
            gatt.disconnect();
            if (gatt != null) {
                gatt.close();
            }

            sendUnconnected("");

        }


    }

    /**
     * Sends only when the address is in the application-wide map and has a registered write
     * characteristic. Otherwise it just logs or returns. Because this is write-without-response, a
     * true result means the write was queued, not acknowledged.
     */
    public void sendCustomData(byte[] find, String address) {

        for (String ad : ApplicationEx.getGattArrayMap().keySet()) {
            if (ad.equals(address)) {
                BluetoothGattCharacteristic ca = writeCharacteristic
                        .get(address);
                BluetoothGatt gatt;
                if (ca != null) {
                    Log.e("blueConnect_send", "发送指令" + bytesToHexString(find));
                    ca.setValue(find);
                    ca.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                    gatt = ApplicationEx.getGattArrayMap().get(
                            address);
                    if (gatt == null) {
                        return;
                    }
                    boolean success = gatt.writeCharacteristic(ca);
                    if (!success) {
                        Log.d("test", "发送失败!! ");
                    }
                } else {
                    Log.d("test", "数据发送异常,发送失败! ");
                }
                break;
            }
        }
    }

    public static String bytesToHexString(byte[] src) {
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

    private ArrayMap<String, BluetoothGatt> gattArrayMap = new ArrayMap<>();

    /**
     * Returns false for an unknown address or a refused request. The value arrives in
     * onReadRemoteRssi, which only calls super.
     */
    public boolean readRssi(String address) {
        BluetoothGatt gatt = gattArrayMap.get(address);
        return gatt != null && gatt.readRemoteRssi();
    }

    /**
     * remove closes the handle at once. disConnect only disconnects, and onDisConnected closes the
     * handle when the disconnect callback arrives. Neither method touches gattArrayMap.
     */
    public void remove(String address) {
        BluetoothGatt gatt = ApplicationEx.getGattArrayMap().get(address);
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            ApplicationEx.getGattArrayMap().remove(address);
        }
    }

    public void disConnect(String address) {
        if (StringUtils.isEmpty(address)) {
            return;
        }
        BluetoothGatt gatt = ApplicationEx.getGattArrayMap().get(address);
        if (gatt != null) {
            gatt.disconnect();
            ApplicationEx.getGattArrayMap().remove(address);
        }
    }

    @Override
    public void onDestroy() {

        // The map is cleared without disconnecting the handles in it. The application-wide map
        // still holds them.
        gattArrayMap.clear();
        mInstance = null;
        super.onDestroy();

    }

    /**
     * 根据蓝牙名字（部分）找到应该监听的通知UUID
     *
     * @param blueName ：蓝牙名字
     * @return 通知UUID，找不到时返回空字符串
     */
    public String GetnottiID(String blueName) {
        // Matching is by substring in array order, and the first hit wins. "SHT-FS" matches "FS"
        // at index 1 before "SH" is tried. A null name throws.
        for (int i = 0; i < this.blueName.length; i++) {
            if (blueName.contains(this.blueName[i])) {
                return this.NottiUUIDList[i];
            }

        }
        return "";
    }
}
