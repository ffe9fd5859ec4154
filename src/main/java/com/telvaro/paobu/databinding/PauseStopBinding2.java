/*
 * Binds a layout with a ConstraintLayout root and two controls, iv_pause as an ImageView and
 * iv_stop as a LongPressProgressRectangleView, which the superclass exposes. No variables or
 * expressions are bound, so the dirty-flag cycle has nothing to apply. invalidateAll sets the flag
 * and requests a rebind, and executeBindings only clears the flag. The class mainly resolves the
 * views and clears the root's binding tag.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.LongPressProgressRectangleView;

public class PauseStopBinding2 extends PauseViewRectangleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 跟踪所有 dirty 标志的 {@code long}
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootView;

    static {
        sIncludes = null;
        // Slot 0 is the root; iv_pause and iv_stop are located by id into slots 1 and 2, giving 3
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pause, 1);
        sViewsWithIds.put(R.id.iv_stop, 2);
    }

    public PauseStopBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PauseStopBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (iv_stop) is cast to LongPressProgressRectangleView, so the view with that id in
        // the layout must be of that type.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LongPressProgressRectangleView) bindings[2]);
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clears the binding tag on the root so the view does not keep the tag the library used to
        // find it.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings has reset the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id without storing the value, since the layout declares no
        // variables.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag under the lock is the whole binding pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never cause a rebind.
        return false;
    }

}
