/*
 * Binds a layout whose ConstraintLayout root holds an included abnormal-state layout and a
 * RecyclerView, and hands both to the BadgeFragmentBinding constructor. Construction maps the view
 * tree once, clears the root tag and calls invalidateAll. After that the only state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;

public class AbnormalRecyclerBinding extends BadgeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings stores each listed view at the array index given here. Index 0 is the root,
        // so the array needs three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_abnormal, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // runtime flag variables
    private long mDirtyFlags = -1L;

    public AbnormalRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AbnormalRecyclerBinding(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        // bindings[1] is null when the tree has no layout_abnormal view. In that case the included
        // binding is passed as null instead of binding a missing view.
        super(bindingComponent, root, 0,
              (bindings[1] != null ? LayoutAbnormalDataBinding.bind((View) bindings[1]) : null), (RecyclerView) bindings[2]
             );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag that mapBindings read keeps the root from being matched again.
        // setRootTag then links root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the single flag bit stands for the whole
                // binding. Both the -1 from the field initializer and 0x1 read as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
