/*
 * Data-binding implementation that maps a layout into two slots, the ConstraintLayout root and the
 * view with id fcv_content, and hands the latter to the parent binding as a FragmentContainerView.
 * It declares no variables and no bound expressions, so its dirty-flag cycle only sets and clears
 * a single bit. inflate() builds it from the fragment_container layout with the default binding
 * component.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class FragmentContainerBinding extends ActivityImproveInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fcv_content goes to slot 1 and the root takes slot 0, which gives the 2 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.fcv_content, 1);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentContainerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Inflates fragment_container, the plain host layout whose layout_container the caller fills
     * with a fragment; its root holds no fcv_content, so contentContainer stays null.
     */
    @androidx.annotation.NonNull
    public static FragmentContainerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached
        // anywhere.
        return new FragmentContainerBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(),
                inflater.inflate(R.layout.fragment_container, null, false));
    }

    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single full-rebind bit; executeBindings() has nothing to apply and only clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports true for every id without storing the value; there is no variable field to hold
        // it.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, matching the field count of 0 passed to the parent.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
