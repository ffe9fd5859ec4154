package com.telvaro.paobu.activity.skip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galvilio.icdevicemanager.ICDeviceManager;
import cn.galvilio.icdevicemanager.ICDeviceManagerSettingManager;
import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.skip.SkipMixInfo;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.defineView.ChangeSexDialog;
import com.telvaro.paobu.event.SkipCountDownEvent;
import com.telvaro.paobu.event.SkipDisconnectEvent;
import com.telvaro.paobu.utils.AnimationHelper;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SkippingActivity extends SkipDeviceActivity implements ICDeviceManagerSettingManager.ICSettingCallback {

    @BindView(R.id.tv_skipping_title)
    TextView tvSkippingTitle;     // 跳绳标题
    @BindView(R.id.tv_skipping_connect_status)
    TextView tvSkippingConnectStatus;
    @BindView(R.id.tv_skipping_big_date)
    TextView tvSkippingBigDate;
    @BindView(R.id.tv_skipping_big_content)
    TextView tvSkippingBigContent;
    @BindView(R.id.tv_outdoor_normal_duration)
    TextView tvOutdoorNormalDuration;
    @BindView(R.id.tv_outdoor_normal_cal)
    TextView tvOutdoorNormalCal;
    @BindView(R.id.tv_outdoor_normal_pace)
    TextView tvOutdoorNormalPace;
    @BindView(R.id.tv_outdoor_pace_normal_content)
    TextView tvOutdoorPaceNormalContent;
    @BindView(R.id.tv_count_down_time_skipping)
    TextView tvCountDownTimeSkipping;
    @BindView(R.id.rl_count_down_time_skipping)
    RelativeLayout rlCountDownTimeSkipping; // 倒计时layout
    @BindView(R.id.tv_skipping_duration_content)
    TextView tvSkippingDurationContent;
    @BindView(R.id.ll_skipping_data)
    LinearLayout llSkippingData;
    @BindView(R.id.iv_skipping_stop)
    ImageView ivSkippingStop; // 停止按钮
    private int skipType;   // 自由跳=0；限时跳=1；限数跳=2;
    private boolean isConnected = true;    // 是否连接成功, 不管这个界面能不能退出
    private boolean canExit = false; // 能否退出
    private int timingSeconds = 0; // 统计时长
    private int countValue = 0; // 统计个数
    private int skipCount = 0; // 跳绳个数, 用来区分无效数据
    private boolean isClickIn = true; // 是否是主动点击进入的
    private boolean isSkipStarted = false; // 是否开始了跳绳
    ICDevice device;
    private boolean isInitializing = true; // 是否在初始化
    private int settingValue = 0; // 设备发送的设定值
    private String skipMode;
    private String macAddress;

    private int getMaxSkipCount(ICSkipData entity) {
        int max = 0;
        for(int i = 0; i < entity.getFreqs().size(); i ++) {
            if(entity.getFreqs().get(i).skip_count > max) {
                max = entity.getFreqs().get(i).skip_count;
            }
        }

        return max;
    }

    private void showStopDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_body_fat_big_gap, null);
        Button btnOk=(Button) view.findViewById(R.id.btn_body_fat_is_me);
        Button btnNo=(Button) view.findViewById(R.id.btn_body_fat_not_me);
        TextView tvDialogContent=(TextView)view.findViewById(R.id.tv_dialog_content);
        tvDialogContent.setText(R.string.str_confirm_stop_skip);

        btnOk.setText(R.string.ok);
        btnNo.setText(R.string.cancel);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        if (!isFinishing()) {
            dialog.show();
        }

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = DisplayUtils.getScreenWidth(this) - DisplayUtils.dp2px(this, 40);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);

        btnOk.setOnClickListener(view1 -> onStopConfirmed(dialog, view1));
        btnNo.setOnClickListener(view1 -> dismissDialog(dialog, view1));
    }

    // 确认退出
    private void onStopConfirmed(AlertDialog dialog, View view) {
        canExit = true;
        if(!isConnected) {
            ToastUtils.showToast(this, "设备已断开连接");
            finish();
            return;
        }
        if(skipCount == 0) {
            finish();
        }
        if(device == null) {
            device = new ICDevice();
        }
        device.setMacAddr(macAddress);
        ICDeviceManager.shared().getSettingManager().stopSkip(device, this);
        dialog.dismiss();
    }

    // 取消退出
    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 根据不同的Type 显示不同的UI效果
     * @param skipType 0自由跳=0；限时跳=1；限数跳=2；
     */
    private void updateUiByType(int skipType) {
        tvSkippingBigDate.setTextSize(DisplayUtils.dp2px(this, 32)); // 恢复UI
        if(skipType == 0) { // 自由跳
            tvSkippingTitle.setText("自由跳");
            tvSkippingDurationContent.setText("运动时长");
            tvSkippingBigContent.setText("数量(个)");
            if(!isClickIn || !isInitializing) { // 非主动进入 或者 非初始化
                isSkipStarted = true;
            } else {
                // 如果是主动点击进入的, 就开始倒计时
                startCountDown();
            }
        } else if(skipType == 1) { // 限时跳
            tvSkippingBigDate.setTextSize(DisplayUtils.dp2px(this, 20)); // 缩小
            timingSeconds = settingValue;
            tvSkippingTitle.setText("倒计时");
            tvSkippingBigContent.setText("剩余时间");
            tvSkippingDurationContent.setText("跳绳个数");
            tvOutdoorNormalDuration.setText("0");
            tvSkippingBigDate.setText(CommonUtils2.formatDuration(timingSeconds, 2));
            if(!isClickIn || !isInitializing) {
                isSkipStarted = true;
            } else {
                if(settingValue == 0) {
                    settingDialog = showChangeSexDialog(9, "30秒", null, null,null,null, this);
                } else {
                    // 如果是主动点击进入的, 就开始倒计时
                    startCountDown();
                    isSkipStarted = true;
                }
            }
        } else if(skipType == 2) { // 限数跳
            countValue = settingValue;

            tvSkippingTitle.setText("倒计数");
            tvSkippingBigContent.setText("剩余数量(个)");
            tvSkippingDurationContent.setText("运动时长");

            tvSkippingBigDate.setText(countValue+"");
            if(!isClickIn || !isInitializing) {
                isSkipStarted = true;
            } else {
                if(settingValue == 0) {
                    settingDialog = showChangeSexDialog(10, "50个", null, null,null,null, this);
                } else {
                    // 如果是主动点击进入的, 就开始倒计时
                    startCountDown();
                    isSkipStarted = true;
                }
            }
        }
    }

    private void saveSkipResult(ICSkipData entity) {
        // 跳绳个数为0时关闭页面
        if(entity.getSkip_count() == 0) {
            finish();
            return;
        }
        SportDetailInfoModel sportDetailInfo=new SportDetailInfoModel();
        long timeInMillis=System.currentTimeMillis();
        sportDetailInfo.setCreateTime(timeInMillis+"");
        sportDetailInfo.setStartDate(timeInMillis-entity.getElapsed_time()*1000);
        sportDetailInfo.setEndDate(timeInMillis);
        sportDetailInfo.setSportType("11");
        sportDetailInfo.setSportNum(entity.getSkip_count()+"");
        sportDetailInfo.setFatBurn(entity.getFat_burn_efficiency()+"");

        // 混绳次数=freqs.size()-1
        sportDetailInfo.setMixRopeNum((entity.getFreqs().size() - 1)+"");
        // 平均频率
        sportDetailInfo.setAverageFrequency(entity.getAvg_freq()+"");
        // 最快频率
        sportDetailInfo.setFastestFrequency(entity.getFastest_freq()+"");
        // 跳绳总数
        sportDetailInfo.setJumpRopeNum(entity.getSkip_count()+"");
        sportDetailInfo.setMaxJumpRopeNum(getMaxSkipCount(entity)+"");
        sportDetailInfo.setLongTime(entity.getElapsed_time());
        sportDetailInfo.setCalorie((float) entity.getCalories_burned());

        List<SkipMixInfo> mixRopeList=new ArrayList<>();
        for (int i=0;i<entity.getFreqs().size();i++){
            mixRopeList.add(new SkipMixInfo(i, entity.getFreqs().get(i).skip_count,entity.getFreqs().get(i).duration));
        }
        sportDetailInfo.setSportMixRopeList(mixRopeList);

        SHUAApplication.setSportDetailInfo(sportDetailInfo);//保存运动页面 运动数据
        SportRecordBean entity1=new SportRecordBean();
        entity1.setSportRecord(sportDetailInfo);
        SHUAApplication.saveTempSportRecord(entity1);//保存用户的跳绳运动记录

        Intent intent = new Intent(this, SkipResultActivity.class);
        intent.putExtra("isUploadData", true);
        intent.putExtra("skipType", skipType);
        intent.putExtra("skipMode", skipMode);
        intent.putExtra("skipSetting", entity.getSetting());
        intent.putExtra("skipMacAddress", macAddress);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCallBack(ICConstant.ICSettingCallBackCode cCode) {

    }

    @Override
    public void onInitFinish(boolean b) {

    }

    private int countDownSeconds = 3;
    Handler handler = new Handler();
    private void startCountDown() {
        rlCountDownTimeSkipping.setVisibility(View.VISIBLE);
        tvCountDownTimeSkipping.setText(countDownSeconds+"");
        tvCountDownTimeSkipping.clearAnimation();
        tvCountDownTimeSkipping.startAnimation(AnimationHelper.createScaleAnimation(2, 2, 1, 1, Animation.ABSOLUTE, 300));
        if(device == null) {
            device = new ICDevice();
        }
        device.setMacAddr(macAddress);
        if(skipType == 1) { // 限时跳
            ICDeviceManager.shared().getSettingManager().startSkipMode(device, ICConstant.ICSkipMode.ICSkipModeTiming ,timingSeconds, this);
        } else if(skipType == 2) { // 限数跳
            ICDeviceManager.shared().getSettingManager().startSkipMode(device, ICConstant.ICSkipMode.ICSkipModeCount ,countValue, this);
        } else { // 自由跳
            ICDeviceManager.shared().getSettingManager().startSkipMode(device, ICConstant.ICSkipMode.ICSkipModeFreedom , 0, this);
        }

        isSkipStarted = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countDownSeconds --;
                if(countDownSeconds == 0) {
                    countDownSeconds = 3;
                    rlCountDownTimeSkipping.setVisibility(View.GONE);
                } else {
                    tvCountDownTimeSkipping.setText(countDownSeconds+"");
                    tvCountDownTimeSkipping.clearAnimation();
                    tvCountDownTimeSkipping.startAnimation(AnimationHelper.createScaleAnimation(2, 2, 1, 1, Animation.ABSOLUTE, 300));
                    handler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    private ChangeSexDialog settingDialog;
    @Subscribe
    public void onSkipCountDownEvent(SkipCountDownEvent event) {
        if(settingDialog.isShowing()) { settingDialog.dismiss(); }
        if(event.getSkipType() == 9) {
            timingSeconds = event.getSkipValue();
            tvSkippingBigDate.setText(CommonUtils2.formatDuration(timingSeconds, 2));
        } else if(event.getSkipType() == 10) {
            countValue = event.getSkipValue();
            tvSkippingBigDate.setText(countValue + "");
        }
        startCountDown();
    }

    @Override
    public void onReceiveSkipData(ICDevice device, ICSkipData skipData) {
        if(!isSkipStarted) {
            return;
        }
        if(device.getMacAddr().equals(macAddress)) {
            settingValue = skipData.getSetting();
            if(skipData.getMode() == ICConstant.ICSkipMode.ICSkipModeFreedom) { // 自由跳
                skipType = 0;
            } else if(skipData.getMode() == ICConstant.ICSkipMode.ICSkipModeTiming) { // 限时跳
                skipType = 1;
            } else if(skipData.getMode() == ICConstant.ICSkipMode.ICSkipModeCount) { // 限数跳
                skipType = 2;
            }

            updateUiByType(skipType);

            skipCount = skipData.getSkip_count();
            if(skipType == 1) { // 限时跳 倒计时
                if(timingSeconds == 0) {
                    timingSeconds = skipData.getSetting();
                }
                tvSkippingBigDate.setText(CommonUtils2.formatDuration(timingSeconds - skipData.elapsed_time, 2));

                tvOutdoorNormalDuration.setText(skipData.getSkip_count()+""); // 跳绳时长 - 跳绳个数
            } else if(skipType == 2) { // 限数跳
                if(countValue == 0) {
                    countValue = skipData.getSetting();
                }
                tvSkippingBigDate.setText((countValue - skipData.getSkip_count())+"");

                tvOutdoorNormalDuration.setText(CommonUtils2.formatDuration(skipData.elapsed_time, 2)); // 跳绳个数 - 跳绳时长
            } else {
                tvSkippingBigDate.setText(skipData.getSkip_count()+""); // 数量
                tvOutdoorNormalDuration.setText(CommonUtils2.formatDuration(skipData.elapsed_time, 2)); // 跳绳时长
            }

            tvOutdoorNormalCal.setText(skipData.getCalories_burned()+""); // 消耗的热量
            tvOutdoorNormalPace.setText(skipData.getFat_burn_efficiency()+""); // 燃脂效率

            if(!CommonUtils2.isNullOrEmpty(skipData.getMode().toString())) {
                skipMode = skipData.getMode().toString();
            }

            // 停止发送跳绳数据了,说明跳绳运动结束了
            if(skipData.isStabilized) {
                saveSkipResult(skipData);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skipping);
        ButterKnife.bind(this);
        applyStatusBarStyleByVendor(this, false, Color.rgb(15, 51, 51));

        initDeviceManager(this);

        if(this.getIntent() != null) {
            skipType = this.getIntent().getIntExtra("skipType", -1);
            macAddress = this.getIntent().getStringExtra("connectMac");
            isClickIn = this.getIntent().getBooleanExtra("isClickIn", true);
            settingValue = this.getIntent().getIntExtra("settingValue", 0);

            if(!CommonUtils2.isNullOrEmpty(macAddress)) {
                tvSkippingConnectStatus.setText("已连接");
                tvSkippingConnectStatus.setTextColor(Color.rgb(40, 198, 198));
            }
            updateUiByType(skipType);
        }

        isInitializing = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDeviceConnectionChanged(ICDevice device, ICConstant.ICDeviceConnectState state) {
        super.onDeviceConnectionChanged(device, state);
        if(device.getMacAddr().equals(macAddress)) {
            if(state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected) {
                isConnected = false;
                tvSkippingConnectStatus.setText("未连接");
                tvSkippingConnectStatus.setTextColor(Color.rgb(255, 255, 255));
                EventBus.getDefault().post(new SkipDisconnectEvent(SkipDisconnectEvent.ConnectStatus.DISCONNECT_STATUS, device.getMacAddr(),false));
            } else if(state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
                isConnected = true;
                tvSkippingConnectStatus.setText("已连接");
                tvSkippingConnectStatus.setTextColor(Color.rgb(40, 198, 198));
                EventBus.getDefault().post(new SkipDisconnectEvent(SkipDisconnectEvent.ConnectStatus.CONNECT_STATUS, device.getMacAddr(),false));
            }
        }
    }

    @Override
    public void onBleState(ICConstant.ICBleState state) {
        super.onBleState(state);
        Log.e("蓝牙状态",CommonUtils2.toJsonWithNaming(state,1));
        if(state == ICConstant.ICBleState.ICBleStatePoweredOff) {
            isConnected = false;
            tvSkippingConnectStatus.setText("未连接");
            tvSkippingConnectStatus.setTextColor(Color.rgb(255, 255, 255));
            // 设备对象可能尚未创建, 此时使用连接时的地址
            String mac = device != null ? device.getMacAddr() : macAddress;
            EventBus.getDefault().post(new SkipDisconnectEvent(SkipDisconnectEvent.ConnectStatus.DISCONNECT_STATUS, mac,false));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(!canExit) {
                Toast.makeText(this, R.string.notice_ourdoorback, Toast.LENGTH_SHORT).show();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ibtn_skipping_back, R.id.iv_skipping_stop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_skipping_back:
            case R.id.iv_skipping_stop: // 停止按钮
                showStopDialog();
                break;
        }
    }
}
