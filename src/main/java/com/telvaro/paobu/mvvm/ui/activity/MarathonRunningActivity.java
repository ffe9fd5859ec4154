/*
 * Runs a marathon session on a connected treadmill, built on BaseSportActivity's device handling
 * and view model. initViews creates the run view model before the binding config hands it to the
 * layout, and init wires the clicks and the base view model's observers. The start button acts on
 * the device's current status: starting sends the drag level and shows a countdown, and finishing
 * resets the display, starts device tracking and saves the record when the run is long enough. Two
 * flags keep the countdown and the finish path from running twice. An empty time text from the
 * view model is taken as a Bluetooth disconnect and raises a dialog.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.share.common.utils.ToastUtils;
import com.telnotor.ble.constant.ShDeviceStatus;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.BaseSportActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.MarathonRunningBinding;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.event.UploadSuccessEvent;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.viewmodel.MarathonRunningViewModel;
import com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel;
import com.telvaro.paobu.sport.model.upload.UploadSportModel;
import com.telvaro.paobu.utils.FormatUtils;

import app.step.db.SportResultDao;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.Subscribe;

public class MarathonRunningActivity extends BaseSportActivity {
    /**
     * Set while the countdown is showing so repeated start signals don't restart it; resetSportUi
     * clears it.
     */
    private boolean resultPending = false;
    /**
     * Lets the finish path in resetSportUi run once per run; startSport and showResultLoading
     * clear it for the next one.
     */
    private boolean finishRequested = false;
    /**
     * The device's rawName, used as the record number when loading kilometres.
     */
    private String sportRecordNo;

    @Override
    protected void initViews() {
        super.initViews();
        // This must be set before getBindingConfig runs, because it passes runningViewModel to
        // the binding.
        runningViewModel = new MarathonRunningViewModel();
    }

    /**
     * After an upload the kilometre list is reloaded for the same record and the three live
     * readouts go back to placeholders.
     */
    @Subscribe
    public void onUploadSuccess(UploadSuccessEvent event) {
        runningViewModel.loadKilometers(sportRecordNo);
        runningViewModel.speed.setValue("--");
        runningViewModel.pace.setValue("--:--");
        runningViewModel.heartRate.setValue("--");
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, MarathonRunningActivity.class);
        context.startActivity(intent);
    }

    //=============== 界面绑定 ===============
    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.activity_marathon_running, 18, runningViewModel);
    }

    @Override
    protected void init() {
        // super.init must run first so getDataBinding returns the binding cast below.
        super.init();
        runningBinding = (MarathonRunningBinding) getDataBinding();
        bindObservers();
        // Keeps the display awake for the whole run.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MultiTransformation multi = new MultiTransformation(new BlurTransformation(8));
        Glide.with(this).load(R.drawable.shape_white_10_right_16cornor).apply(RequestOptions.bitmapTransform(multi)).into(runningBinding.bgDistance);
        marathonRelay = true;
        // With no device, no record number is known and kilometres are not loaded.
        if (device != null) {
            sportRecordNo = device.rawName;
            runningViewModel.loadKilometers(sportRecordNo);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the confirmation in onBackRequested decides
        // whether to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackRequested();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onBackRequested() {
        // RUNNING, WILL_PAUSE and PAUSE count as a run in progress and need confirmation; any
        // other status finishes at once.
        if (deviceStatus == ShDeviceStatus.RUNNING || deviceStatus == ShDeviceStatus.WILL_PAUSE || deviceStatus == ShDeviceStatus.PAUSE) {
            NewSportTipDialog.show(this, "提示", "正在运动中，返回后本次运动结束，是否返回？", "继续", "返回", new NewSportTipDialog.OnClickListener() {
                @Override
                public void onCancel() {
                    // The dialog's cancel callback clears stored sport data, then resetSportUi may
                    // still start tracking and save before the screen closes.
                    SportResultDao.getInstance(SHUAApplication.getInstance()).clearSportData();
                    MarathonRunningActivity.this.resetSportUi();
                    MarathonRunningActivity.this.finish();
                }
            });
        } else {
            finish();
        }
    }

    private void onBackPressedClick(View v) {
        onBackRequested();
    }

    public void bindObservers() {
        runningBinding.title.setOnBackListener(this::onBackPressedClick);
        runningBinding.ivStart.setOnClickListener(this::onStartStopClick);
        runningBinding.ivStop.setOnLongClickStateListener(this::onLongPressStop);

        viewModel.isPaused.observe(this, this::onRunningStateChanged);
        viewModel.stopEvent.observe(this, this::onLoadingStateChanged);
        viewModel.isRunning.observe(this, this::onFinishStateChanged);
        viewModel.resumeEvent.observe(this, this::onLoadingRequested);
        viewModel.finishEvent.observe(this, this::onFinishRequested);
        viewModel.timeText.observe(this, this::onBleStateChanged);
    }

    private void onStartStopClick(View v) {
        if (device == null) {
            return;
        }
        // Status is re-read from the device on each click; a null status starts directly.
        deviceStatus = device.status;
        if (deviceStatus == null) {
            startSport();
            return;
        }
        switch (deviceStatus) {
            case RUNNING -> ToastUtils.postLongText(getString(R.string.notice_tmrunning));
            case PAUSE -> ToastUtils.postLongText(getString(R.string.str_treadmill_pause_tips));
            case WILL_STOP -> ToastUtils.postLongText(getString(R.string.str_treadmill_stopping_tips));
            case WILL_PAUSE -> {
                // During WILL_PAUSE only models matching this substring may start; others get the
                // running notice.
                if (!TextUtils.isEmpty(SHUAApplication.deviceModel) && SHUAApplication.deviceModel.contains("T399P")) {
                    startSport();
                } else {
                    ToastUtils.postLongText(getString(R.string.notice_tmrunning));
                }
            }
            case COUNTDOWN -> ToastUtils.postLongText(getString(R.string.notice_tmrunning));
            case STOP -> {
                if (device != null) {
                    // these models can be restarted from the stop state
                    if (SHUAApplication.deviceModel.contains("T310Y") || SHUAApplication.deviceModel.contains("9119H")) {

                        if (device != null) {
                            device.sendPowerOn();
                        }

                        new Handler().postDelayed(this::stopSportDelayed, 200);
                    } else {
                        ToastUtils.postLongText(getString(R.string.str_treadmill_stopping_tips));
                    }
                } else {
                    ToastUtils.postLongText(getString(R.string.str_treadmill_stopping_tips));
                }
            }
            case STANDBY -> startSport();
            default -> ToastUtils.postLongText(getString(R.string.notice_devicesleep));
        }
    }

    private void stopSportDelayed() {
        startSport();
    }

    /**
     * Clearing finishRequested reopens resetSportUi's finish path for this new run.
     */
    public void startSport() {
        if (device != null) {
            device.sendDragLevel();
        }
        runningBinding.ivStart.setVisibility(View.GONE);
        finishRequested = false;
        showResultLoading();
    }

    /**
     * Also reached from the stop and resume events; the resultPending check keeps a countdown
     * already on screen from restarting.
     */
    private void showResultLoading() {
        saving = false;
        runningBinding.ivStart.setVisibility(View.GONE);
        finishRequested = false;
        if (resultPending) return;
        resultPending = true;
        runningBinding.countDownView.setVisibility(View.VISIBLE);
        runningBinding.countDownView.startCountDown(this::hideResultLoading);
    }

    private void hideResultLoading() {
        runningBinding.countDownView.setVisibility(View.GONE);
    }

    /**
     * Always clears the readouts and shows the start button, but tracking and saving happen once
     * per run; a run with startIndex below 15 or maxHeartRate 0 only shows the too-short notice,
     * e.g. startIndex 10 is not saved.
     */
    public void resetSportUi() {
        runningViewModel.speed.setValue("--");
        runningViewModel.pace.setValue("--:--");
        runningViewModel.heartRate.setValue("--");
        resultPending = false;
        runningBinding.ivStart.setVisibility(View.VISIBLE);
        if (finishRequested) return;
        finishRequested = true;
        startDeviceTracking();
        if (viewModel.startIndex < 15 || viewModel.maxHeartRate == 0) {
            ToastUtils.showShortResource(R.string.notice_sport_too_short);
            return;
        }
        saveTreadmillRecord(false);
    }

    private void onRunningStateChanged(Boolean paused) {
        // Readouts are refreshed only when the value is true.
        if (!paused) return;
        updateRunningData();
    }

    private void onLoadingStateChanged(Boolean loading) {
        showResultLoading();
    }

    private void onFinishStateChanged(Boolean finished) {
        // Only a true value ends the run.
        if (!finished) return;
        resetSportUi();
    }

    private void onLoadingRequested(Void value) {
        showResultLoading();

    }

    private void onFinishRequested(Void value) {
        resetSportUi();

    }

    /**
     * Non-empty time text means data is arriving, so any loading or disconnect dialog is
     * dismissed; empty or null means the link dropped.
     */
    private void onBleStateChanged(String state) {
        if (!TextUtils.isEmpty(state)) {
            dismissLoadingDialog();
            if (sportTipDialog != null) {
                sportTipDialog.dismiss();
            }
            return;
        }
        BleManager.getInstance().disConnected(device);
        // No dialog while the screen is closing, after stop, or while one is already showing.
        if (isFinishing() || stopped) return;
        if (sportTipDialog != null && sportTipDialog.isShowing()) return;
        showBleDisconnectedDialog();
    }

    /**
     * Readouts change only while the device status is RUNNING.
     */
    private void updateRunningData() {
        String speed = FormatUtils.formatDistance(MathUtils.getDistance(viewModel.maxHeartRate));
        if (deviceStatus == ShDeviceStatus.RUNNING) {
            runningViewModel.speed.setValue(speed);
            runningViewModel.pace.setValue(FormatUtils.formatMinutesSeconds(viewModel.startIndex));
            // totalSteps is divided by 10 and shown with one decimal, e.g. 123 becomes 12.3.
            runningViewModel.heartRate.setValue(FormatUtils.formatDistanceOneDecimal(viewModel.totalSteps / 10.0));
        }
    }

    //========== 长按停止默认处理 =============
    private void onLongPressStop() {
        // A long press on stop only starts device tracking; ending and saving come through the
        // finish observers.
        startDeviceTracking();
    }


    @Override
    protected void fillSportDetail(SportDetailInfoModel model) {
        // Tags the saved detail with the marathon source.
        SportSourceUtil.setMarathonSource(model);
    }

    @Override
    protected Byte getDeviceCode() {
        return (byte) -15;
    }

    //============================ 蓝牙状态 ===========================
    private MarathonRunningViewModel runningViewModel;
    private MarathonRunningBinding runningBinding;
    /**
     * Kept so a returning connection can dismiss it and a second disconnect doesn't stack another
     * dialog.
     */
    NewSportTipDialog sportTipDialog;

    private void showBleDisconnectedDialog() {
        sportTipDialog = NewSportTipDialog.show(this, false, "提示", "蓝牙连接已断开", "我知道了", "", new NewSportTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                // Confirming tears down this device's BLE connection and clears the manager before
                // resetting and closing.
                BleManager.getInstance().disConnected(device);
                BleManager.getInstance().doDisconnect(device);
                BleManager.getInstance().clear();
                MarathonRunningActivity.this.resetSportUi();
                MarathonRunningActivity.this.finish();

            }
        });
    }

    @Override
    protected SportType getSportType() {
        return SportType.FREEDOM;
    }

    @Override
    public void onMarathonFinish() {
        SportRecordDetailViewModel recordViewModel = new ViewModelProvider(this)
                .get(SportRecordDetailViewModel.class);
        if (SHUAApplication.getMarathonRecord() != null) {

            UploadSportModel sportModel = new ViewModelProvider(this)
                    .get(UploadSportModel.class);
            recordViewModel.uploadSportModel = sportModel;

            recordViewModel.sportDetailInfo = SHUAApplication.getMarathonRecord().getSportRecord();
            recordViewModel.sportDetailEx = SHUAApplication.getMarathonRecord().getEx();
            recordViewModel.uploadSportResult(null);
            SHUAApplication.setMarathonRecord(null);
        }
    }

    protected boolean isRegisterEventBus() {
        // EventBusActivity registers every screen, so onUploadSuccess receives events anyway.
        return true;
    }
}
