/*
 * Shows the user's exercise history for a day, week, month or year: totals, a per-sport list and a
 * chart of kilometres or kilocalories. Data arrives in two chained requests: doRequestRecord (code
 * 4132) fills totals and list through initData, and only on its success doRequestKiloMeter (code
 * 4133) fetches the per-record series, which onSuccess passes to setDayDataShow for a 12-column
 * two-hour chart or to setWMYDataShow for a line chart. The fields singId, chartType and
 * chartDataType hold the current period, line-chart kind and unit; onClick sets them before
 * setButtonSelect starts a new request, and the cached series let the unit toggle redraw without
 * refetching.
 */
package com.telvaro.paobu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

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
import com.solrabex.map.util.ToastUtil;
import com.telvaro.paobu.adapter.SportRecordAdapter;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.defineView.ChangeBirthdayDialog;
import com.telvaro.paobu.defineView.MyListView;
import com.telvaro.paobu.view.MyMarkerView;
import com.telvaro.paobu.view.SportDetailActivity;
import com.telvaro.types.MotionInfoModel;
import com.telvaro.types.MotionTypeListInfo;
import com.telvaro.types.RecordInfoModel;
import com.telvaro.paobu.bean.SportInfoModel;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * 历史记录
 */
@SuppressWarnings("unchecked")
public class HistoryRecordActivity extends AppCompatActivity implements View.OnClickListener, MyCallback {
    /**
     * Assigned by HistoryRecordActivity$$ViewBinder during ButterKnife.bind in onCreate and nulled
     * by its unbind; left package-private so that binder can write them.
     */
    ImageButton ibtnNavigationBarLeft;
    TextView tvNavigationTitle;
    Button btnSportDay;
    Button btnSportWeek;
    Button btnSportMonth;
    Button btnSportYear;
    TextView tvSportDate;
    TextView tvHistoryRecordDistance;
    TextView tvTime;
    TextView tvCal;
    MyListView llHistoryRecord;
    ImageView ivDownArrow;
    TextView btnHistoryKilometer;
    TextView btnHistoryCal;
    TextView tvHistoryAverageData;
    ColumnChartView ccvHistoryColumn;
    LineChart ccvHistoryLine;
    LineChart ccvHistoryLineMonth;
    RelativeLayout llHistoryDayTime;
    /**
     * Period: -1 day (then no singId parameter is sent), 1 week, 2 month, 3 year; onSuccess
     * switches on it to pick the chart.
     */
    private int singId = -1;//周 月 年
    /**
     * Line-chart kind: 19 week, 20 month (drawn on ccvHistoryLineMonth), 21 year; the day button
     * leaves it at its last value.
     */
    private int chartType = -1;//周 月 年
    /**
     * Unit shown: 22 kilometres, 23 kilocalories; -1 until a button is pressed, which the chart
     * code treats like kilometres.
     */
    private int chartDataType = -1;
    /**
     * Rows of the sport list; the adapter is built on this list and initData refills it in place
     * before notifyDataSetChanged.
     */
    private List<SportInfoModel> sportInfoModels = new ArrayList<>();
    private RecordInfoModel mRecordInfoModel;

    private ColumnChartData data;
    /**
     * Latest day-mode sums per two-hour bucket, kept so the unit toggle can redraw the column
     * chart; null after a day response with no records.
     */
    private Float[] floatDayCal, floatDayKilo;

