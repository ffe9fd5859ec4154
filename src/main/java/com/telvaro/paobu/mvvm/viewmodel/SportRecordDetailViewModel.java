/*
 * Prepares one sport session for its detail screen and for upload. loadSportDetail reads the
 * record held by the application, fills the LiveData texts, visibility flags and chart beans the
 * layout observes, and passes each stored time series to bindLineChart; bindDotChart is called
 * with a view and draws straight into it. Nearly every method reads sportDetailInfo, which
 * loadSportDetail sets, so it has to run first. Uploading goes fetchLiveConfigAndUpload, then
 * uploadSportResult, then fetchSportRecord on success, which replaces the application's record and
 * fires downloadEvent. uploadSportModel, sportDetailEx and runningDataList are never assigned here
 * and are read only by the upload path.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.common.AnalyticsUtils;
import app.constants.TrackEvents;
import app.step.db.SportResultDao;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.gson.reflect.TypeToken;
import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.DecimalUtils;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MarathonBadgeBean;
import com.telvaro.paobu.bean.RunningData;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportLiveConfig;
import com.telvaro.paobu.bean.SportUploadResult;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.chart.DotChartBean;
import com.telvaro.paobu.bean.chart.LineChartBean;
import com.telvaro.paobu.bean.chart.PieChartBean;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bean.sportRecord.SportPace;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.databinding.livedata.SingleLiveEvent;
import com.telvaro.paobu.defineView.chart.DotChartView;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.event.UploadSuccessEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.sport.model.upload.UploadSportModel;
import com.telvaro.paobu.sport.result.SportPaceHandler;
import com.telvaro.paobu.sport.store.MatchJoin;
import com.telvaro.paobu.utils.ChartHelper;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.FlagUtils;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;

import com.telvaro.paobu.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State is shared through public fields and LiveData, so one instance serves a single session: a
 * second loadSportDetail call overwrites sportDetailInfo and sets every field again, and any field
 * it skips keeps its old value.
 */
public class SportRecordDetailViewModel extends MvvmBaseViewModel {
    public SportRecordBean sportRecordBean;
    public SportDetailInfoModel sportDetailInfo;
    public SportDetailEx sportDetailEx;
    public UserInfoBean.UserInfo userInfo;
    /**
     * Parsed from the record's string sport type in loadSportDetail; the switch that picks labels
     * and the rowing-chart check compare it with the literal codes 4, 5, 12, 13 and 14.
     */
    private int sportType;
    public UploadSportModel uploadSportModel;
    /**
     * Stays at this default unless a treadmill record's sport pattern contains "模式", in which case
     * loadSportDetail uses that pattern as the title.
     */
    public MutableLiveData<String> title = new MutableLiveData<>("运动记录");
    public MutableLiveData<String> averagePaceText = new SingleMutableLiveData<>();
    public MutableLiveData<String> durationText = new SingleMutableLiveData<>();
    public MutableLiveData<String> calorieText = new SingleMutableLiveData<>();
    public MutableLiveData<String> stepText = new SingleMutableLiveData<>();
    /**
     * Starts as an empty string so the name view never shows null before loadSportDetail fills it
     * from the record or the current user.
     */
    public MutableLiveData<String> nickname = new SingleLiveEvent<>("");
    public MutableLiveData<String> portrait = new SingleMutableLiveData<>();
    public MutableLiveData<String> dateText = new SingleMutableLiveData<>();
    public MutableLiveData<String> kilometerText = new SingleMutableLiveData<>();
    public MutableLiveData<String> averageGradeText = new SingleMutableLiveData<>();
    public MutableLiveData<String> previewKilometerText = new SingleMutableLiveData<>();
    public MutableLiveData<String> previewDurationText = new SingleMutableLiveData<>();
    public MutableLiveData<String> previewPaceText = new SingleMutableLiveData<>();
    public MutableLiveData<String> dataValueText = new SingleMutableLiveData<>();
    public MutableLiveData<String> paceValueText = new SingleMutableLiveData<>();
    public MutableLiveData<String> suggestionText = new SingleMutableLiveData<>();
    public MutableLiveData<String> previewGradeText = new SingleMutableLiveData<>();
    public MutableLiveData<String> previewHeartRateText = new SingleMutableLiveData<>();
    public MutableLiveData<String> previewStepText = new SingleMutableLiveData<>();
    public MutableLiveData<String> sourceText = new SingleMutableLiveData<>();
    public SingleMutableLiveData<PieChartBean> heartRatePieChart = new SingleMutableLiveData<>();
    public SingleMutableLiveData<PieChartBean> dragPieChart = new SingleMutableLiveData<>();
    public SingleMutableLiveData<LineChartBean> speedLineChart = new SingleMutableLiveData<>();
    public SingleMutableLiveData<LineChartBean> secondaryLineChart = new SingleMutableLiveData<>();
    public SingleMutableLiveData<LineChartBean> wattLineChart = new SingleMutableLiveData<>();
    public MutableLiveData<String> heartRateValue = new SingleMutableLiveData<>();
    public MutableLiveData<String> cadenceText = new SingleMutableLiveData<>();
    public MutableLiveData<String> strideText = new SingleMutableLiveData<>();
    /**
     * Unlike the fields around it, this starts with "0", since the preview rows copy its value
     * with getValue() and would otherwise copy null.
     */
    public MutableLiveData<String> averageVelocityText = new MutableLiveData<>("0");

