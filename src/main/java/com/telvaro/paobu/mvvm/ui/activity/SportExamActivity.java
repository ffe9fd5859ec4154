/*
 * Runs the timed treadmill running exam screen on top of BaseSportActivity. It reads the gender
 * and grade that startWithBean puts into the launch intent, turns the gender code into a target
 * distance of 800 or 1000 metres, and draws progress on a runway view with the user's avatar.
 * Observers registered in bindObservers fill the distance, time and step-derived fields of
 * SportExamViewModel. They also end the run when the target is reached, and save or discard the
 * record when the run stops. Heart-rate callbacks and band connection changes update the heart
 * display, and a countdown guide appears once near the start on supported devices.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.activity.databinding.BaseSportActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportExamBean;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.databinding.ActivitySportExamBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.PauseView;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.mvvm.viewmodel.SportExamViewModel;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;

import org.greenrobot.eventbus.EventBus;

public class SportExamActivity extends BaseSportActivity {
    private SportExamViewModel sportExamViewModel;
    private ActivitySportExamBinding binding55;
    /**
     * Target distance in metres, chosen in init: 800 for running mode 1, 1000 for mode 2,
     * otherwise 0. At 0 the screen shows distance covered and never finishes the run by itself.
     */
    private int targetDistance;
    /**
     * True only when launched through startWithBean, the one starter that sets the boolean extra;
     * it decides whether init sends the drag level to the device.
     */
    private boolean isFromIntent;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SportExamActivity.class));
    }

    /**
     * Puts the bean's gender under the "integer" key and its grade under "string", which init
     * reads back into viewModel.runningMode and viewModel.deviceName. A null bean still sets the
     * boolean flag, so runningMode falls back to 0 and targetDistance stays 0.
     */
    public static void startWithBean(Context context, SportExamBean bean) {
        Intent intent = new Intent(context, SportExamActivity.class);
        if (bean != null) {
            intent.putExtra("integer", bean.gender);
            intent.putExtra("string", bean.grade);
        }
        intent.putExtra("boolean", true);
        context.startActivity(intent);
    }

    /**
     * Limits the treadmill-stopped notice to the first startEvent; pauseEvent sets it back to
     * true.
     */
    private boolean canShowPauseTip = true;//可以显示提示框

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Binds sportExamViewModel as the layout variable; that field is null until initViews
        // assigns it.
        return new DataBindingConfig(R.layout.activity_sport_exam, 18, sportExamViewModel);
    }

    private int sportIndex;
    private String examText;
    private boolean isGuideShown;

    @Override
    protected void onResume() {
        super.onResume();
        checkShowGuide();
    }

    /**
     * Starts the countdown guide at most once per activity instance, only on devices
     * SHUAApplication reports as supported and only while viewModel.startIndex is at most 1. It
     * runs from onResume and on every stopEvent, and hideGuide is passed as the countdown's
     * callback.
     */
    private void checkShowGuide() {
        if (!SHUAApplication.getInstance().isSupportedDevice(SHUAApplication.deviceName)) {
            return;
        }

        if (viewModel.startIndex > 1) {
            return;
        }

        if (isGuideShown) {
            return;
        }

        // Set before the countdown starts, so another onResume or stopEvent during the countdown
        // cannot start it a second time.
        isGuideShown = true;

        binding55.countDownView.setVisibility(View.VISIBLE);
        binding55.countDownView.startCountDown(true, this::hideGuide);
    }

    private void hideGuide() {
        binding55.countDownView.setVisibility(View.GONE);
    }

    @Override
    protected void fillSportDetail(SportDetailInfoModel model) {
        SportSourceUtil.setSportExamSource(model);
    }

    /**
     * SportExamConfirmActivity passes the same byte value as the device code when it starts this
     * sport.
     */
    @Override
    protected Byte getDeviceCode() {
        return (byte) -15;
    }

    @Override
    protected void initViews() {
        super.initViews();
        sportExamViewModel = new SportExamViewModel();
    }

    @Override
    protected void init() {
        super.init();
        binding55 = (ActivitySportExamBinding) getDataBinding();
        // SportExamConfirmActivity's onFinishAction finishes on code 1, so the confirm screen
        // closes once this screen initialises.
        EventBus.getDefault().post(new FinishActionEvent(1));//关闭体侧流程的所有页面

        ImmersionBar.with(this)
                .statusBarView(binding55.tvImmer)
                .statusBarDarkFont(true)
                .init();

        binding55.pauseView.setControlType(false);

        // The extra keys are generic: "string" carries the grade and "integer" the gender from
        // startWithBean.
        viewModel.deviceName = getIntent().getStringExtra("string");
        viewModel.runningMode = getIntent().getIntExtra("integer", 0);
        isFromIntent = getIntent().getBooleanExtra("boolean", false);

        //获取距离
        if (viewModel.runningMode == 1) {
            // For example a bean gender of 2 arrives as runningMode 2 and gives a 1000 m target;
            // any value other than 1 or 2 leaves targetDistance at 0.
            targetDistance = 800;
        } else if (viewModel.runningMode == 2) {
            targetDistance = 1000;
        }

        if (targetDistance == 0) {
            binding55.tvDistanceTxt.setText("距离");
        }

        binding55.runwayView.setTargetDistance(targetDistance);
        loadAvatar();
        bindObservers();

        // The drag level is sent only when a device is present and the launch came through
        // startWithBean.
        if (device != null) {
            if (isFromIntent) {
                device.sendDragLevel();
            }
        }
    }

    @Override
    protected SportType getSportType() {
        return SportType.TEENAGERS;
    }

    @Override
    public void heartRateNotify(int hr) {
        // Each reading updates the on-screen rate and the running maximum, is stored in
        // viewModel.lapIndex, and is copied as text into examField1.
        super.heartRateNotify(hr);
        updateHeartRate(hr);
        viewModel.lapIndex = hr;
        sportExamViewModel.examField1.setValue(String.valueOf(hr));
    }

    private void bindObservers() {
        // LiveData is routed to handlers as follows: isPaused drives the distance update,
        // isRunning the end-of-run check, calorieText the heart band name, stopEvent the guide
        // check and pauseEvent the notice re-arm.
        viewModel.isPaused.observe(this, this::onDistanceChanged);
        viewModel.isRunning.observe(this, this::onSportStateChanged);
        viewModel.calorieText.observe(this, this::onHeartRateDeviceChanged);
        binding55.ivHeart.setOnClickListener(this::onHeartRateSettingClick);
        viewModel.stopEvent.observe(this, this::onReadyChanged);
        binding55.pauseView.setOnPauseStateListener(new PauseView.OnPauseStateListener() {
            @Override
            public void onStop() {
                // Shown when the user stops before the target. onConfirm leaves the run going, and
                // onCancel ends it through finishSport.
                NewSportTipDialog.show(SportExamActivity.this, "提示", "还未达到目标，你确定放弃吗？", "继续运动", "结束运动",
                        new NewSportTipDialog.OnClickListener() {
                            @Override
                            public void onConfirm() {
                            }

                            @Override
                            public void onCancel() {
                                finishSport();
                            }
                        });
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onResume() {
            }
        });
        viewModel.startEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Every startEvent sets sportMode to 1, but the notice appears only while
                // canShowPauseTip is still true.
                viewModel.sportMode = 1;
                if (canShowPauseTip) {
                    NewSportTipDialog.show(SportExamActivity.this, "提示",
                            "跑步机已暂停\n本次成绩将不作为参考标准~",
                            "我知道了", "", new NewSportTipDialog.OnClickListener() {
                            });
                }
                canShowPauseTip = false;
            }
        });
        viewModel.pauseEvent.observe(this, this::onTipDismissed);
    }

    /**
     * Runs whenever isPaused emits, and only a true value updates anything. viewModel.maxHeartRate
     * is taken as the metres covered. With a target of 800 and 650 covered, examField3 shows 150
     * remaining; with no target it shows 650. examField5 shows totalSteps divided by 10, so 123
     * becomes 12.3.
     */
    private void onDistanceChanged(Boolean isPaused) {
        if (isPaused) {
            int curDistance = viewModel.maxHeartRate;
            if (targetDistance == 0) {
                sportExamViewModel.examField3.setValue(String.valueOf(curDistance));
            } else {
                sportExamViewModel.examField3.setValue((targetDistance - curDistance) + "");
            }
            sportExamViewModel.examField4.setValue(FormatUtils.formatDuration(viewModel.startIndex));
            sportExamViewModel.examField5.setValue(viewModel.totalSteps / 10f + "");
            binding55.runwayView.setDistance(curDistance);
            // Without a target there is no automatic finish.
            if (targetDistance != 0) {
                // The run ends once the distance reaches the target (it moves on by metres between reports).
                if (curDistance >= targetDistance) {
                    finishSport();
                }
            }
        }
    }

    /**
     * The emitted value is ignored; each stopEvent only re-runs the guide check.
     */
    private void onReadyChanged(Boolean isRunning) {
        checkShowGuide();
    }

    /**
     * An empty name means the band disconnected. Timers reset, a toast and a broadcastText message
     * are issued, lapIndex and the heart display are cleared, and examField2 is emptied so
     * onHeartRateSettingClick allows a new search.
     */
    private void onHeartRateDeviceChanged(String name) {
        if (TextUtils.isEmpty(name)) {
            resetHeartRateTimers();
            ToastUtils.showShort(getText(R.string.str_heart_rate_lost_connection));
            broadcastText("心率臂带已断开");
            viewModel.lapIndex = 0;
            binding55.ivHeart.setImageResource(R.drawable.icon_heart_unlink);
            binding55.tvHeartRate.setText("");
            sportExamViewModel.examField2.setValue("");
        } else {
            sportExamViewModel.examField2.setValue(name);
            // The connected band's name is also kept app-wide in
            // SHUAApplication.heartRateDeviceName.
            SHUAApplication.heartRateDeviceName = name;
            binding55.ivHeart.setImageResource(R.drawable.icon_heart_link);
        }
    }

    /**
     * examField2 holds the connected band's name, so a non-empty value blocks opening the search
     * screen.
     */
    private void onHeartRateSettingClick(View view) {
        if (!CommonUtils2.isNullOrEmpty(sportExamViewModel.examField2.getValue())) {
            ToastUtils.showShort("心率设备已连接！");
            return;
        }
        AutoSearchActivity.startWithType(this, 1000);
    }

    /**
     * On a true value the run is either discarded or saved. A startIndex under 15 or a zero
     * viewModel.maxHeartRate shows the too-short toast and closes the screen without saving. For
     * example startIndex 10 is discarded, while 20 with a non-zero distance is saved through
     * saveTreadmillRecord(false).
     */
    private void onSportStateChanged(Boolean isRunning) {
        if (isRunning) {
            if (viewModel.startIndex < 15 || viewModel.maxHeartRate == 0) {
                ToastUtils.showShortResource(R.string.notice_sport_too_short);
                finish();
            } else {
                saveTreadmillRecord(false);
            }
        }
    }

    /**
     * Re-arms the treadmill-stopped notice so the next startEvent can show it again.
     */
    private void onTipDismissed(Void aVoid) {
        canShowPauseTip = true;
    }

    /**
     * Loads the current user's portrait as a bitmap requested at 24 dp square, with disk caching
     * of both source and result, and hands it to the runway view. Clearing the load is ignored.
     */
    private void loadAvatar() {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().load(UserSessionHelper.getCurrentUser().getPortrait());
        requestBuilder
                .apply(new RequestOptions()
                        .override(DisplayUtils.dp2px(this, 24), DisplayUtils.dp2px(this, 24))
                        .diskCacheStrategy(DiskCacheStrategy.ALL));
        requestBuilder
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding55.runwayView.setAvatar(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * viewModel.interval keeps the highest rate seen so far; readings of 120, 150 and 130 leave it
     * at 150. Rates below 140 use color_39364d, and every rate from 140 up uses color_e13017.
     */
    private void updateHeartRate(int hr) {
        if (viewModel.interval < hr) {
            viewModel.interval = hr;
        }

        binding55.tvHeartRate.setText(hr + "");
        if (hr < 140) {
            binding55.tvHeartRate.setTextColor(getColor(R.color.color_39364d));
        } else if (hr >= 140 && hr <= 160) {
            binding55.tvHeartRate.setTextColor(getColor(R.color.color_e13017));
        } else {
            binding55.tvHeartRate.setTextColor(getColor(R.color.color_e13017));
        }
    }
}
