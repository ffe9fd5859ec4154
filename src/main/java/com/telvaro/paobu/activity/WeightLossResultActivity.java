/*
 * Shows the summary of a finished treadmill run, taken from the record held by SHUAApplication,
 * with an optimum-speed line chart, and can upload that record. onCreate reads the intent extras,
 * then sends the upload (request 4161) and the optimum-speed fetch (request 4160). Both answers
 * come back through the ResultListener callbacks: onSuccess either refills the chart or merges
 * server fields into sportDetail and rebinds the views that depend on them. A failed upload is
 * kept in SportResultDao as a flat parameter map. Sharing a picture captures the scroll view to a
 * JPEG, uploads it with ImageUploader, then reloads the file and opens ShareActivity through its
 * static fields.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.Info;
import com.telvaro.paobu.bean.OptimumSpeedInfo;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.SportUploadResult;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.view.MyMarkerView;
import com.telvaro.paobu.dialog.WelfareRunDialog;
import com.telvaro.paobu.event.ShareTypeEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.social.capture.DynamicPublishActivity;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.ImageUploader;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.telvaro.paobu.share.ProgressCallback;
import app.step.db.SportResultDao;
import org.greenrobot.eventbus.Subscribe;

/**
 * 快速减脂结果总览界面
 */
public class WeightLossResultActivity extends BaseActivity implements ResultListener {
    /**
     * Row for the welfare-run kilometers or tips. bindDeviceInfo shows it when the record has
     * positive E3 kilometers or a non-empty tips string, and hides it otherwise.
     */
    @BindView(R.id.ll_welfarerun)
    LinearLayout llWelfarreRun;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    /**
     * Chart points filled by onSuccess for request 4160, with x running from 1 to 16. They are
     * empty on entry, so the first chart drawn in onCreate uses fillSpeedChart's zero placeholder.
     */
    private List<Entry> speedEntries = new ArrayList<>();
    /**
     * Flat copy of the upload body plus userId and sportUniqueSign, built by uploadSportData. It
     * stays null until an upload is attempted, and onFail stores it in sportResultDao only when it
     * is non-null.
     */
    private Map<String, String> requestParams;
    @BindView(R.id.civ_weight_result_head)
    CircleImageView civWeightResultHead;
    @BindView(R.id.tv_weight_record_username)
    TextView tvWeightRecordUsername;
    @BindView(R.id.tv_weight_record_time)
    TextView tvWeightRecordTime;
    @BindView(R.id.tv_weight_loss_record_time)
    TextView tvWeightLossRecordTime;
    @BindView(R.id.tv_weight_loss_record_distance)
    TextView tvWeightLossRecordDistance;
    @BindView(R.id.tv_weight_loss_record_steps)
    TextView tvWeightLossRecordSteps;
    @BindView(R.id.tv_weight_loss_record_speed)
    TextView tvWeightLossRecordSpeed;
    @BindView(R.id.tv_weight_loss_record_stride)
    TextView tvWeightLossRecordStride;
    @BindView(R.id.tv_weight_loss_record_cal)
    TextView tvWeightLossRecordCal;
    @BindView(R.id.tv_weight_loss_record_step_frequency)
    TextView tvWeightLossRecordStepFrequency;
    @BindView(R.id.tv_weight_loss_record_heartRATE)
    TextView tvWeightLossRecordHeartRATE;
    @BindView(R.id.tv_weight_loss_record_pd)
    TextView tvWeightLossRecordPd;
    @BindView(R.id.tv_weight_loss_record_pace)
    TextView tvWeightLossRecordPace;
    @BindView(R.id.sc_weight_loss_detail)
    ScrollView scWeightLossDetail;
    @BindView(R.id.ll_weight_result_data)
    LinearLayout llWeightResultData;
    @BindView(R.id.ibtn_weight_record_share)
    ImageButton ibtnWeightRecordShare;
    @BindView(R.id.ibtn_weight_record_back)
    ImageButton ibtnWeightRecordBack;
    //优化配速
    @BindView(R.id.lc_weight_loss_record_speed)
    LineChart lcWeightLossRecordSpeed;
    @BindView(R.id.pb_weight_result)
    ProgressBar pbWeightResult;
    @BindView(R.id.rl_weight_result_progressbar)
    RelativeLayout rlWeightResultProgressbar;
    /**
     * Set from the current user in requestOptimumSpeed. bindSportDetail shows it as the username
     * when isMyDynamic is not 0, which is why onCreate calls requestOptimumSpeed first.
     */
    private String nickname;
    /**
     * Path of the saved screenshot. It is set only in the upload success callback and is read by
     * loadImageAndShare and startShareActivity.
     */
    private String imagePath;
    /**
     * A new instance is created for each non-temporary save, so each upload has its own listener.
     */
    private ImageUploader pictureUploader;
    private SportRecordBean sportRecordBean;
    /**
     * Sent with the optimum-speed request only when isUploadData is false, that is, when an
     * already stored record is being viewed.
     */
    private String sportId;
    private SportDetailInfoModel sportDetail;
    /**
     * From the intent, default 1. With 0 the record's own nickname and portrait are shown and the
     * share button is hidden.
     */
    private int isMyDynamic;
    @BindView(R.id.tv_welfare_run)
    TextView tvWelfareRun;
    @BindView(R.id.tv_welfare_tips)
    TextView tvWelfareTips;
    @BindView(R.id.tv_welfare_km)
    TextView tvWelfareKm;
    @BindView(R.id.layout_sport_calorie)
    View layoutSportCalorie;
    /**
     * 优化配速
     */
    private float[] optimumSpeeds = new float[]{0.00f, 0.00f, 0.00f, 0.00f, 0.00f, 0.00f, 0.00f, 0.00f, 0.00f, 0.00f, 0.00f, 0.00f, 0.00f, 0.00f, 0.00f, 0.00f};
    /**
     * From the intent. When true, onCreate uploads the record, the speed request leaves out
     * sportId, and onSuccess puts the record's own optimum speed in front of the server curve.
     */
    private boolean isUploadData = false;
    /**
     * File paths handed to ImageUploader. saveBitmap5 adds one path per capture, and the list is
     * cleared before each capture so only the newest screenshot is uploaded.
     */
    private List<String> imagePaths = new ArrayList<>();

