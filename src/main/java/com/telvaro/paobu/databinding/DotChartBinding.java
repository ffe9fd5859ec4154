/*
 * Fills a chart card from a DotChartBean: the chart name with the bean's theme color as its text
 * color, the left and right label, value and unit texts, and the visibility of the right-hand
 * group. The line chart, icon and center line are only located by id, so the base class can expose
 * them. setDotChartBean stores the bean, sets a dirty bit and calls requestRebind, which schedules
 * executeBindings. executeBindings reads and clears the bits under the lock, then writes every
 * bound view in one pass.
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

import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.chart.DotChartBean;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public class DotChartBinding extends DotChartBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final TextView tvChartName;
    @NonNull
    private final TextView tvLeftUnit;

    static {
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.center_line, 10);
        sViewsWithIds.put(R.id.dot_chart, 11);
    }

    public DotChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DotChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvChartName (slot 1) and tvLeftUnit (slot 4) are bound but not passed to the base class,
        // so they are kept in private fields here.
        super(bindingComponent, root, 0, (View) bindings[10], (LineChart) bindings[11], (Group) bindings[8], (ImageView) bindings[9], (TextView) bindings[2], (NumberTypeFaceTextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (NumberTypeFaceTextView) bindings[6], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        // Each view found through its binding tag has that tag cleared once it has been mapped.
        this.groupRight.setTag(null);
        this.tvChartName = (TextView) bindings[1];
        this.tvChartName.setTag(null);
        this.tvLeftUnit = (TextView) bindings[4];
        this.tvLeftUnit.setTag(null);
        this.tvLeftTxt.setTag(null);
        this.tvLeftValue.setTag(null);
        this.tvRightTxt.setTag(null);
        this.tvRightUnit.setTag(null);
        this.tvRightValue.setTag(null);
        this.viewBgStepFrequency.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything and bit 1 means the bean changed. executeBindings
            // tests both through the mask 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the bean. Any other id returns false and changes nothing.
        if (1 != variableId) {
            return false;
        }
        setDotChartBean((DotChartBean) variable);
        return true;
    }

    @Override
    public void setDotChartBean(@Nullable DotChartBean DotChartBean) {
        // The field is written before the dirty bit is set. executeBindings reads the field only
        // after taking the bits, so a pass that sees the bit also sees the new bean.
        this.dotChartBean = DotChartBean;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers registered for property 1 on this binding, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        int groupRightVisibility;
        String chartName;
        String leftTxt;
        String leftValue;
        String leftUnit;
        String rightTxt;
        String rightValue;
        String rightUnit;
        long flags;
        int iconColor;
        synchronized (this) {
            // The bits are read and zeroed in one locked step. A change that arrives during the
            // rebind therefore sets fresh bits and leads to another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DotChartBean value = this.dotChartBean;
        int visibility = View.VISIBLE;
        // temp is nonzero when the bean changed (bit 1) or everything was invalidated (bit 2). For
        // example, right after construction flags is 2, so 2 & 3 = 2 and all views are filled.
        long temp = flags & 3;
        if (temp != 0) {
            if (value != null) {
                chartName = value.chartName;
                leftValue = value.leftValue;
                rightTxt = value.rightTxt;
                iconColor = value.themeColor;
                rightValue = value.rightValue;
                leftTxt = value.leftTxt;
                leftUnit = value.leftUnit;
                rightUnit = value.rightUnit;
            } else {
                // With no bean, every text becomes null and the name color becomes 0, which is
                // fully transparent. Because rightTxt is then null, the right group is hidden.
                chartName = null;
                leftValue = null;
                rightTxt = null;
                iconColor = 0;
                rightValue = null;
                leftTxt = null;
                leftUnit = null;
                rightUnit = null;
            }
            // the right-hand group is hidden when there is no right text
            boolean rightTxtIsEmpty = TextUtils.isEmpty(rightTxt);
            if (temp != 0) {
                if (rightTxtIsEmpty) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            if (rightTxtIsEmpty) {
                // visibility stays VISIBLE when rightTxt has text.
                visibility = View.GONE;
            }
            groupRightVisibility = visibility;
        } else {
            // When neither bit is set, these defaults are never applied. The check below uses the
            // same mask, so it fails too and the views keep their current content.
            chartName = null;
            leftValue = null;
            rightTxt = null;
            iconColor = 0;
            rightValue = null;
            leftTxt = null;
            leftUnit = null;
            rightUnit = null;
            groupRightVisibility = View.VISIBLE;
        }
        if ((flags & 3) != 0) {
            // All the views are written together whenever either bit is set, even if only one bean
            // field changed.
            this.groupRight.setVisibility(groupRightVisibility);
            TextViewBindingAdapter.setText(this.tvChartName, chartName);
            // themeColor is passed as a packed ARGB color int.
            this.tvChartName.setTextColor(iconColor);
            TextViewBindingAdapter.setText(this.tvLeftUnit, leftUnit);
            TextViewBindingAdapter.setText(this.tvLeftTxt, leftTxt);
            TextViewBindingAdapter.setText(this.tvLeftValue, leftValue);
            TextViewBindingAdapter.setText(this.tvRightTxt, rightTxt);
            TextViewBindingAdapter.setText(this.tvRightUnit, rightUnit);
            TextViewBindingAdapter.setText(this.tvRightValue, rightValue);
        }
    }
}
