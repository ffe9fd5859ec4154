/*
 * Shows a bar-chart card filled from a BarChartBean. Each constructor inflates the data-binding
 * layout into this view, so the binding exists before initData is called. initData then sizes the
 * background, styles the chart, loads the bars and hands the bean to the layout.
 */
package com.telvaro.paobu.defineView.chart;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.chart.BarChartBean;
import com.telvaro.paobu.databinding.LayoutBarChartBinding;
import com.telvaro.paobu.utils.ChartHelper;
import com.telvaro.paobu.utils.DisplayUtils;

public class BarChartView extends ConstraintLayout {
    /**
     * Binding created by init in every constructor. initData dereferences it without a null check.
     */
    private LayoutBarChartBinding binding;

    public BarChartView(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bar_chart, this, true);
    }

    /**
     * Expects a non-null bean with a non-null entrys list. The chart is styled before setBarData
     * loads the bars.
     */
    public void initData(BarChartBean barChartBean) {
        binding.ivIcon.setImageResource(barChartBean.iconRes);
        // The tip appears only with more than 10 bars; exactly 10 keeps it hidden.
        binding.tvMoreTip.setVisibility(barChartBean.entrys.size() > 10 ? VISIBLE : GONE);
        ViewGroup.LayoutParams layoutParams = binding.viewBg.getLayoutParams();
        // A non-empty leftTxt makes the card 316dp tall instead of 265dp.
        if (TextUtils.isEmpty(barChartBean.leftTxt)) {
            layoutParams.height = DisplayUtils.dpToPx(getContext(), 265.0F);
        } else {
            layoutParams.height = DisplayUtils.dpToPx(getContext(), 316.0F);
        }
        // The params object is changed in place, so it is set again to make the layout pick up the
        // new height.
        binding.viewBg.setLayoutParams(layoutParams);
        // The entry count is passed along with the two axis formatters from the bean.
        ChartHelper.styleBarChart(binding.barChart, barChartBean.entrys.size(), 6, barChartBean.xValueFormatter, barChartBean.yValueFormatter);
        ChartHelper.setBarData(binding.barChart, barChartBean.entrys, barChartBean.barChartColor);
        binding.setChartBean(barChartBean);
        invalidate();
    }

    public BarChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarChartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
