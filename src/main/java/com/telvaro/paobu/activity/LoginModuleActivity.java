/*
 * Hosts the login screen: onCreate puts a LoginFragment into the frame container, then shows a
 * non-cancelable privacy-agreement dialog unless the stored agreement flag is true and the stored
 * version code equals the running one. It also starts background loads: the banner list goes
 * through ApiCalls with this activity as ResultListener, and the smart and business device lists
 * go through a HomeDataViewModel whose LiveData results are written into the application object. A
 * version-check response with a nonzero update type opens an update dialog. Confirming it asks for
 * storage permission if needed and then downloads the APK. updateHandler receives progress,
 * completion and failure messages and passes the finished file to ApkInstaller. apkUrl,
 * updateDialog and newVersionHolder are shared by these steps, so showUpdateDialog must run before
 * any download path.
 */
package com.telvaro.paobu.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.ApkVersionEntity;
import com.telvaro.paobu.bean.BusinessDeviceListInfo;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.SieveDataList;
import com.telvaro.paobu.bean.SmartDeviceListInfo;
import com.telvaro.paobu.bean.home.BannerListInfoBean;
import com.telvaro.paobu.download.ApkDownloadTask;
import com.telvaro.paobu.download.ApkInstaller;
import com.telvaro.paobu.mvvm.ui.fragment.LoginFragment;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiConfig;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.util.HomeDataViewModel;
import com.telvaro.paobu.statusbar.StatusBarHelper;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.LinkSpan;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginModuleActivity extends BaseActivity implements ResultListener{
    @BindView(R.id.fl_login_module)
    FrameLayout flLoginModule;
    /**
     * Created by showUpdateDialog; the confirm click, the permission result and the handler all
     * call it without a null check, so they depend on that method having run first.
     */
    private AlertDialog updateDialog;
    /**
     * View holder of the current update dialog, kept so the download handler can update its
     * progress bar and percent text.
     */
    MainActivity.ViewHolder newVersionHolder;
    private ArrayList<BannerListInfoBean.BannerInfo> bannerInfos;
    AlertDialog agreementDialog;
    /**
     * Read from the "alreadyAgree" preference in onCreate; together with savedVersion it decides
     * whether the agreement dialog is skipped.
     */
    private boolean alreadyAgreed = false;
    /**
     * Version code stored when the user last agreed; it stays -1 until onCreate reads it. A new
     * app version makes the user agree again, e.g. a stored 12 against a running 13 shows the
     * dialog.
     */
    private int savedVersion = -1;
    /**
     * Sent as the api id of the banner request and matched in onSuccess, which tells its response
     * apart from the version check that uses id 2.
     */
    private int bannerRequestCode = 4098;
    /**
     * Download URL from the latest update info; it stays empty until showUpdateDialog sets it, and
     * it is read again after a permission grant because downloadApk's argument is not stored.
     */
    private String apkUrl = "";
    private void initView() {
        // Places a new LoginFragment in the fl_login_module container; the transaction is carried
        // out asynchronously after commit.
        FragmentTransaction transition = getSupportFragmentManager().beginTransaction();
        transition.add(R.id.fl_login_module, new LoginFragment());
        transition.commit();
    }

    private void checkAppVersion() {
        // Sends the platform and the current version name under request id 2, and the reply is
        // handled in onSuccess with apiId 2. If reading the version name throws, the request is
        // still sent, without appVersion.
        Map<String, String> params = new HashMap<>();
        params.put("phoneType", "Android");
        try {
            params.put("appVersion", getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiCalls.getApkVersion(params, 2, this);
    }

    /**
     * 初始化智能设备
     */
    private void handleSmartDeviceList(ApiResult result) {
        //控制设备列表
        if (result.getStatus().isSuccess()) {
            LogUtils.info(logTag, "控制设备列表赋值");
            // The LiveData value wraps a MobBaseEntity whose inner data holds the list; the
            // unchecked cast depends on that shape and on a non-null payload whenever the status
            // is success. On failure nothing is stored, so the application keeps any earlier list.
            SmartDeviceListInfo deviceListInfo = ((MobBaseEntity<SmartDeviceListInfo>)
                    result.getData()).getData();
            SHUAApplication.getInstance().setSmartDevices(deviceListInfo.getList());
        }
    }

    /**
     * 初始化器材设备
     */
    private static void handleBusinessDeviceList(ApiResult result) {

        //器材设备列表
        if (result.getStatus().isSuccess()) {
            BusinessDeviceListInfo deviceListInfo = ((MobBaseEntity<BusinessDeviceListInfo>)
                    result.getData()).getData();

            // Same pattern as the smart devices, for business devices; it can be static because it
            // touches only the application singleton.
            SHUAApplication.getInstance().setBusinessDevices(deviceListInfo.list);
        }
    }

    /**
     * 处理筛选数据
     */
    private static void handleSieveData(ApiResult result) {
        SieveDataList data = ((MobBaseEntity<SieveDataList>) result.getData()).getData();
        if (data != null && data.list != null) {
            data.list.size();
        }
    }

    /**
     * 同意隐私协议
     */
    private void onAgreeClick(View v) {
        // The isShowing check makes agreeing take effect once; a tap after the dialog has closed
        // does nothing.
        if (agreementDialog.isShowing()) {
            agreementDialog.dismiss();
            // Saves the two values that onCreate compares to skip the dialog next time, and
            // notifies the application only after both are written.
            PreferenceUtils.putBoolean(this, "alreadyAgree", true);
            PreferenceUtils.putInt(this, "oldVersion", getVersionCode());
            SHUAApplication.getInstance().onPrivacyAgreed();
            onAgreementAccepted();
        }
    }

    /**
     * 不同意隐私协议
     */
    private void onDisagreeClick(View v) {
        // Storing false and finishing makes the dialog appear again on the next launch.
        PreferenceUtils.putBoolean(this, "alreadyAgree", false);
        finish();
    }

    /**
     * 确认更新APK
     */
    private void onUpdateConfirmClick(View v) {
        // Swaps the confirm and cancel buttons for the progress bar and percent text before the
        // download starts; updateHandler fills those in later.
        newVersionHolder.llNewVersionDialog.setVisibility(View.GONE);
        newVersionHolder.pbNewVersionDialog.setVisibility(View.VISIBLE);
        newVersionHolder.tvNewVersionDialogDownload.setVisibility(View.VISIBLE);
        newVersionHolder.tvNewVersionDialogTips.setText("正在下载，请耐心等待");
        newVersionHolder.tvNewVersionDialogTitle.setText("更新中...");
        downloadApk(apkUrl);
    }

    /**
     * 取消更新APK
     */
    private void onUpdateCancelClick(View v) {
        updateDialog.dismiss();
    }

    /**
     * 下载安装包
     */
    private void downloadApk(String apkUrl) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

        // Only the write permission is checked. If it is missing, both are requested with code
        // 1001 and the download resumes in onRequestPermissionsResult; otherwise ApkDownloadTask
        // starts at once and reports through updateHandler.
        if (checkSelfPermission(perms[0]) != PackageManager.PERMISSION_GRANTED) {
            // 没有写外存的权限，去申请写外存的权限
            this.requestPermissions(perms, 1001);
        } else {
            updateDialog.show();
            new ApkDownloadTask(this, updateHandler).download(apkUrl);
        }

    }

    /**
     * 显示打开APP提示接收隐私协议对话框
     */
    private void showLoginTipsDialog() {
        @SuppressLint("InflateParams")
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_login_tips, null);
        TextView contentTv = dialogView.findViewById(R.id.tv_login_tips_content);
        TextView agreeTv = dialogView.findViewById(R.id.tv_login_tips_agree);
        TextView disagreeTv = dialogView.findViewById(R.id.tv_login_tips_disagree);
        SpannableStringBuilder styledText = new SpannableStringBuilder();
        CharSequence tipsContent = getText(R.string.str_login_dialog_tips_content);
        styledText.append(tipsContent);
        // LinkMovementMethod makes clickable spans in the text respond to taps.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // The links use fixed character offsets 29–35 and 36–42 in str_login_dialog_tips_content,
        // so the link words must sit exactly there in every translation of that string, and
        // setSpan throws if the text is shorter than 42 characters.
        styledText.setSpan(new LinkSpan(this, getText(R.string.ui_user_agreement).toString(), ApiConfig.getUserAgreementUrl()), 29, 35,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new LinkSpan(this, getText(R.string.ui_user_privacy).toString(), ApiConfig.getPrivacyAgreementUrl()), 36, 42,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTv.setText(styledText);
        AlertDialog.Builder agreementBuilder = new AlertDialog.Builder(this);
        agreementBuilder.setView(dialogView);
        agreementDialog = agreementBuilder.create();
        // Non-cancelable, so back and outside taps cannot get past the choice; only the two
        // buttons close it.
        agreementDialog.setCancelable(false);
        // Gives the dialog window radius-16 corners and a fill of argb(100, 255, 255, 255), a
        // partly transparent white.
        agreementDialog.getWindow().setBackgroundDrawable(createRoundRectBackground(16,16,16,16,100,255,255,255));
        agreementDialog.show();
        // Setting the listeners after show works because these views were already found inside
        // dialogView.
        agreeTv.setOnClickListener(view -> onAgreeClick(view));
        disagreeTv.setOnClickListener(view -> onDisagreeClick(view));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the sharing SDK can finish any of its own flows started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 10012 is the return from the unknown-app-sources settings screen opened in
        // onRequestPermissionsResult. The permission is rechecked with canRequestPackageInstalls
        // instead of relying on resultCode, and below Android O nothing happens here.
        if (requestCode == 10012) {
            //判断是否有安装未知应用的权限
            Log.d("resultCode", "" + resultCode);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean b = getPackageManager().canRequestPackageInstalls();
                if (b) {
                    ApkInstaller installer = new ApkInstaller(LoginModuleActivity.this);
                    // All three install paths in this class hand ApkInstaller this same file in
                    // the app's files directory.
                    File apkFile = new File(getFilesDir(), "shuaSport.apk");
                    installer.installApk(apkFile);
                } else {
                    ToastUtils.postLongResource(R.string.str_unknown_permission_tips);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setContentView(R.layout.activity_login_module);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        applyStatusBarStyle(this, true);
        StatusBarHelper.setStatusBarMode(this, false);
        initView();
        alreadyAgreed = PreferenceUtils.getFlag(this, "alreadyAgree");
        savedVersion = PreferenceUtils.getInt2(this, "oldVersion");
        // Banners passed in by the starting activity are published to the application if present;
        // the banner request below may replace them later in onSuccess.
        bannerInfos = (ArrayList<BannerListInfoBean.BannerInfo>) getIntent().getSerializableExtra("banner_infos");
        // The dialog is skipped only when the flag is true and the stored version equals the
        // running version code.
        if (alreadyAgreed && savedVersion == getVersionCode()) {
            onAgreementAccepted();
        } else {
            showLoginTipsDialog();
        }
        HomeDataViewModel homeDataViewModel = new HomeDataViewModel();
        // The reply reaches onSuccess with apiId equal to bannerRequestCode.
        ApiCalls.getBannerList(bannerRequestCode, this);
        // Observers are registered before the loads start and are tied to this activity's
        // lifecycle, so their callbacks stop once it is destroyed.
        homeDataViewModel.getSmartDevices().observe(this, result -> handleSmartDeviceList(result));
        homeDataViewModel.getBusinessDevices().observe(this, result -> handleBusinessDeviceList(result));
        homeDataViewModel.getSieveData().observe(this, result -> handleSieveData(result));
        homeDataViewModel.loadBusinessDevices();
        homeDataViewModel.loadSmartDevices(null);
        if (bannerInfos != null){
            SHUAApplication.setBannerInfos(bannerInfos);
        }
    }

    private void onAgreementAccepted() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing keeps the dialog window from leaking if the activity is destroyed while the
        // agreement is showing; the null check covers launches where the dialog was skipped.
        if (agreementDialog != null){
            agreementDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //处理有关权限的返回结果
        if (requestCode == 2) {
            // On a grant the downloaded APK is installed; otherwise the unknown-sources settings
            // page is opened with result code 10012, which onActivityResult handles.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //安装最新版本应用信息
                ApkInstaller installer = new ApkInstaller(LoginModuleActivity.this);
                File apkFile = new File(getFilesDir(), "shuaSport.apk");
                installer.installApk(apkFile);
            } else {
                //去设置中开启允许安装未知应用的权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(intent, 10012);
            }
            return;
        } else if (requestCode == 1001) {
            // 1001 comes from downloadApk. A grant restarts the same download with the stored
            // apkUrl, and a denial closes the update dialog and tells the user.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateDialog.show();
                new ApkDownloadTask(this, updateHandler).download(apkUrl);
            } else {
                updateDialog.dismiss();
                ToastUtils.postLongText("权限被禁止，无法下载最新安装包");
            }
        }
    }

    @Override
    public void onSuccess(int apiId, Object content) {
        if (apiId == 2) {
            //版本更新
            ApkVersionEntity.UpdateInfo updateInfo = ((ApkVersionEntity) content).getUpdateInfo();
            int type = updateInfo.getType();
            // Any nonzero type opens the dialog, and the type is passed on so a forced update can
            // hide its cancel button.
            if (type != 0) {
                //0不更新 1建议更新 2强制更新
                showUpdateDialog(type, updateInfo.getUrl(), updateInfo.getInfo());
            }
        }else if (apiId == bannerRequestCode){
            BannerListInfoBean bannerListInfoBean = (BannerListInfoBean) content;
            // Replaces the list that came through the intent and publishes the new one to the
            // application.
            bannerInfos = bannerListInfoBean.getList();
            SHUAApplication.setBannerInfos(bannerInfos);
        }
    }

    @Override
    public void onFail(int what, String result) {
    }

    @Override
    public void onSuccessList(int what, List results) {
    }

    /**
     * Builds a ShapeDrawable with a radius for each corner and a solid ARGB fill. RoundRectShape
     * takes eight values, an x and a y radius per corner, clockwise from top-left, so the
     * bottom-right pair is placed before bottom-left even though the parameters list bottom-left
     * first.
     */
    public Drawable createRoundRectBackground(
            float cTopLeft,
            float cTopRight,
            float cBottomLeft,
            float cBottomRight,
            int a,
            int r,
            int g,
            int b
    ) {
        // 创建一个数组
        float[] outerRadii = new float[]{
                cTopLeft, cTopLeft,       // top left
                cTopRight, cTopRight,     // top right
                cBottomRight, cBottomRight, // bottom right
                cBottomLeft, cBottomLeft   // bottom left
        };
        // Null inset and inner radii give a filled shape with no hole.
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);
        // 将roundRectShape放入ShapeDrawable当中
        ShapeDrawable drawable = new ShapeDrawable(roundRectShape);

        // 设置背景颜色
        drawable.getPaint().setColor(Color.argb(a, r, g, b));

        // 将其返回
        return drawable;
    }

    /**
     * 显示更新提示Dialog
     *
     * @param type       1建议 2强制
     * @param strMsg     安装包下载地址
     * @param info       更新信息
     */
    protected void showUpdateDialog(int type, final String strMsg, String info) {
        // Guards direct calls with type 0, which onSuccess already filters out.
        if (type == 0) {
            return;
        }
        apkUrl = strMsg;
        AlertDialog.Builder updateBuilder = new AlertDialog.Builder(this);
        // The builder is used only to create the dialog; the content view is set on the dialog
        // itself.
        updateDialog = updateBuilder.create();
        @SuppressLint("InflateParams")
        View convertView = LayoutInflater.from(this).inflate(R.layout.layout_new_version_dialog, null);
        MainActivity.ViewHolder dialogHolder = new MainActivity.ViewHolder(convertView);
        convertView.setTag(dialogHolder);
        // With cancel hidden and the dialog non-cancelable, confirming is the only way out of a
        // forced update.
        if (type == 2) {
            //强制升级
            dialogHolder.tvNewVersionDialogCancel.setVisibility(View.GONE);
        }
        dialogHolder.tvNewVersionDialogTitle.setText("更新提示");
        dialogHolder.tvNewVersionDialogTips.setText(info);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        updateDialog.setView(convertView);
        // Window attributes are changed after show, once the dialog window exists. The width
        // becomes the DisplayUtils screen width minus 200, e.g. 1080 gives 880.
        updateDialog.show();
        Window window = updateDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        int margin = 200;
        layoutParams.width = DisplayUtils.getScreenWidth(this) - margin;

        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        window.setAttributes(layoutParams);
        // Stored so the confirm click and updateHandler reach this dialog's views; a later call
        // replaces both this holder and updateDialog.
        newVersionHolder = dialogHolder;
        dialogHolder.tvNewVersionDialogConfirm.setOnClickListener(view -> onUpdateConfirmClick(view));
        dialogHolder.tvNewVersionDialogCancel.setOnClickListener(view -> onUpdateCancelClick(view));
    }

    /**
     * Created during activity construction, so it handles messages on the main thread and may
     * touch views. For progress messages arg1 carries the percent.
     */
    Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(final Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 0:
                    //下载完成
                    updateDialog.dismiss();
                    // The dialog is closed before the installer is launched on the downloaded
                    // file.
                    ApkInstaller installer = new ApkInstaller(LoginModuleActivity.this);
                    File apkFile = new File(getFilesDir(), "shuaSport.apk");
                    installer.installApk(apkFile);
                    break;
                case 1:
                    //正在下载
                    Log.e("testprogress", "progress" + message.arg1);
                    // arg1 drives both the bar and the text, e.g. 42 sets the bar to 42 and shows
                    // "42%", which matches only if the bar's maximum is 100.
                    newVersionHolder.pbNewVersionDialog.setProgress(message.arg1);
                    newVersionHolder.tvNewVersionDialogDownload.setText(message.arg1 + "%");
                    break;
                case 2:
                    //下载失败
                    updateDialog.dismiss();
                    ToastUtils.postLongResource(R.string.update_dialog_download_soft_failed);
                    break;
            }
        }
    };

}
