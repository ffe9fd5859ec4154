/*
 * Drives the entry screen for an outdoor sport. It shows the GPS signal level, the total distance
 * and any recommended plans and activities, and it only lets the start button through after a
 * chain of permission and setting checks. updateHeaderView sets sportType2 and builds both
 * adapters. onResume and onHiddenChanged then request plans and statistics, and their callbacks
 * reach onSuccess keyed by sportType2 and sportType2 + 1000. A tap on start runs onStartClick,
 * which walks through location, first-use, GPS and battery checks, and on some taps a
 * brand-specific overlay and background check, before startSportActivity opens the sport screen.
 */
package com.telvaro.paobu.sport.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.SportRecordListActivity;
import com.telvaro.paobu.adapter.ActivityAdapter;
import com.telvaro.paobu.adapter.CourseCollectionAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.statisticInfo.StatisticDataBean;
import com.telvaro.paobu.databinding.OutdoorEntranceBinding;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.BatteryOptimizationHelper;
import com.telvaro.paobu.sport.OutdoorMotionActivity;
import com.telvaro.paobu.sport.OutdoorTempActivity;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.SportHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;
import com.telvaro.paobu.sport.util.BackgroundPermissionChecker;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.sport.util.LocationDataUtils;
import com.telvaro.paobu.sport.util.StepServiceHelper;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.OverlayPermissionUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.RomUtils;

import com.share.common.utils.ContextUtils2;
import com.share.common.utils.LogUtils;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.telvaro.paobu.utils.AppConfig;

/**
 * 户外跑主入口
 * 通过传入的运动类型，对布局进行相应的配置
 */
