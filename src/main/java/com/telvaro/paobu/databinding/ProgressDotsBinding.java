/*
 * Binds a layout of five numbered images, five dot images and a progress bar that declares no
 * variables or observable fields, so its binding cycle only tracks one dirty flag. A static table
 * maps each view id to a slot in the array that mapBindings fills, and the constructor passes
 * those slots on in the superclass's parameter order. invalidateAll marks the binding dirty and
 * requests a rebind, executeBindings clears the flag, and hasPendingBindings reports whether that
 * has happened yet.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgressDotsBinding extends ProgressDotsBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root layout, so the ids take slots 1 to 11 and mapBindings is
        // asked for 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_one, 1);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_two, 2);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_three, 3);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_four, 4);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_five, 5);
        sViewsWithIds.put(com.telvaro.paobu.R.id.progress_bar, 6);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_dot1, 7);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_dot2, 8);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_dot3, 9);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_dot4, 10);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_dot5, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProgressDotsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProgressDotsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the dots in slots 7 to
        // 11 come first, then slots 5, 4, 1, 3 and 2, and finally the progress bar in slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once mapBindings has read it, and setRootTag then records this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; 1 is the only bit this binding uses.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to views, so executing only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
