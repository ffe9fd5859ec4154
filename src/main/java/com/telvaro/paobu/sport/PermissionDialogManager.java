/*
 * Builds and shows CommonDialog prompts that explain a missing permission or setting and can jump
 * to the matching system screen. Each entry point is static: it picks the title, body and button
 * texts from the permission string, then attaches a listener that chooses an action by that string
 * or by a PermissionType. The cancel path of showPermissionDialog writes static flags on
 * SHUAApplication, which other code can read to avoid asking again. showPermissionFlow may also
 * continue to an outdoor sport screen or report a cancel through a ConfirmCallback.
 */
package com.telvaro.paobu.sport;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.sport.permission.RomPermissionHelper;
import com.telvaro.paobu.utils.RomUtils;
import com.telvaro.paobu.utils.PrefsUtils;

import app.paobu.ui.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class PermissionDialogManager {
    /**
     * Handles the app's own "shua.permission.*" strings, not Android permissions. An unknown
     * string still shows a dialog, with an empty title and body; its confirm button then does
     * nothing.
     */
    public static void showPermissionDialog(FragmentActivity activity, String permission) {
        String cancelText = activity.getString(R.string.str_defuse);
        String confirmText = activity.getString(R.string.set);
        String title;
        String content;
        switch (permission) {
            case "shua.permission.overlays":
                title = activity.getString(R.string.str_overlays_title);
                content = activity.getString(R.string.str_overlays_content);
                break;
            case "shua.permission.lockshow":
                title = activity.getString(R.string.str_show_lock_title);
                content = activity.getString(R.string.str_lock_show_content);
                break;
            case "shua.permission.backgroundandlockshow":
                title = activity.getString(R.string.str_show_lock_title);
                content = activity.getString(R.string.str_background_and_lock_show_content);
                break;
            case "shua.permission.backgroundshow":
                title = activity.getString(R.string.str_show_lock_title);
                content = activity.getString(R.string.str_background_show_content);
                break;
            default:
                title = "";
                content = "";
                break;
        }

        CommonDialog dialog = CommonDialog.newInstance().setOutCancel(false).setTitle(title).setContent(content).setTipText("").setCancelText(cancelText).setConfirmText(confirmText);
        // The listener captures both the permission string and the dialog, so each button can
        // dismiss it or pick a target.
        dialog.setListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onTipClick() {
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                // Only the overlay prompt sets its own flag; every other string, even an unknown
                // one, counts as a lock-screen cancel. For example, cancelling
                // "shua.permission.backgroundshow" sets lockShowDialogCancelled.
                if (permission.equals("shua.permission.overlays")) {
                    SHUAApplication.overlaysDialogCancelled = true;
                } else {
                    SHUAApplication.lockShowDialogCancelled = true;
                }

            }

            @Override
            public void onConfirm() {
                switch (permission) {
                    case "shua.permission.overlays": {
                        // Opens the system overlay-permission screen, with a package URI for this
                        // app so that screen opens on this app's entry.
                        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                        break;
                    }
                    case "shua.permission.lockshow":
                    case "shua.permission.backgroundandlockshow":
                    case "shua.permission.backgroundshow":
                        // The three lock-screen and background variants share one ROM-specific
                        // settings route.
                        PermissionDialogManager.openPermissionSettings(activity);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * The primary ROM is checked first, so a device that matches both checks goes to the primary
     * screen. A device that matches neither gets no screen at all.
     */
    public static void openPermissionSettings(Activity activity) {
        if (RomUtils.matchesPrimaryRom()) {
            RomPermissionHelper.openPrimaryRomSettings(activity);
        } else if (RomUtils.matchesSecondaryRom()) {
            RomPermissionHelper.openSecondaryRomSettings(activity);
        }

    }

    /**
     * Adds no permission logic: the caller supplies every text and the listener, and the dialog is
     * shown with no tag.
     */
    public static void showCustomDialog(FragmentActivity activity, String title, String content, String tipText, String cancelText, String confirmText, CommonDialog.OnDialogListener listener) {
        CommonDialog dialog = CommonDialog.newInstance().setOutCancel(false).setTitle(title).setContent(content).setTipText(tipText).setCancelText(cancelText).setConfirmText(confirmText);
        dialog.setListener(listener);
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * Null activity or null permissions make this a no-op. The two location permissions share one
     * label and so do the two storage permissions, with the contains checks keeping each label to
     * a single entry.
     */
    public static void showPermissionTip(FragmentActivity activity, String tag, String... permissions) {
        if (activity != null && permissions != null) {
            List<String> names = new ArrayList<>();
            for (String permission : permissions) {
                if ((permission.equals("android.permission.ACCESS_FINE_LOCATION")
                        || permission.equals("android.permission.ACCESS_COARSE_LOCATION")) && !names.contains("定位")) {
                    names.add("定位");
                }
                if ((permission.equals("android.permission.READ_EXTERNAL_STORAGE")
                        || permission.equals("android.permission.WRITE_EXTERNAL_STORAGE"))
                        && !names.contains("读写存储")) {
                    names.add("读写存储");
                }
                if (permission.equals(PermissionConstants.PERMISSION_FITNESS)) {
                    names.add("健身运动");
                }
            }

            // A list with no recognised permission stops here.
            if (names.isEmpty()) {
                return;
            }

            StringBuilder builder = new StringBuilder();
            for (String name : names) {
                builder.append(name);
                builder.append("、");
            }

            builder.substring(0, builder.toString().length() - 1);
        }
    }

    /**
     * Passes a null callback, so storage, camera and video cancels have no one to tell.
     */
    public static void showPermissionGuide(FragmentActivity activity, String tag, String... permissions) {
        PermissionDialogManager.showPermissionFlow(activity, tag, null, permissions);
    }

    /**
     * Defaults cover the empty-array case: the dialog shows the fixed title, an empty body and
     * type EXTRA, whose buttons do nothing. Each recognised permission overwrites every text and
     * the type, so the last one in the array decides the dialog. For example,
     * (ACCESS_FINE_LOCATION, PERMISSION_GPS) shows the GPS prompt.
     */
    public static void showPermissionFlow(FragmentActivity activity, String tag, ConfirmCallback callback, String... permissions) {
        if (activity != null && permissions != null) {
            PermissionType type = PermissionType.EXTRA;
            String title = "运动提示";
            String tipText = null;
            String content = "";
            String cancelText = "取消";
            String confirmText = "设置";
            for (String permission : permissions) {
                if (permission.equals("android.permission.ACCESS_FINE_LOCATION")
                        || permission.equals("android.permission.ACCESS_COARSE_LOCATION")
                        || permission.equals("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    cancelText = activity.getString(R.string.str_defuse);
                    confirmText = activity.getString(R.string.set);
                    content = activity.getString(R.string.str_location_content);
                    title = activity.getString(R.string.str_location_title);
                    type = PermissionType.LOCATION;
                } else if (permission.equals("android.permission.ACTIVITY_RECOGNITION")) {
                    cancelText = activity.getString(R.string.str_defuse);
                    confirmText = activity.getString(R.string.str_turn_on);
                    content = activity.getString(R.string.string_motion_open_desc);
                    title = activity.getString(R.string.string_motion_activity_title);
                    type = PermissionType.LOCATION;
                } else if (permission.equals(PermissionConstants.PERMISSION_BACKGROUND_LAUNCH)) {
                    cancelText = activity.getString(R.string.set_ed);
                    confirmText = activity.getString(R.string.set);
                    content = activity.getString(R.string.str_background_running_power_desc);
                    title = activity.getString(R.string.str_background_running_power_title);
                    // This is the only branch that sets tipText, so the other types keep a null
                    // tip.
                    tipText = activity.getString(R.string.str_background_running_power_show);
                    type = PermissionType.BACKGROUND_LAUNCH;
                } else if (permission.equals(PermissionConstants.PERMISSION_BATTERY_OPTIMIZATION)) {
                    cancelText = activity.getString(R.string.str_defuse);
                    confirmText = activity.getString(R.string.str_turn_on);
                    content = activity.getString(R.string.str_background_running_battery_opt_desc);
                    title = activity.getString(R.string.str_background_running_battery_opt_title);
                    type = PermissionType.BATTERY_OPTIMIZATION;
                } else if (permission.equals(PermissionConstants.PERMISSION_GPS)) {
                    cancelText = activity.getString(R.string.str_refuse);
                    confirmText = activity.getString(R.string.str_turn_on);
                    content = activity.getString(R.string.str_gps_need_open);
                    title = activity.getString(R.string.str_gps_need_open_title);
                    type = PermissionType.LOCATION_GPS;
                } else if (permission.equals(PermissionConstants.PERMISSION_STORAGE)) {
                    cancelText = activity.getString(R.string.str_defuse);
                    confirmText = activity.getString(R.string.str_turn_on);
                    content = activity.getString(R.string.string_open_storage_desc);
                    title = activity.getString(R.string.string_open_storage_title);
                    type = PermissionType.WRITE_READ;
                } else if (permission.equals(PermissionConstants.PERMISSION_CAMERA)) {
                    cancelText = activity.getString(R.string.str_defuse);
                    confirmText = activity.getString(R.string.str_turn_on);
                    content = activity.getString(R.string.string_open_camera_desc);
                    title = activity.getString(R.string.string_open_camera);
                    type = PermissionType.CAMERA;
                } else {
                    // Any permission outside the known list ends the method with no dialog, even
                    // if earlier entries matched. For example, (ACCESS_FINE_LOCATION, "x") shows
                    // nothing.
                    if (!permission.equals(PermissionConstants.PERMISSION_VIDEO)) {
                        return;
                    }

                    cancelText = activity.getString(R.string.str_defuse);
                    confirmText = activity.getString(R.string.str_turn_on);
                    content = activity.getString(R.string.string_open_video_desc);
                    title = activity.getString(R.string.string_open_camera);
                    type = PermissionType.VIDEO;
                }
            }

            CommonDialog dialog = CommonDialog.newInstance().setOutCancel(false).setTitle(title).setContent(content).setTipText(tipText).setCancelText(cancelText).setConfirmText(confirmText);
            // The anonymous listener can only capture effectively final locals, and type is
            // reassigned in the loop, so a final copy is taken here.
            PermissionType dialogType = type;
            dialog.setListener(new CommonDialog.OnDialogListener() {
                @Override
                public void onTipClick() {
                    // Only the background-launch prompt reacts to its tip text, by opening a
                    // guide.
                    switch (dialogType) {
                        case BACKGROUND_LAUNCH:
                            PermissionUtils.showBackgroundLaunchGuide(activity);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onCancel() {
                    switch (dialogType) {
                        case BATTERY_OPTIMIZATION:
                            // Cancelling the battery prompt still goes on to the outdoor sport
                            // screen. AppConfig.useOutdoorTemp picks which screen, and the sport
                            // type is read from prefs.
                            if (com.telvaro.paobu.utils.AppConfig.useOutdoorTemp) {
                                OutdoorTempActivity.start(activity, PrefsUtils.read(activity, "sport_type"));
                            } else {
                                OutdoorMotionActivity.start(activity, PrefsUtils.read(activity, "sport_type"));
                            }
                            break;
                        case WRITE_READ:
                        case CAMERA:
                        case VIDEO:
                            // A null callback from showPermissionGuide is tolerated here.
                            if (callback != null) {
                                callback.onCancel();
                            }
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onConfirm() {
                    switch (dialogType) {
                        case LOCATION:
                            PermissionUtils.openAppSettings(activity);
                            break;
                        case LOCATION_GPS:
                            PermissionUtils.openGpsSettings(activity);
                            break;
                        case BATTERY_OPTIMIZATION:
                            BatteryUtils.requestIgnoreBatteryOptimizations(activity);
                            break;
                        case BACKGROUND_LAUNCH:
                            // If background launch is already allowed, confirming just closes the
                            // prompt without opening settings.
                            if (!PermissionUtils.isBackgroundLaunchAllowed(activity)) {
                                PermissionUtils.openBackgroundLaunchSettings(activity);
                            }
                            break;
                        case WRITE_READ:
                        case CAMERA:
                        case VIDEO:
                            PermissionUtils.openAppSettings(activity);
                            break;
                        default:
                            break;
                    }
                }
            });
            // The caller's tag is passed to show, unlike the null tag used by the other two
            // dialogs.
            dialog.show(activity.getSupportFragmentManager(), tag);
        }
    }

    /**
     * Receives the outcome of a prompt shown by showPermissionFlow. Within this class only
     * onCancel is called, for the storage, camera and video types.
     */
    public interface ConfirmCallback {
        void onCancel();

        void onConfirm();
    }

    /**
     * Selects the button actions in showPermissionFlow. EXTRA is the starting value, and it
     * remains only when the array holds no permissions.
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
        EXTRA;
    }
}
