/*
 * Scans for nearby Bluetooth fitness devices, lists them, and connects to the one the user taps.
 * onResume checks in turn that Bluetooth is on, that location is on, and that runtime permissions
 * are granted; only then does setScanEnabled(true) start a BleManager scan together with a
 * 15-second on-screen countdown that stops it. Scan hits pass through addDeviceToList, which
 * filters by the requested connectType, into DeviceAdapter, whose row clicks lead to connectDevice
 * or DorroRiaActivity. BleManager reports back through onConnectSuccess and onConnectFail; after a
 * success, OTA info is requested a second later and the screen either closes or, in OTA mode,
 * moves to an OTA screen. The flags deviceFound, deviceInfoRequested and destroyed are shared
 * across these callbacks and delayed tasks.
 */
package com.telvaro.paobu.activity.databinding;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorroria.sdk.aidevice.manager.ADAiDeviceManager;
import com.share.common.utils.LogUtils;
import com.share.common.utils.PermissionUtils;
import com.share.common.utils.ToastUtils;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.data.ShDeviceType;
import com.telnotor.ble.fastble.exception.BleException;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.OTAInfoBean;
import com.telvaro.paobu.bean.OTAInfoRequestBean;
import com.telvaro.paobu.bean.SmartDeviceListInfo;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.databinding.ActivityAutoSearchBinding;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.ItemBlueSearchListBinding;
import com.telvaro.paobu.databinding.viewmodel.FlagViewModel;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.dialog.ConfirmDialogFragment;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.event.GoSportIndexEvent;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.manager.DeviceConnectManager;
import com.telvaro.paobu.mvvm.ui.activity.OTATipsActivity;
import com.telvaro.paobu.mvvm.ui.activity.OTAUpgradeActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.ServiceRequest;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * The activity registers itself with BleManager twice: as the on/off status callback in init, and
 * as the connect callback in connectDevice.
 */
