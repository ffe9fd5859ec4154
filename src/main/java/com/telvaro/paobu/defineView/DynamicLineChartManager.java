/*
 * Sets up a non-interactive MPAndroidChart LineChart and appends data points to it one at a time.
 * One constructor builds a single-line chart: it styles the axes, with minute labels on the x axis
 * sized to motionTime in seconds, and prepares one empty data set that is attached to the chart's
 * data on the first addEntry call. The other constructor builds one styled data set per name and
 * colour, skips the axis styling, and its addEntry spreads one value over each set. The remaining
 * methods add limit lines, a description, a y range or renderer levels, and each call redraws the
 * chart.
 */
package com.telvaro.paobu.defineView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.telvaro.paobu.R;
import com.telvaro.paobu.chart.HeartLineRenderer;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

public class DynamicLineChartManager {
    private LineChart lineChart;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;
    /**
     * In single-line mode this is the only set. In multi-line mode it ends up as the last set
     * built, and its entry count supplies the x value of new entries.
     */
    private LineDataSet lineDataSet;
    private LineData lineData;
    /**
     * Filled only by the multi-line initLineDataSet; the single-line path leaves it empty.
     */
    private List<ILineDataSet> lineDataSets = new ArrayList<>();

    /**
     * 一条线
     */
    public DynamicLineChartManager(LineChart mLineChart, String name, int color, float motionTime) {
        this.lineChart = mLineChart;
        this.leftAxis = lineChart.getAxisLeft();
        this.rightAxis = lineChart.getAxisRight();
        this.xAxis = lineChart.getXAxis();
        // The axes are styled before the data set is created, and the data set step then installs
        // an empty LineData and redraws.
        initLineChart(motionTime);
        initLineDataSet(name, color);
    }

