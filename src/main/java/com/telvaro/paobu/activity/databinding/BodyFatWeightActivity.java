/*
 * Runs a body-fat scale measurement screen: it asks for Bluetooth or location permission, scans
 * for a fat scale over Bluetooth, connects to it, shows the live weight and uploads a stable
 * reading through the view model. On each resume it rebuilds the scale SDK delegate and user
 * profile in initDeviceManager, then startScan arms a 10 second timeout. A connection or a reading
 * cancels that timeout; if it fires, the failure layout is shown instead. The shared connectFailed
 * flag stops readings from being used after a failure until a retry calls startScan again. When
 * the repository publishes the saved record, the observer opens the report screen.
 */
package com.telvaro.paobu.activity.databinding;

import static cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceType.ICDeviceTypeFatScale;
import static cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceType.ICDeviceTypeFatScaleWithTemperature;
import static cn.galvilio.icdevicemanager.model.other.ICConstant.ICPeopleType.ICPeopleTypeNormal;
import static cn.galvilio.icdevicemanager.model.other.ICConstant.ICSexType.ICSexTypeFemal;
import static cn.galvilio.icdevicemanager.model.other.ICConstant.ICSexType.ICSexTypeMale;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;

import java.util.Locale;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import cn.galvilio.icdevicemanager.ICDeviceManager;
import cn.galvilio.icdevicemanager.ICDeviceManagerDelegate;
import cn.galvilio.icdevicemanager.callback.ICScanDeviceDelegate;
import cn.galvilio.icdevicemanager.model.data.ICCoordData;
import cn.galvilio.icdevicemanager.model.data.ICKitchenScaleData;
import cn.galvilio.icdevicemanager.model.data.ICRulerData;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICAddDeviceCallBackCode;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICBleState;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICConfigWifiState;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICDeviceConnectState;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICKitchenScaleUnit;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICMeasureStep;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICRulerMeasureMode;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICRulerUnit;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICUpgradeStatus;
import cn.galvilio.icdevicemanager.model.other.ICConstant.ICWeightUnit;
import cn.galvilio.icdevicemanager.model.other.ICDeviceManagerConfig;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.LogUtils;
import com.share.common.utils.PermissionUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.bodyFat.BodyFatDetailInfo;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecord;
import com.telvaro.paobu.databinding.ActivityBodyFatWeightBinding;
import com.telvaro.paobu.databinding.EventBusActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.viewmodel.ProfileViewModel;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.dialog.ConfirmDialogFragment;
import com.telvaro.paobu.event.FinishFatWeightActionEvent;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.utils.BodyFatUtils;
import com.telvaro.paobu.utils.CommonUtils2;

import org.greenrobot.eventbus.Subscribe;

public class BodyFatWeightActivity extends EventBusActivity {
    /**
     * Supplied by initViews; both init and getBindingConfig read it, so it must be set before
     * either of them runs.
     */
    private ProfileViewModel viewModel;

    /**
     * Set by showConnectFailed and cleared only by startScan; while true, weight callbacks are
     * ignored and onResume does not start a new scan.
     */
    private boolean connectFailed = false;
    private ActivityBodyFatWeightBinding binding;
    /**
     * Remembered after the first matching scan result, so a retry reconnects to the same scale
     * with addDevice instead of scanning again.
     */
    private ICDevice device;
    protected UserInfoBean.UserInfo userInfo;
    /**
     * Previous record from the server, passed to the report as the comparison baseline; null when
     * the new record's score truncates to 0.
     */
    private BodyFatDetailInfo detailInfo;

    private NewSportTipDialog tipDialog;
    private static final int REQUEST_ENABLE_BLUETOOTH = 2;
    private static final int REQUEST_LOCATION_SETTINGS = 1;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Filled by the instance initializer according to API level; it is both the set requested and
     * the set checked in init, onResume and onRequestPermissionsResult.
     */
    String[] permissions;

