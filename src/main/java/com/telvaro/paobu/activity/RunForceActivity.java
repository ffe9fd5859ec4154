/*
 * Shows a race running-force screen: a header with the current value, a marker for the percentile
 * band and a list of predicted race times, above a three-tab pager of line charts. The inner pager
 * adapter builds each page, and each page requests its own history window from the server using
 * page key "0", "1" or "2". Each successful response refreshes the shared header through
 * showRunForceData and fills that page's chart through setupChart. The offscreen limit keeps all
 * pages alive, so the three requests go out together and the header shows whichever response
 * arrives last. The predictions list is built once, from the application's sport configuration,
 * for the running-force value of the response that first builds it.
 */
package com.telvaro.paobu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.test.espresso.core.internal.deps.guava.collect.Lists;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.ForecastAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.RunForceData;
import com.telvaro.paobu.bean.SportConfig;
import com.telvaro.paobu.databinding.ActivityRunForceBinding;
import com.telvaro.paobu.defineView.LineGraphicView2;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.base.BaseActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class RunForceActivity extends BaseActivity<ActivityRunForceBinding> {

    private static final String EXTRA_RUN_FORCE_VALUE = "runForceValue";
    private static final String EXTRA_RUN_FORCE_PERCENT = "runForcePercent";
    private static final String EXTRA_SEX_DESC = "sexDesc";
    private static final String EXTRA_SPORT_ID = "sport_id";
    private String sexDesc;
    private String sportId;
    /**
     * Tab titles, index-aligned with pageKeys; getCount uses this list's size, so both lists must
     * keep the same length.
     */
    private List<String> pageTitles = Arrays.asList(
            "30天",
            "90天",
            "180天");
    /**
     * Sent as the period argument of the request made by the page at the same index.
     */
    private List<String> pageKeys = Arrays.asList(
            "0",
            "1",
            "2");
    private RunForcePagerAdapter pagerAdapter;
    /**
     * Cached prediction rows; once non-null, setupRecycler skips rebuilding the list on later
     * responses.
     */
    private List<ForecastAdapter.ForecastItem> runForceItems;

    @Override
    public ActivityRunForceBinding initBinding() {
        return ActivityRunForceBinding.inflate(getLayoutInflater());
    }

    /**
     * Stores the values as string extras under the keys above; initView reads them back with
     * getStringExtra, so the keys must stay in step.
     */
    public static void launch(Context context, String sportId, String runForceValue, String runForcePercent, String sexDesc) {
        Intent intent = new Intent(context, RunForceActivity.class);
        intent.putExtra(EXTRA_RUN_FORCE_VALUE, runForceValue);
        intent.putExtra(EXTRA_RUN_FORCE_PERCENT, runForcePercent);
        intent.putExtra(EXTRA_SEX_DESC, sexDesc);
        intent.putExtra(EXTRA_SPORT_ID, sportId);

        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.toolbar.tvCenterTitle.setText("竞赛跑力");
        binding.toolbar.tvRightTitle.setVisibility(View.GONE);

        String extraRunForceValue = getIntent().getStringExtra(EXTRA_RUN_FORCE_VALUE);
        String extraRunForcePercent = getIntent().getStringExtra(EXTRA_RUN_FORCE_PERCENT);
        sexDesc = getIntent().getStringExtra(EXTRA_SEX_DESC);
        sportId = getIntent().getStringExtra(EXTRA_SPORT_ID);

        binding.tvSexDesc.setText(sexDesc);

        pagerAdapter = new RunForcePagerAdapter();
        binding.viewpager.setAdapter(pagerAdapter);
        // A limit equal to the page count (3) keeps every page instantiated, so each page's
        // request runs once at startup rather than again when it is swiped back into range.
        binding.viewpager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.tabs.setShouldExpand(true);
        binding.tabs.setViewPager(binding.viewpager);
        binding.tabs.setTextBold(true);
        binding.tabs.setTabSeleteTextColor(getResources().getColor(R.color.color_shua_black));
        binding.tabs.setTextColor(getResources().getColor(R.color.color_gray2));

        binding.tabs.setTextSize(15);
        binding.tabs.setTabSelectTextSize(15);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> onNavigateBack(v));
        binding.tabs.setpageListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onNavigateBack(View view) {
        finish();
    }

    private void updateGraphView(LineGraphicView2 lgvRunForce, List<RunForceData.RunForce> datas) {
    }

    /**
     * Rounds by adding 0.5 before truncating: 15 sp at a scaled density of 2.0 gives 30.5,
     * returned as 30.
     */
    public static int spToPx(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * comRunPercent must be numeric text, since Double.parseDouble throws on null or unparsable
     * input.
     */
    private void showRunForceData(RunForceData data) {
        binding.tvRunForce.setText("" + data.getComRun());

        String comRunPercent = data.getComRunPercent();
        binding.tvRunForcePercent.setText(comRunPercent + "%");
        // Hiding all seven arrows first leaves exactly one visible when responses from different
        // pages arrive in turn.
        binding.ivArrow1.setVisibility(View.INVISIBLE);
        binding.ivArrow2.setVisibility(View.INVISIBLE);
        binding.ivArrow3.setVisibility(View.INVISIBLE);
        binding.ivArrow4.setVisibility(View.INVISIBLE);
        binding.ivArrow5.setVisibility(View.INVISIBLE);
        binding.ivArrow6.setVisibility(View.INVISIBLE);
        binding.ivArrow7.setVisibility(View.INVISIBLE);
        double percent = Double.parseDouble(comRunPercent);
        // Each band includes its lower bound and excludes its upper one: 65 falls in [50, 70) and
        // shows arrow 4, and 90 or more shows arrow 7.
        if (percent < 20) {
            binding.ivArrow1.setVisibility(View.VISIBLE);
        } else if (percent < 40) {
            binding.ivArrow2.setVisibility(View.VISIBLE);
        } else if (percent < 50) {
            binding.ivArrow3.setVisibility(View.VISIBLE);
        } else if (percent < 70) {
            binding.ivArrow4.setVisibility(View.VISIBLE);
        } else if (percent < 80) {
            binding.ivArrow5.setVisibility(View.VISIBLE);
        } else if (percent < 90) {
            binding.ivArrow6.setVisibility(View.VISIBLE);
        } else {
            binding.ivArrow7.setVisibility(View.VISIBLE);
        }

        setupRecycler(data.getComRun());
    }

    /**
     * If no sport configuration is loaded, buildRunForceItems returns null, runForceItems stays
     * null and the next response tries again.
     */
    private void setupRecycler(int runForce) {
        if (runForceItems == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.rvForceList.setLayoutManager(layoutManager);
            ForecastAdapter adapter = new ForecastAdapter(this);
            binding.rvForceList.setAdapter(adapter);
            runForceItems = buildRunForceItems(runForce);
            adapter.setData(runForceItems);
        }
    }

    /**
     * Adds one row per distance key, in the map's iteration order, from the first detail in that
     * key's list whose running-force value equals runForce; a distance with no match adds no row.
     * Returns null when no sport configuration is loaded.
     */
    private List<ForecastAdapter.ForecastItem> buildRunForceItems(int runForce) {
        if (SHUAApplication.getSportConfig() == null) return null;
        List<ForecastAdapter.ForecastItem> items = Lists.newArrayList();
        Map<String, List<SportConfig.RunningForceDetail>> runningDetailHash = SHUAApplication.getSportConfig().getRunningForceValues();
        for (String key : runningDetailHash.keySet()) {
            List<SportConfig.RunningForceDetail> details = runningDetailHash.get(key);
            for (int i = 0; i < details.size(); i++) {
                SportConfig.RunningForceDetail detail = details.get(i);
                if (detail.getRunningForceValue() == runForce) {
                    ForecastAdapter.ForecastItem item = new ForecastAdapter.ForecastItem();
                    int endTime = detail.getEndTime();
                    // Keys are distances in kilometres written as text, so "5" parses to 5.0.
                    double m = Double.parseDouble(key);
                    // Truncates to whole seconds per kilometre: an endTime of 1500 over 5 km gives
                    // 300.
                    long mile = (long) ((endTime * 1.0f) / m); //每公里所需秒数
                    // These two exact keys get their own race titles; any other key is labelled
                    // with its kilometre text.
                    if (m == 21.09) {
                        item.title = "半马";
                    } else if (m == 42.19) {
                        item.title = "全马";
                    } else {
                        item.title = key + "公里";
                    }
                    // Minutes and seconds with no padding: 300 s gives "5'0''" and 275 s gives
                    // "4'35''".
                    item.subtitle = (int) (mile / 60) + "'" + (int) (mile % 60) + "''";
                    item.value = formatDuration(endTime);
                    items.add(item);
                    // Stopping at the first match keeps each distance to at most one row.
                    break;
                }
            }
        }
        return items;
    }

    /**
     * Formats seconds as two-digit fields: 3725 gives hour 1, minute 2 and second 5, so
     * "01:02:05", and 0 gives "00:00:00". Hours above 99 are written as 99.
     */
    private String formatDuration(int duration) {
        long hour = duration / 3600;
        long min = (duration % 3600) / 60;
        // Seconds come from modulo 60 and minutes from the remainder within an hour, so both lie
        // in 0..59.
        long sec = (duration % 60);

        StringBuilder stringBuilder = new StringBuilder();
        //数字为1位数，前面添0
        if (hour > 0) {
            if (hour < 10) {
                stringBuilder.append("0");
                stringBuilder.append(hour);
                stringBuilder.append(":");
            } else if (hour > 99) {
                stringBuilder.append(99);
                stringBuilder.append(":");
            } else {
                stringBuilder.append(hour);
                stringBuilder.append(":");
            }
        } else {
            stringBuilder.append("00");
            stringBuilder.append(":");
        }
        if (min < 10) {
            stringBuilder.append("0");
            stringBuilder.append(min);
            stringBuilder.append(":");
        } else if (min > 99) {
            stringBuilder.append(99);
            stringBuilder.append(":");
        } else {
            stringBuilder.append(min);
            stringBuilder.append(":");
        }
        if (sec < 10) {
            stringBuilder.append("0");
            stringBuilder.append(sec);
        } else if (sec > 99) {
            stringBuilder.append(99);
            stringBuilder.append(":");
        } else {
            stringBuilder.append(sec);
        }
        return stringBuilder.toString();
    }

    /**
     * Each page's inflated view is also the key object returned from instantiateItem, which
     * isViewFromObject matches by identity.
     */
    public class RunForcePagerAdapter extends PagerAdapter implements PagerSlidingTabStrip.IconTabProvider {
        @Override
        public int getCount() {
            return pageTitles.size();
        }

        @Override
        public String getPageTitleStr(int position) {
            return pageTitles.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without a parent because the view is added to the container below; the
            // views looked up here are captured by the response callback.
            View convertView = getLayoutInflater().inflate(R.layout.layout_run_force_graph, null);
            View ll_graph = convertView.findViewById(R.id.ll_graph);
            View rl_no_data = convertView.findViewById(R.id.rl_no_data);
            LineChart lc_run_force = convertView.findViewById(R.id.lc_run_force);

            // The callback runs later and updates both the shared header and this page's own
            // views.
            ApiCalls.getRunForceData(SHUAApplication.loadUserToken(), sportId, pageKeys.get(position), 4369, new ResultListener() {
                @Override
                public void onSuccess(int what, Object result) {
                    RunForceData runForceData = (RunForceData) result;
                    // The header is refreshed before the size check, so a page that ends up
                    // showing the no-data panel still updates it.
                    if (runForceData != null) showRunForceData(runForceData);
                    // Fewer than two points cannot draw a line, so the graph area is swapped for
                    // the no-data panel.
                    if (runForceData == null ||
                            runForceData.getRunValues() == null ||
                            runForceData.getRunValues().size() < 2) {
                        ll_graph.setVisibility(View.GONE);
                        rl_no_data.setVisibility(View.VISIBLE);
                        return;
                    }
                    //补齐数
                    if (runForceData.getRunValues().size() < 6) {
                        RunForceData.RunForce runForce = runForceData.getRunValues().get(0);
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = null;
                        try {
                            date = dateFormat.parse(runForce.getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        //取5的余数
                        int r = (5 - (runForceData.getRunValues().size() % 5)) % 5;
                        //根据余数向前补相应数量
                        for (int i = 0; i < r; i++) {
                            RunForceData.RunForce rf = new RunForceData.RunForce();
                            rf.setRunForceValue(0);
                            // Each padding point is dated one day before the previous one,
                            // starting from the first real day, and is inserted at index 0, so the
                            // dates stay ascending.
                            calendar.add(Calendar.DAY_OF_MONTH, -1);
                            String format = dateFormat.format(calendar.getTime());
                            rf.setTime(format);
                            runForceData.getRunValues().add(0, rf);
                        }
                    }
                    ll_graph.setVisibility(View.VISIBLE);
                    rl_no_data.setVisibility(View.GONE);
                    LogUtils.error(tag, "填充数据到图表");

                    List<Entry> values = new ArrayList<>();
                    for (int i = 0; i < runForceData.getRunValues().size(); i++) {
                        RunForceData.RunForce runForce = runForceData.getRunValues().get(i);
                        // The x value is the list index, not the date; the axis formatter maps
                        // indices back to dates. A value of -1 is plotted as 0.
                        Entry entry = new Entry(i, runForce.getRunForceValue() == -1 ? 0 : runForce.getRunForceValue());
                        values.add(entry);
                    }

                    setupChart(values, lc_run_force, runForceData.getRunValues());

                }

                @Override
                public void onFail(int what, String msg) {
                }

                @Override
                public void onSuccessList(int what, List result) {

                }
            });
            container.addView(convertView);
            return convertView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Callers pass one padded list as both the entries and runValues, so entry indices line up
     * with the dates used for the x labels.
     */
    private void setupChart(final List<Entry> chartValues, final LineChart chart, final List<RunForceData.RunForce> runValues) {
        // Drops any data set already on the chart before the new one is loaded.
        if (chart.getData() != null) {
            chart.clear();
        }

        // The value is truncated to int, so a fractional tick position takes the date of the point
        // before it.
        IAxisValueFormatter xAxisValueFormatter = new IAxisValueFormatter() {
            private String label = null;

            @Override
            public String getFormattedValue(float value, AxisBase aXis) {
                int v = (int) value;
                LogUtils.error("RunForce", "获取的value为：" + value + ",v为：" + v);
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    if (v < runValues.size()) {
                        date = dateFormat.parse(runValues.get(v).getTime());
                        dateFormat = new SimpleDateFormat("MM/dd");
                        return dateFormat.format(date);
                    } else {
                        // 超出数据范围的刻度取最后一天的后一天
                        date = dateFormat.parse(runValues.get(v - 1).getTime());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        calendar.add(Calendar.DATE, 1);
                        dateFormat = new SimpleDateFormat("MM/dd");
                        return dateFormat.format(calendar.getTime());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Reached when a stored date does not parse as yyyy-MM-dd; that tick is then left
                // blank.
                return "";
            }
        };

        Description description = chart.getDescription();
        description.setEnabled(false);

        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawBorders(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#555550"));
        xAxis.setLabelRotationAngle(0);
        xAxis.setAxisMinimum(0);
        // The range ends one step past the last index: with five points (0..4) and six forced
        // labels, ticks land on 0..5 and the last one uses the day-after label.
        xAxis.setAxisMaximum(runValues.size());
        xAxis.setLabelCount(6, true);
        xAxis.setAxisLineColor(Color.rgb(221, 221, 221));
        xAxis.setValueFormatter(xAxisValueFormatter);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(true);
        leftAxis.setTextColor(Color.rgb(128, 128, 128));
        leftAxis.setAxisMinimum(0);
        // The search starts at 0, so -1 values never raise the maximum.
        leftAxis.setAxisMaximum(roundAxisMax(findMaxRunForce(runValues)));
        leftAxis.setLabelCount(6, true);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        setLineChartData(chartValues, chart);
    }

    /**
     * Rounds up to the next multiple of 10: 57 becomes 60, and 234 becomes 200 + (3 + 1) * 10 =
     * 240. Multiples of 10, including 0 and 100, are returned unchanged, and so are values below
     * 10, such as 7.
     */
    private float roundAxisMax(float max) {
        if (max % 10 == 0) return max;
        //取10的整数倍
        if (max > 10 && max < 100) {
            return ((int) max / 10 + 1) * 10;
        }
        if (max > 100) {
            return (int) max / 100 * 100 + ((int) (max / 10) % 10 + 1) * 10;
        }
        return max;
    }


    /**
     * An empty list or a list with no positive values yields 0.
     */
    private int findMaxRunForce(List<RunForceData.RunForce> runValues) {
        int max = 0;
        for (RunForceData.RunForce rf : runValues) {
            if (rf.getRunForceValue() > max) {
                max = rf.getRunForceValue();
            }
        }
        return max;
    }

    /**
     * Wraps the entries in one smoothed, filled data set with no circles, value labels or
     * highlighting.
     */
    public void setLineChartData(List<Entry> values, LineChart lineChart) {
        List<ILineDataSet> dataset = new ArrayList<>();
        LineDataSet lineDataSet = new LineDataSet(values, "");

        lineDataSet.setColor(Color.parseColor("#071B5C"));
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleColor(Color.rgb(12, 214, 180));
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setCircleHoleRadius(3f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.bg_run_force_graph));
        lineDataSet.setFillAlpha(0);
        lineDataSet.setDrawValues(false);
        dataset.add(lineDataSet);
        LineData data = new LineData(dataset);
        lineChart.setData(data);
        // The invalidate is queued from a posted runnable, so the redraw follows the work already
        // waiting on the view's thread.
        lineChart.post(new Runnable() {
            @Override
            public void run() {
                lineChart.postInvalidate();
            }
        });
    }
}
