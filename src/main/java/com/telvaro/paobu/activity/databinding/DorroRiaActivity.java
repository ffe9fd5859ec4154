/*
 * Acts as the bridge screen while the bike game runs, deciding at start-up whether the game can
 * open at once or must wait until the app's own link is dropped. init reads the user id and device
 * name, registers both receivers and binds BluetoothConnectService in every case. SDK callbacks
 * trigger replies, device lookup or exit, while connect and disconnect broadcasts keep the
 * SHUAApplication static connection fields current. The fields connectService and connectedDevice
 * are shared: the service connection fills the first, findAndConnectDevice the second, and the
 * CONNECT branch reads both. onDestroy undoes the registration and the binding.
 */
package com.telvaro.paobu.activity.databinding;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorroria.sdk.aidevice.manager.ADAiDeviceManager;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.ActivityDorroriaBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.viewmodel.DefaultViewModel;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.utils.CommonUtils2;
import com.unity3d.player.utils.BikeBleAppManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launches the bike game through ADAiDeviceManager and relays broadcasts in both directions. SDK
 * callbacks arrive on "com.dorroria.bike" and replies go out on "com.dorroria.sdk.app". The GATT link
 * is handed to BluetoothConnectService.
 */
public class DorroRiaActivity extends BaseViewModelActivity {
    private static final String DEVICE_NAME_EXTRA = "device_name";
    private static final String USER_ID_EXTRA = "user_id";
    /**
     * Name from the launching Intent, forwarded to the game, sent back in the app_connect reply
     * and used to pick the GATT device.
     */
    private String deviceName;
    private String userId;
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected.
     */
    private BluetoothConnectService connectService;
    /**
     * Set only by findAndConnectDevice; until then the CONNECT branch returns early and
     * CONNECT_DEVICE copies nothing.
     */
    private BluetoothDevice connectedDevice;

    /**
     * Set by init when an existing connection must be dropped through the service before the game
     * may start.
     */
    private boolean pendingAutoConnect = false;

