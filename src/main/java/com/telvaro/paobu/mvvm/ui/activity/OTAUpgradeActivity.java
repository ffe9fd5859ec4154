/*
 * Runs a firmware update for BleManager's current device. Tapping upgrade downloads the file with
 * OkHttp into the app's external Downloads directory and then calls BleManager2.startOta, choosing
 * the transfer type from DeviceNameParser.getOtaType. OtaCallback results are moved to the main
 * thread and update the shared flags idle, installed and otaSucceeded. Disconnects are answered by
 * a manual reconnect with automatic reconnect off; for types other than TAI_QI and JL_SDK, the
 * transfer restarts once reconnected if the file is downloaded and no success has been seen. While
 * idle is false, the back button is refused.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.telnotor.ble.BleManager2;
import com.telnotor.ble.constant.ShOTAType;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.fastble.exception.BleException;
import com.telnotor.ble.manager.ThreadManager;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.databinding.ActivityOtaUpgradeBinding;
import com.telvaro.paobu.event.DeviceStatusEvent;
import com.telvaro.paobu.event.OTAReGetVersionEvent;
import com.telvaro.paobu.event.OTASuccessEvent;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.utils.VersionUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.telvaro.paobu.manager.BleConnectCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ota.OtaCallback;

//OTA升级
public class OTAUpgradeActivity extends BaseMvvmActivity<ActivityOtaUpgradeBinding, CommonViewModel> implements BleConnectCallback {
    /**
     * Captured once in initViews; when null, the version labels are not filled and startOta only
     * shows a toast.
     */
    private ShDevice device;
    /**
     * Set when this screen starts a reconnect after a disconnect; the next connected event clears
     * it and is the only point where startOta may be rerun.
     */
    private boolean reconnecting;
    /**
     * Written on OkHttp's callback thread in onResponse and read by startOta on the main thread.
     */
    private String firmwarePath;
    /**
     * False from the upgrade tap until a download error, OTA success or OTA error; while false,
     * back presses are refused.
     */
    private boolean idle = true;
    private Handler mainHandler = new Handler();
    /**
     * Set once the download reports 100 percent; it silences the timeout toast and allows a
     * restart after reconnecting.
     */
    private boolean downloadComplete = false;
    /**
     * Set on success so that late progress callbacks cannot overwrite the success UI, and so that
     * back sends a heartbeat and re-enables reconnect.
     */
    private boolean installed = false;
    private boolean otaAnyway;
    private Animation rotateAnimation;
    /**
     * Null until startOta runs; JL_SDK makes onDeviceStatus ignore every event, and TAI_QI is
     * never restarted after a reconnect.
     */
    private ShOTAType otaType = null;
    Disposable timerDisposable;
    String fileName = "";
    /**
     * Set in onSuccess; blocks the restart of the transfer in onDeviceStatus.
     */
    private boolean otaSucceeded = false;

    public static void start(Context context, boolean otaAnyway) {
        Intent intent = new Intent(context, OTAUpgradeActivity.class);
        intent.putExtra("boolean", otaAnyway);
        context.startActivity(intent);
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ota_upgrade;
    }

    @Override
    protected void initViews() {
        rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.common_rotate);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // When true, the upgrade button is shown even if the offered version is not newer than the
        // device's.
        otaAnyway = getIntent().getBooleanExtra("boolean", false);

        binding.tvUpgradeContent.setText(DeviceNameParser.getOtaRemark());
        binding.tvUpgradeVersion.setText("最新版本：" + (TextUtils.isEmpty(DeviceNameParser.getOtaVersion()) ? "" : DeviceNameParser.getOtaVersion()));
        device = BleManager.getInstance().getCurrentDevice();
        if (device != null) {
            binding.tvCurrentVersion.setText("当前版本：" + device.hardwareModel);
            // The device's hardwareModel is treated as its firmware version; if the offered
            // version is not newer, the button and current-version label are hidden.
            if (!VersionUtils.isNewerVersion(DeviceNameParser.getOtaVersion(), device.hardwareModel)) {
                binding.tvUpgradeVersion.setText("当前已是最新版本");
                binding.tvCurrentVersion.setVisibility(View.GONE);
                binding.tvUpgrade.setVisibility(View.GONE);
            }

            if (otaAnyway) {
                binding.tvUpgrade.setVisibility(View.VISIBLE);
                binding.tvUpgradeVersion.setText("最新版本：" + (TextUtils.isEmpty(DeviceNameParser.getOtaVersion()) ? "" : DeviceNameParser.getOtaVersion()));
            }
        }
    }

    @Override
    protected void initListeners() {
        binding.tvUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches the UI to downloading and hides the back icon and button before the
                // request starts, so a second tap cannot queue another download.
                binding.ivUpgrade.setVisibility(View.INVISIBLE);
                binding.ivRotate.setAnimation(rotateAnimation);
                binding.tvStatus.setText("下载中...");
                idle = false;
                binding.title.setBackIconVisible(false);
                binding.tvUpgrade.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(DeviceNameParser.getOtaDownloadUrl())) {
                    downloadFirmware(DeviceNameParser.getOtaDownloadUrl());
                }

            }
        });
    }


    @Subscribe
    public void onDeviceStatus(DeviceStatusEvent event) {
        if (event == null) {
            return;
        }
        // JL_SDK updates ignore connection events here; reconnecting for that type is done in
        // reconnectAfterOta.
        if (otaType==ShOTAType.JL_SDK){
            return;
        }
        if (event.isConnected) {
            if (reconnecting) {
                reconnecting = false; // 当前重连过程结束
                if (otaType != ShOTAType.TAI_QI&&!otaSucceeded&&downloadComplete){
                    // 非TAI_QI类型且尚未升级成功时，重连后重新开始升级
                    startOta(firmwarePath);
                }
            }
        } else {
            // The manual reconnect only runs if BleManager does not already report the device as
            // connected; auto reconnect is switched off first so the two do not compete.
            if (!BleManager.getInstance().isConnected(device)) {
                reconnecting = true; // 记录正在重连
                BleManager2.getInstance().setReconnectEnabled(false);
                BleManager.getInstance().connect(device);
            }
        }
    }

    /**
     * 下载固件
     */
    private void downloadFirmware(String url) {
        if (TextUtils.isEmpty(url)) {
            showToast("文件地址为空");
            return;
        }

        // The file name is the last path segment, e.g. "fw/app_v2.bin" gives "app_v2.bin"; a URL
        // made only of slashes splits into an empty array and leaves fileName unchanged.
        String[] names = url.split("/");
        if (names != null && names.length - 1 >= 0) {
            fileName = names[names.length - 1];
        }

        if (TextUtils.isEmpty(fileName)) {
            return;
        }

        //创建okHttpClient对象
        OkHttpClient mOkHttpClient = new OkHttpClient();
        //创建一个Request
        final Request request = new Request.Builder()
                .url(url)
                .build();
        //new call
        Call call = mOkHttpClient.newCall(request);
        //请求加入调度
        call.enqueue(new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(this::showDownloadError);
            }

            @Override
            public void onResponse(Call call, final Response response) {
                // A non-2xx reply closes the body and restores the retry button without writing a
                // file.
                if (!response.isSuccessful()) {
                    response.close();
                    runOnUiThread(this::showDownloadError);
                    return;
                }
                long totalSize = response.body().contentLength();
                // The file is saved as fileName inside the app's external Downloads directory.
                firmwarePath = String.format("%s/%s", getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString(), fileName);

                try (InputStream inputStream = response.body().byteStream();
                     FileOutputStream fileOutputStream = new FileOutputStream(firmwarePath)) {
                    byte[] buffer = new byte[100 * 1024];
                    int len;
                    int downloaded = 0;
                    while ((len = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);
                        downloaded += len;
                        // Percentage by float division, e.g. 51200 of 204800 bytes gives 25. If
                        // the length is unknown OkHttp reports -1, so progress stays negative and
                        // completion comes only from the check after the loop.
                        final int progress = (int) (downloaded * 1.0f / totalSize * 100);
                        String.format("文件保存在%s。已下载%d%%", firmwarePath, progress);
                        // Each chunk posts an update, but only a value of 100 or more marks the
                        // download complete and starts the install.
                        runOnUiThread(() -> updateProgress(progress));
                    }
                    if (totalSize <= 0) {
                        runOnUiThread(() -> updateProgress(100));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(this::showDownloadError);
                }
            }

            // Restores idle and the upgrade button so the user can retry after a failed download.
            private void showDownloadError() {
                idle = true;
                binding.tvUpgrade.setVisibility(View.VISIBLE);
                showToast("固件下载失败，请检查网络！");
            }

            private void updateProgress(int finalProgress) {
                if (finalProgress >= 100) {
                    downloadComplete = true;
                    startOta(firmwarePath);
                }
            }
        });

