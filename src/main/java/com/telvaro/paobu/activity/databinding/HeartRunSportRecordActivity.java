/*
 * Shows a treadmill run record held as a temporary record by the application, uploads it to the
 * server, and renders its summary and charts. init reads the record and intent extras, builds the
 * view, then either renders at once or, in detail mode, uploads first with the content hidden. On
 * upload success the local copy is deleted by its unique sign, server fields are merged into
 * detailInfo, and a detail request follows; that request's success replaces the record and renders
 * it again through initData. Rendering turns bracketed comma-separated strings into a heart-rate
 * zone pie chart and three line charts. Sharing a long picture is allowed only after data has been
 * rendered.
 */
package com.telvaro.paobu.activity.databinding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieListener;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.AnimationBean;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
import com.telvaro.paobu.bean.SportUploadResult;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.databinding.ActivityHeartRunSportRecordBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.EventBusActivity;
import com.telvaro.paobu.databinding.viewmodel.SwitchViewModel;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.dialog.WelfareRunDialog;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.ChartHelper;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.PreferenceUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import com.telvaro.paobu.utils.ActivityUtils;
import app.step.db.SportResultDao;
import com.telvaro.paobu.share.ProgressCallback;
import com.telvaro.paobu.sport.base.UserSessionHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Implements ResultListener so ApiCalls replies arrive in onSuccess and onFail, where the request
 * code tells an upload reply from a detail reply.
 */
public class HeartRunSportRecordActivity extends EventBusActivity implements ResultListener {

    /**
     * Passed to ApiCalls.uploadSportResult and matched again in onSuccess and onFail.
     */
    private final int UPLOAD_REQUEST = 1000;
    /**
     * Passed to ApiCalls.getSportRecordDetail after a successful upload; its success re-renders
     * the whole page.
     */
    private final int DETAIL_REQUEST = 1001;

    /**
     * Obtained once in init; after a successful upload, the row matching sportUniqueSign is
     * removed from it.
     */
    private SportResultDao recordManager;
    private String sportUniqueSign;//运动唯一标识
    private Map<String, String> requestParams;
    /**
     * Record being shown; set from recordBean in init and replaced when the detail request
     * returns.
     */
    private SportDetailInfoModel detailInfo;
    private UserInfoBean.UserInfo userInfo;

    /**
     * Read from the "integer" extra with a default of 1; any non-zero value shows the title's
     * right icon, which starts the long-picture share.
     */
    private int menuMode;

    /**
     * Read from the "boolean" extra; when true, init uploads before showing anything and the title
     * reads "运动详情".
     */
    private boolean isDetailMode;
    private float titleAlpha; //滚动改变标题 alpha 值

    //心率区间
    private int zoneCount = 5;

    //年龄
    private int userAge;
    //是否数据加载完成
    boolean dataLoaded = false;
    /**
     * Supplied in initViews; its five LiveData flags are set from the heart-rate zone counts.
     */
    private SwitchViewModel viewModel;
    /**
     * Assigned in initView, so every method that touches views must run after initView.
     */
    private ActivityHeartRunSportRecordBinding binding18;

    private SportRecordBean recordBean;
    private String sportId;

