package com.telvaro.paobu.mvvm.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.share.common.utils.ContextUtils2;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.activity.databinding.SetTargetActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.ProgramDataBean;
import com.telvaro.paobu.bean.SceneAndRouteData;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.databinding.RouterRedirectBinding;
import com.telvaro.paobu.dialog.OpenGpsDialog;
import com.telvaro.paobu.main.util.RouterUtils;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;
import com.telvaro.paobu.sport.BatteryOptimizationHelper;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;
import com.telvaro.paobu.sport.store.SportTarget;
import com.telvaro.paobu.utils.PrefUtils;
import com.telvaro.paobu.utils.SystemUtils;
import com.telvaro.paobu.utils.ToastHelper;

import java.util.ArrayList;
import java.util.Map;

public class RouterRedirectActivity extends BaseActivity<RouterRedirectBinding, CommonViewModel> {
    /**
     * Replaced in initViews with the routerUrl extra. loadData and dispatchRunning branch on its
     * prefix, and RouterUtils.getParams reads its query values.
     */
    private String routerUrl = "";

    /**
     * Registered at field initialization because AndroidX requires registerForActivityResult to be
     * called before the activity is started; each result goes to onPermissionResult.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);

    /**
     * Set only when the scan screen is launched, so onResume resumes routing once when the user
     * returns and ignores other resumes.
     */
    private boolean pendingConnect = false;

    /**
     * Either button on a rationale dialog closes this router, so the outdoor flow is never resumed
     * from here.
     */
    private final PermissionDialogManager.PermissionResultCallback permissionCallback = new PermissionDialogManager.PermissionResultCallback() {
        @Override
        public void onCancel() {
            finish();
        }

        @Override
        public void onConfirm() {
            finish();
        }
    };

