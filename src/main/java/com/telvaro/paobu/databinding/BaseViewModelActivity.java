/*
 * Base activity that adds view-model lookup, EventBus registration and several dialogs to
 * BaseSportActivity, and answers the ProgressViewModel callbacks. onCreate registers the activity
 * with the default EventBus, and onDestroy closes the loading and GPS dialogs before unregistering
 * it. While the activity is registered, the RequestError subscriber can close the loading dialog.
 * The loading dialog and the GPS dialog each live in one field, and their show methods return
 * early when a dialog already exists or the activity is destroyed. getResources rescales resources
 * by orientation, so reads through it get the adapted values.
 */
package com.telvaro.paobu.databinding;

import android.app.Dialog;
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
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;
import com.telvaro.paobu.databinding.viewmodel.ResponseHelper;
import com.telvaro.paobu.event.BaseEvent;
import com.telvaro.paobu.sport.util.SystemBarUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.ResourceScaleUtils;
import com.share.common.utils.ScreenUtils2;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.telvaro.paobu.utils.ActivityUtils;

/**
 * 实现 {@link ProgressViewModel.ViewModelCallback} 的基类
 */
public abstract class BaseViewModelActivity extends BaseSportActivity implements ProgressViewModel.ViewModelCallback{
    /**
     * Created on the first showDialogFragment call and then reused for the life of the activity.
     */
    com.telvaro.paobu.dialog.SimpleDialogFragment dialogFragment;

