/*
 * Turns a PieChartBean into a pie card with a legend list, in one of two modes. initData parses
 * heart-rate samples and their timestamps from JSON arrays, splits the time into five zones by
 * fraction of an age-derived maximum rate, and fills the legend and pie. initDragData counts how
 * often each resistance level occurs and shows the four most frequent. Both write titles, units,
 * colour and maxValue back into the bean before binding it. They share the list and adapter set up
 * in init, so the later call's rows replace the earlier ones.
 */
package com.telvaro.paobu.defineView.chart;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.reflect.TypeToken;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.PieChartValueBean;
import com.telvaro.paobu.bean.chart.PieChartBean;
import com.telvaro.paobu.databinding.LayoutHeartRateChartBinding;
import com.telvaro.paobu.mvvm.ui.adapter.PieChartValueAdapter;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.ChartHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import com.telvaro.paobu.utils.JsonUtils;

/**
 * Pie card with a legend list, used for heart-rate zones or for resistance share. Each initData
 * call replaces the rows in the same list field.
 */
public class HeartRateChartView extends ConstraintLayout {
    private LayoutHeartRateChartBinding binding;

    /**
     * Used to resolve the fixed slice colours in both data methods.
     */
    private Context mContext;
    /**
     * The legend rows, reused across calls. Each data method clears this list before refilling it.
     */
    private ArrayList<PieChartValueBean> list = new ArrayList<>();
    private PieChartValueAdapter adapter;

