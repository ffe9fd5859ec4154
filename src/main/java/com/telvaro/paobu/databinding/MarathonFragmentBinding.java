/*
 * Concrete data binding whose ConstraintLayout root holds an inner ConstraintLayout, an included
 * item_marathon_rank layout, a refresh layout, a RecyclerView, five TextViews and a shadow View.
 * The static tables tell mapBindings where each view goes in an eleven-slot array, which the
 * constructor casts and passes to the superclass. The layout has no variables, so binding work
 * only tracks the included binding. A whole-binding change reported by it, or invalidateAll, sets
 * dirty bits, and executeBindings clears them and runs the included binding's pending work.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MarathonFragmentBinding extends MarathonRankFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the inner content layout, 2 the included rank layout and
        // 3 to 10 the views listed by id below. The include entry marks the view in slot 1 as
        // holding item_marathon_rank, whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"item_marathon_rank"},
            new int[] {2},
            new int[] { com.telvaro.paobu.R.layout.item_marathon_rank});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.telvaro.paobu.R.id.recycler_view, 4);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_filter, 5);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_shadow, 6);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_rank, 7);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_area, 8);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_time, 9);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_pacing, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public MarathonFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MarathonFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding. Views follow
        // the superclass parameter order, not slot order; for example tv_area sits in slot 8 and
        // is passed as the fourth view.
        super(bindingComponent, root, 1
            , (com.telvaro.paobu.databinding.ItemMarathonRankBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        // Registers the included binding so its changes arrive through onFieldChange as local
        // field 0.
        setContainedBinding(this.myRankLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag not tied to the included layout; setting it marks the whole
                // binding for a rebind and replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        myRankLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (myRankLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // There are no variables; any id is accepted and nothing is stored.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myRankLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included rank binding.
                return onChangeLayoutMyRank((com.telvaro.paobu.databinding.ItemMarathonRankBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMyRank(com.telvaro.paobu.databinding.ItemMarathonRankBinding LayoutMyRank, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property returns false and sets no bit here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work runs, so a change arriving during this
            // pass sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings within this pass.
        executeBindingsOn(myRankLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMyRank
        flag 1 (0x2L): null
    flag mapping end*/
}
