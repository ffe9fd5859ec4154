/*
 * Binds a PieChartBean to a chart card's title, unit, average and maximum text views, reusing the
 * view fields declared by LayoutHeartRateChartBinding. The public constructor maps 11 views under
 * the root into an array: it passes slots 0 and 2 to 10 to the superclass and keeps slots 1 and 7
 * itself. Setting the bean, directly or through setVariable with id 1, sets bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2 instead. executeBindings takes and clears mDirtyFlags under the
 * object's lock, reads the bean's fields once, and writes them to the views whenever either bit
 * was set.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public class PieChartBinding extends LayoutHeartRateChartBinding   {

    /**
     * No included layouts are mapped, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 8, 9 and 10 of the bindings array; these must match the indexes
        // cast for the chart image, pie chart and list in the private constructor.
        sViewsWithIds = new SparseIntArray();;
        sViewsWithIds.put(R.id.iv_chart, 8);;
        sViewsWithIds.put(R.id.rv_data, 9);;
        sViewsWithIds.put(R.id.pie_chart, 10);;
    }

    /**
     * Held here rather than in the superclass; filled from slots 1 and 7.
     */
    @NonNull
    private final TextView tvChartTitle;
    @NonNull
    private final TextView tvChartUnit;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PieChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array and must exceed the highest slot used, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PieChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (PieChart) bindings[10]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[3]
                , (NumberTypeFaceTextView) bindings[6]
                , (TextView) bindings[2]
                , (NumberTypeFaceTextView) bindings[4]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[0]
                );
        this.mDirtyFlags = -1L;
        
        this.tvChartTitle = (TextView) bindings[1];
        // Tags are cleared only on views that executeBindings writes; the three id-mapped views
        // are left untouched.
        this.tvChartTitle.setTag(null);
        this.tvChartUnit = (TextView) bindings[7];
        this.tvChartUnit.setTag(null);
        this.avgHeartRate.setTag(null);
        this.avgHr.setTag(null);
        this.maxHeartRate.setTag(null);
        this.maxHr.setTag(null);
        this.maxHrUnit.setTag(null);
        this.heartReportBg.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Sets 0x2 so the first executeBindings writes every view, even while pieChartBean is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing can drop a pending 0x1, but nothing is lost because
                // executeBindings tests both bits with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only id accepted; any other returns false and changes nothing, while a
        // non-PieChartBean passed with id 1 throws ClassCastException.
        if (1 == variableId) {
            setPieChartBean((com.telvaro.paobu.bean.chart.PieChartBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPieChartBean(@Nullable com.telvaro.paobu.bean.chart.PieChartBean PieChartBean) {
        this.pieChartBean = PieChartBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before scheduling the rebind that will run executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means bits set by a setter during this pass stay for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telvaro.paobu.bean.chart.PieChartBean pieChartBean = this.pieChartBean;
        int pieChartBeanTitleColor = 0;
        java.lang.String stringValueOfUnitName = null;
        java.lang.String pieChartBeanMaxValue = null;
        java.lang.String pieChartBeanUnit = null;
        java.lang.String pieChartBeanUnitName = null;
        java.lang.String stringAvg = null;
        java.lang.String pieChartBeanChartTitle = null;
        java.lang.String pieChartBeanAvgValue = null;

        // 0x3 covers both the bean-change bit 0x1 and the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the strings stay null and the color stays 0, so string
                // concatenation below yields each prefix followed by "null".
                if (pieChartBean != null) {
                    // read pieChartBean.maxValue
                    pieChartBeanMaxValue = pieChartBean.maxValue;
                    // read pieChartBean.unit
                    pieChartBeanUnit = pieChartBean.unit;
                    // read pieChartBean.titleColor
                    pieChartBeanTitleColor = pieChartBean.titleColor;
                    // read pieChartBean.unitName
                    pieChartBeanUnitName = pieChartBean.unitName;
                    // read pieChartBean.chartTitle
                    pieChartBeanChartTitle = pieChartBean.chartTitle;
                    // read pieChartBean.avgValue
                    pieChartBeanAvgValue = pieChartBean.avgValue;
                }


                // read ("平均") + (pieChartBean.unitName)
                stringAvg = ("平均") + (pieChartBeanUnitName);
                // read ("最大") + (pieChartBean.unitName)
                stringValueOfUnitName = ("最大") + (pieChartBeanUnitName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A title color of 0 from a null bean makes the title fully transparent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChartTitle, pieChartBeanChartTitle);
            this.tvChartTitle.setTextColor(pieChartBeanTitleColor);
            // The same unit string is shown in both tvChartUnit and maxHrUnit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChartUnit, pieChartBeanUnit);
            // For unitName "bpm" this label reads the fixed prefix followed by "bpm".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgHeartRate, stringAvg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgHr, pieChartBeanAvgValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxHeartRate, stringValueOfUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxHr, pieChartBeanMaxValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxHrUnit, pieChartBeanUnit);
        }
    }
    /* flag mapping
        flag 0 (0x1L): pieChartBean
        flag 1 (0x2L): null
    flag mapping end*/
}
