/*
 * Runs a one-minute resting heart-rate test and reports the result. Heart-rate samples arrive
 * through heartRateNotify or the shared viewModel's heartRateText, and both store the latest value
 * in heartRate. Tapping the start button starts a one-second interval timer; each tick adds
 * heartRate to heartRateSum. On the last tick the sum is averaged, shown, uploaded to the user
 * profile, and judged against the 40–100 range. Empty or zero readings open tip dialogs whose
 * confirm button closes the activity, and back presses are routed through handleBackPress.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.home.SportType;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.RhrTestBinding;
import com.telvaro.paobu.databinding.viewmodel.DeviceTestViewModel;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.event.UpdateUserInfoEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.AnimationHelper;
import com.telvaro.paobu.utils.JsonUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class RHRTestActivity extends BaseSportActivity {
    private RhrTestBinding binding;
    /**
     * Latest sample, written by heartRateNotify, onHeartRateValue and the disconnect path, and
     * read once per timer tick.
     */
    private int heartRate;
    /**
     * Read from the "boolean" extra, defaulting to true; it gates the timeText observer and picks
     * the button label after a qualified result.
     */
    private boolean isSport;
    private Disposable timerDisposable;
    /**
     * Becomes positive once a tick adds a nonzero rate and returns to 0 only on the final tick;
     * handleBackPress treats a positive sum as a test in progress.
     */
    private int heartRateSum = 0;
    private final int testDurationSeconds = 59;
    /**
     * Ensures the zero-rate dialog appears once; only its confirm button clears the flag, and that
     * button also finishes the activity.
     */
    private boolean zeroHeartRateWarned = false;
    private DeviceTestViewModel testViewModel;
    private int placeholderCount;
    /**
     * Set only when the final average falls within 40..100; from then on the start button and back
     * both return the result instead of restarting.
     */
    private boolean isQualified = false;
    private byte deviceType = 0;
    private int restHeartRate = 0;

    /**
     * The flag travels under the "boolean" key that init reads back.
     */
    public static void start(Context context, boolean isSport) {
        Intent intent = new Intent(context, RHRTestActivity.class);
        intent.putExtra("boolean", isSport);
        context.startActivity(intent);
    }

    @Override
    protected void fillSportDetail(SportDetailInfoModel sportDetailInfoModel) {
        // deviceType is never reassigned in this class, so this always passes 0.
        SportSourceUtil.setHeartRunningSportSource(sportDetailInfoModel, this.deviceType);
    }

    @Override
    protected boolean isRecording() {
        return true;
    }

    @Override
    protected Byte getDeviceCode() {
        return this.deviceType;
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.testViewModel = provideViewModel(DeviceTestViewModel.class);
    }

    @Override
    protected SportType getSportType() {
        return SportType.HEART;
    }

    @Override
    public void heartRateNotify(int heartRate) {
        super.heartRateNotify(heartRate);
        // The rate is shown through testViewModel.timeText and mirrored into the shared
        // viewModel's lapIndex.
        this.testViewModel.timeText.setValue(heartRate + "");
        this.viewModel.lapIndex = heartRate;
        this.heartRate = heartRate;
        if (heartRate != 0) {
            AnimationHelper.startHeartbeat(heartRate, this.binding.ivHeart);
        } else if (this.stopped || this.zeroHeartRateWarned) {
        } else {
            this.zeroHeartRateWarned = true;
            NewSportTipDialog.show(this, "提示", "心率臂带未正常佩戴，请检查后重新测试", "我知道了", "", new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    RHRTestActivity.this.zeroHeartRateWarned = false;
                    RHRTestActivity.this.finish();
                }

                @Override
                public void onCancel() {
                    DialogHelper.dismiss(this);
                }
            });
        }
    }

    @Override
    protected void init() {
        super.init();
        // keep the screen on while the test runs
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.binding = (RhrTestBinding) getDataBinding();
        // Without the extra, the screen behaves as in sport mode.
        this.isSport = getIntent().getBooleanExtra("boolean", true);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setupListeners();
    }

    private void setupListeners() {
        this.binding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a qualified result, a tap returns the result instead of starting another
                // run.
                if (RHRTestActivity.this.isQualified) {
                    RHRTestActivity.this.finishWithResult();
                    return;
                }
                // The button comes back only when the countdown ends.
                RHRTestActivity.this.binding.tvStart.setVisibility(View.GONE);
                RHRTestActivity.this.testViewModel.isButtonEnabled.setValue(Boolean.TRUE);
                RHRTestActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                RHRTestActivity.this.startTimer();
            }
        });
        // Heart-rate text from the shared view model feeds the same bookkeeping as
        // heartRateNotify.
        this.viewModel.heartRateText.observe(getDataBinding().getLifecycleOwner(), value -> onHeartRateValue(value));
        this.viewModel.timeText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                if (!RHRTestActivity.this.isSport) {
                    return;
                }
                if (RHRTestActivity.this.stopped) {
                    return;
                }
                // In sport mode, an empty time value while running means the device stopped
                // reporting, so the dialog offers only a way out of the screen.
                if (TextUtils.isEmpty(value)) {
                    NewSportTipDialog.show(RHRTestActivity.this, "提示", "请检查设备是否休眠或者已被连接", "我知道了", "", new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            RHRTestActivity.this.finish();
                        }

                        @Override
                        public void onCancel() {
                            DialogHelper.dismiss(this);
                        }
                    });
                }
            }
        });
        this.binding.title.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RHRTestActivity.this.handleBackPress();
            }
        });
        // Empty calorie text is handled as a lost armband connection.
        this.viewModel.calorieText.observe(this, value -> onHeartRateDisconnected(value));
    }

    private void onHeartRateValue(String value) {
        if (this.stopped) {
            return;
        }
        if (!TextUtils.isEmpty(value)) {
            this.testViewModel.timeText.setValue(value);
            // Non-empty text must be a decimal integer, because parseInt throws
            // NumberFormatException on anything else.
            int parseInt = Integer.parseInt(value);
            this.heartRate = parseInt;
            if (parseInt != 0) {
                AnimationHelper.startHeartbeat(parseInt, this.binding.ivHeart);
            } else if (this.zeroHeartRateWarned) {
            } else {
                this.zeroHeartRateWarned = true;
                NewSportTipDialog.show(this, "提示", "心率臂带未正常佩戴，请检查后重新测试", "我知道了", "", new NewSportTipDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        RHRTestActivity.this.zeroHeartRateWarned = false;
                        RHRTestActivity.this.finish();
                    }

                    @Override
                    public void onCancel() {
                        DialogHelper.dismiss(this);
                    }
                });
            }
        } else {
            // An empty value shows the disconnect dialog but leaves the timer and heartRate
            // untouched, unlike onHeartRateDisconnected.
            NewSportTipDialog.show(this, "提示", "心率臂带已断开，请重新连接测试", "我知道了", "", new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    RHRTestActivity.this.finish();
                }

                @Override
                public void onCancel() {
                    DialogHelper.dismiss(this);
                }
            });
        }
    }

    private void onHeartRateDisconnected(String value) {
        if (this.stopped) {
            return;
        }
        if (TextUtils.isEmpty(value)) {
            resetHeartRateTimers();
            ToastUtils.showShortText(getText(R.string.str_heart_rate_lost_connection));
            this.testViewModel.timeText.setValue("");
            // Zeroing the rate keeps any further sum additions at zero, and disposing the timer
            // stops the countdown.
            this.viewModel.lapIndex = 0;
            this.heartRate = 0;
            if (this.timerDisposable != null) {
                this.timerDisposable.dispose();
            }
            NewSportTipDialog.show(this, "提示", "心率臂带已断开，请重新连接测试", "我知道了", "", new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    RHRTestActivity.this.finish();
                }

                @Override
                public void onCancel() {
                    DialogHelper.dismiss(this);
                }
            });
        }
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.activity_rhr_test, 18, this.testViewModel).addBindingValue(2, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back is consumed here as well, because handleBackPress always returns true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Key releases do not trigger back handling here.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // Handling ACTION_DOWN here consumes the back key before onKeyDown sees it.
            return handleBackPress();
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    private boolean handleBackPress() {
        if (this.heartRateSum > 0) {
            // A positive sum means samples are being collected, so the user must confirm; cancel
            // only closes the dialog and the timer keeps running.
            NewSportTipDialog.show(this, "提示", "静息心率测试中，确定结束吗？", "确定", "取消", new NewSportTipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    RHRTestActivity.this.finish();
                }

                @Override
                public void onCancel() {
                    DialogHelper.dismiss(this);
                }
            });
            return true;
        } else if (this.isQualified) {
            // A qualified result is returned to the caller; in every other case the activity
            // simply finishes with no result set.
            finishWithResult();
        } else {
            finish();
        }
        return true;
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("string", this.restHeartRate + "");
        // The rate is sent as text under the "string" extra.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void startTimer() {
        // observeOn(mainThread) lets each tick update LiveData and views directly. The interval
        // emits 0, 1, …, 59, which is sixty ticks.
        this.timerDisposable = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long seconds) throws Throwable {
                // The display counts down: tick 0 shows "59" and tick 59 shows "0".
                RHRTestActivity.this.testViewModel.durationText.setValue(String.valueOf(59 - seconds.longValue()));
                // Each tick adds whatever sample arrived last, so sixty samples make up the sum
                // that is divided by 60 below.
                RHRTestActivity.this.heartRateSum += RHRTestActivity.this.heartRate;
                RHRTestActivity.this.testViewModel.isTesting.setValue(Boolean.TRUE);
                RHRTestActivity.this.testViewModel.isButtonEnabled.setValue(Boolean.TRUE);
                // Tick 59 is the final one and closes the run.
                if (seconds.longValue() == 59) {
                    RHRTestActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    RHRTestActivity.this.binding.tvStart.setVisibility(View.VISIBLE);
                    // Integer division truncates: a sum of 4000 gives 4000 / 60 = 66.
                    RHRTestActivity.this.restHeartRate = RHRTestActivity.this.heartRateSum / 60;
                    // Resetting the sum after disposal lets back presses finish without the
                    // confirm dialog.
                    RHRTestActivity.this.timerDisposable.dispose();
                    RHRTestActivity.this.heartRateSum = 0;
                    RHRTestActivity.this.testViewModel.isTesting.setValue(false);
                    RHRTestActivity.this.testViewModel.isButtonEnabled.setValue(false);
                    RHRTestActivity.this.testViewModel.buttonText.setValue(RHRTestActivity.this.isSport ? "去运动" : "我测量好了");
                    RHRTestActivity.this.testViewModel.resultText.setValue(" " + RHRTestActivity.this.restHeartRate + "次/分");
                    RHRTestActivity activity = RHRTestActivity.this;
                    // The average is uploaded whether or not it falls within range.
                    activity.uploadRestHeartRate(activity.restHeartRate);
                    // The bounds are inclusive: 66 qualifies, so isFinished is set to false and
                    // the sport or measured label set above stays.
                    if (RHRTestActivity.this.restHeartRate <= 100 && RHRTestActivity.this.restHeartRate >= 40) {
                        RHRTestActivity.this.testViewModel.isFinished.setValue(false);
                        RHRTestActivity.this.isQualified = true;
                        return;
                    }
                    // Out of range, the high warning is the default and is replaced by the low
                    // warning below 40. For example, 105 gives the high warning and 35 the low
                    // one, and both relabel the button for a retest while isQualified stays false.
                    RHRTestActivity.this.binding.tvWarm.setText(R.string.str_rhr_hight_warm);
                    RHRTestActivity.this.testViewModel.buttonText.setValue("重新测试");
                    if (RHRTestActivity.this.restHeartRate < 40) {
                        RHRTestActivity.this.binding.tvWarm.setText(R.string.str_rhr_low_warm);
                    }
                    RHRTestActivity.this.testViewModel.isFinished.setValue(true);
                }
            }
        });
    }

    public void uploadRestHeartRate(int restHeartRate) {
        // With no logged-in user, nothing is uploaded.
        if (SHUAApplication.getInstance().getUserInfo() == null) {
            return;
        }
        UserInfoBean.UserInfo userInfo = SHUAApplication.getInstance().getUserInfo();
        // The cached user object is modified before the request, so it holds the new rate even if
        // the request fails.
        userInfo.setRestHeartRate(restHeartRate);
        JSONObject userJson = JsonUtils.beanToJsonObject(userInfo);
        userJson.put("userId", userInfo.getId() + "");
        // The request sends the whole user object as JSON, with userId added as a string.
        ApiCalls.updateUserInfo(SHUAApplication.getInstance().getToken(), userJson, 0, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                UserInfoBean userInfoBean = (UserInfoBean) result;
                // On success, the cached user is replaced with the server's copy, then
                // UpdateUserInfoEvent notifies subscribers.
                SHUAApplication.getInstance().setUserInfo(userInfoBean.getUser());
                EventBus.getDefault().post(new UpdateUserInfoEvent());
            }

            @Override
            public void onFail(int what, String result) {
                ToastUtils.showShortText("操作失败");
            }

            @Override
            public void onResultWithData(int what, String message, Object data) {
                // These callbacks are forwarded to ListenerDispatch with this listener.
                ListenerDispatch.dispatchResultWithData(this, what, message, data);
            }

            @Override
            public void onSuccessList(int what, List list) {
                ListenerDispatch.dispatchSuccessList(this, what, list);
            }

            @Override
            public void onResponseWithData(int what, String message, Object data) {
                ListenerDispatch.dispatchResponseWithData(this, what, message, data);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing on destroy stops ticks from writing into a destroyed activity's views.
        Disposable disposable = this.timerDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
