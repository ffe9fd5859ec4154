/*
 * Concrete subclass of FragmentOutdoorSportDetailBinding over a ConstraintLayout root, three text
 * views, a tab view and a ViewPager. The public constructor has mapBindings collect the views into
 * an array whose slots follow sViewsWithIds, and the private one hands those slots to the
 * superclass. A dirty-flag word, guarded by synchronizing on this, tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;

public class OutdoorTabsBinding extends FragmentOutdoorSportDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_tabs, 1);
        sViewsWithIds.put(R.id.tv_out_run, 2);
        sViewsWithIds.put(R.id.tv_out_walk, 3);
        sViewsWithIds.put(R.id.tv_out_ride, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public OutdoorTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OutdoorTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass as 4, 2, 3, 5, then 1, not in slot order, so renumbering
        // sViewsWithIds means updating these indices too.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ViewPager) bindings[5]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then stores this binding on root so it can
        // later be retrieved from the view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
            }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only variable id 2 is accepted, as the click listener; any other id returns false.
            if (2 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;

    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener Click) {
        this.clickListener = Click;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
