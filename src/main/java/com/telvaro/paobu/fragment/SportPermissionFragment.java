/*
 * Shows a screen that lists the permissions sport tracking needs and sends the user to the
 * matching system or vendor settings page for each one. onCreateView binds the views through
 * ButterKnife and stores a manufacturer label chosen by RomUtils. onResume runs again each time
 * the user returns from a settings page; it re-reads battery-optimization and overlay state into
 * two flags and repaints the buttons. onClick reads those flags and the label to choose where to
 * go. The tutorial link first fetches a manufacturer list from the server and then opens
 * BackgroundRunningFragment with that list.
 */
package com.telvaro.paobu.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.ManufacturerList;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.util.BackgroundPermissionChecker;
import com.telvaro.paobu.utils.OverlayPermissionUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.RomUtils;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.List;

/**
 * Calls setTitleText, switchFragment and navigateBack, which are not defined in this class and so
 * come from BaseFragment or one of its ancestors.
 */
public class SportPermissionFragment extends BaseFragment {

    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.tv_navigation_right)
    TextView tvNavigationRight;
    @BindView(R.id.btn_power_quick_setting)
    Button btnPowerQuickSetting;        // 按钮 - 电池权限 - 快速设置
    @BindView(R.id.btn_suspended_window_quick_setting)
    Button btnSuspendedWindowQuickSetting;  // 按钮 - 悬浮窗权限 - 快速设置
    @BindView(R.id.btn_location_quick_setting)
    Button btnLocationQuickSetting;     // 按钮 - 位置权限 - 快速设置
    @BindView(R.id.btn_background_quick_setting)
    Button btnBackgroundQuickSetting;   // 按钮 - 后台自启动权限 - 快速设置
    @BindView(R.id.btn_power_saving_quick_setting)
    Button btnPowerSavingQuickSetting;    // 按钮 - 省电策略权限 - 快速设置

    // 华为：不需要锁屏显示，隐藏布局
    @BindView(R.id.rl_lock_show)
    RelativeLayout rlLockShow;
    @BindView(R.id.btn_lock_show_quick_setting)
    Button btnLockShowQuickSet;

    // oppo 手机：不需要后台显示
    @BindView(R.id.rl_background_show)
    RelativeLayout rlBackgroundShow;
    @BindView(R.id.btn_background_show_quick_setting)
    Button btnBackgroundShowQuickSet;

    /**
     * Set only in onResume from isBatteryOptimizationIgnored; while it is true, a click on the
     * battery button returns without opening any settings page.
     */
    private boolean powerOptimized = false;     // 是否为已优化
    /**
     * Set only in onResume from OverlayPermissionUtils; while it is true, a click on the overlay
     * button returns at once.
     */
    private boolean overlayGranted = false;
    /**
     * Holds the label assigned in onCreateView and stays at its initial value when no RomUtils
     * check matches. onResume switches on it to decide which rows to show, onClick uses it to
     * route the lock-screen and background-show buttons, and loadManufacturerList compares it with
     * each server entry's description.
     */
    private String manufacturer ="";//厂商说明

    /**
     * Requests the manufacturer list, and on success picks the entry whose description equals the
     * stored label. The list callback and the failure callback are empty, so in those cases a tap
     * on the tutorial link shows nothing.
     */
    private void loadManufacturerList(){

        ApiCalls.getManufacturerList2("opStepDeviceType",
                4097, new ApiCallback() {
                    @Override
                    public void onSuccess(int taskId, Object result) {
                        // A null result ends the callback here, so no navigation happens.
                        if(result == null) return;
                        List<ManufacturerList.Manufacturer> list = ((ManufacturerList)result).getList();
                        // A fixed fallback name, kept when no entry's description matches the
                        // stored label.
                        String phoneName = "xiaomi";
                        // The loop has no break, so if several entries share the same description,
                        // the last one wins.
                        for(ManufacturerList.Manufacturer manufacturer :list) {
                            if (manufacturer.getDescription().equals(SportPermissionFragment.this.manufacturer)) {
                                phoneName = manufacturer.getName();
                            }
                        }
                        Log.e("phonedes",phoneName+"=====");
                        // The whole list is passed on along with the chosen name.
                        showBackgroundRunningFragment(phoneName, list);
                    }

                    @Override
                    public void onSuccessList(int taskId, List result) {

                    }

                    @Override
                    public void onFail(int taskId, String failInfo) {

                    }
                });
    }

    //判断是否已忽略电池优化(Android6.0以上支持)
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean isBatteryOptimizationIgnored() {
        // Returns false when the power service is unavailable. Because it needs getActivity(), it
        // is only called from onResume, while the fragment is attached.
        PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
        return pm != null ? pm.isIgnoringBatteryOptimizations(getActivity().getPackageName()) : false;
    }

    /**
     * Puts the stored label into the bundle as phone_company and the chosen server name as
     * phone_desc. It then switches into the container identified by this fragment's getId(),
     * passing true as the last argument.
     */
    private void showBackgroundRunningFragment(String phoneName, List<ManufacturerList.Manufacturer> list){
        Fragment fragment = new BackgroundRunningFragment(list);
        Bundle bundle = new Bundle();
        bundle.putString("phone_company",manufacturer);
        bundle.putString("phone_desc",phoneName);
        fragment.setArguments(bundle);
        switchFragment(fragment,getId(),true);
    }

    /**
     * On 8.0 and later, returns true if Settings.canDrawOverlays does; otherwise it falls back to
     * whether the app-op mode is MODE_ALLOWED. Below 8.0, only canDrawOverlays decides.
     */
    public boolean hasOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 对于Android 8.0+，使用AppOpsManager进行更准确的检查
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsManager == null) return false;

            // The mode is read up front but only consulted when canDrawOverlays says no. In that
            // case MODE_IGNORED, MODE_ERRORED or MODE_DEFAULT all give false.
            int mode = appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                    android.os.Process.myUid(),
                    context.getPackageName()
            );
            // 先尝试使用标准API检查
            if (Settings.canDrawOverlays(context)) {
                return true;
            }

            // 然后使用AppOps检查作为后备
            return mode == AppOpsManager.MODE_ALLOWED;
        } else {
            return Settings.canDrawOverlays(context);
        }
    }

    /**
     * The package: URI scopes the system overlay page to this app. Any result goes to the given
     * activity's onActivityResult with requestCode.
     */
    public void requestOverlayPermission(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));

        activity.startActivityForResult(intent, requestCode);

    }

    /**
     * A single handler for every clickable view. Each id in this list must also have a listener
     * attached in SportPermissionFragment_ViewBinding, or taps on it never reach this method.
     */
    @OnClick({R.id.btn_power_quick_setting, R.id.btn_suspended_window_quick_setting, R.id.btn_location_quick_setting,
            R.id.btn_background_quick_setting, R.id.btn_power_saving_quick_setting,
            R.id.btn_lock_show_quick_setting, R.id.btn_background_show_quick_setting,
            R.id.ibtn_navigation_bar_left , R.id.tv_click_text_course,R.id.rl_sport_permission_location_check})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_navigation_bar_left:
                navigateBack();
                break;
            case R.id.btn_power_quick_setting://电池
                // powerOptimized reflects the last onResume. Returning here stops an
                // already-exempt app from reopening the exemption dialog.
                if(powerOptimized) return;//已优化就不跳转出去
                // The package: data targets this app's own exemption request rather than the
                // general battery settings list.
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                getActivity().startActivity(intent);
                break;
            case R.id.btn_suspended_window_quick_setting://悬浮窗
                // Same guard as the battery case: once overlayGranted is true, the overlay page is
                // not opened again.
                if(overlayGranted) return;
                Intent intent2 = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent2.setData(Uri.parse("package:" + getActivity().getPackageName()));
                startActivity(intent2);
                break;
            case R.id.btn_background_quick_setting://后台自启动
                // openAutoStartSettings returns false when it could not open a page; the toast
                // then asks the user to follow the tutorial instead.
                if (!PermissionSettingsHelper.openAutoStartSettings(requireContext())){
                    ToastUtils.showToast(getActivity(), "不支持快速设置，请按教程手动设置");
                }
                break;
            case R.id.btn_power_saving_quick_setting://省电策略
                PermissionSettingsHelper.openPowerSaving(requireContext());
                break;
            case R.id.btn_lock_show_quick_setting://锁屏显示
                // Lock-screen and background-show use the same routing. Two labels open vendor
                // pages through BackgroundPermissionChecker, a third opens the app details page,
                // and any other label does nothing. onResume hides these rows for every label
                // outside those three.
                if("小米".equals(manufacturer)){
                    BackgroundPermissionChecker.openMiuiPermissionSettings(getActivity());
                }else if("Vivo".equals(manufacturer)){
                    BackgroundPermissionChecker.openVivoPermissionSettings(getActivity());
                }else if("Oppo".equals(manufacturer)){
                    openAppSettings();
                }
                break;
            case R.id.btn_background_show_quick_setting://后台显示
                if("小米".equals(manufacturer)){
                    BackgroundPermissionChecker.openMiuiPermissionSettings(getActivity());
                }else if("Vivo".equals(manufacturer)){
                    BackgroundPermissionChecker.openVivoPermissionSettings(getActivity());
                }else if("Oppo".equals(manufacturer)){
                    openAppSettings();
                }
                break;
            case R.id.tv_click_text_course:
                // Navigation to the tutorial happens only inside the success callback, after the
                // list arrives.
                loadManufacturerList();
                break;
            case R.id.btn_location_quick_setting://位置信息
                // Location is handled by opening the app's details page through openAppSettings,
                // not by a runtime permission request.
                openAppSettings();
                break;
            case R.id.rl_sport_permission_location_check:
                // Uses the same container and the same last argument as the tutorial navigation.
                switchFragment(new LocationCheckFragment(),getId(),true);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sport_permission, container, false);
        // Binding must come before any field access; onResume relies on these views being
        // non-null.
        ButterKnife.bind(this, view);
        setTitleText(R.string.str_sport_permission_set, tvNavigationTitle);
        // The checks run in order and the first match wins, so a ROM that matches more than one
        // RomUtils check gets the earlier label.
        if (RomUtils.isHuawei()) {//华为手机
            manufacturer ="华为";
        } else if (RomUtils.isXiaomi()) {//小米手机
            manufacturer ="小米";
        } else if (RomUtils.isOppo()) {//oppo手机
            manufacturer ="Oppo";
        } else if (RomUtils.isSamsung()) {//三星手机
            manufacturer ="三星";
        } else if (RomUtils.isVivo()) {//vivo手机
            manufacturer ="Vivo";
        }else if (RomUtils.isOnePlus()) {//oneplus手机
            manufacturer ="一加";
        }
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    @SuppressLint("NewApi")
    public void onResume() {
        // Runs on first display and again after every return from a settings page, so button
        // states follow whatever the user changed there.
        super.onResume();
        //更改按钮UI
        if ( isBatteryOptimizationIgnored()){
            powerOptimized = true;
            btnPowerQuickSetting.setText(R.string.str_optimized);
            btnPowerQuickSetting.setBackgroundResource(R.drawable.bg_common_gray_btn);
            btnPowerQuickSetting.setTextColor(Color.rgb(136, 136, 136));
        }else {
            powerOptimized = false;
            btnPowerQuickSetting.setText(R.string.str_quick_setting);
            btnPowerQuickSetting.setBackgroundResource(R.drawable.bg_statement_page_confirm);
            btnPowerQuickSetting.setTextColor(Color.rgb(255, 255, 255));
        }
        // This check uses OverlayPermissionUtils rather than this class's hasOverlayPermission.
        if(OverlayPermissionUtils.hasOverlayPermission(getActivity())){
            overlayGranted = true;
            btnSuspendedWindowQuickSetting.setText(R.string.str_turn_on_yes);
            btnSuspendedWindowQuickSetting.setBackgroundResource(R.drawable.bg_common_gray_btn);
            btnSuspendedWindowQuickSetting.setTextColor(Color.rgb(136, 136, 136));
        }else {
            overlayGranted = false;
            btnSuspendedWindowQuickSetting.setText(R.string.str_quick_setting);
            btnSuspendedWindowQuickSetting.setBackgroundResource(R.drawable.bg_statement_page_confirm);
            btnSuspendedWindowQuickSetting.setTextColor(Color.rgb(255, 255, 255));
        }
        // A switch on a String compares with equals, so these case labels must match the strings
        // assigned in onCreateView exactly.
        switch (manufacturer){
            case "华为"://华为手机
                rlLockShow.setVisibility(View.GONE);
                rlBackgroundShow.setVisibility(View.GONE);
                break;
            case "小米"://小米手机
                if(BackgroundPermissionChecker.isMiuiLockScreenShowAllowed(getActivity())){
                    btnLockShowQuickSet.setText(R.string.str_turn_on_yes);
                    btnLockShowQuickSet.setBackgroundResource(R.drawable.bg_common_gray_btn);
                    btnLockShowQuickSet.setTextColor(Color.rgb(136, 136, 136));
                    // setClickable(false) blocks further taps once the permission is granted. The
                    // else branch only sets clickable to true and leaves text and colors as they
                    // were before.
                    btnLockShowQuickSet.setClickable(false);
                }else {
                    btnLockShowQuickSet.setClickable(true);
                }
                if(BackgroundPermissionChecker.isMiuiBackgroundShowAllowed(getActivity())){
                    btnBackgroundShowQuickSet.setText(R.string.str_turn_on_yes);
                    btnBackgroundShowQuickSet.setBackgroundResource(R.drawable.bg_common_gray_btn);
                    btnBackgroundShowQuickSet.setTextColor(Color.rgb(136, 136, 136));
                    btnBackgroundShowQuickSet.setClickable(false);
                }else {
                    btnBackgroundShowQuickSet.setClickable(true);
                }
                break;
            case "Oppo"://oppo手机
                rlBackgroundShow.setVisibility(View.GONE);
                // The lock-screen row stays visible only when the SDK is at least Q and the
                // is_locked preference is true. For example, on API 28 it is hidden whatever the
                // preference says, and on API 30 with is_locked false it is also hidden.
                if(!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q&&PreferenceUtils.getBoolean(getActivity(),"is_locked",false))){
                    rlLockShow.setVisibility(View.GONE);
                }
                break;
            case "Vivo"://vivo手机
                // Any return value other than 0 leaves the button clickable.
                if(BackgroundPermissionChecker.getVivoLockScreenShowState(getActivity()) == 0){//0表示已开启
                    btnLockShowQuickSet.setText(R.string.str_turn_on_yes);
                    btnLockShowQuickSet.setBackgroundResource(R.drawable.bg_common_gray_btn);
                    btnLockShowQuickSet.setTextColor(Color.rgb(136, 136, 136));
                    btnLockShowQuickSet.setClickable(false);
                }else {
                    btnLockShowQuickSet.setClickable(true);
                }
                if(BackgroundPermissionChecker.getVivoBackgroundShowState(getActivity()) == 0){
                    btnBackgroundShowQuickSet.setText(R.string.str_turn_on_yes);
                    btnBackgroundShowQuickSet.setBackgroundResource(R.drawable.bg_common_gray_btn);
                    btnBackgroundShowQuickSet.setTextColor(Color.rgb(136, 136, 136));
                    btnBackgroundShowQuickSet.setClickable(false);
                }else {
                    btnBackgroundShowQuickSet.setClickable(true);
                }
                break;
            // Covers the remaining labels and the case where no label was assigned: both optional
            // rows are hidden.
            default:
                rlLockShow.setVisibility(View.GONE);
                rlBackgroundShow.setVisibility(View.GONE);
                break;
        }
    }

}
