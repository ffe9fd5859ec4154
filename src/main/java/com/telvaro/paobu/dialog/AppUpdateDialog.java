/*
 * Shows an app-update prompt and, once storage access is granted, downloads and installs the new
 * APK. showUpdateDialog stores the update info and shows the fragment, onCreateView fills the
 * text, and the update button checks storage permission before calling startDownload. If access is
 * missing, requestStoragePermissions either opens the all-files-access flow (Android R and later)
 * or asks for the legacy read/write permissions with request code 1000001. Both result callbacks
 * re-check access before starting the download. ApkDownloadTask then reports progress, completion
 * or failure back through the shared handler.
 */
package com.telvaro.paobu.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.ApkVersionEntity;
import com.telvaro.paobu.databinding.UpdateDialogBinding;
import com.telvaro.paobu.download.ApkDownloadTask;
import com.telvaro.paobu.download.ApkInstaller;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.permission.PermissionHelper2;
import com.share.common.utils.PermissionUtils;

import java.io.File;
import java.util.Map;

public class AppUpdateDialog extends DialogFragment {

    private View rootView;
    private UpdateDialogBinding binding;

    /**
     * Set by showUpdateDialog before the fragment is shown; bindContent does nothing while it is
     * null, and startDownload reads the download URL from it.
     */
    ApkVersionEntity.UpdateInfo updateInfo;


