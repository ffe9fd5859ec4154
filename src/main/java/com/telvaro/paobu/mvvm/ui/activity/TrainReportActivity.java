/*
 * Shows the completion report for a finished training plan and lets the user share the scrolled
 * report as content. The plan id comes in through the "integer" extra. initExtras asks the view
 * model to load the report and immediately posts a FinishActionEvent. The report observer fills
 * the header from the current user's profile and shows the course and leave counts as text with
 * colored numbers. The title bar's right button starts sharing.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.train.TrainReportBean;
import com.telvaro.paobu.databinding.TrainReportBinding;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.TrainPlanDetailModel;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.utils.DateUtils;

import app.ui.font.SpanUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class TrainReportActivity extends BaseMvvmActivity<TrainReportBinding, TrainPlanDetailModel> {

    /**
     * 训练计划id
     */
    private int planId;

    /**
     * The emitted string is ignored; the throws clause lets this method serve as an RxJava
     * consumer, whose accept may throw.
     */
    private void shareReport(String s) throws Throwable {
        ShareUtil.shareScrollContent(activity, binding.scrollView);
    }

    private void onShareClick(View view) {
        // One value is emitted; subscribeOn moves the emission to the io scheduler, and observeOn
        // brings delivery back to the main thread, where the scroll view can be read; failures are
        // only printed.
        Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(s -> shareReport(s), Throwable::printStackTrace);
    }

    private void showReport(TrainReportBean report) {
        GlideHelper2.loadEncodedUrl(activity, SHUAApplication.getUserInfo().getPortrait(), binding.portraitImage);
        binding.nameText.setText(SHUAApplication.getUserInfo().getNickname());
        // The time shown is the device time when the report is displayed, not a time taken from
        // the report.
        binding.timeText.setText(DateUtils.formatCurrentTime("yyyy/MM/dd HH:mm"));
        binding.topText.setText("恭喜你完成了\"" + report.planName + "\"的所有训练！");

        // Total course count, colored by the span helper so the number stands out from the
        // surrounding text.
        SpannableStringBuilder originText = SpanUtils.colorizeNumbers("在此周期内，坚持完成 " + report.totalCourseNum + " 节课程",
                getColor(R.color.color_39364d), getColor(R.color.color_ff3865), 15, 20);

        SpannableStringBuilder originText2 = SpanUtils.colorizeNumbers("其中请假 " + report.leaveNum + " 次，共计 " + report.leaveDay + " 天",
                getColor(R.color.color_39364d), getColor(R.color.color_39dada), 15, 20);

        binding.courseNumText.setText(originText);
        binding.courseTimeText.setText(originText2);
    }

    public static void start(Context context, int planId) {

        Intent intent = new Intent(context, TrainReportActivity.class);

        intent.putExtra("integer", planId);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_report;
    }

    @Override
    protected void initViews() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // Each tip keeps its layout text, and only the named phrase is highlighted.
        SpannableStringBuilder spannableStringBuilder = SpanUtils.highlight(binding.timeTipText.getText().toString(), "更坚强", getColor(R.color.color_39dada), 20);
        SpannableStringBuilder spannableStringBuilder2 = SpanUtils.highlight(binding.calorieTipsText.getText().toString(), "健康生活", getColor(R.color.color_f3745b), 20);

        binding.timeTipText.setText(spannableStringBuilder);
        binding.calorieTipsText.setText(spannableStringBuilder2);

        // Falls back to 0 when no id was passed.
        planId = getIntent().getIntExtra("integer", 0);
    }

    @Override
    protected void initExtras() {

        viewModel.loadReport(planId);
        // Posted as soon as the load is requested, before the report has arrived.
        EventBus.getDefault().post(new FinishActionEvent());
    }

    @Override
    protected void initListeners() {
        binding.titleView.setOnRightListener(view -> onShareClick(view));

        viewModel.report.observe(this, bean -> {
            showReport(bean);
        });
    }
}
