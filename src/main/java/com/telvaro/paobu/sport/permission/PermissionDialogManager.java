/*
 * Builds and shows the sport module's permission prompts, and turns each button press into a
 * settings jump, a screen launch or a flag change. The fixed-text helpers return a
 * ConfirmDialogFragment or NewSportTipDialog so the caller keeps a handle to it.
 * showPermissionDialogWithCallback picks its texts and follow-up action from a type string, and
 * showPermissionRationaleWithCallback picks them from permission names, many of them the
 * "shua.permission.*" keys defined in PermissionHelper2. On confirm and cancel, the optional
 * PermissionResultCallback runs before the dialog's own follow-up. Every method is static and
 * calls show() directly, so it needs an activity whose state has not yet been saved.
 */
package com.telvaro.paobu.sport.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.dialog.ConfirmDialogFragment;
import com.telvaro.paobu.dialog.MessageDialogFragment;
import com.telvaro.paobu.sport.BatteryOptimizationHelper;
import com.telvaro.paobu.sport.OutdoorMotionActivity;
import com.telvaro.paobu.sport.OutdoorTempActivity;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.util.BackgroundPermissionChecker;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.RomUtils;
import com.telvaro.paobu.utils.AppConfig;

import java.util.ArrayList;
import java.util.List;


/**
 * 权限对话框管理类，负责显示各种权限提示对话框
 */
public class PermissionDialogManager {

    /**
     * 显示蓝牙连接权限对话框
     */
    public static ConfirmDialogFragment showBluetoothConnectDialog(FragmentActivity activity, ConfirmDialogFragment.ConfirmCallback callback) {
        // Each ConfirmDialogFragment helper resolves four strings from the activity and uses the
        // same permission-tip title and the same str_defuse / str_turn_on button labels; only the
        // content resource differs. The dialog gets an empty sub-content, false for
        // setCancelOutSide and the caller's callback. It is shown with a null tag, so it cannot be
        // looked up by tag later; keep the returned reference to dismiss it.
        String title = activity.getString(R.string.string_permission_tip);
        String content = activity.getString(R.string.string_open_bluetooth_connect_desc);
        String cancel = activity.getString(R.string.str_defuse);
        String ok = activity.getString(R.string.str_turn_on);
        
        ConfirmDialogFragment dialog = ConfirmDialogFragment.create()
                .setCancelOutSide(false)
                .setTitle(title)
                .setContent(content)
                .setSubContent("")
                .setCancelText(cancel)
                .setConfirmText(ok);
        dialog.setCallback(callback);
        dialog.show(activity.getSupportFragmentManager(), null);
        return dialog;
    }

    /**
     * 显示定位权限对话框
     */
    public static ConfirmDialogFragment showLocationDialog(FragmentActivity activity, ConfirmDialogFragment.ConfirmCallback callback) {
        // Same layout as the Bluetooth dialog, with the location description. Nothing here
        // requests a permission; what confirming does is decided entirely by the callback passed
        // in.
        String title = activity.getString(R.string.string_permission_tip);
        String content = activity.getString(R.string.string_open_location_desc);
        String cancel = activity.getString(R.string.str_defuse);
        String ok = activity.getString(R.string.str_turn_on);
        
        ConfirmDialogFragment dialog = ConfirmDialogFragment.create()
                .setCancelOutSide(false)
                .setTitle(title)
                .setContent(content)
                .setSubContent("")
                .setCancelText(cancel)
                .setConfirmText(ok);
        dialog.setCallback(callback);
        dialog.show(activity.getSupportFragmentManager(), null);
        return dialog;
    }

    /**
     * 显示蓝牙摄像头权限对话框
     */
    public static ConfirmDialogFragment showCameraBluetoothDialog(FragmentActivity activity, ConfirmDialogFragment.ConfirmCallback callback) {
        String title = activity.getString(R.string.string_permission_tip);
        // Uses the camera-plus-Bluetooth description. Otherwise it is identical to
        // showBluetoothConnectDialog, so changing button labels means editing every one of these
        // helpers.
        String content = activity.getString(R.string.string_camera_bluetooth_connect_desc);
        String cancel = activity.getString(R.string.str_defuse);
        String ok = activity.getString(R.string.str_turn_on);
        
        ConfirmDialogFragment dialog = ConfirmDialogFragment.create()
                .setCancelOutSide(false)
                .setTitle(title)
                .setContent(content)
                .setSubContent("")
                .setCancelText(cancel)
                .setConfirmText(ok);
        dialog.setCallback(callback);
        dialog.show(activity.getSupportFragmentManager(), null);
        return dialog;
    }