    /**
     * Registered in onCreate; its grant map is handled by onPermissionResult.
     */
    ActivityResultLauncher<String[]> permissionLauncher;
    protected ConfirmDialogFragment permissionDialog;
    /**
     * Chosen once per instance from the running SDK: a single all-files permission on Android R
     * and later, otherwise the two legacy storage permissions.
     */
    protected String[] permissions= Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Runs from onCreateView, so binding is non-null here; the title is the fixed prefix plus the
     * version, or the prefix alone when the version is empty.
     */
    private void bindContent() {
        if (updateInfo == null) {
            return;
        }

        binding.tvTitle.setText("新版本升级"+(TextUtils.isEmpty(updateInfo.getVersion())?"":updateInfo.getVersion()));
        binding.tvContent.setText(updateInfo.getInfo());

        // With type 2 the cancel button is hidden, and onActivityCreated makes the dialog
        // non-cancelable, so the update button is the only visible action.
        if(updateInfo.getType()==2){
            binding.tvCancel.setVisibility(View.GONE);
        }
        binding.tvUpdate.setOnClickListener(this::onDownloadClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }


    private void onDownloadClick(View view) {
        // hasStoragePermission starts the request flow itself when it returns false, and the
        // download is then started from a result callback.
        if(hasStoragePermission()){
            startDownload();
        }
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    public static AppUpdateDialog newInstance() {
        return new AppUpdateDialog();
    }

    /**
     * Three outcomes: nothing denied starts the download at once, a rationale case goes to the
     * explanatory request path, and otherwise the launcher asks for only the denied subset.
     */
    private void requestStoragePermission() {
        String[] deniedPermissions = PermissionHelper2.findDeniedPermissions(requireActivity(), permissions);
        if (deniedPermissions == null) {
            startDownload();
        } else if (PermissionHelper2.shouldShowRationaleForFragment(this, deniedPermissions)) {
            requestStoragePermissions();
        } else {
            permissionLauncher.launch(deniedPermissions);
        }
    }

    private void onPermissionResult(Map<String, Boolean> result) {
        // Any denial, even of one permission, falls back to requestStoragePermissions rather than
        // retrying the launcher.
        if (PermissionUtils.isAllTrue(result)) {
            startDownload();
        } else {
            requestStoragePermissions();
        }
    }

    private void requestStoragePermissions() {
        // The denied list is only used on the pre-R branch; on R and later access is granted in
        // system settings, not by a runtime prompt.
        String[] deniedPermissions1 = PermissionUtils.getDeniedPermissions(requireContext(), permissions);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            showAllFilesAccessDialog();
        } else {
            // The same request code 1000001 is checked in onRequestPermissionsResult and
            // onActivityResult, so changing it here means changing it in both places.
            requestPermissions(deniedPermissions1, 1000001);
        }
    }

    protected boolean canShowDialog(FragmentManager fragmentManager) {
        // Showing after the manager has saved state would throw, so showUpdateDialog skips the
        // show in that case.
        return !fragmentManager.isStateSaved();
    }

    public void dismissPermissionDialog() {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    public boolean isShowingDialog() {
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * Window tweaks happen here because getDialog() and its window exist by this point; the dialog
     * is made full screen and non-cancelable by back press or outside touch.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        // Dismissing the Dialog directly also removes the fragment, without failing if state was
        // already saved.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (AppUpdateDialog.this.isAdded()) {
                    AppUpdateDialog.this.dismissAllowingStateLoss();
                }
            }
        });
        Window window = getDialog().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.getAttributes().windowAnimations = R.style.common_dialog_blur_style6;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ImmersionBar.with(this)
                .fitsSystemWindows(false).navigationBarEnable(false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setStyle(STYLE_NORMAL, R.style.common_dialog_blur_style6);

        // Registration has to happen during creation, before the fragment is started, for the
        // launcher to be usable later.
        permissionLauncher=registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),result->{
            onPermissionResult(result);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent because the dialog window sizes the root itself in
        // onActivityCreated.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_update, null, false);
        bindContent();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued download messages so progress or completion cannot reach the binding
        // after the fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Removes the fragment with state-loss tolerance before the default dismissal handling
        // runs.
        dismissAllowingStateLoss();
        super.onDismiss(dialog);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-queries the current state instead of trusting grantResults, so the download starts
        // only if every entry in the field permissions is now granted.
        if (requestCode == 1000001 && PermissionUtils.getDeniedPermissions(requireContext(), this.permissions) == null) {
            startDownload();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached after returning from the all-files-access settings screen; the download starts
        // only if the user actually turned on the access.
        if (requestCode == 1000001 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            startDownload();
        }
    }

    protected boolean hasStoragePermission() {
        // Returns true only when nothing is denied; otherwise it starts the request flow as a side
        // effect and returns false.
        String[] deniedPermissions1 = PermissionUtils.getDeniedPermissions(requireActivity(), permissions);
        if (deniedPermissions1==null) {
            return true;
        }
        requestStoragePermissions();
        return false;
    }


    private DownloadCallback downloadCallback;
    /**
     * Stores the info and callback even when the show is skipped, and the tag is the class name,
     * so a dialog that is already showing is never shown again.
     */
    public void showUpdateDialog(FragmentManager fragmentManager, ApkVersionEntity.UpdateInfo updateInfo, DownloadCallback downLoadCallback) {
        this.downloadCallback=downLoadCallback;
        this.updateInfo=updateInfo;
        try {
            if (!isShowingDialog()) {
                if (canShowDialog(fragmentManager)) {
                    show(fragmentManager, AppUpdateDialog.class.getSimpleName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    protected void showAllFilesAccessDialog() {

        // On Android R and later, confirming opens this app's all-files-access settings page for
        // result code 1000001; otherwise it opens the general app details page, which reports no
        // result here. The prompt is dismissed either way.
        permissionDialog=PermissionDialogManager.showStorageDialog(requireActivity(), new ConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onCancel() {
                dismissPermissionDialog();
            }

            @Override
            public void onSubClick() {

            }

            @Override
            public void onConfirm() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
                    startActivityForResult(intent, 1000001);
                } else {
                    PermissionSettingsHelper.openAppDetailsSettings(requireContext());
                }
                dismissPermissionDialog();
            }
        });

    }

    /**
     * Switches the layout from the info group to the progress group and hides cancel, so the user
     * cannot back out mid-download; the task reports back through handler.
     */
    public void startDownload() {
        binding.groupInfo.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.groupUpdating.setVisibility(View.VISIBLE);
        ApkDownloadTask mApkDownloadTask = new ApkDownloadTask(getActivity(),
               handler);
        mApkDownloadTask.download(updateInfo.getUrl());
    }


    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Done: the dialog closes and the installer is handed the APK file saved in
                    // the app's private files directory.
                    dismissAllowingStateLoss();
                    ApkInstaller installer = new ApkInstaller(getActivity());
                    installer.installApk(new File(getActivity().getFilesDir(), "shuaSport.apk"));
                    break;
                case 1:
                    // Progress: arg1 is shown as text and as the bar value, for example arg1 = 42
                    // shows "42" and a bar at 42.
                    binding.tvProgress.setText(msg.arg1+"");
                    binding.progressBar.setProgress(msg.arg1);
                    break;
                case 2:
                    // Failure: a short toast, then the dialog closes with nothing installed.
                    Toast.makeText(getActivity(), R.string.update_dialog_download_soft_failed, Toast.LENGTH_SHORT).show();
                    dismissAllowingStateLoss();
                    break;
            }
        }
    };


    public interface DownloadCallback {
        void onSuccess();//升级成功
    }


}
