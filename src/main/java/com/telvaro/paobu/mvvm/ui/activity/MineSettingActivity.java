/*
 * Settings screen whose clicks are routed through onItemClick by view id, opening sub-screens for
 * OTA, account, profile, speech, feedback and the web-hosted agreements. The ViewModel's LiveData
 * carries display state: title holds the cache size text, subtitle the version text and cacheSize
 * the user's show id, while updateInfo and teenagerMode drive the update dialog and the teenager
 * switch. The update path runs from the storage-permission check through checkAppUpdate to
 * showUpdateDialog, whose download callback installs shuaSport.apk from the app's files folder.
 * The permission and activity-result callbacks retry that install or resume the download, and two
 * switches keep their state in preferences.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.PermissionUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.ApkVersionEntity;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.databinding.MineSettingBinding;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.dialog.AppUpdateDialog;
import com.telvaro.paobu.download.ApkInstaller;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.MineSettingViewModel;
import com.telvaro.paobu.pay.netRequest.ApiConfig;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.CacheUtils;
import com.telvaro.paobu.utils.FlagUtils;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.io.File;

import com.telvaro.paobu.utils.ShanyanManager;
import com.telvaro.paobu.utils.ShanyanPreLoginListener;

public class MineSettingActivity extends BaseMvvmActivity<MineSettingBinding, MineSettingViewModel>{

    public static void launch(Context context) {
        Intent intent = new Intent(context, MineSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Handles every view bound through the binding's click listener, and ids not listed fall
     * through and do nothing.
     */
    private void onItemClick(View v) {
        switch (v.getId()) {
            case R.id.miv_ota:
                // Without a connected device, search for one first
                if (null == BleManager.getInstance().getCurrentDevice()) {
                    AutoSearchActivity.startForOta(activity,true,false);
                } else if(!DeviceNameParser.isOtaAvailable()){
                    // When DeviceNameParser.isOtaAvailable() reports false for the connected
                    // device, only a toast is shown.
                    showToast("当前设备不支持OTA更新");
                } else {
                    OTAUpgradeActivity.start(activity, false);
                }
                break;
            case R.id.miv_about_shua:
                AboutUsActivity.launch(activity);
                break;
            case R.id.miv_feedback:
                FeedbackActivity.start(activity);
                break;
            case R.id.miv_clear_cache:
                // title holds the cache size text from initViews, and empty means there is nothing
                // to clear. After clearing it is set back to empty, so a second click shows the
                // no-cache toast.
                if (TextUtils.isEmpty(viewModel.title.getValue())){
                    ToastUtils.showShortText("暂无缓存");
                    return;
                }
                NewSportTipDialog.show(activity, "是否清除缓存" + viewModel.title.getValue(), "确定", "取消", new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        CacheUtils.clearCache(activity);
                        viewModel.title.setValue("");
                        ToastUtils.showShortText("缓存已清除");
                    }

                    @Override
                    public void onCancel() {
                        DialogHelper.dismissDialog(this);
                    }
                });

                break;
            case R.id.tv_logout:
                // The pre-login request is started but not awaited: logout runs right after it,
                // and its result is only logged.
                ShanyanManager.getInstance().requestPreLogin(false, new ShanyanPreLoginListener() {
                    @Override
                    public void onPreLoginResult(int i, String s) {
                        Log.e("VVV", "预取号： code==" + i + "   result==" + s);
                    }
                }, null);
                UserSessionHelper.logout(activity);
                break;
            case R.id.miv_app_version:
                // The update check is only started once storage permission is held.
                if (!checkPermissionsGranted()) {
                    // This tip dialog is dismissed in onRequestPermissionsResult once the storage
                    // permissions come back granted.
                    showTipDialogWithCancel("升级应用需要下载安装包，需要开启存储权限", true);
                    return;
                }
                viewModel.checkAppUpdate(activity);
                break;
            case R.id.miv_tts:
                TTSSettingActivity.start(activity);
                break;
            case R.id.miv_account:
                AccountManagerActivity.launch(activity);
                break;
            case R.id.miv_personal_data:
               PersonalInfoActivity.start(activity);
                break;
            // Both agreement cases end with return instead of break, and either way the method
            // stops there.
            case R.id.tv_user_protocol:
                Intent intent = new Intent(activity, CommonWebViewActivity.class);
                intent.putExtra("PAGE_TITLE", getText(R.string.ui_user_agreement));
                intent.putExtra("LOAD_URL", ApiConfig.getUserAgreementUrl());
                startActivity(intent);
                return;
            case R.id.tv_private_protocol:
                Intent intent1 = new Intent(activity, CommonWebViewActivity.class);
                intent1.putExtra("PAGE_TITLE", getText(R.string.ui_user_privacy));
                intent1.putExtra("LOAD_URL", ApiConfig.getPrivacyAgreementUrl());
                startActivity(intent1);
                return;
        }
    }

    /**
     * Set by showUpdateDialog on each updateInfo emission and null until then, which is why the
     * permission callback checks it before resuming a download.
     */
    private AppUpdateDialog updateDialog;

    @Override
    protected void initExtras() {

    }

    private void showUpdateDialog(ApkVersionEntity.UpdateInfo updateInfo) {
        // Each call creates a new dialog and replaces any earlier one in the field.
        updateDialog = AppUpdateDialog.newInstance();
        // The dialog's download callback installs from shuaSport.apk in the app's files folder.
        // The same path is built at 277, 290 and 305 and must stay in sync.
        updateDialog.showUpdateDialog(getSupportFragmentManager(), updateInfo, () -> downloadApk());
    }

    @Override
    protected void initListeners() {
        binding.setClickListener(view -> onItemClick(view));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_setting;
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        try {
            // If reading the cache size throws, title is left as it was and the exception is
            // dropped.
            viewModel.title.setValue(CacheUtils.getCacheSize(this));
        } catch (Exception e) {

        }
        // The version text is a fixed string, with a tab-separated prefix added only in test mode.
        viewModel.subtitle.setValue((SHUAApplication.testMode ? "新版本\t" : "") + "5.6.8");
        if (UserSessionHelper.getCurrentUser() != null) {
            // Appending "" turns the show id into a String, and both this and the teenager switch
            // are skipped when no user is signed in.
            viewModel.cacheSize.setValue(UserSessionHelper.getCurrentUser().getShowId() + "");
            // The first teenager state comes from the user object, and teenagerMode later
            // overrides it through updateTeenagerSwitch.
            binding.teenager.setSwitchChecked(FlagUtils.isDefaultFlag(UserSessionHelper.getCurrentUser().getTeenagerModel()));
        }
        binding.personalData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersonalInfoActivity.start(activity);
            }
        });
        viewModel.updateInfo.observe(this,updateInfo -> showUpdateDialog(updateInfo));
        // Each switch is restored from preferences, with stretch off and open-check on by default,
        // and its callback writes the same key back.
        binding.stretch.setItemViewCallback(open -> saveStretchOpenStatus(open));
        binding.stretch.setSwitchChecked(PreferenceUtils.getBoolean(activity, "KEY_STRETCH_OPEN_STATUS", false));
        binding.openCheck.setItemViewCallback(open -> saveOpenCheck(open));
        binding.openCheck.setSwitchChecked(PreferenceUtils.getBoolean(activity, "KEY_OPEN_CHECK", true));
        binding.teenagerView.setOnClickListener(v -> openTeenagerVerify(v));
        // loadTeenagerMode runs in onResume, so this observer refreshes the switch each time the
        // screen comes back to the front.
        viewModel.teenagerMode.observe(this,aBoolean -> updateTeenagerSwitch(aBoolean));
    }

    private void updateTeenagerSwitch(Boolean isTeenager) {
        binding.teenager.setSwitchChecked(isTeenager);
    }

    /**
     * Does nothing without a signed-in user, and otherwise passes that user's mobile number to the
     * verify screen.
     */
    private void openTeenagerVerify(View v) {
        if (UserSessionHelper.getCurrentUser() == null) {
            return;
        }
        TeenagerVerifyCodeActivity.start(activity,UserSessionHelper.getCurrentUser().getMobile());
    }

    private void saveOpenCheck(boolean open) {
        PreferenceUtils.putBoolean(activity, "KEY_OPEN_CHECK",open);
    }


    private void saveStretchOpenStatus(boolean open) {
        PreferenceUtils.putBoolean(activity, "KEY_STRETCH_OPEN_STATUS",open);
    }

    /**
     * Runs as the update dialog's callback and installs the file from filesDir under the same name
     * the other install paths use.
     */
    private void downloadApk() {
        ApkInstaller apkInstaller = new ApkInstaller(activity);
        File apkFile = new File(activity.getFilesDir(), "shuaSport.apk");
        apkInstaller.installApk(apkFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the "install unknown apps" settings page
        if (requestCode == 10012) {
            // Request 10012 is the unknown-sources settings page started from
            // onRequestPermissionsResult.
            Log.d("resultCode", "" + resultCode);
            // The install is retried only on Android O and later, when the app may now request
            // installs, and below O nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (activity.getPackageManager().canRequestPackageInstalls()) {
                    ApkInstaller apkInstaller = new ApkInstaller(activity);
                    File apkFile = new File(activity.getFilesDir(), "shuaSport.apk");
                    apkInstaller.installApk(apkFile);
                } else {
                    ToastUtils.showShortResource(R.string.str_unknown_permission_tips);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] paramArrayOfInt) {
        super.onRequestPermissionsResult(requestCode, permissions, paramArrayOfInt);
        // Code 2 with its first result granted installs straight away. Any other outcome,
        // including an empty result array from a cancelled request, opens the unknown-sources
        // settings, which report back as 10012.
        if (requestCode == 2) {
            if (paramArrayOfInt.length > 0 && paramArrayOfInt[0] == PackageManager.PERMISSION_GRANTED) {
                ApkInstaller apkInstaller = new ApkInstaller(activity);
                File apkFile = new File(activity.getFilesDir(), "shuaSport.apk");
                apkInstaller.installApk(apkFile);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(intent, 10012);
            }
        } else if (requestCode == 1000001) {
            // All storage permissions granted: continue the pending download
            String[] deniedPerms = PermissionUtils.getDeniedPermissions(activity, storagePermissions);
            // A null array is taken to mean that no permission was denied, and otherwise nothing
            // is done.
            if (deniedPerms == null) {
                dismissTipDialog();
                if (updateDialog != null){
                    updateDialog.startDownload();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the teenager mode on each resume so that the observed switch matches the server
        // state.
        viewModel.loadTeenagerMode();
    }
}
