/*
 * Shows one bound fitness device, chosen by the identifier passed to start(), and lets the user
 * connect to it over BLE, unbind it, upgrade its firmware or open its maintenance and manual
 * pages. Each onResume loads the product details from the server and redraws the firmware row from
 * the BleManager's current device. Connection status drives a polling chain:
 * refreshConnectionState schedules checkDeviceState every 500 ms until the device reports a
 * hardware model or the retries run out, and then refreshDeviceState redraws the row. Connecting
 * first passes through a runtime permission request handled by the EasyPermissions callbacks, and
 * a granted result continues in connectDevice.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.Manifest;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.share.common.utils.PermissionUtils;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.fastble.exception.BleException;
import com.telnotor.ble.manager.ThreadManager;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.BindLinkDeviceBean;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.databinding.ActivityBindDeviceBinding;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.dialog.ConfirmDialogFragment;
import com.telvaro.paobu.dialog.DeviceGuideDialog;
import com.telvaro.paobu.event.DeviceStatusEvent;
import com.telvaro.paobu.event.OTAReGetVersionEvent;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.utils.VersionUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.List;

import com.telvaro.paobu.utils.ActivityUtils;
import com.telvaro.paobu.manager.BleConnectCallback;
import org.greenrobot.eventbus.Subscribe;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class BindDeviceActivity extends BaseMvvmActivity<ActivityBindDeviceBinding, CommonViewModel> implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    private String deviceUnionId;
    private Animation rotateAnimation;
    private LoadingDialog loadingDialog3;
    private BindLinkDeviceBean bindDevice;
    /**
     * True only when the BleManager's current device has the same raw name as this screen's
     * device; being connected to some other device leaves it false.
     */
    private boolean connected=false;
    /**
     * Shared by both branches of checkDeviceState, so retries used while no device was present
     * count against the wait for a hardware model.
     */
    private int retryCount = 0;
    /**
     * Set by refreshDeviceState only while a device is present; with no device it keeps its last
     * value, which still gates onUpgradeClick and the arrow.
     */
    boolean hasUpdate = false;
    private List<String> guideSteps;
    /**
     * The two request codes tell onPermissionsDenied whether the Bluetooth or the location set was
     * refused, so it can pick the matching settings dialog.
     */
    private final int bluetoothPermissionRequestCode=2823;
    private final int locationPermissionRequestCode=2824;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_device;
    }

    @Override
    protected void initViews() {
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(true).init();
        //加载动画
        rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.common_rotate);
    }

    /**
     * Android 12 (S) and later need the Bluetooth scan and connect permissions for BLE; older
     * releases need location instead, and requestPermission picks its code and rationale by the
     * same check.
     */
    String[] permissions3=Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
            new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
            : new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    protected void initExtras() {
        // The key "string" matches the one written by start(); the value is the device name later
        // compared with rawName and passed to connectByName.
        deviceUnionId = getIntent().getStringExtra("string");
        guideSteps = DeviceNameParser.getUseInstructionPics(deviceUnionId);
        if (!guideSteps.isEmpty()) {
            // The guide entry in the title bar is labelled only when there are guide pictures to
            // show.
            binding.titleView.setRightText("新手指南");
        }
    }

    @Override
    protected void initListeners() {
        binding.tvUnbind.setOnClickListener(this::showUnbindDialog);
        binding.tvOperation.setOnClickListener(this::onConnectClick);
        binding.tvPhone.setOnClickListener(this::onCallClick);
        binding.tvMaintenance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bindDevice == null) return;
                if (TextUtils.isEmpty(bindDevice.maintenancePicUrl)) {
                    TextUtils.isEmpty(bindDevice.maintenanceVideoSourceId);
                }
            }
        });
        // This assignment replaces the listener set just above, so a tap opens
        // MaintenanceActivity.
        binding.tvMaintenance.setOnClickListener(this::onMaintenanceClick);
        binding.titleView.setOnRightListener(this::onManualClick);
    }

    private void onMaintenanceClick(View view) {
        MaintenanceActivity.start(activity, bindDevice);
    }

    private void showUnbindDialog(View view) {
        NewSportTipDialog.show(this, "提示", "您确定要解绑次器械连接吗？", "确定","取消", new NewSportTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                unbindDevice();
            }

            @Override
            public void onCancel() {
                DialogHelper.dismiss(this);
            }
        });
    }

    private void onConnectClick(View view) {
        disconnectOrConnect();
    }

    private void onCallClick(View view) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.tvPhone.getText())));
    }

    private void onManualClick(View view) {
        new DeviceGuideDialog(this.activity).showBanners(guideSteps);
    }

    private void showDeviceName(){
        // Runs two seconds after refreshDeviceState found an empty model; if the device has gone
        // by then the label stays blank.
        if (BleManager.getInstance().getCurrentDevice() == null) return;
        binding.tvUpgrade.setText(BleManager.getInstance().getCurrentDevice().hardwareModel);
    }

    private void onUpgradeClick(View view) {
        // The row is clickable even without an update, so taps are ignored unless
        // refreshDeviceState found a newer firmware.
        if (!hasUpdate) return;
        if (BleManager.getInstance().getCurrentDevice() != null) {
            startActivity(new Intent(activity, OTAUpgradeActivity.class));
        }else {
            ToastUtils.showLongText("设备已断开");
            // The screen closes three seconds after the toast so the user has time to read it.
            ThreadManager.getInstance().postToMainDelayed(this::finishActivity2,3000);
        }
    }

    /**
     * 3秒后退出activity
     */
    private void finishActivity2(){
        finish();
    }


    public static void start(Context context, String string) {
        Intent intent = new Intent(context, BindDeviceActivity.class);
        intent.putExtra("string", string);
        context.startActivity(intent);
    }

    @Subscribe
    public void onOtaVersionEvent(OTAReGetVersionEvent event) {
        // After the firmware version is fetched again, the polling chain reruns so the row shows
        // the new version.
        scheduleRefresh();
    }

    private void loadProductInfo() {
        ApiCalls.queryLinkDevice(deviceUnionId, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                // The reply can arrive after the user has left; without this check the views of a
                // destroyed activity would be touched.
                if(ActivityUtils.isDestroyed(activity)){
                    return;
                }
                bindDevice = (BindLinkDeviceBean)result;
                // A successful call with no bean closes the screen, since every control below
                // depends on bindDevice.
                if (bindDevice == null) {
                    finish();
                    return;
                }
                // The identifier is copied into the bean so that MaintenanceActivity receives it
                // together with the rest of the record.
                bindDevice.deviceUnionId = deviceUnionId;
                GlideHelper2.loadRoundedPlaceholder(activity,bindDevice.picUrl,binding.ivIcon,bindDevice.getDeviceDefaultPicUrl(),8);
                binding.tvName.setText(deviceUnionId);
                binding.tvOperationStatus.setText(bindDevice.getStatusStr());
                binding.tvOperationStatus.setTextColor(bindDevice.getStatusColor(activity));
                refreshConnectionState(false);
                // The maintenance section is shown only for devices whose parsed type id is 4.
                if (DeviceNameParser.getTypeId(bindDevice.deviceType) == 4) {
                    binding.groupMaintenance.setVisibility(View.VISIBLE);
                } else {
                    binding.groupMaintenance.setVisibility(View.GONE);
                }
                // The manual entry is hidden when there is no manual id, and its click opens the
                // manual detail by that id.
                binding.tvBaike.setVisibility(TextUtils.isEmpty(bindDevice.manualId) ? View.GONE : View.VISIBLE);
                binding.tvBaike.setOnClickListener(v -> openManualDetail(v));
            }

            private void openManualDetail(View v) {
                ProductManualDetailActivity.start(activity, bindDevice.manualId);
            }

            @Override
            public void onFail(int what, String result) {
                if(ActivityUtils.isDestroyed(activity)){
                    return;
                }
                ToastUtils.showShortText(result);
                // On failure the connection label and the polling chain are still refreshed, so
                // Bluetooth state is shown even without server data.
                refreshConnectionState(false);
            }

        });
    }

    private void refreshDeviceState() {
        // When no OTA package is offered the whole upgrade row is hidden and nothing else is
        // redrawn.
        binding.upgradeLayout.setVisibility(DeviceNameParser.isOtaAvailable() ? View.VISIBLE : View.GONE);
        if (!DeviceNameParser.isOtaAvailable()) return;
        if (BleManager.getInstance().getCurrentDevice() != null) {
            // An update is offered only when the OTA version is newer than the device's
            // hardwareModel and a download URL exists; either condition failing leads to the plain
            // version display.
            if (VersionUtils.isNewerVersion(DeviceNameParser.getOtaVersion(), BleManager.getInstance().getCurrentDevice().hardwareModel) && !TextUtils.isEmpty(DeviceNameParser.getOtaDownloadUrl())) {
                binding.tvUpgrade.setText("可更新");
                binding.redDot.setVisibility(View.VISIBLE);
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.tvContent.setText(DeviceNameParser.getOtaRemark());
                binding.tvTitle.setText("固件升级");
                hasUpdate = true;
            } else {
                if (TextUtils.isEmpty(BleManager.getInstance().getCurrentDevice().hardwareModel)) {
                    binding.tvUpgrade.setText("");
                    // The model is often not yet reported right after connecting, so the label is
                    // filled in again two seconds later.
                    ThreadManager.getInstance().postToMainDelayed(this::showDeviceName,2000);
                }else {
                    binding.tvUpgrade.setText(BleManager.getInstance().getCurrentDevice().hardwareModel);
                }
                binding.tvContent.setVisibility(View.GONE);
                binding.redDot.setVisibility(View.GONE);
                binding.tvTitle.setText("固件版本");
                binding.tvContent.setText(DeviceNameParser.getOtaRemark());
                hasUpdate = false;
            }
        }

        binding.ivRight.setVisibility(hasUpdate ? View.VISIBLE : View.GONE);
        // Set on every redraw; onUpgradeClick decides through hasUpdate whether a tap does
        // anything.
        binding.upgradeLayout.setOnClickListener(this::onUpgradeClick);
    }

    private void showConnectingAnimation(boolean active) {
        if (!active) {
            binding.ivLoading.clearAnimation();
        }
        binding.groupLoading.setVisibility(active ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the operation group's space, so the layout does not
        // jump while the spinner is shown.
        binding.groupOperation.setVisibility(active ? View.INVISIBLE : View.VISIBLE);
        // The rotation is started only if initViews managed to load it.
        if (active&&rotateAnimation!=null) {
            binding.ivLoading.setAnimation(rotateAnimation);
        }
    }

    private void refreshConnectionState(boolean toast) {
        boolean current = BleManager.getInstance().getCurrentDevice() != null;
        if (current) {
            if (deviceUnionId.equals(BleManager.getInstance().getCurrentDevice().rawName)) {
                connected = true;
            }else {
                connected = false;
            }
        }else {
            connected=false;
        }
        // The label reads "disconnect" when this device is the connected one and "not connected"
        // otherwise.
        binding.tvStatus.setText(connected?"断开连接":"未连接");

        // Only status events ask for the toast; load and connect results refresh silently.
        if (toast && !connected) {
            ToastUtils.showShortText("设备已断开");
        }

        // Every status refresh also restarts the polling that ends in refreshDeviceState.
        scheduleRefresh();
    }

    private void checkDeviceState() {
        if (BleManager.getInstance().getCurrentDevice() == null) {
            // With no device the chain stops after four retries, two seconds of polling, and
            // retryCount is not reset here, so later chains give up at once until a device
            // appears.
            if (retryCount < 4) {
                retryCount++;
                scheduleRefresh();
            }
            return;
        }

        if (TextUtils.isEmpty(BleManager.getInstance().getCurrentDevice().hardwareModel)) {
            // Starting at zero, checks one to four reschedule and the fifth resets the counter and
            // redraws with the model still empty, about 2.5 s after the first call; if earlier
            // no-device retries left the counter at 4, the first check already redraws.
            if (++retryCount > 4) {
                retryCount = 0;
                refreshDeviceState();
            } else {
                scheduleRefresh();
            }
        } else {
            refreshDeviceState();
        }
    }

    @Subscribe
    public void onDeviceStatusEvent(DeviceStatusEvent event) {
        if (event == null) return;
        // Events without a device or a raw name are ignored, because refreshConnectionState
        // matches devices by that name.
        if (event.device == null || event.device.rawName == null) return;
        refreshConnectionState(true);
    }

    /**
     * All checks are delayed through the main-thread ThreadManager, so each call adds one more
     * pending check rather than running one now.
     */
    public void scheduleRefresh() {
        ThreadManager.getInstance().postToMainDelayed(this::checkDeviceState, 500);
    }

    public void disconnectOrConnect() {
        // Three cases: this device connected, so disconnect it; another device connected, so ask
        // before switching; nothing connected, so go straight to permissions.
        if(connected){
            BleManager.getInstance().disConnected(BleManager.getInstance().getCurrentDevice());
        } else if (BleManager.getInstance().getCurrentDevice() != null) {
            String label = DeviceTypeUtil.getDeviceLabel(BleManager.getInstance().getCurrentDevice().type);
            NewSportTipDialog.show(activity, "提示", "当前已连接" + label + ",是否断开连接？", "确定","取消", new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    // Confirming leads to connectDevice, which drops the other device before
                    // connecting to this one.
                    requestPermission();
                }

                @Override
                public void onCancel() {
                    DialogHelper.dismiss(this);
                }
            });
        }else {
            requestPermission();
        }
    }

    private void requestPermission() {
        // With every permission already granted the connection starts at once; otherwise a granted
        // result reaches onPermissionsGranted.
        if (EasyPermissions.hasPermissions(this.activity,permissions3)) {
            connectDevice();
        }else {
            PermissionRequest request = new PermissionRequest.Builder(activity, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S?bluetoothPermissionRequestCode:locationPermissionRequestCode, permissions3)
                    .setRationale(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S?getString(R.string.str_open_bluetooth_permission):getString(R.string.str_open_location_permission))
                    .setPositiveButtonText("确定")
                    .setNegativeButtonText("取消")
                    .build();
            hookPermissionCancel(request);
            EasyPermissions.requestPermissions(request);
        }
    }

    public void connectDevice() {
        if(!BleManager.getInstance().isOpenBle()){
            ToastUtils.showShortText("蓝牙未开启");
            return;
        }
        // Any current device, this one or another, is dropped first so connectByName starts with
        // nothing connected.
        if (BleManager.getInstance().getCurrentDevice() != null) {
            BleManager.getInstance().disConnected(BleManager.getInstance().getCurrentDevice());
        }
        // The device is looked up by the same name the screen was opened with.
        BleManager.getInstance().connectByName(deviceUnionId, new BleConnectCallback() {
            @Override
            public void onStartConnect() {
                showConnectingAnimation(true);
            }

            @Override
            public void onConnectFail(ShDevice device, BleException exception) {
                ToastUtils.showShortText("连接失败");
                // After a failure the hint text and the support phone number stay visible so the
                // user can ask for help.
                binding.tvTips.setVisibility(View.VISIBLE);
                binding.tvPhone.setVisibility(View.VISIBLE);
                showConnectingAnimation(false);
            }

            @Override
            public void onConnectSuccess(ShDevice device, BluetoothGatt gatt, int status) {
                ToastUtils.showShortText("连接成功");
                showConnectingAnimation(false);
                // Success goes through refreshConnectionState, which sets connected and starts
                // polling for the firmware row.
                refreshConnectionState(false);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt, int status) {

            }
        });
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // While a settings dialog is already open, further denials show nothing; a denial that is
        // not permanent also shows nothing.
        if(permissionDialog!=null)return;
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            if(requestCode==bluetoothPermissionRequestCode) {
                permissionDialog = PermissionDialogManager.showBluetoothConnectDialog(activity, new ConfirmDialogFragment.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // Permanently denied permissions can only be granted in the app's system
                        // settings, so confirming opens them and cancelling closes the screen.
                        PermissionSettingsHelper.openAppDetailsSettings(activity);
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onSubClick() {
                    }
                });
            }else if(requestCode==locationPermissionRequestCode) {
                permissionDialog = PermissionDialogManager.showLocationDialog(activity, new ConfirmDialogFragment.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        PermissionSettingsHelper.openAppDetailsSettings(activity);
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onSubClick() {
                    }
                });
            }
        }
    }

    @Override
    public void onRationaleAccepted(int i) {

    }

    @Override
    public void onRationaleDenied(int i) {
        // Declining the rationale closes the screen, since it cannot connect without the
        // permissions.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both run on every resume, so coming back from settings, the OTA screen or maintenance
        // shows fresh state.
        refreshDeviceState();
        loadProductInfo();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Connecting resumes here. A settings dialog still open is dismissed and the field cleared
        // first, so a later denial can show a new one.
        if(PermissionUtils.getDeniedPermissions(activity,permissions3)==null){
            if(permissionDialog!=null){
                permissionDialog.dismiss();
                permissionDialog=null;
            }
            connectDevice();
        }
    }

    public void unbindDevice() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceUnionId", deviceUnionId);
        ApiCalls.unbindLinkDevice(jsonObject, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                ToastUtils.showShortText("解绑成功");
                // finish() runs at once; the BLE disconnect is left to a task queued for three
                // seconds later.
                ThreadManager.getInstance().postToMainDelayed(this::disconnectBle,3000);
                finish();
            }

            private void disconnectBle() {
                BleManager.getInstance().disConnected();
            }

            @Override
            public void onFail(int what, String result) {
                // On failure the server's message is shown and the screen stays open so the user
                // can try again.
                ToastUtils.showShortText(result);
            }
        });
    }
}
