package com.telvaro.paobu.mvvm.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import cn.galvilio.icdevicemanager.model.data.ICSkipData;
import cn.galvilio.icdevicemanager.model.device.ICDevice;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.LiveDataBus;
import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.skip.SkipMixInfo;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.databinding.SkippingRopeBinding;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.SkippingRopeViewModel;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SkippingRopeActivity extends BaseMvvmActivity<SkippingRopeBinding, SkippingRopeViewModel> {

    @Override
    protected void initExtras() {
        if (viewModel.isClickIn){
            startCountdown();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skipping_rope;
    }

    private int lastMode;

    @Override
    @SuppressLint("SetTextI18n")
    protected void initListeners() {
        LiveDataBus.get().with("EVENT_CONNECTED_SKIP", ICDevice.class).observe(this, this::onDeviceChanged);
        viewModel.getSkipData().observe(this,this::onSkipData);
    }


    @Override
    protected void initViews() {
        if (getIntent()!=null) {
            viewModel.loadFromIntent( getIntent());
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.stopView.setOnLongClickStateListener(this::confirmStop);
        binding.titleView.setBackIconVisible(false);
        binding.titleView.setOnBackListener(this::onBackClick);
        setupUi();

    }



    private void updateConnection(boolean isConnect) {
        binding.connectStatusText.setText(isConnect?"已连接":"未连接");
        binding.connectStatusIcon.setVisibility(isConnect?View.VISIBLE:View.GONE);
        binding.unconnectStatusIcon.setVisibility(!isConnect?View.VISIBLE:View.GONE);
        binding.connectStatusText.setTextColor(getColor(isConnect?R.color.color_3ad997:R.color.color_9296af));
    }

    private void showCountdown(int value) {
        if (value <= 0) {
            binding.countDownView.setShowContent("GO");
        } else {
            binding.countDownView.setShowContent("" + value);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Toast.makeText(this, R.string.notice_ourdoorback, Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    private void confirmStop() {
        NewSportTipDialog.show(this, getString(R.string.dialog_title), getString(R.string.str_confirm_stop_skip), getString(R.string.dialog_sure), getString(R.string.dialog_cancel), new NewSportTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                checkStartAllowed();
            }

            @Override
            public void onCancel() {
                DialogHelper.dismiss(this);
            }
        });
    }

    /** Set once the session start went to the rope. */
    private boolean skipStarted;

    /** Sends the start when the countdown has begun and the rope is connected, whichever is last. */
    private void startSkipWhenConnected() {
        if (countdownStarted && !skipStarted && viewModel.isDeviceConnected()) {
            skipStarted = true;
            viewModel.startSkip();
        }
    }

    private boolean countdownStarted;

    private void startCountdown() {
        countdownStarted = true;
        startSkipWhenConnected();

        binding.countDownView.setVisibility(View.VISIBLE);
        binding.countDownView.startCountDownWithTick(true, new FullScreenCountDownView.TickListener() {
            @Override
            public void onTick(int value) {
                showCountdown(value);
            }

            @Override
            public void onFinish() {
                binding.countDownView.setVisibility(View.GONE);
            }
        });
    }


    private void checkStartAllowed() {
        if (!viewModel.isDeviceConnected()) {
            ToastUtils.show(this, "设备已断开连接");
            finish();
            return;
        }

        viewModel.stopSkip2();

        if (viewModel.skipCount == 0) {
            ToastUtils.show(this, "跳绳个数太少，本次记录不保存哦~");
            finish();
            return;
        }

    }

    private void onDeviceChanged(ICDevice icDevice){
        viewModel.setDevice(icDevice);
        updateConnection(icDevice != null);
        startSkipWhenConnected();
    }

    private void onSkipData(ICSkipData data){
        updateModeUi();
        if (viewModel.skipType == 1) {
            int remainingSeconds = viewModel.settingValue - data.elapsed_time;
            binding.remainText.setText(CommonUtils2.formatDuration(remainingSeconds, 2));
            binding.value1Text.setText(String.valueOf(data.getSkip_count()));
            binding.value2Text.setText(String.valueOf(data.getCalories_burned()));

            int progress = Math.min(100, data.elapsed_time * 100 / viewModel.settingValue);
            binding.arcProgress.setProgress(progress);
            binding.progressText.setText(progress + "%");
        } else if (viewModel.skipType == 2) {
            int remainingCount = viewModel.settingValue - data.getSkip_count();
            binding.remainText.setText(String.valueOf(remainingCount));
            binding.value1Text.setText(String.valueOf(data.getCalories_burned()));
            binding.value2Text.setText(CommonUtils2.formatDuration(data.elapsed_time, 2));

            int progress = Math.min(100, data.skip_count * 100 / viewModel.settingValue);
            binding.arcProgress.setProgress(progress);
            binding.progressText.setText(progress + "%");
        } else {
            binding.countText.setText(String.valueOf(data.getSkip_count()));
            binding.value1Text.setText(String.valueOf(data.getCalories_burned()));
            binding.value2Text.setText(CommonUtils2.formatDuration(data.elapsed_time, 2));
        }

        if (data.elapsed_time > 0) {
            binding.value3Text.setText(String.valueOf(data.getSkip_count() * 60 / data.elapsed_time));
        } else {
            binding.value3Text.setText("0");
        }
        binding.value4Text.setText(String.valueOf(data.getFat_burn_efficiency()));

        if (data.isStabilized) {
            // 判断是否可以跳转到结果页
            if (viewModel.skipCount >= 10) {
                saveSkipResult(data);
                Intent intent = new Intent(this, SkipRopeResultActivity.class);
                intent.putExtra("isUploadData",true);
                intent.putExtra("skipMacAddress",viewModel.connectMac);
                startActivity(intent);
                finish();
            } else {
                ToastUtils.show(this, "跳绳个数太少，本次记录不保存哦~");
                finish();
            }
        }
    }

    /** The session as the result screen shows and uploads it (as SkippingActivity keeps it). */
    private void saveSkipResult(ICSkipData data) {
        SportDetailInfoModel record = new SportDetailInfoModel();
        long now = System.currentTimeMillis();
        record.setCreateTime(now + "");
        record.setStartDate(now - data.getElapsed_time() * 1000L);
        record.setEndDate(now);
        record.setSportType("11");
        record.setDeviceName(SHUAApplication.bleName);
        record.setSportNum(data.getSkip_count() + "");
        record.setFatBurn(data.getFat_burn_efficiency() + "");
        record.setMixRopeNum(data.freq_count + "");
        record.setAverageFrequency(data.getAvg_freq() + "");
        record.setFastestFrequency(viewModel.fastestFreq + "");
        record.setJumpRopeNum(data.getSkip_count() + "");
        record.setMaxJumpRopeNum(data.most_jump + "");
        record.setLongTime(data.getElapsed_time());
        record.setCalorie((float) data.getCalories_burned());
        List<SkipMixInfo> mixRopeList = new ArrayList<>();
        for (int i = 0; i < data.getFreqs().size(); i++) {
            mixRopeList.add(new SkipMixInfo(i, data.getFreqs().get(i).skip_count, data.getFreqs().get(i).duration));
        }
        record.setSportMixRopeList(mixRopeList);
        SHUAApplication.setSportDetailInfo(record);
        SportRecordBean recordBean = new SportRecordBean();
        recordBean.setSportRecord(record);
        SHUAApplication.saveTempSportRecord(recordBean);
    }

    private void onBackClick(View view) {
        confirmStop();
    }



    private void setupUi() {
        lastMode = viewModel.skipType;
        if (viewModel.skipType == 0) {
            // 自由跳
            binding.freeGroup.setVisibility(View.VISIBLE);
        } else if (viewModel.skipType == 1) {
            // 时长模式：显示剩余时长
            binding.titleView.setCenterTitle("目标跳");
            binding.targetGroup.setVisibility(View.VISIBLE);
            binding.value1UnitText.setText("总个数");
            binding.value2UnitText.setText("千卡");
            binding.value2Text.setText("0");
            binding.remainText.setTextSize(52);
            binding.remainText.setText(CommonUtils2.formatDuration(viewModel.settingValue, 2));
            binding.targetText.setText(CommonUtils2.formatDuration((viewModel.settingValue), 2));
            binding.targetUnitText.setText("");
        } else if (viewModel.skipType == 2) {
            binding.titleView.setCenterTitle("目标跳");
            binding.targetGroup.setVisibility(View.VISIBLE);
            binding.value1UnitText.setText("千卡");
            binding.value2UnitText.setText("时长");
            // 个数模式：显示剩余个数
            binding.remainText.setText(String.valueOf(viewModel.settingValue));
            binding.targetText.setText(String.valueOf(viewModel.settingValue));
        }
    }

    private void updateModeUi() {
        if (lastMode == viewModel.skipType) {
            return;
        }

        lastMode=viewModel.skipType;
        if (viewModel.skipType == 0) {
            // 自由跳
            binding.freeGroup.setVisibility(View.VISIBLE);
            binding.targetGroup.setVisibility(View.INVISIBLE);
        } else if (viewModel.skipType == 1) {
            binding.titleView.setCenterTitle("目标跳");
            binding.freeGroup.setVisibility(View.INVISIBLE);
            binding.targetGroup.setVisibility(View.VISIBLE);
            binding.value1UnitText.setText("总个数");
            binding.value2UnitText.setText("千卡");
            binding.remainText.setTextSize(52);
            binding.targetText.setText(CommonUtils2.formatDuration(viewModel.settingValue, 2));
            binding.targetUnitText.setText("");
        } else if (viewModel.skipType == 2) {
            binding.titleView.setCenterTitle("目标跳");
            binding.freeGroup.setVisibility(View.INVISIBLE);
            binding.targetGroup.setVisibility(View.VISIBLE);
            binding.value1UnitText.setText("千卡");
            binding.value2UnitText.setText("时长");
            binding.targetText.setText(String.valueOf(viewModel.settingValue));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(activity)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
    }

}
