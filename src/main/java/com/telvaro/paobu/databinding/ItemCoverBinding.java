/*
 * Links the cover-item layout to the ItemHotPlanBinding parent. mapBindings fills four slots, and
 * the image and the two text views go to the parent while the root ConstraintLayout stays here.
 * With no variables bound, the flag logic only records that one rebind is pending, and
 * executeBindings clears it without touching any view.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class ItemCoverBinding extends ItemHotPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Index 0 is the root, so these three id slots give the array length of 4.
        viewIdMap.put(R.id.iv_cover, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_content, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    /**
     * -1 marks the binding pending until the first executeBindings pass resets it to 0.
     */
    private long mDirtyFlags = -1;

    private ItemCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order puts content (slot 3) before title (slot 2).
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the scheduled pass finds every field assigned.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,  int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and discards any variable, always returning true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the only work a pass does here.
            mDirtyFlags = 0;
        }
    }
}
