/*
 * Declares the data binding type for the heart rate chart layout. It holds an image, a pie chart,
 * a RecyclerView, the average and maximum heart rate texts with a unit label, and a
 * ConstraintLayout background. It carries one bindable variable, a PieChartBean, whose setter is
 * left to a concrete subclass while the getter reads the shared protected field. The static bind
 * and inflate overloads go through ViewDataBinding.bind or inflateInternal with the layout id, use
 * the default component when none is given, and cast the result to this type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.chart.PieChartBean;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public abstract class LayoutHeartRateChartBinding extends ViewDataBinding {

    /**
     * Bindable value shared with subclasses. getPieChartBean reads it directly, so it stays null
     * until something assigns it.
     */
    @Bindable
    protected PieChartBean pieChartBean;
    @NonNull
    public final ImageView chartImage;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final RecyclerView dataList;
    @NonNull
    public final TextView avgHeartRate;
    @NonNull
    public final NumberTypeFaceTextView avgHr;
    @NonNull
    public final TextView maxHeartRate;
    @NonNull
    public final NumberTypeFaceTextView maxHr;
    @NonNull
    public final TextView maxHrUnit;
    @NonNull
    public final ConstraintLayout heartReportBg;

    /**
     * Parameter names differ from field names: ivChart becomes chartImage, rvData becomes
     * dataList, tvAvgHr becomes avgHr, tvMaxHr becomes maxHr and viewBgHeartReport becomes
     * heartReportBg. Callers must pass the views in exactly this order, because each argument
     * lands in the field at the same position.
     */
    protected LayoutHeartRateChartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivChart, PieChart pieChart, RecyclerView rvData
            , TextView tvAvgHeartRate, NumberTypeFaceTextView tvAvgHr, TextView tvMaxHeartRate
            , NumberTypeFaceTextView tvMaxHr, TextView tvMaxHrUnit, ConstraintLayout viewBgHeartReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartImage = ivChart;
        this.pieChart = pieChart;
        this.dataList = rvData;
        this.avgHeartRate = tvAvgHeartRate;
        this.avgHr = tvAvgHr;
        this.maxHeartRate = tvMaxHeartRate;
        this.maxHr = tvMaxHr;
        this.maxHrUnit = tvMaxHrUnit;
        this.heartReportBg = viewBgHeartReport;
    }

    public static LayoutHeartRateChartBinding bind(@NonNull View view) {

        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static LayoutHeartRateChartBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type and throws ClassCastException if the view's binding is
        // another class.
        return (LayoutHeartRateChartBinding) ViewDataBinding.bind(component, view, R.layout.layout_heart_rate_chart);

    }

    @NonNull
    public static LayoutHeartRateChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHeartRateChartBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static LayoutHeartRateChartBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutHeartRateChartBinding) inflateInternal(inflater, R.layout.layout_heart_rate_chart,
                root, attachToRoot, component);

    }

    @Deprecated
    @NonNull
    public static LayoutHeartRateChartBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (LayoutHeartRateChartBinding) inflateInternal(inflater, R.layout.layout_heart_rate_chart, null, false, component);

    }

    /**
     * Implemented by the concrete binding, which decides how a new bean is stored and whether a
     * rebind is requested.
     */
    public abstract void setPieChartBean(@Nullable PieChartBean bean);

    @Nullable
    public PieChartBean getPieChartBean() {
        return pieChartBean;
    }
}
