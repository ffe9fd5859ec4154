/*
 * Base activity for workout screens: it binds a data-binding layout, speaks workout reports
 * through the application's TtsController, handles storage permission prompts and share dialogs,
 * and styles the status bar icons. onCreate patches the orientation on API 26 when needed, then
 * calls the subclass's initViews, inflates the layout from getBindingConfig and calls init.
 * initTts reads the voice preferences into the protected *Enabled flags and into the broadcast
 * rate and type. broadcastSportStatus and broadcastSportStatusFull use those values to decide when
 * to speak, and buildBroadcastText or buildBroadcastTextFull pick the items that go into the
 * sentence. Storage permission results come back through onRequestPermissionsResult and
 * onActivityResult, and both check for permissionRequestCode.
 */
package com.telvaro.paobu.databinding;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.tts.client.SpeechSynthesizer;
import com.share.common.utils.PermissionUtils;
import com.share.common.utils.ThreadManager;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bluetooth.CommandUtil;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.custom.TouchTracker;
import com.telvaro.paobu.dialog.ConfirmDialogFragment;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.service.BluetoothConnectService;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.SportVoiceBroadcaster;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.tts.control.TtsController;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.RomUtils;
import com.telvaro.paobu.utils.hook.PermissionsHelperProxy;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.PermissionRequest;
import pub.devrel.easypermissions.helper.BaseSupportPermissionsHelper;

import com.telvaro.paobu.utils.ActivityUtils;

/**
 * Subclasses supply the layout and bound variables through getBindingConfig and can use initViews
 * and init, which onCreate calls once each, before and after initDataBinding.
 */
public abstract class BaseSportActivity extends AppCompatActivity {
    /**
     * Created in initDataBinding, then unbound and cleared in onDestroy; it is null before
     * initDataBinding runs and after onDestroy.
     */
    private ViewDataBinding binder;
    protected boolean speedEnabled;//是否开启平均速度
    protected boolean velocityEnabled;//是否报配速
    protected boolean heartRateEnabled;//是否报心率
    protected boolean distanceEnabled;//是否报距离
    protected boolean rotationRateEnabled;//是否报转速
    protected boolean usedTimeEnabled;//是否报跑步时长
    protected boolean caloriesEnabled;//是否报消耗的热量
    protected boolean stepsEnabled;//是否播报步数
    /**
     * Simple name of the concrete subclass, set in the constructor and used as the log tag.
     */
    public final String tag;
    protected boolean landEnabled;//是否播报下坡
    protected boolean completedTimesEnabled;//是否报完成次数
    protected boolean soarEnabled;//是否播报上坡
    protected boolean stopSportEnabled;//完成后是否报完成项目
    /**
     * Debug-only warning label built lazily by getDataBinding; it stays null in non-debuggable
     * builds.
     */
    private TextView warningView;
    protected String broadcastContent;//广播的内容
    public SportVoiceBroadcaster sportRecorder;//播报记录及工具类
    protected boolean broadcastEnabled;//是否可以播报的标志（每公里、每完成次数、每分钟可用区分）
    protected String broadcastRate;//播报的频率（每公里、每完成次数、每分钟）
    protected int broadcastType;//播报的类型（距离、时间、次数）

    /**
     * Permissions checked by checkStoragePermission and by the permission callbacks; the
     * constructor picks them by API level.
     */
    protected String[] storagePermissions;
    /**
     * Only showOpenGpsDialog assigns it; the GPS button handlers and dismissShareDialog dismiss
     * whatever dialog it holds.
     */
    private AlertDialog alertDialog;
    /**
     * Storage permission dialog from requestStoragePermission; its cancel button and
     * dismissPermissionDialog both set it back to null.
     */
    protected ConfirmDialogFragment permissionDialog;
    /**
     * Request code passed to requestPermissions and to the all-files settings screen, so
     * onRequestPermissionsResult and onActivityResult can tell their own results apart.
     */
    protected final int permissionRequestCode;
    /**
     * Static so that the instance initializer of requiredPermissions can read it;
     * filterDeniedPermissions compares permissions against it.
     */
    private static String backgroundLocationPermission;
    /**
     * The constructor sets it to true and this class never changes it, so filterDeniedPermissions
     * keeps the background location permission like any other.
     */
    private boolean backgroundLocationAllowed;

    /**
     * Created in initDataBinding; dispatchTouchEvent passes every event to it, so it relies on
     * initDataBinding having run before touches arrive.
     */
    private TouchTracker touchTracker;

    /**
     * When true, distance-interval announcements (broadcast type 1) are skipped by both broadcast
     * methods; it is set from outside through setSkipDialog.
     */
    private boolean skipDialog;

    static {
        // Static initialization finishes before any instance is built, so the array below gets
        // this value and not null.
        backgroundLocationPermission = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
    }