    /**
     * Void signal with no payload; loadSportDetail calls clearValue on it only when the record has
     * both a cadence array and a time array.
     */
    public SingleMutableLiveData<Void> paceChartRefresh = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> clearTrigger = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> headerVisible = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> speedPanelVisible = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> paceVisible = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> heartRateVisible = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> dragVisible = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> velocityVisible = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> rowingVisible = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> wattVisible = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> paceChartVisible = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> strideVisible = new SingleMutableLiveData<>();
    public MutableLiveData<SportDetailInfoModel> sportDetailInfoLive = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> sportExamVisible = new SingleMutableLiveData<>();
    public MutableLiveData<SportDetailInfoModel>
            sportDetailPreLive = new SingleMutableLiveData<>();
    /**
     * These label defaults are the normal layout; loadSportDetail and the set*Labels methods
     * replace several of them by sport type and by whether the record has a preId.
     */
    public MutableLiveData<String> distanceLabel = new MutableLiveData<>("平均速度(公里/时)");
    public MutableLiveData<String> durationLabel = new MutableLiveData<>("运动时间");
    public MutableLiveData<String> unitLabel = new MutableLiveData<>("消耗(千卡)");
    public MutableLiveData<String> stepLabel = new MutableLiveData<>("步数");
    public MutableLiveData<String> label3 = new MutableLiveData<>("配速(分/公里)");
    public MutableLiveData<String> label4 = new MutableLiveData<>("坡度(%)");
    public MutableLiveData<String> label5 = new MutableLiveData<>("心率(次/分)");
    public MutableLiveData<String> label6 = new MutableLiveData<>("平均步频(步/分)");
    public MutableLiveData<String> label7 = new MutableLiveData<>("平均步幅(米)");
    /**
     * Holds a pixel value, not a resource id: 10dp when the preview layout is used and 30dp
     * otherwise, converted with DisplayUtils.dp2px.
     */
    public MutableLiveData<Integer> labelEndIcon = new MutableLiveData<>();
    public SingleMutableLiveData<Void> finishEvent = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> downloadEvent = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Integer> trainReportId = new SingleMutableLiveData<>();
    public MutableLiveData<SportUploadResult> uploadResult = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> e3Visible = new SingleMutableLiveData<>();
    public MutableLiveData<MarathonBadgeBean> marathonBadge = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> hwhVisible = new SingleMutableLiveData<>();
    public MutableLiveData<String> e3KmText = new SingleMutableLiveData<>();
    /**
     * Passed to the treadmill upload payload builder as it is; this class only creates the list
     * and never adds to it.
     */
    public ArrayList<RunningData> runningDataList = new ArrayList<>();
    /**
     * Built in uploadSportResult from the upload JSON plus userId and sportUniqueSign; the same
     * map is stored locally if the upload fails.
     */
    public Map<String, String> shareParams;
    /**
     * Created lazily in uploadSportResult when still null, so a DAO assigned from outside before
     * upload is kept.
     */
    public SportResultDao sportResultDao;
    /**
     * Set only by the sport-type switch in loadSportDetail; types outside 4, 5, 12, 13 and 14
     * leave it empty, so sourceText then holds just the device model part.
     */
    private String dataSource = "";
    public MutableLiveData<String> sportModeText = new SingleMutableLiveData<>();

    /**
     * Y-axis formatter for the stride chart, always one decimal place; the axis argument is there
     * only to match IAxisValueFormatter and is not used.
     */
    private static String formatOneDecimal(float value, AxisBase axis) {
        return MathUtils.floatScaleStr(1, value);
    }

    /**
     * Y-axis formatter for the pace chart: the float is truncated to whole seconds per kilometre
     * before FormatUtils turns it into pace text.
     */
    private static String formatPaceText(float value, AxisBase axis) {

        return FormatUtils.formatPaceSeconds((int) value);

    }


    /**
     * Sends the current session's average velocity and duration for the prescription week id saved
     * in preferences, then resets that id to 0.
     */
    public void submitPrescriptionTrain() {

        final int prescriptionTrainId = PreferenceUtils.getIntWithDefault(getContext()
                , "key_prescription_my_train_id", 0);
        // An id of 0 means nothing is pending, so at most one submission happens per stored id.
        if (prescriptionTrainId != 0) {
            Map<String, String> params = new HashMap<>();
            params.put("preWeekId", prescriptionTrainId + "");
            params.put("averageVelocity", sportDetailInfo.getAverageVelocity() + "");
            params.put("longTime", sportDetailInfo.getLongTime() + "");
            ApiCalls.submitPrescriptionTrain(SHUAApplication.getAppContext(), params, 4112
                    , new ResultListener() {
                @Override
                public void onSuccess(int what, Object result) {

                }

                @Override
                public void onFail(int what, String msg) {
                }

            });
            // The id is reset right after the request starts, not in the callback, so a failed
            // request is not retried; both listener methods are empty.
            PreferenceUtils.putInt(getContext()
                    , "key_prescription_my_train_id", 0);
        }
    }


    /**
     * Returns the time-weighted mean resistance. The time array holds cumulative timestamps, so
     * each level is weighted by the gap since the previous timestamp. Example: drag [3, 5] with
     * times [60, 180] gives 3*60 + 5*120 = 780 over 180 s = 4.33, rounded to 4.
     */
    public int calculateDragAverage() {
        java.util.List<Integer> dragList = JsonUtils.getInstance().fromJson(
                sportDetailInfo.getDragArr(), new TypeToken<java.util.ArrayList<Integer>>() {
                }.getType());
        List<Integer> dragTimeList = JsonUtils.getInstance().fromJson(
                sportDetailInfo.getDragTimeArr(), new TypeToken<java.util.ArrayList<Integer>>() {
                }.getType());
        // With no usable drag or time data the result falls back to 1 rather than 0;
        // uploadSportResult writes this value into the record with setDrag.
        if (dragList == null || dragList.size() == 0
                || dragTimeList == null || dragTimeList.size() == 0) {
            return 1;
        }

        int allTimeS = 0;
        int dragValueAllBySteClock = 0;

        // The loop runs over the shorter list so that dragList.get(j) and dragTimeList.get(j) are
        // both in range; extra entries in the longer list are ignored.
        List<Integer> compareList = dragList.size() > dragTimeList.size() ? dragTimeList
                : dragList;
        for (int j = 0; j < compareList.size(); j++) {
            int dragTime = dragTimeList.get(j);
            // The first entry has no predecessor, so its own timestamp is used as its duration,
            // counted from time zero.
            if (j > 0) {
                dragTime = dragTime - dragTimeList.get(j - 1);
            }
            dragValueAllBySteClock += dragList.get(j) * dragTime;
            allTimeS += dragTime;
        }
        // Guards the division when every gap is zero, for example a single timestamp of 0.
        if (allTimeS == 0) {
            return 1;
        }
        return Math.round((dragValueAllBySteClock / (allTimeS * 1.0f)));
    }

    /**
     * 平均速度
     */
    public void computeAverageVelocity() {
        // Uses the stored average velocity unless it is 0 while distance is not; then it derives
        // km/h as kilometres / seconds * 3600. Example: 5 km in 1800 s gives 10.0. If longTime is
        // 0 in that branch the float division gives Infinity rather than throwing.
        String averageVelocity = MathUtils.floatScaleStr(1,
                sportDetailInfo.getAverageVelocity() == 0 && sportDetailInfo.getKilometer() != 0f?
                sportDetailInfo.getKilometer() / sportDetailInfo.getLongTime() * 60
                 * 60: sportDetailInfo.getAverageVelocity());

        averageVelocityText.setValue(averageVelocity);

    }

    /**
     * Maps a score to a colour band: below 0, below 60, 60–79.x, 80–89.x, and 90 and up. Scores
     * above 100 share the last colour.
     */
    public int scoreColor(Context context, float score) {
        if (score < 0) {
            return context.getColor(R.color.color_39364d);
        } else if (score < 60) {
            return context.getColor(R.color.color_f15656);
        } else if (score < 80) {
            return context.getColor(R.color.color_ffb661);
        } else if (score < 90) {
            return context.getColor(R.color.color_6cacf0);
        } else if (score <= 100) {
            return context.getColor(R.color.color_3ad977);
        }
        return context.getColor(R.color.color_3ad977);
    }


