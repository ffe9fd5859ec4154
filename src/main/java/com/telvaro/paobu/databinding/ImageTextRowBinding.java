/*
 * Binds a row of five ImageWithTextView children under a LinearLayout root. The constructor has
 * mapBindings fill a six-slot array by id, passes slots 1 to 5 to the base class and keeps slot 0
 * as the root. mDirtyFlags then tracks whether a rebind is pending, and executeBindings only
 * clears it, because no expressions are evaluated there.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class ImageTextRowBinding extends ImageTextRowBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child id to its slot, leaving slot 0 for the root. For example, R.id.iwt3
        // lands in bindings[3], which becomes the third view argument of the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iwt1, 1);
        sViewsWithIds.put(R.id.iwt2, 2);
        sViewsWithIds.put(R.id.iwt3, 3);
        sViewsWithIds.put(R.id.iwt4, 4);
        sViewsWithIds.put(R.id.iwt5, 5);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with all bits set, so a fresh binding counts as pending. invalidateAll narrows it to
     * bit 1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    public ImageTextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImageTextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.telvaro.paobu.defineView.ImageWithTextView) bindings[1]
                , (com.telvaro.paobu.defineView.ImageWithTextView) bindings[2]
                , (com.telvaro.paobu.defineView.ImageWithTextView) bindings[3]
                , (com.telvaro.paobu.defineView.ImageWithTextView) bindings[4]
                , (com.telvaro.paobu.defineView.ImageWithTextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Stores nothing for any id, yet reports every variable as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
