/*
 * Binds a 27-view layout rooted in a ConstraintLayout and passes those views to the
 * ActivityBindDeviceBinding constructor. A static table maps each view id to a slot in the array
 * that mapBindings fills from the root. The private constructor casts each slot to its view type
 * and passes it in the order the superclass constructor expects. The layout has no variables, so
 * the dirty flag only records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UpgradeItemBinding extends ActivityBindDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 1 because slot 0 is kept for the root layout; with 27 ids that
        // gives the 28 slots requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.title, 1);
        sViewsWithIds.put(com.telvaro.paobu.R.id.round_bg, 2);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_icon, 3);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_name, 4);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_operation, 5);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_bluetooth, 6);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_operation_status, 7);
        sViewsWithIds.put(com.telvaro.paobu.R.id.group_operation, 8);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_connecting, 9);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_loading, 10);
        sViewsWithIds.put(com.telvaro.paobu.R.id.group_loading, 11);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_divider, 12);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_baike, 13);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_maintenance, 14);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_status, 15);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_next, 16);
        sViewsWithIds.put(com.telvaro.paobu.R.id.group_maintence, 17);
        sViewsWithIds.put(com.telvaro.paobu.R.id.cl_upgrade, 18);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_title, 19);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_content, 20);
        sViewsWithIds.put(com.telvaro.paobu.R.id.red_dot, 21);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_upgrade, 22);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_right, 23);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_bottom, 24);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_tips, 25);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_phone, 26);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_unbind, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    public UpgradeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and places each view listed in sViewsWithIds
        // into its slot of a 28-element array, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private UpgradeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first is bindings[18], the view with R.id.cl_upgrade, and the next is
        // bindings[11], the group_loading view. Each cast must match the view's type in the
        // layout, or construction fails with ClassCastException. Reordering an argument would hand
        // a view to the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[2]
            , (com.telvaro.paobu.defineView.TitleView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[12]
            );
        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
        // binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the dirty flag to 0x1 and requests the first rebind, so hasPendingBindings is true
        // from construction.
        this.invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any invalidateAll call until executeBindings resets
            // the flag to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so a rebind only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field is watched
        // and this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
