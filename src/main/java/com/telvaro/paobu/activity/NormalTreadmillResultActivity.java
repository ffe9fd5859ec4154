/*
 * Shows a treadmill run's result and, when the intent asks for it, uploads the run. onCreate takes
 * the application's temporary sport record, fills the summary views and draws the pace, heart-rate
 * and speed charts. It then either binds the analysis sections at once or first fetches the live
 * sport config and posts the record. Upload callbacks are matched by their what code: on failure
 * the flattened params go into the local sport DAO; on success that copy is deleted, the server
 * fields are merged into sportDetailInfo and the sections are bound again. Sharing captures the
 * scroll view to a JPEG, uploads it and passes the saved file to ShareActivity through static
 * fields.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ThreadManager;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.Info;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportConfig;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportLiveConfig;
import com.telvaro.paobu.bean.SportUploadResult;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bean.sportRecord.SportPace;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.databinding.LayoutMiddleSportBinding;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.LineGraphicView2;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.dialog.BadgeDialogHelper;
import com.telvaro.paobu.dialog.WelfareRunDialog;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.event.ShareTypeEvent;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.my.model.BadgeContent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.social.capture.DynamicPublishActivity;
import com.telvaro.paobu.sport.model.upload.UploadSportModel;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.sport.result.PaceAdapter;
import com.telvaro.paobu.sport.result.SportPaceHandler;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.ImageUploader;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.share.ProgressCallback;
import app.step.db.SportResultDao;
import com.telvaro.paobu.utils.JsonUtils;
import com.telvaro.paobu.utils.ActivityUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is also the ResultListener for its own network requests. The what code sent with
 * each request (saveRecordWhat for the record upload) is how onSuccess and onFail tell which
 * request answered.
 */
