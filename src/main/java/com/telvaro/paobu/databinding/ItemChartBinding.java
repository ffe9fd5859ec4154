/*
 * Binds a BarChartBean onto a bar-chart card layout. mapBindings collects the layout's views into
 * an array by index. Most of them go to the LayoutBarChartBinding parent, and this class keeps the
 * chart-name and bar-unit text views itself. setChartBean and setVariable store the bean, set
 * dirty bit 0x1 and request a rebind, and executeBindings later copies the bean's fields into the
 * views. mDirtyFlags is shared under the object's lock by the setters, invalidateAll,
 * hasPendingBindings and executeBindings, and executeBindings snapshots it and then clears it.
 */
package com.telvaro.paobu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.BarChart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.chart.BarChartBean;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public class ItemChartBinding extends LayoutBarChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Views that have ids but no expressions get fixed slots 11 to 14. The array is sized 15
        // below, so indices 0 to 14 are valid.
        viewIdMap.put(R.id.iv_icon, 11);
        viewIdMap.put(R.id.center_line, 12);
        viewIdMap.put(R.id.bar_chart, 13);
        viewIdMap.put(R.id.tv_more_tip, 14);
    }
    // views
    @NonNull
    private final TextView tvChartName;
    @NonNull
    private final TextView tvBarUnit;

    public ItemChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 15 entries, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }
    /**
     * Starting at -1 sets every bit, so a fresh binding already counts as pending before the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 lies inside the 0x3 mask checked in executeBindings, so a full invalidation
                // rewrites every view even when no bean has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,  int fieldId) {
        // No observable fields are tracked, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the chart bean, and any other id returns false and leaves the state
        // untouched. With id 1, a value that is not a BarChartBean throws ClassCastException.
        if (1 == variableId) {
            setChartBean((com.telvaro.paobu.bean.chart.BarChartBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChartBean(@Nullable BarChartBean chartBean) {
        this.chartBean = chartBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. notifyPropertyChanged(1) then tells listeners of
            // variable 1, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    private ItemChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 10 are kept here as private fields, and the rest are passed in the parent
        // constructor's order, for example slot 13 is the BarChart and slot 0 the root
        // ConstraintLayout.
        super(bindingComponent, root, 0
                , (BarChart) bindings[13]
                , (View) bindings[12]
                , (Group) bindings[8]
                , (Group) bindings[9]
                , (ImageView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (NumberTypeFaceTextView) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (NumberTypeFaceTextView) bindings[6]
                , (ConstraintLayout) bindings[0]
        );
        this.groupLeft.setTag(null);
        this.groupRight.setTag(null);
        this.tvChartName = (TextView) bindings[1];
        this.tvChartName.setTag(null);
        this.tvBarUnit = (TextView) bindings[10];
        this.tvBarUnit.setTag(null);
        this.tvLeftTxt.setTag(null);
        this.tvLeftUnit.setTag(null);
        this.tvLeftValue.setTag(null);
        this.tvRightTxt.setTag(null);
        this.tvRightUnit.setTag(null);
        this.tvRightValue.setTag(null);
        this.viewBg.setTag(null);
        // setRootTag links root to this binding. invalidateAll comes last so every field is
        // assigned before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int chartBeanVisibilityVisibleGoneInt = 0;
        java.lang.String chartBeanChartName = null;
        int chartBeanThemeColor = 0;
        java.lang.String chartBeanLeftValue = null;
        java.lang.String chartBeanBarUnit = null;
        java.lang.String chartBeanRightTxt = null;
        java.lang.String chartBeanRightValue = null;
        java.lang.String chartBeanLeftTxt = null;
        java.lang.String chartBeanLeftUnit = null;
        java.lang.String chartBeanRightUnit = null;

        // The flags are read and cleared as one step under the lock, so a setter running during a
        // pass sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvaro.paobu.bean.chart.BarChartBean chartBean = this.chartBean;
        // The mask 0x3 covers a bean change (0x1) and a full invalidation (0x2), and either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // read chartBean != null
                if (chartBean != null) {
                    // read chartBean.chartName
                    chartBeanChartName = chartBean.chartName;
                    // read chartBean.themeColor
                    chartBeanThemeColor = chartBean.themeColor;
                    // read chartBean.barUnit
                    chartBeanBarUnit = chartBean.barUnit;
                    // read chartBean.leftValue
                    chartBeanLeftValue = chartBean.leftValue;
                    // read chartBean.leftTxt
                    chartBeanLeftTxt = chartBean.leftTxt;
                    // read chartBean.leftUnit
                    chartBeanLeftUnit = chartBean.leftUnit;
                    // read chartBean.rightValue
                    chartBeanRightValue = chartBean.rightValue;
                    // read chartBean.rightTxt
                    chartBeanRightTxt = chartBean.rightTxt;
                    // read chartBean.rightUnit
                    chartBeanRightUnit = chartBean.rightUnit;
                }
                // TextUtils.isEmpty treats null and "" alike, so a null bean or a missing leftTxt
                // both count as empty.
                boolean chartBeanDotLeftTxtEmpty1 = false;
                // read chartBean.leftTxt.isEmpty()
                chartBeanDotLeftTxtEmpty1 = TextUtils.isEmpty(chartBeanLeftTxt);
            // Bits 0x8 and 0x4 record which branch of the visibility choice was taken for this
            // pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(chartBeanDotLeftTxtEmpty1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read chartBean.leftTxt.isEmpty() ? View.GONE : View.VISIBLE
                chartBeanVisibilityVisibleGoneInt = ((chartBeanDotLeftTxtEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both groups take the same value, for example leftTxt "" gives GONE for left and
            // right alike, while leftTxt "Steps" gives VISIBLE to both.
            this.groupLeft.setVisibility(chartBeanVisibilityVisibleGoneInt);
            this.groupRight.setVisibility(chartBeanVisibilityVisibleGoneInt);
            // With a null bean every string stays null and themeColor stays 0, so the texts clear
            // and the name color becomes 0, which is fully transparent.
            TextViewBindingAdapter.setText(this.tvChartName, chartBeanChartName);
            this.tvChartName.setTextColor(chartBeanThemeColor);
            TextViewBindingAdapter.setText(this.tvBarUnit, chartBeanBarUnit);
            TextViewBindingAdapter.setText(this.tvLeftTxt, chartBeanLeftTxt);
            TextViewBindingAdapter.setText(this.tvLeftUnit, chartBeanLeftUnit);
            TextViewBindingAdapter.setText(this.tvLeftValue, chartBeanLeftValue);
            TextViewBindingAdapter.setText(this.tvRightTxt, chartBeanRightTxt);
            TextViewBindingAdapter.setText(this.tvRightUnit, chartBeanRightUnit);
            TextViewBindingAdapter.setText(this.tvRightValue, chartBeanRightValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): chartBean
        flag 1 (0x2L): null
        flag 2 (0x4L): chartBean.leftTxt.isEmpty() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): chartBean.leftTxt.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
