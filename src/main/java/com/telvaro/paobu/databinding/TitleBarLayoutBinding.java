/*
 * Binds a layout that carries no data: no field is observed, setVariable stores nothing and
 * reports true for every id, and executeBindings only clears the dirty flags. The constructor maps
 * three slots, gives slot 2 to the parent as its TitleView, and wraps slot 1, when it is present,
 * in its own SkipBindGuideBinding.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class TitleBarLayoutBinding extends ActivitySkipRopeGuideBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by resource id, at slot 2; slots 0 and 1 come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.title, 2);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.Nullable
    private final SkipBindGuideBinding titleBar;
    /**
     * Starts as all ones, so a pending binding is reported at once; invalidateAll then narrows it
     * to bit 1, and executeBindings clears it to zero.
     */
    private long mDirtyFlags = -1L;
    public TitleBarLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleBarLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvaro.paobu.defineView.TitleView) bindings[2]
            );
        Object titleBarView = bindings[1];
        // If mapBindings left slot 1 empty, titleBar stays null instead of calling bind on a null
        // view.
        this.titleBar = titleBarView != null ? com.telvaro.paobu.databinding.SkipBindGuideBinding.bind((View) titleBarView) : null;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
                mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * The local field count passed to the parent is zero, so nothing is observed and no change can
     * mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
