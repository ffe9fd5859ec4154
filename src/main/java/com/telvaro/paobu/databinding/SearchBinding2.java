/*
 * Locates a title, a text field, two image views and two lists by resource id and hands them to
 * the parent binding. With no variables or observed LiveData, the dirty mask only records that a
 * bind is pending, and executeBindings just clears it.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchBinding2 extends ActivityProductManualBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.telvaro.paobu.R.id.title, 1);
        viewsWithIds.put(com.telvaro.paobu.R.id.et_search, 2);
        viewsWithIds.put(com.telvaro.paobu.R.id.iv_search, 3);
        viewsWithIds.put(com.telvaro.paobu.R.id.iv_clear, 4);
        viewsWithIds.put(com.telvaro.paobu.R.id.rv_category, 5);
        viewsWithIds.put(com.telvaro.paobu.R.id.rv_series, 6);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 1.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public SearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six id-mapped views at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed, so onFieldChange has no slots to
        // handle. The casts follow the parent's parameter order, which is why slot 2 comes first.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.telvaro.paobu.defineView.TitleView) bindings[1]
                );
        // The root's layout tag is cleared once mapBindings has used it, then the root is linked
        // back to this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            // 1 is the only flag, and hasPendingBindings stays true until executeBindings clears
            // it.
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
        // There are no view updates, so clearing the mask under the lock is the whole bind pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
