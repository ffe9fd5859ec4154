/*
 * Base class that the app's fragments extend, gathering shared lifecycle wiring and UI helpers. A
 * subclass sets layoutResId before onCreateView to get its root view inflated. It also inherits
 * EventBus registration, which is taken up in onCreate, onCreateView or onViewCreated and dropped
 * in onDestroyView. Storage access runs through checkStoragePermissions, the runtime request,
 * onRequestPermissionsResult, the explanation dialog and onActivityResult, all keyed by
 * permissionRequestCode and sharing the permissionDialog field. The other helpers build dialogs,
 * switch or pop fragments, handle the login session and event records, and delete downloaded
 * videos through DownloadManager, DownloadRecordDao and DownloadHelper.
 */
package com.telvaro.paobu.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.business.login.AlinkLoginBusiness;
import com.aliyun.alink.business.login.IAlinkLoginCallback;
import com.aliyun.alink.page.pageroutor.ARouter;
import com.bumptech.glide.Glide;
import com.share.common.utils.PermissionUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.activity.LoginModuleActivity;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.activity.VideoPlayActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.VideoModel;
import com.telvaro.paobu.defineView.ChangeSexDialog;
import com.telvaro.paobu.defineView.CustomItemView;
import com.telvaro.paobu.dialog.ConfirmDialogFragment;
import com.telvaro.paobu.dialog.SimpleDialogFragment;
import com.telvaro.paobu.download.DownloadHelper;
import com.telvaro.paobu.download.DownloadManager;
import com.telvaro.paobu.event.MessageEvent;
import com.telvaro.paobu.sport.PermissionSettingsHelper;
import com.telvaro.paobu.sport.permission.PermissionDialogManager;
import com.telvaro.paobu.utils.CacheUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ToastUtils;
import com.telvaro.paobu.utils.hook.PermissionsHelperProxy;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.telvaro.paobu.download.db.DownloadRecordDao;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.PermissionRequest;
import pub.devrel.easypermissions.helper.BaseSupportPermissionsHelper;

public class BaseFragment extends Fragment {