// 20秒后检查下载是否超时
        ThreadManager.getInstance().postToMainDelayed(OTAUpgradeActivity.this::onDownloadTimeout, 20 * 1000);
    }

    private void onDownloadTimeout() {
        checkDownloadTimeout();
    }

    private void checkDownloadTimeout() {
        if (downloadComplete) {
            return;
        }

        ToastUtils.showLongText("加载超时，更新失败");
    }

    public void startOta(String firmwarePath) {
// 确定OTA类型
        if (device == null) {
            showToast("设备已断开");
            return;
        }
        // Codes 1 to 4 map to YMODEM, MKS, JL_SDK and TAI_QI. YMODEM also gets "file:/" prefixed
        // to the local path argument only, while the field stays unchanged. Any other code leaves
        // otaType null and returns without starting a transfer.
        int otaTypeCode = DeviceNameParser.getOtaType();
        switch (otaTypeCode) {
            case 1:
                this.otaType = ShOTAType.YMODEM;
                firmwarePath = "file:/" + firmwarePath;
                break;
            case 2:
                this.otaType = ShOTAType.MKS;
                break;
            case 3:
                this.otaType = ShOTAType.JL_SDK;
                break;
            case 4:
                this.otaType = ShOTAType.TAI_QI;
                break;
            default:
                this.otaType = null;
                break;
        }
        if (this.otaType == null) {
            return;
        }

        // The callbacks below may arrive off the main thread, so each one that touches views posts
        // its work to mainHandler or runOnUiThread.
        BleManager2.getInstance().startOta(activity, device,
                firmwarePath,
                this.otaType,
                new OtaCallback() {
                    @Override
                    public void onDataWritten(byte[] buf) {
                        mainHandler.post(this::onWriteAck);
                    }

                    private void onWriteAck() {

                    }

                    @Override
                    public void onProgress(int installBytesSize, int totalBytesSize) {
                        // The arguments are passed in swapped order to match
                        // updateInstallProgress(total, installed).
                        mainHandler.post(() -> updateInstallProgress(totalBytesSize, installBytesSize));
                    }

                    private void updateInstallProgress(int totalBytesSize, int installBytesSize) {
                        if (installed) return;
                        binding.tvStatus.setText("正在安装...");
                        binding.ivRotate.clearAnimation();
                        binding.ivRotate.setVisibility(View.GONE);
                        binding.tvStatus.setVisibility(View.VISIBLE);
                        if (totalBytesSize != 0) {
                            // For example, 30720 of 122880 bytes gives 25; values above 100 are
                            // clamped, and a total of 0 leaves the bar untouched.
                            int percent = (int) (installBytesSize * 1.0f / totalBytesSize * 100);
                            if (percent > 100) {
                                percent = 100;
                            }
                            binding.progress.setProgress(percent);
                            binding.groupProgress.setVisibility(View.VISIBLE);
                            binding.tvPercent.setText(percent + "");
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // The success UI is shown first and the OTA session cancelled, a reconnect
                        // is scheduled three seconds later, and OTASuccessEvent is posted, which
                        // also closes OTATipsActivity; otaSucceeded is set last.
                        runOnUiThread(this::showUpdateSuccess);
                        BleManager2.getInstance().cancelOta();
                        ThreadManager.getInstance().postToMainDelayed(this::reconnectAfterOta, 3 * 1000);
// 通知升级成功
                        EventBus.getDefault().post(new OTASuccessEvent());
                        otaSucceeded = true;
                    }

                    /**
                     * OTA成功后重新连接设备刷新版本信息
                     */
                    private void reconnectAfterOta() {
                        // Re-enables automatic reconnect. JL_SDK devices are reconnected with this
                        // screen registered as a listener, other types get a heartbeat, and then
                        // OTAReGetVersionEvent asks for the version to be read again.
                        if (device != null) {
                            BleManager2.getInstance().setReconnectEnabled(true);
                            if (otaType == ShOTAType.JL_SDK) {
                                BleManager.getInstance().addConnectListener(OTAUpgradeActivity.this);
                                BleManager.getInstance().connect(device, null);
                            } else {
                                device.sendHeartbeat();
                            }
                            EventBus.getDefault().post(new OTAReGetVersionEvent());
                        }
                    }

                    private void showUpdateSuccess() {
                        binding.title.setBackIconVisible(true);
                        idle = true;
                        binding.groupProgress.setVisibility(View.GONE);
                        binding.ivUpgrade.setImageResource(R.drawable.icon_update_success);
                        binding.ivUpgrade.setVisibility(View.VISIBLE);
                        binding.tvStatus.setText("更新成功");
                        binding.tvStatus.setVisibility(View.VISIBLE);
                        binding.tvUpgradeVersion.setText("当前已是最新版本");
                        binding.tvCurrentVersion.setText("当前版本：" + DeviceNameParser.getOtaVersion());
                        // From here on, updateInstallProgress returns at once, so the success view
                        // stays.
                        installed = true;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showToast("升级失败，请重试");
                        // Clears installed so a retry can show progress again; the button is
                        // restored on the UI thread.
                        installed = false;
                        runOnUiThread(this::restoreIdleState);
                    }

                    private void restoreIdleState() {
                        idle = true;
                        binding.tvUpgrade.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        if (idle) {
            // Leaving after a successful install sends a heartbeat and turns automatic reconnect
            // back on before closing.
            if (device != null && installed) {
                device.sendHeartbeat();
                BleManager2.getInstance().setReconnectEnabled(true);
            }
            finish();
        } else {
            showToast("OTA升级中，请勿退出");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener that reconnectAfterOta adds for JL_SDK updates; calling this is
        // harmless when it was never added.
        BleManager.getInstance().removeConnectListener(this);
    }

    /**
     * The listener methods are left empty, so registration for JL_SDK reconnects has no further
     * effect on this screen.
     */
    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail(ShDevice device, BleException exception) {

    }

    @Override
    public void onConnectSuccess(ShDevice device, BluetoothGatt gatt, int status) {

    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt, int status) {

    }
}
