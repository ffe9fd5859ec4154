/*
 * Lets the user scan for Bluetooth LE devices, pick one from a list and connect to it through
 * BluetoothConnectService, then opens the next screen based on what the connection reports.
 * onCreate reads the launch extras, and initView checks permissions and BLE support, binds the
 * service, registers stateReceiver and sets up the list. onResume starts a timed scan, and
 * leScanCallback filters the results by connectRequire into DeviceListAdapter. Tapping a row calls
 * connectDevice, which stops scanning and shows a progress dialog. Broadcasts drive the rest: a
 * CONNECT for one service ID starts ConnectRequestTask, which repeats a time-sync command until
 * CONNECT_DEVICE sets connected and picks the follow-up activity from the treadmill model.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothAdapter.LeScanCallback;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.ChooseProgramActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class HandConnectActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private static final int MSG_ENABLE_BT = 1;
    private final static int REQUEST_CODE_ENABLE_BT = 2;
    /**
     * Length of one scan: stopScanRunnable is posted this many milliseconds after
     * setScanning(true), so a scan ends by itself after 10 seconds.
     */
    private static final long SCAN_PERIOD_MS = 10000;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.windowTileText)
    TextView windowTileText;
    @BindView(R.id.tv_curdevice)
    TextView tvCurdevice;
    @BindView(R.id.ll_curlink)
    LinearLayout llCurlink;
    @BindView(R.id.tv_can_connect_device)
    TextView tvCanConnectDevice;
    @BindView(R.id.listView1)
    ListView listView1;
    private BluetoothAdapter bluetoothAdapter;
    private boolean scanning;
    private Handler handler;
    private DeviceListAdapter deviceAdapter;
    /**
     * leScanCallback checks for "treadmill", "heartRate" and "powerDevice"; null or empty accepts
     * every named device, and any other value adds none.
     */
    private String connectRequire;     //连接设备的需求是什么  用来标识 是扫哪一类设备

    private final int REQUEST_COARSE_LOCATION = 2817; //扫描设备需要定位权限问题

    private final int REQUEST_FINE_LOCATION = 2819; //扫描设备需要定位权限问题

    private final int REQUEST_BT_CONNECT = 2821; //连接蓝牙需要蓝牙权限

    private final int REQUEST_BT_SCAN = 2822; //连接蓝牙需要蓝牙权限

    private String deviceAddress;
    private String deviceName;
    private ProgressDialog progressDialog2;

    private final int REQUEST_CODE_SPARE = 2818;

    /**
     * Set from the key_from_program extra; when true, only devices that
     * DeviceNameParser.isControllable accepts can be tapped, and a treadmill connection opens
     * ChooseProgramActivity.
     */
    private boolean fromProgram;

    private BluetoothConnectService connectService;
    /**
     * Runs on the main thread: arg1 == MSG_ENABLE_BT opens the system dialog to turn Bluetooth on,
     * whose answer comes back to onActivityResult as REQUEST_CODE_ENABLE_BT, and arg1 == 0 closes
     * the screen.
     */
    private Handler messageHandler2 = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            if (msg.arg1 == MSG_ENABLE_BT) {
                Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableIntent, REQUEST_CODE_ENABLE_BT);
            } else if (msg.arg1 == 0) {
                finish();
            }
        }
    };
    /**
     * Written by stateReceiver on the main thread and read by the ConnectRequestTask loop on its
     * own thread; volatile makes the write visible there so the loop ends.
     */
    private volatile boolean connected = false;
    private Thread connectRequestThread;
    /**
     * Kept as one instance so handler.removeCallbacks can cancel a pending timeout before a new
     * scan starts or a connect begins.
     */
    private final Runnable stopScanRunnable = () -> stopScan();
    /**
     * From the isNoSkipSmartDevice extra; when true, a connection closes this screen without
     * opening ConnectDeviceActivity, and CONNECT_DEVICE is otherwise ignored.
     */
    private boolean noSkipSmartDevice;
    private LeScanCallback leScanCallback =
            new LeScanCallback() {

                @Override
                public void onLeScan(final BluetoothDevice device, int rssi,
                                     final byte[] scanRecord) {
                    // Scan results arrive off the main thread, so list changes and
                    // notifyDataSetChanged are posted to the UI thread where the adapter is read.
                    runOnUiThread(() -> {
                        if (CommonUtils2.isNullOrEmpty(device.getName())) {
                            return;
                        }
                        // With connectRequire "treadmill", a name passes when its lowercase form
                        // starts with "sh" or contains "bc", so "SH-T900" and "xBCx" both pass;
                        // "heartRate" needs an "hw" prefix; "powerDevice" accepts any named
                        // device.
                        if (CommonUtils2.isNullOrEmpty(connectRequire)) {
                            deviceAdapter.addDevice(device);
                        } else {
                            if (connectRequire.equals("treadmill")) {
                                if (device.getName().toLowerCase().startsWith("sh") || device.getName().toLowerCase().contains("bc")) {
                                    deviceAdapter.addDevice(device);
                                }
                            } else if (connectRequire.equals("heartRate")) {
                                if (device.getName().toLowerCase().startsWith("hw")) {
                                    deviceAdapter.addDevice(device);
                                }
                            } else if (connectRequire.equals("powerDevice")) {
                                deviceAdapter.addDevice(device);
                            }
                        }
                        Log.e("scanRecord", device.getName() + "=====" + bytesToHex(scanRecord));
                        // Runs for every named device reported, even one that was filtered out or
                        // is already listed.
                        deviceAdapter.notifyDataSetChanged();
                    });
                }
            };
    /**
     * connectService stays null until the bind completes asynchronously; connectDevice and
     * ConnectRequestTask both call it.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            connectService = ((BluetoothConnectService.LocalBinder) iBinder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            connectService = null;
        }
    };

    /**
     * Called from onCreate after ButterKnife.bind, since initAdapter needs listView1. Permission
     * requests are asynchronous, so setup continues before the user answers, and
     * onRequestPermissionsResult only shows a toast on denial.
     */
    private void initView() {
        handler = new Handler();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_COARSE_LOCATION);
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_FINE_LOCATION);
        }
        if (!HandConnectActivity.this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            finish();
        }
        // Initializes a Bluetooth adapter.  For API level 18 and above, get a reference to
        // BluetoothAdapter through BluetoothManager.
        final BluetoothManager bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        // Returning here skips binding and receiver registration; onDestroy checks
        // bluetoothAdapter for the same reason before undoing them.
        if (bluetoothAdapter == null) {
            finish();
            return;
        }
        if (getIntent() != null) {
            connectRequire = getIntent().getStringExtra("connectRequire");
        }
        bindService(new Intent(this, BluetoothConnectService.class), serviceConnection, BIND_AUTO_CREATE);
        registerStateReceiver();

        initAdapter();
    }

    private void initAdapter() {
        deviceAdapter = new DeviceListAdapter();
        listView1.setAdapter(deviceAdapter);
        listView1.setOnItemClickListener(this);
    }

    /**
     * Timeout path posted by setScanning(true); on that path showScanDialog has already created
     * progressDialog2.
     */
    private void stopScan() {
        scanning = false;
        bluetoothAdapter.stopLeScan(leScanCallback);
        progressDialog2.dismiss();
        invalidateOptionsMenu();
    }

    /**
     * Listens for the system adapter-state action and the custom CONNECT, UNCONNECT and
     * CONNECT_DEVICE actions; onDestroy unregisters it.
     */
    private void registerStateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction("UNCONNECT");
        filter.addAction("CONNECT");
        filter.addAction("CONNECT_DEVICE");
        // Registered not exported on every version, so only broadcasts sent from inside this app
        // reach the receiver.
        ContextCompat.registerReceiver(this, stateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    BroadcastReceiver stateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // CONNECT carries a JSON string in BLUE_CONNECT_INFO with serverID, name and address;
            // if parsing fails before serverID is read, sid stays null and the broadcast is
            // dropped.
            if ("CONNECT".equals(action)) {
                String mConnectInfo = intent.getStringExtra("BLUE_CONNECT_INFO");
                String sid = null, address = null;
                try {
                    JSONObject jsonObject = new JSONObject(mConnectInfo);
                    sid = jsonObject.get("serverID").toString();
                    deviceName = jsonObject.get("name").toString();
                    address = jsonObject.get("address").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (CommonUtils2.isNullOrEmpty(sid)) {
                    return;
                }
                // For this service ID, any earlier polling thread is interrupted, and a new
                // ConnectRequestTask sends to this address until CONNECT_DEVICE arrives.
                if (sid.equals("0000fff0-0000-1000-8000-00805f9b34fb")) {
                    deviceAddress = address;
                    Log.e("devceaddress", deviceAddress + "====");
                    if (connectRequestThread != null) {
                        connectRequestThread.interrupt();
                    }
                    connectRequestThread = new Thread(new ConnectRequestTask());
                    connectRequestThread.start();
                } else if (sid.equals("0000180d-0000-1000-8000-00805f9b34fb")) {
                    SHUAApplication.deviceName = deviceName;
                    SHUAApplication.treadmillName = address;
                    if (progressDialog2 != null) {
                        progressDialog2.dismiss();
                    }
                    if (!noSkipSmartDevice) {
                        startActivity(new Intent(HandConnectActivity.this, ConnectDeviceActivity.class));
                    }
                    finish();
                }
                // Reached for any non-empty serverID, including one that matches neither ID.
                bluetoothAdapter.stopLeScan(leScanCallback);
            } else if ("UNCONNECT".equals(action)) {
                if (progressDialog2 != null) {
                    progressDialog2.dismiss();
                }
                Toast.makeText(HandConnectActivity.this, getText(R.string.str_click_reconnect).toString(), Toast.LENGTH_SHORT).show();
            } else if ("CONNECT_DEVICE".equals(action)) {
                if (progressDialog2 != null) {
                    progressDialog2.dismiss();
                }
                if (noSkipSmartDevice) {
                    return;
                }
                connected = true;

                DeviceNameParser parser = new DeviceNameParser(SHUAApplication.treadmillModel);
                String deviceType = parser.deviceType;
                SHUAApplication.connectedAddress = deviceAddress;
                SHUAApplication.bleName = deviceName;
                // For type "T": with fromProgram, it opens ChooseProgramActivity and reports
                // RESULT_OK only for controllable names; with only connectRequire set, it just
                // closes; with neither, it opens ConnectDeviceActivity with connectType 1002. Any
                // other type opens SmartDeviceActivity.
                if (deviceType.equals("T")) {
                    if (fromProgram || !CommonUtils2.isNullOrEmpty(connectRequire)) {
                        // 接跑步机
                        if (fromProgram) {
                            if (DeviceNameParser.isControllable(SHUAApplication.bleName)) {
                                Intent intent2 = new Intent(HandConnectActivity.this, ChooseProgramActivity.class);
                                startActivity(intent2);
                                HandConnectActivity.this.setResult(RESULT_OK); //把启动方Activity的结果设置为RESULT_OK
                            }
                        }
                        finish();
                    } else {
                        Intent connectIntent = new Intent(HandConnectActivity.this, ConnectDeviceActivity.class);
                        connectIntent.putExtra("connectType", 1002);
                        startActivity(connectIntent);
                    }
                } else {
                    Intent smartIntent = new Intent(HandConnectActivity.this, SmartDeviceActivity.class);
                    startActivity(smartIntent);
                }
                // Every CONNECT_DEVICE route past the noSkipSmartDevice check closes the screen
                // here.
                finish();
            }
        }
    };

    /**
     * Runs off the main thread, sending CommandUtil's time-sync command to deviceAddress every 500
     * ms until connected is true; an interrupt during sleep ends it through the catch.
     * deviceAddress is read on each pass, so a newer CONNECT changes the target.
     */
    private class ConnectRequestTask implements Runnable {
        @Override
        public void run() {
            try {
                while (!connected) {
                    Thread.sleep(500);
                    sendBluetoothAsyncA(connectService, CommandUtil.getTimeSyncCommand(), deviceAddress);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starting cancels any pending timeout before posting a fresh 10 s one, so a repeat start from
     * onResume isn't cut short by the old timer. Stopping cancels the timeout, ends the scan and
     * hides the dialog. Both paths refresh the options menu.
     */
    @SuppressLint({"NewApi", "RestrictedApi"})
    private void setScanning(final boolean enable) {
        handler.removeCallbacks(stopScanRunnable);
        if (enable) {
            handler.postDelayed(stopScanRunnable, SCAN_PERIOD_MS);
            scanning = true;
            bluetoothAdapter.startLeScan(leScanCallback);
            showScanDialog();
        } else {
            scanning = false;
            bluetoothAdapter.stopLeScan(leScanCallback);
            if (progressDialog2 != null) {
                progressDialog2.dismiss();
            }
        }
        invalidateOptionsMenu();
    }

    /**
     * Reuses the single progressDialog2 that connectDevice also uses and resets its message each
     * time; the user can't cancel it, so only stopScan, setScanning(false) or the broadcast
     * handlers dismiss it.
     */
    private void showScanDialog() {
        if (progressDialog2 == null) {
            progressDialog2 = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        }
        progressDialog2.setMessage("正在搜索设备，请稍后。。。");
        progressDialog2.setCancelable(false);
        progressDialog2.setCanceledOnTouchOutside(false);
        progressDialog2.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the enable-Bluetooth request is handled: approval starts scanning, refusal shows a
        // toast and closes, and other result codes do nothing.
        if (requestCode == REQUEST_CODE_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK)
                setScanning(true);
            else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(this, "您已拒绝蓝牙连接权限，请打开后重试", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }


    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_connect);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Launch extras are read here, before initView, so orientation is requested early;
        // connectRequire is read later, inside initView.
        if (getIntent() != null) {
            noSkipSmartDevice = getIntent().getBooleanExtra("isNoSkipSmartDevice", false);
            boolean isLand = getIntent().getBooleanExtra("isLand", false);
            if (isLand) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            fromProgram = getIntent().getBooleanExtra("key_from_program", false);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        // Stops the polling thread so it doesn't keep sending after the screen is gone.
        if (connectRequestThread != null) {
            connectRequestThread.interrupt();
        }
        // A non-null bluetoothAdapter means initView got past its early return and both registered
        // and bound, so these undo calls match.
        if (bluetoothAdapter != null) {
            this.unregisterReceiver(stateReceiver);
            unbindService(serviceConnection);
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final BluetoothDevice device = deviceAdapter.getDevice(position);
        if (device == null)
            return;
        if (!bluetoothAdapter.isEnabled()) return;
        Log.e("设备信息", "," + "deviceName:" + device.getName());
        if (fromProgram) {
            if (!DeviceNameParser.isControllable(device.getName())) {
                ToastUtils.showShortText("该机型不支持程式跑功能");
                return;
            }
        }
        connectDevice(device.getAddress());
    }

    /**
     * Leaving the screen stops scanning and empties the list, so onResume begins with an empty
     * list and a fresh scan.
     */
    @Override
    protected void onPause() {
        super.onPause();
        setScanning(false);
        if (deviceAdapter != null) {
            deviceAdapter.clearDevices();
            deviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Denials only show a toast; nothing here asks again or blocks scanning.
        if (requestCode == REQUEST_COARSE_LOCATION || requestCode == REQUEST_FINE_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //用户允许改权限，0表示允许，-1表示拒绝 PERMISSION_DENIED = -1 PERMISSION_GRANTED = 0
            } else {
                Toast.makeText(this, HandConnectActivity.this.getText(R.string.str_open_location_permission).toString(), Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == REQUEST_BT_CONNECT || requestCode == REQUEST_BT_SCAN) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ;
            } else {
                ToastUtils.showShortResource(R.string.str_open_bluetooth_permission);
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With Bluetooth off, nothing starts here; scanning then waits for onActivityResult after
        // an enable request.
        if (!bluetoothAdapter.isEnabled()) return;
        //如果检测到Android开启了位置信息功能，我们就开启扫描。否则，我们需要引导用户去设置位置信息功能。
        if (!CommonUtils2.isLocationEnabled(this)) {
            // If location services are off, the settings prompt is shown instead of a scan.
            showOpenSettingDialog(1, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        } else {
            setScanning(true);
        }
    }

    /**
     * Asks the bound service to connect, then cancels the scan timeout and stops any running scan.
     * The outcome comes back as CONNECT, UNCONNECT or CONNECT_DEVICE to stateReceiver, which
     * dismisses the dialog shown here.
     */
    @SuppressLint("NewApi")
    public void connectDevice(String address) {
        connectService.connect(address);

        handler.removeCallbacks(stopScanRunnable);
        if (scanning) {
            bluetoothAdapter.stopLeScan(leScanCallback);//连接时需要停止扫描蓝牙扫描
            scanning = false;
        }
        if (progressDialog2 == null) {
            progressDialog2 = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        }
        progressDialog2.setMessage(HandConnectActivity.this.getText(R.string.str_connecting_tips).toString());
        progressDialog2.setCancelable(false);
        progressDialog2.setCanceledOnTouchOutside(false);
        progressDialog2.show();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    //打印日志使用，16进制字符串
    public String bytesToHex(byte[] src) {
        // Each byte is masked to 0–255 and padded to two hex digits, so {0x0A, -1} gives "0aff";
        // null or empty input returns null, not an empty string.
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

    // Adapter for holding devices found through scanning.
    private class DeviceListAdapter extends BaseAdapter {
        /**
         * Devices in arrival order; a row position in the ListView is an index into this list,
         * used by onItemClick and getItemId.
         */
        private ArrayList<BluetoothDevice> devices;
        private LayoutInflater inflater;

        public DeviceListAdapter() {
            super();
            devices = new ArrayList<>();
            inflater = getLayoutInflater();
        }

        /**
         * Skips devices already listed, as judged by BluetoothDevice.equals, and devices with no
         * name, so repeated advertisements from one device produce one row.
         */
        public void addDevice(BluetoothDevice device) {
            if (devices == null || devices.size() == 0 || (!devices.contains(device))) {
                if (CommonUtils2.isNullOrEmpty(device.getName())) {
                    return;
                }
                devices.add(device);
            }
        }

        public void clearDevices() {
            devices.clear();
        }

        /**
         * The position must lie within the current list; onItemClick passes positions taken from
         * this same list.
         */
        public BluetoothDevice getDevice(int position) {
            return devices.get(position);
        }

        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public Object getItem(int i) {
            return devices.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // General ListView optimization code.
            if (view == null) {
                view = inflater.inflate(R.layout.listitem_device, null);
                viewHolder = new ViewHolder();
                viewHolder.addressView = (TextView) view.findViewById(R.id.device_address);
                viewHolder.nameView = (TextView) view.findViewById(R.id.device_name);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            BluetoothDevice device = devices.get(i);
            final String deviceName = device.getName();
            if (!CommonUtils2.isNullOrEmpty(deviceName))
                viewHolder.nameView.setText(deviceName);
            viewHolder.addressView.setText(device.getAddress());

            return view;
        }
    }

    /**
     * Caches a row's two text views so getView doesn't look them up again when a row is reused.
     */
    static class ViewHolder {
        TextView addressView;
        TextView nameView;
    }
}
