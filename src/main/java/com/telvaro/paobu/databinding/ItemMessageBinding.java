/*
 * Concrete data-binding class for a message row that fills the seven views declared by
 * LayoutBadgeShareBinding. mapBindings collects up to nine objects for the row. Slot 0 is the
 * LinearLayout root, slots 2 to 8 are the id-tagged views passed to the superclass, and slot 1,
 * when present, is wrapped with FatShareBottomBinding.bind. No variables or observable fields are
 * bound, so executeBindings only clears the dirty flag.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class ItemMessageBinding extends LayoutBadgeShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each entry pairs a view id with its slot in the nine-element array; slots 0 and 1 are
        // not listed here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_content, 2);
        viewsWithIds.put(R.id.iv_head, 3);
        viewsWithIds.put(R.id.tv_name, 4);
        viewsWithIds.put(R.id.tv_time, 5);
        viewsWithIds.put(R.id.iv_badge, 6);
        viewsWithIds.put(R.id.tv_badge_name, 7);
        viewsWithIds.put(R.id.tv_badge_time, 8);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final FatShareBottomBinding includedBinding;

    public ItemMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ItemMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (com.telvaro.paobu.defineView.CircleImageView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Slot 1 is not filled from viewsWithIds, so it can be null. In that case includedBinding
        // is set to null instead of binding a missing view.
        this.includedBinding = bindings[1] != null ? FatShareBottomBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single pending bit and schedules a rebind; hasPendingBindings stays true
            // until executeBindings clears the bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
