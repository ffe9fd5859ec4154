package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.BR;
import com.telvaro.paobu.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.telvaro.paobu.custom.CustomYAxisView;

/**
 * Concrete binding for activity_treadmill_config, as the mapper creates it for the tag "layout-land/activity_treadmill_config_0".
 */
public class TrainChartBinding extends TreadmillConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_pop, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_circle_blue, 3);
        sViewsWithIds.put(R.id.iv_circle_gray, 4);
        sViewsWithIds.put(R.id.iv_circle_yellow, 5);
        sViewsWithIds.put(R.id.iv_left, 6);
        sViewsWithIds.put(R.id.iv_pop_bg, 7);
        sViewsWithIds.put(R.id.iv_question, 8);
        sViewsWithIds.put(R.id.iv_right, 9);
        sViewsWithIds.put(R.id.iv_triangle, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.tv_config, 12);
        sViewsWithIds.put(R.id.tv_pop_content, 13);
        sViewsWithIds.put(R.id.tv_pop_title, 14);
        sViewsWithIds.put(R.id.tv_reset, 15);
        sViewsWithIds.put(R.id.tv_slope, 16);
        sViewsWithIds.put(R.id.tv_slope_value, 17);
        sViewsWithIds.put(R.id.tv_speed, 18);
        sViewsWithIds.put(R.id.tv_speed_value, 19);
        sViewsWithIds.put(R.id.tv_submit, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
        sViewsWithIds.put(R.id.tv_time_value, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.view_bg, 24);
        sViewsWithIds.put(R.id.view_pop_line, 25);
        sViewsWithIds.put(R.id.y_axis, 26);
    }

    private long mDirtyFlags = -1L;

    public TrainChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private TrainChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Group) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (RecyclerView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (View) bindings[24], (View) bindings[25], (CustomYAxisView) bindings[26]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // bit 0x1: click listener changed, bit 0x2: full invalidation; the views the screen's
        // click switch handles get the listener
        if ((dirtyFlags & 0x3L) != 0) {
            View[] clickable = {ivBack, tvReset, ivLeft, ivRight, ivQuestion, viewBg, tvSlopeValue, tvSpeedValue, tvTimeValue, tvSubmit};
            for (View view : clickable) {
                view.setOnClickListener(mClickListener);
            }
        }
    }
}
