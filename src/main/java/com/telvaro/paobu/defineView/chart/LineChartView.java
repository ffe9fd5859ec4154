/*
 * Shows a filled line chart card of speed over time from a LineChartBean. Each constructor
 * inflates the bound layout. initData replaces a zero speed ceiling with 5, styles the chart's
 * axes from the bean's minute total, loads the filled series and binds the bean.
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
import com.telvaro.paobu.bean.chart.LineChartBean;
import com.telvaro.paobu.databinding.LayoutLineChartBinding;
import com.telvaro.paobu.utils.ChartHelper;

public class LineChartView extends ConstraintLayout {
    private LayoutLineChartBinding binding;
    /**
     * Stored by init but not read by initData.
     */
    private Context mContext;

    public LineChartView(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_line_chart, this, true);
    }


    /**
     * The parameter is a LineChartBean despite its name. The bean is changed in place before it is
     * bound.
     */
    public void initData(LineChartBean barChartBean) {
        binding.icon.setImageResource(barChartBean.iconRes);
        int multipleFiveMaxSpeed = barChartBean.multipleFiveMaxSpeed;
        // A zero ceiling falls back to 5, so the y-axis always has a non-zero top.
        if (multipleFiveMaxSpeed == 0) {
            multipleFiveMaxSpeed = 5;
        }
        // The ceiling is written back so that the bound layout and the chart use the same value.
        barChartBean.multipleFiveMaxSpeed = multipleFiveMaxSpeed;
        // The x range is the rounded minute total times 60. For example, a total rounded to 20
        // minutes gives 1200.
        ChartHelper.styleLineChartInt(binding.lineChartSpeed, ChartHelper.roundToAxisStep(
                barChartBean.totalMinute) * 60, barChartBean.multipleFiveMaxSpeed, barChartBean.labelCount,
                ChartHelper.createMinuteFormatter(barChartBean.totalMinute), barChartBean.yValueFormatter);
        // The line colour and the fill drawable come from the bean, and the data is loaded after
        // the axes are styled.
        ChartHelper.setFilledLineData(binding.lineChartSpeed, barChartBean.entrys, barChartBean.lineChartColor, barChartBean.fillDrawable);
        binding.setLineChartBean(barChartBean);
        invalidate();
    }


    public LineChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LineChartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