    public HeartRateChartView(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_heart_rate_chart, this, true);
        adapter = new PieChartValueAdapter(getContext());
        // Stable ids are turned on before the adapter is attached to the RecyclerView.
        adapter.setHasStableIds(true);
        binding.dataList.setLayoutManager(new LinearLayoutManager(context));
        binding.dataList.setAdapter(adapter);
    }


    /**
     * Does nothing but hide the card if the bean or its dateArr is missing, dateArr is shorter
     * than 2 characters, or no user is logged in. Any exception thrown later, from parsing or
     * indexing, also hides the card.
     */
    public void initData(PieChartBean chartBean) {
        // dateArr is a JSON string, so this checks its character count. "[]" passes, but then
        // dateList.get(0) throws and the catch hides the card.
        if (chartBean == null || chartBean.dateArr == null || chartBean.dateArr.length() < 2 || !UserSessionHelper.isLoggedIn()) {
            //防止空指针异常
            binding.heartReportBg.setVisibility(GONE);
            return;
        }
        try {
            //最大心率 = 220 - 年龄
            int maxRate = 220 - UserSessionHelper.getCurrentUser().getAge();
            // Heart-rate samples, read as integers. timeList holds the matching cumulative time
            // for each sample.
            List<Integer> dateList = (List<Integer>) JsonUtils.getInstance().fromJson(chartBean.dateArr, new TypeToken<ArrayList<Integer>>() {
            }.getType());
            List<Integer> timeList = (List<Integer>) JsonUtils.getInstance().fromJson(chartBean.timeArr, new TypeToken<ArrayList<Integer>>() {
            }.getType());
            List shorterList;
            //取较短的集合长度遍历 防止下标越界
            shorterList = dateList.size() >= timeList.size() ? timeList : dateList;
            //记录最大心率值
            int valueData = dateList.get(0);
            //极限
            int poleDuration = 0;
            //无氧耐力
            int apneaEnduranceDuration = 0;
            //有氧耐力
            int aerobicEnduranceDuration = 0;
            //燃脂
            int fatBurnDuration = 0;
            //热身
            int withOneselfDuration = 0;
            // Zero heart-rate samples are skipped and add no time to any zone. With age 30,
            // maxRate is 190 and the zone floors are 171, 152, 133 and 114, so a sample of 160
            // counts as 无氧耐力.
            for (int i = 0; i < shorterList.size(); i++) {
                if (i >= 0 && dateList.get(i) != 0) {
                    int time;
                    // With timeList [5, 20, 35], the three samples add 5, 15 and 15 to their
                    // zones.
                    if (i == 0) {
                        //第一个区间最多按10秒计算
                        time = Math.min(timeList.get(i), 10);
                    } else {
                        //其余区间取与前一个时间点的差值
                        time = timeList.get(i) - timeList.get(i - 1);
                    }
                    //大于等于0.9倍最大心率 为极限
                    if (dateList.get(i) >= maxRate * 0.9) {
                        poleDuration += time;
                        //大于等于0.8倍最大心率 小于0.9倍最大心率 无氧耐力
                    } else if (dateList.get(i) >= maxRate * 0.8 && dateList.get(i) < maxRate * 0.9) {
                        apneaEnduranceDuration += time;
                        //大于等于0.7倍最大心率 小于0.8倍最大心率 有氧耐力
                    } else if (dateList.get(i) >= maxRate * 0.7 && dateList.get(i) < maxRate * 0.8) {
                        aerobicEnduranceDuration += time;
                        //大于等于0.6倍最大心率 小于0.7倍最大心率 燃脂
                    } else if (dateList.get(i) >= maxRate * 0.6 && dateList.get(i) < maxRate * 0.7) {
                        fatBurnDuration += time;
                    } else {
                        //否则都算热身
                        withOneselfDuration += time;
                    }
                    //只用非0的心率计算最大值
                    valueData = Math.max(dateList.get(i), valueData);
                }
            }
            // valueData starts from the first sample, so it stays 0 only when that sample and
            // every non-zero sample in range are 0. In that case the card is hidden.
            if (valueData == 0) {
                binding.heartReportBg.setVisibility(GONE);
                return;
            }
            // Names, totals and colours line up by index, one per zone from highest to lowest.
            String[] nameList = {"极限", "无氧耐力", "有氧耐力", "燃脂", "热身"};
            Integer[] chatValueList = {poleDuration, apneaEnduranceDuration, aerobicEnduranceDuration, fatBurnDuration, withOneselfDuration};
            Integer[] colorData = {mContext.getColor(R.color.color_eb5555), mContext.getColor(R.color.color_f0755a), mContext.getColor(R.color.color_fcbe63), mContext.getColor(R.color.color_45dc9e), mContext.getColor(R.color.color_64acfb)};
            list.clear();
            // Zones with no time get no legend row. The pie, built later, still gets all five
            // entries.
            for (int i = 0; i < chatValueList.length; i++) {
                if (chatValueList[i] != 0) {
                    PieChartValueBean valueBean = new PieChartValueBean(nameList[i], chatValueList[i], colorData[i]);
                    list.add(valueBean);
                }
            }
            // The same list instance is resubmitted, so notifyDataSetChanged is what forces the
            // rows to redraw.
            adapter.submitList(list);
            adapter.notifyDataSetChanged();
            chartBean.chartTitle = "心率报告";
            chartBean.chartName = "心率区间分布";
            chartBean.unitName = "心率";
            chartBean.unit = "次/分钟";
            chartBean.titleColor = mContext.getColor(R.color.color_ff3865);
            binding.chartImage.setImageResource(R.drawable.icon_report_heart);
            try {
                // A blank, zero or unparsable maxValue is replaced by the peak sample seen in the
                // loop.
                if (TextUtils.isEmpty(chartBean.maxValue) || Integer.parseInt(chartBean.maxValue) == 0) {
                    chartBean.maxValue = String.valueOf(valueData);
                }
            } catch (Exception ignore) {
                chartBean.maxValue = String.valueOf(valueData);
            }
            ChartHelper.stylePieChart(binding.pieChart, "心率区间分布");
            List<PieEntry> entries = new ArrayList<>();
            // A pie entry is made for every zone, including zeros, so entries stay aligned index
            // by index with colorData.
            for (int i = 0; i < chatValueList.length; i++) {
                entries.add(new PieEntry(chatValueList[i]));
            }
            List<Integer> concreteList = Arrays.asList(colorData);
            ChartHelper.setPieData(binding.pieChart, entries, concreteList);
            // Binding comes last, after the bean's title, unit and max fields are filled, so the
            // layout shows them.
            binding.setPieChartBean(chartBean);
            invalidate();
        } catch (Exception e) {
            binding.heartReportBg.setVisibility(GONE);
            e.printStackTrace();
        }
    }

    /**
     * Resistance mode. dateArr holds resistance levels rather than heart rates, and the same guard
     * hides the card. Unlike initData, this method has no try/catch of its own.
     */
    public void initDragData(PieChartBean chartBean) {
        if (chartBean == null || chartBean.dateArr == null || chartBean.dateArr.length() < 2 || !UserSessionHelper.isLoggedIn()) {
            //防止空指针异常
            binding.heartReportBg.setVisibility(GONE);
            return;
        }
        String dragArr = chartBean.dateArr;
        if (!TextUtils.isEmpty(chartBean.dateArr)) {
            List<Integer> dragList = (List<Integer>) JsonUtils.getInstance().fromJson(dragArr, new TypeToken<ArrayList<Integer>>() {
            }.getType());
            Map<Integer, Integer> resistanceCount = Maps.newHashMap();
            int resistanceValue = 0;
            // The sample at index 0 is not counted. With [0, 3, 3, 5, 0], the counts become {3:2,
            // 5:1, 1:1} and the maximum is 5.
            for (int i = 0; i < dragList.size(); i++) {
                Integer resistance = dragList.get(i);
                if (i != 0) {
                    //阻力最小就是1
                    resistance = Math.max(1, resistance);
                    resistanceValue = Math.max(resistance, resistanceValue);
                    //map的value是该阻力出现的个数
                    if (!resistanceCount.containsKey(resistance)) {
                        resistanceCount.put(resistance, 1);
                    } else {
                        resistanceCount.put(resistance, resistanceCount.get(resistance) + 1);
                    }
                }
            }
            // Each key becomes a "count_level" string, for example "2_3".
            List<String> resistanceList = Lists.newArrayList();
            for (Integer resistance : resistanceCount.keySet()) {
                //个数放在前面 便于排序
                resistanceList.add(resistanceCount.get(resistance) + "_" + resistance);
            }
            //按个数从多到少排序
            Collections.sort(resistanceList, (o1, o2) -> {
                // Sorts by the count before the underscore, largest first. Equal counts keep their
                // relative order, because the sort is stable on the HashMap's iteration order. A
                // parse failure compares as equal.
                int valueData = 0;
                try {
                    int o1Value = Integer.parseInt(o1.split("_")[0]);
                    int o2Value = Integer.parseInt(o2.split("_")[0]);
                    valueData = o2Value - o1Value;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return valueData;
            });
            //最多取前面四个 不够则只取已有的
            String resistance1Name = "";
            String resistance2Name = "";
            String resistance3Name = "";
            String resistance4Name = "";
            int value1 = 0;
            int value2 = 0;
            int value3 = 0;
            int value4 = 0;
            // Each count is multiplied by 10 for the slice value, so {3:2, 5:1, 1:1} yields values
            // 20, 10 and 10. Unfilled slots keep an empty name and a value of 0.
            for (int i = 0; i < resistanceList.size(); i++) {
                if (i < 4) {
                    String[] data = resistanceList.get(i).split("_");
                    if (i == 0) {
                        resistance1Name = "阻力" + data[1];
                        value1 = Integer.parseInt(data[0]) * 10;
                    } else if (i == 1) {
                        resistance2Name = "阻力" + data[1];
                        value2 = Integer.parseInt(data[0]) * 10;
                    } else if (i == 2) {
                        resistance3Name = "阻力" + data[1];
                        value3 = Integer.parseInt(data[0]) * 10;
                    } else if (i == 3) {
                        resistance4Name = "阻力" + data[1];
                        value4 = Integer.parseInt(data[0]) * 10;
                    }
                }
            }
            // Four slots map by index onto four fixed colours. Slots with a value of 0 are left
            // out of the legend.
            String[] nameList = {resistance1Name, resistance2Name, resistance3Name, resistance4Name};
            Integer[] chatValueList = {value1, value2, value3, value4};
            Integer[] colorData = {mContext.getColor(R.color.color_eb5555), mContext.getColor(R.color.color_feb587), mContext.getColor(R.color.color_5960ad), mContext.getColor(R.color.color_2ab0b5)};
            list.clear();
            for (int i = 0; i < chatValueList.length; i++) {
                if (chatValueList[i] != 0) {
                    PieChartValueBean valueBean = new PieChartValueBean(nameList[i], chatValueList[i], colorData[i]);
                    list.add(valueBean);
                }
            }
            adapter.submitList(list);
            adapter.notifyDataSetChanged();
            chartBean.chartTitle = "阻力分布";
            chartBean.chartName = "阻力分布";
            chartBean.unitName = "阻力";
            chartBean.unit = "";
            chartBean.titleColor = mContext.getColor(R.color.color_4953a4);
            binding.chartImage.setImageResource(R.drawable.icon_round_drag);
            // The highest level after the clamp to at least 1, taken from every sample but the
            // first.
            chartBean.maxValue = String.valueOf(resistanceValue);
            ChartHelper.stylePieChart(binding.pieChart, "阻力分布");
            List<PieEntry> entries = new ArrayList<>();
            // All four slots become pie entries, zeros included, matching the four colours by
            // index.
            for (int i = 0; i < chatValueList.length; i++) {
                entries.add(new PieEntry(chatValueList[i]));
            }
            List<Integer> concreteList = Arrays.asList(colorData);
            ChartHelper.setPieData(binding.pieChart, entries, concreteList);
            binding.setPieChartBean(chartBean);
            invalidate();

        }
    }


    public HeartRateChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HeartRateChartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
