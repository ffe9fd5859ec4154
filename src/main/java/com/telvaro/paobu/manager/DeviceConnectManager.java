/*
 * Connects the phone to one Bluetooth LE device by address and follows that attempt through
 * broadcasts. init binds BluetoothConnectService, stores the adapter and a weak Activity
 * reference, and registers mReceiver, so it must run before connectDevice or the scan callback.
 * connectDevice starts an LE scan; a result with the target address stops the scan and asks the
 * service to connect, while a 15-second delayed task broadcasts UNCONNECT unless CONNECT_DEVICE
 * cancels it first. A CONNECT broadcast with the matching service ID starts SendDataThread, which
 * repeats a time-sync command until alreadyConnect turns true. connectingAddress, alreadyConnect
 * and bluetoothConnectService are shared by the receiver, the scan callback, the timeout and the
 * sender thread.
 */
package com.telvaro.paobu.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.share.common.utils.LogUtils;
import com.share.common.utils.ThreadManager;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.fastble.data.BleDevice;
import com.telnotor.ble.fastble.exception.BleException;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.OTAInfoBean;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.utils.CommonUtils2;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;

// 设备连接管理类
public class DeviceConnectManager {
    /**
     * Lazily created single instance; see getInstance.
     */
    private static DeviceConnectManager instance;
    /**
     * Weak so the manager does not keep the Activity alive; get() returns null once it is
     * collected, and callers then skip their work.
     */
    private WeakReference<Activity> activityWf;
    private String TAG = DeviceConnectManager.class.getSimpleName();
    private BluetoothAdapter mBluetoothAdapter;
    private String connectDeviceName;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that first
     * calls getInstance; it holds the connect timeout.
     */
    private Handler handler = new Handler();
    /**
     * Loop flag for SendDataThread; volatile because the receiver writes it on another thread
     * while the loop reads it.
     */
    private volatile boolean alreadyConnect;
    /**
     * Target of the current attempt, set by connectDevice and compared in the receiver and the
     * scan callback; broadcasts for other addresses are ignored.
     */
    private String connectingAddress;
    /**
     * Notified only through the UNCONNECT branch; a later connectDevice(address, callBack)
     * replaces it.
     */
    private ConnectCallBack callBack;
    private OTAInfoBean otaInfoBean;

    /**
     * Registered in init with RECEIVER_NOT_EXPORTED; ACTION_STATE_CHANGED and READ_DATA are in the
     * filter but match no branch, so they are dropped.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @SuppressLint("NewApi")
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("CONNECT_DEVICE".equals(action)) {        //已连接上设备
                String deviceAddress = intent.getStringExtra("deviceAddress");
                // Set before the address check, so a CONNECT_DEVICE for any address stops the
                // sender loop.
                alreadyConnect = true;
                if (TextUtils.equals(connectingAddress, deviceAddress)) {
                    // Clears every pending task on the handler, including the 15-second timeout
                    // from connectDevice, so no UNCONNECT follows a successful connect.
                    handler.removeCallbacksAndMessages(null);
                }
            } else if ("CONNECT".equals(action)) {    //广播连接的蓝牙
                String serverID = null;
                String address = null;
                String bleData = intent.getStringExtra("BLUE_CONNECT_INFO");
                try {
                    // Malformed JSON, or a missing serverID or address key, throws JSONException;
                    // serverID then stays null and the null check below returns.
                    JSONObject jsonObject = new JSONObject(bleData);
                    serverID = jsonObject.get("serverID").toString();
                    address = jsonObject.get("address").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (CommonUtils2.isNullOrEmpty(serverID)) {
                    return;
                }
                // Ignores CONNECT broadcasts for any device other than the current target,
                // including one whose address is null.
                if (!TextUtils.equals(connectingAddress, address)) {
                    return;
                }
                // Only this exact service ID string starts the sender thread; any other ID is
                // ignored.
                if (serverID.equals("0000fff0-0000-1000-8000-00805f9b34fb")) {
                    connectingAddress = address;
                    Log.e("devceaddress", connectingAddress + "====");
                    // Reset before the thread starts so the loop runs until a later CONNECT_DEVICE
                    // or UNCONNECT sets it back to true.
                    alreadyConnect = false;
                    // Each matching CONNECT starts another thread; they all read the same flag, so
                    // one true value stops every one of them.
                    new Thread(new SendDataThread()).start();
                }
            } else if ("UNCONNECT".equals(action)) {  //蓝牙连接断开
                String unconnectAddress = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                // The timeout task in connectDevice broadcasts this same action with its own
                // address, so a timeout and a real disconnect take this path.
                if (TextUtils.equals(connectingAddress, unconnectAddress)) {
                    // Ends the sender loop so it stops writing to a device that is gone.
                    alreadyConnect = true;
                    if (callBack != null) {
                        callBack.connectedFailed();
                    }
                }
            }
        }
    };

    private DeviceConnectManager() {

    }

    /**
     * Creates the instance on first call; the check has no lock.
     */
    public static DeviceConnectManager getInstance() {
        if (instance == null) {
            instance = new DeviceConnectManager();
        }
        return instance;
    }