    /**
     * Draws the stride chart (isStride true, values stored in centimetres and shown in metres) or
     * the cadence chart into the given view, sorting points into low, mid and high series with one
     * colour each.
     */
    public void bindDotChart(DotChartView dotChartView, String dataArr, String timeArr, boolean isStride) {
        // Records of the "hwh" exType show no dot charts at all, whatever data they carry.
        if (isHwhExType()) {
            paceChartVisible.setValue(false);
            strideVisible.setValue(false);
            return;
        }
        // Time strings shorter than two characters are treated as no data, and a missing context
        // is handled the same way; the view is hidden and only the flag for the requested chart is
        // cleared.
        if (getContext() == null || dataArr == null || timeArr == null || timeArr.length() < 2) {
            dotChartView.setVisibility(View.GONE);
            if (!isStride) {
                paceChartVisible.setValue(false);
            } else{
                strideVisible.setValue(false);
            }
            return;
        }
        try {

            // Arrays arrive as bracketed comma lists such as "[120, 135]"; the brackets are
            // stripped here and spaces are removed from each element before parsing.
            String[] dataArrs = dataArr.replace("[", "").replace("]", "").split(",");
            String[] timeArrs = timeArr.replace("[", "").replace("]", "").split(",");
            boolean isLengthHighTimeLength = dataArrs.length >= timeArrs.length;
            // Entries are built over the shorter of the two arrays, so dataArrs[i] and timeArrs[i]
            // are both valid for every index.
            String[] entryStrArr = isLengthHighTimeLength ? timeArrs : dataArrs;
            // The last timestamp is taken as the session length. If any element fails to parse,
            // the catch block hides the chart the same way as missing data.
            final int longTime = Integer.parseInt(timeArrs[timeArrs.length - 1].replaceAll(" ", ""));
            // Rounds up to whole minutes with six labels per minute. Example: 125 s gives
            // ceil(2.08) = 3 minutes and 18 labels.
            int minute = (int) Math.ceil(longTime / 60f);
            final int labelCount = minute * 6;
            List<Entry> entries = new ArrayList<>();
            List<Entry> entriesMid = new ArrayList<>();
            List<Entry> entriesHigh = new ArrayList<>();
            float maxValue = 0;
            for (int i = 0; i < entryStrArr.length; i++) {
                float value = Float.parseFloat(dataArrs[i].replaceAll(" ", ""));
                // Stride values are divided by 100 and kept to one decimal: 135 becomes 1.4 metres
                // before bucketing and before the maximum is taken.
                if (isStride) {
                    value = MathUtils.floatScale(1, value / 100f);
                }
                int timeValue = Integer.parseInt(timeArrs[i].replaceAll(" ", ""));
                maxValue = Math.max(value, maxValue);
                Entry barEntry = new Entry(timeValue, value);
                // Stride buckets: below 1 m is low, above 2 m is high, and 1–2 m inclusive is mid.
                if (isStride) {
                    if (value < 1) {
                        entries.add(barEntry);
                    } else if (value > 2) {
                        entriesHigh.add(barEntry);
                    } else {
                        entriesMid.add(barEntry);
                    }
                } else {
                    // Cadence buckets in steps per minute: below 140 is low, above 160 is high,
                    // and 140–160 inclusive is mid. The three colours below follow the order the
                    // lists were added in.
                    if (value < 140) {
                        entries.add(barEntry);
                    } else if (value > 160) {
                        entriesHigh.add(barEntry);
                    } else {
                        entriesMid.add(barEntry);
                    }
                }
            }

            float multipleFiveMaxSpeed = 1;
            ArrayList<List<Entry>> entryArr = new ArrayList<>();
            entryArr.add(entries);
            entryArr.add(entriesMid);
            entryArr.add(entriesHigh);
            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(getContext().getColor(R.color.color_ec5b5b));
            colors.add(getContext().getColor(R.color.color_fc775b));
            colors.add(getContext().getColor(R.color.color_35d29b));
            String chartName;
            int iconRes;
            DotChartBean dotChartBean = new DotChartBean();
            if (isStride) {
                // The y-axis top is rounded by MathUtils from the largest value, with a fallback
                // of 1 for stride and 5 for cadence when that result is 0, so the axis never gets
                // a zero range.
                multipleFiveMaxSpeed = MathUtils.getMultipleOfDotFive(maxValue);
                //倍数为0时使用默认值
                multipleFiveMaxSpeed = multipleFiveMaxSpeed == 0? 1 : multipleFiveMaxSpeed;
                // Only the stride chart gets its own y formatter; the cadence bean leaves
                // yValueFormatter unset.
                IAxisValueFormatter valueFormatter = (value, axis) -> formatOneDecimal(value, axis);
                dotChartBean.chartName = "步幅";
                dotChartBean.iconRes = R.drawable.icon_heart_stride;
                dotChartBean.yValueFormatter = valueFormatter;
                dotChartBean.themeColor = getContext().getColor(R.color.color_6290fc);
                dotChartBean.leftTxt = "步幅";
                dotChartBean.leftValue = MathUtils.floatScaleStr(2, sportDetailInfo.getAverageStride());
                dotChartBean.leftUnit = "米";
            } else {
                multipleFiveMaxSpeed = MathUtils.getMultipleOfFive(maxValue);
                //倍数为0时使用默认值
                multipleFiveMaxSpeed = multipleFiveMaxSpeed == 0? 5 : multipleFiveMaxSpeed;
                chartName = "步频";
                iconRes = R.drawable.icon_heart_step_frequency;

                dotChartBean.chartName = chartName;
                dotChartBean.iconRes = iconRes;
                dotChartBean.themeColor = getContext().getColor(R.color.color_35d29b);
                dotChartBean.leftTxt = "总步数";
                dotChartBean.leftValue = String.valueOf(sportDetailInfo.getStep());
                dotChartBean.leftUnit = "步";

                dotChartBean.rightTxt = "步频";
                dotChartBean.rightValue = String.valueOf((int)sportDetailInfo.getPace());
                dotChartBean.rightUnit = "步/分";
            }


            dotChartBean.entrys = entryArr;
            dotChartBean.colors = colors;
            dotChartBean.multipleFiveMax = multipleFiveMaxSpeed;
            dotChartBean.labelCount = labelCount;
            dotChartBean.totalMinute = minute;
            // The view is given the bean directly instead of through LiveData, so this method must
            // run on the main thread with a live view.
            dotChartView.initData(dotChartBean);


        } catch (Exception e) {
            //避免接口异常情况
            dotChartView.setVisibility(View.GONE);
            if (!isStride) {
                paceChartVisible.setValue(false);
            } else{
                strideVisible.setValue(false);
            }
        }
    }

