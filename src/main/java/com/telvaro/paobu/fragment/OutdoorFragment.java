/*
 * Shows the start screen for one outdoor sport type, with a background picture, a start button and
 * three GPS signal bars fed by an AMap location client. Tapping start passes a chain of gates: a
 * 1000 ms repeat-tap check, location services on, coarse location permission, and two stored
 * acknowledgements (background running, always-allow location) tied to the app version, each shown
 * as a dialog until accepted. Then startCountdown speaks a countdown through the shared TTS
 * controller. A SkipToOutdoorSportEvent with a matching type opens OutdoorSportActivity. onResume
 * reloads stored flags and starts location, and onPause stops it and releases the countdown lock.
 */
package com.telvaro.paobu.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.tts.client.SpeechSynthesizer;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.OutdoorSportActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.event.SkipToOutdoorSportEvent;
import com.telvaro.paobu.tts.control.TtsController;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements AMapLocationListener so initLocation can register the fragment itself, and each fix
 * arrives in onLocationChanged.
 */
public class OutdoorFragment extends BaseFragment implements AMapLocationListener {
    /**
     * These fields are not private so that OutdoorFragment_ViewBinding can assign them after
     * inflation, and clear them again in unbind.
     */
    @BindView(R.id.iv_outdoor_bg)
    ImageView ivOutdoorBg;
    @BindView(R.id.tv_outdoor_gps)
    TextView tvOutdoorGps;
    @BindView(R.id.iv_single_one)
    ImageView ivSingleOne;
    @BindView(R.id.iv_single_two)
    ImageView ivSingleTwo;
    @BindView(R.id.iv_single_three)
    ImageView ivSingleThree;
    @BindView(R.id.ibtn_outdoor_sport_start)
    ImageButton ibtnOutdoorSportStart;
    @BindView(R.id.ibn_outdoor_setting)
    ImageButton ibnOutdoorSetting;
    @BindView(R.id.rl_outdoor_tips)
    RelativeLayout rlOutdoorTips;

    /**
     * Recreated by initLocation on every onCreateView, started in onResume, stopped in onPause and
     * destroyed in onDestroy.
     */
    public AMapLocationClient locationClient = null;

    //户外运动类型
    private int outdoorType;

    /**
     * One Toast reused by showToast, so a new message replaces the visible one instead of queueing
     * behind it.
     */
    private Toast toast;

    //跳转到设置打开GPS的请求码
    private final int requestGpsSettings = 2820;
    //动态请求获取位置权限
    private final int requestLocationPermission = 2821;
    //配置全局引用的 TTS播报控制器
    protected static TtsController speechController;

    //android背景权限标志
    private boolean backgroundRunning = false;
    //android始终定位权限标志
    private boolean locationAlwaysAllow = false;
    //是否在设置中点击过设置按钮的标志
    private boolean alreadyClickSetting = false;


    /**
     * Set by startCountdown to refuse a second countdown; within this class only onPause clears
     * it.
     */
    private boolean countingDown = false;