    private void registerReceiver(Activity context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction("CONNECT");
        filter.addAction("CONNECT_DEVICE");
        filter.addAction("UNCONNECT");
        filter.addAction("READ_DATA");
        filter.setPriority(10001);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, such as the UNCONNECT
        // the timeout sends.
        ContextCompat.registerReceiver(context, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * False before init, because mBluetoothAdapter is still null then.
     */
    public boolean isBluetoothEnable() {
        if (mBluetoothAdapter == null) {
            return false;
        }
        return mBluetoothAdapter.isEnabled();
    }

    @SuppressLint("MissingPermission")
    public void checkDeviceIsConnected(String address) {
        // Stays false for a null or empty address, so such input clears the application fields
        // below.
        boolean hasConnected = false;
        if (!TextUtils.isEmpty(address)) {
            BluetoothManager bluetoothManager = (BluetoothManager) SHUAApplication.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
            List<BluetoothDevice> connectedList = new ArrayList<>();
            List<BluetoothDevice> devices = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT);
            connectedList.addAll(devices);
            if (connectedList.size() == 0) return;
            for (BluetoothDevice connectedDevice : connectedList) {
                // Only a device whose GATT state is STATE_CONNECTED and whose address matches
                // counts as connected.
                if (bluetoothManager.getConnectionState(connectedDevice, BluetoothProfile.GATT) == BluetoothProfile.STATE_CONNECTED) {
                    if (TextUtils.equals(connectedDevice.getAddress(), address)) {
                        hasConnected = true;
                        break;
                    }
                }
            }
        }
        if (!hasConnected) {
            // Clears the application-wide connection fields to null; onDestroy uses empty strings
            // instead.
            SHUAApplication.bleName = null;
            SHUAApplication.deviceAddress = null;
            SHUAApplication.connectedAddress = null;
            SHUAApplication.treadmillModel = null;
            SHUAApplication.sportAddress = null;
        }
    }

    public interface ConnectCallBack {
        void connectedFailed();
    }

    /**
     * A null Activity returns early and leaves the manager uninitialised.
     */
    public void init(Activity context) {
        if (context == null) {
            return;
        }
        activityWf = new WeakReference<>(context);
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        registerReceiver(context);
        Intent gattServiceIntent = new Intent(context, BluetoothConnectService.class);
        // BIND_AUTO_CREATE starts the service if needed; bluetoothConnectService is set only
        // later, in onServiceConnected.
        context.bindService(gattServiceIntent, mConnection, Context.BIND_AUTO_CREATE);
    }

    public void onDestroy() {
        Activity activity = activityWf.get();
        if (activity != null) {
            // An explicit unbind does not call onServiceDisconnected, so bluetoothConnectService
            // still holds the service and the disconnect below still reaches it.
            activity.unbindService(mConnection);
            activityWf.clear();
        }
        // Runs before connectedAddress is cleared on the next line, because it needs the old
        // address.
        disConnectDevice(SHUAApplication.connectedAddress);
        SHUAApplication.connectedAddress = "";
        SHUAApplication.bleName = "";
        SHUAApplication.treadmillModel = "";
    }

    @SuppressLint("MissingPermission")
    public void connectDevice(String address, ConnectCallBack callBack) {
        // The callback is stored after the scan starts; the single-argument overload keeps
        // whatever callback was set before.
        this.connectDevice(address);
        this.callBack = callBack;
    }


    /**
     * Timeout in milliseconds: 15 * 1000 = 15000, or 15 seconds.
     */
    private int connectingTime = 15 * 1000;
    @SuppressLint("MissingPermission")
    public void connectDevice(String address) {
        this.connectingAddress = address;
        mBluetoothAdapter.getBluetoothLeScanner().startScan(mLeScanCallback);
        // Each call posts its own timeout. For example, connect to A at 0 s: a CONNECT_DEVICE for
        // A at 4 s removes it; otherwise at 15 s the scan stops and UNCONNECT for A is broadcast,
        // and the receiver calls connectedFailed if A is still the target.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBluetoothAdapter.getBluetoothLeScanner().stopScan(mLeScanCallback);
                Activity activity = activityWf.get();
                if (activity != null) {
                    Intent sendIntent = new Intent("UNCONNECT");
                    // Uses the address captured by this call, not the field, so the broadcast
                    // names the device this timeout belongs to.
                    sendIntent.putExtra("BLUE_UNCONNECTED_ADDRESS", address);
                    activity.sendBroadcast(sendIntent);
                }
            }
        }, connectingTime);
    }

    /**
     * Sends a time-sync command every 500 ms to connectingAddress until CONNECT_DEVICE, or
     * UNCONNECT for that address, sets alreadyConnect, or an interrupt ends the loop.
     */
    private class SendDataThread implements Runnable {
        @Override
        public void run() {
            try {
                // Sleeps before sending, so the first command goes out 500 ms after start;
                // connectingAddress and bluetoothConnectService are read anew on each pass.
                while (!alreadyConnect) {
                    Thread.sleep(500);
                    processSendData(bluetoothConnectService, CommandUtil.getTimeSyncCommand(), connectingAddress);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("NewApi")
    protected void processSendData(BluetoothConnectService bluetoothConnectService, byte[] data, String deviceAddress) {
        // Hands the send to a worker thread, so the loop keeps its 500 ms rhythm however long a
        // send takes.
        ThreadManager.getInstance().runOnWorkThread(() -> {
            CommandUtil.sendCommand(bluetoothConnectService, data, deviceAddress);
        });
    }

    public void disConnectDevice(String deviceAddress) {
        // Does nothing until the service is bound or after it disconnects.
        if (bluetoothConnectService != null) {
            bluetoothConnectService.disconnect(deviceAddress);
        }
    }


    /**
     * Matches scan results by address only; the device name is just logged.
     */
    private ScanCallback mLeScanCallback = new ScanCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            Activity activity = activityWf.get();
            // With the Activity gone the result is dropped and the scan keeps running until the
            // timeout stops it.
            if (activity == null) {
                return;
            }
            // Runs the match on the UI thread, the same thread as the receiver and the handler
            // timeout.
            activity.runOnUiThread(() -> {
                BluetoothDevice mDevice = result.getDevice();
                String deviceName = mDevice.getName();
                LogUtils.info(TAG, "搜索到的设备名字：" + deviceName);
                if (TextUtils.equals(mDevice.getAddress(), connectingAddress)) {
                    // Stops scanning on the first match so later results for that address do not
                    // start more connects.
                    mBluetoothAdapter.getBluetoothLeScanner().stopScan(mLeScanCallback);
                    // Needs the service to be bound by this point, since the field is used
                    // directly here.
                    bluetoothConnectService.connect(mDevice.getAddress());
                }
            });
        }
    };


    protected BluetoothConnectService bluetoothConnectService;
    protected ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The cast works only if the service runs in this process and returns its LocalBinder.
            BluetoothConnectService.LocalBinder binder = (BluetoothConnectService.LocalBinder) service;
            bluetoothConnectService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service connection is lost, not on unbind; after it, sends and
            // disconnects stop reaching the service.
            bluetoothConnectService = null;
        }
    };

    /**
     *  重新连接系统中已连接的同名设备
     */
    @SuppressLint("MissingPermission")
    public void reGetConnectDevice(String name) {
        // Returns when a treadmill model is already recorded, and also before init has run.
        if (!TextUtils.isEmpty(SHUAApplication.treadmillModel)) {
            return;
        }
        if (activityWf == null) {
            return;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) SHUAApplication.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
        List<BluetoothDevice> connectedList = new ArrayList<>();
        List<BluetoothDevice> list1 = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT);
        Set<BluetoothDevice> list2 = bluetoothManager.getAdapter().getBondedDevices();
        connectedList.addAll(list1);
        // Connected and bonded devices are joined into one list; a device present in both is
        // added only once.
        for (BluetoothDevice bondedDevice : list2) {
            // BluetoothDevice equality compares addresses, so a device both connected and bonded
            // appears once.
            if (!connectedList.contains(bondedDevice)) {
                connectedList.add(bondedDevice);
            }
        }
        for (BluetoothDevice connectedDevice : connectedList) {
            // Logging only; the device type does not affect what happens next.
            switch (connectedDevice.getType()) {
                case BluetoothDevice.DEVICE_TYPE_CLASSIC:
                    LogUtils.error(TAG, "经典设备：" + connectedDevice.getName());
                    break;
                case BluetoothDevice.DEVICE_TYPE_DUAL:
                    LogUtils.error(TAG, "双模设备：" + connectedDevice.getName());
                    break;
                case BluetoothDevice.DEVICE_TYPE_LE:
                    LogUtils.error(TAG, "BLE设备：" + connectedDevice.getName());
                    break;
            }
            // Bonded devices count only if the system reports them GATT-connected, so an idle
            // bonded device is skipped.
            if (bluetoothManager.getConnectionState(connectedDevice, BluetoothProfile.GATT) == BluetoothProfile.STATE_CONNECTED) {
                // TextUtils.equals treats two nulls as equal, so a null name matches devices
                // without a name; every device with the name gets its own connect attempt.
                if (TextUtils.equals(connectedDevice.getName(), name)) {
                    BleDevice bleDevice = new BleDevice(connectedDevice);
                    ShDevice mBtDevice = new ShDevice(bleDevice);
                    mBtDevice.isOther = true;
                    BleManager.getInstance().pureConnect(mBtDevice, new BleConnectCallback() {
                        @Override
                        public void onStartConnect() {

                        }

                        @Override
                        public void onConnectFail(ShDevice device, BleException exception) {
                        }

                        @Override
                        public void onConnectSuccess(ShDevice device, BluetoothGatt gatt, int status) {
                            // On success the device is registered with BleManager first, then set
                            // as DeviceTypeUtil's current device; failure and disconnect are
                            // ignored.
                            BleManager.getInstance().doConnectSuccess(device);
                            DeviceTypeUtil.setCurrentDevice(device);
                        }

                        @Override
                        public void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt, int status) {

                        }
                    });
                }
            }

        }
    }

    public OTAInfoBean getOtaInfoBean() {
        // While no bean is set, each call returns a new empty bean that is not stored, so changes
        // to it are lost.
        return otaInfoBean == null ? new OTAInfoBean() : otaInfoBean;
    }

    public void setOtaInfoBean(OTAInfoBean otaInfoBean) {
        this.otaInfoBean = otaInfoBean;
    }

    /**
     * Only setConnectDeviceName writes this value; the connect flow here never sets it.
     */
    public String getConnectDeviceName() {
        return connectDeviceName;
    }

    public void setConnectDeviceName(String connectDeviceName) {
        this.connectDeviceName = connectDeviceName;
    }
}
