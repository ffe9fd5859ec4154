/*
 * Shows a training course's cover, title, warm-up, stretch and notice texts, and starts a workout
 * from it. initExtras builds the selectable sport types from the course's comma-separated
 * sportType codes, so it needs courseBean, which initViews reads from the intent. Tapping start
 * offers those types in a wheel. Outdoor codes 1–3 go through a chain of permission, GPS and
 * battery-optimization checks and then launch an outdoor session with a distance target. Device
 * codes 4, 12, 13 and 14 compare the connected device model with the chosen type and either start
 * the device session or open the scan/connect screen; in that second case pendingConnect makes
 * onResume start the device sport after returning.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ContextUtils2;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.sportRecord.SportTypeInfo;
import com.telvaro.paobu.bean.train.TrainCourseBean;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.databinding.ActivityPlanSportDetailNewBinding;
import com.telvaro.paobu.dialog.OpenGpsDialog;
import com.telvaro.paobu.dialog.SingleColumnWheelDialog;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.sport.BatteryOptimizationHelper;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.sport.store.SportTarget;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.RomUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：课程内容
 */
public class PlanSportDetailActivity extends BaseMvvmActivity<ActivityPlanSportDetailNewBinding, CommonViewModel> {
    /**
     * Read from the launching intent in initViews; most of the flow returns early when it is null.
     */
    private TrainCourseBean courseBean;
    private String sportTypeText;
    /**
     * Codes the course allows, kept in the course's order; sportTypeNames holds their display
     * names in the same order for the wheel.
     */
    private List<String> selectedSportCodes = new ArrayList<>();
    private List<String> sportTypeNames = new ArrayList<>();
    /**
     * Parallel to sportTypeNameArray: index i pairs a code with its name, e.g. "2" with "户外跑";
     * getSportTypeName encodes the same pairs in reverse.
     */
    private String[] sportTypeCodes = {"2", "1", "3", "4", "12", "13", "14"};
    private String[] sportTypeNameArray = {"户外跑", "健走", "骑行", "跑步机", "动感单车", "椭圆机", "划船器"};
    /**
     * Keyed by display name, so a wheel label can be turned back into its code.
     */
    private HashMap<String, SportTypeInfo> sportTypeMap = new HashMap<>();
    /**
     * targetType holds the chosen outdoor code for startOutdoorSport; selectedSportType holds the
     * chosen device code so onResume can use it after scanning.
     */
    private int targetType;
    private int selectedSportType;
    /**
     * Set just before opening the scan/connect screen and cleared by onResume, which then tries to
     * start the device sport.
     */
    private boolean pendingConnect = false;

    public static void start(Context mContext, TrainCourseBean courseBean) {
        Intent intent = new Intent(mContext, PlanSportDetailActivity.class);
        intent.putExtra("serializable", courseBean);
        mContext.startActivity(intent);
    }

    @Override
    protected void initExtras() {
        initSportTypes(courseBean);
        showCourseDetail();
    }

    @Override
    protected void initListeners() {
        binding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (courseBean == null) return;
                SingleColumnWheelDialog ageDialog = new SingleColumnWheelDialog(PlanSportDetailActivity.this);
                ageDialog.showDialog()
                        .setHeaderTitle(getString(R.string.string_choose_train_type))
                        .setData(sportTypeNames, sportTypeNames.get(0))
                        .setCallback((name, pos) -> {
                            onSportTypeChosen(name, pos);
                        });
            }

            private void onSportTypeChosen(String name, int pos) {
                // An unknown label returns without starting anything.
                if (sportTypeMap.get(name) == null) return;
                String sportType = sportTypeMap.get(name).getSportType();
                // Outdoor types enter the permission chain; device types go straight to the
                // connection check, which itself routes to scanning or starting.
                if (isOutdoorSportType(sportType)) {
                    targetType = Integer.parseInt(sportType);
                    checkPermissions();
                } else if (isDeviceSportType(sportType)) {
                    selectedSportType = Integer.parseInt(sportType);
                    startSportByType(null, selectedSportType);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_sport_detail_new;
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        courseBean = getIntent().getParcelableExtra("serializable");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 2021:
                startOutdoorSport();
                break;
            default:
                break;
        }
    }