    /**
     * Builds a line chart bean from a value array and a cumulative time array. chartType 1 is
     * speed, 2 is pace, 3 is stroke or pedal rate, 4 is power; the bean is published to the
     * LiveData for that type.
     */
    public void bindLineChart(String dataArr, String timeArr, int chartType) {
        if (isHwhExType()) {
            velocityVisible.setValue(false);
            rowingVisible.setValue(false);
            wattVisible.setValue(false);
            return;
        }
        // Unlike bindDotChart there is no context check here, yet every case below calls
        // getContext(); a null context ends in the catch block and hides that chart.
        if (dataArr == null || timeArr == null || timeArr.length() < 2) {
            if (chartType == 1) {
                velocityVisible.setValue(false);
            } else if (chartType == 2 || chartType == 3) {
                rowingVisible.setValue(false);
            } else if (chartType == 4) {
                wattVisible.setValue(false);
            }
            return;
        }
        try {

            String[] dataArrs = dataArr.replace("[", "").replace("]", "").split(",");
            String[] timeArrs = timeArr.replace("[", "").replace("]", "").split(",");
            boolean isLengthHighTimeLength = dataArrs.length >= timeArrs.length;
            String[] entryStrArr = isLengthHighTimeLength ? timeArrs : dataArrs;
            final int longTime = Integer.parseInt(timeArrs[timeArrs.length - 1].replaceAll(" ", ""));
            int minute = (int) Math.ceil(longTime / 60f);
            // The minute count is passed through ChartHelper.roundToAxisStep and turned back into
            // seconds, so the x labels line up with the second-based timestamps.
            int labelCount = ChartHelper.roundToAxisStep(minute) * 60;
            List<Entry> entryList = new ArrayList<>();
            float maxValue = 0;
            // minValue starts at 99999 and ignores zeros, so brief stops do not become the fastest
            // pace; if every value is 0 it stays 99999.
            float minValue = 99999;
            for (int i = 0; i < entryStrArr.length; i++) {
                float value = Float.parseFloat(dataArrs[i].replaceAll(" ", ""));
                // Samples above 10000 are replaced by the previous raw sample, or 0 for the first
                // one, while the timestamp is kept, so the curve stays continuous.
                if (value > 10000) {
                    //如果超出一万的表现数据错误，则数据需要找上一个的值代替，时间则跟随走
                    if (i >= 1) {
                        value = Float.parseFloat(dataArrs[i - 1]);
                    } else {
                        value = 0;
                    }
                }

                int timeValue = Integer.parseInt(timeArrs[i].replaceAll(" ", ""));
                maxValue = Math.max(value, maxValue);
                //最小值忽略为0的数据
                if (value != 0f)
                    minValue = Math.min(value, minValue);
                Entry barEntry = new Entry(timeValue, value);
                entryList.add(barEntry);
            }
            String chartName;
            String chartUnit;
            int iconValue;
            int iconColor;
            int multipleFiveMaxSpeed = 1;
            LineChartBean lineChartBean;
            // Unknown chartType values fall into the speed case, but nothing is published for them
            // since the final dispatch only covers 1 to 4.
            switch (chartType) {
                case 1:
                default:
                    chartName = "速度";
                    chartUnit = "km/h";
                    iconValue = R.drawable.icon_heart_speed;
                    iconColor = getContext().getColor(R.color.color_39dada);
                    lineChartBean = new LineChartBean(chartName, chartUnit, iconValue, iconColor);
                    lineChartBean.fillDrawable = getContext().getDrawable(R.drawable.shape_gradient_fade_blue);

                    // The average shown on the speed chart is capped at the plotted maximum so the
                    // average label never exceeds the peak; the capped value also replaces
                    // averageVelocityText.
                    float avgVelocity = MathUtils.floatScale(1, sportDetailInfo.getAverageVelocity() > maxValue?
                            maxValue: sportDetailInfo.getAverageVelocity());
                    lineChartBean.avgValue = avgVelocity + "";
                    lineChartBean.maxValue = MathUtils.floatScale(1, maxValue) + "";
                    averageVelocityText.setValue(avgVelocity + "");
                    multipleFiveMaxSpeed = MathUtils.getMultipleOfFive(maxValue);
                    break;
                case 2:
                    chartName = "配速";
                    chartUnit = "";
                    iconValue = R.drawable.icon_sport_pacing;
                    iconColor = getContext().getColor(R.color.color_45e0ab);
                    lineChartBean = new LineChartBean(chartName, chartUnit, iconValue, iconColor);
                    List<SportPace> sportSpeedList = sportDetailInfo.getSportSpeedList();
                    // This handler is built from the speed list but never used afterwards in this
                    // method.
                    SportPaceHandler sportPaceHandler = new SportPaceHandler(null, 0.0, sportSpeedList,false);

                    // Pace is seconds per kilometre, so the minimum is the fastest split, shown as
                    // "最快". The displayed average is never faster than it: average 300 s with
                    // fastest 320 s shows 320. A non-numeric average speed throws into the catch
                    // block.
                    int useMaxValue = Integer.parseInt(sportDetailInfo.getAverageSpeed()) < minValue?
                            (int) minValue:Integer.parseInt(sportDetailInfo.getAverageSpeed())
                            ;
                    lineChartBean.avgValue = FormatUtils.formatPaceSeconds(useMaxValue);
                    lineChartBean.maxValue = FormatUtils.formatPaceSeconds((int) minValue);
                    paceValueText.setValue(FormatUtils.formatPaceSeconds(useMaxValue));

                    lineChartBean.maxTxt = "最快";
                    IAxisValueFormatter valueFormatter = (value, axis)
                            -> formatPaceText(value, axis);


                    lineChartBean.yValueFormatter = valueFormatter;

                    lineChartBean.fillDrawable = getContext().getDrawable(R.drawable.shape_gradient_fade_green);
                    secondaryLineChart.setValue(lineChartBean);

                    multipleFiveMaxSpeed = MathUtils.getMultipleOfFive(maxValue);
                    break;
                case 3:
                    // Sport type 14 is labelled with stroke rate and the others with pedal rate;
                    // the same check picks how the average is worked out below.
                    if (SportUtils.isSportType(sportType, 14)) {
                        chartName = "桨频";
                    }else {
                        chartName = "踏频";
                    }
                    chartUnit = "转/分";
                    iconValue = R.drawable.icon_round_frequency;
                    iconColor = getContext().getColor(R.color.color_6995fc);
                    lineChartBean = new LineChartBean(chartName, chartUnit, iconValue, iconColor);
                    lineChartBean.fillDrawable = getContext().getDrawable(R.drawable.shape_gradient_fade_dark_blue);
                    if (SportUtils.isSportType(sportType, 14)) {
                        int avgValueInt = 0;
                        try {
                            // Average stroke rate is strokes per minute of session: 600 strokes
                            // over 1200 s gives 600 / 20 = 30. A parse failure or null leaves 0.
                            avgValueInt = (int) (Float.parseFloat(sportDetailInfo.getSportNum()) /
                                    (sportDetailInfo.getLongTime() / 60f));
                        } catch (Exception e) {
                        }
                        lineChartBean.avgValue = String.valueOf(avgValueInt);
                    } else {
                        lineChartBean.avgValue = sportDetailInfo.getRevolution() + "";
                    }
                    lineChartBean.maxValue = "" + (int) maxValue;
                    multipleFiveMaxSpeed = MathUtils.getMultipleOfFive(maxValue);
                    break;
                case 4:
                    chartName = "功率";
                    chartUnit = "瓦";
                    iconValue = R.drawable.icon_round_watt;
                    iconColor = getContext().getColor(R.color.color_fca86c);
                    lineChartBean = new LineChartBean(chartName, chartUnit, iconValue, iconColor);
                    lineChartBean.fillDrawable = getContext().getDrawable(R.drawable.shape_gradient_fade_yellow);
                    // Power average comes from the record's watt string truncated to an integer; a
                    // non-numeric value throws and the catch block hides the power chart.
                    lineChartBean.avgValue = (int)Float.parseFloat(sportDetailInfo.getWatt()) + "";
                    lineChartBean.maxValue =  (int)maxValue + "";
                    multipleFiveMaxSpeed = MathUtils.getMultipleOfFive(maxValue);
                    break;
            }
            lineChartBean.multipleFiveMaxSpeed = multipleFiveMaxSpeed;
            lineChartBean.totalMinute = minute;
            lineChartBean.labelCount = labelCount;
            lineChartBean.entrys = entryList;

            // Pace (2) and stroke rate (3) share secondaryLineChart and the rowingVisible flag, so
            // a screen shows only one of them; case 2 already set the same bean above.
            if (chartType == 1) {
                speedLineChart.setValue(lineChartBean);
            } else if (chartType == 2 || chartType == 3) {
                secondaryLineChart.setValue(lineChartBean);
            } else if (chartType == 4) {
                wattLineChart.setValue(lineChartBean);
            }


        } catch (Exception e) {
            //避免接口异常情况
            if (chartType == 1) {
                velocityVisible.setValue(false);
            } else if (chartType == 2 || chartType == 3) {
                rowingVisible.setValue(false);
            } else if (chartType == 4) {
                wattVisible.setValue(false);
            }
            e.printStackTrace();
        }
    }

