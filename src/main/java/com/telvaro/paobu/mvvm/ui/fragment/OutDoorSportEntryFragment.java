/*
 * Entry screen for one outdoor sport type that lets the user set a target, open voice settings and
 * start a session. Start runs a chain of checks (location permissions, a one-time
 * background-launch notice, GPS, battery optimization) and stops at the first one that needs user
 * action, so the next tap resumes the chain. Permission results come back through
 * permissionLauncher and the chosen target through settingTargetLauncher, and a battery result
 * event can start the session directly. Shared preference flags remember which one-time prompts
 * were already shown.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.SetTargetActivity;
import com.telvaro.paobu.databinding.FragmentOutdoorSportEntryBinding;
import com.telvaro.paobu.dialog.OpenGpsDialog;
import com.telvaro.paobu.event.BatteryResultEvent;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.ui.activity.OutDoorSportActivity;
import com.telvaro.paobu.mvvm.ui.activity.TTSSettingActivity;
import com.telvaro.paobu.mvvm.viewmodel.OutDoorSportEntryViewModel;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;
import com.telvaro.paobu.sport.store.SportTarget;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.sport.util.LocationDataUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.RomUtils;
import com.telvaro.paobu.sport.BatteryOptimizationHelper;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.valtelor.locate.LocationLiveData;
import com.telvaro.paobu.pay.netRequest.api.AppConfigApi;
import com.share.common.utils.glide.GlideHelper2;
import androidx.activity.result.contract.ActivityResultContracts;

import org.greenrobot.eventbus.Subscribe;

import java.util.Map;

public class OutDoorSportEntryFragment extends BaseMvvmFragment<FragmentOutdoorSportEntryBinding, OutDoorSportEntryViewModel> {


    private ActivityResultLauncher<Intent> settingTargetLauncher;
    /**
     * Target chosen in SetTargetActivity; null means the session starts without a target.
     */
    SportTarget target;
    /**
     * Set from the "type" argument, with 2 used when that key is absent; it stays 0 if the
     * fragment has no arguments at all.
     */
    private int sportType;
    int pendingCode;

    boolean permissionChecked = false;


    /**
     * Registered during field initialization, so it exists before the fragment is created. The
     * callback receives a map from each requested permission to whether it was granted.
     */
    ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> onPermissionResult(result)
    );

    /**
     * Passes the current target, possibly null, and the sport type to SetTargetActivity; the
     * picked target comes back through settingTargetLauncher.
     */
    private void launchSetTarget() {
        Intent intent = new Intent(requireActivity(), SetTargetActivity.class);
        intent.putExtra("boolean", true);
        intent.putExtra("type", sportType);
        intent.putExtra("bean", target);
        settingTargetLauncher.launch(intent);
    }

    private void onStartSportClick(View view) {
        checkPermissionsAndStart();
    }

    private void onSetTargetClick(View view) {
        launchSetTarget();
    }

    private void onVoiceSettingClick(View view) {
        TTSSettingActivity.startWithType(requireContext(), sportType);
    }

    private void onPermissionWarnClick(View view) {
        OpenGpsDialog.showOpenGpsDialog(requireContext());
    }

    /**
     * Runs after the system permission dialog and first closes the tip shown by
     * checkPermissionsAndStart. On Android 10+ with a target SDK of 10+, a first-time
     * background-location denial records the flag, shows a rationale and returns; from then on
     * checkPermissionsAndStart requests the background permission set. A denied
     * activity-recognition permission shows its own rationale. Outside that early return, missing
     * fine location always opens the GPS dialog.
     */
    private void onPermissionResult(Map result) {
        dismissMessageDialog();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextUtils2.getContext().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.Q) {
                if (!PermissionHelper2.isPermissionGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    OpenGpsDialog.showOpenGpsDialog(requireContext());
                }
            } else {
                //后台定位权限未打开，弹框引导开启
                if (result.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION) && !((Boolean) result.get(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) && !PreferenceUtils.getFlag(requireContext(), "sport_first_request_back_location")) {
                    PreferenceUtils.putBoolean(requireContext(), "sport_first_request_back_location", true);
                    PermissionDialogManager.showPermissionRationale(requireActivity(), getClass().getSimpleName(), Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                    return;
                } else if (result.containsKey(Manifest.permission.ACTIVITY_RECOGNITION) && !((Boolean) result.get(Manifest.permission.ACTIVITY_RECOGNITION))) {
                    PermissionDialogManager.showPermissionRationale(requireActivity(), getClass().getSimpleName(), Manifest.permission.ACTIVITY_RECOGNITION);
                }
                if (!PermissionHelper2.isPermissionGranted(requireContext(),Manifest.permission.ACCESS_FINE_LOCATION)){
                    OpenGpsDialog.showOpenGpsDialog(requireContext());
                }
            }
        } else {
            if (!PermissionHelper2.isPermissionGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                OpenGpsDialog.showOpenGpsDialog(requireContext());
            }
        }
    }



    @Override
    protected void initListeners() {

    }

    /**
     * Stores the sport type under "type", which initView reads back.
     */
    public static OutDoorSportEntryFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        OutDoorSportEntryFragment fragment = new OutDoorSportEntryFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 检查并请求权限后启动运动相关页面
     */
    private void checkPermissionsAndStart() {
        // Drops rapid repeated taps so the dialogs and launches are not triggered twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        String[] locationPermissions = null;
        // Once the background rationale has been shown, the check switches to the set that
        // includes background location. A non-null array means something is still denied; the
        // method then requests it and ends here.
        boolean isRequestBackLocationPermission = PreferenceUtils.getFlag(requireContext(), "sport_first_request_back_location");
        if (isRequestBackLocationPermission) {
            locationPermissions = PermissionHelper2.getDeniedBackgroundLocationPermissions(requireContext());
        } else {
            locationPermissions = PermissionHelper2.getDeniedLocationPermissions(requireContext());
        }
        if (locationPermissions != null) {
            //说明没有获取到权限
            showTipDialog("户外运动需要访问您的健身运动数据，如步数等，绘制运动轨迹需要开启定位权限。");
            permissionLauncher.launch(locationPermissions);
            return;
        }
        //第一次进入的时候需要进行提示
        if (!PreferenceUtils.getFlag(requireContext(), "sport_first_enter")) {
            PreferenceUtils.putBoolean(requireContext(), "sport_first_enter", true);
            PermissionDialogManager.showPermissionRationale(requireActivity(), PermissionHelper2.BACKGROUND_LAUNCH, PermissionHelper2.BACKGROUND_LAUNCH);
            return;
        }
        if (!PermissionSettingsHelper.isGpsEnabled(requireContext())) {
            //说明没打开gps
            OpenGpsDialog.showOpenGpsDialog(requireContext());
            return;
        }
        //判断是否允许忽略电池优化
        if (!BatteryOptimizationHelper.isIgnoringBatteryOptimizations(requireContext())) {
            if (RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PermissionDialogManager.showPermissionRationale(requireActivity(), PermissionHelper2.BATTERY_OPTIMIZATION, PermissionHelper2.BATTERY_OPTIMIZATION);
            } else {
                BatteryOptimizationHelper.requestIgnoreBatteryOptimization(requireActivity());
            }
            return;
        }

        startOutDoorSport();

    }


    /**
     * Opens the session screen, then clears the target and resets the label so the next session
     * starts without one.
     */
    public void startOutDoorSport() {
        OutDoorSportActivity.startTargetSport(requireActivity(), target, sportType);
        target = null;
        binding.targetText.setText("目标");
    }

    /**
     * EventBus subscriber. Several entry fragments may receive the event, so only the one whose
     * sportType matches the stored "sport_type" preference starts a session.
     */
    @Subscribe
    public void onBatteryResult(BatteryResultEvent event) {
        int sportType = PreferenceUtils.getInt2(requireContext(), "sport_type");
        if (this.sportType == sportType) {
            startOutDoorSport();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume because GPS or the permission may have changed in system
        // settings; the normal indicator needs both.
        if (PermissionSettingsHelper.isGpsEnabled(requireContext()) && PermissionHelper2.isPermissionGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            binding.gpsSignalView.showNormal();
            binding.gpsTipsText.setVisibility(View.GONE);
        } else {
            binding.gpsSignalView.showWarn();
            binding.gpsTipsText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Without arguments, sportType keeps 0 and none of the background cases below match.
        if (getArguments() != null) {
            sportType = getArguments().getInt("type",2);
        }

        binding.startIcon.setOnClickListener(this::onStartSportClick);
        binding.targetIcon.setOnClickListener(this::onSetTargetClick);
        binding.settingIcon.setOnClickListener(this::onVoiceSettingClick);
        binding.gpsTipsText.setOnClickListener(this::onPermissionWarnClick);

        // If the result carries no data intent, the previous target is kept. A data intent without
        // "bean" clears the target and resets the label.
        settingTargetLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getData() != null) {
                    target = (SportTarget) result.getData().getSerializableExtra("bean");
                    if (target != null) {
                        binding.targetText.setText(target.getTargetValue() + target.getTargetUnitWithoutTime());
                    } else {
                        binding.targetText.setText("目标");
                    }
                }
            }
        });
        // Tied to the view lifecycle so updates stop when the view is destroyed; the signal level
        // is shifted up by one before display.
        LocationLiveData.getInstance().observe(getViewLifecycleOwner(), new Observer<AMapLocation>() {
            @Override
            public void onChanged(AMapLocation aMapLocation) {
                binding.gpsSignalView.setGpsSignal(LocationDataUtils.getSignalLevel(aMapLocation) + 1, false);
            }
        });
        // 1: walk, 2: outdoor run, 3: ride
        switch (sportType) {
            case 1:
                binding.topBackground.setImageResource(R.drawable.bg_tab_walk);
                break;
            case 2:
                // The bundled image is shown first and is replaced by the configured remote
                // picture when one is set.
                binding.topBackground.setImageResource(R.drawable.bg_tab_outrun);
                if (!TextUtils.isEmpty(AppConfigApi.outdoorPicture)){
                    GlideHelper2.loadTransformed(requireContext(), AppConfigApi.outdoorPicture, binding.topBackground,8);
                }
                break;
            case 3:
                binding.topBackground.setImageResource(R.drawable.bg_tab_ride);
                break;
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_outdoor_sport_entry;
    }
}