    /**
     * Returns a new array one element longer, with first at index 0 and the original shifted right
     * by one; the input is left as it is. For example, {2, 3} with 1 gives {1, 2, 3}. In onSuccess
     * the 16-slot speed array becomes 17 slots, and the chart loop reads only the first 16.
     */
    public static float[] prependFloat(float[] original, float first) {
        float[] result = new float[original.length + 1];
        for (int i = 0; i < result.length; i++) {
            if (i == 0) {
                result[i] = first;
            } else {
                result[i] = original[i - 1];
            }
        }
        return result;
    }

    @OnClick({R.id.ibtn_weight_record_back, R.id.ibtn_weight_record_share})
    public void onClick(View view) {
        // The back button finishes the screen. The share button hands off to showShareCardDialog,
        // whose choice arrives later in onShareTypeEvent.
        switch (view.getId()) {
            case R.id.ibtn_weight_record_back:
                finish();
                break;
            case R.id.ibtn_weight_record_share:
                showShareCardDialog();

                break;
            default:
                break;
        }
    }

    /**
     * Order matters here: views are bound before any use, the record must exist before sportDetail
     * is read, and the chart is drawn with placeholder data before the speed answer arrives.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_loss_result);
        ButterKnife.bind(this);
        applyStatusBarStyleByVendor(this, true, 0);
        // sportResultDao is obtained here so that onFail can keep a failed upload.
        if (sportResultDao == null) {
            sportResultDao = SportResultDao.getInstance(getApplicationContext());
        }
        if (getIntent() != null) {
            isUploadData = getIntent().getBooleanExtra("isUploadData", false);
            sportId = getIntent().getStringExtra("sportId");
            isMyDynamic = getIntent().getIntExtra("isMyDynamic", 1);
            ibtnWeightRecordShare.setVisibility(isMyDynamic == 0 ? View.GONE : View.VISIBLE);
        }
        // The record is handed over through the application rather than the intent. Without it
        // nothing can be shown, so the screen toasts and closes before sportDetail is read.
        sportRecordBean = SHUAApplication.getTempSportRecord();
        if (sportRecordBean == null) {
            com.share.common.utils.ToastUtils.showShortText(getString(R.string.string_data_error));
            this.finish();
            return;
        }
        sportDetail = sportRecordBean.getSportRecord();

        // Starts the upload before the speed request so that both go out on entry.
        // requestOptimumSpeed leaves out sportId while isUploadData is set. A recreated screen
        // does not upload the record again.
        if (isUploadData && savedInstanceState == null) {
            uploadSportData();
        }
        // Sets nickname and userInfo, which bindSportDetail reads right after.
        requestOptimumSpeed();
        // speedEntries is still empty here, so the chart first shows 15 zero points until request
        // 4160 answers.
        setupSpeedChart(speedEntries);
        bindSportDetail();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    /**
     * Configures the chart and then fills it. onSuccess calls it again, and the clear below drops
     * the placeholder set before the real points are added.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setupSpeedChart(List<Entry> speedEntries) {
        if (lcWeightLossRecordSpeed.getData() != null) {
            lcWeightLossRecordSpeed.clear();
        }
        MyMarkerView markerView = new MyMarkerView(WeightLossResultActivity.this, R.layout.layout_marker_view);
        // Text shown in the touch marker, the unit of the plotted speeds.
        markerView.setShowStr("km/h");
        lcWeightLossRecordSpeed.setMarkerView(markerView);
        lcWeightLossRecordSpeed.getDescription().setEnabled(false);
        // enable touch gestures
        lcWeightLossRecordSpeed.setTouchEnabled(true);
        // enable scaling and dragging
        lcWeightLossRecordSpeed.setDragEnabled(true);
        // Dragging is allowed but scaling is not, so the view pans without zooming.
        lcWeightLossRecordSpeed.setScaleEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
        lcWeightLossRecordSpeed.setPinchZoom(false);
        lcWeightLossRecordSpeed.setDrawBorders(false);
        lcWeightLossRecordSpeed.setBorderColor(Color.rgb(220, 234, 242));
        XAxis xAxis = lcWeightLossRecordSpeed.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.rgb(128, 128, 128));
        xAxis.setLabelRotationAngle(0.0f);
        // The x axis starts at 1 to match the entries, which use x values from 1.
        xAxis.setAxisMinimum(1f);
        YAxis leftAxis = lcWeightLossRecordSpeed.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setTextColor(Color.rgb(128, 128, 128));
        // Speeds are never plotted below zero, so the zero placeholder line sits on the axis.
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = lcWeightLossRecordSpeed.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = lcWeightLossRecordSpeed.getLegend();
        l.setEnabled(false);
        fillSpeedChart(speedEntries);
    }


    /**
     * Writes every summary value from sportDetail into the views. It does nothing when
     * isSportRunning() returns false or there is no detail, and ends by binding the calorie card
     * and device row.
     */
    private void bindSportDetail() {
        if (!isSportRunning()) {
            return;
        }
        if (sportDetail == null) {
            return;
        }
        userInfo = SHUAApplication.getUserInfo();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        // Another user's record shows its own name and portrait; the user's own record shows the
        // nickname and portrait of the signed-in user.
        tvWeightRecordUsername.setText(isMyDynamic == 0 ? sportDetail.getNickname() : nickname);
        Glide.with(this)
                .load(isMyDynamic == 0 ? sportDetail.getPortrait() : userInfo.getPortrait())
                .error(R.drawable.icon_photo)
                .into(civWeightResultHead);
        // Uses createTime if present, else endDate; both are parsed as epoch milliseconds. A
        // non-numeric string throws NumberFormatException here.
        Date date = CommonUtils2.isNullOrEmpty(sportDetail.getCreateTime()) ? new Date(Long.valueOf(sportDetail.getEndDate())) : new Date(Long.valueOf(sportDetail.getCreateTime()));
        tvWeightRecordTime.setText(CommonUtils2.formatDateMinute(date));
        tvWeightLossRecordTime.setText(CommonUtils2.formatDurationLocalized(this, sportDetail.getLongTime(), 2));
        tvWeightLossRecordDistance.setText(sportDetail.getKilometer() + "");
        tvWeightLossRecordCal.setText(sportDetail.getCalorie() + "");
        tvWeightLossRecordHeartRATE.setText(sportDetail.getHeartRate() + "");
        tvWeightLossRecordSpeed.setText(sportDetail.getAverageVelocity() + "");
        tvWeightLossRecordSteps.setText(sportDetail.getStep() + "");
        // Grade and pace are truncated to whole numbers, for example 3.7 is shown as 3. Pace fills
        // the step-frequency field.
        tvWeightLossRecordPd.setText((int) sportDetail.getAverageGrade() + "");
        tvWeightLossRecordStepFrequency.setText(((int) sportDetail.getPace()) + "");
        tvWeightLossRecordStride.setText(sportDetail.getAverageStride() + "");
        // averageSpeed is a string of seconds. An empty value is shown as a pace of 0, and a
        // non-integer string throws from Integer.valueOf.
        if (CommonUtils2.isNullOrEmpty(sportDetail.getAverageSpeed())) {
            tvWeightLossRecordPace
                    .setText(FormatUtils.formatPaceSeconds(0));
        } else {
            tvWeightLossRecordPace.setText(FormatUtils.formatPaceSeconds(Integer.valueOf(sportDetail.getAverageSpeed())));
        }
        showCalorieInfo();
        bindDeviceInfo();
    }

