/*
 * Shows one body-measurement trend as a line chart with a summary panel of date range, year,
 * change, maximum, minimum and unit. bindData turns the trend's list into float values and MM/dd
 * labels, passes them to setupChart and setChartData, and writes the texts into the bound layout.
 * binding48 is set only in onViewCreated through bindViews, so bindData must run after the view
 * exists. More than 7 points switch the chart from drawn circles and values to a highlight line
 * whose listener shows the tapped date and value in selectData, looking them up in the stored
 * trendData.
 */
package com.telvaro.paobu.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.bodyFat.BodyFatTrendData;
import com.telvaro.paobu.chart.TrendLineChart;
import com.telvaro.paobu.databinding.BaseViewModelActivity2;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.FragmentFatTrendItemBinding;
import com.telvaro.paobu.databinding.viewmodel.DefaultViewModel;
import com.telvaro.paobu.utils.DisplayUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.telvaro.paobu.utils.DateUtils;

public class BodyFatTrendFragment extends BaseViewModelActivity2 {
  private DefaultViewModel viewModel;
  private FragmentFatTrendItemBinding binding48;

  @Override protected DataBindingConfig getBindingConfig() {
    return new DataBindingConfig(R.layout.fragment_fat_trend_item, 18, viewModel);
  }

  @Override protected void initData2() {

    viewModel = getActivityViewModel(DefaultViewModel.class);
  }

  /**
   * Trend from the latest bindData call; the marker listener reads its list and unit, so it must
   * match the chart, where entry x equals list index.
   */
  private BodyFatTrendData.TrendData trendData;