    /**
     * Tracks connect and disconnect broadcasts for the app's own Bluetooth links and mirrors them
     * into SHUAApplication.
     */
    BroadcastReceiver bleStateReceiver = new BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String msg = "";
            String address = null;
            String serverId = null;
            if (CommonUtils2.isNullOrEmpty(action))
                return;
            if ("UNCONNECT".equals(action)) {
                msg = intent.getStringExtra("BLUE_UNCONNECTED_ADDRESS");
                Log.e("Mainindooractivity", "" + msg);
                if (CommonUtils2.isNullOrEmpty(msg))
                    return;
                // The disconnected address clears at most one field, and treadmillName is checked
                // first.
                if (TextUtils.equals(SHUAApplication.treadmillName, msg)) {
                    SHUAApplication.treadmillName = null;
                } else if (TextUtils.equals(SHUAApplication.connectedAddress, msg)) {
                    SHUAApplication.connectedAddress = null;
                }
            } else if ("CONNECT".equals(action)) {
                msg = intent.getStringExtra("BLUE_CONNECT_INFO");
                try {
                    // If the JSON fails to parse or lacks a key, serverId stays null and the null
                    // check below ends the handling.
                    JSONObject mjsonObject = new JSONObject(msg);
                    serverId = mjsonObject.get("serverID").toString();
                    address = mjsonObject.get("address").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (CommonUtils2.isNullOrEmpty(serverId) || connectedDevice == null) {
                    return;
                }
                // A time-sync command is sent only when the connected address is the device this
                // screen found, not another link.
                if (TextUtils.equals(connectedDevice.getAddress(), address)) {
                    sendBluetoothData(connectService, CommandUtil.getTimeSyncCommand(), address);
                }
            } else if ("CONNECT_DEVICE".equals(action)) {
                // Address and name are copied only when a treadmill model is known and a device
                // has been found.
                if(!CommonUtils2.isNullOrEmpty(SHUAApplication.treadmillModel)){
                    if(connectedDevice != null){
                        SHUAApplication.connectedAddress = connectedDevice.getAddress();
                        SHUAApplication.bleName = connectedDevice.getName();
                    }
                }
            }
        }
    };

    private BroadcastReceiver bikeCallbackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String extra = intent.getStringExtra("bike_call_back");
                // The "bike_call_back" extra selects the SDK event; "broad_pay" and unlisted
                // values do nothing.
                switch (extra) {
                    case "broad_pay":
                        break;
                    case "broad_to_connect":
                        LogUtils.debug(tag, "提示连接蓝牙的广播");
                        // The SDK asks the app to connect; the reply carries the device name from
                        // the Intent.
                        sendConnectBroadcast(deviceName);
                        break;
                    case "broad_connect_success":
                        LogUtils.debug(tag, "爱动SDK蓝牙连接成功的广播");
                        // The SDK reports its own link is up, so the already-connected GATT device
                        // is looked up and handed to the service.
                        findAndConnectDevice();
                        break;
                    case "broad_connect_fail":
                        // Defaults to 0 when the SDK sends no code; the code is only logged.
                        int code = intent.getIntExtra("bike_call_back_code", 0);
                        LogUtils.debug(tag, "爱动连接失败，code：" + code);
                        break;
                    case "broad_exit":
                        // The exit reply goes out first, then the bike link is dropped and the
                        // screen closes.
                        sendAppCallback("app_exit");
                        BikeBleAppManager.INSTANCE.disconnect2();
                        DorroRiaActivity.this.finish();
                        break;
                }
            }
        }
    };

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            BluetoothConnectService.LocalBinder binder = (BluetoothConnectService.LocalBinder) service;
            connectService = binder.getService();
            // Deferred case from init: the address stored in SHUAApplication is disconnected
            // through the service, and only then is the game launched.
            if (pendingAutoConnect){
                connectService.disconnect(SHUAApplication.connectedAddress);
                startBikeGame();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            connectService = null;
        }
    };

    public static void start(Context context, String userId, String deviceName) {
        // Closes any subscribed screens before this one opens; no new-task flag is added, so
        // context is expected to be an Activity.
        EventBus.getDefault().post(new FinishActionEvent());
        Intent intent = new Intent(context, DorroRiaActivity.class);
        intent.putExtra(DEVICE_NAME_EXTRA, deviceName);
        intent.putExtra(USER_ID_EXTRA, userId);
        context.startActivity(intent);
    }

    private ActivityDorroriaBinding binding5;
    private DefaultViewModel viewModel;

    @Override
    protected void init() {
        binding5 = (ActivityDorroriaBinding) getDataBinding();
        deviceName = getIntent().getStringExtra(DEVICE_NAME_EXTRA);
        userId = getIntent().getStringExtra(USER_ID_EXTRA);
        registerReceivers();
        LogUtils.debug(tag, "用户id："+userId+",设备名称："+deviceName);
        // 无黑屏蓝牙或设备类型码为-12时直接开启游戏，否则等待服务绑定后处理
        if (TextUtils.isEmpty(SHUAApplication.connectedAddress)){
            startBikeGame();
        }else if (DeviceNameParser.getTypeCode(new DeviceNameParser(SHUAApplication.treadmillModel).deviceType)== -12){
            startBikeGame();
        }else{
            // Neither immediate case applies, so the game waits for onServiceConnected.
            pendingAutoConnect = true;
        }
        // Binding happens on every path, because findAndConnectDevice later needs connectService
        // even when the game started at once.
        bindService(new Intent(this,BluetoothConnectService.class),serviceConnection,Context.BIND_AUTO_CREATE);
    }

    private void startBikeGame() {
        // Passes the Intent's user id and device name plus the app-wide device name and current
        // device type; the two boolean flags are passed as false.
        ADAiDeviceManager.INSTANCE.toBikeGame(this,userId, deviceName,
                SHUAApplication.deviceName,
                DeviceTypeUtil.getCurrentDeviceType(),
                false,false);
        LogUtils.debug(tag, "打开爱动");
    }

    // 注册BroadcastReceiver
    private void registerReceivers() {
        // 爱动蓝牙连接回调广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dorroria.bike");
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts from within the app, where the
        // embedded SDK sends its callbacks.
        ContextCompat.registerReceiver(this, bikeCallbackReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // 黑屏蓝牙广播
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("UNCONNECT");
        filter1.addAction("CONNECT");
        filter1.addAction("CONNECT_DEVICE");
        // Same restriction for the app's own connect and disconnect broadcasts.
        ContextCompat.registerReceiver(this, bleStateReceiver, filter1, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    // 发送App回调广播
    private void sendAppCallback(String callbackType) {
        // Replies to the SDK with an implicit broadcast whose only payload is the callback type.
        Intent appIntent = new Intent("com.dorroria.sdk.app");
        appIntent.putExtra("bike_call_back_app", callbackType);
        sendBroadcast(appIntent);
    }

    // 发送连接广播
    private void sendConnectBroadcast(String deviceName) {
        Intent appIntent = new Intent("com.dorroria.sdk.app");
        appIntent.putExtra("bike_call_back_app", "app_connect");
        appIntent.putExtra("app_connect_name", deviceName);
        sendBroadcast(appIntent);
    }

    // 发送断开广播
    private void sendDisconnectBroadcast(String deviceName) {
        Intent appIntent = new Intent("com.dorroria.sdk.app");
        appIntent.putExtra("bike_call_back_app", "app_disconnect");
        appIntent.putExtra("app_connect_name", deviceName);
        sendBroadcast(appIntent);
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.activity_dorroria, 18,viewModel)
                .addBindingValue(2,new CloseClickHandler());
    }

    public class CloseClickHandler{
        public void onCloseClick(View view){
            // Only finishes this screen; unlike the exit callback it sends no app_exit reply and
            // drops no link.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("MissingPermission")
    private boolean findAndConnectDevice() {
        // With a treadmill model already known, no lookup is made and false is returned.
        if (!TextUtils.isEmpty(SHUAApplication.treadmillModel)){
            return false;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        List<BluetoothDevice> devices = new ArrayList<>();
        // GATT-connected and bonded devices are merged, so a device can appear twice; the first
        // match wins.
        List<BluetoothDevice> connectedDevices = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT);
        Set<BluetoothDevice> bondedDevices =   bluetoothManager.getAdapter() . getBondedDevices() ;
        devices.addAll(connectedDevices);
        devices.addAll(bondedDevices);

        for (BluetoothDevice device:devices){
            // The type value is only logged and does not affect the choice.
            switch (device.getType()){
                case 1:
                    LogUtils.debug(tag, "经典设备："+device.getName());
                    break;
                case 2:
                    LogUtils.debug(tag, "BLE设备："+device.getName());
                    break;
                case 3:
                    LogUtils.debug(tag, "双模设备："+device.getName());
                    break;
            }
            // A device is chosen only if it is connected over GATT right now and its name equals
            // the deviceName extra exactly.
            if (bluetoothManager.getConnectionState(device,BluetoothProfile.GATT) == BluetoothProfile.STATE_CONNECTED
                    && TextUtils.equals(device.getName(), deviceName)){
                LogUtils.debug(tag,"设备已连接："+device.getName());
                connectedDevice = device;
                // The found device is remembered before being handed to the service, so later
                // CONNECT broadcasts can be matched against it.
                connectService.reconnectGatt(device);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both receivers were registered in init, so both are unregistered here.
        unregisterReceiver(bikeCallbackReceiver);
        unregisterReceiver(bleStateReceiver);
        // unbindService throws IllegalArgumentException when the connection is not bound, so the
        // call is wrapped and the error ignored.
        try{
            unbindService(serviceConnection);
        }catch (Exception e){

        }
    }

    @Override
    protected void initViews() {
        // The view model obtained here is the one getBindingConfig passes into the layout.
        viewModel = getViewModel(DefaultViewModel.class);
    }
}
