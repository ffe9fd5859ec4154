/*
 * Shows a multi-series dot chart card built from a DotChartBean. Every constructor inflates the
 * bound layout and keeps the Context, which initData uses to resolve colours. initData sets the
 * icon, styles the chart's axes, loads one line per entry set and binds the bean.
 */
package com.telvaro.paobu.defineView.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.chart.DotChartBean;
import com.telvaro.paobu.databinding.DotChartBindingBase;
import com.telvaro.paobu.utils.ChartHelper;

public class DotChartView extends ConstraintLayout {
    private DotChartBindingBase binding;
    /**
     * Kept from the constructor so that initData can resolve colour resources.
     */
    private Context mContext;

    public DotChartView(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_dot_chart, this, true);
    }

    public void initData(DotChartBean dotChartBean) {
        binding.ivIcon.setImageResource(dotChartBean.iconRes);

        // The x-axis maximum is the rounded minute total times 60, so 7 minutes rounded to 10
        // gives 600. The y maximum, label count and a fixed colour also come in here, along with
        // formatters built from the same minute total.
        ChartHelper.styleLineChart(binding.dotChart, ChartHelper.roundToAxisStep(dotChartBean.totalMinute) * 60, dotChartBean.multipleFiveMax, dotChartBean.labelCount, mContext.getColor(R.color.color_39dada), ChartHelper.createMinuteFormatter(dotChartBean.totalMinute), dotChartBean.yValueFormatter);
        // Entry sets and colours are paired by ChartHelper. They are loaded after styling, so the
        // new axis range is already in place.
        ChartHelper.setMultiLineData(binding.dotChart, dotChartBean.entrys, dotChartBean.colors);
        binding.setDotChartBean(dotChartBean);
        invalidate();
    }

    public DotChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DotChartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
