/*
 * Configures MPAndroidChart bar, line and pie charts and loads entry lists into them through
 * static methods that keep no state of their own. A chart is first styled by a style* method,
 * which sets axes, offsets, touch handling and animation, and is then fed by a set*Data method.
 * When the chart already holds data of the expected shape, the set*Data method swaps values into
 * the existing sets, so colors and fills from the first build stay in effect. Otherwise it builds
 * new datasets. roundToAxisStep and createMinuteFormatter supply axis maxima and x labels for a
 * time axis whose values are divided by 60 to print minutes, both switching behaviour at the 10
 * and 60 boundaries.
 */
package com.telvaro.paobu.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.defineView.chart.RoundedBarChartRenderer;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;

import java.util.ArrayList;
import java.util.List;

public class ChartHelper {


    /**
     * Values up to 10 pass through unchanged. Values from 11 to 60 go to
     * MathUtils.getMultipleOfFive, and anything larger goes to MathUtils.getMultipleOfTen, so the
     * step rule changes at the same boundaries that createMinuteFormatter uses for its label
     * spacing.
     */
    public static int roundToAxisStep(int value) {
        if(value<=10){
            return value;
        }else if(value>10&&value<=60){
            return MathUtils.getMultipleOfFive(value);
        }else{
            return MathUtils.getMultipleOfTen(value);
        }
    }