    private final int scanPermissionRequestCode;
    private final int locationPermissionRequestCode;
    {
        // On Android 12 (S) and later, Bluetooth scanning has its own runtime permissions; before
        // that, a BLE scan needs location permission instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
        }
        // Both codes are handled alike in onRequestPermissionsResult, so which one
        // requestPermission picks only affects the code that comes back.
        scanPermissionRequestCode = 2823;
        locationPermissionRequestCode = 2824;
    }

    // 蓝牙状态变化的广播接收器
    BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // A missing extra defaults to STATE_OFF, so an intent without a state is handled
                // as Bluetooth turned off.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        // Passing false marks the connection failed and swaps to the no-device
                        // layout without the failure dialog; the user gets the open-Bluetooth
                        // prompt instead.
                        showConnectFailed(false);
                        showOpenGpsDialog(resultHandler);
                        stopScan2();
                        break;
                }
            }
        }
    };

    private void onGiveUpClick(View view) {
        finish();
    }


    /**
     * Called only from init once an adapter exists; onDestroy's guarded unregister covers the case
     * where this never ran.
     */
    private void registerBluetoothReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bluetoothStateReceiver, filter);
    }
    /**
     * Holds the single pending connection timeout posted by startScan;
     * removeCallbacksAndMessages(null) is the only way it is cancelled.
     */
    private Handler timeoutHandler = new Handler();
    private ICScanDeviceDelegate scanDelegate;
    /**
     * Runs on every onResume with Bluetooth on, so the SDK gets a fresh delegate and profile each
     * time, replacing the one onPause cleared.
     */
    private void initDeviceManager() {
        // * * * * *  SDK初始化 * * * * * //
        // 配置SDK参数
        ICDeviceManagerConfig config = new ICDeviceManagerConfig();
        config.context = this.getApplicationContext();
        // 创建用户信息
        ICUserInfo info = new ICUserInfo();
        info.kitchenUnit = ICKitchenScaleUnit.ICKitchenScaleUnitG;
        info.rulerUnit = ICRulerUnit.ICRulerUnitInch;
        // Zero counts as unset: age falls back to 25, weight to 50. Height is passed as it is,
        // with no fallback here.
        if (userInfo.getAge() == 0) {
            info.age = 25;
        } else {
            info.age = userInfo.getAge();
        }
        if (userInfo.getWeight() == 0) {
            info.weight = 50;
        } else {
            info.weight = userInfo.getWeight();
        }

        info.height = userInfo.getHeight();
        // Sex code 1 maps to female; any other value, 0 included, maps to male.
        if (userInfo.getSex() == 1) {
            info.sex = ICSexTypeFemal;
        } else {
            info.sex = ICSexTypeMale;
        }

        info.userIndex = 1;
        info.peopleType = ICPeopleTypeNormal;

        // 清除之前可能存在的回调
        ICDeviceManager.shared().setDelegate(null);

        // Of the delegate callbacks, only connection changes, measure steps and weight data do any
        // work; the others are empty.
        ICDeviceManager.shared().setDelegate(new ICDeviceManagerDelegate() {
            @Override
            public void onInitFinish(boolean bSuccess) {

            }


            @Override
            public void onBleState(ICBleState state) {

            }


            @Override
            public void onReceiveDebugData(ICDevice device, int type, Object o) {

            }

            @Override
            public void onDeviceConnectionChanged(ICDevice device, ICDeviceConnectState state) {
                LogUtils.error(tag, "onDeviceConnectionChanged:" + state);
                // Once connected, the 10 second failure timeout from startScan is cancelled so
                // showConnectFailed(true) will not fire.
                if (state == ICDeviceConnectState.ICDeviceConnectStateConnected) {
                    timeoutHandler.removeCallbacksAndMessages(null);
                }


            }

            @Override
            public void onReceiveWeightUnitChanged(ICDevice device, ICWeightUnit unit) {

            }

            @Override
            public void onReceiveRulerUnitChanged(ICDevice device, ICRulerUnit unit) {

            }

            @Override
            public void onReceiveRulerMeasureModeChanged(ICDevice device, ICRulerMeasureMode measureMode) {

            }

            @Override
            public void onReceiveMeasureStepData(ICDevice icDevice, ICMeasureStep icMeasureStep, Object o) {
                // Only the final step is handled: its payload is cast to ICWeightData, marked
                // stable and sent through onReceiveWeightData, so it takes the same upload path as
                // a stable live reading.
                if (icMeasureStep == ICMeasureStep.ICMeasureStepMeasureOver) {
                    ICWeightData data = (ICWeightData) o;
                    data.isStabilized = true;
                    onReceiveWeightData(icDevice, data);
                }

            }

            @Override
            public void onReceiveWeightData(ICDevice device, ICWeightData weightData) {
                try {
                    // Any reading, stable or not, proves the scale is talking, so the timeout is
                    // dropped before anything else.
                    timeoutHandler.removeCallbacksAndMessages(null);
                    // After a timeout or Bluetooth off, late readings are dropped and the weight
                    // text is not updated.
                    if (connectFailed) {
                        return;
                    }
                    if (weightData.isStabilized) {
                        // Height falls back to 165 when the profile has none; it feeds both the
                        // standard weight and the body type.
                        int height = 165;
                        if (userInfo.getHeight() != 0) {
                            height = userInfo.getHeight();
                        }
                        double standardBmi = BodyFatUtils.calcStandardBmi(height, userInfo.getSex());
                        String resultS = "";
                        // A non-zero impedance means the full composition set can be derived; with
                        // zero impedance only weight and BMI are sent.
                        if (weightData.imp != 0) {
                            // 保留一位小数（体重、蛋白质率）
                            weightData.weight_kg = MathUtils.doubleScale(1, weightData.weight_kg);
                            weightData.proteinPercent = MathUtils.doubleScale(1, weightData.proteinPercent);

                            // Masses come from percent times weight over 100; for example weight
                            // 60.0 and body fat 20.0 give fat mass 60.0*20.0/100 = 12.0kg and
                            // fat-free mass 60.0-12.0 = 48.0kg. Only entries 17 and 18 go into
                            // resultS.
                            String[] result = new String[]{
                                    String.format("%.1f", weightData.weight_kg) + "kg",          // 0 实测体重
                                    String.format("%.1f", weightData.bmi),                        // 1 BMI
                                    String.format("%.1f", weightData.bodyFatPercent) + "%",       // 2 脂肪率
                                    String.format("%.1f", (weightData.weight_kg - weightData.bodyFatPercent * weightData.weight_kg / 100)) + "kg", // 3 去脂体重
                                    String.format("%.1f", weightData.subcutaneousFatPercent) + "%", // 4 皮下脂肪率
                                    String.format("%.1f", weightData.visceralFat),               // 5 内脏脂肪
                                    String.format("%.1f", weightData.moisturePercent) + "%",     // 6 水分率
                                    String.format("%.1f", weightData.smPercent) + "%",           // 7 骨骼肌率
                                    String.format("%.1f", weightData.musclePercent * weightData.weight_kg / 100) + "kg", // 8 骨骼肌
                                    String.format("%.1f", weightData.boneMass) + "kg",           // 9 骨矿物质
                                    String.format("%.1f", weightData.proteinPercent) + "%",      // 10 蛋白质
                                    weightData.bmr + "kcal",                                     // 11 基础代谢
                                    (int) weightData.physicalAge + "岁",                         // 12 身体年龄
                                    String.format("%.1f", weightData.bodyFatPercent * weightData.weight_kg / 100) + "kg", // 13 脂肪量
                                    String.format("%.1f", weightData.moisturePercent * weightData.weight_kg / 100) + "kg", // 14 水分量
                                    String.format("%.1f", weightData.proteinPercent * weightData.weight_kg / 100) + "kg",  // 15 蛋白质量
                                    standardBmi + "kg",                                          // 16 标准体重
                                    BodyFatUtils.getBmiCategory(weightData.bmi),                 // 17 肥胖等级
                                    BodyFatUtils.getBodyType(weightData.bodyFatPercent, weightData.musclePercent * weightData.weight_kg / 100, userInfo.getSex(), userInfo.getAge(), height, weightData.weight_kg), // 18 体型
                            };

                            Log.e("测量数据", CommonUtils2.toJsonWithNaming(weightData,1));
                            // Locale.US keeps a dot as the decimal separator, so the numbers stay
                            // parseable whatever the device locale. The result array above uses
                            // the default locale instead. Keys are written without quotes, and the
                            // two text fields are appended in quotes after the formatted part.
                            resultS = "{" + String.format(Locale.US, "weight:%.1f,bmi:%.1f,bodyFatPercent:%.1f,bodyFatPercentWeightNum:%.1f,subcutaneousFatPercent:%.1f,visceralFat:%.1f,moisturePercent:%.1f,smPercent:%.1f,musclePercent:%.1f,boneMass:%.1f,proteinPercent:%.1f,bmr:%d,physicalAge:%d,bodyFatPercentNum:%.1f,moisturePercentNum:%.1f,proteinPercentNum:%.1f,standardWeight:%.1f,score:%.1f",
                                    weightData.weight_kg
                                    , weightData.bmi
                                    , weightData.bodyFatPercent
                                    , (weightData.weight_kg - weightData.bodyFatPercent * weightData.weight_kg / 100)
                                    , weightData.subcutaneousFatPercent
                                    , weightData.visceralFat
                                    , weightData.moisturePercent
                                    , weightData.smPercent
                                    , weightData.musclePercent
                                    , weightData.boneMass
                                    , weightData.proteinPercent
                                    , weightData.bmr
                                    , (int) weightData.physicalAge
                                    , weightData.bodyFatPercent * weightData.weight_kg / 100
                                    , weightData.moisturePercent * weightData.weight_kg / 100
                                    , weightData.proteinPercent * weightData.weight_kg / 100
                                    , standardBmi
                                    , weightData.bodyScore) + ""
                                    + ",obesityLevel:\"" + result[17] + "\""
                                    + ",shape:\"" + result[18] + "\"}";

                        } else {
                            String[] result = new String[]{
                                    String.format("%.1f", weightData.weight_kg) + "kg",
                                    String.format("%.1f", weightData.bmi),
                            };

                            Log.e("测量数据==姿势不标准", CommonUtils2.toJsonWithNaming(weightData,1));

                            resultS = "{" + String.format(Locale.US, "weight:%.1f,bmi:%.1f", weightData.weight_kg, weightData.bmi) + ""
                                    + "}";


                        }


                        timeoutHandler.removeCallbacksAndMessages(null);
                        // The repository save is what later publishes the record that init's
                        // observer turns into the report screen.
                        viewModel.repository.saveBodyFatData(JSON.parseObject(resultS));

                    } else {
                        // An unstable reading only shows the hint; nothing is saved until the
                        // scale reports a stable or final value.
                        binding.tipText.setVisibility(View.VISIBLE);
                    }
                    // Runs for stable and unstable readings alike, so the large number follows the
                    // scale live; any exception above skips it.
                    showWeight(weightData.weight_kg);
                } catch (Exception e) {

                }


            }

            @Override
            public void onReceiveKitchenScaleData(ICDevice device, ICKitchenScaleData data) {

            }

            @Override
            public void onReceiveKitchenScaleUnitChanged(ICDevice device, ICKitchenScaleUnit unit) {

            }

            @Override
            public void onReceiveRulerData(ICDevice device, ICRulerData data) {

            }

            @Override
            public void onReceiveRulerHistoryData(ICDevice device, ICRulerData data) {

            }

            @Override
            public void onReceiveHR(ICDevice device, int hr) {

            }

            @Override
            public void onReceiveWeightCenterData(ICDevice device, ICWeightCenterData centerData) {

            }

            @Override
            public void onReceiveCoordData(ICDevice device, ICCoordData coordData) {

            }

            @Override
            public void onReceiveSkipData(ICDevice device, ICSkipData data) {

            }

            @Override
            public void onReceiveHistorySkipData(ICDevice device, ICSkipData data) {

            }

            @Override
            public void onReceiveRSSI(ICDevice device, int rssi) {

            }

            @Override
            public void onReceiveBattery(ICDevice device, int battery, Object ext) {

            }

            @Override
            public void onReceiveUserInfo(ICDevice device, ICUserInfo userInfo) {

            }

            @Override
            public void onNodeConnectionChanged(ICDevice device, int node, ICDeviceConnectState state) {

            }

            @Override
            public void onReceiveWeightHistoryData(ICDevice device, ICWeightHistoryData weightHistoryData) {

            }

            @Override
            public void onReceiveDeviceInfo(ICDevice device, ICDeviceInfo deviceInfo) {

            }

            @Override
            public void onReceiveConfigWifiResult(ICDevice device, ICConfigWifiState state) {

            }

            @Override
            public void onReceiveUpgradePercent(ICDevice device, ICUpgradeStatus status, int percent) {

            }
        });

        ICDeviceManager.shared().updateUserInfo(info);
        ICDeviceManager.shared().initMgrWithConfig(config);


        // The first scan result that is a fat scale, with or without temperature, stops the scan
        // and is connected; other device types are ignored.
        scanDelegate = new ICScanDeviceDelegate() {
            @Override
            public void onScanResult(ICScanDeviceInfo icScanDeviceInfo) {
                LogUtils.error(tag, "onScanResult：" + icScanDeviceInfo);
                if (icScanDeviceInfo.getType() == ICDeviceTypeFatScale || icScanDeviceInfo.getType() == ICDeviceTypeFatScaleWithTemperature) {
                    ICDeviceManager.shared().stopScan();
                    device = new ICDevice();
                    device.setMacAddr(icScanDeviceInfo.getMacAddr());
                    connectDevice();
                }


            }
        };
    }

    /**
     * Uses the device field, so it needs a prior scan result; the add callback only logs its
     * result code, and success is seen through onDeviceConnectionChanged.
     */
    private void connectDevice() {
        ICDeviceManager.shared().addDevice(device, new ICConstant.ICAddDeviceCallBack() {
            @Override
            public void onCallBack(ICDevice icDevice, ICAddDeviceCallBackCode icAddDeviceCallBackCode) {
                LogUtils.error(tag, "onCallBack:" + icAddDeviceCallBackCode);

            }
        });
    }

    private void showWeight(double weight) {
        // Formatted with the default locale, one decimal place: 62.345 shows as 62.3.
        String t = String.format("%.1f", weight);
        binding.weightText.setText(t);
    }

    /**
     * Cancels the pending timeout and sets connectFailed before swapping layouts, so a timeout and
     * a late reading cannot both act.
     */
    private void showConnectFailed(boolean isShowDialog) {
        binding.tipText.setVisibility(View.GONE);
        timeoutHandler.removeCallbacksAndMessages(null);
        connectFailed = true;
        binding.measureLayout.setVisibility(View.GONE);
        binding.noDeviceLayout.setVisibility(View.VISIBLE);
        // Only the timeout path passes true; the Bluetooth-off path passes false and shows its own
        // prompt.
        if (isShowDialog) {
            NewSportTipDialog.show(BodyFatWeightActivity.this, "连接失败",
                    "请检查设备是否休眠或者已被连接", "我知道了", "").show();
        }

    }

    private void initView() {
        startRippleAnimation();


    }

    /**
     * Handed to the layout in getBindingConfig, so its public methods serve as the layout's click
     * targets.
     */
    public class ClickHandler {
        public ClickHandler() {
        }

        public void onGiveUpClicked(View view) {

            // Kept in tipDialog so the record observer can dismiss it if the report arrives while
            // the user is still deciding.
            tipDialog = NewSportTipDialog.show(BodyFatWeightActivity.this, "是否放弃",
                    "确定放弃本次测量吗", "确定", "取消", new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            // The scan is stopped before finishing, since the SDK scan is not tied
                            // to this screen's lifecycle.
                            ICDeviceManager.shared().stopScan();
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            DialogHelper.handleCancel(this);
                        }
                    });
            tipDialog.show();
        }

        public void onRetryClicked(View view) {
            // startScan clears connectFailed, re-arms the timeout and reconnects to the remembered
            // device if there is one.
            startScan();
        }


    }

    /**
     * The dialog matches the permission set chosen in the instance initializer, and onResume
     * dismisses it once nothing is denied.
     */
    private void showPermissionDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionDialog = PermissionDialogManager.showBluetoothConnectDialog(
                    this,dialogCallback
            );
        } else {
            permissionDialog = PermissionDialogManager.showLocationDialog(
                    this, dialogCallback
            );
        }
    }
    private ConfirmDialogFragment.ConfirmCallback dialogCallback = new ConfirmDialogFragment.ConfirmCallback() {
        @Override
        public void onSubClick() {
        }

        // Declining to open settings leaves the screen unusable, so it closes.
        @Override
        public void onCancel() {
            finish();
        }

        @Override
        public void onConfirm() {
            // After the user returns from app settings, onResume checks the permissions again and
            // dismisses the dialog if they are all granted.
            PermissionSettingsHelper.openAppDetailsSettings(BodyFatWeightActivity.this);
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending timeout so it cannot run showConnectFailed against a destroyed
        // screen.
        timeoutHandler.removeCallbacksAndMessages(null);
        // The receiver is registered only when a Bluetooth adapter exists; unregistering one that
        // was never registered throws IllegalArgumentException, which is swallowed here.
        try {
            unregisterReceiver(bluetoothStateReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location settings screen is checked here; returning from the Bluetooth enable
        // request is handled by onResume's adapter check.
        if (requestCode == BodyFatWeightActivity.REQUEST_LOCATION_SETTINGS) {
            if (!CommonUtils2.isLocationEnabled(this)) {
                Toast.makeText(this, "您已拒绝蓝牙连接权限，请打开后重试", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Subscribe
    public void onFinishEvent(FinishFatWeightActionEvent event) {
        finish();
    }

    @Override
    protected void init() {
        binding = (ActivityBodyFatWeightBinding) getDataBinding();
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(true).init();


        // 获取蓝牙适配器
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // A null adapter means no Bluetooth at all, and the screen closes before the receiver, the
        // observer or the permission request are set up.
        bluetoothAdapter = bluetoothManager.getAdapter();

        // 检查蓝牙是否可用
        if (bluetoothAdapter == null) {
            // 设备不支持蓝牙，处理这种情况
            finish();
        } else {
            userInfo = SHUAApplication.getUserInfo();
            // Loaded once per creation from the app's assets; a missing file makes createFromAsset
            // throw.
            Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/hm_medium.ttf");
            binding.weightText.setTypeface(typeface);
            registerBluetoothReceiver();
            initView();
            viewModel.repository.getBodyFatRecordLiveData().observe(getDataBinding().getLifecycleOwner(), new Observer<ApiResult<MobBaseEntity<BodyFatRecord>>>() {
                @Override
                public void onChanged(ApiResult<MobBaseEntity<BodyFatRecord>> mobBaseEntityApiResult) {
                    // Before is the earlier record and the inner data is the new one; the new
                    // score is truncated to int, so 0.7 counts as 0 and drops the comparison
                    // record.
                    detailInfo = mobBaseEntityApiResult.getData().getData().getBefore();
                    BodyFatDetailInfo after = mobBaseEntityApiResult.getData().getData().getData();
                    if ((int) (after.getScore()) == 0) {
                        detailInfo = null;
                    }
                    // Closes the give-up dialog so it does not stay over the report that is about
                    // to open.
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                        tipDialog = null;
                    }

                    BodyFatReportActivity.startReport(BodyFatWeightActivity.this, detailInfo, after);
                    // The screen stays open after the report unless the plan manager's flag says
                    // the scale was opened for that flow.
                    if (AiPlanInfoManager.getInstance().isConnectBodyFatScale) {
                        finish();
                    }
                }

            });
            // A non-null result means at least one permission is missing; onResume runs after this
            // and returns early until all are granted.
            if (PermissionUtils.getDeniedPermissions(this, permissions) != null) {
                requestPermission();
            }
        }

    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // The ClickHandler is added so the layout can call onGiveUpClicked and onRetryClicked.
        return new DataBindingConfig(R.layout.activity_body_fat_weight, 18, viewModel)
                .addBindingValue(2, new ClickHandler());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the field, not the permissions parameter, so the decision rests on the current
        // grant state of the full set.
        String[] deniedPermissions = PermissionUtils.getDeniedPermissions(this, this.permissions);
        if (requestCode == scanPermissionRequestCode || requestCode == locationPermissionRequestCode) {
            if (deniedPermissions != null) {
                showPermissionDialog();
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Scanning stops and the delegate is removed while the screen is not visible; onResume
        // calls initDeviceManager to install a new one.
        stopScan2();
        ICDeviceManager.shared().setDelegate(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With Bluetooth off the failure layout is shown and the user is prompted through
        // resultHandler; nothing is scanned.
        if (!bluetoothAdapter.isEnabled()) {
            timeoutHandler.removeCallbacksAndMessages(null);
            binding.noDeviceLayout.setVisibility(View.VISIBLE);
            binding.measureLayout.setVisibility(View.GONE);

            showOpenGpsDialog(resultHandler);
        } else {
            // The delegate is installed before the permission check, so it exists even while this
            // call returns early for missing permissions.
            initDeviceManager();
            if (PermissionUtils.getDeniedPermissions(this, permissions) != null) {
                return;
            }
            if (permissionDialog!=null){
                permissionDialog.dismiss();
                permissionDialog=null;
            }

            // Below Android 12 a BLE scan also needs system location turned on, not only the
            // permission; the settings screen comes back as REQUEST_LOCATION_SETTINGS.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                // 只有系统版本低于Android 12时才需要检查位置是否打开
                if (!CommonUtils2.isLocationEnabled(this)) {
                    // 位置未打开，请求用户开启
                    showGpsDialog(REQUEST_LOCATION_SETTINGS, Settings.ACTION_LOCATION_SOURCE_SETTINGS, this::onGiveUpClick);
                    return;
                }
            }
            // After a failure the retry button must be used; merely resuming does not restart the
            // scan.
            if (!connectFailed) {
                startScan();
            }

        }


    }

    private final Handler resultHandler = new Handler() {
        @SuppressLint({"MissingPermission", "HandlerLeak"})
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 1 opens the system Bluetooth enable request and 0 closes the screen; any other
            // value does nothing.
            if (msg == null) {
                return;
            }
            int resultCode = msg.arg1;
            if (resultCode == 1) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BLUETOOTH);
            } else if (resultCode == 0) {
                finish();
            }
        }
    };

    private void startScan() {
        connectFailed = false;
        // If neither a connection nor a reading cancels this within 10000 ms, the failure layout
        // and dialog are shown.
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showConnectFailed(true);
            }
        }, 10000);
        binding.measureLayout.setVisibility(View.VISIBLE);
        binding.noDeviceLayout.setVisibility(View.GONE);
        // Once a scale has been found, later attempts reconnect to it directly and skip scanning.
        if (device != null) {
            connectDevice();
        } else {
            ICDeviceManager.shared().scanDevice(scanDelegate);
        }


    }

    /**
     * Three rings each run 1000 ms and carry on where the previous one stops: scale 1.0 to 1.3,
     * 1.3 to 1.6, 1.6 to 1.9, and alpha 1.0 to 0.3, 0.3 to 0.1, 0.1 to 0.01. Together they look
     * like one expanding, fading ripple around the view's centre.
     */
    private void startRippleAnimation() {
        // 第一层动画
        AnimationSet animationSet1 = new AnimationSet(true);
        Animation scaleAnimation1 = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        Animation alphaAnimation1 = new AlphaAnimation(1.0f, 0.3f);
        scaleAnimation1.setDuration(1000);
        // The repeat count is set on each child animation and not on the set, so each scale and
        // alpha loops on its own for as long as the screen is shown.
        scaleAnimation1.setRepeatCount(Animation.INFINITE);
        alphaAnimation1.setRepeatCount(Animation.INFINITE);
        animationSet1.setDuration(1000);
        animationSet1.addAnimation(scaleAnimation1);
        animationSet1.addAnimation(alphaAnimation1);

        // 第二层动画
        AnimationSet animationSet2 = new AnimationSet(true);
        Animation scaleAnimation2 = new ScaleAnimation(1.3f, 1.6f, 1.3f, 1.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        Animation alphaAnimation2 = new AlphaAnimation(0.3f, 0.1f);
        scaleAnimation2.setDuration(1000);
        scaleAnimation2.setRepeatCount(Animation.INFINITE);
        alphaAnimation2.setRepeatCount(Animation.INFINITE);
        animationSet2.setDuration(1000);
        animationSet2.addAnimation(scaleAnimation2);
        animationSet2.addAnimation(alphaAnimation2);

        // 第三层动画
        AnimationSet animationSet3 = new AnimationSet(true);
        Animation scaleAnimation3 = new ScaleAnimation(1.6f, 1.9f, 1.6f, 1.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        Animation alphaAnimation3 = new AlphaAnimation(0.1f, 0.01f);
        scaleAnimation3.setDuration(1000);
        scaleAnimation3.setRepeatCount(Animation.INFINITE);
        alphaAnimation3.setRepeatCount(Animation.INFINITE);
        animationSet3.setDuration(1000);
        animationSet3.addAnimation(scaleAnimation3);
        animationSet3.addAnimation(alphaAnimation3);

        // 设置动画
        binding.wave1.startAnimation(animationSet1);
        binding.wave2.startAnimation(animationSet2);
        binding.wave3.startAnimation(animationSet3);
    }

    /**
     * Wraps the SDK stop call for the Bluetooth-off receiver and onPause.
     */
    private void stopScan2() {
        ICDeviceManager.shared().stopScan();
    }

    @Override
    protected void initViews() {
        viewModel = provideViewModel(ProfileViewModel.class);
    }

    private void requestPermission() {
        // The API level that picks the request code is R, not the S used in the instance
        // initializer; the permission set is still the one that initializer chose.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestPermissions(permissions, scanPermissionRequestCode);
        } else {
            requestPermissions(permissions, locationPermissionRequestCode);
        }
    }
}
