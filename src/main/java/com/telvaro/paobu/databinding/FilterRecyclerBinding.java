/*
 * Data binding for a layout whose ConstraintLayout root holds a TitleView, a MagicIndicator, an
 * ImageView and a RecyclerView, and it hands those four views to its superclass constructor.
 * mapBindings gathers the views once into an array indexed by the slots registered in the static
 * block. Construction ends with invalidateAll, which requests a rebind straight away. With no
 * variables or observed fields, executeBindings sets no view values; it only resets the dirty flag
 * that hasPendingBindings reads.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FilterRecyclerBinding extends ActivityInstallVideoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.iv_filter, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }

    @NonNull
    private final ConstraintLayout constraintRoot;

    public FilterRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is root slot 0 plus the four registered ids, so adding an id needs a new slot and a
        // larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilterRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a different order than their slots: slot 3 (iv_filter)
        // comes first, then slots 2, 4 and 1. A new view therefore needs its slot and its position
        // in this call kept in step.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (MagicIndicator) bindings[2]
            , (RecyclerView) bindings[4]
            , (TitleView) bindings[1]
            );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clears the tag left on the root after mapping; setRootTag then records this binding on
        // the root.
        this.constraintRoot.setTag(null);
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
                mDirtyFlags = 1;
            }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
