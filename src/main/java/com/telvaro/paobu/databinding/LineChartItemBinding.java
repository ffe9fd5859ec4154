/*
 * Implements the LayoutLineChartBinding contract for one line-chart card. It maps the views of the
 * inflated layout by slot index and then copies the fields of a LineChartBean into the name, unit,
 * average and maximum texts and into the average group's visibility. Setting the bean sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears the dirty bits, derives the
 * display strings and pushes them to the views. The dirtyFlags field is shared between the setters
 * and the binding pass and is guarded by synchronizing on this outside the constructor.
 */
package com.telvaro.paobu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.chart.LineChartBean;

public class LineChartItemBinding extends LayoutLineChartBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve from includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have an id but no expression get fixed slots 9 to 11 here; the bound views fill
     * slots 0 to 8, for the 12 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_icon, 9);
        viewsWithIds.put(R.id.center_line, 10);
        viewsWithIds.put(R.id.line_chart_speed, 11);
    }
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvUnit;
    private long dirtyFlags;

    public LineChartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    /**
     * Slots 9, 10 and 11 are the ids listed in viewsWithIds; the other casts must line up with the
     * base class's constructor order, so any change to slot numbers has to be matched here.
     */
    private LineChartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.github.mikephil.charting.charts.LineChart) bindings[11]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        // Every bit is set until invalidateAll runs below and narrows the flags to 0x2, the
        // full-rebind bit.
        this.dirtyFlags = -1L;
        this.groupAvg.setTag(null);
        // Slots 1 and 6 are bound here but have no field in the base class, so this class keeps
        // them privately.
        this.tvName = (android.widget.TextView) bindings[1];
        // Clears the binding tags the layout put on these views.
        this.tvName.setTag(null);
        this.tvUnit = (android.widget.TextView) bindings[6];
        this.tvUnit.setTag(null);
        this.tvAvgSpeed.setTag(null);
        this.tvAvgTxt.setTag(null);
        this.tvAvgUnit.setTag(null);
        this.tvMaxSpeed.setTag(null);
        this.tvMaxTxt.setTag(null);
        this.viewBgSpeed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True while any dirty bit is set, that is, from construction or a setter call until
     * executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; together with 0x1 it forms the 0x3 mask that gates
            // every step of executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts; any other id returns false so the
        // caller knows nothing was applied.
        if (1 == variableId) {
            setLineChartBean((com.telvaro.paobu.bean.chart.LineChartBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLineChartBean(@Nullable com.telvaro.paobu.bean.chart.LineChartBean LineChartBean) {
        // The field is written before the dirty bit is set, so a binding pass triggered by
        // requestRebind sees the new bean.
        this.mLineChartBean = LineChartBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LineChartBean lineChartBean = this.mLineChartBean;
        java.lang.String lineChartBeanMaxValue = null;
        java.lang.String lineChartBeanUnit = null;
        boolean lineChartBeanAvgTxtEmpty = false;
        java.lang.String lineChartBeanAvgTxt = null;
        java.lang.String lineChartBeanAvgValue = null;
        int lineChartBeanLineChartColor = 0;
        boolean lineChartBeanAvgValueEmpty = false;
        java.lang.String maxTitleText = null;
        java.lang.String avgValueText = null;
        int avgGroupVisibility = 0;
        java.lang.String lineChartBeanMaxTxt = null;
        java.lang.String lineChartBeanChartName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean every text stays null and the color stays 0, which setTextColor
                // treats as fully transparent; Java concatenation renders a null part as null, so
                // maxTitleText and avgValueText are never null themselves.
                if (lineChartBean != null) {
                    // read lineChartBean.maxValue
                    lineChartBeanMaxValue = lineChartBean.maxValue;
                    // read lineChartBean.unit
                    lineChartBeanUnit = lineChartBean.unit;
                    // read lineChartBean.avgTxt
                    lineChartBeanAvgTxt = lineChartBean.avgTxt;
                    // read lineChartBean.maxTxt
                    lineChartBeanMaxTxt = lineChartBean.maxTxt;
                    // read lineChartBean.lineChartColor
                    lineChartBeanLineChartColor = lineChartBean.lineChartColor;
                    // read lineChartBean.avgValue
                    lineChartBeanAvgValue = lineChartBean.avgValue;
                    // read lineChartBean.chartName
                    lineChartBeanChartName = lineChartBean.chartName;
                }

                // read android.text.TextUtils.isEmpty(lineChartBeanAvgTxt)
                lineChartBeanAvgTxtEmpty = TextUtils.isEmpty(lineChartBeanAvgTxt);
                // read (lineChartBeanMaxTxt) + (lineChartBeanChartName)
                maxTitleText = (lineChartBeanMaxTxt) + (lineChartBeanChartName);
                // read android.text.TextUtils.isEmpty(lineChartBeanAvgValue)
                lineChartBeanAvgValueEmpty = TextUtils.isEmpty(lineChartBeanAvgValue);
                // read ("") + (lineChartBeanAvgValue)
                avgValueText = ("") + (lineChartBeanAvgValue);
            // Records which branch of the avgTxt conditional applies: 0x20 when avgTxt is empty,
            // 0x10 otherwise; only 0x20 is read later, to build the fallback title.
            if((dirtyFlags & 0x3L) != 0) {
                if(lineChartBeanAvgTxtEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Likewise 0x8 marks an empty avgValue and 0x4 a non-empty one; the same emptiness
            // also sets the group visibility, GONE when the value is empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(lineChartBeanAvgValueEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read android.text.TextUtils.isEmpty(lineChartBeanAvgValue) ? View.GONE : View.VISIBLE
                avgGroupVisibility = lineChartBeanAvgValueEmpty ? View.GONE : View.VISIBLE;
        }
        java.lang.String defaultAvgTitle = null;
        java.lang.String avgTitleText = null;

        // Builds the fallback title only when it is needed; for example, an empty avgTxt and a
        // chartName of Speed give 平均Speed.
        if ((dirtyFlags & 0x20L) != 0) {
                    // read ("平均") + (lineChartBean.chartName)
                    defaultAvgTitle = ("平均") + (lineChartBeanChartName);
        }
        // Uses the fallback when avgTxt is null or empty, otherwise avgTxt exactly as given.
        if ((dirtyFlags & 0x3L) != 0) {
                // read android.text.TextUtils.isEmpty(lineChartBeanAvgTxt) ? ("平均") + (lineChartBean.chartName) : (lineChartBean.avgTxt)
                avgTitleText = lineChartBeanAvgTxtEmpty ? defaultAvgTitle : lineChartBeanAvgTxt;
        }

        // Views are updated only when the bean changed or everything was invalidated; tvUnit and
        // tvAvgUnit both show the same unit, and the chart name takes the line color.
        if ((dirtyFlags & 0x3L) != 0) {
            this.groupAvg.setVisibility(avgGroupVisibility);
            TextViewBindingAdapter.setText(this.tvName, lineChartBeanChartName);
            this.tvName.setTextColor(lineChartBeanLineChartColor);
            TextViewBindingAdapter.setText(this.tvUnit, lineChartBeanUnit);
            TextViewBindingAdapter.setText(this.tvAvgSpeed, avgValueText);
            TextViewBindingAdapter.setText(this.tvAvgTxt, avgTitleText);
            TextViewBindingAdapter.setText(this.tvAvgUnit, lineChartBeanUnit);
            TextViewBindingAdapter.setText(this.tvMaxSpeed, lineChartBeanMaxValue);
            TextViewBindingAdapter.setText(this.tvMaxTxt, maxTitleText);
        }
    }
}