    /**
     * 显示摄像头定位权限对话框
     */
    public static ConfirmDialogFragment showCameraLocationDialog(FragmentActivity activity, ConfirmDialogFragment.ConfirmCallback callback) {
        String title = activity.getString(R.string.string_permission_tip);
        // Uses the camera-location text, which is also the content the CAMERA_LOCATION branch of
        // showPermissionRationaleWithCallback shows.
        String content = activity.getString(R.string.string_camera_location);
        String cancel = activity.getString(R.string.str_defuse);
        String ok = activity.getString(R.string.str_turn_on);
        
        ConfirmDialogFragment dialog = ConfirmDialogFragment.create()
                .setCancelOutSide(false)
                .setTitle(title)
                .setContent(content)
                .setSubContent("")
                .setCancelText(cancel)
                .setConfirmText(ok);
        dialog.setCallback(callback);
        dialog.show(activity.getSupportFragmentManager(), null);
        return dialog;
    }

    /**
     * 显示摄像头开启权限对话框
     */
    public static ConfirmDialogFragment showCameraOpenDialog(FragmentActivity activity, ConfirmDialogFragment.ConfirmCallback callback) {
        String title = activity.getString(R.string.string_permission_tip);
        String content = activity.getString(R.string.string_pls_open_camera);
        String cancel = activity.getString(R.string.str_defuse);
        String ok = activity.getString(R.string.str_turn_on);
        
        ConfirmDialogFragment dialog = ConfirmDialogFragment.create()
                .setCancelOutSide(false)
                .setTitle(title)
                .setContent(content)
                .setSubContent("")
                .setCancelText(cancel)
                .setConfirmText(ok);
        dialog.setCallback(callback);
        dialog.show(activity.getSupportFragmentManager(), null);
        return dialog;
    }

    /**
     * 显示存储权限对话框
     */
    public static ConfirmDialogFragment showStorageDialog(FragmentActivity activity, ConfirmDialogFragment.ConfirmCallback callback) {
        String title = activity.getString(R.string.string_permission_tip);
        // From Android R (API 30) on, the content switches to the storage-management text. This
        // matches PermissionHelper2.STORAGE_PERMISSIONS, which lists MANAGE_EXTERNAL_STORAGE on
        // those versions instead of the read/write pair.
        String content = activity.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? 
            R.string.string_open_storage_manage_desc : R.string.string_open_storage_desc);
        String cancel = activity.getString(R.string.str_defuse);
        String ok = activity.getString(R.string.str_turn_on);
        