    /**
     * Runs after the permission request from redirectOutDoor and ends in finish or a dialog; it
     * never starts the outdoor sport itself. On Android 10+ with a target below 10, and on devices
     * below 10, only fine location is checked, and a GPS dialog is shown when it is missing.
     */
    private void onPermissionResult(Map<String, Boolean> permissions) {
        hideLoading();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 检查targetSdk版本
            int targetSdkVersion = ContextUtils2.getApplication().getApplicationInfo().targetSdkVersion;
            if (targetSdkVersion < Build.VERSION_CODES.Q) {
                // 处理低于Android 10的逻辑
                if (!PermissionHelper2.isPermissionGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    OpenGpsDialog.showOpenGpsDialog(activity)
                            .setOnDismissListener(this::onBackgroundDialogDismissed);
                    return;
                } else {
                    finish();
                    return;
                }
            }

            // Android 10及以上逻辑
            if (permissions.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION) && Boolean.FALSE.equals(permissions.get(Manifest.permission.ACCESS_BACKGROUND_LOCATION))) {
                // Background location appears in the map only when it was requested. The first
                // denial shows the rationale and records the preference flag, so later denials
                // skip it and fall through to the activity-recognition check.
                if (!PrefUtils.getBoolean(activity, "sport_first_request_back_location")) {
                    PrefUtils.putBoolean(activity, "sport_first_request_back_location", true);
                    PermissionDialogManager.showPermissionRationaleWithCallback(activity, getClass().getSimpleName(), permissionCallback, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    return;
                }
            }
            // A denied activity recognition shows its rationale; any other outcome, including the
            // key being absent from the map, finishes.
            if (permissions.containsKey(Manifest.permission.ACTIVITY_RECOGNITION) && Boolean.FALSE.equals(permissions.get(Manifest.permission.ACTIVITY_RECOGNITION))) {
                PermissionDialogManager.showPermissionRationaleWithCallback(activity, getClass().getSimpleName(), permissionCallback, Manifest.permission.ACTIVITY_RECOGNITION);
            } else {
                finish();
            }
        } else {
            // Android 10以下逻辑
            if (!PermissionHelper2.isPermissionGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                OpenGpsDialog.showOpenGpsDialog(activity)
                        .setOnDismissListener(this::onLocationDialogDismissed);
                return;
            } else {
                finish();
            }
        }
    }

    private void onBackgroundDialogDismissed(DialogInterface dialog) {
        finish();
    }

    private void onLocationDialogDismissed(DialogInterface dialog) {
        finish();
    }

    private void onDialogDismissed(DialogInterface dialog) {
        finish();
    }

    /**
     * Reached from onResume after the scan screen. An empty deviceAddress means nothing was
     * connected and the router closes. Otherwise the type code goes straight to dispatchRunning,
     * without the type-to-sport check done in redirectProgramOrDevice.
     */
    private void connectDeviceAndRedirect() {
        if (!TextUtils.isEmpty(SHUAApplication.deviceAddress)) {
            // 已连接设备，检查类型
            DeviceNameParser device = new DeviceNameParser(SHUAApplication.deviceAddress);
            byte deviceType = DeviceNameParser.getTypeCode(device.deviceType);
            dispatchRunning(deviceType);
        } else {
            finish();
        }
    }

    public static void start(Context context, String routerUrl) {
        Intent starter = new Intent(context, RouterRedirectActivity.class);
        starter.putExtra("routerUrl", routerUrl);
        context.startActivity(starter);
    }

    @Override
    protected void loadData() {
        // The sceneRunning prefix fixes the sport type at 4 instead of reading it, while
        // deviceRunning, routeRunning and programRunning read sportType from the URL in
        // redirectByType.
        if (routerUrl.startsWith("sh://telvaro/sport/outDoorRunning")) {
            redirectOutDoor();
        } else if (routerUrl.startsWith("sh://telvaro/sport/deviceRunning")) {
            redirectByType();
        } else if (routerUrl.startsWith("sh://telvaro/sport/sceneRunning")) {
            redirectProgramOrDevice(4);
        } else if (routerUrl.startsWith("sh://telvaro/sport/routeRunning")) {
            redirectByType();
        } else if (routerUrl.startsWith("sh://telvaro/sport/programRunning")) {
            redirectByType();
        } else if (routerUrl.startsWith("sh://telvaro/sport/skipRope")) {
            // Both targetType and target must parse as ints. A missing value reaches
            // Integer.parseInt as null and throws NumberFormatException, which the catch turns
            // into a toast and finish. On success this branch leaves the router open.
            Map<String, String> param = RouterUtils.getParams(routerUrl);
            try {
                int sportSubType = Integer.parseInt(param.get("targetType"));
                int target = Integer.parseInt(param.get("target"));

                SkipRopeBindActivity.start(activity, sportSubType, target);
            } catch (Exception e) {
                ToastHelper.show(this, "没有适配运动模式，请联系客服哦～");
                e.printStackTrace();
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Only the four device-based prefixes are handled; any other URL falls through and nothing
     * happens here.
     */
    private void dispatchRunning(byte deviceType) {
        if (routerUrl.startsWith("sh://telvaro/sport/deviceRunning")) {
            redirectDevice(deviceType);
        } else if (routerUrl.startsWith("sh://telvaro/sport/sceneRunning")) {
            redirectScene(deviceType);
        } else if (routerUrl.startsWith("sh://telvaro/sport/routeRunning")) {
            redirectRoute(deviceType);
        } else if (routerUrl.startsWith("sh://telvaro/sport/programRunning")) {
            redirectProgram(deviceType);
        }
    }

    private void redirectDevice(byte deviceType) {
        // Checks connectedDeviceAddress, a different field from the deviceAddress used by
        // redirectProgramOrDevice and connectDeviceAndRedirect.
        if (TextUtils.isEmpty(SHUAApplication.connectedDeviceAddress)) {
            ToastUtils.showShortResource(R.string.device_unconnect_to_sport_tip);
            finish();
            return;
        }

        Map<String, String> param = RouterUtils.getParams(routerUrl);

        try {
            int sportType = Integer.parseInt(param.get("sportType"));

            // Without both targetType and target the user is sent to pick a target. sportType must
            // still parse, or the catch below handles it.
            if (TextUtils.isEmpty(param.get("targetType")) || TextUtils.isEmpty(param.get("target"))) {
                SetTargetActivity.start(activity, sportType);
            } else {
                SportTarget target = new SportTarget();
                target.target = Integer.parseInt(param.get("target"));
                // targetType is an ordinal into TargetType: 0 picks the first constant, and a
                // value past the last throws ArrayIndexOutOfBoundsException, which is caught
                // below.
                target.targetType = SportTarget.TargetType.values()[Integer.parseInt(param.get("targetType"))];
                DeviceRouteManager.getInstance().startSport(activity, deviceType, target);
            }
        } catch (Exception e) {
            ToastHelper.show(this, "没有适配运动模式，请联系客服哦～");
            e.printStackTrace();
        }
        // Runs on every path that gets past the connection check, including after a caught parse
        // error.
        finish();
    }

    private void redirectScene(byte deviceType) {
        Map<String, String> param = RouterUtils.getParams(routerUrl);
        // A missing sceneId closes the router; when it is present the sport is started and this
        // branch does not call finish.
        if (TextUtils.isEmpty(param.get("sceneId"))) {
            finish();
        } else {
            DeviceRouteManager.getInstance().startSport(this, param.get("sceneId"), deviceType, DeviceRouteManager.GoToRunningType.SCENE);
        }
    }

    private void redirectRoute(byte deviceType) {
        try {
            Map<String, String> param = RouterUtils.getParams(routerUrl);
            // Both ids parse before the request goes out, so a missing or non-numeric value goes
            // to the catch without a network call.
            int routeId = Integer.parseInt(param.get("routeId"));
            int sportType = Integer.parseInt(param.get("sportType"));
            ApiRequest.getRouteList(SHUAApplication.getAppContext(), sportType, 6, new RequestCallback() {
                @Override
                public void onSuccess(int what, Object object) {
                    SceneAndRouteData data = (SceneAndRouteData) object;
                    SceneAndRouteData.DetailData target = null;
                    // A null list counts as size 0. With no id match the router finishes without
                    // starting a sport, so routeId 7 absent from the response simply closes it.
                    for (int i = 0; i < (data.list == null ? 0 : data.list.size()); i++) {
                        if (data.list.get(i).id == routeId) {
                            target = data.list.get(i);
                            break;
                        }
                    }
                    if (target != null)
                        DeviceRouteManager.getInstance().startSport(RouterRedirectActivity.this, target, deviceType, DeviceRouteManager.GoToRunningType.ROUTE);
                    finish();
                }

                @Override
                public void onFail(int what, String errorMessage) {
                    ToastHelper.show(RouterRedirectActivity.this, errorMessage);
                    finish();
                }
            });
        } catch (Exception e) {
            ToastHelper.show(this, "没有适配运动模式，请联系客服哦～");
            e.printStackTrace();
            finish();
        }
    }

    private void redirectProgram(byte deviceType) {
        try {
            Map<String, String> param = RouterUtils.getParams(routerUrl);
            int programId = Integer.parseInt(param.get("programId"));
            int sportType = Integer.parseInt(param.get("sportType"));
            int timeSeconds = Integer.parseInt(param.get("target"));
            String sportTypeStr = "1";
            // The request's sport type string defaults to "1", and only 12, 13 and 14 map to "2",
            // "3" and "4"; sportType 4, for example, queries "1".
            switch (sportType) {
                case 12:
                    sportTypeStr = "2";
                    break;
                case 13:
                    sportTypeStr = "3";
                    break;
                case 14:
                    sportTypeStr = "4";
                    break;
            }
            ApiRequest.getProgramList(SHUAApplication.getAppContext(), sportTypeStr, new RequestCallback() {
                @Override
                public void onFail(int what, String errorMessage) {
                    ToastHelper.show(RouterRedirectActivity.this, errorMessage);
                    finish();
                }

                @Override
                public void onSuccess(int what, Object object) {
                    CommonListBean commonListBean = (CommonListBean) object;
                    // A null response or list returns without finish, and a successful match below
                    // starts the sport without finishing either.
                    if (commonListBean == null || commonListBean.list == null) return;
                    ProgramDataBean program = null;
                    for (ProgramDataBean p : (ArrayList<ProgramDataBean>) commonListBean.list) {
                        if (p.id == programId) {
                            // target is in seconds and becomes whole minutes by integer division,
                            // so 90 gives 1 and 59 gives 0. The fetched bean is changed in place
                            // before being passed on.
                            p.sportTime = timeSeconds / 60;
                            program = p;
                            break;
                        }
                    }
                    if (program != null) {
                        DeviceRouteManager.getInstance().startSport(RouterRedirectActivity.this, program, deviceType, DeviceRouteManager.GoToRunningType.PROGRAM);
                    }
                }
            });
        } catch (Exception e) {
            ToastHelper.show(this, "没有适配运动模式，请联系客服哦～");
            e.printStackTrace();
            finish();
        }
    }

    private void showUnsupported(int connectType) {
        ToastHelper.show(this, "当前已连接设备不支持该课程");
        finish();
    }

    /**
     * A missing or non-numeric sportType shows the unsupported-mode toast and finishes.
     */
    private void redirectByType() {
        try {
            Map<String, String> param = RouterUtils.getParams(routerUrl);
            int sportType = Integer.parseInt(param.get("sportType"));
            redirectProgramOrDevice(sportType);
        } catch (Exception e) {
            ToastHelper.show(this, "没有适配运动模式，请联系客服哦～");
            finish();
        }
    }

    private void redirectOutDoor() {
        String[] permissionKeys;
        // Which permissions are asked for depends on whether the background-location rationale has
        // already been shown (see onPermissionResult); a null array skips the request.
        if (PrefUtils.getBoolean(this.activity, "sport_first_request_back_location")) {
            permissionKeys = PermissionHelper2.getDeniedBackgroundLocationPermissions(this.activity);
        } else {
            permissionKeys = PermissionHelper2.getDeniedLocationPermissions(this.activity);
        }
//权限检查和申请
        if (permissionKeys != null) {
            showPermissionTip("户外运动需要访问您的健身运动数据，如步数等，绘制运动轨迹需要开启定位权限。");
            permissionLauncher.launch(permissionKeys);
            return;
        }
//定位服务检查
        if (!PrefUtils.getBoolean(this.activity, "sport_first_enter")) {
            // The first pass here only shows the background-launch rationale and records
            // sport_first_enter, and its buttons close the router, so this call never starts the
            // run. On later passes a disabled GPS shows the open-GPS dialog, whose dismissal also
            // closes the router.
            PrefUtils.putBoolean(this.activity, "sport_first_enter", true);
            PermissionDialogManager.showPermissionRationaleWithCallback(this.activity, PermissionHelper2.BACKGROUND_LAUNCH, permissionCallback, PermissionHelper2.BACKGROUND_LAUNCH);
            return;
        } else if (!PermissionSettingsHelper.isGpsEnabled(this.activity)) {
            OpenGpsDialog.showOpenGpsDialog(this.activity)
                    .setOnDismissListener(this::onDialogDismissed);
            return;
        }
//运动使能检查
        if (!BatteryOptimizationHelper.isIgnoringBatteryOptimization(this.activity)) {
            // While battery optimization still applies, newer devices that need background
            // permission get a rationale and others go straight to the system request. Either way
            // the run is not started this time.
            if (SystemUtils.needsBackgroundPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PermissionDialogManager.showPermissionRationaleWithCallback(this.activity, PermissionHelper2.BATTERY_OPTIMIZATION, permissionCallback, PermissionHelper2.BATTERY_OPTIMIZATION);
            } else {
                BatteryOptimizationHelper.requestIgnoreBatteryOptimization(this.activity);
            }
            return;
        }
        try {
            Map<String, String> param = RouterUtils.getParams(routerUrl);
            // The sportType value is passed as the second argument to OutDoorSportActivity.start.
            // The target stays null unless both targetType and target are present.
            int targetType = Integer.parseInt(param.get("sportType"));
            SportTarget target = null;
            if (!TextUtils.isEmpty(param.get("targetType")) && !TextUtils.isEmpty(param.get("target"))) {
                target = new SportTarget();
                target.target = Integer.parseInt(param.get("target"));
                target.targetType = SportTarget.TargetType.values()[Integer.parseInt(param.get("targetType"))];
            }
            OutDoorSportActivity.start(this.activity, target, targetType);

        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.show(this, "没有适配运动模式，请联系客服哦～");
        }
        // Finishes even after a parse failure, so the toast is the only trace of a bad link.
        finish();
    }

    /**
     * Maps sportType to a scan connect type (4 to 1002, 12 to 1004, 13 to 1005, 14 to 1006) and
     * closes for anything else. With no device it opens the scan screen and waits for onResume.
     * With one, each device type code accepts exactly one sport type: -15 takes 4, -10 takes 14,
     * -13 takes 13 and -12 takes 12. For example, a sceneRunning link (4) with a -12 device toasts
     * unsupported and closes, and an unknown code closes silently.
     */
    private void redirectProgramOrDevice(int sportType) {
        int connectType;
        switch (sportType) {
            case 4:
                connectType = 1002;
                break;
            case 12:
                connectType = 1004;
                break;
            case 13:
                connectType = 1005;
                break;
            case 14:
                connectType = 1006;
                break;
            default:
                finish();
                return;
        }

        if (TextUtils.isEmpty(SHUAApplication.deviceAddress)) {
            // 未连接设备时先扫描连接，返回后在onResume中继续跳转
            pendingConnect = true;
            ScanConnectActivity.startWithConnectType(this, connectType);
        } else {
            DeviceNameParser device = new DeviceNameParser(SHUAApplication.deviceAddress);
            byte deviceType = DeviceNameParser.getTypeCode(device.deviceType);
            if (deviceType == -15) {
                if (sportType != 4) {
                    showUnsupported(connectType);
                } else {
                    dispatchRunning(deviceType);
                }
            } else if (deviceType == -10) {
                if (sportType != 14) {
                    showUnsupported(connectType);
                } else {
                    dispatchRunning(deviceType);
                }
                finish();
            } else if (deviceType == -13) {
                if (sportType != 13) {
                    showUnsupported(connectType);
                } else {
                    dispatchRunning(deviceType);
                }
            } else if (deviceType == -12) {
                if (sportType != 12) {
                    showUnsupported(connectType);
                } else {
                    dispatchRunning(deviceType);
                }
            } else {
                finish();
            }
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_router_redired;
    }

    @Override
    protected void initViews() {
        routerUrl = getIntent().getStringExtra("routerUrl");
        binding.backView.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * A result for request code 2021 closes the router; results for other codes leave it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2021) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before routing, so a later resume, such as after a dialog, does not
        // route a second time.
        if (pendingConnect) {
            pendingConnect = false;
            connectDeviceAndRedirect();
        }
    }
}