    /**
     * The food card is hidden below 30 calories or without food copy, for example 29 calories with
     * food copy present stays hidden. It is called again after a successful upload, because the
     * upload returns the food and calorie fields.
     */
    private void showCalorieInfo() {
        if (sportDetail.getCalorie() < 30 || TextUtils.isEmpty(sportDetail.getFoodCopy())) {
            layoutSportCalorie.setVisibility(View.GONE);
            return;
        }

        layoutSportCalorie.setVisibility(View.VISIBLE);
        ((TextView) layoutSportCalorie.findViewById(R.id.tv_num)).setText(sportDetail.getFoodNum());
        ((TextView) layoutSportCalorie.findViewById(R.id.tv_unit)).setText(sportDetail.getFoodCopy());

        // The extra-calorie line shows only for a numeric value above zero: "12.5" shows, while
        // "0" or empty hides it.
        String finalCalorie = sportDetail.getAddCalorie();
        if (!TextUtils.isEmpty(finalCalorie) && Double.parseDouble(finalCalorie) > 0) {
            layoutSportCalorie.findViewById(R.id.llCalorie).setVisibility(View.VISIBLE);
            ((TextView) layoutSportCalorie.findViewById(R.id.tv_calorie)).setText("" + finalCalorie);
        } else {
            layoutSportCalorie.findViewById(R.id.llCalorie).setVisibility(View.GONE);
        }

    }

