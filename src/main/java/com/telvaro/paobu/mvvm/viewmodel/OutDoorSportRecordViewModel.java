/*
 * Turns one stored sport record into display values for an outdoor workout result screen, and
 * uploads a workout result. loadSportDetail reads the record kept by SHUAApplication and stores
 * its detail in the static currentSportDetail. It then fills the text LiveData, the chart
 * visibility flags and the chart beans. showLineChart and showDotChart parse the record's
 * bracketed number strings into chart entries, and both need that static field set first.
 * uploadSportResult saves the workout to the local SportResultDao and then posts it; on success
 * the saved record is fetched by id, the local copy is deleted and the fetched record is stored
 * for the screen, with both requests told apart by their request codes in the ResultListener
 * methods.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.DecimalUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.SportSourceUtil;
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
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.SportUtils;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.sport.model.SportResultHandle;
import com.telvaro.paobu.sport.result.SportPaceHandler;
import com.telvaro.paobu.utils.ChartHelper;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.JsonUtils;

import app.step.db.SportResultDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class OutDoorSportRecordViewModel extends MvvmBaseViewModel implements ResultListener {

    /**
     * Tag passed to each LogUtils.debug call in this class.
     */
    public String logTag = "jkw";
    /**
     * Static, so it is shared by every instance and by getCenterLatLng. loadSportDetail sets it,
     * and loadAverageVelocity and both chart methods dereference it without a null check, so they
     * must run after a successful loadSportDetail.
     */
    public static SportDetailInfoModel currentSportDetail;
    /**
     * Set from the application's temporary record in loadSportDetail, and replaced by the record
     * fetched after an upload.
     */
    public SportRecordBean sportRecord;
    public SportDetailEx sportDetailEx;
    public UserInfoBean.UserInfo userInfo;
    /**
     * Key of the local copy written by uploadSportResult; onSuccess reads it back to delete that
     * copy once the upload is accepted, so it must not change between the two calls.
     */
    public String sportUniqueSign;
    /**
     * Request codes that route the shared ResultListener callbacks: one for the upload, one for
     * the record fetch that follows it.
     */
    private final int requestUploadWhat = 1000;
    private final int requestRecordWhat = 1001;

    /**
     * Midpoint of the record's bounding box, e.g. latitudes 31.2 and 31.0 give 31.1; returns (0,
     * 0) when no record is loaded. The four bounds are strings, so a null or non-numeric bound
     * makes Double.parseDouble throw.
     */
    public static LatLng getCenterLatLng(){
        if (currentSportDetail==null){
            return  new LatLng(0.0,0.0);
        }
        double latitude = Double.parseDouble(currentSportDetail.getMaxLatitude()) + Double.parseDouble(currentSportDetail.getMinLatitude());
        double longitude = Double.parseDouble(currentSportDetail.getMaxLongitude()) + Double.parseDouble(currentSportDetail.getMinLongitude());
        return new LatLng(latitude / 2, longitude / 2);
    }

    /**
     * One LiveData per displayed value; nickname alone is created with an empty string, the rest
     * with no argument until loadSportDetail sets them.
     */
    public MutableLiveData<String> nickname = new SingleLiveEvent<>("");
    public MutableLiveData<String> portrait = new SingleMutableLiveData<>();
    public MutableLiveData<String> dateText = new SingleMutableLiveData<>();
    public MutableLiveData<String> distanceText = new SingleMutableLiveData<>();
    public MutableLiveData<String> durationText = new SingleMutableLiveData<>();
    public MutableLiveData<String> calorieText = new SingleMutableLiveData<>();
    public MutableLiveData<String> stepCountText = new SingleMutableLiveData<>();
    public MutableLiveData<String> sportTitle = new SingleMutableLiveData<>();
    public MutableLiveData<String> paceText = new SingleMutableLiveData<>();
    public MutableLiveData<String> strideText = new SingleMutableLiveData<>();
    public MutableLiveData<String> averageVelocityText = new SingleMutableLiveData<>();
    public MutableLiveData<String> reservedText = new SingleMutableLiveData<>();
    public MutableLiveData<String> averageSpeedText = new SingleMutableLiveData<>();
    public MutableLiveData<String> speedValueText = new SingleMutableLiveData<>();
    public MutableLiveData<String> speedUnitText = new SingleMutableLiveData<>();
    public MutableLiveData<String> heartRateText = new SingleMutableLiveData<>();
    public MutableLiveData<String> extraText = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> hasHeartRateChart = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> hasSpeedChart = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> hasPaceChart = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> hasDotChart = new SingleMutableLiveData<>();
    public MutableLiveData<Boolean> hasStrideChart = new SingleMutableLiveData<>();
    /**
     * Void events for the screen: uploadSuccessEvent follows a successful record fetch, and
     * loadErrorEvent is used on the failed load paths.
     */
    public SingleMutableLiveData<Void> uploadSuccessEvent= new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> loadErrorEvent= new SingleMutableLiveData<>();
    public SingleMutableLiveData<PieChartBean> pieChartData = new SingleMutableLiveData<>();

    public SingleMutableLiveData<LineChartBean> speedLineChartData = new SingleMutableLiveData<>();
    public SingleMutableLiveData<LineChartBean> paceLineChartData = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> dotChartEvent=new SingleMutableLiveData<>();
    public SingleMutableLiveData<Void> reservedEvent=new SingleMutableLiveData<>();
    public SingleMutableLiveData<String> uploadStatusText = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Boolean> showDistanceFlag = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Boolean> showSpeedFlag = new SingleMutableLiveData<>();
    public SingleMutableLiveData<Boolean> showPaceFlag = new SingleMutableLiveData<>();

    /**
     * Y-axis label for stride: one decimal place.
     */
    private static String formatStrideValue(float value, AxisBase axis) {
        return MathUtils.floatScaleStr(1, value);
    }
    /**
     * Y-axis label for pace: the float is truncated to whole seconds before FormatUtils formats
     * it.
     */
    private static String formatPaceValue(float value, AxisBase axis) {

        return FormatUtils.formatPaceSeconds((int) value);
    }

    //速度
    public void loadAverageVelocity() {
        // When no average is stored but a distance is, it is worked out as distance over duration
        // times 3600, e.g. 5 over 1800 gives 10; the result is shown with one decimal.
        float averageVelocity = currentSportDetail.getAverageVelocity();
        if (averageVelocity == 0 && currentSportDetail.getKilometer() != 0) {
            averageVelocity = currentSportDetail.getKilometer() / currentSportDetail.getLongTime() * 60 * 60;
        }
        LogUtils.debug(logTag, "速度 a===" + averageVelocity);
        String s = MathUtils.floatScaleStr(1, averageVelocity);
        averageVelocityText.setValue(s);
    }
    /**
     * Draws the cadence chart, or the stride chart when isStride is set, into the given view; a
     * parse or data failure hides the view instead. Each value goes into one of three buckets by
     * fixed bounds: stride in metres below 1, 1 to 2, above 2; cadence below 140, 140 to 160,
     * above 160. Each bucket gets its own colour.
     */
    public void showDotChart(DotChartView dotChartView, String dataArrStr, String timeArrStr, boolean isStride) {
        if (getContext()== null || dataArrStr == null || timeArrStr.length() < 2) {
            dotChartView.setVisibility(View.GONE);
            return;
        }

        try {
            // Strips the brackets and splits on commas, so "[1,2]" becomes {"1","2"}. An input of
            // "[]" passes the length check above but yields a single empty string, whose parse
            // throws and lands in the catch.
            String[] dataArr = dataArrStr.replace("[", "")
                    .replace("]", "").split(",");
            String[] timeArr = timeArrStr.replace("[", "")
                    .replace("]", "").split(",");

            // only the pairs present in both arrays are plotted
            String[] shorterArr = dataArr.length >= timeArr.length ? timeArr : dataArr;

            // The last time value sets the axis span: 125 seconds rounds up to 3 minutes and so 18
            // labels, six per minute.
            int maxTimeSecond = Integer.parseInt(timeArr[timeArr.length-1]);
            int totalMinute = (int) Math.ceil(maxTimeSecond / 60f);
            int labelCount = totalMinute * 6;


            List<Entry> values1 = new ArrayList<>();
            List<Entry> values2 = new ArrayList<>();
            List<Entry> values3 = new ArrayList<>();
            float maxValue = 0f;
            for (int i = 0; i < shorterArr.length; i++) {
                float value = Float.parseFloat(dataArr[i]);
                if (isStride){
                    // Stride is divided by 100 to the metres shown, so 125 becomes 1.25, kept to
                    // one decimal by MathUtils.floatScale, and falls in the middle bucket.
                    value = MathUtils.floatScale(1,value/100);
                }
                int time = Integer.parseInt(timeArr[i]);
                maxValue = Math.max(value, maxValue);
                Entry entry = new Entry(time, value);
                if (isStride) {
                    if (value < 1) {
                        values1.add(entry);
                    } else if (value > 2) {
                        values3.add(entry);
                    } else {
                        values2.add(entry);
                    }
                } else {
                    if (value < 140) {
                        values1.add(entry);
                    } else if (value > 160) {
                        values3.add(entry);
                    } else {
                        values2.add(entry);
                    }
                }
            }

            // The three buckets and the three colours are added in the same order, lowest bucket
            // first, so index i of one list matches index i of the other.
            ArrayList<List<Entry>> entryList = new ArrayList<>();
            entryList.add(values1);
            entryList.add(values2);
            entryList.add(values3);

            ArrayList<Integer> colorList = new ArrayList<>();
            colorList.add(getContext().getColor(R.color.color_ec5b5b));
            colorList.add(getContext().getColor(R.color.color_fc775b));
            colorList.add(getContext().getColor(R.color.color_35d29b));

            DotChartBean dotChartBean = new DotChartBean();

            float maxMultipleSpeed;
            if (isStride) {
                // Axis top from MathUtils rounding of the largest value; a zero result falls back
                // to 1 for stride and 5 for cadence so the axis keeps a height.
                maxMultipleSpeed = MathUtils.getMultipleOfDotFive(maxValue);
                if (maxMultipleSpeed == 0) {
                    maxMultipleSpeed = 1;
                }
                IAxisValueFormatter formatter = (value, axis) -> formatStrideValue(value, axis);

                dotChartBean.chartName = "步幅";
                dotChartBean.iconRes = R.drawable.icon_heart_stride;
                dotChartBean.yValueFormatter = formatter;
                dotChartBean.themeColor = getContext().getColor(R.color.color_6290fc);
                dotChartBean.leftTxt = "步幅";
                // Average stride is shown in metres with two decimals, from the same divide-by-100
                // as the points.
                dotChartBean.leftValue = MathUtils.floatScaleStr(2, currentSportDetail.getAverageStride() / 100f);
                dotChartBean.leftUnit = "米";
            } else {
                maxMultipleSpeed = MathUtils.getMultipleOfFive(maxValue);
                if (maxMultipleSpeed == 0) {
                    maxMultipleSpeed = 5;
                }

                dotChartBean.chartName = "步频";
                dotChartBean.iconRes = R.drawable.icon_heart_step_frequency;
                dotChartBean.themeColor = getContext().getColor(R.color.color_35d29b);
                dotChartBean.leftTxt = "总步数";
                dotChartBean.leftValue = String.valueOf(currentSportDetail.getStep());
                dotChartBean.leftUnit = "步";
                dotChartBean.rightTxt = "步频";
                // The cadence is truncated to an int here, while loadSportDetail rounds it for
                // paceText.
                dotChartBean.rightValue = String.valueOf((int) currentSportDetail.getPace());
                dotChartBean.rightUnit = "步/分";
            }
            dotChartBean.entrys = entryList;
            dotChartBean.colors = colorList;
            dotChartBean.multipleFiveMax = maxMultipleSpeed;
            dotChartBean.labelCount = labelCount;
            dotChartBean.totalMinute = totalMinute;
            dotChartView.initData(dotChartBean);
        } catch (Exception e) {
            dotChartView.setVisibility(View.GONE);
        }


    }
    /**
     * Builds the speed chart (isSpeed) or the pace chart from bracketed number strings and posts
     * it to speedLineChartData or paceLineChartData. Missing input or any exception sets
     * hasSpeedChart or hasPaceChart to false instead. loadSportDetail sets that flag to true
     * before calling, so the flag ends false whenever this method fails.
     */
    public void showLineChart(String dataArrStr, String timeArrStr, boolean isSpeed) {
        if (dataArrStr == null || timeArrStr == null || timeArrStr.length() < 2) {
            if (isSpeed) {
                hasSpeedChart.setValue(false);
            } else {
                hasPaceChart.setValue(false);
            }
            return;
        }

        try {
            String[] dataArr = dataArrStr.replace("[", "")
                    .replace("]", "").split(",");
            String[] timeArr = timeArrStr.replace("[", "")
                    .replace("]", "").split(",");

            // only the pairs present in both arrays are plotted
            String[] shorterArr = dataArr.length >= timeArr.length ? timeArr : dataArr;

            // Axis span in whole minutes, rounded up; ChartHelper then rounds it to an axis step,
            // and the label count is that step times 60.
            int maxTimeSecond = Integer.parseInt(timeArr[timeArr.length-1]);
            int totalMinute = (int) Math.ceil(maxTimeSecond / 60f);
            int labelCount = ChartHelper.roundToAxisStep(totalMinute) * 60;

            List<Entry> entries = new ArrayList<>();
            float maxValue = 0;
            // minValue ignores zero samples and starts at 99999, so with no non-zero sample that
            // starting value is what the pace chart formats as its best value.
            float minValue = 99999;
            for (int i = 0; i < shorterArr.length; i++) {
                float value = Float.parseFloat(dataArr[i]);
                int time = Integer.parseInt(timeArr[i]);
                maxValue = Math.max(value, maxValue);
                if (value!= 0) {
                    minValue = Math.min(value, minValue);
                }
                Entry entry = new Entry(time, value);
                entries.add(entry);
            }
            LineChartBean lineChartBean;
            if (isSpeed) {
                lineChartBean = new LineChartBean("速度", "km/h", R.drawable.icon_heart_speed,
                        getContext().getColor(R.color.color_39dada));
                lineChartBean.fillDrawable = getContext().getDrawable(R.drawable.shape_gradient_fade_blue);
                lineChartBean.avgValue = MathUtils.floatScaleStr(1, currentSportDetail.getAverageVelocity());
                lineChartBean.maxValue = MathUtils.floatScaleStr(1, maxValue);

            } else {
                lineChartBean = new LineChartBean("配速", "", R.drawable.icon_sport_pacing,
                        getContext().getColor(R.color.color_45e0ab));
                List<SportPace> sportPaceList = currentSportDetail.getSportSpeedList();
                SportPaceHandler sportPaceHandler = new SportPaceHandler(null, 0, sportPaceList, false);
                // For pace, smaller is faster, so the best pace shown is the smallest non-zero
                // sample. avgValue comes from the stored average pace string parsed as seconds,
                // with empty meaning 0.
                String avgPaceStr = currentSportDetail.getAverageSpeed();
                lineChartBean.avgValue = FormatUtils.formatPaceSeconds(TextUtils.isEmpty(avgPaceStr) ? 0 : Integer.parseInt(avgPaceStr));
                lineChartBean.maxValue = FormatUtils.formatPaceSeconds((int) minValue);

                lineChartBean.yValueFormatter = (value, axis) -> formatPaceValue(value, axis);
                lineChartBean.fillDrawable = getContext().getDrawable(R.drawable.shape_gradient_fade_green);
            }
            // Both charts take the axis top from their largest value.
            lineChartBean.multipleFiveMaxSpeed = MathUtils.getMultipleOfFive(maxValue);
            lineChartBean.totalMinute = totalMinute;
            lineChartBean.labelCount = labelCount;
            lineChartBean.entrys = entries;
            if (isSpeed) {
                speedLineChartData.setValue(lineChartBean);
            } else {
                paceLineChartData.setValue(lineChartBean);
            }
        } catch (Exception e) {
            if (isSpeed) {
                hasSpeedChart.setValue(false);
            } else {
                hasPaceChart.setValue(false);
            }
        }


    }
    /**
     * Fills each display field from the application's temporary record. It stops with a toast and
     * loadErrorEvent when that record, its detail or the current user is missing, and a sport type
     * string that is not a number makes Integer.parseInt throw out of this method. isMyDynamic
     * picks the record's own nickname and portrait over the current user's.
     */
    public void  loadSportDetail(Context context, boolean isMyDynamic) {
        sportRecord = SHUAApplication.getTempSportRecord();
        if (sportRecord == null) {
            ToastUtils.showShortText("运动数据不存在");
            loadErrorEvent.clearValue();
            return;
        }
        currentSportDetail = sportRecord.getSportRecord();
        int sportTypeValue = currentSportDetail == null ? -1 : Integer.parseInt(currentSportDetail.getSportType());
        userInfo = UserSessionHelper.getCurrentUser();

        if (userInfo == null || currentSportDetail == null || sportTypeValue == -1) {
            ToastUtils.showLongText(context.getString(R.string.string_data_error));
            loadErrorEvent.clearValue();
            return;
        }
        //运动配速
        String averageSpeed = currentSportDetail.getAverageSpeed();
        // Average pace is stored as a string of seconds, with empty meaning 0. It and the velocity
        // set just below must come first, because the switch reads their values back.
        int averageSpeedValue = TextUtils.isEmpty(averageSpeed)?0:Integer.parseInt(averageSpeed);
        averageSpeedText.setValue(FormatUtils.formatPaceSeconds(averageSpeedValue));
        //运动速度
        loadAverageVelocity();

        // Types 1 and 2 headline the pace with the pacing unit, and type 3 the speed with the
        // speed unit; any other type leaves those two fields untouched.
        switch (sportTypeValue) {
            case 1:
                sportTitle.setValue("悦行·健走");
                speedValueText.setValue(averageSpeedText.getValue());
                speedUnitText.setValue(getContext().getString(R.string.str_pacing_unit));

                break;
            case 2:
                sportTitle.setValue("悦行·户外跑");
                speedValueText.setValue(averageSpeedText.getValue());
                speedUnitText.setValue(getContext().getString(R.string.str_pacing_unit));

                break;
            case 3:
                speedValueText.setValue(averageVelocityText.getValue());
                sportTitle.setValue("悦行·骑行");
                speedUnitText.setValue(getContext().getString(R.string.str_speed_unit));
                break;
            default:
                break;
        }
        //设置头像和昵称
        if (isMyDynamic) {
            portrait.setValue(currentSportDetail.getPortrait());
            nickname.setValue(currentSportDetail.getNickname());
        } else {
            // A blank user nickname falls back to a default text, and a blank portrait leaves
            // portrait as it was.
            String origin = userInfo.getNickname();
            String nicknameStr = CommonUtils2.isNullOrEmpty(origin)?"让运动更简单":origin;
            nickname.setValue(nicknameStr);
            if (!CommonUtils2.isNullOrEmpty(userInfo.getPortrait())) {
                portrait.setValue(userInfo.getPortrait());
            }
        }

        Date endDate;
        // The end time takes priority, then createTime parsed as epoch milliseconds; with neither,
        // the date text is empty.
        if (currentSportDetail.getEndDate() != 0) {
            endDate = new Date(currentSportDetail.getEndDate());
        } else if (!CommonUtils2.isNullOrEmpty(currentSportDetail.getCreateTime())) {
            endDate = new Date(Long.parseLong(currentSportDetail.getCreateTime()));
        } else {
            endDate = null;
        }
        dateText.setValue(endDate == null?"":CommonUtils2.formatDateMinute(endDate));

        LogUtils.debug(logTag, "Data SportDetailInfoModel===" + currentSportDetail.toString());

        distanceText.setValue(DecimalUtils.formatTwoDecimals(currentSportDetail.getKilometer()));
        durationText.setValue(FormatUtils.formatDuration(currentSportDetail.getLongTime()));
        calorieText.setValue(FormatUtils.formatDistance(currentSportDetail.getCalorie()));

        // hasPaceChart is raised before showLineChart, which lowers it again if parsing fails, so
        // this order matters.
        if (TextUtils.isEmpty(currentSportDetail.getSpeedArr())) {
            hasPaceChart.setValue(false);
        } else {
            hasPaceChart.setValue(true);
            showLineChart(currentSportDetail.getSpeedArr(), currentSportDetail.getSpeedTimeArr(), false);
        }

        stepCountText.setValue(String.valueOf(currentSportDetail.getStep()));
        paceText.setValue(String.valueOf((int) currentSportDetail.getPace()));
        // This only sets the visibility flag and goes through dotChartEvent; the points are drawn
        // by showDotChart, which needs the view's DotChartView. Cycling (type 3) never gets a
        // cadence chart.
        if (TextUtils.isEmpty(currentSportDetail.getPaceArr()) || TextUtils.isEmpty(currentSportDetail.getTimeArr())) {
            hasDotChart.setValue(false);
        } else {

            if (sportTypeValue == 3) {
                hasDotChart.setValue(false);
            } else {
                hasDotChart.setValue(true);
                DotChartBean dotChartBean = new DotChartBean();
                dotChartBean.chartName = "";
                dotChartEvent.clearValue();
            }
        }

        // Stored stride divided by 100 to metres, e.g. 75 gives "0.75".
        String averageStride = MathUtils.floatScaleStr(2, currentSportDetail.getAverageStride()/100f);

        // Used only when no stride is stored and both distance and steps are non-zero: kilometres
        // times 1000 over steps, with two decimals.
        if (currentSportDetail.getAverageStride()==0 && currentSportDetail.getKilometer()!=0 && currentSportDetail.getStep()!=0) {
            // For example 3 km over 4000 steps gives 3000 / 4000, shown as "0.75".
            averageStride = MathUtils.floatScaleStr(2, currentSportDetail.getKilometer()*1000f/currentSportDetail.getStep());
        }
        strideText.setValue(averageStride);
        // Cycling (type 3) has no steps, so no stride chart either.
        hasStrideChart.setValue(sportTypeValue != 3 && !TextUtils.isEmpty(currentSportDetail.getStrideArr())
                && !TextUtils.isEmpty(currentSportDetail.getStrideTimeArr()));
        //速度图表渲染
        if (TextUtils.isEmpty(currentSportDetail.getVelocityArr()) ||
                TextUtils.isEmpty(currentSportDetail.getVelocityTimeArr())) {
            hasSpeedChart.setValue(false);
        } else {
            hasSpeedChart.setValue(true);
            showLineChart(currentSportDetail.getVelocityArr(), currentSportDetail.getVelocityTimeArr(), true);
        }

        //心率
        if (currentSportDetail.getHeartRate() != 0) {
            heartRateText.setValue(String.valueOf(currentSportDetail.getHeartRate()));
        }

        if (TextUtils.isEmpty(currentSportDetail.getHeartRateArr()) || TextUtils.isEmpty(currentSportDetail.getHeartRateTimeArr())) {
            hasHeartRateChart.setValue(false);
        } else {
            hasHeartRateChart.setValue(true);
            // The heart-rate arrays are passed on as the raw strings and are not parsed here.
            PieChartBean pieChartBean = new PieChartBean();
            pieChartBean.dateArr = currentSportDetail.getHeartRateArr();
            pieChartBean.timeArr = currentSportDetail.getHeartRateTimeArr();
            pieChartBean.maxValue = currentSportDetail.getMaxHeartRate() + "";
            pieChartBean.avgValue = String.valueOf(currentSportDetail.getHeartRate());
            pieChartData.setValue(pieChartBean);
        }

        // Overwrites the truncated cadence set earlier with a rounded one, so 152.6 shows 153
        // rather than 152.
        paceText.setValue(String.valueOf((int) Math.round(currentSportDetail.getPace())));
        // The defaults show distance and speed but not pace; when SportUtils.isSportType matches
        // type 3, all three are hidden.
        showDistanceFlag.setValue(true);
        showSpeedFlag.setValue(true);
        showPaceFlag.setValue(false);
        if (SportUtils.isSportType(sportTypeValue,3)) {
            showDistanceFlag.setValue(false);
            showSpeedFlag.setValue(false);
            showPaceFlag.setValue(false);
        }
    }
    /**
     * Fetches a stored record; requestRecordWhat sends the answer to the record branch of
     * onSuccess, which saves it as the temporary record.
     */
    public void loadSportRecordById(int sportId) {
        ApiCalls.getSportRecordDetail(SHUAApplication.loadUserToken(), String.valueOf(sportId), requestRecordWhat, this);
    }
    //运动结果上传
    public void uploadSportResult(SportResultHandle sportResultHandle, SportDetailInfoModel sportInfoModel, int sportType) {


        // Without either argument nothing happens. Otherwise the model becomes a JSON body with
        // the sport type, device id, an "outdoor" mark and the GCJ02 coordinate type added, and
        // SportResultHandle rebuilds the coordinates. A map copy is written to SportResultDao
        // before the request, and the result comes back through onSuccess or onFail under
        // requestUploadWhat.
        if (sportResultHandle == null || sportInfoModel == null) {
            return;
        }

        userInfo = SHUAApplication.getInstance().getUserInfo();

        JSONObject paramObj = JsonUtils.beanToJsonObject(sportInfoModel);
        paramObj.put("sportType", String.valueOf(sportType));
        paramObj.put("deviceUnionId", sportInfoModel.getDeviceUnionModel());
        paramObj.put("mark", "outdoor");
        paramObj.put("mapCoordinateType", "GCJ02");

        String jsonCoord = "";
        String jsonCoordTime = "";


        boolean isReplaceOffset = false;
        // handLatLng is given empty strings and no offset replacement; the coordinate and time
        // lists are read from the handle afterwards, so this call must come first.
        sportResultHandle.handLatLng(isReplaceOffset, jsonCoord, jsonCoordTime, sportInfoModel.getCoordinateTime(), true);

        List<Double> coordinateTime1 = sportResultHandle.getCoordinateTime();

        List<List<double[]>> finalLatlngList = sportResultHandle.getFinalLatlngList();

        paramObj.put("coordinate", CommonUtils2.toJsonWithNaming(finalLatlngList, 1));
        paramObj.put("coordinateTime", CommonUtils2.toJsonWithNaming(coordinateTime1, 1));

        // The local copy is a flat string map made from the JSON body as it stands at this point.
        Map<String, String> strMap = CommonUtils2.jsonToMap(CommonUtils2.toJsonWithNaming(paramObj, 1));

        String deviceId;

        // userId and sportUniqueSign go into the local map only, not into paramObj. The key is the
        // user id followed by the end time as text, e.g. 42 and 123 give "42123", or just the end
        // time when no user is known.
        if (userInfo != null) {
            deviceId = String.valueOf(userInfo.getId());
            strMap.put("userId", String.valueOf(userInfo.getId()));
            strMap.put("sportUniqueSign", sportUniqueSign="" + deviceId + sportInfoModel.getEndDate());
        } else {
            strMap.put("sportUniqueSign", sportUniqueSign=String.valueOf(sportInfoModel.getEndDate()));
        }

        if (strMap != null) {
            SportResultDao.getInstance(getContext().getApplicationContext()).insertSport(strMap);
        }
        // Runs after strMap was built, so whatever it adds to paramObj reaches only the upload,
        // not the local copy.
        SportSourceUtil.insertSourceParam(paramObj,sportInfoModel);
        uploadStatusText.setValue("上传运动记录...");

        // The token comes from the application, and the reply arrives on this listener under
        // requestUploadWhat.
        ApiCalls.uploadSportResult(SHUAApplication.loadUserToken(), paramObj, requestUploadWhat, this);

    }

    @Override
    public void onSuccess(int requestCode, Object data) {
        // Upload success chains into a record fetch for the new id and deletes the local copy
        // right away, before the fetch answers. Only the fetched record, once saved as the
        // temporary record, produces uploadSuccessEvent; a null record gives the data-error toast
        // and loadErrorEvent.
        switch (requestCode) {
            case requestUploadWhat:
                // For the upload code, data must be a SportUploadResult, or the cast throws.
                SportUploadResult sportUploadResult = (SportUploadResult) data;
                int sportId = sportUploadResult.getSportId();

                loadSportRecordById(sportId);

                SportResultDao.getInstance(getContext().getApplicationContext()).deleteSportByUniqueSign(sportUniqueSign);
                break;
            case requestRecordWhat:
                if (data == null) {
                    ToastUtils.showShortResource(R.string.string_data_error);
                    loadErrorEvent.clearValue();
                } else {
                    sportRecord = (SportRecordBean) data;
                    SHUAApplication.saveTempSportRecord(sportRecord);
                    uploadSuccessEvent.clearValue();
                }
                break;
        }
    }

    /**
     * List callbacks are ignored by this view model.
     */
    @Override
    public void onSuccessList(int requestCode, List list) {

    }

    @Override
    public void onFail(int requestCode, String msg) {
        if (requestCode == requestUploadWhat) {
            // The record stays in the local store for a later upload, and the screen keeps
            // showing it: only the uploading dialog goes.
            ToastUtils.showShortText(msg);
            failEvent.call();
            return;
        }
        // Every other request code, here only the record fetch, shows the data-error toast and
        // ends through loadErrorEvent.
        ToastUtils.showShortResource(R.string.string_data_error);
        loadErrorEvent.clearValue();
    }

    @Override
    public void onResultError(int requestCode, String msg, Object data) {
        ListenerDispatch.dispatchFail(this, requestCode, msg, data);
    }

    @Override
    public void onResultFailed(int requestCode, String msg, Object data) {
        ListenerDispatch.dispatchError(this, requestCode, msg, data);
    }

    /**
     * Second names for the LiveData above: each is the same object, so a value set through either
     * name shows on both. They must stay below the fields they copy, since instance initialisers
     * run top to bottom.
     */
    public final MutableLiveData<String> nickName = nickname;
    public final MutableLiveData<String> portraitUrl = portrait;
    public final MutableLiveData<String> sportTime = dateText;
    public final MutableLiveData<String> distance = distanceText;
    public final MutableLiveData<String> duration = durationText;
    public final MutableLiveData<String> calorie = calorieText;
    public final MutableLiveData<String> step = stepCountText;
    public final MutableLiveData<String> sportTypeStr = sportTitle;
    public final MutableLiveData<String> avgStride = strideText;
    public final MutableLiveData<String> avgSpeed = averageVelocityText;
    // paceText holds the cadence (steps per minute), averageSpeedText the pace.
    public final MutableLiveData<String> avgStepFrequency = paceText;
    public final MutableLiveData<String> firstValue = speedValueText;
    public final MutableLiveData<String> firstUnit = speedUnitText;
    public final MutableLiveData<Boolean> showHeartChart = hasHeartRateChart;
    public final MutableLiveData<Boolean> showSpeedChart = hasSpeedChart;
    public final MutableLiveData<Boolean> showPacingChart = hasPaceChart;
    public final MutableLiveData<Boolean> showStrideChart = hasStrideChart;
    public final MutableLiveData<Boolean> showStepFrequencyChart = hasDotChart;
    /**
     * These three are their own LiveData, not aliases of the fields above.
     */
    public final SingleMutableLiveData<Boolean> showMore = new SingleMutableLiveData<>();
    public final SingleMutableLiveData<Boolean> showMoreContent = new SingleMutableLiveData<>();
    public final SingleMutableLiveData<Boolean> showStep = new SingleMutableLiveData<>();
}