    private MotionTypeListInfo motionTypeListInfo;
    private SportRecordAdapter sportRecordAdapter;
    /**
     * Latest week, month or year series for each unit, kept for the unit toggle; setButtonSelect
     * clears them when the period changes.
     */
    private List<Entry> entriesAllKilo = new ArrayList<>();
    private List<Entry> entriesAllCal = new ArrayList<>();
    private String strAverageKile = "";
    private String strAverageCal = "";
    /**
     * Day labels 1..N for the month current when initView ran; the month chart labels x value n
     * with element n-1.
     */
    private List<String> monthStrList = new ArrayList<>();
    /**
     * Legend of whichever line chart was set up last; AddLineChartDate styles it, so setLineData
     * or setMonthLineData must run first.
     */
    private Legend mLegend;
    private int clickTimes = 0;
    /**
     * Unix-seconds string of the day picked in the date dialog; empty means requests use the
     * current time.
     */
    private String createDate = "";
    private boolean hasLabels = true;
    private boolean hasLabelForSelected = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_record);

        // Must follow setContentView, because the binder looks the views up in the inflated
        // layout; initView then relies on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        tvNavigationTitle.setText(R.string.str_sport_history_record);
        // Starts in day mode with the kilometre toggle selected: column chart shown, both line
        // charts and the average text hidden.
        btnSportDay.setSelected(true);
        btnSportDay.setTextColor(getResources().getColor(R.color.white));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        tvSportDate.setText(format.format(new Date(System.currentTimeMillis())));
        btnHistoryKilometer.setSelected(true);
        btnHistoryKilometer.setTextColor(getResources().getColor(R.color.color_tv_save));
        ccvHistoryColumn.setVisibility(View.VISIBLE);
        ccvHistoryLine.setVisibility(View.GONE);
        ccvHistoryLineMonth.setVisibility(View.GONE);
        tvHistoryAverageData.setVisibility(View.GONE);
        llHistoryDayTime.setVisibility(View.VISIBLE);
        // Seeds five zero rows built from 1..5 (the ++i runs before construction), so the list has
        // content before the first response.
        for (int i = 0; i < 5; ) {
            SportInfoModel sportInfoModel = new SportInfoModel(++i, 0, 0, 0, 0);
            sportInfoModels.add(sportInfoModel);
        }

        sportRecordAdapter = new SportRecordAdapter(this, sportInfoModels);
        llHistoryRecord.setAdapter(sportRecordAdapter);
        llHistoryRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SportInfoModel sportInfoModel = (SportInfoModel) parent.getItemAtPosition(position);
                // Row index 3 is skipped; in initData's layout it is the zero placeholder for i =
                // 4, which receives no model while each motion type occurs at most once.
                if (position != 3) {
                    Intent intent = new Intent(HistoryRecordActivity.this, SportDetailActivity.class);
                    intent.putExtra("motion_type", sportInfoModel.getMotionType());//类型
                    // Passes the current period and the picked date, which stays empty unless a
                    // day was chosen in the dialog.
                    intent.putExtra("sign_type", singId);//日 月
                    intent.putExtra("create_date", createDate);
                    startActivity(intent);
                }
            }
        });


        if (monthStrList != null)
            monthStrList.clear();
        // Builds one label per day of the current month, e.g. 1..30 in a 30-day month.
        for (int i = 1; i < getCurrentMonthDay() + 1; i++) {
            monthStrList.add(i + getText(R.string.str_day).toString());
        }

        // Draws all-zero columns, then requests today's data in day mode (singId is still -1) with
        // the time in Unix seconds.
        columnDataInit(null);
        doRequestRecord(singId, String.valueOf(System.currentTimeMillis() / 1000));
    }

    /**
     * Rebuilds the column chart from 12 two-hour sums, index 0 for 00–02 through 11 for 22–24.
     * null draws zeros; otherwise the array needs at least 12 elements and its null elements are
     * replaced by 0f in the caller's array. The label unit follows chartDataType, so callers set
     * the unit first.
     */
    private void columnDataInit(Float[] dataArr) {
        ccvHistoryColumn.setZoomEnabled(false);

        ccvHistoryColumn.setValueSelectionEnabled(true);
        ccvHistoryColumn.setOnValueTouchListener(new ColumnChartOnValueSelectListener() {

            @Override
            public void onValueSelected(int columnIndex, int subColumnIndex, SubcolumnValue value) {
                value.getLabelAsChars().toString();
            }

            @Override
            public void onValueDeselected() {

            }
        });

        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;

        ArrayList<AxisValue> axisValues = new ArrayList<>();
        Float[] data1 = new Float[12];

        if (dataArr == null) {
            data1 = new Float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
        } else {
            for (int i = 0; i < 12; i++) {
                if (dataArr[i] == null)
                    dataArr[i] = 0f;
                data1[i] = dataArr[i];
            }
        }

        for (int i = 0; i < 12; ++i) {

            values = new ArrayList<SubcolumnValue>();
            SubcolumnValue subcolumnValue = new SubcolumnValue();
            subcolumnValue.setColor(Color.parseColor("#66d99f"));
            subcolumnValue.setValue(data1[i]);
            if (chartDataType == 23) {
                subcolumnValue.setLabel(data1[i] + "Kcal");
            } else {
                subcolumnValue.setLabel(data1[i] + "KM");
            }
            values.add(subcolumnValue);

            Column column = new Column(values);
            // With labels limited to the selected column, a value appears only when touched, e.g.
            // "2.5KM".
            column.setHasLabels(hasLabels);
            column.setHasLabelsOnlyForSelected(hasLabelForSelected);
            columns.add(column);
        }

        data = new ColumnChartData(columns);

        // The x-axis has no values, so it draws grid lines without labels; the y-axis text is
        // transparent, which keeps its grid lines but hides the numbers.
        data.setAxisXBottom(new Axis(axisValues).setHasLines(true));
        data.setAxisYLeft(new Axis().setTextColor(Color.TRANSPARENT).setHasLines(true));


        ccvHistoryColumn.setColumnChartData(data);

    }


    /**
     * Configures ccvHistoryLine for week (type 19) or year (type 21) and fills it through
     * AddLineChartDate; a null entryList draws zero placeholders. The marker suffix and y range
     * follow chartDataTypeValue.
     */
    private void setLineData(int type, int chartDataTypeValue, List<Entry> entryList) {

        //图例
        mLegend = ccvHistoryLine.getLegend();
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        // Clears old data so the new data set replaces it instead of being drawn over it.
        if (ccvHistoryLine.getData() != null) {
            ccvHistoryLine.clear();
        }

        MyMarkerView markerView = new MyMarkerView(this, R.layout.layout_marker_view);
        if (chartDataTypeValue == 23) {
            markerView.setShowStr("Kcal");
        } else {
            markerView.setShowStr("KM");
        }
        ccvHistoryLine.setMarkerView(markerView);
        ccvHistoryLine.getDescription().setEnabled(false);
        // 是否能触摸、点击
        ccvHistoryLine.setTouchEnabled(true);

        // 设置是否能拖动
        ccvHistoryLine.setDragEnabled(true);

        // 是否可以缩放
        ccvHistoryLine.setScaleEnabled(false);

        //如果禁掉，x轴y轴可以分别缩放（只在scaleEnabled = true有效）
        ccvHistoryLine.setPinchZoom(false);
        ccvHistoryLine.setDrawBorders(true);
        ccvHistoryLine.setBorderColor(Color.rgb(220, 234, 242));
        XAxis xAxis = ccvHistoryLine.getXAxis();
        xAxis.setEnabled(true);
        //绘制x轴
        xAxis.setDrawAxisLine(true);
        //布置x轴网格
        xAxis.setDrawGridLines(true);
        //绘制x轴下标值
        xAxis.setDrawLabels(true);
        //x轴下标值位于底部（默认是位于顶部）
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(12);
        xAxis.setYOffset(10);
        // Week axis: x values 1..7 map to Monday..Sunday, e.g. 3 gives weekArr[2]; 8 and above get
        // an empty label. resetAxisMaximum undoes the maximum of 12 a year setup may have left on
        // this shared axis.
        if (type == 19) {
            xAxis.resetAxisMaximum();
            xAxis.setLabelCount(7, true);
            xAxis.setLabelRotationAngle(0f);
            final String weekArr[] = {getText(R.string.monday).toString(), getText(R.string.tuesday).toString(), getText(R.string.wednesday).toString(), getText(R.string.thursday).toString(), getText(R.string.friday).toString(), getText(R.string.saturday).toString(), getText(R.string.sunday).toString()};
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (value < 8) {
                        return weekArr[(int) value - 1];
                    }
                    return "";
                }

            });

        }
        // Year axis: the maximum is fixed at 12 and x value m is labelled with month m, so entries
        // must use x values 1..12.
        if (type == 21) {
            xAxis.setAxisMaximum(12);
            xAxis.setLabelCount(12, true);
            final String weekArr[] = {getText(R.string.month1).toString(), getText(R.string.month2).toString(), getText(R.string.month3).toString(), getText(R.string.month4).toString(), getText(R.string.month5).toString(), getText(R.string.month6).toString(), getText(R.string.month7).toString(), getText(R.string.month8).toString(), getText(R.string.month9).toString(), getText(R.string.month10).toString(), getText(R.string.month11).toString(), getText(R.string.month12).toString()};
            xAxis.setValueFormatter(new IAxisValueFormatter() {

                @Override

                public String getFormattedValue(float value, AxisBase axis) {

                    return weekArr[(int) value - 1];
                }

            });

        }
        //保证只有x轴绘制网格
        YAxis leftAxis = ccvHistoryLine.getAxisLeft();
        leftAxis.setEnabled(false);
        // The y range runs from 0 to getMaxData's ceiling; the axis itself is hidden, so this only
        // sets the headroom above the highest point.
        leftAxis.setAxisMinimum(0f);
        if (chartDataTypeValue == 22) {
            leftAxis.setAxisMaximum(getMaxData(entryList, chartDataTypeValue));
        } else {
            leftAxis.setAxisMaximum(getMaxData(entryList, chartDataTypeValue));
        }
        ccvHistoryLine.getAxisRight().setEnabled(false);
        AddLineChartDate(type, chartDataTypeValue, entryList);
    }

    /**
     * Month counterpart of setLineData on ccvHistoryLineMonth: at most 10 days are visible at
     * once, the rest reached by dragging, and x value n is labelled monthStrList[n-1].
     */
    private void setMonthLineData(int type, int chartDataType, List<Entry> entryList) {


        mLegend = ccvHistoryLineMonth.getLegend();
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        if (ccvHistoryLineMonth.getData() != null) {
            ccvHistoryLineMonth.clear();
        }
        MyMarkerView markerView = new MyMarkerView(this, R.layout.layout_marker_view);
        if (chartDataType == 23) {
            markerView.setShowStr("Kcal");
        } else {
            markerView.setShowStr("KM");
        }
        ccvHistoryLineMonth.setMarkerView(markerView);
        ccvHistoryLineMonth.getDescription().setEnabled(false);
        // 是否能触摸、点击
        ccvHistoryLineMonth.setTouchEnabled(true);

        // 设置是否能拖动
        ccvHistoryLineMonth.setDragEnabled(true);

        // 是否可以缩放
        ccvHistoryLineMonth.setScaleEnabled(false);

        //如果禁掉，x轴y轴可以分别缩放（只在scaleEnabled = true有效）
        ccvHistoryLineMonth.setPinchZoom(false);
        ccvHistoryLineMonth.setDrawBorders(true);
        ccvHistoryLineMonth.setBorderColor(Color.rgb(220, 234, 242));
        XAxis xAxis = ccvHistoryLineMonth.getXAxis();
        xAxis.setEnabled(true);
        //绘制x轴
        xAxis.setDrawAxisLine(true);
        //布置x轴网格
        xAxis.setDrawGridLines(true);
        //绘制x轴下标值
        xAxis.setDrawLabels(true);
        //x轴下标值位于底部（默认是位于顶部）
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setYOffset(10);
        xAxis.setTextSize(12);
        xAxis.setLabelCount(10, false);
        ccvHistoryLineMonth.setVisibleXRangeMaximum(10);
        ccvHistoryLineMonth.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // On each scroll change the viewport's left edge is moved to x = entry count − 5,
                // e.g. 26 for 31 entries.
                ccvHistoryLineMonth.moveViewToX(ccvHistoryLineMonth.getLineData().getEntryCount() - 5);
            }
        });
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Assumes x values 1..monthStrList.size(); monthStrList was built for the month
                // current when initView ran.
                return monthStrList.get((int) value - 1);
            }
        });
        ccvHistoryLineMonth.notifyDataSetChanged();
        //保证只有x轴绘制网格
        YAxis leftAxis = ccvHistoryLineMonth.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setAxisMinimum(0f);
        if (chartDataType == 22) {
            leftAxis.setAxisMaximum(getMaxData(entryList, chartDataType));
        } else {
            leftAxis.setAxisMaximum(getMaxData(entryList, chartDataType));
        }
        ccvHistoryLineMonth.getAxisRight().setEnabled(false);
        AddLineChartDate(type, chartDataType, entryList);
    }


    /**
     * Picks the hidden y-axis maximum. With no entries it is 40 for kilometres (22) and 500
     * otherwise. Each y above the running value resets it to int(y)*2 when y < 10, else
     * int(int(y)*1.2); the comparison is against that scaled value, so 5 then 8 gives 10, not 16.
     */
    private int getMaxData(List<Entry> entries, int type) {
        int maToY;
        if (entries == null || entries.size() == 0) {
            maToY = type == 22 ? 40 : 500;
        } else {
            maToY = 0;
            for (int i = 0; i < entries.size(); i++) {

                if (entries.get(i).getY() > maToY) {
                    if (entries.get(i).getY() < 10) {
                        maToY = (int) (entries.get(i).getY()) * 2;
                    } else {
                        maToY = (int) ((int) (entries.get(i).getY()) * 1.2);
                    }

                }
            }
        }
        // Floors: kilometres at least 40, kilocalories (23) at least 500; e.g. [300, 650] kcal
        // gives 360, then 780, which stays.
        if (type == 22 && maToY < 40) {
            maToY = 40;
        }
        if (type == 23 && maToY < 500) {
            maToY = 500;
        }
        return maToY;
    }

    /**
     * Returns the day count of the current month: roll changes only the day field, so rolling day
     * 1 back by one wraps to the last day, e.g. 29 in a leap-year February, without changing the
     * month.
     */
    public static int getCurrentMonthDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        return calendar.get(Calendar.DATE);
    }

    /**
     * 初始化图表
     */
    public void AddLineChartDate(int type, int chartTypeDataType, List<Entry> values) {

        mLegend.setTextColor(Color.rgb(102, 217, 159));
        mLegend.setTextSize(12f);
        List<Entry> entryList = new ArrayList<>();

        // One past the slot count: 8 gives x 1..7 for a week, 13 gives 1..12 for a year, days+1
        // covers a month; used only to fill zero points when values is null or empty.
        int arr = type == 19 ? 8 : 0;
        arr = type == 21 ? 13 : arr;
        arr = type == 20 ? getCurrentMonthDay() + 1 : arr;
        if (values == null || values.size() == 0) {
            for (int i = 1; i < arr; i++) {
                entryList.add(new Entry(i, 0));
            }
            values = entryList;
        }
        String label = chartTypeDataType == 22 ? getText(R.string.str_kilometer_count).toString() : getText(R.string.str_calorie_count).toString();
        LineDataSet set1 = new LineDataSet(values, label);
        //折线颜色
        set1.setColor(Color.rgb(102, 217, 159));
        //折线宽度
        set1.setLineWidth(4f);
        //折点的颜色
        set1.setDrawCircles(true);
        set1.setCircleColor(Color.rgb(53, 165, 135));
        set1.setCircleRadius(6f);
        set1.setCircleHoleRadius(3f);
        set1.setDrawCircleHole(true);
        // Each pass overwrites the mode, so only the last entry decides it: a zero y gives
        // HORIZONTAL_BEZIER, any other value CUBIC_BEZIER.
        for (Entry entry : values) {
            if (entry.getY() == 0) {
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            } else {
                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            }
        }

        set1.setDrawFilled(true);
        set1.setFillColor(Color.rgb(102, 225, 159));
        //折线数据点的文字显示
        set1.setDrawValues(false);

        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.add(set1);//添加数据
        LineData LineData = new LineData(iLineDataSets);
        if (type == 20) {
            ccvHistoryLineMonth.setData(LineData);
            ccvHistoryLineMonth.notifyDataSetChanged();
        } else {
            ccvHistoryLine.setData(LineData);
        }

    }


    /**
     * Requests totals and the sport list for period type around createDate (Unix seconds, empty
     * meaning now). Without a logged-in user it returns without a request. The answer reaches
     * onSuccess with code 4132, which chains doRequestKiloMeter.
     */
    private void doRequestRecord(int type, String createDate) {
        HashMap<String, String> params = new HashMap<>();

        if (ApplicationEx.getInstance().getLogin() == null || ApplicationEx.getInstance().getLogin().getUser() == null)
            return;
        params.put("userId", ApplicationEx.getInstance().getLogin().getUser().getUserId());
        if (StringUtils.isEmpty(createDate)) {
            params.put("createDate", String.valueOf(System.currentTimeMillis() / 1000));
        } else {
            params.put("createDate", createDate);
        }
        Log.e("createDate", String.valueOf(System.currentTimeMillis() / 1000) + "======" + createDate);
        // Day mode (-1) sends no singId.
        if (type != -1) {
            params.put("singId", String.valueOf(type));
        }

        MobApi.getHistoryRecord(params, 4132, this);
    }

    /**
     * Second request, for the per-record series, answered with code 4133; createDate is sent as
     * given, so onSuccess always passes a non-empty value.
     */
    private void doRequestKiloMeter(int type, String createDate) {
        HashMap<String, String> params = new HashMap<>();

        if (ApplicationEx.getInstance().getLogin().getUser() == null) return;
        params.put("userId", ApplicationEx.getInstance().getLogin().getUser().getUserId());
        params.put("createDate", createDate);
        if (type != -1)
            params.put("singId", String.valueOf(type));

        MobApi.getKilometerCal(params, 4133, this);
    }

    @Override
    public void onSuccess(int stateCode, Object object) {
        // A null response ends the chain, so the series request runs only after a record response
        // with content.
        if (object == null)
            return;
        if (stateCode == 4132) {
            RecordInfoModel mRecordInfoModel = (RecordInfoModel) object;
            this.mRecordInfoModel = mRecordInfoModel;
            initData();
            // Reuses the picked day when one is set, so both requests cover the same date.
            if (StringUtils.isEmpty(createDate))
                doRequestKiloMeter(singId, String.valueOf(System.currentTimeMillis() / 1000));
            else
                doRequestKiloMeter(singId, createDate);
        } else if (stateCode == 4133) {
            motionTypeListInfo = (MotionTypeListInfo) object;
            Log.e("TAG", (motionTypeListInfo.getMotionKilometerList() == null ? 0 : motionTypeListInfo.getMotionKilometerList().size()) + "");
            // The average text starts with kilometres because setButtonSelect has just reset the
            // toggle to kilometres.
            strAverageCal = StringFormatters.formatKilometer(motionTypeListInfo.getAvgCalorie());
            strAverageKile = StringFormatters.formatKilometer(motionTypeListInfo.getAvgkilometer());
            // Year mode averages per month, the other periods per day.
            if (singId == 3) {
                tvHistoryAverageData.setText(getText(R.string.str_monthly_mean) + strAverageKile + getText(R.string.km));
            } else {
                tvHistoryAverageData.setText(getText(R.string.str_daily_mean) + strAverageKile + getText(R.string.km));
            }
            // With no records, day mode clears its cached sums and draws zero columns; other
            // periods keep the zero line their button drew.
            if (motionTypeListInfo.getMotionKilometerList() == null || motionTypeListInfo.getMotionKilometerList().size() == 0) {
                if (singId == -1) {
                    floatDayCal = null;
                    floatDayKilo = null;
                    columnDataInit(null);
                }
                return;
            }
            switch (singId) {
                case -1:
                    setDayDataShow(motionTypeListInfo);
                    break;
                case 1:
                    setWMYDataShow(motionTypeListInfo, 1);
                    break;
                case 2:
                    setWMYDataShow(motionTypeListInfo, 2);
                    break;
                case 3:
                    setWMYDataShow(motionTypeListInfo, 3);
                    break;
            }


        }
    }

    /**
     * Sums kilometres and kilocalories per two-hour bucket of the local start hour, e.g. a record
     * starting at 13:40 adds to index 6 (12–14). startDate is read as epoch milliseconds here.
     * Both arrays are kept in fields for the unit toggle, and the chart shows whichever unit is
     * selected.
     */
    private void setDayDataShow(MotionTypeListInfo motionTypeListInfo) {
        Float[] data = new Float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
        Float[] dataDetatilCal = new Float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
        for (MotionInfoModel motionInfoModel : motionTypeListInfo.getMotionKilometerList()) {
            int hour = Integer.valueOf(stampToDate(Long.valueOf(motionInfoModel.getStartDate()), "HH"));
            if (hour >= 0 && hour < 2) {
                data[0] = getFloatAddResult(data[0], motionInfoModel.getKilometer());
                dataDetatilCal[0] = getFloatAddResult(dataDetatilCal[0], motionInfoModel.getCalorie());
            } else if (hour >= 2 && hour < 4) {
                data[1] = getFloatAddResult(data[1], motionInfoModel.getKilometer());
                dataDetatilCal[1] = getFloatAddResult(dataDetatilCal[1], motionInfoModel.getCalorie());
            } else if (hour >= 4 && hour < 6) {
                data[2] = getFloatAddResult(data[2], motionInfoModel.getKilometer());
                dataDetatilCal[2] = getFloatAddResult(dataDetatilCal[2], motionInfoModel.getCalorie());
            } else if (hour >= 6 && hour < 8) {
                data[3] = getFloatAddResult(data[3], motionInfoModel.getKilometer());
                dataDetatilCal[3] = getFloatAddResult(dataDetatilCal[3], motionInfoModel.getCalorie());
            } else if (hour >= 8 && hour < 10) {
                data[4] = getFloatAddResult(data[4], motionInfoModel.getKilometer());
                dataDetatilCal[4] = getFloatAddResult(dataDetatilCal[4], motionInfoModel.getCalorie());
            } else if (hour >= 10 && hour < 12) {
                data[5] = getFloatAddResult(data[5], motionInfoModel.getKilometer());
                dataDetatilCal[5] = getFloatAddResult(dataDetatilCal[5], motionInfoModel.getCalorie());
            } else if (hour >= 12 && hour < 14) {
                data[6] = getFloatAddResult(data[6], motionInfoModel.getKilometer());
                dataDetatilCal[6] = getFloatAddResult(dataDetatilCal[6], motionInfoModel.getCalorie());
            } else if (hour >= 14 && hour < 16) {
                data[7] = getFloatAddResult(data[7], motionInfoModel.getKilometer());
                dataDetatilCal[7] = getFloatAddResult(dataDetatilCal[7], motionInfoModel.getCalorie());
            } else if (hour >= 16 && hour < 18) {
                data[8] = getFloatAddResult(data[8], motionInfoModel.getKilometer());
                dataDetatilCal[8] = getFloatAddResult(dataDetatilCal[8], motionInfoModel.getCalorie());
            } else if (hour >= 18 && hour < 20) {
                data[9] = getFloatAddResult(data[9], motionInfoModel.getKilometer());
                dataDetatilCal[9] = getFloatAddResult(dataDetatilCal[9], motionInfoModel.getCalorie());
            } else if (hour >= 20 && hour < 22) {
                data[10] = getFloatAddResult(data[10], motionInfoModel.getKilometer());
                dataDetatilCal[10] = getFloatAddResult(dataDetatilCal[10], motionInfoModel.getCalorie());
            } else if (hour >= 22 && hour < 24) {
                data[11] = getFloatAddResult(data[11], motionInfoModel.getKilometer());
                dataDetatilCal[11] = getFloatAddResult(dataDetatilCal[11], motionInfoModel.getCalorie());
            }
            Log.e("test", dataDetatilCal.length + "----" + data[5]);
        }
        floatDayCal = dataDetatilCal;
        floatDayKilo = data;
        // The column chart is rebuilt through runOnUiThread, which runs the code at once when
        // already on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("test", stampToDate(Long.valueOf(motionTypeListInfo.getMotionKilometerList().get(0).getStartDate()), "HH"));
                if (btnHistoryCal.isSelected()) {
                    columnDataInit(dataDetatilCal);
                } else {
                    columnDataInit(data);
                }
            }
        });
    }

    /**
     * Adds the decimal string forms of the two floats, so each sum is the float nearest the exact
     * decimal total, e.g. 1.1 + 2.2 gives 3.3, limiting rounding build-up across many records.
     */
    private float getFloatAddResult(float f1, float f2) {
        BigDecimal b1 = new BigDecimal(Float.toString(f1));
        BigDecimal b2 = new BigDecimal(Float.toString(f2));
        return b1.add(b2).floatValue();
    }

    /**
     * Turns records into one point per slot: weekdays 1..7 (type 1), days of the current month
     * (type 2) or months 1..12 (type 3). For slot i every record is checked; a match appends its
     * kilometres and kilocalories at x = i, and a slot left short gets a zero point. E.g. month
     * mode with one 5.2 km record on the 3rd yields (1,0), (2,0), (3,5.2), (4,0) and so on;
     * position i−1 holds slot i only while at most one record matches each slot.
     */
    private void setWMYDataShow(final MotionTypeListInfo motionTypeListInfo, int type) {


        List<Entry> entries = new ArrayList<>();
        List<Entry> entriesCal = new ArrayList<>();
        int arr = type == 1 ? 8 : -1;
        arr = type == 2 ? getCurrentMonthDay() + 1 : arr;
        arr = type == 3 ? 13 : arr;
        for (int i = 1; i < arr; i++) {
            for (MotionInfoModel motionInfoModel : motionTypeListInfo.getMotionKilometerList()) {

                // Ten-digit start dates are seconds and are scaled to milliseconds on the model
                // itself; the first slot's pass does it, and later passes see 13 digits and leave
                // them.
                if (String.valueOf(motionInfoModel.getStartDate()).length() == 10) {
                    motionInfoModel.setStartDate(motionInfoModel.getStartDate() * 1000L);
                }
                Log.e("Test", stampToDate(Long.valueOf(motionInfoModel.getStartDate()), "MM") + "-" + stampToDate(Long.valueOf(motionInfoModel.getStartDate()), "dd"));
                // Week slots compare with StringUtils.getWeekByDate, month slots with the local
                // day of month, year slots with the local month number.
                if (type == 1 && i == StringUtils.getWeekByDate(Long.valueOf(motionInfoModel.getStartDate()))) {
                    entries.add(new Entry(i, motionInfoModel.getKilometer()));
                    entriesCal.add(new Entry(i, motionInfoModel.getCalorie()));
                    continue;
                }
                if (i == Integer.valueOf(stampToDate(Long.valueOf(motionInfoModel.getStartDate()), "dd")) && type == 2) {

                    entries.add(new Entry(i, motionInfoModel.getKilometer()));
                    entriesCal.add(new Entry(i, motionInfoModel.getCalorie()));
                    continue;
                }
                if (i == Integer.valueOf(stampToDate(Long.valueOf(motionInfoModel.getStartDate()), "MM")) && type == 3) {

                    entries.add(new Entry(i, motionInfoModel.getKilometer()));
                    entriesCal.add(new Entry(i, motionInfoModel.getCalorie()));
                    continue;
                }

            }
            // Pads slot i with a zero when no match brought the list to i entries.
            if (entriesCal.isEmpty() || entriesCal.size() < i) {
                entriesCal.add(new Entry(i, 0));
            }
            if (entries.isEmpty() || entries.size() < i) {
                entries.add(new Entry(i, 0));
            }
        }
        // Cached for the unit toggle; the chart gets the kilometre series (22), matching the
        // toggle setButtonSelect reset.
        entriesAllCal = entriesCal;
        entriesAllKilo = entries;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The month period uses ccvHistoryLineMonth; week and year share ccvHistoryLine.
                if (chartType == 20) {
                    setMonthLineData(chartType, 22, entries);
                } else {
                    setLineData(chartType, 22, entries);
                }

            }
        });


    }

    /**
     * Formats epoch milliseconds with the given SimpleDateFormat pattern in the default time zone,
     * e.g. "HH" yields the hour 00–23 used for day buckets.
     */
    public String stampToDate(Long s, String pattern) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    @Override
    public void onSuccessList(int stateCode, List list) {


    }

    @Override
    public void onFail(int stateCode, String msg) {
        // An empty message is ignored; otherwise the server message is shown as a toast.
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        ToastUtil.show(this, msg);
    }

    /**
     * Shows totals and rebuilds the five list rows. Sorted models fill rows in order: i = 1..3
     * take motion types 1..3, i = 5 takes type 4, and i = 4 takes none; any row still missing
     * after its pass becomes a zero placeholder built from i.
     */
    private void initData() {
        tvHistoryRecordDistance.setText(String.valueOf(mRecordInfoModel.getTotalkilometer()));
        tvTime.setText(StringUtils.formatSeconds(mRecordInfoModel.getTotalTime(), 2));
        tvCal.setText(String.valueOf(mRecordInfoModel.getTotalCalorie()));
        // No sports in the response: reset to five zero rows.
        if (mRecordInfoModel.getSportList() == null || mRecordInfoModel.getSportList().size() == 0) {
            sportInfoModels.clear();
            for (int i = 1; i < 6; i++) {
                sportInfoModels.add(new SportInfoModel(i, 0, 0, 0, 0));
            }
            sportRecordAdapter.notifyDataSetChanged();
            return;
        }
        sportInfoModels.clear();
        // Sorts the response's own list in place before placing its models.
        List<SportInfoModel> sportInfoModelList = sportInfoModels(mRecordInfoModel.getSportList());
        for (int i = 1; i < 6; i++) {

            for (SportInfoModel sportInfoModel : sportInfoModelList) {

                if (i < 4 && i == sportInfoModel.getMotionType()) {
                    sportInfoModels.add(sportInfoModel);
                    continue;
                }
                if (i > 4 && i == (sportInfoModel.getMotionType() + 1)) {
                    sportInfoModels.add(sportInfoModel);
                    continue;
                }

            }
            if (sportInfoModels.isEmpty() || sportInfoModels.size() < i) {
                sportInfoModels.add(new SportInfoModel(i, 0, 0, 0, 0));
            }

        }
        Log.e("Tag", sportInfoModels.size() + "");
        sportRecordAdapter.notifyDataSetChanged();

    }

    /**
     * Sorts the given list in place by ascending motion type and returns that same list; the
     * parameter shadows the field of the same name.
     */
    private List<SportInfoModel> sportInfoModels(List<SportInfoModel> sportInfoModels) {
        Collections.sort(sportInfoModels, new Comparator<SportInfoModel>() {

            @Override
            public int compare(SportInfoModel o1, SportInfoModel o2) {
                if (o1.getMotionType() > o2.getMotionType()) {
                    return 1;
                } else if (o1.getMotionType() == o2.getMotionType()) {
                    return 0;
                } else {
                    return -1;
                }
            }

        });
        return sportInfoModels;
    }

    /**
     * Handles every bound click by view id. Period buttons set singId and chartDataType (and
     * chartType, except day) before setButtonSelect, which issues the request for that singId; the
     * unit buttons only redraw from cached data.
     */
    @Override
    public void onClick(View v) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        switch (v.getId()) {
            case R.id.ibtn_navigation_bar_left:
                finish();
                break;
            // Day mode shows today's date and makes the date arrow and picker available.
            case R.id.btn_sport_day:
                this.singId = -1;
                this.chartDataType = 22;
                setButtonSelect(true, false, false, false);
                tvSportDate.setText(format.format(new Date(System.currentTimeMillis())));
                ivDownArrow.setVisibility(View.VISIBLE);
                llHistoryDayTime.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_sport_week:
                this.singId = 1;
                this.chartType = 19;
                this.chartDataType = 22;
                setButtonSelect(false, true, false, false);
                ivDownArrow.setVisibility(View.GONE);
                tvSportDate.setText(StringUtils.getWeekDate(format.format(new Date(System.currentTimeMillis()))));
                // Draws a zero line at once; a non-empty response replaces it through
                // setWMYDataShow.
                setLineData(this.chartType, this.chartDataType, null);
                llHistoryDayTime.setVisibility(View.GONE);
                break;
            case R.id.btn_sport_month:
                this.singId = 2;
                this.chartType = 20;
                this.chartDataType = 22;
                SimpleDateFormat formatMonth = new SimpleDateFormat("yyyy-MM");
                tvSportDate.setText(formatMonth.format(new Date(System.currentTimeMillis())));
                ivDownArrow.setVisibility(View.GONE);
                if (clickTimes == 0) {
                    setMonthLineData(this.chartType, this.chartDataType, null);
                    setMonthLineData(this.chartType, this.chartDataType, null);
                    clickTimes++;
                } else {
                    setMonthLineData(this.chartType, this.chartDataType, null);
                }

                setButtonSelect(false, false, true, false);
                llHistoryDayTime.setVisibility(View.GONE);
                break;
            case R.id.btn_sport_year:
                this.singId = 3;
                this.chartType = 21;
                this.chartDataType = 22;
                setButtonSelect(false, false, false, true);
                SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
                tvSportDate.setText(formatYear.format(new Date(System.currentTimeMillis())));
                ivDownArrow.setVisibility(View.GONE);
                setLineData(this.chartType, this.chartDataType, null);
                llHistoryDayTime.setVisibility(View.GONE);
                break;
            // Redraws from cache without a request: day mode from floatDayKilo, the month period
            // on the month chart, week and year on ccvHistoryLine.
            case R.id.btn_history_kilometer:

                this.chartDataType = 22;
                btnHistoryKilometer.setSelected(true);
                btnHistoryCal.setSelected(false);
                btnHistoryKilometer.setTextColor(getResources().getColor(R.color.color_tv_save));
                btnHistoryCal.setTextColor(getResources().getColor(R.color.tv_history_kilometer));
                if (singId == -1) {

                    columnDataInit(floatDayKilo);
                } else {
                    if (this.chartType == 20) {

                        setMonthLineData(this.chartType, this.chartDataType, entriesAllKilo);
                    } else {
                        setLineData(this.chartType, this.chartDataType, entriesAllKilo);
                    }
                }
                if (singId == 3) {
                    tvHistoryAverageData.setText(getText(R.string.str_monthly_mean) + strAverageKile + getText(R.string.km));
                } else {
                    tvHistoryAverageData.setText(getText(R.string.str_daily_mean) + strAverageKile + getText(R.string.km));
                }

                break;
            // Same as the kilometre case, with the calorie caches and the kilocalorie unit in the
            // average text.
            case R.id.btn_history_cal:
                this.chartDataType = 23;
                btnHistoryCal.setSelected(true);
                btnHistoryKilometer.setSelected(false);
                btnHistoryCal.setTextColor(getResources().getColor(R.color.color_tv_save));
                btnHistoryKilometer.setTextColor(getResources().getColor(R.color.tv_history_kilometer));
                if (singId == -1) {
                    columnDataInit(floatDayCal);
                } else {
                    if (this.chartType == 20) {
                        setMonthLineData(this.chartType, this.chartDataType, entriesAllCal);
                    } else {
                        setLineData(this.chartType, this.chartDataType, entriesAllCal);
                    }
                }
                if (singId == 3) {
                    tvHistoryAverageData.setText(getText(R.string.str_monthly_mean) + strAverageCal + getText(R.string.str_kilocalorie));
                } else {
                    tvHistoryAverageData.setText(getText(R.string.str_daily_mean) + strAverageCal + getText(R.string.str_kilocalorie));
                }

                break;
            case R.id.iv_down_arrow:
                popChangeBirthdayDialog(tvSportDate.getText().toString());
                break;
            case R.id.tv_sport_date:
                // Tapping the date opens the picker only in day mode; the arrow is hidden in the
                // other modes.
                if (!btnSportDay.isSelected())
                    return;
                popChangeBirthdayDialog(tvSportDate.getText().toString());
                break;
        }
    }

    /**
     * Applies a period change: clears the picked date so the request covers now, resets the unit
     * toggle to kilometres, shows the period's chart, clears the cached line series and requests
     * data for the current singId, so callers set singId first. floatDayCal and floatDayKilo stay
     * until the next day response.
     */
    private void setButtonSelect(boolean day, boolean week, boolean month, boolean year) {
        createDate = "";
        btnHistoryKilometer.setSelected(true);
        btnHistoryCal.setSelected(false);
        btnHistoryKilometer.setTextColor(getResources().getColor(R.color.color_tv_save));
        btnHistoryCal.setTextColor(getResources().getColor(R.color.tv_history_kilometer));
        // Day shows the column chart, month the scrolling month chart, week and year share
        // ccvHistoryLine; the average text is hidden only for day.
        if (day) {
            ccvHistoryColumn.setVisibility(View.VISIBLE);
            ccvHistoryLine.setVisibility(View.GONE);
            ccvHistoryLineMonth.setVisibility(View.GONE);
            tvHistoryAverageData.setVisibility(View.GONE);
        } else if (month) {
            ccvHistoryColumn.setVisibility(View.GONE);
            ccvHistoryLine.setVisibility(View.GONE);
            ccvHistoryLineMonth.setVisibility(View.VISIBLE);
            tvHistoryAverageData.setVisibility(View.VISIBLE);
        } else {
            ccvHistoryColumn.setVisibility(View.GONE);
            ccvHistoryLine.setVisibility(View.VISIBLE);
            ccvHistoryLineMonth.setVisibility(View.GONE);
            tvHistoryAverageData.setVisibility(View.VISIBLE);
        }
        setButtonColor(btnSportDay, day);
        setButtonColor(btnSportWeek, week);
        setButtonColor(btnSportMonth, month);
        setButtonColor(btnSportYear, year);
        if (entriesAllCal != null)
            entriesAllCal.clear();
        if (entriesAllKilo != null)
            entriesAllKilo.clear();
        doRequestRecord(singId, "");
    }

    private void setButtonColor(Button btn, boolean bool) {
        if (bool) {
            btn.setSelected(true);
            btn.setTextColor(getResources().getColor(R.color.white));
        } else {
            btn.setSelected(false);
            btn.setTextColor(getResources().getColor(R.color.btn_default_color_record));
        }
    }

    /**
     * Opens a bottom date picker preset by parsing the current date text. A pick rewrites that
     * text, stores its timestamp in createDate and requests day data; onSuccess then sends the
     * same createDate with the series request.
     */
    private void popChangeBirthdayDialog(String date) {
        ChangeBirthdayDialog dialog = new ChangeBirthdayDialog(this, R.style.style_bottom_dialog, 18);


        String dateText = tvSportDate.getText().toString();
        dialog.setDate(StringUtils.getYear(dateText), StringUtils.getMonty(dateText), StringUtils.getDay(dateText));
        dialog.setBirthdayListener(new ChangeBirthdayDialog.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {
                StringBuffer sb = new StringBuffer();
                // Builds yyyy-MM-dd, with month and day passed through StringUtils.getMonthOrDay.
                sb.append(year).append("-").append(StringUtils.getMonthOrDay(month)).append("-").append(StringUtils.getMonthOrDay(day));
                tvSportDate.setText(sb.toString());
                createDate = StringUtils.getTimeStamp(sb.toString());
                // -1 keeps the request in day mode.
                doRequestRecord(-1, createDate);
            }
        });
        setBottomDialogStyle(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Pins the dialog window to the bottom at full width and content height, removes the decor
     * padding so it reaches the screen edges, and applies the BottomDialog_Animation window
     * animation.
     */
    protected void setBottomDialogStyle(AlertDialog dialog) {

        Window window = dialog.getWindow();
        if (dialog != null && window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams winAttr = window.getAttributes();

            if (winAttr != null) {
                winAttr.height = WindowManager.LayoutParams.WRAP_CONTENT;
                winAttr.width = WindowManager.LayoutParams.MATCH_PARENT;
                winAttr.gravity = Gravity.BOTTOM;
                window.setAttributes(winAttr);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.BottomDialog_Animation);
            }
            dialog.setCanceledOnTouchOutside(true);
        }
    }
}
