/*
 * Binds a layout that declares no variables. The constructor maps five id'd views and the root
 * into a six-slot array, passes them to WaveBinding by position, and sets one dirty bit. The next
 * executeBindings clears that bit without touching any view. After that, hasPendingBindings
 * reports false until invalidateAll runs again.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class ActivityWaveBinding extends WaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true even before invalidateAll has
     * run.
     */
    private long dirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        sIncludes = includes;
        // The values are slots in the array built by mapBindings. Slot 0 is left for the root,
        // which the constructor reads as a ConstraintLayout.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.guide1, 1);
        sViewsWithIds.put(R.id.guide2, 2);
        sViewsWithIds.put(R.id.iv_wave, 3);
        sViewsWithIds.put(R.id.iv_wave_1, 4);
        sViewsWithIds.put(R.id.iv_wave_2, 5);
    }

    public ActivityWaveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityWaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
             , (Guideline) bindings[1]
             , (Guideline) bindings[2]
             , (ImageView) bindings[3]
             , (ImageView) bindings[4]
             , (ImageView) bindings[5]
             , (ConstraintLayout) bindings[0]
        );
        this.rippleLayout.setTag(null);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags under the lock, since there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
