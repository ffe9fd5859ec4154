package com.telvaro.paobu.mvvm.base.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.BR;
import com.telvaro.paobu.R;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.dialog.ConfirmDialogFragment;
import com.telvaro.paobu.dialog.SimpleDialogFragment;
import com.telvaro.paobu.mvvm.base.BaseView;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.Date;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;
import pub.devrel.easypermissions.helper.BaseSupportPermissionsHelper;
import com.telvaro.paobu.utils.hook.PermissionsHelperProxy;
import java.lang.reflect.Field;

/**
 * Base of the data-binding screens: inflates getLayoutId() as the binding V, creates the view
 * model VM named by the second type argument, binds it to the layout's viewModel variable, then
 * runs initViews, initExtras and initListeners in that order.
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends MvvmBaseViewModel> extends BaseActivity implements BaseView {
    protected V binding;
    protected VM viewModel;
    /** The same binding and view model, under the names some screens use. */
    protected V mBinding;
    protected VM mViewModel;
    protected FragmentActivity activity;
    protected Context context;
    /** The signed-in user, for screens that read it (set by the screen). */
    protected UserInfoBean.UserInfo userInfo;
    /** The permission explanation shown while a system permission request is open. */
    protected ConfirmDialogFragment permissionDialog;
    protected String pageTag = getClass().getSimpleName();
    protected String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final int REQUEST_STORAGE = 10001;
    private LoadingDialog loadingDialog;
    private SimpleDialogFragment tipDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        mBinding = binding;
        viewModel = createViewModel();
        mViewModel = viewModel;
        getLifecycle().addObserver(viewModel);
        bindViewModel();
        initViews();
        initExtras();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** The view model class is the second type argument of the screen's declared superclass. */
    @SuppressWarnings("unchecked")
    protected VM createViewModel() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<VM> clazz = (Class<VM>) type.getActualTypeArguments()[1];
        return new ViewModelProvider(this).get(clazz);
    }

    /** Binds the view model to the layout, so that LiveData in the layout follows this screen. */
    protected void bindViewModel() {
        binding.setVariable(BR.viewModel, viewModel);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
    }

    /** Subscribes this screen to the EventBus; onDestroy unsubscribes it. */
    protected void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** A code screen opened to change the account's phone number (the account manager's flow). */
    protected boolean isAccountManager() {
        return "SETMOBILE".equals(getIntent().getStringExtra("string3"));
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setLoadingText(msg);
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    /** A list has been (re)loaded: the loading shown while it was fetched goes away. */
    public void finishRefresh() {
        dismissLoading();
    }

    public void hideLoading() {
        dismissLoading();
    }

    public void showLoadingDialog(String msg) {
        showLoading(msg);
    }

    public void hideLoadingDialog() {
        dismissLoading();
    }

    public void showToast(String msg) {
        ToastUtils.showShortText(msg);
    }

    public void showProgressDialog(String msg) {
        showLoading(msg);
    }

    public void dismissProgressDialog() {
        dismissLoading();
    }

    /** A tip that a touch outside closes when cancelOutSide is true. */
    public void showTipDialogWithCancel(String content, boolean cancelOutSide) {
        tipDialog = SimpleDialogFragment.create().setCancelOutSide(cancelOutSide).setTitle("提示").setContent(content);
        tipDialog.show(getSupportFragmentManager(), null);
    }

    public void showTipDialog2(String content) {
        showTipDialogWithCancel(content, true);
    }

    /**
     * Whether the storage permissions are granted; when they are not, they are asked for and false
     * is returned, so the caller stops and the user tries again after granting.
     */
    protected boolean checkPermissionsGranted() {
        if (EasyPermissions.hasPermissions(this, storagePermissions)) {
            return true;
        }
        requestPermissions(storagePermissions, REQUEST_STORAGE);
        return false;
    }

    /** The app's version name, "" when the package cannot be read. */
    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Shows the dialog in the middle of the screen, as wide as the screen. */
    public void setCenterDialogStyle(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The given layout, height px tall, as the adapter's state (empty) view. */
    public void setEmptyViewWithLayout(BaseQuickAdapter adapter, int height, int layoutId) {
        View view = LayoutInflater.from(this).inflate(layoutId, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        adapter.setStateViewEnable(true);
        adapter.setStateView(view);
    }

    /**
     * Writes bitmap as a JPEG into the app's pictures folder, paobu_<time>.jpg, or paobu_tmp.jpg
     * (overwritten each time) when isTemp; returns the file's path, "" when it could not be written.
     */
    public String saveBitmap(Bitmap bitmap, boolean isTemp) {
        if (bitmap == null) {
            return "";
        }
        String name = isTemp ? "tmp" : new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "paobu_" + name + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    public void showTipDialog(String content) {
        tipDialog = SimpleDialogFragment.create().setCancelOutSide(true).setTitle("提示").setContent(content);
        tipDialog.show(getSupportFragmentManager(), null);
    }

    public void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    /**
     * Puts a proxy around the request's permission helper, so that pressing cancel in the
     * rationale dialog closes the screen (as ScanConnectActivity does).
     */
    protected void hookPermissionCancel(PermissionRequest permissionRequest) {
        try {
            Field helperField = permissionRequest.getClass().getDeclaredField("mHelper");
            helperField.setAccessible(true);
            BaseSupportPermissionsHelper helper = (BaseSupportPermissionsHelper) helperField.get(permissionRequest);
            PermissionsHelperProxy helperProxy = new PermissionsHelperProxy(helper);
            helperProxy.setCancelCallback(() -> finish());
            helperField.set(permissionRequest, helperProxy);
        } catch (Exception e) {

        }
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initExtras();

    protected abstract void initViews();

    protected abstract void initListeners();
}