    /**
     * Sorts every heart-rate sample into one of five zones against a maximum of 220 minus userAge.
     * Zones are counted in the order limit, noOxgen, oxygen, burning, calmb. The counts fill the
     * text views and the pie chart. userAge stays 0 when nobody is logged in, giving a maximum of
     * 220.
     */
    private void renderHeartRateZones() {
        // A length below 2 covers an empty string and anything shorter than "[]" with content, so
        // the whole heart report section is hidden.
        if (detailInfo.getHeartRateArr() == null || detailInfo.getHeartRateArr().length() < 2) {
            binding18.viewBgHeartReport.setVisibility(View.GONE);
            return;
        }
        // Example: age 30 gives 190, so the thresholds are 171, 152, 133 and 114 beats.
        int maxHeartRate=220-userAge;
        try {
            // Brackets are stripped and the values split on commas; a value Integer.parseInt
            // rejects ends the method in the empty catch, leaving any views set so far as they
            // are.
            String heartStr = detailInfo.getHeartRateArr().replace("[", "").replace("]", "");
            String[] heartArrV = heartStr.split(",");
            int calmb = 0;
            int burning = 0;
            int oxygen = 0;
            int noOxgen = 0;
            int limit = 0;
            for (String sample : heartArrV) {
                int hea = Integer.parseInt(sample);
                // The checks run from high to low. A sample exactly at 90% is not above it, so it
                // lands in noOxgen. With a maximum of 190: 172 goes to limit, 171 and 152 to
                // noOxgen, 140 to oxygen, 120 to burning, and 100 to calmb.
                if (hea > maxHeartRate * 0.9) {
                    limit++;
                } else if (hea >= maxHeartRate * 0.8 && hea <= maxHeartRate * 0.9) {
                    noOxgen++;
                } else if (hea >= maxHeartRate * 0.7 && hea < maxHeartRate * 0.8) {
                    oxygen++;
                } else if (hea >= maxHeartRate * 0.6 && hea < maxHeartRate * 0.7) {
                    burning++;
                } else {
                    calmb++;
                }

            }
            // Each flag is true when its zone has at least one sample, in the same zone order as
            // the counts above.
            viewModel.loading.setValue(limit > 0);
            viewModel.showHint.setValue(noOxgen > 0);
            viewModel.showTip.setValue(oxygen > 0);
            viewModel.showDialog.setValue(burning > 0);
            viewModel.showProgress.setValue(calmb > 0);

            binding18.tvLimit.setText(CommonUtils2.formatDurationMinutes(limit));
            binding18.tvOxygen.setText(CommonUtils2.formatDurationMinutes(oxygen));
            binding18.tvNoOxygen.setText(CommonUtils2.formatDurationMinutes(noOxgen));
            binding18.tvBurning.setText(CommonUtils2.formatDurationMinutes(burning));
            binding18.tvWarmup.setText(CommonUtils2.formatDurationMinutes(calmb));

            ChartHelper.stylePieChart(binding18.pieChart, "心率区间分布");

            // Counts and colors are matched by index, so the two arrays must keep the same zone
            // order.
            Integer[] heartCount = {limit, noOxgen, oxygen, burning, calmb};
            Integer[] colors = {
                getColor(R.color.color_eb5555),
                getColor( R.color.color_f0755a),
                getColor( R.color.color_fcbe63),
                getColor( R.color.color_45dc9e),
                getColor( R.color.color_64acfb)
            };
            List<PieEntry> entries = new ArrayList<>();
            for (int i = 0; i < heartCount.length; i++) {
                entries.add(new PieEntry(heartCount[i]));
            }

            // 设置颜色
            List<Integer> colorList = Arrays.asList(colors);
            ChartHelper.setPieData(binding18.pieChart, entries, colorList);
        } catch (Exception ignored) {

        }

    }

