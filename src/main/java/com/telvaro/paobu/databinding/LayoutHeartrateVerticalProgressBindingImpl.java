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
import android.widget.LinearLayout;

/**
 * Concrete binding for layout_heartrate_vertical_progress, as the mapper creates it for the tag "layout/layout_heartrate_vertical_progress_0".
 */
public class LayoutHeartrateVerticalProgressBindingImpl extends LayoutHeartrateVerticalProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bubble_layout, 1);
        sViewsWithIds.put(R.id.iv_bubble, 2);
        sViewsWithIds.put(R.id.view_blue, 3);
        sViewsWithIds.put(R.id.view_gray, 4);
        sViewsWithIds.put(R.id.view_green, 5);
        sViewsWithIds.put(R.id.view_red, 6);
        sViewsWithIds.put(R.id.view_yellow, 7);
    }

    private long mDirtyFlags = -1L;

    public LayoutHeartrateVerticalProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutHeartrateVerticalProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7]);
        ((View) bindings[0]).setTag(null);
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
