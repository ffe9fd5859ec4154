/*
 * Base for ViewBinding fragments. onCreateView builds the binding and calls initListener then
 * initView, onViewCreated calls initData, and onDestroyView drops the binding. The fragment
 * repeats the activity's storage permission flow against the host activity. It adds one reusable
 * message dialog, which checkStoragePermissions opens before a request and both result callbacks
 * close. Helpers fill an abnormal-state layout and switch a toolbar to a dark style; the other
 * lifecycle overrides only log.
 */
package com.telvaro.paobu.sport.base;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.share.common.utils.PermissionUtils;
import com.share.common.utils.ViewUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.LayoutAbnormalDataBinding;
import com.telvaro.paobu.dialog.ConfirmDialogFragment;
import com.telvaro.paobu.dialog.SimpleDialogFragment;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.sport.util.SystemBarUtils2;

@SuppressWarnings("AlibabaLowerCamelCaseVariableNaming")
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    public final String tag = this.getClass().getName();
    public T binding;

    protected ConfirmDialogFragment permissionDialog;
    /**
     * Created on first use and reused for every message; dismissing it keeps the reference.
     */
    SimpleDialogFragment messageDialog;
    protected String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            ? new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    protected final int requestCode = 1000001;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(tag, "onCreateView");
        // Listeners are set before views here, the reverse of BaseActivity, so initListener must
        // not depend on anything initView prepares.
        binding = createBinding(inflater, container, false);
        initListener();
        initView();
        return binding.getRoot();
    }

    /**
     * Uses the fragment's own requestPermissions, so the result returns to this fragment's
     * onRequestPermissionsResult.
     */
    public void requestStoragePermissions(String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            showPermissionDialog();
        } else {
            requestPermissions(permissions, requestCode);
        }
    }

    public void dismissMessageDialog() {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
    }

    protected void dismissPermissionDialog() {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    /**
     * 界面可能异常的情况
     */
    public boolean isInvalid() {
        // True after onDestroyView, when detached, or with no context. Asynchronous callbacks
        // should check it before touching views.
        return binding == null || isDetached() || getContext() == null;
    }

    public abstract T createBinding(LayoutInflater inflater,
                                    ViewGroup container,
                                    boolean attachRoot);

    protected abstract void initView();

    public abstract void initListener();

    /**
     * Empty hook; nothing in this class calls it.
     */
    public void onLazyLoad() {

    }

    protected boolean checkStoragePermissions() {
        // requireActivity throws if the fragment is not attached, so this must run while it is.
        String[] denyPermissions = PermissionUtils.getDeniedPermissions(requireActivity(), permissions);
        if (denyPermissions == null) {
            // 无拒绝的权限
            return true;
        } else {
            // 权限有被禁止的
            // 权限检查拒绝
            showMessage("发布动态选择图片，视频需要开启存储权限");
            // The explanation stays up until a result callback dismisses it. From API 30 the
            // guidance dialog opens on top of it.
            requestStoragePermissions(denyPermissions);
        }
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(tag, "onActivityCreated");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            // The explanation closes whatever the outcome, and the guidance dialog closes only
            // when nothing is still denied.
            dismissMessageDialog();
            String[] denyPermission = PermissionUtils.getDeniedPermissions(requireActivity(), this.permissions);
            if (denyPermission == null) {
                // dismiss permission dialog
                dismissPermissionDialog();
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(tag, "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(tag, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(tag, "onDestroyView");
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(tag, "onPause");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Like the activity, this checks the class's permissions field and treats null as nothing
        // denied.
        String[] denyPermissions = PermissionUtils.getDeniedPermissions(requireActivity(), this.permissions);
        if (requestCode == this.requestCode) {
            dismissMessageDialog();
            if (denyPermissions != null) {
                // 仍有被拒绝的权限，显示权限申请引导dialog
                showPermissionDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(tag, "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(tag, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(tag, "onStop");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(tag, "onViewCreated");
        // initData runs only once the view exists, so subclasses may use the binding there.
        initData();
    }

    /**
     * 初始化业务数据
     */
    public abstract void initData();

    public void showErrorState(LayoutAbnormalDataBinding abnormalBinding, @DrawableRes int res, String infoDesc) {
        // A top margin of -1 leaves the layout's margin unchanged.
        showErrorStateWithTop(abnormalBinding, res, infoDesc,-1);
    }

    /**
     * Unlike showLoadingState, this makes the layout visible and sets the text to 13sp in
     * color_black_88. A topMargin of 0 or more is applied through ViewUtils.
     */
    public void showErrorStateWithTop(LayoutAbnormalDataBinding abnormalBinding, @DrawableRes int res, String infoDesc,int topMargin) {
        if (abnormalBinding != null) {
            abnormalBinding.getRoot().setVisibility(View.VISIBLE);
            abnormalBinding.imgInfo.setImageResource(res);
            abnormalBinding.tvInfoDesc.setText(infoDesc);
            abnormalBinding.tvInfoDesc.setTextSize(13.0F);
            abnormalBinding.tvInfoDesc.setTextColor(getResources().getColor(R.color.color_black_88));
            if(topMargin >= 0){
                ViewUtils.setTopMargin(abnormalBinding.getRoot(),topMargin);
            }
        }
    }

    /**
     * 显示异常状态
     *
     * @param abnormalBinding
     * @param infoDesc
     */
    public void showLoadingState(LayoutAbnormalDataBinding abnormalBinding, String infoDesc) {
        // Changes only the image and the text, so visibility, size and colour from an earlier
        // error state stay as they were.
        if (abnormalBinding != null) {
            abnormalBinding.imgInfo.setImageResource(R.drawable.pic_jiazai);
            abnormalBinding.tvInfoDesc.setText(infoDesc);
        }
    }

    public void setupDarkToolbar(Toolbar toolbar, TextView titleViewCenter,
                                 String titleCenter, TextView titleViewRight, String titleRight, boolean changeToDark) {
        if (changeToDark) {
            // Same dark switch as BaseActivity, but applied to the host activity, which must be
            // attached.
            SystemBarUtils2.setStatusBarColor3(requireActivity(), changeToDark, Color.BLACK);
            toolbar.setBackgroundResource(R.color.color_black);
            toolbar.setNavigationIcon(R.drawable.icon_back_white);
            titleViewCenter.setTextColor(getResources().getColor(R.color.color_white));
            titleViewCenter.setText(titleCenter);
            if (titleViewRight != null) {
                titleViewRight.setText(titleRight);
            }
        }
    }

    /**
     * 显示自定义提示
     * @param content
     */
    public void showMessage(String content) {
      // Uses the fixed title 提示 and a dialog that a tap outside cannot close.
      showTitledMessage("提示",content);
    }

    /**
     * The shared dialog is reconfigured and shown with a null tag on the child fragment manager,
     * so it belongs to this fragment.
     */
    public void showTitledMessage(String title,String content){
        if (messageDialog == null) {
            messageDialog = SimpleDialogFragment.create();
        }
        messageDialog.setCancelOutSide(false).
                setTitle(title).
                setContent(content);
        messageDialog.show(getChildFragmentManager(), null);
    }

    /**
     * Lets the caller choose whether a tap outside closes the dialog. The setting stays on the
     * shared instance until the next call.
     */
    public void showTitledMessageCancelable(String title,String content,boolean cancelOutSide){
        if (messageDialog == null) {
            messageDialog = SimpleDialogFragment.create();
        }
        messageDialog.setCancelOutSide(cancelOutSide).
                setTitle(title).
                setContent(content);
        messageDialog.show(getChildFragmentManager(), null);
    }

    public void showMessageCancelable(String content,boolean cancelOutSide) {
       showTitledMessageCancelable("提示",content,cancelOutSide);
    }

    protected void onPermissionCancelled() {
        // nothing
    }

    protected void showPermissionDialog() {
        // Uses the host activity, so the fragment must be attached when this runs.
        permissionDialog = PermissionDialogManager.showStorageDialog(requireActivity(), new ConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onCancel() {
                // 设置取消对话框
                dismissPermissionDialog();
                onPermissionCancelled();
            }

            @Override
            public void onConfirm() {
                // 去设置页面
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // From API 30 the settings page opens through the fragment for a result, so
                    // this fragment's onActivityResult rechecks the grant.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
                    BaseFragment.this.startActivityForResult(intent, requestCode);
                } else {
                    PermissionSettingsHelper.openAppDetailsSettings(requireActivity());
                }
            }

            @Override
            public void onSubClick() {
                // Nothing
            }
        });
    }
}