  /**
   * Arguments are empty; all content arrives later through bindData.
   */
  public static BodyFatTrendFragment newInstance() {
    Bundle args = new Bundle();
    BodyFatTrendFragment fragment = new BodyFatTrendFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void initListeners() {


  }

  /**
   * Casts the base binding to this layout's type; until this runs binding48 is null and bindData
   * cannot be used.
   */
  private void bindViews() {
    binding48 = (FragmentFatTrendItemBinding) getBinding();
    setupEmptyText();
    initListeners();
  }
  /**
   * A non-empty pickerTime makes the header use the picker dates, and both dates must then be
   * non-null because Calendar.setTime reads them.
   */
  public void bindData(BodyFatTrendData.TrendData  trendData,String pickerTime, Date pickerStartDate, Date pickerEndDate) {
    this.trendData = trendData;
    List<Float> valueDatas = new ArrayList<>();
    List<String> labels = new ArrayList<>();
    // Reset first so a previous call's selected-point text and curve do not survive; with an empty
    // list the chart stays cleared and shows the no-data text.
    binding48.selectData.setVisibility(View.GONE);
    binding48.chart.clear();
    if (this.trendData != null) {
      //曲线图
      if (this.trendData.list != null && this.trendData.list.size() > 0) {
        // Values and labels are appended in the same order, so index i in both lists, and x = i on
        // the chart, refer to list entry i.
        for (BodyFatTrendData.ListData value : this.trendData.list) {
          valueDatas.add(Float.valueOf(value.value));
          labels.add(DateUtils.convert("yyyy/MM/dd", "MM/dd", value.date));
        }
        setupChart(binding48.chart, valueDatas, labels);
        setChartData(binding48.chart, valueDatas);


        // The first and last entries are taken as the start and end of the range, so the list
        // order is treated as chronological.
        String startDate =
            DateUtils.convert("yyyy/MM/dd", "MM月dd日", this.trendData.list.get(0).date);
        String endDate = DateUtils.convert("yyyy/MM/dd", "MM月dd日",
            this.trendData.list.get(this.trendData.list.size() - 1).date);

        /**
         *  自定义为xx月XX日-xx月XX日，
         *  如果起止日期在同一年则显示12月12日-12月20日，
         *  跨年显示2022年12月12日-2023年1月20日
         * */
        if(!TextUtils.isEmpty(pickerTime)){
          Calendar calendarStart = Calendar.getInstance();
          calendarStart.setTime(pickerStartDate);
          Calendar calendarEnd = Calendar.getInstance();
          calendarEnd.setTime(pickerEndDate);
          // Same year gives the short month-day form for both ends; different years add the year
          // to both ends.
          if(calendarStart.get(Calendar.YEAR) == calendarEnd.get(Calendar.YEAR)){
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
            binding48.time.setText(sdf.format(pickerStartDate) + "-" + sdf.format(pickerEndDate));
          }else{
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            binding48.time.setText(sdf.format(pickerStartDate) + "-" + sdf.format(pickerEndDate));
          }
        }else{
          // Without a picker selection the range comes from the list's own first and last dates.
          binding48.time.setText(startDate + "-" + endDate);
        }

        // The year comes from the first entry only and is wrapped in parentheses by the pattern.
        String year = DateUtils.convert("yyyy/MM/dd", "(yyyy年)", this.trendData.list.get(0).date);
        binding48.year.setText(year);
      }
      binding48.day.setText(this.trendData.day); //全部 周几 周一 周二 XXXX年XX月XX日
      binding48.changeText1.setText(this.trendData.type + "变化"); //骨量变化
      binding48.changeText2.setText("最高" + this.trendData.type);//最高骨量
      binding48.changeText3.setText("最低" + this.trendData.type);//最低骨量
      binding48.data1.setText(this.trendData.changeValue + ""); //变化值
      binding48.data2.setText(this.trendData.maxValue + ""); //最大值
      binding48.data3.setText(this.trendData.minValue + ""); //最小值
      // The unit0 view is hidden only when day is exactly "全部".
      binding48.unit0.setVisibility(
          TextUtils.equals(this.trendData.day, "全部") ? View.GONE : View.VISIBLE);
      // 如果没有unit,就不要显示单位的title
      if(TextUtils.isEmpty(this.trendData.unit)){
        binding48.unit.setVisibility(View.GONE);
        binding48.unit1.setVisibility(View.GONE);
        binding48.unit2.setVisibility(View.GONE);
        binding48.unit3.setVisibility(View.GONE);
      }else{
        binding48.unit.setVisibility(View.VISIBLE);
        binding48.unit1.setVisibility(View.VISIBLE);
        binding48.unit2.setVisibility(View.VISIBLE);
        binding48.unit3.setVisibility(View.VISIBLE);
        binding48.unit.setText("单位(" + this.trendData.unit + ")"); //单位(次/分)
        binding48.unit1.setText(this.trendData.unit);
        binding48.unit2.setText(this.trendData.unit);
        binding48.unit3.setText(this.trendData.unit);
      }
    }
  }

  /**
   * Each value becomes Entry(i, value), and the point count picks the style: with 7 or fewer
   * points circles and values are drawn and highlighting is off, so the marker listener never
   * shows selectData; with 8 or more, circles and values are hidden and a dashed vertical
   * highlight line is used instead.
   */
  private void setChartData(LineChart lineChart, @NonNull List<Float> data) {
    List<Entry> values = new ArrayList<>();
    for (int i = 0; i < data.size(); i++) {
      values.add(new Entry(i, data.get(i)));
    }

    LineDataSet set1 = new LineDataSet(values, "data set1");
    //设置折线的宽度
    set1.setLineWidth(2);
    set1.setDrawCircleHole(false);
    set1.setCircleRadius(4);
    set1.setColor(Color.parseColor("#42E2E2"));
    set1.setCircleColor(Color.parseColor("#42E2E2"));
    set1.setHighlightEnabled(data.size() > 7 ? true : false);

    set1.setHighlightLineWidth(1f);

    // 高亮线虚线：线段长度、间隔、相位
    set1.enableDashedHighlightLine(DisplayUtils.dpToPx(getActivity(), 1), DisplayUtils.dpToPx(getActivity(), 1), 0);

    set1.setDrawHorizontalHighlightIndicator(false);
    //设置是否显示高亮线
    set1.setDrawVerticalHighlightIndicator(data.size() > 7 ? true : false);

    //设置折线的颜色
    set1.setHighLightColor(Color.parseColor("#42E2E2"));

    set1.setDrawCircles(data.size() <= 7 ? true : false);
    set1.setDrawValues(data.size() <= 7 ? true : false);
    set1.setDrawFilled(true);

    // Fills the area under the curve with the drawable resource.
    set1.setFillDrawable(getResources().getDrawable(R.drawable.bg_body_fat_trend_graph));


    // Ties the set to the left axis, whose minimum setupChart fixes at 0.
    set1.setAxisDependency(YAxis.AxisDependency.LEFT);
    // text size of values
    set1.setValueTextSize(10f);
    //设置线型
    set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

    // create a data object with the datasets
    LineData data2 = new LineData();
    data2.addDataSet(set1);
    // set data
    lineChart.setData(data2);
    // Redraws the chart so the new data appears at once.
    lineChart.invalidate();
  }
  /**
   * Applies the marker and max/min options only when the chart is a TrendLineChart; the axis and
   * gesture settings apply to any LineChart.
   */
  private void setupChart(LineChart
      lineChart, @NonNull
      List<Float> valueDatas, @NonNull
      List<String> labels) {
    //设置最大值最小值是否显示
    if(lineChart instanceof TrendLineChart){
      ((TrendLineChart) lineChart).setDrawMaxAndMinValue(valueDatas.size() > 7 ? true : false);
      ((TrendLineChart) lineChart).setMarkerVisibilityListener(new TrendLineChart.MarkerVisibilityListener() {
        // highlight.getX() is the entry index set in setChartData, so x = 3.0 reads
        // trendData.list.get(3); the text is that date, a space, the y value as a float and the
        // unit.
        @Override
        public void onMarkerShown(Highlight highlight) {
          binding48.selectData.setVisibility(View.VISIBLE);
          int position = (int) highlight.getX();
          highlight.getY();
          String date = DateUtils.convert("yyyy/MM/dd", "MM月dd日",trendData.list.get(position).date);
          binding48.selectData.setText(date + " " + highlight.getY() + trendData.unit);


        }

        @Override
        public void onMarkerHidden() {
          // Hides the selected-point text again when the marker goes away.
          binding48.selectData.setVisibility(View.GONE);

        }
      });
    }

    YAxis axisLeft = lineChart.getAxisLeft();
    AxisBase axisRight = lineChart.getAxisRight();
    XAxis xAxis = lineChart.getXAxis();

    //不显示背景颜色框
    lineChart.setDrawGridBackground(false);
    //不显示边框
    lineChart.setDrawBorders(false);
    // no description text
    lineChart.getDescription().setEnabled(false);
    // enable touch gestures
    lineChart.setTouchEnabled(true);
    //可以移动 不能放大
    lineChart.setDragEnabled(true);
    //不能缩放
    lineChart.setScaleEnabled(false);
    //y轴不能伸缩
    lineChart.setScaleYEnabled(false);

    //曲线加上点击后能显示数据
    lineChart.setDrawMarkers(true);

    // The marker's refreshContent and draw do nothing, so the point's details appear only as
    // selectData text when the listener is notified.
    TrendMarkerView markerView = new TrendMarkerView(getActivity());

    lineChart.setMarker(markerView);
    //是否显示说明
    lineChart.getLegend().setEnabled(false);

    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setCenterAxisLabels(false); // 设置是否绘制网格
    xAxis.setGranularity(1f);
    // Asks for labels.size() - 1 labels without forcing the count.
    xAxis.setLabelCount(labels.size() -1, false); // 设置x轴显示标签数量

    float maxYValue = 0f;
    for (float value : valueDatas) {
      if (value > maxYValue) {
        maxYValue = value;
      }
    }

    // The last index becomes the axis maximum so the final point sits on the right edge: 10 labels
    // give a maximum of 9.
    xAxis.setAxisMaximum(labels.size() - 1);
    xAxis.setTextSize(10f);
    xAxis.setTextColor(Color.parseColor("#878794"));
    // With more than 7 labels only index 0 and the last index get text: for 10 labels, value 9
    // returns labels.get(9) and value 4 returns "". With 7 or fewer, every index gets its label.
    // An index out of range falls back to the last label, or to "" when there is one label.
    xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
      @Override public String getFormattedValue(float value, AxisBase axis) {
        // 数据多于7条时只显示首尾标签
        try {
          int index = (int) value;
          int dataSize = labels.size();
          if (dataSize > 7) {

            // The float is compared exactly with whole numbers, so only the two integral end
            // positions match.
            if (value == 0 || value == labels.size() - 1) {

              return labels.get(index);
            } else {
              return "";
            }
          } else {

            return labels.get(index);
          }
        }catch (Exception e){
          if(labels.size() == 1){
            return "";
          }
         return labels.get(labels.size()-1);
        }

      }
    });
    xAxis.setDrawLabels(true);
    xAxis.setDrawGridLines(false);