    /**
     * Draws a three-series line chart shared by step frequency and stride. Points are split into
     * low, normal and high lists by fixed thresholds. The axes are sized from the last time value
     * and the largest value. groupView is hidden when dataStr holds no data.
     */
    private void renderLineChart(String dataStr, String timeStr, LineChart chartView,
                                 ConstraintLayout groupView, boolean isStride) {
        try {
            if (dataStr == null || dataStr.length() < 2) {
                groupView.setVisibility(View.GONE);
                return;
            }

        String valueText = dataStr.replace("[", "").replace("]", "");
        String timeText = timeStr.replace("[", "").replace("]", "");
        String[] valueArr = valueText.split(",");
        String[] timeArr = timeText.split(",");

        // Only the length of the shorter array is used, as the loop bound. Values and times are
        // still read by the same index from both arrays.
        String[] rawData = (valueArr.length >= timeArr.length) ? timeArr : valueArr;
        // The last time entry is taken as the total seconds and rounded up to whole minutes.
        // Example: 125 gives 2.08, then 3 minutes and xMax 18.
        int totalSeconds = Integer.parseInt(timeArr[timeArr.length - 1]);
        double seconds = totalSeconds / 60F;
        int durationMinutes = (int) Math.ceil(seconds);
        int xMax = durationMinutes * 6;

        List<Entry> low = new ArrayList<>();
        List<Entry> normal = new ArrayList<>();
        List<Entry> high = new ArrayList<>();
        float yMax = 0f;

        for (int i = 0; i < rawData.length; i++) {
            float value = Float.parseFloat(valueArr[i]);
            if (isStride) {
                // Stride values are divided by 100 and kept to two decimals, so 115 becomes 1.15.
                value = MathUtils.floatScale(2, (value / 100F));
            }
            int time = Integer.parseInt(timeArr[i]);
            yMax = Math.max(value, yMax);
            Entry entry = new Entry(time, value);
            if (isStride) {
                // Stride bands are below 1 for low, above 1.2 for high, and 1 to 1.2 inclusive for
                // normal. Step frequency bands are below 140, above 165, and 140 to 165 inclusive.
                if (value < 1) {
                    low.add(entry);
                } else if (value > 1.2f) {
                    high.add(entry);
                } else {
                    normal.add(entry);
                }
            } else {
                if (value < 140) {
                    low.add(entry);
                } else if (value > 165) {
                    high.add(entry);
                } else {
                    normal.add(entry);
                }
            }
        }

        IAxisValueFormatter xLabelFormatter;
        float yStep;
        if (isStride) {
            // MathUtils supplies the y step from the peak value. A zero result is replaced by 1
            // for stride and 5 for step frequency, so all-zero data still gets a non-zero step.
            yStep = MathUtils.getMultipleOfDotFive(yMax);
            if (yStep == 0) yStep = 1;
            // Stride labels show one decimal; step frequency passes null for this formatter.
            xLabelFormatter = (value, axis) -> MathUtils.floatScaleStr(1, value);
        } else {
            yStep = MathUtils.getMultipleOfFive(yMax);
            if (yStep == 0) yStep = 5;
            xLabelFormatter = null;
        }

        // The chart is styled twice: first with the minute count passed through roundToAxisStep,
        // then with the exact minutes and a line color. The second call runs last.
        ChartHelper.styleLineChartWithLabels(chartView, ChartHelper.roundToAxisStep(durationMinutes) * 60, yStep, xMax,
                ChartHelper.createMinuteFormatter(durationMinutes), xLabelFormatter);
        ChartHelper.styleLineChart(chartView, durationMinutes * 60, yStep, xMax, getColor(R.color.color_39dada),
                ChartHelper.createMinuteFormatter(durationMinutes), xLabelFormatter);


        int color1 = getColor(R.color.color_ec5b5b);
        int color2 = getColor(R.color.color_fc775b);
        int color3 = getColor(R.color.color_35d29b);
        // Colors follow the series order low, normal, high.
        ChartHelper.setThreeLineData(chartView, low, normal, high, color1, color2, color3);
        }catch (Exception e){}
    }

    /**
     * Draws the single-series speed chart from velocityArr and velocityTimeArr. It sizes the x
     * axis the same way renderLineChart does. The largest speed is rounded through
     * getMultipleOfFive and cast to int for the chart. Any exception, including a null time
     * string, is logged and the chart is left as it is.
     */
    private void renderVelocityChart() {
        // Without at least two characters of speed data, the speed section is hidden.
        if (detailInfo.getVelocityArr() == null || detailInfo.getVelocityArr().length() < 2) {
            binding18.viewBgSpeed.setVisibility(View.GONE);
            return;
        }
        try {
            String valueText = detailInfo.getVelocityArr().replace("[", "").replace("]", "");
            String timeText = detailInfo.getVelocityTimeArr().replace("[", "").replace("]", "");
            String[] valueArr = valueText.split(",");
            String[] timeArr = timeText.split(",");

            // 确保数据数组长度一致，以较短的为准
            String[] dataArr = (valueArr.length >= timeArr.length) ? timeArr : valueArr;

            // xMax first holds the total seconds, then minutes times 6. Example: 600 seconds gives
            // 10 minutes and xMax 60.
            int xMax = Integer.parseInt(timeArr[timeArr.length - 1]);
            double seconds = xMax / 60F;
            int minutes = (int) Math.ceil(seconds);
            xMax = minutes * 6;
            float yMax = 0f;

            // 创建数据点
            List<Entry> pointList = new ArrayList<>();
            for (int i = 0; i < dataArr.length; i++) {
                float velocity = Float.parseFloat(valueArr[i]);
                int time = Integer.parseInt(timeArr[i]);
                yMax = Math.max(velocity, yMax);
                pointList.add(new Entry(time, velocity));
            }
            yMax = MathUtils.getMultipleOfFive(yMax);

            // 设置图表样式（仅启用X轴，隐藏Y轴刻度与标签）
            ChartHelper.styleLineChartXOnly(binding18.lineChartSpeed, ChartHelper.roundToAxisStep(minutes) * 60, (int) yMax, xMax,
                    ChartHelper.createMinuteFormatter(minutes));

            // 设置数据
            ChartHelper.setLineData(binding18.lineChartSpeed, pointList);
        }catch (Exception e){
            LogUtils.error("lck","错误了喔------>: "+e);
        }
    }