    /**
     * Reads the session from the application, then fills every text, flag and chart for it.
     * isMyDynamic takes name and portrait from the record itself; otherwise they come from the
     * current user. Later steps read values set by earlier ones, so the order of steps matters.
     */
    public void loadSportDetail(Context context, boolean isMyDynamic) {
        // The record is taken from the application rather than passed in, so a caller has to store
        // it with SHUAApplication.setSportRecordBean first.
        sportRecordBean = SHUAApplication.getSportRecordBean();
        if (sportRecordBean == null || sportRecordBean.getSportRecord() == null) {
            ToastUtils.showShortText("运动数据不存在");
            finishEvent.clearValue();
            return;
        }
        sportDetailInfo = sportRecordBean.getSportRecord();
        // A non-numeric sport type throws here, before the check against -1 further down.
        sportType = Integer.parseInt(sportDetailInfo.getSportType());
        userInfo = UserSessionHelper.getCurrentUser();
        // sportDetailPreLive and e3Visible are set before the user check, so they may already hold
        // values when the method returns early.
        if (sportDetailInfo.getPreId() != 0) {
            sportDetailPreLive.setValue(sportDetailInfo);
        }
        if (sportDetailInfo.getE3Kilometer() > 0){
            e3Visible.setValue(true);
            e3KmText.setValue(String.valueOf(sportDetailInfo.getE3Kilometer()));
        }else{
            e3Visible.setValue(false);
        }

        if (userInfo == null || sportDetailInfo == null || sportType == -1) {
            ToastUtils.showShort(context.getString(R.string.string_data_error));
            finishEvent.clearValue();
            return;
        }

        if (sportDetailInfo.getMarathonBadge() != null && !TextUtils.isEmpty(sportDetailInfo.getMarathonBadge().badgeKey)){
            marathonBadge.setValue(sportDetailInfo.getMarathonBadge());
        }
        String livePortrait;
        // With isMyDynamic the record's portrait is set even when empty; the other branch keeps
        // the previous portrait when the user's portrait is empty and swaps an empty nickname for
        // a default phrase.
        if (isMyDynamic) {
            livePortrait = sportDetailInfo.getPortrait();
            portrait.setValue(livePortrait);
            String nickname = sportDetailInfo.getNickname();
            this.nickname.setValue(nickname);
        } else {
            String liveNickname = userInfo.getNickname();
            livePortrait = userInfo.getPortrait();
            if (CommonUtils2.isNullOrEmpty(liveNickname)) {
                liveNickname = "让运动更简单";
            }
            this.nickname.setValue(liveNickname);
            if (!CommonUtils2.isNullOrEmpty(livePortrait)) {
                portrait.setValue(livePortrait);
            }
        }
        // The end time wins; the creation time string is used only when the end time is 0, and
        // with neither the date text becomes empty.
        Date selectDate = null;
        if (sportDetailInfo.getEndDate() != 0) {
            selectDate = new Date(sportDetailInfo.getEndDate());
        } else if (!CommonUtils2.isNullOrEmpty(sportDetailInfo.getCreateTime())) {
            selectDate = new Date(Long.parseLong(sportDetailInfo.getCreateTime()));
        }

        // This source text is provisional; it is set again after the sport-type switch and, for
        // "hwh" records, a third time.
        sourceText.setValue("数据来源·跑步机" + (TextUtils.isEmpty(sportDetailInfo.getDeviceUnionModel()) ? ""
                : "·" + sportDetailInfo.getDeviceUnionModel()));

        dateText.setValue(selectDate == null?
                "": CommonUtils2.formatDateMinute(selectDate));
        kilometerText.setValue(DecimalUtils.formatTwoDecimals(sportDetailInfo.getKilometer()));
        durationText.setValue(FormatUtils.formatDuration(sportDetailInfo.getLongTime()));
        calorieText.setValue(MathUtils.floatScaleStr(1, sportDetailInfo.getCalorie()));
        averageGradeText.setValue("" + Math.round(sportDetailInfo.getAverageGrade()));
        String averageSpeedText = sportDetailInfo.getAverageSpeed();
        // An empty average speed counts as 0; a non-numeric one throws NumberFormatException and
        // stops the rest of the method.
        int averageSpeed = TextUtils.isEmpty(averageSpeedText) ? 0 : Integer.parseInt(averageSpeedText);
        averagePaceText.setValue(FormatUtils.formatPaceSeconds(averageSpeed));
        stepText.setValue(String.valueOf(sportDetailInfo.getStep()));

        // Non-treadmill devices get rate, power and resistance panels; the else branch gives
        // treadmills the pace curve and the cadence dot chart.
        if (!SportUtils.isSportType(sportType, 4)) {
            String rateArrForAll;
            String rateTimeArrForAll;
            // Type 14 keeps its rate series in separate rowing fields; all other types use the
            // generic rate arrays.
            if (SportUtils.isSportType(sportType, 14)) {
                rateArrForAll = sportDetailInfo.getRowingRateArr();
                rateTimeArrForAll = sportDetailInfo.getRowingRateTimeArr();
            } else {
                rateArrForAll = sportDetailInfo.getRateArr();
                rateTimeArrForAll = sportDetailInfo.getRateTimeArr();
            }

            // The flag is set true before bindLineChart, which may set it false again if the data
            // fails to parse.
            if (TextUtils.isEmpty(rateArrForAll) || TextUtils.isEmpty(rateTimeArrForAll)) {
                rowingVisible.setValue(false);
            } else {
                rowingVisible.setValue(true);
                bindLineChart(rateArrForAll
                        , rateTimeArrForAll
                        , 3);
            }

            if (TextUtils.isEmpty(sportDetailInfo.getWattArr()) || TextUtils.isEmpty(sportDetailInfo.getWattTimeArr())) {
                wattVisible.setValue(false);
            } else {
                wattVisible.setValue(true);
                bindLineChart(sportDetailInfo.getWattArr()
                        , sportDetailInfo.getWattTimeArr()
                        , 4);
            }


            if (TextUtils.isEmpty(sportDetailInfo.getDragArr()) || TextUtils.isEmpty(sportDetailInfo.getDragTimeArr())) {
                dragVisible.setValue(false);
            } else {
                dragVisible.setValue(true);
                PieChartBean chartBean = new PieChartBean();
                chartBean.dateArr = sportDetailInfo.getDragArr();
                chartBean.timeArr = sportDetailInfo.getDragTimeArr();
                // The pie chart's average is the time-weighted drag, not a stored value.
                chartBean.avgValue = calculateDragAverage() + "";
                dragPieChart.setValue(chartBean);
            }

            // For "hwh" records the stored average velocity and revolution replace what the charts
            // produced, since bindLineChart returns early for them.
            if (isHwhExType()) {
                averageVelocityText.setValue(MathUtils.floatScale(1, sportDetailInfo.getAverageVelocity()) + "");
                dataValueText.setValue(String.valueOf(sportDetailInfo.getRevolution()));
            }


        } else {
            wattVisible.setValue(false);
            dragVisible.setValue(false);

            // The extra sportType != 4 check keeps the pace curve to type 4 only, even when
            // isSportType matched a related type.
            if (TextUtils.isEmpty(sportDetailInfo.getSpeedArr()) || TextUtils.isEmpty(sportDetailInfo.getSpeedTimeArr())
                    || sportType != 4) {
                rowingVisible.setValue(false);
            } else {
                rowingVisible.setValue(true);
                bindLineChart(sportDetailInfo.getSpeedArr()
                        , sportDetailInfo.getSpeedTimeArr()
                        , 2);
            }
            // Set as a truncated integer here and again rounded further down, so the rounded value
            // is the one that remains.
            cadenceText.setValue(String.valueOf((int) sportDetailInfo.getPace()));
            if (TextUtils.isEmpty(sportDetailInfo.getPaceArr()) || TextUtils.isEmpty(sportDetailInfo.getTimeArr())) {
                paceChartVisible.setValue(false);
            } else {
                paceChartVisible.setValue(true);
                // The cadence dot chart is drawn by the screen through bindDotChart; here the
                // model only signals that data exists.
                paceChartRefresh.clearValue();
            }
            if (isHwhExType()) {
                averageVelocityText.setValue(MathUtils.floatScale(1, sportDetailInfo.getAverageVelocity()) + "");
                paceValueText.setValue(FormatUtils.formatPaceSeconds(averageSpeed));
            }

        }
        // Stride in metres from distance over steps: 5 km and 6250 steps gives 5000 / 6250 = 0.80.
        // Zero steps shows "0" instead of dividing.
        String strideText = sportDetailInfo.getStep() == 0 ? "0" : MathUtils.floatScaleStr(2, sportDetailInfo.getKilometer() * 1000 / sportDetailInfo.getStep());
        this.strideText.setValue(strideText);
        if (isHwhExType()) {
            // "hwh" records store stride in centimetres, so their stored average is used, divided
            // by 100.
            this.strideText.setValue(MathUtils.floatScaleStr(2, sportDetailInfo.getAverageStride() / 100f) + "");
        }

        // The stride chart is always hidden here; bindDotChart is the only other place that
        // touches this flag, and only to clear it.
        strideVisible.setValue(false);
        if (TextUtils.isEmpty(sportDetailInfo.getVelocityArr()) || TextUtils.isEmpty(sportDetailInfo.getVelocityTimeArr())) {
            velocityVisible.setValue(false);
        } else {
            velocityVisible.setValue(true);
            bindLineChart(sportDetailInfo.getVelocityArr()
                    , sportDetailInfo.getVelocityTimeArr()
                    , 1);
        }

        // Both branches give the same text as String.valueOf would, so 0 shows as "0".
        if (sportDetailInfo.getHeartRate() != 0) {
            heartRateValue.setValue(String.valueOf(sportDetailInfo.getHeartRate()));
        } else {
            heartRateValue.setValue("0");
        }
        if (TextUtils.isEmpty(sportDetailInfo.getHeartRateArr()) || TextUtils.isEmpty(sportDetailInfo.getHeartRateTimeArr())) {
            heartRateVisible.setValue(false);
        } else {
            heartRateVisible.setValue(true);
            PieChartBean chartBean = new PieChartBean();
            chartBean.dateArr = sportDetailInfo.getHeartRateArr();
            chartBean.timeArr = sportDetailInfo.getHeartRateTimeArr();
            chartBean.maxValue = "" + sportDetailInfo.getMaxHeartRate();
            chartBean.avgValue = sportDetailInfo.getHeartRate() + "";
            heartRatePieChart.setValue(chartBean);
        }

        cadenceText.setValue("" + (int) Math.round(sportDetailInfo.getPace()));

        headerVisible.setValue(true);
        speedPanelVisible.setValue(true);
        paceVisible.setValue(false);

        // Panels start as treadmill defaults and are switched off for other types; paceVisible
        // ends up false either way.
        if (!SportUtils.isSportType(sportType, 4)) {
            speedPanelVisible.setValue(false);
            paceVisible.setValue(false);
        }
        // The label setters run after stepText and averageGradeText are filled, because
        // setStepLabels copies those values.
        switch (sportType) {
            case 4:
            case 5:
                dataSource = "数据来源·跑步机";
                sportModeText.setValue("跑步机·" + (TextUtils.isEmpty(sportDetailInfo.getSportPattern()) ? "自由跑" : sportDetailInfo.getSportPattern()));
                // The title changes only when the pattern contains "模式"; other patterns appear
                // only in sportModeText.
                if (!TextUtils.isEmpty(sportDetailInfo.getSportPattern()) && sportDetailInfo.getSportPattern().contains("模式"))
                    title.setValue(sportDetailInfo.getSportPattern());

                setStepLabels();

                break;
            case 13:
                dataSource = "数据来源·椭圆机";
                sportModeText.setValue("椭圆机·" + (TextUtils.isEmpty(sportDetailInfo.getSportPattern()) ? "自由练" : sportDetailInfo.getSportPattern()));


                setRevolutionLabels();
                break;
            case 14:
                dataSource = "数据来源·划船器";
                sportModeText.setValue("划船器·" + (TextUtils.isEmpty(sportDetailInfo.getSportPattern()) ? "自由划" : sportDetailInfo.getSportPattern()));

                setTreadmillLabels();
                break;
            case 12:
                dataSource = "数据来源·动感单车";
                sportModeText.setValue("动感单车·" + (TextUtils.isEmpty(sportDetailInfo.getSportPattern()) ? "自由骑" : sportDetailInfo.getSportPattern()));

                setRevolutionLabels();
                break;
        }
        sourceText.setValue(dataSource + (!TextUtils.isEmpty(sportDetailInfo.getDeviceUnionModel()) ? "·" + sportDetailInfo.getDeviceUnionModel() : ""));
        // sportExamVisible is only ever set to true here; a false value is never written.
        if (FlagUtils.isDefaultFlag(sportDetailInfo.getIsSportExam())) {
            sportExamVisible.setValue(true);
        }


        if (isHwhExType()) {
            sourceText.setValue("数据来源·华为运动健康App");
            hwhVisible.setValue(true);
        }else{
            hwhVisible.setValue(false);
        }
        sportDetailInfoLive.setValue(sportDetailInfo);
        // A nonzero preId switches to the preview layout: rows and labels are reassigned from
        // values computed above, so this block has to stay last. Its copy of dataValueText
        // replaces what the label setters wrote.
        if (sportDetailInfo.getPreId() != 0) {
            previewKilometerText.setValue(kilometerText.getValue());
            distanceLabel.setValue("距离");
            previewDurationText.setValue(durationText.getValue());
            previewPaceText.setValue(averageVelocityText.getValue());
            unitLabel.setValue("公里/时");
            dataValueText.setValue(calorieText.getValue());
            stepLabel.setValue("千卡");
            // A suggested speed of 0 is formatted first and then overwritten with "--".
            suggestionText.setValue(FormatUtils.formatPace(sportDetailInfo.getPreSuggestionSpeed()));
            if (sportDetailInfo.getPreSuggestionSpeed() == 0){
                suggestionText.setValue("--");
            }
            label4.setValue("建议配速");
            previewGradeText.setValue(averageGradeText.getValue());
            label5.setValue("坡度");
            previewHeartRateText.setValue(heartRateValue.getValue());
            label6.setValue("心率");
            previewStepText.setValue(stepText.getValue());
            label7.setValue("步数");
            // Without preId the same preview fields are reused for the plain layout: velocity,
            // duration, calories, heart rate, cadence and stride.
            labelEndIcon.setValue(DisplayUtils.dp2px(getContext(), 10f));
        } else {
            previewKilometerText.setValue(averageVelocityText.getValue());
            previewDurationText.setValue(durationText.getValue());
            previewPaceText.setValue(calorieText.getValue());
            previewGradeText.setValue(heartRateValue.getValue());
            previewHeartRateText.setValue(cadenceText.getValue());
            previewStepText.setValue(this.strideText.getValue());
            labelEndIcon.setValue(DisplayUtils.dp2px(getContext(), 30f));
        }

    }