    /**
     * With no points it plots 15 zeros at x from 1 to 15, so the axes and line still draw.
     * Otherwise the given list itself becomes the data set's values.
     */
    @SuppressLint("NewApi")
    public void fillSpeedChart(List<Entry> speedFloats) {
        List<Entry> values = new ArrayList<>();
        if (speedFloats == null || speedFloats.size() == 0) {
            for (int i = 1; i < 16; i++) {
                values.add(new Entry(i, 0));
            }
        } else {
            values = speedFloats;
        }

        LineDataSet set1;
        // create a dataset and give it a type
        set1 = new LineDataSet(values, "");
        set1.setColor(Color.rgb(255, 95, 56));
        set1.setLineWidth(2.0f);
        set1.setCircleColor(Color.rgb(12, 214, 180));
        set1.setCircleRadius(4f);
        set1.setCircleHoleRadius(3f);
        set1.setDrawCircles(false);
        set1.setDrawCircleHole(false);
        // Smooths the line between points horizontally instead of drawing straight segments.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        set1.setDrawFilled(true);
        Drawable drawable = getDrawable(R.drawable.bg_heart_rate_graph);
        set1.setFillDrawable(drawable);
        set1.setFillAlpha(0);
        set1.setDrawValues(false);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        // set data
        lcWeightLossRecordSpeed.setData(data);
        lcWeightLossRecordSpeed.notifyDataSetChanged();
    }

