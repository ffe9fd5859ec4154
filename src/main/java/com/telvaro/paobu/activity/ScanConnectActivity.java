/*
 * Runs a QR-code scanning screen that turns a scanned code into a Bluetooth fitness-device
 * connection or into another action. onScanResultCallback pauses image analysis and sorts the
 * decoded text: login codes open other screens, and device codes go through handleScanResult,
 * which stores barcodeName and calls startOrStopScan to begin a BLE scan under a 15-second
 * countdown. Each device the scan reports is matched on the UI thread by connectIfMatched, and
 * BleManager answers through the BleConnectCallback methods. onConnectSuccess posts EventBus
 * events and finishes, while a failure or the timeout resumes camera analysis for another try.
 * onResume gates all of this on location being on, the camera and Bluetooth permissions being
 * granted and Bluetooth being enabled, and fields such as isScanning, connectedAddress and
 * isDestroyed are shared by these paths.
 */
package com.telvaro.paobu.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.secure.android.common.util.LogsUtil;
import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.share.common.utils.LogUtils;
import com.share.common.utils.PermissionUtils;
import com.share.common.utils.ToastUtils;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.fastble.exception.BleException;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.DorroRiaActivity;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.SmartDeviceListInfo;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.databinding.livedata.MutableLiveData;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.dialog.ConfirmDialogFragment;
import com.telvaro.paobu.event.DeviceConnectEvent;
import com.telvaro.paobu.event.DeviceStatusEvent;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.event.GoSportIndexEvent;
import com.telvaro.paobu.main.util.DeepLinkRouter;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.ServiceRequest;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.WindowUtils;
import com.telvaro.paobu.utils.hook.PermissionsHelperProxy;
import com.telvaro.paobu.utils.SystemUiUtils;

import app.common.AnalyticsUtils;
import app.constants.TrackEvents;
import com.telvaro.paobu.manager.BleConnectCallback;
import com.telvaro.paobu.manager.BleScanCallback;
import com.telvaro.paobu.manager.BleConnectCallback2;
import com.telvaro.paobu.utils.ActivityUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;
import pub.devrel.easypermissions.helper.BaseSupportPermissionsHelper;