    /**
     * False whenever no record has been loaded, so callers may use it before loadSportDetail.
     */
    public boolean isHwhExType(){
        return sportDetailInfo != null
                && "hwh".equals(sportDetailInfo.getExType());
    }

    /**
     * Builds the upload JSON, deletes the local copy stored under the session's unique sign, and
     * posts it. On success the new record is fetched again; on failure the parameters are stored
     * for a later retry.
     */
    public void uploadSportResult(SportLiveConfig sportConfig) {
        if (sportDetailInfo == null)
            return;
        // Writes the time-weighted drag into the record first, so the payload builders below read
        // it.
        sportDetailInfo.setDrag(calculateDragAverage());
        JSONObject sportResultJo;
        // Treadmill records also send runningDataList; other devices send only the config, record
        // and extra detail.
        if (SportUtils.isSportType(sportDetailInfo.getSportType(), 4)) {
            sportResultJo = uploadSportModel.getTreadmillTempUploadSportResult(getContext()
                    , sportConfig
                    , sportDetailInfo, sportDetailEx
                    , runningDataList);
        } else {
            sportResultJo = uploadSportModel.getSmartDeviceTempUploadSportResult(getContext()
                    , sportConfig, sportDetailInfo, sportDetailEx);
        }
        SHUAApplication.getInstance();
        // The user is read again from the application rather than kept from loadSportDetail, and
        // it replaces the field for the rest of this call.
        UserInfoBean.UserInfo userInfo1 = SHUAApplication.getUserInfo();
        this.userInfo = userInfo1;
        // Match messages are only shown for finished matches; they do not stop the upload.
        if (sportDetailInfo.getMatchJoin() != null) {
            MatchJoin matchJoin = sportDetailInfo.getMatchJoin();
            if (matchJoin.isMatchComplete()) {
                if (matchJoin.isAbnormalData()) {
                    ToastUtils.showShortResource(R.string.string_match_data_error);
                } else {
                    ToastUtils.showShortResource(R.string.string_match_record_tip);
                }
            }
        }
        // shareParams is derived from the same JSON that is uploaded, so the stored retry copy
        // matches what the server was sent.
        shareParams = CommonUtils2.jsonToMap(CommonUtils2.serializeJson(sportResultJo, 1));
        if (userInfo != null) {
            shareParams.put("userId", "" + userInfo.getId());
            // The unique sign is the user id directly followed by the start time, or just the
            // start time with no user. The DAO key removed below is built the same way, so the
            // locally stored result for this session is deleted before the upload is sent; a
            // failed upload stores these parameters again under that key.
            shareParams.put("sportUniqueSign", "" + userInfo.getId() + sportDetailInfo.getStartDate());

        } else {
            shareParams.put("sportUniqueSign", "" + sportDetailInfo.getStartDate());
        }
        // getInstance can still return null, so both DAO calls below are guarded.
        if (sportResultDao == null){
            sportResultDao = SportResultDao.getInstance(SHUAApplication.getInstance());
        }
        if (sportResultDao != null){
            sportResultDao.deleteSportByUniqueSign((userInfo == null? "": userInfo.getId()) +""+ sportDetailInfo.getStartDate());
        }
        AnalyticsUtils.logEventWithExtra(getContext()
                , TrackEvents.startUploadSportRecord, "sportTime："+sportDetailInfo.getLongTime());
        ApiCalls.uploadSportResult(SHUAApplication.loadUserToken(), sportResultJo, 0, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                try {
                    SportUploadResult sportUploadResult = (SportUploadResult) result;
                    AnalyticsUtils.logEventWithExtra(getContext()
                            , TrackEvents.uploadSportRecordSuccess, "sportId："+sportUploadResult.getSportId());

                    // trainReportId is published only when the server says a report exists;
                    // uploadResult is published in every successful case.
                    if (sportUploadResult.isHasReport()) {
                        trainReportId.setValue(sportUploadResult.getTrainReportId());

                    }
                    uploadResult.setValue(sportUploadResult);
                    // The new sport id is used to download the server's own copy of the record,
                    // which replaces the application's record.
                    fetchSportRecord(sportUploadResult.getSportId());
                    EventBus.getDefault().post(new UploadSuccessEvent());
                } catch (Exception e) {
                    e.printStackTrace();
                    // A result that is not a SportUploadResult, or any error in the handlers,
                    // shows a toast and fires finishEvent, but no local copy is stored on this
                    // path.
                    ToastUtils.showShortText("数据异常");
                    finishEvent.clearValue();
                }
            }

            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText(msg);
                // Kept on the device, so the session is uploaded later from the stored records.
                if (sportResultDao != null) {
                    sportResultDao.insertSport(shareParams);
                }
            }
        });
    }

    /**
     * Fetches the live sport config and then uploads; if the config fails, the upload still runs
     * with a null config after a toast.
     */
    public void fetchLiveConfigAndUpload() {
        if (sportDetailInfo == null)
            return;
        uploadSportModel.getLiveSportConfig(sportDetailInfo.getSportType(), new UploadSportModel.Listener() {
            @Override
            public void onSuccess(Object o) {
                SportLiveConfig config = (SportLiveConfig) o;
                uploadSportResult(config);

            }

            @Override
            public void onFail() {
                // The toast ends with the raw sport type so the failing type is visible.
                ToastUtils.showLong("获取运动配置失败，" + sportDetailInfo.getSportType());
                uploadSportResult(null);
            }
        });


    }


    /**
     * On success the downloaded record replaces the one in the application, then downloadEvent
     * fires so the screen can reload it; failures do nothing.
     */
    public void fetchSportRecord(int sportId) {
        ApiCalls.getSportRecordDetail(SHUAApplication.loadUserToken(), String.valueOf(sportId)
                , 0, new ResultListener() {
                    @Override
                    public void onSuccess(int what, Object result) {
                        // A null result counts as a data error and fires finishEvent.
                        if (result == null) {
                            ToastUtils.showShortResource(R.string.string_data_error);
                            finishEvent.clearValue();
                            return;
                        }
                        sportRecordBean = (SportRecordBean) result;
                        SHUAApplication.setSportRecordBean(sportRecordBean);
                        downloadEvent.clearValue();
                    }

                    @Override
                    public void onFail(int what, String msg) {

                    }
                });
    }

    /**
     * Label setup used for sport type 14: stroke rate, stroke count and power fill the three
     * configurable rows.
     */
    public void setTreadmillLabels() {
        stepLabel.setValue("桨频(次/分)");
        label3.setValue("桨数");
        label4.setValue("功率(瓦)");
        if (sportDetailInfo != null) {
            int avgValueInt = 0;
            try {
                // Same strokes-per-minute formula as chart type 3: total strokes over minutes of
                // session, 0 when parsing fails.
                avgValueInt = (int) (Float.parseFloat(sportDetailInfo.getSportNum()) /
                        (sportDetailInfo.getLongTime() / 60f));
            } catch (Exception e) {
            }
            dataValueText.setValue(String.valueOf(avgValueInt));
            paceValueText.setValue(String.valueOf(sportDetailInfo.getSportNum()));
            suggestionText.setValue(sportDetailInfo.getWatt());
        }
    }

    /**
     * Label setup used for sport types 12 and 13: pedal rate, resistance and power.
     */
    public void setRevolutionLabels() {
        stepLabel.setValue("踏频(转/分)");
        label3.setValue("阻力");
        label4.setValue("功率(瓦)");

        if (sportDetailInfo != null) {
            dataValueText.setValue(String.valueOf(sportDetailInfo.getRevolutionStr()));
            // Resistance shows the time-weighted mean from the drag arrays; "hwh" records use the
            // stored drag instead and show "--" for 0.
            paceValueText.setValue(String.valueOf(calculateDragAverage()));

            if (isHwhExType()) {
                paceValueText.setValue(sportDetailInfo.getDrag() == 0 ? "--" : sportDetailInfo.getDrag() + "");
            }
            try {
                // Power is truncated to an integer; a non-numeric watt string leaves
                // suggestionText as it was.
                suggestionText.setValue(((int) Float.parseFloat(sportDetailInfo.getWatt())) + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Label setup for sport types 4 and 5: step count, pace and grade. It copies stepText and
     * averageGradeText, so they must be set before this runs.
     */
    public void setStepLabels() {
        stepLabel.setValue("步数");
        label3.setValue("配速(分/公里)");
        label4.setValue("坡度(%)");

        if (sportDetailInfo != null) {
            dataValueText.setValue(stepText.getValue());

            // When a speed curve exists, bindLineChart type 2 has already set paceValueText from
            // that curve; only without one is it set from the stored average speed here.
            if (!TextUtils.isEmpty(sportDetailInfo.getSpeedArr()) && !TextUtils.isEmpty(sportDetailInfo.getSpeedTimeArr()) && sportDetailInfo.getSpeedTimeArr().length() >= 2) {
            } else {
                try {
                    String averageSpeedText = sportDetailInfo.getAverageSpeed();
                    int averageSpeed = Integer.parseInt(averageSpeedText);
                    paceValueText.setValue(FormatUtils.formatPaceSeconds(averageSpeed));

                } catch (Exception e) {
                }
            }
            // The grade row shows the rounded average grade computed in loadSportDetail.
            suggestionText.setValue(averageGradeText.getValue());
        }
    }

    // The record layouts' names for the flags and texts this model sets: velocityVisible is the
    // speed chart, paceChartVisible the cadence chart, rowingVisible the second line chart.
    public final MutableLiveData<Boolean> showHeartChart = heartRateVisible;
    public final MutableLiveData<Boolean> showDragChart = dragVisible;
    public final MutableLiveData<Boolean> showSpeedChart = velocityVisible;
    public final MutableLiveData<Boolean> showWattChart = wattVisible;
    public final MutableLiveData<Boolean> showStrideChart = strideVisible;
    public final MutableLiveData<Boolean> showStepFrequencyChart = paceChartVisible;
    public final MutableLiveData<Boolean> showSecondLineChart = rowingVisible;
    public final MutableLiveData<Boolean> showHuawei = hwhVisible;
    public final MutableLiveData<Boolean> showWelfare = e3Visible;
    public final MutableLiveData<String> welfareKm = e3KmText;
    public final MutableLiveData<String> nickName = nickname;
    public final MutableLiveData<String> sportTime = dateText;
    public final MutableLiveData<String> distance = kilometerText;
    public final MutableLiveData<String> sportTypeStr = sportModeText;
    public final MutableLiveData<String> deviceModel = sourceText;
    /** The data panel's expand toggle: "more" shows while collapsed, the third row once expanded. */
    public final MutableLiveData<Boolean> collapsed = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> expanded = new MutableLiveData<>(false);
    /**
     * Nothing in this model changes stepVisible; it keeps its starting value of true unless the
     * screen sets it.
     */
    public final MutableLiveData<Boolean> stepVisible = new MutableLiveData<>(true);
}