public class OutdoorEntranceFragment
        extends BaseSportFragment<OutdoorEntranceBinding>
        implements ResultListener {

    /**
     * Compared only in onRequestPermissionsResult; results from permissionLauncher go to
     * onPermissionsResult and never carry this code.
     */
    public static final int LOCATION_REQUEST_CODE = 10011;

    /**
     * Set from updateHeaderView's handpickPlanType and kept apart from the inherited sportType. It
     * keys both network callbacks and the record list, while sportType picks the screen to start
     * and is the value saved under "sport_type".
     */
    private int sportType2;

    /**
     * Stays "" when detectPhoneBrand matches no ROM. Every check compares it against literals, so
     * that case falls to the "other brands" branch and starts directly.
     */
    private String phoneBrand = "";

    private CourseCollectionAdapter planAdapter;
    private ActivityAdapter activityAdapter;

    /**
     * In-memory copy of the "click_count" preference. onStartClick reloads it before use, and
     * startSportActivity increments it and writes it back.
     */
    private int clickCount;
    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires. Each launch delivers a map of permission to granted
     * flag to onPermissionsResult.
     */
    ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> onPermissionsResult(result)
    );

    /**
     * V版开始跑步 的权限检查
     */
    private void checkVivoPermission() {

        // A global skip flag bypasses the whole background and lock-screen prompt and starts at
        // once.
        if (SHUAApplication.skipLockScreenCheck) {
            startSportActivity();
            return;
        }
        // State 0 asks for background and lock-screen display together, 1 only background, 2 only
        // lock-screen. Any other value means nothing is missing and the sport starts. The state is
        // queried again for each comparison.
        if (BackgroundPermissionChecker.getBackgroundState(getActivity()) == 0) {
            PermissionDialogManager.showPermissionDialog(
                    getActivity(),
                    "shua.permission.backgroundandlockshow");
        } else if (BackgroundPermissionChecker.getBackgroundState(getActivity()) == 1) {

            PermissionDialogManager.showPermissionDialog(
                    getActivity(),
                    "shua.permission.backgroundshow");
        } else if (BackgroundPermissionChecker.getBackgroundState(getActivity()) == 2) {

            PermissionDialogManager.showPermissionDialog(
                    getActivity(),
                    "shua.permission.lockshow");
        } else {
            startSportActivity();
        }

    }

    /**
     * 小米开始跑步 的权限检查
     */
    private void checkXiaomiPermission() {

        // Same ladder as the Vivo check but driven by getLockState: 0 shows the combined dialog, 1
        // background, 2 lock-screen, anything else starts.
        if (SHUAApplication.skipLockScreenCheck) {
            startSportActivity();
            return;
        }
        if (BackgroundPermissionChecker.getLockState(getActivity()) == 0) {
            PermissionDialogManager.showPermissionDialog(
                    getActivity(),
                    "shua.permission.backgroundandlockshow");
        } else if (BackgroundPermissionChecker.getLockState(getActivity()) == 1) {

            PermissionDialogManager.showPermissionDialog(
                    getActivity(),
                    "shua.permission.backgroundshow");
        } else if (BackgroundPermissionChecker.getLockState(getActivity()) == 2) {

            PermissionDialogManager.showPermissionDialog(
                    getActivity(),
                    "shua.permission.lockshow");
        } else {
            startSportActivity();
        }
    }

    private void startSportActivity() {
        // Each successful start bumps the counter that onStartClick uses to decide when to repeat
        // the brand checks. The counter is persisted here so that it survives restarts.
        clickCount += 1;
        PreferenceUtils.putInt(requireContext(), "click_count", clickCount);

        // A global config flag chooses between the two sport screens; both receive the inherited
        // sportType, not sportType2.
        if (AppConfig.useOutdoorTemp) {
            OutdoorTempActivity.start(requireContext(), sportType);
        } else {
            OutdoorMotionActivity.start(requireContext(), sportType);
        }
    }

    private void requestPlanList() {
        // sportType2 is passed both as the query value and as the callback key, so onSuccess
        // recognises the plan reply when what equals sportType2.
        ApiCalls.getPlanList(
                SHUAApplication.loadUserToken(),
                sportType2,
                sportType2,
                this
        );
    }

    private void requestStatistics() {

        // The statistics reply is keyed by sportType2 + 1000 so it cannot collide with the plan
        // key. For example, sportType2 = 2 gives plan key 2 and statistics key 1002.
        Map params = new HashMap();
        params.put("sportType", sportType2 + "");


        ApiCalls.getStatisticData(
                SHUAApplication.loadUserToken(),
                params,
                sportType2 + 1000,
                this
        );
    }

    /**
     * 初始化活动列表
     */
    private void initActivityList() {
        activityAdapter = new ActivityAdapter(getActivity());

        LinearLayoutManager layoutManager  = new  LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        binding.actionRecycler.setLayoutManager(layoutManager);

        binding.actionRecycler.setAdapter(activityAdapter);

        // Item spacing: the first card gets 16dp on its left and later cards get 15dp. The last
        // card also gets 16dp on its right. With three items the left insets are 16, 15, 15 and
        // only the third has a right inset; a single item gets 16dp on both sides.
        binding.actionRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) ==  0){

                    outRect.left= DisplayUtils.dpToPx(getContext(),16);
                }else {

                    outRect.left= DisplayUtils.dpToPx(getContext(),15);
                }
                if ( parent.getChildAdapterPosition(view) ==  parent.getAdapter().getItemCount() -1){
                    outRect.right= DisplayUtils.dpToPx(getContext(),16);

                }

            }
        });
    }

    /**
     * 初始化推荐跑步列表
     */
    private void initPlanList() {
        // Replaces the plan adapter each time the header is updated, so later onSuccess calls fill
        // the newest adapter.
        binding.planRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        planAdapter = new CourseCollectionAdapter(getActivity());
        binding.planRecycler.setAdapter(planAdapter);
    }

    private void checkOemPermissionAndStart() {
        // Without overlay permission the user is sent to the overlay dialog and nothing starts,
        // unless skipOverlayCheck is set. In that case the same brand dispatch runs as when the
        // permission is present. Only the Xiaomi and Vivo branches add further checks; Huawei,
        // Oppo and others start directly.
        if (OverlayPermissionUtils.hasOverlayPermission(getActivity())) {
            if ("华为".equals(phoneBrand)) {
                startSportActivity();
            } else if ("小米".equals(phoneBrand)) {
                checkXiaomiPermission();
            } else if ("Vivo".equals(phoneBrand)) {
                checkVivoPermission();
            } else if ("Oppo".equals(phoneBrand)) {
                startSportActivity();
            } else {
                // 其他厂商
                startSportActivity();
            }
        } else {
            if (!SHUAApplication.skipOverlayCheck) {
                PermissionDialogManager.showPermissionDialog(
                        getActivity(),
                        "shua.permission.overlays"
                );
                return;
            }
            if ("华为".equals(phoneBrand)) {
                startSportActivity();
            } else if ("小米".equals(phoneBrand)) {
                checkXiaomiPermission();
            } else if ("Vivo".equals(phoneBrand)) {
                checkVivoPermission();
            } else if ("Oppo".equals(phoneBrand)) {
                startSportActivity();
            } else {
                // 其他厂商
                startSportActivity();
            }
        }
    }

    private void  onPermissionInfoClick(View v){

        openPermissionInfo();
    }

    private void onStartClick(View v) {
        // Drops taps that ClickUtils judges too close together, so one burst cannot launch several
        // permission requests or screens.
        if (ClickUtils.isFastClick()) return;
        // The checks run in a fixed order and each tap stops at the first one that fails. The
        // order is: denied location permissions, first entry, GPS off, then battery optimisation.
        // Only when all pass does the brand/count logic below run, so the user may need several
        // taps to reach the sport.
        PreferenceUtils.putInt(requireContext(), "sport_type", sportType);

        String []denied = PermissionHelper2.getDeniedLocationPermissions(requireContext());
        // A null array means no location permission is missing; otherwise only the denied ones are
        // requested.
        if (denied !=null ) {

            permissionLauncher.launch(denied);
        } else if (!PreferenceUtils.getFlag(requireContext(), "sport_first_enter")) {
            // The flag is stored before the dialog is shown, so the background-launch explanation
            // appears once per install, on the first tap that gets this far.
            PreferenceUtils.putBoolean(requireContext(), "sport_first_enter", true);

            PermissionDialogManager.showPermissionRationale(requireActivity(), PermissionHelper2.BACKGROUND_LAUNCH, PermissionHelper2.BACKGROUND_LAUNCH);
        } else if (!PermissionSettingsHelper.isGpsEnabled(requireContext())) {
            PermissionDialogManager.showPermissionRationale(requireActivity(), PermissionHelper2.GPS, PermissionHelper2.GPS);
        } else if (!BatteryOptimizationHelper.isIgnoringBatteryOptimizations(requireContext())) {
            //是否是小米设备
            if (RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                PermissionDialogManager.showPermissionRationale(requireActivity(), PermissionHelper2.BATTERY_OPTIMIZATION, PermissionHelper2.BATTERY_OPTIMIZATION);
            } else {
                BatteryOptimizationHelper.requestIgnoreBatteryOptimization(requireActivity());
            }
        } else {

            // Brand checks run when the stored count is 0 or a multiple of 4. Trace: starts write
            // 1, 2, 3, 4. At 4 the preference is reset to 0, but the field still holds 4, so a
            // successful start writes 5 and the next check comes at 8. If a dialog is shown
            // instead of starting, 0 stays and the next tap checks again.
            clickCount = PreferenceUtils.getIntWithDefault(requireContext(), "click_count", 0);
            if (clickCount == 0) {  // 第一次使用，检查厂商权限
                checkOemPermissionAndStart();
            } else if (clickCount % 4 == 0) { // 使用多次后，每隔4次检查一次
                PreferenceUtils.putInt(requireContext(), "click_count", 0);
                checkOemPermissionAndStart();
            } else {
                startSportActivity();
            }

        }
    }

    /**
     * 进入运动记录列表
     */
    private void openSportRecords(View view) {
        // sportType2 travels as a string. Only values 1, 2 and 3 add a title (walking, outdoor
        // running, cycling); any other type opens the list without one.
        Intent intent = new Intent(getActivity(), SportRecordListActivity.class);
        intent.putExtra("sportType", sportType2 + "");
        if (sportType2 == 1) {
            intent.putExtra("sportTitle", "健走");
        }
        if (sportType2 == 2) {
            intent.putExtra("sportTitle", "户外跑");
        }
        if (sportType2 == 3) {
            intent.putExtra("sportTitle", "骑行");
        }

        startActivity(intent);
    }
    /**
     * Only shows rationale dialogs and never starts the sport, so after granting, the user taps
     * start again.
     */
    private void onPermissionsResult(Map<String, Boolean> result) {
        Log.d(tag,"权限=="+result.toString());
        // 定位：最少需要定位权限（前台）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10+ the app's target SDK decides whether background location exists for
            // it. Below 29 only fine location is checked and the method returns.
            final int targetSdk = ContextUtils2.getContext().getApplicationInfo().targetSdkVersion;

            if (targetSdk < Build.VERSION_CODES.Q) {
                // targetSdk < 29：后台定位权限不存在，只需要前台权限
                if(!PermissionHelper2.isPermissionGranted(requireContext(),Manifest.permission.ACCESS_FINE_LOCATION)) {
                    PermissionDialogManager.showPermissionRationale(requireActivity(), "Location", Manifest.permission.ACCESS_FINE_LOCATION);
                }
                return;
            }

            // targetSdk >= 29：需要处理后台定位弹窗 & 活动识别
            if (result.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    && !result.get(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {

                // A denied background location ends handling here; the activity-recognition and
                // fine-location checks below are skipped.
                PermissionDialogManager.showPermissionRationale(
                        requireActivity(), this.getClass().getSimpleName(), Manifest.permission.ACCESS_BACKGROUND_LOCATION);
                return;
            }

            if (result.containsKey(Manifest.permission.ACTIVITY_RECOGNITION)
                    && !result.get(Manifest.permission.ACTIVITY_RECOGNITION)) {

                // This branch does not return, so a denied activity recognition can be followed by
                // a second, fine-location dialog below.
                PermissionDialogManager.showPermissionRationale(
                        requireActivity(), this.getClass().getSimpleName(), Manifest.permission.ACTIVITY_RECOGNITION);
            }

            if(!PermissionHelper2.isPermissionGranted(requireContext(),Manifest.permission.ACCESS_FINE_LOCATION)) {
                PermissionDialogManager.showPermissionRationale(requireActivity(), "Location", Manifest.permission.ACCESS_FINE_LOCATION);
            }

        } else {
            // Android 9 及以下：没有 ACCESS_BACKGROUND_LOCATION
            // 只需要处理前台定位权限
            if(!PermissionHelper2.isPermissionGranted(requireContext(),Manifest.permission.ACCESS_FINE_LOCATION)) {
                PermissionDialogManager.showPermissionRationale(requireActivity(), "Location", Manifest.permission.ACCESS_FINE_LOCATION);
            }

        }

    }
    public static OutdoorEntranceFragment newInstance(int sportType) {
        // The sport type travels in the arguments under "sport_type" so it survives the fragment
        // being recreated.
        Bundle bundle = new Bundle();
        OutdoorEntranceFragment outdoorEntranceFragment = new OutdoorEntranceFragment();
        bundle.putInt("sport_type", sportType);
        outdoorEntranceFragment.setArguments(bundle);
        return outdoorEntranceFragment;
    }

    private void requestSportPermissions() {
        // The array goes to the launcher as returned, without the null test that onStartClick
        // applies.
        String[] denied = PermissionHelper2.getDeniedLocationPermissions(requireContext());
        permissionLauncher.launch(denied);
    }

    private void detectPhoneBrand() {
        // Checked in this order; the first matching ROM wins, and no match leaves phoneBrand as
        // "".
        if (RomUtils.isHuawei()) {
            phoneBrand = "华为";
        } else if (RomUtils.isXiaomi()) {
            phoneBrand = "小米";
        } else if (RomUtils.isOppo()) {
            phoneBrand = "Oppo";
        } else if (RomUtils.isVivo()) {
            phoneBrand = "Vivo";
        }
    }
    /**
     * 判断是否点击过设置，切换设置图标
     */
    private void refreshSettingIcon() {
        // The red icon marks a settings entry the user has not opened yet.
        if (!SportHelper.hasClickedSetting(requireActivity())) {
            binding.outdoorSettingButton.setImageResource(R.drawable.icon_shezhi_red);
        } else {
            binding.outdoorSettingButton.setImageResource(R.drawable.icon_shezhi);
        }
    }
    @Override
    protected void setupViews() {
        //计划更多
        binding.planRecycler.setHasFixedSize(true);
        binding.planRecycler.setNestedScrollingEnabled(false);

        // 检测手机厂商
        detectPhoneBrand();
        binding.signalImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.outdoorSettingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before refreshSettingIcon, and the icon is refreshed before
                // the settings screen opens.
                PreferenceUtils.putBoolean(requireActivity(), "alreadyClickSetting", true);
                refreshSettingIcon();

                Intent i = new Intent(getActivity(), ContainerActivity.class);
                i.putExtra("LOAD_FRAGMENT_TYPE", "voice_setting");
                startActivity(i);
            }
        });


        //权限说明
        binding.outdoorTipsLayout.setOnClickListener(this::onPermissionInfoClick);

        //开始跑步
        binding.outdoorSportStartButton.setOnClickListener(this::onStartClick);

        //运动记录
        binding.distanceTypeText.setOnClickListener(this::openSportRecords);
    }

    @Override
    public void onLocationUpdate(AMapLocation aMapLocation) {

        // The image level is shifted by one because level 0 is the idle state that
        // updateHeaderView sets before any fix. For example, a signal level of 0 is shown as level
        // 1.
        int level = LocationDataUtils.getSignalLevel(aMapLocation);
        binding.signalImage.setImageLevel(level+1);
    }

    @Override
    public void updateHeaderView(int selectViewImage,int currentImage,String distanceTypeText,int handpickPlanType) {
        // Must run before replies arrive. It sets the key that onSuccess compares against and
        // creates planAdapter and activityAdapter, which onSuccess fills.
        sportType2 = handpickPlanType;
        refreshSettingIcon();
        binding.outdoorBgImage.setImageResource(selectViewImage);
        binding.outdoorSportStartButton.setImageResource(currentImage);
        // Resets the signal drawable to level 0 until the first location update.
        binding.signalImage.setImageResource(R.drawable.level_gps_signal);
        binding.signalImage.setImageLevel(0);
        binding.distanceTypeText.setText(distanceTypeText);
        initPlanList();
        initActivityList();
    }

    /**
     * 进入权限说明
     */
    public void openPermissionInfo() {
        Intent intent = new Intent(getActivity(), ContainerActivity.class);
        intent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_SPORT_PERMISSION_INFO");
        startActivity(intent);
    }

    @Override
    public OutdoorEntranceBinding createBinding(LayoutInflater inflater, ViewGroup container , boolean attachToRoot) {
        return OutdoorEntranceBinding.inflateWithParent(inflater, container, attachToRoot);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("OutdoorEntranceFragment", "onHiddenChanged->" + hidden);
        // Coming back from hidden reloads statistics and plans, the same refresh that onResume
        // does.
        if (!hidden) {
            requestStatistics();
            requestPlanList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        Log.e("OutdoorEntranceFragment", "onPause->");
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.debug("=======","===="+requestCode);
        LogUtils.debug("permissions-----", Arrays.toString(permissions));
        LogUtils.debug("grantResults-----", Arrays.toString(grantResults));
        // Requests made outside permissionLauncher arrive here. With a target SDK of 29 or higher
        // and activity recognition granted, the step service is started.
        if (PermissionHelper2.isTargetSdkAtLeastQ(requireContext())) {
            if (PermissionHelper2.isPermissionGranted(requireContext(),PermissionHelper2.ACTIVITY_RECOGNITION)){
                StepServiceHelper.startStepService(requireContext());
            }

        }

        // For the location request code, a fine-location permission that is still missing brings
        // back the location rationale.
        if(PermissionHelper2.matchesRequestCode(requestCode, LOCATION_REQUEST_CODE)){
            if(!PermissionHelper2.isPermissionGranted(requireContext(),Manifest.permission.ACCESS_FINE_LOCATION))
            {
                PermissionDialogManager.showPermissionRationale(requireActivity(), "Location", Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Match notices are loaded with the inherited sportType, while statistics and plans use
        // sportType2.
        loadMatchNotices(String.valueOf(sportType));
        requestStatistics();
        requestPlanList();

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("OutdoorEntranceFragment", "onStop->");
    }



    @Override
    public boolean isLocationRequired() {
        return true;
    }

    @Override
    public void onSuccess(int what, Object data) {

        // Replies can arrive after the view is gone; binding would then be unusable, so they are
        // dropped.
        if (isViewDestroyed()) return;
        Log.d(tag,what+"mHandpickPlanType=========="+sportType2);
        // The request key tells the reply apart: sportType2 for the plan list, sportType2 + 1000
        // for statistics. A reply whose key matches neither, for example one from before
        // sportType2 changed, is ignored.
        if (what == sportType2) {

            PlanListBean planListBean =(PlanListBean)data;
            List<PlanListBean.PlanInfo> planInfos = planListBean.getList();

            // Each section hides its header and list when its list is null or empty, so no empty
            // block is left on screen.
            if (planInfos == null || planInfos.size() == 0) {
                binding.handpickPlanLayout.setVisibility(View.GONE);
                binding.planRecycler.setVisibility(View.GONE);
            } else {
                binding.handpickPlanLayout.setVisibility(View.VISIBLE);
                binding.planRecycler.setVisibility(View.VISIBLE);
                planAdapter.setPlanList(planInfos);
            }

            List<PlanListBean.ActivitiesInfo> activityList = planListBean.getActivities();
            if (activityList == null || activityList.size() == 0) {
                binding.recommendActionLayout.setVisibility(View.GONE);
                binding.actionRecycler.setVisibility(View.GONE);
            } else {
                binding.recommendActionLayout.setVisibility(View.VISIBLE);
                binding.actionRecycler.setVisibility(View.VISIBLE);
                activityAdapter.setActivities(activityList);
            }


        } else if (what == sportType2 + 1000) {

            // A null statistics payload leaves the previous total distance showing.
            if (data == null) {
                return;
            }
            StatisticDataBean homeStatisticDataBean = (StatisticDataBean) data;
            binding.totalDistanceText.setText(homeStatisticDataBean.getTotalKilometer());
        }


    }

    /**
     * A failed plan or statistics request changes no view, so whatever the last successful reply
     * drew stays on screen.
     */
    @Override
    public void onFail(int what, String data) {


    }

    @Override
    public void onSuccessList(int what, List results) {
    }
}