    /**
     * Step frequency pairs paceArr with timeArr, and stride pairs strideArr with strideTimeArr.
     * Each chart hides its own section when it has no data.
     */
    private void renderCharts() {
        renderHeartRateZones();
        renderVelocityChart();
        //步频折线图
        String stepFrequentStr = detailInfo.getPaceArr();
        String stepTimeStr = detailInfo.getTimeArr();
        renderLineChart(stepFrequentStr, stepTimeStr, binding18.lineChartStepFrequency, binding18.viewBgStepFrequency, false);
        //步幅折线图
        String stepRangeStr = detailInfo.getStrideArr();
        String strideTime = detailInfo.getStrideTimeArr();
        renderLineChart(stepRangeStr, strideTime, binding18.lineChartStride, binding18.viewBgStride, true);
    }

    /**
     * Fills the summary text from detailInfo. Stride is divided by 100 and shown with two
     * decimals, so 112 shows "1.12". Pace is rounded to a whole number, so 178.6 shows "179". The
     * welfare area is refreshed at the end.
     */
    private void renderSummary() {
        binding18.tvMiles.setText(String.valueOf(detailInfo.getKilometer()));
        String deviceModel = detailInfo.getDeviceUnionModel();
        // The "·" separator and the model are appended only when the model is non-empty.
        binding18.tvDeviceName.setText("数据来源·跑步机" + (TextUtils.isEmpty(deviceModel) ? "" : ("·" + deviceModel)));
        binding18.tvSpeed.setText(String.valueOf(detailInfo.getAverageVelocity()));
        binding18.tvSportTime.setText(FormatUtils.formatDuration(detailInfo.getLongTime()));
        binding18.tvCalorie.setText(MathUtils.floatScaleStr(1, detailInfo.getCalorie()));

        binding18.tvMaxHr.setText(String.valueOf(detailInfo.getMaxHeartRate()));
        binding18.tvAvgHr.setText(String.valueOf(detailInfo.getHeartRate()));
        binding18.tvMaxSpeed.setText(String.valueOf(detailInfo.getMaxAverageVelocity()));

        binding18.tvTotalStep.setText(String.valueOf(detailInfo.getStep()));
        binding18.tvStepAvg.setText(String.valueOf((int) Math.round(detailInfo.getPace())));
        binding18.tvStride.setText(MathUtils.floatScaleStr(2, detailInfo.getAverageStride() / 100f));
        try {
            if (!TextUtils.isEmpty(detailInfo.getCreateTime()))
                binding18.tvTime.setText(DateUtils.formatTime("yyyy/MM/dd HH:mm", Long.parseLong(detailInfo.getCreateTime())));
        } catch (Exception e) {
            //如果 耽搁时间字段还没赋值 这边异常会解析报错
        }
        renderE3Info();
    }

    /**
     * Runs only when initData finds a logged-in user. It sets userAge, so it must come before
     * renderHeartRateZones, which initData ensures by calling it first.
     */
    private void loadUserInfo() {
        UserInfoBean.UserInfo userInfo2 = SHUAApplication.getInstance().getUserInfo();
        userInfo = SHUAApplication.getInstance().getUserInfo();
        binding18.tvName.setText(userInfo2.getNickname());
        // The portrait comes from UserSessionHelper's current user, with icon_photo used as both
        // placeholder and error image.
        GlideHelper2.loadPlaceholderError(this, UserSessionHelper.getCurrentUser().getPortrait(), binding18.ivHead, R.drawable.icon_photo, R.drawable.icon_photo);

        userAge = userInfo2.getAge();
    }

