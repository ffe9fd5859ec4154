/*
 * Shows a scanning animation and a progress bar while a training result is requested, then moves
 * on to the evaluation screen. initViews takes the application-wide view model and picks a body
 * image. initExtras starts the animation, clears the shared TrainInfoManager, submits it and
 * starts a 100 ms timer. Each tick advances progress by 4. Once progress passes 100, the timer
 * opens TrainEvaluateResultActivity if the view model holds a result, or shows a failure toast
 * otherwise, and this screen finishes in both cases.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.databinding.TrainGenerateBinding;
import com.telvaro.paobu.event.CloseTrainSelfMadeEvent;
import com.telvaro.paobu.manager.TrainInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.TrainConfirmViewModel;
import com.telvaro.paobu.sport.base.UserSessionHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

public class TrainGenerateActivity extends BaseMvvmActivity<TrainGenerateBinding, TrainConfirmViewModel> {

    /**
     * The running tick subscription; it is disposed when progress passes 100 and in onDestroy, so
     * ticks stop touching the views.
     */
    private Disposable timerDisposable;
    /**
     * The percent shown in the progress bar; it starts at 0 and rises by 4 per tick.
     */
    private int progress;
    private boolean finished = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_generate;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initExtras() {
        startScrollAnimation();
        TrainInfoManager.getInstance().clear();
        viewModel.submitTrain(TrainInfoManager.getInstance());
        startTimer();
    }

    @Override
    protected void initViews() {

        viewModel = SHUAApplication.getInstance().getTrainConfirmViewModel();
        if (TrainInfoManager.getInstance() != null) {
            // Shapes 1 to 4 map to drawables 4, 2, 3 and 1 in that order. Sex 2 picks the man set
            // and any other value picks the woman set. Any other shape leaves the layout's image
            // unchanged.
            switch (TrainInfoManager.getInstance().bodyShape) {
                case 1:
                    binding.ivBody.setImageResource(UserSessionHelper.getCurrentUser().getSex() == 2 ? R.drawable.icon_body_man_shape4 : R.drawable.icon_body_woman_shape4);
                    break;
                case 2:
                    binding.ivBody.setImageResource(UserSessionHelper.getCurrentUser().getSex() == 2 ? R.drawable.icon_body_man_shape2 : R.drawable.icon_body_woman_shape2);
                    break;
                case 3:
                    binding.ivBody.setImageResource(UserSessionHelper.getCurrentUser().getSex() == 2 ? R.drawable.icon_body_man_shape3 : R.drawable.icon_body_woman_shape3);
                    break;
                case 4:
                    binding.ivBody.setImageResource(UserSessionHelper.getCurrentUser().getSex() == 2 ? R.drawable.icon_body_man_shape1 : R.drawable.icon_body_woman_shape1);
                    break;
            }
        }
        else {
            binding.ivBody.setImageResource(UserSessionHelper.getCurrentUser().getSex() == 2 ? R.drawable.icon_body_man_shape1 : R.drawable.icon_body_woman_shape1);
        }
    }

    private void startScrollAnimation() {
        // Moves the scan line straight down by 90% of the parent's height, with no horizontal
        // movement, restarting from its start every 2 seconds.
        Animation animation =  new TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(2000);//设置动画持续时间
        animation.setRepeatCount(Animation.INFINITE);//设置重复次数
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());//不停顿
        binding.ivScanLine.setAnimation(animation);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, TrainGenerateActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(timerDisposable != null){
            timerDisposable.dispose();
        }
    }

    @Subscribe
    public void onCloseSelfMade(CloseTrainSelfMadeEvent event) {
        finish();
    }

    private void startTimer(){
        // interval emits its first tick after 100 ms, and ticks are handled on the main thread
        // because they update views and start activities.
        timerDisposable = Observable.interval(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> onTimerTick(aLong));
    }
    private void onTimerTick(Long aLong) throws Throwable {
        // Trace: ticks 1 to 25 raise progress to 100, tick 26 raises it to 104, and tick 27 sees
        // 104 > 100 and ends the timer, about 2.7 s after start. The result is checked only at
        // that moment.
        if (progress > 100) {
            timerDisposable.dispose();
            // A result present in resultLive leads to the evaluation screen, which reads the same
            // shared view model.
            if (viewModel.resultLive.getValue() != null) {
                TrainEvaluateResultActivity.launch(activity);
                finish();
            }
            else {
                ToastUtils.showShortText("请求失败");
                finish();
            }
        }
        else {
            binding.progressBar.setProgress(progress = progress + 4);
        }
    }
}