public class NormalTreadmillResultActivity extends BaseActivity implements ResultListener {
    /**
     * Read from the "isMyDynamic" extra with a default of 1. A value of 0 hides the share button
     * and shows the record's own nickname and portrait instead of the signed-in user's.
     */
    private int myDynamic;
    private ArrayList<RunningData> runningData;
    private SportDetailEx sportDetailEx;
    private ArrayList<RunningData> pendingRunningData;
    /**
     * Holds the pace handler's minimum split time, as set by showPaceSection.
     */
    int fastestPaceValue;
    /**
     * The signed-in user, re-read in bindSportData and uploadSportRecord. Its id is the prefix of
     * the upload's unique sign.
     */
    private UserInfoBean.UserInfo userInfo5;
    @BindView(R.id.ibtn_treadmill_result_share)
    ImageButton ibtnTreadmillResultShare;
    @BindView(R.id.iv_treadmill_result_photo)
    CircleImageView ivTreadmillResultPhoto;
    @BindView(R.id.layout_pace_title)
    View layoutPaceTitle;
    @BindView(R.id.layout_performance_title)
    View layoutPerformanceTitle;
    @BindView(R.id.layout_sport_calorie)
    View layoutSportCalorie;
    @BindView(R.id.layout_sport_heart_stage)
    View layoutSportHeartStage;
    @BindView(R.id.layout_sport_max_oxygen)
    View layoutSportMaxOxygen;
    @BindView(R.id.layout_sport_pace)
    View layoutSportPace;
    @BindView(R.id.layout_sport_run_force)
    View layoutSportRunForce;
    @BindView(R.id.layout_sport_stage)
    View layoutSportStage;
    /**
     * Container that addMiddleSportRow appends each inflated stat row to.
     */
    @BindView(R.id.layout_sport_detail)
    LinearLayout layout_sport_detail;
    @BindView(R.id.left_average_text)
    TextView leftAverageText;
    @BindView(R.id.left_average_value)
    TextView leftAverageValue;
    @BindView(R.id.lgv_heart_rate)
    LineChart lgvHeartRate;
    /**
     * Custom line view for the pace-per-kilometre chart that showOutdoorGraph fills from
     * sportDetailEx.
     */
    @BindView(R.id.lgv_outdoor_result)
    LineGraphicView2 lgvOutdoorResult;
    @BindView(R.id.lgv_speed)
    LineChart lgvSpeed;
    /**
     * Custom line view for the pace graph that drawTreadmillGraph fills, or that showEmptyGraph
     * fills with the flat placeholder.
     */
    @BindView(R.id.lgv_treadmill_result)
    LineGraphicView2 lgvTreadmillResult;
    @BindView(R.id.ll_heart_rate)
    LinearLayout llHeartRate;
    @BindView(R.id.ll_normal_treadmill_distance)
    LinearLayout llNormalTreadmillDistance;
    @BindView(R.id.ll_open_member)
    View llOpenMember;
    @BindView(R.id.ll_outdoor_result_graph)
    View llOutdoorResultGraph;
    @BindView(R.id.layout_sport_heart)
    LinearLayout llSmartDeviceResultHeartGraph;
    @BindView(R.id.ll_smart_device_result_speed_graph)
    LinearLayout llSmartDeviceResultSpeedGraph;
    @BindView(R.id.ll_sport_exam)
    LinearLayout llSportExam;
    @BindView(R.id.ll_treadmill_result_data)
    LinearLayout llTreadmillResultData;
    @BindView(R.id.ll_treadmill_result_graph)
    LinearLayout llTreadmillResultGraph;
    @BindView(R.id.ll_welfarerun)
    LinearLayout llWelfarreRun;
    @BindView(R.id.middle_title_top)
    TextView middleTitleTop;
    private SportRecordBean sportRecordBean;
    @BindView(R.id.right_max_text)
    TextView rightMaxText;
    @BindView(R.id.right_max_value)
    TextView rightMaxValue;
    /**
     * Overlay shown while a screenshot is saved and uploaded. The ImageUploader listener hides it
     * on either outcome.
     */
    @BindView(R.id.rl_treadmill_progressbar)
    RelativeLayout rlTreadmillProgressbar;
    @BindView(R.id.scroll_view_normal_treadmill)
    ScrollView scrollViewNormalTreadmill;
    @BindView(R.id.tv_avg_heart_rate)
    TextView tvAvgHeartRate;
    @BindView(R.id.tv_avg_speed)
    TextView tvAvgSpeed;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_graph_title_x)
    TextView tvGraphTitleX;
    @BindView(R.id.tv_graph_title_y)
    TextView tvGraphTitleY;
    @BindView(R.id.tv_max_heart_rate)
    TextView tvMaxHeartRate;
    @BindView(R.id.tv_max_speed)
    TextView tvMaxSpeed;
    /**
     * Label whose visibility the scroll listener in onCreate toggles.
     */
    @BindView(R.id.tv_normal_treadmill_type)
    TextView tvNormalTreadmillType;
    @BindView(R.id.tv_smart_device_heart_rate_title)
    TextView tvSmartDeviceHeartRateTitle;
    @BindView(R.id.tv_smart_device_result_heart)
    TextView tvSmartDeviceResultHeart;
    @BindView(R.id.tv_smart_device_speed_title)
    TextView tvSmartDeviceSpeedTitle;
    @BindView(R.id.tv_sport_exam_high)
    TextView tvSportExamHigh;
    @BindView(R.id.tv_sport_exam_middle)
    TextView tvSportExamMiddle;
    @BindView(R.id.tv_treadmill_result_cal)
    TextView tvTreadmillResultCal;
    @BindView(R.id.tv_treadmill_result_duration)
    TextView tvTreadmillResultDuration;
    @BindView(R.id.tv_treadmill_result_kilometer)
    TextView tvTreadmillResultKilometer;
    @BindView(R.id.tv_treadmill_result_match_speed)
    TextView tvTreadmillResultMatchSpeed;
    @BindView(R.id.tv_treadmill_result_nickname)
    TextView tvTreadmillResultNickname;
    @BindView(R.id.tv_treadmill_result_slope)
    TextView tvTreadmillResultSlope;
    @BindView(R.id.tv_treadmill_result_speed)
    TextView tvTreadmillResultSpeed;
    @BindView(R.id.tv_treadmill_result_step)
    TextView tvTreadmillResultStep;
    @BindView(R.id.tv_treadmill_result_time)
    TextView tvTreadmillResultTime;
    @BindView(R.id.tv_treadmill_result_title)
    TextView tvTreadmillResultTitle;
    @BindView(R.id.tv_welfare_km)
    TextView tvWelfareKm;
    @BindView(R.id.tv_welfare_run)
    TextView tvWelfareRun;
    @BindView(R.id.tv_welfare_tips)
    TextView tvWelfareTips;
    /**
     * The run being shown, taken from the temporary sport record in onCreate. onSuccess writes the
     * server's result fields into this same object before bindResultViews reads it again.
     */
    private SportDetailInfoModel sportDetailInfo;
    /**
     * Flat string copy of the upload JSON, plus userId and sportUniqueSign. It is set in
     * uploadSportRecord before the request is sent, so onFail can store it and onSuccess can
     * delete by its sign.
     */
    private Map<String, String> uploadParams;
    @BindView(R.id.view_line2)
    View viewLine2;
    /**
     * Created anew for each non-temporary save in saveBitmap2.
     */
    private ImageUploader imageUploader;
    /**
     * Local path of the last saved screenshot, set by the upload listener. shareSavedImage does
     * nothing while it is empty.
     */
    private String imagePath;

    /**
     * Live samples passed in the "data" extra. They feed the pace graph only when needUpload is
     * true, and they are also handed to the upload model.
     */
    ArrayList<RunningData> runningDataList = new ArrayList<>();

    /**
     * Paths given to ImageUploader. The list is cleared before each screenshot so only the newest
     * capture is sent.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Comes from the "isNeedUpload" extra. Together with uploaded and the record's isUpload flag,
     * it decides whether onCreate starts an upload.
     */
    private boolean needUpload = false;
    private String deviceType = "T";
    private String deviceCode = "5113";
    /**
     * Stored pace samples and their times in seconds, parsed from the record's JSON when a saved
     * run is viewed.
     */
    private ArrayList<Double> paceList = new ArrayList<>();
    private ArrayList<Long> paceTimeList = new ArrayList<>();
    /**
     * Set on a successful upload so the record isn't posted again while this screen lives.
     */
    private boolean uploaded = false;
    /**
     * Request code that tags the record upload; onSuccess and onFail compare what against it.
     */
    private int saveRecordWhat = 4146;
    /**
     * Offset the scroll listener compares against. It starts at 0 and is only overwritten while it
     * holds -1, so the type label shows at offset 0 and hides at any other offset.
     */
    private int scrollY = 0;
    /**
     * Heart-rate samples and their times, parsed by drawHeartRateGraph from sportDetailEx.
     */
    private ArrayList<Integer> heartRateList = new ArrayList<>();
    private ArrayList<Long> heartRateTimeList = new ArrayList<>();
    /**
     * Velocity samples and their times, parsed by drawSpeedGraph from sportDetailEx.
     */
    private ArrayList<Double> velocityList = new ArrayList<>();
    private ArrayList<Long> velocityTimeList = new ArrayList<>();
    /**
     * Largest sample seen by drawTreadmillGraph. onCreate also uses it as the upper value of the
     * step-frequency row.
     */
    private double maxPace = 0;
    /**
     * Smallest positive graph sample; 0 means none has been seen yet.
     */
    private double minPositivePace = 0;
    /**
     * Y-axis ceiling for the treadmill graph. It starts at the sport type's target limit, rises to
     * the largest sample, and has 20 added before drawing.
     */
    double maxGraphValue = 0;
    /**
     * Chart entries built once, by drawSpeedGraph and drawHeartRateGraph. Points are appended, not
     * replaced.
     */
    private List<Entry> speedEntries = new ArrayList<>();
    private List<Entry> heartEntries = new ArrayList<>();
    /**
     * Type codes passed to initGraph and drawLine, which pick the y maximum, line color and fill
     * from them.
     */
    private int heartGraphType = 1;
    private int speedGraphType = 2;

    /**
     * 设置成绩统计项View
     *
     * @param viewLayout   父控件
     * @param labels       标题控件
     * @param title        要显示的项目标题
     * @param valueLefts   左侧内容控件
     * @param valueLeft    要展示的左侧内容
     * @param textLefts    左侧描述控件
     * @param textLeft     左侧内容的描述
     * @param valueRights  右侧内容控件
     * @param valueRight   右侧内容
     * @param textRights   右侧描述控件
     * @param textRight    右侧内容的描述
     * @param clrValueText 成绩结果内容显示字体色值
     */
    private void setStatBlock(View viewLayout, TextView labels, String title,
                              TextView valueLefts, String valueLeft,
                              TextView textLefts, String textLeft,
                              TextView valueRights, String valueRight,
                              TextView textRights, String textRight,
                              int clrValueText) {
        // Makes the block visible before filling it. Both value views take clrValueText, while the
        // description views keep their own color.
        viewLayout.setVisibility(View.VISIBLE);
        labels.setText(title);
        valueLefts.setText(valueLeft);
        textLefts.setText(textLeft);
        valueRights.setText(valueRight);
        valueLefts.setTextColor(clrValueText);
        valueRights.setTextColor(clrValueText);
        textRights.setText(textRight);

    }


    /**
     * Draws the pace line into lgvTreadmillResult. The data comes from the stored JSON arrays when
     * a saved record is viewed, or from runningDataList for a fresh run to upload. Both branches
     * build parallel value and time lists, track maxPace, minPositivePace and maxGraphValue, and
     * then turn the times into x labels. With fewer than four samples a flat placeholder from
     * showEmptyGraph is drawn instead; a missing stored pace array hides the graph block.
     */
    private void drawTreadmillGraph() {
        if (sportDetailInfo == null) {
            return;
        }

        // Picks the axis unit title from the run length: over 18000 s is hours, over 300 s is
        // minutes, otherwise seconds. For example, a 1200 s run gets the minute title.
        int totalSeconds = sportDetailInfo.getLongTime();
        if (totalSeconds > (60 * 60 * 5)) { //大于5小时
            tvTreadmillResultTitle.setText(String.format(getString(R.string.string_bracket),
                    getString(R.string.hour)));
        } else if (totalSeconds > 300) { //5分钟到5小时
            tvTreadmillResultTitle.setText(String.format(getString(R.string.string_bracket),
                    getString(R.string.min)));
        } else { //小于5分钟
            tvTreadmillResultTitle.setText(String.format(getString(R.string.string_bracket),
                    getString(R.string.sec1)));
        }

        lgvTreadmillResult.clearData();
        ArrayList<Double> mileageArr = new ArrayList<>();
        ArrayList<Long> tmArr = new ArrayList<>();//时间(秒)
        ArrayList<String> xarr = new ArrayList<>();
        // Starting from the target limit keeps the y axis at least that tall, even when all
        // samples are low.
        maxGraphValue = SportUtils.getSportTargetLimit(sportDetailInfo.getSportType());
        if (!needUpload) {
            // Without a stored pace array the whole graph block is hidden rather than drawn empty.
            if (CommonUtils2.isNullOrEmpty(sportDetailInfo.getPaceArr())) {
                llTreadmillResultGraph.setVisibility(View.GONE);
                return;
            }

            Gson gson = new Gson();
            Type typePaceList = new TypeToken<ArrayList<Double>>() {
            }.getType();
            Type typePaceTimeList = new TypeToken<ArrayList<Long>>() {
            }.getType();
            paceList = gson.fromJson(
                    sportDetailInfo.getPaceArr(), typePaceList);
            paceTimeList = gson.fromJson(
                    sportDetailInfo.getTimeArr(), typePaceTimeList);

            // When the first sample isn't at time 0, a (0, 0) point is put first so the line
            // starts at the origin.
            if (paceTimeList != null) {
                if (paceTimeList.size() > 0) {
                    if (paceTimeList.get(0) != 0) {
                        mileageArr.add(0.0d); //补充数据
                        tmArr.add(0L); //补充数据
                    }
                }
            }

            if (sportDetailInfo == null) {
                showEmptyGraph();
                return;
            }

            // Each list needs four samples; shorter data draws the placeholder.
            if (paceList == null || paceTimeList == null || paceList.size() < 4 ||
                    paceTimeList.size() < 4) {
                showEmptyGraph();
                return;
            }

            // Only indexes that also exist in the time list are used, so pace values past its end
            // are dropped.
            for (int i = 0; i < paceList.size(); i++) {
                double pace = paceList.get(i);
                if (i < paceTimeList.size()) {
                    maxGraphValue = Math.max(pace, maxGraphValue);
                    maxPace = Math.max(pace, maxPace);
                    if (pace > 0) {
                        // The first positive value seeds the minimum, and Math.min keeps the
                        // smaller one after that. For example, samples 0, 6.5 and 5.8 give 5.8.
                        minPositivePace = minPositivePace == 0 ? pace : Math.min(pace,
                                minPositivePace);
                    }
                    mileageArr.add(pace);
                    tmArr.add(paceTimeList.get(i));
                }
            }

        } else {
            ArrayList<RunningData> graphData = runningDataList;
            if (graphData == null || graphData.size() < 4) {
                showEmptyGraph();
                return;
            }
            LogUtils.debug(logTag, "graphData====" + graphData.toString());

            // The live branch always starts with the origin point, unlike the stored branch, which
            // adds it only when the first time isn't 0.
            mileageArr.add(0.0);
            tmArr.add(0L);

            for (int i = 0, size = graphData.size(); i < size; i++) {
                double value = graphData.get(i).value;
                maxGraphValue = Math.max(value, maxGraphValue);
                maxPace = Math.max(value, maxPace);
                if (value > 0) {
                    minPositivePace = minPositivePace == 0 ? value : Math.min(value,
                            minPositivePace);
                }
                mileageArr.add(value);
                tmArr.add(graphData.get(i).xrow);
            }
        }
        Log.d("TAG", "tmArr==" + tmArr.toString());
        // The last time value decides the label unit. For example, 1830 s is over 300, so hour
        // becomes ceil(30.5) = 31 and the axis runs in minutes; 20000 s gives ceil(5.56) = 6, in
        // hours.
        long maxDataSeconds = tmArr.get(tmArr.size() - 1);
        int hour = 0;
        if (maxDataSeconds > (60 * 60 * 5)) { //大于5小时，取小时为单位
            hour = (int) Math.ceil((float) maxDataSeconds * 1 / 60 / 60);
        } else if (maxDataSeconds > 300) { //5分钟到5小时，以分钟为单位
            hour = (int) Math.ceil((float) maxDataSeconds * 1 / 60);
        }

        // hour stays 0 for 300 s or less, and each label is then the raw second count of its
        // sample.
        if (hour == 0) {
            for (int i = 0; i < tmArr.size(); i++) {
                xarr.add(String.valueOf(tmArr.get(i)));
            }
        } else {
            Log.d(logTag, "xMax=====" + hour);


            // Labels are spread evenly from 0 to hour by index with integer division, not taken
            // from the real times. For example, hour 31 with five points gives 0, 7, 15, 23, 31.
            for (int i = 0, size = tmArr.size(); i < size; i++) {
                if (i == 0) {
                    xarr.add(String.valueOf(0));
                } else if (i == (size - 1)) {
                    xarr.add(String.valueOf(hour));
                } else {
                    xarr.add(String.valueOf(hour * i / (size - 1)));
                }
                Log.d(logTag, "value====" + xarr.toString());
            }
        }
        // Adds 20 of headroom above the largest value so the peak isn't drawn on the top edge.
        maxGraphValue += 20;
        lgvTreadmillResult.setData(mileageArr, xarr, (int) maxGraphValue, 2);
    }


    /**
     * Draws the heart-rate chart from sportDetailEx's JSON arrays. The block is hidden when there
     * is no ex data, no heart array, a recorded maximum of 0, only zero samples, or fewer than two
     * samples. The average and maximum texts are set before the size check, so a single non-zero
     * sample still fills them while the chart stays hidden.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void drawHeartRateGraph() {

        if (sportDetailEx != null) {
            if (CommonUtils2.isNullOrEmpty(sportDetailEx.getHeartRateArr())) {
                llSmartDeviceResultHeartGraph.setVisibility(View.GONE);
                return;
            }

        } else {
            llSmartDeviceResultHeartGraph.setVisibility(View.GONE);
            return;
        }

        if (sportDetailInfo.getMaxHeartRate() == 0) {
            llSmartDeviceResultHeartGraph.setVisibility(View.GONE);
            return;
        }

        Gson gson = new Gson();
        Type typeArr = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        Type typeRows = new TypeToken<ArrayList<Long>>() {
        }.getType();
        // Parsed into the fields so the lists outlive this call.
        heartRateList = gson.fromJson(
                sportDetailEx.getHeartRateArr(), typeArr);
        heartRateTimeList = gson.fromJson(
                sportDetailEx.getHeartRateTimeArr(), typeRows);

        if (!hasHeartRate(heartRateList)){
            llSmartDeviceResultHeartGraph.setVisibility(View.GONE);
            return;
        }

        //以下组件初始化赋值
        tvAvgHeartRate.setText(sportDetailInfo.getHeartRate() + "");
        // The maximum is computed from the samples, while the average comes from the record.
        tvMaxHeartRate.setText(maxHeartRate(heartRateList) + "");

        if (heartRateList == null || heartRateList.size() < 2) {
            llSmartDeviceResultHeartGraph.setVisibility(View.GONE);
            return;
        }

        for (int i = 0; i < heartRateList.size(); i++) {
            // Each point takes the time at the same index as x, so heartRateTimeList must be at
            // least as long as heartRateList.
            heartEntries.add((new Entry(heartRateTimeList.get(i), Float.valueOf(heartRateList.get(i) + ""))));
        }
        initGraph(heartEntries, lgvHeartRate, heartGraphType);
    }

    /**
     * 时间展示，展示格式为00'00''
     *
     * @param tvTime      时间展示控件
     * @param time        展示的时间（单位：秒）
     * @param progressBar 时间进度条
     * @param maxTime     同级别最大时间（单位：秒）
     */
    private void setHeartStageItem(TextView tvTime, int time, ProgressBar progressBar,
                                   int maxTime) {
        // All bars share one maximum, the longest zone time, so the longest zone fills its bar and
        // the others are scaled against it. For example, with a maximum of 480, a time of 120
        // fills a quarter and 480 fills the whole bar.
        tvTime.setText(formatTime(time));
        progressBar.setMax(maxTime);
        progressBar.setProgress(time);
    }

    /**
     * Sets up a heart-rate LineChart with the same axis rules as initGraph's heart type, but with
     * red x labels, and hands the entries to drawHeartLine.
     */
    private void initHeartChart(List<Entry> heartEntries, LineChart chart) {
        if (chart.getData() != null) {
            chart.clear(); //清除当前显示的数据信息
        }
        //自定义X轴显示值
        IAxisValueFormatter formatter =
                new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        //这里的value需要转型，不然数据格式会出现问题
                        int my_value = (int) value;
                        SportDetailInfoModel sportDetailInfo = getSportDetail(NormalTreadmillResultActivity.this);
                        if (sportDetailInfo.getLongTime() >= 300) {
                            return my_value > 0 ? (my_value / 60) + "" : "";
                        } else {
                            return my_value != 0 ? my_value + "" : "";
                        }
                    }
                };
        chart.getDescription().setEnabled(false);//描述项
        chart.setScaleEnabled(false);//禁止缩放
        chart.setPinchZoom(false);//X轴和Y轴是否可以同时缩放
        chart.setDrawBorders(false);//最外层边框
        //设置X轴上的底部相关属性
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);//设置底部X轴显示
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴显示位置
        xAxis.setTextColor(Color.parseColor("#F24D4D"));
        xAxis.setLabelRotationAngle(0);
        xAxis.setAxisMinimum(0f);
        if (sportDetailInfo.getLongTime() >= 300) {
            if (sportDetailInfo.getLongTime() % 60 == 0) {
                xAxis.setAxisMaximum(sportDetailInfo.getLongTime());
            } else {
                xAxis.setAxisMaximum(((sportDetailInfo.getLongTime() / 60) + 1) * 60);
            }
        }
        xAxis.setLabelCount(6, true);//设置x轴标签数量
        xAxis.setAxisLineColor(Color.rgb(221, 221, 221));

        //设置X轴显示值为自定义值
        xAxis.setValueFormatter(formatter);
        //设置左边Y轴上的相关属性
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setEnabled(true);//设置y轴显示
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawLabels(true);
        axisLeft.setTextColor(Color.rgb(128, 128, 128));
        axisLeft.setAxisMinimum(0f);
        // The y maximum is the record's maximum heart rate after rounding by roundAxisMax.
        axisLeft.setAxisMaximum(roundAxisMax(sportDetailInfo.getMaxHeartRate()));
        axisLeft.setLabelCount(6, true);//设置y轴标签数量
        //设置右边Y轴上的相关属性
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);//设置右侧y轴不显示
        //隐藏图例
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        drawHeartLine(heartEntries, chart);
    }

    /**
     * Sets up the axes, formatter and legend of a LineChart, then lets drawLine attach the
     * entries. Any existing data is cleared first, so a repeated call doesn't keep the earlier
     * line. type chooses the y maximum: heartGraphType uses the record's maximum heart rate and
     * any other value its maximum average velocity, both rounded by roundAxisMax.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initGraph(List<Entry> entries, LineChart chart, final int type) {
        if (chart.getData() != null) {
            chart.clear(); //清除当前显示的数据信息
        }
        //自定义X轴显示值
        IAxisValueFormatter formatter =
                new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        //这里的value需要转型，不然数据格式会出现问题
                        int my_value = (int) value;
                        // The formatter reads the current record on each call through the static
                        // accessor. For runs of 300 s or more, the x values are seconds shown as
                        // whole minutes (600 gives "10"); shorter runs show seconds. Zero is left
                        // blank in both cases.
                        SportDetailInfoModel sportDetailInfo = getSportDetail(NormalTreadmillResultActivity.this);
                        if (sportDetailInfo.getLongTime() >= 300) {
                            return my_value > 0 ? (my_value / 60) + "" : "";
                        } else {
                            return my_value != 0 ? my_value + "" : "";
                        }
                    }
                };
        chart.getDescription().setEnabled(false);//描述项
        chart.setScaleEnabled(false);//禁止缩放
        chart.setPinchZoom(false);//X轴和Y轴是否可以同时缩放
        chart.setDrawBorders(false);//最外层边框
        //设置X轴上的底部相关属性
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);//设置底部X轴显示
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴显示位置
        xAxis.setTextColor(Color.rgb(128, 128, 128));
        xAxis.setLabelRotationAngle(0);
        xAxis.setAxisMinimum(0f);
        // The axis end is rounded up to a whole minute so the minute labels come out even. For
        // example, 1250 s gives 1250 / 60 = 20, so the maximum becomes 21 * 60 = 1260. Shorter
        // runs leave the maximum to the chart.
        if (sportDetailInfo.getLongTime() >= 300) {
            if (sportDetailInfo.getLongTime() % 60 == 0) {
                xAxis.setAxisMaximum(sportDetailInfo.getLongTime());
            } else {
                xAxis.setAxisMaximum(((sportDetailInfo.getLongTime() / 60) + 1) * 60);
            }
        }
        // Forcing six labels spaces them evenly between the minimum and the maximum instead of at
        // data points.
        xAxis.setLabelCount(6, true);//设置x轴标签数量
        xAxis.setAxisLineColor(Color.rgb(221, 221, 221));

        //设置X轴显示值为自定义值
        xAxis.setValueFormatter(formatter);
        //设置左边Y轴上的相关属性
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setEnabled(true);//设置y轴显示
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawLabels(true);
        axisLeft.setTextColor(Color.rgb(128, 128, 128));
        axisLeft.setAxisMinimum(0f);
        if (type == heartGraphType) {
            axisLeft.setAxisMaximum(roundAxisMax(sportDetailInfo.getMaxHeartRate()));
        } else {
            axisLeft.setAxisMaximum(roundAxisMax(sportDetailInfo.getMaxAverageVelocity()));
        }
        axisLeft.setLabelCount(6, true);//设置y轴标签数量
        //设置右边Y轴上的相关属性
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);//设置右侧y轴不显示
        //隐藏图例
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        drawLine(entries, chart, type);
    }

    /**
     * 最大摄氧量展示
     */
    private void showMaxOxygen() {
        // A value of 0 or a member-gated record hides the block. All six stage markers are hidden
        // first. Then the first configured range that contains the value sets the result text and
        // reveals the marker at the same index; a match past index 5 sets only the text.
        int oxygen = sportDetailInfo.getMaxiumOxygenValue();
        if (oxygen == 0 || sportDetailInfo.isShowVipMore()) {
            layoutSportMaxOxygen.setVisibility(View.GONE);
            return;
        }

        layoutSportMaxOxygen.setVisibility(View.VISIBLE);
        TextView tvOxygenNum = layoutSportMaxOxygen.findViewById(R.id.tv_oxygen_num);
        tvOxygenNum.setText(oxygen + "");

        layoutSportMaxOxygen.findViewById(R.id.tv_stage_1).setVisibility(View.INVISIBLE);
        layoutSportMaxOxygen.findViewById(R.id.tv_stage_2).setVisibility(View.INVISIBLE);
        layoutSportMaxOxygen.findViewById(R.id.tv_stage_3).setVisibility(View.INVISIBLE);
        layoutSportMaxOxygen.findViewById(R.id.tv_stage_4).setVisibility(View.INVISIBLE);
        layoutSportMaxOxygen.findViewById(R.id.tv_stage_5).setVisibility(View.INVISIBLE);
        layoutSportMaxOxygen.findViewById(R.id.tv_stage_6).setVisibility(View.INVISIBLE);

        // Without the config, the block stays visible with the number but shows no marker and no
        // new result text.
        SportConfig sportConfig = SHUAApplication.getSportConfig();
        if (sportConfig == null || sportConfig.getOxygenDetailVos() == null) return;
        TextView tvOxygenResult = layoutSportMaxOxygen.findViewById(R.id.tv_oxygen_result);
        for (int i = 0; i < sportConfig.getOxygenDetailVos().size(); i++) {
            SportConfig.OxygenDetail detail = sportConfig.getOxygenDetailVos().get(i);
            if (oxygen >= detail.getSectionMin() && oxygen <= detail.getSectionMax()) {
                tvOxygenResult.setText("您的最大摄氧量处于" + detail.getLevel() + "水平");
                switch (i) {
                    case 0:
                        layoutSportMaxOxygen.findViewById(R.id.tv_stage_1).setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        layoutSportMaxOxygen.findViewById(R.id.tv_stage_2).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        layoutSportMaxOxygen.findViewById(R.id.tv_stage_3).setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        layoutSportMaxOxygen.findViewById(R.id.tv_stage_4).setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        layoutSportMaxOxygen.findViewById(R.id.tv_stage_5).setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        layoutSportMaxOxygen.findViewById(R.id.tv_stage_6).setVisibility(View.VISIBLE);
                        break;
                }
                return;
            }
        }
    }

    /**
     * Six zero points with "0" labels and a fixed maximum of 100 keep the graph area drawn when
     * the real data is too short.
     */
    private void showEmptyGraph() {
        lgvTreadmillResult.clearData();
        ArrayList<Double> mileageArr = new ArrayList<>();
        ArrayList<String> xarr = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            mileageArr.add(0.0d);
            xarr.add("0");
        }
        lgvTreadmillResult.setData(mileageArr, xarr, 100, 2);
    }

    /**
     * Draws the pace-per-kilometre chart into lgvOutdoorResult from sportDetailEx's speed and
     * speed-time arrays; sportDetailEx must not be null here. The block is hidden when either
     * string is empty. The local maxPace below hides the field and holds the largest speed sample,
     * or 0 for an empty list.
     */
    private void showOutdoorGraph(int clrXY, int colorBlock) {
        if (TextUtils.isEmpty(sportDetailEx.getSpeedArr()) ||
                TextUtils.isEmpty(sportDetailEx.getSpeedTimeArr())) {
            llOutdoorResultGraph.setVisibility(View.GONE);
            return;
        }

        llOutdoorResultGraph.setVisibility(View.VISIBLE);

        ArrayList<Long> xyData = (ArrayList<Long>) JsonUtils.getInstance().fromJson(sportDetailEx.getSpeedTimeArr(),
                new TypeToken<ArrayList<Long>>() {
                }.getType());

        ArrayList<Integer> speedArrData = (ArrayList<Integer>) JsonUtils.getInstance()
                .fromJson(sportDetailEx.getSpeedArr(),
                        new TypeToken<ArrayList<Integer>>() {
                        }.getType());

        tvGraphTitleY.setText("(分钟/公里)");

        // Uses the same unit thresholds as drawTreadmillGraph: over 18000 s is hours, over 300 s
        // is minutes, otherwise seconds.
        int totalSeconds = sportDetailInfo.getLongTime();
        if (totalSeconds > (60 * 60 * 5)) { //大于5小时
            tvGraphTitleX.setText(String.format(getString(R.string.string_bracket),
                    getString(R.string.hour)));
        } else if (totalSeconds > 300) { //5分钟到5小时
            tvGraphTitleX.setText(String.format(getString(R.string.string_bracket),
                    getString(R.string.min)));
        } else { //小于5分钟
            tvGraphTitleX.setText(String.format(getString(R.string.string_bracket),
                    getString(R.string.sec1)));
        }

        double maxPace = findMaxPace(speedArrData);
        lgvOutdoorResult.handlePaceSportData(xyData, speedArrData, maxPace, colorBlock);
    }

    /**
     * Draws the speed chart in the same way as drawHeartRateGraph. It is hidden with no ex data,
     * no velocity array, or a maximum average velocity of 0.0. Average and maximum are shown with
     * two decimals before the size check, and fewer than two samples hide the chart. Times are
     * paired by index, so the time list must be at least as long.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void drawSpeedGraph() {
        if (sportDetailEx != null) {
            if (CommonUtils2.isNullOrEmpty(sportDetailEx.getVelocityArr())) {
                llSmartDeviceResultSpeedGraph.setVisibility(View.GONE);
                return;
            }

        } else {
            llSmartDeviceResultSpeedGraph.setVisibility(View.GONE);
            return;
        }

        if (sportDetailInfo.getMaxAverageVelocity() == 0.0f) {
            llSmartDeviceResultSpeedGraph.setVisibility(View.GONE);
            return;
        }

        Gson gson = new Gson();
        Type typeArr = new TypeToken<ArrayList<Double>>() {
        }.getType();
        Type typeRows = new TypeToken<ArrayList<Long>>() {
        }.getType();
        velocityList = gson.fromJson(
                sportDetailEx.getVelocityArr(), typeArr);
        velocityTimeList = gson.fromJson(
                sportDetailEx.getVelocityTimeArr(), typeRows);

        //以下组件初始化赋值
        tvAvgSpeed.setText(MathUtils.floatScaleStr(2, sportDetailInfo.getAverageVelocity()) + "");
        tvMaxSpeed.setText(MathUtils.floatScaleStr(2, maxSpeed(velocityList)) + "");

        if (velocityList == null || velocityList.size() < 2) {
            llSmartDeviceResultSpeedGraph.setVisibility(View.GONE);
            return;
        }

        for (int i = 0; i < velocityList.size(); i++) {
            // x is the sample time and y is the velocity, turned into a Float through its string
            // form.
            speedEntries.add((new Entry(velocityTimeList.get(i),
                    Float.valueOf(velocityList.get(i) + ""))));
        }
        initGraph(speedEntries, lgvSpeed, speedGraphType);
    }

    /**
     * Fills the header and summary numbers. It returns early, leaving those views as the layout
     * sets them, when isSportRunning is false, when no user is signed in, or when the record has
     * no detail. It re-reads the temporary sport record, so sportDetailInfo is replaced by the
     * stored one.
     */
    private void bindSportData() {
        if (!isSportRunning()) {
            return;
        }

        SHUAApplication.getInstance();
        userInfo5 = SHUAApplication.getUserInfo();
        if (userInfo5 == null) return;
        tvTreadmillResultNickname.setVisibility(View.VISIBLE);

        sportRecordBean = SHUAApplication.getTempSportRecord();
        sportDetailInfo = sportRecordBean.getSportRecord();

        if (sportDetailInfo == null) return;
        //昵称和头像
        tvTreadmillResultNickname.setText(myDynamic == 0 ? sportDetailInfo.getNickname() :
                userInfo5.getNickname());
        Glide.with(this)
                .load(myDynamic == 0 ? sportDetailInfo.getPortrait() : userInfo5.getPortrait())
                .error(R.drawable.icon_photo)
                .into(ivTreadmillResultPhoto);
        Date startTime;
        // The time shown comes from createTime when it is set, otherwise from endDate; both are
        // strings holding epoch milliseconds.
        if (CommonUtils2.isNullOrEmpty(sportDetailInfo.getCreateTime())) {
            startTime = new Date(Long.valueOf(sportDetailInfo.getEndDate()));
        } else {
            startTime = new Date(Long.valueOf(sportDetailInfo.getCreateTime()));
        }

        tvTreadmillResultTime.setText(CommonUtils2.formatDateMinute(startTime));
        // An exam run shows the middle and high exam level plus score, or a dash placeholder when
        // a score is missing.
        if (sportDetailInfo.getIsSportExam() == 1) {
            llSportExam.setVisibility(View.VISIBLE);
            if (!CommonUtils2.isNullOrEmpty(sportDetailInfo.getMiddleExamScore())) {
                tvSportExamMiddle.setText(sportDetailInfo.getMiddleExamLevel() + " " +
                        sportDetailInfo.getMiddleExamScore());
            } else {
                tvSportExamMiddle.setText("一  一");
            }

            if (!CommonUtils2.isNullOrEmpty(sportDetailInfo.getHighExamScore())) {
                tvSportExamHigh.setText(sportDetailInfo.getHighExamLevel() + " " +
                        sportDetailInfo.getHighExamScore());
            } else {
                tvSportExamHigh.setText("一  一");
            }
        } else {
            llSportExam.setVisibility(View.GONE);
        }

        tvTreadmillResultKilometer.setText(sportDetailInfo.getKilometer() + "");  //公里
        tvTreadmillResultDuration.setText(FormatUtils.formatDuration(sportDetailInfo.getLongTime()));
        tvTreadmillResultCal.setText(sportDetailInfo.getCalorie() + "");
        tvTreadmillResultStep.setText(sportDetailInfo.getStep() + "");

        // With no stored average velocity but a distance, the speed is derived as km / seconds *
        // 3600. For example, 5 km in 1800 s gives 5 / 1800 * 3600 = 10 km/h.
        if (sportDetailInfo.getAverageVelocity() == 0.0f
                && sportDetailInfo.getKilometer() != 0.0f) {
            float formateNum = sportDetailInfo.getKilometer() / sportDetailInfo.getLongTime(
            ) * 60
                    * 60;
            tvTreadmillResultSpeed.setText(FormatUtils.formatDistance(
                    formateNum) + ""); //公里/秒 转换为 公里/小时
        } else {
            tvTreadmillResultSpeed.setText(
                    MathUtils.floatScaleStr(2, sportDetailInfo.getAverageVelocity()) + "");
        }

        // averageSpeed is a pace in whole seconds held as a string, and it must parse as an int
        // when present. An empty value or a zero distance shows a pace of 0.
        if (CommonUtils2.isNullOrEmpty(sportDetailInfo.getAverageSpeed()) ||
                sportDetailInfo.getKilometer() == 0.0f) {
            tvTreadmillResultMatchSpeed.setText(FormatUtils.formatPaceSeconds(0));
        } else {
            tvTreadmillResultMatchSpeed.setText(
                    FormatUtils.formatPaceSeconds(Integer.parseInt(sportDetailInfo.getAverageSpeed())));
        }
        tvTreadmillResultSlope.setText(Math.round(sportDetailInfo.getAverageGrade()) + "");

        // The heart-rate row is only made visible here; a zero rate leaves it as the layout sets
        // it.
        if (sportDetailInfo.getHeartRate() != 0) {
            llHeartRate.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
            tvSmartDeviceResultHeart.setText(sportDetailInfo.getHeartRate() + "");
        }

        // Uses the same 300 s threshold as the chart formatters, so the axis title matches the
        // label unit.
        if (sportDetailInfo.getLongTime() >= 300) { //5分钟
            tvSmartDeviceHeartRateTitle.setText("(分钟)");
            tvSmartDeviceSpeedTitle.setText("(分钟)");
        } else {
            tvSmartDeviceHeartRateTitle.setText("(秒)");
            tvSmartDeviceSpeedTitle.setText("(秒)");
        }
        showDeviceInfo();
    }

    //阶段提示语
    private void showStageWritings(SportConfig sportConfig) {
        // Fills the stage hint rows from the config's writings stored under the key "4". Stage
        // types 1 to 4 each reveal and fill one row, and other types are skipped. A null config or
        // a null map leaves the rows untouched.
        if (sportConfig == null) return;
        Map<String, List<SportConfig.StageWritings>> map = sportConfig.getSportStageWritings();
        if (map != null) {
            List<SportConfig.StageWritings> data = map.get("4");
            for (SportConfig.StageWritings stage : data) {
                if (stage.getStageType() == 1) {
                    layoutSportStage.findViewById(R.id.ll_warm).setVisibility(View.VISIBLE);
                    ((TextView) layoutSportStage.findViewById(R.id.tv_warm)).setText(stage.getCopyWriting());
                } else if (stage.getStageType() == 2) {
                    layoutSportStage.findViewById(R.id.ll_train).setVisibility(View.VISIBLE);
                    ((TextView) layoutSportStage.findViewById(R.id.tv_train)).setText(stage.getCopyWriting());
                } else if (stage.getStageType() == 3) {
                    layoutSportStage.findViewById(R.id.ll_chongci).setVisibility(View.VISIBLE);
                    ((TextView) layoutSportStage.findViewById(R.id.tv_chongci)).setText(stage.getCopyWriting());
                } else if (stage.getStageType() == 4) {
                    layoutSportStage.findViewById(R.id.ll_cold).setVisibility(View.VISIBLE);
                    ((TextView) layoutSportStage.findViewById(R.id.tv_cold)).setText(stage.getCopyWriting());
                }
            }
        }
    }

    /**
     * Shows one stage's speed as text and a bar. The bar maximum is the top stage speed plus one,
     * truncated, so 12.4 gives 13. A stage at or above the top speed fills the bar with the max
     * drawable, and a lower one sets its truncated speed as progress. A negative value, which
     * bindResultViews uses for a missing stage, shows the error text with a full error bar.
     */
    private void setSpeedStage(TextView tvStage, String stage, TextView tvSpeed,
                               double stageSpeedVelocity, ProgressBar progressBar, double maxSpeedVelocity) {
        tvStage.setText(stage);
        int progressMax = (int) (maxSpeedVelocity + 1);
        progressBar.setMax(progressMax);
        if (stageSpeedVelocity >= 0) {
            tvSpeed.setText(stageSpeedVelocity + "km/h");
            if (stageSpeedVelocity >= maxSpeedVelocity) { //当前速度已经达到最大速度
                progressBar.setProgress(progressMax);
                progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(),
                        R.drawable.layer_stage_item_max, null));
            } else {
                progressBar.setProgress((int) stageSpeedVelocity);
                progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(),
                        R.drawable.layer_stage_item_normal, null));
            }
        } else {
            tvSpeed.setText("速度异常");
            progressBar.setProgress(progressMax);
            progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.layer_stage_item_error, null));
        }
    }

    /**
     * Gives the seven summary numbers the application's shared typeface.
     */
    private void applyTypeface() {
        tvTreadmillResultKilometer.setTypeface(SHUAApplication.typeface);
        tvTreadmillResultDuration.setTypeface(SHUAApplication.typeface);
        tvTreadmillResultCal.setTypeface(SHUAApplication.typeface);
        tvTreadmillResultSpeed.setTypeface(SHUAApplication.typeface);
        tvTreadmillResultStep.setTypeface(SHUAApplication.typeface);
        tvTreadmillResultMatchSpeed.setTypeface(SHUAApplication.typeface);
        tvTreadmillResultSlope.setTypeface(SHUAApplication.typeface);
    }

    /**
     * ShareActivity reads the bitmap, path and blurred thumbnail from its static fields, so they
     * are set before it is started.
     */
    private void shareBitmap(Bitmap bitmap) {
        ShareActivity.shareBitmap = bitmap;
        ShareActivity.sharePath = imagePath;
        ShareActivity.thumbBitmap = BlurUtils.blurBitmapWithRelease(ShareActivity.shareBitmap,
                this, false);
        startActivity(new Intent(this, ShareActivity.class));
    }

    /**
     * Sets the device name from the union model, or the bare treadmill label when that is empty.
     * The E3 row appears for a positive E3 distance. E3 tips then take over the row: they show it
     * even with no distance, hide the distance and run texts, and show the tips in the highlight
     * color.
     */
    private void showDeviceInfo() {
        if (!TextUtils.isEmpty(sportDetailInfo.getDeviceUnionModel())) {
            tvDeviceName.setText(sportDetailInfo.getDeviceUnionModel() + "·跑步机");
        } else {
            tvDeviceName.setText("跑步机");
        }

        if (sportDetailInfo.getE3Kilometer() > 0) {
            llWelfarreRun.setVisibility(View.VISIBLE);
            tvWelfareKm.setText(String.valueOf(sportDetailInfo.getE3Kilometer()));
        } else {
            llWelfarreRun.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(sportDetailInfo.getE3Tips())) {
            llWelfarreRun.setVisibility(View.VISIBLE);
            tvWelfareKm.setVisibility(View.GONE);
            tvWelfareRun.setVisibility(View.GONE);
            tvWelfareTips.setTextColor(getColor(R.color.color_ff6868));
            tvWelfareTips.setText(sportDetailInfo.getE3Tips());
        }
    }

    private void shareSavedImage() {
        if (TextUtils.isEmpty(imagePath)) return;
        Uri uri = null;
        // From API 24 on, a content URI from the FileProvider authority is used, and below that a
        // plain file URI. Either one is then decoded through the content resolver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this,
                    "com.telvaro.paobu.fileProvider",
                    new File(imagePath));
        } else {
            uri = Uri.fromFile(new File(imagePath));
        }

        Bitmap bitmap = null;
        if (uri != null) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        shareBitmap(bitmap);
    }

    /**
     * Returns true at the first non-zero sample. Null or all-zero lists give false, which hides
     * the heart chart.
     */
    private boolean hasHeartRate(ArrayList<Integer> list) {
        if (list != null) {
            for (Integer number : list) {
                if (number != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Formats seconds as minutes'seconds'' with two-digit parts. It accepts an Integer or a
     * numeric String, and any other type counts as 0. For example, 75 gives "01'15''", 45 gives
     * "00'45''", and 3725 gives "62'05''" because minutes aren't capped. A non-numeric String
     * throws NumberFormatException.
     */
    public static String formatTime(Object temp) {
        int time = 0;
        if (temp instanceof Integer) {
            time = (int) temp;
        }

        if (temp instanceof String) {
            time = Integer.valueOf((String) temp);
        }

        String strMin = "";
        String strSec = "";
        int second = time % 60;
        int min = time / 60;
        if (min > 0) {
            strMin = min >= 10 ? min + "" : "0" + min;
            strSec = second >= 10 ? second + "" : "0" + second;
            return strMin + "'" + strSec + "''";
        } else {
            strSec = second >= 10 ? second + "" : "0" + second;
            return "00'" + strSec + "''";
        }
    }

    /**
     * Rounds a chart maximum up to a round step. Multiples of 10 are returned unchanged, and
     * values between 10 and 100 go to the next ten (73 gives 80). Values above 100 keep the
     * hundreds and take the next ten: 156 gives 100 + (15 % 10 + 1) * 10 = 160, and 195 gives 200.
     * Values below 10 that aren't multiples of 10 come back unchanged.
     */
    private float roundAxisMax(float args) {
        if (args % 10 == 0) {
            return args;
        } else if (args > 10 && args < 100) {
            int temp = (int) args / 10;
            return (temp + 1) * 10;
        } else if (args > 100) {
            int temp100 = (int) args / 100;
            float temp10f = args / 10f;
            // The int cast binds before %, so this takes the last digit of the truncated args / 10
            // and adds one.
            int temp10 = (int) temp10f % 10 + 1;
            return temp100 * 100 + temp10 * 10;
        } else {
            return args;
        }
    }

    /**
     * Returns the largest sample as a double, or 0 when the list is empty or holds no positive
     * value. A null list throws.
     */
    private double findMaxPace(List<Integer> list) {
        Integer max = 0;
        for (Integer number : list) {
            if (number > max) {
                max = number;
            }
        }
        return max;
    }

    /**
     * Shows the progress overlay, captures the scroll view and passes the bitmap to saveBitmap2,
     * whose upload listener hides the overlay again.
     */
    private void takeScreenshotShare() {
        rlTreadmillProgressbar.setVisibility(View.VISIBLE);
        imagePaths.clear();
        Bitmap bitmap = BlurUtils.captureScrollView(scrollViewNormalTreadmill);
        saveBitmap2(bitmap, false);
    }

    /**
     * Fetches the live sport config for the record's sport type and then uploads. On failure it
     * shows a toast and still uploads with a null config. On success the result is dropped when
     * the activity is finishing, so no upload is sent then. Without a record it does nothing.
     */
    private void fetchSportConfig() {
        if (sportDetailInfo == null) {
            return;
        }
        com.apkfuns.logutils.LogUtils.d("start--全局运动基础配置(config/calSportConfig)");

        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        UploadSportModel uploadSportModel =
                viewModelProvider.get(UploadSportModel.class);

        uploadSportModel.getLiveSportConfig(this.sportDetailInfo.getSportType(),
                new UploadSportModel.Listener() {
                    @Override
                    public void onFail() {
                        com.apkfuns.logutils.LogUtils.d("onFail--全局运动基础配置(config/calSportConfig)");
                        ToastUtils.postShortText("获取运动配置失败，" + sportDetailInfo.getSportType());
                        uploadSportRecord(null);
                    }

                    @Override
                    public void onSuccess(Object config) {
                        com.apkfuns.logutils.LogUtils.d("onSuccess--isAboutToFinish前");
                        if (ActivityUtils.isAboutToFinish(NormalTreadmillResultActivity.this)) {
                            return;
                        }
                        com.apkfuns.logutils.LogUtils.d("onSuccess--全局运动基础配置(config/calSportConfig)");
                        SportLiveConfig sportConfig = (SportLiveConfig) config;
                        uploadSportRecord(sportConfig);
                    }
                });
    }

    /**
     * Hands the upload result to ShareUtil. The progress dialog is shown when sharing starts and
     * dismissed when it reports finish.
     */
    private void shareRecord(SportUploadResult result) {
        ShareUtil.shareWelfareRun(this, result, new ProgressCallback() {
            @Override
            public void onFinish() {
                NormalTreadmillResultActivity.this.dismissProgressDialog();
            }

            @Override
            public void onStart() {
                NormalTreadmillResultActivity.this.showProgressDialog(NormalTreadmillResultActivity.this.getString(R.string.str_loading_english));
            }
        });
    }

    /**
     * Posted 2 s after a successful upload, and it does nothing if the activity is finishing.
     * Otherwise a badge opens the badge dialog, whose share action needs granted permissions, and
     * the success toast shows whether or not there was a badge.
     */
    private void showBadge(BadgeContent b) {
        if (ActivityUtils.isAboutToFinish(this)) {
            return;
        }

        if (b != null) {
            BadgeDialogHelper.showBadgeDialog(this, b, true, getSupportFragmentManager(), logTag, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!checkPermissionsGranted()) return;
                    BadgeDialogHelper.shareBadge(NormalTreadmillResultActivity.this, b);
                }
            });
        }
        com.apkfuns.logutils.LogUtils.d("Toast：运动记录上传成功");
        ToastUtils.postShortText(getString(R.string.str_upload_sport_record_successful));
    }

    /**
     * Called by the member-opened event to bind the analysis sections again.
     */
    private void refreshResultView() {
        bindResultViews();
    }

    /**
     * Posts the record. The upload model builds the JSON from the config (which may be null), the
     * record, the ex data and the live samples, and match results are shown as toasts. The JSON is
     * then flattened into uploadParams with userId and a unique sign. Any local copy with that
     * sign is deleted before sending, so onFail can insert the fresh params. The JSON object, not
     * uploadParams, is sent to the server.
     */
    private void uploadSportRecord(SportLiveConfig config) {
        com.apkfuns.logutils.LogUtils.d("进入newUploadSportData()方法");

        ViewModelProvider viewModelProvider =
                new ViewModelProvider(this);
        UploadSportModel uploadSportModel =
                viewModelProvider.get(UploadSportModel.class);

        JSONObject object = uploadSportModel.getTreadmillTempUploadSportResult(this, config,
                sportDetailInfo, sportDetailEx, runningDataList);

        SHUAApplication.getInstance();
        userInfo5 = SHUAApplication.getUserInfo();
        //提示比赛加入结果
        if (sportDetailInfo.getMatchJoin() != null) {
            MatchJoin matchJoin = sportDetailInfo.getMatchJoin();
            // A completed match shows either the abnormal-data notice or the record tip; an
            // unfinished match shows nothing.
            if (matchJoin.isMatchComplete()) {
                if (matchJoin.isAbnormalData()) {
                    ToastUtils.showShortResource(R.string.string_match_data_error);
                } else {
                    ToastUtils.showShortResource(R.string.string_match_record_tip);
                }
            }
        }

        // uploadParams holds only strings, taken from the same JSON that is sent, so it can be
        // stored in the DAO as it is.
        Map<String, String> params = CommonUtils2.jsonToMap(CommonUtils2.toJsonWithNaming(object, 1));
        uploadParams = params;
        if (userInfo5 != null) {
            uploadParams.put("userId",
                    "" + userInfo5.getId());
            // The unique sign is the user id followed directly by the start date, with no
            // separator. For example, id 42 and start date 123456 give "42123456". The local
            // delete below and the one in onSuccess use the key set here.
            uploadParams.put("sportUniqueSign",
                    "" + userInfo5.getId() + sportDetailInfo.getStartDate());
        } else {
            // Without a signed-in user the sign is only the start date, and no userId is added.
            uploadParams.put("sportUniqueSign",
                    "" + sportDetailInfo.getStartDate());
        }
        if (sportResultDao != null) {
            sportResultDao.deleteSportByUniqueSign(uploadParams.get("sportUniqueSign"));
            sportResultDao.clearSportData();
        }
        com.apkfuns.logutils.LogUtils.d("start--上传运动记录(saveSportRecord)");

        ApiCalls.uploadSportResult(SHUAApplication.loadUserToken(), object,
                saveRecordWhat, this);

        // The prescription id is read with a default of 0, and 0 means there is nothing to report.
        int preWeekResultId = PreferenceUtils.getIntWithDefault(this,
                "key_prescription_my_train_id", 0);
        if (preWeekResultId != 0) {
            Log.e(logTag, "preWeekId->" + preWeekResultId);
            HashMap<String, String> data = new HashMap<>();
            data.put("preWeekId", preWeekResultId + "");
            data.put("averageVelocity", sportDetailInfo.getAverageVelocity() + "");
            data.put("longTime", sportDetailInfo.getLongTime() + "");
            ApiCalls.requestWithParams(SHUAApplication.loadUserToken(), data, 4112, this);
            // Reset so the same id isn't reported again on the next upload.
            PreferenceUtils.putInt(this, "key_prescription_my_train_id", 0);
        }
    }


    /**
     * Binds the analysis sections from sportDetailInfo: oxygen, calorie, heart zones, performance,
     * stage speeds, run force and device info. It runs at once for records that need no upload,
     * after onSuccess has merged the server fields, and when a membership opens. Member-gated
     * records (isShowVipMore) hide the heart zones, oxygen, performance, stages and run force, and
     * show the open-member entry.
     */
    @SuppressLint("SetTextI18n")
    private void bindResultViews() {
        showMaxOxygen();

        // Fewer than 30 calories, or no food text, hides the calorie block.
        if (sportDetailInfo.getCalorie() < 30 || TextUtils.isEmpty(sportDetailInfo.getFoodCopy())) {
            layoutSportCalorie.setVisibility(View.GONE);
        } else {
            layoutSportCalorie.setVisibility(View.VISIBLE);
            ((TextView) layoutSportCalorie.findViewById(R.id.tv_num)).setText(sportDetailInfo.getFoodNum());
            ((TextView) layoutSportCalorie.findViewById(R.id.tv_unit)).setText(sportDetailInfo.getFoodCopy());

            String addCalorie = sportDetailInfo.getAddCalorie();
            // The extra-calorie row needs a numeric value above 0; a non-numeric string throws
            // here.
            if (!TextUtils.isEmpty(addCalorie) && Double.parseDouble(addCalorie) > 0) {
                layoutSportCalorie.findViewById(R.id.llCalorie).setVisibility(View.VISIBLE);
                ((TextView) layoutSportCalorie.findViewById(R.id.tv_calorie)).setText("" + addCalorie);
            } else {
                layoutSportCalorie.findViewById(R.id.llCalorie).setVisibility(View.GONE);
            }
        }

        if (sportDetailInfo.isShowVipMore()) {
            layoutSportHeartStage.setVisibility(View.GONE);
            llOpenMember.setVisibility(View.VISIBLE);
        } else {
            llOpenMember.setVisibility(View.GONE);
            if (TextUtils.isEmpty(sportDetailInfo.getStageHeartJ())) {
                layoutSportHeartStage.setVisibility(View.GONE);
            } else {
                layoutSportHeartStage.setVisibility(View.VISIBLE);
                String jsonText = sportDetailInfo.getStageHeartJ();
                Type type = new TypeToken<Map<String, Integer>>() {
                }.getType();
                // Heart zone seconds are keyed by name, and a missing key counts as 0 seconds.
                Map<String, Integer> map = (Map<String, Integer>) JsonUtils.getInstance().fromJson(jsonText, type);
                int anaerobicHeartTime = 0;
                if (map.containsKey("anaerobicHeartTime")) {
                    anaerobicHeartTime = map.get("anaerobicHeartTime");
                }
                int enduranceHeartTime = 0;
                if (map.containsKey("enduranceHeartTime")) {
                    enduranceHeartTime = map.get("enduranceHeartTime");
                }
                int sprintHeartTime = 0;
                if (map.containsKey("sprintHeartTime")) {
                    sprintHeartTime = map.get("sprintHeartTime");
                }
                int relaxHeartTime = 0;
                if (map.containsKey("relaxHeartTime")) {
                    relaxHeartTime = map.get("relaxHeartTime");
                }
                int aerobicHeartTime = 0;
                if (map.containsKey("aerobicHeartTime")) {
                    aerobicHeartTime = map.get("aerobicHeartTime");
                }
                // The longest zone is the bar maximum shared by all rows in setHeartStageItem.
                int maxTime = Math.max(aerobicHeartTime, Math.max(Math.max(anaerobicHeartTime,
                        enduranceHeartTime),
                        Math.max(sprintHeartTime, relaxHeartTime)));
                // Rows 1 to 5 show relax, aerobic, endurance, anaerobic and sprint, in that order.
                setHeartStageItem(layoutSportHeartStage.findViewById(R.id.tv_time1),
                        relaxHeartTime,
                        layoutSportHeartStage.findViewById(R.id.progressbar_1),
                        maxTime);

                setHeartStageItem(layoutSportHeartStage.findViewById(R.id.tv_time2),
                        aerobicHeartTime,
                        layoutSportHeartStage.findViewById(R.id.progressbar_2),
                        maxTime);

                setHeartStageItem(layoutSportHeartStage.findViewById(R.id.tv_time3),
                        enduranceHeartTime,
                        layoutSportHeartStage.findViewById(R.id.progressbar_3),
                        maxTime);

                setHeartStageItem(layoutSportHeartStage.findViewById(R.id.tv_time4),
                        anaerobicHeartTime,
                        layoutSportHeartStage.findViewById(R.id.progressbar_4),
                        maxTime);

                setHeartStageItem(layoutSportHeartStage.findViewById(R.id.tv_time5),
                        sprintHeartTime,
                        layoutSportHeartStage.findViewById(R.id.progressbar_5),
                        maxTime);

            }
        }

        boolean isSportExam = sportDetailInfo.getIsSportExam() == 1;
        // Exam runs count from 0.8 km and other runs from 1 km. Shorter runs skip the performance,
        // stage and run-force sections.
        double minKm = isSportExam ? 0.8 : 1;

        if (sportDetailInfo.getKilometer() < minKm || sportDetailInfo.isShowVipMore()) {
            layoutPerformanceTitle.setVisibility(View.GONE);
        } else {
            // A non-positive score, or an average velocity over 20, counts as anomalous data: the
            // score is hidden and the anomaly text is shown.
            if (sportDetailInfo.getSportPerform() <= 0 || sportDetailInfo.getAverageVelocity() > 20) {
                ((TextView) layoutPerformanceTitle.findViewById(R.id.tv_score)).setVisibility(View.GONE);
                ((TextView) layoutPerformanceTitle.findViewById(R.id.tv_performance)).setText("你的运动表现数据存在异常");
            } else {
                ((TextView) layoutPerformanceTitle.findViewById(R.id.tv_score)).setVisibility(View.VISIBLE);
                ((TextView) layoutPerformanceTitle.findViewById(R.id.tv_score)).setText(sportDetailInfo.getSportPerform() + "");
                ((TextView) layoutPerformanceTitle.findViewById(R.id.tv_performance)).setText("分" + (TextUtils.isEmpty(sportDetailInfo.getPerformCopy()) ? "" : "，" + sportDetailInfo.getPerformCopy()));
            }

        }

        // Without stage speed JSON both blocks are hidden, including a performance block shown
        // just above.
        if (TextUtils.isEmpty(sportDetailInfo.getStageVelocityJ())) {
            layoutPerformanceTitle.setVisibility(View.GONE);
            layoutSportStage.setVisibility(View.GONE);
        } else {
            if (sportDetailInfo.getKilometer() < minKm || sportDetailInfo.isShowVipMore()) {
                layoutSportStage.setVisibility(View.GONE);
                layoutSportRunForce.setVisibility(View.GONE);
            } else {
                boolean speedError;

                String jsonText = sportDetailInfo.getStageVelocityJ();
                SportConfig sportConfig = SHUAApplication.getSportConfig();
                if (!TextUtils.isEmpty(jsonText)) {
                    layoutSportStage.setVisibility(View.GONE);
                    Type type = new TypeToken<Map<String, Double>>() {
                    }.getType();
                    Map<String, Double> map = (Map<String, Double>) JsonUtils.getInstance().fromJson(jsonText, type);

                    // A value of -1 marks a stage missing from the JSON, and setSpeedStage turns
                    // it into the error display.
                    double warmUpVelocity = -1d;
                    if (map.containsKey("warmUpVelocity")) {
                        warmUpVelocity = map.get("warmUpVelocity");
                    }

                    double trainVelocity = -1d;
                    if (map.containsKey("trainVelocity")) {
                        trainVelocity = map.get("trainVelocity");
                    }

                    double homeStretchVelocity = -1d;
                    if (map.containsKey("homeStretchVelocity")) {
                        homeStretchVelocity = map.get("homeStretchVelocity");
                    }

                    double coldBodyVelocity = -1d;
                    if (map.containsKey("coldBodyVelocity")) {
                        coldBodyVelocity = map.get("coldBodyVelocity");
                    }

                    // Any stage over 30, or an average over 20, marks the speeds as anomalous.
                    // That also replaces the performance score with the anomaly text and hides run
                    // force.
                    speedError = warmUpVelocity > 30 || trainVelocity > 30 ||
                            homeStretchVelocity > 30 || coldBodyVelocity > 30
                            || sportDetailInfo.getAverageVelocity() > 20;

                    // The top speed is the bar maximum for all four stages. For example, 6.0,
                    // 10.5, 12.4 and 5.0 give 12.4 and a bar maximum of 13.
                    double maxSpeedVelocity = Math.max(warmUpVelocity, trainVelocity);
                    maxSpeedVelocity = Math.max(maxSpeedVelocity, homeStretchVelocity);
                    maxSpeedVelocity = Math.max(maxSpeedVelocity, coldBodyVelocity);

                    setSpeedStage(layoutSportStage.findViewById(R.id.tv_stage_1),
                            "热身阶段",
                            layoutSportStage.findViewById(R.id.tv_speed1),
                            warmUpVelocity,
                            layoutSportStage.findViewById(R.id.progressbar_1),
                            maxSpeedVelocity);

                    setSpeedStage(layoutSportStage.findViewById(R.id.tv_stage_2),
                            "训练阶段",
                            layoutSportStage.findViewById(R.id.tv_speed2),
                            trainVelocity,
                            layoutSportStage.findViewById(R.id.progressbar_2),
                            maxSpeedVelocity);

                    setSpeedStage(layoutSportStage.findViewById(R.id.tv_stage_3),
                            "冲刺阶段",
                            layoutSportStage.findViewById(R.id.tv_speed3),
                            homeStretchVelocity,
                            layoutSportStage.findViewById(R.id.progressbar_3),
                            maxSpeedVelocity);

                    setSpeedStage(layoutSportStage.findViewById(R.id.tv_stage_4),
                            "冷身阶段",
                            layoutSportStage.findViewById(R.id.tv_speed4),
                            coldBodyVelocity,
                            layoutSportStage.findViewById(R.id.progressbar_4),
                            maxSpeedVelocity);
                } else {
                    speedError = true;
                }
                showStageWritings(sportConfig);
                if (speedError) {
                    ((TextView) layoutPerformanceTitle.findViewById(R.id.tv_score)).setVisibility(View.GONE);
                    ((TextView) layoutPerformanceTitle.findViewById(R.id.tv_performance)).setText("你的运动表现数据存在异常");
                }

                // Run force needs at least 1.6 km, no speed anomaly, a positive value and a
                // percentile string.
                if (sportDetailInfo.getKilometer() < 1.6 || speedError || sportDetailInfo.getRunForceValue() <= 0) { //跑力值不展示的情况
                    layoutSportRunForce.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(sportDetailInfo.getRunValuePercent())) {
                        layoutSportRunForce.setVisibility(View.GONE);
                        LogUtils.error(logTag, "跑力值为空");
                    } else {
                        layoutSportRunForce.setVisibility(View.VISIBLE);
                        double percent =
                                Double.parseDouble(sportDetailInfo.getRunValuePercent());
                        ((TextView) layoutSportRunForce.findViewById(R.id.tv_run_force)).setText(sportDetailInfo.
                                getRunForceValue() + "");
                        ((TextView) layoutSportRunForce.findViewById(R.id.tv_run_force_percent)).setText(sportDetailInfo.getRunValuePercent() + "%");
                        ((TextView) layoutSportRunForce.findViewById(R.id.tv_sex_desc)).setText(
                                sportDetailInfo.getRunSex() == 1 ? "的女性跑者" : "的男性跑者");

                        // All seven arrows are hidden before one is shown.
                        layoutSportRunForce.findViewById(R.id.iv_arrow1).setVisibility(View.INVISIBLE);
                        layoutSportRunForce.findViewById(R.id.iv_arrow2).setVisibility(View.INVISIBLE);
                        layoutSportRunForce.findViewById(R.id.iv_arrow3).setVisibility(View.INVISIBLE);
                        layoutSportRunForce.findViewById(R.id.iv_arrow4).setVisibility(View.INVISIBLE);
                        layoutSportRunForce.findViewById(R.id.iv_arrow5).setVisibility(View.INVISIBLE);
                        layoutSportRunForce.findViewById(R.id.iv_arrow6).setVisibility(View.INVISIBLE);
                        layoutSportRunForce.findViewById(R.id.iv_arrow7).setVisibility(View.INVISIBLE);

                        // The percentile picks one arrow, with bounds under 20, 40, 50, 70, 80 and
                        // 90, then 90 and above. For example, 65 shows the fourth arrow and 95 the
                        // seventh.
                        if (percent < 20) {
                            layoutSportRunForce.findViewById(R.id.iv_arrow1).setVisibility(View.VISIBLE);
                        } else if (percent < 40) {
                            layoutSportRunForce.findViewById(R.id.iv_arrow2).setVisibility(View.VISIBLE);
                        } else if (percent < 50) {
                            layoutSportRunForce.findViewById(R.id.iv_arrow3).setVisibility(View.VISIBLE);
                        } else if (percent < 70) {
                            layoutSportRunForce.findViewById(R.id.iv_arrow4).setVisibility(View.VISIBLE);
                        } else if (percent < 80) {
                            layoutSportRunForce.findViewById(R.id.iv_arrow5).setVisibility(View.VISIBLE);
                        } else if (percent < 90) {
                            layoutSportRunForce.findViewById(R.id.iv_arrow6).setVisibility(View.VISIBLE);
                        } else {
                            layoutSportRunForce.findViewById(R.id.iv_arrow7).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        layoutPerformanceTitle.setVisibility(View.GONE);
        layoutSportStage.setVisibility(View.GONE);

        // Called again here so that device and E3 fields merged in onSuccess are shown.
        showDeviceInfo();

    }

    /**
     * 动态添加一行运动数据统计项
     */
    public void addMiddleSportRow(
            String title,
            String left, String textLeft,
            String right, String textRight,
            int targetColor, boolean isVerify) {
        // Inflates a stat row and appends it to layout_sport_detail, so each call adds another
        // row. With isVerify, both values must parse as numbers and be non-zero, otherwise no row
        // is added; for example, "0" or "--" on either side drops it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View rowView = View.inflate(this, R.layout.layout_middle_sport, null);
        rowView.setLayoutParams(params);
        Log.d(logTag, "left===" + left);

        LayoutMiddleSportBinding binding = LayoutMiddleSportBinding.bind(rowView);
        if (isVerify) {
            double leftNum, rightNum;
            try {
                leftNum = Double.parseDouble(left);
                rightNum = Double.parseDouble(right);
                Log.d(logTag, "left===" + leftNum + "==right ===" + rightNum);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (leftNum == 0 || rightNum == 0) return;
        }

        binding.middleTitleTop.setText(title);
        binding.leftAverageValue.setText(left);
        binding.leftAverageText.setText(textLeft);
        binding.rightMaxValue.setText(right);
        binding.leftAverageValue.setTextColor(targetColor);
        binding.rightMaxValue.setTextColor(targetColor);
        binding.rightMaxText.setText(textRight);

        layout_sport_detail.addView(rowView);
    }

    /**
     * Shows the pace stats for runs between the minimum distance (0.8 km for exams, 1 km
     * otherwise) and 50 km, and hides both pace blocks outside that range. A null split list, or a
     * handler with no entries, returns without changing visibility. averageSpeed must parse as an
     * int of seconds per km.
     */
    public void showPaceSection(String averageSpeed) {
        float sportKilometer = sportDetailInfo.getKilometer();
        boolean isSportExam = sportDetailInfo.getIsSportExam() == 1;
        double minKilometer = isSportExam ? 0.8 : 1;
        if (sportKilometer < minKilometer || sportKilometer > 50F) {
            layoutPaceTitle.setVisibility(View.GONE);
            layoutSportPace.setVisibility(View.GONE);
            return;
        }
        List<SportPace> list = sportDetailInfo.getSportSpeedList();
        if (list == null) {

            return;
        }
        SportPaceHandler handler = new SportPaceHandler(null,
                0d, list, false);

        if (handler.isEntriesEmpty()) {

            return;
        }
        // Split times from the handler are in seconds per km, like the average.
        fastestPaceValue = handler.getMinTime();
        int averageVal = Integer.parseInt(averageSpeed);
        // The fastest pace shown is the smaller of the average and the handler's minimum, so it is
        // never slower than the average. For example, an average of 360 and a minimum of 340 show
        // 340.
        setStatBlock(layoutPaceTitle, middleTitleTop,
                getString(R.string.string_pace),
                leftAverageValue,
                FormatUtils.formatPaceSeconds(averageVal),
                leftAverageText,
                getString(R.string.string_average_pace),
                rightMaxValue, FormatUtils.formatPaceSeconds(
                        Math.min(averageVal, handler.getMinTime())),
                rightMaxText,
                getString(R.string.string_fastest_pace),
                getResources().getColor(R.color.color_blue_07));
        layoutSportPace.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        ((RecyclerView) layoutSportPace.findViewById(R.id.recyclerView)).setLayoutManager(
                manager);
        PaceAdapter adapter = new PaceAdapter(this);
        ((RecyclerView) layoutSportPace.findViewById(R.id.recyclerView)).setAdapter(adapter);
        // The adapter takes the handler itself. After that, the per-kilometre chart is drawn from
        // sportDetailEx.
        adapter.setData(handler);
        showOutdoorGraph(0,
                getResources().getColor(R.color.color_new_blue));
    }


    //线的样式
    @SuppressLint("NewApi")
    public void drawHeartLine(List<Entry> entries, LineChart lineChart) {
        // Heart-rate line: a smooth horizontal bezier with no circles, values or highlighting,
        // filled with the heart gradient drawable.
        List<Entry> entries2 = new ArrayList<>();
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(Color.rgb(255, 95, 56));
        dataSet.setLineWidth(2f);
        dataSet.setCircleColor(Color.rgb(12, 214, 180));
        dataSet.setCircleRadius(4);
        dataSet.setCircleHoleRadius(3);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setHighlightEnabled(false);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置线条曲线
        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(getDrawable(
                R.drawable.bg_heart_rate_graph));//设置渐变填充
        dataSet.setFillAlpha(0);
        dataSet.setDrawValues(false);
        List<ILineDataSet> iLineDataSets = new ArrayList<ILineDataSet>();
        iLineDataSets.add(dataSet);
        //为线性图设置数据
        LineData lineData = new LineData(iLineDataSets);
        lineChart.setData(lineData);
        // Asks for a redraw 300 ms after the data has been set.
        lineChart.postDelayed(new Runnable() {
            @Override
            public void run() {
                lineChart.postInvalidate();
            }
        }, 300);
    }

    @SuppressLint("NewApi")
    public void drawLine(List<Entry> entries, LineChart lineChart, int type) {
        // Uses the same line style as drawHeartLine, with type picking the line color and fill
        // drawable for heart or speed. notifyDataSetChanged makes the chart recompute from the new
        // data.
        List<Entry> entries2 = new ArrayList<>();
        LineDataSet dataSet = new LineDataSet(entries, "");
        if (type == heartGraphType) {
            dataSet.setColor(Color.rgb(255, 95, 56));
        } else {
            dataSet.setColor(Color.parseColor("#071B5C"));
        }
        dataSet.setLineWidth(2f);
        dataSet.setCircleColor(Color.rgb(12, 214, 180));
        dataSet.setCircleRadius(4);
        dataSet.setCircleHoleRadius(3);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setHighlightEnabled(false);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置线条曲线
        dataSet.setDrawFilled(true);
        if (type == heartGraphType) {
            dataSet.setFillDrawable(getDrawable(R.drawable.bg_heart_rate_graph));//设置渐变填充
        } else {
            dataSet.setFillDrawable(getDrawable(R.drawable.bg_run_force_graph));//设置渐变填充
        }
        dataSet.setFillAlpha(0);
        dataSet.setDrawValues(false);
        List<ILineDataSet> iLineDataSets = new ArrayList<ILineDataSet>();
        iLineDataSets.add(dataSet);
        //为线性图设置数据
        LineData lineData = new LineData(iLineDataSets);
        lineChart.setData(lineData);
        lineChart.notifyDataSetChanged();
    }

    /**
     * Back finishes the screen, share opens the share card dialog, the member entry opens the
     * member center, and run-force detail opens RunForceActivity.
     */
    @OnClick({R.id.ibtn_treadmill_result_back, R.id.ibtn_treadmill_result_share,
            R.id.ll_open_member, R.id.tv_run_force_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_treadmill_result_back:
                finish();
                break;
            case R.id.ibtn_treadmill_result_share:
                showShareCardDialog();
                break;
            case R.id.ll_open_member:
                startActivity(new Intent(this, MemberCenterActivity.class));
                break;
            case R.id.tv_run_force_detail:
                // Passes the value, the percentile with "%" added, and the runner text chosen by
                // runSex (1 selects the female text).
                RunForceActivity.launch(this, sportDetailInfo.getSportId(),
                        sportDetailInfo.getRunForceValue() + "",
                        sportDetailInfo.getRunValuePercent() + "%",
                        sportDetailInfo.getRunSex() == 1 ? "的女性跑者" : "的男性跑者");
                break;
        }
    }

    /**
     * Order matters here. Views are bound before the intent is read, because the share button's
     * visibility is set from it. The temporary sport record must exist, or the screen finishes.
     * bindSportData and the graphs run before the upload decision, and bindResultViews runs either
     * now or from onSuccess after the upload.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_treadmill_result);
        ButterKnife.bind(this);

        com.apkfuns.logutils.LogUtils.d("**********************************************");
        com.apkfuns.logutils.LogUtils.d("进入运动记录页面");

        // The DAO is created once here and used by uploadSportRecord, onFail and onSuccess.
        if (sportResultDao == null) {
            sportResultDao = SportResultDao.getInstance(getApplicationContext());
        }

        if (getIntent() != null) {
            needUpload = getIntent().getBooleanExtra("isNeedUpload", false);
            // Missing extras leave runningDataList, deviceType and deviceCode null and myDynamic
            // at 1.
            runningDataList = (ArrayList<RunningData>)
                    getIntent().getSerializableExtra("data");
            deviceType = getIntent().getStringExtra("DeviceType");
            deviceCode = getIntent().getStringExtra("DeviceCode");
            myDynamic = getIntent().getIntExtra("isMyDynamic", 1);
            ibtnTreadmillResultShare.setVisibility(myDynamic == 0 ? View.GONE : View.VISIBLE);
            sportDetailEx = (SportDetailEx) getIntent().getSerializableExtra("sportDetailEx");
        }

        sportRecordBean = SHUAApplication.getTempSportRecord();
        if (sportRecordBean == null) {
            ToastUtils.showShortText(getString(R.string.string_data_error));
            finish();
            return;
        }
        sportDetailInfo = sportRecordBean.getSportRecord();
        // Replaces the ex data read from the intent with the record's own.
        sportDetailEx = sportRecordBean.getEx();

        bindSportData();
        drawTreadmillGraph();
        drawHeartRateGraph();
        drawSpeedGraph();

        //步频
        if (sportDetailInfo != null) {
            Log.d(logTag, "pace=====-=-" + sportDetailInfo.getPace());
            // The record's pace is rounded to a whole number for the step-frequency row, and the
            // maximum shown is the larger of it and maxPace from the graph. For example, 171.6
            // rounds to 172.
            int sportPace = (int) Math.round(sportDetailInfo.getPace());
            addMiddleSportRow(getString(R.string.string_step_frequency),
                    String.valueOf(sportPace),
                    getString(R.string.string_step_frequency_average),
                    String.valueOf(Math.max(sportPace, Math.round(maxPace))),
                    getString(R.string.string_step_frequency_max),
                    getResources().getColor(R.color.color_text_cyan),
                    false);
            showPaceSection(sportDetailInfo.getAverageSpeed());
        }

        com.apkfuns.logutils.LogUtils.d("isNeedUpload：" + needUpload + "---alreadyUploadSuccess：" +
                uploaded + "---sportRecordBean.isUpload：" + sportRecordBean.isUpload);
        // Uploads only when the intent asks, the upload hasn't been done on this screen, and the
        // stored record isn't marked as uploaded. Otherwise the sections are bound at once.
        if (needUpload && !uploaded && !sportRecordBean.isUpload) {
            com.apkfuns.logutils.LogUtils.d("走了postSaveRecord()，即将开始请求接口");
            fetchSportConfig();
        } else {
            com.apkfuns.logutils.LogUtils.d("没走postSaveRecord()");
            bindResultViews();
        }

        scrollViewNormalTreadmill.setOnScrollChangeListener(
                new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY,
                                               int oldScrollX,
                                               int oldScrollY) {
                        // Stores the first offset above 1, but only while the stored value is -1.
                        // The label stays visible only at the stored offset.
                        if (getScrollY(NormalTreadmillResultActivity.this) == -1 && scrollY > 1) {
                            setScrollY(NormalTreadmillResultActivity.this, scrollY);
                        }
                        if (scrollY == getScrollY(NormalTreadmillResultActivity.this) ||
                                getScrollY(NormalTreadmillResultActivity.this) == -1) {
                            tvNormalTreadmillType.setVisibility(View.VISIBLE);
                        } else {
                            tvNormalTreadmillType.setVisibility(View.GONE);
                        }
                    }
                });

        // A device that is still connected over BLE is disconnected once the result is on screen.
        if (SHUAApplication.getInstance().isDeviceConnected(SHUAApplication.bleName)) {
            BleManager.getInstance().disConnected();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.apkfuns.logutils.LogUtils.d("调用onDestroy()，页面销毁");
        com.apkfuns.logutils.LogUtils.d("end**********************************************");
    }

    /**
     * Only the record upload is handled. Its flat params are stored in the local DAO so the run is
     * kept on the device; other request codes are ignored.
     */
    @Override
    public void onFail(int what, String message) {
        if (what == saveRecordWhat) {
            com.apkfuns.logutils.LogUtils.d("onFail--上传运动记录(saveSportRecord)\n失败原因：-->" + message);

            if (sportResultDao == null) {
                Log.e("上传失败", "失败啦1");
            }
            if (uploadParams == null) {
                Log.e("上传失败", "失败啦2");
            }
            if (sportResultDao != null && uploadParams != null) {
                sportResultDao.insertSport(uploadParams);
            }
            return;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Handles the record upload only. The local copy is deleted first, even when the activity is
     * finishing. The record is then flagged as uploaded and saved, so reopening won't post it
     * again, and a null result stops there. Otherwise exam results are shown, the server fields
     * are copied into sportDetailInfo and the sections are bound again. A welfare dialog opens if
     * there is run text, and the badge appears 2 s later.
     */
    @Override
    public void onSuccess(int what, Object object) {
        if (what == saveRecordWhat) {
            com.apkfuns.logutils.LogUtils.d("onSuccess--上传运动记录(saveSportRecord)");
            if (sportResultDao != null) {
                // uploadParams was set in uploadSportRecord before the request was sent, so its
                // sign is available here.
                sportResultDao.deleteSportByUniqueSign(uploadParams.get("sportUniqueSign"));
                com.apkfuns.logutils.LogUtils.d("onSuccess--删除本地记录");
            }
            if (ActivityUtils.isAboutToFinish(this)) {
                return;
            }
            sportRecordBean.isUpload = true;
            SHUAApplication.saveTempSportRecord(sportRecordBean);
            needUpload = false;
            uploaded = true;

            if (object == null) return;
            final SportUploadResult uploadResult = (SportUploadResult) object;

            //运动测试
            if (!CommonUtils2.isNullOrEmpty(uploadResult.getMiddleExamLevel())) {
                tvSportExamMiddle.setText(uploadResult.getMiddleExamLevel() + " " + uploadResult.getMiddleExamScore());
            }
            if (!CommonUtils2.isNullOrEmpty(uploadResult.getHighExamLevel())) {
                tvSportExamHigh.setText(uploadResult.getHighExamLevel() + " " + uploadResult.getHighExamScore());
            }

            // The returned sport id is stored on the record, which is also passed to
            // setSportDetailInfo.
            sportDetailInfo.setSportId(String.valueOf(uploadResult.getSportId())); //运动结果详情ID
            SHUAApplication.setSportDetailInfo(sportDetailInfo);

            //接口数据更新成功
            final String sportId = String.valueOf(uploadResult.getSportId());
            uploaded = true;
            sportDetailInfo.setSportId(sportId);
            sportDetailInfo.setPerformCopy(uploadResult.getPerformCopy());
            sportDetailInfo.setAddCalorie(uploadResult.getAddCalorie());
            sportDetailInfo.setRunValuePercent(uploadResult.getRunValuePercent());
            sportDetailInfo.setRunSex(uploadResult.getRunSex());
            sportDetailInfo.setShowVipMore(uploadResult.isShowVipMore());
            sportDetailInfo.setFoodCopy(uploadResult.getFoodCopy());
            sportDetailInfo.setFoodNum(uploadResult.getFoodNum());
            sportDetailInfo.setDeviceUnionModel(uploadResult.getDeviceUnionModel());
            sportDetailInfo.setE3Kilometer(uploadResult.getE3Kilometer());
            sportDetailInfo.setE3Tips(uploadResult.getE3Tips());
            bindResultViews();

            // The welfare dialog's share action calls shareRecord with the same result.
            if (!TextUtils.isEmpty(uploadResult.getE3RunStr())) {
                final NormalTreadmillResultActivity activity = NormalTreadmillResultActivity.this;
                WelfareRunDialog.newInstance().showWithResult(getSupportFragmentManager(), uploadResult, () -> activity.shareRecord(uploadResult));
            }

            final BadgeContent b = uploadResult.getBadges();
            NormalTreadmillResultActivity activity = NormalTreadmillResultActivity.this;
            // Posted to the main thread with a 2000 ms delay, after the sections are bound again
            // and any welfare dialog is shown.
            ThreadManager.getInstance().getMainThreadExecutor().postDelayed(() -> activity.showBadge(b), 2000);
        }
    }


    /**
     * Returns the largest sample, or 0 for null or empty lists; all-negative samples also give 0.
     */
    @Override
    protected int maxHeartRate(ArrayList<Integer> list) {
        int max = 0;
        if (list != null && list.size() != 0) {
            for (int item : list) {
                if (item > max) {
                    max = item;
                }
            }
        }
        return max;
    }

    /**
     * Handles the share choices: a card screen, a screenshot upload (only with permissions
     * granted), or a dynamic post for this sport.
     */
    @Subscribe
    public void onShareTypeEvent(ShareTypeEvent event) {
        switch (event.getAction()) {
            case CARD:
                startActivity(new Intent(this, ShareCardActivity.class));
                break;
            case PICTURE:
                if (!checkPermissionsGranted()) return;
                imagePaths.clear();
                takeScreenshotShare();
                break;
            case DYNAMIC:
                DynamicPublishActivity.startForSport(this, null, 1);
                break;
        }
    }

    /**
     * EventBus delivers on the posting thread by default, so the refresh is posted to the UI
     * thread.
     */
    @Subscribe
    public void onMemberOpenSucceedEvent(MemberOpenSucceedEvent event) {
        NormalTreadmillResultActivity activity = NormalTreadmillResultActivity.this;
        runOnUiThread(() -> activity.refreshResultView());
    }

    /**
     * Saves a bitmap as a JPEG at quality 30 in external storage. With tmp, a fixed temp name is
     * used and the path is returned without uploading. Otherwise the name carries a timestamp to
     * the second, and the path is added to imagePaths, uploaded, and shared from the local file on
     * success. A null bitmap returns "" before anything is written, and if the file can't be
     * opened the path is still returned.
     */
    public String saveBitmap2(Bitmap bm, boolean tmp) {
        DateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String imgName = "/paobu_" + sdf.format(new Date()) + ".jpg";
        String path = Environment.getExternalStorageDirectory() + imgName;
        if (tmp) {
            path = Environment.getExternalStorageDirectory() + "/paobu_tmp.jpg";
        }
        if (bm == null) return "";
        try {
            FileOutputStream out = new FileOutputStream(path);
            bm.compress(Bitmap.CompressFormat.JPEG, 30, out);
            try {
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (tmp) {
                return path;
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + path));
            intent.setData(uri);

            // Added so the uploader sends this capture; the list was cleared before the
            // screenshot.
            imagePaths.add(path);
            final String savedPath = path;
            imageUploader = new ImageUploader(this, false);
            // Both callbacks wrap the overlay change in runOnUiThread, so it runs on the UI thread
            // whichever thread the uploader calls back on.
            imageUploader.setListener(new ImageUploader.UploadListener() {
                @Override
                public void onFail() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rlTreadmillProgressbar.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void onSuccess(String path) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rlTreadmillProgressbar.setVisibility(View.GONE);
                        }
                    });
                    // The saved file's path replaces imagePath before sharing, so shareSavedImage
                    // reads that file (the upload's answer is a web URL).
                    setImagePath(NormalTreadmillResultActivity.this, savedPath);
                    shareSavedImageOf(NormalTreadmillResultActivity.this);
                }
            });
            // The Info carries a fixed content text and the image list for the uploader.
            Info info = new Info();
            info.setContent("hello");
            info.setImageList(imagePaths);
            imageUploader.setData(info);
            imageUploader.startUpload();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Static accessors that the anonymous listeners and lambdas in this class use to reach its
     * private state.
     */
    static int getScrollY(NormalTreadmillResultActivity activity) {
        return activity.scrollY;
    }

    static SportDetailInfoModel getSportDetail(NormalTreadmillResultActivity activity) {
        return activity.sportDetailInfo;
    }

    static void setImagePath(NormalTreadmillResultActivity activity, String imagePath) {
        activity.imagePath = imagePath;
    }

    static void setScrollY(NormalTreadmillResultActivity activity, int scrollY) {
        activity.scrollY = scrollY;
    }

    /**
     * Forwards to uploadSportRecord with the given config.
     */
    static void uploadWithConfig(NormalTreadmillResultActivity activity, SportLiveConfig config) {
        activity.uploadSportRecord(config);
    }

    static void shareSavedImageOf(NormalTreadmillResultActivity activity) {
        activity.shareSavedImage();
    }

    /**
     * Forwarded to ListenerDispatch together with this activity, the request code, the message and
     * the data.
     */
    @Override
    public void onFailWithData(int what, String message, Object data) {
        ListenerDispatch.onFailWithData(this, what, message, data);
    }

    @Override
    public void onSuccessList(int what, List results) {

    }

    /**
     * Forwarded to ListenerDispatch together with this activity, the request code, the message and
     * the data.
     */
    @Override
    public void onSuccessWithData(int what, String message, Object data) {
        ListenerDispatch.onSuccessWithData(this, what, message, data);
    }
}
