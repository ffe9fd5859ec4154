/*
 * Binds a layout with a back icon, a center title and an included recycler layout held as
 * layoutList. Its executeBindings sets no view properties: it only clears mDirtyFlags and runs the
 * included binding. Pending checks, invalidation and the lifecycle owner are forwarded to
 * layoutList. A view model given through setVariable is stored in the superclass field.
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

import com.telvaro.paobu.R;

public class ToolbarRecyclerBinding extends MonthWeekReportHistoryListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 4 array slots. The include is declared under the root LinearLayout at slot 0 and places
        // databinding_layout_recycler at slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[]{"databinding_layout_recycler"}
            , new int[]{1}
            , new int[]{R.layout.databinding_layout_recycler});
        // The back icon and center title take slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.center_title, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ToolbarRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, layoutList. The casts pass the title, the back icon
        // and then layoutList.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.telvaro.paobu.databinding.RecyclerLayoutBinding) bindings[1]
            );
        // Links layoutList to this binding as its container.
        setContainedBinding(this.layoutList);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included recycler layout counts as pending here.
        if (layoutList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this binding 0x4 is the invalidate-all bit, because only three flags are
                // defined.
                mDirtyFlags = 0x4L;
        }
        layoutList.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutList((com.telvaro.paobu.databinding.RecyclerLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A layoutList change sets 0x1.
     */
    private boolean onChangeLayoutList(com.telvaro.paobu.databinding.RecyclerLayoutBinding LayoutList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id returns false.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.databinding.viewmodel.WeekRangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.databinding.viewmodel.WeekRangeViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no property set by this binding
            // depends on them.
            mDirtyFlags = 0;
        }
        // Runs the included recycler binding's pending work within this pass.
        ViewDataBinding.executeBindingsOn(layoutList);
    }
    /* flag mapping
        flag 0 (0x1L): layoutList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