    /**
     * 初始化折线
     * 一条线
     */
    private void initLineChart(float motionTime) {
        lineChart.setDrawGridBackground(false);
        // 显示边界
        lineChart.setDrawBorders(false);
        //禁止手势
        lineChart.setTouchEnabled(false);
        //拖动
        lineChart.setDragEnabled(false);
        //是否可以缩放
        lineChart.setScaleEnabled(false);
        Legend l = lineChart.getLegend();
        l.setEnabled(false);

        //设置x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //x轴位置
        xAxis.setGranularity(1f); //x轴间隔
        int count;
        // divider is the run length in whole minutes. For example, 1800 s gives 30 and 30/5+1 = 7
        // labels, 5400 s gives 90 and 90/10+1 = 10 labels, 9000 s gives 150 and 6 labels, and 300
        // s gives 5 labels. Below 60 s the count is 0.
        int divider = (int) (motionTime / 60);
        if (divider > 10) {//已经跑了至少10分钟
            if (divider > 10 && divider <= 60) {
                count = divider / 5 + 1;
            } else if (divider > 60 && divider <= 120) {
                count = divider / 10 + 1;
            } else {
                count = 6;
            }
        } else {
            count = divider;
        }
        // force=true spreads exactly count labels evenly across the axis range.
        xAxis.setLabelCount(count, true);
        xAxis.setAxisMaximum(motionTime);
        xAxis.setTextSize(10);
        xAxis.setTextColor(Color.parseColor("#878794"));
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // x values are seconds, so each label is shown in whole minutes; 150 becomes "2".
                return "" + (int)value / 60;
            }
        });
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.parseColor("#41414D"));

        leftAxis.setAxisMinimum(0f);//设置从y轴开始
        rightAxis.setAxisMinimum(0f);
        leftAxis.setGridColor(Color.parseColor("#41414D"));
        leftAxis.setTextColor(Color.parseColor("#878794"));
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The label at the current axis minimum is left blank, so the bottom line shows no
                // number.
                if (value == leftAxis.getAxisMinimum()) {//最后一个Y轴值不显示
                    return "";
                } else {
                    return "" + (int) value;
                }

            }
        });

        // The right axis is hidden, though its minimum is still set above and in setYAxis.
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisLeft().setDrawAxisLine(false);
    }

    /**
     * 一条折线
     *
     * @param name
     * @param color
     */
    private void initLineDataSet(String name, int color) {

        // The set starts with no entries. The color argument feeds only the circle and highlight
        // colours, because the line colour is fixed just below.
        lineDataSet = new LineDataSet(null, name);
        //线的宽度
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setCircleRadius(1.5f);
        int lineColor = Color.rgb(12, 214, 180);
        lineDataSet.setColor(lineColor);
        lineDataSet.setCircleColor(color);
        lineDataSet.setHighLightColor(color);
        lineDataSet.setDrawCircles(false);
        //不显示数据
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawFilled(false);

        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        // The chart gets an empty LineData here, and the set itself is added to it on the first
        // addEntry.
        lineData = new LineData();
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    /**
     * 一条线时
     *
     * @param number
     */
    public void addEntry(int number) {
        // The set is attached only while getEntryCount() returns 0, so later calls do not attach it
        // again.
        if (lineDataSet.getEntryCount() == 0) {
            lineData.addDataSet(lineDataSet);
        }
        lineChart.setData(lineData);

        Entry entry;
        // The x value is the set's entry count before adding, so points land at x = 0, 1, 2, and
        // so on in call order.
        entry = new Entry(lineDataSet.getEntryCount(), number);
        lineData.addEntry(entry, 0);
        lineData.notifyDataChanged();
        //刷新
        lineChart.notifyDataSetChanged();
        //规定显示的范围
        lineChart.setVisibleXRangeMaximum(7200);
        // The visible window spans at most 7200 x units, and the view scrolls so that the newest
        // point's index is in view.
        lineChart.moveViewToX(lineData.getEntryCount() - 1);
    }

    public void initAfterYAxisSet() {
        // Four thresholds and five colours are passed only when the chart's renderer is a
        // HeartLineRenderer; with any other renderer this call does nothing.
        if (lineChart.getRenderer() instanceof HeartLineRenderer) {
            ((HeartLineRenderer) lineChart.getRenderer()).setLevels(true, 100, 120, 140, 160, new int[]{Color.parseColor("#FE3865"), Color.parseColor("#E88179"), Color.parseColor("#F9C56F"), Color.parseColor("#66D9A0"), Color.parseColor("#6CC2F0")});
        }
    }

    public void setDescription(String desc) {
        Description description = new Description();
        // A description that CommonUtils2.isNullOrEmpty reports as empty hides the chart's
        // existing description instead of installing a new one.
        if (CommonUtils2.isNullOrEmpty(desc)) {
            lineChart.getDescription().setEnabled(false);
        } else {
            description.setText(desc);
            lineChart.setDescription(description);
        }
        lineChart.invalidate();
    }


    @SuppressLint("NewApi")
    public void setDrawFilledColor(Context context, int gradientColor) {
        // Only the drawable resource is applied to the current set; whether it shows depends on
        // that set's fill setting.
        lineDataSet.setFillDrawable(context.getDrawable(R.drawable.bg_weight_loss_speed_graph));
    }

    public void setHightLimitLine(int maxValue, int gradientColor) {
        //设置限制线的最大值
        LimitLine upper_limit = new LimitLine(maxValue);
        //宽度
        upper_limit.setLineWidth(1f);
        //虚线样式
        upper_limit.enableDashedLine(10f, 10f, 10f);
        // Each call adds another limit line to the left axis, labelled with its value, so repeated
        // calls stack lines rather than replace them.
        upper_limit.setLabel(String.valueOf(maxValue));
        upper_limit.setLineColor(gradientColor);
        upper_limit.setTextColor(gradientColor);
        //设置数据
        leftAxis.addLimitLine(upper_limit);
        //刷新
        lineChart.invalidate();

    }

    public void setLowLimitLine(int minValue, int gradientColor) {
        // 设置限制线的最小值
        LimitLine lower_limit = new LimitLine(minValue);
        //宽度
        lower_limit.setLineWidth(1f);
        lower_limit.setLabel(String.valueOf(minValue));
        lower_limit.enableDashedLine(10f, 10f, 10f);
        lower_limit.setLineColor(gradientColor);
        lower_limit.setTextColor(gradientColor);
        //设置数据
        leftAxis.addLimitLine(lower_limit);
        lineChart.invalidate();
    }

    public void setYAxis(float max, float min, int labelCount) {
        // An inverted range is ignored and leaves the axes unchanged; max equal to min is still
        // applied.
        if (max < min) {
            return;
        }
        //坐标轴最大值
        leftAxis.setAxisMaximum(max);
        //坐标轴最小值
        leftAxis.setAxisMinimum(min);
        // 第二个参数： force 是否强制显示它的值
        leftAxis.setLabelCount(labelCount, false);
        rightAxis.setAxisMaximum(max);
        rightAxis.setAxisMinimum(min);
        rightAxis.setLabelCount(labelCount, false);
        //刷新
        lineChart.invalidate();

    }

    //===================================     多条线开始========================================

    /**
     * 多条线
     *
     * @param lineChart
     * @param names
     * @param colour
     */
    public DynamicLineChartManager(LineChart lineChart, List<String> names, List<Integer> colour) {
        this.lineChart = lineChart;
        this.leftAxis = lineChart.getAxisLeft();
        this.rightAxis = lineChart.getAxisRight();
        this.xAxis = lineChart.getXAxis();
        // This constructor does not call initLineChart, so the axes, touch and legend keep the
        // chart's own defaults.
        initLineDataSet(names, colour);
    }

    public void addEntry(List<Integer> numbers) {
        // lineDataSets must not be empty, or get(0) throws. The LineData is rebuilt from all sets
        // only while the first set's getEntryCount() is 0.
        if (lineDataSets.get(0).getEntryCount() == 0) {
            lineData = new LineData(lineDataSets);
            lineChart.setData(lineData);
        }

        // numbers.get(i) goes to data set i, and the x value is read from lineDataSet, the last
        // set. With two sets, the first call adds x=0 to set 0 and then x=0 to set 1, which makes
        // the next call use x=1.
        for (int i = 0; i < numbers.size(); i++) {
            Entry entry;
            entry = new Entry(lineDataSet.getEntryCount(), numbers.get(i));
            lineData.addEntry(entry, i);
            lineData.notifyDataChanged();
            //刷新
            lineChart.notifyDataSetChanged();
            //规定显示的范围
            lineChart.setVisibleXRangeMaximum(6);
            //将最新数据出现在X轴第五个刻度的位置上，逐渐向左移
            lineChart.moveViewToX(lineData.getEntryCount() - 5);
        }
    }

    /**
     * 初始化多条线的颜色
     * 多条线
     *
     * @param colour
     * @param names
     */
    private void initLineDataSet(List<String> names, List<Integer> colour) {
        // names and colour are read by the same index, so a colour list shorter than names throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < names.size(); i++) {
            lineDataSet = new LineDataSet(null, names.get(i));
            //设置颜色
            lineDataSet.setColor(colour.get(i));
            lineDataSet.setLineWidth(1.5f);
            lineDataSet.setCircleRadius(1.5f);
            lineDataSet.setColor(colour.get(i));
            // Unlike the single-line set, each of these sets draws a filled area under its line.
            lineDataSet.setDrawFilled(true);//绘制圆形
            //线下面背景色
            lineDataSet.setCircleColor(colour.get(i));
            lineDataSet.setHighLightColor(colour.get(i)); //设置点击后出现的点
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet.setValueTextSize(10f);
            lineDataSets.add(lineDataSet);
        }
        // An empty LineData is installed first, and the first addEntry replaces it with one built
        // from lineDataSets.
        lineData = new LineData();
        lineChart.setData(lineData);
        lineChart.invalidate();
    }
}
