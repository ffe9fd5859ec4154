/*
 * Data binding for the navigation bar layout, with no bound variables or observed fields. The
 * constructor maps five views (the root bar, two image buttons and two text views) through the id
 * table and hands them to the base class. The only state is mDirtyFlags: invalidateAll sets it and
 * executeBindings clears it without touching any view. As a result, hasPendingBindings is true
 * only between an invalidation and the next bind pass.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class NavigationBarBinding extends LayoutNavigationBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starting at -1 makes a bind show as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each child id to its slot in the five-entry bindings array; slot 0 holds the root
        // bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibtn_navigation_bar_left, 1);
        sViewsWithIds.put(R.id.tv_navigation_title, 2);
        sViewsWithIds.put(R.id.ibtn_navigation_bar_right, 3);
        sViewsWithIds.put(R.id.tv_navigation_right, 4);
    }

    public NavigationBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NavigationBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: left button
        // 1, right button 3, root 0, right text 4, title 2.
        super(bindingComponent, root, 0            , (ImageButton) bindings[1]
            , (ImageButton) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Only the root has its tag cleared here; the four children are found through the id
        // table.
        this.titleBar.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is all a pass does.
            mDirtyFlags = 0;
        }
    }
}