    private boolean isDeviceSportType(String sportType) {
        return TextUtils.equals(sportType, "4")
                || TextUtils.equals(sportType, "12")
                || TextUtils.equals(sportType, "13")
                || TextUtils.equals(sportType, "14");
    }

    private boolean isOutdoorSportType(String sportType) {
        return TextUtils.equals(sportType, "1")
                || TextUtils.equals(sportType, "2")
                || TextUtils.equals(sportType, "3");
    }

    private void showCourseDetail() {
        if (courseBean == null) return;
        Glide.with(this).load(courseBean.cover)
                .error(R.color.color_gray)
                .into(binding.ivTop);
        binding.tvTitle.setText(courseBean.courseName);
        binding.tvWarmupContent.setText(courseBean.warmUp);
        binding.tvStretchContent.setText(courseBean.stretch);
        binding.tvNoticeContent.setText(courseBean.attention);
    }

    private void initSportTypes(TrainCourseBean trainCourse) {
        if (trainCourse == null) return;
        // 添加运动类型选项
        for (int i = 0; i < sportTypeNameArray.length; i++) {
            SportTypeInfo sportTypeInfo = new SportTypeInfo(sportTypeCodes[i], sportTypeNameArray[i]);
            sportTypeMap.put(sportTypeNameArray[i], sportTypeInfo);
        }
        sportTypeText = trainCourse.sportType;
        // An empty or "0" sportType offers all seven types, in array order.
        if (TextUtils.isEmpty(sportTypeText) || TextUtils.equals("0", sportTypeText)) {
            selectedSportCodes.addAll(Arrays.asList(sportTypeCodes));
            sportTypeNames.addAll(Arrays.asList(sportTypeNameArray));  // 默认
        } else {
            // 多个类型以逗号分隔
            String[] codes = sportTypeText.split(",");
            for (String code : codes) {
                selectedSportCodes.add(code);
            }
            // 转换为类型名进行展示
            for (String code : selectedSportCodes) {
                String sportName = getSportTypeName(code);
                sportTypeNames.add(sportTypeMap.get(sportName).getSportTypeStr());
            }
        }
    }

