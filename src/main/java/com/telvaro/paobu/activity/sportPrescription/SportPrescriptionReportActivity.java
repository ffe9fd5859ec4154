/*
 * Shows a sport prescription report passed in through the launching Intent, fills its profile,
 * BMI, speed, heart-rate and comment views, and reacts to its buttons. Sharing captures the scroll
 * view as a bitmap, writes it as a JPEG to external storage, uploads it with ImageUploader, and on
 * upload success reads the saved file back and hands it to ShareActivity through static fields.
 * Starting the prescription first fetches training completion data and opens the perform screen
 * only when that data has entries. userSportPre is set in initView and later read by the click
 * handlers, the diet dialog and the event handlers.
 */
package com.telvaro.paobu.activity.sportPrescription;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvaro.paobu.R;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.ShareActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.Info;
import com.telvaro.paobu.bean.sportPrescription.PreReport;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;
import com.telvaro.paobu.defineView.DietRecommendDialog;
import com.telvaro.paobu.defineView.SizeLabel;
import com.telvaro.paobu.event.JoinPrescriptionEvent;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.util.SystemBarUtils2;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ImageUploader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SportPrescriptionReportActivity extends BaseActivity {

    @BindView(R.id.scrollView)
    NestedScrollView scrollView; // 滚动视图
    @BindView(R.id.rl_progressbar)
    RelativeLayout rlProgressbar; // 下面的进度条
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar; // 顶部
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime; // 时间
    @BindView(R.id.tv_go_sport)
    TextView tvGoSport; // 开始运动处方
    @BindView(R.id.tv_history_report)
    TextView tvHistoryReport; // 历史报告
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom; // 下方分享
    @BindView(R.id.nsv_report)
    NestedScrollView nsvReport;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_fileNumber)
    TextView tvFileNumber;  // 档案号
    @BindView(R.id.tv_nickname)
    TextView tvNickname;    // 昵称
    @BindView(R.id.tv_sex)
    TextView tvSex; // 性别
    @BindView(R.id.tv_height)
    TextView tvHeight; // 身高
    @BindView(R.id.tv_weight)
    TextView tvWeight; // 体重
    @BindView(R.id.tv_age)
    TextView tvAge; //  年龄
    @BindView(R.id.tv_bmi)
    TextView tvBmi; // BMI
    @BindView(R.id.tv_bmi_str)
    TextView tvBmiStr; // BMI 情况
    @BindView(R.id.tv_speed)
    TextView tvSpeed; // 速度
    @BindView(R.id.tv_sport_strength)
    TextView tvSportStrength; //  强度
    @BindView(R.id.tv_unarmed)
    TextView tvUnarmed; // 徒手
    @BindView(R.id.tv_aerobic_exercise)
    TextView tvAerobicExercise;
    @BindView(R.id.tv_level)
    TextView tvLevel; // 运动强度
    @BindView(R.id.tv_comments)
    TextView tvComments; // 评语

    /**
     * Set from the launch Intent; it picks which bottom buttons are shown and decides whether a
     * JoinPrescriptionEvent closes this screen.
     */
    private boolean firstReport; // 是否是第一次
    /**
     * Filled only by a successful upload in saveBitmap6, then read by shareReportImage and
     * startShare.
     */
    private String reportImagePath; // 报告分享图片
    /**
     * Null until initView runs; the assess-again click, the diet dialog and
     * onMemberOpenSucceedEvent all dereference it.
     */
    private PreReport.UserSportPreDTO userSportPre; // 用户运动处方
    private ImageUploader imageUploader;
    /**
     * Copied from the report in initView and forwarded to the perform screen as "prescription_id".
     */
    private int prescriptionId; // 运动处方id

    List<String> dietPlans = Arrays.asList(
            "方案一： 海绵蛋糕+青椒炒蛋+牛奶麦片",
            "方案二： 西芹炒百合+花卷+红薯小 米粥+橙",
            "方案三： 面包+木耳炒鸡蛋+赤豆粥 +煮马蹄");
    /**
     * Cleared and refilled on each showDietDialog call, then passed to the dialog, so it holds at
     * most one meal text at a time.
     */
    List<String> selectedDietItems = new ArrayList<>();
    /**
     * Cleared at the start of every share, so the upload only sends the image captured by that
     * share.
     */
    private List<String> savedImagePaths = new ArrayList<>(); // 已保存的报告图片路径

    /**
     * Routes each bound click to its action; the three meal rows pass the same resource strings
     * that showDietDialog compares against.
     */
    @OnClick({R.id.tv_share, R.id.tv_go_sport, R.id.tv_history_report, R.id.ll_breakfast_detail, R.id.ll_lunch_detail,
            R.id.ll_dinner_detail, R.id.tv_assess_again})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share://分享
                shareReport();
                break;
            case R.id.tv_go_sport://开始运动处方
                startSportPrescription();
                break;
            case R.id.tv_history_report://查看历史报告
                Intent intent = new Intent(this, HistoryReportActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_breakfast_detail:
                showDietDialog(getResources().getString(R.string.string_breakfast));
                break;
            case R.id.ll_lunch_detail:
                showDietDialog(getResources().getString(R.string.string_lunch));
                break;
            case R.id.ll_dinner_detail:
                showDietDialog(getResources().getString(R.string.string_dinner));
                break;
            case R.id.tv_assess_again:
                if (userSportPre.needOpenVip()) {
                    // 运动处方去开通
                    Intent intent1 = new Intent(SportPrescriptionReportActivity.this, MemberCenterActivity.class);
                    startActivity(intent1);
                } else {
                    // 运动处方重新评估
                    Intent intent1 = new Intent(this, ContainerActivity.class);
                    // The extra tells ContainerActivity which fragment to load, here the body-info
                    // form for a new assessment.
                    intent1.putExtra("LOAD_FRAGMENT_TYPE", "FRAGMENT_PERFECT_BODY_INFO");
                    startActivity(intent1);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_prescription_report);
        // Binding must come before any use of the view fields, since the status-bar call and
        // initView both read them.
        ButterKnife.bind(this);
        SystemBarUtils2.setTransparentStatusBarOffset(this, true, toolbar);
        initView();
        initScrollListener();
    }

    /**
     * Wires the toolbar back arrow and toggles the top bar style by scroll position.
     */
    private void initScrollListener() {
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e(logTag, scrollY + "--" + oldScrollY);
                if (scrollY == 0) {
                    rlBar.setBackgroundColor(getResources().getColor(R.color.translucent));
                    centerTitle.setVisibility(View.INVISIBLE);
                } else if (Math.abs(rlBar.getHeight()) < Math.abs(scrollY)) {
                    rlBar.setBackgroundColor(getResources().getColor(R.color.color_text_cyan));
                    centerTitle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void shareReport() {
        // The share only goes ahead once the storage permissions are granted.
        if (!checkPermissionsGranted()) {
            return;
        }
        // The history button and progress bar stay in this state until the uploader reports
        // success or failure.
        tvHistoryReport.setVisibility(View.INVISIBLE);
        rlProgressbar.setVisibility(View.VISIBLE);
        savedImagePaths.clear();
        // Captures the full scroll content, painting the given colour behind it.
        Bitmap shareBitmap = BlurUtils.captureNestedScrollViewWithColor(scrollView, Color.parseColor("#f8f8f8"));
        // false selects the timestamped file, which also triggers the upload and, on success, the
        // share.
        saveBitmap6(shareBitmap, false);
    }

    private void initView() {
        if (getIntent() != null) {
            PreReport prescriptionReport = (PreReport) getIntent().getSerializableExtra("prescription_report");
            firstReport = getIntent().getBooleanExtra("key_prescription_report_first", false);
            // A first report shows only the start button; later reports show the share area and
            // the history link instead.
            tvGoSport.setVisibility(firstReport ? View.VISIBLE : View.GONE);
            llBottom.setVisibility(firstReport ? View.GONE : View.VISIBLE);
            tvHistoryReport.setVisibility(firstReport ? View.GONE : View.VISIBLE);
            userSportPre = prescriptionReport.getUserSportPre();

            prescriptionId = userSportPre.getId();

            tvFileNumber.setText(userSportPre.getFileNumber());
            // A missing or empty nickname falls back to a fixed motto text.
            tvNickname.setText(CommonUtils2.isNullOrEmpty(userSportPre.getNickname()) ? "让运动更简单" : userSportPre.getNickname());
            tvSex.setText(userSportPre.getSex());
            tvCreateTime.setText(userSportPre.getCreateTime());
            tvHeight.setText(CommonUtils2.trimTrailingZeros("" + userSportPre.getHeight()));
            tvWeight.setText(CommonUtils2.trimTrailingZeros("" + userSportPre.getWeight()));
            tvAge.setText(userSportPre.getAge() + "");
            // "#.0" always keeps one decimal and allows no integer digit: 22.46 gives "22.5", and
            // 0.5 gives ".5".
            NumberFormat nf = new DecimalFormat("#.0");
            tvBmi.setText(nf.format(userSportPre.getBmi()));
            tvBmiStr.setText(userSportPre.getBmiStr());
            //  BMI 背景颜色
            if ("偏低".equals(userSportPre.getBmiStr())) {
                tvBmiStr.setBackgroundResource(R.drawable.bg_bmi_low);
                tvBmiStr.setTextColor(getResources().getColor(R.color.color_bmi_low));
            } else if ("偏高".equals(userSportPre.getBmiStr())) {
                tvBmiStr.setBackgroundResource(R.drawable.bg_black_blur);
                tvBmiStr.setTextColor(getResources().getColor(R.color.color_bmi_high));
            } else {
                tvBmiStr.setBackgroundResource(R.drawable.bg_bmi_normal);
                tvBmiStr.setTextColor(getResources().getColor(R.color.color_tv_save));
            }

            tvComments.setText(userSportPre.getComments());
            tvLevel.setText("运动强度：" + userSportPre.getLevel());
            tvAerobicExercise.setText(userSportPre.getAerobicExercise());

            String speedHtml = "速度  <b><font color= #000000><size>" + userSportPre.getAerobicExerciseMinKm() + "-" + userSportPre.getAerobicExerciseMaxKm() + "km/h </size></font></font></b></br>";
            // The custom size tag in the markup is handled by the SizeLabel tag handler given here
            // with 16.
            tvSpeed.setText(Html.fromHtml(speedHtml, null, new SizeLabel(this, 16)));

            // 徒手运动
            tvUnarmed.setText(userSportPre.getUnarmed() + "等");

            // The range part comes from getTargetHeartRateRange using the report's age.
            String heartRate = "锻炼时心率保持在" + "<b><font color= #000000><size>" + getTargetHeartRateRange(userSportPre.getAge())
                    + "次/min 之间</size></font></font></b></br>;\n每次保持" + "<b><font color= #000000><size>30-60 min</size></font></font></b></br>" + "锻炼时间。一次运动至少持续30min以上；";
            tvSportStrength.setText(Html.fromHtml(heartRate, null, new SizeLabel(this, 16)));
        }
    }

    /**
     * Takes 220 minus age as the maximum rate and returns 65% and 85% of it, each cut down to an
     * int by the cast; age 30 gives 190, 123.5 and 161.5, so the result is "123-161".
     */
    private String getTargetHeartRateRange(int age) {
        int maxHeartRate = 220 - age;
        int minTargetHeartRate = (int) (maxHeartRate * 0.65); // 计算最小目标心率（最大心率的65%）
        int maxTargetHeartRate = (int) (maxHeartRate * 0.85); // 计算最大目标心率（最大心率的85%）

        return minTargetHeartRate + "-" + maxTargetHeartRate;
    }

    /**
     * The request is sent with what code 2. Only a callback carrying that code with a non-empty
     * list opens the perform screen and closes this one. A failure or an empty list leaves the
     * user here with no message.
     */
    private void startSportPrescription() {
        ApiCalls.getPreTrainCompletion(SHUAApplication.loadUserToken(), 2, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                if (what == 2) {
                    PreTrainCompletionBean bean = (PreTrainCompletionBean) result;
                    if (bean.getList().size() != 0) {
                        Intent intent = new Intent(SportPrescriptionReportActivity.this, SportPrescriptionPerformActivity.class);
                        intent.putExtra("prescription_train_completion", bean);
                        intent.putExtra("prescription_id", prescriptionId);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onFail(int what, String result) {

            }

            @Override
            public void onSuccessList(int what, List resultList) {

            }
        });
    }

    /**
     * Writes the bitmap as a JPEG at quality 30 to external storage. A temp save reuses one fixed
     * file name, so each temp save replaces the previous one; otherwise the name carries a
     * second-resolution timestamp. It returns "" for a null bitmap before any file is made, and
     * otherwise returns the path even if opening the file failed. For non-temp saves it also
     * uploads the image and then shares it.
     */
    public String saveBitmap6(Bitmap bitmap, boolean istmp) {
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String filePath = Environment.getExternalStorageDirectory() + "/paobu_" + format.format(new Date()) + ".jpg";
        if (istmp) {
            filePath = Environment.getExternalStorageDirectory() + "/paobu_tmp.jpg";
        }
        if (bitmap == null)
            return "";
        try {
            FileOutputStream fos = new FileOutputStream(filePath);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fos);

            try {
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Upload and share only happen for the timestamped copy, never for the temp file.
            if (!istmp) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + filePath));
                intent.setData(uri);
                savedImagePaths.add(filePath);
                // A final copy is kept so the anonymous listener can use the path after this
                // method returns.
                final String savedPath = filePath;

                imageUploader = new ImageUploader(this, false);
                imageUploader.setListener(new ImageUploader.UploadListener() {
                    @Override
                    public void onFail() {
                        // View changes are posted with runOnUiThread so they run on the main
                        // thread whatever thread the uploader calls back on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlProgressbar.setVisibility(View.GONE);
                                tvHistoryReport.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String images) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlProgressbar.setVisibility(View.GONE);
                                tvHistoryReport.setVisibility(View.VISIBLE);
                            }
                        });
                        // The saved file is shared; the uploader's result is web URLs.
                        reportImagePath = savedPath;
                        shareReportImage();
                    }
                });
                // The Info sent to the uploader carries fixed content text plus the
                // savedImagePaths list object, which holds only this share's file.
                Info info = new Info();
                info.setContent("hello"); // 添加内容
                info.setImageList(savedImagePaths); // 添加保存的图片到图片列表
                imageUploader.setData(info);
                imageUploader.start();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return filePath;
    }

    /**
     * Turns reportImagePath into a Uri and reads it back as a Bitmap for ShareActivity. From
     * Android N on, the Uri comes from the app's FileProvider authority, and on older versions it
     * is a plain file Uri. If decoding throws, the share still starts with a null bitmap.
     */
    private void shareReportImage() {
        if (TextUtils.isEmpty(reportImagePath)) {
            return;
        }

        Bitmap shareBitmap = null;
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.telvaro.paobu.fileProvider", new File(reportImagePath));
        } else {
            uri = Uri.fromFile(new File(reportImagePath));
        }

        if (uri != null) {
            try {
                shareBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        startShare(shareBitmap);
    }

    /**
     * ShareActivity gets its data through static fields, so they must be set before startActivity;
     * the thumbnail is a blurred copy of the same bitmap.
     */
    private void startShare(Bitmap shareBitmap) {
        ShareActivity.shareBitmap = shareBitmap;
        ShareActivity.sharePath = reportImagePath;
        ShareActivity.thumbBitmap = BlurUtils.blurBitmapWithRelease(ShareActivity.shareBitmap, this, false);
        Intent intent = new Intent(this, ShareActivity.class);
        startActivity(intent);
    }

    /**
     * mealType is compared with the same resource strings used in onClick, so exactly one branch
     * can match; if that meal's text is null, the dialog still opens with an empty list.
     */
    private void showDietDialog(String mealType) {
        selectedDietItems.clear();
        if (getResources().getString(R.string.string_breakfast).equals(mealType) && userSportPre.getBreakfast() != null) {
            selectedDietItems.add(userSportPre.getBreakfast());
        } else if (getResources().getString(R.string.string_lunch).equals(mealType) && userSportPre.getLunch() != null) {
            selectedDietItems.add(userSportPre.getLunch());
        } else if (getResources().getString(R.string.string_dinner).equals(mealType) && userSportPre.getDinner() != null) {
            selectedDietItems.add(userSportPre.getDinner());
        }
        DietRecommendDialog.show(this, selectedDietItems, mealType);
    }

    /**
     * Only later reports close themselves on this event; a first report stays open.
     */
    @Subscribe
    public void onJoinPrescriptionEvent(JoinPrescriptionEvent event) {
        if (!firstReport) {
            finish();
        }
    }

    @Subscribe
    public void onMemberOpenSucceedEvent(MemberOpenSucceedEvent event) {
        // Marks the loaded report's user as VIP after membership opens, so the already-loaded
        // report reflects the new status without reloading.
        userSportPre.setVip(1); // 开通后变为vip
    }

}