    /**
     * Destroys any earlier client before building a new one, so a recreated view does not leave
     * two clients reporting to this fragment. If construction throws, the exception is printed and
     * locationClient stays null, which the null checks in onResume, onPause and onDestroy then
     * skip.
     */
    private void initLocation() {
        try {
            //初始化client
            if (locationClient != null) {
                locationClient.onDestroy();
                locationClient = null;
            }
            locationClient = new AMapLocationClient(getActivity());
            //设置定位参数
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            locationOption.setInterval(3l);
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called from onPause so a pending message does not stay on screen after the user leaves.
     */
    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * Returns this for chaining. It must run before onCreateView, because updateSportImages reads
     * the type there and onSkipToOutdoorSport compares events against it. Left unset, the type is
     * 0.
     */
    public OutdoorFragment setOutdoorType(int type) {
        outdoorType = type;
        return this;
    }

    /**
     * Types 0, 1 and 2 each pick a matching background and start-button drawable; any other value
     * leaves the images defined in the layout.
     */
    private void updateSportImages() {
        switch (outdoorType) {
            case 0:
                ivOutdoorBg.setImageResource(R.drawable.pic_paobu);
                ibtnOutdoorSportStart.setImageResource(R.drawable.icon_paobu);
                break;
            case 1:
                ivOutdoorBg.setImageResource(R.drawable.pic_jianzou);
                ibtnOutdoorSportStart.setImageResource(R.drawable.icon_jianzou);
                break;
            case 2:
                ivOutdoorBg.setImageResource(R.drawable.pic_qixing);
                ibtnOutdoorSportStart.setImageResource(R.drawable.icon_qixing);
                break;
        }
    }

    /**
     * Builds the Toast on first use and afterwards only swaps text and duration on the same
     * instance.
     */
    public void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * EventBus delivers to every registered subscriber, so the type comparison keeps a fragment of
     * another sport type from opening the sport screen.
     */
    @Subscribe
    public void onSkipToOutdoorSport(SkipToOutdoorSportEvent event) {
        if (event.getOutdoorType() == this.outdoorType) {
            Log.e("outdoorFragment", "合成结束--跳转");
            startSportActivity();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("TAG", "OutdoorFragment");
    }

    /**
     * Wired to these four ids through OutdoorFragment_ViewBinding, which forwards each click here.
     */
    @OnClick({R.id.ibtn_outdoor_sport_start, R.id.ibn_outdoor_setting, R.id.rl_outdoor_tips, R.id.tv_outdoor_tips_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            /**
             * 跳转到设置页
             */
            case R.id.ibn_outdoor_setting:
                // Persisting this flag makes refreshSettingIcon show the normal icon instead of
                // the red one on the next onResume.
                PreferenceUtils.putBoolean(getActivity(), "alreadyClickSetting", true);
                Intent settingIntent = new Intent(this.getActivity(), ContainerActivity.class);
                settingIntent.putExtra("LOAD_FRAGMENT_TYPE", "voice_setting");
                startActivity(settingIntent);
                break;
            /**
             * 开始跑步/走步/骑行
             */
            case R.id.ibtn_outdoor_sport_start:
                //一定时间内不能再次点击
                if (ClickUtils.checkFastClick(R.id.ibtn_outdoor_sport_start, 1000L)) {
                    // Reached when the fast-click check reports a repeat tap on the start button
                    // within the 1000 ms window.
                    showToast(getText(R.string.str_cant_click_double).toString());
                    return;
                }
                //检查GPS并动态获取权限之后才能做后续检测
                if (!CommonUtils2.isLocationEnabled(getActivity())) {
                    // The tap ends here, so after enabling location the user has to tap start
                    // again.
                    showOpenSettingsDialog(requestGpsSettings, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    return;
                }

                String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Manifest.permission.CAMERA,Manifest.permission.ACCESS_NETWORK_STATE,Manifest.permission.INTERNET,Manifest.permission.ACCESS_FINE_LOCATION};
                // Only perms[0], coarse location, decides whether to ask, but the whole array is
                // requested. The answer arrives in onRequestPermissionsResult, which does not
                // restart the flow.
                if (getActivity().checkSelfPermission(perms[0]) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showMessage(getActivity(), "定位权限未打开，请去设置页面打开");
                    requestPermissions(perms, requestLocationPermission);
                    return;
                }

                // A stored acknowledgement counts only when the version saved with it equals the
                // current version code. For example, if the flag was stored under version 5 and
                // the app now reports 6, dialog type 1 appears again.
                if (!(backgroundRunning && backgroundOldVersion ==  getVersionCode())) {
                    showLoginTips(1,"backgroundRunning");
                    return;
                }
                // Checked only after the background prompt has passed, so the two dialogs always
                // come in this order.
                if (!(locationAlwaysAllow && backgroundOldVersion ==  getVersionCode())) {
                    showLoginTips(2,"locationAlwaysAllow");
                    return;
                }

                // Every gate has passed; navigation happens later, in onSkipToOutdoorSport.
                startCountdown();
                break;

            case R.id.rl_outdoor_tips:
            case R.id.tv_outdoor_tips_setting:
                Intent tipsIntent = new Intent(this.getActivity(), ContainerActivity.class);
                tipsIntent.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_SPORT_PERMISSION_INFO");
                startActivity(tipsIntent);
                break;
            default:
                break;
        }
    }


    /**
     * 展示权限提示弹框  type ==1 后台运行权限提示 type== 2 始终允许定位的权限提示
     */
    private void showLoginTips(final int type, final String prefName) {
        // Inflates the shared tips layout and fills title, body and button texts by type: 1 means
        // background running, anything else means always-allow location. prefName is the
        // preference key written when the checkbox is ticked.
        View loginTipsView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_login_tips, null);
        //设置dialog中提示文本view
        TextView tvLoginTips = (TextView) loginTipsView.findViewById(R.id.tv_login_tips_content);
        //确认按钮
        final TextView tvLoginAgree = (TextView) loginTipsView.findViewById(R.id.tv_login_tips_agree);
        //已设置按钮
        final TextView tvLoginDisagree = (TextView) loginTipsView.findViewById(R.id.tv_login_tips_disagree);
        //标题
        TextView tvTitle = (TextView) loginTipsView.findViewById(R.id.tv_login_dialog_title);

        //不在提示
        LinearLayout llPermissionTips = (LinearLayout) loginTipsView.findViewById(R.id.ll_dialog_checkbox);
        CheckBox cbNeverPermissionTips = (CheckBox) loginTipsView.findViewById(R.id.checkbox_dialog_login);

        tvTitle.setText("提示");
        llPermissionTips.setVisibility(View.VISIBLE);
        if (type == 1) {
            tvLoginTips.setText("为保证你的运动数据准确性，请前往设置页允许示例应用在后台运行。");
            tvLoginAgree.setText("查看设置方法");
        } else  {
            tvLoginTips.setText("为保证运动记录的准确性，请在设置过程中选择【始终允许】获取定位信息，否则将无法为你提供精准的运动数据和运动轨迹。");
            tvLoginAgree.setText("立即设置");
        }
        tvLoginTips.setTextColor(Color.rgb(34, 34, 34));
        tvLoginDisagree.setText("已设置");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(loginTipsView);
        final AlertDialog dialog = builder.create();
        // Back and outside taps cannot close the dialog. Only the 已设置 button, through
        // onTipsDismissed, dismisses it; the agree button leaves it open behind the settings
        // screen.
        dialog.setCancelable(false);
        dialog.show();
        // Window attributes are changed after show(), once the window exists. The transparent
        // background lets the layout's own shape show, and the width is the screen width less 40
        // dp, centred horizontally.
        Window mWindow = dialog.getWindow();
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 40.0F);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        mWindow.setAttributes(params);

        // 点击按钮跳转到设置或者关闭弹框
        tvLoginAgree.setOnClickListener(v -> {
            onTipsButtonClick(type,v);
        });
        tvLoginDisagree.setOnClickListener(v -> {
            onTipsDismissed(cbNeverPermissionTips,prefName,type,dialog,v);
        });
    }

    /**
     * The sport type goes to OutdoorSportActivity through a static field rather than an intent
     * extra, so it has to be assigned before startActivity.
     */
    private void startSportActivity(){
        OutdoorSportActivity.sportType = outdoorType;
        startActivity(new Intent(getActivity(), OutdoorSportActivity.class));
    }


    /**
     * Stores the sport type and applies speech parameters before speaking, so the synthesis uses
     * the current voice setting. If speechController is null, nothing is spoken and countingDown
     * stays true until onPause.
     */
    private void startCountdown(){
        //倒计时进行中不能再次点击
        if(countingDown){
           ToastUtils.showHint(getActivity(), "请勿重复点击");
            return;
        }
        countingDown = true;
        //播放倒计时合成音频, 合成结束时跳转
        //3, 2, 1 读秒
        SHUAApplication.setOutdoorSportType(outdoorType);

        //重新应用TTS控制器的声音参数
        applySpeechParams();

        //设置通知栏跳转类型,此时是 准备状态--倒计时
        SHUAApplication.setNotificationSkipType(1);

        if(speechController != null){
            speechController.speak("3,2,1,购");
        }
    }


    /**
     * Binding has to come before updateSportImages, which writes to the bound views. Registration
     * is guarded because EventBus throws when the same subscriber registers twice, and the view
     * can be recreated while the fragment stays registered until onDestroy. speechController is
     * static, so an earlier value is kept when the application returns null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_outdoor, container, false);
        ButterKnife.bind(this, rootView);
        //根据类型, 设置图片资源
        updateSportImages();
        //初始化定位
        initLocation();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (SHUAApplication.getSpeechSynthesizer() != null) {
            speechController = SHUAApplication.getSpeechSynthesizer();
        }
        return rootView;
    }

    /**
     * Undoes what onCreateView set up: the EventBus subscription and the location client.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Only GPS or same-request fixes count; a null location or any other fix type greys out all
     * bars. Accuracy is truncated to whole metres, and a smaller value lights more bars: under 10
     * lights three, 10 to 19 lights two, 20 to 99 lights one, and 0 or 100 and above lights none.
     * For example, 12.7 becomes 12 and lights two bars.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && (aMapLocation.getLocationType() == AMapLocation.LOCATION_TYPE_GPS
                || aMapLocation.getLocationType() == AMapLocation.LOCATION_TYPE_SAME_REQ)) {
            int gpsSignal = (int) aMapLocation.getAccuracy();
            final double gpsLatitude = aMapLocation.getLatitude();
            final double gpsLongitude = aMapLocation.getLongitude();
            if (gpsSignal > 0 && gpsSignal < 10) {
                ivSingleOne.setImageResource(R.drawable.icon_gps_single_blue);
                ivSingleTwo.setImageResource(R.drawable.icon_gps_single_blue);
                ivSingleThree.setImageResource(R.drawable.icon_gps_single_blue);
            } else if (gpsSignal >= 10 && gpsSignal < 20) {
                ivSingleOne.setImageResource(R.drawable.icon_gps_single_blue);
                ivSingleTwo.setImageResource(R.drawable.icon_gps_single_blue);
                ivSingleThree.setImageResource(R.drawable.icon_gps_single_gray);
            } else if (gpsSignal >= 20 && gpsSignal < 100) {
                ivSingleOne.setImageResource(R.drawable.icon_gps_single_blue);
                ivSingleTwo.setImageResource(R.drawable.icon_gps_single_gray);
                ivSingleThree.setImageResource(R.drawable.icon_gps_single_gray);
            } else {
                ivSingleOne.setImageResource(R.drawable.icon_gps_single_gray);
                ivSingleTwo.setImageResource(R.drawable.icon_gps_single_gray);
                ivSingleThree.setImageResource(R.drawable.icon_gps_single_gray);
            }
        } else {
            ivSingleOne.setImageResource(R.drawable.icon_gps_single_gray);
            ivSingleTwo.setImageResource(R.drawable.icon_gps_single_gray);
            ivSingleThree.setImageResource(R.drawable.icon_gps_single_gray);
        }
    }

    /**
     * Resetting countingDown lets a new countdown start after returning from the sport screen,
     * since opening that activity pauses this fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancelToast();
        countingDown = false;
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == requestLocationPermission) {
            // Only a refusal of the first requested permission, coarse location, produces a
            // message. A grant does nothing more, so the user taps start again.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), getText(R.string.str_location_is_forbidden), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    /**
     * Version code saved together with the acknowledgements. It is -1 until onResume loads it, and
     * 0 if nothing was ever stored, and it is compared with getVersionCode in onClick and
     * onTipsDismissed.
     */
    private int backgroundOldVersion = -1;

    @Override
    public void onResume() {
        super.onResume();
        // Location starts only while the fragment is visible.
        if (locationClient != null && isVisible()) {
            locationClient.startLocation();
        }
        // The flags are reloaded on every resume, so in-memory values set by onTipsDismissed
        // without the checkbox are overwritten by whatever is stored.
        backgroundRunning = PreferenceUtils.getBoolean(getActivity(), "backgroundRunning",false);
        locationAlwaysAllow = PreferenceUtils.getBoolean(getActivity(), "locationAlwaysAllow",false);
        backgroundOldVersion = PreferenceUtils.getIntWithDefault(getActivity(), "backgroundOldVersion",0);

        refreshSettingIcon();
    }

    /**
     * 点击确认按钮：后台运行提示跳转到设置页，定位提示打开应用设置
     */
    private void onTipsButtonClick(int type, View view) {
        // Type 1 opens the in-app "setting" page in ContainerActivity. Type 2 opens the app's
        // system settings so the user can pick always-allow.
        if (type == 1) {
            Intent intent = new Intent(getActivity(), ContainerActivity.class);
            intent.putExtra("LOAD_FRAGMENT_TYPE", "setting");
            startActivity(intent);
        } else if (type == 2) {
            openAppSettings();
        }
    }


    /**
     * 点击已设置：记录不再提示的选择，更新标记位并关闭弹框
     */
    private void onTipsDismissed(CheckBox cb, String prefName, int type, AlertDialog adialog, View view) {
        // 不在提示，存储到本地
        if (cb.isChecked()) {
            // Ticking the checkbox persists the flag under prefName together with the current
            // version code, so the prompt stays hidden across restarts until the version changes.
            PreferenceUtils.putBoolean(getActivity(), prefName, true);
            PreferenceUtils.putInt(getActivity(), "backgroundOldVersion",getVersionCode());
            if (type == 1) {
                backgroundRunning = true;
            } else if (type == 2) {
                locationAlwaysAllow = true;
            }
        }
        //如果授权过后, 更新标记位
        if(!(locationAlwaysAllow && backgroundOldVersion ==  getVersionCode()) && type == 1){
            // After the background prompt, if always-allow is not yet accepted for this version,
            // background running is marked done in memory only and the type 2 dialog opens at once
            // on top.
            backgroundRunning = true;
            backgroundOldVersion = getVersionCode();
            showLoginTips(2,"locationAlwaysAllow");
        }else {
            // Reached for type 2, or for type 1 when always-allow was already accepted. It marks
            // always-allow done in memory until the next onResume reloads it.
            locationAlwaysAllow = true;
            backgroundOldVersion = getVersionCode();
        }


        // Closes only this dialog; a chained type 2 dialog shown above stays open.
        if (adialog != null) {
            adialog.dismiss();
        }
    }


    /**
     * 刷新设置图标颜色
     */
    private void refreshSettingIcon(){
        // The flag becomes true once the settings button is tapped in onClick, so the red icon
        // marks a settings page never visited.
        alreadyClickSetting = PreferenceUtils.getFlag(getActivity(), "alreadyClickSetting");
        if (!alreadyClickSetting) {
            ibnOutdoorSetting.setImageResource(R.drawable.icon_shezhi_red);
        } else {
            ibnOutdoorSetting.setImageResource(R.drawable.icon_shezhi);
        }
    }


    /**
     *  更新合成对象的播放参数
     */
    private void applySpeechParams(){
        // A stored voice_type of 0 selects speaker "1", and any other value selects "0". Speed is
        // always "1". Nothing is applied while no controller is set.
        Map<String, String> params = new HashMap<>();
        //设置发音人
        if(PreferenceUtils.getInt2(getActivity(), "voice_type") == 0){
            params.put(SpeechSynthesizer.PARAM_SPEAKER,
                    "1");
        }else {
            params.put(SpeechSynthesizer.PARAM_SPEAKER,
                    "0");
        }
        //设置语速  固定值
        params.put(SpeechSynthesizer.PARAM_SPEED, "1");
        //应用参数
        if (speechController != null) {
            speechController.setParams(params);
        }
    }

}
