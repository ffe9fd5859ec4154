/*
 * Locates a title bar's eight child views by resource id and hands them to the parent binding.
 * There are no variables or observed data, so the dirty mask only marks a pending pass and
 * executeBindings just clears it.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleBarBinding3 extends LayoutTitleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Every view here is found by resource id, so each is given a fixed slot from 1 to 8.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.telvaro.paobu.R.id.view_bg, 1);
        viewsWithIds.put(com.telvaro.paobu.R.id.tv_immer, 2);
        viewsWithIds.put(com.telvaro.paobu.R.id.tv_left, 3);
        viewsWithIds.put(com.telvaro.paobu.R.id.iv_back, 4);
        viewsWithIds.put(com.telvaro.paobu.R.id.tv_center_title, 5);
        viewsWithIds.put(com.telvaro.paobu.R.id.tv_right, 6);
        viewsWithIds.put(com.telvaro.paobu.R.id.iv_right, 7);
        viewsWithIds.put(com.telvaro.paobu.R.id.tv_line, 8);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 1.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public TitleBarBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight id-mapped views at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private TitleBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so onFieldChange never receives a slot. The casts follow the
        // parent's parameter order, which is why slot 4 is first.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings has used it, then setRootTag links the
        // root back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, the pass only clears the mask, so hasPendingBindings turns
        // false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