        ConfirmDialogFragment dialog = ConfirmDialogFragment.create()
                .setCancelOutSide(false)
                .setTitle(title)
                .setContent(content)
                .setSubContent("")
                .setCancelText(cancel)
                .setConfirmText(ok);
        dialog.setCallback(callback);
        dialog.show(activity.getSupportFragmentManager(), null);
        return dialog;
    }

    /**
     * 打开权限设置页面
     */
    public static void openPermissionSettings(Activity activity) {
        // Only Xiaomi and Vivo ROMs get a settings jump, and Xiaomi is checked first. On every
        // other ROM this method does nothing, so the lock-screen and background types in
        // showPermissionDialogWithCallback only run the external callback there.
        if (RomUtils.isXiaomi()) {
            BackgroundPermissionChecker.requestXiaomiBackground(activity);
        } else if (RomUtils.isVivo()) {
            BackgroundPermissionChecker.requestVivoBackground(activity);
        }
    }

    /**
     * 显示蓝牙提示对话框
     */
    public static NewSportTipDialog showBluetoothTipDialog(Activity activity, NewSportTipDialog.OnClickListener listener) {
        // Activity-based counterpart of showBluetoothConnectDialog using NewSportTipDialog.
        // NewSportTipDialog.show takes the confirm text before the cancel text. The returned
        // dialog lets the caller close it.
        String title = activity.getString(R.string.string_permission_tip);
        String content = activity.getString(R.string.string_open_bluetooth_connect_desc);
        String confirmText = activity.getString(R.string.str_turn_on);
        String cancelText = activity.getString(R.string.str_defuse);
        
        return NewSportTipDialog.show(activity, title, content, confirmText, cancelText, listener);
    }

    /**
     * 显示定位提示对话框
     */
    public static NewSportTipDialog showLocationTipDialog(Activity activity, NewSportTipDialog.OnClickListener listener) {
        // Same texts as showLocationDialog, but delivered through NewSportTipDialog and its
        // listener instead of a DialogFragment.
        String title = activity.getString(R.string.string_permission_tip);
        String content = activity.getString(R.string.string_open_location_desc);
        String confirmText = activity.getString(R.string.str_turn_on);
        String cancelText = activity.getString(R.string.str_defuse);
        
        return NewSportTipDialog.show(activity, title, content, confirmText, cancelText, listener);
    }

    /**
     * 权限结果回调接口
     */
    public interface PermissionResultCallback {
        /**
         * Invoked first inside the dialog's confirm and cancel handlers, before any settings
         * screen opens or any flag is set. The extra-click action never reaches this interface.
         */
        void onConfirm();
        void onCancel();
    }

    /**
     * 显示权限弹窗（简单版本）
     */
    public static void showPermissionDialog(FragmentActivity activity, String type) {
        // A null callback does not suppress the built-in behaviour: the settings jump and the
        // SHUAApplication flag updates still happen.
        showPermissionDialogWithCallback(activity, type, null);
    }

    /**
     * 显示权限弹窗（带回调版本）
     */
    public static void showPermissionDialogWithCallback(FragmentActivity activity, String type, PermissionResultCallback callback) {
        // The type must not be null: a switch on a null String throws NullPointerException. Both
        // buttons use fixed labels here, str_defuse and R.string.set, and the second message
        // always stays empty.
        String title;
        String message;
        String secondMessage = "";
        String negativeText = activity.getString(R.string.str_defuse);
        String positiveText = activity.getString(R.string.set);

        // 根据不同的值，定制不同的文案
        switch (type) {
            case "shua.permission.overlays":
                title = activity.getString(R.string.str_overlays_title);
                message = activity.getString(R.string.str_overlays_content);
                break;
            case "shua.permission.lockshow":
                // The three lock/background types share the lock-show title and differ only in the
                // message.
                title = activity.getString(R.string.str_show_lock_title);
                message = activity.getString(R.string.str_lock_show_content);
                break;
            case "shua.permission.backgroundandlockshow":
                title = activity.getString(R.string.str_show_lock_title);
                message = activity.getString(R.string.str_background_and_lock_show_content);
                break;
            case "shua.permission.backgroundshow":
                title = activity.getString(R.string.str_show_lock_title);
                message = activity.getString(R.string.str_background_show_content);
                break;
            default:
                // An unrecognised type still shows a dialog, but with an empty title and message.
                // Its confirm button then does nothing beyond the callback.
                title = "";
                message = "";
                break;
        }

        MessageDialogFragment dialog = MessageDialogFragment.create()
                .setCancelOutSide(false)
                .setTitle(title)
                .setContent(message)
                .setSecondContent(secondMessage)
                .setNegativeText(negativeText)
                .setPositiveText(positiveText);

        // Both the confirm and cancel handlers call the external callback first. Only onCancel
        // dismisses the dialog itself.
        dialog.setCallback(new MessageDialogFragment.MessageCallback() {
            @Override
            public void onCancel() {
                // 调用外部回调
                if (callback != null) {
                    callback.onCancel();
                }
                // dismissAllowingStateLoss is used so the dismissal does not throw if the activity
                // state has already been saved.
                dialog.dismissAllowingStateLoss();

                // After a cancel, the overlay type sets the static SHUAApplication.sportStarted.
                // Every other type, including unrecognised ones, sets sportPaused instead.
                if (type.equals("shua.permission.overlays")) {
                    SHUAApplication.sportStarted = true;
                } else {
                    SHUAApplication.sportPaused = true;
                }
            }

            @Override
            public void onConfirm() {
                // 调用外部回调
                if (callback != null) {
                    callback.onConfirm();
                }
                // 根据不同的类型，跳转不同的界面
                switch (type) {
                    case "shua.permission.overlays":
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        // The package: URI points the overlay screen at this app's own entry. The
                        // activity starts only when IntentResolver.canResolve returns true;
                        // otherwise confirming has no effect beyond the callback.
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        if (IntentResolver.canResolve(activity, intent)) {
                            activity.startActivity(intent);
                        }
                        break;
                    case "shua.permission.lockshow":
                    case "shua.permission.backgroundandlockshow":
                    case "shua.permission.backgroundshow":
                        // All three lock/background types go to the ROM-specific screen chosen by
                        // openPermissionSettings.
                        openPermissionSettings(activity);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onExtraClick() {
            }
        });
        dialog.show(activity.getSupportFragmentManager(), null);
    }
    
    /**
     * 显示通用提示弹窗
     * @param activity 当前Activity
     * @param title 标题
     * @param message 主要提示内容
     * @param secondMessage 次要提示内容
     * @param negativeText 取消按钮文本
     * @param positiveText 确定按钮文本
     * @param callback 回调接口
     */
    public static void showTipDialog(FragmentActivity activity, String title, String message, 
                                   String secondMessage, String negativeText, String positiveText, 
                                   MessageDialogFragment.MessageCallback callback) {
        // A plain pass-through. The caller's MessageCallback receives all three button events
        // directly, and there is no built-in follow-up.
        MessageDialogFragment dialog = MessageDialogFragment.create()
                .setCancelOutSide(false)
                .setTitle(title)
                .setContent(message)
                .setSecondContent(secondMessage)
                .setNegativeText(negativeText)
                .setPositiveText(positiveText);
        dialog.setCallback(callback);
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * 显示GPS提示dialog
     * @param listener listener可以为null
     */
    public static NewSportTipDialog showGpsDialog(Activity context, NewSportTipDialog.OnClickListener listener) {
        // With a null listener, a default one is used. On confirm it opens the system
        // location-source settings; on cancel it hands the listener itself to
        // DialogHelper.dismissTipDialog. A non-null listener replaces both actions entirely.
        return NewSportTipDialog.show(context,
                context.getString(R.string.dialog_title),
                context.getString(R.string.str_open_gps),
                context.getString(R.string.dialog_setting),
                context.getString(R.string.dialog_cancel),
                null == listener ? new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onCancel() {
                        DialogHelper.dismissTipDialog(this);
                    }
                } : listener);
    }

    /**
     * 显示GPS提示dialog
     * @param listener listener可以为null
     */
    public static NewSportTipDialog showGpsTipDialog(Activity context, NewSportTipDialog.OnClickListener listener) {
        // Identical to showGpsDialog except for the str_open_gps_tips content.
        return NewSportTipDialog.show(context,
                context.getString(R.string.dialog_title),
                context.getString(R.string.str_open_gps_tips),
                context.getString(R.string.dialog_setting),
                context.getString(R.string.dialog_cancel),
                null == listener ? new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onCancel() {
                        DialogHelper.dismissTipDialog(this);
                    }
                } : listener);
    }

    /**
     * 根据权限列表拼接权限名称
     */
    public static void buildPermissionSummary(FragmentActivity activity, String tag, String... permissions) {
        // A null activity or array returns silently. A null element in the array throws
        // NullPointerException at permission.equals.
        if (activity == null || permissions == null) {
            return;
        }
        // Location and storage labels are de-duplicated. For example, FINE plus COARSE location
        // yields a single "定位", and READ plus WRITE storage yields a single "读写存储". The
        // activity-recognition label is added every time it appears, so listing it twice gives two
        // entries.
        List<String> summary = new ArrayList<>();
        for (String permission : permissions) {
            if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) || permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                if (!summary.contains("定位")) {
                    summary.add("定位");
                }
            }
            if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (!summary.contains("读写存储")) {
                    summary.add("读写存储");
                }
            }
            if (permission.equals(PermissionHelper2.ACTIVITY_RECOGNITION)) {
                summary.add("健身运动");
            }
        }
        // If no permission in the list matched, the method returns before any text is built.
        if (summary.isEmpty()) {
            return;
        }
        
        // Each label is followed by "、". For example, ["定位", "读写存储"] builds "定位、读写存储、".
        StringBuilder message = new StringBuilder();
        for (String item : summary) {
            message.append(item).append("、");
        }
        message.substring(0, message.toString().length() - 1);
    }

    /**
     * 显示权限申请弹窗，带回调版本
     * @param callback 权限结果回调
     */
    public static void showPermissionRationaleWithCallback(FragmentActivity activity, String tag, PermissionResultCallback callback, String... permissions) {
        // A null activity or a null permission array returns without showing anything.
        if (activity == null || permissions == null) {
            return;
        }
        // These defaults, with type EXTRA, are what an empty permission array shows: the title
        // "运动提示", an empty message and buttons that only call the callback.
        String title = "运动提示";
        String message = "";
        String secondMessage = null;
        String negativeText = "取消";
        String positiveText = "设置";
        PermissionType permissionType = PermissionType.EXTRA;

        // Each recognised permission overwrites all texts and the type, so the last one in the
        // list decides the dialog. For example, {ACCESS_FINE_LOCATION, PermissionHelper2.GPS}
        // shows the GPS texts and opens location settings on confirm.
        for (String permission : permissions) {
            if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) || permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION) || permission.equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                title = activity.getString(R.string.str_location_title);
                message = activity.getString(R.string.str_location_content);
                negativeText = activity.getString(R.string.str_defuse);
                positiveText = activity.getString(R.string.set);
                permissionType = PermissionType.LOCATION;
            } else if (permission.equals(Manifest.permission.ACTIVITY_RECOGNITION)) {
                // Activity recognition gets its own texts but is given PermissionType.LOCATION, so
                // confirming opens the app-details screen, the same as for location.
                title = activity.getString(R.string.string_motion_activity_title);
                message = activity.getString(R.string.string_motion_open_desc);
                negativeText = activity.getString(R.string.str_defuse);
                positiveText = activity.getString(R.string.str_turn_on);
                permissionType = PermissionType.LOCATION;
            } else if (permission.equals(PermissionHelper2.BACKGROUND_LAUNCH)) {
                title = activity.getString(R.string.str_background_running_power_title);
                message = activity.getString(R.string.str_background_running_power_desc);
                // secondMessage is assigned only in this branch and is never reset. It therefore
                // stays null unless BACKGROUND_LAUNCH appears somewhere in the list. This branch
                // also labels the negative button with set_ed.
                secondMessage = activity.getString(R.string.str_background_running_power_show);
                negativeText = activity.getString(R.string.set_ed);
                positiveText = activity.getString(R.string.set);
                permissionType = PermissionType.BACKGROUND_LAUNCH;
            } else if (permission.equals(PermissionHelper2.BATTERY_OPTIMIZATION)) {
                title = activity.getString(R.string.str_background_running_battery_opt_title);
                message = activity.getString(R.string.str_background_running_battery_opt_desc);
                negativeText = activity.getString(R.string.str_defuse);
                positiveText = activity.getString(R.string.str_turn_on);
                permissionType = PermissionType.BATTERY_OPTIMIZATION;
            } else if (permission.equals(PermissionHelper2.GPS)) {
                title = activity.getString(R.string.str_gps_need_open_title);
                message = activity.getString(R.string.str_gps_need_open);
                negativeText = activity.getString(R.string.str_refuse);
                positiveText = activity.getString(R.string.str_turn_on);
                permissionType = PermissionType.LOCATION_GPS;
            } else if (permission.equals(PermissionHelper2.READ_WRITE)) {
                title = activity.getString(R.string.string_open_storage_title);
                message = activity.getString(R.string.string_open_storage_desc);
                negativeText = activity.getString(R.string.str_defuse);
                positiveText = activity.getString(R.string.str_turn_on);
                permissionType = PermissionType.WRITE_READ;
            } else if (permission.equals(PermissionHelper2.CAMERA)) {
                title = activity.getString(R.string.string_open_camera);
                message = activity.getString(R.string.string_open_camera_desc);
                negativeText = activity.getString(R.string.str_defuse);
                positiveText = activity.getString(R.string.str_turn_on);
                permissionType = PermissionType.CAMERA;
            } else if (permission.equals(PermissionHelper2.VIDEO)) {
                title = activity.getString(R.string.string_open_camera);
                message = activity.getString(R.string.string_open_video_desc);
                negativeText = activity.getString(R.string.str_defuse);
                positiveText = activity.getString(R.string.str_turn_on);
                permissionType = PermissionType.VIDEO;
            } else if (permission.equals(PermissionHelper2.CAMERA_LOCATION)) {
                title = activity.getString(R.string.string_permission_tip);
                message = activity.getString(R.string.string_camera_location);
                negativeText = activity.getString(R.string.str_defuse);
                positiveText = activity.getString(R.string.str_turn_on);
                permissionType = PermissionType.CAMERA_LOCATION;
            } else {
                // Any unrecognised name anywhere in the list ends the method with no dialog, even
                // after earlier matches. For example, {PermissionHelper2.GPS,
                // Manifest.permission.CAMERA} shows nothing, because the manifest camera
                // permission is not the "shua.permission.Camera" key.
                return;
            }
        }

        MessageDialogFragment dialog = MessageDialogFragment.create()
                .setCancelOutSide(false)
                .setTitle(title)
                .setContent(message)
                .setSecondContent(secondMessage)
                .setNegativeText(negativeText)
                .setPositiveText(positiveText);

        // The anonymous callback can only capture effectively final locals, and permissionType is
        // reassigned in the loop, so a final copy is taken.
        final PermissionType finalPermissionType = permissionType;
        dialog.setCallback(new MessageDialogFragment.MessageCallback() {
            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
                // Only BATTERY_OPTIMIZATION does anything on cancel beyond the external callback.
                switch (finalPermissionType) {
                    case BATTERY_OPTIMIZATION:
                        // Declining battery optimisation still launches the outdoor sport screen.
                        // AppConfig.useOutdoorTemp picks which activity, and the sport type is read
                        // from preferences.
                        if (AppConfig.useOutdoorTemp) {
                            OutdoorTempActivity.launch(activity, PreferenceUtils.getInt2(activity, "sport_type"));
                        } else {
                            OutdoorMotionActivity.launch(activity, PreferenceUtils.getInt2(activity, "sport_type"));
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onConfirm() {
                if (callback != null) {
                    callback.onConfirm();
                }
                // On confirm, LOCATION, WRITE_READ, CAMERA, VIDEO and CAMERA_LOCATION all open the
                // app-details settings screen. EXTRA does nothing.
                switch (finalPermissionType) {
                    case LOCATION:
                        PermissionSettingsHelper.openAppDetailsSettings(activity);
                        break;
                    case BACKGROUND_LAUNCH:
                        // If openAutoStartSettings returns false, the method falls back to the
                        // permission-info screen.
                        if (!PermissionSettingsHelper.openAutoStartSettings(activity)) {
                            PermissionSettingsHelper.openPermissionInfoFragment(activity);
                        }
                        break;
                    case BATTERY_OPTIMIZATION:
                        BatteryOptimizationHelper.requestIgnoreBatteryOptimization(activity);
                        break;
                    case LOCATION_GPS:
                        PermissionSettingsHelper.openLocationSettings(activity);
                        break;
                    case WRITE_READ:
                        PermissionSettingsHelper.openAppDetailsSettings(activity);
                        break;
                    case CAMERA:
                        PermissionSettingsHelper.openAppDetailsSettings(activity);
                        break;
                    case VIDEO:
                        PermissionSettingsHelper.openAppDetailsSettings(activity);
                        break;
                    case CAMERA_LOCATION:
                        PermissionSettingsHelper.openAppDetailsSettings(activity);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onExtraClick() {
                // The extra action fires only for BACKGROUND_LAUNCH, the one type that sets a
                // second message. It does not call the external callback.
                switch (finalPermissionType) {
                    case BACKGROUND_LAUNCH:
                        PermissionSettingsHelper.openSettingFragment(activity);
                        break;
                    default:
                        break;
                }
            }
        });
        // Unlike the other helpers, this dialog is shown under the caller's tag, so it can be
        // found with findFragmentByTag.
        dialog.show(activity.getSupportFragmentManager(), tag);
    }

    /**
     * 显示权限申请弹窗，不带回调版本
     */
    public static void showPermissionRationale(FragmentActivity activity, String tag, String... permissions) {
        // Passes a null callback, so only the built-in follow-up actions run.
        showPermissionRationaleWithCallback(activity, tag, null, permissions);
    }
    
    /**
     * 显示权限申请弹窗
     * @param callback 权限结果回调
     */
    public static void showPermissionRationaleForCallback(FragmentActivity activity, String tag, PermissionResultCallback callback, String... permissions) {
        // Forwards unchanged to showPermissionRationaleWithCallback.
        showPermissionRationaleWithCallback(activity, tag, callback, permissions);
    }

    /**
     * Selects the follow-up actions in showPermissionRationaleWithCallback. EXTRA is the starting
     * value and remains when no permission matched, which leaves every button without a built-in
     * action.
     */
    public enum PermissionType {
        LOCATION,
        BACKGROUND_LAUNCH,
        BATTERY_OPTIMIZATION,
        LOCATION_WRITE_READ,
        LOCATION_GPS,
        WRITE_READ,
        CAMERA,
        VIDEO,
        CAMERA_LOCATION,
        EXTRA
    }

}
