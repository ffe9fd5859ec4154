package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.BR;
import com.telvaro.paobu.R;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Concrete binding for layout_circle_stat, as the mapper creates it for the tag "layout/layout_circle_stat_0".
 */
public class LayoutCircleStatBindingImpl extends LayoutCircleStatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_aerobic_train, 1);
        sViewsWithIds.put(R.id.progress_anaerobic_train, 2);
        sViewsWithIds.put(R.id.progress_calorie, 3);
        sViewsWithIds.put(R.id.progress_long_time, 4);
        sViewsWithIds.put(R.id.tv_aerobic_train, 5);
        sViewsWithIds.put(R.id.tv_anaerobic_train, 6);
        sViewsWithIds.put(R.id.tv_calorie, 7);
        sViewsWithIds.put(R.id.tv_long_time, 8);
        sViewsWithIds.put(R.id.tv_require_aerobic_train, 9);
        sViewsWithIds.put(R.id.tv_require_anaerobic_train, 10);
        sViewsWithIds.put(R.id.tv_require_calorie, 11);
        sViewsWithIds.put(R.id.tv_require_long_time, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutCircleStatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutCircleStatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (ProgressBar) bindings[2], (ProgressBar) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
