/*
 * Shows the detail screen for one finished workout. It reads the record id, the upload flag and
 * the mode from the launching Intent, may upload the just-finished record that the application
 * holds, then fetches the stored record by id. Data reaches the screen from
 * SportRecordDetailViewModel through LiveData fields observed in initListeners, and each one is
 * routed to a small handler that fills a chart, the pose panel, the exam panel or the header. An
 * upload result can open a certificate screen, a welfare-run dialog, an animation and, two seconds
 * later, a badge dialog.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieListener;
import com.apkfuns.logutils.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.noober.background.drawable.DrawableCreator;
import com.share.common.utils.ThreadManager;
import com.share.common.utils.glide.GlideHelper2;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.AnimationBean;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportUploadResult;
import com.telvaro.paobu.bean.chart.LineChartBean;
import com.telvaro.paobu.bean.chart.PieChartBean;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.databinding.ActivitySportRecordDetailBinding;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.defineView.DialogHelper;
import com.telvaro.paobu.dialog.BadgeDialogHelper;
import com.telvaro.paobu.dialog.WelfareRunDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.main.util.DeepLinkRouter;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel;
import com.telvaro.paobu.my.model.BadgeContent;
import com.telvaro.paobu.pay.netRequest.ApiConfig;
import com.telvaro.paobu.share.ProgressCallback;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.sport.model.upload.UploadSportModel;
import com.telvaro.paobu.utils.SportScoreUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.ValueUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;
import com.telvaro.paobu.utils.ActivityUtils;

public class SportRecordDetailActivity extends BaseMvvmActivity<ActivitySportRecordDetailBinding, SportRecordDetailViewModel> {
BadgeContent badgeContent;
    /**
     * Read from the "isNeedUpload" extra. It chooses the title text and whether the record is
     * taken from the application and possibly uploaded, and it is passed on to viewPrescription.
     */
    private boolean needUpload = false;
    /**
     * Read from the "isMyDynamic" extra, defaulting to 1; navigateToResult passes dynamicMode == 1
     * to the view model's loadSportDetail.
     */
    private int dynamicMode;
    /**
     * Current title background alpha, recomputed on every scroll change.
     */
    private float scrollAlpha;
    private float scrollRatio;
    /**
     * Record id from the "id" extra, where 0 means no id was given. handleUploadResult overwrites
     * it with the uploaded record's id, and bindSportDetail passes it to viewPrescription as text.
     */
    private int sportId;
    /**
     * Record bean held by the application, used only when needUpload is set; its isUpload flag
     * decides whether an upload starts.
     */
    private SportRecordBean isUploadRecord;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sport_record_detail;
    }

    @Override
    protected void initViews() {
        // Dark status-bar icons go over a white title whose background starts fully transparent
        // and becomes opaque as the page scrolls.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.title.setBackgroundColor(getColor(com.telvaro.paobu.R.color.white));

        binding.title.setBackgroundAlpha(0);

        // Scroll distance at which the title becomes fully opaque: the 44dp title height plus the
        // status bar height.
        int offset = DisplayUtils.dp2px(getApplicationContext(), 44) + ImmersionBar.getStatusBarHeight(activity);
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha is the scrolled fraction of offset. With offset 200px, scrollY 10 gives
                // 0.05, which is raised to 0.1 so the title never goes nearly invisible once
                // scrolled. scrollY 0 stays 0, keeping it transparent at the top, and scrollY 300
                // gives 1.5, clamped to 1.
                scrollAlpha = scrollY / (offset * 1.0f);
                if (scrollAlpha < 0.1 && scrollAlpha != 0) {
                    scrollAlpha = 0.1f;
                } else if (scrollAlpha > 1) {
                    scrollAlpha = 1f;
                }
                binding.title.setBackgroundAlpha(scrollAlpha);
            }
        });

        // The expand label only ever expands the data section; see onToggleClick.
        binding.layoutData.tvExpand.setOnClickListener(this::onToggleClick);
        // The title's right button captures the whole scroll view as a long picture.
        binding.title.setOnRightListener(this::onShareClick);
    }

    private void onShareClick(View view) {
        saveLongPicture();
    }
    //生成长图
    private void saveLongPicture() {
        showLoading(getString(R.string.str_generate_long_pic));
        Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.rxjava3.core.Observer<String>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull String o) {
                        try {
                            // The activity may be destroyed before the main-thread callback runs,
                            // and then its views must not be captured.
                            if (ActivityUtils.isDestroyed(activity)) {
                                return;
                            }

                            ShareUtil.shareScrollContent(activity, binding.scrollView);
                        } catch (Exception e) {
                            e.printStackTrace();
                            hideLoading();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void initListeners() {
        // Each LiveData is routed to one handler. The Void-typed events carry no data, and their
        // handlers read the arrays from viewModel.sportDetailInfo instead.
        viewModel.finishEvent.observe(this, this::onFinishEvent);
        viewModel.downloadEvent.observe(this, this::onNavigateRequested);
        viewModel.heartRatePieChart.observe(this, this::updatePieChart);
        viewModel.paceChartRefresh.observe(this, this::showPaceChart);
        viewModel.clearTrigger.observe(this, this::showStrideChart);
        viewModel.speedLineChart.observe(this, this::updateLineChartS);
        viewModel.secondaryLineChart.observe(this, this::updateLineChartR);
        viewModel.wattLineChart.observe(this, this::updateLineChartT);
        viewModel.dragPieChart.observe(this, this::updateDragChart);
        viewModel.sportDetailPreLive.observe(this, this::handleSportDetail);
        viewModel.uploadResult.observe(this, this::handleUploadResult);
        viewModel.portrait.observe(this, this::loadAvatar);
        viewModel.trainReportId.observe(this, this::openTrainReport);
        // Pose-metric clicks open PoseCheckAnalysisActivity with an index per metric: 0 result, 1
        // landing way, 2 landing time, 3 soar time, 4 soar rate, 5 left/right landing, 6 shake
        // angle. All four question icons show the same fail tip.
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_result:
                        PoseCheckAnalysisActivity.start(activity, 0);
                        break;
                    case R.id.iv_question1:
                    case R.id.iv_question_chu:
                    case R.id.iv_question_fail:
                    case R.id.iv_question_gao:
                        showFailTip();
                        break;
                    case R.id.plv_land_time:
                        PoseCheckAnalysisActivity.start(activity, 2);
                        break;
                    case R.id.plv_soar_time:
                        PoseCheckAnalysisActivity.start(activity, 3);
                        break;
                    case R.id.plv_soar_rate:
                        PoseCheckAnalysisActivity.start(activity, 4);
                        break;
                    case R.id.tv_land_way:
                        PoseCheckAnalysisActivity.start(activity, 1);
                        break;
                    case R.id.plv_left_right_land:
                        PoseCheckAnalysisActivity.start(activity, 5);
                        break;
                    case R.id.plv_shake_angle:
                        PoseCheckAnalysisActivity.start(activity, 6);
                        break;
                    case R.id.tv_standard:
                        // Opens the shared web view with a fixed page title and the standard
                        // score-table URL from ApiConfig.
                        Intent intent = new Intent(activity, CommonWebViewActivity.class);
                        intent.putExtra("PAGE_TITLE", "体考标准评分表");
                        intent.putExtra("LOAD_URL", ApiConfig.getStudentHealthyStandardUrl());
                        startActivity(intent);
                        break;

                    case R.id.tv_heart_train:
                        // Heart-rate training settings are reached through the app's deep-link
                        // router rather than a direct Intent.
                        DeepLinkRouter.routeUrl(activity, "sh://telvaro/sport/heartRate/setting");
                        break;

                }
            }
        });

        viewModel.sportDetailInfoLive.observe(this, new Observer<SportDetailInfoModel>() {
            @Override
            public void onChanged(SportDetailInfoModel data) {
                // A null model hides the whole pose panel and skips all the metric updates below.
                if (null == data) {
                    binding.layoutPose.layoutPoseContent.setVisibility(View.GONE);
                    return;
                } else {
                    binding.layoutPose.layoutPoseContent.setVisibility(View.VISIBLE);
                }
                // Forefoot and heel percentages are truncated, and holosole takes the remainder so
                // the three always sum to 100. Counts 30, 50, 20 give 30, 50, 20; counts 1, 1, 1
                // give 33 and 33, so holosole gets 34. A zero total gives 0 and 0, so holosole
                // shows 100.
                float total = data.getForefoot() + data.getHolosole() + data.getHeel();
                int forefoot = (int) ((0 == total) ? 0 : ((data.getForefoot()) / (total * 1.0f) * 100));
                int heel = (int) ((0 == total) ? 0 : ((data.getHeel()) / (total * 1.0f) * 100));
                int holesole = 100 - (forefoot + heel);
                binding.layoutPose.landWayProgress.setProgress(new int[]{forefoot, holesole, heel});

                // Each metric's level comes from SportScoreUtils; its raw value is shown in
                // milliseconds.
                binding.layoutPose.plvLandTime.setLevel(SportScoreUtils.getLandTimeLevel(data.getTouchGroundTime()), data.getTouchGroundTime() + "", "ms");


                binding.layoutPose.plvSoarTime.setLevel(SportScoreUtils.getSoarTimeLevel(data.getIdleTime()), data.getIdleTime() + "", "ms");

                // Ratio is touch-ground time over idle time, shown with one decimal, for example
                // 250 ms over 100 ms gives "2.5". It reads "0" whenever either time is 0.
                binding.layoutPose.plvSoarRate.setLevel(SportScoreUtils.getSoarLandRatioLevel(data.getIdleTime(), data.getTouchGroundTime()), (data.getTouchGroundTime() == 0 || data.getIdleTime() == 0) ? "0" : "" + MathUtils.floatScaleStr(1, data.getTouchGroundTime() / (data.getIdleTime() * 1.0f)), "");


                // The left share is rounded to one decimal and the right share is derived as 100
                // minus left, so a left of 48.3 shows "L48.3%/R51.7%".
                float left = MathUtils.floatScale(1, SportScoreUtils.getLeftRightPercent(data.getLeftTouchGroundTime(), data.getRightTouchGroundTime()));
                binding.layoutPose.plvLeftRightLand.setLevel(SportScoreUtils.getBalanceLevel(left), SportScoreUtils.getBalanceText(left));
                binding.layoutPose.plvLeftRightLand.setContent("L" + left + "%/R" + MathUtils.floatScale(1, 100 - left) + "%", "");

                binding.layoutPose.plvShakeAngle.setLevel(SportScoreUtils.getAngleLevelMid(data.getSwingAngle()), data.getSwingAngle() + "", "°");

                // The stored score is used when non-zero; otherwise it is computed from the same
                // model. The rating is the score divided by 20 and truncated, so 87 gives 4.
                float day = data.getSoureValue();
                if (data.getSoureValue() == 0) {
                    day = SportScoreUtils.calculateScore(data);
                }
                binding.layoutPose.ratingPose.setRating((int) (day / 20));
                // With no landing or idle time at all, the panel is hidden even though its views
                // were just filled.
                if (data.getTouchGroundTime() == 0 && data.getIdleTime() == 0) {
                    binding.layoutPose.layoutPoseContent.setVisibility(View.GONE);
                }
            }
        });
        viewModel.sportExamVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True for a physical-exam record. The exam panel replaces the distance group in
                // the header.
                if (aBoolean) {//体考记录的时候
                    binding.bgTop.setImageResource(com.telvaro.paobu.R.drawable.bg_train_complete);
                    binding.layoutTop.groupDistance.setVisibility(View.GONE);
                    binding.layoutTop.tvSportExam.setVisibility(View.VISIBLE);
                    binding.layoutSportExam.getRoot().setVisibility(View.VISIBLE);
                    // Group label: sex 1 gives 女子组. Sex 0 clears the label and then picks it by
                    // distance, 800 m giving 女子组 and anything else 男子组. Any other sex value keeps
                    // 男子组. Distance is kilometres times 1000, truncated to an int.
                    int sex = viewModel.sportDetailInfo.getSex();
                    String s = "男子组";
                    if (sex == 1) {
                        s = "女子组";
                    }
                    int distance = (int) (viewModel.sportDetailInfo.getKilometer() * 1000);
                    if (viewModel.sportDetailInfo.getSex() == 0) {
                        s = "";
                    }
                    if (TextUtils.isEmpty(s)) {
                        s = distance == 800 ? "女子组" : "男子组";
                    }
                    // Empty grade with sex 0 shows two score columns side by side instead of the
                    // progress style. A missing score shows "--" at size 20 with a question icon.
                    if (TextUtils.isEmpty(viewModel.sportDetailInfo.getGrade()) && viewModel.sportDetailInfo.getSex() == 0) {//中考
                        binding.layoutSportExam.groupProgressStyle.setVisibility(View.INVISIBLE);
                        binding.layoutSportExam.clGray.setVisibility(View.VISIBLE);
                        binding.layoutSportExam.tvChuScore.setText(TextUtils.isEmpty(viewModel.sportDetailInfo.getMiddleExamScore()) ? "--" : viewModel.sportDetailInfo.getMiddleExamScore());
                        if (TextUtils.isEmpty(viewModel.sportDetailInfo.getMiddleExamScore())) {
                            binding.layoutSportExam.tvChuScore.setTextSize(20);
                            binding.layoutSportExam.tvChuScore.showNormalFont("--", true);
                            binding.layoutSportExam.ivQuestionChu.setVisibility(View.VISIBLE);
                        }
                        binding.layoutSportExam.tvGaoScore.setText(TextUtils.isEmpty(viewModel.sportDetailInfo.getHighExamScore()) ? "--" : viewModel.sportDetailInfo.getHighExamScore());
                        if (TextUtils.isEmpty(viewModel.sportDetailInfo.getHighExamScore())) {
                            binding.layoutSportExam.tvGaoScore.setTextSize(20);
                            binding.layoutSportExam.tvGaoScore.showNormalFont("--", true);
                            binding.layoutSportExam.ivQuestionGao.setVisibility(View.VISIBLE);
                        }

                        // Level colours are set only when both scores parse as integers. An empty
                        // or non-numeric score throws, and the silent catch then leaves both
                        // colours unchanged.
                        try {
                            int middle = Integer.parseInt(viewModel.sportDetailInfo.getMiddleExamScore());
                            int high = Integer.parseInt(viewModel.sportDetailInfo.getHighExamScore());
                            int middleColor = viewModel.scoreColor(activity, middle);
                            int highColor = viewModel.scoreColor(activity, high);
                            binding.layoutSportExam.tvChuLevel.setTextColor(middleColor);
                            binding.layoutSportExam.tvGaoLevel.setTextColor(highColor);
                        } catch (Exception e) {

                        }

                        binding.layoutSportExam.tvChuLevel.setText(TextUtils.isEmpty(viewModel.sportDetailInfo.getMiddleExamLevel()) ? "--" : viewModel.sportDetailInfo.getMiddleExamLevel());
                        binding.layoutSportExam.tvGaoLevel.setText(TextUtils.isEmpty(viewModel.sportDetailInfo.getHighExamLevel()) ? "--" : viewModel.sportDetailInfo.getHighExamLevel());

                        // An invalid level overrides the colour with the fixed grey and shows the
                        // question icon beside it.
                        if ("无效".equals(viewModel.sportDetailInfo.getMiddleExamLevel())) {
                            binding.layoutSportExam.ivQuestionChu.setVisibility(View.VISIBLE);
                            binding.layoutSportExam.tvChuLevel.setTextColor(getColor(com.telvaro.paobu.R.color.color_39364d));
                        }
                        if ("无效".equals(viewModel.sportDetailInfo.getHighExamLevel())) {
                            binding.layoutSportExam.ivQuestionGao.setVisibility(View.VISIBLE);
                            binding.layoutSportExam.tvGaoLevel.setTextColor(getColor(com.telvaro.paobu.R.color.color_39364d));
                        }

                        // The headline is built from the grade text, the group label and the
                        // distance in metres. It is replaced by the failure text when both scores
                        // are empty.
                        binding.layoutTop.tvSportExam.setText("恭喜你完成了\n" + viewModel.sportDetailInfo.getGradeStr() + s + (int) (viewModel.sportDetailInfo.getKilometer() * 1000) + "米体测！");
                        if (TextUtils.isEmpty(viewModel.sportDetailInfo.getMiddleExamScore()) && TextUtils.isEmpty(viewModel.sportDetailInfo.getHighExamScore())) {
                            binding.layoutTop.tvSportExam.setText("很遗憾\n你未能完成体测！");
                        }

                        // Tips appear if either exam's level is a fail or invalid.
                        if ("不及格".equals(viewModel.sportDetailInfo.getMiddleExamLevel())
                                || "无效".equals(viewModel.sportDetailInfo.getMiddleExamLevel())
                                || "不及格".equals(viewModel.sportDetailInfo.getHighExamLevel())
                                || "无效".equals(viewModel.sportDetailInfo.getHighExamLevel())) {
                            binding.layoutSportExam.tvTips.setVisibility(View.VISIBLE);
                        }

                        binding.layoutSportExam.groupFail.setVisibility(View.GONE);//隐藏分数
                    } else {
                        // Single-score layout, driven by the grade. An empty grade returns and
                        // leaves this layout without data.
                        binding.layoutSportExam.groupProgressStyle.setVisibility(View.VISIBLE);
                        binding.layoutSportExam.clGray.setVisibility(View.GONE);
                        try {
                            if (TextUtils.isEmpty(viewModel.sportDetailInfo.getGrade())) {
                                return;
                            }

                            // A score of -1 means no score. A grade containing "c" uses the
                            // middle-exam score and level, one containing "g" the high-exam
                            // values, checked in that order. Any other grade uses score 0 with an
                            // empty level, and a missing score keeps -1 with level "--".
                            int score = -1;
                            String level = "";
                            if (viewModel.sportDetailInfo.getGrade().contains("c")) {
                                if (!TextUtils.isEmpty(viewModel.sportDetailInfo.getMiddleExamScore())) {
                                    score = Integer.parseInt(viewModel.sportDetailInfo.getMiddleExamScore());
                                    level = viewModel.sportDetailInfo.getMiddleExamLevel();
                                } else {
                                    level = "--";
                                }
                            } else if (viewModel.sportDetailInfo.getGrade().contains("g")) {
                                if (!TextUtils.isEmpty(viewModel.sportDetailInfo.getHighExamScore())) {
                                    score = Integer.parseInt(viewModel.sportDetailInfo.getHighExamScore());
                                    level = viewModel.sportDetailInfo.getHighExamLevel();
                                } else {
                                    level = "--";
                                }
                            } else {
                                score = 0;
                            }
                            // The progress is clamped to 0 for the -1 case, while the text below
                            // shows "--" only for exactly -1.
                            binding.layoutSportExam.spvProgress.setProgress(score > 0 ? score : 0);
                            // The colour comes from the view model for any score, including -1. An
                            // invalid level then forces the fixed grey, which tints the progress,
                            // both level labels and both dots.
                            int color = viewModel.scoreColor(activity, score);
                            if ("无效".equals(level)) {
                                color = activity.getColor(com.telvaro.paobu.R.color.color_39364d);
                            }
                            binding.layoutSportExam.spvProgress.setCurrentColor(color);
                            binding.layoutSportExam.tvScore.setText(level);
                            binding.layoutSportExam.tvScore.setTextColor(color);
                            binding.layoutSportExam.tvScore.setLineColor(color);
                            binding.layoutSportExam.tvScoreFail.setText(level);
                            binding.layoutSportExam.tvScoreFail.setTextColor(color);
                            binding.layoutSportExam.tvScoreFail.setLineColor(color);


                            binding.layoutSportExam.tvExamScore.setText(score != -1 ? (score + "") : "--");
                            // A 3dp rounded dot in the same colour is shared by the pass and fail
                            // layouts.
                            Drawable drawable = new DrawableCreator.Builder()
                                    .setCornersRadius(DisplayUtils.dp2px(activity, 3))
                                    .setSolidColor(color)
                                    .build();

                            // A paused run shows the score tips.
                            if (ValueUtils.isTrue(viewModel.sportDetailInfo.getHasPause())) {//暂停
                                binding.layoutSportExam.tvScoreTips.setVisibility(View.VISIBLE);
                            }
                            binding.layoutSportExam.viewDot.setBackground(drawable);
                            binding.layoutSportExam.viewDotFail.setBackground(drawable);
                            binding.layoutTop.tvSportExam.setText("恭喜你完成了\n" + viewModel.sportDetailInfo.getGradeStr() + s + (int) (viewModel.sportDetailInfo.getKilometer() * 1000) + "米体测！");

                            // Women (sex 1) under 800 m or men (sex 2) under 1000 m get the
                            // failure headline and score tips. The fail question icon is shown
                            // only when the level is also a fail or invalid.
                            if ((viewModel.sportDetailInfo.getSex() == 1 && distance < 800) || (viewModel.sportDetailInfo.getSex() == 2 && distance < 1000)) {
                                binding.layoutTop.tvSportExam.setText("很遗憾\n你未能完成体测！");
                                binding.layoutSportExam.tvScoreTips.setVisibility(View.VISIBLE);
                                if ("不及格".equals(level) || "无效".equals(level)) {
                                    binding.layoutSportExam.ivQuestionFail.setVisibility(View.VISIBLE);
                                } else {
                                    binding.layoutSportExam.ivQuestionFail.setVisibility(View.GONE);
                                }

                            }

                            // A fail or invalid level swaps the pass group for the fail group and
                            // hides the score tips, overriding the pause and distance checks
                            // above.
                            if ("不及格".equals(level) || "无效".equals(level)) {
                                //不及格
                                binding.layoutSportExam.groupPass.setVisibility(View.GONE);
                                binding.layoutSportExam.groupFail.setVisibility(View.VISIBLE);
                                binding.layoutSportExam.tvTips.setVisibility(View.VISIBLE);
                                binding.layoutSportExam.tvScoreTips.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                        }


                    }
                }
            }
        });
    }

    private void updateDragChart(PieChartBean pieChartBean) {
        binding.chartDrag.initDragData(pieChartBean);
    }
    /**
     * Prescription-record detail from the view model goes straight to the header binding.
     */
    private void handleSportDetail(SportDetailInfoModel info) {
        bindSportDetail(info);
    }

    /**
     * Shares the welfare-run result; the callback shows a progress dialog at start and dismisses
     * it at finish.
     */
    private void showUploadResult(SportUploadResult data) {
        ShareUtil.shareWelfareRun(SportRecordDetailActivity.this, data, new ProgressCallback() {

            @Override
            public void onFinish() {
                dismissProgressDialog();
            }

            @Override
            public void onStart() {
                showProgressDialog(getString(R.string.str_loading_english));
            }
        });
    }

    /**
     * Null results are ignored. A marathon badge opens the certificate screen and returns, so no
     * animation or badge dialog follows. Otherwise a non-empty E3RunStr shows the welfare dialog,
     * whose action shares the result, and the animation and delayed badge dialog still run.
     */
    private void handleUploadResult(SportUploadResult data) {
        if (data == null) {
            return;
        }
        sportId = data.getSportId();
        if (data.getMarathonBadge() != null) {
            MarathonCertificateActivity.startWithBadge(activity, sportId, data.getMarathonBadge());
            return;
        }
        if (!TextUtils.isEmpty(data.getE3RunStr())) {
            WelfareRunDialog.newInstance().showWithResult(getSupportFragmentManager(), data, () -> showUploadResult(data));
        }

        showAnimation(data.getAnimation());
        scheduleBadgeDialog(data.getBadges());
    }

    /**
     * Without a portrait URL, a default avatar is chosen by the user's sex: 1 gives the female
     * icon, any other value the male one.
     */
    private void loadAvatar(String url) {
        if (TextUtils.isEmpty(url)) {
            SHUAApplication.getInstance();
            GlideHelper2.loadResourceId(this, SHUAApplication.getUserInfo().getSex() == 1 ? com.telvaro.paobu.R.drawable.icon_portrait_female : com.telvaro.paobu.R.drawable.icon_portrait_male, binding.layoutTop.ivHead);
        } else {
            GlideHelper2.loadPortrait(this, url, binding.layoutTop.ivHead);
        }
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Opens the training report and closes this screen 500 ms later. The Handler posts to the
     * looper of the observing thread, which for LiveData is the main thread.
     */
    private void openTrainReport(Integer sportID) {
        TrainReportActivity.start(activity, sportID);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                closeActivity();
            }
        }, 500);

    }

    private void onFinishEvent(Void aVoid) {
        finish();
    }

    /**
     * Triggered by the view model's downloadEvent; navigateToResult hides the upload loading
     * before loading the detail.
     */
    private void onNavigateRequested(Void aVoid) {
        navigateToResult();
    }

    private void updatePieChart(PieChartBean pieChartBean) {
        binding.chartHeartRate.initData(pieChartBean);
    }

    /**
     * Step-frequency dot chart from the pace and time arrays, with the flag false; the stride
     * chart below uses the stride arrays with the flag true.
     */
    private void showPaceChart(Void aVoid) {
        viewModel.bindDotChart(binding.dotChartStepFrequency, viewModel.sportDetailInfo.getPaceArr(), viewModel.sportDetailInfo.getTimeArr(), false);
    }

    private void showStrideChart(Void aVoid) {
        viewModel.bindDotChart(binding.dotChartStride, viewModel.sportDetailInfo.getStrideArr(), viewModel.sportDetailInfo.getStrideTimeArr(), true);
    }

    private void updateLineChartS(LineChartBean lineChartBean) {
        binding.lineChartSpeed.initData(lineChartBean);
    }

    private void updateLineChartR(LineChartBean lineChartBean) {
        binding.lineChartSecond.initData(lineChartBean);
    }

    private void updateLineChartT(LineChartBean lineChartBean) {
        binding.lineChartWatt.initData(lineChartBean);
    }

    /**
     * Expanding is one-way; no path in this class sets collapsed back to true.
     */
    private void onToggleClick(View view) {
        viewModel.collapsed.setValue(false);
        viewModel.expanded.setValue(true);
    }

    @Override
    protected void initExtras() {
        // Taken from the activity-scoped provider, so the view model and other users in this
        // activity share one UploadSportModel instance; the upload below uses it.
        viewModel.uploadSportModel = new ViewModelProvider(activity).get(UploadSportModel.class);
        // Keys and defaults match launch; a missing "id" gives 0, which skips the fetch below.
        if (getIntent() != null) {
            needUpload = getIntent().getBooleanExtra("isNeedUpload", false);
            viewModel.runningDataList = (ArrayList) getIntent().getSerializableExtra("data");
            dynamicMode = getIntent().getIntExtra("isMyDynamic", 1);
            sportId = getIntent().getIntExtra("id", 0);
        }
        binding.title.setCenterTitle(needUpload ? "运动详情" : "运动记录");
        if (needUpload) {
            // The upload record is handed over through the application rather than the Intent.
            // Without it the screen toasts, finishes and returns before any fetch.
            isUploadRecord = SHUAApplication.getSportRecordBean();
            if (null == isUploadRecord) {
                ToastUtils.showShortText(getString(R.string.string_data_error));
                finish();
                return;
            }
            viewModel.sportDetailInfo = isUploadRecord.getSportRecord();
            viewModel.sportDetailEx = isUploadRecord.getEx();
            // Only a record not yet uploaded is uploaded. The loading shown here is hidden by
            // navigateToResult or onPause.
            if (!isUploadRecord.isUpload) {//如果 不是已上传状态 就上传
                showLoading("数据上传中...");
                viewModel.fetchLiveConfigAndUpload();
            }

        }


        // Fetches the stored record whenever a non-zero id came with the Intent, including in
        // upload mode.
        if (0 != sportId) {
            viewModel.fetchSportRecord(sportId);
        }

    }

    /**
     * Hiding the loading on pause keeps a dialog from staying up once the screen is no longer in
     * front, for example while a share sheet is open.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }


    @Subscribe
    public void onFinishAction(FinishActionEvent event) {

    }

    /**
     * Shown from the header question mark when the prescription run did not qualify.
     */
    private void showPoseTip(View view) {
        NewSportTipDialog.show(activity, "提示", "因本次运动未达到运动处方规定时间\n标准，不计入处方运动次数内", "", "关闭", 1);
    }

    /**
     * Hides any upload loading first, then asks the view model to load the detail, telling it
     * whether the mode is 1.
     */
    public void navigateToResult() {
        hideLoading();
        viewModel.loadSportDetail(this, dynamicMode == 1);
    }

    /**
     * Switches the header to the prescription layout. An empty preDay means the run did not
     * qualify, which shows the failure text and question mark; the click listener is attached
     * either way.
     */
    public void bindSportDetail(SportDetailInfoModel headBean) {

        binding.viewPrescription.setData(this, headBean, needUpload, sportId + "");
        binding.bgTop.setImageResource(com.telvaro.paobu.R.drawable.bg_train_complete);
        binding.layoutTop.tvSportType.setVisibility(View.INVISIBLE);
        binding.layoutTop.groupDistance.setVisibility(View.GONE);
        binding.layoutTop.tvFinishTips.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(headBean.getPreDay())) {
            binding.layoutTop.tvFinishTips.setText("很遗憾\n本次处方运动不合格！");
            binding.layoutTop.ivQuestionMark.setVisibility(View.VISIBLE);
        } else {
            binding.layoutTop.tvFinishTips.setText("恭喜你完成了\n本次处方运动！");
        }
        binding.layoutTop.ivQuestionMark.setOnClickListener(this::showPoseTip);
    }

    /**
     * Rechecks destruction because this runs two seconds after scheduling. The share action
     * requires granted permissions and dismisses any open share dialog first. The upload-success
     * toast is posted even when content is null.
     */
    private void showBadgeDialog(BadgeContent content) {
        if (ActivityUtils.isDestroyed(this)) {
            return;
        }
        if (null != content) {
            BadgeDialogHelper.showBadgeDialog(this, content, true, getSupportFragmentManager(), pageTag, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!checkPermissionsGranted()) {
                        return;
                    }

                    DialogFragment shareDialog = BadgeDialogHelper.shareDialog;
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }

                    ShareUtil.shareBadge(activity, content, new ProgressCallback() {
                        @Override
                        public void onFinish() {
                            hideLoading();
                        }

                        @Override
                        public void onStart() {
                            showLoading(getString(R.string.str_loading_english));
                        }
                    });


                }
            });
        }
        if (EasyPermissions.hasPermissions(this, storagePermissions)) {
            LogUtils.d("Toast：运动记录上传成功");
        }
        ToastUtils.postShortText(getString(R.string.str_upload_sport_record_successful));
    }

    /**
     * Delays the badge dialog by 2000 ms on the main-thread executor so it follows the result
     * animation rather than appearing with it.
     */
    public void scheduleBadgeDialog(BadgeContent content) {
        ThreadManager.getInstance().getMainThreadExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                showBadgeDialog(content);
            }
        }, 2000);
    }
    /**
     * The dialog has only a confirm label; both callbacks are forwarded to DialogHelper.
     */
    public void showFailTip() {
        NewSportTipDialog.show(activity, "提示", "因运动过程中在跑步机上点击暂停或未达到目标时停止运动，所以此次体测分数无效", "我知道了", "", new NewSportTipDialog.OnClickListener() {
            @Override
            public void onCancel() {
                DialogHelper.handleCancel(this);
            }

            @Override
            public void onConfirm() {
                DialogHelper.handleConfirm(this);
            }
        });
    }
    /**
     * Type 1 plays a Lottie animation from a URL ending in ".json" and hides the view on end or on
     * load failure. Any other type is loaded as a GIF through Glide and hidden when playback ends.
     * An empty URL skips both.
     */
    private void showAnimation(AnimationBean animation) {
        if (null == animation) {
            return;
        }
        if (animation.animationType == 1) {//json

            if (TextUtils.isEmpty(animation.animationURL)) {
                return;
            }

            if (!animation.animationURL.endsWith(".json")) {
                return;
            }

            binding.lottie.setVisibility(View.VISIBLE);
            binding.lottie.setAnimationFromUrl(animation.animationURL);
            binding.lottie.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.lottie.setVisibility(View.GONE);
                }
            });

            binding.lottie.setFailureListener(new LottieListener<Throwable>() {
                @Override
                public void onResult(Throwable result) {
                    binding.lottie.setVisibility(View.GONE);
                }
            });
            binding.lottie.playAnimation();

        } else {
            if (TextUtils.isEmpty(animation.animationURL)) {
                return;
            }
            binding.ivGif.setVisibility(View.VISIBLE);
            GlideHelper2.loadGifWithLoopCallback(activity, animation.animationURL, binding.ivGif, new GlideHelper2.PlayEndCallback() {
                @Override
                public void onFinish() {
                    binding.ivGif.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Builds the Intent with the same keys initExtras reads: "id", "isNeedUpload" and
     * "isMyDynamic".
     */
    public static void launch(Context context, int sportID, int isMyDynamic,boolean isNeedUpLoad) {
        Intent intent = new Intent(context, SportRecordDetailActivity.class);
        intent.putExtra("id", sportID);
        intent.putExtra("isNeedUpload", isNeedUpLoad);
        intent.putExtra("isMyDynamic", isMyDynamic);
        context.startActivity(intent);
    }

}
