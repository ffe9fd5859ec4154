/*
 * Connects an AI plan list layout to its superclass's root, refresh layout, recycler view and
 * title view, with no expressions to bind. mapBindings fills a four-slot array, with slot 0 the
 * root and slots 1 to 3 found by the ids in sViewsWithIds. The constructor passes the slots in the
 * superclass's parameter order.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TitleRefreshBinding extends ActivityAiPlanListBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.telvaro.paobu.R.id.title, 1);
        sViewsWithIds.put(com.telvaro.paobu.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.telvaro.paobu.R.id.recycler_View, 3);
    }

    public TitleRefreshBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.telvaro.paobu.defineView.TitleView) bindings[1]
            );
        // clRoot is the slot-0 root held by the superclass; this class keeps no root field of its
        // own.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full invalidation and replaces the all-ones
                // start value; executeBindings only clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
// dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