    xAxis.setAxisLineColor(Color.parseColor("#F6F6F6"));
    xAxis.setAxisLineWidth(1);



    axisLeft.setDrawGridLines(false);
    axisRight.setDrawGridLines(false);
    axisLeft.setDrawLabels(false);
    axisRight.setDrawLabels(false);

    axisLeft.setDrawAxisLine(false);
    axisRight.setDrawAxisLine(false);
    // Both axes start at 0 instead of fitting to the smallest value, so the curve's height is
    // measured from zero.
    axisLeft.setAxisMinimum(0f);
    axisRight.setAxisMinimum(0f);

    axisLeft.setGridColor(Color.parseColor("#42E2E2"));
    //左侧字体颜色
    axisLeft.setTextColor(Color.parseColor("#878794"));
    axisLeft.setValueFormatter(new IAxisValueFormatter() {
      // Truncates rather than rounds: 12.7 becomes "12".
      @Override public String getFormattedValue(float value, AxisBase axis) {
        return (int) value + "";
      }
    });
    //隐藏右侧Y轴
    lineChart.getAxisRight().setEnabled(false);
    lineChart.getAxisLeft().setDrawAxisLine(false);
  }

  /**
   * IMarker whose content refresh and drawing are empty, so highlighting a point draws nothing
   * from the marker; its offset methods return null.
   */
  public class TrendMarkerView implements IMarker {


    private Paint paint;

    public TrendMarkerView(Context context) {

      paint = new TextPaint();
      paint.setColor(Color.BLUE);
      paint.setTextAlign(Paint.Align.CENTER);

      // 30sp is converted to pixels for the device's density.
      paint.setTextSize(DisplayUtils.spToPx(context, 30));
      paint.setAntiAlias(true);
    }

    @Override public MPPointF getOffset() {
      return null  ;
    }

    @Override public void refreshContent(com.github.mikephil.charting.data.Entry e, Highlight highlight) {
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
    }


    @Override public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
      return null;
    }
  }

  /**
   * Shown by the chart whenever it has no data, such as after clear() in bindData when the list is
   * empty.
   */
  private void setupEmptyText() {
    binding48.chart.setNoDataText("暂无数据");
    binding48.chart.setNoDataTextColor(Color.GRAY);
  }

  /**
   * The view must exist before bindViews reads the binding, hence after super.onViewCreated.
   */
  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindViews();
  }
}
