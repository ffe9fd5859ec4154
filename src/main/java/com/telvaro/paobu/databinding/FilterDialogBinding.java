/*
 * Holds the views of the filter dialog for the data-binding framework. The public constructor asks
 * ViewDataBinding.mapBindings to collect nine views by the ids in viewIdsMap, and the private
 * constructor passes each array slot, cast to its view type, to FilterDialogBinding2. dirtyFlags
 * records whether a binding pass is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without applying any values.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.MaxHeightRecyclerView;

public class FilterDialogBinding extends FilterDialogBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        // Each value is a slot in the bindings array, and slot 0 is the root, so the entries start
        // at 1. For example, R.id.recycler_view1 maps to slot 3, which the private constructor
        // casts to MaxHeightRecyclerView. The size of 9 passed to mapBindings is the root plus
        // these eight views.
        viewIdsMap.put(R.id.view_top, 1);
        viewIdsMap.put(R.id.tv_grade, 2);
        viewIdsMap.put(R.id.recycler_view1, 3);
        viewIdsMap.put(R.id.tv_miles, 4);
        viewIdsMap.put(R.id.recycler_view2, 5);
        viewIdsMap.put(R.id.view_divider, 6);
        viewIdsMap.put(R.id.tv_reset, 7);
        viewIdsMap.put(R.id.tv_sure, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so the binding counts as pending before the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    public FilterDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                includes, viewIdsMap));
    }
    private FilterDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaxHeightRecyclerView) bindings[3]
                , (MaxHeightRecyclerView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (View) bindings[6]
                , (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The views are already mapped at this point. The root's tag is cleared, and setRootTag
        // then ties root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables to apply, so a pass only marks the binding clean, and
            // hasPendingBindings then reports false.
            this.dirtyFlags = 0;
        }
    }

}
