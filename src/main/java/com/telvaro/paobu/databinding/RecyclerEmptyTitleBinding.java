/*
 * Data binding for a layout with a title, a recycler view and an empty-state view; it declares no
 * variables, so binding only tracks a dirty flag. The public constructor maps the view tree into a
 * four-slot array, and the private one hands slots 1 to 3 to the ActivityMaintenanceHistoryBinding
 * superclass and keeps slot 0 as the root. Construction ends with invalidateAll, which sets the
 * flag and requests a rebind; executeBindings then clears it.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

/**
 * Binding for a layout with a title, a recycler view and an empty view.
 */
public class RecyclerEmptyTitleBinding extends ActivityMaintenanceHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the bindings array where mapBindings stores that view, so
        // these numbers must match the indices read in the private constructor.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.iwt_empty, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public RecyclerEmptyTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slot 0 for the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted while storing nothing, since this layout has no
        // variables.
        return true;
    }

    private RecyclerEmptyTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not index order: slot 3 is the empty view,
        // 2 the recycler and 1 the title.
        super(bindingComponent, root, 0
                , (com.telvaro.paobu.defineView.ImageWithTextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.telvaro.paobu.defineView.TitleView) bindings[1]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