    /**
     * The welfare kilometre, label and unit views always change visibility together.
     */
    private void setE3Visibility(int visibility) {
        binding18.tvWelfareKm.setVisibility(visibility);
        binding18.tvWelfareRun.setVisibility(visibility);
        binding18.tvWelfareUnit.setVisibility(visibility);
    }

    //播放动画 如果有
    private void playAnimation(AnimationBean animationBean) {
        if (animationBean == null) return;
        if (animationBean.animationType == 1) {
            if (TextUtils.isEmpty(animationBean.animationURL)) return;
            binding18.lottie.setVisibility(View.VISIBLE);
            //先区分下后缀 是否为json格式 json是lottie动画
            if (!animationBean.animationURL.endsWith(".json")) return;
            binding18.lottie.setAnimationFromUrl(animationBean.animationURL);

            // Hiding on both end and load failure keeps the overlay from staying over the content.
            binding18.lottie.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding18.lottie.setVisibility(View.GONE);
                }
            });
            binding18.lottie.setFailureListener(new LottieListener<Throwable>() {
                @Override
                public void onResult(Throwable result) {
                    binding18.lottie.setVisibility(View.GONE);
                }
            });
            binding18.lottie.playAnimation();
        } else {
            if (TextUtils.isEmpty(animationBean.animationURL)) return;
            binding18.ivGif.setVisibility(View.VISIBLE);
            GlideHelper2.loadGifWithLoopCallback(this, animationBean.animationURL, binding18.ivGif, new GlideHelper2.PlayEndCallback() {
                @Override
                public void onFinish() {
                    binding18.ivGif.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * A positive E3 kilometre value shows the three welfare views with that number. A non-empty
     * tip then takes priority: all three are hidden, and only the unit view comes back, in red,
     * holding the tip. Example: 3 km plus a tip shows just the tip.
     */
    private void renderE3Info() {

        if (detailInfo.getE3Kilometer() > 0) {
            setE3Visibility(View.VISIBLE);
            binding18.tvWelfareKm.setText(String.valueOf(detailInfo.getE3Kilometer()));
        } else {
            setE3Visibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detailInfo.getE3Tips())) {
            setE3Visibility(View.GONE);
            binding18.tvWelfareUnit.setVisibility(View.VISIBLE);
            binding18.tvWelfareUnit.setTextColor(getColor(R.color.color_ff6868));
            binding18.tvWelfareUnit.setText(detailInfo.getE3Tips());
        }
    }

    /**
     * Builds the upload body from detailInfo, stored plan keys, device identity and the stored
     * serial. It sets sportUniqueSign, shows the loading dialog, and sends the request under
     * UPLOAD_REQUEST. Returns at once when detailInfo is null.
     */
    private void uploadSportRecord() {
        if (detailInfo == null) return;
        JSONObject jsonObject = new JSONObject();
        userInfo = SHUAApplication.getInstance().getUserInfo();
        // These keys are added to the body only when a value is stored.
        String planDetailId = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(), "planDetailId", null);
        String trainPlanDate = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(), "trainPlanDate", null);
        String prescriptionDate = PreferenceUtils.getStringWithDefault(SHUAApplication.getInstance().getApplicationContext(), "prescriptionDate", null);

        if (!TextUtils.isEmpty(planDetailId)) {
            jsonObject.put("planDetailId", planDetailId);
        }
        if (!TextUtils.isEmpty(planDetailId)) {
            jsonObject.put("trainPlanDate", trainPlanDate);
        }

        if (!TextUtils.isEmpty(prescriptionDate)) {
            jsonObject.put("prescriptionDate", prescriptionDate);
        }

        // The summary numbers are sent as strings. Pace is cut to an int, so 178.9 is sent as
        // "178".
        jsonObject.put("startDate", "" + detailInfo.getStartDate());
        jsonObject.put("endDate", "" + detailInfo.getEndDate());
        jsonObject.put("longTime", "" + detailInfo.getLongTime());
        jsonObject.put("kilometer", "" + detailInfo.getKilometer());
        jsonObject.put("calorie", "" + detailInfo.getCalorie());
        jsonObject.put("heartRate", "" + detailInfo.getHeartRate());
        jsonObject.put("averageVelocity", "" + detailInfo.getAverageVelocity());
        jsonObject.put("step", "" + detailInfo.getStep());
        jsonObject.put("averageGrade", "" + detailInfo.getAverageGrade());
        jsonObject.put("pace", "" + (int) detailInfo.getPace());
        jsonObject.put("averageStride", "" + detailInfo.getAverageStride());
        jsonObject.put("averageSpeed", detailInfo.getAverageSpeed());
        jsonObject.put("optimumSpeed", detailInfo.getOptimumSpeed());
        jsonObject.put("mark", "indoor");
        jsonObject.put("deviceUnionId", detailInfo.getDeviceUnionModel());

        jsonObject.put("maxHeartRate", detailInfo.getMaxHeartRate());
        jsonObject.put("heartRateArr", detailInfo.getHeartRateArr());
        jsonObject.put("heartRateTimeArr", detailInfo.getHeartRateTimeArr());
        jsonObject.put("velocityArr", detailInfo.getVelocityArr());
        jsonObject.put("velocityTimeArr", detailInfo.getVelocityTimeArr());
        jsonObject.put("strideArr", detailInfo.getStrideArr());
        jsonObject.put("strideTimeArr", detailInfo.getStrideTimeArr());
        jsonObject.put("paceArr", detailInfo.getPaceArr());
        jsonObject.put("timeArr", detailInfo.getTimeArr());
        jsonObject.put("maxAverageVelocity", detailInfo.getMaxAverageVelocity());
        // type and model come from parsing the connected device name when one is set; otherwise
        // fixed values are sent.
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.deviceName)) {
            DeviceNameParser deviceNameParser = new DeviceNameParser(SHUAApplication.deviceName);
            jsonObject.put("type", deviceNameParser.deviceType);
            jsonObject.put("model", deviceNameParser.deviceCode);
        } else {
            jsonObject.put("type", "T");
            jsonObject.put("model", "6700");
        }

        jsonObject.put("sportType", "5");
        // A missing serial is sent as an empty string rather than left out.
        String serial = PreferenceUtils.getString4(this, "DEVICE_UNIQUE_SERIAL");
        if (!CommonUtils2.isNullOrEmpty(serial)) {
            jsonObject.put("serial", serial);
        } else {
            jsonObject.put("serial", "");
        }

        // requestParams is copied from the JSON at this point, so the source fields and
        // deviceUnionId set below are not in it.
        String jsonStr = CommonUtils2.toJsonWithNaming(jsonObject, 1);
        requestParams = CommonUtils2.jsonToMap(jsonStr);
        if (userInfo != null) {
            requestParams.put("userId", userInfo.getId() + "");
            //唯一标识 = 用户id 和运动开始时间戳 拼接
            sportUniqueSign = userInfo.getId() + "" + detailInfo.getStartDate();

        } else {
            sportUniqueSign = String.valueOf(detailInfo.getStartDate());
        }
        requestParams.put("sportUniqueSign", sportUniqueSign);

        // Source fields are added to jsonObject after the map copy, and this is the body actually
        // sent.
        SportSourceUtil.insertSourceParam(jsonObject, detailInfo);

        // Replaces the deviceUnionId taken from detailInfo with the current device id, or failing
        // that the last one. If neither is set, the earlier value stays.
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.deviceUnionId)) {
            jsonObject.put("deviceUnionId", SHUAApplication.deviceUnionId);
        } else {
            if (!CommonUtils2.isNullOrEmpty(SHUAApplication.lastDeviceUnionId)) {
                jsonObject.put("deviceUnionId", SHUAApplication.lastDeviceUnionId);
            }
        }

        showLoadingDialog("上传运动记录...");
        // The loading dialog stays open until onFail or the detail reply dismisses it.
        ApiCalls.uploadSportResult(SHUAApplication.getToken(), jsonObject, UPLOAD_REQUEST, this);
    }

    /**
     * Renders only when both recordBean and its sport record exist. dataLoaded is set only after a
     * full render, which is what allows sharing.
     */
    private void initData() {
        if (UserSessionHelper.isLoggedIn()) {
            loadUserInfo();
        }
        if (recordBean == null) return;
        detailInfo = recordBean.getSportRecord();
        if (detailInfo == null) return;
        renderSummary();
        renderCharts();
        dataLoaded = true;
    }

    /**
     * Sets up the title and the scroll listener, and wires the retry button. The title background
     * starts fully transparent.
     */
    private void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding18 = (ActivityHeartRunSportRecordBinding) getDataBinding();
        binding18.title.setRightIconVisible(menuMode != 0);
        binding18.title.setOnRightListener(v -> onRightClick(v));
        binding18.title.setBackgroundColor(getColor(R.color.white));
        binding18.title.setBackgroundAlpha(0f);
        binding18.title.setCenterTitle(isDetailMode ? "运动详情" : "运动记录");

        // The fade distance is 44dp plus the status bar. Example: at density 3 with a 72px status
        // bar that is 204px, so scrollY 102 gives alpha 0.5.
        int blurHeight = DisplayUtils.dpToPx(getApplicationContext(), 44.0F) + ImmersionBar.getStatusBarHeight(this);
        float hiddenDistance = blurHeight * 1.0f;
        //滚动视图监听
        binding18.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Values between 0 and 0.1 are raised to 0.1, exactly 0 stays 0, and anything
                // above 1 is capped at 1.
                titleAlpha = scrollY / hiddenDistance;
                // 保证alpha范围在合理值内
                if (titleAlpha < 0.1 && titleAlpha != 0) {
                    titleAlpha = 0.1F;
                } else if (titleAlpha > 1.0f) {
                    titleAlpha = 1.0f;
                }
                // 更新标题的透明度
                binding18.title.setBackgroundAlpha(titleAlpha);
            }
        });

        // Retry runs the same upload again.
        binding18.tvRetry.setOnClickListener(v -> onSaveClick(v));
    }

    /**
     * Finishes with a data-error toast when no temporary record is held. The DAO is fetched once
     * per activity. In detail mode the scroll view stays hidden until an upload reply makes it
     * visible; otherwise the record is rendered at once.
     */
    @Override
    protected void init() {
        super.init();
        if (getIntent() != null) {
          isDetailMode = getIntent().getBooleanExtra("boolean", false);
            menuMode = getIntent().getIntExtra("integer", 1);
        }
        recordBean = SHUAApplication.getTempSportRecord();
        if (recordBean == null) {
            ToastUtils.showShortResource(R.string.string_data_error);
            finish();
            return;
        }
        detailInfo = recordBean.getSportRecord();
        if (this.recordManager == null) {
            this.recordManager = SportResultDao.getInstance(getApplicationContext());
        }
        initView();
        if (isDetailMode) {
            // 详情模式：上传数据并获取详情
            uploadSportRecord(); // 复用上传接口获取详情
            binding18.scrollView.setVisibility(View.GONE);
        } else {
            initData();
            binding18.scrollView.setVisibility(View.VISIBLE);
        }
    }

    private void onSaveClick(View v) {
        uploadSportRecord();
    }

    private void onRightClick(View v) {
        //点击分享默认为长图分享
        shareLongPicture();
    }

    //分享长图
    private void shareLongPicture() {
        if (!dataLoaded) {
            ToastUtils.showShortText("分享失败！");
            return;
        }
        showLoadingDialog(getString(R.string.str_generate_long_pic));
        // observeOn(mainThread) makes onNext run on the main thread, which the view changes and
        // capture inside it need.
        Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String s) {
                try {
                    // The main-thread callback can arrive after the activity is gone, so it stops
                    // there.
                    if (ActivityUtils.isDestroyed(HeartRunSportRecordActivity.this)) {
                        return;
                    }
                    // viewTop is hidden before the scroll view is captured. onPause makes it
                    // visible again.
                    binding18.viewTop.setVisibility(View.GONE);
                    ShareUtil.shareUserProfileCard(HeartRunSportRecordActivity.this, binding18.scrollView, isDetailMode);
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.activity_heart_run_sport_record, 18, viewModel).addBindingValue(2, null);
    }

    /**
     * A failed upload dismisses the dialog, hides the content and shows the retry group. A failed
     * detail request only dismisses the dialog and toasts, so the content shown after upload stays
     * visible.
     */
    @Override
    public void onFail(int requestCode, String errorMsg) {
        if (requestCode == UPLOAD_REQUEST) {
            {
                dismissLoadingDialog();
                binding18.groupRetry.setVisibility(View.VISIBLE);
                binding18.scrollView.setVisibility(View.GONE);
                ToastUtils.showShortResource(R.string.networrk_error);

            }
        } else if (requestCode == DETAIL_REQUEST) {
            dismissLoadingDialog();
            ToastUtils.showShortResource(R.string.networrk_error);
        }
    }

    @Override
    protected void initViews() {
        viewModel = provideViewModel(SwitchViewModel.class);

    }

    /**
     * Also restores viewTop, which shareLongPicture hides for the capture.
     */
    @Override
    protected void onPause() {
        super.onPause();
        dismissLoadingDialog();
        binding18.viewTop.setVisibility(View.VISIBLE);
    }

    /**
     * An upload reply deletes the local row and shows the content. It requests the detail, which
     * keeps the loading dialog open, copies the server-computed fields into detailInfo and
     * refreshes the welfare area. When e3RunStr is set but the user is logged out, the method
     * returns before playing the animation.
     */
    @Override
    public void onSuccess(int requestCode, Object object) {
        if (requestCode == UPLOAD_REQUEST) {
            if (recordManager != null) {
                //移除已上传记录
                recordManager.deleteSportByUniqueSign(sportUniqueSign);
            }
            binding18.groupRetry.setVisibility(View.GONE);
            binding18.scrollView.setVisibility(View.VISIBLE);
            com.telvaro.paobu.utils.ToastUtils.show(HeartRunSportRecordActivity.this,
                    HeartRunSportRecordActivity.this.getText(R.string.str_upload_sport_record_successful).toString());
            SportUploadResult sportUploadResult = (SportUploadResult) object;
            ApiCalls.getSportRecordDetail(SHUAApplication.getToken(), String.valueOf(sportUploadResult.getSportId()),
                DETAIL_REQUEST, this);

            detailInfo.setSportId(String.valueOf(sportUploadResult.getSportId()));
            detailInfo.setPerformCopy(sportUploadResult.getPerformCopy());
            detailInfo.setAddCalorie(sportUploadResult.getAddCalorie());
            detailInfo.setRunValuePercent(sportUploadResult.getRunValuePercent());
            detailInfo.setRunSex(sportUploadResult.getRunSex());
            detailInfo.setShowVipMore(sportUploadResult.isShowVipMore());
            detailInfo.setFoodCopy(sportUploadResult.getFoodCopy());
            detailInfo.setFoodNum(sportUploadResult.getFoodNum());
            detailInfo.setDeviceUnionModel(sportUploadResult.getDeviceUnionModel());
            detailInfo.setE3Kilometer(sportUploadResult.getE3Kilometer());
            detailInfo.setE3Tips(sportUploadResult.getE3Tips());

            renderE3Info();

            if (!TextUtils.isEmpty(sportUploadResult.getE3RunStr())) {
                if (!UserSessionHelper.isLoggedIn()) return;
                // The dialog's callback shares the upload result through shareResult.
                WelfareRunDialog.newInstance().showWithResult(getSupportFragmentManager(), sportUploadResult, () -> shareResult(sportUploadResult));
            }

            playAnimation(sportUploadResult.getAnimation());
        } else if (requestCode == DETAIL_REQUEST) {
            // A null detail ends the page with a data-error toast. Otherwise the new record
            // replaces the old one and initData renders it from the start.
            dismissLoadingDialog();
            if (object == null) {
                ToastUtils.showShortResource(R.string.string_data_error);
                finish();
                return;
            }
            recordBean = (SportRecordBean) object;
            detailInfo = recordBean.getSportRecord();
            initData();
        }
    }

    @Override
    public void onSuccessList(int requestCode, List results) {
    }

    /**
     * The loading dialog is shown when ShareUtil starts and dismissed when it finishes.
     */
    private void shareResult(SportUploadResult sportUploadResult) {
        ShareUtil.shareWelfareRun(this, sportUploadResult, new ProgressCallback() {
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
}
