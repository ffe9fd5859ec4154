/*
 * Data-binding class for a layout whose only bound view is its ConstraintLayout root; it declares
 * no variables and observes no fields, and executeBindings only clears the dirty flags. The public
 * constructor lets mapBindings collect the root into a one-slot array. The private constructor
 * takes the root from slot 0, sets the root tag and calls invalidateAll so a rebind is scheduled.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintRootBinding extends TrainCourseEmptyBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ConstraintRootBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
// The 1 is the array size: slot 0 holds the root, with no includes or extra ids.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));}
    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
                return mDirtyFlags != (0L);
            }
    }
    @Override
    public void invalidateAll() {
        synchronized(this){
                this.mDirtyFlags = 1L;
            }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
    private  ConstraintRootBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();}
}