    /**
     * The returned formatter divides axis values by 60 to print whole minutes, and labels only
     * exact multiples of a step chosen from totalMinutes: every 60 for 10 or fewer, every 300 for
     * 11 to 60, and every 600 above 60. All other values, and 0, print as an empty string. Example
     * with totalMinutes 5: 120 prints "2" and 300 prints "5min".
     */
    public static IAxisValueFormatter createMinuteFormatter(int totalMinutes) {
        return new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String mMin = "";
                // Only values at or past the full span get the unit suffix. With totalMinutes 30,
                // for example, 1800 reads "30min" while 900 reads "15".
                if(value>=totalMinutes*60){
                    mMin="min";
                }
                // Zero is blanked so the origin carries no label.
                if (value == 0) {
                    return "";
                } else if(totalMinutes<=10){
                    // The float remainder is zero only for whole multiples, so any fractional
                    // value yields an empty label. Because the value is an exact multiple of 60 at
                    // this point, ceil leaves the quotient unchanged.
                    if (value % 60 == 0) {
                        return (int) Math.ceil((value / 60)) + mMin;
                    } else {
                        return "";
                    }
                }else if(totalMinutes>10&&totalMinutes<=60){
                    if (value % 300 == 0) {
                        return (int) Math.ceil((value / 60)) + mMin;
                    } else {
                        return "";
                    }
                }else if(totalMinutes>60){
                    if (value % 600 == 0) {
                        return (int) Math.ceil((value / 60)) + mMin;
                    } else {
                        return "";
                    }
                }
                return "";
            }
        };
    }

    /**
     * Styles a draggable, non-zoomable bar chart that has only a left axis starting at 0 and no
     * legend, description or right axis. It then replaces the default renderer with a
     * RoundedBarChartRenderer built from the chart's own animator and viewport handler. No data is
     * set here; setBarData fills the chart afterwards and relies on the drag enabled here to
     * scroll past its 10-unit visible window. Null formatters leave the library defaults in place.
     */
    public static void styleBarChart(BarChart chart, int xCount, int yCount,IAxisValueFormatter formatterX,IAxisValueFormatter formatterY) {
        chart.setExtraOffsets(0, 0, 0, 14);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setTouchEnabled(true);
        chart.getDescription().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setEnabled(true);
        // Color 0 is fully transparent, so the vertical grid lines are drawn invisibly.
        xAxis.setGridColor(0);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#878794"));
        xAxis.setTextSize(10);
        // Passing false lets the library adjust the label count to fit the range and granularity
        // instead of forcing exactly xCount labels.
        xAxis.setLabelCount(xCount, false);
        xAxis.setGranularity(1f);
        if(formatterX!=null){
            xAxis.setValueFormatter(formatterX);
        }


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextSize(10);
        leftAxis.setTextColor(Color.parseColor("#878794"));
        leftAxis.setAxisMinimum(0f);
        // Passing true spaces exactly yCount labels evenly from the 0 minimum to the axis top,
        // which here follows the data because no maximum is set.
        leftAxis.setLabelCount(yCount, true);
        leftAxis.setGranularity(1f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setXOffset(14f);
        leftAxis.setLabelXOffset(-20f);
        leftAxis.enableGridDashedLine(6f, 3f, 0f);

        // A fully transparent line color, together with setDrawAxisLine(false) above, keeps the y
        // axis line hidden while the dashed grid stays visible.
        leftAxis.setAxisLineColor(Color.parseColor("#00000000"));
        leftAxis.setGridColor(Color.parseColor("#f5f7f8"));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setZeroLineWidth(1f);
        leftAxis.setAxisLineWidth(1f);
        if(formatterY!=null){
            leftAxis.setValueFormatter(formatterY);
        }


        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        chart.animateXY(2000, 2000);

        // setBarData never installs a renderer, so rounded bars appear only on charts that pass
        // through this method first.
        RoundedBarChartRenderer barRenderer =
                new RoundedBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        chart.setRenderer(barRenderer);

        chart.invalidate();
    }

    /**
     * X/Y 都为 Float 类型的折线图样式
     */
    public static void styleLineChart(LineChart chart, float maxX, float maxY,
                                      int xCount, int yCount,
                                      IAxisValueFormatter xFormatter, IAxisValueFormatter yFormatter) {
        //没有数据显示
        chart.setNoDataText("您还没有记录数据");

        // 该项设置为 false，所以不显示边界区域的网格背景
        chart.setDrawGridBackground(false);
        //锚点的敏感性.
        chart.setMaxHighlightDistance(300);


        // Unlike the bar chart, dragging is off here, so the whole range from 0 to maxX has to fit
        // on screen. The extra 16 on the right leaves room for half the last x label ("12min"),
        // which is centred on the right edge.
        chart.setExtraOffsets(0, 0, 16, 14);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setTouchEnabled(true);
        chart.getDescription().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setEnabled(true);
        // The axis line and vertical grid both use color 0 and width 0, so only the labels remain
        // visible on the x axis.
        xAxis.setAxisLineColor(0);
        xAxis.setAxisLineWidth(0f);
        xAxis.setGridColor(0);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setYOffset(6);
        xAxis.setTextColor(Color.parseColor("#878794"));
        xAxis.setTextSize(10);
        // Fixing both ends means the x range does not follow the data. A short series leaves empty
        // space on the right, and entries beyond maxX fall outside the plotted range.
        xAxis.setAxisMaximum(maxX);
        xAxis.setAxisMinimum(0f);
        xAxis.setLabelCount(xCount, false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xFormatter);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextSize(10);
        leftAxis.setTextColor(Color.parseColor("#878794"));
        leftAxis.setAxisMaximum(maxY);
        leftAxis.setAxisMinimum(0f);
        // The left axis always gets 6 forced labels spread evenly from 0 to maxY; for example,
        // maxY 100 gives 0, 20, 40, 60, 80 and 100.
        leftAxis.setLabelCount(6, true);
        leftAxis.setGranularity(1f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawZeroLine(false);
        leftAxis.enableGridDashedLine(6f, 3f, 0f);

        leftAxis.setAxisLineColor(Color.parseColor("#00000000"));
        leftAxis.setGridColor(Color.parseColor("#f5f7f8"));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setZeroLineWidth(1f);
        leftAxis.setAxisLineWidth(1f);
        leftAxis.setDrawGridLines(true);

        leftAxis.setYOffset(0f);
        leftAxis.setXOffset(6f);
        leftAxis.setDrawLabels(true);

        // A null yFormatter falls back to truncating the value to an int, so 37.9 prints "37".
        if (yFormatter == null) {
            leftAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return String.valueOf((int) value);
                }
            });
        } else {
            leftAxis.setValueFormatter(yFormatter);
        }

        chart.getAxisRight().setEnabled(false);

        chart.getLegend().setEnabled(false);
        chart.animateXY(2000, 2000);

        chart.invalidate(); // refresh
    }

    /**
     * Delegates to styleLineChart with a y label count of 6.
     */
    public static void styleLineChartWithLabels(LineChart chart, float maxX, float maxY,
                                         int xCount,
                                         IAxisValueFormatter xFormatter, IAxisValueFormatter yFormatter) {
        styleLineChart(chart, maxX, maxY, xCount, 6, xFormatter, yFormatter);
    }

    /**
     * Passes a null y formatter, so the y axis uses styleLineChart's integer-truncating default.
     * The int bounds widen to float.
     */
    public static void styleLineChartXOnly(LineChart chart, int maxX, int maxY,
                                      int xCount,
                                      IAxisValueFormatter xFormatter) {
        styleLineChart(chart, maxX, maxY, xCount, 6, xFormatter, null);
    }

    /**
     * X/Y 都为 Int 类型的折线图样式
     */
    public static void styleLineChartInt(LineChart chart, int maxX, int maxY,
                                         int xCount,
                                         IAxisValueFormatter xFormatter, IAxisValueFormatter yFormatter) {
        // Uses the same delegation as styleLineChartWithLabels, with int bounds widened to float.
        styleLineChart(chart, maxX, maxY, xCount, 6, xFormatter, yFormatter);
    }


    /**
     * Styles a donut chart with a white hole at 52% of the radius and a semi-transparent white
     * ring out to 56%, showing the given text in the centre. Touch rotation is allowed, but tap
     * highlighting is off, and there is no legend, description or slice label. It neither sets
     * data nor invalidates; setPieData supplies the entries and redraws.
     */
    public static void stylePieChart(PieChart chart,String centerTxt){
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(0, 0, 0, 0);

        // A coefficient close to 1 makes a flung rotation slow down gradually instead of stopping
        // abruptly.
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setHoleRadius(52f);
        chart.setTransparentCircleRadius(56f);
        chart.setTransparentCircleAlpha(110);

        chart.setDrawCenterText(true);
        chart.setCenterTextSize(10);
        chart.setCenterTextColor(Color.parseColor("#9296af"));
        chart.setCenterText(centerTxt);

        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(false);

        chart.animateY(1400, com.github.mikephil.charting.animation.Easing.EaseInOutQuad);

        // The legend is disabled, so the alignment, orientation and spacing set below take effect
        // only if it is enabled elsewhere.
        Legend l = chart.getLegend();
        l.setEnabled(false);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);

        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // Slice labels are off, so the label color and size below apply only if they are turned
        // back on.
        chart.setDrawEntryLabels(false);
        chart.setEntryLabelColor(Color.parseColor("#9296af"));
        chart.setEntryLabelTextSize(10);

    }

    /**
     * 设置数据内容
     * @param chart 数据层展示图
     * @param yVals1 数据集合
     * */
    public static void setBarData(BarChart chart, List<BarEntry> yVals1,int colorD) {
        // Null or empty input leaves the chart untouched.
        if (yVals1 != null && !yVals1.isEmpty()) {
            // When data already exists, only the entries of the first set are swapped, so colorD
            // from the first build stays in effect, and the bar width follows the new count.
            if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
                BarDataSet set = (BarDataSet) chart.getData().getDataSetByIndex(0);
                set.setValues(yVals1);
                // Width is measured in x-axis units per bar. Fewer than 10 bars shrink
                // proportionally, e.g. 4 bars give 4 * 0.85 / 10 = 0.34, while 10 or more are
                // capped at 0.85.
                chart.getData().setBarWidth(Math.min(yVals1.size(), 10) * 0.85f / 10f);
                chart.getData().notifyDataChanged();
                chart.notifyDataSetChanged();
            } else {
                BarDataSet set = new BarDataSet(yVals1, "");
                set.setColor(colorD);
                // Bars in this set never highlight on tap.
                set.setHighlightEnabled(false);
                BarData data = new BarData(set);
                // With 10 or more entries, BarData keeps its default width of 0.85, which matches
                // the cap used on the update path.
                if(yVals1.size()<10){
                    data.setBarWidth(yVals1.size()*0.85f/10f);
                }
                data.setValueTextSize(9f);
                data.setDrawValues(false);
                chart.setData(data);

                // At most 10 x units are visible at once, and larger sets are reached by dragging,
                // which styleBarChart enables. This call follows setData so that the limit applies
                // to the data just set.
                chart.setVisibleXRangeMaximum(10f);
                // With clipping off, drawing can extend past the content area instead of being cut
                // off at its edges.
                chart.setClipDataToContent(false);
            }
        }
    }

    /**
     * 设置数据内容
     * @param chart 数据层展示图
     * @param yVals1 数据集合
     * */
    public static void setLineData(LineChart chart, List<Entry> yVals1) {
        // Delegates with color_39dada as the line color and shape_gradient_fade_blue as the fill,
        // both loaded through SHUAApplication.getInstance(), so the application instance must
        // already exist when this runs.
        setFilledLineData(chart,yVals1,
                SHUAApplication.getInstance().getResources().getColor(R.color.color_39dada),
                SHUAApplication.getInstance().getResources().getDrawable(R.drawable.shape_gradient_fade_blue, null));
    }

    public static void setFilledLineData(LineChart chart, List<Entry> yVals1,int color,Drawable drawable) {

        // Null or empty input returns without touching the chart, so any line already shown stays
        // as it is.
        if (yVals1 == null || yVals1.size()==0) {
            return;
        }
        //获取已经产生的一级折线数据集合
        //判断是否有这个数据
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            //获取数据1
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            // Only the values of the first set are swapped; its color, fill drawable and curve
            // settings stay as first built, so a different color or drawable passed on a later
            // call has no effect.
            set1.setValues(yVals1);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(yVals1, "DataSet 1");
            // The curve is smoothed between points, and an intensity of 0.2 sets how far it bows.
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(2f);
            set1.setCircleRadius(4f);
            set1.setCircleColor(Color.BLACK);
            // Highlight color 0 makes the tap indicator transparent, and its horizontal part is
            // switched off below.
            set1.setHighLightColor(0);
            set1.setColor(color);
            set1.setFillDrawable(drawable);
            set1.setDrawHorizontalHighlightIndicator(false);

            // The fill runs from the line down to the left axis minimum, which styleLineChart
            // fixes at 0. The minimum is read from the captured chart each time the fill is drawn,
            // so a later change to the axis moves the fill edge too.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();

                }
            });

            ChartData<ILineDataSet> data = new LineData(set1);

            data.setValueTextSize(9f);
            data.setDrawValues(false);

            chart.setData(data);
            chart.setClipDataToContent(false);
        }
    }

    /**
     * 增加多条折线数据
     *
     * @param xyList    每条折线上的数据
     * @param listColor 每条折线的颜色
     */
    public static void setMultiLineData(LineChart chart,List<List<Entry>> xyList, List<Integer> listColor) {
        //增加存放集合
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        //图表渲染
        if (chart.getData() != null && chart.getData().getDataSetCount() == xyList.size()) {
            //已经产生过数据
            //循环添加数据
            for (int i = 0; i < chart.getData().getDataSets().size(); i++) {
                //重新替换数据
                ((LineDataSet) chart.getData().getDataSets()
                        .get(i)).setValues(xyList.get(i));
            }
            // Values were replaced in place, so the data object and then the chart must recompute
            // their ranges before the next draw; the other update paths do the same.
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            //循环独立线条
            for (int i = 0; i < xyList.size(); i++) {
                // Null or empty lists are skipped, but colors are still taken by the input index
                // i, so listColor needs an entry at every index that has data. A skipped list
                // leaves fewer sets than xyList.size(), so the next call rebuilds the data instead
                // of updating it.
                List<Entry> yVals = xyList.get(i);
                //如果该集合有值才会增加折线
                if (yVals != null && yVals.size() > 0) {
                    // create a dataset and give it a type
                    LineDataSet set1 = new LineDataSet(yVals, "DataSet 1");
                    // With a transparent connecting line of width 0 and no fill, each series shows
                    // only as solid dots of radius 2 in its color, like a scatter plot.
                    set1.setColor(Color.TRANSPARENT);
                    set1.setCircleColor(listColor.get(i));
                    set1.setLineWidth(0f);
                    set1.setCircleRadius(2f);
                    set1.setFillAlpha(65);
                    set1.setFillColor(Color.TRANSPARENT);
                    set1.setHighLightColor(0);
                    set1.setDrawCircleHole(false);
                    set1.setDrawFilled(false);
                    //增加入集合
                    lineDataSets.add(set1); // add the datasets
                }
            }
            //处理数据
            ChartData<ILineDataSet> data = new LineData(lineDataSets);
            data.setValueTextColor(Color.BLACK);
            data.setDrawValues(false);
            data.setValueTextSize(9f);

            //开始具有渲染
            chart.setData(data);
        }
    }

    /**
     * 拼接数据
     */
    public static void setThreeLineData(LineChart chart,List<Entry> yVals1, List<Entry> yVals2, List<Entry> yVals3, int color1, int color2, int color3) {
        //增加存放集合
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        //图表渲染
        if (chart.getData() != null && chart.getData().getDataSetCount() == 3) {
            //已经产生过数据，获取本地的数据，然后添加
            DataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            // This update path runs whenever the chart holds exactly 3 sets, whichever method
            // built them. Colors passed in now are not applied on this path.
            DataSet set2 = (LineDataSet) chart.getData().getDataSetByIndex(1);
            DataSet set3 = (LineDataSet) chart.getData().getDataSetByIndex(2);
            //重新进行数据更新
            set1.setValues(yVals1);
            set2.setValues(yVals2);
            set3.setValues(yVals3);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            //第一条线上的数据
            if (yVals1 != null && yVals1.size() > 0) {
                // create a dataset and give it a type
                LineDataSet set1 = new LineDataSet(yVals1, "DataSet 1");
                // Uses the same dot-only styling as setMultiLineData. Null or empty lists are
                // skipped, so fewer than 3 sets may be built, and the next call then takes this
                // build path again rather than updating.
                set1.setColor(Color.TRANSPARENT);
                set1.setCircleColor(color1);
                set1.setLineWidth(0f);
                set1.setCircleRadius(2f);
                set1.setFillAlpha(65);
                set1.setFillColor(Color.TRANSPARENT);
                set1.setHighLightColor(0);
                set1.setDrawCircleHole(false);
                set1.setDrawFilled(false);
                //增加入集合
                lineDataSets.add(set1); // add the datasets
            }


            //第二条
            if (yVals2 != null && yVals2.size() > 0) {
                // create a dataset and give it a type
                LineDataSet set1 = new LineDataSet(yVals2, "DataSet 2");
                set1.setColor(Color.TRANSPARENT);
                set1.setCircleColor(color2);
                set1.setLineWidth(0f);
                set1.setCircleRadius(2f);
                set1.setFillAlpha(65);
                set1.setFillColor(Color.TRANSPARENT);
                set1.setDrawCircleHole(false);
                set1.setHighLightColor(0);
                set1.setDrawFilled(false);
                //增加入集合
                lineDataSets.add(set1); // add the datasets
            }


            // The third series is styled the same way, with color3.
            if (yVals3 != null && yVals3.size() > 0) {
                // create a dataset and give it a type
                LineDataSet set1 = new LineDataSet(yVals3, "DataSet 3");
                set1.setColor(Color.TRANSPARENT);
                set1.setCircleColor(color3);
                set1.setLineWidth(0f);
                set1.setCircleRadius(2f);
                set1.setFillAlpha(65);
                set1.setFillColor(Color.TRANSPARENT);
                set1.setDrawCircleHole(false);
                set1.setHighLightColor(0);
                set1.setDrawFilled(false);
                //增加入集合
                lineDataSets.add(set1); // add the datasets
            }

            //处理数据
            ChartData<ILineDataSet> data = new LineData(lineDataSets);
            data.setValueTextColor(Color.BLACK);
            data.setDrawValues(false);
            data.setValueTextSize(9f);

            chart.setData(data);
        }
    }

    /**
     * Builds one pie set from pieEntries and colors, formats its values as percentages but draws
     * them in transparent text so no numbers appear on the slices, then clears any highlight and
     * redraws. Each call replaces the chart's data outright, with no update-in-place path.
     */
    public static void setPieData(PieChart chart,List<PieEntry> pieEntries,List<Integer> colors) {

        ArrayList<PieEntry> entries = new ArrayList<>();

        entries.add(new PieEntry(5));
        entries.add(new PieEntry(3));
        entries.add(new PieEntry(2));
        entries.add(new PieEntry(1));
        entries.add(new PieEntry(3));

        ArrayList<Integer> pieColors = new ArrayList<>();

        pieColors.add(Color.parseColor("#eb5555"));
        pieColors.add(Color.parseColor("#f0755a"));
        pieColors.add(Color.parseColor("#fcbe63"));
        pieColors.add(Color.parseColor("#45dc9e"));
        pieColors.add(Color.parseColor("#64acfb"));

        PieDataSet dataSet = new PieDataSet(pieEntries, "Election Results");
        // Colors are applied to slices in order and repeat from the start when there are fewer
        // colors than entries.
        dataSet.setColors(colors);

        dataSet.setDrawIcons(false);

        // There is no gap between slices. A selected slice would shift out by 5, but stylePieChart
        // turns tap highlighting off.
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new com.github.mikephil.charting.utils.MPPointF(0f, 40f));
        dataSet.setSelectionShift(5f);

        ChartData<IPieDataSet> data = new PieData(dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.TRANSPARENT);

        chart.setData(data);

        // 不需要高亮显示
        chart.highlightValues(null);

        chart.invalidate();
    }
}