@SuppressLint("MissingPermission")
public class AutoSearchActivity extends BaseViewModelActivity
        implements com.telvaro.paobu.manager.BleConnectCallback, com.telvaro.paobu.manager.BleConnectCallback2, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Request codes for startActivityForResult, matched in onActivityResult; REQUEST_ENABLE_BLE is
     * also used when bleHandler launches the system Bluetooth-enable request.
     */
    public static final int REQUEST_ENABLE_BLE = 2;
    public static final int REQUEST_LOCATION_SETTINGS = 1;
    /**
     * Extra set by startForDorroRia and read into isDorroria in init.
     */
    private static final String EXTRA_IS_DORRORIA = "is_dorroria";
    /**
     * Assigned in init by casting getDataBinding(), so views are reachable only after init has
     * run.
     */
    private ActivityAutoSearchBinding binding6;
    private FlagViewModel viewModel;
    /**
     * Created when the field is initialised, with the activity as its context.
     */
    DeviceAdapter adapter = new DeviceAdapter(this);
    /**
     * Set true by any scan result and false when a scan finishes or is disabled; while true,
     * setScanEnabled(true) returns early and does not restart the scan.
     */
    private boolean deviceFound = false;
    /**
     * Read from the "boolean" extra; it also decides whether the 0x5000 command is sent and
     * whether a successful OTA lookup opens an OTA screen.
     */
    private boolean isOta = false;
    /**
     * Read from the "boolean2" extra; in OTA mode it chooses OTAUpgradeActivity when true and
     * OTATipsActivity when false.
     */
    private boolean fromTips = false;
    private boolean isDorroria;

    /**
     * Enabling a scan requires location to be on and no scan with results already in progress;
     * disabling stops the BLE scan and the countdown and clears deviceFound so a later enable can
     * start again.
     */
    @SuppressLint({"NewApi", "RestrictedApi"})
    private void setScanEnabled(final boolean enabled) {
        if (enabled) {
            // 判断定位是否开启
            if (!CommonUtils2.isLocationEnabled(this)) {
                // Cancelling this dialog finishes the activity through onCancelClick.
                showOpenGpsDialogWithCancel(REQUEST_LOCATION_SETTINGS, Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                        this::onCancelClick);
                return;
            }
            // A scan that has already produced results keeps running, for example when onBleOn or
            // the enable button fires mid-scan.
            if (deviceFound) {
                return;
            }
            // The list is cleared first so entries from an earlier scan do not linger.
            adapter.clearItems();
            startScanCountdown();
            BleManager.getInstance().startScan(new com.telvaro.paobu.manager.BleScanCallback() {

                // Only the flag is reset here; the devices already listed stay on screen.
                @Override
                public void onScanFinished(List<ShDevice> scanResultList) {
                    // 只重置扫描状态
                    deviceFound = false;
                }

                @Override
                public void onScanning(ShDevice device) {
                    deviceFound = true;
                    // Devices the adapter already reports as contained are skipped, because the
                    // same device is reported repeatedly during a scan.
                    if (!adapter.containsItem(device)) {
                        addDeviceToList(device);
                    }
                }
            });
        } else {
            // 关闭蓝牙扫描
            BleManager.getInstance().stopScan();
            // cancelScan disposes the countdown timer; the text and spinner flag are left as they
            // are.
            cancelScan();
            deviceFound = false;
        }

    }

    /**
     * -1 means no type was passed in; addDeviceToList then lists only devices marked isOther.
     */
    private int connectType = -1;
    /**
     * The two permission request codes let onPermissionsDenied choose between the Bluetooth dialog
     * and the location dialog.
     */
    private final int REQUEST_PERMISSION_BLUETOOTH = 2823;
    private final int REQUEST_PERMISSION_LOCATION = 2824;
    /**
     * From Android 12 (API 31, VERSION_CODES.S) scanning and connecting need the BLUETOOTH_SCAN
     * and BLUETOOTH_CONNECT runtime permissions; earlier versions need location permissions to
     * scan.
     */
    String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new String[]{
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
    } : new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /**
     * Starts with no extras, so connectType stays -1 and OTA mode, jump and isDorroria are all
     * off.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AutoSearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * onPermissionsGranted does not start scanning itself; the scan starts when a later
     * requestPermission call, such as the one in onResume, finds every permission granted.
     */
    private void requestPermission() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // 已授权
            setScanEnabled(true);
        } else {
            //权限未授权,调起权限授权
            PermissionRequest request = new PermissionRequest.Builder(this,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? REQUEST_PERMISSION_BLUETOOTH : REQUEST_PERMISSION_LOCATION,
                    permissions)
                    .setRationale(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? getString(R.string.str_open_bluetooth_permission)
                            : getString(R.string.str_open_location_permission))
                    .setPositiveButtonText("确定")
                    .setNegativeButtonText("取消")
                    .build();
            // The request is passed to hookPermissionRequest, and the explanatory dialog is shown
            // before the system prompt appears; the prompt's answer comes back through
            // onRequestPermissionsResult.
            hookPermissionRequest(request);
            showDialogFragment("提示", Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? getString(R.string.str_open_bluetooth_permission)
                    : getString(R.string.str_open_location_permission),true);
            EasyPermissions.requestPermissions(request);
        }
    }

    public static void startWithType(Context context, int connectType) {
        // Same as startWithTypeAndJump with needJump false, so a successful connection just closes
        // the screen.
        startWithTypeAndJump(context, connectType, false);
    }
    private static String EXTRA_IS_NORMAL_DEVICE = "is_normal_device";
    /**
     * Extra key written by startWithTypeAndJump and read into needJump in init.
     */
    private static String EXTRA_NEED_JUMP = "need_jump";

    /**
     * When true, finishWithDelay posts a sport-type event before finishing.
     */
    private boolean needJump;

    /**
     * connectType picks which device type addDeviceToList shows (1000 to 1006); the value 1000
     * also changes the connected-icon check and keeps the existing connection when a new device is
     * connected.
     */
    public static void startWithTypeAndJump(Context context, int connectType, boolean needJump) {
        Intent intent = new Intent(context, AutoSearchActivity.class);
        intent.putExtra("connectType", connectType);
        intent.putExtra(EXTRA_NEED_JUMP, needJump);
        context.startActivity(intent);
    }

    /**
     * The "boolean" and "boolean2" keys are read in init as isOta and fromTips; the parameter
     * named download is stored as fromTips.
     */
    public static void startForOta(Context context, boolean isOta, boolean download) {
        Intent intent = new Intent(context, AutoSearchActivity.class);
        intent.putExtra("boolean", isOta);
        intent.putExtra("boolean2", download);
        context.startActivity(intent);
    }

    /**
     * With this flag set, tapping a device whose name contains B596 opens DorroRiaActivity instead
     * of connecting.
     */
    public static void startForDorroRia(Context context) {
        Intent intent = new Intent(context, AutoSearchActivity.class);
        intent.putExtra(EXTRA_IS_DORRORIA, true);
        context.startActivity(intent);
    }

    /**
     * Passed as a cancel callback to the location dialogs; it closes the screen.
     */
    private void onBackClick(View view) {
        this.finish();
    }

    private void onCancelClick(View view) {
        finish();
    }

    /**
     * Given to showOpenGpsDialog when Bluetooth is off. A message with arg1 1 launches the system
     * enable request, whose result reaches onActivityResult as REQUEST_ENABLE_BLE; arg1 0 closes
     * the screen; any other value is ignored.
     */
    private Handler bleHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            if (msg.arg1 == 1) {
                Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableIntent, REQUEST_ENABLE_BLE);
            } else if (msg.arg1 == 0) {
                finish();
            }
        }
    };

    @Override
    protected void init() {
        // Any scan left running by an earlier screen is stopped before this one sets its own
        // state.
        BleManager.getInstance().stopScan();
        isDorroria = getIntent().getBooleanExtra(EXTRA_IS_DORRORIA, false);
        connectType = getIntent().getIntExtra("connectType", -1);
        needJump = getIntent().getBooleanExtra(EXTRA_NEED_JUMP, false);
        isOta = getIntent().getBooleanExtra("boolean", false);
        fromTips = getIntent().getBooleanExtra("boolean2", false);
        // In OTA mode the flag is false, so BleManager is told not to send that command. It is set
        // here, before any connection from this screen can start.
        BleManager.getInstance().setSendCode5000(!isOta); // 是否发0x5000命令
        binding6 = (ActivityAutoSearchBinding) getDataBinding();

        com.gyf.immersionbar.ImmersionBar.with(this)
                .titleBar(binding6.toolbar).statusBarDarkFont(true).init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // If BLE is unsupported, init returns before the callback, service and receiver are
        // registered; onDestroy unregisters them inside try/catch, which covers this case.
        if (!BleManager.getInstance().isSupportBLE(this)) {
            ToastUtils.showShortText("设备不支持蓝牙");
            return;
        }
        // Makes onBleOn and onBleOff fire on this activity; it is removed in onDestroy.
        BleManager.getInstance().addBleStatusCallback(this);
        Intent intent = new Intent(this, BluetoothConnectService.class);
        // bluetoothService is assigned later, in onServiceConnected; it stays null until the bind
        // completes.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // Pull-to-refresh and load-more are turned off because the list is filled only by scan
        // callbacks.
        binding6.layoutList.refreshLayout.setEnableRefresh(false);
        binding6.layoutList.refreshLayout.setEnableLoadMore(false);
        binding6.layoutList.recyclerView.setAdapter(adapter);
        binding6.layoutList.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        startRippleAnimation();
        // Reacts when location is switched while the screen is open; it is unregistered in
        // onDestroy.
        registerReceiver(gpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        // The smart-device list is fetched only if the application has not loaded it yet, and
        // saveDeviceList stores the result.
        if (!SHUAApplication.getInstance().devicesLoaded) {
            ServiceRequest.getInstance().getSmartDevices(SHUAApplication.loadUserToken(),
                    this::saveDeviceList);
        }
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // A ClickHandler instance is supplied as a binding value so the layout can call its
        // methods.
        return new DataBindingConfig(R.layout.activity_auto_search, 18, viewModel)
                .addBindingValue(2, new ClickHandler());
    }

    public class ClickHandler {
        public void onEnableBluetooth(View view) {
            // Goes through the same location and deviceFound checks as every other scan start.
            AutoSearchActivity.this.setScanEnabled(true);
        }

        public void onBackClick(View view) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The permission dialog is dismissed before any result is handled, so it never stays over
        // the screen after returning from system settings.
        dismissPermissionDialog();
        switch (requestCode) {
            case REQUEST_ENABLE_BLE: {
                // 未开启蓝牙
                if (resultCode != RESULT_OK) {
                    // Only RESULT_CANCELED closes the screen; other non-OK result codes leave it
                    // open.
                    if (resultCode == RESULT_CANCELED) {
                        ToastUtils.showLongText("您已拒绝蓝牙连接权限，请打开后重试");
                        finish();
                    }
                }
                break;
            }
            case REQUEST_LOCATION_SETTINGS: {
                // 未开启定位
                if (!BleManager.getInstance().isGpsOpen(this)) {
                    ToastUtils.showLongText("您已拒绝开启位置信息，请打开后重试");
                    finish();
                }
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is cleared on every resume so stale devices are not shown when scanning
        // restarts.
        if (adapter != null) {
            adapter.clearItems();
        }
        // The checks run in this order: Bluetooth, then location, then permissions; onPause
        // disables scanning, so returning to the screen restarts it through this path.
        if (!BleManager.getInstance().isOpenBle()) {
            showOpenGpsDialog(bleHandler);
        } else if (!BleManager.getInstance().isGpsOpen(this)) {
            showOpenGpsDialogWithCancel(REQUEST_LOCATION_SETTINGS, Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                    this::onBackClick);
        } else {
            //设备支持蓝牙，并且打开了蓝牙
            requestPermission(); // 请求权限
        }
    }

    private void postSportTypeEvent() {
        // The type code is derived from the model name the application holds for the connected
        // device, not from the device passed to the connect callback.
        String type = new DeviceNameParser(SHUAApplication.treadmillModel).deviceType;
        byte typeCode = DeviceNameParser.getTypeCode(type);
        // 按设备类型码跳转到对应的运动首页
        switch (typeCode) {
            // Each recognised code posts the matching GoSportIndexEvent; any other code only logs.
            case -15:
                org.greenrobot.eventbus.EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.TREADMILL));
                break;
            case -10:
                org.greenrobot.eventbus.EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.ROWING_MACHINE));
                break;
            case -13:
                org.greenrobot.eventbus.EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.ELLIPTICAL));
                break;
            case -12:
                org.greenrobot.eventbus.EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.SPINNING));
                break;
            default:
                LogUtils.info(tag, "连接了其他类型设备");
                break;
        }
    }

    /**
     * With a connectType, 1001 to 1003 list treadmills, 1004 bikes, 1005 ellipticals, 1006 rowing
     * machines and 1000 bands, and any other value lists nothing. For example, with 1004 a
     * treadmill that is found is not added. Without a connectType, only devices with isOther set
     * are listed.
     */
    private void addDeviceToList(ShDevice device) {
        // 按连接类型只列出对应类型的设备
        if (connectType != -1) {
            switch (connectType) {
                case 1001:
                case 1002:
                case 1003: {
                    if (device.type == ShDeviceType.treadmill) {
                        adapter.addItem(device);
                    }
                    break;
                }
                case 1004: {
                    if (device.type == ShDeviceType.bike) {
                        adapter.addItem(device);
                    }
                    break;
                }
                case 1005: {
                    if (device.type == ShDeviceType.elliptical) {
                        adapter.addItem(device);
                    }
                    break;
                }
                case 1006: {
                    if (device.type == ShDeviceType.rowing) {
                        adapter.addItem(device);
                    }
                    break;
                }
                case 1000: {
                    if (device.type == ShDeviceType.band) {
                        adapter.addItem(device);
                    }
                    break;
                }
            }
        } else {
            if (device.isOther) {
                adapter.addItem(device);
            }
        }
        // The adapter is refreshed even when nothing was added.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBleOff() {
        // The scan is stopped before the enable prompt appears, so no scan runs while the adapter
        // is off.
        setScanEnabled(false);
        showOpenGpsDialog(bleHandler);
    }

    @Override
    public void onBleOn() {
        // Scanning restarts right away, still subject to the location check in setScanEnabled.
        dismissShareDialog();
        setScanEnabled(true);
    }

    private boolean connected = false;

    @Override
    public void onConnectSuccess(ShDevice device, BluetoothGatt gatt, int status) {
        // Callbacks that arrive after onDestroy are ignored.
        if (device == null || destroyed) return;
        connected = true;
        dismissLoadingDialog();
        // Clearing the shared handler cancels the 15-second failure dialog that onConnectFail may
        // have scheduled.
        handler.removeCallbacksAndMessages(null);
        if (!CommonUtils2.isNullOrEmpty(device.displayName)) {
            PreferenceUtils.putString(this, "DEVICE_UNIQUE_SERIAL", device.displayName);
        }
        if (device.isOther) {
            DeviceTypeUtil.setCurrentDevice(device);
            // The connected device is reported at most once for each instance of this screen, even
            // if it reconnects.
            if (!deviceInfoRequested) {
                deviceInfoRequested = true;
                ApiCalls.reportConnectedDevice(SHUAApplication.loadUserToken(),
                        DeviceNameParser.getDeviceCode(device.type),
                        SHUAApplication.treadmillModel,
                        0,
                        null);
            }

            // startLoop runs only for devices marked isOther; devices marked isBle4 are passed to
            // ADAiDeviceManager instead.
            BleManager.getInstance().startLoop();
        } else if (device.isBle4) {
            ADAiDeviceManager.INSTANCE.notifyConnect(null, device.rawName);
        }
        // Rebinding the rows lets the connected icon update.
        adapter.notifyDataSetChanged();
        org.greenrobot.eventbus.EventBus.getDefault().post(new FinishActionEvent());
        // Both branches ask for OTA info one second later; in OTA mode its answer decides what
        // follows (requestOtaInfo).
        if (isOta && !destroyed) {
            requestOtaInfoDelayed();
        } else {
            requestOtaInfoDelayed();
            finishWithDelay();
        }
    }

    public void requestOtaInfoDelayed() {
        // The current device is captured now, not when the delayed task runs. If there is none,
        // nothing is requested, and in OTA mode the screen stays open because finishWithDelay is
        // reached only from a successful OTA lookup.
        ShDevice device = BleManager.getInstance().getCurrentDevice();
        if (device != null) {
            new Handler().postDelayed(() -> requestOtaInfo(device), 1000);
        }
    }

    /**
     * The one-second delay gives the toast and any new activity time to appear; when needJump is
     * set, the sport event is posted before finish.
     */
    private void finishWithDelay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (needJump) {
                    postSportTypeEvent();
                }
                finish();
            }
        }, 1000);
    }

    private BluetoothConnectService bluetoothService;

    /**
     * Holds the bound service's instance while the binding is alive and clears it when the service
     * disconnects.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bluetoothService = ((BluetoothConnectService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bluetoothService = null;
        }
    };

    @Override
    public void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt,
                               int status) {
        // The service is told which device name dropped so it can broadcast the unconnected state.
        bluetoothService.broadcastUnconnected(device.getName());
    }

    /**
     * Shared by the connect callbacks; removeCallbacksAndMessages(null) cancels every task pending
     * on it.
     */
    private Handler handler = new Handler();

    @Override
    public void onStartConnect() {
        showLoadingDialog("连接中", "连接成功", "连接失败");
    }

    @Override
    public void onConnectFail(ShDevice device, BleException exception) {
        // The failed device is disconnected and the service is told, before the UI gives feedback.
        BleManager.getInstance().disConnected(device);
        bluetoothService.broadcastUnconnected(device.getName());
        handler.removeCallbacksAndMessages(null);
        dismissLoadingDialog();
        Toast.makeText(this, getText(R.string.str_click_reconnect).toString(), Toast.LENGTH_SHORT).show();
        handler.removeCallbacksAndMessages(null);
        // The tips dialog appears 15000 ms later, after any pending tasks are cleared, unless a
        // success in the meantime clears the handler first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BleManager.getInstance().stopScan();
                dismissLoadingDialog();
                // The activity may have closed during the 15-second wait, so the dialog is skipped
                // in that case.
                if (isFinishing() || destroyed || isDestroyed()) {
                    return;
                }
                NewSportTipDialog.show(AutoSearchActivity.this, "连接设备失败，请重试", "你可尝试：\n1.连接过程中设备必须保持运动状态\n2.确认你的网络状况和蓝牙是否正常\n3.插拔设备电源线\n4.检查该设备是否支持连接App", "知道了", "",
                        new NewSportTipDialog.OnClickListener() {
                            @Override
                            public void onCancel() {
                                DialogHelper.dismiss(this);
                            }

                            @Override
                            public void onConfirm() {

                            }
                        });
            }
        }, 15000);
    }

    /**
     * Both flags are plain fields read only on the main thread; destroyed is set at the end of
     * onDestroy.
     */
    private boolean deviceInfoRequested = false;
    private boolean destroyed = false;

    @Override
    protected void initViews() {
        // viewModel.flag is what the countdown toggles, so viewModel must exist before a scan
        // starts.
        viewModel = new FlagViewModel();
    }

    public class DeviceAdapter extends BaseListAdapter<ShDevice, DeviceAdapter.DeviceViewHolder> {
        public DeviceAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindItem(@NonNull DeviceViewHolder viewHolder, ShDevice device, int position) {
            ItemBlueSearchListBinding binding = viewHolder.binding;
            binding.deviceName.setText(device.rawName);
            boolean connectBle = connectType != 1000;
            if (TextUtils.equals(device.bleDevice.getName(), connectBle ? SHUAApplication.connectedAddress : SHUAApplication.treadmillName)) {
                binding.connectedIcon.setVisibility(View.VISIBLE);
                if (connectBle && BleManager.getInstance().getCurrentDevice() == null) {
                    binding.connectedIcon.setVisibility(View.GONE);
                }
            } else {
                binding.connectedIcon.setVisibility(View.GONE);
            }
            // The listener is set again on every bind, so it always refers to this row's device.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!BleManager.getInstance().isOpenBle()) {
                        ToastUtils.showShortText("请先打开蓝牙");
                        return;
                    }
                    //爱动
                    if (isDorroria && !TextUtils.isEmpty(device.rawName) && device.rawName.toUpperCase().toUpperCase().contains("B596")) {
                        DorroRiaActivity.start(AutoSearchActivity.this, String.valueOf(SHUAApplication.getUserInfo().getId()), device.rawName);
                        finish();
                        LogUtils.error(DeviceAdapter.this.tag, "打开爱动中间页");
                    } else {
                        // The upper-cased name is stored with DeviceConnectManager before the
                        // connection starts.
                        DeviceConnectManager.getInstance().setConnectDeviceName(device.rawName.toUpperCase());
                        connectDevice(device);
                    }
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_blue_search_list;
        }

        @Override
        public DeviceViewHolder createViewHolder(View itemView) {
            return new DeviceViewHolder(itemView);
        }

        public class DeviceViewHolder extends BaseViewHolder2<ItemBlueSearchListBinding> {

            public DeviceViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public ItemBlueSearchListBinding createBinding(View itemView) {
                return ItemBlueSearchListBinding.bind(itemView);
            }
        }
    }

    private void connectDevice(ShDevice device) {
        // For every type except bands (1000), the current connection is dropped first, so only one
        // such device stays connected; with 1000, the existing connection is kept.
        if (connectType != 1000) {
            BleManager.getInstance().disConnected(BleManager.getInstance().getCurrentDevice());
        }
        BleManager.getInstance().connect(device, AutoSearchActivity.this);
    }

    private void requestOtaInfo(ShDevice device) {
        OTAInfoRequestBean requestBean = new OTAInfoRequestBean(
                device.modeText,
                device.dateText,
                device.hardwareModel);
        // The result bean is stored in either mode. In OTA mode the device is then dropped when
        // there is no download URL or OTA is not available; otherwise the upgrade screen opens; and
        // the screen closes one second later. Errors are shown only in OTA mode.
        ApiCalls.checkOtaUpdate(requestBean, new ResultListener() {
            @Override
            public void onSuccess(int what, Object obj) {
                // The result object is cast to OTAInfoBean and stored before the OTA-mode check,
                // so it is available even when this screen does not act on it.
                OTAInfoBean bean = (OTAInfoBean) obj;
                DeviceConnectManager.getInstance().setOtaInfoBean(bean);
                if (isOta && !destroyed) {
                    if (TextUtils.isEmpty(DeviceNameParser.getOtaDownloadUrl())
                            || !DeviceNameParser.isOtaAvailable()) {
                        ToastUtils.showLongText("该设备不支持OTA，为您断开设备");
                        BleManager.getInstance().disConnected(BleManager.getInstance().getCurrentDevice());
                    } else if (fromTips) {
                        OTAUpgradeActivity.start(AutoSearchActivity.this, true);
                    } else {
                        startActivity(new Intent(AutoSearchActivity.this, OTATipsActivity.class));
                    }
                    finishWithDelay();
                }
            }

            @Override
            public void onFail(int what, String msg) {
                if (isOta) {
                    ToastUtils.showShortText(msg);
                }
            }

            @Override
            public void onSuccessList(int what, List list) {
                // List results and error results are passed to ListenerDispatch along with this
                // listener.
                ListenerDispatch.dispatchList(this, what, list);
            }

            @Override
            public void onResultFailed(int what, String msg, Object obj) {
                ListenerDispatch.dispatchError(this, what, msg, obj);
            }

            @Override
            public void onResultError(int what, String msg, Object obj) {
                ListenerDispatch.dispatchFail(this, what, msg, obj);
            }
        });
    }

    private void startScanCountdown() {
        // Any earlier countdown is disposed first, so only one interval drives the text.
        cancelScan();

        // 将"15s"部分的前景色设置为红色
        binding6.tvSearch.setText(Html.fromHtml("正在搜索附近的蓝牙（<font color='#FF5757'>15s</font>）"));

        // 启动定时器，每秒更新一次
        scanDisposable = io.reactivex.rxjava3.core.Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(this::updateCountdown);

        // flag true marks a scan as running in the bound view model.
        viewModel.flag.setValue(true);
    }

    private Disposable scanDisposable;

    private void cancelScan() {

        // scanDisposable is null until the first countdown starts.
        if (scanDisposable != null) {
            scanDisposable.dispose();
        }
    }

    /**
     * The first tick (0) arrives after one second and shows 14s, and tick 13 shows 1s; tick 14
     * arrives at 15 seconds and stops both the timer and the BLE scan. The label therefore runs
     * 15, 14, down to 1, then drops the number.
     */
    private void updateCountdown(Long seconds) throws Throwable {
        if (seconds >= 14) {
            // 停止定时器和更新文本
            cancelScan();
            viewModel.flag.setValue(false);
            binding6.tvSearch.setText(Html.fromHtml("正在搜索附近的蓝牙"));
            BleManager.getInstance().stopScan();

            scanDisposable.dispose();
        } else {
            // 更新倒计时文本
            String text = "正在搜索附近的蓝牙（<font color='#FF5757'>" + (14 - seconds) + "s</font>）";
            binding6.tvSearch.setText(Html.fromHtml(text));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Scanning and the countdown stop whenever the screen leaves the foreground; onResume
        // starts them again.
        setScanEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is disposed first so it cannot touch views after destruction.
        cancelScan();
        try {
            BleManager.getInstance().removeBleStatusCallback(this);
            unbindService(serviceConnection);
            unregisterReceiver(gpsReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Delayed tasks and late connect callbacks check this flag and do nothing once it is set.
        destroyed = true;
    }

    /**
     * Three rings pulse in one-second loops, each scaling about its centre; their ranges follow on
     * from one another (1.0 to 1.6, 1.6 to 2.2, 2.2 to 2.8), with opacity falling from 1 to 0.3,
     * 0.3 to 0.1 and 0.1 to 0.01, so together they look like one wave spreading outward.
     */
    private void startRippleAnimation() {
// 设置水波纹动画
        AnimationSet animationSet1 = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.6f, 1.0f, 1.6f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.3f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        animationSet1.setDuration(1000);
        animationSet1.addAnimation(scaleAnimation);
        animationSet1.addAnimation(alphaAnimation);

        AnimationSet animationSet2 = new AnimationSet(true);
        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.6f, 2.2f, 1.6f, 2.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.3f, 0.1f);
        scaleAnimation2.setDuration(1000);
        scaleAnimation2.setRepeatCount(Animation.INFINITE);
        alphaAnimation2.setRepeatCount(Animation.INFINITE);
        animationSet2.setDuration(1000);
        animationSet2.addAnimation(scaleAnimation2);
        animationSet2.addAnimation(alphaAnimation2);

        AnimationSet animationSet3 = new AnimationSet(true);
        ScaleAnimation scaleAnimation3 = new ScaleAnimation(2.2f, 2.8f, 2.2f, 2.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation3 = new AlphaAnimation(0.1f, 0.01f);
        scaleAnimation3.setDuration(1000);
        scaleAnimation3.setRepeatCount(Animation.INFINITE);
        alphaAnimation3.setRepeatCount(Animation.INFINITE);
        animationSet3.setDuration(1000);
        animationSet3.addAnimation(scaleAnimation3);
        animationSet3.addAnimation(alphaAnimation3);

        binding6.ivWave1.startAnimation(animationSet1);
        binding6.ivWave2.startAnimation(animationSet2);
        binding6.ivWave3.startAnimation(animationSet3);
    }

    private void saveDeviceList(ApiResult apiResult) {
        // A null result is ignored; otherwise the data is cast from the result to MobBaseEntity to
        // SmartDeviceListInfo, and its list is handed to the application.
        if (apiResult != null) {
            MobBaseEntity baseEntity = (MobBaseEntity) apiResult.getData();
            SmartDeviceListInfo deviceListInfo = (SmartDeviceListInfo) baseEntity.getData();
            SHUAApplication.getInstance().setSmartDevices(deviceListInfo.getList());
        }
    }

    private BroadcastReceiver gpsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When location turns off, the dialog appears and its cancel closes the screen; when
            // it turns back on, the dialog is dismissed.
            if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                if (!BleManager.getInstance().isGpsOpen(AutoSearchActivity.this)) {
                    showOpenGpsDialogWithCancel(REQUEST_LOCATION_SETTINGS, Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                            AutoSearchActivity.this::onBackClick);
                } else {
                    dismissGpsDialog();
                }
            }
        }
    };

    /**
     * Non-null while a go-to-settings dialog is showing; it stops onPermissionsDenied from opening
     * a second one.
     */
    private ConfirmDialogFragment permissionDialog2;

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        dismissDialogFragment();
        // A null result from getDeniedPermissions is taken to mean every permission is granted, so
        // the settings dialog, if any, is closed, for example after the user grants access in app
        // settings.
        String[] deniedPermissions = PermissionUtils.getDeniedPermissions(this, permissions);
        if (deniedPermissions == null && permissionDialog2 != null) {
            permissionDialog2.dismiss();
            permissionDialog2 = null;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        dismissDialogFragment();
        // Only permanent denials get a dialog, chosen by request code: confirm opens the app's
        // settings page and cancel closes this screen. An ordinary denial only dismisses the
        // explanatory dialog.
        if (permissionDialog2 != null) return;
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == REQUEST_PERMISSION_BLUETOOTH) {
                permissionDialog2 = PermissionDialogManager.showBluetoothConnectDialog(this, new ConfirmDialogFragment.ConfirmCallback() {
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onConfirm() {
                        PermissionSettingsHelper.openAppDetailsSettings(AutoSearchActivity.this);
                    }

                    @Override
                    public void onSubClick() {

                    }
                });
            } else if (requestCode == REQUEST_PERMISSION_LOCATION) {
                permissionDialog2 = PermissionDialogManager.showLocationDialog(this,
                        new ConfirmDialogFragment.ConfirmCallback() {
                            @Override
                            public void onCancel() {
                                finish();
                            }

                            @Override
                            public void onConfirm() {
                                PermissionSettingsHelper.openAppDetailsSettings(AutoSearchActivity.this);
                            }

                            @Override
                            public void onSubClick() {

                            }
                        });
            }
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        // Dismisses the explanatory dialog when the user accepts the rationale, before the system
        // prompt appears.
        dismissPermissionDialog();
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        // Declining the rationale closes the screen, since scanning cannot work without the
        // permissions.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
