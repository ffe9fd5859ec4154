/*
 * Finds skip-rope devices over Bluetooth that the user has not bound yet. On creation it fetches
 * the user's bound ropes. checkPermissionsAndScan then asks, through EasyPermissions, for
 * Bluetooth permissions on Android 12 and later or location permissions before that. Once they are
 * granted, startScan runs a scan with a 15-step countdown that stopScanning ends. Scan callbacks
 * keep only rope devices that are neither listed nor bound, and post each grown list to
 * scanResults. A permanent denial shows a tip dialog that can open app settings, and
 * resumePendingScan retries the check afterwards. The activity is held weakly and is finished when
 * the user cancels.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.Manifest;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.galvilio.icdevicemanager.ICDeviceManager;
import cn.galvilio.icdevicemanager.callback.ICScanDeviceDelegate;
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.PermissionUtils;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.skip.SkipListInfo;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.utils.hook.PermissionsHelperProxy;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;
import pub.devrel.easypermissions.helper.BaseSupportPermissionsHelper;

public class SkipRopeBindViewModel extends MvvmBaseViewModel implements ICScanDeviceDelegate, ApiCallback, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Android 12 (API 31, S) introduced the runtime Bluetooth scan and connect permissions.
     * Earlier versions gate scanning behind the location permissions instead.
     */
    String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT} : new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * The request code tells onPermissionsDenied whether to show the Bluetooth dialog or the
     * location dialog.
     */
    private final int bluetoothRequestCode = 2823;
    private final int locationRequestCode = 2824;

    private final MutableLiveData<List<ICScanDeviceInfo>> scanResults = new MutableLiveData<>(new ArrayList<>());
    // The most recent result list, kept because a posted value is not readable until delivered.
    private volatile List<ICScanDeviceInfo> latestResults = new ArrayList<>();
    private final MutableLiveData<Integer> countdown = new MutableLiveData<>(0);
    /**
     * The countdown runs on java.util.Timer's own thread, so the ticks update countdown with
     * postValue rather than setValue.
     */
    private Timer countdownTimer;
    private NewSportTipDialog tipDialog;
    /**
     * Set when the user leaves for app settings from the denial dialog, so that resumePendingScan
     * retries the scan only in that case.
     */
    private boolean pendingScan = false;

    // 跳绳设备
    private final int skipListRequestCode = 4097;
    /**
     * Final and never null. It is empty until the bound-list reply arrives and is replaced
     * wholesale on each successful reply.
     */
    private final List<SkipListInfo.SkipInfoBean> skipInfos = new ArrayList<>();

    /**
     * Order: checkPermissionsAndScan sets this reference, and it has to run before any permission
     * callback or cancel handler reads it.
     */
    private WeakReference<FragmentActivity> activityRef;
    /**
     * Reaches the request's private mHelper field by reflection and swaps in a
     * PermissionsHelperProxy that wraps the original helper, so cancelling the rationale finishes
     * the activity. Any failure is swallowed and leaves the request unchanged.
     */
    private void hookPermissionRequest(PermissionRequest request) {
        try {
            Field mHelper = request.getClass().getDeclaredField("mHelper");
            mHelper.setAccessible(true);
            BaseSupportPermissionsHelper helper = (BaseSupportPermissionsHelper) mHelper.get(request);
            PermissionsHelperProxy proxy = new PermissionsHelperProxy(helper);
            proxy.setCancelCallback(this::finishActivity);
            mHelper.set(request, proxy);
        } catch (Exception ignored) {}
    }
    private void finishActivity() {
        if (activityRef.get()!=null) {
            activityRef.get().finish();
        }
    }

    public void checkPermissionsAndScan(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
        // When every permission is already held, scanning starts at once with no dialog.
        if (EasyPermissions.hasPermissions(activity, permissions)) {
            startScan();
        } else {
            // The request code and rationale text use the same SDK check as the permissions array,
            // so all three always match.
            PermissionRequest request = new PermissionRequest.Builder(activity, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? bluetoothRequestCode : locationRequestCode, permissions)
                    .setRationale(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? activity.getString(com.telvaro.paobu.R.string.str_open_bluetooth_permission) : activity.getString(com.telvaro.paobu.R.string.str_open_location_permission))
                    .setPositiveButtonText("确定").setNegativeButtonText("取消").build();
            hookPermissionRequest(request);
            EasyPermissions.requestPermissions(request);
        }
    }

    private void startScan() {
        // Each scan starts from a fresh empty list, which discards the devices found by an earlier
        // scan.
        latestResults = new ArrayList<>();
        scanResults.setValue(latestResults);
        ICDeviceManager.shared().scanDevice(this);
        // Set with setValue, so startScan has to run on the main thread.
        countdown.setValue(15);
        countdownTimer = new Timer();
        // Ticks every second after a one-second delay. The countdown reads 15 at the start and 14
        // after the first tick. The fifteenth tick brings it to 0, and the sixteenth, seeing 0,
        // stops the scan.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                int seconds = countdown.getValue() == null ? 0 : countdown.getValue();
                if (seconds <= 0) {
                    // Runs on the timer thread. Cancelling a java.util.Timer from inside its own
                    // task is allowed.
                    stopScanning();
                } else {
                    countdown.postValue(seconds - 1);
                }
            }
        }, 1000, 1000);
    }

    /**
     * Can be called repeatedly: the timer is cancelled and cleared only once, while stopScan is
     * issued on every call.
     */
    private void stopScanning() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        ICDeviceManager.shared().stopScan();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The view model is its own callback, and the mark routes the reply in onSuccess.
        ApiCalls.getSkipList(SHUAApplication.loadUserToken(), skipListRequestCode, this);
    }

    public LiveData<List<ICScanDeviceInfo>> getScanResults() {
        return scanResults;
    }

    public LiveData<Integer> getCountdown() {
        return countdown;
    }

    /**
     * Compares MAC addresses case-insensitively. Before the bound list arrives it returns false
     * for every address, and mac must not be null.
     */
    public boolean isBoundDevice(String mac) {
        if (skipInfos == null) return false;
        for (SkipListInfo.SkipInfoBean skipInfo : skipInfos) {
            if (mac.equalsIgnoreCase(skipInfo.getDeviceUrl())) return true;
        }
        return false;
    }

    @Override
    protected void onCleared() {
        // Stops the timer and the scan so neither keeps running after the screen's view model is
        // discarded.
        stopScanning();
        super.onCleared();
    }

    @Override
    public void onScanResult(ICScanDeviceInfo icScanDeviceInfo) {
        // Results of any other device type are ignored.
        if (icScanDeviceInfo.getType() == ICConstant.ICDeviceType.ICDeviceTypeSkip) {
            // 这里只需要显示非绑定的设备
            // A newly found device goes into a copy, which is then posted as a new list. A
            // device already listed only has its RSSI updated in place, and nothing is posted.
            List<ICScanDeviceInfo> cache = new ArrayList<>(latestResults);
            boolean hasInScan = false;
            for (ICScanDeviceInfo info : cache) {
                if (info.getMacAddr().equalsIgnoreCase(icScanDeviceInfo.getMacAddr())) {
                    hasInScan = true;
                    info.setRssi(icScanDeviceInfo.getRssi());
                    break;
                }
            }
            // 如果搜索到的mac在绑定设备中，则不需要显示
            boolean hasInBind = false;
            if (skipInfos != null) {
                for (SkipListInfo.SkipInfoBean skipInfo : skipInfos) {
                    // A device whose MAC matches a bound rope's device URL is never added to the
                    // results.
                    if (skipInfo.getDeviceUrl().equalsIgnoreCase(icScanDeviceInfo.getMacAddr())) {
                        hasInBind = true;
                        break;
                    }
                }
            }
            if (!hasInScan && !hasInBind) {
                cache.add(icScanDeviceInfo);
                // latestResults is updated before the post, so the next callback builds on this
                // list even if the posted value has not been delivered yet.
                latestResults = cache;
                scanResults.postValue(cache);
            }
        }
    }

    @Override
    public void onSuccess(int mark, Object object) {
        // Any other mark is ignored.
        if (mark == skipListRequestCode) {
            SkipListInfo info = (SkipListInfo) object;
            skipInfos.clear();
            skipInfos.addAll(info.getList());
        }
    }

    @Override
    public void onFail(int mark, String err) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        FragmentActivity activity = activityRef.get();
        if (activity==null) return;
        // Only a permanent denial shows a dialog; an ordinary denial leaves the screen as it is.
        if (EasyPermissions.somePermissionPermanentlyDenied(activity, perms)) {
            NewSportTipDialog.OnClickListener listener = new NewSportTipDialog.OnClickListener() {
                @Override
                public void onCancel() {
                    // Cancelling the tip dialog closes the activity.
                    activity.finish();
                }

                @Override
                public void onConfirm() {
                    // The flag makes resumePendingScan repeat the permission check once, after the
                    // user returns from settings.
                    PermissionSettingsHelper.openAppDetailsSettings(activity);
                    pendingScan = true;
                    tipDialog.dismiss();
                }
            };
            switch (requestCode) {
                case bluetoothRequestCode:
                    tipDialog = PermissionDialogManager.showBluetoothTipDialog(activity, listener);
                    break;
                case locationRequestCode:
                    tipDialog = PermissionDialogManager.showLocationTipDialog(activity, listener);
                    break;
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        FragmentActivity activity = activityRef.get();
        if (activity==null) return;
        // A grant callback can report only part of the set, so scanning starts only when
        // PermissionUtils reports no permission still denied (null).
        if (PermissionUtils.getDeniedPermissions(activity, permissions) == null) {
            startScan();
        }
    }

    /**
     * Does nothing unless the settings detour happened. The flag is cleared after the check, so a
     * second call does nothing.
     */
    public void resumePendingScan(FragmentActivity activity) {
        if (pendingScan) {
            checkPermissionsAndScan(activity);
            pendingScan = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }
}