    /**
     * Log tag taken from the runtime class, so each subclass logs under its own simple name rather
     * than BaseFragment.
     */
    public String tag = this.getClass().getSimpleName();
    /**
     * Stays null unless a subclass sets layoutResId before onCreateView runs or assigns the view
     * itself; onCreateView returns whatever it holds.
     */
    protected View rootView;
    /**
     * Filled in onCreate from DisplayUtils only when an activity is attached; otherwise both stay
     * 0.
     */
    protected int screenWidth;
    protected int screenHeight;
    protected UserInfoBean.UserInfo userInfo;
    protected AlertDialog alertDialog;
    protected ConfirmDialogFragment permissionDialog;
    SimpleDialogFragment messageDialog;
    /**
     * Both are set by initBackgroundView from a separately inflated layout that is not attached to
     * rootView; subclasses can place it themselves.
     */
    protected LinearLayout backgroundLayout = null;
    protected View baseView = null;
    /**
     * -1 means there is no layout to inflate in onCreateView; subclasses assign a layout resource
     * id before the view is created.
     */
    protected int layoutResId = -1;
    /**
     * Directory path built under the external storage root when the fragment object is
     * constructed.
     */
    protected String offlineDataDir = Environment.getExternalStorageDirectory() + "/shuDUtil/offlineData";
    /**
     * From Android 11 (API R) the all-files access permission is checked, which is granted on a
     * settings screen rather than through requestPermissions; earlier versions check the two
     * runtime storage permissions.
     */
    protected String[] storagePermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
            new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE} : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Shared by the runtime permission request and the all-files settings screen, so
     * onRequestPermissionsResult and onActivityResult can both recognise the storage flow by it.
     */
    protected final int permissionRequestCode = 1000001;
    public static final int REQUEST_CODE = 1001;

    /**
     * Writes the value chosen in ChangeSexDialog into the item's right-hand text according to
     * type: 1 plain, 2 centimetres, 3 kilograms with an optional decimal, 4 voice choice. For type
     * 3, value 65 with decimal 5 shows 65.5KG, while decimal 0 shows 65KG. decimal is read only
     * for type 3, where a null would throw.
     */
    private void updateItemValue(int type, CustomItemView customItemView, String value, String decimal) {
        if (type == 1) {
            customItemView.setCustomeRightTextView(value);
        }
        if (type == 3) {
            if (decimal.equals("0")) {
                customItemView.setCustomeRightTextView(value + "KG");
            } else {
                customItemView.setCustomeRightTextView(value + "." + decimal + "KG");
            }
        }
        if (type == 2) {
            customItemView.setCustomeRightTextView(value + "CM");
        }
        if (type == 4) {
            customItemView.setCustomeRightTextView(value);
            // The voice choice is kept in preferences: 0 when the shown text equals the male voice
            // string, 1 for anything else.
            if (customItemView.getCustomeRightTextView().getText().equals(getString(R.string.str_normal_male_voice))) {
                PreferenceUtils.putInt(getActivity(), "voice_type", 0);
            } else {
                PreferenceUtils.putInt(getActivity(), "voice_type", 1);
            }
        }
    }

    private void goBack() {
        navigateBack();
    }

    /**
     * Acts only while the dialog is still showing, so a tap after dismissal does nothing; the back
     * press goes to the hosting activity, not just the dialog.
     */
    private void dismissAndGoBack(AlertDialog alertDialog, View v) {
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
            if (getActivity() == null) return;
            getActivity().onBackPressed();
        }
    }

    /**
     * Opens the screen for the given intent action and waits for its result under requestCode,
     * then closes the dialog that offered it.
     */
    private void launchIntentAndDismiss(String action, int requestCode, AlertDialog alertDialog, View v) {
        startActivityForResult(new Intent(action), requestCode);
        alertDialog.dismiss();
    }


    @Subscribe
    public void onMessageEvent(MessageEvent event) {
    }


    /**
     * Returns true when every entry of storagePermissions is granted, which PermissionUtils
     * reports as null. Otherwise it starts the request for the denied ones and returns false, so
     * callers must wait for the later callbacks before touching storage.
     */
    protected boolean checkStoragePermissions() {
        String[] deniedPermissions = PermissionUtils.getDeniedPermissions(requireActivity(), storagePermissions);
        if (deniedPermissions != null) {
            requestStoragePermissions(deniedPermissions);
            return false;
        }
        return true;
    }

    /**
     * Opens the system details page for this app; any failure, such as no activity being attached,
     * is printed and ignored.
     */
    protected void openAppSettings() {
        try {
            Intent intent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getActivity().getPackageName());
            intent.setData(uri);
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否已连接wifi
     */
    public boolean isWifiConnected() {
        // Asks only about the Wi-Fi network type through the older ConnectivityManager API, so
        // being online over another connection such as mobile data gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
    }


    /**
     * Clears the session everywhere it is kept: the in-memory user, the WEIXIN, QQ and SINA share
     * authorisations, the analytics profile, and the stored and in-memory token. It then finishes
     * the main screen and the current activity and opens the login screen.
     */
    protected void logout() {
        SHUAApplication.setUserInfo(null);
        UMShareAPI.get(getActivity()).deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, null);
        UMShareAPI.get(getActivity()).deleteOauth(getActivity(), SHARE_MEDIA.QQ, null);
        UMShareAPI.get(getActivity()).deleteOauth(getActivity(), SHARE_MEDIA.SINA, null);
        MobclickAgent.onProfileSignOff();
        //清除本地token
        PreferenceUtils.putString(getActivity(), "user_token", "");
        SHUAApplication.setUserToken("");

        MainActivity.instance.finish();
        Intent intent = new Intent(getActivity(), LoginModuleActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Pops the top back-stack entry when there is one; with an empty back stack in the activity's
     * manager it finishes the activity instead, so the last page leaves the screen.
     */
    protected void navigateBack() {
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
            getActivity().finish();
        } else {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * 设置底部弹出对话框样式
     */
    protected void setBottomDialogStyle(android.app.Dialog alertDialog) {
        // Stretches the dialog to full width with 20dp side padding on the decor view, anchors it
        // to the bottom, and lets a touch outside close it. Window attributes are changed only
        // when the window and its attributes exist.
        final Window window = alertDialog.getWindow();
        if (window != null) {
            View root = window.getDecorView();
            root.setPadding(DisplayUtils.dpToPx(getActivity(), 20), 0, DisplayUtils.dpToPx(getActivity(), 20), 0);//这里的padding可根据情况进行调整
            //改变window大小
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;
                //此处可以设置dialog显示的位置
                window.setAttributes(params);
                //设置生效
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.BottomDialog_Animation);
            }
            alertDialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * 设置居中弹出对话框样式
     */
    protected void setCenterDialogStyle(android.app.Dialog alertDialog) {
        // Same sizing and padding as setBottomDialogStyle but centred; it reuses the same window
        // animation style.
        final Window window = alertDialog.getWindow();
        if (window != null) {
            View root = window.getDecorView();
            root.setPadding(DisplayUtils.dpToPx(getActivity(), 20), 0, DisplayUtils.dpToPx(getActivity(), 20), 0);//这里的padding可根据情况进行调整
            //改变window大小
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
                //此处可以设置dialog显示的位置
                window.setAttributes(params);
                //设置生效
                window.setGravity(Gravity.CENTER);
                window.setWindowAnimations(R.style.BottomDialog_Animation);
            }
            alertDialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * 自定义圆角半径
     */
    protected Drawable createRoundRectDrawable(float cornerTopLeft, float cornerTopRight, float cornerBottomLeft, float cornerBottomRight, int redColor, int hColor, int xColor, int lColor) {
        // RoundRectShape wants eight values, an x and a y radius per corner in the order top-left,
        // top-right, bottom-right, bottom-left, so each argument is written twice and the bottom
        // pair is swapped from the parameter order. The fill is Color.rgb built from hColor,
        // xColor and lColor as red, green and blue, each 0 to 255; for example 255, 128, 0 fills
        // orange.
        float[] outterRadius = new float[]{cornerTopLeft, cornerTopLeft,
                cornerTopRight, cornerTopRight, cornerBottomRight,
                cornerBottomRight, cornerBottomLeft, cornerBottomLeft,};
        RoundRectShape roundRectShape = new RoundRectShape(outterRadius, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(Color.rgb(hColor, xColor, lColor));// 设置填充颜色;
        return shapeDrawable;
    }

    /**
     * Builds a login statistics record stamped with the current time and appends it to the
     * application-wide eventInfos list. The event is always "login", with event stored as its key
     * and eventName as the key name. Login source and error message are set only when non-empty.
     */
    protected void recordLoginEvent(String event, String eventName, String loginType, String userMobile, String errorMsg) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("login");
        eventInfo.setEventKey(event);
        eventInfo.setEventKeyName(eventName);
        eventInfo.setUserMobile(userMobile);
        if (!CommonUtils2.isNullOrEmpty(loginType)) {
            eventInfo.setLoginSource(loginType);
        }
        if (!CommonUtils2.isNullOrEmpty(errorMsg)) {
            eventInfo.setErrorMsg(errorMsg);
        }
        SHUAApplication.getInstance().eventInfos.add(eventInfo);
    }

    /**
     * 显示或者隐藏密码，type：0：黑色图标，其他：白色图标
     */
    protected void togglePasswordVisibility(boolean showPassword, EditText passwordEditText, ImageButton imageButton, int type) {
        // HideReturnsTransformationMethod shows the text as typed and PasswordTransformationMethod
        // masks it; the icon follows the state, black for type 0 and white for any other type.
        if (showPassword) {
            if (type == 0) {
                imageButton.setImageResource(R.drawable.icon_view_black);
            } else {
                imageButton.setImageResource(R.drawable.icon_view_white);
            }
            passwordEditText.setTransformationMethod(
                    HideReturnsTransformationMethod.getInstance());
        } else {
            if (type == 0) {
                imageButton.setImageResource(R.drawable.icon_unview_black);
            } else {
                imageButton.setImageResource(R.drawable.icon_unview_white);
            }
            passwordEditText.setTransformationMethod(
                    PasswordTransformationMethod.getInstance());
        }
        passwordEditText.postInvalidate();
        //将光标移动到正确的位置
        Editable editable = passwordEditText.getText();
        if (editable instanceof Spannable) {
            Selection.setSelection((Spannable) editable, editable.length());
        }
    }

    /**
     * 处理登录成功后的逻辑
     */
    protected void handleLoginResult(Object data, String tip) {
        // data must be a UserInfoBean or the cast throws; its user becomes the application's
        // current user. The toast is shown only when tip is non-empty, so passing null or an empty
        // tip logs in silently.
        UserInfoBean userInfoBean = (UserInfoBean) data;
        SHUAApplication.getInstance().setUserInfo(userInfoBean.getUser());
        if (CommonUtils2.isNullOrEmpty(tip)) {
            return;
        }
        ToastUtils.showToast(getActivity(), tip);
    }

    protected void setStatusBarMode(Activity activity, boolean lightStatusBarMode) {
        // applyStatusBarStyle is reached through a new BaseActivity object; the style goes to the
        // activity passed in, not to that object.
        BaseActivity baseActivity = new BaseActivity();
        baseActivity.applyStatusBarStyle(activity, lightStatusBarMode);
    }

    protected void setTitleText(int titleResId, TextView titleView) {
        // 0 is treated as no resource and clears the title.
        if (titleResId != 0) {
            titleView.setText(titleResId);
        } else {
            titleView.setText("");
        }
    }

    protected void loadUserPortrait(ImageView convertedView, UserInfoBean.UserInfo peopleBean) {
        // A null bean or an empty portrait URL leaves the image view as it is; a failed load shows
        // icon_photo.
        if (peopleBean == null) return;
        if (!CommonUtils2.isNullOrEmpty(peopleBean.getPortrait())) {
            Glide.with(getActivity()).load(peopleBean.getPortrait()).error(R.drawable.icon_photo).into(convertedView);
        }

    }

    /**
     * 删除视频的弹窗
     */
    protected void showDeleteVideoDialog(final int type, String tip, VideoModel videoModel) {
        // Confirm loops over every downloaded video, removing each from the download manager, the
        // record database and disk, then acts on type: 24 goes back, 26 opens the player with
        // videoModel, 25 adds the instructional video page over this one. Any other type only
        // deletes.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setMessage(tip);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                for (VideoModel model : DownloadManager.getInstance(getActivity()).getDownloadedVideos()) {
                    DownloadManager.getInstance(getActivity()).removeDownload(model.getVideosUrl());
                    DownloadRecordDao.getInstance(getActivity()).delete(model.getVideosUrl());
                    DownloadHelper.deleteFile(model.getPath());
                }
                if (type == 24) {
                    navigateBack();
                }
                if (type == 26) {
                    Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                    // The player reads its video from the application rather than from the intent,
                    // so it is stored before the activity starts.
                    SHUAApplication.setDetailVideoModel(videoModel);
                    startActivity(intent);
                }
                if (type == 25) {
                    switchFragment(new InstructionalVideoFragment(), R.id.fragment_content, true);
                }


            }
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {    // 取消按钮的点击事件，不做任何操作

        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 清除缓存
     */
    protected void showClearCacheDialog(final CustomItemView info, final int type, String tip) {
        // Confirm acts on type: 5 clears the cache and refreshes info with the new total size, 6
        // logs out, 7 and 8 replace this page with BindMobileFragment in that bind mode. Cancel
        // only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setMessage(tip);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (type == 5) {
                    // The click can arrive after the fragment has left its activity, and the cache
                    // helpers and toast need a context.
                    if (getActivity() == null) return;
                    CacheUtils.clearAllCache(getActivity());
                    Toast.makeText(getActivity(), "缓存已清除", Toast.LENGTH_SHORT).show();
                    // A failure while reading the new size is printed; the cache stays cleared and
                    // the toast has already shown.
                    try {
                        info.setCustomeRightTextView(CacheUtils.getTotalCacheSize(getActivity()));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (type == 6) {
                    logout();
                }

                if (type == 7) {
                    BindMobileFragment bindMobileFragment = new BindMobileFragment();
                    bindMobileFragment.setBindType(7);
                    switchFragment(bindMobileFragment, R.id.fragment_content, false);
                }

                if (type == 8) {
                    BindMobileFragment bindMobileFragment = new BindMobileFragment();
                    bindMobileFragment.setBindType(8);
                    switchFragment(bindMobileFragment, R.id.fragment_content, false);
                }

            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 公用的单个按钮Dialog
     */
    protected void showSingleButtonDialog(String showTitle, String showMsg, String strBtn) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_common_single_dialog, null);
        TextView tvTitle = view.findViewById(R.id.tv_common_dialog_title);
        TextView tvMsg = view.findViewById(R.id.tv_common_dialog_msg);
        Button btnConfirm = view.findViewById(R.id.btn_common_single_dialog);

        // The title is hidden when empty; message and button keep the layout's own text unless a
        // non-empty value is given.
        if (CommonUtils2.isNullOrEmpty(showTitle)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(showTitle);
        }

        if (!CommonUtils2.isNullOrEmpty(showMsg)) {
            tvMsg.setText(showMsg);
        }

        if (!CommonUtils2.isNullOrEmpty(strBtn)) {
            btnConfirm.setText(strBtn);
        }

        AlertDialog.Builder ddd = new AlertDialog.Builder(getActivity());
        ddd.setView(view);
        AlertDialog dddd = ddd.create();
        dddd.setCancelable(true);
        dddd.show();
        Window window = dddd.getWindow();
        // The transparent background lets the layout's own background show. The width is the
        // screen less 40dp, so on a 1080px screen at density 3 it is 1080 - 120 = 960px.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //改变window大小
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dp2px(getActivity(), 40);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        //此处可以设置dialog显示的位置
        window.setAttributes(params);
        btnConfirm.setOnClickListener(view1 -> {
            dismissAndGoBack(dddd, view1);
        });
    }


    /**
     * On Android 11+ the all-files permission can only be granted in settings, so the explanation
     * dialog is shown first; older versions ask through the system runtime prompt under
     * permissionRequestCode.
     */
    public void requestStoragePermissions(String[] deniedPermissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            showPermissionDialog();
        } else {
            requestPermissions(deniedPermissions, permissionRequestCode);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached on return from the all-files settings screen opened by showPermissionDialog; the
        // explanation dialog is closed only if every storage permission is now granted, otherwise
        // it stays for another try.
        if (requestCode == permissionRequestCode) {
            String[] deniedPermissions = PermissionUtils.getDeniedPermissions(requireActivity(), storagePermissions);
            if (deniedPermissions == null) {
                dismissPermissionDialog();
            }
        }
    }

    /**
     * 打开权限
     */
    protected void showOpenSettingsDialog(final int requestCode, String intent) {
        // Non-cancelable prompt offering the settings screen named by the intent action. The tip
        // text changes only for the Bluetooth settings action; other actions keep the layout's
        // text. Confirm opens that screen for a result under requestCode and closes the dialog;
        // cancel just closes it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_open_gps, null);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_dialog_connect_confirm);
        Button btnCancle = (Button) view.findViewById(R.id.btn_dialog_connect_cancel);
        TextView tvTip = (TextView) view.findViewById(R.id.tv_gps_dialog_title);

        if (intent.equals(Settings.ACTION_BLUETOOTH_SETTINGS)) {
            tvTip.setText(R.string.str_open_bluetooth_tips);
        }

        AlertDialog.Builder ddd = new AlertDialog.Builder(getActivity());
        ddd.setView(view);
        AlertDialog dddd = ddd.create();
        dddd.setCancelable(false);
        dddd.setCanceledOnTouchOutside(false);
        dddd.show();
        Window window = dddd.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //改变window大小
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dp2px(getActivity(), 40);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        //此处可以设置dialog显示的位置
        window.setAttributes(params);
        btnConfirm.setOnClickListener(view1 -> {
            launchIntentAndDismiss(intent, requestCode, dddd, view1);
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dddd.dismiss();
            }
        });
        dddd.show();
    }

    /**
     * 删除所有已下载的视频
     */
    protected void showClearDownloadsDialog(String tip) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setMessage(tip);
        // Only a confirm button is added; confirming deletes every downloaded video.
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> deleteAllDownloads(dialog, which));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * For each downloaded video the manager entry and the database record are removed by its URL,
     * then the file at its path is deleted.
     */
    private void deleteAllDownloads(DialogInterface dialogInterface, int i) {
        for (VideoModel model : DownloadManager.getInstance(getActivity()).getDownloadedVideos()) {
            DownloadManager.getInstance(getActivity()).removeDownload(model.getVideosUrl());
            DownloadRecordDao.getInstance(getActivity()).delete(model.getVideosUrl());
            DownloadHelper.deleteFile(model.getPath());
        }
    }

    /**
     * Starts another installed app through the launcher intent its package manager entry provides.
     */
    private void launchApp(@NonNull String packageName) {
        startActivity(getActivity().getPackageManager().getLaunchIntentForPackage(packageName));
    }

    /**
     * 启动APP
     *
     * @param packageName  包名
     * @param activityDir  类名
     */
    private void startComponent(@NonNull String packageName, @NonNull String activityDir) {
        // Opens the named activity of another package directly; FLAG_ACTIVITY_NEW_TASK starts it
        // in its own task.
        Intent intent = new Intent();
        ComponentName comp = new ComponentName(packageName, activityDir);
        intent.setComponent(comp);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * 数值选择窗口，选择后更新customItemView的显示
     */
    protected void showChangeSexDialog(final int type, String min, String normal, CustomItemView customItemView) {
        // The dialog gets the bottom dialog theme but centred placement from setCenterDialogStyle;
        // type, min and normal set up its values, and the chosen pair goes to updateItemValue with
        // the same type.
        ChangeSexDialog dialog = new ChangeSexDialog(getActivity(), R.style.style_bottom_dialog);
        setCenterDialogStyle(dialog);
        dialog.setDialogData(type, min, normal);
        dialog.show();
        dialog.setDialogListener((firstData, secondData) -> {
            updateItemValue(type, customItemView, firstData, secondData);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(tag, "onCreate");
        // Registration can happen here or in either view callback; the isRegistered check keeps it
        // from being done twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getActivity() != null) {
            screenWidth = DisplayUtils.getScreenWidth(getActivity());
            screenHeight = DisplayUtils.getScreenHeight(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(tag, "onCreateView");
        // Inflated without a parent, so layout attributes on the layout's root element are
        // ignored; with layoutResId left at -1 the fragment returns rootView as it stands, and a
        // null there means no view.
        if (layoutResId != -1) {
            rootView = inflater.inflate(layoutResId, null);
        }
        // Runs on every view creation, so baseView and backgroundLayout are rebuilt each time the
        // fragment's view is made.
        initBackgroundView();
        // Registers again after onDestroyView dropped the registration, for example when the
        // fragment comes back from the back stack.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses that override onCreateView without calling super register again here after
        // onDestroyView unregistered them.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(tag, "onDestroyView");
        // Unregistering here ties event delivery to the view's life rather than the fragment's;
        // the next onCreateView or onViewCreated registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(tag, "onPause");
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Denied permissions are recomputed from the current state rather than read from
        // grantResults; if any storage permission is still missing after this request, the
        // explanation dialog is shown.
        final String[] deniedPermissions = PermissionUtils.getDeniedPermissions(requireActivity(), storagePermissions);
        if (requestCode == permissionRequestCode && deniedPermissions != null) {
            showPermissionDialog();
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

    /**
     * Only null or empty is rejected, with a toast and false; the number's format is not checked.
     */
    protected boolean validateMobileNo(String mobileNo) {
        if (CommonUtils2.isNullOrEmpty(mobileNo)) {
            ToastUtils.showToast(getActivity(), "手机号码不能为空");
            return false;
        }
        return true;
    }

    public void showTipDialog(String tip) {
        // Fixed title, and a touch outside does not close it.
        showMessageDialog("提示", tip);
    }

    public void dismissMessageDialog() {
        // Keeps the reference after dismissing, unlike dismissPermissionDialog, which clears its
        // field.
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
    }

    protected void dismissPermissionDialog() {
        if (permissionDialog != null) {
            // Clearing the field lets a later call find no dialog and do nothing.
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    public void showMessageDialog(String title, String content) {
        showCancelableMessageDialog(title, content, false);
    }

    /**
     * 用代理替换权限请求中的helper，
     * 用户取消时返回上一页
     */
    protected void hookPermissionRequest(PermissionRequest permissionRequest) {
        // Reflection swaps the helper in the private mHelper field of the EasyPermissions request
        // for a PermissionsHelperProxy whose cancel callback goes back a page. If the field is
        // missing or of another type, the exception is swallowed and the request keeps its own
        // helper.
        try {
            Field field = permissionRequest.getClass().getDeclaredField("mHelper");
            field.setAccessible(true);
            BaseSupportPermissionsHelper permissionsHelper = (BaseSupportPermissionsHelper) field.get(permissionRequest);
            PermissionsHelperProxy permissionsHelperProxy = new PermissionsHelperProxy(permissionsHelper);
            permissionsHelperProxy.setCancelCallback(() -> {
                goBack();
            });
            field.set(permissionRequest, permissionsHelperProxy);
        } catch (Exception e) {

        }
    }

    public void showCancelableMessageDialog(String title, String content, boolean isCancelOutSide) {
        // A new dialog is built on each call with the given title and content, and one that is
        // still showing is closed first.
        if (messageDialog != null && messageDialog.isAdded()) {
            messageDialog.dismiss();
        }
        // Shown in the child fragment manager without a tag, so it belongs to this fragment and is
        // removed along with it.
        messageDialog = SimpleDialogFragment.create().setCancelOutSide(isCancelOutSide).setTitle(title).setContent(content);
        messageDialog.show(getChildFragmentManager(), null);
    }

    /**
     * versionCode of this app's own package, read from PackageManager with no extra flags.
     */
    protected int getVersionCode() {
        PackageManager manager = getActivity().getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info.versionCode;
    }

    /**
     * 获取版本号名称
     */

    protected String getVersionName() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = getActivity().getPackageManager();
        // Unlike getVersionCode, a lookup failure is passed to the caller through the throws
        // clause.
        PackageInfo packInfo = packageManager.getPackageInfo(getActivity().getPackageName(),
                0);
        return packInfo.versionName;
    }

    public void showCancelableTipDialog(String tip, boolean isCancelOutSide) {
        showCancelableMessageDialog("提示", tip, isCancelOutSide);
    }

    /**
     * 隐藏键盘
     */
    protected void hideKeyboard(Context mContext, View view) {
        // Hides the soft keyboard shown for the window that view belongs to.
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    protected void initBackgroundView() {

        // Inflated without a parent and never added to rootView, so it shows only if a subclass
        // attaches baseView somewhere.
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        baseView = inflater.inflate(R.layout.comm_basefragment_background,
                null);

        backgroundLayout = baseView.findViewById(R.id.rl_dailog_fragment_background);
    }

    /**
     * 监测摄像头是否可用
     */
    protected boolean isCameraUsable() {
        // Opens camera 0 as a test, and any exception from opening it or setting the orientation
        // counts as unusable. When both steps succeed the camera is released at once so it is free
        // for its real user.
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open(0);
            mCamera.setDisplayOrientation(90);
        } catch (Exception e) {
            canUse = false;
        }
        if (canUse) {
            mCamera.release();
            mCamera = null;
        }
        Log.e("isCameraCanuse=", canUse + "");
        return canUse;
    }

    protected void showPermissionDialog() {
        // On Android 11+ confirm opens the all-files access screen for this package under
        // permissionRequestCode, so onActivityResult checks again on return; earlier versions open
        // the general permission settings. Cancel closes the dialog and calls onPermissionDenied.
        // The dialog is kept in permissionDialog so the result callbacks can close it.
        permissionDialog = PermissionDialogManager.showStorageDialog(requireActivity(), new ConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onConfirm() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
                    startActivityForResult(intent, permissionRequestCode);
                } else {
                    PermissionDialogManager.openPermissionSettings(requireActivity());
                }
            }

            @Override
            public void onCancel() {
                dismissPermissionDialog();
                onPermissionDenied();
            }

            @Override
            public void onSubClick() {

            }
        });
    }

    /**
     * 判断fragment或者acitivity是否销毁了
     *
     * @return true 表示已销毁，false表示未销毁
     */
    public boolean isActivityGone() {
        // True when there is no activity, the activity is finishing or destroyed, the fragment is
        // detached, or the check throws; false only when all of these pass.
        boolean flag = true;
        try {
            if (getActivity() == null || requireActivity().isFinishing() || requireActivity().isDestroyed() || isDetached()) {
                return true;
            }
            return false;
        } catch (Exception e) {
        }

        return flag;


    }

    /**
     * Hook for subclasses, called when the user cancels the storage permission dialog; empty here.
     */
    protected void onPermissionDenied() {
    }

    /**
     * canGoBack true adds the new fragment over the current one in container res, leaving that one
     * underneath; false replaces it. Both go on the back stack, so a back press or navigateBack
     * undoes either. The enter and pop-exit animations slide horizontally, and
     * commitAllowingStateLoss lets this run after state is saved, at the cost of the transaction
     * not being restored.
     */
    protected void switchFragment(Fragment fragment, int res, boolean canGoBack) {
        if (getFragmentManager() == null) return;
        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();

        transaction.setCustomAnimations(R.anim.activity_right_left, 0,
                0, R.anim.activity_left_right);

        if (canGoBack) {
            transaction.add(res, fragment);
        } else {
            transaction.replace(res, fragment);
        }
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();

    }

    /**
     * 判断用户是否登陆
     */
    protected boolean isLoggedIn() {
        // True when the fragment has no activity or the application holds a user; false only with
        // an activity attached and no user.
        if (getActivity() == null || SHUAApplication.getUserInfo() != null) {
            return true;
        } else {
            return false;
        }
    }

    /** Whether a user is signed in: ApplicationEx's login answer and its user are both there. */
    protected boolean isLogin() {
        return com.telvaro.paobu.ApplicationEx.getInstance().getLogin() != null
                && com.telvaro.paobu.ApplicationEx.getInstance().getLogin().getUser() != null;
    }

    /**
     * 登录阿里云账号并打开设备配网页面
     */
    protected void loginAliyun(int requestCode) {
        // Login is started without waiting: the device setup page opens right after, and the
        // callbacks only log success and ignore failure.
        AlinkLoginBusiness.getInstance().login(getActivity(), new IAlinkLoginCallback() {
            @Override
            public void onSuccess() {
                Log.i("Login", "阿里云账号登录成功");
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });

        // fastjson turns this one-entry map into the string {"deviceConfigMode":"addDevice"},
        // which is passed as extraParams.
        Map<String, String> param = new HashMap<>(1);
        param.put("deviceConfigMode", "addDevice");

        Bundle arg = new Bundle(1);
        arg.putString("extraParams", JSON.toJSONString(param));

        // The device setup page is opened from the hosting activity, with requestCode identifying
        // its result.
        ARouter.putExtras(arg).navigateForResult(getActivity(), "p.aliplus.com/deviceConfig", requestCode);
    }

}