    /**
     * Default permission set for subclasses; its last entry comes from the static field assigned
     * above.
     */
    protected String[] requiredPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            backgroundLocationPermission};

    /**
     * Loading dialog from showLoadingDialog; dismissLoadingDialog closes it and clears the field.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * These defaults mean nothing is spoken until initTts runs. broadcastEnabled is false, so both
     * broadcastSportStatus methods return at once, and a broadcastType of -1 matches none of the
     * interval types 1, 2 or 3.
     */
    public BaseSportActivity() {
        this.tag = this.getClass().getSimpleName();
        this.permissionRequestCode = 1000001;
        this.backgroundLocationAllowed = true;
        // From API 30 (R) only MANAGE_EXTERNAL_STORAGE is checked, and it is granted through a
        // settings screen, not the runtime dialog. Older releases check the two classic storage
        // permissions.
        storagePermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
                new String[] { Manifest.permission.MANAGE_EXTERNAL_STORAGE}
                : new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        this.broadcastRate = "";
        this.broadcastType = -1;
        this.broadcastEnabled = false;
        this.broadcastContent = "";
    }

    /**
     * Called from onCreate before initDataBinding, so getDataBinding still returns null inside it.
     */
    protected abstract void initViews();

    /**
     * Click handlers for showFullScreenSharePopup: each passes its ShareChannel to shareToChannel,
     * then dismisses the dialog.
     */
    private void onShareWechatClick(AlertDialog dialog, View view) {
        this.shareToChannel(ShareChannelEvent.ShareChannel.WECHAT);
        dialog.dismiss();
    }

    private void onShareWechatFriendClick(AlertDialog dialog, View view) {
        this.shareToChannel(ShareChannelEvent.ShareChannel.WECHAT_FRIEND);
        dialog.dismiss();
    }

    private void onShareQqClick(AlertDialog dialog, View view) {
        this.shareToChannel(ShareChannelEvent.ShareChannel.QQ);
        dialog.dismiss();
    }

    private void onShareQzoneClick(AlertDialog dialog, View view) {
        this.shareToChannel(ShareChannelEvent.ShareChannel.QZONE);
        dialog.dismiss();
    }

    private void onShareSinaClick(AlertDialog dialog, View view) {
        this.shareToChannel(ShareChannelEvent.ShareChannel.SINA);
        dialog.dismiss();
    }

    private void onSavePhotoClick(AlertDialog dialog, View view) {
        this.shareToChannel(ShareChannelEvent.ShareChannel.SAVE_PHOTO);
        dialog.dismiss();
    }

    /**
     * Confirm stores 1 in arg1 and cancel stores 0. handleMessage is called directly, so the
     * handler runs synchronously on the click thread, not through the message queue, and finishes
     * before the dialog closes.
     */
    private void onGpsConfirmClick(Message message, Handler handler, View view) {
        message.arg1 = 1;
        handler.handleMessage(message);
        this.alertDialog.dismiss();
    }

    private void onGpsCancelClick(Message message, Handler handler, View view) {
        message.arg1 = 0;
        handler.handleMessage(message);
        this.alertDialog.dismiss();
    }

    private static void dismissOnClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Click handlers for showShareDialogWithSavePhoto; they behave like the onShare*Click group
     * above.
     */
    private void onShareWechat(AlertDialog dialog, View view) {
        this.shareToChannel(ShareChannelEvent.ShareChannel.WECHAT);
        dialog.dismiss();
    }

    private void onShareWechatFriend(AlertDialog dialog, View view) {
        this.shareToChannel(ShareChannelEvent.ShareChannel.WECHAT_FRIEND);
        dialog.dismiss();
    }

    private void onShareQq(AlertDialog dialog, View view) {
        this.shareToChannel(ShareChannelEvent.ShareChannel.QQ);
        dialog.dismiss();
    }

    private void onShareQzone(AlertDialog dialog, View view) {
        this.shareToChannel(ShareChannelEvent.ShareChannel.QZONE);
        dialog.dismiss();
    }

    private void onShareSina(AlertDialog dialog, View view) {
        this.shareToChannel(ShareChannelEvent.ShareChannel.SINA);
        dialog.dismiss();
    }

    private void onSavePhoto(AlertDialog dialog, View view) {
        this.shareToChannel(ShareChannelEvent.ShareChannel.SAVE_PHOTO);
        dialog.dismiss();
    }

    private static void dismissOnCancelClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Used by showShareDialog. These post a ShareChannelEvent on the default EventBus instead of
     * calling shareToChannel, so a subscriber registered elsewhere handles the chosen channel.
     */
    private static void postWechatShare(AlertDialog dialog, View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.WECHAT));
        dialog.dismiss();
    }

    private static void postWechatFriendShare(AlertDialog dialog, View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.WECHAT_FRIEND));
        dialog.dismiss();
    }

    private static void postQqShare(AlertDialog dialog, View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.QQ));
        dialog.dismiss();
    }

    private static void postQzoneShare(AlertDialog dialog, View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.QZONE));
        dialog.dismiss();
    }

    private static void postSinaShare(AlertDialog dialog, View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.SINA));
        dialog.dismiss();
    }

    private static void postSavePhotoShare(AlertDialog dialog, View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ShareChannelEvent(ShareChannelEvent.ShareChannel.SAVE_PHOTO));
        dialog.dismiss();
    }

    /**
     * True only on API 26 exactly, not 27, and only when the window's theme is translucent or
     * floating.
     */
    private boolean needsOreoOrientationFix() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O && this.isTranslucentActivity();
    }

    /**
     * Sets or clears the extra status-bar dark-mode flag through Window.setExtraFlags(value,
     * mask), found by reflection. Dark passes the flag as both value and mask; light passes 0 with
     * the flag as mask, so only that bit is cleared. Returns false when the window is null or when
     * the class, field or method is missing.
     */
    private boolean setMiuiStatusBarDark(final Activity activity, final boolean darkMode) {
        final Window window = activity.getWindow();
        boolean result = true;
        if (window != null) {
            final Class<? extends Window> windowClass = window.getClass();
            try {
                final Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                // The field is static, so the object passed to getInt is ignored.
                final int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                final Method setExtraFlags = windowClass.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                if (darkMode) {
                    setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);
                }
                else {
                    setExtraFlags.invoke(window, 0, darkModeFlag);
                }
            }
            catch (Exception e) {
                return false;
            }
            try {
                // Once the MIUI flag is applied, the result is true even if the visibility call
                // below throws. Each call replaces all visibility flags.
                if (RomUtils.isMiuiV5()) {
                    if (darkMode) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                    else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
                return result;
            }
            catch (Exception ex2) {
                return result;
            }
        }
        return false;
    }

    /**
     * Same as setMiuiStatusBarDark, but the matched branch also sets the status bar color: white
     * when dark, statusBgColor otherwise. The color is applied to this activity's own window.
     */
    private boolean setMiuiStatusBarDarkWithColor(final Activity activity, final boolean darkMode, final int statusBgColor) {
        final Window window = activity.getWindow();
        boolean result = true;
        if (window != null) {
            final Class<? extends Window> windowClass = window.getClass();
            try {
                final Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                final int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                final Method setExtraFlags = windowClass.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                if (darkMode) {
                    setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);
                }
                else {
                    setExtraFlags.invoke(window, 0, darkModeFlag);
                }
            }
            catch (Exception e) {
                return false;
            }
            try {
                if (RomUtils.isMiuiV5()) {
                    if (darkMode) {
                        this.getWindow().setStatusBarColor(Color.rgb(255, 255, 255));
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                    else {
                        this.getWindow().setStatusBarColor(statusBgColor);
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
                return result;
            }
            catch (Exception ex2) {
                return result;
            }
        }
        return false;
    }

    /**
     * Toggles one bit in the private meizuFlags field of the window's LayoutParams and then
     * reapplies the attributes. With an illustrative bit 0x200, a current value 0x100 becomes
     * 0x300 in dark mode, and 0x300 becomes 0x100 in light mode. A null activity or any reflection
     * failure, including missing fields, returns false.
     */
    private boolean setMeizuStatusBarDark(final Activity activity, final boolean darkMode) {
        boolean result = true;
        if (activity != null) {
            try {
                final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                final Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                final Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(result);
                meizuFlags.setAccessible(result);
                // The flag is a static constant, so getInt takes null.
                final int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (darkMode) {
                    value |= bit;
                }
                else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Editing the LayoutParams object alone changes nothing on screen; setAttributes
                // pushes it back to the window.
                activity.getWindow().setAttributes(lp);
                return result;
            } catch (Exception e) {
                result=false;
            }
        }
        return false;
    }

    /**
     * Same bit toggle as setMeizuStatusBarDark, then sets the status bar to white when dark and to
     * statusBgColor otherwise. The color is set only when the reflection succeeds.
     */
    private boolean setMeizuStatusBarDarkWithColor(final Activity activity, final boolean darkMode, final int statusBgColor) {
        boolean result = true;
        if (activity != null) {
            try {
                final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                final Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                final Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(result);
                meizuFlags.setAccessible(result);
                final int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (darkMode) {
                    value |= bit;
                }
                else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                activity.getWindow().setAttributes(lp);
                activity.getWindow().setStatusBarColor(darkMode ? Color.rgb(255, 255, 255) : statusBgColor);
                return result;
            } catch (Exception e) {
                result=false;
            }
        }
        return false;
    }

    /**
     * Forces mActivityInfo.screenOrientation to unspecified so that Activity.onCreate on API 26
     * does not reject a translucent window that declares a fixed orientation. For that reason it
     * must run before super.onCreate. If the private field is missing, it logs the error and
     * returns false.
     */
    private boolean fixOrientation() {
        try {
            final Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo)field.get(this);
            // SCREEN_ORIENTATION_UNSPECIFIED is what the API 26 check accepts for translucent
            // windows. This edits the activity's own live ActivityInfo.
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (API 23) gives dark icons. Both branches
     * replace the whole visibility flag set, so 0 also clears any layout flags set earlier.
     */
    private void setDefaultStatusBarDark(final Activity activity, final boolean darkMode) {
        if (darkMode) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * setStatusBarColor needs API 21, and the lint suppression hides that check, so callers must
     * reach this method only on such devices.
     */
    @SuppressLint("NewApi")
    private void setDefaultStatusBarDarkWithColor(final Activity activity, final boolean darkMode, final int statusBgColor) {
        if (darkMode) {
            activity.getWindow().setStatusBarColor(Color.rgb(255, 255, 255));
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        else {
            activity.getWindow().setStatusBarColor(statusBgColor);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Reads the platform's internal Window styleable array by reflection, resolves it against this
     * activity's theme and passes it to the hidden static ActivityInfo.isTranslucentOrFloating.
     * Any failure prints the stack trace and yields false, which skips the orientation patch.
     */
    private boolean isTranslucentActivity() {
        boolean result = false;
        try {
            final Class<?> cls = Class.forName("com.android.internal.R$styleable");
            final TypedArray o = this.obtainStyledAttributes((int[])cls.getField("Window").get(null));
            final Method translucentOrFloating = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    new Class[] { TypedArray.class });
            translucentOrFloating.setAccessible(true);
            result = (boolean)translucentOrFloating.invoke(null, new Object[] { o });
            translucentOrFloating.setAccessible(false);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Installed as the cancel callback by hookPermissionRequest.
     */
    private void finishActivity() {
        this.finish();
    }

    /**
     * Both wrappers forward to CommandUtil.sendCommand unchanged; they give the worker-thread
     * lambdas below a static target.
     */
    private static void sendBluetoothPacket(BluetoothConnectService o, byte[] bytes, String address) {
        CommandUtil.sendCommand(o, bytes, address);
    }

    private static void sendBluetoothPacketAsync(BluetoothConnectService o, byte[] bytes, String address) {
        CommandUtil.sendCommand(o, bytes, address);
    }

    /**
     * Always sends through the worker thread, with byteCommand fixed to true.
     */
    protected void sendBluetoothData(final BluetoothConnectService byteService, final byte[] sendBuffer, final String deviceAddress) {
        this.sendBluetoothDataAsync(byteService, sendBuffer, deviceAddress, true);
    }

    @SuppressLint("NewApi")
    protected void sendBluetoothDataAsync(final BluetoothConnectService byteService, final byte[] sendBuffer, final String deviceAddress, final boolean byteCommand) {
        // The send runs on ThreadManager's work thread, not on the caller's thread.
        ThreadManager.getInstance().runOnWorkThread(() -> {
            BaseSportActivity.sendBluetoothPacketAsync(byteService, sendBuffer, deviceAddress);
        });
    }

    @SuppressLint("NewApi")
    protected void sendBluetoothDataInBackground(final byte[] bytes, final String deviceAddress, final BluetoothConnectService o) {
        ThreadManager.getInstance().runOnWorkThread(() -> {
            BaseSportActivity.sendBluetoothPacket(o, bytes, deviceAddress);
        });
    }

    @SuppressLint("NewApi")
    protected void sendBluetoothDataDirect(final BluetoothConnectService o, final byte[] bytes, final String deviceAddress) {
        CommandUtil.sendCommand(o, bytes, deviceAddress);
    }

    /**
     * From API 30 the passed list is not used; the storage settings dialog is shown instead, since
     * MANAGE_EXTERNAL_STORAGE cannot be requested through the runtime dialog. Below API 30 the
     * denied permissions are requested with permissionRequestCode, and the answer arrives in
     * onRequestPermissionsResult.
     */
    public void requestDeniedPermissions(final String[] deniedPermissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestStoragePermission();
        } else {
            requestPermissions(deniedPermissions, permissionRequestCode);
            return;
        }
    }

    /**
     * Speaks the start countdown only when all of these hold: a broadcast rate is stored,
     * voice_broadcast is on (default true), a TtsController exists and start_sport is on (default
     * true). Speed is set to 3 before speaking, slower than the 5 used for workout reports.
     */
    protected void startCountdownBroadcast() {
        if (!CommonUtils2.isNullOrEmpty(com.telvaro.paobu.utils.PreferenceUtils.getString4(this, "broadcast_rate")) && PreferenceUtils.getBoolean(this, "voice_broadcast", true) && SHUAApplication.getTtsController() != null) {
            final TtsController instance = SHUAApplication.getTtsController();
            final Map<String, String> params = new HashMap<String, String>();
            params.put(SpeechSynthesizer.PARAM_SPEED, "3");
            instance.setParams(params);
            if (!PreferenceUtils.getBoolean(this, "start_sport", true)) {
                return;
            }
            if (com.telvaro.paobu.utils.PreferenceUtils.getBoolean(this, "voice_broadcast", true)) {
                // Language code "zh" selects the first countdown text; every other language gets
                // the second.
                if (com.telvaro.paobu.utils.CommonUtils2.getLanguageCode(this).equals("zh")) {
                    instance.speak( "3,2,1,购!");
                } else {
                    instance.speak("three,two,one,购!");
                }
            }
        }
    }


    /**
     * Speaks any text at speed 5, but only when a broadcast rate is stored and voice_broadcast is
     * on. Without a TtsController it does nothing.
     */
    protected void broadcastText(final String strBroadContent) {
        if (CommonUtils2.isNullOrEmpty(com.telvaro.paobu.utils.PreferenceUtils.getString4(this, "broadcast_rate")) || !com.telvaro.paobu.utils.PreferenceUtils.getBoolean(this, "voice_broadcast", true)) {
            return;
        }
        if (SHUAApplication.getTtsController() != null) {
            final Map<String, String> params = new HashMap<String, String>();
            params.put(SpeechSynthesizer.PARAM_SPEED, "5");
            SHUAApplication.getTtsController().setParams(params);
            SHUAApplication.getTtsController().speak(strBroadContent);
        }
    }

    /**
     * Sends a command looked up by name through CommandUtil, on the caller's thread.
     */
    protected void sendDeviceCommand(final String s, final BluetoothConnectService o, final String deviceAddress) {
        Log.i("dsadsadasd",s);
        CommandUtil.sendNamedCommand(s, o, deviceAddress);
    }



    /**
     * Looks up checkSelfPermission by reflection on the runtime class and returns its int. Any
     * failure returns -1, which equals PackageManager.PERMISSION_DENIED, so
     * filterDeniedPermissions then treats the permission as denied.
     */
    protected int checkSelfPermissionCompat(final String s) {
        try {
            return (int)this.getClass()
                    .getMethod("checkSelfPermission", String.class)
                    .invoke(this, s);
        } catch (Throwable t) {
            return -1;
        }
    }
    /**
     * Turns a dialog into a bottom sheet. Clearing the decor padding lets the MATCH_PARENT width
     * reach the screen edges, the gravity pins the sheet to the bottom, and BottomDialog_Animation
     * supplies the slide animation. Callers in this class apply it after create() and before
     * show(). Touching outside cancels the dialog even when the layout params are null.
     */
    protected void setBottomDialogStyle(final android.app.Dialog alertDialog) {
        final android.view.Window window = alertDialog.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            final android.view.WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.gravity = Gravity.BOTTOM;
                window.setAttributes(attributes);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.BottomDialog_Animation);
            }
            alertDialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * The view hierarchy handles the event first and its result is returned unchanged;
     * touchTracker only observes.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        final boolean dispatchTouchEvent = super.dispatchTouchEvent(motionEvent);
        this.touchTracker.track(this, motionEvent);
        return dispatchTouchEvent;
    }

    /**
     * Returns true when nothing needs requesting: target SDK below 23, a null or empty denied
     * list, or any failure. Returns false after calling requestPermissions with request code 0.
     * Because 0 is not permissionRequestCode, onRequestPermissionsResult here does nothing with
     * that answer beyond calling super.
     */
    @TargetApi(value = 23)
    protected boolean requestPermissionsIfNeeded(final String... array) {
        try {
            if (this.getApplicationInfo().targetSdkVersion < 23) {
                return true;
            }
            final List<String> deniedPermissions = this.filterDeniedPermissions(array);
            if (deniedPermissions == null) {
                return true;
            }
            if (deniedPermissions.size() <= 0) {
                return true;
            }
            try {
                this.getClass()
                        .getMethod("requestPermissions", new Class[] { String[].class, Integer.TYPE })
                        .invoke(this, deniedPermissions.toArray(new String[deniedPermissions.size()]), 0);
                return false;
            } catch (Throwable t) {
                return true;
            }
        } catch (Throwable t2) {
            t2.printStackTrace();
            return true;
        }
    }

    /**
     * Dismisses whatever alertDialog holds. In this class only showOpenGpsDialog assigns it; the
     * share dialogs keep their own local references.
     */
    public void dismissShareDialog() {
        if (this.alertDialog != null) {
            this.alertDialog.dismiss();
        }
    }

    /**
     * Closes the loading dialog and drops the reference, so a second call does nothing; exceptions
     * from close are ignored.
     */
    public void dismissLoadingDialog() {
        try {
            if (mLoadingDialog!= null) {
                mLoadingDialog.close();
                mLoadingDialog = null;
            }
        } catch (Exception ex) {}
    }

    /**
     * Like setBottomDialogStyle, but the width is the pixel screen width from DisplayUtils instead
     * of MATCH_PARENT.
     */
    protected void setFullWidthBottomDialogStyle(final AlertDialog alertDialog) {
        final android.view.Window window = alertDialog.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            final WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.width = DisplayUtils.getScreenWidth(this);
                attributes.gravity = Gravity.BOTTOM;
                window.setAttributes(attributes);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.BottomDialog_Animation);
            }
            alertDialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Clearing the field makes a repeated call do nothing.
     */
    protected void dismissPermissionDialog() {
        if (this.permissionDialog != null) {
            this.permissionDialog.dismiss();
            this.permissionDialog = null;
        }
    }

    /**
     * Routes by RomUtils.getRomType: 1 goes to the MiuiWindowManager flag path, 2 to the
     * meizuFlags path and 3 to the plain light-status-bar flag. Any other value changes nothing.
     * The helpers' success results are discarded.
     */
    public void applyStatusBarDark(final Activity activity, final boolean darkMode) {
        Log.e("厂商型号",RomUtils.getRomType()+"");
        int i = RomUtils.getRomType();
        if(i==1){
            this.setMiuiStatusBarDark(activity, darkMode);
        }else if(i==2){
            this.setMeizuStatusBarDark(activity, darkMode);
        }else if(i == 3){
            this.setDefaultStatusBarDark(activity, darkMode);
        }
    }

    /**
     * Replaces the private mHelper of an EasyPermissions PermissionRequest with a
     * PermissionsHelperProxy that wraps the original, and sets a cancel callback that finishes
     * this activity. It has to run before the request is executed for the proxy to take effect. If
     * the field is missing or has another type, the exception is swallowed and the request keeps
     * its original helper.
     */
    protected void hookPermissionRequest(final PermissionRequest permissionRequest) {
        try {
            Field requestField = permissionRequest.getClass().getDeclaredField("mHelper");
            requestField.setAccessible(true);
            BaseSupportPermissionsHelper s = (BaseSupportPermissionsHelper) requestField.get(permissionRequest);
            PermissionsHelperProxy helper = new PermissionsHelperProxy(s);
            helper.setCancelCallback(() -> this.finishActivity());
            requestField.set(permissionRequest, helper);
        } catch (Exception e) {}
    }

    /**
     * Same routing as applyStatusBarDark, using the variants that also set the status bar color.
     */
    public void applyStatusBarDarkWithColor(final Activity activity, final boolean darkMode, final int statusBgColor) {
        int i = RomUtils.getRomType();
        if(i==1){
            this.setMiuiStatusBarDarkWithColor(activity, darkMode, statusBgColor);
        }else if(i==2){
            this.setMeizuStatusBarDarkWithColor(activity, darkMode, statusBgColor);
        }else if(i==3){
            this.setDefaultStatusBarDarkWithColor(activity, darkMode, statusBgColor);
        }

    }

    /**
     * Returns an empty list when the target SDK is below 23, and null when any check throws. A
     * permission is kept when it is not granted (checkSelfPermissionCompat returns something other
     * than 0, PERMISSION_GRANTED) or when a rationale should be shown. For example, a granted
     * permission whose rationale call returns false is left out.
     */
    @TargetApi(value = 23)
    protected List<String> filterDeniedPermissions(final String[] array) {
        try {
            final List<String> list = new ArrayList<String>();
            if (this.getApplicationInfo().targetSdkVersion < 23) {
                return list;
            }
            for (final String s : array) {
                if ((this.checkSelfPermissionCompat(s) != 0 || this.shouldShowRequestRationale(s)) && (this.backgroundLocationAllowed
                        || !BaseSportActivity.backgroundLocationPermission.equals(s)) )
                {
                    list.add(s);
                }
            }
            return list;
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }
    public void setSkipDialog(boolean skipDialog) {
        this.skipDialog = skipDialog;
    }

    /**
     * Called once from initDataBinding; the config supplies the layout id, the view-model variable
     * id, the view model itself and any extra variables.
     */
    protected abstract DataBindingConfig getBindingConfig();

    /**
     * Hook called from onCreate after the binding exists; empty by default.
     */
    protected void init() {
    }

    /**
     * Returns the binding, which is null before initDataBinding and after onDestroy. In debuggable
     * builds, the first call made while a binding exists builds a faint warning label naming the
     * subclass. Later calls skip this because warningView is then non-null.
     */
    protected ViewDataBinding getDataBinding(){
        if (isDebuggable() && binder != null && warningView == null) {
            warningView = new TextView(getApplicationContext());
            warningView.setAlpha(0.4f);
            // Adds 24px at the sides and bottom and 64px at the top to the label's existing
            // padding.
            warningView.setPadding(warningView.getPaddingLeft() + 24,
                    warningView.getPaddingTop() + 64, warningView.getPaddingRight() + 24,
                    warningView.getPaddingBottom() + 24);
            warningView.setGravity(Gravity.CENTER_HORIZONTAL);
            warningView.setTextSize(10.0F);
            warningView.setBackgroundColor(0xffffffff);
            String string = getString(R.string.databinding_warning,getClass().getSimpleName());
            warningView.setText(string);
        }
        return binder;
    }

    /**
     * Builds the comma-led list of report items for the voice broadcast. While the workout runs,
     * the item already stated by the interval lead-in is left out: time when broadcastType is 2,
     * distance when it is 1, completed times when it is 3. At the end, every enabled item is
     * included. Empty strings and a zero distance are skipped. Rotation is spoken only when
     * SHUAApplication.deviceType is not "t", and steps only when it is.
     */
    protected String buildBroadcastText(boolean isStopSport, int i, double distance, double strCalories, String heartRate, String rotationRate, String speedPerHour, String steps, String completedTimes) {
        List<String> strList = new ArrayList<>();

        if (!isStopSport) {
            if (usedTimeEnabled && broadcastType != 2) {
                strList.add(getText(R.string.str_broad_use_time) + CommonUtils2.formatDurationLocalized(this,i,4));
            }
            if (distanceEnabled && broadcastType != 1) {
                // A distance of exactly 0 adds nothing; a value such as 1.5 is read out through
                // String.valueOf as "1.5".
                if (distance == 0) {
                } else {
                    strList.add(getText(R.string.str_broad_distance) + String.valueOf(distance) + getText(R.string.str_broad_kilometer));
                }
            }
            if (completedTimesEnabled && broadcastType != 3) {
                if (CommonUtils2.isNullOrEmpty(completedTimes)) {
                } else {
                    strList.add(getText(R.string.str_broad_already_finish) + completedTimes + getText(R.string.str_broad_complete_times));
                }
            }
        } else {
            if (usedTimeEnabled) {
                strList.add(getText(R.string.str_broad_use_time) + CommonUtils2.formatDurationLocalized(this,i,4));
            }
            if (distanceEnabled) {
                if (distance == 0) {
                } else {
                    strList.add(getText(R.string.str_broad_distance) + String.valueOf(distance) + getText(R.string.str_broad_kilometer));
                }
            }
            if (completedTimesEnabled) {
                if (CommonUtils2.isNullOrEmpty(completedTimes)) {
                } else {
                    strList.add(getText(R.string.str_broad_already_finish) + completedTimes + getText(R.string.str_broad_complete_times));
                }
            }
        }
        if (caloriesEnabled) {
            strList.add(getText(R.string.str_broad_consume).toString() + strCalories + getText(R.string.str_broad_calories));
        }
        // At the end, the pace gets a fixed literal prefix. During the run, speedPerHour is used
        // as passed, since broadcastSportStatus has already prefixed it for distance and time
        // intervals.
        if(isStopSport){
            if (speedEnabled) {
                if (!CommonUtils2.isNullOrEmpty(speedPerHour)) {
                    strList.add("平均配速"+speedPerHour);
                }
            }
        }else {
            if (speedEnabled) {
                if (!CommonUtils2.isNullOrEmpty(speedPerHour)) {
                    strList.add(speedPerHour);
                }
            }
        }
        if (heartRateEnabled) {
            if (CommonUtils2.isNullOrEmpty(heartRate)) {
            } else {
                strList.add("" + getText(R.string.str_broad_heart_rate) + heartRate + getText(R.string.str_broad_times_min));
            }
        }
        if (rotationRateEnabled) {
            if (CommonUtils2.isNullOrEmpty(rotationRate)) {
            } else {
                if (!"t".equalsIgnoreCase(SHUAApplication.deviceType)) {
                    strList.add("" + getText(R.string.str_broad_rpm) + rotationRate + getText(R.string.str_broad_rpm_min));
                }
            }
        }
        if ("t".equalsIgnoreCase(SHUAApplication.deviceType)) {
            if (stepsEnabled) {
                if (CommonUtils2.isNullOrEmpty(steps)) {
                } else {
                    strList.add("" + getText(R.string.str_broad_already_sport) + steps + getText(R.string.str_broad_step));
                }
            }
        }
        // Every item is preceded by a comma, so the result starts with one: items A and B give
        // ",A,B", and no items give "". Callers append the result after their own lead-in.
        String strBroadContent = "";
        for (int j = 0; j < strList.size(); j++) {
            strBroadContent += "," + strList.get(j);
        }
        return strBroadContent;
    }

    /**
     * Calls shouldShowRequestPermissionRationale by reflection; any failure returns false.
     */
    protected boolean shouldShowRequestRationale(final String s) {
        try {
            return (boolean)this.getClass()
                    .getMethod("shouldShowRequestPermissionRationale", String.class)
                    .invoke(this, s);
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Follows the same selection rules as buildBroadcastText, but
     * DeviceTypeUtil.isCurrentTreadmill decides between steps (treadmill) and cadence (other
     * devices). At the end of a workout, treadmills also add slope and pace, and other devices add
     * dragree and dragPower, each only when non-empty.
     */
    protected String buildBroadcastTextFull(boolean isStopSport, int i, double distance, double strCalories, String heartRate, String rotationRate, String speedPerHour, String steps, String completedTimes,String dragree,String dragPower,String slope,String velocity) {
        List<String> strList = new ArrayList<>();

        if (!isStopSport) {
            if (usedTimeEnabled && broadcastType != 2) {
                strList.add(getText(R.string.str_broad_use_time) + CommonUtils2.formatDurationLocalized(this,i,4));
            }
            if (distanceEnabled && broadcastType != 1 ) {
                if (distance == 0) {
                } else {
                    strList.add(getText(R.string.str_distance) + String.valueOf(distance) + getText(R.string.str_broad_kilometer));
                }
            }
            if (completedTimesEnabled && broadcastType != 3 ) {
                if (CommonUtils2.isNullOrEmpty(completedTimes)) {
                } else {
                    strList.add(getText(R.string.str_broad_already_finish) + completedTimes + getText(R.string.str_broad_complete_times));
                }
            }
        } else {
            if (usedTimeEnabled) {
                strList.add(getText(R.string.str_broad_use_time) + CommonUtils2.formatDurationLocalized(this,i,4));
            }
            if (distanceEnabled) {
                if (distance == 0) {
                } else {
                    strList.add(getText(R.string.str_distance) + String.valueOf(distance) + getText(R.string.str_broad_kilometer));
                }
            }
            if (completedTimesEnabled) {
                if (CommonUtils2.isNullOrEmpty(completedTimes)) {
                } else {
                    strList.add(getText(R.string.str_broad_already_finish) + completedTimes + getText(R.string.str_broad_complete_times));
                }
            }
        }
        if (caloriesEnabled) {
            strList.add(getText(R.string.str_broad_consume).toString() + strCalories + getText(R.string.str_broad_calories));
        }
        if (DeviceTypeUtil.isCurrentTreadmill()) {
            if (stepsEnabled) {
                if (CommonUtils2.isNullOrEmpty(steps)) {
                } else {
                    strList.add("" + getText(R.string.str_steps) + steps + getText(R.string.str_broad_step));
                }
            }
        }
        if (rotationRateEnabled) {
            if (CommonUtils2.isNullOrEmpty(rotationRate)) {
            } else {
                if (!DeviceTypeUtil.isCurrentTreadmill()) {
                    strList.add(getText(R.string.str_cadence)+ rotationRate);
                }
            }
        }
        if(isStopSport){
            if (speedEnabled) {
                if (!CommonUtils2.isNullOrEmpty(speedPerHour)) {
                    strList.add("平均速度"+velocity+"公里每小时");//平均速度
                }
            }
            if(DeviceTypeUtil.isCurrentTreadmill()){
                if (!CommonUtils2.isNullOrEmpty(slope)) {
                    strList.add("坡度"+ slope);//坡度
                }
                if (!CommonUtils2.isNullOrEmpty(speedPerHour)) {
                    strList.add("配速"+ speedPerHour);
                }
            }else {
                if (!CommonUtils2.isNullOrEmpty(dragree)) {
                    strList.add("阻力"+ dragree);//阻力
                }
                if (!CommonUtils2.isNullOrEmpty(dragPower)) {
                    strList.add("功率"+ dragPower);//功率
                }
            }
        }else {
            if (speedEnabled) {
                if (!CommonUtils2.isNullOrEmpty(speedPerHour)) {
                    strList.add("平均速度"+velocity+"公里每小时");//平均速度
                }
            }
        }
        if (heartRateEnabled) {
            if (CommonUtils2.isNullOrEmpty(heartRate)) {
            } else {
                strList.add("" + getText(R.string.str_broad_heart_rate) + heartRate);
            }
        }
        // Same comma-led join as buildBroadcastText.
        String strBroadContent = "";
        for (int j = 0; j < strList.size(); j++) {
            strBroadContent += "," + strList.get(j);
        }
        return strBroadContent;
    }
    /**
     * Returns null without showing anything when the activity is no longer usable. Otherwise it
     * builds a dialog with fixed success and failure texts, keeps it in mLoadingDialog for
     * dismissLoadingDialog, and shows it.
     */
    protected LoadingDialog showLoadingDialog(String loadingMsg){
        if (ActivityUtils.isActivityInvalid(this)) {
            return null;
        }
        String titleMsg = "加载成功";
        String errorMsg = "加载失败";
        mLoadingDialog = new LoadingDialog(this)
                .setSuccessText(titleMsg)
                .setFailedText(errorMsg)
                .setInterceptBack(true)
                .setLoadingText(loadingMsg);
        mLoadingDialog.show();
        return mLoadingDialog;
    }
    /**
     * Bottom share sheet whose entries call shareToChannel directly; when isNeedDrawPhoto is
     * false, the save-photo entry is hidden. Returns the shown dialog, or null when the activity
     * is invalid.
     */
    protected AlertDialog showFullScreenSharePopup(Activity activity, boolean isNeedDrawPhoto) {
        if (ActivityUtils.isActivityInvalid(activity)) {
            return null;
        }
        AlertDialog.Builder mBuilder;
        mBuilder = new AlertDialog.Builder(activity, R.style.style_bottom_dialog);
        View mView = LayoutInflater.from(activity).inflate(R.layout.layout_full_screen_share_popup_window, null);
        mBuilder.setView(mView);
        TextView shareToWechat = (TextView) mView.findViewById(R.id.tv_share_to_wechat);
        TextView shareToWeChatFriend = (TextView) mView.findViewById(R.id.tv_share_to_firend);
        TextView shareToQq = (TextView) mView.findViewById(R.id.tv_share_to_qq);
        TextView shareToQzone = (TextView) mView.findViewById(R.id.tv_share_to_qzone);
        TextView shareToSina = (TextView) mView.findViewById(R.id.tv_share_to_sina);
        TextView shareToPhoto = (TextView) mView.findViewById(R.id.tv_share_to_photo);
        if(!isNeedDrawPhoto){
            shareToPhoto.setVisibility(View.GONE);
        }
        // The dialog is created before the listeners so that each lambda can capture it and
        // dismiss it after handling the click.
        AlertDialog mAlertDialog = mBuilder.create();

        shareToWechat.setOnClickListener(v -> onShareWechatClick(mAlertDialog,v));

        shareToWeChatFriend.setOnClickListener(v -> onShareWechatFriendClick(mAlertDialog,v));

        shareToQq.setOnClickListener(v -> onShareQqClick(mAlertDialog,v));

        shareToQzone.setOnClickListener(v -> onShareQzoneClick(mAlertDialog,v));

        shareToSina.setOnClickListener(v -> onShareSinaClick(mAlertDialog,v));

        shareToPhoto.setOnClickListener(v -> onSavePhotoClick(mAlertDialog,v));
        setBottomDialogStyle(mAlertDialog);
        mAlertDialog.show();
        return mAlertDialog;
    }

    /**
     * Results from the all-files settings screen arrive here under permissionRequestCode. When the
     * storage permissions are no longer reported as denied (null), the storage dialog that
     * onConfirm left open is closed.
     */
    @Override
    protected void onActivityResult(final int n, final int n2, @Nullable final Intent intent) {
        super.onActivityResult(n, n2, intent);
        if (n == this.permissionRequestCode && PermissionUtils.getDeniedPermissions(this, storagePermissions) == null) {
            this.dismissPermissionDialog();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * fixOrientation runs before super.onCreate because the platform's orientation check happens
     * inside it. After that the order is fixed: initViews, then initDataBinding (content view and
     * touchTracker), then init.
     */
    @Override
    protected void onCreate(@Nullable final Bundle bundle) {
        if (this.needsOreoOrientationFix()) {
            Log.i(tag, "onCreate fixOrientation when Oreo, result = " + this.fixOrientation());
        }
        super.onCreate(bundle);
        this.initViews();
        this.initDataBinding();
        this.init();
    }

    /**
     * Assumes initDataBinding has run. The binder is unbound after super.onDestroy and then
     * cleared, so getDataBinding returns null afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.binder.unbind();
        this.binder = null;
    }

    /**
     * Only results under permissionRequestCode with storage still denied show the storage dialog
     * again. Granted storage, or any other request code (including the 0 used by
     * requestPermissionsIfNeeded), ends here.
     */
    @Override
    public void onRequestPermissionsResult(final int n, @NonNull final String[] array, @NonNull final int[] array2) {
        super.onRequestPermissionsResult(n, array, array2);
        String[] deniedPermissions = PermissionUtils.getDeniedPermissions(this, storagePermissions);
        if (n != this.permissionRequestCode || deniedPermissions == null) {
            return;
        }
        requestStoragePermission();
    }

    /**
     * The speaker defaults to "1" for null or empty input. Volume 15, speed 3 and pitch 5 are
     * fixed and passed as strings, as the Map<String, String> requires; the mix mode is high-speed
     * synthesis.
     */
    protected Map<String, String> buildTtsParams(final String spk) {
        final Map<String, String> map = new HashMap<String, String>();
        if (com.telvaro.paobu.utils.CommonUtils2.isNullOrEmpty(spk)) {
            map.put(SpeechSynthesizer.PARAM_SPEAKER, "1");
        } else {
            map.put(SpeechSynthesizer.PARAM_SPEAKER, spk);
        }
        map.put(SpeechSynthesizer.PARAM_VOLUME, "15");
        map.put(SpeechSynthesizer.PARAM_SPEED, "3");
        map.put(SpeechSynthesizer.PARAM_PITCH, "5");
        map.put(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_SYNTHESIZE);
        return map;
    }

    /**
     * Shows at most one such dialog at a time: while alertDialog is still showing, nothing
     * happens. The dialog cannot be dismissed with back or by touching outside, so the user must
     * press one of the two buttons, which report through handler.
     */
    protected void showOpenGpsDialog(final Handler handler) {
        if (this.alertDialog != null && this.alertDialog.isShowing()) {
            return;
        }
        final View inflate = LayoutInflater.from(this).inflate( R.layout.layout_dialog_open_gps, null);
        final Button button = (Button)inflate.findViewById(R.id.btn_dialog_connect_confirm);
        final Button button2 = (Button)inflate.findViewById(R.id.btn_dialog_connect_cancel);
        final TextView textView = (TextView)inflate.findViewById(R.id.tv_gps_dialog_title);
        textView.setText(R.string.str_open_bluetooth_tips);
        button.setText(R.string.str_allow);
        button2.setText(R.string.str_refuse);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);

        (this.alertDialog = builder.create()).setCancelable(false);
        this.alertDialog.setCanceledOnTouchOutside(false);
        this.alertDialog.show();
        final Window window = this.alertDialog.getWindow();
        // With a transparent window background only the inflated layout's own background shows.
        // These attributes are applied to the window after show().
        window.setBackgroundDrawableResource(android.R.color.transparent);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is the screen width less 40dp, 20dp per side: a 1080px screen at density 3
        // gives 1080 - 120 = 960px.
        attributes.width = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 40.0f);
        attributes.gravity = Gravity.CENTER_HORIZONTAL;
        window.setAttributes(attributes);
        // Both buttons share one Message; each click sets arg1 before handing it over.
        final Message message = new Message();
        button.setOnClickListener(v -> this.onGpsConfirmClick(message, handler, v));

        button2.setOnClickListener(v -> this.onGpsCancelClick(message, handler, v));
    }

    /**
     * Without a TtsController, only sportRecorder is created; every *Enabled flag, broadcastType
     * and broadcastEnabled keep their constructor values, so nothing is spoken. Otherwise it picks
     * the speaker from voice_type (0 gives "1", anything else "0"). When no rate is saved, it
     * stores a one-kilometer rate with type 1. It then reads every item flag and hands the whole
     * configuration to sportRecorder.
     */
    protected void initTts() {
        if (SHUAApplication.getTtsController() == null) {
            sportRecorder=new SportVoiceBroadcaster();
        } else {
            final TtsController instance = SHUAApplication.getTtsController();
            Log.d(tag,"AAAAAAAAAAAAAAAAAAAAA");
            new HashMap();
            final Map<String, String> map = (PreferenceUtils.getInt2(this, "voice_type") == 0) ? this.buildTtsParams("1") : this.buildTtsParams("0");
            instance.setParams((Map)map);
            SHUAApplication.setTtsController(instance);
            // After this seeding, broadcast_rate is non-empty, so the rate checks in
            // startCountdownBroadcast and broadcastText pass unless the preference is cleared
            // later.
            if (CommonUtils2.isNullOrEmpty(PreferenceUtils.getString4(this, "broadcast_rate"))) {
                PreferenceUtils.putString(this, "broadcast_rate", getText(R.string.str_one_kilometer).toString());
                PreferenceUtils.putInt(this, "broadcast_type", 1);
            }
            broadcastType = PreferenceUtils.getInt2(this, "broadcast_type");
            broadcastRate = PreferenceUtils.getString4(this, "broadcast_rate");
            if (!CommonUtils2.isNullOrEmpty(broadcastRate) && PreferenceUtils.getBoolean(this, "voice_broadcast", true)) {
                broadcastEnabled = true;
                // Type 1 keeps everything except the last two characters and appends the km text,
                // so the stored rate must end with exactly two unit characters. Types 2 and 3
                // rebuild the text from the extracted number plus the minute or times unit. For
                // example, a type-2 rate whose extracted number is "5" becomes "5" followed by the
                // minute text.
                String strToCalculate = CommonUtils2.extractNumber(broadcastRate);
                if (broadcastType == 1) {
                    broadcastRate = broadcastRate.substring(0, broadcastRate.length() - 2) + getText(R.string.km);
                } else if (broadcastType == 2) {
                    broadcastRate = strToCalculate + getText(R.string.min);
                } else if (broadcastType == 3) {
                    broadcastRate = strToCalculate + getText(R.string.str_times);
                }
            } else {
                broadcastEnabled = false;
            }
            // Each flag is true when its preference has never been written.
            usedTimeEnabled = PreferenceUtils.getBoolean(this, "used_time", true);
            caloriesEnabled = PreferenceUtils.getBoolean(this, "burn_calories", true);
            distanceEnabled = com.telvaro.paobu.utils.PreferenceUtils.getBoolean(this, "distance", true);
            completedTimesEnabled = com.telvaro.paobu.utils.PreferenceUtils.getBoolean(this, "completed_times", true);
            heartRateEnabled = com.telvaro.paobu.utils.PreferenceUtils.getBoolean(this, "heart_rate", true);
            rotationRateEnabled = com.telvaro.paobu.utils.PreferenceUtils.getBoolean(this, "rotation_rate", true);
            speedEnabled = com.telvaro.paobu.utils.PreferenceUtils.getBoolean(this, "speed_per_hour", true);
            velocityEnabled= PreferenceUtils.getBoolean(this,"velocity",true);
            stepsEnabled = com.telvaro.paobu.utils.PreferenceUtils.getBoolean(this, "steps", true);
            stopSportEnabled = com.telvaro.paobu.utils.PreferenceUtils.getBoolean(this, "stop_sport", true);
            landEnabled=PreferenceUtils.getBoolean(this,"land",true);
            soarEnabled=PreferenceUtils.getBoolean(this,"soar",true);
            if (sportRecorder == null) {
                sportRecorder = new SportVoiceBroadcaster();
            }
            sportRecorder.setBroadcastConfig(broadcastType, caloriesEnabled, distanceEnabled, speedEnabled, velocityEnabled, usedTimeEnabled, broadcastEnabled, rotationRateEnabled, heartRateEnabled, stepsEnabled, stopSportEnabled, landEnabled, soarEnabled,broadcastRate, instance);
        }
    }

    /**
     * Bottom share sheet whose entries post ShareChannelEvent on EventBus; a buttonFlag of 0 hides
     * save-photo. Nothing is returned, so the sheet closes only through its own entries or a touch
     * outside.
     */
    protected void showShareDialog(Activity activity, int buttonFlag) {
        if (ActivityUtils.isActivityInvalid(activity)) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.style_bottom_dialog);
        final View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_share_to_dialog, null);
        builder.setView(inflate);
        final TextView textView = (TextView)inflate.findViewById(R.id.tv_share_to_wechat);
        final TextView textView2 = (TextView)inflate.findViewById(R.id.tv_share_to_firend);
        final TextView textView3 = (TextView)inflate.findViewById(R.id.tv_share_to_qq);
        final TextView textView4 = (TextView)inflate.findViewById(R.id.tv_share_to_qzone);
        final TextView textView5 = (TextView)inflate.findViewById(R.id.tv_share_to_sina);
        final TextView textView6 = (TextView)inflate.findViewById(R.id.tv_share_to_photo);
        final TextView textView7 = (TextView)inflate.findViewById(R.id.tv_share_to_cancel);
        // Flag 0 hides the save-photo entry. Any other value shows it.
        switch (buttonFlag){
            case 0:
                textView6.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        final AlertDialog mAlertDialog = builder.create();
        textView.setOnClickListener(v -> BaseSportActivity.postWechatShare(mAlertDialog,v));

        textView2.setOnClickListener(v -> BaseSportActivity.postWechatFriendShare(mAlertDialog,v));
        textView3.setOnClickListener(v -> BaseSportActivity.postQqShare(mAlertDialog,v));

        textView4.setOnClickListener(v -> BaseSportActivity.postQzoneShare(mAlertDialog,v));
        textView5.setOnClickListener(v -> BaseSportActivity.postSinaShare(mAlertDialog,v));
        textView6.setOnClickListener(v -> BaseSportActivity.postSavePhotoShare(mAlertDialog,v));
        textView7.setOnClickListener(v -> BaseSportActivity.dismissOnClick(mAlertDialog,v));
        setBottomDialogStyle(mAlertDialog);
        mAlertDialog.show();
    }

    /**
     * DataBindingUtil.setContentView makes the layout the content view and returns its binding.
     * Setting the lifecycle owner lets LiveData bound in the layout update while the activity is
     * active. The view model is bound first, then each extra variable in SparseArray order. A
     * config with two extra entries makes two more setVariable calls, and an entry using the
     * view-model id would replace the view model.
     */
    protected void initDataBinding() {
        final DataBindingConfig bindingConfig = this.getBindingConfig();
        final ViewDataBinding binding = DataBindingUtil.setContentView(this, bindingConfig.getLayoutId());
        binding.setLifecycleOwner(this);
        binding.setVariable(bindingConfig.getVmVariableId(), bindingConfig.getStateViewModel());
        final SparseArray<Object> variables = bindingConfig.getVariables();
        for (int i = 0; i < variables.size(); ++i) {
            binding.setVariable(variables.keyAt(i), variables.valueAt(i));
        }
        this.binder = binding;
        // touchTracker is created here, after the content view is set, and dispatchTouchEvent
        // relies on that.
        this.touchTracker = new TouchTracker();
    }

    /**
     * Same sheet as showShareDialog, but the entries call shareToChannel directly instead of
     * posting an event, and an isNeedSavePhoto of false hides the save-photo entry.
     */
    protected void showShareDialogWithSavePhoto(Activity activity,boolean isNeedSavePhoto) {
        if (ActivityUtils.isActivityInvalid(activity)) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity , R.style.style_bottom_dialog);
        final View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_share_to_dialog, null);
        builder.setView(inflate);
        final TextView textView = (TextView)inflate.findViewById(R.id.tv_share_to_wechat);
        final TextView textView2 = (TextView)inflate.findViewById(R.id.tv_share_to_firend);
        final TextView textView3 = (TextView)inflate.findViewById(R.id.tv_share_to_qq);
        final TextView textView4 = (TextView)inflate.findViewById(R.id.tv_share_to_qzone);
        final TextView textView5 = (TextView)inflate.findViewById(R.id.tv_share_to_sina);
        final TextView textView6 = (TextView)inflate.findViewById(R.id.tv_share_to_photo);
        final TextView textView7 = (TextView)inflate.findViewById(R.id.tv_share_to_cancel);
        if(!isNeedSavePhoto){
            textView6.setVisibility(View.GONE);
        }
        final AlertDialog mAlertDialog = builder.create();
        textView.setOnClickListener(v -> onShareWechat(mAlertDialog,v));

        textView2.setOnClickListener(v -> onShareWechatFriend(mAlertDialog,v));
        textView3.setOnClickListener(v -> onShareQq(mAlertDialog,v));
        textView4.setOnClickListener(v -> onShareQzone(mAlertDialog,v));
        textView5.setOnClickListener(v -> onShareSina(mAlertDialog,v));
        textView6.setOnClickListener(v -> onSavePhoto(mAlertDialog,v));
        textView7.setOnClickListener(v -> BaseSportActivity.dismissOnCancelClick(mAlertDialog,v));
        setBottomDialogStyle(mAlertDialog);
        mAlertDialog.show();
    }

    /**
     * Shows the storage explanation dialog. On API 30 and above, confirm opens the all-files
     * access screen for this package with permissionRequestCode, and the result returns to
     * onActivityResult; older releases open the app details settings. Confirm leaves the dialog
     * open; cancel closes it and clears the field, and onSubClick does nothing.
     */
    protected void requestStoragePermission() {
        permissionDialog = PermissionDialogManager.showStorageDialog(this, new ConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onCancel() {
                permissionDialog.dismiss();
                permissionDialog = null;
            }

            @Override
            public void onConfirm() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, permissionRequestCode);
                } else {
                    PermissionSettingsHelper.openAppDetailsSettings(BaseSportActivity.this);
                }
            }

            @Override
            public void onSubClick() {
            }
        });
    }
    /**
     * Tests bit 0x2 of the application's flags, read from the application context's
     * ApplicationInfo; a null ApplicationInfo gives false.
     */
    public boolean isDebuggable() {
        return this.getApplicationContext().getApplicationInfo() != null && (this.getApplicationContext().getApplicationInfo().flags & 0x2) != 0x0;
    }

    /**
     * Does nothing until initTts has enabled broadcasting and a TtsController exists. When the
     * workout stops and stop_sport is on, the current speech is cut off and a finish summary of
     * every enabled item is spoken. Otherwise the call speaks only on an interval boundary for
     * broadcastType. When stop_sport is off, a stop call also goes through this interval path.
     */
    protected void broadcastSportStatus(boolean isStopSport, int i, double distance, double strCalories, String heartRate, String rotationRate, String speedPerHour, String steps, String completedTimes) {
        final TtsController instance = SHUAApplication.getTtsController();
        if (!broadcastEnabled) {
            return;
        }
        if (instance == null) {
            return;
        }
        final Map<String, String> params = new HashMap<String, String>();
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        instance.setParams(params);
        if (isStopSport && PreferenceUtils.getBoolean(this, "stop_sport", true)) {
            instance.stop();
            broadcastContent = getText(R.string.str_broad_finish_sport) + buildBroadcastText(isStopSport, i, distance, strCalories, heartRate, rotationRate, speedPerHour, steps, completedTimes);
            instance.speak(broadcastContent);
        } else {
            // The number extracted from broadcastRate is the interval for types 2 and 3; for a
            // type-2 rate built from "5" in initTts, it is 5.
            double dBroadRate = Double.valueOf(CommonUtils2.extractNumber(broadcastRate));
            if (broadcastType == 1) {
                if (isSkipDialog()) {
                    return;
                }
                // Drops the two unit characters that initTts appended, so the remainder parses as
                // the distance step; for example, a remainder of "0.5" gives a half-kilometer
                // step.
                String strCurrentRate = broadcastRate.substring(0, broadcastRate.length() - 2);
                double dBroadBase = Double.parseDouble((strCurrentRate));
                // Speaks only when distance is positive and CommonUtils2.isMultipleOf accepts it
                // against the step; the pace text gets the average-pace prefix before the item
                // list is built.
                if (distance > 0 && CommonUtils2.isMultipleOf(distance, dBroadBase)) {
                    speedPerHour = getString(R.string.str_broad_average_pace) + speedPerHour;
                    broadcastContent = getText(R.string.str_broad_have_sport).toString() + distance + getText(R.string.str_broad_kilometer) + "," + buildBroadcastText(isStopSport, i, distance, strCalories, heartRate, rotationRate, speedPerHour, steps, completedTimes);
                } else {
                    return;
                }
            } else if (broadcastType == 2) {
                // Multiplying by 60 turns the minute rate into i's units. With a rate of 5, the
                // report fires at i = 300, 600 and so on, and never at i = 0.
                if (i > 0 && i % (dBroadRate * 60) == 0) {
                    speedPerHour = "平均配速"+speedPerHour;
                    broadcastContent = getText(R.string.str_broad_have_sport) + CommonUtils2.formatDurationLocalized(this,i,4) + buildBroadcastText(isStopSport, i, distance, strCalories, heartRate, rotationRate, speedPerHour, steps, completedTimes);
                } else {
                    return;
                }
            } else if (broadcastType == 3) {
                // completedTimes must parse as an integer. With a rate of 10, the report fires at
                // 10, 20 and 30 completions, and never at 0.
                if (CommonUtils2.isNullOrEmpty(completedTimes)) {
                    return;
                } else {
                    int completedBroadcastFrequency = Integer.valueOf(completedTimes);
                    if (completedBroadcastFrequency > 0 && completedBroadcastFrequency % dBroadRate == 0) {
                        broadcastContent = getText(R.string.str_broad_you_already_finish).toString() + completedBroadcastFrequency + getText(R.string.str_broad_complete_times) + "," + buildBroadcastText(isStopSport, i, distance, strCalories, heartRate, rotationRate, speedPerHour, steps, completedTimes);
                    } else {
                        return;
                    }
                }
            }
            instance.speak(broadcastContent);

        }
    }

    public boolean isSkipDialog() {
        return this.skipDialog;
    }

    /**
     * Same decision flow as broadcastSportStatus, except that the null-controller check comes
     * first and the extra machine values go to buildBroadcastTextFull.
     */
    protected void broadcastSportStatusFull(boolean isStopSport, int i, double distance, double strCalories, String heartRate, String rotationRate, String speedPerHour, String steps, String completedTimes,String dragree,String dragPower,String slope,String velocity) {
        final TtsController instance = SHUAApplication.getTtsController();
        if (instance == null) {
            return;
        }
        if (!broadcastEnabled) {
            return;
        }
        final Map<String, String> params = new HashMap<String, String>();
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        instance.setParams(params);
        if (isStopSport && PreferenceUtils.getBoolean(this, "stop_sport", true)) {
            instance.stop();
            broadcastContent = getText(R.string.str_broad_finish_sport) + buildBroadcastTextFull(isStopSport, i, distance, strCalories, heartRate, rotationRate, speedPerHour, steps, completedTimes,dragree,dragPower,slope,velocity);
            instance.speak(broadcastContent);
        } else {
            double dBroadRate = Double.valueOf(CommonUtils2.extractNumber(broadcastRate));
            if (broadcastType == 1) {
                if (isSkipDialog()) {
                    return;
                }
                String strCurrentRate = broadcastRate.substring(0, broadcastRate.length() - 2);
                double dBroadBase = Double.parseDouble((strCurrentRate));
                if (distance > 0 && CommonUtils2.isMultipleOf(distance, dBroadBase)) {
                    speedPerHour = getString(R.string.str_broad_average_pace) + speedPerHour;
                    broadcastContent = getText(R.string.str_broad_have_sport).toString() + distance + getText(R.string.str_broad_kilometer) + "," + buildBroadcastTextFull(isStopSport, i, distance, strCalories, heartRate, rotationRate, speedPerHour, steps, completedTimes,dragree,dragPower,slope,velocity);
                } else {
                    return;
                }
            } else if (broadcastType == 2) {
                if (i > 0 && i % (dBroadRate * 60) == 0) {
                    speedPerHour = "平均配速"+speedPerHour;
                    broadcastContent = getText(R.string.str_broad_have_sport) + CommonUtils2.formatDurationLocalized(this,i,4) + buildBroadcastTextFull(isStopSport, i, distance, strCalories, heartRate, rotationRate, speedPerHour, steps, completedTimes,dragree,dragPower,slope,velocity);
                } else {
                    return;
                }
            } else if (broadcastType == 3) {
                if (CommonUtils2.isNullOrEmpty(completedTimes)) {
                    return;
                } else {
                    int completedBroadcastFrequency = Integer.valueOf(completedTimes);
                    if (completedBroadcastFrequency > 0 && completedBroadcastFrequency % dBroadRate == 0) {
                        broadcastContent = getText(R.string.str_broad_you_already_finish).toString() + completedBroadcastFrequency + getText(R.string.str_broad_complete_times) + "," + buildBroadcastTextFull(isStopSport, i, distance, strCalories, heartRate, rotationRate, speedPerHour, steps, completedTimes,dragree,dragPower,slope,velocity);
                    } else {
                        return;
                    }
                }
            }
            instance.speak(broadcastContent);
        }
    }

    /**
     * Returns true when PermissionUtils reports no denied storage permissions (null). Otherwise it
     * starts the request or settings flow through requestDeniedPermissions and returns false; the
     * outcome arrives later through the permission callbacks.
     */
    protected boolean checkStoragePermission() {
        String[] deniedPermissions =
                PermissionUtils.getDeniedPermissions(this, storagePermissions);
        if (deniedPermissions != null) {
            requestDeniedPermissions(deniedPermissions);
            return false;
        }
        return true;
    }
    /**
     * Maps the channel to a share media type and checks that the matching client is installed;
     * when it is not, it shows a toast and returns. A media name of "qzone" is checked against
     * SHARE_MEDIA.QQ instead of its own type.
     */
    protected void shareToChannel(ShareChannelEvent.ShareChannel shareChannel) {
        final SHARE_MEDIA type = shareChannel.getShareMedia();
        UMShareAPI shareApi = UMShareAPI.get(this);
        if (type.getName().equals("qzone")) {
            if (!shareApi.isInstall(this, SHARE_MEDIA.QQ)) {
                ToastUtils.showShortText("未安装对应客户端，请安装后再试");
                return;
            }
        } else {
            if (!shareApi.isInstall(this, type)) {
                ToastUtils.showShortText("未安装对应客户端，请安装后再试");
                return;
            }
        }
    }
}
