/*
 * Base for ViewBinding activities. onCreate keeps the screen on, locks portrait, sets the binding
 * as content, and then calls the subclass hooks in a fixed order. The class also runs a storage
 * permission flow: a runtime request or a guidance dialog leads to the system settings, and both
 * result callbacks recheck what is still denied. On every pause it encrypts and uploads the
 * application-wide event statistics. It also offers helpers for toolbars and an abnormal-state
 * layout.
 */
package com.telvaro.paobu.sport.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.PermissionUtils;
import com.share.common.utils.ScreenUtils2;
import com.share.common.utils.ViewUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.databinding.ToolbarBinding;
import com.telvaro.paobu.databinding.LayoutAbnormalDataBinding;
import com.telvaro.paobu.dialog.ConfirmDialogFragment;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.util.SystemBarUtils2;
import com.telvaro.paobu.utils.AesUtils;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("AlibabaLowerCamelCaseVariableNaming")
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    /**
     * Holds the fully qualified name of the runtime subclass and is used as the log tag.
     */
    public final String tag = this.getClass().getName();

    /**
     * Set in onCreate from initBinding and cleared in onDestroy; isInvalid treats null as an
     * unusable screen.
     */
    public T binding;

    protected ConfirmDialogFragment permissionDialog;



    /**
     * From API 30 (R), all-files access replaces the two storage permissions. It cannot be granted
     * through the runtime dialog, so it is the only permission checked there.
     */
    protected String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            ? new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Shared by the runtime request and the settings launch, so both result callbacks recognise
     * the storage flow.
     */
    protected final int requestCode = 1000001;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setPortraitOrientation();
        // The binding must exist before setContentView and before initView, so subclasses can use
        // it in every hook that follows.
        binding = initBinding();
        setContentView(binding.getRoot());
        logSaveInstanceState(savedInstanceState);

        // Applies the default status bar style before subclass views are set up, so a later
        // setupDarkToolbar call from initView overrides it.
        SystemBarUtils2.setStatusBarColor3(this, false, 0);
        // Views come first, then listeners, then event registration, so initData works on a ready
        // screen with subscribers already registered.
        initView();
        initListener();
        registerEvents();
        initData();
    }

    /**
     * Starts the destination with a bare Intent, adding no extras or flags.
     */
    public static void navigateTo(Context context, Class<?> destActivity) {
        Intent intent = new Intent(context, destActivity);
        context.startActivity(intent);
    }

    /**
     * The passed array is used only below API 30. From API 30 the guidance dialog is shown
     * instead, because all-files access is granted only on the settings page.
     */
    public void requestStoragePermissions(String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            showPermissionDialog();
        } else {
            requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Clears the reference, so the next showPermissionDialog call creates a new dialog.
     */
    protected void dismissPermissionDialog() {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the binding after super.onDestroy lets isInvalid catch callbacks that arrive
        // after teardown.
        binding = null;
    }

    @Override
    protected void onPause() {
        // Statistics are uploaded on every pause. This covers going to the background and also
        // opening another activity.
        super.onPause();

        // 退出到后台时上传埋点
        uploadStatistics();
    }


    /**
     * 界面绑定的Binding类
     */
    public abstract T initBinding();

    /**
     * 初始化view
     */
    protected abstract void initView();

    /**
     * 初始化view事件监听
     */
    protected abstract void initListener();

    /**
     * 初始化业务数据
     */
    protected abstract void initData();

    /**
     * Empty hook called from onCreate between initListener and initData; EventBusActivity
     * overrides it.
     */
    protected void registerEvents() {
        // nothing
    }


    /**
     * 强制竖屏显示
     */
    public void setPortraitOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void logSaveInstanceState(Bundle savedInstanceState) {
        LogUtils.debug(tag, "saveInstance = " + savedInstanceState);
    }

    /**
     * 界面可能异常的情况
     */
    public boolean isInvalid() {
        // True when the binding is gone or the activity is finishing or destroyed. Asynchronous
        // callbacks should check it before touching views.
        return binding == null || isFinishing() || isDestroyed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(tag, "requestCode===" + requestCode);
        // Rechecks the class's own permissions field rather than the array passed in, and treats a
        // null result as nothing denied.
        String[] denyPermissions = PermissionUtils.getDeniedPermissions(this, this.permissions);
        if (requestCode == this.requestCode) {
            Log.d(tag, "result======" + Arrays.toString(grantResults));
            // Anything still denied after the system dialog leads to the guidance dialog that
            // points to the settings.
            if (denyPermissions != null) {
                // 仍有被拒绝的权限，显示权限引导对话框
                showPermissionDialog();
            }
        }
    }

    /**
     * 权限被取消时
     */
    protected void onPermissionCancelled() {
        // nothing
    }

    /**
     * Returns true only when nothing is denied. Otherwise it starts a request or the guidance
     * dialog and returns false, so the caller must run its action again once access is granted.
     */
    protected boolean checkStoragePermissions() {
        String[] denyPermissions = PermissionUtils.getDeniedPermissions(this, permissions);
        if (denyPermissions == null) {
            // 无拒绝的权限
            return true;
        } else {
            // 权限有被禁止的
            // 权限检查拒绝
            requestStoragePermissions(denyPermissions);
        }
        return false;
    }

    /**
     * 上报界面统计数据
     */
    protected void uploadStatistics() {
       // The statistics object lives on the application, so every activity reports the same
       // collected data.
       EventStatisticBean statistic = SHUAApplication.getInstance().eventStatistic;
       if(statistic.getData() ==null || statistic.getData().size() == 0){
           // 没有要上报的
           return;
       }
       // SHUAApplication.firstLaunch is set true just before the request and set false in
       // onSuccess and onFail. A pause during an upload therefore returns here without sending
       // again.
       if(SHUAApplication.firstLaunch){
           // 重复上报
           return;
       }
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type","application/json");
        // The token header is added only when a non-empty user token is stored.
        if(!CommonUtils2.isNullOrEmpty(SHUAApplication.loadUserToken())){
            headers.put("token",SHUAApplication.loadUserToken());
        }
        // Each report is stamped with the upload time, formatted by CommonUtils2.
        statistic.setCurrentTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        String jsonData = CommonUtils2.toJsonWithNaming(statistic,1);
        String key = "YOUR_16_BYTE_KEY";
        // The serialised statistics are encrypted with AesUtils, and the encrypted string becomes
        // the request body.
        String encByAES = AesUtils.encrypt(key, jsonData);
       SHUAApplication.firstLaunch = true;
        ApiCalls.reportEvent(headers, encByAES, 4232, new ResultListener() {
            @Override
            public void onSuccessList(int what, List data) {

            }

            @Override
            public void onSuccess(int what, Object data) {
                SHUAApplication.firstLaunch = false;
                // After a successful upload, eventInfos is emptied if it holds entries.
                if(SHUAApplication.getInstance().eventInfos != null && SHUAApplication.getInstance().eventInfos.size() != 0){
                    SHUAApplication.getInstance().eventInfos.clear();
                }
            }

            @Override
            public void onFail(int what, String statusText) {
                SHUAApplication.firstLaunch = false;
            }

            @Override
            public void onResultError(int what, String code, Object errorBody) {
                // The remaining result callbacks are handed to ListenerDispatch together with this
                // listener.
                ListenerDispatch.dispatchFail(this,  what,  code,  errorBody);
            }

            @Override
            public void onResultFailed(int what, String message, Object errorBody) {
                ListenerDispatch.dispatchError(this,  what,  message,  errorBody);
            }
        });
    }

    /**
     * 显示异常状态
     *
     * @param abnormalBinding
     * @param infoDesc
     */
    public void showErrorState(LayoutAbnormalDataBinding abnormalBinding, String infoDesc) {
        // Sets the pic_jiazai image and the given text; a null binding does nothing.
        if (abnormalBinding != null) {
            abnormalBinding.imgInfo.setImageResource(R.drawable.pic_jiazai);
            abnormalBinding.tvInfoDesc.setText(infoDesc);
        }
    }

    /**
     * 设置toolbar文案
     *
     * @param bindingToolbar 与toolbar绑定的Bindind对象
     * @param centerTitle    中间文案
     * @param rightTitle     右侧文案
     * @param rightDrawable  右侧支持drawable
     */
    public void setupToolbar(ToolbarBinding bindingToolbar,
                             String centerTitle,
                             String rightTitle,
                             @DrawableRes int rightDrawable) {
        setupToolbarWithBackground(bindingToolbar, centerTitle, rightTitle, rightDrawable, 0);
    }

    /**
     * 设置toolbar文案方法
     *
     * @param bindingToolbar 与toolbar绑定的Bindind对象
     * @param centerTitle    中间文案
     * @param rightTitle     右侧文案
     * @param rightDrawable  右侧支持drawable
     */
    public void setupToolbarWithBackground(ToolbarBinding bindingToolbar,
                                           String centerTitle,
                                           String rightTitle,
                                           @DrawableRes int rightDrawable,
                                           @DrawableRes int bgDrawable) {
        // Does nothing without a toolbar binding; a null or empty center title is shown as empty
        // text.
        if (bindingToolbar == null) return;
        bindingToolbar.tvCenterTitle.setText(CollectionUtils.isEmptyString(centerTitle) ? "" : centerTitle);
        // A right drawable turns the right view into a 23dp square with that background and
        // optional text. Otherwise the view gets bgDrawable as its background, and 0, as passed by
        // setupToolbar, removes any background.
        if (rightDrawable != 0) {
            ViewUtils.setLayoutSize(bindingToolbar.tvRightTitle, ScreenUtils2.dp2px(this,23.0F),
                    ScreenUtils2.dp2px(this,23.0F));
            bindingToolbar.tvRightTitle.setBackgroundResource(rightDrawable);
            bindingToolbar.tvRightTitle.setText(CollectionUtils.isEmptyString(rightTitle) ? "" : rightTitle);
        } else {
            bindingToolbar.tvRightTitle.setBackgroundResource(bgDrawable);
            // Without right text the right view is hidden.
            if (CollectionUtils.isEmptyString(rightTitle)) {
                bindingToolbar.tvRightTitle.setVisibility(View.GONE);
            } else {
                ViewUtils.setLayoutSize(bindingToolbar.tvRightTitle, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public void setupDarkToolbar(Toolbar toolbar, TextView titleViewCenter,
                                 String titleCenter, TextView titleViewRight, String titleRight, boolean changeToDark) {
        // Does nothing unless changeToDark is true. Then the status bar, toolbar background, back
        // icon and title colour switch to black and white. toolbar and titleViewCenter must be
        // non-null; titleViewRight may be null.
        if (changeToDark) {
            SystemBarUtils2.setStatusBarColor3(this, changeToDark, Color.BLACK);
            toolbar.setBackgroundResource(R.color.color_black);
            toolbar.setNavigationIcon(R.drawable.icon_back_white);
            titleViewCenter.setTextColor(getResources().getColor(R.color.color_white));
            titleViewCenter.setText(titleCenter);
            if (titleViewRight != null) {
                titleViewRight.setText(titleRight);
            }
        }
    }

    protected void showPermissionDialog() {
        // The returned dialog is kept so that dismissPermissionDialog and onActivityResult can
        // close it.
        permissionDialog = PermissionDialogManager.showStorageDialog(this, new ConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onCancel() {
                // 设置取消对话框
                dismissPermissionDialog();
                // Lets subclasses react when the user declines.
                onPermissionCancelled();
            }

            @Override
            public void onConfirm() {
                // 去设置页面
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // From API 30 the all-files access page for this package opens for a result,
                    // so onActivityResult rechecks the grant. Older versions open the app details
                    // page with no result callback.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    BaseActivity.this.startActivityForResult(intent, requestCode);
                } else {
                    PermissionSettingsHelper.openAppDetailsSettings(BaseActivity.this);
                }
            }

            @Override
            public void onSubClick() {
                // Nothing
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the storage settings launch is handled, and the guidance dialog stays open while
        // anything is still denied.
        if (requestCode == this.requestCode) {
            String[] denyPermission = PermissionUtils.getDeniedPermissions(this, this.permissions);
            if (denyPermission == null) {
                // dismiss permission dialog
                dismissPermissionDialog();
            }
        }
    }
}
