/*
 * Base activity that registers itself on the default EventBus from onCreate until onDestroy. It
 * gives subclasses helpers for ViewModels scoped to this activity or fetched from the application
 * object, for opening a URL, for a non-cancelable dialog that starts a settings action for a
 * result, for tip dialogs, for one reused loading dialog, and for scaling resources by
 * orientation. The loading dialog field is the state shared between calls: showLoadingDialog
 * creates or reuses it, dismissLoadingDialog closes and clears it, and a RequestError delivered
 * through the bus closes it too.
 */
package com.telvaro.paobu.databinding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.RequestError;
import com.telvaro.paobu.databinding.viewmodel.ResponseHelper;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel.ViewModelCallback;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.event.BaseEvent;
import com.telvaro.paobu.sport.util.SystemBarUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.ResourceScaleUtils;
import com.share.common.utils.ScreenUtils2;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import com.telvaro.paobu.utils.ActivityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class EventBusActivity extends BaseSportActivity implements ViewModelCallback {
    private ViewModelProvider viewModelProvider;
    private ViewModelProvider appViewModelProvider;
    private LoadingDialog loadingDialog;

    @Subscribe
    public void onBaseEvent(BaseEvent e) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        SystemBarUtils2.setStatusBarColor3(this, false, 0);
        super.onCreate(savedInstanceState);
        // The check stops a second register call from throwing when this instance is already
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering is guarded, so an instance that never registered is left alone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    protected <T extends ViewModel> T provideViewModel(@NonNull Class<T> modelClass) {
        // The provider is built once, on first use, and uses this activity as its store, so asking
        // again for the same class gives back the same ViewModel.
        if (viewModelProvider == null) {
            //获取ViewModelProvider
            viewModelProvider = new ViewModelProvider(this);
        }
        //获取viewModel实例
        return viewModelProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        // Looked up through the application object instead of this activity's ViewModel store.
        return SHUAApplication.getInstance().getViewModel(modelClass);
    }

    /**
     * url must be non-null. Nothing is opened when nothing handles the intent.
     */
    protected void openUrl(String url) {
        Uri uri = Uri.parse(url);//指定网址
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);//指定Action
        try {
            startActivity(intent);//执行动作
        } catch (ActivityNotFoundException ignored) {
        }
    }

    protected void showGpsDialog(final int requestCode, String action) {
        // Passes a null cancel listener, so cancel only dismisses the dialog.
        this.showGpsDialog(requestCode, action, null);
    }


    protected void showGpsDialog(final int requestCode, String action, View.OnClickListener cancleListener) {
        // Returns without inflating or showing anything when ActivityUtils reports this activity
        // unavailable.
        if (ActivityUtils.isUnavailable(this)) {
            return;
        }
        Point point = new Point();

        // 获取view
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_open_gps, null);
        // 获取自定义布局中的控件
        Button confirm_btn = (Button) view.findViewById(R.id.btn_dialog_connect_confirm);
        Button cancel_btn = (Button) view.findViewById(R.id.btn_dialog_connect_cancel);
        TextView textView = view.findViewById(R.id.tv_gps_dialog_title);

        // action must be non-null, since equals is called on it. Only the Bluetooth settings
        // action replaces the title and both button texts; any other action keeps the layout's own
        // texts.
        if (action.equals(Settings.ACTION_BLUETOOTH_SETTINGS)) {
            textView.setText(R.string.str_open_gps);
            confirm_btn.setText("设置");
            cancel_btn.setText("关闭");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);//括号内传参数 context
        // 将布局设置给Dialog
        builder.setView(view);
        AlertDialog dialog = builder.create();//生成dialog

        // Neither back nor a touch outside closes the dialog, so the user has to press one of its
        // two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show(); // 显示dialog

        // Sizing is applied after show(), once the dialog window has been set up.
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindowManager().getDefaultDisplay().getSize(point);
        int width = point.x;
        int height = point.y;
        // Width is the shorter screen side minus 50 dp. If dpToPx gives 150 px for 50 dp, a
        // 1080x1920 portrait screen gets 1080 - 150 = 930 px, and a 1920x1080 landscape screen
        // uses its height, which also gives 930 px.
        if (width <= height) {
            width = width - DisplayUtils.dpToPx(this, 50.0F);
        } else {
            width = height - DisplayUtils.dpToPx(this, 50.0F);
        }
        params.width = width;//改变宽度
        params.gravity = Gravity.CENTER_HORIZONTAL;//改变位置中心居中
        window.setAttributes(params);//改变window属性，重新更新布局
        // Confirm starts the action with requestCode, so its outcome arrives in onActivityResult.
        // Cancel only dismisses the dialog and then runs the optional listener.
        confirm_btn.setOnClickListener(view1 -> startIntentAndDismiss(action, requestCode, dialog, view1));
        cancel_btn.setOnClickListener(view2 -> dismissAndCallListener(dialog, cancleListener, view2));


    }

    private void startIntentAndDismiss(String action, int requestCode, AlertDialog dialog, View view) {
        startActivityForResult(new Intent(action), requestCode);
        dialog.dismiss();
    }

    private static void dismissAndCallListener(AlertDialog dialog, View.OnClickListener cancleListener, View view) {
        // Dismisses first, so the listener runs after the dialog is gone. A null listener is
        // skipped.
        dialog.dismiss();
        if (cancleListener != null) {
            cancleListener.onClick(view);
        }
    }

    public void showTip(String tip) {
        showTip(tip, "我知道了");
    }

    public void showTip(String tip, String confirm) {
        // Confirming the tip finishes this activity. Cancelling hands the anonymous listener
        // itself to DialogHelper.
        NewSportTipDialog.show(this, "提示", tip, confirm, "").setOnClickListener(new NewSportTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {
                DialogHelper.handleCancel(this);
            }
        });
    }

    /**
     * 切换软键盘的显示状态
     */
    protected void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS is passed as the hide flag and 0 as the show flag.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * ProgressViewModel callbacks: showing finishes this activity, while hiding and retrying pass
     * this activity to ResponseHelper.
     */
    @Override
    public void onShow() {
        finish();
    }

    @Override
    public void onHide() {
        ResponseHelper.notifyFailure(this);
    }

    @Override
    public void onRetry() {
        ResponseHelper.notifyListResult(this);
    }

    @Override
    public void dismissLoadingDialog() {
        // The field is cleared, so the next showLoadingDialog builds a new dialog. Nothing happens
        // when no dialog exists.
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }


    @Subscribe
    public void onRequestError(RequestError error) {
        dismissLoadingDialog();
    }

    @Override
    public Resources getResources() {
        // The orientation is checked on every call. Portrait scales against a design width of 360,
        // and landscape against a design height of 640.
        if (ScreenUtils2.isPortrait()) {
            return ResourceScaleUtils.adaptWidth(super.getResources(), 360);
        } else {
            return ResourceScaleUtils.adaptHeight(super.getResources(), 640);
        }
    }

    @Override
    protected LoadingDialog showLoadingDialog(String hint) {
        // Returns null when the activity is unavailable, so callers must handle a null dialog.
        if (ActivityUtils.isUnavailable(this)) {
            return null;
        }
        // An existing dialog is reused and only gets the new text, so repeated calls never stack a
        // second dialog on the field.
        if (loadingDialog != null) {
            loadingDialog.setLoadingText(hint).show();
            return loadingDialog;
        }
        // The back key is intercepted while this dialog is shown.
        loadingDialog = new LoadingDialog(this).setSuccessText("加载成功").setFailedText("加载失败").setInterceptBack(true).setLoadingText(hint);
        loadingDialog.show();
        return loadingDialog;
    }

}
