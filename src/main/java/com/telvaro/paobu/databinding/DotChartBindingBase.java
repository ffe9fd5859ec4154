/*
 * Abstract data binding for the dot-chart layout: typed fields for its chart, icon, text and value
 * views, plus one bindable variable holding a DotChartBean. The concrete generated subclass
 * supplies setDotChartBean, while this class only stores the variable and returns it through
 * getDotChartBean. The static factories inflate or bind R.layout.layout_dot_chart through
 * ViewDataBinding and cast the result to this type. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.chart.DotChartBean;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public abstract class DotChartBindingBase extends ViewDataBinding {

    @NonNull
    public final View centerLine;

    /**
     * A LineChart from the MPAndroidChart library, exposed so callers can configure and feed the
     * chart directly.
     */
    @NonNull
    public final LineChart dotChart;

    /**
     * A ConstraintLayout Group, so a visibility change on it applies to every view it references
     * at once.
     */
    @NonNull
    public final Group groupRight;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvLeftTxt;

    @NonNull
    public final NumberTypeFaceTextView tvLeftValue;

    @NonNull
    public final TextView tvRightTxt;

    @NonNull
    public final TextView tvRightUnit;

    @NonNull
    public final NumberTypeFaceTextView tvRightValue;

    @NonNull
    public final ConstraintLayout viewBgStepFrequency;

    /**
     * Written only through the subclass's setDotChartBean, because the setter is abstract here;
     * getDotChartBean just reads it.
     */
    @Bindable
    protected DotChartBean dotChartBean;

    /**
     * Called by the generated subclass; _localFieldCount is passed on to ViewDataBinding for its
     * tracking of observed fields.
     */
    protected DotChartBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  View centerLine, LineChart dotChart, Group groupRight, ImageView ivIcon,
                                  TextView tvLeftTxt, NumberTypeFaceTextView tvLeftValue, TextView tvRightTxt,
                                  TextView tvRightUnit, NumberTypeFaceTextView tvRightValue,
                                  ConstraintLayout viewBgStepFrequency) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerLine = centerLine;
        this.dotChart = dotChart;
        this.groupRight = groupRight;
        this.ivIcon = ivIcon;
        this.tvLeftTxt = tvLeftTxt;
        this.tvLeftValue = tvLeftValue;
        this.tvRightTxt = tvRightTxt;
        this.tvRightUnit = tvRightUnit;
        this.tvRightValue = tvRightValue;
        this.viewBgStepFrequency = viewBgStepFrequency;
    }

    public static @NonNull DotChartBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and no attach, so the caller receives a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull DotChartBindingBase inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull DotChartBindingBase inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding registered for layout_dot_chart extends this class;
        // otherwise it throws ClassCastException.
        return (DotChartBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dot_chart, root, attachToRoot, component);
    }

    @Deprecated
    public static @NonNull DotChartBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DotChartBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dot_chart, null, false, component);
    }

    public static DotChartBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DotChartBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from layout_dot_chart, since the library resolves the binding by
        // that layout id.
        return (DotChartBindingBase) ViewDataBinding.bind(component, view, R.layout.layout_dot_chart);
    }

    /**
     * Accepts null, so getDotChartBean may return null after it is called.
     */
    public abstract void setDotChartBean(@Nullable DotChartBean dotChartBean);

    public @Nullable DotChartBean getDotChartBean() {
        return dotChartBean;
    }
}