@SuppressLint("MissingPermission")
public class ScanConnectActivity extends CaptureActivity
        implements BleConnectCallback, EasyPermissions.PermissionCallbacks, BleConnectCallback2, EasyPermissions.RationaleCallbacks {
    private static final int DEFAULT_THEME = 3; // AlertDialog.THEME_HOLO_LIGHT
    /**
     * Connection budget in seconds; onCountdownTick compares the interval's tick index against
     * this value minus one.
     */
    private static final long CONNECT_TIMEOUT_SECONDS = 15L;
    public String TAG = "ScanConnectActivity";
    BroadcastReceiver locationReceiver;
    Animation scanLineAnimation;
    NewSportTipDialog tipDialog;
    /**
     * Camera plus two Bluetooth-related permissions, chosen by SDK level in the constructor; every
     * permission check in this class tests this whole array.
     */
    String[] requiredPermissions;

    @BindView(R.id.btn_scan_hand_connect)
    Button btnScanHandConnect;
    @BindView(R.id.iv_scan_back)
    ImageView ivScanBack;
    @BindView(R.id.rl_scan_navigation_bar)
    RelativeLayout rlScanNavigationBar;
    @BindView(R.id.scan_line)
    View scanLine;
    @BindView(R.id.tv_scan_connect_device_tips)
    TextView tvScanConnectDeviceTips;
    @BindView(R.id.tv_scan_hand_connect_tips)
    TextView tvScanHandConnectTips;
    @BindView(R.id.tv_scan_page_title)
    TextView tvScanPageTitle;
    @BindView(R.id.tv_scan_support_device)
    TextView tvScanSupportDevice;
    @BindView(R.id.view_immer)
    View immer;
    private final int requestCodeAndroid12 = 0x0B07;
    private final int requestCodeLegacy = 0x0B08;
    /**
     * Device name taken from the last scanned code; connectIfMatched compares scanned BLE names
     * against it, and startOrStopScan compares it with the already connected device.
     */
    String barcodeName = "";
    private Handler mainHandler;
    /**
     * -1 means no device type was requested; any other value restricts which device types
     * onConnectSuccess accepts, and it makes openAutoSearch pass needJump as false.
     */
    private int connectType = -1;
    /**
     * Optional filter read from the "connectRequire" extra; connectIfMatched accepts only
     * "heartRate", "treadmill", "powerDevice" or an empty value, and connects nothing for any
     * other value.
     */
    private String connectRequire;
    private boolean fromProgram = false;
    private AlertDialog gpsDialog;
    private AlertDialog bluetoothDialog;
    private ProgressDialog progressDialog;
    private ConfirmDialogFragment permissionDialog;
    private boolean isStarted;
    /**
     * Holds device.getName() of the device a connect was issued for; connectIfMatched skips a
     * device with the same name so repeated scan hits don't reconnect, and failures, disconnects
     * and timeouts reset it to null.
     */
    private String connectedAddress;
    /**
     * Set by the scan callbacks and cleared on stop, timeout or failure; startOrStopScan returns
     * early while it is true, so a second scanned code cannot start a second scan.
     */
    private boolean isScanning;
    private static final String FROM_PROGRAM_EXTRA = "key_from_program";
    private static final String NEED_JUMP_EXTRA = "need_jump";
    private static final String IS_DORRORIA_EXTRA = "is_dorroria";
    /**
     * Defaults to true; when true, a successful connection also posts a GoSportIndexEvent before
     * the screen closes.
     */
    private boolean needJump = true;
    private boolean isDorroRia;
    private Handler gpsHandler;

    private ActivityResultLauncher<Intent> activityResultLauncher;
    private Disposable countdownDisposable;
    private boolean connectRequested = false;
    private final MutableLiveData<ApiResult<MobBaseEntity<SmartDeviceListInfo>>> scanResultLiveData = new MutableLiveData<>();
    /**
     * Optional "url" parameter from a scanned "n=" link; after a successful connection
     * onConnectSuccess hands it to openRouterPage.
     */
    private String redirectUrl = "";
    /**
     * Makes onConnectSuccess report the connected device to the server at most once per instance
     * of this activity.
     */
    private boolean hasReportedConnect = false;
    private boolean isVisible = false;
    /**
     * Set in onDestroy; dialog helpers and onDisConnected check it so that callbacks arriving late
     * don't touch a destroyed screen.
     */
    private boolean isDestroyed = false;

    public ScanConnectActivity() {
        String scanPermission;
        String connectPermission;
        // On Android 12 (API 31) and up, BLE scanning and connecting need BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT; on older versions they need location permissions instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            scanPermission = Manifest.permission.BLUETOOTH_SCAN;
            connectPermission = Manifest.permission.BLUETOOTH_CONNECT;
        } else {
            scanPermission = Manifest.permission.ACCESS_COARSE_LOCATION;
            connectPermission = Manifest.permission.ACCESS_FINE_LOCATION;
        }
        requiredPermissions = new String[]{Manifest.permission.CAMERA, scanPermission, connectPermission};
        // Registered in the constructor so the launcher exists before the activity is created; a
        // RESULT_OK from the launched screen closes this one.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                /* 注册回调 */
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        finish();
                    }
                });
        /**
         * 位置信号监听
         */
        locationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The receiver is registered in initUI for PROVIDERS_CHANGED_ACTION only, so this
                // check always matches; turning location off shows the settings dialog with
                // request code 1, whose cancel button finishes the screen.
                if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                    if (!BleManager.getInstance().isGpsOpen(ScanConnectActivity.this)) {
                        // Location services are disabled
                        showGpsSettingsDialog(1, Settings.ACTION_LOCATION_SOURCE_SETTINGS, view -> {
                            finish();
                        });
                    } else {
                        dismissGpsDialog();
                        // Location services are enabled
                    }
                }
            }
        };
        // Messages come from showBluetoothDialog: arg1 1 asks the system to enable Bluetooth with
        // request code 2, handled in onActivityResult, and arg1 0 closes the screen.
        gpsHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg == null) {
                    return;
                }
                if (msg.arg1 == 1) {
                    //手动打开蓝牙
                    Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(intent, 2);
                } else if (msg.arg1 == 0) {
                    finish();
                }
            }
        };
    }

    @SuppressLint({"NewApi", "RestrictedApi"})
    private void startOrStopScan(final boolean isStart) {
        // If a device is already connected, a scan of that same name ends here with a toast, and a
        // scan of a different name disconnects it first so the new device can connect.
        if (BleManager.getInstance().getCurrentDevice() != null && !TextUtils.isEmpty(barcodeName)) {
            if (barcodeName.equals(BleManager.getInstance().getCurrentDevice().rawName)) {
                ToastUtils.showLongText("当前设备已连接");
                finish();
                return;
            } else {
                //跟当前设备不匹配，先断开
                BleManager.getInstance().disConnected();
            }
        }
        // 爱动
        if (isDorroRia && !TextUtils.isEmpty(barcodeName)) {
            // In the isDorroRia flow, names containing "B596" in any letter case go to
            // DorroRiaActivity with the current user id and never reach the BLE scan.
            if (barcodeName.toUpperCase().contains("B596")) {
                DorroRiaActivity.start(this, String.valueOf(SHUAApplication.getUserInfo().getId()), barcodeName);
                finish();
                return;
            }
        }

        if (isStart) {
            // Codes for models that DeviceNameParser reports as not controllable are refused in
            // the program flow; turning image analysis back on lets the user scan another code.
            if (fromProgram && !DeviceNameParser.isControllable(barcodeName)) {
                ToastUtils.showShortText("该机型不支持程式跑功能");
                getCameraScan().setAnalyzeImage(true);
                return;
            }

            if (isScanning) {
                return;
            }

            // The countdown starts before the permission check, so when a permission is denied the
            // method returns with the countdown running and onConnectTimeout shows the failure
            // dialog after the timeout.
            startCountdown();

            String[] permissions = PermissionUtils.getDeniedPermissions(this, requiredPermissions);
            // The code treats a null result from getDeniedPermissions as meaning every permission
            // in requiredPermissions is granted.
            if (permissions != null) {
                return;
            }

            BleManager.getInstance().startScan(new BleScanCallback() {
                @Override
                public void onLeScan(ShDevice bleDevice) {
                    super.onLeScan(bleDevice);
                }

                @Override
                public void onScanFinished(List<ShDevice> scanResultList) {
                    isScanning = false;
                }

                @Override
                public void onScanStarted(boolean success) {
                    super.onScanStarted(success);
                    isScanning = true;
                    // Stops the moving scan line and shows a non-cancelable loading dialog while
                    // the device is searched for; hideLoading or the timeout removes it.
                    scanLine.clearAnimation();
                    showLoading(getText(R.string.str_connecting_tips).toString());
                }

                @Override
                public void onScanning(ShDevice bleDevice) {
                    isScanning = true;
                    // Scan callbacks may arrive off the main thread, so each device is handed to
                    // the UI thread before it is matched.
                    connectOnUiThread(bleDevice);
                }
            });

        } else {
            // Stopping also disposes the countdown so no timeout fires after the scan has ended.
            BleManager.getInstance().stopScan();
            cancelCountdown();
            isScanning = false;
        }
    }

    /**
     * Disposing the reference leaves it non-null; dispose is harmless on an already disposed
     * subscription.
     */
    private void cancelCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    /**
     * 开启倒计时
     */
    private void startCountdown() {
        cancelCountdown();
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onCountdownTick);
    }

    /**
     * 处理连接超时
     */
    private void onConnectTimeout() {
        // Puts the screen back into scanning mode: BLE scan stopped, camera analysis and the
        // scan-line animation restarted, and connectedAddress cleared so the same device may be
        // matched on the next try.
        isScanning = false;

        BleManager.getInstance().stopScan();
        LogUtils.info(TAG, "连接超时,停止扫描");
        getCameraScan().setAnalyzeImage(true);
        scanLine.startAnimation(scanLineAnimation);
        connectedAddress = null;

        cancelCountdown();
        NewSportTipDialog.show(this,
                "连接设备失败，请重试",
                "你可尝试：\n1.连接过程中设备必须保持运动状态\n2.确认你的网络状况和蓝牙是否正常\n3.插拔设备电源线\n4.检查该设备是否支持连接App",
                "知道了", "", new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        DialogHelper.handleCancel(this);
                    }

                    @Override
                    public void onConfirm() {
                    }
                });
        hideLoading();
    }

    /**
     * 在主线程处理扫描到的设备
     */
    private void connectOnUiThread(final ShDevice device) {
        // runOnUiThread runs at once when already on the main thread, otherwise it posts the match
        // to the main thread.
        runOnUiThread(() -> {
            connectIfMatched(device);
        });
    }

    /**
     * 扫描到匹配项，连接蓝牙
     */
    private void connectIfMatched(ShDevice device) {
        // A scan result with no name, or no scanned code yet, can never match and is ignored.
        if (CommonUtils2.isNullOrEmpty(barcodeName) || CommonUtils2.isNullOrEmpty(device.rawName)) {
            return;
        }
        Log.e("connectrequire", connectRequire + "====" + barcodeName + "===" + device.rawName);
        Log.e("设备信息", "barcodeName" + "" + barcodeName + "," + "deviceName:" + device.rawName);
        // The scanned code must contain the advertised name after trimming, so a code "SH-T100A"
        // matches a device advertising "SH-T100", but not the reverse.
        if (barcodeName.trim().contains(device.rawName.trim())) { // 匹配名字
            Log.i(TAG, "connectboole===" + (!CommonUtils2.isNullOrEmpty(connectedAddress) &&
                    connectedAddress.equals(device.getName())));
            // 避免重复连接
            if (!CommonUtils2.isNullOrEmpty(connectedAddress) &&
                    connectedAddress.equals(device.getName())) {
                return;
            }

            // With no filter, the first matching device is connected; the scan is stopped before
            // connecting so the scanner doesn't keep reporting devices during the connect.
            if (CommonUtils2.isNullOrEmpty(connectRequire)) {
                connectedAddress = device.getName();
                Log.i("connectrequire", "connectboole===" +
                        (!CommonUtils2.isNullOrEmpty(connectedAddress) &&
                                connectedAddress.equals(device.getName())));
                BleManager.getInstance().stopScan();
                connectDevice(device);

                connectRequested = true;
            } else if (connectRequire.equals("heartRate")) {
                // For heart-rate requests only names starting with "HW", "SH-S" or "SH-Q2"
                // connect; any other match leaves connectRequested false and the scan keeps
                // running.
                if (device.rawName.startsWith("HW") || device.rawName.startsWith("SH-S") || device.rawName.startsWith("SH-Q2")) {
                    connectedAddress = device.getName();
                    BleManager.getInstance().stopScan();
                    connectDevice(device);
                    connectRequested = true;
                } else {
                    connectRequested = false;
                }
            } else if (connectRequire.equals("treadmill")) {
                Log.e("tag", "hhhhhh ");
                // For treadmill requests the advertised name must contain "SH-T" or "BC-T"
                // anywhere.
                if (device.rawName.contains("SH-T") || device.rawName.contains("BC-T")) {
                    connectedAddress = device.getName();
                    BleManager.getInstance().stopScan();
                    connectDevice(device);
                    connectRequested = true;
                } else {
                    connectRequested = false;
                }
            } else if (connectRequire.equals("powerDevice")) {
                connectedAddress = device.getName();
                BleManager.getInstance().stopScan();
                connectDevice(device);
                connectRequested = true;
            }
        }
    }

    private void connectDevice(ShDevice device) {
        // Passes this activity as the connect callback, so the result arrives in onConnectSuccess,
        // onConnectFail or onDisConnected.
        BleManager.getInstance().connect(device, this);
    }


    /**
     * Picks the Bluetooth-connect dialog on Android 12 and up and the location dialog below it;
     * cancel finishes the screen and confirm opens this app's system settings page.
     */
    private void showPermissionDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionDialog = PermissionDialogManager.showBluetoothConnectDialog(ScanConnectActivity.this, new ConfirmDialogFragment.ConfirmCallback() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    PermissionSettingsHelper.openAppDetailsSettings(ScanConnectActivity.this);
                }

                @Override
                public void onSubClick() {

                }
            });
        } else {
            permissionDialog = PermissionDialogManager.showLocationDialog(ScanConnectActivity.this, new ConfirmDialogFragment.ConfirmCallback() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    PermissionSettingsHelper.openAppDetailsSettings(ScanConnectActivity.this);
                }

                @Override
                public void onSubClick() {

                }
            });
        }
    }

    /**
     * Handles a failed or dropped connection: clears pending mainHandler work, resumes camera
     * analysis and the scan line, and clears connectedAddress so the device can be matched again,
     * then tells the user to retry.
     */
    private void restartScanAfterFailure() {
        hideLoading();

        mainHandler.removeCallbacksAndMessages(null);


        isScanning = false;
        LogUtils.info(TAG, "连接失败，停止扫描");
        getCameraScan().setAnalyzeImage(true);
        scanLine.startAnimation(scanLineAnimation);
        connectedAddress = null;

        //Toast失败
        Toast.makeText(ScanConnectActivity.this
                , getText(R.string.str_connect_again)
                , Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Starts the screen in the isDorroRia flow, which changes how startOrStopScan treats "B596"
     * codes and which search screen openAutoSearch opens.
     */
    public static void startDorroRia(Context context){
        Intent intent = new Intent(context, ScanConnectActivity.class);
        intent.putExtra(IS_DORRORIA_EXTRA, true);

        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_connect;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ScanConnectActivity.class);
        context.startActivity(intent);
    }

    /**
     * connectType becomes the type filter applied by onConnectSuccess and openAutoSearch.
     */
    public static void startWithConnectType(Context context, int connectType) {
        Intent intent = new Intent(context, ScanConnectActivity.class);
        intent.putExtra("connectType", connectType);
        context.startActivity(intent);
    }

    /**
     * 进入扫码页面
     *
     * @param context
     * @param needJump true 表示需要跳相应页面，false表示不需要
     */
    public static void startWithJump(Context context, boolean needJump) {
        // If SHUAApplication.interceptScan returns true for the current device name, the scan
        // screen is not opened at all.
        if (SHUAApplication.interceptScan(context, SHUAApplication.bleName)) {
            return;
        }
        Intent intent = new Intent(context, ScanConnectActivity.class);
        intent.putExtra(NEED_JUMP_EXTRA, needJump);
        context.startActivity(intent);
    }

    public static void startForMatch(Context context, MatchJoin matchJoin, boolean isSmartDevice) {
        if (SHUAApplication.interceptScanForMatch(context, SHUAApplication.bleName,matchJoin)) {
            return;
        }
        Intent intent = new Intent(context, ScanConnectActivity.class);
        // The match extras are added only when matchJoin is non-null.
        if (matchJoin != null) {
            intent.putExtra("matchJoin", matchJoin);
            intent.putExtra("isSmartDevice", isSmartDevice);
        }
        context.startActivity(intent);
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        // Configures decoding over the whole preview with an 80% area ratio, and enables
        // inverted-luminance and vertical codes so light-on-dark and rotated codes also decode.
        DecodeConfig hints = new DecodeConfig();
        hints.setHints(DecodeFormatManager.DEFAULT_HINTS)
                .setFullAreaScan(true)
                .setAreaRectRatio(0.80f)
                .setAreaRectVerticalOffset(0)
                .setSupportLuminanceInvert(true)
                .setSupportVerticalCode(true)
                .setAreaRectHorizontalOffset(0);
        // Uses a vibrating, auto-zooming multi-format analyzer; each decoded result is delivered
        // to onScanResultCallback.
        getCameraScan().setVibrate(true)
                .setCameraConfig(new ScanCameraConfig(this))
                .setNeedAutoZoom(true)
                .setAnalyzer(new com.king.zxing.analyze.MultiFormatAnalyzer(hints));

    }

    private boolean isResumedFlag = false;

    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
        isResumedFlag = false;
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only one denial dialog is shown at a time; onResume also checks tipDialog so that it
        // doesn't request permissions again while this dialog is up.
        if (tipDialog != null) {
            return;
        }
        tipDialog = NewSportTipDialog.show(this, "提示",
                getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? R.string.string_camera_bluetooth_connect_desc
                        : R.string.string_camera_location),
                "确定", "取消", new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onConfirm() {
                        // Clearing tipDialog after sending the user to settings lets the next
                        // onResume re-check permissions and show a new dialog if needed.
                        PermissionSettingsHelper.openAppDetailsSettings(ScanConnectActivity.this);
                        tipDialog = null;
                    }
                });
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // This callback can report a partial grant, so the whole permission set is checked again
        // and dialogs are cleared only when nothing is still denied.
        String[] permissions = PermissionUtils.getDeniedPermissions(this, requiredPermissions);
        if (permissions == null) {
            LogUtils.error("dev", "onPermissionsGranted------>: " + "111");
            if (tipDialog != null) {
                tipDialog.dismiss();
                tipDialog = null;
            }
            if (permissionDialog != null) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
            // Once all permissions are granted, a disabled Bluetooth adapter is the next thing
            // that blocks scanning, so the enable prompt is shown.
            if (!BleManager.getInstance().isOpenBle()) {
                showBluetoothDialog(gpsHandler);
            }

        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {
        // Declining the rationale leaves the screen unusable, so it closes.
        finish();
    }

    @Override
    public void onBleOff() {
        // Bluetooth turning off ends any scan and countdown before the user is asked to turn it
        // back on; onBleOn only removes that prompt and does not restart a scan.
        startOrStopScan(false);
        showBluetoothDialog(gpsHandler);
    }

    @Override
    public void onBleOn() {
        dismissBluetoothDialog();
    }

    /**
     * 各蓝牙信号处理
     */
    @Override
    public void onStartConnect() {
    }

    @Override
    public void onConnectFail(ShDevice device, BleException exception) {
        restartScanAfterFailure();
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt, int status) {
        // A null device cannot be compared to connectedAddress, so it is ignored.
        if (device == null) {
            return;
        }
        if (isDestroyed) {
            return;
        }
        // Forgetting the dropped device lets connectIfMatched connect to it again later.
        if (connectedAddress != null && connectedAddress.equals(device.getName())) {
            connectedAddress = null;
        }
        // Only a visible screen (between onStart and onStop) switches back to scanning mode and
        // shows the retry toast.
        if (!isStarted) {
            return;
        }
        restartScanAfterFailure();
    }

    boolean deviceConnected = false;

    @Override
    public void onConnectSuccess(ShDevice device, BluetoothGatt gatt, int status) {
        // Scanning stops and BleManager.startLoop is called before any null check, so they take
        // effect even if the callback carries no device.
        deviceConnected = true;
        BleManager.getInstance().stopScan();
        BleManager.getInstance().startLoop();
        
        if (device == null) {
            return;
        }
        // For devices flagged isOther the name and raw name are also stored on the application
        // object.
        if (device.isOther) {
            SHUAApplication.connectedAddress = device.getName();
            SHUAApplication.bleName = device.rawName;
        }
        DeviceTypeUtil.setCurrentDevice(device);
        DeviceStatusEvent deviceStatusEvent = new DeviceStatusEvent();
        deviceStatusEvent.deviceAddress = device.getName();
        deviceStatusEvent.isConnected = true;
        EventBus.getDefault().post(deviceStatusEvent);
        EventBus.getDefault().post(new DeviceConnectEvent(device,true,device.isBle4));

        // Reports the connection once per activity instance, using the device code derived from
        // device.type.
        if (!hasReportedConnect) {
            hasReportedConnect = true;
            ApiCalls.reportConnectedDevice(SHUAApplication.loadUserToken(), DeviceNameParser.getDeviceCode(device.type), SHUAApplication.treadmillModel, 0, null);
        }

        // When connectType is -1 any type is accepted. Otherwise treadmill accepts 1001, 1002 or
        // 1003, bike 1004, elliptical 1005 and rowing 1006, and any other pairing shows a toast
        // and disconnects while the screen stays open.
        switch (device.type) {


            case treadmill:
                if (connectType != -1) {
                    if (connectType == 1001
                            || connectType == 1003
                            || connectType == 1002
                    ) {
                        finish();
                    } else {
                        ToastUtils.postLongResource(R.string.str_not_device_treadmill);
                        BleManager.getInstance().disConnected(device);
                    }
                } else {
                    if (needJump) {
                        EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.TREADMILL));
                    }
                    finish();
                }
                break;
            case bike:
                if (connectType != -1) {
                    if (connectType == 1004) {
                        finish();
                    } else {
                        ToastUtils.postLongResource(R.string.str_not_device_spinning);
                        BleManager.getInstance().disConnected(device);
                    }
                } else {
                    if (needJump) {
                        EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.SPINNING));
                    }
                    finish();
                }
                break;
            case elliptical:
                if (connectType != -1) {
                    if (connectType == 1005) {
                        finish();
                    } else {
                        ToastUtils.postLongResource(R.string.str_not_device_elliptical);
                        BleManager.getInstance().disConnected(device);
                    }
                } else {
                    if (needJump) {
                        EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.ELLIPTICAL));
                    }
                    finish();
                }
                break;
            case rowing:
                if (connectType != -1) {
                    if (connectType == 1006) {
                        finish();
                    } else {
                        ToastUtils.postLongResource(R.string.str_not_device_rowing);
                        BleManager.getInstance().disConnected(device);
                    }
                } else {
                    if (needJump) {
                        EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.ROWING_MACHINE));
                    }
                    finish();
                }
                break;
            // Other device types skip the connectType check and, when needJump is set, open the
            // treadmill sport page.
            default:
                LogUtils.info(TAG, "连接了其他类型设备");
                if (needJump) {
                    EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.TREADMILL));
                }
                finish();
                break;
        }
        //跳转下一个页面
        if (!TextUtils.isEmpty(redirectUrl)) {
            openRouterPage(redirectUrl);
        }
        hideLoading();
    }



    @Subscribe
    public void onFinishEvent(FinishActionEvent event){
        finish();
    }

    /**
     * The first tick arrives after one second with v = 0, so with a 15-second budget v reaches 14
     * after about 15 seconds and the timeout handler runs.
     */
    private void onCountdownTick(Long v) throws Throwable {
        if (v >= CONNECT_TIMEOUT_SECONDS - 1) {
            onConnectTimeout();
        }
    }

    protected void showLoading(final String msg) {
        // Does nothing for an invalid activity or when a dialog is already showing, so repeated
        // scan-start callbacks don't stack dialogs.
        if (ActivityUtils.isActivityInvalid(this)) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new ProgressDialog(this, DEFAULT_THEME);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    private void initView() {
        //根据机型自适应状态需要
        ImmersionBar.with(this).titleBar(immer).init();
        // Extras with their defaults: connectType -1, fromProgram false and needJump true when
        // absent.
        if (getIntent() != null) {
            connectRequire = getIntent().getStringExtra("connectRequire");
            connectType = getIntent().getIntExtra("connectType", -1);
            fromProgram = getIntent().getBooleanExtra(FROM_PROGRAM_EXTRA, false);

            needJump = getIntent().getBooleanExtra(NEED_JUMP_EXTRA, true);
        }
        // The supported-devices link is hidden when the screen was opened for a specific device
        // type or from the program flow.
        if (connectType != -1) {
            tvScanSupportDevice.setVisibility(View.INVISIBLE);
        } else if (fromProgram) {
            tvScanSupportDevice.setVisibility(View.INVISIBLE);
        }


        if (!BleManager.getInstance().isSupportBLE(this)) {
            finish();
            return;
        }
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastUtils.showShortText("设备不支持蓝牙");
            finish();
        }

        mainHandler = new Handler();


        // The scan line moves over a square 62.5% of the screen width: on a 1080-pixel-wide screen
        // translateY is 675, so it travels from -332.5 to 332.5 pixels in 5 seconds and repeats
        // forever.
        float translateY = getWindowManager().getDefaultDisplay().getWidth() * 0.625F;
        scanLineAnimation = new TranslateAnimation(0, 0, -translateY / 2F + 5, translateY / 2F - 5);
        scanLineAnimation.setDuration(5000);
        scanLineAnimation.setRepeatCount(Animation.INFINITE);
    }

    /**
     * The settings screen's result comes back to onActivityResult with the given request code,
     * such as 1 for location settings.
     */
    private void openSettingsAction(String action, int requestCode, View view) {
        Intent intent = new Intent(action);
        startActivityForResult(intent, requestCode);
        gpsDialog.dismiss();
    }

    /**
     * The cancel listener runs after the dialog is dismissed; a null listener only closes the
     * dialog.
     */
    private void dismissAndRun(View.OnClickListener cancelListener, View view) {
        gpsDialog.dismiss();
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
    }

    protected void showGpsDialog(final int requestCode, String intentAction) {
        this.showGpsSettingsDialog(requestCode, intentAction, null);
    }

    @Override
    public void initUI() {
        // ButterKnife.bind must come before initView, which uses the bound views immer and
        // tvScanSupportDevice.
        super.initUI();
        WindowUtils.configureWindow(getWindow());
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        isDorroRia = getIntent().getBooleanExtra(IS_DORRORIA_EXTRA,false);
        initView();
        // Registering here makes this activity receive the onBleOff and onBleOn callbacks;
        // onDestroy removes the callback and the location receiver registered next.
        BleManager.getInstance().addBleStatusCallback(this);
        registerReceiver(locationReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        // Stops any BLE scan that may still be running before this screen starts its own.
        BleManager.getInstance().stopScan();
        // Fetches the user's smart-device list and caches it on the application through
        // cacheDeviceList.
        ServiceRequest.getInstance().getSmartDevices(SHUAApplication.loadUserToken(), ScanConnectActivity::cacheDeviceList);
    }

    /**
     * A null result is skipped; otherwise the data is cast to MobBaseEntity of SmartDeviceListInfo
     * and its list is stored on the application.
     */
    private static void cacheDeviceList(ApiResult registerResultListApiResult) {
        if (registerResultListApiResult != null) {
            MobBaseEntity<SmartDeviceListInfo> listInfoMobBaseEntity = (MobBaseEntity<SmartDeviceListInfo>) registerResultListApiResult.getData();
            SHUAApplication.getInstance().setSmartDevices(listInfoMobBaseEntity.getData().getList());
        }
    }

    protected void showGpsSettingsDialog(final int requestCode, String intentAction, View.OnClickListener cancelListener) {
        if (isDestroyed) {
            return;
        }
        if (ActivityUtils.isActivityInvalid(this)) {
            return;
        }
        // At most one settings dialog is shown; a second call while it is visible does nothing.
        if (gpsDialog != null && gpsDialog.isShowing()) {
            return;
        }

        Point outSize = new Point();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_open_gps, null, false);
        Button ok = view.findViewById(R.id.btn_dialog_connect_confirm);
        Button cancel = view.findViewById(R.id.btn_dialog_connect_cancel);
        TextView title = view.findViewById(R.id.tv_gps_dialog_title);
        // The layout's default texts are kept unless the action is the Bluetooth settings screen,
        // which gets its own title and button labels.
        if (intentAction.equals(Settings.ACTION_BLUETOOTH_SETTINGS)) {
            title.setText(R.string.str_open_gps);
            ok.setText("设置");
            cancel.setText("关闭");
        }
        AlertDialog.Builder bu = new AlertDialog.Builder(this);
        bu.setView(view);

        gpsDialog = bu.create();
        gpsDialog.setCancelable(false);
        gpsDialog.setCanceledOnTouchOutside(false);
        gpsDialog.show();
        Window window = gpsDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ScanConnectActivity.this.getWindowManager().getDefaultDisplay().getSize(outSize);
        int x = outSize.x;
        int y = outSize.y;
        // Width is the shorter screen side minus 50dp, so on a 1080x2340 portrait screen the
        // dialog is 1080 pixels minus 50dp wide, and it stays the same in landscape.
        if (x > y) {
            layoutParams.width = y - DisplayUtils.dpToPx(this, 50f);
        } else {
            layoutParams.width = x - DisplayUtils.dpToPx(this, 50f);
        }
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;//设置居中
        window.setAttributes(layoutParams);
        // The confirm button opens the settings screen for intentAction with requestCode, and the
        // cancel button dismisses and then runs cancelListener.
        ok.setOnClickListener(v -> openSettingsAction(intentAction, requestCode, v));
        cancel.setOnClickListener(v -> dismissAndRun(cancelListener, v));
    }

    protected void dismissGpsDialog() {
        if (isDestroyed) {
            return;
        }
        if (ActivityUtils.isActivityInvalid(this)) {
            return;
        }
        // The reference is cleared only when the dialog was showing; a hidden dialog is left in
        // place.
        if (gpsDialog != null && gpsDialog.isShowing()) {
            gpsDialog.dismiss();
            gpsDialog = null;
        }
    }

    protected void showBluetoothDialog(Handler handler) {
        if (bluetoothDialog != null && bluetoothDialog.isShowing()) {
            return;
        }

        // Reuses the GPS dialog layout with Bluetooth texts; the dialog is 40dp narrower than the
        // screen and can only be closed with its buttons.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_open_gps, null, false);
        Button ok = view.findViewById(R.id.btn_dialog_connect_confirm);
        Button cancel = view.findViewById(R.id.btn_dialog_connect_cancel);
        TextView title = view.findViewById(R.id.tv_gps_dialog_title);
        title.setText(R.string.str_open_bluetooth_tips);
        ok.setText(R.string.str_allow);
        cancel.setText(R.string.str_refuse);

        AlertDialog.Builder bu = new AlertDialog.Builder(this);
        bu.setView(view);

        bluetoothDialog = bu.create();
        bluetoothDialog.setCancelable(false);
        bluetoothDialog.setCanceledOnTouchOutside(false);
        bluetoothDialog.show();
        Window window = bluetoothDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 40f);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;//设置居中
        window.setAttributes(layoutParams);
        // A single Message is shared by both buttons, and handleMessage is called directly instead
        // of being sent, so the handler runs at once on the click thread.
        final Message msg = new Message();

        ok.setOnClickListener(view1 -> {
            msg.arg1 = 1;
            handler.handleMessage(msg);

            bluetoothDialog.dismiss();
            bluetoothDialog = null;
        });

        cancel.setOnClickListener(view1 -> {
            msg.arg1 = 0;
            handler.handleMessage(msg);
            bluetoothDialog.dismiss();
            bluetoothDialog = null;
        });
    }

    public void hideLoading() {
        // dismiss can throw IllegalArgumentException when the dialog's window is no longer
        // attached; that case is ignored and the reference is left as it was.
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }
        } catch (IllegalArgumentException e) {

        }
    }

    public void dismissBluetoothDialog() {
        // Dismisses without clearing the field; showBluetoothDialog checks isShowing, so a
        // dismissed dialog does not block a new one.
        if (bluetoothDialog != null) {
            bluetoothDialog.dismiss();
        }
    }

    @Override
    public void onSupportContentChanged() {
        super.onSupportContentChanged();
    }

    /**
     * The annotation binds clicks for three views; the switch identifies the back button, the
     * manual-connect button and the supported-devices link by their ids.
     */
    @OnClick({2131362119, 2131363223, 2131365763})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_scan_back:
                finish();
                break;
            case R.id.btn_scan_hand_connect:
                //手动连接
                AnalyticsUtils.logEvent(ScanConnectActivity.this, TrackEvents.homeManualLinkClick);
                // Manual connection skips QR scanning and opens the device search screen chosen by
                // openAutoSearch.
                openAutoSearch();
                break;
            case R.id.tv_scan_support_device:
                Intent intent = new Intent(this, CommonWebViewActivity.class);
                intent.putExtra("LOAD_URL", "http://app.fitvendor.example/serviceApp/static/supportDevice.html");
                intent.putExtra("PAGE_TITLE", "支持设备型号");
                startActivity(intent);
                break;
        }
    }

    /**
     * 处理扫码结果
     *
     * @param strResult 条码信息
     */
    private void handleScanResult(String strResult) {
        if (CommonUtils2.isNullOrEmpty(strResult)) return;

        Log.e("设备信息", strResult);
        if (CommonUtils2.isNullOrEmpty(strResult)) {
            return;
        }
        // Checks run in order and the first match wins: the "type" parameter link, the "bleName="
        // link, any http text carrying "n=" (which also sets redirectUrl), the other "bleName" QR
        // form, and then plain names starting with "sh", "SH", "HW" or "BC".
        if (strResult.contains("sport.fitvendor.example/o/?type=")) {
            Map<String, String> mapRequest = CommonUtils2.parseUrlParams(strResult.trim());
            barcodeName = mapRequest.get("type");
            Log.e("barcodeName", barcodeName + "");
            startOrStopScan(true);

        } else if (strResult.contains("https://i.fitvendor.example/qrcode?bleName=")) {
            Map<String, String> mapRequest = CommonUtils2.parseUrlParams(strResult.trim());
            barcodeName = mapRequest.get("bleName");
            Log.i("barcodeName", "" + barcodeName);
            startOrStopScan(true);
        } else if (strResult.contains("http") && strResult.contains("n=")) {
            Map<String, String> mapRequest = CommonUtils2.parseUrlParams(strResult.trim());
            barcodeName = mapRequest.get("n");
            redirectUrl = mapRequest.get("url");
            Log.i("barcodeName", "" + barcodeName);
            startOrStopScan(true);
        } else if (strResult.contains("https://i.fitvendor.example/qrcode") && strResult.contains("bleName")) {
            Map<String, String> mapRequest = CommonUtils2.parseUrlParams(strResult.trim());
            barcodeName = mapRequest.get("bleName");
            Log.i("barcodeName", "" + barcodeName);
            startOrStopScan(true);
        } else if (strResult.startsWith("sh") || strResult.startsWith("SH")) {
            barcodeName = strResult;
            Log.i("barcodeName", barcodeName + "");
            startOrStopScan(true);
        } else if (strResult.startsWith("HW") || strResult.startsWith("BC")) {
            barcodeName = strResult;
            startOrStopScan(true);
        } else if (strResult.startsWith("http")) {
            openRouterPage(strResult);
        } else {
            // Unrecognised text resumes image analysis and the scan line, so the user can scan
            // another code.
            Toast.makeText(ScanConnectActivity.this
                    , "请扫描可连接设备的二维码"
                    , Toast.LENGTH_SHORT)
                    .show();
            getCameraScan().setAnalyzeImage(true);
            scanLine.startAnimation(scanLineAnimation);
            connectedAddress = null;
        }
        Log.e("设备信息", "barcodeName？？？" + barcodeName);
    }

    private void openAutoSearch() {
        // The isDorroRia flow takes priority; otherwise, when connectType is set, the search
        // screen gets that type with needJump forced to false.
        if (isDorroRia) {
            AutoSearchActivity.startForDorroRia(this);
        } else if (connectType != -1) {
            AutoSearchActivity.startWithTypeAndJump(this, connectType, false);
        } else {
            AutoSearchActivity.startWithTypeAndJump(this, connectType, needJump);
        }
    }

    private void openRouterPage(String url) {
        // The screen always closes after routing, whether or not the route opened anything.
        DeepLinkRouter.routeUrl(this, url);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // isStarted tells onDisConnected whether the screen is visible enough to switch back to
        // scanning.
        isStarted = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStarted = false;
    }

    @Override
    protected void onDestroy() {
        // Pending handler work is cleared first so nothing posted to mainHandler runs after
        // destruction.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        // From here on the dialog helpers and onDisConnected return early; the unregister calls
        // below pair with the registrations made in initUI.
        isDestroyed = true;
        BleManager.getInstance().removeBleStatusCallback(this);
        unregisterReceiver(locationReceiver);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("定位权限", resultCode + "====" + data + "==" + requestCode);
        // Request code 1 returns from location settings, 2 from the Bluetooth enable request sent
        // by gpsHandler, and 3 from the QR login screen opened in onScanResultCallback.
        switch (requestCode) {
            case 1: // 检查Gps设置返回
                // Returning from location settings with location still off ends the screen, since
                // scanning needs it.
                if (!BleManager.getInstance().isGpsOpen(this)) {
                    ToastUtils.showLongText("您已拒绝开启位置信息，请打开后重试");
                    finish();
                }
                break;
            case 2://检查蓝牙返回
                // When the user enables Bluetooth, the location state is checked again; cancelling
                // the system Bluetooth prompt closes the screen.
                if (resultCode == Activity.RESULT_OK) {
                    CommonUtils2.isLocationEnabled(this);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    ToastUtils.showLongText("您已拒绝蓝牙连接权限，请打开后重试");
                    finish();
                    return;
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    // 登录成功，结束扫码
                    finish();
                }
                break;
        }
    }


    /**
     * Blocks the thread that runs it, checking deviceConnected every 500 ms until onConnectSuccess
     * sets it. isDestroyed is read only once, before the loop starts, and an interrupt ends the
     * wait.
     */
    private class WaitForConnectTask implements Runnable {
        @Override
        public void run() {

            try {
                if (!isDestroyed) {
                    while (!deviceConnected) {
                        // 每500毫秒 执行一次
                        Thread.sleep(500);
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        // Only devices with a navigation bar are switched to immersive mode.
        if (SystemUiUtils.hasNavigationBar(this))
            SystemUiUtils.setImmersiveMode(this);
        EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
        isVisible = true;
        // The scan-line animation is restarted on every resume; failure and timeout paths restart
        // it again.
        scanLine.setAnimation(scanLineAnimation);
        if (scanLineAnimation != null)
            scanLineAnimation.startNow();
        // Location is checked first: when it is off, the settings dialog is shown and the method
        // returns, so permissions and camera wait until a later resume finds location on.
        if (!BleManager.getInstance().isGpsOpen(this)) {
            showGpsSettingsDialog(1, Settings.ACTION_LOCATION_SOURCE_SETTINGS, view -> {
                finish();
            });
            return;
        }

        String[] permissions = PermissionUtils.getDeniedPermissions(this, requiredPermissions);
        // With every permission granted, leftover permission dialogs are removed and the camera
        // preview starts; a disabled adapter then gets the Bluetooth prompt.
        if (permissions == null) {
            dismissDialogs();
            startCamera();
            if (!BleManager.getInstance().isOpenBle()) {
                showBluetoothDialog(gpsHandler);
            }
            return;
        }
        // An open permission dialog or tip dialog means the user is already being asked, so no new
        // request is made.
        if (permissionDialog != null) {
            return;
        }
        if (tipDialog != null) {
            return;
        }

        requestPermission();

    }

    private void dismissDialogs() {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    protected void dismissPermissionDialog() {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    private void onPermissionCancelled() {
        finish();
    }

    /**
     * Uses reflection to replace the request's private "mHelper" with a PermissionsHelperProxy
     * whose cancel callback closes the screen. Any exception is ignored, which leaves the
     * library's own cancel behaviour.
     */
    protected void hookPermissionCancel(PermissionRequest permissionRequest) {
        try {
            Class permissionRequestClass = permissionRequest.getClass();
            Field helperField = permissionRequestClass.getDeclaredField("mHelper");
            helperField.setAccessible(true);
            BaseSupportPermissionsHelper helper = (BaseSupportPermissionsHelper) helperField.get(permissionRequest);
            PermissionsHelperProxy helperProxy = new PermissionsHelperProxy(helper);
            helperProxy.setCancelCallback(() -> {
                onPermissionCancelled();
            });
            helperField.set(permissionRequest, helperProxy);
        } catch (Exception e) {

        }

    }

    /**
     * The request code depends on the SDK level; hookPermissionCancel runs before
     * requestPermissions so that cancelling the rationale dialog closes the screen.
     */
    private void requestPermission() {
        if (!EasyPermissions.hasPermissions(this, requiredPermissions)) {
            int version = Build.VERSION.SDK_INT;
            PermissionRequest.Builder builder = new PermissionRequest.Builder(this,
                    version >= Build.VERSION_CODES.S ? requestCodeAndroid12 : requestCodeLegacy,
                    requiredPermissions
            )
                    .setRationale("扫描二维码需要开启相机权限，连接运动器械需要开启蓝牙权限，开启蓝牙权限需要位置权限")
                    .setPositiveButtonText("确定")
                    .setNegativeButtonText("取消");
            PermissionRequest permissionRequest = builder
                    .build();
            hookPermissionCancel(permissionRequest);

            EasyPermissions.requestPermissions(permissionRequest);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied on
        // this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void requestCameraPermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
        // The capture base class calls this after its own camera request; the preview starts only
        // if CAMERA was granted.
        if (com.king.zxing.util.PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
                startCamera();
        }
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        // Analysis is paused before the text is examined so no further frames are decoded;
        // branches that want another scan turn it back on. Returning true tells the capture
        // library the result was handled.
        getCameraScan().setAnalyzeImage(false);
        if (result == null) return true;
        LogsUtil.i(TAG, "扫描结果：" + result.getText());
        // Login codes for treadmill or bike clients open TreadmillLoginActivity with request code
        // 3, and a successful login finishes this screen in onActivityResult.
        if (result.getText().contains("/user/qrLogin?clientType=treadmill") || result.getText().contains("/user/qrLogin?clientType=bike")) {
            Intent intent = new Intent(ScanConnectActivity.this, TreadmillLoginActivity.class);
            intent.putExtra("treadmill_login_url", result.getText());
            startActivityForResult(intent, 3);

        } else if (!TextUtils.isEmpty(result.getText()) && result.getText().contains("https://app.fitvendor.example/e3RunScan/")) {
            // The outdoor-run link needs no device: it opens the outdoor run sport page and closes
            // the scanner.
            EventBus.getDefault().post(new GoSportIndexEvent(GoSportIndexEvent.SportTypeIndex.OUT_DOOR_RUN));
            finish();
        } else if (!TextUtils.isEmpty(result.getText()) && result.getText().startsWith("https://resources.fitvendor.example/wefit/device/production/qrcode?id=")) {
            loginWithQrUrl(result.getText());
        } else {
            // Every other code is treated as a device or deep-link code.
            handleScanResult(result.getText());
        }

        return true;
    }

    public void loginWithQrUrl(String url) {
        // The scanned URL is posted as-is; success and fail both close the screen, and the other
        // result callbacks go to ListenerDispatch.
        ApiCalls.postUrl(url, new ResultListener() {
            @Override
            public void onFail(int tag, String errorMessage) {
                ToastUtils.postLongText(errorMessage);
                finish();
            }

            @Override
            public void onSuccess(int tag, Object responseData) {
                ToastUtils.showShortText("登录成功");
                finish();
            }

            @Override
            public void onResultFailed(int tag, String failMsg, Object errData) {
                ListenerDispatch.onResultFailed(this, tag, failMsg, errData);
            }

            @Override
            public void onSuccessList(int tag, List datas) {
                ListenerDispatch.onSuccessList(this, tag, datas);
            }

            @Override
            public void onResultError(int tag, String errorMsg, Object errData) {
                ListenerDispatch.onResultError(this, tag, errorMsg, errData);
            }
        });
    }
}
