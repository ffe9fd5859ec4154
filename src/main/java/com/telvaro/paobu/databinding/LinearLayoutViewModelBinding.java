/*
 * Binds a layout whose root is a LinearLayout and accepts one variable, a DefaultViewModel. The
 * public constructor maps the tagged views, keeps the root, registers the binding on it and marks
 * everything dirty. executeBindings only clears the dirty flags and writes nothing to the views.
 * setViewModel stores its argument in the mViewModel field of ActivityDorroriaBinding.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.databinding.viewmodel.DefaultViewModel;

public class LinearLayoutViewModelBinding extends ActivityDorroriaBinding
{
    /**
     * Null means the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseViewIds = null;
    /**
     * Nonzero means bindings are pending: it is -1 while the constructor runs, 2 after
     * invalidateAll, and 0 after executeBindings.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    
    public LinearLayoutViewModelBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // The 1 is the number of views mapBindings collects; index 0 of the returned array is the
        // root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, LinearLayoutViewModelBinding.includedLayouts, LinearLayoutViewModelBinding.sparseViewIds));
    }
    
    private LinearLayoutViewModelBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Zero observed fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)array[0]).setTag((Object)null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can find it from the
        // view.
        this.setRootTag(view);
        // Marks the binding dirty and requests a rebind, so executeBindings runs after
        // construction.
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read takes the same lock that invalidateAll and executeBindings hold when they
            // write.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Called outside the lock; the flag is already set before the rebind is scheduled.
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports whether variableId was recognised. An unknown id leaves the state unchanged and
        // returns false.
        boolean b = true;
        // 18 is the binding id of the view model variable
        if (18 == variableId) {
            // The cast accepts null but throws ClassCastException for any other type.
            this.setViewModel((DefaultViewModel)variable);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every pending bit; nothing from mViewModel is copied into the views.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public void setViewModel(@Nullable final DefaultViewModel mViewModel) {
        // Only stores the value; it sets no dirty flag and requests no rebind.
        this.mViewModel = mViewModel;
    }
}
