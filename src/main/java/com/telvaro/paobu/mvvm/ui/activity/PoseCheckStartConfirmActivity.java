/*
 * Final confirmation screen before a pose-check session. Loading the class loads two native
 * libraries, and opening the screen asks for the camera permission through EasyPermissions. It
 * also shows phone-placement tips with key phrases highlighted. Tapping start checks device
 * performance first and only then hands off to DeviceRouteManager with the POSE_CHECK type. If the
 * camera permission is permanently denied, a dialog either sends the user to the app's settings
 * page or closes the screen; that dialog is dismissed on resume or on a grant once the camera is
 * available. Any FinishActionEvent closes the screen.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.Manifest;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.PermissionUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.PoseCheckStartConfirmBinding;
import com.telvaro.paobu.dialog.ConfirmDialogFragment;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.utils.SportScoreUtils;

import app.ui.font.SpanUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class PoseCheckStartConfirmActivity extends BaseMvvmActivity<PoseCheckStartConfirmBinding, CommonViewModel> implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Marks this screen's camera request; onPermissionsDenied only shows its settings dialog for
     * results carrying this code.
     */
    private final int REQUEST_CODE = 1000;

    static {
        // Runs once when the class is initialised, before any instance exists; if either library
        // cannot be found the class fails to load with an UnsatisfiedLinkError.
        System.loadLibrary("mediapipe_jni");
        System.loadLibrary("opencv_java3");
    }

    private void onStartClick(View view) {
        // The capability check comes first, so a weak device gets a toast and the session is never
        // started.
        boolean capable = SportScoreUtils.isDeviceCapable();
        if (!capable) {
            ToastUtils.showLongText("当前手机性能过差，不支持该功能");
            return;
        }
        DeviceRouteManager.getInstance().startSport(activity, new Object(), (byte) -15, DeviceRouteManager.GoToRunningType.POSE_CHECK);
    }

    private void requestPermission() {
        // Builds and issues a request only when the camera is not yet granted; otherwise nothing
        // happens.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            PermissionRequest p = new PermissionRequest.Builder(this, REQUEST_CODE, Manifest.permission.CAMERA)
                    .setRationale("跑姿监测功能需要开启相机权限")
                    .setPositiveButtonText("确定")
                    .setNegativeButtonText("取消")
                    .build();
            hookPermissionCancel(p);
            EasyPermissions.requestPermissions(p);
        }
    }

    @Override
    protected void initExtras() {
        requestPermission();
    }

    @Override
    protected void initListeners() {
        binding.startText.setOnClickListener(this::onStartClick);
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        String tips = getString(R.string.str_pose_phone_position_tips);
        int color = getColor(R.color.color_ff3865);
        int fontSize = 13;
        // The listed phrases are highlighted first, and that result is passed to
        // highlightFirstAndLast with the asterisk marker; both calls use the same colour and size
        // 13.
        SpannableStringBuilder sb = SpanUtils.highlightFirstAndLast(tips, SpanUtils.highlightAll(tips, new String[]{"*", "左侧", "1.5米左右", "6-14km/h"}, color, fontSize), "*", color, fontSize);
        binding.tipsView.setContent(sb);
        binding.configText.setVisibility(View.GONE);
    }

    @Override
    public void onPermissionsDenied(int i, @NonNull List<String> list) {
        // Plain denials fall through with no action; only a permanent denial on this screen's
        // request code leads to the settings dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list) && i == REQUEST_CODE) {
            // Kept in the inherited permissionDialog field so onResume and onPermissionsGranted
            // can close it later.
            permissionDialog = PermissionDialogManager.showCameraOpenDialog(this, new ConfirmDialogFragment.ConfirmCallback() {
                @Override
                public void onSubClick() {
                }

                @Override
                public void onCancel() {
                    PoseCheckStartConfirmActivity.this.finish();
                }

                @Override
                public void onConfirm() {
                    // Opens the system page for this app; when the user returns, onResume closes
                    // the dialog if the camera was granted there.
                    PermissionSettingsHelper.openAppDetailsSettings(PoseCheckStartConfirmActivity.this);
                }
            });
        }
    }

    @Override
    public void onPermissionsGranted(int i, @NonNull List<String> list) {
        // A null result from getDeniedPermissions is treated as nothing denied, and only then is
        // an open dialog closed.
        if (PermissionUtils.getDeniedPermissions(this, new String[]{Manifest.permission.CAMERA}) == null && permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    @Override
    public void onRationaleDenied(int i) {
        // Declining the rationale prompt closes the screen.
        finish();
    }

    @Override
    public void onRationaleAccepted(int i) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the granted, denied and rationale
        // callbacks above; without it none of them would run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers the return from the settings page, where no permission callback fires.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA) && permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pose_check_start_confirm;
    }
}
