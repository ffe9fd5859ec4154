/*
 * Binds a LinearLayout root holding an included abnormal-data layout, a SmartRefreshLayout and a
 * RecyclerView, and passes all three to the RecyclerLayoutBinding constructor. The included
 * binding is registered as a child, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it. Changes the child reports through onFieldChange set bit 0x1
 * of mDirtyFlags, while bit 0x2 stands for the whole binding. executeBindings clears both bits and
 * then runs the child's pending work, so parent and child refresh in one pass.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.BR;
import com.telvaro.paobu.R;

public class RefreshLayoutBinding extends RecyclerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has four slots: 0 root, 1 included binding, 2 refresh_layout, 3 recyclerView.
        // setIncludes(0, ...) says the include sits directly under the view at index 0 and that
        // its binding goes to index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"databinding_layout_abnormal_data"},
            new int[] {1},
            new int[] {R.layout.databinding_layout_abnormal_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // runtime flag variables
    private long mDirtyFlags = -1L;

    public RefreshLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefreshLayoutBinding(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, which onFieldChange handles as
        // local field 0 for the included binding.
        super(bindingComponent, root, 1,
              (com.telvaro.paobu.databinding.LayoutAbnormalDataBinding2) bindings[1], (RecyclerView) bindings[3]
             , (SmartRefreshLayout) bindings[2]);
        // Makes the included binding treat this one as its container, so its rebind requests go
        // through this binding.
        setContainedBinding(this.abnormalLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; otherwise a full invalidate would rebind only this level.
        abnormalLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work in the included layout alone
        // also keeps this binding pending.
        if (abnormalLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle as this binding.
        abnormalLayout.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onLayoutAbnormalChanged(com.telvaro.paobu.databinding.LayoutAbnormalDataBinding2 LayoutAbnormal, int fieldId) {
        // Only a whole-binding change (BR._all) from the child sets bit 0x1 and returns true to
        // request a rebind. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        switch (localFieldId) {
            case 0 :
                return onLayoutAbnormalChanged((com.telvaro.paobu.databinding.LayoutAbnormalDataBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        // Runs the child's bindings after clearing the flags, so the included layout updates in
        // the same pass.
        executeBindingsOn(abnormalLayout);
    }
    /* flag mapping
        flag 0 (0x1L): layoutAbnormal
        flag 1 (0x2L): null
    flag mapping end*/

}