    /**
     * Only the first call builds the fragment, so title, content and cacelable from later calls
     * are not applied. Each call shows the same instance again with a null tag.
     */
    public void showDialogFragment(String title, String content, boolean cacelable) {
        if (dialogFragment==null){
            dialogFragment = com.telvaro.paobu.dialog.SimpleDialogFragment.create()
                    .setCancelOutSide(cacelable).setTitle(title).setContent(content);
        }
        dialogFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Does nothing before showDialogFragment has run, because the field is still null.
     */
    public void dismissDialogFragment(){
        if (dialogFragment!=null){
            dialogFragment.dismiss();
        }
    }
    /**
     * Built lazily by getViewModel and scoped to this activity. Repeated requests for one class
     * return the same ViewModel while the activity's store lives.
     */
    private ViewModelProvider viewModelProvider;

    private ViewModelProvider appViewModelProvider;

    /**
     * Returns a ViewModel which lifecycle is the same as the activity.
     *
     * @param modelClass ViewModel的Class
     * @param <T> ViewModel类型
     * @return 当前Activity的ViewModel
     */
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        if (viewModelProvider==null){
            viewModelProvider =new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    /**
     * Returns a ViewModel in the application scope.
     *
     * @param modelClass the class of the ViewModel
     * @param <T> type of ViewModel
     * @return a suitable ViewModel
     */
    protected <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {

        // Looks the model up through the SHUAApplication singleton instead of this activity's
        // provider.
        return SHUAApplication.getInstance().getViewModel(modelClass);
    }

    /**
     * ProgressViewModel callback: showing ends this activity by calling finish.
     */
    @Override
    public void onShow() {
        finish();
    }

    /**
     * Any RequestError posted to the default EventBus while the activity is registered closes the
     * loading dialog, if one is held.
     */
    @Subscribe
    public void onRequestError(RequestError error) {
        dismissLoadingDialog();
    }

    /**
     * Receives every posted BaseEvent and does nothing here; subclasses can override it.
     */
    @Subscribe
    public void onBaseEvent(BaseEvent event) {

    }

    /**
     * The hide callback goes to ResponseHelper.notifyFailure with this activity, and onRetry goes
     * to notifyListResult.
     */
    @Override
    public void onHide() {
        ResponseHelper.notifyFailure(this);
    }

    @Override
    public void onRetry() {
        ResponseHelper.notifyListResult(this);
    }

    /**
     * 打开网页
     * @param url 网址
     */
    protected void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If nothing can handle the URI, nothing is opened.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Set by the show methods and cleared by dismissLoadingDialog. While it is set, further show
     * calls do not create another dialog.
     */
    private LoadingDialog loadingDialog;

    /**
     * Holds the last GPS or Bluetooth prompt. It is checked with isShowing, so a dismissed dialog
     * does not block the next one.
     */
    private AlertDialog gpsDialog;

    /**
     * Returns early if the activity is destroyed or a loading dialog is already held, so prompts
     * given while one is open are ignored.
     */
    protected void showLoadingDialog(String loadingPrompt, String successPrompt, String failPrompt) {
        if (ActivityUtils.isDestroyed(this)) {
            return;
        }
        if (loadingDialog != null) {
            return;
        }
        loadingDialog = new LoadingDialog(this)
                .setSuccessText(successPrompt)
                .setFailedText(failPrompt)
                .setInterceptBack(true)
                .setLoadingText(loadingPrompt);
        loadingDialog.show();

    }

    /**
     * Returns the held dialog if there is one, with its texts unchanged, or null if the activity
     * is destroyed. Otherwise it returns a new dialog with fixed success and failure texts, so
     * callers must handle null.
     */
    @Override
    protected LoadingDialog showLoadingDialog(String loadingPrompt){
        if (ActivityUtils.isDestroyed(this)) {
            return null;
        }
        if (loadingDialog != null) {
            return loadingDialog;
        }
        loadingDialog = new LoadingDialog(this)
                .setSuccessText("加载成功")
                .setFailedText("加载失败")
                .setInterceptBack(true)
                .setLoadingText(loadingPrompt);
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * Same as showOpenGpsDialogWithCancel with no extra cancel action.
     */
    protected void showOpenGpsDialog(final int requestCode, String action){
        showOpenGpsDialogWithCancel(requestCode, action, null);

    }

    /**
     * action must be non-null because equals is called on it. On confirm it becomes the action of
     * the Intent that is started.
     */
    protected void showOpenGpsDialogWithCancel(final int requestCode, final String action, View.OnClickListener cancelListener) {
        if (ActivityUtils.isDestroyed(this)) {
            return;
        }

        // A second call while the prompt is visible is ignored.
        if (gpsDialog != null && gpsDialog.isShowing()) {
            return;
        }
        Point outSize = new Point();
        View view = LayoutInflater.from(com.telvaro.paobu.databinding.BaseViewModelActivity.this).inflate(R.layout.layout_dialog_open_gps, null);
        Button confirmBtn = view.findViewById(R.id.btn_dialog_connect_confirm);
        Button cancelBtn = view.findViewById(R.id.btn_dialog_connect_cancel);
        TextView title=view.findViewById(R.id.tv_gps_dialog_title);
        // Only the Bluetooth-settings action gets the replaced title and button texts; any other
        // action keeps what the layout defines.
        if (action.equals(Settings.ACTION_BLUETOOTH_SETTINGS)){
            title.setText(R.string.str_open_gps);
            confirmBtn.setText("设置");
            cancelBtn.setText("关闭");
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        gpsDialog = builder.create();
        gpsDialog.setCancelable(false);
        gpsDialog.setCanceledOnTouchOutside(false);
        gpsDialog.show();
        // The window is adjusted after show(). Its background is made transparent so only the
        // inflated layout is drawn.
        Window dialogWindow = gpsDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is the shorter side of the default display minus 50 dp. On a 1920 by 1080
        // landscape display x > y, so 1080 minus the pixel value of 50 dp is used, the same result
        // as in portrait.
        getWindowManager().getDefaultDisplay().getSize(outSize);
        if (outSize.x > outSize.y) {
            lp.width = outSize.y - DisplayUtils.dpToPx(this, 50.0F);
        } else {
            lp.width = outSize.x - DisplayUtils.dpToPx(this, 50.0F);
        }
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(lp);

        // Starts the target screen for a result so requestCode comes back in onActivityResult,
        // then closes the prompt.
        confirmBtn.setOnClickListener(v -> {
            final Intent intent = new Intent(action);
            startActivityForResult(intent, requestCode);
            gpsDialog.dismiss();
        });


        // Dismisses first, then runs the optional cancel listener with the clicked button.
        cancelBtn.setOnClickListener(view1 -> {
            gpsDialog.dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(view1);
            }
        });
    }

    /**
     * Hides the keyboard using the decor view's window token, independent of which view in the
     * window holds focus.
     */
    protected void hideSoftInput() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

    }

    @Override
    public void dismissLoadingDialog() {
        // Any exception thrown by close is swallowed. The field is set to null only after close
        // returns.
        try{
            if (loadingDialog != null) {
                loadingDialog.close();
                loadingDialog = null;
            }
        }catch (Exception e){}
    }

    @Override
    public Resources getResources() {
        // Portrait resources are scaled with ResourceScaleUtils.adaptWidth against 360, and other
        // orientations with adaptHeight against 640.
        if (ScreenUtils2.isPortrait()){
            return ResourceScaleUtils.adaptWidth(super.getResources(), 360);
        }
        return ResourceScaleUtils.adaptHeight(super.getResources(), 640);
    }

    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Status bar setup runs before super.onCreate.
        SystemBarUtils2.setStatusBarColor3(this,false,0);
        super.onCreate(savedInstanceState);
        // 组件如果需要监听EventBus, 可将注册放到器OnCreate, 取消注册放到onDestroy
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are closed before super.onDestroy so neither stays attached to the
        // finishing activity.
        dismissLoadingDialog();
        dismissGpsDialog();
        super.onDestroy();
        // This mirrors the onCreate guard: unregister runs only when isRegistered reports the
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Clears the field only when the dialog is still showing. A dialog already dismissed from its
     * buttons keeps its reference, which the isShowing checks allow for.
     */
    protected void dismissGpsDialog() {
        if (gpsDialog != null && gpsDialog.isShowing()) {
            gpsDialog.dismiss();
            gpsDialog = null;
        }
    }


}