    /**
     * A field initializer registers this launcher when the activity is constructed, well before it
     * starts.
     */
    ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            (Map<String, Boolean> isGranted) -> {
                // Closes the explanation shown in checkPermissions before any follow-up dialog
                // appears.
                dismissTipDialog();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Devices on Q or newer running an app that targets an older SDK only need
                    // fine location checked; apps targeting Q or newer also handle background
                    // location and activity recognition.
                    if (ContextUtils2.getContext().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.Q) {
                        if (!PermissionHelper2.isPermissionGranted(this.activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                            // 弹窗（跳转设置页）
                            OpenGpsDialog.showOpenGpsDialog(activity);
                        }
                    } else {
                        if (isGranted.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                            if (!isGranted.get(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                // The first denial of background location sets this flag and shows
                                // a rationale once, returning early; the flag also makes later
                                // checkPermissions calls request only the denied
                                // background-location permissions.
                                if (!PreferenceUtils.getFlag(this.activity, "sport_first_request_back_location")) {
                                    PreferenceUtils.putBoolean(this.activity, "sport_first_request_back_location", true);
                                    PermissionDialogManager.showPermissionRationale(activity, getClass().getSimpleName(), Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                                    return;
                                }
                            }
                        }
                        if (isGranted.containsKey(Manifest.permission.ACTIVITY_RECOGNITION)) {
                            if (!isGranted.get(Manifest.permission.ACTIVITY_RECOGNITION)) {
                                PermissionDialogManager.showPermissionRationale(activity, getClass().getSimpleName(), Manifest.permission.ACTIVITY_RECOGNITION);
                            }
                        }
                        // Whatever the grants were, missing fine location leads to the GPS dialog
                        // that points to settings.
                        if (!PermissionHelper2.isPermissionGranted(this.activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                            // 弹窗（跳转设置页）
                            OpenGpsDialog.showOpenGpsDialog(activity);
                        }
                    }
                } else {
                    // 弹窗（跳转设置页）
                    if (!PermissionHelper2.isPermissionGranted(this.activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        OpenGpsDialog.showOpenGpsDialog(activity);
                    }
                }
            });

    public void startOutdoorSport() {
        if (courseBean == null) return;
        SportTarget target = new SportTarget();
        // The target is 1000 times the course's kilometer value, truncated to an int, e.g. 3.5
        // gives 3500.
        target.target = (int) (courseBean.kilometer * 1000);
        target.targetType = SportTarget.TargetType.DISTANCE;
        OutDoorSportActivity.startTargetSport(activity, target,targetType);
    }

    /**
     * 检查权限，并获取。
     */
    private void checkPermissions() {
        //防止多次点击
        if (ClickUtils.isFastClick()) {
            // Each tap moves through at most one step: a permission request or one dialog, and the
            // sport starts only when every check passes.
            return;
        }
        //需要申请的权限列表
        String[] permissions = null;
        // A null array means nothing is denied, so the code falls through to the one-time, GPS and
        // battery checks.
        if (PreferenceUtils.getFlag(this.activity, "sport_first_request_back_location")) {
            permissions = PermissionHelper2.getDeniedBackgroundLocationPermissions(this.activity);
        } else {
            permissions = PermissionHelper2.getDeniedLocationPermissions(this.activity);
        }
        if (permissions != null) {
            showTipDialog2("户外运动需要访问您的健身运动数据，如步数等，绘制运动轨迹需要开启定位权限。");
            permissionLauncher.launch(permissions);
            return;
        }
        // On first entry a background-launch rationale is shown once and the flag is stored, so
        // the next tap moves on to the GPS check.
        if (!PreferenceUtils.getFlag(this.activity, "sport_first_enter")) {
            PreferenceUtils.putBoolean(this.activity, "sport_first_enter", true);
            PermissionDialogManager.showPermissionRationale(this.activity, PermissionHelper2.BACKGROUND_LAUNCH, PermissionHelper2.BACKGROUND_LAUNCH);
        } else if (!PermissionSettingsHelper.isGpsEnabled(this.activity)) {//先检测定位是否打开
            //弹窗（跳转设置页）
            OpenGpsDialog.showOpenGpsDialog(this.activity);
        } else if (!BatteryOptimizationHelper.isIgnoringBatteryOptimization(this.activity)) {//检测后台耗电优化
            // On Xiaomi devices running Q or newer a rationale dialog is shown instead of the
            // direct battery-optimization request.
            if (RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PermissionDialogManager.showPermissionRationale(this.activity, PermissionHelper2.BATTERY_OPTIMIZATION, PermissionHelper2.BATTERY_OPTIMIZATION);
            } else {
                BatteryOptimizationHelper.requestIgnoreBatteryOptimization(activity);
            }
        } else {
            //启动运动
            startOutdoorSport();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and requestCode is ignored; the one-time
        // background-launch rationale runs here if it has not run before.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (!PreferenceUtils.getFlag(activity, "sport_first_enter")) {
                PreferenceUtils.putBoolean(activity, "sport_first_enter", true);
                PermissionDialogManager.showPermissionRationaleWithCallback(activity,
                        PermissionHelper2.BACKGROUND_LAUNCH, new PermissionDialogManager.PermissionResultCallback() {
                            @Override
                            public void onConfirm() {

                            }

                            @Override
                            public void onCancel() {
                                // Cancelling the rationale continues with the battery check and
                                // then the sport; confirming does nothing here.
                                requestSportPermission();
                            }
                        }, PermissionHelper2.BACKGROUND_LAUNCH);
            }
        }
    }

    /**
     * 申请运动权限
     */
    public void requestSportPermission() {
        // The same battery-optimization tail as checkPermissions, without the GPS check.
        if (!BatteryOptimizationHelper.isIgnoringBatteryOptimization(this.activity)) {
            if (RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PermissionDialogManager.showPermissionRationale(this.activity, PermissionHelper2.BATTERY_OPTIMIZATION, PermissionHelper2.BATTERY_OPTIMIZATION);
            } else {
                BatteryOptimizationHelper.requestIgnoreBatteryOptimization(activity);
            }
        } else {
            //启动运动
            startOutdoorSport();
        }
    }

    private void startSportByType(MatchJoin mJoin, int sportType) {
        // Scan connect type per sport: 4 gives 1002, 13 gives 1005, 14 gives 1006, and 12 or any
        // other value keeps 1004.
        int connectType = 1004;
        switch (sportType) {
            case 4:
                connectType = 1002;
                break;
            case 13:
                connectType = 1005;
                break;
            case 14:
                connectType = 1006;
                break;
        }
        // No remembered device model means nothing is connected yet, so scanning starts and
        // onResume finishes the start.
        if (TextUtils.isEmpty(SHUAApplication.treadmillModel)) {
            pendingConnect = true;
            ScanConnectActivity.startWithConnectType(PlanSportDetailActivity.this, connectType);
        } else {
            DeviceNameParser nameParser = new DeviceNameParser(SHUAApplication.treadmillModel);
            byte deviceType = DeviceNameParser.getTypeCode(nameParser.deviceType);
            // 已连接设备与所选运动不匹配时重新扫描连接
            switch (deviceType) {
                case -13:
                    if (sportType != 13) {
                        startScanConnect(connectType);
                    } else {
                        startDeviceSport(deviceType);
                    }
                    break;
                case -12:
                    if (sportType != 12) {
                        startScanConnect(connectType);
                    } else {
                        startDeviceSport(deviceType);
                    }
                    break;
                case -10:
                    if (sportType != 14) {
                        startScanConnect(connectType);
                    } else {
                        startDeviceSport(deviceType);
                    }
                    break;
                default:
                    if (sportType != 4) {
                        startScanConnect(connectType);
                    } else {
                        startDeviceSport(deviceType);
                    }
                    break;
            }
        }
    }

    private void startDeviceSport(byte deviceType) {
        // Without a connected BLE name the activity shows a toast and closes instead of starting.
        if(TextUtils.isEmpty(SHUAApplication.bleName)) {
            ToastUtils.showShortResource(R.string.device_unconnect_to_sport_tip);
            finish();
            return;
        }
        SportTarget target = new SportTarget();
        target.target = (int) (courseBean.kilometer * 1000);
        target.targetType = SportTarget.TargetType.DISTANCE;
        // Uses the same distance target formula as startOutdoorSport.
        DeviceRouteManager.getInstance().startSport(this.activity, deviceType, target);
    }

    private void startScanConnect(int connectType) {
        pendingConnect = true;
        ScanConnectActivity.startWithConnectType(PlanSportDetailActivity.this, connectType);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(pendingConnect) {
            // The flag is cleared first so later resumes do not start the sport again.
            pendingConnect = false;
            reconnectDevice(null, selectedSportType);
        }
    }

    private void reconnectDevice(MatchJoin matchJoin, int sportType) {
        // Starts with whatever device type is now connected, whichever sport was passed in; an
        // empty model leaves the screen idle.
        if (!TextUtils.isEmpty(SHUAApplication.treadmillModel)) {
            DeviceNameParser nameParser = new DeviceNameParser(SHUAApplication.treadmillModel);
            byte deviceType = DeviceNameParser.getTypeCode(nameParser.deviceType);
            startDeviceSport(deviceType);
        }
    }

    public String getSportTypeName(String sportType) {
        String result = "";
        switch (sportType) {
            case "1":
                result = "健走";
                break;
            case "2":
                result = "户外跑";
                break;
            case "3":
                result = "骑行";
                break;
            case "4":
                result = "跑步机";
                break;
            case "12":
                result = "动感单车";
                break;
            case "13":
                result = "椭圆机";
                break;
            case "14":
                result = "划船器";
                break;
            default:
                break;
        }
        // An unknown code returns an empty string.
        return result;
    }
}
