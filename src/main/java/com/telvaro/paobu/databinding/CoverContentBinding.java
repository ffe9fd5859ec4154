/*
 * Data-binding class for a layout with a ConstraintLayout root, a cover image and two text views,
 * built on ItemAddCourseBinding. The constructor maps the tagged views into an array through the
 * static id table, hands them to the superclass and marks the binding dirty. executeBindings then
 * only clears that flag, since no variables or observed fields are bound.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class CoverContentBinding extends ItemAddCourseBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, so the
        // table fills slots 1 to 3, matching the count of 4 passed in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_cover, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_content, 3);
    }

    /**
     * Bit flags of pending work. Starting at -1 means every bit is set, so hasPendingBindings
     * reports true until executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;

    public CoverContentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private CoverContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]

            , (ImageView) bindings[1]

            , (TextView) bindings[3]

            , (TextView) bindings[2]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
                    dirtyFlags = 0;
            }
    }

}
