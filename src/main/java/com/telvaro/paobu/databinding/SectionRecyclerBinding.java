/*
 * Concrete binding that finds the section layout's views and passes them to the SportTargetBinding
 * constructor. mapBindings fills a five-slot array: slot 0 holds the root ConstraintLayout, and
 * slots 1 to 4 are taken from viewIdsMap. A single dirtyFlags value under the instance lock tracks
 * pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. No variables or observable fields are bound,
 * so a rebind changes no views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.SectionView;
import com.telvaro.paobu.defineView.TitleView;

public class SectionRecyclerBinding extends SportTargetBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the array from mapBindings. Slot 0 is left for the root, which is
     * why the numbering starts at 1.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(R.id.title, 1);
        viewIdsMap.put(R.id.section_view, 2);
        viewIdsMap.put(R.id.recycler_view, 3);
        viewIdsMap.put(R.id.tv_next, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;

    // fields
    private long dirtyFlags = -1;

    public SectionRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four mapped ids. includes is null because the layout
        // has no included layouts to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdsMap));
    }

    private SectionRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (SectionView) bindings[2]
                , (TitleView) bindings[1]
                , (TextView) bindings[4]
        );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag registers this binding on the root view.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is read and written only under this lock in all three methods.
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
            dirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, after the flag is already set.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)     {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clearing the flag is needed, because nothing is bound to any view. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