    @Subscribe
    public void onShareTypeEvent(ShareTypeEvent event) {
        // Three share choices: a share card screen, a picture of this screen, or a new post built
        // from the sport record.
        switch (event.getAction()) {
            case CARD:
                startActivity(new Intent(this, ShareCardActivity.class));
                break;
            case PICTURE:
                // The picture path writes to external storage, so it stops unless
                // checkPermissionsGranted() returns true.
                if (!checkPermissionsGranted()) return;
                imagePaths.clear();
                captureScrollView();
                break;
            case DYNAMIC:
                DynamicPublishActivity.startForSport(this, null, 1);
                break;
        }
    }

    /**
     * Compresses the bitmap as JPEG at quality 50 into the external storage root. The name is
     * paobu_ plus a yyyyMMddHHmmss stamp, or the fixed paobu_tmp.jpg, which each temporary save
     * overwrites. It returns "" for a null bitmap and otherwise the path, even when opening the
     * file failed. Only non-temporary saves start the upload, whose success leads on to sharing.
     */
    public String saveBitmap5(Bitmap bt, boolean isTmp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = Environment.getExternalStorageDirectory() + "/paobu_" + sdf.format(new Date()) + ".jpg";
        if (isTmp) {
            fileName = Environment.getExternalStorageDirectory() + "/paobu_tmp.jpg";
        }
        // The file name is worked out before this check, but a null bitmap leaves without writing
        // anything.
        if (bt == null) {
            return "";
        }
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(fileName);
            bt.compress(Bitmap.CompressFormat.JPEG, 50, fos);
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
            // Temporary files are only written; the upload and share chain runs only for named
            // screenshots.
            if (!isTmp) {
                Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                localIntent.setData(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + fileName)));
                imagePaths.add(fileName);
                final String savedPath = fileName;
                pictureUploader = new ImageUploader(this, false);
                pictureUploader.setListener(new ImageUploader.UploadListener() {
                    @Override
                    public void onFail() {
                        // Both callbacks hide the progress overlay through runOnUiThread, so the
                        // view change runs on the main thread whichever thread calls back.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlWeightResultProgressbar.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String path) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rlWeightResultProgressbar.setVisibility(View.GONE);
                            }
                        });
                        // imagePath must be set before loadImageAndShare, which returns at once
                        // when it is empty. It is the saved file, which the share reads.
                        imagePath = savedPath;
                        loadImageAndShare();
                    }
                });
                // The upload carries fixed text content and the current imagePaths list, which at
                // this point holds the one file just written.
                Info info = new Info();
                info.setContent("hello");
                info.setImageList(imagePaths);
                pictureUploader.setData(info);
                pictureUploader.startUpload();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return fileName;
    }

    /**
     * Shows the progress overlay, which is later hidden only by the upload callbacks in
     * saveBitmap5. It then captures the whole scroll view and saves it as a named JPEG.
     */
    private void captureScrollView() {
        rlWeightResultProgressbar.setVisibility(View.VISIBLE);
        imagePaths.clear();
        if (llWeightResultData == null) return;
        Bitmap capture = BlurUtils.captureView(scWeightLossDetail);
        saveBitmap5(capture, false);
    }

    /**
     * Reached from the welfare-run dialog. It wraps ShareUtil.shareWelfareRun with a loading
     * dialog that opens at onStart and closes at onFinish.
     */
    private void showShareDialog(final SportUploadResult headerBackgroundInfo) {
        ShareUtil.shareWelfareRun(this, headerBackgroundInfo, new ProgressCallback() {
            @Override
            public void onStart() {
                showLoadingDialog(getString(R.string.str_loading_english));
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }
        });
    }


    /**
     * Applies the application's shared typeface to the ten numeric value fields.
     */
    private void applyCustomTypeface() {
        tvWeightLossRecordDistance.setTypeface(SHUAApplication.typeface);
        tvWeightLossRecordTime.setTypeface(SHUAApplication.typeface);
        tvWeightLossRecordCal.setTypeface(SHUAApplication.typeface);
        tvWeightLossRecordSpeed.setTypeface(SHUAApplication.typeface);
        tvWeightLossRecordHeartRATE.setTypeface(SHUAApplication.typeface);
        tvWeightLossRecordPace.setTypeface(SHUAApplication.typeface);
        tvWeightLossRecordPd.setTypeface(SHUAApplication.typeface);
        tvWeightLossRecordSteps.setTypeface(SHUAApplication.typeface);
        tvWeightLossRecordStepFrequency.setTypeface(SHUAApplication.typeface);
        tvWeightLossRecordStride.setTypeface(SHUAApplication.typeface);

    }


    /**
     * Sends request 4160 with the user id, plus sportId when a stored record is viewed. It also
     * caches userInfo and nickname for bindSportDetail. Nothing is sent when isSportRunning()
     * returns false.
     */
    private void requestOptimumSpeed() {

        if (!isSportRunning()) {
            return;
        }
        //进入页面获取优化配速
        UserInfoBean.UserInfo currentUser = SHUAApplication.getUserInfo();
        userInfo = SHUAApplication.getUserInfo();
        nickname = currentUser.getNickname();
        Map<String, String> map = new HashMap<>();
        map.put("userid", "" + currentUser.getId());
        if (!isUploadData) map.put("sportId", "" + sportId);
        ApiCalls.fetchOptimumSpeed(SHUAApplication.loadUserToken(), map, 4160, this);
    }

    /**
     * Passes the bitmap, its path and a thumbnail to ShareActivity through static fields before
     * starting it. The bitmap may be null if loading the file failed.
     */
    private void startShareActivity(Bitmap thumbBmp) {
        ShareActivity.shareBitmap = thumbBmp;
        ShareActivity.sharePath = imagePath;
        ShareActivity.thumbBitmap = BlurUtils.createThumbnail(ShareActivity.shareBitmap, this, false);
        startActivity(new Intent(WeightLossResultActivity.this, ShareActivity.class));
    }

    /**
     * 绑定设备信息
     */
    private void bindDeviceInfo() {
        // The device label is the model name joined to the treadmill word, or the word alone. For
        // example, a record with E3 kilometers of 3 shows the welfare row with "3". A tips string
        // then overrides this: the row is shown, the kilometer and run labels are hidden, and the
        // tips appear in red. The tips take effect even when the kilometers are 0.
        String modelName = sportDetail.getDeviceUnionModel();
        if (!TextUtils.isEmpty(modelName)) {
            tvDeviceName.setText(modelName + "·跑步机");
        } else {
            tvDeviceName.setText("跑步机");
        }
        if (sportDetail.getE3Kilometer() > 0) {
            llWelfarreRun.setVisibility(View.VISIBLE);
            tvWelfareKm.setText(String.valueOf(sportDetail.getE3Kilometer()));
        } else {
            llWelfarreRun.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(sportDetail.getE3Tips())) {
            llWelfarreRun.setVisibility(View.VISIBLE);
            tvWelfareKm.setVisibility(View.GONE);
            tvWelfareRun.setVisibility(View.GONE);
            tvWelfareTips.setTextColor(getColor(R.color.color_ff6868));
            tvWelfareTips.setText((sportDetail.getE3Tips()));
        }
    }

    /**
     * Rebuilds the bitmap from the saved file. On Android N and later it goes through a content
     * URI from the app's FileProvider authority, and before that through a file URI. A read error
     * is logged and sharing goes on with a null bitmap.
     */
    private void loadImageAndShare() {
        if (TextUtils.isEmpty(imagePath)) return;
        Bitmap share = null;
        Uri imageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                FileProvider.getUriForFile(this, "com.telvaro.paobu.fileProvider", new File(imagePath))
                : Uri.fromFile(new File(imagePath));

        if (imageUri != null) {
            try {
                share = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        startShareActivity(share);
    }

    /**
     * <p>
     * 提交跑跑步数据
     */
    private void uploadSportData() {
        // Builds the upload JSON from the plan preferences, the record values, the device data and
        // the serial, then keeps a flat copy in requestParams for offline storage. It sends
        // request 4161 at the end and needs sportDetail to be non-null.
        if (sportDetail == null) {
            return;
        }
        JSONObject object = new JSONObject();
        userInfo = SHUAApplication.getUserInfo();
        // The plan values come from preferences and are added to the body only when non-empty.
        String planDetailId = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance()
                        .getApplicationContext(),
                "planDetailId", null);
        String trainPlanDate = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance()
                        .getApplicationContext(),
                "trainPlanDate", null);
        String prescriptionDate = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance()
                        .getApplicationContext(),
                "prescriptionDate", null);
        if (!TextUtils.isEmpty(planDetailId)) {
            object.put("planDetailId", planDetailId);
        }
        if (!TextUtils.isEmpty(planDetailId)) {
            object.put("trainPlanDate", trainPlanDate);
        }
        if (!TextUtils.isEmpty(prescriptionDate)) {
            object.put("prescriptionDate", prescriptionDate);
        }
        // Numeric values are sent as strings through concatenation, and pace is truncated to an
        // int first.
        object.put("startDate", "" + sportDetail.getStartDate());
        object.put("endDate", "" + sportDetail.getEndDate());
        object.put("longTime", "" + sportDetail.getLongTime());
        object.put("kilometer", "" + sportDetail.getKilometer());
        object.put("calorie", "" + sportDetail.getCalorie());
        object.put("heartRate", "" + sportDetail.getHeartRate());
        object.put("averageVelocity", "" + sportDetail.getAverageVelocity());
        object.put("step", "" + sportDetail.getStep());
        object.put("averageGrade", "" + sportDetail.getAverageGrade());
        object.put("pace", "" + (int) sportDetail.getPace());
        object.put("averageStride", "" + sportDetail.getAverageStride());
        object.put("averageSpeed", sportDetail.getAverageSpeed());
        object.put("optimumSpeed", sportDetail.getOptimumSpeed());
        object.put("mark", "indoor");
        // Type and model come from parsing SHUAApplication.treadmillModel; without a model the
        // fixed values "T" and "6700" are sent.
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.treadmillModel)) {
            DeviceNameParser nameParser = new DeviceNameParser(SHUAApplication.treadmillModel);
            object.put("type", nameParser.deviceType);
            object.put("model", nameParser.deviceCode);
        } else {
            object.put("type", "T");
            object.put("model", "6700");
        }
        object.put("sportType", "5");
        // A missing stored serial is sent as an empty string rather than left out.
        String uniqueSerial = PreferenceUtils.getString4(this, "DEVICE_UNIQUE_SERIAL");
        if (!CommonUtils2.isNullOrEmpty(uniqueSerial)) {
            object.put("serial", uniqueSerial);
        } else {
            object.put("serial", "");
        }
        // requestParams is a snapshot taken at this point, so fields put into the JSON later, the
        // source values and deviceUnionId, are not in the stored copy.
        requestParams = CommonUtils2.jsonToMap(CommonUtils2.toJsonWithNaming(object, 1));
        if (userInfo != null) {
            requestParams.put("userId", "" + userInfo.getId());
            // The sign joins the user id and end date as text. For example, id 42 and endDate 5000
            // give "425000"; without a user it is just "5000".
            requestParams.put("sportUniqueSign", "" + userInfo.getId() + sportDetail.getEndDate());
        } else {
            requestParams.put("sportUniqueSign", "" + sportDetail.getEndDate());
        }
        //来源
        SportSourceUtil.insertSourceParam(object, sportDetail);
        // deviceUnionId prefers the Bluetooth name, then the device address, and is left out when
        // both are empty.
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.bleName)) {
            object.put("deviceUnionId", SHUAApplication.bleName);
        } else if (!CommonUtils2.isNullOrEmpty(SHUAApplication.deviceAddress)) {
            object.put("deviceUnionId", SHUAApplication.deviceAddress);
        }
        ApiCalls.uploadSportResult(SHUAApplication.loadUserToken(), object, 4161, this);

    }

    @Override
    @SuppressLint("NewApi")
    public void onSuccess(int what, Object result) {
        // A null result is ignored for both request codes.
        if (result == null) {
            return;
        }

        if (what == 4160) {
            // Server speeds are copied in by index; slots the response does not reach keep their
            // earlier values.
            List<Float> floatList = ((OptimumSpeedInfo) result).getOptimumSpeedArray();
            for (int index = 0; index < floatList.size(); index++) {
                optimumSpeeds[index] = (floatList.get(index));
            }
            try {
                // For a fresh upload the record's own optimum speed becomes the first point. For
                // example, own speed 6.5 with server values s1…s16 plots 6.5, s1…s15. A value that
                // cannot be parsed is swallowed, and the server values stay as they are.
                if (isUploadData) {
                    if (sportDetail != null) {
                        optimumSpeeds = prependFloat(optimumSpeeds, Float.valueOf(sportDetail.getOptimumSpeed()));
                    }
                }
            } catch (Exception ignored) {

            }

            // Builds points x = 1…16 from the first 16 slots, then redraws the chart over the
            // placeholder.
            for (int index = 1; index < 17; index++) {
                speedEntries.add(new Entry(index, optimumSpeeds[index - 1]));
            }
            setupSpeedChart(speedEntries);
        } else if (what == 4161) {
            // Upload answer: the returned fields are merged into sportDetail and the detail is
            // published back to the application. The device row and calorie card are rebuilt,
            // since both read fields that only this answer supplies.
            ToastUtils.showMessage(this, getText(R.string.str_weight_loss_upload_success).toString());
            final SportUploadResult headerBackgroundInfo = (SportUploadResult) result;
            sportDetail.setSportId(String.valueOf(headerBackgroundInfo.getSportId()));
            sportDetail.setPerformCopy(headerBackgroundInfo.getPerformCopy());
            sportDetail.setAddCalorie(headerBackgroundInfo.getAddCalorie());
            sportDetail.setRunValuePercent(headerBackgroundInfo.getRunValuePercent());
            sportDetail.setRunSex(headerBackgroundInfo.getRunSex());
            sportDetail.setShowVipMore(headerBackgroundInfo.isShowVipMore());
            sportDetail.setFoodCopy(headerBackgroundInfo.getFoodCopy());
            sportDetail.setFoodNum(headerBackgroundInfo.getFoodNum());
            sportDetail.setDeviceUnionModel(headerBackgroundInfo.getDeviceUnionModel());
            sportDetail.setE3Kilometer(headerBackgroundInfo.getE3Kilometer());
            sportDetail.setE3Tips(headerBackgroundInfo.getE3Tips());
            SHUAApplication.setSportDetailInfo(sportDetail);
            bindDeviceInfo();
            showCalorieInfo();
            // The welfare dialog appears only when the answer carries a run string and
            // checkPermissionsGranted() returns true. Its callback opens the share dialog with the
            // same answer.
            if (!TextUtils.isEmpty(headerBackgroundInfo.getE3RunStr())) {
                if (!checkPermissionsGranted()) return;
                WelfareRunDialog.newInstance()
                        .showWithResult(getSupportFragmentManager(), headerBackgroundInfo, () -> showShareDialog(headerBackgroundInfo));
            }
        }
    }

    @Override
    public void onFail(int what, String message) {
        // Only a failed upload is kept: the flat parameters go into the local database. A failed
        // speed request leaves the placeholder chart in place.
        if (what == 4161) {
            if (sportResultDao != null && requestParams != null) {
                sportResultDao.insertSport(requestParams);
            }
        }
    }

    @Override
    public void onResultError(int what, String message, Object extraData) {
        // Both error paths hand the request code, message and extra data, together with this
        // listener, to ListenerDispatch.
        ListenerDispatch.dispatchError(this, what, message, extraData);
    }

    @Override
    public void onResultFailed(int what, String message, Object extraData) {
        ListenerDispatch.dispatchFail(this, what, message, extraData);
    }

    @Override
    public void onSuccessList(int what, List os) {

    }
}
