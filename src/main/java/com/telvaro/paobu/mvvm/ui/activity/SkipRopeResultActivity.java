package com.telvaro.paobu.mvvm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.chart.BarChartBean;
import com.telvaro.paobu.bean.chart.LineChartBean;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.bean.skip.SkipMixInfo;
import com.telvaro.paobu.defineView.chart.BarChartView;
import com.telvaro.paobu.defineView.chart.LineChartView;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.utils.ChartHelper;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 跳绳记录结果页。打开它的页面先把记录存进SHUAApplication.saveTempSportRecord，这里读出来显示：
 * 时间、个数、时长、卡路里、绊绳次数、平均/最快频率和最多连跳，以及每段(两次绊绳之间)的个数柱状图和
 * 频率曲线。isMyDynamic为0时是别人的记录，
 * 显示记录里的昵称和头像。刚跳完(isUploadData为true)时记录由跳绳页(SkippingRopeActivity)存入，
 * 这里显示后上传(sport/saveSportRecord，sportType 11，与SkipResultActivity相同)。
 */
public class SkipRopeResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip_rope_result);
        boolean isUploadData = getIntent().getBooleanExtra("isUploadData", false);
        int isMyDynamic = getIntent().getIntExtra("isMyDynamic", 1);
        SportRecordBean recordBean = SHUAApplication.getTempSportRecord();
        if (recordBean == null || recordBean.getSportRecord() == null) {
            return;
        }
        SportDetailInfoModel record = recordBean.getSportRecord();
        TextView nameText = findViewById(R.id.tv_name);
        ImageView headImage = findViewById(R.id.iv_head);
        if (isMyDynamic == 0) {
            nameText.setText(record.getNickname());
            Glide.with(this).load(record.getPortrait()).error(R.drawable.icon_photo).into(headImage);
        } else if (SHUAApplication.getUserInfo() != null) {
            nameText.setText(SHUAApplication.getUserInfo().getNickname());
            Glide.with(this).load(SHUAApplication.getUserInfo().getPortrait()).error(R.drawable.icon_photo).into(headImage);
        }
        ((TextView) findViewById(R.id.tv_time)).setText(CommonUtils2.formatDateTimeDot(record.getCreateTime()));
        ((TextView) findViewById(R.id.tv_device_name)).setText(record.getDeviceName());
        // The app's name of sport type 11 (as the record list names it).
        ((TextView) findViewById(R.id.tv_sport_type)).setText("智能跳绳");
        ((TextView) findViewById(R.id.tv_count)).setText(record.getJumpRopeNum() + "");
        ((TextView) findViewById(R.id.tv_duration)).setText(CommonUtils2.formatDuration(record.getLongTime(), 2));
        ((TextView) findViewById(R.id.tv_cal)).setText(record.getCalorie() + "");
        ((TextView) findViewById(R.id.tv_trip_count)).setText(record.getMixRopeNum() + "");
        ((TextView) findViewById(R.id.tv_ave_freq)).setText(CommonUtils2.parseIntSafe(record.getAverageFrequency()) + "");
        ((TextView) findViewById(R.id.tv_fast_freq)).setText(CommonUtils2.parseIntSafe(record.getFastestFrequency()) + "");
        ((TextView) findViewById(R.id.tv_continuous_skip)).setText(record.getMaxJumpRopeNum() + "");
        showMixRopeCharts(record);
        if (isUploadData && savedInstanceState == null) {
            uploadSportData(record);
        }
    }

    /**
     * The record's parts between trips (getSportMixRopeList, as SkipResultActivity.showMixRopeFreqs
     * reads them): a bar of the count of each part, and the frequency (skips a minute) of each part
     * over the session's time. Both stay hidden for a record without parts.
     */
    private void showMixRopeCharts(SportDetailInfoModel record) {
        List<SkipMixInfo> mixInfos = record.getSportMixRopeList();
        if (mixInfos == null || mixInfos.isEmpty()) {
            return;
        }
        List<BarEntry> counts = new ArrayList<>();
        List<Entry> frequencies = new ArrayList<>();
        int seconds = 0;
        int maxFrequency = 0;
        for (int i = 0; i < mixInfos.size(); i++) {
            SkipMixInfo mixInfo = mixInfos.get(i);
            counts.add(new BarEntry(i + 1, mixInfo.getJumpRopeNum()));
            int frequency = mixInfo.getLongTime() == 0 ? 0 : mixInfo.getJumpRopeNum() * 60 / mixInfo.getLongTime();
            maxFrequency = Math.max(maxFrequency, frequency);
            // A part keeps its frequency from its start to its end.
            frequencies.add(new Entry(seconds, frequency));
            seconds += mixInfo.getLongTime();
            frequencies.add(new Entry(seconds, frequency));
        }

        BarChartBean countBean = new BarChartBean();
        countBean.chartName = getString(R.string.str_skip_count);
        countBean.iconRes = R.drawable.icon_heart_step_frequency;
        countBean.themeColor = getColor(R.color.color_6290fc);
        countBean.barChartColor = getColor(R.color.color_6290fc);
        countBean.barUnit = getString(R.string.str_skip_count_unit);
        countBean.leftTxt = getString(R.string.str_skip_count);
        countBean.leftValue = record.getJumpRopeNum();
        countBean.leftUnit = getString(R.string.str_skip_count_unit);
        countBean.rightTxt = getString(R.string.str_skip_trips);
        countBean.rightValue = record.getMixRopeNum();
        countBean.entrys = counts;
        countBean.xValueFormatter = (value, axis) -> String.valueOf((int) value);
        BarChartView countChart = findViewById(R.id.bcv_count);
        countChart.setVisibility(View.VISIBLE);
        countChart.initData(countBean);

        LineChartBean frequencyBean = new LineChartBean("频率", "次/分", R.drawable.icon_heart_step_frequency,
                getColor(R.color.color_35d29b));
        frequencyBean.fillDrawable = getDrawable(R.drawable.shape_gradient_fade_green);
        frequencyBean.avgValue = CommonUtils2.parseIntSafe(record.getAverageFrequency()) + "";
        frequencyBean.maxValue = maxFrequency + "";
        frequencyBean.totalMinute = (int) Math.ceil(seconds / 60f);
        frequencyBean.labelCount = ChartHelper.roundToAxisStep(frequencyBean.totalMinute) * 60;
        frequencyBean.multipleFiveMaxSpeed = MathUtils.getMultipleOfFive(maxFrequency);
        frequencyBean.entrys = frequencies;
        LineChartView frequencyChart = findViewById(R.id.dcv_frequency);
        frequencyChart.setVisibility(View.VISIBLE);
        frequencyChart.initData(frequencyBean);
    }

    /** The fields SkipResultActivity.uploadSportData sends for a rope session. */
    private void uploadSportData(SportDetailInfoModel record) {
        JSONObject data = new JSONObject();
        data.put("startDate", "" + record.getStartDate());
        data.put("endDate", "" + record.getEndDate());
        data.put("longTime", "" + record.getLongTime());
        data.put("calorie", "" + record.getCalorie());
        data.put("sportNum", "" + record.getSportNum());
        data.put("mixRopeNum", "" + record.getMixRopeNum());
        data.put("averageFrequency", "" + record.getAverageFrequency());
        data.put("fastestFrequency", "" + record.getFastestFrequency());
        data.put("jumpRopeNum", "" + record.getJumpRopeNum());
        data.put("sportType", "11");
        data.put("maxJumpRopeNum", record.getMaxJumpRopeNum());
        data.put("sportMixRopeList", JSON.parseArray(JSON.toJSONString(record.getSportMixRopeList())));
        if (!CommonUtils2.isNullOrEmpty(SHUAApplication.bleName)) {
            data.put("deviceUnionId", SHUAApplication.bleName + "-" + getIntent().getStringExtra("skipMacAddress"));
        }
        ApiCalls.uploadDeviceSportData(SHUAApplication.loadUserToken(), data, 4144, new ResultListener<LoginInfoBean>() {
            @Override
            public void onSuccess(int what, LoginInfoBean result) {
                if (result != null) {
                    record.setSportId(result.getSportId() + "");
                    SHUAApplication.setSportDetailInfo(record);
                }
            }
        });
    }
}
